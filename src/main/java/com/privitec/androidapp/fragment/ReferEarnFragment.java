/*
 * Hosts two tabs that swap a single child fragment inside one frame: position 0 shows ReferEarnTab
 * tagged "ActiveMissions" and position 1 shows ReferralDetailTab tagged "CompletedMissions".
 * onCreateView places the first one if the frame is empty. Each tab selection calls
 * inflate_Fragments, which first removes whichever tagged fragment check_for_fragment finds and
 * then adds the new one.
 */
package com.privitec.androidapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class ReferEarnFragment extends Fragment {
    private TabLayout offer_scratch_tabs;
    private Fragment fragment;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.referearn_lay, container, false);
        offer_scratch_tabs = v.findViewById(R.id.offer_sctatch_tabs);


        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Checking the frame first stops a second ReferEarnTab from being added when the child
        // fragment manager has already restored one after recreation.
        if (fragmentManager.findFragmentById(R.id.missions_FrameLayout) == null) {
            transaction.add(R.id.missions_FrameLayout, new ReferEarnTab(), "ActiveMissions");
        }
        // When nothing was added, this commits an empty transaction.
        transaction.commit();


        // Only a new selection swaps the content, because the unselect and reselect callbacks do
        // nothing.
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

        return v;
    }

    private void inflate_Fragments(int position) {


        // Positions other than 0 and 1 leave the frame unchanged.
        if (position == 0) {

            // The removal is committed as its own transaction before the add below, and commits
            // run in the order they are made, so the old fragment is removed before the new one
            // appears.
            check_for_fragment();

            fragment = new ReferEarnTab();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.missions_FrameLayout, fragment, "ActiveMissions");
            transaction.commit();
        } else if (position == 1) {

            check_for_fragment();

            fragment = new ReferralDetailTab();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.missions_FrameLayout, fragment, "CompletedMissions");
            transaction.commit();
        }


    }

    private void check_for_fragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Objects.requireNonNull(fragmentManager);
        // Looks up "ActiveMissions" first and falls back to "CompletedMissions"; for example,
        // switching from tab 0 to tab 1 finds ReferEarnTab and removes it. At most one fragment is
        // removed per call.
        Fragment test1 = (fragmentManager.findFragmentByTag("ActiveMissions") == null) ? (fragmentManager.findFragmentByTag("CompletedMissions") == null ? null : fragmentManager.findFragmentByTag("CompletedMissions")) : fragmentManager.findFragmentByTag("ActiveMissions");

        if (test1 != null) {

            Fragment fragmentToBeReplaced = test1;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragmentToBeReplaced);
            transaction.commit();
        }
    }
}
