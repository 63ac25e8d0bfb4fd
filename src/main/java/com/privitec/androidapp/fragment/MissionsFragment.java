/*
 * Shows missions in two tabs, with ActiveMissions on tab 0 and CompletedMissions on tab 1, in one
 * frame inside this fragment. Each switch calls check_for_fragment to remove the child tagged
 * "ActiveMissions" or "CompletedMissions", then adds a new child under its own tag. Removal and
 * add go into separate transactions on the same child manager, and they run in the order they are
 * committed. onCreateView puts ActiveMissions in place before the tab listener is attached.
 * adjustFontScale rewrites the font scale and density of a configuration and applies it to the
 * host context's resources.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class MissionsFragment extends Fragment {

    /*Variables related to two tabs*/
    private TabLayout offer_scratch_tabs;
    /**
     * Holds the child most recently created by inflate_Fragments; check_for_fragment uses its own
     * local of the same name and finds children by tag instead.
     */
    private Fragment fragment;

    /**
     * Set to the host activity in onCreateView, so adjustFontScale can only reach the window
     * service after the view has been created.
     */
    Context context;

    /**
     * Removes at most one child per call, and "ActiveMissions" is checked first. If both tags were
     * present, only ActiveMissions would go and CompletedMissions would stay.
     */
    private void check_for_fragment(){
        boolean fragment_available = false;
        Fragment fragment = null;
        FragmentManager fragment_manager = getChildFragmentManager();
        // Throws at once if there is no child manager, rather than failing later inside a
        // transaction.
        Objects.requireNonNull(fragment_manager);

        if(fragment_manager.findFragmentByTag("ActiveMissions") != null){
            fragment_available = true;
            fragment = fragment_manager.findFragmentByTag("ActiveMissions");
        }else if(fragment_manager.findFragmentByTag("CompletedMissions") != null){
            fragment_available = true;
            fragment = fragment_manager.findFragmentByTag("CompletedMissions");
        }

        // With neither tag present nothing is committed, so the first add on a fresh view needs no
        // removal.
        if(fragment_available){
            FragmentTransaction m = fragment_manager.beginTransaction();
            m.remove(fragment);
            m.commit();
        }
    }

    //Method to Inflate the fragments
    private void inflate_Fragments(int number) {
        // Tab positions other than 0 and 1 match no case, so the current child stays in place and
        // nothing is added.
        switch (number) {
            case 0:
                check_for_fragment();
                fragment = new ActiveMissions();
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fm = fragmentManager.beginTransaction();
                fm.add(R.id.missions_FrameLayout, fragment, "ActiveMissions");
                fm.commit();
                break;
            case 1:
                check_for_fragment();
                fragment = new CompletedMissions();
                FragmentManager fm1 = getChildFragmentManager();
                FragmentTransaction fm2 = fm1.beginTransaction();
                fm2.add(R.id.missions_FrameLayout,fragment, "CompletedMissions");
                fm2.commit();
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses a non-attaching inflate, so the fragment framework adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.missions_fragment, container, false);


        context = getActivity();

        /*Tabs*/
        offer_scratch_tabs = view.findViewById(R.id.offer_sctatch_tabs);

        //Show the active missions first
        check_for_fragment();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fm1 = fm.beginTransaction();
        // Any child kept from an earlier view is removed first, so only one ActiveMissions stays
        // under this tag.
        fm1.add(R.id.missions_FrameLayout, new ActiveMissions(), "ActiveMissions");
        fm1.commit();

        // Only onTabSelected acts, so tapping the tab that is already selected does not rebuild
        // its child.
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

        return view;
    }


    /**
     * Example: with val 1.0 and a density of 2.75, scaledDensity becomes 2.75; with xdpi 400.5 and
     * ydpi 401.2, the average is 400.85 and densityDpi rounds to 401. The passed configuration
     * object is changed in place. Any exception is swallowed, including a null context before
     * onCreateView, and the configuration is then left partly updated.
     */
    public void adjustFontScale(Configuration configuration, float val) {
        try {
            configuration.fontScale = val;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2);
            context.getResources().updateConfiguration(configuration, metrics);


        } catch (Exception e) {

        }
    }
}
