/*
 * Shows one match's contest screen: a four-page pager (contests, the user's contests, the user's
 * teams, expert teams) under a header with the match name, start time, a free-entry badge and an
 * optional promotional note. onCreate reads the match id, name, back mode and starting tab from
 * the launching intent, wires the pager to the tabs, and styles the note from a NoteModal stored
 * in preferences under "ula". Callers of the StringClickListener and TimeCommunication methods
 * fill the header and tab labels. They also store the team count and match time that the
 * create-contest dialog reads later. Tapping the note passes its image type to onclickHorizontal,
 * which opens one of many screens. The "backbutton" extra decides whether leaving goes to the main
 * screen's fantasy tab or simply back.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.ExpertteamsFragment;
import com.privitec.androidapp.fragment.LeagueFragment;
import com.privitec.androidapp.fragment.MyContestsFragment;
import com.privitec.androidapp.fragment.MyteamsFragment;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.TimeCommunication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Implements both callback interfaces, so anything holding a reference to this activity can push
 * match time, counts and header text into it after the pages load.
 */
public class UpcomingLeagueActivity extends AppCompatActivity implements StringClickListener, TimeCommunication {

    private TabLayout contesttab;
    private ViewPager contestviewpager;
    private LinearLayout act_back;

    private TextView matchname;
    private TextView matchstarttime;
    private TextView matchnotetext;
    /**
     * Name passed on to the join-by-code and create screens; it is set from a non-empty
     * "matchname" extra and replaced each time matchTime runs.
     */
    private String matchnametxt;
    /**
     * Starts empty but is overwritten by the "matchid" extra in onCreate, which yields null when
     * the extra is absent; the free-entry, join and create screens receive it unchanged.
     */
    private String matchid = "";
    /**
     * Holds the "backbutton" extra; the value "set", in any case, makes back navigation restart
     * the main screen on its fantasy tab instead of returning to the previous screen.
     */
    private String backbutton;
    /**
     * Page to open first: 0 (contests) unless the "tabindex" extra is "mycontests" (1) or
     * "myteams" (2).
     */
    private int tabPostion = 0;
    /**
     * Last count received under "myteamscount"; while it is 0 the create-contest option sends the
     * user to build a team before a contest can be made.
     */
    private int totalnoofteams = 0;
    /**
     * Stays null until sendstringstringdata receives the "matchtime" key, and is forwarded as
     * "matchstarttime" to the create screens.
     */
    String matchtime;

    private UserSharedPreferences userSharedPreferences;

    ImageView walletdetail;
    ImageView contestimage;
    LinearLayout freeentry_lay;
    TextView freeentrytext;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The preferences wrapper only needs this context, so it can be built before
        // super.onCreate; the note styling and the sport-based routing below both read it.
        userSharedPreferences = new UserSharedPreferences(this);

        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, because views take
        // their styling from the theme when they are inflated.
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_upcoming_league2);
        act_back=findViewById(R.id.act_back);
        // The on-screen back arrow shares onBackPressed, so it follows the same "backbutton" rule
        // as the system back key.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intentfrommatch = getIntent();

        matchid = intentfrommatch.getStringExtra("matchid");
        backbutton = intentfrommatch.getStringExtra("backbutton");
        contestviewpager = findViewById(R.id.contestviewpager);
        contesttab = findViewById(R.id.contesttab);
        matchname = findViewById(R.id.matchname);
        matchstarttime = findViewById(R.id.matchstarttime);
        matchnotetext = findViewById(R.id.matchnotetext);
        contestimage=findViewById(R.id.contestimage);
        walletdetail = (ImageView) findViewById(R.id.walletdetail);
        freeentry_lay=(LinearLayout)findViewById(R.id.freeentry_lay);
        freeentrytext=(TextView)findViewById(R.id.freeentrytext);

        String matchnamerec = intentfrommatch.getStringExtra("matchname");
        if (matchnamerec != null && matchnamerec.length() > 0) {
            matchnametxt = matchnamerec;
        }

        // Matching ignores case, so "MyTeams" selects page 2; any other non-empty value leaves the
        // default page 0.
        if (intentfrommatch.getStringExtra("tabindex") != null &&
                intentfrommatch.getStringExtra("tabindex").length() > 0) {
            if (intentfrommatch.getStringExtra("tabindex").equalsIgnoreCase("myteams")) {
                tabPostion = 2;
            }
            if (intentfrommatch.getStringExtra("tabindex").equalsIgnoreCase("mycontests")) {
                tabPostion = 1;
            }
        }


        // Uses the raw extra rather than matchnametxt, so a missing name shows as empty text here
        // until matchTime supplies one.
        matchname.setText(matchnamerec);

        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception from building or showing the wallet dialog is swallowed, so a
                    // failed show leaves the screen unchanged.
                    WalletDialog walletDialog = new WalletDialog();
                    walletDialog.show(getSupportFragmentManager(), "Wallet_DialogueFragment");
                }catch (Exception e){

                }
            }
        });


        contestimage.setOnClickListener(v -> contestButtonClick(v));
        // The layout's tab list must already hold a tab at tabPostion, because getTabAt returns
        // null for a missing index; this only preselects the tab before the pager is attached.
        contesttab.getTabAt(tabPostion).select();

        // The adapter has to be set before the pager can be linked to the tabs and before
        // setCurrentItem at the end of onCreate can move to tabPostion.
        contestviewpager.setAdapter(new CricketLeagueAdapter(getSupportFragmentManager()));

        // Keeps the tab indicator following the pager while the user swipes.
        contestviewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(contesttab));
        // Posting defers the link until the tab view has been laid out; setupWithViewPager
        // rebuilds the tabs from the adapter's page titles.
        contesttab.post(() -> contesttab.setupWithViewPager(contestviewpager));
        contesttab.setElevation(3);

        try {
            System.out.println("notemodal ula 0");
            // A note is shown only when a NoteModal is stored under "ula" and has non-empty text;
            // in every other case the note view is emptied and hidden.
            if (userSharedPreferences.getnoteModal("ula") != null) {

                System.out.println("notemodal ula 1");
                NoteModal favModal = userSharedPreferences.getnoteModal("ula");

                System.out.println("notemodal ula 2 : " + favModal.toString());

                if (favModal.getN() != null && favModal.getN().length() > 0) {
                    System.out.println("notemodal ula 3");


                    // Colours apply only when all three of start, end and text colour are
                    // non-empty; otherwise the note keeps the background and text colour from the
                    // layout.
                    if (favModal.getSc() != null && favModal.getSc().length() > 0 && favModal.getEc() != null && favModal.getEc().length() > 0 && favModal.getTc() != null && favModal.getTc().length() > 0) {
                        System.out.println("notemodal ula 4");

                        // Color.parseColor accepts strings such as "#FF8800" and throws
                        // IllegalArgumentException on anything else; that lands in the catch below
                        // before the text is set, so the note keeps the visibility the layout
                        // gives it.
                        int[] colors = {Color.parseColor(favModal.getSc()), Color.parseColor(favModal.getEc())};
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(favModal.getTc()));

                    }
                    // Only "left", "center" and "right" are recognised, in any case; any other
                    // value leaves the gravity from the layout untouched.
                    if (favModal.getA() != null) {
                        if (favModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (favModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (favModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if(favModal.getStyle()!=null && favModal.getStyle().length()>0 ){

                        // The style string must be a JSON object; malformed JSON or a non-object
                        // value throws and ends all further note setup in the catch below.
                        JsonObject styleobj = JsonParser.parseString(favModal.getStyle()).getAsJsonObject();

                        if(styleobj.get("p")!=null && styleobj.get("p").getAsString().length()>0){

                            // The "p" value must hold four comma-separated pixel values in
                            // left,top,right,bottom order, e.g. "10,4,10,4". An empty slot keeps
                            // its default, so "10,,10,4" gives a top of 5. Fewer than four parts
                            // throws and ends styling in the catch below. Trailing empties are
                            // kept, so "10,4,," has four parts.
                            String paddings[] = styleobj.get("p").getAsString().split(",", -1);

                            // Defaults in pixels, used both for empty slots in "p" and, in the
                            // else branch, when "p" is absent.
                            int l=15;
                            int t=5;
                            int r=15;
                            int b=5;

                            if(paddings[0]!=null && paddings[0].length()>0){
                                l=Integer.parseInt(paddings[0]);
                            }
                            if(paddings[1]!=null && paddings[1].length()>0){
                                t=Integer.parseInt(paddings[1]);
                            }
                            if(paddings[2]!=null && paddings[2].length()>0){
                                r=Integer.parseInt(paddings[2]);
                            }
                            if(paddings[3]!=null && paddings[3].length()>0){
                                b=Integer.parseInt(paddings[3]);
                            }

                            matchnotetext.setPadding(l, t, r, b);

                        }else{
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        if(styleobj.get("m")!=null && styleobj.get("m").getAsString().length()>0){
                            // Follows the same four-slot rule as the padding, with 0 as the
                            // default for each empty slot; "5,,5," gives margins of 5,0,5,0, and
                            // fewer than four parts throws.
                            String margins[] = styleobj.get("m").getAsString().split(",", -1);

                            int l=0;
                            int t=0;
                            int r=0;
                            int b=0;

                            if(margins[0]!=null && margins[0].length()>0){
                                l=Integer.parseInt(margins[0]);
                            }
                            if(margins[1]!=null && margins[1].length()>0){
                                t=Integer.parseInt(margins[1]);
                            }
                            if(margins[2]!=null && margins[2].length()>0){
                                r=Integer.parseInt(margins[2]);
                            }
                            if(margins[3]!=null && margins[3].length()>0){
                                b=Integer.parseInt(margins[3]);
                            }

                            // Width always matches the parent and height wraps the text; only the
                            // margins come from the style.
                            LinearLayout.LayoutParams lp =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(l, t, r, b);
                            matchnotetext.setLayoutParams(lp);

                        }else{
                            // Without "m" the margins are reset to zero, so the layout's own
                            // margins on the note are replaced either way.
                            LinearLayout.LayoutParams lp =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(lp);
                        }

                        // The value "y", in any case, asks for one line; the "mq" step below runs
                        // later and sets single-line again, so it decides the final state:
                        // {"sl":"y"} with no "mq" ends up multi-line.
                        if(styleobj.get("sl")!=null && styleobj.get("sl").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                        }

                        if(styleobj.get("ts")!=null && styleobj.get("ts").getAsString().length()>0){
                            // The value is read as sp, so "14" gives 14sp; a value that is not a
                            // number throws NumberFormatException and ends styling in the catch.
                            matchnotetext.setTextSize(Float.parseFloat(styleobj.get("ts").getAsString()));
                        }else{
                            matchnotetext.setTextSize(12);
                        }

                        // Selecting the view is what lets a TextView marquee scroll, provided its
                        // ellipsize mode is marquee; "n" or a missing key turns both single-line
                        // and selection off.
                        if(styleobj.get("mq")!=null && styleobj.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        if(styleobj.get("b")!=null && styleobj.get("b").getAsString().equalsIgnoreCase("y")){

                            // A null typeface with a style keeps the current font family and only
                            // changes the weight.
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        }else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty value starts the pulse; the value itself is not read, so
                        // "0" also animates.
                        if(styleobj.get("anim")!=null && styleobj.get("anim").getAsString().length()>0){
                            // Fades from 30% to full opacity over 3000 ms and then back, so one
                            // full pulse lasts about six seconds and repeats until the view is
                            // cleared.
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the blinking time with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }


                    }else{
                        // Without a style, padding, lines, size, selection and weight return to
                        // their defaults; margins and gravity are left as they were.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }






                    // Only a note with a non-empty image type becomes tappable; the type later
                    // picks the destination in onclickHorizontal.
                    if (favModal.getImg_type() != null && favModal.getImg_type().length() > 0) {

                        matchnotetext.setClickable(true);

                        // These locals hide the activity's matchid field, so a tap uses the ids
                        // carried by the note, not the match on screen; an absent id becomes "",
                        // which fails every id check in onclickHorizontal.
                        String matchid = "";
                        String contestid = "";
                        if (favModal.getMatch_id() != null && favModal.getMatch_id().length() > 0) {
                            matchid = favModal.getMatch_id();
                        }
                        if (favModal.getContestid() != null && favModal.getContestid().length() > 0) {
                            contestid = favModal.getContestid();
                        }

                        String finalContestid = contestid;
                        String finalMatchid = matchid;
                        // The ids are copied into effectively final locals because the lambda can
                        // only capture values that never change.
                        matchnotetext.setOnClickListener(
                                v -> noteClick(favModal,finalMatchid, finalContestid,v)

                        );


                    }else{
                        matchnotetext.setClickable(false);
                    }
                    // Text and visibility are applied last, so any exception in the styling steps
                    // above prevents the note from being shown with partial content.
                    matchnotetext.setText(favModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    // A stored note with empty text is cleared and removed from the layout instead
                    // of taking empty space.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        // The free-entry badge stays clickable even while hidden; it becomes visible only once
        // matchTime runs.
        freeentry_lay.setOnClickListener(v -> freeEntryClick(v));

        // Moves the pager to the page chosen from the "tabindex" extra, after the adapter and tab
        // link are in place.
        contestviewpager.setCurrentItem(tabPostion);


    }

    @Override
    public void matchTime(String date, String matchname, int tagfreeentry) {
        matchstarttime.setText(date);
        // Keeps the name sent to the join and create screens in step with the header.
        matchnametxt = matchname;
        this.matchname.setText(matchname);
        String freeentry="FREE ENTRY (0)";
        if(tagfreeentry==1){
            freeentry="FREE ENTRY (1)";
        }else  if(tagfreeentry>1){
            freeentry="FREE ENTRIES ("+ tagfreeentry +")";
        }
        freeentrytext.setText(freeentry);
        freeentry_lay.setVisibility(View.VISIBLE);
    }


    /**
     * Supplies the four pages by position; FragmentStatePagerAdapter may destroy off-screen pages
     * and recreate them through getItem, saving their state in between.
     */
    public class CricketLeagueAdapter extends FragmentStatePagerAdapter {

        public CricketLeagueAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            if(supportFragmentManager.getFragments()!=null){
                supportFragmentManager.getFragments().clear();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Contests";
                case 1:
                    return "My Contests";
                case 2:
                    return "My Teams";
                case 3:
                    return "Expert Teams";


            }
            return null;
        }

        @Override
        public Fragment getItem(int tabposition) {

            switch (tabposition) {
                case 0:
                    return new LeagueFragment();
                case 1:
                    return new MyContestsFragment();
                case 2:
                    return new MyteamsFragment();
                case 3:
                    return new ExpertteamsFragment();
            }

            return null;
        }

        @Override
        public int getCount() {
            // Fixes the page count at four, so positions outside 0 to 3, which would return null,
            // are never requested.
            return 4;
        }


    }

    /**
     * Opens the bottom dialog offering create-contest and join-by-code.
     */
    private void contestButtonClick(View view) {
        showcontestdialog();
    }

    // entry point of ActivityClickListener's case 6
    static void handleNoteClick(UpcomingLeagueActivity activity, NoteModal favModal, String finalMatchid, String finalContestid, View v) {
        // Forwards to the private noteClick, so code in this package reaches the same routing as a
        // tap on the note.
        activity.noteClick(favModal, finalMatchid, finalContestid, v);
    }

    private void noteClick(NoteModal favModal, String finalMatchid, String finalContestid, View v) {
        // Only the note's image type and the captured ids decide the destination; the tapped view
        // is not used.
        onclickHorizontal(favModal.getImg_type(), finalMatchid, finalContestid);
    }

    private void freeEntryClick(View view) {
        // Sends the match id received in the launching intent, unlike the note's "freeentry" type,
        // which opens the same screen without any match id.
        Intent freeentryintent = new Intent(UpcomingLeagueActivity.this, FreeEntryActivity.class);
        freeentryintent.putExtra("matchid", matchid);
        startActivity(freeentryintent);
    }



    /**
     * Static because closing the dialog needs no activity state.
     */
    private static void dismissContestDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void joinContestCodeClick(Dialog dialog, View view) {
        // The dialog is dismissed before starting the next screen, so it is not left open when the
        // user returns.
        dialog.dismiss();
        Intent intentcreatecontest = new Intent(UpcomingLeagueActivity.this, ContestCodeJoinContestActivity.class);
        intentcreatecontest.putExtra("matchid", matchid);
        intentcreatecontest.putExtra("matchname", matchnametxt);
        startActivity(intentcreatecontest);


    }

    /**
     * Chooses between making a contest and making a team first, based on the latest "myteamscount"
     * value.
     */
    private void createContestClick(Dialog dialog, View view) {


        dialog.dismiss();
        // With at least one team the contest screen opens directly; otherwise, with 0 teams and
        // sport "FOOTBALL", the football team builder opens with "createcontest" set so it can
        // continue to contest creation.
        if(totalnoofteams>0){
            Intent intentcreatecontest = new Intent(UpcomingLeagueActivity.this, CreateContestActivity.class);
            intentcreatecontest.putExtra("matchid", matchid);
            intentcreatecontest.putExtra("matchstarttime", matchtime);
            intentcreatecontest.putExtra("matchname", matchnametxt);
            startActivity(intentcreatecontest);

        }else{
            Intent intent = null;
            if (userSharedPreferences.getFavsport() != null &&
                    userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                intent = new Intent(UpcomingLeagueActivity.this, CreateTeamActivity.class);
            } else if (userSharedPreferences.getFavsport() != null &&
                    userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                intent = new Intent(UpcomingLeagueActivity.this, FootballCreateTeamActivity.class);
            } else if (userSharedPreferences.getFavsport() != null &&
                    userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                intent = new Intent(UpcomingLeagueActivity.this, KabaddiCreateTeamActivity.class);
            }else{
                userSharedPreferences.setFavsport("CRICKET");
                Intent mainintent = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                mainintent.putExtra("maintabindex","fantasy");
                mainintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainintent);
                finish();
            }

            // The isFinishing check skips the team builder after the restart branch above; intent
            // is also null there, so nothing more is launched.
            if(intent!=null && !isFinishing()) {
                intent.putExtra("matchid", matchid);
                intent.putExtra("matchstarttime", matchtime);
                intent.putExtra("matchname", matchnametxt);
                intent.putExtra("createcontest", "set");
                startActivity(intent);
            }
        }


    }

    /**
     * Maps the note's image type, compared without regard to case, to a destination; the checks
     * are independent ifs, but the type strings are all distinct, so at most one branch runs, and
     * an unknown or null type does nothing.
     */
    private void onclickHorizontal(String type,String matchid, String contestid) {

        if(type!=null){

            // Reopens this same activity for the given match, also passing the contest id as
            // "leagueid", with back mode set.
            if(type.equalsIgnoreCase("buypass")){

                Intent intentContest = new Intent(UpcomingLeagueActivity.this, UpcomingLeagueActivity.class);
                intentContest.putExtra("matchid", matchid);
                intentContest.putExtra("leagueid", contestid);
                intentContest.putExtra("backbutton", "set");
                startActivity(intentContest);
            }
            if(type.equalsIgnoreCase("convertamount")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, ConvertActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("partner")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, PartnerWithUs.class);
                startActivity(intent1);
            }

            if(type.equalsIgnoreCase("freeentry")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, FreeEntryActivity.class);
                startActivity(intent1);
            }
            // The three fantasy types store the chosen sport before opening the main screen's
            // fantasy tab, so that tab and later team creation use it.
            if(type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("maintabindex","fantasy");
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("maintabindex","fantasy");
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("maintabindex","fantasy");
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("rummy")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("maintabindex","rummytab");
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("refer")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("maintabindex","refer");
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("missions")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("maintabindex","missions");
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }

            // Ids must be present and not the "notset" marker; a missing match id makes the tap do
            // nothing. The sport is stored before the match screen reopens.
            if(type.equalsIgnoreCase("cricketcontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intentMatch = new Intent(UpcomingLeagueActivity.this, UpcomingLeagueActivity.class);
                    intentMatch.putExtra("matchid", matchid);
                    intentMatch.putExtra("backbutton", "set");
                    startActivity(intentMatch);
                }
            }
            if(type.equalsIgnoreCase("footballcontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intentMatch = new Intent(UpcomingLeagueActivity.this, UpcomingLeagueActivity.class);
                    intentMatch.putExtra("matchid", matchid);
                    intentMatch.putExtra("backbutton", "set");
                    startActivity(intentMatch);
                }
            }
            if(type.equalsIgnoreCase("kabaddicontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intentMatch = new Intent(UpcomingLeagueActivity.this, UpcomingLeagueActivity.class);
                    intentMatch.putExtra("matchid", matchid);
                    intentMatch.putExtra("backbutton", "set");
                    startActivity(intentMatch);
                }
            }

            // The single-contest types need both a match id and a contest id, which
            // CashSingleLeagueActivity receives as "matchid" and "leagueid".
            if(type.equalsIgnoreCase("cricketsinglecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset") ) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intentContest = new Intent(UpcomingLeagueActivity.this, CashSingleLeagueActivity.class);
                    intentContest.putExtra("matchid", matchid);
                    intentContest.putExtra("leagueid", contestid);
                    intentContest.putExtra("backbutton", "set");
                    startActivity(intentContest);
                }
            }
            if(type.equalsIgnoreCase("footballsinglecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset") ) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intentContest = new Intent(UpcomingLeagueActivity.this, CashSingleLeagueActivity.class);
                    intentContest.putExtra("matchid", matchid);
                    intentContest.putExtra("leagueid", contestid);
                    intentContest.putExtra("backbutton", "set");
                    startActivity(intentContest);
                }
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset") ) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intentContest = new Intent(UpcomingLeagueActivity.this, CashSingleLeagueActivity.class);
                    intentContest.putExtra("matchid", matchid);
                    intentContest.putExtra("leagueid", contestid);
                    intentContest.putExtra("backbutton", "set");
                    startActivity(intentContest);
                }
            }

                // For games the match id slot carries the game id and is forwarded as "gameid";
                // the stored sport is not changed.
                if(type.equalsIgnoreCase("gamecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {

                    Intent intentMatch = new Intent(UpcomingLeagueActivity.this, GamesUpcomingLeagueActivity.class);
                    intentMatch.putExtra("gameid", matchid);
                    intentMatch.putExtra("backbutton", "set");
                    startActivity(intentMatch);
                }
            }
            if(type.equalsIgnoreCase("gamesinglecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset") ) {

                    Intent intentContest = new Intent(UpcomingLeagueActivity.this, SingleLeagueActivity.class);
                    intentContest.putExtra("gameid", matchid);
                    intentContest.putExtra("contestid", contestid);
                    intentContest.putExtra("backbutton", "set");
                    startActivity(intentContest);
                }
            }

            if(type.equalsIgnoreCase("mainactivity")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("wallet")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, WalletActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }

            // Here the match id slot carries an amount: "250" is passed as 250.0 under
            // "amounttoaddd", while a non-numeric value is dropped and the wallet top-up screen
            // opens without an amount.
            if(type.equalsIgnoreCase("deposit")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, AddCashWalletActivity.class);
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")){
                    try {
                        intent1.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent1);
            }

            if(type.equalsIgnoreCase("verifyaccount")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, VerificationActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }

            if(type.equalsIgnoreCase("offers")){
                Intent intent1 = new Intent(UpcomingLeagueActivity.this, CouponsActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            // The match id slot holds the page address and the contest id slot its page name; both
            // are required, and the main screen is restarted in a fresh task to show it.
            if(type.equalsIgnoreCase("InApp")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset") ) {
                    Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                    intent1.putExtra("weburl", matchid);
                    intent1.putExtra("pagename", contestid);
                    intent1.putExtra("maintabindex", "InApp");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                }
            }
            // Only the address is required; like "InApp", this clears the task and restarts the
            // main screen on its "Web" tab.
            if(type.equalsIgnoreCase("Web")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") ) {
                    Intent intent1 = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
                    intent1.putExtra("weburl", matchid);
                    intent1.putExtra("maintabindex","Web");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                }
            }
        }

    }


    /**
     * Builds a fresh dialog on each call; each option closes it before acting, and a tap outside
     * also closes it.
     */
    private void showcontestdialog() {
        // custom dialog
        final Dialog dialog = new Dialog(UpcomingLeagueActivity.this, R.style.MY_DIALOGTWO);
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Animation and bottom gravity are set on the window's attribute object before the dialog
        // is shown, so they apply when the window appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.setContentView(R.layout.create_contest_dialogue);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        View closedialog = dialog.findViewById(R.id.closedialog);
        LinearLayout createcontestlay = (LinearLayout) dialog.findViewById(R.id.createcontestlay);
        LinearLayout joincontestcodelay = (LinearLayout) dialog.findViewById(R.id.joincontestcodelay);

        closedialog.setOnClickListener(v -> dismissContestDialog(dialog, v));
        joincontestcodelay.setOnClickListener(v -> joinContestCodeClick(dialog, v));
        createcontestlay.setOnClickListener(v -> createContestClick(dialog, v));


        // Showing a dialog for a finishing activity can fail because its window is being torn
        // down, so the dialog is skipped then.
        if(!UpcomingLeagueActivity.this.isFinishing()) {
            dialog.show();
        }

    }

    //Menu Code Starts here.

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the toolbar home arrow, is treated as back: in "set" mode the
        // main screen restarts on its fantasy tab, again with back mode set.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intentfantasy = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
            intentfantasy.putExtra("maintabindex", "fantasy");
            intentfantasy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentfantasy.putExtra("backbutton", "set");
            startActivity(intentfantasy);
            finish();
        } else {
            // Outside "set" mode this performs a normal back, then still returns the default
            // result from the superclass.
            super.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TASK drops every screen in the task before the main screen opens, so
        // back from there will not return here.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intentfantasy = new Intent(UpcomingLeagueActivity.this, MainActivity.class);
            intentfantasy.putExtra("maintabindex", "fantasy");
            intentfantasy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentfantasy);
            finish();
        } else {
            // Without the "set" extra this is a plain back to the previous screen.
            super.onBackPressed();
            
        }
    }

    /**
     * data1 must be non-null, since equalsIgnoreCase is called on it; any key other than
     * "matchtime" is ignored.
     */
    @Override
    public void sendstringstringdata(String data1, String data2) {
        // The contests tab hands the match's close time, which the create-contest screens count down to.
        if (data1.equalsIgnoreCase("matchtime")) {
            matchtime = data2;
        }
    }

    @Override
    public void sentstringintdata(String values, int team) {

        if (values.equalsIgnoreCase("contestcount")) {
            // For example a count of 3 relabels the tab as "My Contests(3)".
            contesttab.getTabAt(1).setText("My Contests("+team+")");
        } else if (values.equalsIgnoreCase("myteamscount")) {
            contesttab.getTabAt(2).setText("My Teams("+team+")");
            // The team count is stored for createContestClick, which treats 0 as "build a team
            // first".
            totalnoofteams=team;
        }



    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }
}
