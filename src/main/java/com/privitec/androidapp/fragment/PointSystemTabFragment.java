/*
 * Shows a three-page tabbed pager whose pages are built by an inner adapter, and opens it on the
 * page that matches the user's stored favourite sport. onCreateView inflates the layout, attaches
 * the adapter through the child fragment manager, and defers linking the tabs to the pager with a
 * post. It then selects the starting page from the preferences.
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
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;

public class PointSystemTabFragment extends Fragment {
    /**
     * tabLayout and viewPager are static, so all instances share them and they hold the views from
     * the most recent onCreateView.
     */
    private static TabLayout tabLayout;
    private static ViewPager viewPager;
    /**
     * The pager reports 3 pages, one for each of positions 0, 1 and 2.
     */
    private static final int int_items = 3;
    private UserSharedPreferences userSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root's XML layout parameters are not resolved
        // against any container.
        View v = inflater.inflate(R.layout.live_tab, null);
        tabLayout = v.findViewById(R.id.tabs);
        viewPager = v.findViewById(R.id.viewpager);
        // Using the child fragment manager ties the page fragments to this fragment's own
        // lifecycle.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        // setupWithViewPager is queued on the tab layout's message queue, so it runs after
        // onCreateView returns and therefore after setCurrentItem below.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });


        //set current favs sports this will help in select tab
        int currentitem = 0;
        // CRICKET maps to page 0, KABADDI to 1, FOOTBALL to 2; a null or unmatched sport leaves
        // page 0.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
            currentitem = 0;
        else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
            currentitem = 1;
        else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
            currentitem = 2;

        // The starting page is set on the pager itself; the tabs are linked to the pager later by
        // the posted call.
        viewPager.setCurrentItem(currentitem);
        return v;
    }


    /**
     * As a non-static inner class, each adapter holds a reference to its enclosing fragment; it
     * maps each position to a new page fragment and a title.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only for pages its manager does not already hold, so
         * each position gets a fresh fragment the first time it is needed.
         */
        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 fall through and return null.
            switch (position) {
                case 0:
                    return new CricketPointFragment();
                case 1:
                    return new KabaddiPointFragment();
                case 2:
                    return new FootballPointFragment();
            }
            return null;
        }

        @Override
        public int getCount() {

            return int_items;
        }
        @Override
        public CharSequence getPageTitle(int position){

            // Titles go by position 0, 1, 2, so "Football" labels page 2, where the football
            // fragment sits.
            switch (position) {
                case 0:
                    return "Cricket";
                case 1:
                    return "Kabaddi";
                case 2:
                    return "Football";
            }
            return null;

        }

    }
}
