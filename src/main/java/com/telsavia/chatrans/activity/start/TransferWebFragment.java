/*
 * Fills the layout's web view with the transfer guide from the app's assets, with DOM storage and
 * JavaScript turned on so the page's scripts can run.
 */
package com.telsavia.chatrans.activity.start;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseFragment;

import im.delight.android.webview.AdvancedWebView;

/**
 * TransferActivity's "Guide" tab: the bundled transfer guide page in a web view.
 */
public class TransferWebFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transferweb;
    }

    @Override
    public void initView() {
        // initView runs from BaseFragment.onViewCreated, so getView() already returns the inflated
        // fragment_transferweb layout here.
        AdvancedWebView webview = getView().findViewById(R.id.webview);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Followed links stay inside this web view.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.setHorizontalScrollBarEnabled(false);
        // The page loads last, after the settings and the client are in place.
        webview.loadUrl("file:///android_asset/guide.html");
    }
}
