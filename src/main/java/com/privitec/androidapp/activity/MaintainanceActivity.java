/*
 * Shows a server-chosen maintenance page in a WebView. onCreate sets up the screen and sends a
 * request for the page type "maintainance". When a successful response carries a non-empty web
 * URL, bindData2 loads it; otherwise the WebView stays empty. The nested WebViewClient keeps every
 * link inside the same WebView and drives the progress bar from page start to finish, while the
 * back key walks the WebView history before closing the screen.
 */
package com.privitec.androidapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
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

public class MaintainanceActivity extends AppCompatActivity {

    private WebView webView;
    ProgressDialog bar;
    private ProgressBar progressBar;
    private String pageurl;
    private String maintainanceurl;
    private UserSharedPreferences userSharedPreferences;

    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;

    private void maintainanceurl(String pagetype){
        // The base URL comes from the preference entry keyed "master"; the call sends the login
        // token as a Bearer header together with the unique id, the page type and the app version.
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));
        apiClient.getweburl("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences
                .getUniqueId(), pagetype, Constants.appversion).enqueue(new Callback<PointSystemModel>() {
            @Override
            public void onResponse(Call<PointSystemModel> call, Response<PointSystemModel> response) {
                if(response.isSuccessful() && response.body() != null){
                    bindData2(response.body());
                }
            }

            @Override
            public void onFailure(Call<PointSystemModel> call, Throwable t) {
                // A network failure is only logged, so the page stays blank.
                Log.e("battles99",""+t);
            }
        });
    }

    private void bindData2(PointSystemModel pointSystemModel) {

        // A null or empty web URL is ignored, leaving whatever the WebView already shows in place.
        if(pointSystemModel.getWeburl() != null && pointSystemModel.getWeburl().length() > 0){
            pageurl = pointSystemModel.getWeburl();

            if(pageurl != null && pageurl.length() > 0){
                webView.loadUrl(pageurl);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(MaintainanceActivity.this);
        setContentView(R.layout.activity_maintainance);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setMax(100);

        ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Maintainance");
        actionBar.setElevation(0);


        Intent intent = getIntent();

        maintainanceurl = intent.getStringExtra("maintainanceurl");

        webView = (WebView) findViewById(R.id.webView);


        // The request is asynchronous and its callback runs after onCreate returns, so the WebView
        // settings below are in place before any URL is loaded.
        maintainanceurl("maintainance");

        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.clearCache(true);
        // This second call replaces LOAD_NO_CACHE, so pages load from cache when a copy is
        // available and from the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.clearFormData();

        webView.getSettings().setJavaScriptEnabled(true);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages visited inside the WebView; only when there is no history
        // left does it close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, including the action bar's up arrow, is treated as a back press.
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each followed link in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
        }
    }
    @Override
    public void onStop() {
        super.onStop();

        // The WebView cache is cleared again on each of pause, stop and resume.
        webView.clearCache(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        webView.clearCache(true);
    }


    @Override
    public void onPause() {
        super.onPause();

        webView.clearCache(true);
    }
}
