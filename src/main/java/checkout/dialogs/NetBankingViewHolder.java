/*
 * Caches the views of one net-banking row and themes them once, at creation: the name takes the
 * primary text colour, and the radio button's tint is the navigation bar colour when checked and
 * grey when unchecked. Because styling happens here, NetBankingAdapter's bind only sets text, logo
 * and checked state.
 */
package checkout.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.R;

import androidx.core.widget.CompoundButtonCompat;

public final class NetBankingViewHolder extends RecyclerView.ViewHolder implements BankOptionHolder {

    public final RelativeLayout container;
    public final CFNetworkImageView logo;
    public final TextView name;
    public final AppCompatRadioButton radio;

    public NetBankingViewHolder(View view, CFTheme theme) {
        super(view);
        this.container = view.findViewById(R.id.nb_app);
        this.logo = view.findViewById(R.id.app_img);
        this.name = view.findViewById(R.id.app_name);
        this.radio = view.findViewById(R.id.rb_nb);

        // parseColor throws IllegalArgumentException on a malformed theme colour, which would fail
        // holder creation.
        int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        // Used for the unchecked radio tint.
        int disabledColor = Color.GRAY;
        int[][] states = new int[][] {
                new int[]{ android.R.attr.state_checked },
                new int[]{ -android.R.attr.state_checked }
        };

        int[] colors = new int[]{ color, disabledColor };

        this.name.setTextColor(primaryTextColor);

        ColorStateList colorStateList = new ColorStateList(states, colors);
        // CompoundButtonCompat applies the tint on API levels where the button lacks native tint
        // support.
        CompoundButtonCompat.setButtonTintList(radio, colorStateList);

    }

}
