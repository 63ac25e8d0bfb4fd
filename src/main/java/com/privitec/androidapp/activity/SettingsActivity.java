/*
 * Settings screen whose rows open the terms, privacy and FAQ pages, a change-password screen, or a
 * logout confirmation. onCreate sets the theme and action bar, inflates the layout and wires each
 * row's click listener. The logout row shows a full-screen popup; confirming it clears stored user
 * data and restarts the app at SplashNew in a new task. The popup is anchored to mRelativeLayout,
 * so onCreate must have assigned that view before the popup can be shown.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.UserSharedPreferences;

public class SettingsActivity extends AppCompatActivity {

    private UserSharedPreferences userSharedPreferences;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    private LinearLayout logout;
    private LinearLayout termsandconditions;
    private LinearLayout privacypolicy;
    private LinearLayout faq;
    private LinearLayout changepassword;

    LinearLayout howtoplay;


    /**
     * Clears all stored user data, then starts SplashNew with NEW_TASK and CLEAR_TASK so the whole
     * back stack is dropped and Back cannot return to screens from the ended session; finish()
     * also closes this screen. If anything throws, only a toast is shown and the user stays here.
     */
    private void logoutmethod() {
        try {
            userSharedPreferences.clearAllData();
            Toast.makeText(SettingsActivity.this, "Successfully Logged Out", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(SettingsActivity.this, SplashNew.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } catch (Exception e) {
            Toast.makeText(SettingsActivity.this, "Something went worng. Please try later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new popup on every call and replaces mPopupWindow, so the cancel and logout
     * listeners always dismiss the popup most recently shown.
     */
    private void showlogoutpopup() {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.logoutpopup, null);

        // Initialize a new instance of popup window
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // Being focusable and outside-touchable lets a tap outside the popup or the back key close
        // it without either button.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);

        Button cancel = (Button) customView.findViewById(R.id.cancel);
        Button logout = (Button) customView.findViewById(R.id.logout);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the activity is not finishing.
                if (!isFinishing() && !isFinishing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logoutmethod runs first and may call finish(), but the finishing check has
                // already passed, so the popup is still dismissed afterwards.
                if (!isFinishing() && !isFinishing()) {
                    logoutmethod();
                    mPopupWindow.dismiss();
                }
            }
        });

        // mRelativeLayout serves only as the anchor that supplies the window; the popup is centred
        // with zero offsets.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are created here, before any listener exists, so a logout click always finds
        // them set.
        userSharedPreferences = new UserSharedPreferences(SettingsActivity.this);
        // The theme is set before setContentView so that the layout inflated below uses it.
        setTheme(R.style.RegularAppTheme);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Settings");


        setContentView(R.layout.activity_settings);
        mRelativeLayout = findViewById(R.id.rl);
        faq = findViewById(R.id.faq);
        logout = findViewById(R.id.logout);
        termsandconditions = findViewById(R.id.termsandconditions);
        privacypolicy = findViewById(R.id.privacypolicy);
        changepassword = findViewById(R.id.changepassword);

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showlogoutpopup();
            }
        });

        // The terms, privacy and FAQ rows all open FaqActivity and differ only in the "weburl" and
        // "pagename" extras.
        termsandconditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i2 = new Intent(SettingsActivity.this, FaqActivity.class);
                i2.putExtra("weburl", "termsconditions");
                i2.putExtra("pagename", "Termas and Conditions");
                startActivity(i2);
            }
        });

        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i3 = new Intent(SettingsActivity.this, FaqActivity.class);
                i3.putExtra("weburl", "privacypolicy");
                i3.putExtra("pagename", "Privacy Policy");
                startActivity(i3);
            }
        });

        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(SettingsActivity.this, FaqActivity.class);
                i1.putExtra("weburl", "faq");
                i1.putExtra("pagename", "FAQ");
                startActivity(i1);
            }
        });

        changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent change_password_intent = new Intent(SettingsActivity.this, ChangeActivity.class);
                // Request code 3 identifies this launch when ChangeActivity returns a result.
                startActivityForResult(change_password_intent, 3);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in onCreate, is handled as a back press
        // before the superclass handling runs.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
