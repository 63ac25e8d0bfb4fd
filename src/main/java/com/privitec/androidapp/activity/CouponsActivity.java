/*
 * Shows a two-tab screen where tab 0 hosts an AllOfferFragment and tab 1 a ScratchCardFragment
 * inside one frame layout. Each tab selection goes through showFragmentAt to inflate_Fragments,
 * which first removes the fragment currently tagged in the frame and then adds a new one under its
 * own tag. The starting tab comes from the intent's tabtype extra, and the action bar's up arrow
 * acts as back.
 */
package com.privitec.androidapp.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.AllOfferFragment;
import com.privitec.androidapp.fragment.ScratchCardFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

//This class inflates the Offers and ScratchCards fragment
public class CouponsActivity extends AppCompatActivity {
    /**
     * tabtype is overwritten in onCreate by the intent's "tabtype" extra, so it may be null when
     * the extra is absent.
     */
    public String backbutton,tabtype="";
    private TabLayout offer_scratch_tabs;
    /**
     * Holds the fragment most recently added by inflate_Fragments.
     */
    private Fragment fragment;

    //removes the currently added coupons or scratch card fragment, if any
    private void check_for_fragment(){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment existingFragment;
        // The coupons tag is checked first, so each call removes at most one fragment, preferring
        // "FragmentCoupons" when both could be found.
        if(Objects.requireNonNull(supportFragmentManager).findFragmentByTag("FragmentCoupons") !=null){
            existingFragment=supportFragmentManager.findFragmentByTag("FragmentCoupons");
        }else{
            existingFragment=supportFragmentManager.findFragmentByTag("FragmentScratch");
        }
        // On the first inflation neither tag has been added yet, so nothing is removed.
        if(existingFragment != null){
            androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.remove(existingFragment);
            fragmentTransaction.commit();
        }
    }

    public static void showFragmentAt(CouponsActivity activity, int position) {
        activity.inflate_Fragments(position);
    }

    //inflates the particular Fragments based on the Tab Selected
    private void inflate_Fragments(int tabPosition){
        // Positions other than 0 and 1 leave the frame unchanged.
        switch (tabPosition) {
            case 0: {
                // The removal is committed before the add transaction, and commits run in order,
                // so switching tabs swaps one fragment for the other.
                check_for_fragment();
                fragment = new AllOfferFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.offers_FrameLayout, fragment, "FragmentCoupons");
                fragmentTransaction.commit();
                break;
            }
            case 1: {
                check_for_fragment();
                fragment = new ScratchCardFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.offers_FrameLayout, fragment, "FragmentScratch");
                fragmentTransaction.commit();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_layout);

        //sets up the actionbar
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if(ab != null) {
            ab.show();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("Offers And Scratch Cards");
        }

        offer_scratch_tabs = (TabLayout)findViewById(R.id.offer_sctatch_tabs);
        tabtype = getIntent().getStringExtra("tabtype");

        //sets up the listener for the tabs
        offer_scratch_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CouponsActivity.showFragmentAt(CouponsActivity.this,tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        //selects the scratch card tab if the intent asks for it, otherwise shows the offers tab
        TabLayout.Tab tab;
        // The match ignores case, so "ScatchCards" picks tab 1, while null, empty or any other
        // value falls through to the offers tab.
        if(tabtype != null && tabtype.length() > 0 && tabtype.equalsIgnoreCase("scatchcards")){
            tab = offer_scratch_tabs.getTabAt(1);
        }else{
            // Called directly because tab 0 is normally already selected, and TabLayout then
            // reports a reselection, which the listener ignores.
            inflate_Fragments(0);
            tab = offer_scratch_tabs.getTabAt(0);
        }
        offer_scratch_tabs.selectTab(tab,true);
    }

    //dealing with the back button
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, including the up arrow enabled in onCreate, triggers back navigation
        // before the superclass handles the item.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }
}
