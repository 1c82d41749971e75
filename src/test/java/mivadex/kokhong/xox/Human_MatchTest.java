/*
 * Exercises the two-player match screen under Robolectric, where player 1 places O ('1') and
 * player 2 places X ('2') by tapping nine cell buttons. The static helpers cell, art and tap are
 * shared with AI_MatchTest, and art reads back which drawable resource a cell's background came
 * from. The tests cover alternating turns and a win on every line for each player. They also cover
 * a draw, resets with the interstitial count, the banner, and music across pause, resume and
 * destroy.
 */
package mivadex.kokhong.xox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Human_MatchTest {
    /**
     * Cell button ids in board order, so index i matches getVariable_Status(i) and
     * match.variable[i].
     */
    static final int[] CELLS = {R.id.id_button_1, R.id.id_button_2, R.id.id_button_3,
            R.id.id_button_4, R.id.id_button_5, R.id.id_button_6,
            R.id.id_button_7, R.id.id_button_8, R.id.id_button_9};
    /**
     * All eight winning lines: three rows, three columns and two diagonals.
     */
    static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6},
            {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    ActivityController<Human_Match> controller;
    Human_Match match;

    @Before
    public void launch() {
        // Media info is registered before setup because the players are created while the activity
        // is set up.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(Human_Match.class).setup();
        match = controller.get();
    }

    static Button cell(android.app.Activity activity, int index) {
        return activity.findViewById(CELLS[index]);
    }

    static int art(android.app.Activity activity, int index) {
        // Maps the cell's background drawable back to its resource id through the drawable shadow.
        return shadowOf(cell(activity, index).getBackground()).getCreatedFromResId();
    }

    static void tap(View view) {
        assertTrue(view.isClickable());
        view.performClick();
    }

    String status() {
        return ((TextView) match.findViewById(R.id.info)).getText().toString();
    }

    void play(int... cells) {
        for (int index : cells) {
            tap(cell(match, index));
        }
    }

    @Test
    public void turnsAlternateAndTakenCellsStayTaken() {
        assertEquals("Player 1 turn", status());
        play(4);
        assertEquals(R.drawable.o_normal, art(match, 4));
        assertEquals('1', match.getVariable_Status(4));
        assertEquals("Player 2 turn", status());
        assertTrue(match.mp.isPlaying());
        assertFalse(cell(match, 4).isClickable());
        play(0);
        assertEquals(R.drawable.x_normal, art(match, 0));
        assertEquals('2', match.getVariable_Status(0));
        assertEquals("Player 1 turn", status());
    }

    @Test
    public void everyLineWinsForItsPlayerAndLocksTheBoard() {
        for (int player = 1; player <= 2; player++) {
            for (int[] line : LINES) {
                // The six cells off the line, in ascending order, used as the other player's
                // moves.
                int[] others = new int[6];
                for (int i = 0, k = 0; i < 9; i++) {
                    if (i != line[0] && i != line[1] && i != line[2]) {
                        others[k++] = i;
                    }
                }
                if (player == 1) {
                    // Player 1 moves first, so O takes the line while X fills two off-line cells;
                    // for {0,1,2} the taps are 0, 3, 1, 4, 2.
                    play(line[0], others[0], line[1], others[1], line[2]);
                } else {
                    // O still moves first but must not win, so it takes others 0, 1 and 3 and
                    // skips others[2]; for {0,1,2}, taking 3, 4, 5 would complete the middle row,
                    // while 3, 4, 6 forms no line for any of the eight lines.
                    play(others[0], line[0], others[1], line[1], others[3], line[2]);
                }
                assertEquals("Player " + player + " won!", status());
                for (int i = 0; i < 9; i++) {
                    boolean inLine = i == line[0] || i == line[1] || i == line[2];
                    int shiny = player == 1 ? R.drawable.o_shiny : R.drawable.x_shiny;
                    assertEquals(inLine, art(match, i) == shiny);
                    assertFalse(cell(match, i).isClickable());
                }
                assertTrue(match.bgmWon.isPlaying());
                // Reset unlocks the board for the next line.
                tap(match.findViewById(R.id.id_button_reset));
            }
        }
    }

    @Test
    public void fullBoardWithoutALineIsADraw() {
        // Leaves O on 0, 2, 3, 7, 8 and X on 1, 4, 5, 6, a full board where no line is complete.
        play(0, 1, 2, 4, 3, 5, 7, 6, 8);
        assertEquals("Draw~", status());
    }

    @Test
    public void resetClearsTheBoardAndEveryThirdShowsTheInterstitial() {
        InterstitialAd first = match.mInterstitialAd;
        play(0, 1);
        // First reset; the interstitial stays unshown until the third.
        tap(match.findViewById(R.id.id_button_reset));
        assertEquals("Player 1 turn", status());
        for (int i = 0; i < 9; i++) {
            assertEquals(R.drawable.blank, art(match, i));
            assertEquals('N', match.getVariable_Status(i));
        }
        // After reset it is player 1's turn again, so the first tap places O.
        play(1);
        assertEquals(R.drawable.o_normal, art(match, 1));

        tap(match.findViewById(R.id.id_button_reset));
        assertSame(first, match.mInterstitialAd);
        assertTrue(first.isLoaded());
        // Third reset shows the ad, which marks it unloaded, and a fresh, loaded ad must take its
        // place.
        tap(match.findViewById(R.id.id_button_reset));
        assertFalse(first.isLoaded());
        assertNotSame(first, match.mInterstitialAd);
        assertTrue(match.mInterstitialAd.isLoaded());
    }

    @Test
    public void bannerShowsOnceItsLoadAnswers() {
        // Runs the banner's posted load callback so its listener can make the ad view visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, match.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void musicStopsOnPauseAndANewPlayerStartsOnResume() {
        MediaPlayer first = match.bgm;
        assertEquals(R.raw.time, shadowOf(first).getSourceResId());
        assertTrue(first.isLooping());
        // Pausing must stop the music.
        controller.pause();
        assertFalse(first.isPlaying());
        // Resume must create a new music player and release the old one to END.
        controller.resume();
        assertNotSame(first, match.bgm);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(match.bgm.isPlaying());
        assertTrue(match.onCreateOptionsMenu(new RoboMenu(match)));

        // A full teardown must release all three players.
        controller.pause().stop().destroy();
        for (MediaPlayer player : new MediaPlayer[]{match.bgm, match.mp, match.bgmWon}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
