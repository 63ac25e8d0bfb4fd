/*
 * Information page screen that asks the server for the address belonging to the key in the weburl
 * extra, then loads that address into a JavaScript-enabled WebView. The progress bar is hidden
 * when a page finishes loading. If the request fails or returns no address, nothing is loaded and
 * the error is logged. Back and any menu item first step back through the WebView's history, and
 * leave the screen only when that history is exhausted.
 */
package com.privitec.androidapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PointSystemModel;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An information page by key (extra "weburl": faq, termsconditions, privacypolicy, pointsystem,
 * responsiblegaming, howtoplay, maintainance): the server gives the page's address for the key and the
 * page opens in a WebView titled with the extra "pagename".
 */
public class FaqActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private UserSharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_maintainance);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        String pagename = getIntent().getStringExtra("pagename");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A missing pagename gives an empty title rather than null.
            actionBar.setTitle(pagename == null ? "" : pagename);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // A missing extra is sent as a null key.
        String key = getIntent().getStringExtra("weburl");
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        apiClient.getweburl("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), key, Constants.appversion).enqueue(new Callback<PointSystemModel>() {
            @Override
            public void onResponse(Call<PointSystemModel> call, Response<PointSystemModel> response) {
                // Only a successful response with a non-empty address loads anything.
                if (response.isSuccessful() && response.body() != null && response.body().getUrl() != null
                        && response.body().getUrl().length() > 0) {
                    webView.loadUrl(response.body().getUrl());
                }
            }

            @Override
            public void onFailure(Call<PointSystemModel> call, Throwable t) {
                Log.e("FaqActivity", "" + t);
                Constants.logfirebaseerror(t);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
