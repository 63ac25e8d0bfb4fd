/*
 * Shows one user's standing in a leaderboard series, plus an optional styled promotional note, on
 * a single screen. onCreate reads the "seriesid" and "uniqueid" extras, wires the views and the
 * RecyclerView adapter, then calls GetSingleLeaderboardData, which fetches a
 * SingleLeaderboardModal asynchronously through Retrofit. A successful response goes to bindData,
 * which fills the header TextViews and refills the shared leaderboarddata list the adapter draws
 * from. bindData also styles the note from its colour, alignment and style-JSON fields and
 * attaches a tap listener. A tap on the note goes through ActivityClickListener and onNoteClick to
 * onclickHorizontal, which maps the note's img_type to an Intent for another screen.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.LeaderboardDataAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SingleLeaderboardAdapterModal;
import com.privitec.androidapp.modal.SingleLeaderboardModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that owns the request, the binding and the note navigation; its nested listener classes
 * hold a reference to it and call its private handlers by a dispatch number.
 */
public class SingleLeaderboardData extends AppCompatActivity {

    private ApiClient apiClient;
    private UserSharedPreferences userSharedPreferences;
    TextView name,seriesname,time,duration,points,rank,matchcount;
    TextView matchnotetext;
    ImageView act_back;
    ProgressBar progressBar;
    /**
     * Values from the launching Intent, passed unchanged to the leaderboard request; either may be
     * null if the extra was not supplied.
     */
    String seriesid,uniqueid;
    private RecyclerView series_leaderboard_recycler;
    private LeaderboardDataAdapter dailyAdapter;
    /**
     * Backing list handed to LeaderboardDataAdapter in onCreate; bindData clears and refills this
     * same instance, so it must not be replaced by a new list or the adapter would keep drawing
     * the old one.
     */
    private ArrayList<SingleLeaderboardAdapterModal> leaderboarddata;
    private RelativeLayout nocontentlay;
    private LinearLayout mainlay;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_leaderboard_data);

        userSharedPreferences = new UserSharedPreferences(this);

        name = findViewById(R.id.name);
        seriesname = findViewById(R.id.seriesname);
        time = findViewById(R.id.time);
        duration = findViewById(R.id.duration);
        points = findViewById(R.id.points);
        rank = findViewById(R.id.rank);
        matchcount = findViewById(R.id.matchcount);
        mainlay = findViewById(R.id.main_lay);
        nocontentlay = findViewById(R.id.nocontentlay);
        series_leaderboard_recycler = findViewById(R.id.series_leaderboard_recycler);

        // The adapter must exist and be attached before the request is started on the last line of
        // onCreate, because bindData only mutates the list and calls notifyDataSetChanged on this
        // adapter.
        leaderboarddata = new ArrayList<>();
        dailyAdapter = new LeaderboardDataAdapter(this, leaderboarddata, this);
        RecyclerView.LayoutManager daily = new LinearLayoutManager(this);
        series_leaderboard_recycler.setLayoutManager(daily);
        series_leaderboard_recycler.setAdapter(dailyAdapter);

        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);

        // Tints the spinner's indeterminate drawable grey by multiplying its colours with the
        // parsed value.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        act_back = findViewById(R.id.act_back);
        // Dispatch number 6 is the only case ActivityClickDispatcher handles, and it routes to
        // onBackClick.
        act_back.setOnClickListener(new ActivityClickDispatcher(this, 6));
        Intent intent = getIntent();
        seriesid = intent.getStringExtra("seriesid");
        uniqueid = intent.getStringExtra("uniqueid");

        // Starts loading as soon as the views are ready; the screen stays in its layout defaults
        // until the callback arrives.
        GetSingleLeaderboardData(seriesid,uniqueid);

    }

    /**
     * Copies a response into the views: each header text gets the server value or an empty string,
     * the list and no-content layouts are toggled, and the note is built last inside its own try
     * block so a bad note cannot undo the data already shown.
     */
    private void bindData(SingleLeaderboardModal body) {

        // Only a status of "success" (any case) counts; a null body, a null status or any other
        // status shows the no-content layout and leaves the header texts unchanged.
        if(body!=null && body.getS()!=null && body.getS().equalsIgnoreCase("success")){

            if(body.getUn()!=null && body.getUn().length()>0){
                name.setText(body.getUn());
            } else{
                name.setText("");
            }

            if(body.getSn()!=null && body.getSn().length()>0){
                seriesname.setText(body.getSn());
            } else{
                seriesname.setText("");
            }

            if(body.getT()!=null && body.getT().length()>0){
                time.setText(body.getT());
            } else{
                time.setText("");
            }

            if(body.getD()!=null && body.getD().length()>0){
                duration.setText(body.getD());
            } else{
                duration.setText("");
            }

            if(body.getP()!=null && body.getP().length()>0){
                points.setText(body.getP());
            } else{
                points.setText("");
            }

            if(body.getR()!=null && body.getR().length()>0){
                rank.setText(body.getR());
            } else{
                rank.setText("");
            }

            // Unlike the other fields, an empty match count falls back to the label "Match"
            // instead of an empty string.
            if(body.getMc()!=null && body.getMc().length()>0){
                matchcount.setText(body.getMc());
            } else{
                matchcount.setText("Match");
            }

            // A success response with a null or empty list still fills the header texts but hides
            // the main layout, so they are not visible.
            if(body.getLdl()!=null && body.getLdl().size()>0){

                // Clearing first keeps rows from an earlier response from being appended to twice;
                // notifyDataSetChanged then redraws every row.
                leaderboarddata.clear();
                leaderboarddata.addAll(body.getLdl());
                dailyAdapter.notifyDataSetChanged();

                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);

            } else{
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);
            }

            // Any exception in the note block, such as a colour string Color.parseColor rejects, a
            // non-numeric padding value or malformed style JSON, is logged and the note keeps
            // whatever state it had reached before the throw.
            try {
                if (body.getNote() != null) {
                    NoteModal noteModal = body.getNote();
                    if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                        // The gradient and text colour are applied only when all three colour
                        // strings are non-empty; if any one is missing the note keeps its layout
                        // colours.
                        if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {

                            GradientDrawable gd = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});

                            gd.setCornerRadius(0f);
                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));

                        }

                        // Values other than left, center or right (any case) leave the gravity as
                        // it was.
                        if (noteModal.getA() != null) {
                            if(noteModal.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            } else if(noteModal.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            } else if(noteModal.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }

                        // style JSON keys: p = padding, m = margins, sl = single line, ts = text size,
                        // mq = marquee, b = bold, anim = blinking animation
                        if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {

                            // Parsed fresh on each bind; a style string that is not a JSON object
                            // makes getAsJsonObject throw, which the outer catch absorbs.
                            JsonObject stylejsonobject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                            // The "p" value is four comma-separated pixel paddings in
                            // left,top,right,bottom order; an empty slot keeps its default, so
                            // "10,,20,8" gives left 10, top 5, right 20, bottom 8.
                            if (stylejsonobject.get("p") != null && stylejsonobject.get("p").getAsString().length() > 0) {

                                String val = stylejsonobject.get("p").getAsString();
                                // The limit of -1 keeps trailing empty parts, so "10,5,," still
                                // yields four elements and the index 3 read works; with fewer than
                                // four commas-separated parts the index read throws and the outer
                                // catch takes over.
                                String[] valarr = val.split(",", -1);
                                int left = 15, top = 5, right = 15, bottom = 5;

                                if (valarr[0] != null && valarr[0].length() > 0) {
                                    left = Integer.parseInt(valarr[0]);
                                }

                                if (valarr[1] != null && valarr[1].length() > 0) {
                                    top = Integer.parseInt(valarr[1]);
                                }

                                if (valarr[2] != null && valarr[2].length() > 0) {
                                    right = Integer.parseInt(valarr[2]);
                                }

                                if (valarr[3] != null && valarr[3].length() > 0) {
                                    bottom = Integer.parseInt(valarr[3]);
                                }

                                matchnotetext.setPadding(left, top, right, bottom);


                            } else{
                                // Without a "p" key the note falls back to the same 15,5,15,5
                                // padding used when no style string is present at all.
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }

                            // The "m" value uses the same four-part left,top,right,bottom format
                            // as "p", with every slot defaulting to 0.
                            if (stylejsonobject.get("m") != null && stylejsonobject.get("m").getAsString().length() > 0) {

                                String val = stylejsonobject.get("m").getAsString();
                                String[] valarr = val.split(",", -1);
                                int left = 0, top = 0, right = 0, bottom = 0;
                                if (valarr[0] != null && valarr[0].length() > 0) {
                                    left = Integer.parseInt(valarr[0]);
                                }

                                if (valarr[1] != null && valarr[1].length() > 0) {
                                    top = Integer.parseInt(valarr[1]);
                                }

                                if (valarr[2] != null && valarr[2].length() > 0) {
                                    right = Integer.parseInt(valarr[2]);
                                }

                                if (valarr[3] != null && valarr[3].length() > 0) {
                                    bottom = Integer.parseInt(valarr[3]);
                                }

                                // A fresh LinearLayout.LayoutParams of full width and wrapped
                                // height replaces whatever params the note had, so any other
                                // params set in the layout file are lost on both branches.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                params.setMargins(left, top, right, bottom);
                                matchnotetext.setLayoutParams(params);


                            } else{
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                params.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(params);
                            }

                            // Only "y" (any case) turns single-line on; any other value or a
                            // missing key turns it off.
                            if (stylejsonobject.get("sl") != null && stylejsonobject.get("sl").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                            } else{
                                matchnotetext.setSingleLine(false);

                            }

                            // TextView.setTextSize with a bare float uses scaled pixels, so
                            // "ts":"14" means 14sp; a missing key resets it to 12sp.
                            if (stylejsonobject.get("ts") != null && stylejsonobject.get("ts").getAsString().length() > 0) {
                                matchnotetext.setTextSize(Float.parseFloat(stylejsonobject.get("ts").getAsString()));

                            } else{
                                matchnotetext.setTextSize(12);
                            }


                            // This block runs after the "sl" block and always calls setSingleLine,
                            // so "mq" decides the final single-line state; selecting the view is
                            // what lets a marquee-ellipsized TextView start scrolling.
                            if (stylejsonobject.get("mq") != null && stylejsonobject.get("mq").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);

                            } else{
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }


                            // Passing a null typeface keeps the default family and only changes
                            // the style to bold or normal.
                            if (stylejsonobject.get("b") != null && stylejsonobject.get("b").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setTypeface(null, Typeface.BOLD);

                            } else{
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }



                            // Any non-empty "anim" value starts the pulse; there is no branch that
                            // stops an animation already running on the view.
                            if ( stylejsonobject.get("anim") != null && stylejsonobject.get("anim").getAsString().length() >0) {

                                // Fades from 30% to full opacity over 3000 ms and, with REVERSE
                                // and INFINITE, back again, so one full pulse takes 6 seconds,
                                // starting 20 ms after the call.
                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000);
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }



                        } else{
                            // With no style string the note is reset to the same defaults the
                            // style branches use, but margins, gravity and animation are left as
                            // they were.
                            matchnotetext.setPadding(15, 5, 15, 5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // A note only becomes tappable when it names a destination type; the match
                        // and contest ids are normalised from null to an empty string before being
                        // captured by the listener.
                        if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                            matchnotetext.setClickable(true);
                            String matchid = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";
                            String contestid = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";
                            // Dispatch number 2 is the case ActivityClickListener routes to
                            // onNoteClick with the captured note and ids.
                            matchnotetext.setOnClickListener(new SingleLeaderboardData.ActivityClickListener(this, noteModal,matchid,contestid, 2));
                        } else{
                            matchnotetext.setClickable(false);
                        }

                        // The text is set last, after styling, and the note is shown only on this
                        // path; both else branches below hide it and clear its text.
                        matchnotetext.setText(noteModal.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    } else{
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                } else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

        } else {
            // Reached when the body is null or its status is not "success".
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Listener that carries the note and its ids from bind time to tap time and forwards them to
     * the activity; dispatch numbers other than 2 do nothing.
     */
    private static class ActivityClickListener implements View.OnClickListener {
        private int dispatchNumber;
        private NoteModal noteModal;
        private String matchid,contestid;

        private SingleLeaderboardData activity;

        public ActivityClickListener(SingleLeaderboardData context, NoteModal noteModal, String matchid, String contestid, int dispatchNumber) {
            this.activity = context;
            this.dispatchNumber = dispatchNumber;
            this.noteModal = noteModal;
            this.matchid = matchid;
            this.contestid = contestid;
        }

        @Override
        public void onClick(View view) {
            // Only case 2 has a handler; any other dispatch number makes a tap a no-op.
            switch (dispatchNumber) {
                case 2:
                    activity.onNoteClick(noteModal,matchid,contestid, view);
                    break;

            }
        }
    }


    /**
     * Only the note's img_type is read here; matchid and contestid arrive already normalised by
     * bindData.
     */
    private void onNoteClick(NoteModal noteModal,String matchid,String contestid, View view) {
        onclickHorizontal(noteModal.getImg_type(),matchid,contestid);
    }


    /**
     * Back-button listener keyed by a dispatch number; only 6 is handled, which calls onBackClick.
     */
    private static class ActivityClickDispatcher implements View.OnClickListener {
        private int dispatchNumber;
        private SingleLeaderboardData activity;
        private ActivityClickDispatcher(SingleLeaderboardData context, int dispatchNumber) {
            this.activity = context;
            this.dispatchNumber = dispatchNumber;
        }
        @Override
        public void onClick(View view) {
            switch (dispatchNumber) {
                case 6:
                    activity.onBackClick(view);
                    break;

            }
        }
    }

    /**
     * Delegates to the standard back handling, which by default finishes this activity.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * Maps a note's img_type to a screen: each check compares case-insensitively against a
     * different literal, so at most one Intent is started, and an unknown type starts nothing.
     */
    private void onclickHorizontal(String img_type,String matchid,String contestid) {

        // The ids use the literal "notset" (any case) as a no-value marker; branches that need an
        // id skip it when the id is empty or equals "notset".
        if (img_type != null ) {

            if (img_type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(this, com.privitec.androidapp.activity.PartnerWithUs.class);
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(this, com.privitec.androidapp.activity.FreeEntryActivity.class);
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(this, com.privitec.androidapp.activity.BuyPassActivity.class);
                startActivity(intent);
            }

            // The three fantasy types store the chosen sport in preferences before opening
            // MainActivity on its "fantasy" tab, so the sport is saved even if the launch is later
            // cancelled.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }


            // Contest-list types need a real match id; for example "cricketcontest" with matchid
            // "notset" or "" opens nothing.
            if (img_type.equalsIgnoreCase("cricketcontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }


            if (img_type.equalsIgnoreCase("footballcontest")  && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("kabaddicontest")  && matchid!=null  && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Single-contest types need both ids; the contest id is sent under the "leagueid"
            // extra.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")  && matchid!=null  && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("footballsinglecontest")  && matchid!=null  && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")  && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("kabaddisinglecontest")  && matchid!=null  &&  matchid.length()>0 && !matchid.equalsIgnoreCase("notset")  && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // For game types the matchid field carries a game id and is sent under "gameid".
            if (img_type.equalsIgnoreCase("gamecontest")  && matchid!=null  && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("gamesinglecontest")  && matchid!=null  && matchid.length()>0  && !matchid.equalsIgnoreCase("notset")  && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("contestid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }


            if (img_type.equalsIgnoreCase("mainactivity") ) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("wallet") ) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Unlike most branches this one adds no "backbutton" extra, and it opens the deposit
            // screen even when no amount is given.
            if (img_type.equalsIgnoreCase("deposit") ) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        // The id field carries a deposit amount here; "250" is sent as 250.0,
                        // while a non-numeric value is ignored and the screen opens without the
                        // extra.
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("verifyaccount") ) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("offers") ) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // For "InApp" the matchid field carries the URL and contestid the page name, both
            // required.
            if(img_type.equalsIgnoreCase("InApp") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")  && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("pagename", contestid);
                intent.putExtra("maintabindex", "InApp");
                // NEW_TASK together with CLEAR_TASK removes the current task's activities,
                // including this one, before MainActivity opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // "Web" needs only the URL in matchid and clears the task the same way as "InApp".
            if(img_type.equalsIgnoreCase("Web") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")  ) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }



        }

    }


    /**
     * Shows the busy screen, sends the request with the bearer token from preferences, and on any
     * outcome hides the busy screen; only a successful non-null body reaches bindData.
     */
    public void GetSingleLeaderboardData(String seriesid, String uniqueid) {
        ProgressDialogHandler.showBusyScreen(this);

        // The base URL is read from preferences under "lambdmasteraurl", so the service is built
        // anew on every call.
        ApiClient apiInterface = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        // Argument order passes uniqueid before seriesid, the reverse of this method's own
        // parameters, along with the app version from Constants.
        Call<SingleLeaderboardModal> call = apiInterface.getsingleleaderboarddata("application/json", "Bearer " + userSharedPreferences.getInitLogintoken(),uniqueid,seriesid, Constants.appversion);
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch views directly.
        call.enqueue(new Callback<SingleLeaderboardModal>() {
            @Override
            public void onResponse(Call<SingleLeaderboardModal> call, Response<SingleLeaderboardModal> response) {
                // An HTTP error or an empty body shows the no-content layout without calling
                // bindData.
                if(response.isSuccessful() && response.body()!=null){
                    bindData(response.body());
                } else{
                    mainlay.setVisibility(View.GONE);
                    nocontentlay.setVisibility(View.VISIBLE);
                }

                // Hidden after bindData returns, so the busy screen stays up while the views are
                // filled.
                ProgressDialogHandler.hideBusyScreen();
            }
            @Override
            public void onFailure(Call<SingleLeaderboardModal> call, Throwable t) {
                // A network or conversion failure hides the busy screen and shows the no-content
                // layout; the error is only printed.
                ProgressDialogHandler.hideBusyScreen();
                t.printStackTrace();
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Entry point for ActivityClickListener: the note tap handled by onNoteClick. */
    static void onNoteClick(SingleLeaderboardData activity, NoteModal noteModal, String matchId, String contestId, View view) {
        // Overload resolution picks the private four-argument instance method, so this static form
        // just forwards its arguments unchanged.
        activity.onNoteClick(noteModal, matchId, contestId, view);
    }
}
