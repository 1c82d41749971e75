/*
 * This main menu checks the storage permission, wires its three buttons, starts looping background
 * music and begins loading an interstitial ad, all from onCreate through firstdo. Clicks are
 * routed by view id to start the two-player screen or the difficulty screen, or to end the
 * process. The single MediaPlayer is shared by the lifecycle callbacks: onPause pauses it,
 * onResume starts it when it is not playing, and onStop stops it when it is playing. Both the exit
 * button and the back key end the whole process instead of finishing the activity.
 */
package mivadex.kokhong.xox;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Menu extends Activity implements View.OnClickListener {
    Button vsHuman, vsAI, exit;
    TextView title;
    MediaPlayer bgm;
    InterstitialAd mInterstitialAd;
    /**
     * Request code matched in onRequestPermissionsResult to identify this activity's storage
     * request.
     */
    private final int REQUEST_PERMISSION_WRITE_EXTERNAL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        firstdo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_WRITE_EXTERNAL: {
                // An empty grantResults array, which comes from an interrupted request, falls
                // through to the warning toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Access Granted.", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(
                            this,
                            "This game will not work properly unless the permission is granted.",
                            Toast.LENGTH_LONG).show();
                }
                break;
            }

        }
    }

    private void check_Permission()
    {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Access Granted.", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(this, "A permission to access storage is required for AI Mode.", Toast.LENGTH_LONG).show();
            // The answer comes back asynchronously through onRequestPermissionsResult, and the
            // menu stays usable meanwhile.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_WRITE_EXTERNAL);
        }

    }
    private void firstdo()
    {
        // The permission check runs before the views are looked up, so its toast or dialog appears
        // as the menu opens.
        check_Permission();
        title = findViewById(R.id.title);
        vsHuman = findViewById(R.id.vs_Human);
        vsAI = findViewById(R.id.vs_AI);
        exit = findViewById(R.id.exit);
        vsHuman.setOnClickListener(this);
        vsAI.setOnClickListener(this);
        exit.setOnClickListener(this);
        // The player is created in onCreate, before onResume runs, because onResume, onPause and
        // onStop all call methods on bgm and would fail on null.
        bgm = MediaPlayer.create(this, R.raw.normal_situation);
        bgm.setLooping(true);
        bgm.start();
        // Loading starts here and finishes asynchronously; this class only loads the ad.
        load_inter();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.vs_Human:
                vs_human();
                break;

            case R.id.vs_AI:
                vs_ai();
                break;

            case R.id.exit:
                beforeExit();
                break;
        }
    }
    public void onPause()
    {
        super.onPause();

        if(bgm.isPlaying())
        {
            // pause keeps the playback position, so the start in onResume continues the track
            // instead of starting it over.
            bgm.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (!bgm.isPlaying()) {

            bgm.start();
        }

    }
    public void onStop()
    {
        super.onStop();
        if(bgm.isPlaying())
        {
            bgm.stop();
        }

    }
    private void beforeExit()
    {
        // System.exit ends the whole process, including any other activities in it, rather than
        // finishing just this screen.
        System.exit(0);
    }
    private void vs_ai()
    {
        startActivity(new Intent(this,AI_MODE_SELECT.class));
    }
    private void vs_human()
    {
        startActivity(new Intent(this,Human_Match.class));
    }
    private void load_inter()
    {
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        // loadAd returns at once; the ad becomes ready later in the background.
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed()
    {
        // Replaces the default back behaviour with ending the process, the same as the exit
        // button.
        System.exit(0);
    }
}
