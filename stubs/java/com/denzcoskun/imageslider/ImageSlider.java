// Stand-in for the denzcoskun image-slider library's ImageSlider (the library is not served by
// Maven Central). Written from the app's callers; not the library's code. A small working slider:
// it shows one slide at a time, loading its URL with Glide, with a dot for each slide under it,
// and a horizontal swipe moves to the next or the previous slide.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one slide at a time, loaded with Glide, with a dot for each slide and a horizontal swipe
 * of at least 40dp moving to the next or previous slide, wrapping around at either end. Unlike the
 * library, this stub reads none of the library's own XML attributes and passes them only to
 * FrameLayout, so there is no timed auto-cycling and no corner radius.
 */
public class ImageSlider extends FrameLayout {

    private final ImageView imageView;
    private final LinearLayout dots;
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;
    private float downX;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(100));
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(6);
        addView(dots, dotsParams);
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        if (imageList != null)
            slides.addAll(imageList);
        dots.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
            params.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, params);
        }
        dots.setVisibility(slides.size() > 1 ? VISIBLE : GONE);
        showSlide(0);
    }

    private void showSlide(int index) {
        current = index;
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? Color.WHITE : Color.GRAY);
            dots.getChildAt(i).setBackground(shape);
        }
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        SlideModel slide = slides.get(current);
        if (slide.getScaleType() != null)
            imageView.setScaleType(slide.getScaleType().getImageScaleType());
        Glide.with(getContext()).load(slide.getImageUrl()).into(imageView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slides.size() < 2)
            return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) >= dp(40)) {
                    int step = dx < 0 ? 1 : -1;
                    showSlide((current + step + slides.size()) % slides.size());
                }
                return true;
            default:
                return true;
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
