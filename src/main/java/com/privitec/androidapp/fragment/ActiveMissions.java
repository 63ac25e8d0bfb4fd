/*
 * Shows the user's open missions in three lists (daily, weekly and all-time), with an optional
 * note banner whose look comes from the server and which can link to other screens. onCreateView
 * gives each list its own adapter over a list this fragment owns, then getmissions fetches a
 * MissionsModal in the background. On success, bindData appends the entries to those lists,
 * switches section and empty-state visibility, and styles the note. A tap on the note goes through
 * onclickHorizontal, which opens the activity named by the note's link type; onMatchNoteClick lets
 * other code in the package use that routing. The adapters must exist before the fetch starts, and
 * their timers are cancelled when the view is destroyed.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.privitec.androidapp.adapter.DailyMissionsAdapter;
import com.privitec.androidapp.modal.Missions;
import com.privitec.androidapp.modal.MissionsModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every call to onCreateView reassigns the view-bound fields below, so a recreated view gets new
 * lists, new adapters and a new request, not the old view's state.
 */
public class ActiveMissions extends Fragment {

    /**
     * Supplies the base URL, login token and unique id for the request, and stores the favourite
     * sport that note links set before they open a screen.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * Each recycler shows one period's missions, and each has its own adapter.
     */
    private RecyclerView todays_missions_recycler,weekly_missions_recycler,alltime_missions_recycler;
    TextView todays_missions_text, weakly_missions_text,dailysubtitle,weeklysubtitle,allsubtitle,allttime_missions_text;
    ProgressBar progressBar;

    private ApiClient apiClient;

    /**
     * These lists are the adapters' backing data. bindData appends to them in place and then
     * notifies the matching adapter, so they must stay the same instances that were passed to the
     * adapters.
     */
    private ArrayList<Missions> dailymissions,weeklymissions,alltimemissions;
    /**
     * All three are DailyMissionsAdapter instances, one per period. Each one's timers are
     * cancelled in onDestroyView.
     */
    private DailyMissionsAdapter dailyAdapter,weeklyadapter,alltimeadapter;
    private LinearLayout weekly_lay,all_lay,todays_lay,mainlay;
    /**
     * nocontentlay is the empty state, shown only when all three periods come back empty. This
     * class only ever hides completed_missionslay.
     */
    private RelativeLayout nocontentlay,completed_missionslay;

    TextView matchnotetext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the Fragment attaches the returned view to the
        // container itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.active_missions, container,false);

        userSharedPreferences = new UserSharedPreferences(getContext());

        todays_missions_recycler = rootView.findViewById(R.id.todays_missions_recycler);
        weekly_missions_recycler = rootView.findViewById(R.id.weekly_missions_recycler);
        alltime_missions_recycler = rootView.findViewById(R.id.alltime_missions_recycler);

        todays_missions_text = rootView.findViewById(R.id.todays_missions_text);
        weakly_missions_text = rootView.findViewById(R.id.weakly_missions_text);

        weekly_lay = rootView.findViewById(R.id.weekly_lay);
        all_lay = rootView.findViewById(R.id.all_lay);
        todays_lay = rootView.findViewById(R.id.todays_lay);

        dailysubtitle = rootView.findViewById(R.id.dailysubtitle);
        weeklysubtitle = rootView.findViewById(R.id.weeklysubtitle);
        allsubtitle = rootView.findViewById(R.id.allsubtitle);

        mainlay = rootView.findViewById(R.id.main_lay);
        nocontentlay = rootView.findViewById(R.id.nocontentlay);
        completed_missionslay = rootView.findViewById(R.id.completed_missionslay);
        allttime_missions_text = rootView.findViewById(R.id.allttime_missions_text);

        dailymissions = new ArrayList<>();
        weeklymissions = new ArrayList<>();
        alltimemissions = new ArrayList<>();

        // The adapters are built over the empty lists before getmissions runs, so bindData only
        // has to fill the lists and call notifyDataSetChanged.
        dailyAdapter = new DailyMissionsAdapter(getContext(), dailymissions,getActivity());
        weeklyadapter = new DailyMissionsAdapter(getContext(), weeklymissions,getActivity());
        alltimeadapter = new DailyMissionsAdapter(getContext(), alltimemissions,getActivity());

        todays_missions_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        todays_missions_recycler.setAdapter(dailyAdapter);

        weekly_missions_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        weekly_missions_recycler.setAdapter(weeklyadapter);

        alltime_missions_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        alltime_missions_recycler.setAdapter(alltimeadapter);

        progressBar = rootView.findViewById(R.id.progressBar);

        // Tints the indeterminate spinner light grey by multiplying its drawable with that color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        matchnotetext = rootView.findViewById(R.id.matchnotetext);
        // The fetch starts once all views, adapters and the note view are bound, because the
        // callback touches them.
        getmissions();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The cards' countdowns would keep writing to the gone views; a new view builds new adapters.
        dailyAdapter.cancelTimers();
        weeklyadapter.cancelTimers();
        alltimeadapter.cancelTimers();
        // The timers are cancelled before the superclass tears the view down.
        super.onDestroyView();
    }


    /**
     * Shows the spinner, builds a Retrofit service against the base URL stored under "missions",
     * and sends the bearer token, unique id and app version with the request. The service is
     * rebuilt on every call and kept in apiClient.
     */
    private void getmissions(){
        progressBar.setVisibility(View.VISIBLE);
        apiClient = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("missions"));
        Call<MissionsModal> call = apiClient.getmissions("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), Constants.appversion);
        // The response is handled only when the client returned a Call; if not, the spinner stays
        // visible.
        if(call!=null){
            call.enqueue(new Callback<MissionsModal>() {
                @Override
                public void onResponse(Call<MissionsModal> call, Response<MissionsModal> response) {
                    // On Android, Retrofit runs these callbacks on the main thread, so they can
                    // change views directly. A non-2xx response or an empty body leaves every
                    // section as it was inflated, and only the spinner is hidden.
                    if(response.isSuccessful()){
                        if(response.body()!=null){
                            bindData(response.body());
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<MissionsModal> call, Throwable t) {
                    // A network or conversion failure only hides the spinner; it shows no message
                    // and does not retry.
                    progressBar.setVisibility(View.GONE);

                }
            });
        }
    }


    /**
     * Works out visibility one section at a time. Any non-empty period shows mainlay and hides
     * both placeholders. Example: daily with 2 entries, weekly null and all-time with 3 gives a
     * visible today section reading "You have 2 Mission(s) open", a hidden weekly section and a
     * visible all-time section. The note banner is then styled separately, inside its own try
     * block.
     */
    private void bindData(MissionsModal missions){

        if(missions!=null){
            // Despite its name, this flag becomes true when either daily or weekly has entries.
            // The all-time branch reads it to decide whether the whole screen is empty.
            boolean dailyHasData = false;

            if (missions.getDaily() != null && missions.getDaily().size() > 0) {
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);
                completed_missionslay.setVisibility(View.GONE);

                // The entries are appended, not swapped in. This relies on the list being new from
                // onCreateView, because bindData runs once per request.
                dailymissions.addAll(missions.getDaily());
                dailyAdapter.notifyDataSetChanged();

                todays_lay.setVisibility(View.VISIBLE);
                dailysubtitle.setText("You have " + missions.getDaily().size() + " Mission(s) open");

                dailyHasData = true;

            } else {
                todays_lay.setVisibility(View.GONE);
            }

            if (missions.getWeekly() != null && missions.getWeekly().size() > 0) {
                weeklymissions.addAll(missions.getWeekly());
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);
                completed_missionslay.setVisibility(View.GONE);

                weeklyadapter.notifyDataSetChanged();

                weekly_lay.setVisibility(View.VISIBLE);
                weeklysubtitle.setText("You have " + missions.getWeekly().size() + " Mission(s) open");

                dailyHasData = true;
            } else {
                weekly_lay.setVisibility(View.GONE);
            }

            if (missions.getAlltime() != null && missions.getAlltime().size() > 0) {
                alltimemissions.addAll(missions.getAlltime());
                alltimeadapter.notifyDataSetChanged();

                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);
                completed_missionslay.setVisibility(View.GONE);

                all_lay.setVisibility(View.VISIBLE);
                allsubtitle.setText("You have " + missions.getAlltime().size() + " Mission(s) open");
            } else {
                all_lay.setVisibility(View.GONE);

                // The empty state appears only here, when all-time is empty and so were daily and
                // weekly. If all-time is empty but another period has entries, mainlay stays
                // visible.
                if(!dailyHasData){
                    mainlay.setVisibility(View.GONE);

                    nocontentlay.setVisibility(View.VISIBLE);
                    completed_missionslay.setVisibility(View.GONE);
                }
            }


            // Any exception from a bad color, malformed style JSON, a short padding or margin list
            // or a bad number lands in the catch, which hides the note and leaves the mission
            // sections untouched.
            try{
                if(missions.getNote()!=null){
                    NoteModal ntd = missions.getNote();

                    // The note is shown only when its text is non-empty. Null or empty text hides
                    // it and clears its text.
                    if(ntd.getN()!=null && ntd.getN().length()>0){

                        // The gradient background and the text color are applied only when all
                        // three colors are present. If one is missing, all three keep the layout's
                        // look. Color.parseColor throws on a string it cannot parse, which hides
                        // the note through the catch.
                        if(ntd.getSc()!=null && ntd.getSc().length()>0 && ntd.getEc()!=null && ntd.getEc().length()>0  && ntd.getTc()!=null && ntd.getTc().length()>0) {
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor(ntd.getSc()), Color.parseColor(ntd.getEc())});
                            gd.setCornerRadius(0f);

                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(ntd.getTc()));
                        }


                        // An alignment other than left, center or right, compared without case,
                        // leaves the gravity as it was.
                        if(ntd.getA()!=null){
                            if(ntd.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if(ntd.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            }else if(ntd.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }


                        //for style
                        if(ntd.getStyle()!=null && ntd.getStyle().length()>0){
                            // The style string must parse as a JSON object; malformed JSON or a
                            // non-object throws into the catch. Each key below is optional and
                            // falls back to a default when absent.
                            JsonObject jsonss = JsonParser.parseString(ntd.getStyle()).getAsJsonObject();

                            if(jsonss.get("p")!=null && jsonss.get("p").getAsString().toString().length()>0){
                                String paddingg = jsonss.get("p").getAsString();
                                // "p" needs four comma-separated values in left, top, right,
                                // bottom order, in pixels. An empty field keeps its default, so
                                // "20,,20," gives 20,5,20,5. Fewer values throw into the catch.
                                String[] partspadding = paddingg.split(",", -1);

                                int padding1 = 15;
                                int padding2 = 5;
                                int padding3 = 15;
                                int padding4 = 5;

                                if(partspadding[0]!=null && partspadding[0].length()>0){
                                    padding1 = Integer.parseInt(partspadding[0]);
                                }

                                if(partspadding[1]!=null && partspadding[1].length()>0){
                                    padding2 = Integer.parseInt(partspadding[1]);
                                }

                                if(partspadding[2]!=null && partspadding[2].length()>0){
                                    padding3 = Integer.parseInt(partspadding[2]);
                                }

                                if(partspadding[3]!=null && partspadding[3].length()>0){
                                    padding4 = Integer.parseInt(partspadding[3]);
                                }

                                // View.setPadding takes raw pixels, not dp.
                                matchnotetext.setPadding(padding1, padding2, padding3, padding4);
                            } else{
                                // The padding defaults to 15,5,15,5 pixels when "p" is missing or
                                // empty.
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }

                            // "m" follows the same four-field, comma-separated rule as "p" but
                            // defaults each field to 0. For example, "10,,10," gives margins of
                            // 10,0,10,0 pixels. With fewer than four fields, indexing throws into
                            // the catch.
                            if(jsonss.get("m")!=null && jsonss.get("m").getAsString().toString().length()>0){
                                String marginn = jsonss.get("m").getAsString();
                                String[] partspadding = marginn.split(",", -1);

                                int margin1 = 0;
                                int margin2 = 0;
                                int margin3 = 0;
                                int margin4 = 0;

                                if(partspadding[0]!=null && partspadding[0].length()>0){
                                    margin1 = Integer.parseInt(partspadding[0]);
                                }

                                if(partspadding[1]!=null && partspadding[1].length()>0){
                                    margin2 = Integer.parseInt(partspadding[1]);
                                }

                                if(partspadding[2]!=null && partspadding[2].length()>0){
                                    margin3 = Integer.parseInt(partspadding[2]);
                                }

                                if(partspadding[3]!=null && partspadding[3].length()>0){
                                    margin4 = Integer.parseInt(partspadding[3]);
                                }
                                // New LinearLayout params replace the note's layout params, which
                                // fixes it at full width and wrap-content height whatever the
                                // layout declared.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                params.setMargins(margin1,margin2,margin3,margin4);
                                matchnotetext.setLayoutParams(params);
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                params.setMargins(0,0,0,0);
                                matchnotetext.setLayoutParams(params);
                            }

                            //1single line
                            if(jsonss.get("sl")!=null && jsonss.get("sl").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                            }else {
                                matchnotetext.setSingleLine(false);
                            }


                            //2textsize
                            if(jsonss.get("ts")!=null && jsonss.get("ts").getAsString().length()>0){
                                // setTextSize(float) reads the value in scaled pixels (sp), so
                                // "14" means 14sp. A non-numeric value throws
                                // NumberFormatException into the catch. The default is 12sp.
                                matchnotetext.setTextSize(Float.parseFloat(jsonss.get("ts").getAsString()));
                            }else {
                                matchnotetext.setTextSize(12f);
                            }

                            //3marquee
                            if(jsonss.get("mq")!=null && jsonss.get("mq").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }

                            //4bold
                            if(jsonss.get("b")!=null && jsonss.get("b").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            //6animaiton
                            if(jsonss.get("anim")!=null && jsonss.get("anim").getAsString().length()>0){
                                Animation animation = new AlphaAnimation(0.3f, 1.0f); // Change alpha from partly faded to fully visible
                                animation.setDuration(3000); // duration - three seconds
                                animation.setStartOffset(20); // start animation after 20 milliseconds
                                animation.setRepeatMode(Animation.REVERSE); // Reverse direction on each repeat
                                animation.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(animation);
                            }

                        }else {
                            // With no style, padding, line mode, text size, selection and typeface
                            // go back to their defaults. Margins, gravity and colors are left as
                            // they were.
                            matchnotetext.setPadding(15, 5, 15, 5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12f);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }


                        //image link click
                        if(ntd.getImg_type()!=null && ntd.getImg_type().length()>0){
                            matchnotetext.setClickable(true);

                            String matchid = "";
                            String contestid = "";

                            if(ntd.getMatch_id()!=null && ntd.getMatch_id().length()>0){
                                matchid = ntd.getMatch_id();
                            }

                            if(ntd.getContestid()!=null && ntd.getContestid().length()>0){
                                contestid = ntd.getContestid();
                            }

                            // The ids are copied into new locals because matchid and contestid are
                            // reassigned above, so the anonymous listener could not capture them.
                            // The link type is read from ntd again at tap time.
                            String finalContestid = contestid;
                            String finalMatchid = matchid;
                            matchnotetext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onclickHorizontal(ntd.getImg_type(), finalMatchid, finalContestid);
                                }
                            });
                        }else {
                            matchnotetext.setClickable(false);
                        }

                        // The text is set and the note made visible only after all styling
                        // succeeds. An exception at any earlier step leaves the note hidden.
                        matchnotetext.setText(ntd.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }else {
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }

                }else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }catch (Exception e){
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }

    }


    //opens the screen named by the note's link type
    private void onclickHorizontal(String type, String id, String finalContestid) {
        if(type!=null) {
            if (type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(getContext(), PartnerWithUs.class);
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(getContext(), BuyPassActivity.class);
                startActivity(intent);
            }

            // Each fantasy link first stores the sport as the favourite, then opens MainActivity
            // on its "fantasy" tab. The sport alone selects which fantasy screen is shown.
            if(type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("rummy")){
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "rummytab");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("refer")){
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "refer");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if(type.equalsIgnoreCase("missions")){
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "missions");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }


            //contest links
            if(type.equalsIgnoreCase("cricketcontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent si = new Intent(getContext(), UpcomingLeagueActivity.class);
                si.putExtra("matchid", id);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }
            if(type.equalsIgnoreCase("footballcontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent si = new Intent(getContext(), UpcomingLeagueActivity.class);
                si.putExtra("matchid", id);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }
            if(type.equalsIgnoreCase("kabaddicontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent si = new Intent(getContext(), UpcomingLeagueActivity.class);
                si.putExtra("matchid", id);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }


            //single contest
            if(type.equalsIgnoreCase("cricketsinglecontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset") && finalContestid!=null
                    && finalContestid.length()>0 && !finalContestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent si = new Intent(getContext(), CashSingleLeagueActivity.class);
                si.putExtra("matchid", id);
                si.putExtra("leagueid", finalContestid);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }
            if(type.equalsIgnoreCase("footballsinglecontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")  && finalContestid!=null
                    && finalContestid.length()>0 && !finalContestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent si = new Intent(getContext(), CashSingleLeagueActivity.class);
                si.putExtra("matchid", id);
                si.putExtra("leagueid", finalContestid);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")  && finalContestid!=null
                    && finalContestid.length()>0 && !finalContestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent si = new Intent(getContext(), CashSingleLeagueActivity.class);
                si.putExtra("matchid", id);
                si.putExtra("leagueid", finalContestid);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }


            //game contest
            if(type.equalsIgnoreCase("gamecontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")) {
                Intent si = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                si.putExtra("gameid", id);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }

            //single game contest
            if(type.equalsIgnoreCase("gamesinglecontest") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")
                    && finalContestid!=null && finalContestid.length()>0 && !finalContestid.equalsIgnoreCase("notset")) {
                Intent si = new Intent(getContext(), SingleLeagueActivity.class);
                si.putExtra("gameid", id);
                si.putExtra("contestid", finalContestid);
                si.putExtra("backbutton", "set");
                startActivity(si);
            }

            if(type.equalsIgnoreCase("mainactivity")){
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("wallet")){
                Intent i = new Intent(getContext(), WalletActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            // For "deposit", the id field carries an amount, such as "250", which is sent as 250.0
            // under "amounttoaddd". An id that is not a number drops the amount but still opens
            // the screen. This is the only link that sends no "backbutton" extra.
            if(type.equalsIgnoreCase("deposit")) {
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    try {
                        i.putExtra("amounttoaddd",Double.parseDouble(id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i);
            }

            if(type.equalsIgnoreCase("verifyaccount")){
                Intent i = new Intent(getContext(), VerificationActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("offers")){
                Intent i = new Intent(getContext(), CouponsActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            // For "InApp", the id field carries a web URL and the contest field carries a page
            // name; both are required. The flags start MainActivity as the root of a new task and
            // clear the current task, so Back does not return here.
            if(type.equalsIgnoreCase("InApp") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset") && finalContestid!=null
                    && finalContestid.length()>0 && !finalContestid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", id);
                intent.putExtra("pagename", finalContestid);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // "Web" needs only the URL and clears the task in the same way.
            if(type.equalsIgnoreCase("Web") && id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", id);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /** Entry point for NoteClickDispatcher: the note tap handled by onclickHorizontal. */
    static void onMatchNoteClick(ActiveMissions fragment, NoteModal noteModal, String matchId, String contestId, View view) {
        // noteModal must not be null, because its link type is read before routing. The view
        // parameter is not used.
        fragment.onclickHorizontal(noteModal.getImg_type(), matchId, contestId);
    }
}
