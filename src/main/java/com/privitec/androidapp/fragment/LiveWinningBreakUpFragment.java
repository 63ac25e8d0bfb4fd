/*
 * Shows the prize breakup for one contest on a live match, using match and league ids read from
 * the host activity's intent. onCreateView builds two lists, each with its own adapter over a list
 * the fragment owns, and then starts a request to the cricket, football or kabaddi service, chosen
 * by the user's saved favourite sport. The response callback refills one of the lists and decides
 * which section and which note are visible. The win-type switch flips between the maximum and
 * current sections and refetches when set to current. If the saved sport matches none of the
 * three, it is reset to cricket and the app restarts at the main screen.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.FaqActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.WinningBreakupAdapter;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveWinningBreakUpFragment extends Fragment {
    private View v;
    private String leagueid;
    private String matchid;
    RecyclerView maxprizerecycler, currentprize_recycler;
    /**
     * Set to "max" or "current" by the switch handler to record which breakup view the switch last
     * selected.
     */
    String type="max";
    Switch wintypeswitch;
    LinearLayout maxprizeslay,currentprizeslay,text_lay,switchlay;
    WinningBreakupAdapter maxbreakupadapter, currentprizeadapter;
    /**
     * Each list backs one adapter and is refilled in place with clear and addAll, followed by
     * notifyDataSetChanged on that adapter.
     */
    ArrayList<WinningBreakupModal> staticbreakup, dynamicbreakup;
    TextView windisttypetext, taxpagelink, noteamsjoinedtext,dynamicbreakupnote, dynamicbreakuptext;
    /**
     * Made visible before each request and hidden on every response, failure and bind path.
     */
    RelativeLayout progressBar;
    private UserSharedPreferences userSharedPreferences;
    /**
     * The three clients are rebuilt on each fetch against the same "master" base URL, and only the
     * one matching the saved sport is used.
     */
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        v=inflater.inflate(R.layout.winning_breakup_new, container, false);
        userSharedPreferences= new UserSharedPreferences(getActivity());
        api= ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        // The ids come from the host activity's intent rather than fragment arguments, so they are
        // null if the extras are missing and are passed on unchanged to the request.
        Intent intent = getActivity().getIntent();
        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");

        wintypeswitch=v.findViewById(R.id.wintypeswitch);
        maxprizeslay = v.findViewById(R.id.maxprizeslay);
        currentprizeslay = v.findViewById(R.id.currentprizeslay);
        switchlay = v.findViewById(R.id.switchlay);
        windisttypetext = v.findViewById(R.id.windisttypetext);
        noteamsjoinedtext = v.findViewById(R.id.noteamsjoinedtext);
        taxpagelink = v.findViewById(R.id.taxpagelink);
        dynamicbreakupnote = v.findViewById(R.id.dynamicbreakupnote);
        progressBar = v.findViewById(R.id.progressBar);
        dynamicbreakuptext = v.findViewById(R.id.dynamicbreakuptext);

        currentprize_recycler=v.findViewById(R.id.currentprize_recycler);
        maxprizerecycler=v.findViewById(R.id.maxprizerecycler);
        text_lay=v.findViewById(R.id.text_lay);
        staticbreakup=new ArrayList<>();
        dynamicbreakup = new ArrayList<>();

        // Both recyclers get the same vertical linear setup and differ only in the list their
        // adapter wraps.
        maxbreakupadapter = new WinningBreakupAdapter(getActivity(),staticbreakup );
        maxprizerecycler.setVisibility(View.VISIBLE);
        maxprizerecycler.setHasFixedSize(true);
        maxprizerecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        maxprizerecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        maxprizerecycler.setAdapter(maxbreakupadapter);

        currentprizeadapter = new WinningBreakupAdapter(getActivity(), dynamicbreakup);
        currentprize_recycler.setVisibility(View.VISIBLE);
        currentprize_recycler.setHasFixedSize(true);
        currentprize_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        currentprize_recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        currentprize_recycler.setAdapter(currentprizeadapter);

        // Both listeners go through static helpers that forward to private instance methods.
        taxpagelink.setOnClickListener(view -> openTermsConditions(this, view));
        wintypeswitch.setOnCheckedChangeListener((compoundButton, b) -> onWinTypeToggled(this, compoundButton, b));

        // The breakup is fetched every time the view is created.
        getwinningbreakup(matchid, leagueid);

        return v;
    }

    /**
     * Forwards a click on the tax page link to openTermsPage on the given fragment.
     */
    public static void openTermsConditions(LiveWinningBreakUpFragment liveWinningBreakUpFragment, View view) {
        liveWinningBreakUpFragment.openTermsPage(view);
    }

    /**
     * Forwards the switch state to onWinTypeChanged on the given fragment.
     */
    public static void onWinTypeToggled(LiveWinningBreakUpFragment liveWinningBreakUpFragment, CompoundButton compoundButton, boolean b) {
        liveWinningBreakUpFragment.onWinTypeChanged(compoundButton, b);
    }

    /**
     * Picks a call by sport, enqueues it asynchronously, and hands a successful body to
     * bindBreakupData on the main thread through the Retrofit callback.
     */
    private void getwinningbreakup(String matchid, String leagueid){
        progressBar.setVisibility(View.VISIBLE);
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        Call<FantasyBreakup> call = null;
        // A null sport or any value other than the three handled leaves call null, which leads to
        // the restart branch below.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // The token is sent as a bearer header, so a stored token "abc" becomes "Bearer abc".
            call = api.getlivewinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballliveviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddiliveviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
        }
        if (call != null) {
            call.enqueue(new Callback<FantasyBreakup>() {
                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    // isSuccessful covers HTTP codes 200 to 299. Any other code only hides the
                    // progress overlay and leaves the lists and sections as they were.
                    if (response.isSuccessful()) {
                        bindResponseBreakup(LiveWinningBreakUpFragment.this, response.body());
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable t) {
                    // Network or parsing failures are handled the same way as an unsuccessful
                    // response.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Unsupported sport: fall back to cricket and restart the main screen
            userSharedPreferences.setFavsport("CRICKET");
            // The maintabindex extra tells MainActivity to open on the fantasy tab.
            Intent intent2 = new Intent(getActivity(), MainActivity.class);
            intent2.putExtra("maintabindex", "fantasy");
            // NEW_TASK with CLEAR_TASK makes the new main screen the only activity in its task,
            // and finish then closes this host as well.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent2);
            getActivity().finish();
        }
    }

    /**
     * Forwards a response body to bindBreakupData on the given fragment.
     */
    public static void bindResponseBreakup(LiveWinningBreakUpFragment liveWinningBreakUpFragment, FantasyBreakup fantasyBreakup) {
        liveWinningBreakUpFragment.bindBreakupData(fantasyBreakup);
    }

    private void bindBreakupData(FantasyBreakup response) {
        // The switch row is hidden whenever a response is bound.
        switchlay.setVisibility(View.GONE);
        // Only a breakup type of "dynamic", in any case, takes this branch. A null or any other
        // type is shown as a static breakup.
        if (response.getBreakuptype() != null && response.getBreakuptype().equalsIgnoreCase("dynamic")) {
            // Holds the section to hide after the branch: the current section by default, or the
            // maximum section once a final dynamic breakup is shown. With finalbreakup "yes" the
            // current list shows and the maximum one hides; otherwise the reverse.
            View view = currentprizeslay;
            if (response.getFinalbreakup() != null && response.getFinalbreakup().equalsIgnoreCase("yes")) {
                dynamicbreakup.clear();
                dynamicbreakup.addAll(response.getDynamicbreakup());
                currentprizeadapter.notifyDataSetChanged();
                currentprizeslay.setVisibility(View.VISIBLE);
                text_lay.setVisibility(View.VISIBLE);
                view = maxprizeslay;
            } else {
                // The static list is cleared before refilling, like the dynamic list above.
                staticbreakup.clear();
                staticbreakup.addAll(response.getStaticbreakup());
                maxbreakupadapter.notifyDataSetChanged();
                dynamicbreakupnote.setVisibility(View.GONE);
                maxprizeslay.setVisibility(View.VISIBLE);
            }
            view.setVisibility(View.GONE);
            try {
                // The adjustment note appears only when fewer teams joined than the maximum, for
                // example 40 of 100. With 100 of 100 the note keeps whatever visibility it already
                // had.
                if (response.getCurrentparticipants() < response.getTotalparticipants() ) {
                    if (response.getFinalbreakup() != null && response.getFinalbreakup().equalsIgnoreCase("yes")) {
                        if (response.getFinaldynamicwinnings() != null && response.getFinaldynamicwinnings() > 0) {
                            // A positive revised amount of 2500 is appended after the rupee sign
                            // as "₹2500". A null or zero amount uses the plain note instead.
                            dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined. Revised winning amount Distribution is \u20b9" + response.getFinaldynamicwinnings());
                            dynamicbreakuptext.setVisibility(View.VISIBLE);
                        } else {
                            dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                            dynamicbreakuptext.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                        dynamicbreakuptext.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                dynamicbreakuptext.setVisibility(View.VISIBLE);
            }
        } else {
            // A static breakup hides the dynamic note and the current section and shows only the
            // maximum list.
            dynamicbreakuptext.setVisibility(View.GONE);
            staticbreakup.clear();
            staticbreakup.addAll(response.getStaticbreakup());
            maxbreakupadapter.notifyDataSetChanged();
            dynamicbreakupnote.setVisibility(View.GONE);
            maxprizeslay.setVisibility(View.VISIBLE);
            currentprizeslay.setVisibility(View.GONE);
        }
        // Runs after either branch, including after the catch, so the overlay never stays up once
        // a body is bound.
        progressBar.setVisibility(View.GONE);
    }

    private void openTermsPage(View v) {
        // FaqActivity receives a display title and a web key naming the terms page.
        Intent sendToWeb = new Intent(getActivity(), FaqActivity.class);
        sendToWeb.putExtra("pagename", "Terms and Conditions");
        sendToWeb.putExtra("weburl", "termsconditions");
        getActivity().startActivity(sendToWeb);
    }

    /**
     * Checked selects the current view and refetches. Unchecked selects the maximum view locally
     * without a request.
     */
    private void onWinTypeChanged(CompoundButton compoundButton, boolean b) {
        if(b){
            type="current";
            currentprizeslay.setVisibility(View.VISIBLE);
            maxprizeslay.setVisibility(View.GONE);
            windisttypetext.setText("CURRENT");
            // The refetch binds again through bindBreakupData, which may override the visibility
            // set just above, depending on the response's breakup type.
            getwinningbreakup(matchid, leagueid);
        } else {
            type="max";
            maxprizeslay.setVisibility(View.VISIBLE);
            currentprizeslay.setVisibility(View.GONE);
            windisttypetext.setText("MAXIMUM");
            // Only the unchecked path hides the no-teams text.
            noteamsjoinedtext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The context is fetched and discarded. getView must be non-null here or this call throws.
        getView().getContext();
    }

    /**
     * Shows a short snackbar anchored to the given view, then moves it to the top, recolours it,
     * centres its text and makes a tap dismiss it.
     */
    public void setSnackBar(View v, String snackTitle) {
        final com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(v, snackTitle, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
        snackbar.show();
        com.google.android.material.snackbar.Snackbar.SnackbarLayout snackbarLayout = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = (TextView) snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        // The cast requires that the snackbar's parent gives it FrameLayout layout parameters.
        // Otherwise it throws a ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(layoutParams);
        // The snackbar is restyled after show, so the new position and colour are applied to the
        // view already displayed.
        snackbarLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

}
