// Device stand-in for the Huawei HMS Scan Kit: com.huawei.hms.hmsscankit.OnLightVisibleCallBack (plain stand-in).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
