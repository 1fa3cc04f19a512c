/*
 * Captures a handwritten signature, saves it as a PNG in the app cache directory and hands its
 * path back through EventBus. The confirm button saves only when something has been drawn, and the
 * redraw button clears the canvas. The flag supplied by the caller is read in initData and sent
 * back unchanged with the path.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import cn.rallera.cplibrary.cache.CacheFileManager;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.widget.sign.view.HandWriteView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.CheckPermissionsActivity;
import com.bribeno.ecarseller.event.ImagePathEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * description :用户签字
 */
public class SignActivity extends CheckPermissionsActivity {
    /**
     * Fixed path in the cache directory, so each confirmed signature overwrites the previous file.
     */
    private String signFilePath;
    private HandWriteView handWriteView;
    private View signArea;
    private String fileName;

    /**
     * Caller-supplied tag that is only carried back in the event and never read here.
     */
    private String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "用户签字";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    private void saveSignature() {
        if (handWriteView.hasSignature()) {
            try {
                // If saving throws IOException, nothing is posted and this screen stays open, so
                // the user can try again.
                handWriteView.save(signFilePath,true, 10, false);
                LogUtil.debug("","yes");
                // Posts the file path and flag, then closes this screen. ShopRegisterActivity
                // receives the event on the main thread and uploads the file as the signature.
                EventBus.getDefault().post(new ImagePathEvent(signFilePath,flag));
                finishAllActivities();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.debug("",e.getMessage());
            }
        } else {
            showToast("尚未签名");
        }
    }

    @Override
    protected void initView() {
        // Uses signArea, which initData assigns, so initData must already have run.
        DensityUtil.resizeView(this, signArea, 90f);
        fileName = "签名.png";
        CacheFileManager cacheFileManager = new CacheFileManager(this);
        // The cache directory path is joined directly to the file name.
        signFilePath = cacheFileManager.getDirPath() + fileName;

        findViewById(R.id.tv_repaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handWriteView.clear();
            }
        });
        findViewById(R.id.tv_cofirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSignature();
            }
        });
    }

    @Override
    public void initData() {
        signArea = findViewById(R.id.rl_sign);
        handWriteView = (HandWriteView) findViewById(R.id.hw);
        flag = getIntent().getStringExtra("flag");
    }
}
