// Stand-in for the Cashfree PG UI's base dialog (the SDK is not served by any registry; the
// checkout pieces name it app.common.BaseDialog). Written from ExitDialog, its subclass: a plain
// AppCompat dialog with the given theme.
package app.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
