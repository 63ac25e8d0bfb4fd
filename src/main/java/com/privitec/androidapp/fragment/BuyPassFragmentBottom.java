/*
 * Shows either a BuyPassFragment or a MyPassFragment in one frame container and switches between
 * them as the user picks a tab. onCreateView inflates the layout, wires the tab listener and loads
 * the first child. Each later tab selection goes through showFragmentForTab to inflate_Fragments,
 * which removes whichever tagged child is present and then adds the new one. Both children live in
 * the child fragment manager and are found again by their tag strings.
 */
package com.privitec.androidapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privitec.androidapp.R;
import com.google.android.material.tabs.TabLayout;

public class BuyPassFragmentBottom extends Fragment {

    LinearLayout matchview;
    FrameLayout missions_FrameLayout;
    /**
     * Read once in onCreateView to choose the starting tab. Nothing here assigns it, so it stays 0
     * and the first tab is selected.
     */
    private int position = 0;


    /**
     * Removes at most one child. The BuyPassFragment tag is checked first, and the MyPassFragment
     * tag is tried only if that one is absent.
     */
    private void check_for_fragment() {
        FragmentManager fm = getChildFragmentManager();
        Fragment f = null;
        if (fm.findFragmentByTag("BuyPassFragment") != null) {
            f = fm.findFragmentByTag("BuyPassFragment");
        } else if (fm.findFragmentByTag("MyPassFragment") != null) {
            f = fm.findFragmentByTag("MyPassFragment");
        }
        if (f != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(f);
            ft.commit();
        }
    }

    private void inflate_Fragments(int pos) {
        // Tab 0 maps to BuyPassFragment and tab 1 to MyPassFragment. Any other position does
        // nothing and leaves the current child in place.
        switch (pos) {
            case 0:
                check_for_fragment();
                BuyPassFragment buyPassFragment = new BuyPassFragment();
                FragmentManager fragmentManager = getChildFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // check_for_fragment looks for this tag on the next switch, so the two strings
                // must stay the same.
                fragmentTransaction.add(R.id.missions_FrameLayout, buyPassFragment, "BuyPassFragment");
                fragmentTransaction.commit();
                break;
            case 1:
                check_for_fragment();
                MyPassFragment myPassFragment = new MyPassFragment();
                FragmentManager fragmentManagers = getChildFragmentManager();
                fragmentManagers.getClass();
                FragmentTransaction fragmentTransactions = fragmentManagers.beginTransaction();
                fragmentTransactions.add(R.id.missions_FrameLayout, myPassFragment, "MyPassFragment");
                fragmentTransactions.commit();
                break;
        }
    }

    /**
     * The tab listener uses this static entry to reach the private inflate_Fragments on the given
     * instance.
     */
    public static void showFragmentForTab(BuyPassFragmentBottom buyPassFragmentBottom, int position) {
        buyPassFragmentBottom.inflate_Fragments(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buy_pass_lay, null, false);
        System.out.println("Buypass BuyPassFragmentBottom Called");
        TabLayout offer_sctatch_tabs = view.findViewById(R.id.offer_sctatch_tabs);
        matchview = view.findViewById(R.id.matchview);
        missions_FrameLayout = view.findViewById(R.id.missions_FrameLayout);
        // Leaves 150 pixels free at the bottom of the container.
        missions_FrameLayout.setPadding(0, 0, 0, 150);
        matchview.setVisibility(View.GONE);
        offer_sctatch_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragmentForTab(BuyPassFragmentBottom.this, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        System.out.println("Buypass Position : " + position);
        int currenttab = position;
        inflate_Fragments(0);  // call the first fragment
        // With position at 0, this targets the first tab, whose child was just added above.
        offer_sctatch_tabs.selectTab(currenttab == 1 ? offer_sctatch_tabs.getTabAt(1) : offer_sctatch_tabs.getTabAt(0), true);
        return view;
    }
}
