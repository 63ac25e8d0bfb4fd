/*
 * Shows one player's points breakdown for one match in a full-screen dialog. onCreate reads the
 * match and player ids from the fragment arguments. onCreateView binds every view and then starts
 * one asynchronous stats request. The callback either fills the header and builds one row per
 * scoring entry, or shows the no-data layout. onStart then stretches the dialog window to fill the
 * screen.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PlayerStatModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCricketPLayerStat extends DialogFragment {

    /**
     * Set only from the arguments in onCreate and passed unchanged to the stats request.
     */
    String playerid;
    String matchid;
    String from;
    TextView playertype;
    TextView playername;
    TextView playerteam;
    TextView playercredits;
    TextView playertotalpoints;
    CardView data_lay;
    LinearLayout no_datalay;
    LinearLayout act_back;
    ProgressBar progressBar;
    UserSharedPreferences userSharedPreferences;
    TextView playersselectedby;
    ImageView playerimage;
    TextView totalpoints;
    LinearLayout statlay;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so getDialog() is non-null here. The animation style is
        // set again in onStart.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MY_DIALOGONE);
        // getArguments() must be non-null and should carry "matchid" and "playerid"; a missing key
        // leaves the field null and sends null to the request.
        Bundle arguments = getArguments();

        matchid = arguments.getString("matchid");
        playerid = arguments.getString("playerid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_singlelayer_stats, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        playertype = view.findViewById(R.id.playertype);
        playername = view.findViewById(R.id.playername);
        playerteam = view.findViewById(R.id.playerteam);
        playercredits = view.findViewById(R.id.playercredits);
        playertotalpoints = view.findViewById(R.id.playertotalpoints);
        data_lay = view.findViewById(R.id.data_lay);
        no_datalay = view.findViewById(R.id.no_datalay);
        act_back = view.findViewById(R.id.act_back);
        progressBar = view.findViewById(R.id.progressBar);
        playersselectedby = view.findViewById(R.id.playersselectedby);
        playerimage = view.findViewById(R.id.playerimage);
        totalpoints = view.findViewById(R.id.totalpoints);
        statlay = view.findViewById(R.id.statlay);


        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Started only after every view field is bound, because the callback writes straight into
        // those views.
        singleplayerstats(matchid, playerid);


        return view;

    }

    private void singleplayerstats(String matchid, String playerid) {
        progressBar.setVisibility(View.VISIBLE);
        // The base URL comes from preferences under the key "playerstats", so this endpoint can
        // differ from other screens.
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("playerstats"));
        // Header order is content type, bearer login token and device unique id, followed by match
        // id, player id and app version.
        Call<PlayerStatModal> call = apiClient.getsinglegetplayerstats("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, playerid, Constants.appversion);
        call.enqueue(new Callback<PlayerStatModal>() {
            @Override
            public void onResponse(Call<PlayerStatModal> call, Response<PlayerStatModal> response) {
                // The data branch needs three things together: a 2xx response, a non-null body,
                // and a status equal to "success" in any letter case.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {

                    bindData2(response.body());
                    progressBar.setVisibility(View.GONE);
                    data_lay.setVisibility(View.VISIBLE);
                    no_datalay.setVisibility(View.GONE);
                } else {

                    // A non-2xx response, an empty body or any other status all fall here and show
                    // the no-data layout instead of the card.
                    data_lay.setVisibility(View.GONE);
                    no_datalay.setVisibility(View.VISIBLE);
                }
                // Hides the spinner on both branches, so the earlier hide in the success branch
                // changes nothing.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<PlayerStatModal> call, Throwable t) {
                // A network failure only logs and hides the spinner; neither the data nor the
                // no-data layout is toggled, so both keep their inflated visibility.
                Log.e("arenaapp", "" + t);
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    private void bindData2(PlayerStatModal body) {

        // Each header field is written only when the server value is present, and "notset" counts
        // as absent. Otherwise the view keeps its layout text.
        if (body.getPlayerdetail() != null) {
            if (body.getPlayerdetail().getPlayercredit() != null) {
                playercredits.setText("" + body.getPlayerdetail().getPlayercredit());
            }
            if (body.getPlayerdetail().getTotalpoints() != null) {
                playertotalpoints.setText(body.getPlayerdetail().getTotalpoints());
                totalpoints.setText(body.getPlayerdetail().getTotalpoints());

            }
            if (body.getPlayerdetail().getPlayerselby() != null) {
                playersselectedby.setText("" + body.getPlayerdetail().getPlayerselby());
            }
            // Prefers the full name and falls back to the short name. For example, full name
            // "notset" with name "R. Singh" shows "R. Singh"; if both are absent, the text is left
            // unchanged.
            if (body.getPlayerdetail().getPlayerfullname() != null && !body.getPlayerdetail().getPlayerfullname().equalsIgnoreCase("notset")) {
                playername.setText(body.getPlayerdetail().getPlayerfullname() + "");
            } else if (body.getPlayerdetail().getPlayername() != null && !body.getPlayerdetail().getPlayername().equalsIgnoreCase("notset")) {
                playername.setText(body.getPlayerdetail().getPlayername() + "");
            }
            if (body.getPlayerdetail().getPlayerteam() != null && !body.getPlayerdetail().getPlayerteam().equalsIgnoreCase("notset")) {
                playerteam.setText("" + body.getPlayerdetail().getPlayerteam());
            }
            if (body.getPlayerdetail().getPlayertype() != null && !body.getPlayerdetail().getPlayertype().equalsIgnoreCase("notset")) {
                playertype.setText("" + body.getPlayerdetail().getPlayertype());
            }
            // Only "team1" (any case) selects the first image; every other value, including null,
            // selects the second.
            if (body.getPlayerdetail().getTeamtype() != null && body.getPlayerdetail().getTeamtype().equalsIgnoreCase("team1")) {
                playerimage.setImageResource(R.drawable.playerteamone);

            } else {
                playerimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        if (body.getPlayerpoints() != null) {
            // Skips building rows if the fragment is detached or its activity is finishing, since
            // the inflater is fetched from the activity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Clears earlier rows so that binding twice does not duplicate the list.
                statlay.removeAllViews();

                for (int i = 0; i < body.getPlayerpoints().size(); i++) {
                    LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent and attached below with addView, so the row's root
                    // layout params are not taken from statlay.
                    View v = vi.inflate(R.layout.statsrow, null);


                    TextView param = v.findViewById(R.id.param);
                    TextView actual = v.findViewById(R.id.actual);
                    TextView points = v.findViewById(R.id.points);

                    // Each of the three cells is filled only when its value is non-null; a null
                    // leaves the row template's default text.
                    if (body.getPlayerpoints().get(i).getName() != null) {
                        param.setText("" + body.getPlayerpoints().get(i).getName());
                    }
                    if (body.getPlayerpoints().get(i).getActual() != null) {
                        actual.setText("" + body.getPlayerpoints().get(i).getActual());
                    }
                    if (body.getPlayerpoints().get(i).getPoints() != null) {
                        points.setText("" + body.getPlayerpoints().get(i).getPoints());
                    }

                    statlay.addView(v);
                }


            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Window size is applied in onStart because the dialog window exists and is shown by
            // then; MATCH_PARENT in both dimensions makes it full screen.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        }


    }
}
