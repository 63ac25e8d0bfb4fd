/*
 * Resolves theme color attributes to ARGB ints, and tests or blends colors. Both resolvers use a
 * color resource when the attribute points at one and otherwise use the attribute's raw data.
 * resolveAttrColor falls back to a default when resolve returns null, while resolveViewThemeColor
 * leaves that case to ThemeAttributes.resolveOrThrow.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import compat.ContextCompatHelper;

import resource.ThemeAttributes;

public abstract class ColorUtils {
    public static int resolveViewThemeColor(int attrToResolve, View widget) {
        Context context = widget.getContext();
        TypedValue outColor = ThemeAttributes.resolveOrThrow(widget.getContext(), attrToResolve, widget.getClass().getCanonicalName());
        int colorRes = outColor.resourceId;
        // A resourceId of 0 means the attribute held no resource reference, so its data is used as
        // the color.
        return colorRes != 0 ? ContextCompatHelper.getColor(context, colorRes) : outColor.data;
    }

    public static int resolveAttrColor(Context context, int attrColor, int defaultValue) {
        TypedValue outColor = ThemeAttributes.resolve(context, attrColor);
        Integer colorRes = null;
        int resourceId;
        if (outColor != null) {
            resourceId = outColor.resourceId;
            if (resourceId != 0) {
                colorRes = ContextCompatHelper.getColor(context, resourceId);
            } else {
                colorRes = outColor.data;
            }
        }

        return colorRes == null ? defaultValue : colorRes;
    }

    // Converts the sRGB color to CIE XYZ; a relative luminance (Y) above 0.5 counts as light.
    public static boolean isColorLight(int color) {
        // Color 0 returns false at once, without the conversion.
        if (color != 0) {
            ThreadLocal<double[]> temporaryValues = androidx.core.graphics.a_2.a;
            // Each thread reuses one 3-element buffer, created on first use, instead of allocating
            // one per call.
            double[] tempXyz = temporaryValues.get();
            if (tempXyz == null) {
                tempXyz = new double[3];
                temporaryValues.set(tempXyz);
            }

            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (tempXyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            } else {
                double linearRed = (double) red / 255.0D;
                // Undoes sRGB gamma: values below 0.04045 are scaled linearly, and the rest use
                // the 2.4 power curve.
                linearRed = linearRed < 0.04045D ? linearRed / 12.92D : Math.pow((linearRed + 0.055D) / 1.055D, 2.4D);
                double linearGreen = (double) green / 255.0D;
                linearGreen = linearGreen < 0.04045D ? linearGreen / 12.92D : Math.pow((linearGreen + 0.055D) / 1.055D, 2.4D);
                double linearBlue = (double) blue / 255.0D;
                linearBlue = linearBlue < 0.04045D ? linearBlue / 12.92D : Math.pow((linearBlue + 0.055D) / 1.055D, 2.4D);
                tempXyz[0] = 100.0D * (linearRed * 0.4124D + linearGreen * 0.3576D + linearBlue * 0.1805D);
                tempXyz[1] = 100.0D * (linearRed * 0.2126D + linearGreen * 0.7152D + linearBlue * 0.0722D);
                tempXyz[2] = 100.0D * (linearRed * 0.0193D + linearGreen * 0.1192D + linearBlue * 0.9505D);
                // Only Y is tested; e.g. white gives Y 100, which is 1.0 and true, while grey 128
                // gives about 0.216 and false.
                return tempXyz[1] / 100.0D > 0.5D;
            }
        } else {
            return false;
        }
    }

    public static int applyAlpha(float alpha, int backgroundColor, int overlayColor) {
        // The overlay's alpha is scaled by alpha and rounded before it is combined with the
        // background, e.g. 255 × 0.5 = 127.5 becomes 128.
        overlayColor = androidx.core.graphics.a_2.d(overlayColor, Math.round((float) Color.alpha(overlayColor) * alpha));
        return androidx.core.graphics.a_2.b(overlayColor, backgroundColor);
    }
}
