// Stand-in for the denzcoskun image-slider library's SlideModel (the library is not served by
// Maven Central). Written from the app's callers; not the library's code. One slide: an image URL
// and how to fit it.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    private final String imageUrl;
    private final ScaleTypes scaleType;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
