/*
 * Builds its layout in code: a sport tab row, a match-state tab row, and a ViewPager filling the
 * remaining height. The stored favourite sport picks the starting sport tab and is written back in
 * the upper-case form used in SPORTS. Each sport change installs a new pager adapter, so all three
 * pages are rebuilt for that sport. pageFor maps a sport index and a page position to the fragment
 * shown there.
 */
package com.privitec.androidapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.utils.UserSharedPreferences;

/**
 * My Matches hub: a sport row (Cricket, Football, Kabaddi) over an Upcoming / Live / Completed
 * pager of the user's own matches. Picking a sport stores it as the favourite sport, which the
 * My Matches fragments read to choose their API.
 */
public class MyContestTabTabFragment extends Fragment {

    /**
     * The order matters because these indexes are the ones pageFor tests: 1 is football, 2 is
     * kabaddi, and any other index is cricket.
     */
    static final String[] SPORTS = {"CRICKET", "FOOTBALL", "KABADDI"};
    private static final String[] TITLES = {"Upcoming", "Live", "Completed"};

    private UserSharedPreferences userSharedPreferences;
    private ViewPager viewPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userSharedPreferences = new UserSharedPreferences(getContext());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout sportTabs = new TabLayout(getContext());
        TabLayout matchTabs = new TabLayout(getContext());
        viewPager = new ViewPager(getContext());
        // The ViewPager needs a view id so the child FragmentManager can place its page fragments
        // in it.
        viewPager.setId(View.generateViewId());
        root.addView(sportTabs);
        root.addView(matchTabs);
        // A height of 0 with weight 1 makes the pager take all the space left below the two tab
        // rows.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        int selected = 0;
        for (int i = 0; i < SPORTS.length; i++) {
            // Tabs are added unselected and labelled in title case, so "FOOTBALL" becomes
            // "Football".
            sportTabs.addTab(sportTabs.newTab().setText(SPORTS[i].charAt(0) + SPORTS[i].substring(1).toLowerCase()), false);
            if (SPORTS[i].equalsIgnoreCase(userSharedPreferences.getFavsport())) {
                selected = i;
            }
        }
        // An unknown or missing favourite falls back to index 0 and is stored as "CRICKET", so the
        // preference holds one of SPORTS from here on.
        userSharedPreferences.setFavsport(SPORTS[selected]);
        // This selection happens before the listener is added, so it does not trigger showSport,
        // which is called directly below instead.
        sportTabs.getTabAt(selected).select();
        matchTabs.setupWithViewPager(viewPager);
        showSport(selected);
        sportTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                userSharedPreferences.setFavsport(SPORTS[tab.getPosition()]);
                showSport(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return root;
    }

    private void showSport(int sport) {
        // A new adapter drops the previous sport's pages, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pageFor(sport, position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }

    static Fragment pageFor(int sport, int position) {
        if (sport == 2) {
            return position == 0 ? new KabaddiMyMatchesUpcomingFragment()
                    : position == 1 ? new KabaddiMyMatchesLiveFragment() : new KabaddiMyMatchesResultFragment();
        }
        if (sport == 1) {
            return position == 0 ? new MyMatchesUpcomingFragment()
                    : position == 1 ? new FootballMyMatchesLiveFragment() : new FootballMyMatchesResultFragment();
        }
        // Index 0, and any index not matched above, gives the cricket pages.
        return position == 0 ? new MyMatchesUpcomingFragment()
                : position == 1 ? new MyMatchesLiveFragment() : new MyMatchesResultFragment();
    }
}
