// Device stand-in for the Baidu OCR SDK's camera screen: com.baidu.ocr.ui.camera.CameraActivity.
// A plain stand-in: there is no camera, so no picture is taken. Must be declared in the manifest.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/**
 * Finishes at once with RESULT_CANCELED, so the caller's no-picture path runs.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
