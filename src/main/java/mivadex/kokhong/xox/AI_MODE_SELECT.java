/*
 * On creation, the four difficulty buttons are wired to onClick and the storage write permission
 * is checked, with the system asked for it when it is not held. The system's answer arrives later
 * in onRequestPermissionsResult, which only shows a toast. A click can still happen before the
 * permission is granted. In that case, if the file cannot be opened, FileOutputStream throws an
 * IOException subclass, mode catches it, and AI_Match is not started.
 */
package mivadex.kokhong.xox;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen for choosing the AI difficulty. Each choice writes a one-character code to a file under
 * path, then opens AI_Match once the write has succeeded.
 */
public class AI_MODE_SELECT extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code passed to requestPermissions, so that onRequestPermissionsResult can recognise
     * the answer to this activity's own storage request.
     */
    private final int REQUEST_PERMISSION_WRITE_EXTERNAL = 1;
    /**
     * Built when the activity object is constructed, so the folder name with its space is fixed
     * before onCreate runs.
     */
    public String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/XOX PLUS";

    /**
     * Returns false, after a toast, when the choice could not be written.
     */
    private boolean mode(char data, String fileName)
    {
        try {
            File dir = new File(path);
            // The mkdir result is ignored: it returns false when the folder already exists, and
            // later runs rely on that. It creates only this one level.
            dir.mkdir();
            // File(parent, child) joins the two, so the leading slash in fileName still resolves
            // to a file inside path.
            File file = new File(path, fileName);
            // Opening without append truncates any earlier file, so the file holds only the latest
            // choice.
            FileOutputStream fos = new FileOutputStream(file);
            // write(int) keeps the low 8 bits, so a char such as '3' is stored as one byte.
            fos.write(data);
            fos.close();
        } catch (IOException e) {
            Toast.makeText(this, "The AI mode could not be saved.", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_WRITE_EXTERNAL: {
                // An empty result array, which Android gives when the request is interrupted, is
                // treated the same as a denial.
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
        // When the permission is already held, no request is made and the toast is all that
        // happens.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Access Granted.", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(this, "A permission to access storage is required for AI Mode.", Toast.LENGTH_LONG).show();
            // The request is asynchronous; this method returns at once and the outcome reaches
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_WRITE_EXTERNAL);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai__mode__select);
        findViewById(R.id.Id_Easy_Mode).setOnClickListener(this);
        findViewById(R.id.id_Normal_Mode).setOnClickListener(this);
        findViewById(R.id.id_Hard_Mode).setOnClickListener(this);
        findViewById(R.id.id_Insane_Mode).setOnClickListener(this);
        // Runs on every creation of the screen, so the toast or request repeats each time it
        // opens.
        check_Permission();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.Id_Easy_Mode:
                // All four cases write to the same file name with codes '1' to '4'. For example,
                // Hard writes '3' and replaces whatever an earlier choice stored.
                if (mode('1',"/AI_Mode.data"))
                    startActivity(new Intent(this, AI_Match.class));
                break;

            case R.id.id_Normal_Mode:
                if (mode('2',"/AI_Mode.data"))
                    startActivity(new Intent(this, AI_Match.class));
                break;

            case R.id.id_Hard_Mode:
                if (mode('3',"/AI_Mode.data"))
                    startActivity(new Intent(this, AI_Match.class));
                break;

            case R.id.id_Insane_Mode:
                if (mode('4',"/AI_Mode.data"))
                    startActivity(new Intent(this, AI_Match.class));
                break;
        }
    }
}
