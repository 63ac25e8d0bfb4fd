// Stand-in for the image picker library's source listener (the library is not served by Maven
// Central; its dialog pieces name it app.listener.DismissListener). Written from its callers in
// app.imagepick: told which source the user chose in the picker's dialog.
package app.listener;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public interface DismissListener {
    void onSourceSelected(ImageProvider source);
}
