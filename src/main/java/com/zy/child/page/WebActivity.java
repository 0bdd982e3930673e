/*
 * Shows a web page with a title bar. The page is either a caller-supplied address and title taken
 * from the intent, or, when there is no "url" extra, one of two fixed policy pages chosen by the
 * integer "type" extra. configureWebView is applied before any load, so both paths use its
 * settings. The fallback path also applies WebUtils.applySettings on top before loading.
 */
package com.zy.child.page;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityWebBinding;

import web.WebUtils;

/**
 * 协议
 */
public class WebActivity extends BasicBaseActivity<ActivityWebBinding> {
    public void configureWebView(WebView webView) {
        webView.requestFocus();
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLightTouchEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // An https page here may still load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of sending them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        configureWebView(viewBinding.webView);
        Intent intent = getIntent();
        // Only the "url" extra decides the branch. If "title" is missing, getStringExtra returns
        // null and the title shows nothing.
        if (intent.hasExtra("url")) {
            String url = intent.getStringExtra("url");
            String name = intent.getStringExtra("title");

            viewBinding.tvTitle.setText(name);

            viewBinding.webView.loadUrl(url);
        } else {
            WebUtils.applySettings(viewBinding.webView, true);
            // A missing "type" defaults to 0, so every value except 1 falls through to the second
            // page.
            int type = intent.getIntExtra("type", 0);
            if (type == 1) {
                viewBinding.tvTitle.setText("用户协议");
                viewBinding.webView.loadUrl("http://admin.example/xy/user_policy.html?p=YOUR_APP_ID");
            } else {
                viewBinding.tvTitle.setText("隐私政策");
                viewBinding.webView.loadUrl("http://admin.example/xy/privacy_policy.html?p=YOUR_APP_ID");
            }
        }
    }

    @Override
    public void setListener() {

    }
}
