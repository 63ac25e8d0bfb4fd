// Stand-in for the denzcoskun image-slider library's ScaleTypes (the library is not served by
// Maven Central). Written from the app's callers; not the library's code. How a slide's image is
// fitted into the slider.
package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

/**
 * The library's enum also has CENTER_CROP and FIT.
 */
public enum ScaleTypes {
    CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE);

    private final ImageView.ScaleType imageScaleType;

    ScaleTypes(ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }
}
