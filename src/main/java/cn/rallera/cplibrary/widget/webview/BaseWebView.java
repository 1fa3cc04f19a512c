/*
 * Sets up a WebView from each constructor with JavaScript and DOM storage on. Links open inside
 * the view, and load progress is mirrored on a progress bar once setProgressBar() has been called.
 */
package cn.rallera.cplibrary.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with JavaScript on that keeps links inside itself and shows loading progress on a
 * given progress bar.
 */
public class BaseWebView extends WebView {

    private ProgressBar progressBar;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes navigation load in this view rather than being handed to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress is dropped while no bar has been set.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides once a load reaches 100 and shows again when a new load
                    // reports less.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
