/*
 * Drives the single-player match screen under Robolectric. The open helper always goes through the
 * difficulty screen, so the stored mode and the starting intent are the ones the app itself
 * produces. Positions are set straight into the activity's nine-character board, where 'N' is
 * empty, '1' is the AI and '2' is the player, and read back as a string. The tests cover the
 * opening state and each difficulty's reply. They also cover the fallback when no mode file
 * exists, results and board locking, the who-first button, and when resets show an interstitial.
 */
package mivadex.kokhong.xox;

import static mivadex.kokhong.xox.Human_MatchTest.art;
import static mivadex.kokhong.xox.Human_MatchTest.cell;
import static mivadex.kokhong.xox.Human_MatchTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AI_MatchTest {
    /**
     * Button ids on the difficulty screen; open taps one, which writes the mode file before
     * AI_Match reads it.
     */
    static final int EASY = R.id.Id_Easy_Mode, NORMAL = R.id.id_Normal_Mode,
            HARD = R.id.id_Hard_Mode, INSANE = R.id.id_Insane_Mode;

    ActivityController<AI_Match> controller;
    AI_Match match;

    /**
     * Registers a 1000 ms media info for every data source, so Robolectric's MediaPlayer shadow
     * accepts each sound and can play it.
     */
    @Before
    public void everySoundPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Chooses the difficulty on the mode screen and opens the match it starts. */
    void open(int difficulty) {
        AI_MODE_SELECT select = Robolectric.setupActivity(AI_MODE_SELECT.class);
        tap(select.findViewById(difficulty));
        // Starts AI_Match with the exact intent the mode screen queued, then runs it through
        // create, start and resume.
        controller = Robolectric.buildActivity(AI_Match.class,
                shadowOf(select).getNextStartedActivity()).setup();
        match = controller.get();
    }

    /** Sets a position: 'N' empty, '1' the AI, '2' the player; taken cells are locked. */
    void board(String cells) {
        // Writes each cell directly and sets its clickability to match, as play would lock a taken
        // cell; no AI move is triggered here.
        for (int i = 0; i < 9; i++) {
            match.variable[i] = cells.charAt(i);
            cell(match, i).setClickable(cells.charAt(i) == 'N');
        }
    }

    /**
     * Used where the AI may pick among equally good moves, so any listed board passes; the actual
     * board is the failure message.
     */
    void assertBoardIsOneOf(String... boards) {
        String now = new String(match.variable);
        assertTrue(now, Arrays.asList(boards).contains(now));
    }

    String status() {
        return ((Button) match.findViewById(R.id.info)).getText().toString();
    }

    @Test
    public void opensAskingWhoFirstWithThePlayerToMove() {
        open(EASY);
        // Runs posted tasks, so the banner's load callback fires and the ad view can become
        // visible.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("who first?", status());
        assertTrue(match.getPlayer1());
        assertEquals(R.raw.time, shadowOf(match.bgm).getSourceResId());
        assertTrue(match.bgm.isPlaying());
        assertTrue(match.mInterstitialAd.isLoaded());
        assertEquals(View.VISIBLE, match.findViewById(R.id.adView).getVisibility());

        // A full teardown must release both the music and the move-sound players, leaving each in
        // END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(match.bgm).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(match.mp).getState());
    }

    @Test
    public void tapPlacesTheXAndTheAiAnswersAtOnce() {
        open(EASY);
        tap(cell(match, 4));

        assertEquals('2', match.getVariable_Status(4));
        assertEquals(R.drawable.x_normal, art(match, 4));
        assertFalse(cell(match, 4).isClickable());
        assertTrue(match.mp.isPlaying());
        // The AI must have placed exactly one mark, so the first and last index of '1' must
        // coincide.
        int ai = new String(match.variable).indexOf('1');
        assertEquals(ai, new String(match.variable).lastIndexOf('1'));
        assertEquals(R.drawable.o_normal, art(match, ai));
        assertFalse(cell(match, ai).isClickable());
        assertEquals("Player turn", status());
        assertTrue(match.getPlayer1());
    }

    @Test
    public void eachDifficultyMovesByItsRule() {
        open(EASY);
        // Easy: the player's tap at 4 joins X at 3 and threatens 5, and the AI must block at 5.
        board("1NN2NNNNN");
        tap(cell(match, 4));
        assertEquals("1NN221NNN", new String(match.variable));

        open(NORMAL);
        // Normal: after X takes corner 0, the AI must take the centre.
        tap(cell(match, 0));
        assertEquals("2NNN1NNNN", new String(match.variable));

        open(HARD);
        // Hard: with the AI at 0 and X on 4 and 8, the AI must take corner 2 or 6.
        board("1NNN2NNNN");
        tap(cell(match, 8));
        assertBoardIsOneOf("1N1N2NNN2", "1NNN2N1N2");

        open(INSANE);
        // Insane: with X at 0 and the AI at 1 and 2, the player's X at 8 must be answered at 5.
        board("211NNNNNN");
        tap(cell(match, 8));
        assertEquals("211NN1NN2", new String(match.variable));
    }

    @Test
    public void missingModeFilePlaysInsaneAndWritesIt() throws Exception {
        // With no mode file and no intent from the mode screen, the match must still play,
        // replying as Insane and writing '4' back.
        AI_MODE_SELECTTest.modeFile().delete();
        match = Robolectric.buildActivity(AI_Match.class).setup().get();
        tap(cell(match, 6));

        assertBoardIsOneOf("1NNNNN2NN", "NN1NNN2NN");
        assertArrayEquals(new byte[]{'4'}, Files.readAllBytes(AI_MODE_SELECTTest.modeFile().toPath()));
    }

    @Test
    public void aWinIsTakenBeforeABlock() {
        open(EASY);
        // The AI holds 6 and 7, and the player's tap at 1 threatens 2; the AI must complete 6-7-8
        // instead of blocking.
        board("2NNNNN11N");
        tap(cell(match, 1));
        assertEquals("22NNNN111", new String(match.variable));
    }

    @Test
    public void insaneAnswersALoneCornerMarkOn6Or8With0Or2() {
        open(INSANE);
        // A lone X on corner 6 must be answered on corner 0 or 2.
        tap(cell(match, 6));
        assertBoardIsOneOf("1NNNNN2NN", "NN1NNN2NN");

        // Reset clears the board so the corner-8 case starts from empty.
        tap(match.findViewById(R.id.id_button_reset));
        tap(cell(match, 8));
        assertBoardIsOneOf("1NNNNNNN2", "NN1NNNNN2");
    }

    @Test
    public void whoFirstLetsTheAiOpenOnlyOnAnUntouchedBoard() {
        open(INSANE);
        // On an untouched board, tapping the status button must let the AI place one mark and
        // return the turn to the player.
        tap(match.findViewById(R.id.info));
        // Removing every '1' leaves 8 characters, which proves exactly one AI mark was placed.
        assertEquals(8, new String(match.variable).replace("1", "").length());
        assertEquals("Player turn", status());
        assertTrue(match.getPlayer1());

        // A second tap, once the board is no longer empty, must clear it back to the who-first
        // state instead of giving the AI another move.
        tap(match.findViewById(R.id.info));
        assertEquals("NNNNNNNNN", new String(match.variable));
        assertEquals("who first?", status());
        assertTrue(match.getPlayer1());
    }

    @Test
    public void resultsShowTheLineAndLockTheBoard() {
        open(EASY);
        // The AI holds 0 and 1; after the player's tap at 7 it must complete the top row and win.
        board("11N2NNNNN");
        tap(cell(match, 7));
        assertEquals("You Lose!", status());
        for (int i = 0; i < 9; i++) {
            // Only the top row, cells 0 to 2, may show the shiny O art, and every cell must be
            // locked.
            assertEquals(i < 3, art(match, i) == R.drawable.o_shiny);
            assertFalse(cell(match, i).isClickable());
        }
        assertEquals(R.raw.lose, shadowOf(match.bgmResult).getSourceResId());

        tap(match.findViewById(R.id.id_button_reset));
        // The player holds 0 and 1; tapping 2 wins, and the AI must add no mark afterwards.
        board("22N11NNNN");
        tap(cell(match, 2));
        assertEquals("Player won!", status());
        assertEquals("22211NNNN", new String(match.variable));
        for (int i = 0; i < 9; i++) {
            assertEquals(i < 3, art(match, i) == R.drawable.x_shiny);
            assertFalse(cell(match, i).isClickable());
        }
        assertEquals(R.raw.win, shadowOf(match.bgmResult).getSourceResId());

        tap(match.findViewById(R.id.id_button_reset));
        // Only cell 8 is empty, so the player's tap fills the board with no line and gives a draw.
        board("12112221N");
        tap(cell(match, 8));
        assertEquals("Draw~", status());
        assertEquals("121122212", new String(match.variable));
    }

    @Test
    public void resetClearsTheBoardAndEveryThirdResetOrSwapShowsTheInterstitial() {
        open(EASY);
        InterstitialAd first = match.mInterstitialAd;
        // The who-first tap counts toward the interstitial tally together with resets, so it and
        // the reset below make two.
        tap(match.findViewById(R.id.info));
        tap(match.findViewById(R.id.id_button_reset));
        assertEquals("NNNNNNNNN", new String(match.variable));
        assertEquals("who first?", status());
        assertTrue(match.getPlayer1());
        for (int i = 0; i < 9; i++) {
            assertEquals(R.drawable.blank, art(match, i));
            assertTrue(cell(match, i).isClickable());
        }
        assertSame(first, match.mInterstitialAd);
        assertTrue(first.isLoaded());

        // The third counted action shows the ad, which the InterstitialAd class here marks
        // unloaded, and a new, loaded ad must replace it.
        tap(match.findViewById(R.id.id_button_reset));
        assertFalse(first.isLoaded());
        assertNotSame(first, match.mInterstitialAd);
        assertTrue(match.mInterstitialAd.isLoaded());
    }
}
