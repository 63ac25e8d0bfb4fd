/*
 * Shows one team's player list for a match as a full-screen dialog. onCreate reads the match and
 * team ids from the arguments, and onCreateView looks up every slot view before it starts the
 * network request. The Retrofit callback then hands the returned list to binddata5, which writes
 * each player into the next free slot of that player's type. The views are kept in fields so the
 * asynchronous callback can fill them after onCreateView has returned. There are five slots for
 * "DEF", five for "RAID" and three for "ALR", and a slot becomes visible only once a player is
 * written into it.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.modal.ViewTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be created with an arguments Bundle that holds the "matchid" and "teamid" strings, because
 * onCreate reads both without checking that the Bundle exists.
 */
public class KabaddiUpcomingViewTeamDialog extends DialogFragment {
    /**
     * Copied from the arguments in onCreate and passed unchanged to the request in getteamplayers.
     */
    private String matchid, teamid;
    /**
     * Supplies the server URL, login token and unique id for the request; it is created in
     * onCreate, so it is ready before onCreateView starts the call.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * One row container per slot. The bat* rows take "DEF" players, the blr* rows take "RAID"
     * players and the alr* rows take "ALR" players. binddata5 sets a row to VISIBLE only when it
     * writes a player into it, so an unfilled row keeps the visibility the layout gives it.
     */
    private LinearLayout batonelay, battwolay, batthreelay, batfourlay, batfivelay,
            blronelay, blrtwolay, blrthreelay, blrfourlay, blrfivelay,
            alronelay, alrtwolay, alrthreelay;
    /**
     * For each slot, the *cvc view carries the "C" or "VC" badge text and the *credits view is
     * handed to TeamViewHelpers with the player. The *name view shows the short name and takes the
     * team-colored background.
     */
    private TextView batonecvc, battwocvc, batthreecvc, batfourcvc, batfivecvc,
            blronecvc, blrtwocvc, blrthreecvc, blrfourcvc, blrfivecvc,
            alronecvc, alrtwocvc, alrthreecvc,
            batonecredits, battwocredits, batthreecredits, batfourcredits, batfivecredits,
            blronecredits, blrtwocredits, blrthreecredits, blrfourcredits, blrfivecredits,
            alronecredits, alrtwocredits, alrthreecredits,
            batonename, battwoname, batthreename, batfourname, batfivename,
            blronename, blrtwoname, blrthreename, blrfourname, blrfivename,
            alronename, alrtwoname, alrthreename;
    /**
     * Looked up with the other slot views but never written by binddata5, which changes only the
     * badge text views themselves.
     */
    private LinearLayout batonecvclay, battwocvclay, batthreecvclay, batfourcvclay, batfivecvclay,
            blronecvclay, blrtwocvclay, blrthreecvclay, blrfourcvclay, blrfivecvclay,
            alronecvclay, alrtwocvclay, alrthreecvclay;
    /**
     * Per-slot player icons that binddata5 switches between the team-one and team-two drawables;
     * closeground is the close icon.
     */
    private ImageView batoneimage, battwoimage, batthreeimage, batfourimage, batfiveimage,
            blroneimage, blrtwoimage, blrthreeimage, blrfourimage, blrfiveimage,
            alroneimage, alrtwoimage, alrthreeimage,
            closeground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the dialog theme in onCreate because DialogFragment only honours setStyle when
        // it is called before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOG);
        // Bundle.getString returns null for a missing key, and that null is passed on to
        // getteamplayers unchanged.
        matchid = getArguments().getString("matchid");
        teamid = getArguments().getString("teamid");

        // Built from the hosting activity, so getActivity() must be non-null at this point, as it
        // is during onCreate.
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its own
        // dialog window.
        View view = inflater.inflate(R.layout.kabaddi_grondpopup, container, false);
        // Every lookup must be done before getteamplayers runs, since the callback writes straight
        // into these fields. An id missing from kabaddi_grondpopup leaves its field null, and
        // binddata5 throws when it reaches that slot.
        batonelay = (LinearLayout) view.findViewById(R.id.batonelay);
        batonecvc = (TextView) view.findViewById(R.id.batonecvc);
        batonecvclay = (LinearLayout) view.findViewById(R.id.batonecvclay);
        batoneimage = (ImageView) view.findViewById(R.id.batoneimage);
        batonename = (TextView) view.findViewById(R.id.batonename);
        batonecredits = (TextView) view.findViewById(R.id.batonecredits);

        battwolay = (LinearLayout) view.findViewById(R.id.battwolay);
        battwocvc = (TextView) view.findViewById(R.id.battwocvc);
        battwocvclay = (LinearLayout) view.findViewById(R.id.battwocvclay);
        battwoimage = (ImageView) view.findViewById(R.id.battwoimage);
        battwoname = (TextView) view.findViewById(R.id.battwoname);
        battwocredits = (TextView) view.findViewById(R.id.battwocredits);

        batthreelay = (LinearLayout) view.findViewById(R.id.batthreelay);
        batthreecvc = (TextView) view.findViewById(R.id.batthreecvc);
        batthreecvclay = (LinearLayout) view.findViewById(R.id.batthreecvclay);
        batthreeimage = (ImageView) view.findViewById(R.id.batthreeimage);
        batthreename = (TextView) view.findViewById(R.id.batthreename);
        batthreecredits = (TextView) view.findViewById(R.id.batthreecredits);

        batfourlay = (LinearLayout) view.findViewById(R.id.batfourlay);
        batfourcvc = (TextView) view.findViewById(R.id.batfourcvc);
        batfourcvclay = (LinearLayout) view.findViewById(R.id.batfourcvclay);
        batfourimage = (ImageView) view.findViewById(R.id.batfourimage);
        batfourname = (TextView) view.findViewById(R.id.batfourname);
        batfourcredits = (TextView) view.findViewById(R.id.batfourcredits);

        batfivelay = (LinearLayout) view.findViewById(R.id.batfivelay);
        batfivecvc = (TextView) view.findViewById(R.id.batfivecvc);
        batfivecvclay = (LinearLayout) view.findViewById(R.id.batfivecvclay);
        batfiveimage = (ImageView) view.findViewById(R.id.batfiveimage);
        batfivename = (TextView) view.findViewById(R.id.batfivename);
        batfivecredits = (TextView) view.findViewById(R.id.batfivecredits);

        //Add ALR
        alronelay = (LinearLayout) view.findViewById(R.id.alronelay);
        alronecvc = (TextView) view.findViewById(R.id.alronecvc);
        alronecvclay = (LinearLayout) view.findViewById(R.id.alronecvclay);
        alroneimage = (ImageView) view.findViewById(R.id.alroneimage);
        alronename = (TextView) view.findViewById(R.id.alronename);
        alronecredits = (TextView) view.findViewById(R.id.alronecredits); 

        alrtwolay = (LinearLayout) view.findViewById(R.id.alrtwolay);
        alrtwocvc = (TextView) view.findViewById(R.id.alrtwocvc);
        alrtwocvclay = (LinearLayout) view.findViewById(R.id.alrtwocvclay);
        alrtwoimage = (ImageView) view.findViewById(R.id.alrtwoimage);
        alrtwoname = (TextView) view.findViewById(R.id.alrtwoname);
        alrtwocredits = (TextView) view.findViewById(R.id.alrtwocredits); 

        alrthreelay = (LinearLayout) view.findViewById(R.id.alrthreelay);
        alrthreecvc = (TextView) view.findViewById(R.id.alrthreecvc);
        alrthreecvclay = (LinearLayout) view.findViewById(R.id.alrthreecvclay);
        alrthreeimage = (ImageView) view.findViewById(R.id.alrthreeimage);
        alrthreename = (TextView) view.findViewById(R.id.alrthreename);
        alrthreecredits = (TextView) view.findViewById(R.id.alrthreecredits);

        // The blr* slots are filled by players whose type is "RAID".
        blronelay = (LinearLayout) view.findViewById(R.id.blronelay);
        blronecvc = (TextView) view.findViewById(R.id.blronecvc);
        blronecvclay = (LinearLayout) view.findViewById(R.id.blronecvclay);
        blroneimage = (ImageView) view.findViewById(R.id.blroneimage);
        blronename = (TextView) view.findViewById(R.id.blronename);
        blronecredits = (TextView) view.findViewById(R.id.blronecredits);

        blrtwolay = (LinearLayout) view.findViewById(R.id.blrtwolay);
        blrtwocvc = (TextView) view.findViewById(R.id.blrtwocvc);
        blrtwocvclay = (LinearLayout) view.findViewById(R.id.blrtwocvclay);
        blrtwoimage = (ImageView) view.findViewById(R.id.blrtwoimage);
        blrtwoname = (TextView) view.findViewById(R.id.blrtwoname);
        blrtwocredits = (TextView) view.findViewById(R.id.blrtwocredits);

        blrthreelay = (LinearLayout) view.findViewById(R.id.blrthreelay);
        blrthreecvc = (TextView) view.findViewById(R.id.blrthreecvc);
        blrthreecvclay = (LinearLayout) view.findViewById(R.id.blrthreecvclay);
        blrthreeimage = (ImageView) view.findViewById(R.id.blrthreeimage);
        blrthreename = (TextView) view.findViewById(R.id.blrthreename);
        blrthreecredits = (TextView) view.findViewById(R.id.blrthreecredits);

        blrfourlay = (LinearLayout) view.findViewById(R.id.blrfourlay);
        blrfourcvc = (TextView) view.findViewById(R.id.blrfourcvc);
        blrfourcvclay = (LinearLayout) view.findViewById(R.id.blrfourcvclay);
        blrfourimage = (ImageView) view.findViewById(R.id.blrfourimage);
        blrfourname = (TextView) view.findViewById(R.id.blrfourname);
        blrfourcredits = (TextView) view.findViewById(R.id.blrfourcredits);

        blrfivelay = (LinearLayout) view.findViewById(R.id.blrfivelay);
        blrfivecvc = (TextView) view.findViewById(R.id.blrfivecvc);
        blrfivecvclay = (LinearLayout) view.findViewById(R.id.blrfivecvclay);
        blrfiveimage = (ImageView) view.findViewById(R.id.blrfiveimage);
        blrfivename = (TextView) view.findViewById(R.id.blrfivename);
        blrfivecredits = (TextView) view.findViewById(R.id.blrfivecredits);


        closeground = (ImageView) view.findViewById(R.id.closeground);

        // Tapping the close icon only dismisses the dialog.
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Called last so that all slot fields are assigned before any response can be bound. The
        // request is asynchronous, so the view is returned at once with its slots still empty.
        getteamplayers(matchid, teamid);
        return view;
    }

    /**
     * Sizing happens in onStart because the dialog window exists by then.
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is shown as an embedded view rather than as a
        // dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog window fill the screen instead of
            // wrapping its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            // The same animation style is also assigned in onActivityCreated, so both assignments
            // leave the window with DialogAnimation.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }


    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Sets the window animation earlier in the lifecycle than onStart does, using the same
        // style resource.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    private void getteamplayers(String matchid, String teamid) {
        // Shows a busy screen. Both callback methods below hide it again, and onResponse does so
        // whether or not the body is usable.
        ProgressDialogHandler.showBusyScreen(getActivity());
        // Builds the Retrofit client against the base URL stored under the "master" key.
        KabaddiApiClient apiClient = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        // The authorization value is "Bearer " followed by the stored login token; for example,
        // token abc123 gives "Bearer abc123".
        StringBuilder authHeader = new StringBuilder("Bearer ");
        // Arguments in order are the content type, authorization header, match id, the user's
        // unique id, team id and the app version constant. This order must match the parameter
        // order of kabaddiviewupcomingteam.
        Call<List<ViewTeamsModal>> getUpcommingFragment = apiClient.kabaddiviewupcomingteam("application/json", authHeader.append(userSharedPreferences.getLogintoken()).toString(), matchid, userSharedPreferences.getUniqueId(), teamid, Constants.appversion);
        // The request is enqueued only when the client returns a Call.
        if (getUpcommingFragment != null) {
            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so binddata5 can update views directly.
            getUpcommingFragment.enqueue(new Callback<List<ViewTeamsModal>>() {
                @Override
                public void onFailure(Call<List<ViewTeamsModal>> call, Throwable t) {
                    // On a network or conversion failure no slot is filled, so the dialog keeps
                    // the layout's default rows.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {
                    // Non-2xx responses and null bodies are dropped without a message; only a
                    // successful, non-null list reaches binddata5.
                    if (response.isSuccessful() && response.body() != null) {
                        binddata5(response.body());
                    }
                    // Hidden after binding, so the busy screen stays up for the whole time the
                    // slots are being filled.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Walks the players in server order and puts each one into the next slot of its type, using
     * three counters that start at 1. For the order DEF, RAID, DEF, ALR, the first DEF goes to the
     * batone row, the RAID to the blrone row, the second DEF to the battwo row and the ALR to the
     * alrone row. A player whose type matches none of the three strings is skipped and advances no
     * counter.
     */
    private void binddata5(List<ViewTeamsModal> body) {
        // The loop iterates a copy of the response list rather than the body itself.
        ArrayList<ViewTeamsModal> match = new ArrayList<>();
        match.addAll(body);
        // Each counter is the 1-based index of the next free slot in its group and only grows, so
        // each slot is written at most once per call.
        int def = 1, raid = 1, alr = 1;
        for (ViewTeamsModal teamviewmodal : match) {
            // equalsIgnoreCase means "def", "Def" and "DEF" all land in this group.
            if(teamviewmodal.getPlayertype().equalsIgnoreCase("DEF")){
                // A counter above 5 matches no branch, so a sixth "DEF" player is counted but not
                // shown.
                if(def==1){
                    batonename.setText(teamviewmodal.getPlayershortname());
			// The helper receives the player, a fresh StringBuilder, the " Cr" suffix, this slot's
			// credits view and the "team1" key. A true result selects the team-one drawables below
			// and false selects the team-two ones.
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", batonecredits, "team1");

			// The icon and the name background are switched together, so both always show the same
			// team.
			if (isTeam1) {
    				batoneimage.setImageResource(R.drawable.playerteamone);
    				batonename.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				batoneimage.setImageResource(R.drawable.playerteamtwo);
    				batonename.setBackgroundResource(R.drawable.teamtwoground);
			}
                    // The captain and vice-captain checks run in this order and independently. A
                    // player flagged as both ends with "VC" and the vice-captain background, and a
                    // player flagged as neither leaves the badge view unchanged.
                    if(teamviewmodal.getIscaptain()){
                        batonecvc.setText("C");
                        batonecvc.setBackgroundResource(R.drawable.captainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        batonecvc.setText("VC");
                        batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    // The row is made visible last, after all its child views hold this player's
                    // data.
                    batonelay.setVisibility(View.VISIBLE);
                }
                else if(def==2){
                    battwoname.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", battwocredits, "team1");

			if (isTeam1) {
    				battwoimage.setImageResource(R.drawable.playerteamone);
    				battwoname.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				battwoimage.setImageResource(R.drawable.playerteamtwo);
    				battwoname.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        battwocvc.setText("C");
                        battwocvc.setBackgroundResource(R.drawable.captainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        battwocvc.setText("VC");
                        battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    battwolay.setVisibility(View.VISIBLE);
                }
                else if(def==3){
                    batthreename.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", batthreecredits, "team1");

			if (isTeam1) {
    				batthreeimage.setImageResource(R.drawable.playerteamone);
    				batthreename.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				batthreeimage.setImageResource(R.drawable.playerteamtwo);
    				batthreename.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        batthreecvc.setText("C");
                        batthreecvc.setBackgroundResource(R.drawable.captainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        batthreecvc.setText("VC");
                        batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    batthreelay.setVisibility(View.VISIBLE);
                }
                else if(def==4){
                    batfourname.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", batfourcredits, "team1");

			if (isTeam1) {
    				batfourimage.setImageResource(R.drawable.playerteamone);
    				batfourname.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				batfourimage.setImageResource(R.drawable.playerteamtwo);
    				batfourname.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        batfourcvc.setText("C");
                        batfourcvc.setBackgroundResource(R.drawable.captainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        batfourcvc.setText("VC");
                        batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    batfourlay.setVisibility(View.VISIBLE);
                }
                else if(def==5){
                    batfivename.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", batfivecredits, "team1");

			if (isTeam1) {
    				batfiveimage.setImageResource(R.drawable.playerteamone);
    				batfivename.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				batfiveimage.setImageResource(R.drawable.playerteamtwo);
    				batfivename.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        batfivecvc.setText("C");
                        batfivecvc.setBackgroundResource(R.drawable.captainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        batfivecvc.setText("VC");
                        batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }
                    batfivelay.setVisibility(View.VISIBLE);
                }
                // Incremented for every "DEF" player, including those past the fifth slot.
                def++;
            }
            else if(teamviewmodal.getPlayertype().equalsIgnoreCase("RAID")) {
                if(raid==1){
                    blronename.setText(teamviewmodal.getPlayershortname());
			// The credits view passed here is blronecredits, so the helper writes into this
			// group's first slot.
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", blronecredits, "team1");

			if (isTeam1) {
    				blroneimage.setImageResource(R.drawable.playerteamone);
    				blronename.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				blroneimage.setImageResource(R.drawable.playerteamtwo);
    				blronename.setBackgroundResource(R.drawable.teamtwoground);
			}
                    // As in the other groups, a player flagged both captain and vice-captain ends
                    // with the "VC" badge, because that check runs second.
                    if(teamviewmodal.getIscaptain()){
                        blronecvc.setText("C");
                        blronecvc.setBackgroundResource(R.drawable.captainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        blronecvc.setText("VC");
                        blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }
                    blronelay.setVisibility(View.VISIBLE);
                }
                else if(raid==2){
                    blrtwoname.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", blrtwocredits, "team1");

			if (isTeam1) {
    				blrtwoimage.setImageResource(R.drawable.playerteamone);
    				blrtwoname.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				blrtwoimage.setImageResource(R.drawable.playerteamtwo);
    				blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        blrtwocvc.setText("C");
                        blrtwocvc.setBackgroundResource(R.drawable.captainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        blrtwocvc.setText("VC");
                        blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }
                    blrtwolay.setVisibility(View.VISIBLE);
                }
                else if(raid==3){
                    blrthreename.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", blrthreecredits, "team1");

			if (isTeam1) {
    				blrthreeimage.setImageResource(R.drawable.playerteamone);
    				blrthreename.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				blrthreeimage.setImageResource(R.drawable.playerteamtwo);
    				blrthreename.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        blrthreecvc.setText("C");
                        blrthreecvc.setBackgroundResource(R.drawable.captainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        blrthreecvc.setText("VC");
                        blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }
                    blrthreelay.setVisibility(View.VISIBLE);
                }
                else if(raid==4){
                    blrfourname.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", blrfourcredits, "team1");

			if (isTeam1) {
    				blrfourimage.setImageResource(R.drawable.playerteamone);
    				blrfourname.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				blrfourimage.setImageResource(R.drawable.playerteamtwo);
    				blrfourname.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        blrfourcvc.setText("C");
                        blrfourcvc.setBackgroundResource(R.drawable.captainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        blrfourcvc.setText("VC");
                        blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }
                    blrfourlay.setVisibility(View.VISIBLE);
                }
                else if(raid==5){
                    blrfivename.setText(teamviewmodal.getPlayershortname());
			boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", blrfivecredits, "team1");

			if (isTeam1) {
    				blrfiveimage.setImageResource(R.drawable.playerteamone);
    				blrfivename.setBackgroundResource(R.drawable.teamoneground);
			} else {
    				blrfiveimage.setImageResource(R.drawable.playerteamtwo);
    				blrfivename.setBackgroundResource(R.drawable.teamtwoground);
			}
                    if(teamviewmodal.getIscaptain()){
                        blrfivecvc.setText("C");
                        blrfivecvc.setBackgroundResource(R.drawable.captainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        blrfivecvc.setText("VC");
                        blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }
                    blrfivelay.setVisibility(View.VISIBLE);
                }
                // Counts every "RAID" player; values above 5 select no slot.
                raid++;
            } 
            else if(teamviewmodal.getPlayertype().equalsIgnoreCase("ALR")) {
                if(alr==1){
                    alronename.setText(teamviewmodal.getPlayershortname());
				// Same helper call as in the other groups, with alronecredits as the credits view.
				boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", alronecredits, "team1");

				if (isTeam1) {
    					alroneimage.setImageResource(R.drawable.playerteamone);
    					alronename.setBackgroundResource(R.drawable.teamoneground);
				} else {
    					alroneimage.setImageResource(R.drawable.playerteamtwo);
    					alronename.setBackgroundResource(R.drawable.teamtwoground);
				}
                    if(teamviewmodal.getIscaptain()){
                        alronecvc.setText("C");
                        alronecvc.setBackgroundResource(R.drawable.captainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }
                    // Runs after the captain check, so "VC" wins when both flags are set.
                    if(teamviewmodal.getIsvicecaptain()){
                        alronecvc.setText("VC");
                        alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }
                    alronelay.setVisibility(View.VISIBLE);
                }
                else if(alr==2){
                    alrtwoname.setText(teamviewmodal.getPlayershortname());
				boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", alrtwocredits, "team1");

				if (isTeam1) {
    					alrtwoimage.setImageResource(R.drawable.playerteamone);
    					alrtwoname.setBackgroundResource(R.drawable.teamoneground);
				} else {
    					alrtwoimage.setImageResource(R.drawable.playerteamtwo);
    					alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
				}
                    if(teamviewmodal.getIscaptain()){
                        alrtwocvc.setText("C");
                        alrtwocvc.setBackgroundResource(R.drawable.captainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        alrtwocvc.setText("VC");
                        alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }
                    alrtwolay.setVisibility(View.VISIBLE);
                }
                else if(alr==3){
                    alrthreename.setText(teamviewmodal.getPlayershortname());
				boolean isTeam1 = TeamViewHelpers.appendCreditAndCheckTeamType(teamviewmodal, new StringBuilder(), " Cr", alrthreecredits, "team1");

				if (isTeam1) {
    					alrthreeimage.setImageResource(R.drawable.playerteamone);
    					alrthreename.setBackgroundResource(R.drawable.teamoneground);
				} else {
    					alrthreeimage.setImageResource(R.drawable.playerteamtwo);
    					alrthreename.setBackgroundResource(R.drawable.teamtwoground);
				}
                    if(teamviewmodal.getIscaptain()){
                        alrthreecvc.setText("C");
                        alrthreecvc.setBackgroundResource(R.drawable.captainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(teamviewmodal.getIsvicecaptain()){
                        alrthreecvc.setText("VC");
                        alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }
                    alrthreelay.setVisibility(View.VISIBLE);
                }
                // Incremented for every "ALR" player, so the counter can pass 3 without any slot
                // being written.
                alr++;
            }
        }
    }
}
