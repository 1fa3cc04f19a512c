/*
 * Shows a web page in a swipe-back screen: initData binds the web view and progress bar and reads
 * the "url" and "title" intent extras, initView loads the url, and the back key steps through page
 * history before closing. initData must run before initView, since initView uses the webView and
 * url fields that only initData sets.
 */
package com.bribeno.ecarseller.base;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

import com.bribeno.ecarseller.R;

public class BaseWebviewActivity extends SwipeBackActivity {

    private BaseWebView webView;
    private ProgressBar progressBar;
    private String url;
    private String title;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first. Other keys get their normal handling; back with no
        // history left falls through and closes every activity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // Reached only for back with no history left; after finishing, returning false leaves the
        // key event unconsumed.
        finishAllActivities();
        overridePendingExitAnim();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_base;
    }

    @Override
    protected void initView() {
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
        // Both lookups go through SwipeBackActivity's findViewById, which falls back to the
        // swipe-back helper when the view isn't found directly.
        webView = (BaseWebView) getActivity().findViewById(R.id.webView);
        View includeLayout = getActivity().findViewById(R.id.include_title_bar);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView.setProgressBar(progressBar);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");

        // A null or empty title hides the whole title bar, and getTitleText returns that same
        // value.
        if (StringUtils.isEmpty(title)) {
            includeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getRightText() {
        return null;
    }

}
