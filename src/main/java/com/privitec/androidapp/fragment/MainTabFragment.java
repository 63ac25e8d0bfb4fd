/*
 * Builds a sports home screen from stored preferences: a snapping image carousel decoded from
 * JSON, a game-type tab row that recolours the header, a three-sport tab row, and a ViewPager
 * whose single page comes from the adapter for the current sport. State moves through the sports
 * field and the favourite-sport preference. Selecting a sport tab sets sports, saves it as the
 * favourite, swaps the pager adapter through switchsports, then switch_colors repaints from the
 * saved preference, so the save has to come first. At creation, the stored tab slots and the
 * favourite decide which sport tab a delayed post selects. Selecting a game-type tab repaints the
 * header through regularTab or safeTab and records the game type.
 */
package com.privitec.androidapp.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.HorizontalRecyclerViewAdapter;
import com.privitec.androidapp.modal.Image_Profile;
import com.privitec.androidapp.modal.Sliding_Images;
import com.privitec.androidapp.utils.CenterZoomLayoutManager;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The helpers below use view fields that are found once in onCreateView, and they dereference them
 * without null checks, so onCreateView must run before any of them.
 */
public class MainTabFragment extends Fragment {

    private LinearLayout maintab;
    private ImageView notificationavailable, notification_not_available;
    private LinearLayout frameLayout;

    private ViewPager viewPager;
    /**
     * Page count returned by every sport adapter; with 1, the pager only ever asks for position 0.
     */
    private static final int int_items = 1;
    private TabLayout tabLayout_sport_select;
    /**
     * sports is matched case-insensitively against CRICKET, FOOTBALL and KABADDI to pick an
     * adapter, and null or any other value falls back to cricket; nottype receives the intent's
     * "nottype" extra, which is null when that extra is absent.
     */
    private String sports, nottype="";
    private int currenttabposition = 0;
    /**
     * isfavsportavailable becomes true only when the stored favourite equals a sport slot, and it
     * decides whether the favourite tab is selected after a delay or cricket is forced.
     */
    private boolean isfavsportavailable = false, isgameTypeavailable = false;
    private String userfavsport = "";
    /**
     * Number of filled sport slots minus one, so -1 means none. Example: slots "CRICKET", "",
     * "KABADDI" leave it at 1.
     */
    private int alltabposition = -1;
    /**
     * Index of the sport tab to select for the favourite; it stays 0 when nothing matches.
     */
    private int initaltabpostion = 0;
    private String userGameType = "";
    /**
     * Game-type index written by the header helpers: 0 for REGULAR, 1 for SAFE, 2 for SUSAFE.
     */
    private int gametypepostion = 0;

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TabLayout tablayout;

    /**
     * tab1 to tab3 are the game-type row's own tab views, while the text and image fields belong
     * to the custom views inside the sport row.
     */
    private View tab1;
    private View tab2;
    private TextView tab1_text;
    private TextView tab2_text;
    private ImageView tab1_img;
    private View tab3;
    private ImageView tab2_img;
    private TextView tab3_text;
    private ImageView tab3_img;

    /**
     * selected_tab* are the inflated custom_tablayout views of the sport tabs; sporttab* are that
     * row's tab views, whose backgrounds switch_colors swaps.
     */
    private View selected_tab1;
    private View selected_tab2;
    private View selected_tab3;
    private View sporttab1;
    private View sporttab2;
    private View sporttab3;

    private RecyclerView horizontal_recyclerView;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Sport names copied from the three preference slots, or cricket and football when every slot
     * is empty.
     */
    private String tab0sport;
    private String tab1sport;
    private String tab2sport;

    /**
     * Sets up everything in one pass. regularTab and switch_colors need the tab and custom views
     * found earlier. The listeners are registered before the delayed selection runs, so that
     * selection swaps the adapter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the inflated root gets no layout params from a parent; the fragment
        // manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.main_tab_layout, null);
        userSharedPreferences = new UserSharedPreferences(getActivity());

        notificationavailable = v.findViewById(R.id.notificationactive);
        frameLayout = v.findViewById(R.id.notificationframe);
        notification_not_available = v.findViewById(R.id.notification);
        maintab = v.findViewById(R.id.maintab);
        viewPager = v.findViewById(R.id.viewpager);
        tabLayout_sport_select = v.findViewById(R.id.sport_select_tab);
        collapsingToolbarLayout = v.findViewById(R.id.collapsing_toolbar);
        tablayout = v.findViewById(R.id.tabs);

        horizontal_recyclerView = v.findViewById(R.id.main_activity_horizontal_recycler);

        ArrayList<Image_Profile> slideImagesArrayList = new ArrayList<>();
        // The preference holds a JSON array of Image_Profile, and a null or empty string leaves
        // the list empty. Malformed JSON makes Gson throw JsonSyntaxException, which nothing here
        // catches.
        if (userSharedPreferences.getHomeslidingimages() != null && !userSharedPreferences.getHomeslidingimages().isEmpty()){
            Gson g = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Image_Profile> type, so Gson
            // builds Image_Profile objects rather than maps.
            java.util.List<Image_Profile> dp = g.fromJson(userSharedPreferences.getHomeslidingimages(), new com.google.gson.reflect.TypeToken<java.util.List<Image_Profile>>() {}.getType());
            slideImagesArrayList.addAll(dp);
        }
        // With no images the carousel is hidden; the snap helper below is attached either way.
        if (slideImagesArrayList.size()>0) {
            CenterZoomLayoutManager centerZoomLayoutManager = new CenterZoomLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            horizontal_recyclerView.setLayoutManager(centerZoomLayoutManager);
            horizontal_recyclerView.setAdapter(new HorizontalRecyclerViewAdapter(getActivity(), slideImagesArrayList));
            horizontal_recyclerView.setHasFixedSize(true);
        } else{
            horizontal_recyclerView.setVisibility(View.GONE);
        }
        // Snap one item at a time in the fling direction
        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            // Moves at most one item per fling: a negative velocityX targets the previous item,
            // and zero or positive targets the next. Example: five items with the centre view at 4
            // and velocityX 800 give 5, which is clamped to 4.
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                View centerView = findSnapView(layoutManager);
                // No centre view, as when nothing is laid out, means no snap.
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);

                int targetPosition = -1;
                // A layout manager that can't scroll horizontally keeps -1, which the clamp turns
                // into 0.
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                // With an item count of 0 the last index is -1, so the clamp yields -1, the same
                // value as NO_POSITION.
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));

                return targetPosition;
            }
        };
        snapHelper.attachToRecyclerView(horizontal_recyclerView);
        // TabLayout's first child is the strip holding one view per tab in order. The layout must
        // declare three game-type tabs, or tab3 is null when susafeTab sets its background.
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        tab1 = vg.getChildAt(0);
        tab2 = vg.getChildAt(1);
        tab3 = vg.getChildAt(2);


        // Same strip lookup for the sport row.
        ViewGroup vgg = (ViewGroup) tabLayout_sport_select.getChildAt(0);
        sporttab1 = vgg.getChildAt(0);
        sporttab2 = vgg.getChildAt(1);
        sporttab3 = vgg.getChildAt(2);

        //custom
        tabLayout_sport_select.getTabAt(0).setCustomView(R.layout.custom_tablayout);
        // The sport row needs three declared tabs, because getTabAt returns null for a missing
        // index and the chained call then throws.
        tabLayout_sport_select.getTabAt(1).setCustomView(R.layout.custom_tablayout);
        tabLayout_sport_select.getTabAt(2).setCustomView(R.layout.custom_tablayout);

        selected_tab1 = tabLayout_sport_select.getTabAt(0).getCustomView();
        selected_tab2 = tabLayout_sport_select.getTabAt(1).getCustomView();
        selected_tab3 = tabLayout_sport_select.getTabAt(2).getCustomView();

        // Each custom view has its own tabText and sport_image, so the same ids resolve to
        // different views in each tab.
        tab1_text = selected_tab1.findViewById(R.id.tabText);
        tab2_text = selected_tab2.findViewById(R.id.tabText);
        tab3_text = selected_tab3.findViewById(R.id.tabText);
        tab1_img = selected_tab1.findViewById(R.id.sport_image);
        tab2_img = selected_tab2.findViewById(R.id.sport_image);
        tab3_img = selected_tab3.findViewById(R.id.sport_image);

        tab1_img.setImageResource(R.drawable.crick);
        tab2_img.setImageResource(R.drawable.foot);
        tab3_img.setImageResource(R.drawable.ka);
        // Fixed labels. In the sport listener, index 0, 1 and 2 always mean cricket, football and
        // kabaddi, whatever the preference slots hold.
        tab1_text.setText("CRICKET");
        tab2_text.setText("FOOTBALL");
        tab3_text.setText("KABADDI");

        // Paints the regular header and highlights the stored favourite before any tab is
        // selected; getResources needs an attached fragment, which isAdded checks.
        if (isAdded()) {
            regularTab();
            switch_colors();
        }

        // Each filled slot bumps alltabposition and records its sport. A case-insensitive match
        // with the favourite sets initaltabpostion to that slot's fixed index, so a later match
        // overrides an earlier one.
        userfavsport = userSharedPreferences.getFavsport();
        if (userSharedPreferences.getTab1() != null && userSharedPreferences.getTab1().length() > 0) {
            alltabposition++;
            tab0sport = userSharedPreferences.getTab1();
            if(userfavsport!=null && userfavsport.equalsIgnoreCase(userSharedPreferences.getTab1())){
                isfavsportavailable = true;
                // initaltabpostion is the slot's fixed tab position. If tab 1 is empty and
                // tab 2 matches, the index is still 1.
                initaltabpostion = 0;
            }
        }
        if (userSharedPreferences.getTab2() != null && userSharedPreferences.getTab2().length() > 0) {
            alltabposition++;
            tab1sport = userSharedPreferences.getTab2();
            if(userfavsport!=null && userfavsport.equalsIgnoreCase(userSharedPreferences.getTab2())){
                isfavsportavailable = true;
                initaltabpostion = 1;
            }
        }
        if (userSharedPreferences.getTab3() != null && userSharedPreferences.getTab3().length() > 0) {
            alltabposition++;
            tab2sport = userSharedPreferences.getTab3();
            if(userfavsport!=null && userfavsport.equalsIgnoreCase(userSharedPreferences.getTab3())){
                isfavsportavailable = true;
                initaltabpostion = 2;
            }
        }
        // When no slot is filled, cricket and football take slots 0 and 1 and alltabposition ends
        // at 1. Example: a favourite of "football" gives initaltabpostion 1.
        if(alltabposition==-1){
            alltabposition++;
            tab0sport = "CRICKET";
            if(userfavsport!=null && userfavsport.equalsIgnoreCase("CRICKET")){
                isfavsportavailable = true;
                initaltabpostion = alltabposition;
            }
            alltabposition++;
            tab1sport = "FOOTBALL";
            if(userfavsport!=null && userfavsport.equalsIgnoreCase("FOOTBALL")){
                isfavsportavailable = true;
                initaltabpostion = alltabposition;
            }
        }

        // Rereads the preference through the same getter that filled userfavsport.
        if (isfavsportavailable && userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0) {
            sports = userSharedPreferences.getFavsport();
            tabLayout_sport_select.setScrollX(tabLayout_sport_select.getWidth());
            // Select the favourite sport's tab once the layout is ready
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabLayout.Tab tabOne = tabLayout_sport_select.getTabAt(initaltabpostion);
                    // requireNonNull throws NullPointerException at once if the index has no tab.
                    Objects.requireNonNull(tabOne);
                    tabOne.select();
                }
            }, 100);
        } else {
            // Without a matching favourite the screen starts on cricket and stores it as the
            // favourite, which switch_colors then reads.
            sports = "CRICKET";
            userSharedPreferences.setFavsport("CRICKET");
        }
        gametypepostion = 0;


        // The flag counts as set only for "yes" in any case; null or any other value shows the
        // inactive icon.
        if (userSharedPreferences.getNotificationavailable()!=null && userSharedPreferences.getNotificationavailable().equalsIgnoreCase("yes")) {
            notificationavailable.setVisibility(View.VISIBLE);
            notification_not_available.setVisibility(View.GONE);
        } else {
            notificationavailable.setVisibility(View.GONE);
            notification_not_available.setVisibility(View.VISIBLE);
        }

//        Set up tab layout
        if(alltabposition>0){
            if(alltabposition>0 && alltabposition<=3){
                tabLayout_sport_select.setTabMode(TabLayout.MODE_FIXED);
                tabLayout_sport_select.setTabGravity(TabLayout.GRAVITY_FILL);
            } else if(alltabposition>0 && alltabposition>3){
                tabLayout_sport_select.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout_sport_select.setTabGravity(TabLayout.GRAVITY_FILL);
            }
        }

        // The sport row maps indices 0 to 2 to a sport, swaps the pager adapter, and saves that
        // sport as the favourite before repainting. The order matters because switch_colors reads
        // the preference, not sports.
        tabLayout_sport_select.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currenttabposition = tab.getPosition();

                if (currenttabposition == 0) {
                    sports = "CRICKET";
                    if(isAdded()) {
                        switchsports();
                    }
                } else if (currenttabposition == 1) {
                    sports = "FOOTBALL";
                    if(isAdded()) {
                        switchsports();
                    }
                } else if (currenttabposition == 2) {
                    sports = "KABADDI";
                    if(isAdded()) {
                        switchsports();
                    }
                } else{
                    if(isAdded()) {
                        switchsports();
                    }
                    sports = "CRICKET";
                }
                userSharedPreferences.setFavsport(sports);
                if(isAdded()) {
                    switch_colors();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Index 0 paints the regular header and index 1 the safe header; any other index only
        // records REGULAR. Each case rebuilds the pager for the current sport, then the sport is
        // saved again and the sport tabs are repainted.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    if(isAdded()) {
                        regularTab();
                        switchsports();
                    }
                } else if (tab.getPosition() == 1) {
                    if(isAdded()) {
                        safeTab();
                        switchsports();
                    }
                } else {
                    userGameType = "REGULAR";
                    gametypepostion = 0;
                    isgameTypeavailable = true;
                    switchsports();
                }
                if(isAdded()) {
                    userSharedPreferences.setFavsport(sports);

                    switch_colors();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        notification_not_available.setVisibility(View.VISIBLE);

        // Picks the first pager adapter from sports, giving null or unknown values the cricket
        // adapter.
        if (sports != null && sports.equalsIgnoreCase("CRICKET")) {
            viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
        } else if (sports != null && sports.equalsIgnoreCase("FOOTBALL")) {
            viewPager.setAdapter(new FootballAdapter(getChildFragmentManager()));
        } else if (sports != null && sports.equalsIgnoreCase("KABADDI")) {
            viewPager.setAdapter(new KabaddiAdapter(getChildFragmentManager()));
        } else {
            viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
        }
        // switchsports builds a fresh adapter for the same sport inside its try block, and
        // switch_colors repaints from the saved favourite.
        if(isAdded()) {
            switchsports();
            switch_colors();
        }
        // Reads the launching intent's extra; an absent extra gives null.
        nottype = getActivity().getIntent().getStringExtra("nottype");

        // The pager has a single page, so this keeps it on item 0.
        viewPager.setCurrentItem(0);
        return v;
    }

    /**
     * Public no-argument constructor, which the framework uses to recreate the fragment.
     */
    public MainTabFragment() {
    }

    /**
     * Builds two colour lists keyed on state_checked, grey (#9b9b9b) when unchecked and darkshade
     * when checked; Color.parseColor throws IllegalArgumentException for a string it can't parse.
     */
    private void change_nav_colors(String darkshade) {
        ColorStateList colorStates = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_checked}, // Not checked
                new int[]{android.R.attr.state_checked}  // Checked

        }, new int[]{Color.parseColor("#9b9b9b"), Color.parseColor(darkshade)});
        ColorStateList colorStates1 = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_checked}, // Not checked
                new int[]{android.R.attr.state_checked}  // Checked
        }, new int[]{Color.parseColor("#9b9b9b"), Color.parseColor(darkshade)});


    }

    /**
     * Paints the regular colour scheme on the header and both tab rows, highlights the first
     * game-type tab, and records REGULAR at position 0.
     */
    private void regularTab() {
        maintab.setBackgroundColor(getResources().getColor(R.color.regular));
        try {
            // The flag makes the window draw the system bar backgrounds. Any exception here, such
            // as from a null activity, is swallowed so the rest of the repaint still runs.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } catch (Exception e) {
        }

        // Game-type text is grey when unselected and white when selected; the sport row uses white
        // when unselected and the scheme colour when selected.
        tablayout.setTabTextColors(getResources().getColor(R.color.gray), getResources().getColor(R.color.white));
        collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorPrimaryDark));

        tabLayout_sport_select.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.regular));
        tabLayout_sport_select.setBackgroundColor(getResources().getColor(R.color.regular));
        tab1.setBackgroundResource(R.drawable.taboneselected);
        tab2.setBackgroundResource(R.drawable.tabthreeunselect);
        userGameType="REGULAR";
        gametypepostion = 0;
        isgameTypeavailable = true;

    }

    /**
     * Same steps as regularTab in the safe colours; highlights the second game-type tab and
     * records SAFE at position 1.
     */
    private void safeTab() {
        maintab.setBackgroundColor(getResources().getColor(R.color.safe));
        try {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } catch (Exception e) {
        }

        collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.safeDark));
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.safeDark));

        tab1.setBackgroundResource(R.drawable.taboneunselect);
        tab2.setBackgroundResource(R.drawable.tabtwoselected);

        tablayout.setTabTextColors(getResources().getColor(R.color.gray), getResources().getColor(R.color.white));
        tabLayout_sport_select.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.safe));
        tabLayout_sport_select.setBackgroundColor(getResources().getColor(R.color.safe));

        userGameType="SAFE";
        gametypepostion = 1;
        isgameTypeavailable = true;

    }

    /**
     * Same steps in the susafe colours; also sets tab3 as the highlighted tab and records SUSAFE
     * at position 2.
     */
    public void susafeTab() {
        maintab.setBackgroundColor(getResources().getColor(R.color.susafe));
        try {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } catch (Exception e) {
        }

        collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.susafeDark));
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.susafeDark));

        tab1.setBackgroundResource(R.drawable.taboneunselect);
        tab2.setBackgroundResource(R.drawable.tabtwounselect);
        tab3.setBackgroundResource(R.drawable.tabthreeselected);

        tablayout.setTabTextColors(getResources().getColor(R.color.gray), getResources().getColor(R.color.white));
        tabLayout_sport_select.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.susafe));
        tabLayout_sport_select.setBackgroundColor(getResources().getColor(R.color.susafe));

        userGameType="SUSAFE";
        gametypepostion = 2;
        isgameTypeavailable = true;

    }

    /**
     * Repaints the sport row from the saved favourite, not from sports. The matching tab gets the
     * select background, the regular text colour and a coloured icon; the other two get the
     * unselect background, white text and white icons. A null or unknown favourite leaves the row
     * unchanged.
     */
    private void switch_colors() {

        if (userSharedPreferences.getFavsport() != null) {
            if (userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                sporttab1.setBackgroundResource(R.drawable.sports_tab_select);
                sporttab2.setBackgroundResource(R.drawable.sports_tab_unselect);
                sporttab3.setBackgroundResource(R.drawable.sports_tab_unselect);

                tab1_text.setTextColor(getResources().getColor(R.color.regular));
                tab1_img.setImageResource(R.drawable.ic_crickcolor);
                tab2_img.setImageResource(R.drawable.ic_footwhite);
                tab3_img.setImageResource(R.drawable.ka_white);
                change_nav_colors("#DE0202");
                tab2_text.setTextColor(getResources().getColor(R.color.white));
                tab3_text.setTextColor(getResources().getColor(R.color.white));

            } else if (userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                sporttab2.setBackgroundResource(R.drawable.sports_tab_select);
                sporttab1.setBackgroundResource(R.drawable.sports_tab_unselect);
                sporttab3.setBackgroundResource(R.drawable.sports_tab_unselect);

                tab2_text.setTextColor(getResources().getColor(R.color.regular));
                tab1_img.setImageResource(R.drawable.ic_crickwhite);
                tab2_img.setImageResource(R.drawable.ic_footreg);
                tab3_img.setImageResource(R.drawable.ka_white);
                change_nav_colors("#DE0202");
                tab1_text.setTextColor(getResources().getColor(R.color.white));
                tab3_text.setTextColor(getResources().getColor(R.color.white));


            } else if (userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                sporttab3.setBackgroundResource(R.drawable.sports_tab_select);
                sporttab2.setBackgroundResource(R.drawable.sports_tab_unselect);
                sporttab1.setBackgroundResource(R.drawable.sports_tab_unselect);

                tab3_text.setTextColor(getResources().getColor(R.color.regular));
                tab1_img.setImageResource(R.drawable.ic_crickwhite);
                tab2_img.setImageResource(R.drawable.ic_footwhite);
                tab3_img.setImageResource(R.drawable.ic_ka);
                change_nav_colors("#DE0202");
                tab2_text.setTextColor(getResources().getColor(R.color.white));
                tab1_text.setTextColor(getResources().getColor(R.color.white));

            }
        }
    }

    /**
     * Kabaddi pager adapter whose single page is a KabaddiUpcomingFragment.
     */
    public class KabaddiAdapter extends FragmentPagerAdapter {

        /**
         * getFragments() is a copy in androidx, so this clear reaches nothing; the page has its own
         * item id, so the previous sport's page is not reused for it.
         */
        public KabaddiAdapter(FragmentManager fm) {
            super(fm);
            if (fm.getFragments() != null)
                fm.getFragments().clear();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds each page fragment's tag from this id, so kabaddi pages
            // start at 20, apart from football's 10 and cricket's 0.
            return 20 + position;
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 is requested while getCount returns 1.
            if (position == 0) {
                return new KabaddiUpcomingFragment();
            }  else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return int_items;
        }
    }


    /**
     * Football pager adapter whose single page is a FootballUpcomingFragment, with ids starting at
     * 10.
     */
    public class FootballAdapter extends FragmentPagerAdapter {


        /**
         * Clears the child fragment list and has its own item id, as the kabaddi adapter.
         */
        public FootballAdapter(FragmentManager fm) {
            super(fm);
            if (fm.getFragments() != null)
                fm.getFragments().clear();
        }

        @Override
        public long getItemId(int position) {
            return 10 + position;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new FootballUpcomingFragment();
            }  else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return int_items;
        }
    }

    /**
     * Cricket pager adapter keeping the default getItemId, which returns the position, so its page
     * id is 0.
     */
    public class CricketAdapter extends FragmentPagerAdapter {


        public CricketAdapter(FragmentManager fm) {
            super(fm);
            if (fm.getFragments() != null)
                fm.getFragments().clear();
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new UpcomingFragment();
            }  else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return int_items;
        }
    }
    /**
     * Replaces the pager adapter with one for sports, using cricket for null or unknown values;
     * the pager drops the old adapter's pages and asks the new adapter for its page. Any exception
     * from creating or setting the adapter is caught and ignored, so callers go on to repaint.
     */
    private void switchsports(){

        try {
            if (sports != null && sports.equalsIgnoreCase("CRICKET")) {
                viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));

            } else if (sports != null && sports.equalsIgnoreCase("FOOTBALL")) {
                viewPager.setAdapter(new FootballAdapter(getChildFragmentManager()));

            } else if (sports != null && sports.equalsIgnoreCase("KABADDI")) {
                viewPager.setAdapter(new KabaddiAdapter(getChildFragmentManager()));

            } else {
                viewPager.setAdapter(new CricketAdapter(getChildFragmentManager()));
            }
        }catch(Exception e){

        }

    }
}
