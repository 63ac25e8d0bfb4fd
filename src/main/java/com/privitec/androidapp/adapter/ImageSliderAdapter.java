package com.privitec.androidapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loops the image list endlessly by reporting a huge item count and mapping each position back
 * with modulo; a timer advances a position counter every three seconds.
 */
public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ViewHolder> {

    private final Context context;
    private final List<String> imageUrlList;
    private final AtomicBoolean isPaused = new AtomicBoolean(false);
    private Timer timer;
    private int currentPosition = 0;
    private RecyclerView recyclerView;

    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (timer == null) {
                startAutoSlide();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Cancel the timer when the RecyclerView leaves the window, as when its screen closes
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    };

    public ImageSliderAdapter(Context context, List<String> imageUrlList) {
        this.context = context;
        this.imageUrlList = imageUrlList;
        // Start auto-slide directly
        startAutoSlide();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }

    @NonNull
    @Override
    public ImageSliderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_item_image_slide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSliderAdapter.ViewHolder holder, int position) {
        // Use modulo to loop through the image list
        int imagePosition = position % imageUrlList.size();
        String imageUrl = imageUrlList.get(imagePosition);
        // Load image using Glide
        Glide.with(context)
                .load(imageUrl)
                .into(holder.imageView);
    }

    /**
     * Integer.MAX_VALUE positions stand in for infinite scrolling.
     */
    @Override
    public int getItemCount() {
        // Return a large number to simulate infinite scrolling
        return imageUrlList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    // Method to set the current position
    private void setCurrentPosition(int position) {
        currentPosition = position;
    }

    // Method to start auto-scroll
    private void startAutoSlide() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable Update = () -> {
            // Pause is checked on the main thread each time, so a change takes effect on the next
            // tick.
            if (!isPaused.get() && recyclerView != null && getItemCount() > 0) {
                // Scroll logic
                int nextPosition = (currentPosition + 1) % getItemCount();
                setCurrentPosition(nextPosition);
                recyclerView.smoothScrollToPosition(nextPosition);
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so the update is posted to the main
                // looper because adapter notifications must run on the UI thread.
                handler.post(Update);
            }
        }, 3000, 3000); // Auto-scroll every 3 seconds
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    /**
     * Cancelling here stops the ticks and lets the timer thread end; it restarts only if the
     * RecyclerView the adapter is attached to again comes onto the window later.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        this.recyclerView = null;
        // Cancel the timer when the adapter is detached
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
