// Service stand-in for the Tencent QQ Connect SDK: com.tencent.tauth.IUiListener (plain stand-in).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
