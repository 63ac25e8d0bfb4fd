/*
 * Shows a bottom-anchored dialog that displays the phone number passed in its arguments and, when
 * asked to, runs a 30-second countdown before offering a resend option. onCreate sets the dialog
 * theme and creates the preferences helper, onCreateView inflates the layout, binds the views and
 * reads the arguments, onActivityCreated sets the window animation and gravity, and onStart
 * stretches the window to full width. The countdown callbacks write to view fields bound in
 * onCreateView, so the timer can only start after those fields are set.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.UserSharedPreferences;

public class OTPdialog extends DialogFragment {
    ImageView closedialog;
    TextView otpcountdown;
    EditText otpinput;
    TextView otpresend;
    TextView otpresendtext;
    LinearLayout otpverifybutton;
    TextView phonenum;
    ProgressBar progressBar;
    private UserSharedPreferences userSharedPreferences;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Changing the window's attribute object in place sets the enter/exit animation and pins
        // the dialog to the bottom edge of the screen.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOGONE);
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.otp_dialog, container, false);
        v.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Both the inflated root and the dialog window are made transparent, so only what the
        // layout itself draws is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        phonenum = v.findViewById(R.id.phonenum);
        otpcountdown = v.findViewById(R.id.otpcountdown);
        otpresend = v.findViewById(R.id.otpresend);
        otpinput = v.findViewById(R.id.otpinput);
        progressBar = v.findViewById(R.id.progressBar);
        otpverifybutton = v.findViewById(R.id.otpverifybutton);
        otpresendtext = v.findViewById(R.id.otpresendtext);
        closedialog = v.findViewById(R.id.closedialog);

        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#4a0d3a"), PorterDuff.Mode.MULTIPLY);

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The arguments must carry both "phoneno" and "reset"; without a "reset" value the
        // equalsIgnoreCase call below throws a NullPointerException.
        phonenum.setText(getArguments().getString("phoneno"));

        // Only "yes", in any letter case, starts the timer; any other value leaves the countdown
        // views as the layout defines them.
        if (getArguments().getString("reset").equalsIgnoreCase("yes")) {
            OTPcountdown();
        }

        return v;
    }

    private void OTPcountdown() {
        // The timer runs for 30,000 ms in total and ticks once every 1,000 ms.
        new CountDownTimer(30000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,400 ms remaining shows "29 sec".
                otpcountdown.setText(millisUntilFinished / 1000 + " sec");
            }

            @Override
            public void onFinish() {
                // When time runs out, the countdown and otpresendtext views are hidden and
                // otpresend is shown in their place.
                otpcountdown.setVisibility(View.GONE);
                otpresend.setVisibility(View.VISIBLE);
                otpresendtext.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog returns null when the fragment is not shown as a dialog, so the size is set
        // only when a window exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
}
