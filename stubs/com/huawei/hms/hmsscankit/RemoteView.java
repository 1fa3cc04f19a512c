// Device stand-in for the Huawei HMS Scan Kit: com.huawei.hms.hmsscankit.RemoteView.
// A plain stand-in: there is no camera. The host hands a code to the screen in the starting intent's
// "scanResult" extra (an HmsScan), and the view reports it once the preview resumes, as a scan would.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * The camera preview area, drawn as a plain dark view. The lifecycle calls do nothing; the light
 * switch only flips the reported light status.
 */
public class RemoteView extends View {

    private boolean lightOn;
    private final Activity activity;
    private OnResultCallback resultCallback;

    private RemoteView(Activity context) {
        super(context);
        activity = context;
        setBackgroundColor(Color.parseColor("#202020"));
    }

    /** No light sensor: the callback is never called. */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /** Called with the code the host handed over, if any, after the preview resumes. */
    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        final HmsScan scan = activity.getIntent().getParcelableExtra("scanResult");
        if (scan != null && resultCallback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    resultCallback.onResult(new HmsScan[]{scan});
                }
            });
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public static class Builder {

        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The code format is ignored: nothing is scanned. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
