/*
 * Hosts two tabs that swap fragments in one frame: tab 0 shows ReferEarnTab and tab 1 shows
 * ReferralDetailTab. Each tab selection first removes whichever of the two tagged fragments is
 * attached, then adds a new instance under its own tag. onCreate chooses the starting tab from
 * tabtype.
 */
package com.privitec.androidapp.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.ReferEarnTab;
import com.privitec.androidapp.fragment.ReferralDetailTab;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class ReferandEarnNavigationActivity extends AppCompatActivity {


    private Fragment fragment;
    private TabLayout offer_scratch_tabs;  //tab layout variable
    public String backbutton;
    /**
     * Empty as initialised; the value "scatchcards" would make onCreate start on tab 1.
     */
    public String tabtype = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referearn_lay);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Refer and Earn");

        offer_scratch_tabs = findViewById(R.id.offer_sctatch_tabs);

        offer_scratch_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                inflate_Fragments(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so its fragment is kept as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With tabtype at its initial empty value the last branch runs. The fragment is added
        // directly because, if tab 0 is already selected, selectTab reports a reselect, which does
        // nothing here.
        if(tabtype !=null && tabtype.length() >0){
            TabLayout.Tab tab_type = null;

            if(tabtype.equalsIgnoreCase("scatchcards")){
                // There is no direct inflate here: selecting tab 1 fires onTabSelected, which adds
                // ReferralDetailTab.
                tab_type = offer_scratch_tabs.getTabAt(1);
            }else {
                inflate_Fragments(0);
                tab_type = offer_scratch_tabs.getTabAt(0);
            }
            offer_scratch_tabs.selectTab(tab_type, true);
        }else {
            inflate_Fragments(0);
            TabLayout.Tab tab_1 = offer_scratch_tabs.getTabAt(0);
            offer_scratch_tabs.selectTab(tab_1, true);
        }
    }

    private void inflate_Fragments(int fragment_id) {

        FragmentTransaction fragmentTransaction;

        switch (fragment_id) {
            case 0:
                // Removal and addition are separate commits; both are queued and run in commit
                // order, so the old fragment leaves before the new one is added.
                check_for_fragment();
                fragment = new ReferEarnTab();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // The tags "ActiveMissions" and "CompletedMissions" are what check_for_fragment
                // looks up, so they must stay in step with it.
                fragmentTransaction.add(R.id.missions_FrameLayout, fragment, "ActiveMissions");
                fragmentTransaction.commit();
                break;
            case 1:
                check_for_fragment();
                fragment = new ReferralDetailTab();
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                fragmentTransaction = fragmentManager1.beginTransaction();
                fragmentTransaction.add(R.id.missions_FrameLayout, fragment, "CompletedMissions");
                fragmentTransaction.commit();
                break;

            // Any other position adds nothing and removes nothing.
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, including the up arrow, acts as back.
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }
    // removes whichever tab fragment is currently attached
    private void check_for_fragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        Fragment prevFrag = null;

        // Only one fragment is removed per call, and the ActiveMissions tag is checked first.
        if (fragmentManager.findFragmentByTag("ActiveMissions") != null) {
            prevFrag = fragmentManager.findFragmentByTag("ActiveMissions");
        } else if (fragmentManager.findFragmentByTag("CompletedMissions") != null) {
            prevFrag = fragmentManager.findFragmentByTag("CompletedMissions");
        }
        if (prevFrag != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(prevFrag);
            fragmentTransaction.commit();
        }
    }
}
