/*
 * Callback given a view, its insets and a padding copy; returns insets.
 */
package app.core2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.n0_2;

public interface InsetsApplier {
    WindowInsetsCompat apply(View v, WindowInsetsCompat windowInsetsCompat, n0_2 padding);
}
