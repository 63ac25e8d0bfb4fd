/*
 * Shows the user's completed missions, with an optional styled note banner above the list.
 * onCreateView connects the adapter to a shared ArrayList, then styles and shows the banner from
 * the note stored in UserSharedPreferences under "cm". It then calls getmissions, which fetches
 * the list asynchronously and hands a successful body to bindData to fill the list and pick the
 * visible layout. A tap on the banner reaches handleNoteClick through the static entry points.
 * onclickHorizontal then maps the note's image type to an activity launch, passing the match and
 * contest ids as extras.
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
import com.privitec.androidapp.adapter.CompletedMissionsAdapter;
import com.privitec.androidapp.modal.Missions;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedMissions extends Fragment {

    private RecyclerView todays_missions_recycler;
    /**
     * Backing list that the adapter receives in onCreateView. Adding to it and then notifying the
     * adapter is how new rows reach the screen.
     */
    private ArrayList<Missions> dailymissions;
    private CompletedMissionsAdapter dailyAdapter;
    private RelativeLayout nocontentlay,completed_missionslay;
    private UserSharedPreferences userSharedPreferences;
    TextView todays_missions_text;
    private LinearLayout mainlay;
    ProgressBar progressBar;
    TextView matchnotetext;
    private ApiClient apiClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.active_missions,container,false);
        userSharedPreferences = new UserSharedPreferences(getContext());
        todays_missions_recycler = (RecyclerView) v.findViewById(R.id.todays_missions_recycler);
        todays_missions_text = v.findViewById(R.id.todays_missions_text);
        mainlay = v.findViewById(R.id.main_lay);
        nocontentlay = v.findViewById(R.id.nocontentlay);
        completed_missionslay = v.findViewById(R.id.completed_missionslay);
        dailymissions = new ArrayList<>();
        // The adapter is built around the same list instance that bindData later appends to, so
        // dailymissions must not be reassigned after this line.
        dailyAdapter = new CompletedMissionsAdapter(getContext(), dailymissions, getActivity());
        todays_missions_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        todays_missions_recycler.setAdapter(dailyAdapter);
        progressBar = v.findViewById(R.id.progressBar);
        matchnotetext = v.findViewById(R.id.matchnotetext);
        // MULTIPLY tints the spinner's indeterminate drawable with a light grey.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);


        // Every banner step runs inside this try. A bad colour string, malformed style JSON or a
        // non-numeric size makes the catch log the error and skip the remaining steps, including
        // setText and the visibility change.
        try {
            //Top Horizontal Notes
            if (userSharedPreferences.getnoteModal("cm") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("cm");


                // A note with empty text hides the banner, in the else branch, no matter what
                // styling it carries.
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                    // The gradient and text colour are applied only when the start, end and text
                    // colours are all present. Color.parseColor throws on a string it cannot
                    // parse, and the outer catch handles that.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gradientDrawable.setCornerRadius(0f);
                        matchnotetext.setBackground(gradientDrawable);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // The comparison ignores case, and any value other than left, center or right
                    // leaves the gravity from the layout unchanged.
                    if (noteModal.getA() != null){
                        if (noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        // The style string is parsed as a JSON object whose short keys are read
                        // one by one below: p, m, sl, ts, mq, b and anim.
                        JsonObject obj = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if (obj.get("p") != null && obj.get("p").getAsString().length() > 0){
                            // The limit of -1 keeps empty parts, so "10,,20," splits into four
                            // entries and yields padding 10, 5, 20, 5, with the defaults filling
                            // the blanks. The code indexes four parts, so a string with fewer
                            // commas throws and the catch takes over.
                            String[] padding = obj.get("p").getAsString().split(",", -1);

                            matchnotetext.setPadding(padding[0] != null && padding[0].length() > 0 ? Integer.parseInt(padding[0]) : 15,padding[1] != null && padding[1].length() > 0 ? Integer.parseInt(padding[1]) : 5,padding[2] != null && padding[2].length() > 0 ? Integer.parseInt(padding[2]) : 15,padding[3] != null && padding[3].length() > 0 ? Integer.parseInt(padding[3]) : 5);
                        } else {
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        if (obj.get("m") != null && obj.get("m").getAsString().length() > 0){
                            String[] margin = obj.get("m").getAsString().split(",", -1);
                            // The margin params are built as LinearLayout.LayoutParams with full
                            // width and wrapped height. Blank parts default to 0, so "8,,8," gives
                            // margins 8, 0, 8, 0.
                            ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginParams.setMargins(margin[0] != null && margin[0].length() > 0 ? Integer.parseInt(margin[0]) : 0,margin[1] != null && margin[1].length() > 0 ? Integer.parseInt(margin[1]) : 0,margin[2] != null && margin[2].length() > 0 ? Integer.parseInt(margin[2]) : 0,margin[3] != null && margin[3].length() > 0 ? Integer.parseInt(margin[3]) : 0);
                            matchnotetext.setLayoutParams(marginParams);
                        } else {
                            ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginParams.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(marginParams);
                        }

                        // This single-line setting is applied first. The mq block below always
                        // calls setSingleLine again, so mq's setting is the one that stays.
                        matchnotetext.setSingleLine(obj.get("sl") != null && obj.get("sl").getAsString().equalsIgnoreCase("y"));

                        // The text size defaults to 12 when ts is missing or empty. A value such
                        // as "14.5" is parsed as a float and passed to setTextSize.
                        matchnotetext.setTextSize(obj.get("ts") != null && obj.get("ts").getAsString().length() > 0 ? Float.parseFloat(obj.get("ts").getAsString()) : 12f);

                        // For mq = y the view is single-line and selected. Selection is the state
                        // a TextView needs before a marquee starts scrolling.
                        if (obj.get("mq") != null && obj.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // Passing a null typeface with a style keeps the current font family and
                        // only switches between bold and normal.
                        matchnotetext.setTypeface(null, obj.get("b") != null && obj.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                        //Blink Condition
                        if (obj.get("anim") != null && obj.get("anim").getAsString().length() > 0) {
                            // Any non-empty anim value starts the same pulse: alpha runs from 0.3
                            // to 1.0 over 3000 ms, then reverses. Each full fade-in and fade-out
                            // cycle takes about 6 seconds and repeats until the view is cleared.
                            Animation animation = new AlphaAnimation(0.3f, 1.0f);
                            animation.setDuration(3000);
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation);
                        }
                    } else {
                        //Default Note Style
                        matchnotetext.setPadding(15,5,15,5);
                        // With no style string, these defaults match the fallbacks used in the
                        // styled branch: padding 15, 5, 15, 5, multiple lines, size 12, not
                        // selected, normal weight.
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }


                    // Only a note with an image type becomes tappable. The type is read again in
                    // handleNoteClick to choose which screen to open.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0){
                        matchnotetext.setClickable(true);
                        // Both ids start as empty strings, so onclickHorizontal's length checks
                        // treat a missing id the same as an empty one.
                        String matchid = "",contestid = "";

                        if (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0){
                            matchid = noteModal.getMatch_id();
                        }

                        if (noteModal.getContestid() != null && noteModal.getContestid().length() > 0){
                            contestid = noteModal.getContestid();
                        }

                        // The listener receives this fragment, the note, both ids and the constant
                        // 9. The tap comes back to this fragment through one of the static entry
                        // points below.
                        matchnotetext.setOnClickListener(new NoteClickDispatcher(this, noteModal, matchid, contestid, 9));
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    // The text is cleared and the view set to GONE so the banner takes no space
                    // when there is no note text or no stored note.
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
        // The fetch starts only after the banner setup has finished, whether or not that setup
        // threw.
        getmissions();
        return v;
    }

    /**
     * Retrofit's enqueue runs the request off the main thread and delivers the callbacks on it.
     * The views used in the callbacks are therefore touched on the UI thread.
     */
    private void getmissions(){
        progressBar.setVisibility(View.VISIBLE);
        // The base URL is the one stored under "missions", so a new service is built on every call
        // rather than reused.
        apiClient = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("missions"));

        // The request sends the content type, a Bearer header built from the stored login token,
        // the device's unique id and the app version.
        Call<List<Missions>> call = apiClient.getcompletedmissions("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),Constants.appversion);

        // If the client returns no call, nothing is sent and the spinner stays visible.
        if (call != null){
            call.enqueue(new Callback<List<Missions>>() {
                @Override
                public void onResponse(Call<List<Missions>> call, Response<List<Missions>> response) {
                    // A failed status or an empty body leaves the list and the layouts as they
                    // were, and only the spinner is hidden.
                    if (response.isSuccessful() && response.body() != null){
                        bindData(response.body());
                    }

                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<Missions>> call, Throwable t) {
                    // On a network failure only the spinner is hidden. No message is shown and no
                    // retry is attempted.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

    }

    // Entry point used by the note click listener
    public static void dispatchNoteClick(CompletedMissions missions, NoteModal noteModal, String match, String contest, View view){
        // Forwards to the private handler so code outside this class can deliver a tap without
        // reaching private members.
        missions.handleNoteClick(noteModal, match, contest, view);
    }

    /**
     * The results are appended rather than replacing earlier rows. A second successful fetch on
     * the same view would show both lists.
     */
    private void bindData(List<Missions> list){
        if (list != null){
            // A non-empty list shows the main layout. An empty one shows completed_missionslay
            // instead, and nocontentlay is hidden in both cases.
            if (list.size() > 0){
                dailymissions.addAll(list);
                dailyAdapter.notifyDataSetChanged();
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);
                completed_missionslay.setVisibility(View.GONE);
            } else {
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.GONE);
                completed_missionslay.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleNoteClick(NoteModal noteModal, String match, String contest, View view){
        // The tapped view is not used. Only the note's image type and the two ids decide where the
        // tap goes.
        onclickHorizontal(noteModal.getImg_type(),match,contest);
    }

    /**
     * Each case is a separate if with a case-insensitive match. No two listed types are equal
     * ignoring case, so a given type starts at most one activity, and an unknown type starts none.
     */
    private void onclickHorizontal(String type,String match,String contest){
        if (type != null){

            if (type.equalsIgnoreCase("partner")){
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }

            if (type.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }

            if (type.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }

            // The sport variants store the chosen sport as the favourite before opening
            // MainActivity on its fantasy tab, so that screen can read it from the preferences.
            if (type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The rummy, refer and missions cases differ only in the maintabindex value they pass
            // to MainActivity.
            if (type.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("refer")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("missions")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The contest cases require a match id that is non-empty and not "notset" in any case.
            // Otherwise the tap does nothing and the favourite sport is left unchanged.
            if (type.equalsIgnoreCase("cricketcontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (type.equalsIgnoreCase("footballcontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (type.equalsIgnoreCase("kabaddicontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Single-contest cases need both ids. The match goes in as matchid and the contest as
            // leagueid.
            if (type.equalsIgnoreCase("cricketsinglecontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset") && contest != null && contest.length() > 0 && !contest.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match);
                    intent.putExtra("leagueid", contest);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (type.equalsIgnoreCase("footballsinglecontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset") && contest != null && contest.length() > 0 && !contest.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match);
                    intent.putExtra("leagueid", contest);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (type.equalsIgnoreCase("kabaddisinglecontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset") && contest != null && contest.length() > 0 && !contest.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match);
                    intent.putExtra("leagueid", contest);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // For games the match argument is passed as a game id rather than a match id.
            if (type.equalsIgnoreCase("gamecontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", match);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Here the contest id is sent under the key contestid, not leagueid as in the sport
            // single-contest cases.
            if (type.equalsIgnoreCase("gamesinglecontest")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset") && contest != null && contest.length() > 0 && !contest.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                    intent.putExtra("gameid", match);
                    intent.putExtra("contestid", contest);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (type.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Deposit opens the add-cash screen even without an amount. A match value such as
            // "250" adds the extra 250.0, and a non-numeric value is dropped while the screen
            // still opens. This case adds no backbutton extra.
            if (type.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset")){
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("offers")){
                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The match id carries the web URL and the contest id carries the page name here, and
            // both are required.
            if (type.equalsIgnoreCase("InApp")) {
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset") && contest != null && contest.length() > 0 && !contest.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("weburl", match);
                    intent.putExtra("pagename", contest);
                    intent.putExtra("maintabindex", "InApp");
                    // These flags start MainActivity in a new task and clear the existing one, so
                    // the current screens are finished rather than stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            // Web needs only the URL. It uses the same task-clearing launch as InApp but sends no
            // page name.
            if (type.equalsIgnoreCase("Web")){
                if (match != null && match.length() > 0 && !match.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("weburl", match);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

        }
    }

    /** Entry point for NoteClickDispatcher (kind 9, set on the mission note): the tap handled by handleNoteClick. */
    static void onNoteClick(CompletedMissions fragment, NoteModal noteModal, String matchId, String contestId, View view) {
        // Same forwarding as dispatchNoteClick. The fragment passed in must still be attached,
        // because the handler starts activities from its context.
        fragment.handleNoteClick(noteModal, matchId, contestId, view);
    }
}
