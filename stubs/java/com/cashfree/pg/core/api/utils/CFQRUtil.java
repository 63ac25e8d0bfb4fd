// Stand-in for the Cashfree PG SDK's QR helper (the SDK is not served by any registry). Written from
// checkout.dialogs.UpiQrDialog: turns the base64 image of a QR code into a bitmap.
package com.cashfree.pg.core.api.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class CFQRUtil {
    private CFQRUtil() {
    }

    public static Bitmap getBitmapFromBase64Icon(String base64) {
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
