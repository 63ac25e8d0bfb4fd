/*
 * Shows per-player statistics for one match in a list, under an optional styled note banner.
 * onCreateView reads the match id from the host activity's intent and styles and wires the note
 * from a NoteModal stored in UserSharedPreferences under "lpsf". It then binds a RecyclerView
 * adapter to the myteams list before calling getplayerstats. getplayerstats picks the cricket,
 * football or kabaddi client by the saved favourite sport and appends the returned rows to that
 * same list, so the adapter shows them after notifyDataSetChanged. Tapping a row opens that
 * sport's single-player screen; tapping the note dispatches on its getImg_type() value through
 * onclickHorizontal to another screen.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FootballSinglePlayerStatsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.KabaddiSinglePlayerStatsActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.SinglePlayerStatsActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.PlyersStatsAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PlayerStatsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the adapter's ItemClickListener, so row taps arrive in onClick with a
 * position into myteams.
 */
public class LivePlyersStatsFragment extends Fragment implements ItemClickListener {
    /**
     * Read from the host activity's intent in onCreateView; sent with the stats request and passed
     * on to the single-player screen.
     */
    private String matchid;
    private PlyersStatsAdapter adapter;
    /**
     * Handed to the adapter by reference; getplayerstats appends into it, so it must exist before
     * the request is made.
     */
    private ArrayList<PlayerStatsModal> myteams;
    private UserSharedPreferences userSharedPreferences;
    private RecyclerView recyclerview;
    /**
     * The three clients are rebuilt on every getplayerstats call; only the one matching the
     * favourite sport issues a request.
     */
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    ProgressBar progressBar;
    /**
     * Made visible only once a non-empty response arrives.
     */
    LinearLayout datalay;
    TextView matchnotetext;

    /**
     * Fetches stats for user id u and match m asynchronously. The favourite sport, compared
     * case-insensitively, selects the client. When it is null, empty or none of CRICKET, FOOTBALL
     * or KABADDI, no request is made and the app is sent back to MainActivity.
     */
    private void getplayerstats(String u,String m) {

        // Shown before the request; each callback outcome hides it again.
        progressBar.setVisibility(View.VISIBLE);
        //Creating an object of our api interface


        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("playerstats"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("playerstats"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("playerstats"));

        // Stays null unless one of the three sport checks below matches, and that null selects the
        // fallback branch.
        Call<List<PlayerStatsModal>> call = null;

        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            // Arguments are content type, a bearer token from preferences, the user id, the match
            // id and the app version.
            call = matchapi.getplayerstats("application/json", "Bearer " + userSharedPreferences.getLogintoken(), u, m,Constants.appversion);
        }

        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            call = footballapi.footballgetplayerstats("application/json", "Bearer " + userSharedPreferences.getLogintoken(), u, m,Constants.appversion);
        }

        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            call = kabaddiapi.kabaddigetplayerstats("application/json", "Bearer " + userSharedPreferences.getLogintoken(), u, m,Constants.appversion);
        }

        if(call != null){
            // On Android, Retrofit runs the request off the main thread and delivers these
            // callbacks on the main thread, so views can be touched here.
            call.enqueue(new Callback<List<PlayerStatsModal>>() {
                @Override
                public void onResponse(Call<List<PlayerStatsModal>> call, Response<List<PlayerStatsModal>> response) {

                    // A null body, as Retrofit gives for a non-success status, and an empty list
                    // are both treated as no data and hide the list.
                    if (response.body() != null && response.body().size() > 0) {

                        // Appends rather than replaces; myteams is created fresh in onCreateView,
                        // so it holds only this response.
                        myteams.addAll(response.body());
                        adapter.notifyDataSetChanged();

                        progressBar.setVisibility(View.GONE);
                        datalay.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                    }

                    // Hides the spinner on both the data and the no-data path.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<PlayerStatsModal>> call, Throwable t) {

                    // A network or conversion failure only hides the spinner; the list stays
                    // empty.
                    progressBar.setVisibility(View.GONE);

                }
            });
        }else{
            // Resets the stored sport to cricket, then restarts MainActivity in a cleared task and
            // finishes the host activity, so the user leaves this screen.
            userSharedPreferences.setFavsport("CRICKET");
            Intent it = new Intent(getActivity(), MainActivity.class);
            it.putExtra("backbutton","set");
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
            // including this fragment's host.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            getActivity().finish();
        }



    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment framework attaches the returned view itself.
        View rootview = LayoutInflater.from(container.getContext()).inflate(R.layout.activity_player_stats, container, false);

        // Taken from the host activity's intent rather than fragment arguments, so the host is
        // expected to carry a "matchid" extra; without one, null is sent.
        matchid = getActivity().getIntent().getStringExtra("matchid");

        recyclerview = rootview.findViewById(R.id.recyclerview);
        progressBar = rootview.findViewById(R.id.progressBar);
        datalay = rootview.findViewById(R.id.datalay);

        matchnotetext = rootview.findViewById(R.id.matchnotetext);

        // Created before the note setup and the request, both of which read from it.
        userSharedPreferences = new UserSharedPreferences(getActivity());


        // Any exception while styling the note, such as a malformed colour, number or style JSON,
        // jumps to the catch and skips the remaining note setup; the stats list is still set up
        // afterwards.
        try {



            // With no note stored under "lpsf", the banner is cleared and hidden.
            if (userSharedPreferences.getnoteModal("lpsf") != null) {

                NoteModal noteModal1 = userSharedPreferences.getnoteModal("lpsf");

                // The banner is shown only when getN() has text; that text becomes its content at
                // the end of this branch.
                if (noteModal1.getN() != null && noteModal1.getN().length() > 0) {

                    // Gradient and text colour are applied only when all three colour strings are
                    // non-empty; Color.parseColor throws on a malformed string, which the outer
                    // catch handles.
                    if(noteModal1.getSc() != null && noteModal1.getSc().length() > 0 && noteModal1.getEc() != null && noteModal1.getEc().length() > 0 && noteModal1.getTc() != null && noteModal1.getTc().length() > 0) {
                        // getSc() is the left colour and getEc() the right colour of a horizontal
                        // gradient with square corners.
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(noteModal1.getSc()), Color.parseColor(noteModal1.getEc())});

                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        //set text color
                        matchnotetext.setTextColor(Color.parseColor(noteModal1.getTc()));
                    }

                    // getA() is matched case-insensitively against left, center and right; any
                    // other value keeps the layout's gravity.
                    if(noteModal1.getA() != null){
                        if(noteModal1.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(noteModal1.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(noteModal1.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }


                    // The style is a JSON object string whose keys each set one property; a
                    // missing or empty style takes the defaults in the else branch below.
                    if(noteModal1.getStyle() != null && noteModal1.getStyle().length() > 0){
                        JsonObject json = JsonParser.parseString(noteModal1.getStyle()).getAsJsonObject();

                        if(json.get("p") != null && json.get("p").getAsString().length() > 0){
                            // Parts are ordered left, top, right, bottom, e.g. "10,4,10,4". An empty
                            // part such as in "10,,10," falls back to its default. The values are
                            // raw pixels, not dp.
                            String[] items = json.get("p").getAsString().split(",", -1);

                            // Worked case: "20,8,," gives left 20, top 8, right 15 and bottom 5,
                            // because the two empty parts take their defaults.
                            int pl;
                            if(items[0] != null && items[0].length() > 0){
                                pl = Integer.parseInt(items[0]);
                            }else{
                                pl = 15;
                            }

                            int pt;
                            if(items[1] != null && items[1].length() > 0){
                                pt = Integer.parseInt(items[1]);
                            }else{
                                pt = 5;
                            }

                            int pr;
                            if(items[2] != null && items[2].length() > 0){
                                pr = Integer.parseInt(items[2]);
                            }else{
                                pr = 15;
                            }


                            int pb;
                            if(items[3] != null && items[3].length() > 0){
                                pb = Integer.parseInt(items[3]);
                            }else{
                                pb = 5;
                            }

                            matchnotetext.setPadding(pl,pt,pr,pb);

                        }else{
                            // Without "p" the padding falls back to the same 15,5,15,5 used for
                            // unstyled notes.
                            matchnotetext.setPadding(15,5,15,5);
                        }


                        if(json.get("m") != null && json.get("m").getAsString().length() > 0){
                            // Same left, top, right, bottom format as the padding, but every empty
                            // part defaults to 0. The limit of -1 keeps trailing empty parts, so
                            // "6,6,," yields four items and margins of 6,6,0,0.
                            String[] items = json.get("m").getAsString().split(",", -1);



                            int ml;
                            if(items[0] != null && items[0].length() > 0){
                                ml = Integer.parseInt(items[0]);
                            }else{
                                ml = 0;
                            }


                            int mtv;
                            if(items[1] != null && items[1].length() > 0){
                                mtv = Integer.parseInt(items[1]);
                            }else{
                                mtv = 0;
                            }


                            int mr;
                            if(items[2] != null && items[2].length() > 0){
                                mr = Integer.parseInt(items[2]);
                            }else{
                                mr = 0;
                            }

                            int mb;
                            if(items[3] != null && items[3].length() > 0){
                                mb = Integer.parseInt(items[3]);
                            }else{
                                mb = 0;
                            }


                            // Fresh params replace the layout's, always with full width and
                            // wrap-content height alongside the margins.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(ml,mtv,mr,mb);

                            matchnotetext.setLayoutParams(params);


                        }else{
                            // Without "m", margins are reset to zero, again with full width and
                            // wrap-content height.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0,0,0,0);

                            matchnotetext.setLayoutParams(params);
                        }


                        matchnotetext.setSingleLine(json.get("sl") != null && json.get("sl").getAsString().equalsIgnoreCase("y"));

                        if(json.get("ts") != null && json.get("ts").getAsString().length() > 0){
                            // setTextSize(float) works in sp, so a "ts" of "14" gives 14sp; a
                            // missing or empty value gives 12sp.
                            matchnotetext.setTextSize(Float.parseFloat(json.get("ts").getAsString()));
                        }else{
                            matchnotetext.setTextSize(12);
                        }


                        // With "mq" equal to y in any case, the text is forced to one line and
                        // selected, the state a TextView needs for marquee scrolling; otherwise
                        // both are switched off.
                        if(json.get("mq") != null && json.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }


                        // Bold only when "b" is y in any case; a null typeface keeps the default
                        // family with the chosen style.
                        matchnotetext.setTypeface(null,(json.get("b") != null && json.get("b").getAsString().equalsIgnoreCase("y")) ? Typeface.BOLD:Typeface.NORMAL);


                        // Any non-empty "anim" value starts the same pulse: alpha from 0.3 to 1.0
                        // over 3 seconds after a 20 ms offset, reversing back and forth without
                        // end.
                        if(json.get("anim") != null && json.get("anim").getAsString().length() > 0){
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }


                    }else{
                        // With no style JSON the defaults are applied: this padding, multiple
                        // lines, 12sp, unselected and normal weight; margins stay as the layout
                        // set them.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null,Typeface.NORMAL);
                    }


                    // Only a note with a non-empty getImg_type() becomes clickable and gets a
                    // listener; its ids are resolved once here.
                    if(noteModal1.getImg_type() != null && noteModal1.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);

                        // Null ids become empty strings, which fail the length checks in
                        // onclickHorizontal, so targets that need an id are skipped.
                        String mid = (noteModal1.getMatch_id() != null && noteModal1.getMatch_id().length() > 0) ? noteModal1.getMatch_id() : "";
                        String conid = (noteModal1.getContestid() != null && noteModal1.getContestid().length() > 0) ? noteModal1.getContestid() : "";

                        // The lambda captures noteModal1 and the two resolved ids, which are
                        // effectively final as a lambda requires.
                        matchnotetext.setOnClickListener(v -> handleNoteClick(noteModal1, mid, conid, v));
                    }else{
                        matchnotetext.setClickable(false);
                    }
                    //click listner end

                    String NoteText = noteModal1.getN();
                    matchnotetext.setText(NoteText);
                    matchnotetext.setVisibility(View.VISIBLE);

                } else {
                    // A stored note without text hides the banner, and no styling or click target
                    // is set up.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }


            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // The exception is printed and passed to Constants.logfirebaseerror; execution
            // continues so the list and the request still happen.
            e.printStackTrace();

            Constants.logfirebaseerror(e);
        }

        // The list and adapter are built before getplayerstats, because its callback writes to
        // both.
        myteams = new ArrayList<>();
        LinearLayoutManager mne = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mne);
        // The adapter keeps myteams itself, so the later addAll shows up after
        // notifyDataSetChanged.
        adapter = new PlyersStatsAdapter(getActivity(), myteams,getActivity().getSupportFragmentManager());
        adapter.setClickListener(this);
        recyclerview.setAdapter(adapter);
        // The user's unique id and the match id reach the request as u and m.
        getplayerstats(userSharedPreferences.getUniqueId(), matchid);


        return rootview;
    }

    /**
     * The view argument is not used; only the note's getImg_type() and the ids resolved in
     * onCreateView are passed on.
     */
    private void handleNoteClick(NoteModal noteModal, String match_id, String contestid, View v) {
        onclickHorizontal(noteModal.getImg_type(), match_id, contestid);
    }

    /**
     * Each branch is a separate if, but the type strings differ even ignoring case, so at most one
     * screen starts per call. "notset", like null or empty, counts as no id, and branches needing
     * an id then do nothing. Sport-specific branches write that sport to preferences before
     * starting their screen.
     */
    private void onclickHorizontal(String img_type, String match_id, String contestid) {
        if(img_type != null) {
            if (img_type.equalsIgnoreCase("partner")) {
                Intent it = new Intent(getContext(), PartnerWithUs.class);
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent it = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("buypass")) {
                Intent it = new Intent(getContext(), BuyPassActivity.class);
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                // The sport is saved before MainActivity starts with the fantasy tab requested.
                userSharedPreferences.setFavsport("CRICKET");
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("maintabindex", "fantasy");
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("maintabindex", "fantasy");
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("maintabindex", "fantasy");
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("rummy")) {
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("maintabindex", "rummytab");
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("refer")) {
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("maintabindex", "refer");
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("missions")) {
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("maintabindex", "missions");
                it.putExtra("backbutton","set");
                startActivity(it);
            }


            // Contest branches need a usable match id, which is passed on as "matchid".
            if (img_type.equalsIgnoreCase("cricketcontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent it = new Intent(getContext(), UpcomingLeagueActivity.class);
                it.putExtra("matchid", match_id);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("footballcontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent it = new Intent(getContext(), UpcomingLeagueActivity.class);
                it.putExtra("matchid", match_id);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("kabaddicontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent it = new Intent(getContext(), UpcomingLeagueActivity.class);
                it.putExtra("matchid", match_id);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            // Single-contest branches also need a contest id, sent as "leagueid" for sports and as
            // "contestid" for games.
            if (img_type.equalsIgnoreCase("cricketsinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent it = new Intent(getContext(), CashSingleLeagueActivity.class);
                it.putExtra("matchid", match_id);
                it.putExtra("leagueid", contestid);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("footballsinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent it = new Intent(getContext(), CashSingleLeagueActivity.class);
                it.putExtra("matchid", match_id);
                it.putExtra("leagueid", contestid);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("kabaddisinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent it = new Intent(getContext(), CashSingleLeagueActivity.class);
                it.putExtra("matchid", match_id);
                it.putExtra("leagueid", contestid);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            // For game targets the match_id slot carries the game id, sent as "gameid".
            if (img_type.equalsIgnoreCase("gamecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent it = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                it.putExtra("gameid", match_id);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("gamesinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent it = new Intent(getContext(), SingleLeagueActivity.class);
                it.putExtra("gameid", match_id);
                it.putExtra("contestid", contestid);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("wallet")) {
                Intent it = new Intent(getContext(), WalletActivity.class);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            // Here match_id carries a deposit amount: "250" is sent as the double 250.0 under
            // "amounttoaddd". A non-numeric value is dropped, and the wallet screen opens without
            // an amount.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent it = new Intent(getContext(), AddCashWalletActivity.class);
                //Adding the deposit amount to Intent
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    try {
                        it.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent it = new Intent(getContext(), VerificationActivity.class);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            if (img_type.equalsIgnoreCase("offers")) {
                Intent it = new Intent(getContext(), CouponsActivity.class);
                it.putExtra("backbutton","set");
                startActivity(it);
            }

            // InApp passes match_id as a URL and contestid as a page name, and replaces the whole
            // task with a fresh MainActivity.
            if (img_type.equalsIgnoreCase("InApp") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("weburl", match_id);
                it.putExtra("pagename", contestid);
                it.putExtra("maintabindex", "InApp");
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it);
            }

            // Web needs only the URL in match_id and also clears the task.
            if (img_type.equalsIgnoreCase("Web") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("weburl", match_id);
                it.putExtra("maintabindex", "Web");
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it);
            }

        }
    }

    @Override
    public void onClick(int position) {
        // position indexes myteams, which backs the adapter's rows.
        PlayerStatsModal model=myteams.get(position);
        Intent intent = null;
        // Same sport test as getplayerstats, but an unknown sport falls back to the cricket stats
        // screen instead of leaving.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            intent = new Intent(getActivity(), SinglePlayerStatsActivity.class);

        }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            intent = new Intent(getActivity(), FootballSinglePlayerStatsActivity.class);
        }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            intent = new Intent(getActivity(), KabaddiSinglePlayerStatsActivity.class);
        }else {
            intent = new Intent(getActivity(), SinglePlayerStatsActivity.class);
        }

        // The target receives this fragment's match id and the tapped row's player id.
        intent.putExtra("matchid",matchid);
        intent.putExtra("playerid",model.getPlayerid());
        startActivity(intent);
    }

    // entry point of the note dispatcher
    static void handleNoteClick(LivePlyersStatsFragment owner, NoteModal note, String matchid, String contestid, View view) {
        // Package-private static overload that forwards all its arguments to owner's private
        // instance method.
        owner.handleNoteClick(note, matchid, contestid, view);
    }
}
