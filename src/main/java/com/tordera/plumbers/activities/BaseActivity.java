package com.tordera.plumbers.activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity that can open a web page screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void openWebview(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL, url);
        intent.putExtra(WebViewActivity.TITLE, title);
        startActivity(intent);
    }
}
