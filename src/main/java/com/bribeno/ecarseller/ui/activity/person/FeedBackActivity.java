/*
 * Gives the base activity the feedback screen's layout and its title "意见反馈", with no right-side
 * text. Taps on btn reach onViewClicked through its click binding.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;

public class FeedBackActivity extends SwipeBackActivity {

    @Override
    protected BaseActivity getActivity() {
        return FeedBackActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public String getTitleText() {
        return "意见反馈";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                break;
        }
    }
}
