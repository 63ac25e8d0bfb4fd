// Stand-in for the Cashfree PG UI's expand arrow of a payment-mode header (the SDK is not served by
// any registry). Written from its callers: tinted with the theme, turned when the section opens.
package checkoutwidget;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.cashfree.pg.core.api.CFTheme;

public final class ExpandArrow {
    private final AppCompatImageView view;

    public ExpandArrow(AppCompatImageView view, CFTheme theme) {
        this.view = view;
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
    }

    public void expand() {
        view.setRotation(180f);
    }

    public void collapse() {
        view.setRotation(0f);
    }
}
