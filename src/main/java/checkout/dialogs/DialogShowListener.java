/*
 * Configures a bottom sheet at the moment its dialog is shown, choosing one of three setups by the
 * action code passed along with the target object. Action 0 stretches an EmiBottomSheet's sheet to
 * full height and expands it; action 1 builds the pay-button bar and app list for a UpiAppsDialog
 * and expands its sheet; any other code expands a SheetHost's sheet and registers a state callback
 * on it. Every branch casts the dialog argument to BottomSheetDialog, so it must be one.
 */
package checkout.dialogs;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import checkoutwidget.EmiButtonBinder;

import com.privitec.androidapp.adapter.BalloonDismissListener;
import com.privitec.androidapp.utils.CloseDialogListener;
import com.cashfree.pg.ui.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import runnables.LayoutRunnable;

import sheets.SheetHost;
import sheets.SheetStateCallback;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int action;
    public final Object target;

    public DialogShowListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch(action) {
            case 0: {
                ((EmiBottomSheet)target).getClass();

                // design_bottom_sheet is the Material library's sheet container inside a
                // BottomSheetDialog; when it is absent the whole setup is skipped instead of
                // failing.
                FrameLayout bottomSheet = ((BottomSheetDialog)dialog)
                        .findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    if (layoutParams != null) {
                        // Forcing MATCH_PARENT height means the expanded state covers the full
                        // window instead of the content's natural height.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        bottomSheet.setLayoutParams(layoutParams);
                    }

                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
            case 1: {
                UpiAppsDialog upi = (UpiAppsDialog) target;

                upi.getClass();
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

                CoordinatorLayout parentLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.coordinator);
                FrameLayout containerLayout = upi.findViewById(com.google.android.material.R.id.container);

                LayoutInflater inflater = bottomSheetDialog.getLayoutInflater();
                // Inflating with a null parent drops the layout params declared on the XML root,
                // which is why explicit params are built and set just below.
                View childLayout = inflater.inflate(R.layout.cf_dialog_layout_button, null);

                // The bar sits at the bottom edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                childLayout.setLayoutParams(params);

                containerLayout.addView(childLayout);

                // Posting makes LayoutRunnable run on the UI thread after the current pass, once
                // the bar is attached to the container.
                childLayout.post(new LayoutRunnable(parentLayout, childLayout, containerLayout, 9));

                // The pay button lives inside the inflated bar, so it can only be looked up after
                // the inflate above; the binder then receives it with the order details and theme.
                upi.payButton = childLayout.findViewById(R.id.btn_pay);

                EmiButtonBinder.bind(upi.payButton, upi.orderDetails, upi.theme);

                UpiAppsAdapter adapter = new UpiAppsAdapter(upi.theme, new BalloonDismissListener(upi, 9));

                upi.payButton.setOnClickListener(new CloseDialogListener(upi, 3));

                // The adapter's items field now refers to the dialog's own app list;
                // notifyDataSetChanged is called before setAdapter, so the list is already in
                // place when the RecyclerView first asks for rows.
                adapter.items = upi.apps;
                adapter.notifyDataSetChanged();

                RecyclerView rv = upi.findViewById(R.id.upi_rv);
                rv.setAdapter(adapter);

                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                return;
            }
            default: {
                SheetHost host = (SheetHost) target;

                host.getClass();
                FrameLayout bottomSheet = (FrameLayout)((BottomSheetDialog)dialog).findViewById(
                        com.google.android.material.R.id.design_bottom_sheet
                );
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior<FrameLayout> callbackBehavior = BottomSheetBehavior.from(bottomSheet);
                // The behaviour's containment check keeps repeated shows from registering a second
                // callback, but it only prevents duplicates if SheetStateCallback defines equality,
                // because a new instance is built each time.
                callbackBehavior.addBottomSheetCallback(new SheetStateCallback(host, 0));
            }
        }
    }

}
