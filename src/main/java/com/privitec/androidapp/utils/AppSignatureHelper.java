/*
 * Produces one hash string for each signing certificate the package manager reports for this app,
 * in that order. The result is a list that is empty, never null, when nothing can be read; the
 * Context only serves to look up its own package.
 */
package com.privitec.androidapp.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * Computes the app hash that the SMS Retriever API expects at the end of an OTP message: the first 9
 * bytes of SHA-256 over "package signature", base64 encoded, 11 characters.
 */
public class AppSignatureHelper extends ContextWrapper {

    private static final String TAG = AppSignatureHelper.class.getSimpleName();

    public AppSignatureHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // When no signatures are reported, the result is an empty list.
            if (signatures == null) return hashes;
            for (Signature signature : signatures) {
                String appInfo = packageName + " " + signature.toCharsString();
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = digest.digest(appInfo.getBytes(StandardCharsets.UTF_8));
                byte[] first9 = new byte[9];
                System.arraycopy(bytes, 0, first9, 0, 9);
                // Nine bytes encode to exactly 12 base64 characters with no padding, so the
                // substring keeps 11 of them.
                String hash = Base64.encodeToString(first9, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
                Log.d(TAG, "app hash " + hash);
                hashes.add(hash);
            }
        } catch (Exception e) {
            Log.w(TAG, "no app hash: " + e);
        }
        return hashes;
    }
}
