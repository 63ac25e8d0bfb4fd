/*
 * Hosts a navigation drawer with a toolbar toggle. onCreate fills the drawer header with the
 * stored name and level and routes header taps to the profile screen, the level screen and a
 * close-or-back handler. Choosing a menu item starts the matching screen and then closes the
 * drawer. The logout item instead opens a confirmation dialog, whose logout button clears the
 * stored preferences and restarts the app at the splash screen in a new task. The back key closes
 * an open drawer before doing anything else.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("all")
public class SlidingBarActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Protected, so subclasses can reach it; it is assigned in onCreate and read by the back and
     * close-button handlers.
     */
    protected DrawerLayout mDrawer;

    private UserSharedPreferences userSharedPreferences;

    ImageView profileimage;
    LinearLayout name_lay, close_nav;


    NavigationView navigationView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding_bar);

        userSharedPreferences = new UserSharedPreferences(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.nav_view);

        // First header view of the navigation drawer
        View headerView = navigationView.getHeaderView(0);

        TextView team_name = headerView.findViewById(R.id.team_name);
        profileimage = headerView.findViewById(R.id.profileimage);
        TextView team_level = headerView.findViewById(R.id.team_level);
        name_lay = headerView.findViewById(R.id.name_lay);
        close_nav = headerView.findViewById(R.id.close_nav);

        mDrawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation icon to the drawer; syncState sets the icon to match the
        // drawer's current open or closed state, and the two strings are its accessibility
        // descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();


        navigationView.setNavigationItemSelectedListener(this);

        team_name.setText(userSharedPreferences.getName());
        // The stored level is shown with a "Level " prefix.
        team_level.setText("Level "+userSharedPreferences.getLevel());

        profileimage.setOnClickListener(view -> openProfile(view));
        name_lay.setOnClickListener(view -> openShowLevel(view));
        close_nav.setOnClickListener(view -> toggleDrawerOrBack(view));
    }

    /**
     * setCancelable(false) comes after the touch-outside setting, so the back key cannot dismiss
     * the dialog and only its buttons do.
     */
    private void ShowQuitDailogue() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.logoutpopup);

        Button nonly = (Button) dialog.findViewById(R.id.logout);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);


        nonly.setOnClickListener(view -> confirmLogout(dialog, view));
        cancel.setOnClickListener(view -> dismissQuitDialog(dialog, view));
        // Not shown once the activity is finishing, because its window is going away.
        if(!SlidingBarActivity.this.isFinishing()){
            dialog.show();
        }
    }

    /**
     * The dialog is dismissed before logoutmethod runs, because that call finishes this activity.
     */
    void confirmLogout(Dialog dialog, View view) {
        if(!SlidingBarActivity.this.isFinishing()){
            dialog.dismiss();
        }
        logoutmethod();
    }

    void dismissQuitDialog(Dialog dialog, View view) {
        if(!SlidingBarActivity.this.isFinishing()){
            dialog.dismiss();
        }
    }

    void openProfile(View view) {
        Intent intent = new Intent(SlidingBarActivity.this, ProfileActivity.class);
        startActivity(intent);
    }



    void openShowLevel(View view) {
        Intent intent = new Intent(SlidingBarActivity.this, ShowLevelActivity.class);
        startActivity(intent);
    }

    /**
     * Clears all stored preferences, the login token included. CLEAR_TASK with NEW_TASK makes
     * SplashNew the root of a fresh task, removing every earlier activity so back cannot return to
     * a logged-in screen.
     */
    private void logoutmethod() {
        userSharedPreferences.clearAllData();
        Toast.makeText(SlidingBarActivity.this, "Successfully Logged Out", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(SlidingBarActivity.this, SplashNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        View drawerView = drawer.findViewById(R.id.nav_view);
        // If the drawer is open, back only closes it; otherwise the default back runs.
        if(drawerView != null && mDrawer.isDrawerOpen(drawerView)){
            drawer.closeDrawers();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Handler for the header's close button; it closes the drawer when it is open, else acts like
     * the back key.
     */
    void toggleDrawerOrBack(View view) {
        View drawerView = mDrawer.findViewById(R.id.nav_view);
        if (drawerView != null && mDrawer.isDrawerOpen(drawerView)) {
            mDrawer.closeDrawers();
        } else {
            onBackPressed();
        }
    }

    /**
     * Separate if blocks rather than else-if; each id can match at most one block. The
     * point-system entry passes "pointsystem" and a page title to FaqActivity, and the game-pass
     * entry passes "to"="main".
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_mybalance) {
            Intent intent = new Intent(SlidingBarActivity.this, WalletActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_earn) {
            Intent intent = new Intent(SlidingBarActivity.this, ReferandEarnNavigationActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_coupons) {
            Intent intent = new Intent(SlidingBarActivity.this, CouponsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_point) {
            Intent intent = new Intent(SlidingBarActivity.this, FaqActivity.class);
            intent.putExtra("weburl","pointsystem");
            intent.putExtra("pagename","Point System");
            startActivity(intent);
        }
        if (id == R.id.nav_couponcode) {
            Intent intent = new Intent(SlidingBarActivity.this, EnterCouponcodeActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_verifyaccount) {
            Intent intent = new Intent(SlidingBarActivity.this, VerificationActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_myinfo) {
            Intent intent = new Intent(SlidingBarActivity.this, ProfileActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_help_desk) {
            Intent intent = new Intent(SlidingBarActivity.this, HelpDeskActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_partner_with_us) {
            Intent intent = new Intent(SlidingBarActivity.this, PartnerWithUs.class);
            startActivity(intent);
        }
        if (id == R.id.nav_buy_game_pass) {
            Intent intent = new Intent(SlidingBarActivity.this, BuyPassActivity.class);
            intent.putExtra("to","main");
            startActivity(intent);
        }
        if (id == R.id.nav_partnerid) {
            Intent intent = new Intent(SlidingBarActivity.this, EnterPartnerIdActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_contestcode) {
            Intent intent = new Intent(SlidingBarActivity.this, ContestCodeJoinContestActivity.class);
            startActivity(intent);
        }
        if (id == R.id.nav_free_entry) {
            Intent intent = new Intent(SlidingBarActivity.this, FreeEntryActivity.class);
            startActivity(intent);
        }
        // Only opens the confirmation; the logout itself happens in confirmLogout.
        if (id == R.id.nav_logout) {
            ShowQuitDailogue();
        }


        // Runs for every id, unknown ones included, and returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        return true;
    }
}
