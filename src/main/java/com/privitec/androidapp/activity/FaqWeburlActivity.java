/*
 * Loads the address in the weburl extra directly into a JavaScript-enabled WebView, with no server
 * lookup. The progress bar hides when a page finishes. Back, or any menu item, steps back through
 * the WebView history before leaving the screen.
 */
package com.privitec.androidapp.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;

/**
 * A web page by its full address (extra "weburl"), titled with the extra "pagename".
 */
public class FaqWeburlActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        String pagename = getIntent().getStringExtra("pagename");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(pagename == null ? "" : pagename);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("weburl");
        // A missing or empty address leaves the WebView blank, with the progress bar still
        // showing.
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back moves within the page history while it has entries; only at its start does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
