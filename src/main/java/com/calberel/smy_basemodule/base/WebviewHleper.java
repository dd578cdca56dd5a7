/*
 * Sets up a WebView and connects an optional progress bar and title view to its page events. The
 * constructor applies the settings and installs both clients. The setters can be called later,
 * because the callbacks read mProgressBar, mTitle and fixedTitle only when events arrive.
 * onDestroy stops loading, removes the clients, destroys the WebView and drops the references, so
 * loadUrl must only be called before it.
 */
package com.calberel.smy_basemodule.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 给 WebView 装好设置、进度条和标题：http(s) 页面在 WebView 内打开，其它协议（tel:、weixin: 等）交给系统
 */
public class WebviewHleper {

    private Activity activity;
    private WebView webView;
    private ProgressBar mProgressBar;
    private TextView mTitle;
    /**
     * 调用方给定的标题；为空时显示网页自己的标题
     */
    private String fixedTitle;

    @SuppressLint("SetJavaScriptEnabled")
    public WebviewHleper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // In compatibility mode some insecure resources, such as images, may load on an https page
        // instead of all of them being blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    // When no app handles the scheme, the exception is caught and printed, and
                    // true is still returned, so the WebView skips the URL.
                    WebviewHleper.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // The bar is hidden at 100 here as well as in onPageFinished, whichever comes
                    // first.
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is ignored while a fixed title is set, and also when it starts
                // with http, such as a title that is only the page URL.
                if (mTitle != null && TextUtils.isEmpty(fixedTitle) && title != null && !title.startsWith("http")) {
                    mTitle.setText(title);
                }
            }
        });
    }

    public void setmProgressBar(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
        if (progressBar != null) {
            // onProgressChanged reports values from 0 to 100, so the bar's maximum is set to
            // match.
            progressBar.setMax(100);
        }
    }

    /**
     * 网页标题显示在这个 TextView 上
     */
    public void setTitle(TextView title) {
        this.mTitle = title;
    }

    /**
     * 固定标题：不为空时显示它，不再用网页标题
     */
    public void setTitle(TextView title, String fixedTitle) {
        this.mTitle = title;
        this.fixedTitle = fixedTitle;
        // An empty fixed title leaves the view's current text in place until the page title
        // arrives.
        if (title != null && !TextUtils.isEmpty(fixedTitle)) {
            title.setText(fixedTitle);
        }
    }

    public void loadUrl(String url) {
        // Null or empty URLs are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // The clients are removed before destroy, which drops their references to this
            // helper's views.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        activity = null;
    }
}
