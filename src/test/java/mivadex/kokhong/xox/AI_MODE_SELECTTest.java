/*
 * Checks the AI difficulty screen under Robolectric. On launch it must ask for storage permission.
 * Tapping a difficulty must write it as one digit to a file under external storage and start
 * AI_Match. When that file cannot be written, no match may start. AI_MatchTest reads and deletes
 * the same file through modeFile, so both classes depend on this path.
 */
package mivadex.kokhong.xox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AI_MODE_SELECTTest {
    /**
     * Location of the saved difficulty under Robolectric's external storage root; AI_MatchTest
     * also calls this.
     */
    static File modeFile() {
        return new File(Environment.getExternalStorageDirectory(), "XOX PLUS/AI_Mode.data");
    }

    @Test
    public void eachDifficultyIsWrittenAloneAndOpensTheMatch() throws Exception {
        // The folder must exist before the stream below opens, because FileOutputStream throws if
        // the parent directory is missing; mkdir's result is ignored since the folder may already
        // be there.
        modeFile().getParentFile().mkdir();
        // Seeds a value several bytes long, so the per-button check below shows that each save
        // replaces the whole file rather than only its first byte.
        try (FileOutputStream earlier = new FileOutputStream(modeFile())) {
            earlier.write("4444".getBytes());
        }
        AI_MODE_SELECT select = Robolectric.setupActivity(AI_MODE_SELECT.class);
        assertNotNull(select.getSupportActionBar());
        assertEquals("A permission to access storage is required for AI Mode.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Activity_MenuTest.STORAGE[0],
                shadowOf(select).getLastRequestedPermission().requestedPermissions[0]);

        int[] buttons = {R.id.Id_Easy_Mode, R.id.id_Normal_Mode, R.id.id_Hard_Mode,
                R.id.id_Insane_Mode};
        // Button i must store the single character '1' + i, so Easy writes '1' and Insane writes
        // '4', and each tap must queue a start of AI_Match.
        for (int i = 0; i < 4; i++) {
            Activity_MenuTest.tap(select.findViewById(buttons[i]));
            assertArrayEquals(new byte[]{(byte) ('1' + i)}, Files.readAllBytes(modeFile().toPath()));
            assertEquals(AI_Match.class.getName(),
                    shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        }

        // Storage whose root is missing: the choice can't be saved, so no match starts.
        select.path = new File(modeFile().getParentFile(), "missing/XOX PLUS").getPath();
        // Drops the intents queued by the loop above, so the null check after this tap sees only
        // what this tap started.
        shadowOf(select).clearNextStartedActivities();
        Activity_MenuTest.tap(select.findViewById(R.id.Id_Easy_Mode));
        assertEquals("The AI mode could not be saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    /**
     * Calls the callback directly with request code 1: a grant must give the success toast, and
     * empty arrays must be treated as a refusal.
     */
    @Test
    public void answersThePermissionRequest() {
        AI_MODE_SELECT select = Robolectric.setupActivity(AI_MODE_SELECT.class);

        select.onRequestPermissionsResult(1, Activity_MenuTest.STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Access Granted.", ShadowToast.getTextOfLatestToast());
        select.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("This game will not work properly unless the permission is granted.",
                ShadowToast.getTextOfLatestToast());
    }
}
