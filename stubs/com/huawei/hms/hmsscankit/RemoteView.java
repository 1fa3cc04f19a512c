// Device stand-in for the Huawei HMS Scan Kit: com.huawei.hms.hmsscankit.RemoteView.
// A plain stand-in: there is no camera and nothing is scanned, so the result callback never fires.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * The camera preview area, drawn as a plain dark view. The lifecycle calls do nothing; the light
 * switch only flips the reported light status.
 */
public class RemoteView extends View {

    private boolean lightOn;

    private RemoteView(Activity context) {
        super(context);
        setBackgroundColor(Color.parseColor("#202020"));
    }

    /** No light sensor: the callback is never called. */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /** Nothing is scanned: the callback is never called. */
    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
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
