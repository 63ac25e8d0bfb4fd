package com.privitec.androidapp.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Downloads a file through the system DownloadManager into the public Downloads folder and tells its
 * listener when the download has finished.
 */
public class Downloader {

    public interface Listener {
        void fileDownloaded(Uri uri, String name);

        Context getContext();
    }

    private final Listener listener;
    private final ProgressBar progressBar;
    private BroadcastReceiver receiver;
    private long downloadId = -1;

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
        Context context = listener.getContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        unregister();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                Uri file = manager.getUriForDownloadedFile(downloadId);
                listener.fileDownloaded(file != null ? file : uri, name);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        downloadId = manager.enqueue(request);
    }

    public void unregister() {
        if (receiver != null) {
            try {
                listener.getContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            receiver = null;
        }
    }
}
