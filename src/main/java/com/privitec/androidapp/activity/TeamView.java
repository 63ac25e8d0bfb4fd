/*
 * Displays the web page named by the "url" intent extra in a WebView with JavaScript enabled.
 * MyWebViewClient keeps every link inside the view and shows a busy screen from each page start
 * until that page finishes. Back steps through the view's history before it closes the activity,
 * and the WebView cache is cleared on resume, pause and stop.
 */
package com.privitec.androidapp.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.ProgressDialogHandler;

public class TeamView extends AppCompatActivity {

    private WebView webView;
    private String pageurl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.show();
        supportActionBar.setDisplayHomeAsUpEnabled(true);


        // If the extra is absent, getStringExtra returns null, and that value is passed to loadUrl
        // below.
        pageurl = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.clearCache(true);
        // This mode replaces the LOAD_NO_CACHE set above, after history, cache and form data have
        // been cleared, and is the mode in force when the page loads.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.clearFormData();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(pageurl);

    }

    public class WebChromeClientDemo extends WebChromeClient {
        private WebChromeClientDemo() {}

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing the url to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start shows the busy screen, and onPageFinished hides it again.
            ProgressDialogHandler.showBusyScreen(TeamView.this);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back through web history first.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        // Back with no web history closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        // Other keys, and back after finish(), still reach the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing true also removes the disk cache; the same clear runs in onPause and onResume.
        webView.clearCache(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.clearCache(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.clearCache(true);
    }
}
