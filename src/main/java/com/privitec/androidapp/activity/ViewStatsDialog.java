/*
 * Shows a full-screen dialog with one player's record from earlier matches: a header with name,
 * points, credit, team and photo, a list of past matches, and chips for the user's current teams
 * that include the player. onCreate reads the match id, player id, team type, sport and image name
 * from the arguments and creates the preferences helper. onCreateView binds the views, attaches
 * the adapter to the shared matches list, starts the request and picks the header image. When the
 * reply arrives, binddata5 fills the header and list and calls addteamviews for the chips. Tapping
 * a row opens SinglePlayerStatsActivity for that match.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.MatchStatAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.PlayerStat;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ItemClickListener so that row taps from MatchStatAdapter arrive in onClick(position),
 * where the position indexes the matches list.
 */
public class ViewStatsDialog extends DialogFragment implements ItemClickListener {
    /**
     * The adapter is built over this list, so binddata5 appends to it and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    ArrayList<Fantasyteamplayer> matches = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * sport and playerimg start as "" but onCreate overwrites them with argument values, which are
     * null when a key is absent; onCreateView checks them for null for this reason.
     */
    String matchid,playerid,teamtype,sport="",imgurl="",playerimg="";
    TextView playername,playercredit,playertypeteam,playerpoints,noselectteamtext;
    MatchStatAdapter adapter;
    FlexboxLayout flexboxlayout;
    ImageView closedialog,team_image;
    private UserSharedPreferences userSharedPreferences;
    ProgressBar progressBar;
    /**
     * The three clients are rebuilt on every getteamplayers call, all against the same
     * "playerstats" base URL; only the one for the favourite sport is used.
     */
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    LinearLayout main_lay,no_datalay;
    TextView noprevioustext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.previous_player_stat, container, false);
        playername=view.findViewById(R.id.playername);
        playertypeteam=view.findViewById(R.id.playertypeteam);
        playercredit=view.findViewById(R.id.playercredit);
        playerpoints=view.findViewById(R.id.playerpoints);
        recyclerView=view.findViewById(R.id.statmatchesrecycler);
        flexboxlayout=view.findViewById(R.id.flexboxlayout);
        closedialog=view.findViewById(R.id.closedialog);
        team_image=view.findViewById(R.id.team_image);
        progressBar=view.findViewById(R.id.progressBar);
        noselectteamtext=view.findViewById(R.id.noselectteamtext);
        no_datalay=view.findViewById(R.id.no_datalay);
        noprevioustext=view.findViewById(R.id.noprevioustext);
        main_lay=view.findViewById(R.id.main_lay);

        // The adapter must exist before getteamplayers runs, because the response callback
        // notifies it.
        adapter = new MatchStatAdapter(matches, getActivity());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The fetch must start after every findViewById above, because its callback writes to
        // progressBar, main_lay, no_datalay and the text views.
        getteamplayers(matchid,playerid);


        // A remote image is loaded only when playerimg and sport are both non-empty; the URL is
        // plain concatenation, e.g. imgurl "h/", sport "s/", playerimg "p.png" gives "h/s/p.png".
        // In every other case a placeholder is used: the team-one drawable when teamtype equals
        // "team1" ignoring case, otherwise the team-two drawable, including when teamtype is null.
        if(playerimg!=null && playerimg.length()>0){
            if(sport!=null && sport.length()>0){
                String pimg=imgurl+sport+playerimg;
                Glide.with(getActivity()).load(pimg)
                        .into(team_image);
            }else {
                if (teamtype != null && teamtype.equalsIgnoreCase("team1")) {
                    team_image.setImageResource(R.drawable.playerteamone);
                } else {
                    team_image.setImageResource(R.drawable.playerteamtwo);
                }
            }

        }else {
            if (teamtype != null && teamtype.equalsIgnoreCase("team1")) {
                team_image.setImageResource(R.drawable.playerteamone);
            } else {
                team_image.setImageResource(R.drawable.playerteamtwo);
            }
        }

        return view;
    }


    /**
     * A null response body leaves every view unchanged. A detail field that is null leaves its
     * view's existing text in place.
     */
    private void binddata5(PlayerStat playerstats) {
        if(playerstats!=null){
            if(playerstats.getPlayerdetail()!=null){
                if(playerstats.getPlayerdetail().getPlayername()!=null)
                {
                    if(playerstats.getPlayerdetail().getPlayershortname()!=null &&
                            playerstats.getPlayerdetail().getPlayershortname().length()>0)
                    {
                        playername.setText(playerstats.getPlayerdetail().getPlayershortname());
                    }
                    else
                    {
                        playername.setText(playerstats.getPlayerdetail().getPlayername());
                    }
                }
                // This block runs after the one above and overrides it. The full name wins when
                // non-empty, then the short name when non-empty. For example, an empty full name
                // with short name "AB" shows "AB". Only a non-null empty full name with no short
                // name leaves the empty full name from the block above.
                if(playerstats.getPlayerdetail().getPlayername()!=null && playerstats.getPlayerdetail().getPlayername().length()>0)
                {
                    playername.setText(playerstats.getPlayerdetail().getPlayername());
                }else if(playerstats.getPlayerdetail().getPlayershortname()!=null && playerstats.getPlayerdetail().getPlayershortname().length()>0)
                {
                    playername.setText(playerstats.getPlayerdetail().getPlayershortname());
                }
                if(playerstats.getPlayerdetail().getPlayerpoints()!=null){
                    playerpoints.setText(playerstats.getPlayerdetail().getPlayerpoints()+"");
                }
                if(playerstats.getPlayerdetail().getPlayercredit()!=null){
                    playercredit.setText(playerstats.getPlayerdetail().getPlayercredit()+"");
                }
                if(playerstats.getPlayerdetail().getTeamshortname()!=null && playerstats.getPlayerdetail().getPlayertype()!=null){
                    playertypeteam.setText(playerstats.getPlayerdetail().getTeamshortname()+" - "+playerstats.getPlayerdetail().getPlayertype());
                }
            }
            // Rows are appended, not replaced, so binding the same response twice would show each
            // match twice. A null or empty list hides the recycler and shows noprevioustext
            // instead.
            if(playerstats.getPlayerstats()!=null && playerstats.getPlayerstats().size()>0){
                matches.addAll(playerstats.getPlayerstats());
                recyclerView.setVisibility(View.VISIBLE);
                noprevioustext.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }else {
                recyclerView.setVisibility(View.GONE);
                noprevioustext.setVisibility(View.VISIBLE);
            }
            // When incurrentteams is null, neither the flexbox nor noselectteamtext changes
            // visibility, so the layout's default state stays.
            if(playerstats.getIncurrentteams()!=null){
                if(playerstats.getIncurrentteams().size()>0){
                    flexboxlayout.setVisibility(View.VISIBLE);
                    noselectteamtext.setVisibility(View.GONE);
                    addteamviews(playerstats.getIncurrentteams());
                }else {
                    flexboxlayout.setVisibility(View.GONE);
                    noselectteamtext.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Clears the flexbox first so that a rebuild does not stack old chips. It then adds one bold,
     * white, grey-rounded TextView per team name. All chips share a single LayoutParams object.
     * Names are skipped while the fragment has no activity. Any exception is printed and logged,
     * and the chips added so far are kept.
     */
    private void addteamviews(List<String> incurrentteams) {

        try {
            flexboxlayout.removeAllViews();

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // setMargins takes raw pixels, so the 10-pixel gap is not scaled for screen density.
            layoutParams.setMargins(10, 10, 10, 10);

            for (int i = 0; i < incurrentteams.size(); i++) {
                if(getActivity()!=null){
                    String teamname=incurrentteams.get(i);
                    TextView textView=new TextView(getActivity());
                    textView.setPadding(10,5,10,5);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(ResourcesCompat.getColor(getActivity().getResources(), R.color.colorWhite, null));
                    textView.setLayoutParams(layoutParams);
                    textView.setBackground(getResources().getDrawable(R.drawable.grey_background_rounded));
                    textView.setText(teamname);
                    flexboxlayout.addView(textView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }



    }

    /**
     * Shows the progress bar, then chooses the service by the stored favourite sport, compared
     * ignoring case with CRICKET, FOOTBALL or KABADDI. With a null or other sport, call stays null
     * and no request is made.
     */
    private void getteamplayers(String matchid,String playerid) {
        progressBar.setVisibility(View.VISIBLE);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("playerstats"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("playerstats"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("playerstats"));

        Call<PlayerStat> call=null;
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            // All three services take the same arguments in the same order: content type, bearer
            // token, match id, device unique id, player id and app version.
            call=api.getplayerspreviousstats("application/json", "Bearer "+userSharedPreferences.getLogintoken(),
                    matchid,userSharedPreferences.getUniqueId(),playerid,Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            call=footballapi.getfootballplayerspreviousstats("application/json", "Bearer "+userSharedPreferences.getLogintoken(),
                    matchid,userSharedPreferences.getUniqueId(),playerid,Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            call=kabaddiapi.getkabaddiplayerspreviousstats("application/json", "Bearer "+userSharedPreferences.getLogintoken(),
                    matchid,userSharedPreferences.getUniqueId(),playerid,Constants.appversion);
        }
        if(call!=null) {
            call.enqueue(new Callback<PlayerStat>() {
                @Override
                public void onFailure(Call<PlayerStat> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<PlayerStat> call, Response<PlayerStat> response) {
                    // A successful status with a null body still shows main_lay, because binddata5
                    // simply does nothing. A non-2xx status shows no_datalay instead.
                    if (response.isSuccessful()) {
                        binddata5(response.body());
                        progressBar.setVisibility(View.GONE);
                        main_lay.setVisibility(View.VISIBLE);
                        no_datalay.setVisibility(View.GONE);
                    }else{
                        main_lay.setVisibility(View.GONE);
                        no_datalay.setVisibility(View.VISIBLE);
                    }
                    // Hides the progress bar on both branches.
                    progressBar.setVisibility(View.GONE);

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Sets the open/close animation once the dialog's window exists; onStart sets it again
        // along with the window size.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
    @Override
    public void onClick(int position) {
        String bowlmtchid = matches.get(position).getMatchid();
        String bowlplayerid = matches.get(position).getPlayerid();
        // The row opens the single-match screen only when both ids are present; otherwise the tap
        // is ignored.
        if (matches.get(position).getMatchid() != null && matches.get(position).getPlayerid() != null) {
            Intent j = new Intent(getActivity(), SinglePlayerStatsActivity.class);
            j.putExtra("matchid", bowlmtchid);
            j.putExtra("playerid", bowlplayerid);
            startActivity(j);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or the style is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOGSTAT);

        // getArguments() must be non-null, so the dialog has to be created with an argument
        // bundle.
        matchid=getArguments().getString("matchid");
        playerid=getArguments().getString("playerid");
        teamtype=getArguments().getString("teamtype");
        sport=getArguments().getString("sport");
        playerimg=getArguments().getString("playerimg");

        // The preferences helper is created here because getteamplayers, called from onCreateView,
        // reads the URL, token and sport from it.
        userSharedPreferences = new UserSharedPreferences(getActivity());
        imgurl=userSharedPreferences.getUrl("imageurl");
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog fill the screen. This is set in
            // onStart because the window is available by then.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
}
