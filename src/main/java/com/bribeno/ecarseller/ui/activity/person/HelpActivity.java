/*
 * A help-centre screen on the shared web-view activity: it supplies only its title, no right-hand
 * text and itself as the activity, and leaves view and data setup empty.
 */
package com.bribeno.ecarseller.ui.activity.person;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseWebviewActivity;

public class HelpActivity extends BaseWebviewActivity {
    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "帮助中心";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }
}
