/*
 * Hosts a two-tab screen that swaps a pass-buying fragment and an owned-passes fragment in one
 * frame layout, and routes the back action by the extras it was launched with. onCreate reads the
 * "index", "backbutton" and "passfrom" extras, wires the tabs so each selection calls
 * inflateFragments, then adds the first fragment and selects the tab the extras chose.
 * inflateFragments calls checkForFragment before every add, so the container holds one tagged
 * fragment at a time. The back key and any options item share the same routing: a "unity" origin
 * reopens UnityPlayerActivity with stored user data, a "set" back button restarts MainActivity in
 * a fresh task, and otherwise the default back runs.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.BuyPassFragment;
import com.privitec.androidapp.fragment.MyPassFragment;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;

public class BuyPassActivity extends AppCompatActivity {
    /**
     * Tab index to show at start: 0 is the buy tab, 1 the owned-passes tab; it becomes 1 only when
     * the "index" extra equals "mypasses", ignoring case.
     */
    private int position = 0;
    /**
     * When this equals "unity", ignoring case, back navigation opens UnityPlayerActivity instead
     * of returning to the previous screen.
     */
    private String passfrom;
    public String from;
    /**
     * When this equals "set", ignoring case, back navigation restarts MainActivity as the only
     * screen in a new task.
     */
    public String backbutton;

    ImageView act_back;
    private UserSharedPreferences userSharedPreferences;

    // Removes the pass fragment currently attached, if any, before a new one is added.
    private void checkForFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs commits that are still queued, so findFragmentByTag also sees a fragment whose add
        // was only just committed; without this, a recent add could be missed and two fragments
        // would stack in the container.
        fragmentManager.executePendingTransactions();
        FragmentTransaction fragmentTransaction;

        Fragment fragment1, fragment2, resultfragment = null;

        fragment1 = fragmentManager.findFragmentByTag("BuyPassFragment");
        resultfragment = fragment1;

        // The buy tag is checked first and MyPassFragment is looked up only when it is absent, so
        // at most one fragment is removed per call.
        if(fragment1 == null){
            fragment2 = fragmentManager.findFragmentByTag("MyPassFragment");
            resultfragment = fragment2;
        }

        if (resultfragment != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(resultfragment);
            fragmentTransaction.commit();

        }
    }

    /**
     * Shows the fragment for tab index pos: 0 adds BuyPassFragment and 1 adds MyPassFragment, each
     * under the tag that checkForFragment searches for. Any other index changes nothing and does
     * not remove the current fragment.
     */
    private void inflateFragments(int pos) {

        Fragment fragment = null;
        String FRAGMENT_TAG = "";
        FragmentTransaction fragmentTransaction;
        FragmentManager fragmentManager;

        switch (pos) {
            case 0:
                // Commits run in the order they are made, so the removal queued here is applied
                // before the add below.
                checkForFragment();
                fragment = new BuyPassFragment();
                FRAGMENT_TAG = "BuyPassFragment";
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // add is used rather than replace, so showing only one fragment depends on the
                // removal done by checkForFragment just above.
                fragmentTransaction.add(R.id.missions_FrameLayout, fragment, FRAGMENT_TAG);
                fragmentTransaction.commit();
                break;

            case 1:
                checkForFragment();
                fragment = new MyPassFragment();
                FRAGMENT_TAG = "MyPassFragment";
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.missions_FrameLayout, fragment, FRAGMENT_TAG);
                fragmentTransaction.commit();
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_pass_lay);

        TabLayout missiontabLayout = (TabLayout) findViewById(R.id.offer_sctatch_tabs);
        act_back = findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The back routing reads the unique id, tournament lists and login token from these
        // preferences.
        this.userSharedPreferences = new UserSharedPreferences(this);

        // Only a change of tab swaps fragments; reselecting the current tab does nothing, so its
        // fragment is not rebuilt.
        missiontabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                inflateFragments(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // If reading the extras throws, the exception is printed and passed to
        // Constants.logfirebaseerror, and position stays 0.
        try {
            Intent intent = getIntent();
            // The null check comes before equalsIgnoreCase; for example "MyPasses" gives position
            // 1, while a missing or other value leaves 0.
            if(intent.getStringExtra("index") != null && intent.getStringExtra("index").equalsIgnoreCase("mypasses")){
                position = 1;
            }

            if(intent.getStringExtra("backbutton") != null){
                backbutton = intent.getStringExtra("backbutton");
            }

            if(intent.getStringExtra("passfrom") != null){
                passfrom = intent.getStringExtra("passfrom");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        System.out.println("Buypass Position : " + position);

        TabLayout.Tab selectedtab = position == 1 ? missiontabLayout.getTabAt(1) : missiontabLayout.getTabAt(0);

        // The first fragment is added here directly. Selecting a tab that is already selected
        // counts as a reselection, which the listener ignores; selecting tab 1 fires
        // onTabSelected, which removes this fragment and adds MyPassFragment.
        inflateFragments(0);
        missiontabLayout.selectTab(selectedtab, true);
    }

    @Override
        public void onBackPressed(){
        if (passfrom != null && passfrom.equalsIgnoreCase("unity")) {
            Intent intent = new Intent(BuyPassActivity.this, UnityPlayerActivity.class);
            intent.putExtra("uniqueid", userSharedPreferences.getUniqueId());
            intent.putExtra("appid", Constants.APP_ID);
            intent.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
            intent.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
            intent.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
            // The stored login token is sent with a "Bearer " prefix, in the same form as an HTTP
            // Authorization value.
            intent.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
            startActivity(intent);
        } else {
            if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
                Intent intent2 = new Intent(BuyPassActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
                // MainActivity starts as the only one; finish then ends this screen.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (passfrom != null && passfrom.equalsIgnoreCase("unity")) {
            Intent intent = new Intent(BuyPassActivity.this, UnityPlayerActivity.class);
            intent.putExtra("uniqueid", userSharedPreferences.getUniqueId());
            intent.putExtra("appid", Constants.APP_ID);
            intent.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
            intent.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
            intent.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
            intent.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
            startActivity(intent);
        } else {
            if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
                Intent intent2 = new Intent(BuyPassActivity.this, MainActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                finish();
            } else {
                super.onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
