/*
 * Shows a series leaderboard screen: onCreateView binds the views, wires a RecyclerView adapter to
 * a shared list and asks for series "-1", and getleaderboarddata fetches the data asynchronously
 * with Retrofit and hands a successful body to bindData. bindData fills the three podium slots,
 * the series header and dropdown, the prize-breakup button, the ranked list and a server-styled
 * note banner. Picking a series in the dialog goes through dismissAndLoadSeries back into
 * getleaderboarddata, so every reload reuses the same views and list. Tapping the note passes its
 * type and ids to onclickHorizontal, which maps the type string to an activity Intent. All view
 * fields and userSharedPreferences are set in onCreateView, so no load or bind may run before it.
 */
package com.privitec.androidapp.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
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
import com.privitec.androidapp.activity.SingleLeaderboardData;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.LeaderboardNewAdapter;
import com.privitec.androidapp.modal.LeaderboardNewModal;
import com.privitec.androidapp.modal.LeaderboardPrizeModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SeriesLeaderboardModal;
import com.privitec.androidapp.modal.SeriesListModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds references to its views between loads: the podium text views, the series header, the prize
 * button, the note banner and the list container, all assigned once in onCreateView and rewritten
 * by each bindData call.
 */
public class SeriesLeaderboard extends Fragment {
    /**
     * Podium labels filled from getTop() entries 0, 1 and 2, each with a name and a points value.
     */
    private TextView place_1_winner_name, place_1_winner_score,place_2_winner_name,place_2_winner_score,place_3_winner_name,place_3_winner_score;
    private UserSharedPreferences userSharedPreferences;
    private ApiClient apiClient;
    RelativeLayout serieslistdropdown;

    private LinearLayout mainlay;
    private RecyclerView series_leaderboard_recycler;
    /**
     * The same list instance is handed to dailyAdapter in onCreateView, and bindData clears and
     * refills it in place, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private ArrayList<LeaderboardNewModal> leaderboarddata;
    ProgressBar progressBar;
    TextView seriesname;
    RelativeLayout rl;
    TextView nocontent1;

    private RelativeLayout nocontentlay;
    TextView matchnotetext;

    Button prizebreakupbutton;

    // Top Winner
    LinearLayout top1lay,top2lay,top3lay;

    private LeaderboardNewAdapter dailyAdapter;
    /**
     * Host marker; the value "activity" (any case) switches the container to zero margins and
     * black empty-state text. It is written to and read back from the saved-instance bundle under
     * the key "from".
     */
    String from;
    public SeriesLeaderboard() {
    }

    /**
     * When the framework recreates the fragment it uses the no-argument constructor, so this value
     * is lost then; onSaveInstanceState and the check in onCreateView restore it.
     */
    public SeriesLeaderboard(String from) {
        this.from = from;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_series_leaderboard, container, false);
        // Only a recreated instance has a null from with a non-null bundle, so the saved value
        // never overrides one passed to the constructor.
        if(from==null && savedInstanceState!=null){
            from = savedInstanceState.getString("from");
        }

        userSharedPreferences = new UserSharedPreferences(getContext());
        rl=view.findViewById(R.id.rl);
        nocontent1=view.findViewById(R.id.nocontent1);

        // Embedded in an activity, rl gets a fresh RelativeLayout.LayoutParams of full width,
        // wrap-content height and zero margins, which replaces any margins or rules it had from
        // the layout file.
        if(from.equalsIgnoreCase("activity")){

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                rl.setLayoutParams(params);
                nocontent1.setTextColor(getContext().getResources().getColor(R.color.black));

        }


        place_2_winner_name = view.findViewById(R.id.place_2_winner_name);
        place_1_winner_name = view.findViewById(R.id.place_1_winner_name);
        place_1_winner_score = view.findViewById(R.id.place_1_winner_score);
        place_2_winner_score = view.findViewById(R.id.place_2_winner_score);
        place_3_winner_name = view.findViewById(R.id.place_3_winner_name);
        place_3_winner_score = view.findViewById(R.id.place_3_winner_score);
        serieslistdropdown = view.findViewById(R.id.serieslistdropdown);

        seriesname= view.findViewById(R.id.seriesname);

        top1lay= view.findViewById(R.id.top1lay);
        top2lay= view.findViewById(R.id.top2lay);
        top3lay= view.findViewById(R.id.top3lay);

        prizebreakupbutton = view.findViewById(R.id.prizebreakupbutton);

        mainlay = view.findViewById(R.id.main_lay);
        nocontentlay = view.findViewById(R.id.nocontentlay);

        series_leaderboard_recycler= view.findViewById(R.id.series_leaderboard_recycler);

        // The adapter is attached before the first request so that notifyDataSetChanged in
        // bindData has a bound RecyclerView to refresh.
        leaderboarddata= new ArrayList<>();
        dailyAdapter = new LeaderboardNewAdapter(getContext(), leaderboarddata, getActivity());
        series_leaderboard_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        series_leaderboard_recycler.setAdapter(dailyAdapter);



        progressBar = view.findViewById(R.id.progressBar);
        matchnotetext= view.findViewById(R.id.matchnotetext);



        // MULTIPLY tints the spinner's indeterminate drawable with the parsed grey color instead
        // of replacing its pixels.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        // The first load passes "-1" as the series id; a series picked in the dialog later passes
        // its own id through dismissAndLoadSeries.
        getleaderboarddata("-1");
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists from so the branch in onCreateView can restore it after the fragment is
        // recreated.
        outState.putString("from", from);
    }



    /**
     * Loads leaderboard data for seriesid and binds it. The request also carries the stored token,
     * unique id and app version.
     */
    public void getleaderboarddata(String seriesid){
        // The spinner stays visible until either Retrofit callback hides it, on success and on
        // failure alike.
        progressBar.setVisibility(View.VISIBLE);
        // A new service is built on every call, with its base URL read from preferences, so a URL
        // changed in preferences applies to the next load.
        ApiClient apiClient =  ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));

        // Argument order must match the ApiClient method: content type, the authorization header
        // built as "Bearer " plus the stored token, the unique id, the series id, then the app
        // version.
        Call<SeriesLeaderboardModal> call = apiClient.getseriesleaderboarddata("application/json","Bearer "+userSharedPreferences.getInitLogintoken(),userSharedPreferences.getUniqueId(), seriesid, Constants.appversion);

        // enqueue runs the request off the main thread; on Android Retrofit delivers both
        // callbacks on the main thread, which is why they may touch views directly.
        call.enqueue(new Callback<SeriesLeaderboardModal>() {
            @Override
            public void onResponse(Call<SeriesLeaderboardModal> call, Response<SeriesLeaderboardModal> response) {
                // A non-2xx status or an empty body binds nothing, so whatever the screen showed
                // before the request stays on screen.
                if(response.isSuccessful() && response.body()!=null){
                    bindData(response.body());
                }
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<SeriesLeaderboardModal> call, Throwable t) {
                // On a network or parse failure only the spinner is hidden; the stack trace is
                // printed and the views keep their previous state.
                progressBar.setVisibility(View.GONE);

                t.printStackTrace();

            }
        });
    }

    private void bindData(SeriesLeaderboardModal serieslist) {
        // Binding requires a status field equal to "success" in any case; any other status, or a
        // null one, falls to the final else, which hides the list and prize button and shows the
        // empty state.
        if(serieslist!=null && serieslist.getS()!=null && serieslist.getS().equalsIgnoreCase("success")){
             // Top winner setting


            if(serieslist.getTop()!=null && serieslist.getTop().size()>0){
                // Slot 1 is filled whenever the top list has at least one entry; slots 2 and 3
                // need sizes above 1 and 2, and a slot with no entry keeps the text it already
                // had.
                place_1_winner_name.setText(serieslist.getTop().get(0).gettN());
                place_1_winner_score.setText(serieslist.getTop().get(0).getPts());

                if(serieslist.getTop().size()>1) {
                    place_2_winner_name.setText(serieslist.getTop().get(1).gettN());
                    place_2_winner_score.setText(serieslist.getTop().get(1).getPts());
                }

                if(serieslist.getTop().size()>2) {
                    place_3_winner_name.setText(serieslist.getTop().get(2).gettN());
                    place_3_winner_score.setText(serieslist.getTop().get(2).getPts());
                }


                // The top-2 and top-3 listeners are attached even when fewer than three winners
                // exist. The open methods ignore a tap when getTop() has no entry at 1 or 2.
                top1lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openFirstPlaceLeaderboard(serieslist,v);
                    }
                });

                top2lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openSecondPlaceLeaderboard(serieslist,v);
                    }
                });

                top3lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openThirdPlaceLeaderboard(serieslist,v);
                    }
                });



            }


            // List of Series
            if(serieslist.getSerieslist()!=null && serieslist.getSerieslist().size()>0){

                // The header always shows the first entry of the returned series list; for a list
                // [A, B] it reads A.
                seriesname.setText(serieslist.getSerieslist().get(0).getsName());

                // The dropdown opens showserieslist with this response's list, so the dialog
                // reflects the series list of the latest load.
                serieslistdropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openSeriesList(serieslist,v);
                    }
                });

            }

            // Prize Breakup Button

            if(serieslist.getPrize()!=null && serieslist.getPrize().size()>0){

                // The button is shown and wired only when the prize list has entries; with an
                // empty or null list it is hidden, so a stale listener cannot be tapped.
                prizebreakupbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPrizeList(serieslist,v);

                    }
                });
                prizebreakupbutton.setVisibility(View.VISIBLE);
            }
            else{
                prizebreakupbutton.setVisibility(View.GONE);
            }


            // Leaderboard data

            if(serieslist.getLbd()!=null && serieslist.getLbd().size()>0){

                // Clearing and adding into the same instance keeps the adapter's reference valid;
                // notifyDataSetChanged then redraws every row.
                leaderboarddata.clear();
                leaderboarddata.addAll(serieslist.getLbd());

                dailyAdapter.notifyDataSetChanged();
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);

            }
            else if(serieslist.getTop()!=null && serieslist.getTop().size()>0){
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);

            }
            else{
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);

            }

            // Note Data

            try{
                if(serieslist.getNote()!=null){
                    NoteModal notedata= serieslist.getNote();
                    if(notedata!=null && notedata.getN()!=null && notedata.getN().length()>0){

                        // setting text and background color


                        if(notedata.getSc()!=null && notedata.getSc().length()>0 && notedata.getEc()!=null && notedata.getEc().length()>0 && notedata.getTc()!=null && notedata.getTc().length()>0){

                            // LEFT_RIGHT runs the gradient from the start color at the left edge
                            // to the end color at the right edge.
                            int colors[] = {Color.parseColor(notedata.getSc()), Color.parseColor(notedata.getEc())};

                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                            gd.setCornerRadius(0f);



                            matchnotetext.setBackground(gd);

                            matchnotetext.setTextColor(Color.parseColor(notedata.getTc()));

                        }


                        // Setting Alignment
                        if(notedata.getA()!=null){

                            if(notedata.getA().equalsIgnoreCase("left")){

                                matchnotetext.setGravity(Gravity.LEFT);


                            }
                            else if(notedata.getA().equalsIgnoreCase("center")){

                                matchnotetext.setGravity(Gravity.CENTER);


                            }
                            else if(notedata.getA().equalsIgnoreCase("right")){

                                matchnotetext.setGravity(Gravity.RIGHT);


                            }

                        }

                        // Setting Values here

                        if(notedata.getStyle()!=null && notedata.getStyle().length()>0){
                            // The style field holds a JSON object as a string; its keys p, m, sl,
                            // ts, mq, b and anim set padding, margins, single line, text size,
                            // marquee, bold and blinking.
                            JsonObject jsonObject= JsonParser.parseString(notedata.getStyle()).getAsJsonObject();

                            if(jsonObject.get("p")!=null && jsonObject.get("p").getAsString().length()>0) {

                                int top = 5;
                                int left = 15;
                                int bottom = 5;
                                int right = 15;


                                // Padding is "left,top,right,bottom" in pixels. split with limit
                                // -1 keeps trailing empty fields, so "20,,20," yields four parts
                                // and gives left 20, top 5, right 20, bottom 5, the empty parts
                                // keeping their defaults. The value needs all four comma-separated
                                // fields; fewer makes the indexing throw into the catch below.
                                String padding[] = jsonObject.get("p").getAsString().split(",", -1);

                                if (padding[0] != null && padding[0].length() > 0) { left = Integer.parseInt(padding[0]); }
                                if (padding[1] != null && padding[1].length( ) > 0) {top = Integer.parseInt(padding[1]); }
                                if (padding[2] != null && padding[2].length( ) > 0) {right = Integer.parseInt(padding[2]); }
                                if (padding[3] != null && padding[3].length( ) > 0) {bottom = Integer.parseInt(padding[3]); }

                                matchnotetext.setPadding(left,top,right,bottom);
                            }
                            else{
                                matchnotetext.setPadding(15,5,15,5);
                            }

                            if(jsonObject.get("m")!=null && jsonObject.get("m").getAsString().length()>0) {

                                int top = 0;
                                int left = 0;
                                int bottom = 0;
                                int right = 0;

                                // Margins use the same left,top,right,bottom pixel format as
                                // padding, but each empty field defaults to 0.
                                String padding[] = jsonObject.get("m").getAsString().split(",", -1);

                                if (padding[0] != null && padding[0].length() > 0) { left = Integer.parseInt(padding[0]); }
                                if (padding[1] != null && padding[1].length( ) > 0) {top = Integer.parseInt(padding[1]); }
                                if (padding[2] != null && padding[2].length( ) > 0) {right = Integer.parseInt(padding[2]); }
                                if (padding[3] != null && padding[3].length( ) > 0) {bottom = Integer.parseInt(padding[3]); }

                                // A new LinearLayout.LayoutParams of full width and wrap-content
                                // height replaces the view's params, so only these margins apply
                                // afterwards.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(left, top, right, bottom);
                                matchnotetext.setLayoutParams(params);
                            }
                            else {
                                // set default

                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(params);
                            }



                            // The mq step below calls setSingleLine again in both of its branches,
                            // so the final single-line state follows mq.
                            matchnotetext.setSingleLine(jsonObject.get("sl")!=null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));

                            if(jsonObject.get("ts")!=null && jsonObject.get("ts").getAsString().length()>0) {
                                // setTextSize with a plain float uses scaled pixels, so "14" gives
                                // 14sp; without ts the size falls back to 12sp.
                                matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                            }
                            else{
                                matchnotetext.setTextSize(12);
                            }

                            // A marquee scrolls only while the view is single-line and selected,
                            // so both are set together and both are cleared otherwise.
                            if(jsonObject.get("mq")!=null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }
                            else{
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }



                            // Passing a null typeface keeps the current font family and changes
                            // only its style to bold or normal.
                            matchnotetext.setTypeface(null, (jsonObject.get("b")!=null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) ? Typeface.BOLD : Typeface.NORMAL);


                            // Any non-empty anim value starts a blink from 30% to full opacity
                            // over 3000 ms, reversing forever, so one fade out and back takes 6
                            // seconds.
                            if(jsonObject.get("anim")!=null && jsonObject.get("anim").getAsString().length()>0) {

                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000); //You can manage the time of the blink with this parameter
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }


                        }
                        else{
                            // set default
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // Only a note with a non-empty image type becomes tappable; the tap passes
                        // that type to onclickHorizontal as the destination selector.
                        if(notedata.getImg_type()!=null && notedata.getImg_type().length()>0){



                            matchnotetext.setClickable(true);

                            // Missing ids become empty strings, which onclickHorizontal treats
                            // like absent because each branch that needs an id checks its length.
                            String matchId = notedata.getMatch_id()!=null && notedata.getMatch_id().length()>0 ? notedata.getMatch_id() : "";
                            String contestId = notedata.getContestid()!=null && notedata.getContestid().length()>0 ? notedata.getContestid() : "";

                            matchnotetext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    openNote(notedata,matchId,contestId,v);
                                }
                            });

                        }
                        else{

                            matchnotetext.setClickable(false);


                        }

                        matchnotetext.setText(notedata.getN());
                        matchnotetext.setVisibility(View.VISIBLE);



                    }
                    else{
                        // An empty or null note text hides the banner and clears it, so a note
                        // from an earlier load does not stay visible.
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }
                else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }
            catch (Exception ee){
                ee.printStackTrace();
                // Besides printing, the exception is reported through Constants.logfirebaseerror.
                Constants.logfirebaseerror(ee);
            }
           }
        else{
            // A non-success status leaves leaderboarddata untouched but hides it, and shows the
            // empty-state layout.
            mainlay.setVisibility(View.GONE);
            prizebreakupbutton.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);// show no content
        }
    }

    /**
     * No size check is needed here because top1lay gets this listener only when getTop() has at
     * least one entry.
     */
    private void openFirstPlaceLeaderboard(SeriesLeaderboardModal serieslist, View view) {

        Intent intent = new Intent(getActivity(), SingleLeaderboardData.class);
        // SingleLeaderboardData receives the winner's series id and unique id under the keys
        // "seriesid" and "uniqueid".
        intent.putExtra("seriesid",serieslist.getTop().get(0).getsId());
        intent.putExtra("uniqueid",serieslist.getTop().get(0).getUid());
        startActivity(intent);
    }

    private void openSecondPlaceLeaderboard(SeriesLeaderboardModal serieslist, View view) {
        if(serieslist.getTop().size()<2) return;

        Intent intent = new Intent(getActivity(), SingleLeaderboardData.class);
        intent.putExtra("seriesid",serieslist.getTop().get(1).getsId());
        intent.putExtra("uniqueid",serieslist.getTop().get(1).getUid());
        startActivity(intent);
    }

    private void openThirdPlaceLeaderboard(SeriesLeaderboardModal serieslist, View view) {
        if(serieslist.getTop().size()<3) return;

        Intent intent = new Intent(getActivity(), SingleLeaderboardData.class);
        intent.putExtra("seriesid",serieslist.getTop().get(2).getsId());
        intent.putExtra("uniqueid",serieslist.getTop().get(2).getUid());
        startActivity(intent);
    }

    private void openSeriesList(SeriesLeaderboardModal serieslist, View view) {

        showserieslist(serieslist.getSerieslist());
    }

    private void openPrizeList(SeriesLeaderboardModal serieslist, View view) {
showprizelist(serieslist.getPrize());
    }

    private void openNote(NoteModal notedata,String matchId,String contestId,  View view) {

        onclickHorizontal(notedata.getImg_type(),matchId,contestId);


    }

    /**
     * The dialog is dismissed before the reload starts so the spinner and the refreshed views are
     * not hidden behind it.
     */
    private void dismissAndLoadSeries(Dialog dialog, String seriesid, View view) {
        dialog.dismiss();

        // call load method
        getleaderboarddata(seriesid);
    }

    /**
     * Every type is checked with its own if rather than else-if, but the type strings are all
     * distinct even ignoring case, so at most one branch starts an activity and an unknown type
     * does nothing. tempa carries the match id (or a URL, game id or amount) and tempb the contest
     * id or page name; "notset" counts as absent.
     */
    private void onclickHorizontal(String type,String tempa,String tempb) {

        if (type != null){
            if(type.equalsIgnoreCase("partner")){

                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }


            if(type.equalsIgnoreCase("freeentry")){

                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }

            if(type.equalsIgnoreCase("buypass")){

                startActivity(new Intent(getContext(), BuyPassActivity.class));

            }


            // The sport-specific fantasy entries store the favourite sport in preferences first,
            // then open MainActivity on its "fantasy" tab.
            if(type.equalsIgnoreCase("cricketfantasy")){

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("footballfantasy")){

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("rummy")){

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("refer")){

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("missions")){

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Contest branches run only with a usable match id; for example type "cricketcontest"
            // with tempa "notset" opens nothing.
            if(type.equalsIgnoreCase("cricketcontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase ("notset")){

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid",tempa);
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }


            if(type.equalsIgnoreCase("footballcontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset")){

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid",tempa);
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            if(type.equalsIgnoreCase("kabaddicontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset")){

                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid",tempa);
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            // Single-contest branches need both ids, because CashSingleLeagueActivity receives the
            // match id and the league id together.
            if(type.equalsIgnoreCase("cricketsinglecontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset") && tempb!=null && tempb.length( ) >0 && !tempb.equalsIgnoreCase("notset")){

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid",tempa);
                intent.putExtra("leagueid",tempb);
                intent.putExtra("backbutton","set");
                startActivity(intent);



            }


            if(type.equalsIgnoreCase("footballsinglecontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset") && tempb!=null && tempb.length( ) >0 && !tempb.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid",tempa);
                intent.putExtra("leagueid",tempb);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("kabaddisinglecontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset") && tempb!=null && tempb.length( ) >0 && !tempb.equalsIgnoreCase("notset")){

                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid",tempa);
                intent.putExtra("leagueid",tempb);
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }
            // Game branches reuse tempa as the game id and, for a single contest, tempb as the
            // contest id.
            if(type.equalsIgnoreCase("gamecontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset")){

                Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid",tempa);
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }
            if(type.equalsIgnoreCase("gamesinglecontest") && tempa!=null && tempa.length( ) >0 && !tempa.equalsIgnoreCase("notset") && tempb!=null && tempb.length( ) >0 && !tempb.equalsIgnoreCase("notset") ){

                Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                intent.putExtra("gameid",tempa);
                intent.putExtra("contestid",tempb);
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            if(type.equalsIgnoreCase("mainactivity")){

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("wallet")){

                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // The amount is optional: "250" is sent as 250.0 under "amounttoaddd", while an empty,
            // "notset" or non-numeric value opens the screen with no amount.
            if(type.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if(tempa!=null && tempa.length()>0 && !tempa.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(tempa));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("verifyaccount")){

                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("offers")){

                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // NEW_TASK together with CLEAR_TASK clears the current task so MainActivity starts as
            // its new root with the given URL and page name.
            if(type.equalsIgnoreCase("InApp") && tempa!=null && tempa.length()>0 && !tempa.equalsIgnoreCase("notset") && tempb!=null && tempb.length()>0 && !tempb.equalsIgnoreCase("notset")){

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl",tempa);
                intent.putExtra("pagename",tempb);
                intent.putExtra("maintabindex","InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("Web") && tempa!=null && tempa.length()>0 && !tempa.equalsIgnoreCase("notset") ){

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl",tempa);
                intent.putExtra("maintabindex","Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        }
    }


    /**
     * Builds a bottom-anchored, full-screen dialog with one inflated row per prize; blank names
     * and ranks show as empty text, while a blank offer or image hides that view. Any exception,
     * such as a missing view id, is caught and the dialog is simply not shown.
     */
    private void showprizelist(List<LeaderboardPrizeModal> prize) {

        try{
            if(prize != null && prize.size( ) > 0) {

                final Dialog dialog7 = new Dialog(getContext(),R.style.MY_DIALOGTHREEPADDING);
                dialog7.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Window animations and gravity are set through the window attributes after
                // requestWindowFeature, which has to come before setContentView.
                dialog7.getWindow().getAttributes().windowAnimations =
                        R.style.DialogAnimation;
                dialog7.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                dialog7.setCancelable(true);
                dialog7.setContentView(R.layout.leaderboard_prize_dialog);
                dialog7.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

                final LinearLayout ladderlay5 = (LinearLayout) dialog7.findViewById(R.id.ladderlay);
                ImageView ladderclose5 = (ImageView) dialog7.findViewById(R.id.close);

                // Clears anything already in the container so only the inflated prize rows appear.
                ladderlay5.removeAllViews();

                for(int ii = 0; ii < prize.size( ); ii++) {
                    LayoutInflater inflater10 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent means the row's root layout attributes from XML
                    // are not applied; addView then gives the row default LinearLayout params.
                    @SuppressLint ("ViewHolder") View childLayout10 = inflater10.inflate(R.layout.leaderboard_prize_adapter, null);
                    TextView rname = childLayout10.findViewById(R.id.name);
                    TextView rofferxt = childLayout10.findViewById(R.id.offertext);
                    TextView rranktxt = childLayout10.findViewById(R.id.rank);
                    ImageView rofferimage = childLayout10.findViewById(R.id.offerimage);

                    if(prize.get(ii).getP_name()!=null && prize.get(ii).getP_name().length()>0){
                        rname.setText(prize.get(ii).getP_name());
                    }
                    else{
                        rname.setText("");
                    }

                    if(prize.get(ii).getP_o()!=null && prize.get(ii).getP_o().length()>0){
                        rofferxt.setText(prize.get(ii).getP_o());
                        rofferxt.setVisibility(View.VISIBLE);
                    }
                    else{
                        rofferxt.setText("");
                        rofferxt.setVisibility(View.GONE);
                    }

                    if(prize.get(ii).getP_rank()!=null && prize.get(ii).getP_rank().length()>0){
                        rranktxt.setText(prize.get(ii).getP_rank());

                    }
                    else{
                        rranktxt.setText("");

                    }

                    if(prize.get(ii).getP_i()!=null && prize.get(ii).getP_i().length()>0){
                        // Glide.with(this) ties the image load to this fragment's lifecycle, so
                        // loads stop when the fragment goes away.
                        Glide.with(this).load(prize.get(ii).getP_i()).into(rofferimage);
                        rofferimage.setVisibility(View.VISIBLE);
                    }
                    else{

                        rofferimage.setVisibility(View.GONE);

                    }

                    ladderlay5.addView(childLayout10);

                }


                ladderclose5.setOnClickListener (new View.OnClickListener( ) {
                    @Override
                    public void onClick(View v) {

                        dialog7.dismiss( );


                    }
                });

                dialog7.show();

            }

        }
        catch(Exception r){
        }
    }

    /**
     * Builds a centred, full-screen dialog listing every series; tapping a row dismisses the
     * dialog and reloads the leaderboard for that series id. Exceptions are caught silently, so on
     * failure no dialog appears.
     */
    private void showserieslist(List<SeriesListModal> serieslist) {
  try{
      if(serieslist != null && serieslist.size( ) > 0){

          final Dialog dialog5 = new Dialog(getContext(),R.style.MY_DIALOGTWOPADDING);
          dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog5.setCanceledOnTouchOutside(true);
          dialog5.setCancelable(true);
          dialog5.setContentView(R.layout.serieslist);
          dialog5.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
          dialog5.getWindow().getAttributes().gravity= Gravity.CENTER;
          final LinearLayout ladderlay5 = (LinearLayout) dialog5.findViewById(R.id.ladderlay);
          ImageView ladderclose5 = (ImageView) dialog5.findViewById(R.id.close);

          TextView pagetitle=dialog5.findViewById(R.id.header);
          // The header text is set in code and replaces whatever the layout defines.
          pagetitle.setText("Select A Series");

          ladderlay5.removeAllViews();

          for(int ii = 0; ii < serieslist.size( ); ii++) {
              LayoutInflater inflater10 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
              @SuppressLint ("ViewHolder") View childLayout10 = inflater10.inflate(R.layout.serieslist_adapter, null);
              LinearLayout relseriesclick = childLayout10.findViewById(R.id.seriesclick);
              TextView rsname = childLayout10.findViewById(R.id.seriesname);

              // Each pass copies the id into its own effectively final local, which the anonymous
              // listener captures, so every row loads its own series rather than depending on the
              // loop counter.
              String s_id=serieslist.get(ii).getsId();

              relseriesclick.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                      dismissAndLoadSeries(dialog5,s_id,v);
                  }
              });

              // A null name leaves the row's default text from the layout in place.
              if(serieslist.get(ii).getsName()!=null){
                  rsname.setText(serieslist.get(ii).getsName());
              }

              ladderlay5.addView(childLayout10);

          }


          ladderclose5.setOnClickListener (new View.OnClickListener( ) {
              @Override
              public void onClick(View v) {

                  dialog5.dismiss( );


              }
          });

          dialog5.show();


      }

  }
  catch(Exception e){
  }
    }

    /** Entry point for NoteClickDispatcher: the note tap handled by openNote. */
    static void onNoteClick(SeriesLeaderboard fragment, NoteModal noteModal, String matchId, String contestId, View view) {
        // Runs the same path as a tap on the note banner, so the type and ids reach
        // onclickHorizontal unchanged.
        fragment.openNote(noteModal, matchId, contestId, view);
    }

    /** Entry point for MultiActionClickListener: a series picked in the series dialog. */
    public static void onDialogActionClick(SeriesLeaderboard fragment, Dialog dialog, String seriesId, View view) {
        // Dismisses the given dialog and reloads the leaderboard for seriesId on the given
        // fragment instance, as a row tap in showserieslist does.
        fragment.dismissAndLoadSeries(dialog, seriesId, view);
    }
}
