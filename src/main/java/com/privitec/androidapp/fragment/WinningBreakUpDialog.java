/*
 * Dialog anchored to the bottom of the screen that loads a league's prize breakup for the user's
 * favourite sport and shows it in one of two lists. onCreate reads the match and league ids from
 * the arguments. onCreateView wires two RecyclerViews to the shared lists and starts the request,
 * and the Retrofit callback fills the lists through binddata5 and reveals the main layout. The
 * type field, toggled by the switch, decides whether the maximum (static) list or the current
 * (dynamic) list is visible. Switching to current refetches, while switching back reuses the
 * static rows already loaded.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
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

public class WinningBreakUpDialog extends DialogFragment {

    Button ok;
    LinearLayout switchlay, maxprizeslay, currentprizeslay, text_lay, mainlay;
    RelativeLayout progresslay;
    TextView taxpagelink, windisttypetext, noteamsjoinedtext, dynamicbreakupnote;
    RecyclerView currentprize_recycler, maxprizerecycler;
    CompoundButton wintypeswitch;
    /**
     * binddata5 refills these lists in place and then notifies the adapter built on each:
     * staticbreakup with maxbreakupadapter, and dynamicbreakup with currentprizeadapter.
     */
    ArrayList<WinningBreakupModal> staticbreakup, dynamicbreakup;
    WinningBreakupAdapter maxbreakupadapter, currentprizeadapter;
    /**
     * Either "max" or "current". binddata5 reads it to choose which list layout is shown and
     * whether the no-teams text appears.
     */
    private String type = "max";

    private UserSharedPreferences userSharedPreferences;
    private String leagueid, matchid;
    ImageView closedialog;

    ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MY_DIALOGONE);
        // Requires an arguments Bundle; without one, getArguments() returns null and this line
        // throws. Missing keys leave the ids null.
        matchid= this.getArguments().getString("matchid");
        leagueid= this.getArguments().getString("leagueid");

        // getwinningbreakup needs this for the base URL, the token and the favourite sport, so it
        // must exist before onCreateView starts the request.
        userSharedPreferences=new UserSharedPreferences(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.winningbreakupdialogue, container, false);
        view.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Clears the window's default background so that only the inflated layout's own drawing is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button okButton = (Button) view.findViewById(R.id.ok);
        wintypeswitch = (CompoundButton) view.findViewById(R.id.wintypeswitch);
        maxprizeslay = (LinearLayout) view.findViewById(R.id.maxprizeslay);
        currentprizeslay = (LinearLayout) view.findViewById(R.id.currentprizeslay);
        switchlay = (LinearLayout) view.findViewById(R.id.switchlay);
        windisttypetext = (TextView) view.findViewById(R.id.windisttypetext);
        noteamsjoinedtext = (TextView) view.findViewById(R.id.noteamsjoinedtext);
        taxpagelink=view.findViewById(R.id.taxpagelink);
        currentprize_recycler = (RecyclerView) view.findViewById(R.id.currentprize_recycler);
        maxprizerecycler = (RecyclerView) view.findViewById(R.id.maxprizerecycler);
        dynamicbreakupnote = (TextView) view.findViewById(R.id.dynamicbreakupnote);

        closedialog=view.findViewById(R.id.closedialog);
        mainlay=view.findViewById(R.id.mainlay);
        progresslay=view.findViewById(R.id.progresslay);
        text_lay=view.findViewById(R.id.text_lay);

        progressBar=view.findViewById(R.id.progressBar);

        // The lists are created before the adapters that are built on them.
        staticbreakup = new ArrayList<>();
        dynamicbreakup = new ArrayList<>();

        maxbreakupadapter = new WinningBreakupAdapter(getActivity(),  staticbreakup);
        maxprizerecycler.setVisibility(View.VISIBLE);
        maxprizerecycler.setHasFixedSize(true);
        maxprizerecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        maxprizerecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        maxprizerecycler.setAdapter(maxbreakupadapter);

        currentprizeadapter = new WinningBreakupAdapter(getActivity(),  dynamicbreakup);
        currentprize_recycler.setVisibility(View.VISIBLE);
        currentprize_recycler.setHasFixedSize(true);
        currentprize_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        currentprize_recycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        currentprize_recycler.setAdapter(currentprizeadapter);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4a0d3a"), PorterDuff.Mode.MULTIPLY);

        // Toggling the switch runs onWinTypeChanged; turning it on also refetches.
        wintypeswitch.setOnCheckedChangeListener(this::onWinTypeChanged);
        // The request starts as soon as the view is built. The loading views are hidden again only
        // in the callbacks.
        getwinningbreakup(matchid,leagueid);

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    /**
     * Chooses the endpoint by the stored favourite sport (CRICKET, FOOTBALL or KABADDI,
     * case-insensitive). For any other value or null, call stays null and nothing is sent, so the
     * loading views keep their current visibility.
     */
    private void getwinningbreakup(String matchid ,String leagueid) {
        ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        FootballApiClient footballApiClient = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        KabaddiApiClient kabaddiApiClient = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        Call<FantasyBreakup> call = null;

        if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // The token is sent as a Bearer Authorization value together with the match id, league
            // id and app version.
            call = apiService.getwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            call = footballApiClient.footballviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            call = kabaddiApiClient.kabaddiviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
        }

        if(call!=null) {
            // enqueue runs asynchronously. Retrofit on Android delivers the callbacks on the main
            // thread, so they update views directly.
            call.enqueue(new Callback<FantasyBreakup>() {
                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    // A non-2xx response skips binding but still reveals the main layout, leaving
                    // the lists as they were.
                    if (response.isSuccessful()) {
                        binddata5(response.body());
                    }

                    mainlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progresslay.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable t) {
                    // On a network or parsing failure, the main layout is shown with whatever the
                    // lists already hold.
                    mainlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    progresslay.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Fills the lists from a response and sets visibility. The dynamic branch replaces the static
     * rows, and it replaces the current rows too when more than one team has joined. The other
     * branch only adds static rows.
     */
    private void binddata5(FantasyBreakup fantasyBreakup){
        if(fantasyBreakup.getBreakuptype()!=null&&fantasyBreakup.getBreakuptype().equalsIgnoreCase("dynamic")){

            switchlay.setVisibility(View.VISIBLE);
            dynamicbreakupnote.setVisibility(View.VISIBLE);

            staticbreakup.clear();
            staticbreakup.addAll(fantasyBreakup.getStaticbreakup());
            maxbreakupadapter.notifyDataSetChanged();

            // Example: teamcount 2 replaces the current rows and hides the no-teams text.
            // Teamcount 1 or null keeps the previous current rows, and the text appears only while
            // type is current.
            if(fantasyBreakup.getTeamcount()!=null&&fantasyBreakup.getTeamcount()>1) {
                dynamicbreakup.clear();
                dynamicbreakup.addAll(fantasyBreakup.getDynamicbreakup());
                currentprizeadapter.notifyDataSetChanged();
                noteamsjoinedtext.setVisibility(View.GONE);
            }else{
                if(type.equalsIgnoreCase("current")){
                    noteamsjoinedtext.setVisibility(View.VISIBLE);
                }else{
                    noteamsjoinedtext.setVisibility(View.GONE);
                }
            }
        }else{
            // Non-dynamic breakups hide the switch, so only the maximum list can be reached.
            switchlay.setVisibility(View.GONE);
            staticbreakup.addAll(fantasyBreakup.getStaticbreakup());
            maxbreakupadapter.notifyDataSetChanged();

            dynamicbreakupnote.setVisibility(View.GONE);
        }

        progressBar.setVisibility(View.GONE);
        // Re-shows the layout for the selected type, including after onWinTypeChanged hid both
        // layouts while refetching.
        if(type.equalsIgnoreCase("current")){
            maxprizeslay.setVisibility(View.GONE);
            currentprizeslay.setVisibility(View.VISIBLE);
        }else{
            maxprizeslay.setVisibility(View.VISIBLE);
            currentprizeslay.setVisibility(View.GONE);
        }

        text_lay.setVisibility(View.VISIBLE);
    }

    // entry point of WinningBreakUpCheckedListener's kind 2
    static void onSwitchChanged(WinningBreakUpDialog dialog, CompoundButton buttonView, boolean isChecked) {
        // Delegates to the private handler so that a listener class outside this one can reach it.
        dialog.onWinTypeChanged(buttonView, isChecked);
    }

    /**
     * Checked means current: both list layouts are hidden until the refetch's binddata5 shows the
     * current one. Unchecked means max: the static list is shown at once from the rows already
     * loaded, with no request.
     */
    private void onWinTypeChanged(CompoundButton buttonView, boolean isChecked){
        if(isChecked) {
            type = "current";
            currentprizeslay.setVisibility(View.GONE);
            maxprizeslay.setVisibility(View.GONE);
            windisttypetext.setText("CURRENT");
            getwinningbreakup(matchid,leagueid);
        }else {
            type = "max";
            maxprizeslay.setVisibility(View.VISIBLE);
            currentprizeslay.setVisibility(View.GONE);
            windisttypetext.setText("MAXIMUM");
            noteamsjoinedtext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter and exit animation style and pins the window to the bottom edge; the
        // dialog exists by this point.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().getWindow().getAttributes().gravity= Gravity.BOTTOM;

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog= getDialog();
        // getDialog() returns null when the fragment is not being shown as a dialog.
        if(dialog!=null){
            int wigth= ViewGroup.LayoutParams.MATCH_PARENT;
            int height= ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applied in onStart, once the dialog's window is set up: the dialog spans the full
            // width and its height fits the content.
            dialog.getWindow().setLayout(wigth,height);
        }
    }

}
