/*
 * Shows the consignment agreement in the base web view screen and continues to the signing screen.
 * The two ID image paths read from the entering intent are passed on unchanged under the same
 * keys.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.util.DialogHelper;

/**
 * 寄卖协议
 */

public class UcProtocolActivity extends BaseWebviewActivity {
    /**
     * Both paths may be null if the entering intent lacks them; they are forwarded as they are.
     */
    private String fontPath;//正面路径
    private String backPath;//反面路径

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Returning early here drops the click, so no second signing screen is started.
                if (!DialogHelper.canClick()) {//防重复点击
                    return;
                }
                startActivity2(new Intent().putExtra("fontPath", fontPath).putExtra("backPath", backPath), UcSignActivity.class);
                break;
        }
    }

    @Override
    protected void initView() {
        // The base web view setup runs first, and only then are the path extras read.
        super.initView();

        fontPath = getIntent().getStringExtra("fontPath");
        backPath = getIntent().getStringExtra("backPath");
        LogUtil.info("", "--UcProtocolActivity,fontPath=" + fontPath + ",backPath=" + backPath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uc_protocol;
    }
}
