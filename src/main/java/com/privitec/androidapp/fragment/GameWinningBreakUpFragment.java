/*
 * Shows a contest's prize breakup as two lists: a maximum list backed by staticbreakup and a
 * current list backed by dynamicbreakup. onCreateView reads the game and contest ids from the host
 * activity's intent, binds each RecyclerView to an adapter over one of those lists, and starts a
 * network request. The response goes to binddata5, which refills the lists in place, notifies the
 * adapters and uses the type field to choose which layout is visible. Turning the switch on sets
 * type to "current" and fetches again; turning it off only shows the maximum list already loaded.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.FaqActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.WinningBreakupAdapter;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameWinningBreakUpFragment extends Fragment {

    private View v;
    TextView windisttypetext,noteamsjoinedtext,taxpagelink, dynamicbreakupnote;
    /**
     * These static helpers take the fragment instance as a parameter, which gives code outside
     * this class a way to reach the private handlers showTermsPage, changeWinType and binddata5.
     */
    public static void openTermsPage(GameWinningBreakUpFragment fragment, View view) { fragment.showTermsPage(view); }
    public static void onWinTypeToggled(GameWinningBreakUpFragment fragment, CompoundButton button, boolean checked) {
        fragment.changeWinType(button, checked); }
    public static void applyBreakupResponse(GameWinningBreakUpFragment fragment, FantasyBreakup breakup) {
        fragment.binddata5(breakup); }

    LinearLayout currentprizeslay , maxprizeslay , switchlay;
    Switch wintypeswitch;
    LinearLayout text_lay;
    /**
     * The empty default is replaced in onCreateView by the intent extra, which is null when the
     * extra is absent.
     */
    private String contest_id = "";
    private String game_id = "";

    private UserSharedPreferences userSharedPreferences;
    private GameApiClient gameApiClient;

    RecyclerView maxprizerecycler;
    WinningBreakupAdapter maxbreakupadapter;

    RecyclerView currentprize_recycler;
    WinningBreakupAdapter currentprizeadapter;

    RelativeLayout progressBar;
    /**
     * Both lists are created once and afterwards only refilled with clear or addAll plus
     * notifyDataSetChanged, so each adapter keeps rendering the same instance it was built with.
     */
    ArrayList<WinningBreakupModal> staticbreakup , dynamicbreakup;

    /**
     * Holds either "max" or "current". changeWinType sets it, and binddata5 reads it to decide
     * which prize layout is shown and whether noteamsjoinedtext appears.
     */
    String type = "max";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.winning_breakup_new, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());

        // The API client is built against the base URL stored under the "master" key.
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));

        // The fragment depends on its host activity having been started with "contestid" and
        // "gameid" extras; if either is missing, the field holds null.
        Intent intent = getActivity().getIntent();
        contest_id = intent.getStringExtra("contestid");
        game_id  = intent.getStringExtra("gameid");

        wintypeswitch = (Switch) v.findViewById(R.id.wintypeswitch);
        maxprizeslay = (LinearLayout) v.findViewById(R.id.maxprizeslay);
        currentprizeslay = (LinearLayout) v.findViewById(R.id.currentprizeslay);
        switchlay = (LinearLayout) v.findViewById(R.id.switchlay);
        windisttypetext = (TextView) v. findViewById(R.id.windisttypetext);
        noteamsjoinedtext = (TextView) v.findViewById(R.id.noteamsjoinedtext);
        taxpagelink = (TextView) v.findViewById(R.id.taxpagelink);
        dynamicbreakupnote = (TextView) v.findViewById(R.id.dynamicbreakupnote);
        progressBar =  v.findViewById(R.id.progressBar);

        currentprize_recycler = (RecyclerView) v.findViewById(R.id.currentprize_recycler);

        maxprizerecycler = (RecyclerView) v.findViewById(R.id.maxprizerecycler);
        text_lay = (LinearLayout) v.findViewById(R.id.text_lay);

        staticbreakup = new ArrayList<WinningBreakupModal>();
        dynamicbreakup = new ArrayList<WinningBreakupModal>();

        //Setting prize breakup Recycler view
        maxbreakupadapter = new WinningBreakupAdapter(getActivity(), staticbreakup);
        maxprizerecycler.setVisibility(View.VISIBLE);
        maxprizerecycler.setHasFixedSize(true);
        maxprizerecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        maxprizerecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        maxprizerecycler.setAdapter(maxbreakupadapter);

        // Setting Current Prize Recycler view
        currentprizeadapter = new WinningBreakupAdapter(getActivity(), dynamicbreakup);
        currentprize_recycler.setVisibility(View.VISIBLE);
        currentprize_recycler.setHasFixedSize(true);
        currentprize_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        currentprize_recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        currentprize_recycler.setAdapter(currentprizeadapter);

        // Both listener objects receive this fragment, so click and toggle events are handled by
        // this instance.
        taxpagelink.setOnClickListener(new com.privitec.androidapp.fragment.ViewClickDispatcher(this, 4));
        wintypeswitch.setOnCheckedChangeListener(new com.privitec.androidapp.fragment.WinningBreakUpCheckedListener(this, 0));

        // The request is sent each time the view is created, and its result fills the lists bound
        // above asynchronously.
        getwinningbreakup(game_id , contest_id);

        return v;
    }

    // Making a network call to get wining breakup for a league
    private void getwinningbreakup(String game_id, String contest_id) {

        progressBar.setVisibility(View.VISIBLE);

        // The header is "Bearer " followed by the login token; for example, token abc gives
        // "Bearer abc".
        StringBuilder builder = new StringBuilder("Bearer ");
        Call<FantasyBreakup> call = gameApiClient.getgamewinningdistribution("application/json",
                builder.append(userSharedPreferences.getLogintoken()).toString()
                , userSharedPreferences.getUniqueId(),game_id,contest_id
                , Constants.appversion);

        // When no call object is returned, the favourite sport is reset to CRICKET and
        // MainActivity is opened on the fantasy tab. The NEW_TASK and CLEAR_TASK flags empty the
        // back stack, so back cannot return here.
        if(call != null) {
            call.enqueue(new Callback<FantasyBreakup>() {

                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {

                    // For a non-successful HTTP status, and in onFailure, the code only hides the
                    // progress bar; the lists keep their earlier content and no message is shown.
                    if(response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        binddata5(response.body());
                    }else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }else
        {
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(getActivity(),MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * For a "dynamic" breakup type (case-insensitive), the switch and note are shown and the
     * static list is replaced. The current list is refilled only when teamcount is above 1. With
     * teamcount 1 or null, it keeps its old rows, and noteamsjoinedtext shows only while type is
     * "current". Any other type hides the switch and note and appends the static rows to the list
     * without clearing it first.
     */
    private void binddata5(FantasyBreakup body) {
        if(body.getBreakuptype() != null && body.getBreakuptype().equalsIgnoreCase("dynamic")) {
            switchlay.setVisibility(View.VISIBLE);
            dynamicbreakupnote.setVisibility(View.VISIBLE);
            staticbreakup.clear();
            staticbreakup.addAll(body.getStaticbreakup());
            maxbreakupadapter.notifyDataSetChanged();

            if(body.getTeamcount() != null && body.getTeamcount() > 1) {
                // fill the current winning breakup
                dynamicbreakup.clear();
                dynamicbreakup.addAll(body.getDynamicbreakup());
                currentprizeadapter.notifyDataSetChanged();
                noteamsjoinedtext.setVisibility(View.GONE);
            }else {
                if(type.equalsIgnoreCase("current")) {
                    noteamsjoinedtext.setVisibility(View.VISIBLE);
                }else {
                    noteamsjoinedtext.setVisibility(View.GONE);
                }
            }
            // The recycler is made visible again here because changeWinType hides it before it
            // starts the refetch.
            currentprize_recycler.setVisibility(View.VISIBLE);
        }else {
            switchlay.setVisibility(View.GONE);
            staticbreakup.addAll(body.getStaticbreakup());
            maxbreakupadapter.notifyDataSetChanged();
            dynamicbreakupnote.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);

        // Visibility is decided last from type, so a response that arrives after a toggle still
        // shows the view the user picked.
        if(type.equalsIgnoreCase("current")) {
            maxprizeslay.setVisibility(View.GONE);
            currentprizeslay.setVisibility(View.VISIBLE);
        }else {
            maxprizeslay.setVisibility(View.VISIBLE);
            currentprizeslay.setVisibility(View.GONE);
        }
        text_lay.setVisibility(View.VISIBLE);
    }

    /**
     * Opens FaqActivity, passing a page title and a "termsconditions" key as extras.
     */
    private void showTermsPage(View v) {
        Intent intent2=new Intent(getActivity(),FaqActivity.class);
        intent2.putExtra("pagename","Tearms and Conditions");
        intent2.putExtra("weburl","termsconditions");
        getActivity().startActivity(intent2);
    }

    /**
     * The snackbar is shown and then restyled: it is moved to the top, given the pending colour,
     * and its text is centred horizontally. Tapping anywhere on it dismisses it before the short
     * timeout ends.
     */
    public void setSnackBar(View view, String message) {

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.show();

        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View layout = snackbar.getView();
        TextView textView = layout.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams) layout.getLayoutParams();
        params.gravity = Gravity.TOP;
        layout.setLayoutParams(params);
        layout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * When checked, the current layout is shown but its recycler stays hidden until the refetch
     * reaches binddata5, which makes it visible again. When unchecked, no request is made; the
     * maximum list loaded earlier is shown and the no-teams text is hidden.
     */
    private void changeWinType(CompoundButton compoundButton , boolean b) {
        if(b){
            type = "current";
            currentprizeslay.setVisibility(View.VISIBLE);
            maxprizeslay.setVisibility(View.GONE);
            currentprize_recycler.setVisibility(View.GONE);
            windisttypetext.setText("CURRENT");
            getwinningbreakup(game_id , contest_id);
        }else{
            type = "max";
            maxprizeslay.setVisibility(View.VISIBLE);
            currentprizeslay.setVisibility(View.GONE);
            windisttypetext.setText("MAXIMUM");
            noteamsjoinedtext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireView throws IllegalStateException if the fragment has no view at this point.
        requireView().getContext();
    }

}
