// Device stand-in for the yzq zxing helper: com.yzq.zxinglibrary.android.CaptureActivity.
// A plain stand-in: there is no camera, so nothing is scanned. Must be declared in the manifest.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Finishes at once. With no result it answers RESULT_CANCELED; when the host hands it a code in the
 * starting intent's "codedContent" extra, it answers RESULT_OK with that code under the same key,
 * as the real capture screen does after a scan.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("codedContent");
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("codedContent", code);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
