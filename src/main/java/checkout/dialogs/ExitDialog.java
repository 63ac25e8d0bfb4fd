/*
 * Asks for confirmation before exiting: onCreate inflates the dialog, colours its title, message
 * and both buttons from the theme's primary text colour, and wires the buttons to
 * DialogClickListener, where action 0 (No) just dismisses and action 1 (Yes) notifies the
 * ExitDialogListener and then dismisses.
 */
package checkout.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.BaseDialog;

import checkoutui.ExitDialogListener;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.R;
import com.google.android.material.button.MaterialButton;

public final class ExitDialog extends BaseDialog {

    public final ExitDialogListener listener;
    public final CFTheme theme;
    public MaterialButton noButton;
    public MaterialButton yesButton;
    public AppCompatTextView titleView;
    public AppCompatTextView messageView;

    public ExitDialog(Context context, CFTheme theme, ExitDialogListener listener) {
        super(context, 0);
        this.listener = listener;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Views can only be found after setContentView, so all lookups follow it.
        this.setContentView(R.layout.cf_dialog_exit);
        noButton = findViewById(R.id.btn_no);
        yesButton = findViewById(R.id.btn_yes);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        // parseColor throws on a malformed theme colour, which would abort onCreate before any
        // click listener is set.
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
        int disabledColor = Color.GRAY;

        // The negative value matches the not-enabled state.
        int[][] states = new int[][] {
                new int[]{ android.R.attr.state_enabled },
                new int[]{ -android.R.attr.state_enabled }
        };

        int[] colors = new int[]{ primaryTextColor, disabledColor };

        // Enabled buttons use the primary text colour and disabled ones grey; two identical state
        // lists are built, one for each button.
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ColorStateList rbColorState = new ColorStateList(states, colors);

        yesButton.setTextColor(colorStateList);
        noButton.setTextColor(rbColorState);

        titleView.setTextColor(primaryTextColor);
        messageView.setTextColor(primaryTextColor);

        if (noButton != null) {
            noButton.setOnClickListener(new DialogClickListener(this, 0));
        }

        if (yesButton != null) {
            yesButton.setOnClickListener(new DialogClickListener(this, 1));
        }

    }
}
