/*
 * Shows four cricket points tables as swipeable pages under a tab strip. On view creation the
 * layout is inflated, the pager gets an adapter built on the child fragment manager, and linking
 * the tab strip to the pager is queued for a later pass. The pager is also kept in a static field
 * for getViewPager, which is cleared when the view that set it is destroyed.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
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

public class CricketPointFragment extends Fragment
{
    private Context context;
    private TabLayout tabLayoutcricket;
    /**
     * Static, so each new view replaces the pager seen by getViewPager; it points at whichever
     * view was created last, until that view is destroyed.
     */
    private static ViewPager viewPagercrick;
    /**
     * Page count; it must match the positions 0 to 3 handled in getItem and getPageTitle.
     */
    private static final int  int_items = 4;

    public static TabLayout getTabLayout(CricketPointFragment fragment) {
        return fragment.tabLayoutcricket;
    }

    public static ViewPager getViewPager() {
        return viewPagercrick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.cricket_points_lay,container, false);

        context = getActivity();
        tabLayoutcricket = (TabLayout) view.findViewById(R.id.tabLayoutcricket);
        viewPagercrick = (ViewPager) view.findViewById(R.id.crickview);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager());
        viewPagercrick.setAdapter(adapter);
        // The link runs later, so the check inside skips it if the shared pager field has been
        // cleared by then.
        tabLayoutcricket.post(new Runnable() {
            @Override
            public void run() {
                // setupWithViewPager makes one tab per page and takes each label from
                // getPageTitle.
                if (getViewPager() != null) getTabLayout(CricketPointFragment.this).setupWithViewPager(getViewPager());
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the shared field only when it still holds this view's own pager, so destroying an
        // older view leaves a newer view's pager in place.
        if (getView() != null && viewPagercrick == getView().findViewById(R.id.crickview)) viewPagercrick = null;
        super.onDestroyView();
    }
    public class MyAdapter extends FragmentPagerAdapter
    {
        public MyAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            // The adapter calls this only when no fragment exists yet for that position.
            switch (position)
            {
                case 0: {
                    return new T20PointFragment();
                }
                case 1 :
                {
                    return new OdiPointFragment();
                }
                case 2 :
                {
                    return new TestPointFragment();
                }
                case 3 : {
                    return new T10PointFragment();
                }
            }
            return null;
        }


        @Override
        public int getCount()
        {
            return int_items;
        }


        @Override
        public CharSequence getPageTitle(int position)
        {

            // Labels follow the same order as getItem.
            switch (position){
                case 0 :
                    return "T20";
                case 1 :
                    return "ODI";
                case 2:
                    return "Test";
                case 3 :
                    return "T10";
            }
            return null;
        }
    }
}
