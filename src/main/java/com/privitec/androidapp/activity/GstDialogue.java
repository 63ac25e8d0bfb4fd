/*
 * Shows a bottom-sheet style dialog that breaks a deposit amount into the net deposit, the GST
 * share, a cashback figure and the total credited. onCreate takes the amount, percentages and
 * labels from the arguments Bundle. onCreateView works out and formats the values and sets the
 * texts. onStart stretches the window to full width.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.privitec.androidapp.R;

import java.text.DecimalFormat;

public class GstDialogue extends DialogFragment {

    TextView deposittext,depositvalue,gsttxt,gstdeduction,tocredittext,amounttobecredited,cashbacktext,
            cashbackstring,rewardtext;
    ImageView dialogButton;

    /**
     * Boxed Doubles that onCreate sets on both branches, so the arithmetic in onCreateView always
     * has a value.
     */
    private Double amountdouble;
    private Double gstpercent;

    private Double cashbackpercent;

    private String deposittexttxt,gsttxttxt,cashbacktexttxt,tocredittexttxt,rewardtexttxt;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, giving it the slide animation style and anchoring it to
        // the bottom of the screen.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the DialogFragment builds its dialog, or it
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.MY_DIALOGONE);
        if (getArguments() != null) {
            // amountdouble defaults to 0.0 when no arguments are given, and the other values
            // keep their defaults.
            amountdouble = getArguments().getDouble("amountdouble",0);
            // A Bundle without "gstpercent" falls back to 21.3, the same value the no-arguments
            // branch uses.
            gstpercent = getArguments().getDouble("gstpercent",21.3);
            cashbackpercent = getArguments().getDouble("cashbackpercent",0);
            deposittexttxt =getArguments().getString("deposittexttxt");
            gsttxttxt = getArguments().getString("gsttxttxt");
            cashbacktexttxt = getArguments().getString("cashbacktexttxt");
            tocredittexttxt =getArguments().getString("tocredittexttxt");
            rewardtexttxt = getArguments().getString("rewardtexttxt");
        }else{
            amountdouble =0.0;
            gstpercent = 21.3;
            cashbackpercent = 0.0;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.gst_breakup_dialog, container, false);

        // Both the root view and the window are made transparent, so only the layout's own drawn
        // shape is visible.
        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        deposittext = rootView.findViewById(R.id.deposittext);
        depositvalue = rootView.findViewById(R.id.depositvalue);
        gsttxt = rootView.findViewById(R.id.gsttxt);
        gstdeduction = rootView.findViewById(R.id.gstdeduction);
        tocredittext = rootView.findViewById(R.id.tocredittext);
        amounttobecredited = rootView.findViewById(R.id.amounttobecredited);
        cashbacktext = rootView.findViewById(R.id.cashbacktext);
        cashbackstring = rootView.findViewById(R.id.cashbackstring);

        rewardtext  = rootView.findViewById(R.id.rewardtext);

        dialogButton  = rootView.findViewById(R.id.closedialog);

        LinearLayout rewardlay = rootView.findViewById(R.id.rewardlay);

        // "#.##" keeps at most two decimals and drops trailing zeros. For example amount 99 at
        // 21.3 percent gives a GST of 21.087, shown as "21.09", and a deposit of 77.913, shown as
        // "77.91".
        DecimalFormat df2 = new DecimalFormat("#.##");
        String depositvaluetxt = df2.format((amountdouble-(amountdouble*gstpercent)/100));

        String gstvaluetxt = df2.format((amountdouble*gstpercent)/100);

        // Cashback shows the GST value unless the condition below holds, in which case it is
        // the cashback percent of the amount.
        String cashbackvaluetxt = gstvaluetxt;

        // Example: cashback percent 10 on amount 500 gives "50". A percent of exactly 100, zero or
        // less, or a zero amount keeps the GST value.
        if(cashbackpercent!=null && cashbackpercent > 0 && amountdouble > 0 && cashbackpercent != 100){
            cashbackvaluetxt =df2.format((cashbackpercent/100)*amountdouble);
        }

        // The credited total is the full amount before the GST deduction; for example 99 is shown
        // as "99".
        String totalcredit = df2.format(amountdouble);

        deposittext.setText(deposittexttxt);
        gsttxt.setText(gsttxttxt);
        cashbacktext.setText(cashbacktexttxt);
        tocredittext.setText(tocredittexttxt);

        depositvalue.setText("₹"+depositvaluetxt);
        gstdeduction.setText("₹"+gstvaluetxt);

        cashbackstring.setText("₹"+cashbackvaluetxt);

        amounttobecredited.setText("₹"+totalcredit);

        // The reward row is shown only when a non-empty reward text was passed in; otherwise it is
        // removed from the layout.
        if(rewardtexttxt!=null && rewardtexttxt.length() > 0){
            rewardtext.setText(rewardtexttxt);
            rewardlay.setVisibility(View.VISIBLE);
        }else{
            rewardlay.setVisibility(View.GONE);
        }

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while a host activity is attached and not finishing.
                if(getActivity()!=null && !getActivity().isFinishing()) {
                    dismiss();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Set in onStart, after the dialog's window exists, to override the style's size with
            // full width and content height.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
}
