// Stand-in for the Dhaval2404 ImagePicker library (not served by Maven Central). Written from the
// app's callers (VerifyKycDetails, VerifyPanDetailActivity, VerifyBankDetailActivity); not the
// library's code. The Builder hands the app an intent that asks the system for an image (camera
// capture for CAMERA, otherwise a document/gallery pick of "image/*"); the app launches it and
// reads the picked file back with getFile. Cropping and compressing are not done: their switches
// are kept and ignored.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The file the picker returned: a file: URI in the result's data, or null. */
    public static File getFile(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null || uri.getPath() == null) return null;
        if (uri.getScheme() != null && !uri.getScheme().equals("file")) return null;
        File file = new File(uri.getPath());
        return file.isFile() ? file : null;
    }

    public static final class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private boolean crop;
        private boolean cropFreeStyle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder cropFreeStyle() {
            cropFreeStyle = true;
            return this;
        }

        /** Builds the pick intent and hands it to the caller, who starts it for a result. */
        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent;
            if (imageProvider == ImageProvider.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            }
            onResult.invoke(intent);
        }
    }
}
