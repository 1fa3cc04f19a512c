// Device stand-in for the Baidu OCR SDK's camera screen: com.baidu.ocr.ui.camera.CameraActivity.
// A plain stand-in: there is no camera. The host hands it a picture file in the starting intent's
// "picture" extra (a path); the screen writes it where the caller asked ("outputFilePath") and answers
// as a shot would. Must be declared in the manifest.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finishes at once: RESULT_OK with the "contentType" it was asked for once the handed picture is
 * written; RESULT_CANCELED when none is handed, so the caller's no-picture path runs.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent asked = getIntent();
        setResult(RESULT_CANCELED);
        if (asked.getStringExtra("picture") != null) {
            try (InputStream in = new FileInputStream(asked.getStringExtra("picture"));
                 OutputStream out = new FileOutputStream(asked.getStringExtra("outputFilePath"))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                setResult(RESULT_OK, new Intent().putExtra("contentType", asked.getStringExtra("contentType")));
            } catch (IOException e) {
                // no picture to hand back: cancelled
            }
        }
        finish();
    }
}
