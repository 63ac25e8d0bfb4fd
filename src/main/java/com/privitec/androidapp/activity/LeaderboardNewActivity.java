/*
 * Shows two leaderboard tabs, or a no-content or update-app panel instead, chosen by the stored
 * showleaderboard value. When the tabs are shown, a tab change calls inflate_Fragments. It first
 * removes a tagged fragment via check_for_fragment, then adds a LoserLeaderboard for tab 0 or a
 * SeriesLeaderboard for tab 1 into one frame. Each new fragment is created with "activity".
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.LoserLeaderboard;
import com.privitec.androidapp.fragment.SeriesLeaderboard;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class LeaderboardNewActivity extends AppCompatActivity {

    private TabLayout offer_scratch_tabs;
    /**
     * Public and starts empty. When it is still empty in onCreate, the first tab is shown.
     */
    public String tabtype = "";
    private androidx.fragment.app.Fragment fragment;
    LinearLayout matchview;
    public String backbutton;
    ImageView act_back;
    LinearLayout nocontentlay,mainlay,updateapplay;
    Button updateapp;
    UserSharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leaderboard_fragment);
        userSharedPreferences = new UserSharedPreferences(this);

        offer_scratch_tabs = findViewById(R.id.offer_sctatch_tabs);
        nocontentlay = findViewById(R.id.nocontentlay);
        mainlay = findViewById(R.id.mainlay);
        updateapplay = findViewById(R.id.updateapplay);
        updateapp = findViewById(R.id.updateapp);
        offer_scratch_tabs.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));

        matchview = findViewById(R.id.matchview);
        matchview.setVisibility(View.VISIBLE);

        act_back = findViewById(R.id.act_back);
        act_back.setOnClickListener(v->{
            onBackPressed();
        });

        // The comparison ignores case. "no" shows the no-content panel, and "update" shows the
        // update panel with a button to UpdateAppActivity. Any other value, including null, shows
        // the tabs.
        if(userSharedPreferences.getShowleaderboard() != null && userSharedPreferences.getShowleaderboard().equalsIgnoreCase("no")){
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
            updateapplay.setVisibility(View.GONE);
        }else if(userSharedPreferences.getShowleaderboard() != null && userSharedPreferences.getShowleaderboard().equalsIgnoreCase("update")){
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.VISIBLE);

            updateapp.setOnClickListener(v->{
                Intent uintent = new Intent(LeaderboardNewActivity.this, UpdateAppActivity.class);
                startActivity(uintent);
            });

        }
        else {
            mainlay.setVisibility(View.VISIBLE);
            nocontentlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.GONE);

            // The listener is added before any selectTab call, so the initial selection can also
            // reach inflate_Fragments.
            offer_scratch_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    inflate_Fragments(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            if (tabtype != null && tabtype.length() > 0) {
                // For "scatchcards" only selectTab is called, so the fragment for tab 1 is added
                // through the listener.
                if (tabtype.equalsIgnoreCase("scatchcards")) {
                    offer_scratch_tabs.selectTab(offer_scratch_tabs.getTabAt(1), true);

                } else {
                    inflate_Fragments(0);
                    offer_scratch_tabs.selectTab(offer_scratch_tabs.getTabAt(0), true);
                }
            } else {
                inflate_Fragments(0);
                offer_scratch_tabs.selectTab(offer_scratch_tabs.getTabAt(0), true);
            }
        }
    }

    /**
     * Positions other than 0 and 1 add nothing. The fragment field keeps the last fragment added.
     */
    private void inflate_Fragments(int position) {
        switch (position) {
            case 0:
                check_for_fragment();
                fragment = new LoserLeaderboard("activity");
                FragmentManager fmm = getSupportFragmentManager();
                FragmentTransaction ft = fmm.beginTransaction();
                // The tag added here is what check_for_fragment searches for on the next tab
                // change.
                ft.add(R.id.leaderboard_FrameLayout, fragment, "Loserleaderboard");
                ft.commit();
                break;

            case 1:
                check_for_fragment();
                fragment = new SeriesLeaderboard("activity");
                FragmentManager fmm1 = getSupportFragmentManager();
                FragmentTransaction ft1 = fmm1.beginTransaction();
                ft1.add(R.id.leaderboard_FrameLayout, fragment, "SeriesLeaderboard");
                ft1.commit();
                break;
        }
    }

    /**
     * Looks up "Loserleaderboard" first, then "SeriesLeaderboard", and removes at most one
     * fragment per call. Its removal is committed as a separate transaction before the caller
     * commits its add.
     */
    private void check_for_fragment() {


        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment currentFragment = null;
        Objects.requireNonNull(supportFragmentManager);
        if (supportFragmentManager.findFragmentByTag("Loserleaderboard") != null) {
            currentFragment = supportFragmentManager.findFragmentByTag("Loserleaderboard");
        }else  if (supportFragmentManager.findFragmentByTag("SeriesLeaderboard") != null) {
            currentFragment = supportFragmentManager.findFragmentByTag("SeriesLeaderboard");
        }



        if (currentFragment != null) {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.remove(currentFragment);
            ft.commit();
       }
    }


    /**
     * Any options item, including the home button, leads to onBackPressed before the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
