// Stand-in for the Dhaval2404 ImagePicker library (not served by Maven Central). Written from the
// app's callers (VerifyKycDetails, VerifyPanDetailActivity, VerifyBankDetailActivity); not the
// library's code. The Builder hands the app an intent that asks the system for an image (camera
// capture for CAMERA, a document/gallery pick of "image/*" for GALLERY; BOTH asks first in a bottom
// sheet); the app launches it and
// reads the picked file back with getFile. Cropping and compressing are not done: their switches
// are kept and ignored.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import app.imagepick.DismissHandler;
import app.imagepick.SourceClickListener;
import app.listener.DismissListener;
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

        /**
         * Builds the pick intent and hands it to the caller, who starts it for a result. With BOTH, a
         * bottom sheet first asks for the source (the first commit's app.imagepick pieces).
         */
        public void createIntent(Function1<Intent, Unit> onResult) {
            // The library's own intent opens its picker screen, which crops and compresses and
            // writes the file; this stub returns the system camera or content intent.
            if (imageProvider != ImageProvider.BOTH) {
                onResult.invoke(intentFor(imageProvider));
                return;
            }
            DismissListener listener = source -> onResult.invoke(intentFor(source));
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            LinearLayout sources = new LinearLayout(activity);
            String[] names = {"Camera", "Gallery"};
            for (int which = 0; which < names.length; which++) {
                Button button = new Button(activity);
                button.setText(names[which]);
                button.setOnClickListener(new SourceClickListener(listener, dialog, which));
                sources.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            dialog.setContentView(sources);
            dialog.setOnDismissListener(new DismissHandler(listener));
            dialog.show();
        }

        private static Intent intentFor(ImageProvider source) {
            if (source == ImageProvider.CAMERA)
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
    }
}
