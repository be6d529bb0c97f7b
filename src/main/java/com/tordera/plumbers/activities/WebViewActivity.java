package com.tordera.plumbers.activities;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Web page screen: shows the title that openWebview gave in the action bar and loads its URL.
 */
public class WebViewActivity extends BaseActivity {

    static final String URL = "url";
    static final String TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
