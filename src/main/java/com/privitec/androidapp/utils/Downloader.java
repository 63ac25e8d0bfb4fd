/*
 * Keeps at most one download running per instance. Starting a new one cancels the previous call,
 * and only the call still stored in the call field may hide the progress bar and report a result.
 * Network work runs on OkHttp's threads, and every outcome is posted to the main looper, where the
 * call field is read and cleared.
 */
package com.privitec.androidapp.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's Downloads folder, showing the progress bar while it runs, and tells its
 * listener on the main thread, with the file's Uri, when the file is written.
 */
public class Downloader {

    public interface Listener {
        void fileDownloaded(Uri uri, String name);

        Context getContext();
    }

    /**
     * One static client is shared by all instances, so connections and threads are pooled across
     * downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Listener listener;
    private final ProgressBar progressBar;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call call;

    private Downloader(Listener listener, ProgressBar progressBar) {
        this.listener = listener;
        this.progressBar = progressBar;
    }

    public static Downloader newInstance(Listener listener) {
        return new Downloader(listener, null);
    }

    public static Downloader newInstance(Context context, Listener listener, ProgressBar progressBar) {
        return new Downloader(listener, progressBar);
    }

    public void download(Uri uri, String name) {
        // The folder is resolved from the listener's context on each call; an existing file of the
        // same name is overwritten.
        File file = new File(listener.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        unregister();
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        call = CLIENT.newCall(new Request.Builder().url(uri.toString()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> done(c, null, name));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // Checked after the streams open, so an error reply still creates the file,
                    // and the catch below deletes it.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } catch (IOException e) {
                    // Also reached when a cancelled call breaks the read, so no partial file is
                    // left behind.
                    file.delete();
                    main.post(() -> done(c, null, name));
                    return;
                }
                main.post(() -> done(c, Uri.fromFile(file), name));
            }
        });
    }

    private void done(Call finished, Uri file, String name) {
        // Compared by identity: after unregister or a newer download, results of the old call are
        // dropped and the bar is left as the newer state set it.
        if (finished != call) return; // stopped, or followed by another download
        call = null;
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (file != null) listener.fileDownloaded(file, name);
    }

    /** Stops a running download, so no result reaches a listener that has gone. */
    public void unregister() {
        // Cancelling makes OkHttp fail the call; done then ignores that result because call no
        // longer matches.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
