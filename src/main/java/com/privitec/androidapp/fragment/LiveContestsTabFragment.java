/*
 * Hosts a two-page swipeable pager with tabs: onCreateView inflates the layout, gives the
 * ViewPager a MyAdapter built on the child fragment manager, and links the TabLayout to the pager
 * in a task posted to the tab strip. The tab and pager views sit in static fields so other code
 * can reach them through the static getters, and onDestroyView clears them only while they still
 * belong to this instance's view.
 */
package com.privitec.androidapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.google.android.material.tabs.TabLayout;

public class LiveContestsTabFragment  extends Fragment {
    private static final int int_items =  2;

    /**
     * Static, so the getters return the views of the most recently created instance until that
     * view is destroyed.
     */
    private static TabLayout tabLayout;
    private static ViewPager viewPager;

    public LiveContestsTabFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View x =  inflater.inflate(R.layout.maintablayout1,null);
        tabLayout = x.findViewById(R.id.tabs);
        viewPager = x.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The posted task can run after onDestroyView has cleared the static field, so the
                // null check skips linking in that case.
                if (tabLayout != null) tabLayout.setupWithViewPager(viewPager);
            }
        });
        return x;
    }

    @Override
    public void onDestroyView() {
        // A newer instance may already have replaced the static fields; comparing against this
        // view's own tab layout leaves that newer instance's references in place.
        if (getView() != null && tabLayout == getView().findViewById(R.id.tabs)) {
            tabLayout = null;
            viewPager = null;
        }
        super.onDestroyView();
    }

    public static TabLayout getTabLayout(){
        return tabLayout;
    }
    public static ViewPager getViewPager(){
        return viewPager;
    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0 : return new LiveApprovedFragment();
                case 1 : return new LivePlyersStatsFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            // The count is two, so the pager asks getItem and getPageTitle only for positions 0
            // and 1.
            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position){
            switch (position) {
                case 0 : return "Live Contests";
                case 1 : return "Player Stats";
            }
            return null;
        }
    }
}
