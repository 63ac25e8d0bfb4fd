/*
 * Shows a two-page tab pager for finished contests. onCreateView inflates the layout, gives the
 * pager a MyAdapter backed by the child fragment manager, and links the tab strip to the pager on
 * a later UI-thread pass. The tab strip and pager are kept in static fields so other code can
 * reach them through the static getters. onDestroyView clears those fields only while they still
 * belong to this fragment's view.
 */
package com.privitec.androidapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.google.android.material.tabs.TabLayout;

public class CompletedContestsTabFragment extends Fragment {
    /**
     * Static, so every instance shares these two fields, and the most recent onCreateView
     * overwrites them.
     */
    private static TabLayout tabLayout;
    private static ViewPager viewPager;
    private static final int int_items =  2 ;
    public static TabLayout getTabLayout() {
        return tabLayout;
    }
   public static ViewPager getViewPager() {
        return viewPager;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View v;
        v = inflater.inflate(R.layout.maintablayout1, null);

        tabLayout =  v.findViewById(R.id.tabs);
        viewPager =  v.findViewById(R.id.viewpager);

        //Set Adapter PageAdapter and glue it together
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

         // Posting defers the link until the queued runnable runs after this method returns. The
         // null check covers the case where onDestroyView has already cleared the statics by then.
         tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getTabLayout() != null && getViewPager() != null) {
                    getTabLayout().setupWithViewPager(getViewPager());
                }
            }
        });

        //inflate the layout for this fragment
        return v;
    }

    @Override
    public void onDestroyView() {
        View v = getView();
        // The identity check stops one instance's teardown from clearing views that a newer
        // instance has stored in the shared statics.
        if (v != null && tabLayout == v.findViewById(R.id.tabs)) {
            tabLayout = null;
            viewPager = null;
        }
        super.onDestroyView();
    }

    public class  MyAdapter extends FragmentPagerAdapter {

        public  MyAdapter(FragmentManager fm) {
            super(fm);
        }

        //Returns fragments to the PageAdapter
        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions below getCount, which is int_items (2), so only
            // cases 0 and 1 are reached here.
            switch (position){
                case 0 : return  new CompletedLeaguedFragment();
                case 1 : return new LivePlyersStatsFragment();
            }
            return null;
        }

        //Returns number of pages
        @Override
        public int getCount() {
            return int_items;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0 :return "Completed Contests";
                case 1 :return "Player Stats";
            }
            return null;
        }
    }

}
