/*
 * Runs a tic-tac-toe game against a computer opponent on a nine-cell board held in variable and
 * mirrored by the first nine buttons. A cell click reaches execute, which marks the cell and
 * checks for a result through check_Result. After a player move, execute calls AI_THINKING, which
 * reads the difficulty from a file under path and sends the chosen reply back through execute.
 * Each difficulty is an ordered chain of board patterns: the first match picks the cell or a small
 * random set of cells, and self_Thinking picks a random empty cell when none match. The Player1
 * flag decides whose mark execute writes, so it must be set before each call; background music,
 * move and result sounds, and banner and interstitial ads run alongside the game across the
 * activity lifecycle.
 */
package mivadex.kokhong.xox;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * The button list is the layout contract for the whole class: indices 0–8 are the board cells,
 * treated as a grid in rows of three (0–2, 3–5, 6–8), 9 is the reset button and 10 is the info
 * button, whose text also serves as the status line.
 */
public class AI_Match extends Activity implements View.OnClickListener {
	
	/**
	 * Filled once in register; the order of the add calls fixes every index used elsewhere, so
	 * inserting a button would shift the cell, reset and status indices.
	 */
	ArrayList<Button> buttons;
	/**
	 * Short move sound, created in register and released in onDestroy.
	 */
	MediaPlayer mp;
	/**
	 * Looping background track, created and started in register and non-null from then on, which
	 * onResume, onPause and onDestroy rely on when they call it without a null check.
	 */
	MediaPlayer bgm;
	/**
	 * Win or lose jingle; it stays null until the first won game, which is why
	 * looping_set_background and onDestroy check it before release.
	 */
	MediaPlayer bgmResult;
	// board cells: 'N' empty, '1' AI (O), '2' player (X)
	char[] variable;
	/**
	 * Folder holding AI_Mode.data, shared by getModeSelect for reading and mode for writing; the
	 * value is computed once when the activity object is built.
	 */
	public String path = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/XOX PLUS";
	/**
	 * True while the next execute call places the player's X ('2'), false while it places the AI's
	 * O ('1'); execute flips it after every mark it places.
	 */
	boolean Player1 = true;
	/**
	 * Resets counted since register; control_Reset_Ads uses it to show the interstitial on every
	 * third reset.
	 */
	int count;
	/**
	 * Replaced by request_Ads at start-up and again after each shown ad, so isLoaded always refers
	 * to the most recent load.
	 */
	InterstitialAd mInterstitialAd;

	/**
	 * After onPause has stopped bgm, a MediaPlayer cannot start again without being prepared, so
	 * the stopped one is released and a new one is created from the resource. bgm must already
	 * exist, which register ensures.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// On first start register has just started bgm, so this branch is skipped; it runs after
		// onPause has stopped the track.
		if (!bgm.isPlaying()) {
			bgm.release();
			bgm = MediaPlayer.create(this, R.raw.time);
			bgm.setLooping(true);
			bgm.start();
		}
	}

	/**
	 * Only stops the track; the player object is kept so onResume can call isPlaying on it and
	 * then release it.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (bgm.isPlaying()) {
			bgm.stop();
		}
	}

	/**
	 * Releases every MediaPlayer this activity created: bgm and mp exist from register on, while
	 * bgmResult exists only once a game has been won.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		bgm.release();
		mp.release();
		if (bgmResult != null) {
			bgmResult.release();
		}
	}

	/**
	 * Returns the first character of the first token in AI_Mode.data, or a space when the file is
	 * missing, unreadable or empty, because every exception lands in the empty catch. A space
	 * matches none of '1' to '4', so AI_THINKING treats it like an unknown mode and falls through
	 * to its default. Example: a file holding 3 returns '3'; an empty file makes scan.next throw,
	 * giving ' '.
	 */
	private char getModeSelect() {
		char character = ' ';

		try {

			File f = new File(path, "/AI_Mode.data");
			Scanner scan = new Scanner(f);

			// next skips leading whitespace and returns one token; charAt(0) keeps only its first
			// character, so a file holding 42 reads as '4'.
			character = scan.next().charAt(0);

			scan.close();
		} catch (Exception e) {

		}
		return character;
	}

	/**
	 * Writes data as a single byte to fileName inside path, replacing the file's previous content.
	 * FileOutputStream.write keeps only the low 8 bits, so only single-byte characters such as
	 * '1'–'4' read back unchanged through getModeSelect. mkdir creates only the last folder, so
	 * the storage root must already exist. Any I/O failure is swallowed.
	 */
	private void mode(char data, String fileName) {

		try {
			File dir = new File(path);
			dir.mkdir();

			File file = new File(path, fileName);
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(data);
			fos.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Read by execute to choose between the AI branch and the player branch.
	 */
	public boolean getPlayer1() {
		return Player1;
	}

	private void setIs_P1(boolean Player1) {
		this.Player1 = Player1;
	}

	/**
	 * Reads one cell of the board; the index must be 0–8 or the array access throws.
	 */
	public char getVariable_Status(int Variable_Index) {
		return variable[Variable_Index];
	}

	private void setVariable_Status(int Variable_Index, char character) {
		variable[Variable_Index] = character;
	}

	/**
	 * Copies list into a List, shuffles it and returns the first element, so each entry is equally
	 * likely and a repeated entry would count twice. An empty array makes get(0) throw, which
	 * self_Thinking avoids by never passing one. Example: { 2, 6 } returns 2 or 6, each about half
	 * the time.
	 */
	private int getRandomNumber(int[] list) {

		List<Integer> randomNumber = new ArrayList<Integer>();

		for (int i : list) {
			randomNumber.add(i);
		}
		Collections.shuffle(randomNumber);
		return randomNumber.get(0);

	}

	/**
	 * Sends the AI's move to the table for the saved difficulty, '1' for Easy_Mode up to '4' for
	 * Insane_Mode. getModeSelect is called again for each comparison, so the file is read up to
	 * four times per move, and any value outside '1'–'4' reaches the last branch. It must be
	 * entered with Player1 false so that the execute call at the end of each table writes the AI
	 * mark.
	 */
	private void AI_THINKING() {
		if (getModeSelect() == '1') {
			Easy_Mode();
		} else if (getModeSelect() == '2') {
			Normal_Mode();
		} else if (getModeSelect() == '3') {
			Hard_Mode();
		} else if (getModeSelect() == '4') {
			Insane_Mode();
		} else {
			// no saved mode: store the default and play it
			mode('4', "/AI_Mode.data");
			// Insane_Mode is played whether or not the write succeeded; a failed write leaves the
			// file as it was, so the next move comes back to this branch.
			Insane_Mode();
		}
	}

	/**
	 * Looks for a winning cell first and a blocking cell second, then plays randomly. The first 24
	 * branches cover the eight lines (three rows, three columns, two diagonals) with the AI's '1'
	 * in two cells and the third empty, and play that empty cell; the next 24 repeat the scan for
	 * the player's '2'. Because wins are scanned first, a board with both chances takes the win:
	 * with 0 and 1 as '1', 2 empty, and 3 and 4 as '2', 5 empty, cell 2 is played.
	 */
	private void Easy_Mode() {
		if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == '1')) {
			// Each line gets three branches, one per position of the empty cell; here the row 0–2
			// is missing its first cell.
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '1')) {
			execute(1);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == '1')) {
			execute(3);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '1')) {
			execute(4);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(6);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(7);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == '1')) {
			// Columns follow the rows, in the order 0-3-6, 1-4-7, 2-5-8.
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(3);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == '1')) {
			execute(1);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '1')) {
			execute(4);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(5);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == '1')) {
			// The diagonals 0-4-8 and 2-4-6 end the AI scan.
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(4);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(4);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '2')) {
			// From here the same eight lines are scanned for the player's mark, so the reply takes
			// the cell the player would need to finish a line.
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')) {
			execute(1);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == '2')) {
			execute(3);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2')) {
			execute(4);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(6);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(7);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(3);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == '2')) {
			execute(1);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '2')) {
			execute(4);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(5);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(4);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(4);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else {
			// Reached when no line holds two equal marks and an empty third cell, which includes
			// the empty board when the AI moves first.
			self_Thinking();
		}
	}

	/**
	 * Runs the same win-then-block scan as Easy_Mode, then takes the centre on a fixed list of
	 * boards before falling back to a random cell. The list holds four mid-game boards with three
	 * player marks, two AI marks and the centre empty, one board with the player on 2 and 7 only,
	 * and the boards where the player's single mark sits on 0, 1, 2, 3, 5, 6 or 8 with no AI mark
	 * yet. Any other board, such as the player alone on 4, goes to self_Thinking.
	 */
	private void Normal_Mode() {
		if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == '1')) {
			// Win scan, identical in order to Easy_Mode's, so a board with a finishing cell gets
			// the same reply in both tables.
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '1')) {
			execute(1);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == '1')) {
			execute(3);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '1')) {
			execute(4);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(6);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(7);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(3);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == '1')) {
			execute(1);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '1')) {
			execute(4);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(5);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(4);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(4);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '2')) {
			// Block scan, again in Easy_Mode's order: rows, columns, then diagonals.
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')) {
			execute(1);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == '2')) {
			execute(3);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2')) {
			execute(4);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(6);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(7);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(3);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == '2')) {
			execute(1);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '2')) {
			execute(4);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(5);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(4);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(4);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else

		if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '1')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2') && (getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '1') && (getVariable_Status(1) == '2')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))
				|| ((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '1')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == '2')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == '2')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '2')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2')))

		{
			// Centre reply for the boards listed in the condition above; the win and block scans
			// have already failed by the time this is reached, so the centre is never chosen over
			// a finishing or blocking cell.
			execute(4);
		} else {
			self_Thinking();
		}

	}

	/**
	 * Places fixed replies ahead of the win and block scans, so on the boards they name the reply
	 * is taken without scanning the lines. Most of these early checks are boards with one mark per
	 * side, and several pick at random among a few cells through getRandomNumber. After them come
	 * the same win, block and centre checks as Normal_Mode, the same opening replies as Hard_Mode,
	 * and finally self_Thinking.
	 */
	private void Insane_Mode() {
		if (((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == '2')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))) {
			// AI on corner 0 or 8 with the player in the centre: the AI takes one of the other two
			// corners, 2 or 6, at random.
			int decision = getRandomNumber(new int[] { 2, 6 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '1')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == '2')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			// The same shape on the other diagonal, AI on corner 2 or 6 with the player in the
			// centre, is answered with corner 0 or 8.
			int decision = getRandomNumber(new int[] { 0, 8 });
			execute(decision);

		} else if (((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))) {
			// Boards with the AI on 8 and cell 0 already marked: the reply is 2, 4 or 6 at random.
			int decision = getRandomNumber(new int[] { 2, 4, 6 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '1')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '2')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			// Boards with the corners 2 and 6 marked, one by each side: the reply is 0, 4 or 8 at
			// random.
			int decision = getRandomNumber(new int[] { 0, 4, 8 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))) {
			// A lone player mark at 6 or 8 is answered here with 0 or 2. This check comes before
			// the centre table further down, which also lists those boards.
			int decision = getRandomNumber(new int[] { 0, 2 });
			execute(decision);

		} else if ((getVariable_Status(0) == '2') && (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == '1')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2')) {
			// On this exact board, with the player on 0 and 8 and the AI on 1 and 2, cell 5 is
			// played; the check sits ahead of the line scans, so they are not reached for it.
			execute(5);

		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == '1')) {
			// From here the win and block scans match Easy_Mode's order, so any board that reaches
			// them gets the same reply as in Easy_Mode.
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '1')) {
			execute(1);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == '1')) {
			execute(3);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '1')) {
			execute(4);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(6);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(7);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(3);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == '1')) {
			execute(1);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '1')) {
			execute(4);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(5);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(4);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(4);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')) {
			execute(1);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == '2')) {
			execute(3);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2')) {
			execute(4);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(6);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(7);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(3);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == '2')) {
			execute(1);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '2')) {
			execute(4);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(5);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(4);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(4);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else

		if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '1')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2') && (getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '1') && (getVariable_Status(1) == '2')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))
				|| ((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '1')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == '2')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == '2')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '2')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2')))

		{
			// Same centre list as Normal_Mode, reached only after both scans found nothing.
			execute(4);
		}

		else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			// Player alone in the centre: the AI takes one of the four corners at random.
			int decision = getRandomNumber(new int[] { 0, 2, 6, 8 });
			execute(decision);
		} else if (((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			int decision = getRandomNumber(new int[] { 2, 4, 5, 6, 7, 8 });
			execute(decision);
		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			int decision = getRandomNumber(new int[] { 0, 3, 4, 6, 7, 8 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			int decision = getRandomNumber(new int[] { 0, 1, 2, 4, 5, 8 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))) {
			int decision = getRandomNumber(new int[] { 0, 1, 2, 3, 4, 6 });
			execute(decision);

		} else if (((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == '2')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))) {
			// AI on a corner with the player on the centre and the opposite corner (AI 0 with
			// player 4 and 8, or player 0 and 4 with AI 8): the reply is one of the remaining
			// corners, 2 or 6.
			int decision = getRandomNumber(new int[] { 2, 6 });
			execute(decision);
		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '1')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == '2')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '2')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			// The mirrored shape, player on 4 and on one of 2 or 6 with the AI on the other, is
			// answered with corner 0 or 8.
			int decision = getRandomNumber(new int[] { 0, 8 });
			execute(decision);
		} else {
			self_Thinking();
		}

	}

	/**
	 * Uses the same win scan, block scan and centre list as Normal_Mode, followed by fixed replies
	 * for a few two- and three-mark openings, several chosen at random by getRandomNumber;
	 * anything else goes to self_Thinking. No fixed reply runs before the scans, so a finishing or
	 * blocking cell always takes precedence over the opening replies.
	 */
	private void Hard_Mode() {
		if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '1')) {
			execute(1);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == '1')) {
			execute(3);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '1')) {
			execute(4);
		} else if ((getVariable_Status(3) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(6);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(7);
		} else if ((getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(3);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == '1')) {
			execute(1);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '1')) {
			execute(4);
		} else if ((getVariable_Status(1) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(5);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == '1')) {
			execute(0);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '1')) {
			execute(4);
		} else if ((getVariable_Status(0) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == '1')) {
			execute(2);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '1')) {
			execute(4);
		} else if ((getVariable_Status(2) == '1')
				&& (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')) {
			execute(1);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == 'N')) {
			execute(2);
		} else if ((getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == '2')) {
			execute(3);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2')) {
			execute(4);
		} else if ((getVariable_Status(3) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N')) {
			execute(5);
		} else if ((getVariable_Status(6) == 'N') && (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(6);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(7);
		} else if ((getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(3);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else if ((getVariable_Status(1) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == '2')) {
			execute(1);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(7) == '2')) {
			execute(4);
		} else if ((getVariable_Status(1) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == 'N')) {
			execute(7);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(5);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(0) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == '2')) {
			execute(0);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(8) == '2')) {
			execute(4);
		} else if ((getVariable_Status(0) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == 'N')) {
			execute(8);
		} else if ((getVariable_Status(2) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == '2')) {
			execute(2);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == 'N')
				&& (getVariable_Status(6) == '2')) {
			execute(4);
		} else if ((getVariable_Status(2) == '2')
				&& (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == 'N')) {
			execute(6);
		} else

		if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '1')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == '2') && (getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '1') && (getVariable_Status(1) == '2')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))
				|| ((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '1')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '1')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == '2')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == '1'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == '2')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == '2')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == '2')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '2')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '2')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == '2') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == 'N')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2')))

		{
			// Centre reply for the same board list as Normal_Mode's.
			execute(4);
		}

		else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			// Four equally likely corners, since getRandomNumber shuffles the list before taking
			// its first entry.
			int decision = getRandomNumber(new int[] { 0, 2, 6, 8 });
			execute(decision);
		} else if (((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			int decision = getRandomNumber(new int[] { 2, 4, 5, 6, 7, 8 });
			execute(decision);
		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			int decision = getRandomNumber(new int[] { 0, 3, 4, 6, 7, 8 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == '2')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			int decision = getRandomNumber(new int[] { 0, 1, 2, 4, 5, 8 });
			execute(decision);

		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == 'N')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))) {
			int decision = getRandomNumber(new int[] { 0, 1, 2, 3, 4, 6 });
			execute(decision);

		} else if (((getVariable_Status(0) == '1') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == 'N')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == 'N')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '2'))
				|| ((getVariable_Status(0) == '2') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == 'N')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == '2')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == 'N')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == '1'))) {
			// AI on corner 0 or 8 with the player on the centre and the opposite corner: one of
			// the free corners 2 or 6 is played.
			int decision = getRandomNumber(new int[] { 2, 6 });
			execute(decision);
		} else if (((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
				&& (getVariable_Status(2) == '2')
				&& (getVariable_Status(3) == 'N') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == 'N') && (getVariable_Status(6) == '1')
				&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))
				|| ((getVariable_Status(0) == 'N') && (getVariable_Status(1) == 'N')
						&& (getVariable_Status(2) == '1')
						&& (getVariable_Status(3) == 'N')
						&& (getVariable_Status(4) == '2')
						&& (getVariable_Status(5) == 'N')
						&& (getVariable_Status(6) == '2')
						&& (getVariable_Status(7) == 'N') && (getVariable_Status(8) == 'N'))) {
			// Player on 4 and one of 2 or 6, AI on the other: corner 0 or 8 is played.
			int decision = getRandomNumber(new int[] { 0, 8 });
			execute(decision);
		} else {
			self_Thinking();
		}
	}

	/**
	 * Collects the indices of the empty cells and plays one of them at random. Example: with only
	 * 4 and 7 empty, NList is {4, 7} and each has an even chance. It is the last branch of every
	 * difficulty table, so it also handles the empty board when the AI opens and the full board
	 * after the player's final move.
	 */
	private void self_Thinking() {

		List<Integer> nList = new ArrayList<Integer>();
		for (int i = 0; i < 9; i++) {
			if (variable[i] == 'N') {
				nList.add(i);
			}
		}
		// On a full board the list is empty, which getRandomNumber cannot take, so 0 is added; the
		// loop then ends because the size is 1. execute later finds cell 0 unclickable and only
		// plays the move sound.
		while (nList.size() == 0) {
			nList.add(0);
		}

		// getRandomNumber takes an int array, so the boxed list is copied into one of the same
		// length.
		int[] NList = new int[nList.size()];
		for (int i = 0; i < nList.size(); i++) {
			NList[i] = nList.get(i);
		}

		int Choice = getRandomNumber(NList);
		execute(Choice);

	}

	/**
	 * Places the mark of whoever Player1 says is to move, then hands the turn over. After a player
	 * move it calls AI_THINKING directly, so the AI's reply runs inside this call and ends in a
	 * nested execute with Player1 false, which sets Player1 back to true before returning. A cell
	 * that is already marked, or any cell after a finished game, is unclickable, so nothing but
	 * the sound happens and the board, text and Player1 stay as they were.
	 */
	private void execute(int Button_Index) {
		// Played before the clickable check, so pressing a taken cell still makes the sound.
		mp.start();

		// The clickable flag also marks a cell as occupied: it is cleared here and in
		// looping_set_background, and set back to true only by reset_game.
		if (buttons.get(Button_Index).isClickable()) {
			buttons.get(Button_Index).setClickable(false);

			// Player1 false means the AI is moving, so its '1' and the O image are written.
			if (!getPlayer1()) {

				variable[Button_Index] = '1';
				buttons.get(Button_Index).setBackgroundResource(
						R.drawable.o_normal);
				buttons.get(10).setText("Player turn");

				// check_Result runs after the turn prompt is set, so a win or draw message
				// replaces that prompt.
				check_Result();

				setIs_P1(true);
			} else {
				variable[Button_Index] = '2';

				buttons.get(Button_Index).setBackgroundResource(
						R.drawable.x_normal);
				buttons.get(10).setText("AI turn");

				check_Result();

				// The flag must be false before AI_THINKING, because the nested execute reads it
				// to choose the AI mark. After a player win or the board-filling move, every cell
				// is unclickable, so the AI's chosen cell is ignored and the flag stays false
				// until a reset sets it to true.
				setIs_P1(false);
				AI_THINKING();

			}

		}
	}

	/**
	 * Highlights the cells of a finished line, visiting start_Index, start_Index+increment and so
	 * on while below end_Index, then disables all nine cells. Example: (0, 9, 4) paints 0, 4 and
	 * 8; (2, 7, 2) paints 2, 4 and 6; (1, 8, 3) paints 1, 4 and 7. drawable is a resource id,
	 * compared further down to pick the sound.
	 */
	private void looping_set_background(int starting_Index, int end_Index,
			int increment, int drawable) {
		for (int i = starting_Index; i < end_Index; i = i + increment) {
			buttons.get(i).setBackgroundResource(drawable);
		}
		// Disabling every cell ends the game: execute ignores unclickable cells, including the AI
		// reply that follows a player win, until reset_game enables them again.
		for (int i = 0; i < 9; i++) {
			buttons.get(i).setClickable(false);
		}

		// The O highlight means the AI won, so the lose sound plays. Any other drawable plays the
		// win sound. The player from an earlier result is released first.
		if (bgmResult != null) {
			bgmResult.release();
		}
		if(drawable==R.drawable.o_shiny){
			bgmResult = MediaPlayer.create(this, R.raw.lose);
			bgmResult.start();
		}

		else{
		bgmResult = MediaPlayer.create(this, R.raw.win);
		bgmResult.start();
		}


	}

	/**
	 * Checks the eight lines for three AI marks first, then for three player marks, then for a
	 * full board. A win highlights its line through looping_set_background, which also ends the
	 * game and plays a sound, and shows the matching message. A draw only changes the text, since
	 * each cell was already disabled when it was played. When nothing matches, the board is left
	 * alone and play continues; because the draw test comes last, a move that fills the board and
	 * completes a line shows the win.
	 */
	private void check_Result() {
		// The first message is shown for the AI's '1' lines and the second for the player's '2'
		// lines.
		String Player1_Won_Message = "You Lose!";
		String Player2_Won_Message = "Player won!";
		if ((getVariable_Status(0) == '1') && (getVariable_Status(1) == '1')
				&& (getVariable_Status(2) == '1')) {
			// (0, 3, 1) paints the top row 0, 1, 2.
			looping_set_background(0, 3, 1, R.drawable.o_shiny);

			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(0) == '1') && (getVariable_Status(3) == '1')
				&& (getVariable_Status(6) == '1')) {
			// (0, 7, 3) paints the left column 0, 3, 6.
			looping_set_background(0, 7, 3, R.drawable.o_shiny);

			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(0) == '1') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(8) == '1')) {
			looping_set_background(0, 9, 4, R.drawable.o_shiny);

			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(1) == '1') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(7) == '1')) {
			// (1, 8, 3) paints the middle column 1, 4, 7.
			looping_set_background(1, 8, 3, R.drawable.o_shiny);
			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(2) == '1') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(6) == '1')) {
			looping_set_background(2, 7, 2, R.drawable.o_shiny);
			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(2) == '1') && (getVariable_Status(5) == '1')
				&& (getVariable_Status(8) == '1')) {
			// (2, 9, 3) paints the right column 2, 5, 8.
			looping_set_background(2, 9, 3, R.drawable.o_shiny);
			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(3) == '1') && (getVariable_Status(4) == '1')
				&& (getVariable_Status(5) == '1')) {
			// (3, 6, 1) paints the middle row 3, 4, 5.
			looping_set_background(3, 6, 1, R.drawable.o_shiny);
			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(6) == '1') && (getVariable_Status(7) == '1')
				&& (getVariable_Status(8) == '1')) {
			// (6, 9, 1) paints the bottom row 6, 7, 8.
			looping_set_background(6, 9, 1, R.drawable.o_shiny);
			buttons.get(10).setText(Player1_Won_Message);
			setIs_P1(false);
		} else if ((getVariable_Status(0) == '2') && (getVariable_Status(1) == '2')
				&& (getVariable_Status(2) == '2')) {
			// Same index ranges as the AI lines above, with the X highlight, which makes
			// looping_set_background play the win sound.
			looping_set_background(0, 3, 1, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);

		} else if ((getVariable_Status(0) == '2') && (getVariable_Status(3) == '2')
				&& (getVariable_Status(6) == '2')) {
			looping_set_background(0, 7, 3, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(0) == '2') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(8) == '2')) {
			looping_set_background(0, 9, 4, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(1) == '2') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(7) == '2')) {
			looping_set_background(1, 8, 3, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(2) == '2') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(6) == '2')) {
			looping_set_background(2, 7, 2, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(2) == '2') && (getVariable_Status(5) == '2')
				&& (getVariable_Status(8) == '2')) {
			looping_set_background(2, 9, 3, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(3) == '2') && (getVariable_Status(4) == '2')
				&& (getVariable_Status(5) == '2')) {
			looping_set_background(3, 6, 1, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(6) == '2') && (getVariable_Status(7) == '2')
				&& (getVariable_Status(8) == '2')) {
			looping_set_background(6, 9, 1, R.drawable.x_shiny);
			buttons.get(10).setText(Player2_Won_Message);
			setIs_P1(true);
		} else if ((getVariable_Status(0) != 'N') && (getVariable_Status(1) != 'N')
				&& (getVariable_Status(2) != 'N')
				&& (getVariable_Status(3) != 'N') && (getVariable_Status(4) != 'N')
				&& (getVariable_Status(5) != 'N') && (getVariable_Status(6) != 'N')
				&& (getVariable_Status(7) != 'N') && (getVariable_Status(8) != 'N')) {
			// No empty cell and no completed line found above means a draw; no sound is started
			// and the cells are already disabled.
			buttons.get(10).setText("Draw~");
			setIs_P1(true);
		}
	}

	/**
	 * Builds a new interstitial and starts loading it; loading is asynchronous, so isLoaded in
	 * control_Reset_Ads stays false until it finishes.
	 */
	private void request_Ads() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Sets up views, sounds, board state and ads once, from onCreate. The button adds fix the
	 * indices the rest of the class uses, and bgm and mp created here must exist before onResume,
	 * onPause, onDestroy and execute touch them. The board starts with all nine cells 'N' and the
	 * player to move, and both the banner request and the first interstitial request start here.
	 */
	private void register() {

		buttons = new ArrayList<Button>();

		buttons.add(findViewById(R.id.id_button_1));
		buttons.add(findViewById(R.id.id_button_2));
		buttons.add(findViewById(R.id.id_button_3));
		buttons.add(findViewById(R.id.id_button_4));
		buttons.add(findViewById(R.id.id_button_5));
		buttons.add(findViewById(R.id.id_button_6));
		buttons.add(findViewById(R.id.id_button_7));
		buttons.add(findViewById(R.id.id_button_8));
		buttons.add(findViewById(R.id.id_button_9));
		buttons.add(findViewById(R.id.id_button_reset));
		buttons.add(findViewById(R.id.info));

		// Started immediately; the onResume that follows onCreate sees it playing and leaves it
		// alone.
		bgm = MediaPlayer.create(this, R.raw.time);
		bgm.setLooping(true);
		bgm.start();

		mp = MediaPlayer.create(this, R.raw.scratch);

		// All 11 buttons share this activity as listener; onClick tells them apart by view id.
		for (int i = 0; i < 11; i++) {
			buttons.get(i).setOnClickListener(this);
		}
		setIs_P1(true);
		buttons.get(10).setText("who first?");

		// All cells start as 'N', the empty marker every difficulty table and check_Result test
		// for.
		variable = new char[9];
		for (int i = 0; i < 9; i++) {
			variable[i] = 'N';
		}
		// The reset counter starts at 0, so the first chance to show an interstitial comes on the
		// third reset.
		count = 0;

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		request_Ads();

		// The banner becomes visible only once an ad loads and is set to GONE when loading fails,
		// so it takes no space in the layout then.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(AdView.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int error) {
				mAdView.setVisibility(AdView.GONE);
			}
		});

	}

	/**
	 * Clears the board, the cell images and the clickable flags and restores the prompt. It leaves
	 * Player1 untouched, so callers set it afterwards; control_Reset_Ads sets it to true.
	 */
	private void reset_game() {

		for (int i = 0; i < 9; i++) {
			variable[i] = 'N';
		}

		for (int i = 0; i < 9; i++) {
			buttons.get(i).setBackgroundResource(R.drawable.blank);
		}

		for (int i = 0; i < 9; i++) {
			buttons.get(i).setClickable(true);
		}

		buttons.get(10).setText("who first?");

	}

	/**
	 * The layout must be set before register, because its findViewById calls look the buttons up
	 * in that layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		register();

	}

	/**
	 * Adds the items from menu_main to the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Handles the info button. On a fresh board, with all nine cells clickable, the board is reset
	 * and the AI moves first: AI_THINKING places the opening mark, which with no pattern matching
	 * is a random cell. On any other board, including a finished game, the press just resets with
	 * the player to move. Both paths count as a reset for the interstitial.
	 */
	private void swap() {
		if ((buttons.get(0).isClickable()) && (buttons.get(1).isClickable())
				&& (buttons.get(2).isClickable())
				&& (buttons.get(3).isClickable())
				&& (buttons.get(4).isClickable())
				&& (buttons.get(5).isClickable())
				&& (buttons.get(6).isClickable())
				&& (buttons.get(7).isClickable())
				&& (buttons.get(8).isClickable())) {

			// control_Reset_Ads sets Player1 to true, so setting it false must come afterwards, or
			// the AI's opening would be written as the player's mark and trigger a second
			// AI_THINKING.
			control_Reset_Ads();
			setIs_P1(false);
			AI_THINKING();
		} else {
			setIs_P1(true);
			control_Reset_Ads();

		}

	}

	/**
	 * Counts the reset and, on every third one when an interstitial has loaded, shows it and
	 * requests the next. Both paths then reset the board and give the turn to the player. Example:
	 * counts 1 and 2 never show an ad; count 3 shows one if loaded, and if it has not loaded the
	 * next chance is count 6.
	 */
	private void control_Reset_Ads() {
		count++;
		if (mInterstitialAd.isLoaded()) {
			if (count % 3 == 0) {
				mInterstitialAd.show();
				// A shown interstitial is not shown again, so a new one is requested right away
				// for the next third reset.
				request_Ads();
			}
			reset_game();
			setIs_P1(true);
		} else {
			reset_game();
			setIs_P1(true);
		}
	}

	/**
	 * Routes clicks by view id: info goes to swap, reset to control_Reset_Ads, and each cell
	 * button id_button_N to execute with index N−1. A cell press uses Player1 as it stands, which
	 * is true whenever a cell is still clickable, so it places the player's mark.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.info:
			swap();
			break;

		case R.id.id_button_reset:
			control_Reset_Ads();
			break;

		case R.id.id_button_7:
			execute(6);
			break;
		case R.id.id_button_8:
			execute(7);
			break;
		case R.id.id_button_9:
			execute(8);
			break;
		case R.id.id_button_4:
			execute(3);
			break;
		case R.id.id_button_5:
			execute(4);
			break;
		case R.id.id_button_6:
			execute(5);
			break;
		case R.id.id_button_1:
			execute(0);
			break;
		case R.id.id_button_2:
			execute(1);
			break;
		case R.id.id_button_3:
			execute(2);
			break;
		default:
			break;
		}
	}

}
