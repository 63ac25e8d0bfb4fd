/*
 * An ImageView that replaces every drawable it is given with a rounded-corner copy of the same
 * bitmap before displaying it. The four constructors only pass through to ImageView.
 */
package com.privitec.androidapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Requires a BitmapDrawable. Any other drawable type fails this cast with
        // ClassCastException, and null fails with NullPointerException.
        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        Resources resources = getResources();
        RoundedBitmapDrawable roundedDrawable =
                RoundedBitmapDrawableFactory.create(resources,bitmap);
        // The radius is three times the bitmap width, well over half its size. For example, a
        // 40-pixel-wide bitmap gets 3 * 40 = 120.
        float radius = bitmap.getWidth() * 3.0f;
        // A zero-width bitmap gives radius 0, which matches a fresh drawable's corner radius, so
        // the setter is skipped.
        if (roundedDrawable.getCornerRadius() != radius) {
            // sets the bitmap shader once the corners are actually rounded, and redraws
            roundedDrawable.setCornerRadius(radius);
        }
        super.setImageDrawable(roundedDrawable);
    }
}
