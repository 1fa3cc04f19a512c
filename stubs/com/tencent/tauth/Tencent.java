// Service stand-in for the Tencent QQ Connect SDK: com.tencent.tauth.Tencent.
// A plain stand-in: QQ is never installed here, so a share always ends in onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** QQ is not installed: the listener gets onError at once. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed", null));
    }
}
