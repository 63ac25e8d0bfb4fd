/*
 * Builds a screen where the user picks a sport and then pages through that sport's fixture, live
 * and result lists. onCreateView does all of the setup in one pass. It fills a horizontal banner
 * strip and a styled note bar from JSON and objects kept in UserSharedPreferences, and it styles
 * the first two sport tabs. It then works out the starting sport from the stored favourite and the
 * stored tab names, and attaches one of three pager adapters. The shared state is the `sports`
 * field and the stored favourite sport: the sport tab listener writes both, switchsports reads the
 * field to choose an adapter, and switch_colors reads the preference to recolor the tabs. A click
 * on the note bar passes its type string and ids to onclickHorizontal, which starts the matching
 * activity.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout.Tab;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.HorizontalAdapter;
import com.privitec.androidapp.modal.ContestLink;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentTwo extends Fragment{
    /**
     * Page count shared by all three adapters. It must match the three pages and three titles each
     * adapter returns, because positions 0 to 2 are then the only ones the pager requests.
     */
    private static final int int_items = 3 ;
    private LinearLayout maintab;
    private ViewPager viewPager;
    private View livetab;
    Context context;
    private UserSharedPreferences userSharedPreferences;
    private TextView tab1_text, tab2_text;
    private View selected_tab1, selected_tab2;
    private View fixturetab;
    TextView fixturetab_text,livetab_text,resulttab_text;
    private View resulttab;
    private ImageView tab1_img , tab2_img;
    private TabLayout gamecenter;

    private TabLayout tabLayout_sport_select;
    private ImageView tab3_img;
    private TextView tab3_text;
    private View selected_tab3;
    /**
     * Position of the last sport tab selected, written by the sport tab listener.
     */
    private int currenttabposition=0;

    /**
     * Sport whose pages the pager shows, compared case-insensitively against "CRICKET", "FOOTBALL"
     * and "KABADDI". Any other value, including null, makes the adapter choice fall back to
     * cricket.
     */
    private String sports;
    /**
     * Set in onCreateView when the stored favourite equals one of the sport tab names. Only then
     * is the delayed tab selection scheduled.
     */
    private boolean isfavsportavailable=false;
    private String userfavsport="";
    /**
     * Last index of the counted sport tabs, not a count. It starts at -1 so the first counted tab
     * gets index 0. The counting in onCreateView starts from this field's current value, and only
     * this initializer sets it to -1.
     */
    private int alltabposition=-1;
    /**
     * Index of the tab whose name matched the favourite sport. It stays 0 when nothing matches.
     */
    private int initaltabpostion=0;
    private RecyclerView horizontal_recyclerView;
    private HorizontalAdapter slidingadapter;
    private ArrayList<ContestLink> slidingImages;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



                // Inflated with a null parent, so the root's own layout_ attributes are not
                // resolved against the container.
                View root = inflater.inflate(R.layout.fantasy_game_fragment, null, false);
                // Kept in a field because adjustFontScale uses it after this method has run.
                context = getActivity();
                userSharedPreferences = new UserSharedPreferences(getActivity());
                maintab = root.findViewById(R.id.maintab);

                viewPager = root.findViewById(R.id.viewpager);
                matchnotetext =  root.findViewById(R.id.matchnotetext);
                tabLayout_sport_select = root.findViewById(R.id.sport_select_tab);
                gamecenter = root.findViewById(R.id.game_center);
                horizontal_recyclerView=root.findViewById(R.id.main_activity_horizontal_recycler);

                // Starts as an empty list so the field is never null, even when no banner JSON is
                // stored or parsing fails.
                slidingImages = new ArrayList<ContestLink>();
        // Banners load only when the stored string is non-empty. Otherwise the recycler keeps its
        // layout state and slidingImages stays empty.
        if(userSharedPreferences.getFantasyslidingimages() != null && userSharedPreferences.getFantasyslidingimages().length() > 0){
            try {

                Gson gson = new Gson();
                Type type = new TypeToken<List<ContestLink>>(){}.getType();

                // Gson turns the stored JSON array into ContestLink objects. A malformed string
                // throws, and a stored JSON null yields null, whose size() call then throws. Both
                // end in the catch below, with the recycler left as the layout made it.
                slidingImages = gson.fromJson(userSharedPreferences.getFantasyslidingimages(),type);

                for(int s = 0 ; s<slidingImages.size(); s++){

                }
                // Example: a stored array of two items gives a two-item horizontal strip, while an
                // empty array "[]" hides the strip.
                if(slidingImages.size() > 0){
                    horizontal_recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    slidingadapter = new HorizontalAdapter(slidingImages, getActivity());
                    horizontal_recyclerView.setAdapter(slidingadapter);
                    // Tells the RecyclerView that adapter changes don't alter its own size, so it
                    // can skip a relayout of itself when items change.
                    horizontal_recyclerView.setHasFixedSize(true);
                }else{
                    horizontal_recyclerView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The stored NoteModal under key "ft" drives the bar's text, colors, alignment, style and
        // click target. Any exception in here (a bad color string, bad style JSON, a non-numeric
        // size or too few padding parts) is printed and passed to Constants.logfirebaseerror. The
        // bar is left in whatever state it had reached.
        try{
            if (userSharedPreferences.getnoteModal("ft") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("ft");
                // The bar shows only when the note text n is non-empty. Otherwise it is emptied
                // and hidden.
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                    // The gradient and text color are set only when sc, ec and tc are all
                    // non-empty. If any is missing, the bar keeps its layout colors.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0) {
                        if (noteModal.getEc() != null && noteModal.getEc().length() > 0) {
                            if (noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                                // The gradient runs left to right from sc to ec, so sc "#FF0000"
                                // and ec "#0000FF" give red at the left edge fading to blue at the
                                // right. Color.parseColor throws IllegalArgumentException on a
                                // string it can't read, which ends the whole note setup in the
                                // catch.
                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                                gd.setCornerRadius(0f);
                                matchnotetext.setBackground(gd);
                                matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                            }

                        }

                    }


                    // The alignment a is matched case-insensitively against left, center and
                    // right. Any other value leaves the gravity from the layout.
                    if (noteModal.getA() != null){
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // style is a JSON object string. Its keys p, m, sl, ts, mq, b and anim each
                    // tune one part of the bar, and every key is optional.
                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0){
                        // parseString throws on malformed JSON, and getAsJsonObject throws when
                        // the top level is not an object. Both land in the catch.
                        JsonObject style = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if (style.get("p") != null && style.get("p").getAsString().length() > 0){
                            // "p" must hold four comma-separated parts in l,t,r,b order. Fewer
                            // parts throw an index error. An empty part falls back to the default, so
                            // "20,,20,8" gives padding 20,5,20,8. Values are raw pixels.
                            String[] p_arr = style.get("p").getAsString().split(",", -1);

                            int l = p_arr[0] != null && p_arr[0].length() > 0 ? Integer.parseInt(p_arr[0]) : 15;
                            int t = p_arr[1] != null && p_arr[1].length() > 0 ? Integer.parseInt(p_arr[1]) : 5;
                            int r = p_arr[2] != null && p_arr[2].length() > 0 ? Integer.parseInt(p_arr[2]) : 15;
                            int b = p_arr[3] != null && p_arr[3].length() > 0 ? Integer.parseInt(p_arr[3]) : 5;
                            matchnotetext.setPadding(l,t,r,b);
                        }else {
                            // With no "p" key or an empty one, the padding is 15,5,15,5 pixels,
                            // the same as in the no-style branch.
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        if (style.get("m") != null && style.get("m").getAsString().length() > 0){
                            // Margins use the same four-part l,t,r,b format as "p", but an empty
                            // part defaults to 0 here. For example, "0,10,,10" gives margins
                            // 0,10,0,10. Fewer than four parts throws an index error.
                            String[] m_arr = style.get("m").getAsString().split(",", -1);

                            int l = m_arr[0] != null && m_arr[0].length() > 0 ? Integer.parseInt(m_arr[0]) : 0;
                            int t = m_arr[1] != null && m_arr[1].length() > 0 ? Integer.parseInt(m_arr[1]) : 0;
                            int r = m_arr[2] != null && m_arr[2].length() > 0 ? Integer.parseInt(m_arr[2]) : 0;
                            int b = m_arr[3] != null && m_arr[3].length() > 0 ? Integer.parseInt(m_arr[3]) : 0;

                            // New LinearLayout params replace the bar's existing ones, so once a
                            // style is present the bar's width is match_parent and its height
                            // wrap_content.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(l , t , r , b);
                            matchnotetext.setLayoutParams(lp);
                        }else{
                            // Without "m", the margins are reset to zero with the same width and
                            // height.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0 , 0 , 0 , 0);
                            matchnotetext.setLayoutParams(lp);
                        }

                        // sl set to "y" turns single-line on. However, the mq call two lines below
                        // runs setSingleLine again, so the final single-line state follows mq.
                        matchnotetext.setSingleLine(style.get("sl") != null && style.get("sl").getAsString().equalsIgnoreCase("y"));

                        // setTextSize(float) takes scaled pixels, so "14" gives 14sp and a missing
                        // or empty value gives 12sp. A non-numeric value throws to the catch.
                        matchnotetext.setTextSize(style.get("ts") != null && style.get("ts").getAsString().length() > 0 ? Float.parseFloat(style.get("ts").getAsString()) : 12f);

                        // mq set to "y" makes the text single-line and selected. A TextView
                        // scrolls as a marquee only while it is selected, and only if its
                        // ellipsize mode is marquee.
                        matchnotetext.setSingleLine(style.get("mq") != null && style.get("mq").getAsString().equalsIgnoreCase("y") ? true : false);
                        matchnotetext.setSelected(style.get("mq") != null && style.get("mq").getAsString().equalsIgnoreCase("y") ? true : false);

                        // b set to "y" gives bold and anything else gives normal. The null
                        // typeface keeps the default family.
                        matchnotetext.setTypeface(null, style.get("b") != null && style.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty anim value starts the same effect, because the value
                        // itself is not read. The alpha pulses from 0.3 to 1 over 3000 ms and back
                        // again, repeating forever, after a 20 ms start offset.
                        if (style.get("anim") != null && style.get("anim").getAsString().length() > 0){
                            Animation animation = new AlphaAnimation(0.3f, 1);
                            animation.setDuration(3000);
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation);
                        }
                    }else {
                        // With no style string, padding, line mode, size, selection and weight are
                        // reset to their defaults. Margins and layout params stay as the layout
                        // set them.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }





                    // A non-empty img_type makes the bar a link. Missing match or contest ids
                    // become empty strings, which onclickHorizontal treats as absent because each
                    // of its id checks requires a length above zero.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0){
                        matchnotetext.setClickable(true);
                        String match_id = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";
                        String contest_id = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";

                        // Each click calls the private handleNoteClick with this noteModal object
                        // and the two id strings fixed here.
                        matchnotetext.setOnClickListener(view -> handleNoteClick(noteModal, match_id, contest_id, view));
                    }else{
                        matchnotetext.setClickable(false);
                    }

                    // Text and visibility are set last, so the bar becomes visible only after its
                    // styling succeeded. An exception above skips both calls.
                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }

            }else{
                // No stored note at all: the bar is emptied and hidden, as for an empty note text.
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }


                // The game center TabLayout's first child holds the tab views, and its children 0,
                // 1 and 2 are taken as the fixture, live and result tabs. They are read before
                // setupWithViewPager, so these are the tabs declared in the layout. With no first
                // tab, fixturetab is null and the findViewById call below throws.
                fixturetab = ((ViewGroup)gamecenter.getChildAt(0)).getChildAt(0);
                livetab = ((ViewGroup)gamecenter.getChildAt(0)).getChildAt(1);

                resulttab = ((ViewGroup)gamecenter.getChildAt(0)).getChildAt(2);

                fixturetab_text =fixturetab.findViewById(R.id.tabText);


                // The first two sport tabs get the custom layout, and their custom views are read
                // back with getCustomView(). Only tabs 0 and 1 are styled this way.
                Tab tab1 = tabLayout_sport_select.getTabAt(0);
                tab1.setCustomView(R.layout.custom_tablayout);
                Tab tab2 = tabLayout_sport_select.getTabAt(1);
                tab2.setCustomView(R.layout.custom_tablayout);

                selected_tab1 = tabLayout_sport_select.getTabAt(0).getCustomView();
                selected_tab2 = tabLayout_sport_select.getTabAt(1).getCustomView();

                tab1_text = selected_tab1.findViewById(R.id.tabText);
                tab2_text = selected_tab2.findViewById(R.id.tabText);
                // Padding is in pixels: 10 on top and 5 at the bottom for both custom tab labels.
                tab1_text.setPadding(0,10,0,5);
                tab2_text.setPadding(0,10,0,5);

                tab1_img = selected_tab1.findViewById(R.id.sport_image);
                tab2_img = selected_tab2.findViewById(R.id.sport_image);
                // These are the starting icons. switch_colors replaces them with colored or white
                // versions depending on the favourite sport.
                tab1_img.setImageResource(R.drawable.crick);
                tab2_img.setImageResource(R.drawable.my_teams);

                tab1_text.setText("CRICKET");
                tab2_text.setText("FOOTBALL");



                // regularTab and switch_colors call getResources(), which throws on a fragment
                // with no host, so both calls are guarded by isAdded().
                if (isAdded()) {
                    regularTab();
                }


                if (isAdded()) {
                    switch_colors();
                }


                // This is the favourite sport as stored. It may be null, and every match below
                // checks for that.
                userfavsport=userSharedPreferences.getFavsport();


                // Each non-empty stored tab name takes the next index, so empty names leave no
                // gaps. Example: tab1 "CRICKET", tab2 empty, tab3 "KABADDI" and favourite
                // "kabaddi" give alltabposition 0, then 1, and initaltabpostion 1.
                if (userSharedPreferences.getTab1()!=null && userSharedPreferences.getTab1().length()>0){
                    alltabposition=alltabposition+1;
                    if (userfavsport != null) {
                        if (userfavsport.equalsIgnoreCase(userSharedPreferences.getTab1())) {
                            isfavsportavailable = true;
                            initaltabpostion = alltabposition;
                        }
                    }
                }


                if (userSharedPreferences.getTab2()!=null && userSharedPreferences.getTab2().length()>0){
                    alltabposition=alltabposition+1;
                    if (userfavsport != null) {
                        if (userfavsport.equalsIgnoreCase(userSharedPreferences.getTab2())) {
                            isfavsportavailable = true;
                            initaltabpostion = alltabposition;
                        }
                    }
                }


                // If two tab names both equal the favourite, the later one wins, because each
                // match overwrites initaltabpostion.
                if (userSharedPreferences.getTab3()!=null && userSharedPreferences.getTab3().length()>0){
                    alltabposition=alltabposition+1;
                    if (userfavsport != null) {
                        if (userfavsport.equalsIgnoreCase(userSharedPreferences.getTab3())) {
                            isfavsportavailable = true;
                            initaltabpostion = alltabposition;
                        }
                    }
                }


                // No configured tabs: fall back to the default cricket/football/kabaddi order
                if (alltabposition == -1) {
                    alltabposition = alltabposition + 1;
                    if (userfavsport != null) {
                        if (userfavsport.equalsIgnoreCase("CRICKET")) {
                            isfavsportavailable = true;
                            initaltabpostion = alltabposition;
                        }
                    }
                    alltabposition = alltabposition + 1;
                    if (userfavsport != null) {
                        // Example: with no stored tab names and favourite "football", the three
                        // steps give indexes 0, 1 and 2. initaltabpostion becomes 1 and
                        // alltabposition ends at 2.
                        if (userfavsport.equalsIgnoreCase("FOOTBALL")) {
                            isfavsportavailable = true;
                            initaltabpostion = alltabposition;
                        }
                    }
                    alltabposition = alltabposition + 1;
                    if (userfavsport != null) {
                        if (userfavsport.equalsIgnoreCase("KABADDI")) {
                            isfavsportavailable = true;
                            initaltabpostion = alltabposition;
                        }
                    }
                }


                // The favourite is used only if it matched a tab name. Otherwise cricket is chosen
                // and saved back as the favourite, so switch_colors and later readers of the
                // preference see "CRICKET".
                if (isfavsportavailable && (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0)) {
                     sports = userSharedPreferences.getFavsport();
                    tabLayout_sport_select.setScrollX(tabLayout_sport_select.getWidth());

                    // The selection is posted 100 ms later on the main thread's queue, after the
                    // tab listener below has been registered. Selecting a different tab therefore
                    // runs onTabSelected, which sets sports, saves it and swaps the adapter. If
                    // the target tab is already selected, TabLayout reports a reselect instead,
                    // and the empty onTabReselected does nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tabLayout_sport_select.getTabAt(initaltabpostion).select();
                        }
                    }, 100);
                } else {
                    sports = "CRICKET";
                    userSharedPreferences.setFavsport("CRICKET");
                }




                // alltabposition is a last index, not a count, so 2 means three tabs and selects
                // fixed mode with fill gravity. Scrollable mode applies only above 3, meaning five or more
                // tabs. With a single tab (0) neither branch runs.
                if (alltabposition > 0) {

                    if (alltabposition > 0 && alltabposition <= 3) {
                        tabLayout_sport_select.setTabMode(TabLayout.MODE_FIXED);
                        tabLayout_sport_select.setTabGravity(TabLayout.GRAVITY_FILL);
                        tabLayout_sport_select.setInlineLabel(true);
                    } else if (alltabposition > 0 && alltabposition > 3) {
                        tabLayout_sport_select.setTabMode(TabLayout.MODE_SCROLLABLE);
                        tabLayout_sport_select.setTabGravity(TabLayout.GRAVITY_CENTER);
                    }
                }






                // Maps tab position to sport: 0 is cricket, 1 is football and 2 is kabaddi. The
                // saved favourite then feeds switch_colors, so setFavsport must run before that
                // call.
                tabLayout_sport_select.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(Tab tab) {

                        currenttabposition=tab.getPosition();
                        if (currenttabposition == 0){
                            sports = "CRICKET";

                            if(isAdded()) {

                                switchsports();
                            }
                        }else if (currenttabposition == 1){
                            sports = "FOOTBALL";
                            if(isAdded()){
                                switchsports();
                            }
                        }else if (currenttabposition == 2){
                            sports = "KABADDI";
                            if(isAdded()){
                                switchsports();
                            }
                        }
                        else{
                            // For a position above 2, switchsports runs with the sports value from
                            // before this selection. Only afterwards is sports set to cricket and
                            // saved, so the adapter built here follows the previous value.
                            if(isAdded()){
                                switchsports();
                            }
                            sports = "CRICKET";
                        }
                        userSharedPreferences.setFavsport(sports);

                        if (isAdded()){
                            switch_colors();
                        }

                    }

                    @Override
                    public void onTabUnselected(Tab tab) {

                    }

                    @Override
                    public void onTabReselected(Tab tab) {

                    }
                });


                gamecenter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(Tab tab) {

                    }

                    @Override
                    public void onTabUnselected(Tab tab) {

                    }

                    @Override
                    public void onTabReselected(Tab tab) {

                    }
                });


                // setupWithViewPager watches for adapter changes. Each adapter set later, here or
                // in switchsports, rebuilds the game center tabs from that adapter's getPageTitle
                // values and keeps tab and page selection in step.
                gamecenter.setupWithViewPager(viewPager);

                // Picks the first adapter from sports. A null or unknown value falls back to
                // cricket.
                if (sports != null && sports.equalsIgnoreCase("CRICKET")) {
                    viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
                } else if (sports != null && sports.equalsIgnoreCase("FOOTBALL")) {
                    viewPager.setAdapter(new FootballAdapter(getChildFragmentManager()));
                }else if (sports != null && sports.equalsIgnoreCase("KABADDI")) {
                    viewPager.setAdapter(new KabaddiAdapter(getChildFragmentManager()));
                } else {
                    viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
                }



                // switchsports then builds a fresh adapter for the same sports value and sets it
                // on the pager.
                if (isAdded()){
                    switchsports();
                }
                if (isAdded()){
                    switch_colors();
                }


                Intent intent = getActivity().getIntent();

                // Opens on the first page, Fixture.
                viewPager.setCurrentItem(0);



                return root;
              }


              /**
               * Cricket pages keep the default item ids, which equal the positions 0 to 2.
               * FragmentPagerAdapter tags each page by pager id and item id. It reuses a fragment
               * already held in the child manager under that tag instead of calling getItem.
               */
              public class CricketAdapter extends FragmentPagerAdapter {
                  public CricketAdapter(FragmentManager fm) {
                      super(fm);

                      // getFragments() is a copy in androidx, so this clear reaches nothing; the
                      // football and kabaddi adapters give their pages their own item ids, so the
                      // previous sport's pages are not reused for them.
                      if(fm.getFragments() != null){
                          fm.getFragments().clear();
                      }

                  }

                  /**
                   * Called only when no fragment with this page's tag exists yet, and it returns a
                   * new fragment each time. A position outside 0 to 2 returns null, but getCount
                   * keeps requests within that range.
                   */
                  @Override
                  public Fragment getItem(int pos) {

                      switch (pos) {
                          case 0 :
                              return new UpcomingFragment();

                          case 1 :{
                              return new MyMatchesLiveFragment();
                          }
                          case 2:{
                              return new MyMatchesResultFragment();
                          }
                      }
                      return null;
                  }



                  @Override
                  public int getCount() {
                      return int_items;
                  }

                  /**
                   * These titles appear on the game center tabs. They are the same for all three
                   * sports.
                   */
                  @Override
                  public CharSequence getPageTitle(int position) {
                      {
                          switch (position){
                              case 0 :
                                  return "Fixture";
                              case 1 :
                                  return "Live";
                              case 2 :
                                  return "Result";
                          }
                          return null;
                      }
                  }
              }

              /**
               * Gives the same three page kinds as the cricket adapter, built from football
               * fragments, and overrides getItemId.
               */
              public class FootballAdapter extends FragmentPagerAdapter {
                  public FootballAdapter(FragmentManager fm) {
                      super(fm);

                      if(fm.getFragments() != null){
                          fm.getFragments().clear();
                      }

                  }

                  /**
                   * Football ids are offset by 10. Page 1 has item id 11, so its tag differs from
                   * cricket's page 1 (id 1) and kabaddi's (id 21), and returning to football
                   * re-attaches its earlier fragments.
                   */
                  @Override
                  public long getItemId(int pos) {
                      return 10 + pos;
                  }

                  @Override
                  public Fragment getItem(int pos) {

                      switch (pos) {
                          case 0 :
                              return new FootballUpcomingFragment();

                          case 1 :{
                              return new FootballMyMatchesLiveFragment();
                          }
                          case 2:{
                              return new FootballMyMatchesResultFragment();
                          }
                      }
                      return null;
                  }



                  @Override
                  public int getCount() {
                      return int_items;
                  }

                  @Override
                  public CharSequence getPageTitle(int position) {
                      {
                          switch (position){
                              case 0 :
                                  return "Fixture";
                              case 1 :
                                  return "Live";
                              case 2 :
                                  return "Result";
                          }
                          return null;
                      }
                  }
              }

    public class KabaddiAdapter extends FragmentPagerAdapter {
        public KabaddiAdapter(FragmentManager fm) {
            super(fm);

            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }

        }

        /**
         * Kabaddi ids are offset by 20, giving 20, 21 and 22. The ranges 0-2, 10-12 and 20-22 stay
         * apart as long as getCount stays below 10.
         */
        @Override
        public long getItemId(int pos) {
            return 20 + pos;
        }

        @Override
        public Fragment getItem(int pos) {

            switch (pos) {
                case 0 :
                    return new KabaddiUpcomingFragment();

                case 1 :{
                    return new KabaddiMyMatchesLiveFragment();
                }
                case 2:{
                    return new KabaddiMyMatchesResultFragment();
                }
            }
            return null;
        }



        @Override
        public int getCount() {
            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            {
                switch (position){
                    case 0 :
                        return "Fixture";
                    case 1 :
                        return "Live";
                    case 2 :
                        return "Result";
                }
                return null;
            }
        }
    }


    /**
     * Builds two color state lists from a color string: grey #9b9b9b when unchecked and colorid
     * when checked. Color.parseColor throws IllegalArgumentException on an unreadable colorid.
     */
    private void change_nav_colors(String colorid){
        // The unchecked entry is listed first. A ColorStateList uses the first state set that
        // matches, and a negated attribute matches only views without that state.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked },
                new int[] {  android.R.attr.state_checked }
        };

        int [] color_4 = new int[] {
                Color.parseColor("#9b9b9b"),
                Color.parseColor(colorid)
        };
        ColorStateList csl_3 = new ColorStateList(states, color_4);

        int [] color_5 = new int[] {
                Color.parseColor("#9b9b9b"),
                Color.parseColor(colorid)
        };
        ColorStateList csl_4 = new ColorStateList(states, color_5);
    }


    /**
     * Paints the main tab bar white and asks the window to draw system bar backgrounds. A missing
     * activity or window is swallowed by the empty catch, but getResources() sits outside the try,
     * so this must run while the fragment is attached.
     */
    private void regularTab() {
            maintab.setBackgroundColor(getResources().getColor(R.color.white));
            try {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            catch (Exception e) {

            }
    }


    /**
     * Applies the given font scale to configuration and pushes it into the resources of context.
     * scaledDensity becomes scale times density, so scale 1.2 at density 2.0 gives 2.4. densityDpi
     * becomes the rounded mean of xdpi and ydpi, so 400 and 405 give 403. context is set in
     * onCreateView; before that it is null, and the resulting exception is swallowed.
     */
    public void adjustFontScale( Configuration configuration, float scale) {
        try {
            configuration.fontScale = scale;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2.0f);
            context.getResources().updateConfiguration(configuration, metrics);
        }
        catch (Exception e) {

        }
    }


    /**
     * The note bar view, found in onCreateView and styled from the stored NoteModal.
     */
    TextView matchnotetext;


    /**
     * Recolors the two styled sport tabs from the stored favourite, not from sports, so it must
     * run after setFavsport. Cricket gives tab 1 a colored icon with golden text and tab 2 white;
     * football is the reverse. Kabaddi gives both tabs grey text and white icons. A null or any
     * other value leaves them unchanged.
     */
    private void switch_colors() {
        if (userSharedPreferences.getFavsport() != null) {

            if (userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                tab1_text.setTextColor(getResources().getColor(R.color.colorPrimary));
                tab1_img.setImageResource(R.drawable.ic_crickcolor);
                tab2_img.setImageResource(R.drawable.ic_footwhite);
                // Golden overwrites the colorPrimary set two lines above, so golden is the color
                // that shows. The football branch does the same for tab 2.
                tab1_text.setTextColor(getResources().getColor(R.color.golden));
                tab2_text.setTextColor(getResources().getColor(R.color.white));
            }else if (userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                tab2_text.setTextColor(getResources().getColor(R.color.colorPrimary));
                tab1_img.setImageResource(R.drawable.ic_crickwhite);
                tab2_img.setImageResource(R.drawable.ic_footreg);
                tab2_text.setTextColor(getResources().getColor(R.color.golden));
                tab1_text.setTextColor(getResources().getColor(R.color.white));


            }else if (userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                tab1_img.setImageResource(R.drawable.ic_crickwhite);
                tab2_img.setImageResource(R.drawable.ic_footwhite);
                tab2_text.setTextColor(getResources().getColor(R.color.add_amount_grey));
                tab1_text.setTextColor(getResources().getColor(R.color.add_amount_grey));
            }
        }
    }

  /**
   * Sets a new adapter matching sports on the pager, with cricket for a null or unknown value.
   * Exceptions, such as getChildFragmentManager() on a fragment with no host, are swallowed and
   * the previous adapter stays.
   */
  private void switchsports(){

      try {
          if (sports != null && sports.equalsIgnoreCase("CRICKET")) {
              viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
          } else if (sports != null && sports.equalsIgnoreCase("FOOTBALL")) {
              viewPager.setAdapter(new FootballAdapter(getChildFragmentManager()));
          }else if (sports != null && sports.equalsIgnoreCase("KABADDI")) {
              viewPager.setAdapter(new KabaddiAdapter(getChildFragmentManager()));
          } else {
              viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
          }
      }catch (Exception r){

      }

  }


    /**
     * A static entry point that forwards to the given fragment's private handler. Being inside the
     * same class is what lets it reach that private method.
     */
    static void handleNoteClick(FragmentTwo fragment, NoteModal note_modal, String match_id, String contest_id, View view) {
        fragment.handleNoteClick(note_modal, match_id, contest_id, view);
    }

    /**
     * Only the note's img_type is read here. match_id and contest_id arrive already defaulted to
     * empty strings.
     */
    private void handleNoteClick(NoteModal note_modal, String match_id, String contest_id, final View view){
        onclickHorizontal(note_modal.getImg_type(), match_id,contest_id);
    }
    /**
     * Routes by type, compared ignoring case, to an activity. Each type has its own if, but the
     * type strings all differ, so at most one branch runs, and an unknown or null type does
     * nothing. param1 carries the note's match id and param2 its contest id. "notset" counts as
     * missing, just like an empty string.
     */
    private void onclickHorizontal(String tyep, String param1, String param2) {
        if (tyep != null){
            if (tyep.equalsIgnoreCase("partner")){
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if (tyep.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if (tyep.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // The three fantasy types save the sport as the favourite before starting MainActivity
            // with maintabindex "fantasy", so the preference already holds that sport when
            // MainActivity starts.
            if (tyep.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex",  "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton",  "set");
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set" );
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("rummy")) {
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex",  "rummytab");
                in.putExtra("backbutton", "set" );
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("refer")) {
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex",  "refer");
                in.putExtra("backbutton",  "set" );
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("missions")) {
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex",  "missions");
                in.putExtra("backbutton",  "set" );
                startActivity(in);
            }
            // Contest types need only a match id. The single-contest types below also need a
            // league id. With a required id missing, nothing starts and the favourite stays
            // unchanged.
            if (tyep.equalsIgnoreCase("cricketcontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent in = new Intent(getContext(), UpcomingLeagueActivity.class);
                    in.putExtra("matchid",  param1);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("footballcontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent in = new Intent(getContext(), UpcomingLeagueActivity.class);
                    in.putExtra("matchid",  param1);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("kabaddicontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent in = new Intent(getContext(), UpcomingLeagueActivity.class);
                    in.putExtra("matchid",  param1);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("cricketsinglecontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset") && param2 != null && param2.length() > 0 && ! param2.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent in = new Intent(getContext(), CashSingleLeagueActivity.class);
                    in.putExtra("matchid",  param1);
                    in.putExtra("leagueid",  param2);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("footballsinglecontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset") && param2 != null && param2.length() > 0 && ! param2.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent in = new Intent(getContext(), CashSingleLeagueActivity.class);
                    in.putExtra("matchid",  param1);
                    in.putExtra("leagueid",  param2);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("kabaddisinglecontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset") && param2 != null && param2.length() > 0 && ! param2.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent in = new Intent(getContext(), CashSingleLeagueActivity.class);
                    in.putExtra("matchid",  param1);
                    in.putExtra("leagueid",  param2);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            // Game types send param1 as gameid rather than matchid and leave the favourite sport
            // alone.
            if (tyep.equalsIgnoreCase("gamecontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset")){
                    Intent in = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    in.putExtra("gameid",  param1);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("gamesinglecontest")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset") && param2 != null && param2.length() > 0 && ! param2.equalsIgnoreCase("notset")){
                    Intent in = new Intent(getContext(), SingleLeagueActivity.class);
                    in.putExtra("gameid",  param1);
                    in.putExtra("contestid",  param2);
                    in.putExtra("backbutton",  "set" );
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("mainactivity")) {
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("backbutton",  "set" );
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("wallet")) {
                Intent in = new Intent(getContext(), WalletActivity.class);
                in.putExtra("backbutton",  "set" );
                startActivity(in);
            }
            // Deposit always opens its activity. A numeric param1 is sent as a double, so "250"
            // puts 250.0 under amounttoaddd. "abc" throws NumberFormatException, which is ignored,
            // and no amount is sent. This branch sets no backbutton extra.
            if (tyep.equalsIgnoreCase("deposit")) {
                Intent in = new Intent(getContext(), AddCashWalletActivity.class);
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset")) {
                    try {
                        in.putExtra("amounttoaddd", Double.parseDouble(param1));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("verifyaccount")) {
                Intent in = new Intent(getContext(), VerificationActivity.class);
                in.putExtra("backbutton",  "set" );
                startActivity(in);
            }
            if (tyep.equalsIgnoreCase("offers")) {
                Intent in = new Intent(getContext(), CouponsActivity.class);
                in.putExtra("backbutton",  "set" );
                startActivity(in);
            }
            // NEW_TASK with CLEAR_TASK ends the activities in the existing task, so MainActivity
            // becomes its new root. InApp needs both a URL in param1 and a page name in param2,
            // while Web below needs only the URL.
            if (tyep.equalsIgnoreCase("InApp")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset") && param2 != null && param2.length() > 0 && ! param2.equalsIgnoreCase("notset")){
                    Intent in = new Intent(getContext(), MainActivity.class);
                    in.putExtra("weburl", param1);
                    in.putExtra("pagename", param2);
                    in.putExtra("maintabindex",  "InApp");
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
            }
            if (tyep.equalsIgnoreCase("Web")) {
                if (param1 != null && param1.length() > 0 && ! param1.equalsIgnoreCase("notset")){
                    Intent in = new Intent(getContext(), MainActivity.class);
                    in.putExtra("weburl", param1);
                    in.putExtra("maintabindex",  "Web");
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
            }
        }
    }

}
