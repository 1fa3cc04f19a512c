// Device stand-in for the Huawei HMS Scan Kit: com.huawei.hms.hmsscankit.OnResultCallback (plain stand-in).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
