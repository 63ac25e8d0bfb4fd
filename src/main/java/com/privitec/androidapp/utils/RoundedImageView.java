package com.privitec.androidapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import j0.BalloonDismissListener;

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

    /**
     * Assumes a BitmapDrawable; any other drawable, or null, throws on the cast or on getBitmap.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        Resources resources = getResources();
        BalloonDismissListener roundedDrawable =
                new BalloonDismissListener(resources,bitmap);
        // Radius is three times the bitmap width, so a 100 px wide bitmap gets a radius of 300.
        float radius = bitmap.getWidth() * 3.0f;
        if (roundedDrawable.cornerRadius != radius) {
            // the bitmap shader is only needed once the corners are actually rounded
            boolean useAA = radius > 0.05f;
            Paint p = roundedDrawable.paint;
            Shader shader = useAA ? roundedDrawable.bitmapShader : null;
            p.setShader(shader);
            roundedDrawable.cornerRadius = radius;
            // Redraws so the new radius and shader show up.
            roundedDrawable.invalidateSelf();
        }
        super.setImageDrawable(roundedDrawable);
    }
}
