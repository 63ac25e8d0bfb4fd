/*
 * Shows a list of image URLs as an endless strip that moves to the next image on its own every
 * second. A java.util.Timer ticks on a background thread and posts each step to the main looper.
 * There currentPosition moves forward, wraps to 0 after the last URL, and every item is rebound.
 * Every bound item loads the URL at currentPosition with Glide, whatever its own position. The
 * timer starts at construction and on attach, and is cancelled when the RecyclerView is detached
 * from the adapter or from the window. The null checks on timer keep a second timer from starting
 * while one is running.
 */
package com.privitec.androidapp.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomPagerAdapter extends RecyclerView.Adapter<CustomPagerAdapter.ViewHolder> {

    private List<String> imageUrls;
    private int currentPosition;
    /**
     * Null while no slide is running; startAutoSlide replaces it without cancelling the old one,
     * so callers check for null first.
     */
    private Timer timer;

    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (timer == null) {
                startAutoSlide();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopAutoSlide();
        }
    };

    public CustomPagerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.currentPosition = 0;
        startAutoSlide();
    }

    private void startAutoSlide() {
        timer = new Timer();
        // Timer threads cannot touch views, so each tick is posted to the main thread, which is
        // also where onBindViewHolder reads currentPosition.
        final Handler handler = new Handler(Looper.getMainLooper());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list gives size - 1 = -1, so the index stays at 0.
                        if (currentPosition >= imageUrls.size() - 1) {
                            // With three URLs the index goes 0, 1, 2 and returns to 0 on the
                            // fourth tick.
                            currentPosition = 0;
                        } else {
                            currentPosition++;
                        }
                        // Rebinds every visible item so each one shows the new currentPosition.
                        notifyDataSetChanged();
                    }
                });
            }
        }, 1000, 1000); // 1 second delay, 1 second interval
    }

    @Override
    public int getItemCount() {
        // Return a very large number to enable infinite scrolling
        return imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public CustomPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The image view is built in code, filling the parent and cropped to fill it, so no layout
        // resource is needed.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Following the RecyclerView's own window state stops the slide when the view leaves the
        // window and resumes it when the view returns, even while the adapter stays set.
        recyclerView.addOnAttachStateChangeListener(windowListener);
        if (timer == null) {
            startAutoSlide();
        }
    }

    /**
     * Cancelling here stops ticks after detach; reattaching the adapter starts a new timer.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        // Cancel the timer when the RecyclerView is detached from the window
        stopAutoSlide();
    }

    private void stopAutoSlide() {
        // A second call does nothing, because timer is already null.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onBindViewHolder(CustomPagerAdapter.ViewHolder holder, int position) {
        // The holder's position is not used; every item shows the URL at currentPosition.
        String imageUrl = imageUrls.get(currentPosition);

        // Load the image using Glide
        Glide.with(holder.imageView.getContext())
                .load(imageUrl)
                .into(holder.imageView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
