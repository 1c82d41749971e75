/*
 * Checks the main menu under Robolectric: its labels, looping background music, a loaded
 * interstitial and the storage permission request made at launch. It also tests the answers to
 * that request, the two buttons that open other screens, and music across pause and return.
 * STORAGE and tap are also used by AI_MODE_SELECTTest.
 */
package mivadex.kokhong.xox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Activity_MenuTest {
    /**
     * The one permission that the menu and the mode screen request; index 0 is compared with what
     * Robolectric recorded.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void everySoundPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Asserts clickability first because performClick runs the click listener even on a
     * non-clickable view, so a locked cell would otherwise be tapped silently.
     */
    static void tap(android.view.View view) {
        assertTrue(view.isClickable());
        view.performClick();
    }

    @Test
    public void opensWithButtonsMusicAdAndPermissionRequest() {
        Activity_Menu menu = Robolectric.setupActivity(Activity_Menu.class);

        assertEquals("XOX", ((TextView) menu.findViewById(R.id.title)).getText().toString());
        assertEquals("vs Human", ((Button) menu.findViewById(R.id.vs_Human)).getText().toString());
        assertEquals("vs AI", ((Button) menu.findViewById(R.id.vs_AI)).getText().toString());
        assertEquals("Exit", ((Button) menu.findViewById(R.id.exit)).getText().toString());
        assertEquals("A permission to access storage is required for AI Mode.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(STORAGE[0], shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(R.raw.normal_situation, shadowOf(menu.bgm).getSourceResId());
        assertTrue(menu.bgm.isPlaying());
        assertTrue(menu.bgm.isLooping());
        assertTrue(menu.mInterstitialAd.isLoaded());
    }

    @Test
    public void heldPermissionIsNotAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting before setup lets the menu's permission check pass, so it must show the success
        // toast and make no request.
        shadowOf(app).grantPermissions(STORAGE);

        Activity_Menu menu = Robolectric.setupActivity(Activity_Menu.class);

        assertEquals("Access Granted.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getLastRequestedPermission());
    }

    @Test
    public void answersThePermissionRequest() {
        Activity_Menu menu = Robolectric.setupActivity(Activity_Menu.class);

        menu.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Access Granted.", ShadowToast.getTextOfLatestToast());
        // A denial must show the warning toast.
        menu.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("This game will not work properly unless the permission is granted.",
                ShadowToast.getTextOfLatestToast());
        // Clears the toasts, so the last assertion cannot pass on the toast left by the denial
        // above.
        ShadowToast.reset();
        // Empty arrays must also count as a refusal.
        menu.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("This game will not work properly unless the permission is granted.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsOpenTheMatchScreens() {
        Activity_Menu menu = Robolectric.setupActivity(Activity_Menu.class);

        tap(menu.findViewById(R.id.vs_Human));
        assertEquals(Human_Match.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        tap(menu.findViewById(R.id.vs_AI));
        assertEquals(AI_MODE_SELECT.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void musicPausesWhileCoveredAndPlaysOnReturn() {
        ActivityController<Activity_Menu> controller =
                Robolectric.buildActivity(Activity_Menu.class).setup();
        Activity_Menu menu = controller.get();

        // Pausing and stopping must pause the music, and restart plus resume must start the same
        // player again.
        controller.pause().stop();
        assertFalse(menu.bgm.isPlaying());
        controller.restart().resume();
        assertTrue(menu.bgm.isPlaying());
    }
}
