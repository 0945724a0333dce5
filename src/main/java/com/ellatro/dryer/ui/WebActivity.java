/*
 * Displays a web page under a header title: start() puts the title and URL into the launching
 * Intent, checkExtras reads them back into fields, initView shows the title and initData loads the
 * URL while a loading dialog is on screen.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellatro.dryer.binding.WebPageBinding;
import com.ellatro.dryer.views.LoadingDialog;

public class WebActivity extends BaseActivity<WebPageBinding> {

    private String headTitle;
    private String webUrl;

    @Override
    protected boolean checkExtras(@NonNull Bundle extras) {
        // These keys must match the ones start() writes; a missing extra leaves the field null.
        headTitle = extras.getString("head_title");
        webUrl = extras.getString("web_url");
        return super.checkExtras(extras);
    }

    @Override
    protected void initData() {
        super.initData();

        // The dialog is closed only from onPageFinished below, so it stays up until the page has
        // finished loading.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A null or empty URL loads nothing.
        if (!TextUtils.isEmpty(webUrl)){
            binding.webView.loadUrl(webUrl);
        }
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding.headerView.setTitle(headTitle);
    }

    @Override
    protected WebPageBinding createBinding() {
        return WebPageBinding.inflate(LayoutInflater.from(this));
    }

    public static void start(Context context, String headTitle, String webUrl){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("head_title", headTitle);
        intent.putExtra("web_url", webUrl);
        context.startActivity(intent);
    }
}
