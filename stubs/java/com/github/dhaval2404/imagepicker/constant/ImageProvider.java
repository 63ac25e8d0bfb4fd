// Stand-in for the Dhaval2404 ImagePicker library's ImageProvider (the library is not served by
// Maven Central). Written from the app's callers; not the library's code.
package com.github.dhaval2404.imagepicker.constant;

/** Where the picker takes the image from. */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
