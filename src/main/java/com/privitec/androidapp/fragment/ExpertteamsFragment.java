/*
 * Loads and shows the expert teams for one match, choosing the request and the list adapter by the
 * sport string kept in UserSharedPreferences. onCreateView reads the match id and name from the
 * host activity's intent, wires the add-team button, binds one adapter to the shared myteams list
 * and then calls getserieslist. That method sends one sport-specific Retrofit request whose result
 * arrives in ExpertTeamsCallback. The callback fills myteams, toggles the list, empty layout and
 * add button, and styles the note banner from server data. A click on the note goes back through
 * dispatchHorizontalClick into onclickHorizontal, which starts a screen chosen by a type string.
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
import android.widget.Button;
import android.widget.ImageView;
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
import com.privitec.androidapp.activity.CreateTeamActivity;
import com.privitec.androidapp.activity.FootballCreateTeamActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.KabaddiCreateTeamActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.ExpertTeamsListAdapter;
import com.privitec.androidapp.adapter.FootballExpertTeamsListAdapter;
import com.privitec.androidapp.adapter.KabaddiMyTeamsListAdapter;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.TeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertteamsFragment extends Fragment {

    /**
     * Both come from the host activity's intent extras and are null when the extras are absent;
     * they are forwarded unchanged to the create-team screens.
     */
    private String matchid, matchname;
    private RecyclerView myteamslistrecycleview;
    /**
     * The same list instance is handed to whichever adapter is created, so rows appended by the
     * callback appear once that adapter is notified. Nothing here clears it, so each response that
     * reaches the success branch appends to what is already there.
     */
    private ArrayList<MyTeamsModal> myteams;
    private final RecyclerView.LayoutManager selectedmanager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);;
    private Button addteam;
    private LinearLayout no_teams_lay;
    /**
     * Starts at 20 and is overwritten by the response: the server's maxteams when present and
     * nonzero, otherwise 20 again. The callback compares the number of returned teams against it
     * to decide whether the add button is shown.
     */
    public int maxmatchteams=20;
    private UserSharedPreferences userSharedPreferences;
    /* api */
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    /**
     * Package-visible, like matchnotetext, because ExpertTeamsCallback reads it directly instead
     * of through a static accessor.
     */
    ProgressBar progressBar;
    /**
     * Its background, colours, padding, margins, text style and click action all come from the
     * note in the response; it is hidden whenever there is no note text or the styling fails.
     */
    TextView matchnotetext;

    private LinearLayout mainlay;

    /**
     * onCreateView assigns only the adapter matching the sport; the other two stay null, and the
     * callback chooses which one to notify by reading the same sport value again.
     */
    private ExpertTeamsListAdapter adapter;
    private FootballExpertTeamsListAdapter footballadapter;
    private KabaddiMyTeamsListAdapter kabaddiadapter;

    private ImageView sport_image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view, because the fragment manager
        // adds the returned view to the container itself.
        final View fragment_view = LayoutInflater.from(getContext()).inflate(R.layout.activity_expert_teams, container, false);

        userSharedPreferences=new UserSharedPreferences(getActivity());

        // Extras are read from the host activity's intent rather than from fragment arguments, so
        // this fragment only gets a match id when its activity was started with one.
        Intent i = getActivity().getIntent();
        matchid = i.getStringExtra("matchid");
        matchname = i.getStringExtra("matchname");

        myteamslistrecycleview=(RecyclerView) fragment_view.findViewById(R.id.myteamsrecycler);
        addteam =(Button) fragment_view.findViewById(R.id.addteam);
        no_teams_lay=(LinearLayout) fragment_view.findViewById(R.id.no_teams_lay);
        mainlay = (LinearLayout) fragment_view.findViewById(R.id.mainlay);
        progressBar=(ProgressBar) fragment_view.findViewById(R.id.progressBar);
        matchnotetext=(TextView) fragment_view.findViewById(R.id.matchnotetext);

        addteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent x = null;

                // The sport is compared case-insensitively, so "cricket" also matches. A null or
                // unknown sport resets the preference to CRICKET, restarts MainActivity on its
                // fantasy tab in a cleared task and finishes the host.
                if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    x = new Intent(getActivity(), CreateTeamActivity.class);
                }
                else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    x = new Intent(getActivity(), FootballCreateTeamActivity.class);
                }
                else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                    x = new Intent(getActivity(), KabaddiCreateTeamActivity.class);
                }else{
                    userSharedPreferences.setFavsport("CRICKET");
                    x = new Intent(getActivity(), MainActivity.class);
                    x.putExtra("maintabindex","fantasy");
                    x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(x);
                    getActivity().finish();
                    // Clearing x keeps the shared start below from launching MainActivity a second
                    // time with the match extras.
                    x=null;
                }
                if(x!=null) {
                    // Skips the launch when the host activity is already closing, so no new screen
                    // starts on top of a finishing one.
                    if (!getActivity().isFinishing()) {
                        //Getting the values and adding the team
                        x.putExtra("matchname", matchname);
                        x.putExtra("matchid", matchid);
                        startActivity(x);
                    }
                }
            }
        });

        // The list is created before any adapter so that every adapter receives this same
        // reference.
        myteams= new ArrayList<>();
        // A fresh vertical LinearLayoutManager is built here for the list; selectedmanager is not
        // the one attached to the RecyclerView.
        myteamslistrecycleview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        RecyclerView.Adapter listadapter = null;

        // When the sport matches none of the three values, no adapter is attached; getserieslist
        // then takes its fallback branch and restarts MainActivity.
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            ExpertTeamsListAdapter adapter = new ExpertTeamsListAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
            listadapter = adapter;

            this.adapter=adapter;
            myteamslistrecycleview.setAdapter(listadapter);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            FootballExpertTeamsListAdapter adapter = new FootballExpertTeamsListAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
            listadapter = adapter;

            this.footballadapter=adapter;
            myteamslistrecycleview.setAdapter(listadapter);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            KabaddiMyTeamsListAdapter adapter = new KabaddiMyTeamsListAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
            listadapter = adapter;

            this.kabaddiadapter=adapter;
            myteamslistrecycleview.setAdapter(listadapter);
        }

        // Called last because the callback uses the views and adapter set up above.
        getserieslist(userSharedPreferences.getUniqueId(), matchid);

        return fragment_view;
    }

    /**
     * Despite its name, this loads the expert teams for the match; the request's result arrives
     * asynchronously in ExpertTeamsCallback, which hides the progress bar.
     */
    private void getserieslist(String uniqueid, String matchid){
        //Show Progress
        progressBar.setVisibility(View.VISIBLE);

        // Stays null in the fallback branch, which is how the enqueue below is skipped when the
        // sport is unknown.
        Call<TeamsModal> call = null;

        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            //Calling API
            call = matchapi.getexpertteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            //Calling API
            call = footballapi.footballgetexpertteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            //Calling API
            call = kabaddiapi.kabaddigetallcreatedteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, Constants.appversion);
        }else{
            // Same recovery as the add button: the sport is reset to CRICKET and the app restarts
            // on the fantasy tab. The progress bar shown above is left visible, since the host is
            // finishing anyway.
            userSharedPreferences.setFavsport("CRICKET");
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("maintabindex","fantasy");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            getActivity().finish();
        }
        if(call!=null) {
            //Callback on API
            call.enqueue(new ExpertTeamsCallback(this));
        }
    }

    /**
     * Maps a type string from a server note to a screen. The checks are separate ifs rather than
     * else-ifs, but the type strings differ even ignoring case, so at most one branch runs. A null
     * or unknown type starts nothing. The matchid parameter carries a match id, game id, amount or
     * URL depending on the type.
     */
    private void onclickHorizontal(String img_type, String matchid, String contestid){
        if(img_type!=null){
            if(img_type.equalsIgnoreCase("partner")){
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if(img_type.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if(img_type.equalsIgnoreCase("buypass")){
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }

            // The three fantasy branches store the chosen sport in the same preference this
            // fragment branches on, then open MainActivity on the fantasy tab.
            if(img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // Contest branches need a real id: non-null, non-empty and not "notset" in any case.
            // For example ("cricketcontest", "notset", x) and ("cricketcontest", "", x) both start
            // nothing.
            if(img_type.equalsIgnoreCase("cricketcontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("footballcontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("kabaddicontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Single-contest types also require a usable contestid, which is passed on as the
            // leagueid extra.
            if(img_type.equalsIgnoreCase("cricketsinglecontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")
                    && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("footballsinglecontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")
                    && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("kabaddisinglecontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")
                    && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // For game types the matchid argument is passed on as the gameid extra.
            if(img_type.equalsIgnoreCase("gamecontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("gamesinglecontest") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")
                    && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                intent.putExtra("gameid",matchid);
                intent.putExtra("contestid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Here matchid carries an amount. "250" starts AddCashWalletActivity with 250.0 as
            // amounttoaddd, while "abc" fails to parse and the screen opens without an amount.
            // This branch adds no backbutton extra.
            if(img_type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(img_type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // For InApp, matchid carries the web URL and contestid the page name. Like Web below,
            // it clears the task, so MainActivity becomes the only screen.
            if(img_type.equalsIgnoreCase("InApp") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")
                    && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("weburl", matchid);
                i.putExtra("pagename", contestid);
                i.putExtra("maintabindex","InApp");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("Web") && matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("weburl", matchid);
                i.putExtra("maintabindex","Web");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }
    }

    // Accessors used by the response callback ExpertTeamsCallback
    public static ExpertTeamsListAdapter getAdapter(ExpertteamsFragment fragment) {
        return fragment.adapter;
    }

    public static Button getAddteam(ExpertteamsFragment fragment) {
        return fragment.addteam;
    }

    public static FootballExpertTeamsListAdapter getFootballadapter(ExpertteamsFragment fragment) {
        return fragment.footballadapter;
    }

    public static KabaddiMyTeamsListAdapter getKabaddiadapter(ExpertteamsFragment fragment) {
        return fragment.kabaddiadapter;
    }

    public static LinearLayout getMainlay(ExpertteamsFragment fragment) {
        return fragment.mainlay;
    }

    public static String getMatchid(ExpertteamsFragment fragment) {
        return fragment.matchid;
    }

    public static String getMatchname(ExpertteamsFragment fragment) {
        return fragment.matchname;
    }

    public static ArrayList<MyTeamsModal> getMyteams(ExpertteamsFragment fragment) {
        return fragment.myteams;
    }

    public static RecyclerView getMyteamslistrecycleview(ExpertteamsFragment fragment) {
        return fragment.myteamslistrecycleview;
    }

    public static LinearLayout getNo_teams_lay(ExpertteamsFragment fragment) {
        return fragment.no_teams_lay;
    }

    public static UserSharedPreferences getUserSharedPreferences(ExpertteamsFragment fragment) {
        return fragment.userSharedPreferences;
    }

    /**
     * Entry point used by the callback's note click to reach the private onclickHorizontal.
     */
    public static void dispatchHorizontalClick(ExpertteamsFragment fragment, String img_type, String matchid, String contestid) {
        fragment.onclickHorizontal(img_type, matchid, contestid);
    }

    /**
     * A static nested class, so it holds the fragment only through owner and reaches its private
     * state through the static accessors above.
     */
    static class ExpertTeamsCallback implements Callback<TeamsModal> {

        final ExpertteamsFragment owner;

        /**
         * The lambda built in onResponse calls this, which forwards to dispatchNoteClick.
         */
        public static void onNoteClick(ExpertTeamsCallback callback, NoteModal notemodal, String matchid, String contestid, View view) {
            callback.dispatchNoteClick(notemodal, matchid, contestid, view);
        }

        public ExpertTeamsCallback(ExpertteamsFragment fragment) {
            super();
            this.owner = fragment;
        }

        private void dispatchNoteClick(NoteModal notemodal, String matchid, String contestid, View view) {
            // The type is read from the note when the click happens, and the captured ids are
            // passed along unchanged.
            String img_type = notemodal.getImg_type();
            ExpertteamsFragment.dispatchHorizontalClick(this.owner, img_type, matchid, contestid);
        }

        @Override
        public void onFailure(Call<TeamsModal> call, Throwable t) {
            // On a network or conversion failure only the spinner is hidden; the list, empty
            // layout, add button and note keep whatever state the layout gave them.
            this.owner.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(Call<TeamsModal> call, Response<TeamsModal> response) {

            // Success needs a body with a non-empty team list. A null body, such as one from an
            // HTTP error, or an empty list both fall to the else branch, which hides the list and
            // shows the empty layout.
            if(response.body()!=null && response.body().getMyTeamsModal()!=null && response.body().getMyTeamsModal().size()>0) {

                // Rows go into the list the adapter already holds, so the notify below only has to
                // refresh.
                ExpertteamsFragment.getMyteams(this.owner).addAll(response.body().getMyTeamsModal());


                // The sport is read again from preferences to choose the adapter, mirroring the
                // choice made in onCreateView.
                if (ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport() != null && ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport().equalsIgnoreCase("CRICKET")) {
                    ExpertteamsFragment.getAdapter(this.owner).notifyDataSetChanged();
                }else if (ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport() != null && ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    ExpertteamsFragment.getFootballadapter(this.owner).notifyDataSetChanged();
                }else if (ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport() != null && ExpertteamsFragment.getUserSharedPreferences(this.owner).getFavsport().equalsIgnoreCase("KABADDI")) {
                    ExpertteamsFragment.getKabaddiadapter(this.owner).notifyDataSetChanged();
                }
                // mainlay is made visible only on this path; the else branch does not touch it.
                ExpertteamsFragment.getMainlay(this.owner).setVisibility(View.VISIBLE);
                ExpertteamsFragment.getMyteamslistrecycleview(this.owner).setVisibility(View.VISIBLE);

            }else{
                ExpertteamsFragment.getMyteamslistrecycleview(this.owner).setVisibility(View.GONE);
                ExpertteamsFragment.getNo_teams_lay(this.owner).setVisibility(View.VISIBLE);
            }

            // A maxteams value that is null or zero, or a null body, resets the limit to 20 and
            // leaves the add button's visibility unchanged.
            if (response.body() != null && response.body().getMaxteams() != null && response.body().getMaxteams() != 0) {
                this.owner.maxmatchteams = response.body().getMaxteams();
                // For example, with maxteams 5, three returned teams keep the add button visible
                // and five hide it. A null team list also hides it.
                if (response.body().getMyTeamsModal() != null && response.body().getMyTeamsModal().size() < this.owner.maxmatchteams) {
                    ExpertteamsFragment.getAddteam(this.owner).setVisibility(View.VISIBLE);
                } else {
                    ExpertteamsFragment.getAddteam(this.owner).setVisibility(View.GONE);
                }
            } else {
                this.owner.maxmatchteams = 20;
            }

            // Any exception while building the note hides it: a null body throws on getNote, and a
            // bad colour string, malformed style JSON or non-numeric value also lands in the
            // catch.
            try {
                if (response.body().getNote() != null) {
                    final NoteModal notemodal = response.body().getNote();
                    // Only non-empty text from getN makes the note visible; the same string
                    // becomes the text near the end of this block.
                    if (notemodal.getN() != null && notemodal.getN().length() > 0) {
                        JsonObject json;
                        GradientDrawable shape;

                        // The left-to-right gradient and the text colour are applied only when all
                        // three colour strings are present. Color.parseColor throws on an
                        // unparsable string, which the catch turns into a hidden note.
                        if (notemodal.getSc() != null && notemodal.getSc().length() > 0 && notemodal.getEc() != null && notemodal.getEc().length() > 0 && notemodal.getTc() != null && notemodal.getTc().length() > 0) {
                            shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())});
                            shape.setCornerRadius(0.0F);
                            this.owner.matchnotetext.setBackground(shape);
                            this.owner.matchnotetext.setTextColor(Color.parseColor(notemodal.getTc()));
                        }

                        // Only "left", "center" and "right" are matched, ignoring case; any other
                        // value keeps the current gravity.
                        if (notemodal.getA() != null) {
                            if (notemodal.getA().equalsIgnoreCase("left")) {
                                this.owner.matchnotetext.setGravity(Gravity.LEFT);
                            } else if (notemodal.getA().equalsIgnoreCase("center")) {
                                this.owner.matchnotetext.setGravity(Gravity.CENTER);
                            } else if (notemodal.getA().equalsIgnoreCase("right")) {
                                this.owner.matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }

                        if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                            // The style must be a JSON object string. Invalid JSON or a non-object
                            // value throws, and the catch hides the note.
                            json = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                            if (json.get("p") != null && json.get("p").getAsString().length() > 0) {
                                int pl = 15;
                                int pt = 5;
                                int pr = 15;
                                int pb = 5;
                                // The -1 limit keeps trailing empty parts, so "20,8,," yields four
                                // parts and gives padding 20, 8, 15, 5, with empty parts falling
                                // back to the defaults. A value with fewer than four parts, such
                                // as "10,5", throws on p[2] and the note is hidden.
                                String[] p = json.get("p").getAsString().split(",", -1);
                                if (p[0] != null && p[0].length() > 0) {
                                    pl = Integer.parseInt(p[0]);
                                }

                                if (p[1] != null && p[1].length() > 0) {
                                    pt = Integer.parseInt(p[1]);
                                }

                                if (p[2] != null && p[2].length() > 0) {
                                    pr = Integer.parseInt(p[2]);
                                }

                                if (p[3] != null && p[3].length() > 0) {
                                    pb = Integer.parseInt(p[3]);
                                }
                                // View.setPadding takes raw pixels, so these numbers are not
                                // scaled for screen density.
                                this.owner.matchnotetext.setPadding(pl, pt, pr, pb);
                            }else {
                                this.owner.matchnotetext.setPadding(15, 5, 15, 5);
                            }
                            if (json.get("m") != null && json.get("m").getAsString().length() > 0) {
                                int ml = 0;
                                int mt = 0;
                                int mr = 0;
                                int mb = 0;
                                // Margins use the same four-part comma format as padding, but
                                // empty parts default to 0.
                                String[] m = json.get("m").getAsString().split(",", -1);
                                if (m[0] != null && m[0].length() > 0) {
                                    ml = Integer.parseInt(m[0]);
                                }

                                if (m[1] != null && m[1].length() > 0) {
                                    mt = Integer.parseInt(m[1]);
                                }

                                if (m[2] != null && m[2].length() > 0) {
                                    mr = Integer.parseInt(m[2]);
                                }

                                if (m[3] != null && m[3].length() > 0) {
                                    mb = Integer.parseInt(m[3]);
                                }

                                // New LinearLayout params replace whatever the layout gave the
                                // note, with width MATCH_PARENT, height WRAP_CONTENT and the
                                // parsed margins, which are also in pixels.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(ml, mt, mr, mb);
                                this.owner.matchnotetext.setLayoutParams(params);
                            }else{
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, 0, 0);
                                this.owner.matchnotetext.setLayoutParams(params);
                            }

                            // The "sl" flag sets single-line mode only when it equals "y"; the
                            // "mq" flag two lines down sets single-line again, and that later call
                            // is what the text view keeps.
                            this.owner.matchnotetext.setSingleLine(json.get("sl") != null && json.get("sl").getAsString().equalsIgnoreCase("y"));
                            // The "ts" value is parsed as a float and passed to
                            // setTextSize(float), which uses scaled pixels, so "14.5" gives
                            // 14.5sp. A missing or empty value gives 12sp, and a non-number throws
                            // into the catch.
                            this.owner.matchnotetext.setTextSize((json.get("ts") != null && json.get("ts").getAsString().length() > 0) ? Float.parseFloat(json.get("ts").getAsString()) : 12.0f);
                            this.owner.matchnotetext.setSingleLine(json.get("mq") != null && json.get("mq").getAsString().equalsIgnoreCase("y"));
                            // A TextView marquee scrolls only while the view is selected, so
                            // selection follows the same "mq" flag as single-line mode.
                            this.owner.matchnotetext.setSelected(json.get("mq") != null && json.get("mq").getAsString().equalsIgnoreCase("y"));
                            this.owner.matchnotetext.setTypeface(null, (json.get("b") != null && json.get("b").getAsString().equalsIgnoreCase("y")) ? Typeface.BOLD : Typeface.NORMAL);
                            // Any non-empty "anim" value, not only "y", starts a fade between 30%
                            // and full opacity that lasts 3 seconds each way and reverses forever
                            // after a 20 ms offset.
                            if (json.get("anim") != null && json.get("anim").getAsString().length() > 0) {
                                Animation animation = new AlphaAnimation(0.3F, 1.0F);
                                animation.setDuration(3L * 1000L);
                                animation.setStartOffset(20L);
                                animation.setRepeatMode(Animation.REVERSE);
                                animation.setRepeatCount(Animation.INFINITE);
                                this.owner.matchnotetext.startAnimation(animation);
                            }
                        } else {
                            // Without a style, padding, line mode, text size, selection and
                            // typeface go back to their defaults, while gravity, margins and
                            // background keep their previous values.
                            this.owner.matchnotetext.setPadding(15, 5, 15, 5);
                            this.owner.matchnotetext.setSingleLine(false);
                            this.owner.matchnotetext.setTextSize(12.0F);
                            this.owner.matchnotetext.setSelected(false);
                            this.owner.matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        String matchid;
                        String contestid;
                        // The note becomes clickable only when it has a type. Missing ids become
                        // "", which fails the length checks in onclickHorizontal, so types that
                        // need an id then start nothing.
                        if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                            this.owner.matchnotetext.setClickable(true);
                            matchid = "";
                            contestid = "";
                            if (notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0) {
                                matchid = notemodal.getMatch_id();
                            }

                            if (notemodal.getContestid() != null && notemodal.getContestid().length() > 0) {
                                contestid = notemodal.getContestid();
                            }

                            // Copies are made because the lambda may only capture effectively
                            // final locals.
                            String finalMatchid = matchid;
                            String finalContestid = contestid;
                            this.owner.matchnotetext.setOnClickListener(view -> onNoteClick(this, notemodal, finalMatchid, finalContestid, view));
                        } else {
                            this.owner.matchnotetext.setClickable(false);
                        }

                        this.owner.matchnotetext.setText(notemodal.getN());
                        this.owner.matchnotetext.setVisibility(View.VISIBLE);
                    } else {
                        // Empty note text clears and hides the banner, as does a missing note
                        // below.
                        this.owner.matchnotetext.setText("");
                        this.owner.matchnotetext.setVisibility(View.GONE);
                    }
                } else {
                    this.owner.matchnotetext.setText("");
                    this.owner.matchnotetext.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                this.owner.matchnotetext.setText("");
                this.owner.matchnotetext.setVisibility(View.GONE);
            }

            // Runs after either branch and after the catch, so the spinner is hidden once the
            // response has been handled.
            this.owner.progressBar.setVisibility(View.GONE);
        }
    }
}
