/*
 * Builds the rummy landing screen: a horizontal promo carousel decoded from JSON cached in
 * preferences, a note banner styled from a stored NoteModal, a two-page pager of cash games and
 * tournaments, and a "my tables" button. onCreateView wires the views, fills the carousel and
 * pager, and opens the tournament page when the host intent's "subindex" extra is "tournament". It
 * then calls shownote and starts getmytables, whose Retrofit callback passes the table list to
 * showOrHideMyTables. Taps on the banner go to onclickHorizontal. Taps on the tables button or
 * link go to redirecttorumy, which checks stored KYC, break and rejection state before launching
 * the game activity.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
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
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.HorizontalAdapter;
import com.privitec.androidapp.modal.ContestLink;
import com.privitec.androidapp.modal.Mytables;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.CommunicationInterface;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListenerText;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered in onCreate as the tournament fragment's data-pass listener, so strings that fragment
 * sends arrive in onClick(String) and can be relayed to the host activity.
 */
public class RummyFragment extends Fragment implements ItemClickListenerText {
    TextView matchnotetext;
    /**
     * Static, so every instance of this fragment shares the reference, and each onCreateView call
     * overwrites it with the newest inflated view.
     */
    private static TabLayout game_center;
    /**
     * Static like game_center. It is reassigned in onCreateView before the adapter is set on it.
     */
    private static ViewPager viewPager;
    /**
     * Page count that MyAdapter.getCount returns. It must match the positions handled in getItem
     * and getPageTitle, which cover 0 and 1.
     */
    private static final int int_items  = 2;
    Context context;
    LinearLayout mainlay;
    TextView text1,text2,viewalltables;
    /**
     * Created once in onCreate and handed to the pager for position 1, so the same instance serves
     * that page each time the adapter asks for it.
     */
    private RummyTournamentFragment rummyTournamentFragment;
    private HorizontalAdapter slideradapter;
    RelativeLayout mytablesfab;
    private Object socket; // never used; its client library (mf.a_2) is not part of the build
    private UserSharedPreferences userSharedPreferences;
    /**
     * Carousel entries. Starts as an empty list and is replaced only when the stored JSON parses,
     * so the emptiness check in onCreateView decides whether the carousel is shown.
     */
    private ArrayList<ContestLink> image_profiles_send;
    /**
     * Host activity cast in onAttach. If the cast throws, this stays null and the forwarding call
     * in onClick fails inside that method's own catch.
     */
    CommunicationInterface communicationInterface;
    /**
     * Read in redirecttorumy, where the game activity is started only while this is false.
     */
    boolean redirected = false;

    private void initSocket(String uniqueId) {
    }

    private void disconnectSocket() {
    }
    /**
     * Shows a message in the infodialogue layout. setCancelable(false) comes after
     * setCanceledOnTouchOutside(true), so neither back nor an outside touch cancels it, and only
     * the gotit button closes it.
     */
    private void infodialog3(String amount){


        // Without an attached activity there is no window to host the dialog, so nothing is shown.
        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.infodialogue);

            TextView info = (TextView)dialog.findViewById(R.id.info);

            info.setText(amount);
            Button gotit = dialog.findViewById(R.id.gotit);
            gotit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips the dismiss when the activity is gone or finishing, because the
                    // dialog's window goes with it.
                    if (getActivity()!=null && !getActivity().isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }
    /**
     * The host activity is expected to implement CommunicationInterface. A failed cast is printed
     * and sent to Constants.logfirebaseerror instead of stopping the attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            communicationInterface = (CommunicationInterface) getActivity();
        }catch(Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Callback from the tournament fragment. Only the message "updatewallet", in any letter case,
     * is passed on to the host through communicationInterface. Null and other messages are just
     * logged or ignored.
     */
    @Override
    public void onClick(String msg) {
        try {
            if (msg != null) {
                System.out.println("Withdraw wallet called in RummyFragment : " + msg);
                if (msg.equalsIgnoreCase("updatewallet")) {
                    communicationInterface.onclickbutton("updatewallet");
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Pager adapter built on the child fragment manager, so its pages belong to this fragment.
     * FragmentStatePagerAdapter may destroy off-screen pages and call getItem again later.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 gets a fresh CashRummyFragment on every call. Position 1 always returns
            // the single instance built in onCreate.
            switch (position){
                case 0 : return new CashRummyFragment();
                case 1 : return rummyTournamentFragment;
            }
            // Not reached in practice, because getCount limits positions to 0 and 1.
            return null;
        }

        @Override
        public int getCount() {
            return int_items;
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels that setupWithViewPager copies into game_center, in the same order as
            // getItem.
            switch (position){
                case 0 : return "Cash Rummy";
                case 1 : return "Tournaments";
            }
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps one tournament fragment per RummyFragment object. It also makes
        // sure this fragment is registered as its listener before the pager first asks for page 1.
        if(rummyTournamentFragment == null){
            rummyTournamentFragment = new RummyTournamentFragment("rummyfragment");
            rummyTournamentFragment.setOnDataPassListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent or attachment. The returned view is handed back to the
        // framework at the end of this method.
        View view = inflater.inflate(R.layout.rummy_game_fragment,null,false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        context = getActivity();
        game_center = (TabLayout) view.findViewById(R.id.game_center);
        RecyclerView horizontal =(RecyclerView) view.findViewById(R.id.main_activity_horizontal_recycler);
        mytablesfab = view.findViewById(R.id.mytablesfab);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        matchnotetext = view.findViewById(R.id.matchnotetext);
        mainlay = view.findViewById(R.id.mainlay);
        mainlay = (LinearLayout)view.findViewById(R.id.mainlay);
        text1 = view.findViewById(R.id.text1);
        text2 = view.findViewById(R.id.text2);
        viewalltables = (TextView) view.findViewById(R.id.viewalltables);

        image_profiles_send = new ArrayList<>();
        // The preference holds a JSON array of ContestLink. Gson reads it through a TypeToken so
        // the generic list type survives erasure. A parse error is printed and the empty list
        // stays in place.
        if (userSharedPreferences.getRummyslidingimages() != null && !userSharedPreferences.getRummyslidingimages().isEmpty()) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ContestLink>>() {}.getType();
                image_profiles_send = gson.fromJson(userSharedPreferences.getRummyslidingimages(), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        viewalltables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("Rummy Fragment : redirect to Button click  ");
                redirecttorumy();
            }
        });

        // With no entries the RecyclerView is hidden and gets no layout manager or adapter. The
        // snap helper below is still attached to it.
        if(!image_profiles_send.isEmpty()){
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            horizontal.setLayoutManager(mLayoutManager);
            slideradapter = new HorizontalAdapter(image_profiles_send,this.getActivity());
            horizontal.setAdapter(slideradapter);
            horizontal.setHasFixedSize(true);
        }else{
            horizontal.setVisibility(View.GONE);
        }
        // Snaps one item per fling, whatever the speed. Example: the centred item is 3 of 6.
        // velocityX -500 gives 2, velocityX 0 or 800 gives 4, and from item 5 the +1 result 6 is
        // clamped back to 5.
        LinearSnapHelper helper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                // With no visible child there is nothing to snap to, and NO_POSITION tells the
                // helper not to scroll.
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                // Only horizontal managers move the target. Otherwise it stays -1, and the clamp
                // below turns that into 0.
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                // Keeps the target within 0 and itemCount-1. With an empty adapter lastItem is -1,
                // and min(-1, max(t, 0)) gives -1.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };
        helper.attachToRecyclerView(horizontal);

        mytablesfab.setOnClickListener(view1 -> redirecttorumy());


        String subnav="";
        // Reads extras from the host activity's launch intent. The fragment must already be
        // attached here, since getActivity() is dereferenced directly.
        Intent intent=getActivity().getIntent();
        if(intent.getStringExtra("subindex")!=null){
            subnav=intent.getStringExtra("subindex");
        }

        viewPager.setAdapter(new RummyFragment.MyAdapter(getChildFragmentManager()));

        // Posted so the tabs are linked to the pager after the current UI message finishes, once
        // the adapter is already on the pager.
        game_center.post(() -> game_center.setupWithViewPager(viewPager));
        // The tab choice happens right after setAdapter. Any other value, or no extra, leaves the
        // pager on page 0, Cash Rummy.
        if(subnav!=null && subnav.equalsIgnoreCase("tournament")) {
            viewPager.setCurrentItem(1);
        }

        // The banner is styled from stored data first. The table count then arrives asynchronously
        // from getmytables.
        shownote();
        new getmytables().execute();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Styles and fills matchnotetext from the NoteModal stored under key "rft". The banner is
     * hidden with empty text when no note is stored or its text n is empty. Any exception (bad
     * color, bad number, malformed style JSON) is caught at the end. It stops the method before
     * the text and visibility lines, so the banner keeps whatever state it had.
     */
    public void shownote() {
        try {
            if (userSharedPreferences.getnoteModal("rft")!=null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("rft");
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                    // All three colors sc, ec and tc must be present. Otherwise neither the
                    // gradient nor the text color is changed. sc to ec runs left to right behind
                    // the text.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {

                        int[] contentColor = {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};
                        GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, contentColor);
                        gradientDrawable1.setCornerRadius(0);
                        matchnotetext.setBackground(gradientDrawable1);


                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));

                    }
                    // Only "left", "center" or "right" (any case) change the gravity. Other values
                    // leave the layout default.
                    if (noteModal.getA() != null) {
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        // The style string is a JSON object with short keys: p padding, m margin,
                        // sl single line, ts text size, mq marquee, b bold and anim pulse. Missing
                        // keys fall back to the defaults in each else branch.
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                            // The limit -1 keeps trailing empty fields, so "10,,10," yields four
                            // parts. Empty parts take the defaults, giving left 10, top 5, right
                            // 10, bottom 5. Fewer than four comma-separated parts throws on the
                            // index and ends the method through the outer catch.
                            String[] padding = jsonObject.get("p").getAsString().split(",", -1);
                            int left,top,right,bottom;
                            left = padding[0] != null && padding[0].length() > 0 ? Integer.parseInt(padding[0]) : 15;
                            top = padding[1] != null && padding[1].length() > 0 ? Integer.parseInt(padding[1]) : 5;
                            right = padding[2] != null && padding[2].length() > 0 ? Integer.parseInt(padding[2]) : 15;
                            bottom = padding[3] != null && padding[3].length() > 0 ? Integer.parseInt(padding[3]) : 5;

                            // setPadding takes raw pixels, so these numbers are not scaled by
                            // screen density.
                            matchnotetext.setPadding(left,top,right,bottom);
                        } else {
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                            // Same four-part format as padding, but empty parts default to 0. The
                            // values go into new LinearLayout params with full width and wrapped
                            // height, in pixels.
                            String[] margin = jsonObject.get("m").getAsString().split(",", -1);
                            int left,top,right,bottom;
                            left = margin[0] != null && margin[0].length() > 0 ? Integer.parseInt(margin[0]) : 0;
                            top = margin[1] != null && margin[1].length() > 0 ? Integer.parseInt(margin[1]) : 0;
                            right = margin[2] != null && margin[2].length() > 0 ? Integer.parseInt(margin[2]) : 0;
                            bottom = margin[3] != null && margin[3].length() > 0 ? Integer.parseInt(margin[3]) : 0;

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            layoutParams.setMargins(left,top,right,bottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            layoutParams.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(layoutParams);
                        }

                        // Only "y" in any case means single line. The mq block below calls
                        // setSingleLine again in both of its branches, so its value decides the
                        // final single-line state.
                        if (jsonObject.get("sl") != null) {
                            matchnotetext.setSingleLine(jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
                        } else {
                            matchnotetext.setSingleLine(false);
                        }

                        if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0){
                            // The one-argument setTextSize reads the value as scaled pixels (sp).
                            // A non-numeric ts throws and ends the method through the outer catch.
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12F);
                        }

                        // Marquee mode sets single line and the selected state, which together let
                        // a TextView marquee scroll. Any other value clears both.
                        if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // setTypeface with a null base and a style uses the default font, bold or
                        // normal.
                        if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty anim value starts the same pulse. Alpha goes from 0.3 to
                        // 1.0 over 3000 ms, starts after 20 ms, and reverses and repeats without
                        // end.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length()>0) {
                            Animation animation = new AlphaAnimation(0.3f, 1.0f);
                            animation.setDuration(3000);
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation);
                        }
                    } else {
                        // With no style JSON the banner gets the same defaults the style branches
                        // use: padding 15,5,15,5, multi-line, 12 sp and normal weight. Margins and
                        // animation are not touched.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12F);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the banner a link into onclickHorizontal. Missing
                    // match or contest ids are passed on as empty strings, which the targets that
                    // need ids then reject.
                    if (noteModal.getImg_type() != null && !noteModal.getImg_type().isEmpty()) {
                        matchnotetext.setClickable(true);
                        String matchid = noteModal.getMatch_id() != null && !noteModal.getMatch_id().isEmpty() ? noteModal.getMatch_id() : "";
                        String contestid = noteModal.getContestid() != null && !noteModal.getContestid().isEmpty() ? noteModal.getContestid() : "";

                        matchnotetext.setOnClickListener(view -> onclickHorizontal(noteModal.getImg_type(),matchid,contestid));
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }

            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point that sends a banner tap for noteModal to the given fragment's
     * onclickHorizontal. The view argument is not read.
     */
    public static void onNoteClicked(RummyFragment fragment, NoteModal noteModal, String matchid, String contestid, View v) {
        fragment.onclickHorizontal(noteModal.getImg_type(), matchid, contestid);
    }

    /**
     * Static entry point for the view-all-tables tap. It runs the same checks as the button
     * through redirecttorumy.
     */
    public static void onViewAllTablesClicked(RummyFragment fragment, View v) {
        fragment.redirecttorumy();
    }

    /**
     * Opens the screen named by imgType, compared ignoring case. The tests are separate ifs, not
     * else-ifs, but the names are distinct, so at most one matches. Where an id is required, an
     * empty value or "notset" means nothing opens. matchid carries a match id, a game id, an
     * amount or a URL, depending on the type. A null imgType does nothing.
     */
    private void onclickHorizontal(String imgType, String matchid, String contestid) {
        if (imgType != null) {
            if (imgType.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(getContext(), PartnerWithUs.class);
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("freeentry")){
                Intent v = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(v);
            }
            if(imgType.equalsIgnoreCase("buypass")){
                Intent v = new Intent(getContext(), BuyPassActivity.class);
                startActivity(v);
            }
            // Each fantasy type saves its sport as the favourite before opening MainActivity on
            // the "fantasy" tab, so the tab can show that sport.
            if(imgType.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("refer")){
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("missions")){
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Contest types need a real matchid. They save the sport and open that match's
            // upcoming contest list.
            if(imgType.equalsIgnoreCase("cricketcontest")){
                if(matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("footballcontest")){
                if(matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("kabaddicontest")){
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(),UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            // Single-contest types need both ids. contestid is sent to CashSingleLeagueActivity as
            // "leagueid".
            if(imgType.equalsIgnoreCase("cricketsinglecontest")){
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    if(contestid != null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("CRICKET");
                        Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", matchid);
                        intent.putExtra("leagueid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }
            if(imgType.equalsIgnoreCase("footballsinglecontest")){
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    if(contestid != null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("FOOTBALL");
                        Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", matchid);
                        intent.putExtra("leagueid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }
            if(imgType.equalsIgnoreCase("kabaddisinglecontest")){
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    if(contestid != null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("KABADDI");
                        Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", matchid);
                        intent.putExtra("leagueid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            // For game types matchid is sent as "gameid". The single-contest variant also needs
            // contestid and sends it as "contestid".
            if(imgType.equalsIgnoreCase("gamecontest")){
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if(imgType.equalsIgnoreCase("gamesinglecontest")){
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    if(contestid != null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                        Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                        intent.putExtra("gameid", matchid);
                        intent.putExtra("contestid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }
            if(imgType.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(getContext(),MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(getContext(),WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // The deposit screen always opens. matchid is only an optional preset amount: "500"
            // becomes 500.0 under the "amounttoaddd" extra. A non-numeric value is dropped and the
            // screen opens with no amount.
            if(imgType.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(getContext(),AddCashWalletActivity.class);
                if(matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(getContext(),VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("offers")){
                Intent intent = new Intent(getContext(),CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // InApp needs a URL in matchid and a page name in contestid. NEW_TASK with CLEAR_TASK
            // makes the new MainActivity the only activity in its task.
            if(imgType.equalsIgnoreCase("InApp")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("weburl", matchid);
                        intent.putExtra("pagename", contestid);
                        intent.putExtra("maintabindex", "InApp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }
            // Web needs only the URL in matchid. It clears the task the same way as InApp.
            if(imgType.equalsIgnoreCase("Web")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("weburl", matchid);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Gate before opening the rummy game. The first test sends the user to KYC, or to a rejection
     * notice, when the KYC flag is not "no", neither PAN nor KYC is "verified", and the user is
     * not waiting on a submission. A submission counts when the KYC flag is "submitted" and PAN or
     * KYC is "submitted". Example: flag "submitted", PAN "submitted", KYC "pending" skips to the
     * play checks. Flag "required" with both "pending" opens KYC.
     */
    private void redirecttorumy(){
        System.out.println("Rummy Fragment : redirect to rummy1");
        if(!userSharedPreferences.getKYC().equalsIgnoreCase("no") && !userSharedPreferences.getPanverified().equalsIgnoreCase("verified") && !userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                && !(userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))){
            if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in " +
                        userSharedPreferences.getRummybannedstatesdisplay() + ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@mail.example to complete your kyc verification");
            } else {
                GoToKYC();
            }
        }else{
            System.out.println("Rummy Fragment : redirect to rummy2");
            boolean isallowedtoplay = true;
            // A break only blocks play while its stored end time, in epoch milliseconds, is later
            // than now. Once it has passed, play continues without clearing the flag.
            if(userSharedPreferences.getIsbraketaken()){
                long unixTime = System.currentTimeMillis();
                if(userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > unixTime) {
                    BreakDialogue breakDialogueFragment = new BreakDialogue();
                    breakDialogueFragment.show(getChildFragmentManager(), "break_DialogueFragment");
                    isallowedtoplay = false;
                }
            }
            System.out.println("Rummy Fragment : redirect to rummy3 isallowedtoplay : " + isallowedtoplay);
            if(isallowedtoplay ) {
                System.out.println("Rummy Fragment : redirect to rummy6 isallowedtoplay : " + isallowedtoplay);
                // Checked again on the play path because a rejected KYC can reach here, for
                // example when the KYC flag is "no". This message uses the banned-states text for
                // games, not the rummy-specific one above.
                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in " +
                            userSharedPreferences.getBannedstatedisplay() + ". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@mail.example to complete your kyc verification");
                    isallowedtoplay = false;
                }
            }
            System.out.println("Rummy Fragment : redirect to rummy7 isallowedtoplay : " + isallowedtoplay);
            if(isallowedtoplay){
                System.out.println("Rummy Fragment : redirect to rummy3 isallowedtoplay 8 : "+ redirected);
                if(!redirected) {
                    System.out.println("Rummy Fragment : redirect to rummy3 isallowedtoplay 9 : "+ redirected);
                    // REORDER_TO_FRONT brings an existing game activity forward instead of
                    // stacking a second one. Game id "22" is fixed here. The tournament lists and
                    // the bearer token come from preferences at the moment of launch.
                    Intent gotogame = new Intent(getActivity(), UnityPlayerActivity.class);
                    gotogame.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    gotogame.putExtra("gameid", "22");
                    gotogame.putExtra("uniqueid", userSharedPreferences.getUniqueId());
                    gotogame.putExtra("appid", Constants.APP_ID);
                    gotogame.putExtra("opentype", "tournament");
                    gotogame.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
                    gotogame.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
                    gotogame.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
                    String token = "Bearer " + userSharedPreferences.getLogintoken();
                    gotogame.putExtra("token", token);
                    startActivity(gotogame);
                }
            }
        }
    }

    /**
     * Loads the user's open tables. doInBackground only builds and enqueues a Retrofit call
     * against the stored "rummy" base URL, so it returns true at once, and onPostExecute does not
     * wait for the response. Retrofit on Android runs the callback on the main thread, which lets
     * showOrHideMyTables update views directly.
     */
    public class getmytables extends AsyncTask<String, Integer, Boolean> {

        public getmytables() {}

        @Override
        public Boolean doInBackground(String... strings) {
            try {
                GeneralApiClient installapiService =
                        ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("rummy"));

                Call<Mytables> call = installapiService.getmytables("application/json", "Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),Constants.APP_ID,Constants.appversion);

                call.enqueue(new Callback<Mytables>() {
                    @Override
                    public void onFailure(Call<Mytables> call, Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<Mytables> call, Response<Mytables> response) {
                        // Only a successful HTTP response with a body whose status is "success"
                        // reaches the view update. Failures, other statuses and empty bodies leave
                        // the button as it was.
                        if(response.isSuccessful()){
                            if(response.body() != null){
                                if(response.body().getStatus()!=null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")){
                                    showOrHideMyTables(response.body());
                                }
                            }
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }
    }
    /**
     * Shows the tables button with a live count. For example, three entries give "3 Live" above
     * "Tables". An empty list, a null list or a status other than success hides it. Exceptions are
     * caught so a view problem cannot crash the callback.
     */
    private void showOrHideMyTables(Mytables data) {
        try {
            if(data.getStatus()!=null && data.getStatus()!= null && data.getStatus().equalsIgnoreCase("success")){
                if(data.getTabledata()!= null && !data.getTabledata().isEmpty()){
                    String livegames = "Live";
                    text1.setText(data.getTabledata().size()+" "+livegames);
                    text2.setText("Tables");
                    mytablesfab.setVisibility(View.VISIBLE);
                }else{
                    mytablesfab.setVisibility(View.GONE);
                }
            }else{
                mytablesfab.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens KYC verification as the only activity in a fresh task (NEW_TASK with CLEAR_TASK). Back
     * from it cannot return to this screen.
     */
    public void GoToKYC() {
        Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
        intent.putExtra("backbutton","set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
