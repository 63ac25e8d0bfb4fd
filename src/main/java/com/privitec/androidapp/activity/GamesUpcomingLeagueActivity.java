/*
 * Shows one game's contests as two swipeable tabs, the contest list and the completed contests,
 * with a header for the game's title and icon. The game id and a "backbutton" mode come from the
 * launching intent. The header is filled through matchTime, the TimeCommunication callback. Static
 * accessors expose the tab layout, pager, game id and back mode of a given instance. The back
 * arrow and the system back key follow one rule: in "set" mode they restart MainActivity in a
 * cleared task, and otherwise they do a normal back.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.GameCompletedFragment;
import com.privitec.androidapp.fragment.GamesUpcomingLeagueFragment;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.utils.TimeCommunication;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

public class GamesUpcomingLeagueActivity extends AppCompatActivity implements TimeCommunication {

    /**
     * The page count is fixed at 2 and must match the cases in getItem and getPageTitle; any other
     * position returns null.
     */
    public class GameLeagueAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public GameLeagueAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // drop fragments left over from an earlier adapter
            if(fragmentManager.getFragments()!=null) {
                fragmentManager.getFragments().clear();
            }
        }



        @Override public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: return new GamesUpcomingLeagueFragment();
                case 1: return new GameCompletedFragment();
                default: return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return "Contests";
                case 1: return "Completed Contests";
                default: return null;
            }
        }


    }

    private TabLayout contesttab;
    private ViewPager contestviewpager;
    private TextView game_title;
    private ImageView game_icon,walletdetail;
    private String game_name,game_img_url;
    private LinearLayout act_back,how_to_play;
    private String game_id;
    private String backbutton = "";

    /**
     * These static helpers return a field of the instance they are given; the listeners below call
     * them with this activity.
     */
    public static String getBackbutton(GamesUpcomingLeagueActivity gamesUpcomingLeagueActivity) {
        return gamesUpcomingLeagueActivity.backbutton;
    }

    public static TabLayout getContesttab(GamesUpcomingLeagueActivity gamesUpcomingLeagueActivity) {
        return gamesUpcomingLeagueActivity.contesttab;
    }

    public static ViewPager getContestviewpager(GamesUpcomingLeagueActivity gamesUpcomingLeagueActivity) {
        return gamesUpcomingLeagueActivity.contestviewpager;
    }

    public static String getGame_id(GamesUpcomingLeagueActivity gamesUpcomingLeagueActivity) {
        return gamesUpcomingLeagueActivity.game_id;
    }

    @Override
    public void matchTime(String gamename, String gameimageurl, int callcase1) {
        game_name = gamename;
        game_img_url = gameimageurl;
        game_title.setText(game_name);
        if(game_img_url !=null && game_img_url.length() > 0){
            // Skips the Glide load once the activity is finishing, so no image request is started
            // for a screen that is going away.
            if(isFinishing()) {
                return;
            }
            Glide.with(GamesUpcomingLeagueActivity.this).load(game_img_url).into(game_icon);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.upcoming_league);

        Intent i = getIntent();
        if (i != null) {
            // Both extras may be null. A null backbutton falls through to normal back handling,
            // and a null game id reaches the how-to-play url as text.
            game_id =i.getStringExtra("gameid");
            backbutton =i.getStringExtra("backbutton");
        }

        contestviewpager = (ViewPager)findViewById(R.id.contestviewpager);
        contesttab = findViewById(R.id.contesttab);
        how_to_play =findViewById(R.id.how_to_play);

        game_icon = findViewById(R.id.game_icon);
        game_title =findViewById(R.id.game_title);
        walletdetail =findViewById(R.id.walletdetail);
        act_back = findViewById(R.id.act_back);

        contestviewpager.setAdapter(new GameLeagueAdapter(getSupportFragmentManager()));

        // The page listener keeps the selected tab in step with swipes. setupWithViewPager is
        // posted to the tab layout's queue, so it runs after onCreate has returned.
        contestviewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(contesttab));
        contesttab.post(new Runnable() {
            @Override
            public void run() {
                contesttab.setupWithViewPager(contestviewpager);
            }
        });

        // game_name and game_img_url are assigned only in matchTime, so these blocks show the
        // header here only if that callback has already run.
        if(game_name != null && game_name.length() > 0){
            game_title.setText(game_name);
        }

        if(game_img_url !=null && game_img_url.length() > 0){
            if(!isFinishing()) {
                Glide.with(GamesUpcomingLeagueActivity.this).load(game_img_url).into(game_icon);
            }
        }

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(GamesUpcomingLeagueActivity.this,HowtoplayActivity.class);
                i.putExtra("pagename","How To Play");
                // The page key is "howtoplay" followed by the game id; for example id "7" gives
                // "howtoplay7".
                i.putExtra("weburl","howtoplay"+getGame_id(GamesUpcomingLeagueActivity.this));
                startActivity(i);
            }
        });

        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception thrown while showing the wallet dialog is caught and ignored, so a
                // failed show leaves the screen unchanged.
                try {
                    WalletDialog customDialogFragment = new WalletDialog();
                    customDialogFragment.show(getSupportFragmentManager(), "Wallet_DialogueFragment");
                } catch (Exception e) {

                }
            }
        });

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In "set" mode (compared ignoring case) the arrow clears the task and opens a
                // fresh MainActivity; otherwise it hands off to onBackPressed, so the arrow and
                // the system back key behave the same.
                if(getBackbutton(GamesUpcomingLeagueActivity.this)!=null && getBackbutton(GamesUpcomingLeagueActivity.this).equalsIgnoreCase("set")){
                    Intent  i=new Intent(GamesUpcomingLeagueActivity.this, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }else{
                    onBackPressed();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Uses the same "set" rule as the back arrow; only in other modes does the default back
        // behaviour pop this screen.
        if(getBackbutton(GamesUpcomingLeagueActivity.this)!=null && getBackbutton(GamesUpcomingLeagueActivity.this).equalsIgnoreCase("set")){
            Intent  i=new Intent(GamesUpcomingLeagueActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }
}
