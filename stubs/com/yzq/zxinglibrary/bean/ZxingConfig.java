// Stand-in for the yzq zxing helper: com.yzq.zxinglibrary.bean.ZxingConfig (plain stand-in).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** Scanner settings, passed to CaptureActivity as the "zxingConfig" extra. */
public class ZxingConfig implements Serializable {

    private boolean fullScreenScan = true;

    /** false: scan only inside the frame. */
    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
