/*
 * Shows leaderboards under tabs, or fills the screen with a no-content view or an update prompt,
 * depending on the saved showleaderboard value. In the normal case a LoserLeaderboard child tagged
 * "Loserleaderboard" is added only when the container is empty, so a recreated fragment keeps the
 * child restored for it. Each tab selection removes the tagged child it finds, then adds the child
 * for that position. The update button is wired through ViewClickDispatcher with code 5, and the
 * static openUpdateApp gives outside code a way to reach the private startUpdateApp.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class LeaderboardFragment extends Fragment {


    private TabLayout offer_scratch_tabs;

    Context context;
    LinearLayout matchview;
    private Fragment fragment = null;
    LinearLayout nocontentlay;
    LinearLayout mainlay;
    UserSharedPreferences userSharedPreferences;
    Button updateapp;
    LinearLayout updateapplay;

    /**
     * Removes at most one child, checking the "SeriesLeaderboard" tag before "Loserleaderboard".
     */
    private void check_for_fragment(){
        FragmentManager fragmentManager = getChildFragmentManager();
        Objects.requireNonNull(fragmentManager);
        Fragment oldFragment;

        if(fragmentManager.findFragmentByTag("SeriesLeaderboard") == null) {
            if (fragmentManager.findFragmentByTag("Loserleaderboard") == null)
            {
                oldFragment = null;}
            else{
                oldFragment = fragmentManager.findFragmentByTag("Loserleaderboard");
            }}
        else{
            oldFragment = fragmentManager.findFragmentByTag("SeriesLeaderboard");
        }

        // This removal is its own transaction, committed before inflate_Fragments commits the add,
        // so both run in that order on the same manager.
        if(oldFragment!=null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(oldFragment);
            ft.commit();

        }
    }


    private void inflate_Fragments(int pos) {


        // Positions 0 and 1 match the two tabs, and any other position changes nothing. These tags
        // are the ones check_for_fragment looks up, so renaming a tag means renaming it in both
        // places.
        if(pos == 0){
            check_for_fragment();
            fragment = new LoserLeaderboard("fragment");
            FragmentManager fragmentManager1 = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager1.beginTransaction();
            transaction.add(R.id.leaderboard_FrameLayout,this.fragment,"Loserleaderboard");
            transaction.commit();
        }
        else if(pos == 1){

            check_for_fragment();
            fragment = new SeriesLeaderboard("fragment");
            FragmentManager fragmentManager1 = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager1.beginTransaction();
            transaction.add(R.id.leaderboard_FrameLayout,this.fragment,"SeriesLeaderboard");
            transaction.commit();
        }


    }

    public static void openUpdateApp(LeaderboardFragment leaderboardFragment, View view) {
        leaderboardFragment.startUpdateApp(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.leaderboard_fragment,container,false);
        context = getActivity();
        offer_scratch_tabs = view.findViewById(R.id.offer_sctatch_tabs);
        matchview  = view.findViewById(R.id.matchview);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        mainlay = view.findViewById(R.id.mainlay);
        updateapplay = view.findViewById(R.id.updateapplay);
        updateapp = view.findViewById(R.id.updateapp);
        matchview.setVisibility(View.GONE);
        userSharedPreferences = new UserSharedPreferences(context);

        // The value is compared ignoring case; null or any value other than "no" or "update" shows
        // the leaderboard.
        if(userSharedPreferences.getShowleaderboard()!=null&&userSharedPreferences.getShowleaderboard().equalsIgnoreCase("no")){
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
            updateapplay.setVisibility(View.GONE);
        }
        else if(userSharedPreferences.getShowleaderboard()!=null&&userSharedPreferences.getShowleaderboard().equalsIgnoreCase("update")){
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.VISIBLE);
            updateapp.setOnClickListener(new ViewClickDispatcher(this, 5));
        }else {
            mainlay.setVisibility(View.VISIBLE);
            nocontentlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.GONE);

            FragmentManager fragmentManager = getChildFragmentManager();
            Objects.requireNonNull(fragmentManager);
            // Checking the container first keeps a restored child after recreation instead of
            // adding a second one on top of it.
            if (fragmentManager.findFragmentById(R.id.leaderboard_FrameLayout) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.leaderboard_FrameLayout, new LoserLeaderboard("fragment"), "Loserleaderboard");
                transaction.commit();
            }

            // Only selection changes swap children; reselecting the current tab does nothing.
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

        }

        return  view;
    }

    private void startUpdateApp(View view) {
        Intent intent = new Intent(getActivity(), UpdateAppActivity.class);
        startActivity(intent);
    }

    /**
     * Sets the given font scale, recomputes scaledDensity as fontScale times density, sets
     * densityDpi to the rounded mean of xdpi and ydpi (400.2 and 399.8 give 400), and applies the
     * result to context's resources. context must already be set by onCreateView, and any
     * exception is swallowed.
     */
    public void adjustFontScale(Configuration configuration, float scale) {
        try {
            configuration.fontScale = scale;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = Math.round((metrics.xdpi+metrics.ydpi)/2);
            context.getResources().updateConfiguration(configuration, metrics);
        }
        catch (Exception e){

        }
    }


}
