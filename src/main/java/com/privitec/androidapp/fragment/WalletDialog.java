/*
 * Shows the user's wallet balances in a bottom-anchored dialog and routes the add-cash and
 * view-more buttons. onCreate creates the preferences helper and onCreateView binds the views.
 * onCreateView then fetches the wallet and hands each button to a WalletDialogClickListener built
 * with this fragment and an index. A successful reply fills the amounts and caches available cash,
 * tokens and actual cash in preferences. onKycClick checks the KYC, PAN and region flags in
 * preferences. It then opens add-cash, a banned-region popup, a rejection notice or KYC
 * verification, and finally closes this dialog.
 */
package com.privitec.androidapp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletDialog extends DialogFragment {
    private TextView totalamount;
    private TextView addedamount;
    private TextView bonusamount;
    private TextView winningamount;
    private TextView instantamount;
    /**
     * Bound to R.id.availabletokens; holds the token count as a whole number.
     */
    private TextView avalibletokens;
    ProgressBar progressBar;
    LinearLayout wallet_lay;
    private UserSharedPreferences userSharedPreferences;
    ImageView closedialog;
    Button addcash, viewmore;

    /**
     * Uses the base URL stored under "master". The spinner is shown here and hidden in both
     * callbacks.
     */
    private void getwalletdetail() {
        progressBar.setVisibility(View.VISIBLE);
        GeneralApiClient apiClient = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        Call<WalletInfoModal> call = apiClient.getwalletdetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        call.enqueue(new Callback<WalletInfoModal>() {
            @Override
            public void onResponse(Call<WalletInfoModal> call, Response<WalletInfoModal> response) {
                // Only the HTTP code is checked here, so the wallet layout is shown for any 2xx
                // reply. bindData2 then decides from the status field whether anything is filled
                // in.
                if (response.isSuccessful()) {

                    bindData2(response.body());
                    progressBar.setVisibility(View.GONE);
                    wallet_lay.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<WalletInfoModal> call, Throwable t) {
                // On failure the spinner is hidden and the wallet layout keeps its inflated
                // visibility.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void bindData2(WalletInfoModal body) {
        // The status must be non-null and equal "success" in any letter case; otherwise the views
        // and the cached preferences stay untouched.
        if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {
            double totalused = Double.parseDouble(userSharedPreferences.getActualcash());
            // Every amount is shown with two decimals using the default locale, for example 150.5
            // becomes "₹150.50".
            totalamount.setText("₹" + String.format("%.2f", (body.getAvailableamonut())));
            addedamount.setText("₹" + String.format("%.2f", (body.getAmountadded())));
            bonusamount.setText("₹" + String.format("%.2f", (body.getBonusamount())));
            winningamount.setText("₹" + String.format("%.2f", (body.getWinningamount())));
            // Tokens default to 0 when absent and are truncated by intValue, so 12.9 is shown and
            // cached as 12.
            int availabletokens = 0;
            if (body.getAvailabletoken() != null) {
                availabletokens = body.getAvailabletoken().intValue();
            }
            avalibletokens.setText("" + availabletokens);
            instantamount.setText("₹" + String.format("%.2f", (body.getInstantcash())));
            totalamount.setVisibility(View.VISIBLE);
            // Caches the balances for other screens. Actual cash is added plus winning plus
            // instant, with bonus left out; for example 100 + 50 + 25 is stored as "175.0".
            userSharedPreferences.setAvailablecash("" + body.getAvailableamonut());
            userSharedPreferences.setAvailabletokens("" + availabletokens);
            userSharedPreferences.setActualcash("" + (body.getAmountadded() + body.getWinningamount() + body.getInstantcash()));

        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Anchors the window to the bottom edge; together with the MATCH_PARENT width from
        // onStart, the dialog spans the screen's bottom.
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MY_DIALOGONE);

        // Created here, before onCreateView runs, because getwalletdetail and the click handlers
        // read it.
        userSharedPreferences = new UserSharedPreferences(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_dialog, container, false);
        view.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The view and the dialog window are both made transparent so that only the layout's own
        // shapes are drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        totalamount = view.findViewById(R.id.totalamount);
        addedamount = view.findViewById(R.id.addedamount);
        bonusamount = view.findViewById(R.id.bonusamount);
        winningamount = view.findViewById(R.id.winningamount);
        progressBar = view.findViewById(R.id.progressBar);
        wallet_lay = view.findViewById(R.id.wallet_lay);
        instantamount = view.findViewById(R.id.instantamount);
        avalibletokens = view.findViewById(R.id.availabletokens);
        closedialog = view.findViewById(R.id.closedialog);
        addcash = view.findViewById(R.id.addcash);
        viewmore = view.findViewById(R.id.viewmore);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), android.graphics.PorterDuff.Mode.MULTIPLY);

        // Called only after progressBar, wallet_lay and the amount views are bound, because the
        // request and its callback use them.
        getwalletdetail();

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each button gets its own listener object that holds this fragment and an index.
        addcash.setOnClickListener((new WalletDialogClickListener(this, 0)));
        viewmore.setOnClickListener((new WalletDialogClickListener(this, 1)));
        return view;
    }

    void onKycClick(View view) {
        // Adding cash is allowed when the KYC flag is "no", when PAN or KYC is "verified", or when
        // KYC is "submitted" and either PAN or KYC verification is "submitted". For example, KYC
        // "submitted" with PAN "pending" and KYC verification "submitted" passes.
        if (userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified") || (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {
            // Even after KYC passes, the user must be allowed at least one of the two game types;
            // otherwise the banned-region text is shown.
            if (userSharedPreferences.getRummyallowed() || userSharedPreferences.getFantasyallowed()) {
                startActivity(new Intent(getContext(), AddCashWalletActivity.class));
            } else {
                // Falls back to this label when the stored region text is null or empty.
                String bannedstates = "Unknown Territory";
                if (userSharedPreferences.getStatetoshow() != null && userSharedPreferences.getStatetoshow().length() > 0) {
                    bannedstates = userSharedPreferences.getStatetoshow();
                }
                showbannedstates(bannedstates);
            }
        } else {
            // Failing KYC with a "rejected" verification shows a notice; any other failing state
            // opens the KYC verification screen.
            if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in " + userSharedPreferences.getBannedstatedisplay() + ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@arenaapp.example to complete your kyc verification");
            } else {
                // A failure to start the verification activity is only printed, so the method
                // still reaches dismiss below.
                try {
                    Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Each branch closes this dialog. The popups shown above are separate Dialogs built on the
        // activity, not views inside this fragment.
        dismiss();
    }

    void onBannedStatesDismiss(Dialog dialog, View view) {
        // Dismisses only while the owner activity set in showbannedstates exists and is not
        // finishing.
        if (!(ownerOf(dialog) == null || ownerOf(dialog).isFinishing())) {
            if (!(ownerOf(dialog) == null || ownerOf(dialog).isFinishing()) && dialog != null) {
                dialog.dismiss();
            }
        }
    }

    void onViewMoreClick(View view) {
        // Opens the full wallet screen and then closes this summary.
        startActivity(new Intent(getContext(), WalletActivity.class));
        dismiss();
    }

    private void showbannedstates(String bannedstates) {
        long time = System.currentTimeMillis();
        // Records when the banned-region popup was last shown.
        userSharedPreferences.setLastbanneddisplaytime(time);
        Dialog dialog = new Dialog(getActivity(), R.style.MY_DIALOGTWOPADDING);
        // The owner activity is set so that onBannedStatesDismiss can check it later through
        // ownerOf.
        dialog.setOwnerActivity(getActivity());
        // The helper prepares the dialog window and returns its layout params; only the gravity is
        // changed here, to center the popup.
        WindowManager.LayoutParams wlp = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false);

        wlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);
        TextView body = dialog.findViewById(R.id.enable_location);
        TextView close = dialog.findViewById(R.id.close);
        close.setText("Close");
        body.setText(bannedstates);
        TextView nearme = dialog.findViewById(R.id.close2);
        // The popup's second button is hidden, so Close is the only action.
        nearme.setVisibility(View.GONE);

        // Close is routed through a WalletDialogDismissListener built with this fragment, the
        // popup and index 0.
        close.setOnClickListener((new WalletDialogDismissListener(this, dialog, 0)));

        dialog.show();
    }

    private void infodialog5(String description) {
        // Any failure while building or showing the dialog is printed and sent to
        // Constants.logfirebaseerror instead of being thrown.
        try {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.infodialogue);
            TextView info = dialog.findViewById(R.id.info);
            info.setText(description);


            Button okdialog = dialog.findViewById(R.id.gotit);
            okdialog.setText(R.string.verify_kyc);
            okdialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button does nothing if the fragment is detached or the activity is
                    // finishing; otherwise it closes the popup and opens KYC verification.
                    if (!(getActivity() == null || getActivity().isFinishing())) {
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
                        getActivity().startActivity(intent);
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    private void infodialog3(String description) {

        try {
            // Builds the notice only while attached; with no activity, nothing is shown and
            // nothing is logged.
            if (!(getActivity() == null)) {
                Dialog dialog = new Dialog(getActivity());
                // The owner activity is set so that onInfoDialogGotIt can check it through
                // ownerOf.
                dialog.setOwnerActivity(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.infodialogue);

                TextView info = dialog.findViewById(R.id.info);
                info.setText(description);
                Button okdialog = dialog.findViewById(R.id.gotit);
                // The acknowledge button is routed through a WalletDialogDismissListener built
                // with this fragment, the notice dialog and index 1.
                okdialog.setOnClickListener(new WalletDialogDismissListener(this, dialog, 1));

                dialog.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    void onInfoDialogGotIt(Dialog dialog, View view) {
        // Closes the notice only while its owner activity is alive and not finishing.
        if (!(ownerOf(dialog) == null || ownerOf(dialog).isFinishing())) {
            dialog.dismiss();
        }

    }

    private Activity ownerOf(Dialog dialog) {
        // Returns null for a null dialog, so callers can test both cases with one null check.
        return dialog == null ? null : dialog.getOwnerActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width with wrap-content height, so the window is only as tall as the wallet
            // layout.
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }


    }
}
