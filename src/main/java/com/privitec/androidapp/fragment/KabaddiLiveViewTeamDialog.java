/*
 * Shows one team's players for a match in a full-screen dialog, with each player placed in a fixed
 * slot by player type and a points total for the team. onCreate reads the match and team ids from
 * the fragment arguments. onCreateView looks up every slot view, then starts an asynchronous
 * getlivefantasyteam request whose callback passes the returned list through bindTeamPlayers to
 * binddata5. binddata5 fills slots in list order, using one counter each for "BAT", "BOWL", "ALR"
 * and "WK", each allowing up to eleven players, and adds each player's points to teamtotalpoints
 * before writing the total label. Tapping a filled slot opens ViewCricketPLayerStat for that
 * player, and the close icon dismisses the dialog.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ViewTeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the framework DialogFragment, so the lifecycle order matters. onCreate must run before
 * onCreateView, because the request started there reads matchid, teamid and userSharedPreferences.
 * Every view field must be assigned in onCreateView before the response arrives, since binddata5
 * writes to the fields directly. The dialog style is set in onCreate, before the dialog is built.
 * Window size and animation are set later, in onActivityCreated and onStart, once getDialog() has
 * a window.
 */
public class KabaddiLiveViewTeamDialog extends DialogFragment{
    /**
     * Match and team identifiers, copied from the fragment arguments in onCreate. Both are sent as
     * parameters of the team request, and matchid is also put into the Bundle of the stats dialog
     * that showplayerstats opens.
     */
    String matchid,teamid;
    /**
     * Running sum of every player's non-null points, starting at 0.0. binddata5 adds to it and
     * nothing in this class sets it back, so a second bind on the same instance would add onto the
     * first total. Because the field is a Double, the sum is a double whatever the getter's
     * numeric type: points 18 and 7 give 25.0, and the label shows it that way.
     */
    Double teamtotalpoints=0.0;
    /**
     * Created in onCreate from the activity. It supplies the base URL stored under the key
     * "master" and the login token that getteamplayers puts into the Authorization header.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Per-slot labels named by a role prefix and a slot word from one to eleven. The "credits"
     * labels receive the player's points followed by " POINTS", not credits. totalpoints receives
     * the team sum. The "blr" slots are filled from "BOWL" players.
     */
    TextView bateightcredits,batelevencredits,batfivecredits,batfourcredits,batninecredits,batonecredits,batsevencredits,batsixcredits,battencredits,batthreecredits,battwocredits,blreightcredits,blrelevencredits,blrfivecredits,blrfourcredits,blrninecredits,blronecredits,blrsevencredits,blrsixcredits,blrtencredits,blrthreecredits,blrtwocredits,totalpoints,wkeightcredits,wkelevencredits,wkfivecredits,wkfourcredits,wkninecredits,wkonecredits,wksevencredits,wksixcredits,wktencredits,wkthreecredits,wktwocredits;
    /**
     * Badge labels, one per slot. binddata5 writes "C" or "VC" into a badge, sets its background
     * and makes it visible only for a player whose captain or vice-captain flag is set. The badges
     * of other players keep the state the inflated layout gives them.
     */
    TextView bateightcvc,batelevencvc,batfivecvc,batfourcvc,batninecvc,batonecvc,batsevencvc,batsixcvc,battencvc,batthreecvc,battwocvc,blreightcvc,blrelevencvc,blrfivecvc,blrfourcvc,blrninecvc,blronecvc,blrsevencvc,blrsixcvc,blrtencvc,blrthreecvc,blrtwocvc,wkeightcvc,wkelevencvc,wkfivecvc,wkfourcvc,wkninecvc,wkonecvc,wksevencvc,wksixcvc,wktencvc,wkthreecvc,wktwocvc;
    /**
     * Name labels per slot. Each gets the player's short name and a background drawable chosen by
     * the player's team type, so the two sides can be told apart.
     */
    TextView bateightname,batelevenname,batfivename,batfourname,batninename,batonename,batsevenname,batsixname,battenname,batthreename,battwoname,blreightname,blrelevenname,blrfivename,blrfourname,blrninename,blronename,blrsevenname,blrsixname,blrtenname,blrthreename,blrtwoname,wkeightname,wkelevenname,wkfivename,wkfourname,wkninename,wkonename,wksevenname,wksixname,wktenname,wkthreename,wktwoname;
    /**
     * Slot images. binddata5 switches each image between the team-one and team-two player
     * drawables according to the player's team type.
     */
    ImageView bateightimage,batelevenimage,batfiveimage,batfourimage,batnineimage,batoneimage,batsevenimage,batsiximage,battenimage,batthreeimage,battwoimage,blreightimage,blrelevenimage,blrfiveimage,blrfourimage,blrnineimage,blroneimage,blrsevenimage,blrsiximage,blrtenimage,blrthreeimage,blrtwoimage,wkeightimage,wkelevenimage,wkfiveimage,wkfourimage,wknineimage,wkoneimage,wksevenimage,wksiximage,wktenimage,wkthreeimage,wktwoimage;
    LinearLayout bateightcvclay,batelevencvclay,batfivecvclay,batfourcvclay,batninecvclay,batonecvclay,batsevencvclay,batsixcvclay,battencvclay,batthreecvclay,battwocvclay,blreightcvclay,blrelevencvclay,blrfivecvclay,blrfourcvclay,blrninecvclay,blronecvclay,blrsevencvclay,blrsixcvclay,blrtencvclay,blrthreecvclay,blrtwocvclay,wkeightcvclay,wkelevencvclay,wkfivecvclay,wkfourcvclay,wkninecvclay,wkonecvclay,wksevencvclay,wksixcvclay,wktencvclay,wkthreecvclay,wktwocvclay;
    /**
     * Row layout per slot. binddata5 makes a row visible and attaches a click listener that opens
     * that player's stats, so a row that no player reaches gets neither.
     */
    LinearLayout bateightlay,batelevenlay,batfivelay,batfourlay,batninelay,batonelay,batsevenlay,batsixlay,battenlay,batthreelay,battwolay,blreightlay,blrelevenlay,blrfivelay,blrfourlay,blrninelay,blronelay,blrsevenlay,blrsixlay,blrtenlay,blrthreelay,blrtwolay,wkeightlay,wkelevenlay,wkfivelay,wkfourlay,wkninelay,wkonelay,wksevenlay,wksixlay,wktenlay,wkthreelay,wktwolay;
    /**
     * Close icon. Its click listener, set in onCreateView, dismisses the dialog.
     */
    ImageView closeground;
    /**
     * Points labels and badges for the "ALR" slots, declared apart from the other three roles but
     * filled by the same steps: " POINTS" text in the credits label, and "C" or "VC" in the badge
     * when a flag is set.
     */
    TextView alrfourcredits,alronecredits,alrthreecredits,alrfivecredits,alreightcredits,alrninecredits,alrsixcredits,alrsevencredits,alrtencredits,alrtwocredits,alrelevencredits,alrfourcvc,alronecvc,alrthreecvc,alrfivecvc,alreightcvc,alrninecvc,alrsixcvc,alrsevencvc,alrtencvc,alrtwocvc,alrelevencvc;
    /**
     * Name labels for "ALR" slots one to eleven. Each gets the short name and the team background.
     */
    TextView alrfourname,alronename,alrthreename,alrfivename,alreightname,alrninename,alrsixname,alrsevenname,alrtenname,alrtwoname,alrelevenname;
    /**
     * Images for the "ALR" slots, switched by team type inside the team check only.
     */
    ImageView alrfourimage,alroneimage,alrthreeimage,alrfiveimage,alreightimage,alrnineimage,alrsiximage,alrsevenimage,alrtenimage,alrtwoimage,alrelevenimage;
    /**
     * Row layouts for the "ALR" slots. A row is shown and made clickable only when an "ALR" player
     * fills it.
     */
    LinearLayout alrfourlay,alronelay,alrthreelay,alrfivelay,alreightlay,alrninelay,alrsixlay,alrsevenlay,alrtenlay,alrtwolay,alrelevenlay;
    LinearLayout alrfourcvclay,alronecvclay,alrthreecvclay,alrfivecvclay,alreightcvclay,alrninecvclay,alrsixcvclay,alrsevencvclay,alrtencvclay,alrtwocvclay,alrelevencvclay;


    /**
     * Static bridge the Retrofit callback uses to reach the private binder. It takes the dialog
     * instance explicitly, which the anonymous callback supplies as
     * KabaddiLiveViewTeamDialog.this. The list is forwarded as it is, including a null body.
     */
    public static void bindTeamPlayers(KabaddiLiveViewTeamDialog grounravHandler, List<ViewTeamsModal> body) {
        grounravHandler.binddata5(body);
    }

    /**
     * Fetches the players for the given match and team ids and binds them when they arrive. It
     * shows the busy screen, builds the ApiClient against the stored "master" URL and enqueues the
     * call, so the request does not block the calling thread. Results come back through the
     * callback, and both callback methods hide the busy screen again. onCreateView calls it once,
     * after all view fields are assigned.
     */
    private void getteamplayers(String matchid,String teamid){
        // Shown before the request is built, so the user sees activity at once. The two callback
        // methods below are where it is hidden.
        ProgressDialogHandler.showBusyScreen(getActivity());
        // The ApiClient comes from ServiceGeneratorNew, using the base URL stored under "master"
        // in the user preferences.
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        // Sends a JSON content type, a bearer header built from the stored login token (a token
        // abc becomes "Bearer abc"), the match and team ids, and Constants.appversion. The
        // response is typed as a list of ViewTeamsModal, one entry per player.
        Call<List<ViewTeamsModal>> call = apiClient.getlivefantasyteam("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid,teamid,Constants.appversion);
        // Guards the enqueue. When no call object is returned, nothing is requested and neither
        // callback runs.
        if (call != null) {
            // Retrofit's enqueue runs the request in the background and, on Android, delivers
            // onResponse or onFailure on the main thread. That is what lets both callbacks touch
            // views and the busy screen directly.
            call.enqueue(new Callback<List<ViewTeamsModal>>() {
                @Override
                public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {
                    // Only 2xx responses are bound. Any other HTTP status leaves the slots and the
                    // total label as they are, and still goes on to hide the busy screen.
                    if (response.isSuccessful() ) {
                        // Routes through the static helper with the outer dialog instance. If a
                        // successful response has no body, body() is null, addAll inside binddata5
                        // throws, and binddata5's own catch handles it, so nothing is displayed.
                        KabaddiLiveViewTeamDialog.bindTeamPlayers(KabaddiLiveViewTeamDialog.this, response.body());
                    }
                    // Runs after binding whether or not the status was successful, so the busy
                    // screen closes on every HTTP response that reaches onResponse.
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<List<ViewTeamsModal>> call, Throwable t) {
                    // Network and conversion failures end here. They only hide the busy screen;
                    // the throwable is neither logged nor shown, and the dialog keeps its unfilled
                    // layout.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Walks the players in list order and puts each one into the next free slot of its role. Four
     * counters, all starting at 1, track the next free slot per role. For each player it first
     * adds non-null points to teamtotalpoints. It then fills the slot's name, points label, image
     * and name background, sets the "C" or "VC" badge, shows the row and wires its click to
     * showplayerstats. The total label is written after the loop. An exception at any player stops
     * binding there and skips the total label.
     */
    private void binddata5( List<ViewTeamsModal> body) {
        try {
            // Copies the response list into a new ArrayList before iterating. A null body makes
            // addAll throw a NullPointerException, which sends control straight to the catch at
            // the end.
            ArrayList<ViewTeamsModal> userDatas=new ArrayList<>();
            userDatas.addAll(body);
            // Next free slot number for each role, counted from 1. Each role branch tests its
            // counter against 1 to 11 and increments it only after filling a slot, so a counter
            // stops at 12.
            int batsmancount=1,bowlercount=1,alrcount=1,wkcount=1;
            // player is final so that each slot's anonymous click listener captures its own player
            // object. Every row therefore opens the stats for the id of the player shown in it,
            // not the last one in the loop.
            for (final ViewTeamsModal player : userDatas) {

                // Points are summed before the role is checked. Players of an unrecognised type,
                // and players beyond the eleventh of a role, still count toward the total, while
                // null points add nothing. Example: points 18, null and 7 give teamtotalpoints 0.0
                // + 18 + 7 = 25.0.
                if(player.getTotalpoints()!=null)
                    teamtotalpoints= teamtotalpoints+player.getTotalpoints();

                // Roles are matched case-insensitively against "BAT", "BOWL", "ALR" and "WK", in
                // that order. A type that matches none of them gets no slot and only adds its
                // points to the total.
                if (player.getPlayertype().equalsIgnoreCase("BAT")) {
                    // The first "BAT" player in list order takes the bat one row. For a list
                    // ordered WK, BAT, BAT, the first BAT entry lands here, the second in bat two,
                    // and the WK entry in wk one.
                    if (batsmancount == 1) {
                        // Short name and points label. The points are concatenated as text, so the
                        // label shows the getter's string form followed by " POINTS".
                        batonename.setText(player.getPlayershortname());
                        batonecredits.setText(player.getTotalpoints() + " POINTS");
                        // A team type equal to "team1", ignoring case, selects the team-one image
                        // and name background. Any other team type value takes the team-two pair.
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batoneimage.setImageResource(R.drawable.playerteamone);
                            batonename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batoneimage.setImageResource(R.drawable.playerteamtwo);
                            batonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // The captain flag sets the badge text to "C", gives it the captain
                        // background and makes it visible. An unflagged player's badge is left
                        // alone.
                        if(player.getIscaptain()){
                            batonecvc.setText("C");
                            batonecvc.setBackgroundResource(R.drawable.captainground);
                            batonecvc.setVisibility(View.VISIBLE);
                        }
                        // Checked after the captain flag. A player flagged as both ends up showing
                        // "VC" with the vice-captain background, because this block overwrites the
                        // text and background the captain block set.
                        if(player.getIsvicecaptain()){
                            batonecvc.setText("VC");
                            batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batonecvc.setVisibility(View.VISIBLE);
                        }
                        // Shows the row once its contents are set. Rows of slots that no player
                        // reaches keep whatever visibility the layout gives them.
                        batonelay.setVisibility(View.VISIBLE);
                        // The listener opens the stats dialog for the captured player's id. Rows
                        // are wired only here, so slots that stay empty have no click action.
                        batonelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        // Moves to bat two for the next "BAT" player. Without this step every
                        // "BAT" player would overwrite the bat one row.
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 2) {
                        // Second "BAT" slot. It runs the same steps as bat one into the bat two
                        // views, reached only after bat one was filled.
                        battwoname.setText(player.getPlayershortname());
                        battwocredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            battwoimage.setImageResource(R.drawable.playerteamone);
                            battwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            battwoimage.setImageResource(R.drawable.playerteamtwo);
                            battwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            battwocvc.setText("C");
                            battwocvc.setBackgroundResource(R.drawable.captainground);
                            battwocvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            battwocvc.setText("VC");
                            battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            battwocvc.setVisibility(View.VISIBLE);
                        }
                        battwolay.setVisibility(View.VISIBLE);
                        battwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 3) {
                        // Third "BAT" slot. For a list of BAT, BOWL, BAT, BAT, the last entry
                        // lands here, because the "BOWL" entry advances only bowlercount.
                        batthreename.setText(player.getPlayershortname());
                        batthreecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batthreeimage.setImageResource(R.drawable.playerteamone);
                            batthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batthreeimage.setImageResource(R.drawable.playerteamtwo);
                            batthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batthreecvc.setText("C");
                            batthreecvc.setBackgroundResource(R.drawable.captainground);
                            batthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batthreecvc.setText("VC");
                            batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batthreecvc.setVisibility(View.VISIBLE);
                        }
                        batthreelay.setVisibility(View.VISIBLE);
                        batthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 4) {
                        // Fourth "BAT" slot. It is reached once three earlier "BAT" entries have
                        // filled bat one to three, whatever other roles appear between them.
                        batfourname.setText(player.getPlayershortname());
                        batfourcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batfourimage.setImageResource(R.drawable.playerteamone);
                            batfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batfourimage.setImageResource(R.drawable.playerteamtwo);
                            batfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batfourcvc.setText("C");
                            batfourcvc.setBackgroundResource(R.drawable.captainground);
                            batfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batfourcvc.setText("VC");
                            batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batfourcvc.setVisibility(View.VISIBLE);
                        }
                        batfourlay.setVisibility(View.VISIBLE);
                        batfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 5) {
                        // From the fifth "BAT" slot on, the image is first set to the team-one
                        // drawable unconditionally. The team check just below sets it again, so
                        // the final image still follows the team type.
                        batfiveimage.setImageResource(R.drawable.playerteamone);
                        batfivename.setText(player.getPlayershortname());
                        batfivecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batfiveimage.setImageResource(R.drawable.playerteamone);
                            batfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batfiveimage.setImageResource(R.drawable.playerteamtwo);
                            batfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batfivecvc.setText("C");
                            batfivecvc.setBackgroundResource(R.drawable.captainground);
                            batfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batfivecvc.setText("VC");
                            batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batfivecvc.setVisibility(View.VISIBLE);
                        }
                        batfivelay.setVisibility(View.VISIBLE);
                        batfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 6) {
                        // Sixth "BAT" slot. It is filled like the fifth, including the early
                        // team-one image that the team check replaces for players not in "team1".
                        batsiximage.setImageResource(R.drawable.playerteamone);
                        batsixname.setText(player.getPlayershortname());
                        batsixcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batsiximage.setImageResource(R.drawable.playerteamone);
                            batsixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batsiximage.setImageResource(R.drawable.playerteamtwo);
                            batsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batsixcvc.setText("C");
                            batsixcvc.setBackgroundResource(R.drawable.captainground);
                            batsixcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batsixcvc.setText("VC");
                            batsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batsixcvc.setVisibility(View.VISIBLE);
                        }
                        batsixlay.setVisibility(View.VISIBLE);
                        batsixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 7) {
                        // Seventh "BAT" slot. It writes into the bat seven views, which
                        // onCreateView looks up in a later group than bat one to six.
                        batsevenimage.setImageResource(R.drawable.playerteamone);
                        batsevenname.setText(player.getPlayershortname());
                        batsevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batsevenimage.setImageResource(R.drawable.playerteamone);
                            batsevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batsevenimage.setImageResource(R.drawable.playerteamtwo);
                            batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batsevencvc.setText("C");
                            batsevencvc.setBackgroundResource(R.drawable.captainground);
                            batsevencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batsevencvc.setText("VC");
                            batsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batsevencvc.setVisibility(View.VISIBLE);
                        }
                        batsevenlay.setVisibility(View.VISIBLE);
                        batsevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 8) {
                        // Eighth "BAT" slot. It follows the same image-then-team-check order as
                        // slots five to seven.
                        bateightimage.setImageResource(R.drawable.playerteamone);
                        bateightname.setText(player.getPlayershortname());
                        bateightcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            bateightimage.setImageResource(R.drawable.playerteamone);
                            bateightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            bateightimage.setImageResource(R.drawable.playerteamtwo);
                            bateightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            bateightcvc.setText("C");
                            bateightcvc.setBackgroundResource(R.drawable.captainground);
                            bateightcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            bateightcvc.setText("VC");
                            bateightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            bateightcvc.setVisibility(View.VISIBLE);
                        }
                        bateightlay.setVisibility(View.VISIBLE);
                        bateightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 9) {
                        // Ninth "BAT" slot, reached only when eight "BAT" players came before it
                        // in the list.
                        batnineimage.setImageResource(R.drawable.playerteamone);
                        batninename.setText(player.getPlayershortname());
                        batninecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batnineimage.setImageResource(R.drawable.playerteamone);
                            batninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batnineimage.setImageResource(R.drawable.playerteamtwo);
                            batninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batninecvc.setText("C");
                            batninecvc.setBackgroundResource(R.drawable.captainground);
                            batninecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batninecvc.setText("VC");
                            batninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batninecvc.setVisibility(View.VISIBLE);
                        }
                        batninelay.setVisibility(View.VISIBLE);
                        batninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 10) {
                        // Tenth "BAT" slot. After it, only bat eleven remains for this role.
                        battenimage.setImageResource(R.drawable.playerteamone);
                        battenname.setText(player.getPlayershortname());
                        battencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            battenimage.setImageResource(R.drawable.playerteamone);
                            battenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            battenimage.setImageResource(R.drawable.playerteamtwo);
                            battenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            battencvc.setText("C");
                            battencvc.setBackgroundResource(R.drawable.captainground);
                            battencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            battencvc.setText("VC");
                            battencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            battencvc.setVisibility(View.VISIBLE);
                        }
                        battenlay.setVisibility(View.VISIBLE);
                        battenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        batsmancount = batsmancount + 1;
                    } else if (batsmancount == 11) {
                        // Eleventh and last "BAT" slot. Once batsmancount is 12, no branch
                        // matches, so a twelfth "BAT" player is not displayed, although its points
                        // were already added to the total.
                        batelevenimage.setImageResource(R.drawable.playerteamone);
                        batelevenname.setText(player.getPlayershortname());
                        batelevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            batelevenimage.setImageResource(R.drawable.playerteamone);
                            batelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            batelevenimage.setImageResource(R.drawable.playerteamtwo);
                            batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            batelevencvc.setText("C");
                            batelevencvc.setBackgroundResource(R.drawable.captainground);
                            batelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            batelevencvc.setText("VC");
                            batelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batelevencvc.setVisibility(View.VISIBLE);
                        }
                        batelevenlay.setVisibility(View.VISIBLE);
                        batelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        // Brings batsmancount to 12, past every slot test in this branch.
                        batsmancount = batsmancount + 1;
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("BOWL")) {
                    // First "BOWL" slot. The steps match the "BAT" slots, writing into the blr one
                    // views.
                    if (bowlercount == 1) {
                        blronename.setText(player.getPlayershortname());
                        blronecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blroneimage.setImageResource(R.drawable.playerteamone);
                            blronename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blroneimage.setImageResource(R.drawable.playerteamtwo);
                            blronename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blronecvc.setText("C");
                            blronecvc.setBackgroundResource(R.drawable.captainground);
                            blronecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blronecvc.setText("VC");
                            blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blronecvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals blr one and, just below, wires its tap to the stats of the
                        // captured "BOWL" player.
                        blronelay.setVisibility(View.VISIBLE);
                        blronelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        // Moves to blr two. Each role keeps its own counter, so "BOWL" players
                        // never shift the "BAT" slots.
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 2) {
                        blrtwoname.setText(player.getPlayershortname());
                        blrtwocredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrtwoimage.setImageResource(R.drawable.playerteamone);
                            blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrtwocvc.setText("C");
                            blrtwocvc.setBackgroundResource(R.drawable.captainground);
                            blrtwocvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrtwocvc.setText("VC");
                            blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrtwocvc.setVisibility(View.VISIBLE);
                        }
                        blrtwolay.setVisibility(View.VISIBLE);
                        blrtwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 3) {
                        // Third "BOWL" slot. Like slots one to four of this role, it sets the
                        // image only inside the team check.
                        blrthreename.setText(player.getPlayershortname());
                        blrthreecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrthreeimage.setImageResource(R.drawable.playerteamone);
                            blrthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrthreecvc.setText("C");
                            blrthreecvc.setBackgroundResource(R.drawable.captainground);
                            blrthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrthreecvc.setText("VC");
                            blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrthreecvc.setVisibility(View.VISIBLE);
                        }
                        blrthreelay.setVisibility(View.VISIBLE);
                        blrthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 4) {
                        blrfourname.setText(player.getPlayershortname());
                        blrfourcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrfourimage.setImageResource(R.drawable.playerteamone);
                            blrfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrfourimage.setImageResource(R.drawable.playerteamtwo);
                            blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrfourcvc.setText("C");
                            blrfourcvc.setBackgroundResource(R.drawable.captainground);
                            blrfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrfourcvc.setText("VC");
                            blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrfourcvc.setVisibility(View.VISIBLE);
                        }
                        blrfourlay.setVisibility(View.VISIBLE);
                        blrfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 5) {
                        // For "BOWL" slots five to eleven, the image is preset to team one and
                        // then reset by the team check, in the same way as the "BAT" slots from
                        // five on.
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setText(player.getPlayershortname());
                        blrfivecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrfiveimage.setImageResource(R.drawable.playerteamone);
                            blrfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrfivecvc.setText("C");
                            blrfivecvc.setBackgroundResource(R.drawable.captainground);
                            blrfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrfivecvc.setText("VC");
                            blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrfivecvc.setVisibility(View.VISIBLE);
                        }
                        blrfivelay.setVisibility(View.VISIBLE);
                        blrfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 6) {
                        blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrsixname.setText(player.getPlayershortname());
                        blrsixcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrsiximage.setImageResource(R.drawable.playerteamone);
                            blrsixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrsiximage.setImageResource(R.drawable.playerteamtwo);
                            blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrsixcvc.setText("C");
                            blrsixcvc.setBackgroundResource(R.drawable.captainground);
                            blrsixcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrsixcvc.setText("VC");
                            blrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrsixcvc.setVisibility(View.VISIBLE);
                        }
                        blrsixlay.setVisibility(View.VISIBLE);
                        blrsixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 7) {
                        // Seventh "BOWL" slot, filling views that onCreateView looks up in its
                        // last group of lookups.
                        blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrsevenname.setText(player.getPlayershortname());
                        blrsevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrsevenimage.setImageResource(R.drawable.playerteamone);
                            blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrsevencvc.setText("C");
                            blrsevencvc.setBackgroundResource(R.drawable.captainground);
                            blrsevencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrsevencvc.setText("VC");
                            blrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrsevencvc.setVisibility(View.VISIBLE);
                        }
                        blrsevenlay.setVisibility(View.VISIBLE);
                        blrsevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 8) {
                        blreightimage.setImageResource(R.drawable.playerteamone);
                        blreightname.setText(player.getPlayershortname());
                        blreightcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blreightimage.setImageResource(R.drawable.playerteamone);
                            blreightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blreightimage.setImageResource(R.drawable.playerteamtwo);
                            blreightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blreightcvc.setText("C");
                            blreightcvc.setBackgroundResource(R.drawable.captainground);
                            blreightcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blreightcvc.setText("VC");
                            blreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blreightcvc.setVisibility(View.VISIBLE);
                        }
                        blreightlay.setVisibility(View.VISIBLE);
                        blreightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 9) {
                        blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrninename.setText(player.getPlayershortname());
                        blrninecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrnineimage.setImageResource(R.drawable.playerteamone);
                            blrninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrnineimage.setImageResource(R.drawable.playerteamtwo);
                            blrninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrninecvc.setText("C");
                            blrninecvc.setBackgroundResource(R.drawable.captainground);
                            blrninecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrninecvc.setText("VC");
                            blrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrninecvc.setVisibility(View.VISIBLE);
                        }
                        blrninelay.setVisibility(View.VISIBLE);
                        blrninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 10) {
                        blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrtenname.setText(player.getPlayershortname());
                        blrtencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrtenimage.setImageResource(R.drawable.playerteamone);
                            blrtenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrtenimage.setImageResource(R.drawable.playerteamtwo);
                            blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrtencvc.setText("C");
                            blrtencvc.setBackgroundResource(R.drawable.captainground);
                            blrtencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrtencvc.setText("VC");
                            blrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrtencvc.setVisibility(View.VISIBLE);
                        }
                        blrtenlay.setVisibility(View.VISIBLE);
                        blrtenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    } else if (bowlercount == 11) {
                        // Last "BOWL" slot. After it, bowlercount is 12 and any further "BOWL"
                        // players are not displayed.
                        blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrelevenname.setText(player.getPlayershortname());
                        blrelevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            blrelevenimage.setImageResource(R.drawable.playerteamone);
                            blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            blrelevencvc.setText("C");
                            blrelevencvc.setBackgroundResource(R.drawable.captainground);
                            blrelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            blrelevencvc.setText("VC");
                            blrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrelevencvc.setVisibility(View.VISIBLE);
                        }
                        blrelevenlay.setVisibility(View.VISIBLE);
                        blrelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        bowlercount = bowlercount + 1;
                    }
                }else if (player.getPlayertype().equalsIgnoreCase("ALR")) {
                    // First "ALR" slot, filled with the same steps: name, points, team image and
                    // background, badge, visibility and click.
                    if (alrcount == 1) {
                        alronename.setText(player.getPlayershortname());
                        alronecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alroneimage.setImageResource(R.drawable.playerteamone);
                            alronename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alroneimage.setImageResource(R.drawable.playerteamtwo);
                            alronename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alronecvc.setText("C");
                            alronecvc.setBackgroundResource(R.drawable.captainground);
                            alronecvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alronecvc.setText("VC");
                            alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alronecvc.setVisibility(View.VISIBLE);
                        }
                        alronelay.setVisibility(View.VISIBLE);
                        alronelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        // Advances alrcount. With three "ALR" players in the list, they land in
                        // alr one, two and three, and alrcount ends at 4.
                        alrcount = alrcount + 1;
                    } else if (alrcount == 2) {
                        alrtwoname.setText(player.getPlayershortname());
                        alrtwocredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrtwoimage.setImageResource(R.drawable.playerteamone);
                            alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrtwocvc.setText("C");
                            alrtwocvc.setBackgroundResource(R.drawable.captainground);
                            alrtwocvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrtwocvc.setText("VC");
                            alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrtwocvc.setVisibility(View.VISIBLE);
                        }
                        alrtwolay.setVisibility(View.VISIBLE);
                        alrtwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 3) {
                        alrthreename.setText(player.getPlayershortname());
                        alrthreecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrthreeimage.setImageResource(R.drawable.playerteamone);
                            alrthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrthreecvc.setText("C");
                            alrthreecvc.setBackgroundResource(R.drawable.captainground);
                            alrthreecvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrthreecvc.setText("VC");
                            alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrthreecvc.setVisibility(View.VISIBLE);
                        }
                        alrthreelay.setVisibility(View.VISIBLE);
                        alrthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 4) {
                        alrfourname.setText(player.getPlayershortname());
                        alrfourcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrfourimage.setImageResource(R.drawable.playerteamone);
                            alrfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrfourimage.setImageResource(R.drawable.playerteamtwo);
                            alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrfourcvc.setText("C");
                            alrfourcvc.setBackgroundResource(R.drawable.captainground);
                            alrfourcvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrfourcvc.setText("VC");
                            alrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrfourcvc.setVisibility(View.VISIBLE);
                        }
                        alrfourlay.setVisibility(View.VISIBLE);
                        alrfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 5) {
                        // Fifth "ALR" slot. Its views come from the first group of alr lookups in
                        // onCreateView, which covers alr one to five.
                        alrfivename.setText(player.getPlayershortname());
                        alrfivecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrfiveimage.setImageResource(R.drawable.playerteamone);
                            alrfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrfivecvc.setText("C");
                            alrfivecvc.setBackgroundResource(R.drawable.captainground);
                            alrfivecvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrfivecvc.setText("VC");
                            alrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrfivecvc.setVisibility(View.VISIBLE);
                        }
                        alrfivelay.setVisibility(View.VISIBLE);
                        alrfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 6) {
                        // Sixth "ALR" slot. Its views come from the later group of alr lookups,
                        // alr six to eleven.
                        alrsixname.setText(player.getPlayershortname());
                        alrsixcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrsiximage.setImageResource(R.drawable.playerteamone);
                            alrsixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrsiximage.setImageResource(R.drawable.playerteamtwo);
                            alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrsixcvc.setText("C");
                            alrsixcvc.setBackgroundResource(R.drawable.captainground);
                            alrsixcvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrsixcvc.setText("VC");
                            alrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrsixcvc.setVisibility(View.VISIBLE);
                        }
                        alrsixlay.setVisibility(View.VISIBLE);
                        alrsixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 7) {
                        alrsevenname.setText(player.getPlayershortname());
                        alrsevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrsevenimage.setImageResource(R.drawable.playerteamone);
                            alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrsevencvc.setText("C");
                            alrsevencvc.setBackgroundResource(R.drawable.captainground);
                            alrsevencvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrsevencvc.setText("VC");
                            alrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrsevencvc.setVisibility(View.VISIBLE);
                        }
                        alrsevenlay.setVisibility(View.VISIBLE);
                        alrsevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 8) {
                        alreightname.setText(player.getPlayershortname());
                        alreightcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alreightimage.setImageResource(R.drawable.playerteamone);
                            alreightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alreightimage.setImageResource(R.drawable.playerteamtwo);
                            alreightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alreightcvc.setText("C");
                            alreightcvc.setBackgroundResource(R.drawable.captainground);
                            alreightcvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alreightcvc.setText("VC");
                            alreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alreightcvc.setVisibility(View.VISIBLE);
                        }
                        alreightlay.setVisibility(View.VISIBLE);
                        alreightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 9) {
                        alrninename.setText(player.getPlayershortname());
                        alrninecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrnineimage.setImageResource(R.drawable.playerteamone);
                            alrninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrnineimage.setImageResource(R.drawable.playerteamtwo);
                            alrninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrninecvc.setText("C");
                            alrninecvc.setBackgroundResource(R.drawable.captainground);
                            alrninecvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrninecvc.setText("VC");
                            alrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrninecvc.setVisibility(View.VISIBLE);
                        }
                        alrninelay.setVisibility(View.VISIBLE);
                        alrninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 10) {
                        alrtenname.setText(player.getPlayershortname());
                        alrtencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrtenimage.setImageResource(R.drawable.playerteamone);
                            alrtenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrtenimage.setImageResource(R.drawable.playerteamtwo);
                            alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrtencvc.setText("C");
                            alrtencvc.setBackgroundResource(R.drawable.captainground);
                            alrtencvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrtencvc.setText("VC");
                            alrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrtencvc.setVisibility(View.VISIBLE);
                        }
                        alrtenlay.setVisibility(View.VISIBLE);
                        alrtenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    } else if (alrcount == 11) {
                        // Eleventh "ALR" slot. A twelfth "ALR" player fails every alrcount test
                        // and is not shown.
                        alrelevenname.setText(player.getPlayershortname());
                        alrelevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            alrelevenimage.setImageResource(R.drawable.playerteamone);
                            alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (player.getIscaptain()) {
                            alrelevencvc.setText("C");
                            alrelevencvc.setBackgroundResource(R.drawable.captainground);
                            alrelevencvc.setVisibility(View.VISIBLE);
                        }
                        if (player.getIsvicecaptain()) {
                            alrelevencvc.setText("VC");
                            alrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrelevencvc.setVisibility(View.VISIBLE);
                        }
                        alrelevenlay.setVisibility(View.VISIBLE);
                        alrelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        alrcount = alrcount + 1;
                    }
                }  else if (player.getPlayertype().equalsIgnoreCase("WK")) {
                    // First "WK" slot. It is filled with the same steps as the first slot of every
                    // other role.
                    if (wkcount == 1) {
                        wkonename.setText(player.getPlayershortname());
                        wkonecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wkoneimage.setImageResource(R.drawable.playerteamone);
                            wkonename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wkoneimage.setImageResource(R.drawable.playerteamtwo);
                            wkonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkonecvc.setText("C");
                            wkonecvc.setBackgroundResource(R.drawable.captainground);
                            wkonecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkonecvc.setText("VC");
                            wkonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkonecvc.setVisibility(View.VISIBLE);
                        }
                        wkonelay.setVisibility(View.VISIBLE);
                        wkonelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        // wkcount moves to 2. As with the other roles, the counter grows only when
                        // a slot is actually filled.
                        wkcount = wkcount + 1;
                    } else if (wkcount == 2) {
                        wktwoname.setText(player.getPlayershortname());
                        wktwocredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wktwoimage.setImageResource(R.drawable.playerteamone);
                            wktwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wktwoimage.setImageResource(R.drawable.playerteamtwo);
                            wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wktwocvc.setText("C");
                            wktwocvc.setBackgroundResource(R.drawable.captainground);
                            wktwocvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wktwocvc.setText("VC");
                            wktwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wktwocvc.setVisibility(View.VISIBLE);
                        }
                        wktwolay.setVisibility(View.VISIBLE);
                        wktwolay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 3) {
                        wkthreename.setText(player.getPlayershortname());
                        wkthreecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wkthreeimage.setImageResource(R.drawable.playerteamone);
                            wkthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                            wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkthreecvc.setText("C");
                            wkthreecvc.setBackgroundResource(R.drawable.captainground);
                            wkthreecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkthreecvc.setText("VC");
                            wkthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkthreecvc.setVisibility(View.VISIBLE);
                        }
                        wkthreelay.setVisibility(View.VISIBLE);
                        wkthreelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 4) {
                        wkfourname.setText(player.getPlayershortname());
                        wkfourcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wkfourimage.setImageResource(R.drawable.playerteamone);
                            wkfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wkfourimage.setImageResource(R.drawable.playerteamtwo);
                            wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkfourcvc.setText("C");
                            wkfourcvc.setBackgroundResource(R.drawable.captainground);
                            wkfourcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkfourcvc.setText("VC");
                            wkfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkfourcvc.setVisibility(View.VISIBLE);
                        }
                        wkfourlay.setVisibility(View.VISIBLE);
                        wkfourlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 5) {
                        wkfivename.setText(player.getPlayershortname());
                        wkfivecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wkfiveimage.setImageResource(R.drawable.playerteamone);
                            wkfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                            wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkfivecvc.setText("C");
                            wkfivecvc.setBackgroundResource(R.drawable.captainground);
                            wkfivecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkfivecvc.setText("VC");
                            wkfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkfivecvc.setVisibility(View.VISIBLE);
                        }
                        wkfivelay.setVisibility(View.VISIBLE);
                        wkfivelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 6) {
                        // Sixth "WK" slot. Its views are looked up in onCreateView after the blr
                        // one to six group, not next to wk one to five.
                        wksixname.setText(player.getPlayershortname());
                        wksixcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wksiximage.setImageResource(R.drawable.playerteamone);
                            wksixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wksiximage.setImageResource(R.drawable.playerteamtwo);
                            wksixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wksixcvc.setText("C");
                            wksixcvc.setBackgroundResource(R.drawable.captainground);
                            wksixcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wksixcvc.setText("VC");
                            wksixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wksixcvc.setVisibility(View.VISIBLE);
                        }
                        wksixlay.setVisibility(View.VISIBLE);
                        wksixlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 7) {
                        wksevenname.setText(player.getPlayershortname());
                        wksevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wksevenimage.setImageResource(R.drawable.playerteamone);
                            wksevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wksevenimage.setImageResource(R.drawable.playerteamtwo);
                            wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wksevencvc.setText("C");
                            wksevencvc.setBackgroundResource(R.drawable.captainground);
                            wksevencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wksevencvc.setText("VC");
                            wksevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wksevencvc.setVisibility(View.VISIBLE);
                        }
                        wksevenlay.setVisibility(View.VISIBLE);
                        wksevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 8) {
                        wkeightname.setText(player.getPlayershortname());
                        wkeightcredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wkeightimage.setImageResource(R.drawable.playerteamone);
                            wkeightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wkeightimage.setImageResource(R.drawable.playerteamtwo);
                            wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkeightcvc.setText("C");
                            wkeightcvc.setBackgroundResource(R.drawable.captainground);
                            wkeightcvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkeightcvc.setText("VC");
                            wkeightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkeightcvc.setVisibility(View.VISIBLE);
                        }
                        wkeightlay.setVisibility(View.VISIBLE);
                        wkeightlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 9) {
                        wkninename.setText(player.getPlayershortname());
                        wkninecredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wknineimage.setImageResource(R.drawable.playerteamone);
                            wkninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wknineimage.setImageResource(R.drawable.playerteamtwo);
                            wkninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkninecvc.setText("C");
                            wkninecvc.setBackgroundResource(R.drawable.captainground);
                            wkninecvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkninecvc.setText("VC");
                            wkninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkninecvc.setVisibility(View.VISIBLE);
                        }
                        wkninelay.setVisibility(View.VISIBLE);
                        wkninelay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 10) {
                        wktenname.setText(player.getPlayershortname());
                        wktencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wktenimage.setImageResource(R.drawable.playerteamone);
                            wktenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wktenimage.setImageResource(R.drawable.playerteamtwo);
                            wktenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wktencvc.setText("C");
                            wktencvc.setBackgroundResource(R.drawable.captainground);
                            wktencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wktencvc.setText("VC");
                            wktencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wktencvc.setVisibility(View.VISIBLE);
                        }
                        wktenlay.setVisibility(View.VISIBLE);
                        wktenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    } else if (wkcount == 11) {
                        // Last "WK" slot, ending the eleven-step chain that all four roles share
                        // in shape.
                        wkelevenname.setText(player.getPlayershortname());
                        wkelevencredits.setText(player.getTotalpoints() + " POINTS");
                        if (player.getTeamtype().equalsIgnoreCase("team1")) {
                            wkelevenimage.setImageResource(R.drawable.playerteamone);
                            wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                            wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if(player.getIscaptain()){
                            wkelevencvc.setText("C");
                            wkelevencvc.setBackgroundResource(R.drawable.captainground);
                            wkelevencvc.setVisibility(View.VISIBLE);
                        }
                        if(player.getIsvicecaptain()){
                            wkelevencvc.setText("VC");
                            wkelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkelevencvc.setVisibility(View.VISIBLE);
                        }
                        wkelevenlay.setVisibility(View.VISIBLE);
                        wkelevenlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showplayerstats(player.getPlayerid());
                            }
                        });
                        wkcount = wkcount + 1;
                    }
                }


            }
            // Written once, after the loop, so it reflects every player processed. A team whose
            // points sum to 25 shows "POINTS : 25.0", and an empty list shows "POINTS : 0.0". An
            // exception earlier in the method skips this line.
            totalpoints.setText("POINTS : "+teamtotalpoints);

        } catch (Exception e) {
            // The stack trace is printed and the exception is also passed to
            // Constants.logfirebaseerror. Rows filled before the failing player stay on screen.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Runs after the dialog exists, so getDialog() has a window whose enter and exit animation can
     * be set to DialogAnimation. onStart assigns the same value again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is in onCreate, ahead
        // of onCreateView. The MY_DIALOG theme is applied together with the normal dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOG);
        // A Bundle with "matchid" and "teamid" is required. getArguments() returns null when no
        // Bundle was set, and getString would then throw. A missing key yields a null id, which is
        // sent as it is.
        matchid = getArguments().getString("matchid");
        teamid = getArguments().getString("teamid");
        // Built here so that getteamplayers, called from onCreateView, finds the preferences ready
        // for the base URL and the token.
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    /**
     * Inflates the grondpopup layout and binds every slot's row, badge, badge container, image,
     * name and points views to the fields. It then wires the close icon and only then starts the
     * request, so the binding code in the callback finds every field assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment puts the returned view into its dialog
        // itself.
        View v = inflater.inflate(R.layout.grondpopup, container, false);
        
        // Views are looked up in groups of six per slot: row, badge, badge container, image, name
        // and points label. Each id uses the same prefix and slot word as the field it fills.
        wkonelay=v.findViewById(R.id.wkonelay);
        wkonecvc = (TextView)  v.findViewById(R.id.wkonecvc);
        wkonecvclay=v.findViewById(R.id.wkonecvclay);
        wkoneimage=v.findViewById(R.id.wkoneimage);
        wkonename = (TextView)  v.findViewById(R.id.wkonename);
        wkonecredits = (TextView)  v.findViewById(R.id.wkonecredits);
        
        wktwolay=v.findViewById(R.id.wktwolay);
        wktwocvc = (TextView)  v.findViewById(R.id.wktwocvc);
        wktwocvclay=v.findViewById(R.id.wktwocvclay);
        wktwoimage=v.findViewById(R.id.wktwoimage);
        wktwoname = (TextView)  v.findViewById(R.id.wktwoname);
        wktwocredits = (TextView)  v.findViewById(R.id.wktwocredits);
        
        wkthreelay=v.findViewById(R.id.wkthreelay);
        wkthreecvc = (TextView)  v.findViewById(R.id.wkthreecvc);
        wkthreecvclay=v.findViewById(R.id.wkthreecvclay);
        wkthreeimage=v.findViewById(R.id.wkthreeimage);
        wkthreename = (TextView)  v.findViewById(R.id.wkthreename);
        wkthreecredits = (TextView)  v.findViewById(R.id.wkthreecredits);
        
        wkfourlay=v.findViewById(R.id.wkfourlay);
        wkfourcvc = (TextView)  v.findViewById(R.id.wkfourcvc);
        wkfourcvclay=v.findViewById(R.id.wkfourcvclay);
        wkfourimage=v.findViewById(R.id.wkfourimage);
        wkfourname = (TextView)  v.findViewById(R.id.wkfourname);
        wkfourcredits = (TextView)  v.findViewById(R.id.wkfourcredits);
        
        wkfivelay=v.findViewById(R.id.wkfivelay);
        wkfivecvc = (TextView)  v.findViewById(R.id.wkfivecvc);
        wkfivecvclay=v.findViewById(R.id.wkfivecvclay);
        wkfiveimage=v.findViewById(R.id.wkfiveimage);
        wkfivename = (TextView)  v.findViewById(R.id.wkfivename);
        wkfivecredits = (TextView)  v.findViewById(R.id.wkfivecredits);
        
        // The groups are not in role or slot order: wk one to five, then bat one to six, and so
        // on. The order does not matter as long as every field is assigned before getteamplayers
        // runs.
        batonelay=v.findViewById(R.id.batonelay);
        batonecvc = (TextView)  v.findViewById(R.id.batonecvc);
        batonecvclay=v.findViewById(R.id.batonecvclay);
        batoneimage=v.findViewById(R.id.batoneimage);
        batonename = (TextView)  v.findViewById(R.id.batonename);
        batonecredits = (TextView)  v.findViewById(R.id.batonecredits);
        
        battwolay=v.findViewById(R.id.battwolay);
        battwocvc = (TextView)  v.findViewById(R.id.battwocvc);
        battwocvclay=v.findViewById(R.id.battwocvclay);
        battwoimage=v.findViewById(R.id.battwoimage);
        battwoname = (TextView)  v.findViewById(R.id.battwoname);
        battwocredits = (TextView)  v.findViewById(R.id.battwocredits);
        
        batthreelay=v.findViewById(R.id.batthreelay);
        batthreecvc = (TextView)  v.findViewById(R.id.batthreecvc);
        batthreecvclay=v.findViewById(R.id.batthreecvclay);
        batthreeimage=v.findViewById(R.id.batthreeimage);
        batthreename = (TextView)  v.findViewById(R.id.batthreename);
        batthreecredits = (TextView)  v.findViewById(R.id.batthreecredits);
        
        batfourlay=v.findViewById(R.id.batfourlay);
        batfourcvc = (TextView)  v.findViewById(R.id.batfourcvc);
        batfourcvclay=v.findViewById(R.id.batfourcvclay);
        batfourimage=v.findViewById(R.id.batfourimage);
        batfourname = (TextView)  v.findViewById(R.id.batfourname);
        batfourcredits = (TextView)  v.findViewById(R.id.batfourcredits);
        
        batfivelay=v.findViewById(R.id.batfivelay);
        batfivecvc = (TextView)  v.findViewById(R.id.batfivecvc);
        batfivecvclay=v.findViewById(R.id.batfivecvclay);
        batfiveimage=v.findViewById(R.id.batfiveimage);
        batfivename = (TextView)  v.findViewById(R.id.batfivename);
        batfivecredits = (TextView)  v.findViewById(R.id.batfivecredits);
        
        batsixlay=v.findViewById(R.id.batsixlay);
        batsixcvc = (TextView)  v.findViewById(R.id.batsixcvc);
        batsixcvclay=v.findViewById(R.id.batsixcvclay);
        batsiximage=v.findViewById(R.id.batsiximage);
        batsixname = (TextView)  v.findViewById(R.id.batsixname);
        batsixcredits = (TextView)  v.findViewById(R.id.batsixcredits);
        
        // Some lookups keep explicit casts while others rely on the generic return type of
        // findViewById. Both forms assign the same view.
        alronelay = (LinearLayout) v.findViewById(R.id.alronelay);
        alronecvc = (TextView)  v.findViewById(R.id.alronecvc);
        alronecvclay=v.findViewById(R.id.alronecvclay);
        alroneimage=v.findViewById(R.id.alroneimage);
        alronename =(TextView)  v.findViewById(R.id.alronename);
        alronecredits = (TextView)  v.findViewById(R.id.alronecredits);

        alrtwolay=v.findViewById(R.id.alrtwolay);
        alrtwocvc = (TextView)  v.findViewById(R.id.alrtwocvc);
        alrtwocvclay=v.findViewById(R.id.alrtwocvclay);
        alrtwoimage=v.findViewById(R.id.alrtwoimage);
        alrtwoname = (TextView)  v.findViewById(R.id.alrtwoname);
        alrtwocredits = (TextView)  v.findViewById(R.id.alrtwocredits);

        alrthreelay=v.findViewById(R.id.alrthreelay);
        alrthreecvc = (TextView)  v.findViewById(R.id.alrthreecvc);
        alrthreecvclay=v.findViewById(R.id.alrthreecvclay);
        alrthreeimage=v.findViewById(R.id.alrthreeimage);
        alrthreename = (TextView)  v.findViewById(R.id.alrthreename);
        alrthreecredits = (TextView)  v.findViewById(R.id.alrthreecredits);

        alrfourlay=v.findViewById(R.id.alrfourlay);
        alrfourcvc = (TextView)  v.findViewById(R.id.alrfourcvc);
        alrfourcvclay=v.findViewById(R.id.alrfourcvclay);
        alrfourimage=v.findViewById(R.id.alrfourimage);
        alrfourname = (TextView)  v.findViewById(R.id.alrfourname);
        alrfourcredits = (TextView)  v.findViewById(R.id.alrfourcredits);

        alrfivelay=v.findViewById(R.id.alrfivelay);
        alrfivecvc = (TextView)  v.findViewById(R.id.alrfivecvc);
        alrfivecvclay=v.findViewById(R.id.alrfivecvclay);
        alrfiveimage=v.findViewById(R.id.alrfiveimage);
        alrfivename = (TextView)  v.findViewById(R.id.alrfivename);
        alrfivecredits = (TextView)  v.findViewById(R.id.alrfivecredits);

        // Start of the blr lookups, the views binddata5 fills from "BOWL" players.
        blronelay = (LinearLayout) v.findViewById(R.id.blronelay);
        blronecvc = (TextView)  v.findViewById(R.id.blronecvc);
        blronecvclay=v.findViewById(R.id.blronecvclay);
        blroneimage=v.findViewById(R.id.blroneimage);
        blronename =(TextView)  v.findViewById(R.id.blronename);
        blronecredits = (TextView)  v.findViewById(R.id.blronecredits);

        blrtwolay=v.findViewById(R.id.blrtwolay);
        blrtwocvc = (TextView)  v.findViewById(R.id.blrtwocvc);
        blrtwocvclay=v.findViewById(R.id.blrtwocvclay);
        blrtwoimage=v.findViewById(R.id.blrtwoimage);
        blrtwoname = (TextView)  v.findViewById(R.id.blrtwoname);
        blrtwocredits = (TextView)  v.findViewById(R.id.blrtwocredits);

        blrthreelay=v.findViewById(R.id.blrthreelay);
        blrthreecvc = (TextView)  v.findViewById(R.id.blrthreecvc);
        blrthreecvclay=v.findViewById(R.id.blrthreecvclay);
        blrthreeimage=v.findViewById(R.id.blrthreeimage);
        blrthreename = (TextView)  v.findViewById(R.id.blrthreename);
        blrthreecredits = (TextView)  v.findViewById(R.id.blrthreecredits);

        blrfourlay=v.findViewById(R.id.blrfourlay);
        blrfourcvc = (TextView)  v.findViewById(R.id.blrfourcvc);
        blrfourcvclay=v.findViewById(R.id.blrfourcvclay);
        blrfourimage=v.findViewById(R.id.blrfourimage);
        blrfourname = (TextView)  v.findViewById(R.id.blrfourname);
        blrfourcredits = (TextView)  v.findViewById(R.id.blrfourcredits);

        blrfivelay=v.findViewById(R.id.blrfivelay);
        blrfivecvc = (TextView)  v.findViewById(R.id.blrfivecvc);
        blrfivecvclay=v.findViewById(R.id.blrfivecvclay);
        blrfiveimage=v.findViewById(R.id.blrfiveimage);
        blrfivename = (TextView)  v.findViewById(R.id.blrfivename);
        blrfivecredits = (TextView)  v.findViewById(R.id.blrfivecredits);

        blrsixlay=v.findViewById(R.id.blrsixlay);
        blrsixcvc = (TextView)  v.findViewById(R.id.blrsixcvc);
        blrsixcvclay=v.findViewById(R.id.blrsixcvclay);
        blrsiximage=v.findViewById(R.id.blrsiximage);
        blrsixname = (TextView)  v.findViewById(R.id.blrsixname);
        blrsixcredits = (TextView)  v.findViewById(R.id.blrsixcredits);

        // wk six to eleven are looked up here. findViewById returns null for an id the layout
        // lacks, and the first write to that slot in binddata5 would then throw inside its try.
        wksixlay=v.findViewById(R.id.wksixlay);
        wksixcvc = (TextView)  v.findViewById(R.id.wksixcvc);
        wksixcvclay=v.findViewById(R.id.wksixcvclay);
        wksiximage=v.findViewById(R.id.wksiximage);
        wksixname = (TextView)  v.findViewById(R.id.wksixname);
        wksixcredits = (TextView)  v.findViewById(R.id.wksixcredits);

        wksevenlay=v.findViewById(R.id.wksevenlay);
        wksevencvc = (TextView)  v.findViewById(R.id.wksevencvc);
        wksevencvclay=v.findViewById(R.id.wksevencvclay);
        wksevenimage=v.findViewById(R.id.wksevenimage);
        wksevenname = (TextView)  v.findViewById(R.id.wksevenname);
        wksevencredits = (TextView)  v.findViewById(R.id.wksevencredits);

        wkeightlay=v.findViewById(R.id.wkeightlay);
        wkeightcvc = (TextView)  v.findViewById(R.id.wkeightcvc);
        wkeightcvclay=v.findViewById(R.id.wkeightcvclay);
        wkeightimage=v.findViewById(R.id.wkeightimage);
        wkeightname = (TextView)  v.findViewById(R.id.wkeightname);
        wkeightcredits = (TextView)  v.findViewById(R.id.wkeightcredits);

        wkninelay=v.findViewById(R.id.wkninelay);
        wkninecvc = (TextView)  v.findViewById(R.id.wkninecvc);
        wkninecvclay=v.findViewById(R.id.wkninecvclay);
        wknineimage=v.findViewById(R.id.wknineimage);
        wkninename = (TextView)  v.findViewById(R.id.wkninename);
        wkninecredits = (TextView)  v.findViewById(R.id.wkninecredits);

        wktenlay=v.findViewById(R.id.wktenlay);
        wktencvc = (TextView)  v.findViewById(R.id.wktencvc);
        wktencvclay=v.findViewById(R.id.wktencvclay);
        wktenimage=v.findViewById(R.id.wktenimage);
        wktenname = (TextView)  v.findViewById(R.id.wktenname);
        wktencredits = (TextView) v.findViewById(R.id.wktencredits);

        wkelevenlay=v.findViewById(R.id.wkelevenlay);
        wkelevencvc = (TextView)  v.findViewById(R.id.wkelevencvc);
        wkelevencvclay=v.findViewById(R.id.wkelevencvclay);
        wkelevenimage=v.findViewById(R.id.wkelevenimage);
        wkelevenname = (TextView)  v.findViewById(R.id.wkelevenname);
        wkelevencredits = (TextView)  v.findViewById(R.id.wkelevencredits);

        // bat seven to eleven, which complete the eleven "BAT" slots.
        batsevenlay=v.findViewById(R.id.batsevenlay);
        batsevencvc = (TextView)  v.findViewById(R.id.batsevencvc);
        batsevencvclay=v.findViewById(R.id.batsevencvclay);
        batsevenimage=v.findViewById(R.id.batsevenimage);
        batsevenname = (TextView)  v.findViewById(R.id.batsevenname);
        batsevencredits = (TextView)  v.findViewById(R.id.batsevencredits);

        bateightlay=v.findViewById(R.id.bateightlay);
        bateightcvc = (TextView)  v.findViewById(R.id.bateightcvc);
        bateightcvclay=v.findViewById(R.id.bateightcvclay);
        bateightimage=v.findViewById(R.id.bateightimage);
        bateightname = (TextView)  v.findViewById(R.id.bateightname);
        bateightcredits = (TextView)  v.findViewById(R.id.bateightcredits);

        batninelay=v.findViewById(R.id.batninelay);
        batninecvc = (TextView)  v.findViewById(R.id.batninecvc);
        batninecvclay=v.findViewById(R.id.batninecvclay);
        batnineimage=v.findViewById(R.id.batnineimage);
        batninename = (TextView)  v.findViewById(R.id.batninename);
        batninecredits = (TextView)  v.findViewById(R.id.batninecredits);

        battenlay=v.findViewById(R.id.battenlay);
        battencvc = (TextView)  v.findViewById(R.id.battencvc);
        battencvclay=v.findViewById(R.id.battencvclay);
        battenimage=v.findViewById(R.id.battenimage);
        battenname = (TextView)  v.findViewById(R.id.battenname);
        battencredits = (TextView)  v.findViewById(R.id.battencredits);

        batelevenlay=v.findViewById(R.id.batelevenlay);
        batelevencvc = (TextView)  v.findViewById(R.id.batelevencvc);
        batelevencvclay=v.findViewById(R.id.batelevencvclay);
        batelevenimage=v.findViewById(R.id.batelevenimage);
        batelevenname = (TextView)  v.findViewById(R.id.batelevenname);
        batelevencredits = (TextView)  v.findViewById(R.id.batelevencredits);

        // alr six to eleven, which complete the "ALR" slots begun at alr one.
        alrsixlay=v.findViewById(R.id.alrsixlay);
        alrsixcvc = (TextView)  v.findViewById(R.id.alrsixcvc);
        alrsixcvclay=v.findViewById(R.id.alrsixcvclay);
        alrsiximage=v.findViewById(R.id.alrsiximage);
        alrsixname = (TextView)  v.findViewById(R.id.alrsixname);
        alrsixcredits = (TextView)  v.findViewById(R.id.alrsixcredits);

        alrsevenlay=v.findViewById(R.id.alrsevenlay);
        alrsevencvc = (TextView)  v.findViewById(R.id.alrsevencvc);
        alrsevencvclay=v.findViewById(R.id.alrsevencvclay);
        alrsevenimage=v.findViewById(R.id.alrsevenimage);
        alrsevenname = (TextView)  v.findViewById(R.id.alrsevenname);
        alrsevencredits = (TextView)  v.findViewById(R.id.alrsevencredits);

        alreightlay=v.findViewById(R.id.alreightlay);
        alreightcvc = (TextView)  v.findViewById(R.id.alreightcvc);
        alreightcvclay=v.findViewById(R.id.alreightcvclay);
        alreightimage=v.findViewById(R.id.alreightimage);
        alreightname = (TextView)  v.findViewById(R.id.alreightname);
        alreightcredits = (TextView)  v.findViewById(R.id.alreightcredits);

        alrninelay=v.findViewById(R.id.alrninelay);
        alrninecvc = (TextView)  v.findViewById(R.id.alrninecvc);
        alrninecvclay=v.findViewById(R.id.alrninecvclay);
        alrnineimage=v.findViewById(R.id.alrnineimage);
        alrninename = (TextView)  v.findViewById(R.id.alrninename);
        alrninecredits = (TextView)  v.findViewById(R.id.alrninecredits);

        alrtenlay=v.findViewById(R.id.alrtenlay);
        alrtencvc = (TextView)  v.findViewById(R.id.alrtencvc);
        alrtencvclay=v.findViewById(R.id.alrtencvclay);
        alrtenimage=v.findViewById(R.id.alrtenimage);
        alrtenname = (TextView)  v.findViewById(R.id.alrtenname);
        alrtencredits = (TextView)  v.findViewById(R.id.alrtencredits);

        alrelevenlay=v.findViewById(R.id.alrelevenlay);
        alrelevencvc = (TextView)  v.findViewById(R.id.alrelevencvc);
        alrelevencvclay=v.findViewById(R.id.alrelevencvclay);
        alrelevenimage=v.findViewById(R.id.alrelevenimage);
        alrelevenname = (TextView)  v.findViewById(R.id.alrelevenname);
        alrelevencredits = (TextView)  v.findViewById(R.id.alrelevencredits);

        // blr seven to eleven, the last slot group looked up.
        blrsevenlay=v.findViewById(R.id.blrsevenlay);
        blrsevencvc = (TextView)  v.findViewById(R.id.blrsevencvc);
        blrsevencvclay=v.findViewById(R.id.blrsevencvclay);
        blrsevenimage=v.findViewById(R.id.blrsevenimage);
        blrsevenname = (TextView)  v.findViewById(R.id.blrsevenname);
        blrsevencredits = (TextView)  v.findViewById(R.id.blrsevencredits);

        blreightlay=v.findViewById(R.id.blreightlay);
        blreightcvc = (TextView)  v.findViewById(R.id.blreightcvc);
        blreightcvclay=v.findViewById(R.id.blreightcvclay);
        blreightimage=v.findViewById(R.id.blreightimage);
        blreightname = (TextView)  v.findViewById(R.id.blreightname);
        blreightcredits = (TextView)  v.findViewById(R.id.blreightcredits);

        blrninelay=v.findViewById(R.id.blrninelay);
        blrninecvc = (TextView)  v.findViewById(R.id.blrninecvc);
        blrninecvclay=v.findViewById(R.id.blrninecvclay);
        blrnineimage=v.findViewById(R.id.blrnineimage);
        blrninename = (TextView)  v.findViewById(R.id.blrninename);
        blrninecredits = (TextView)  v.findViewById(R.id.blrninecredits);

        blrtenlay=v.findViewById(R.id.blrtenlay);
        blrtencvc = (TextView)  v.findViewById(R.id.blrtencvc);
        blrtencvclay=v.findViewById(R.id.blrtencvclay);
        blrtenimage=v.findViewById(R.id.blrtenimage);
        blrtenname = (TextView)  v.findViewById(R.id.blrtenname);
        blrtencredits = (TextView)  v.findViewById(R.id.blrtencredits);

        blrelevenlay=v.findViewById(R.id.blrelevenlay);
        blrelevencvc = (TextView)  v.findViewById(R.id.blrelevencvc);
        blrelevencvclay=v.findViewById(R.id.blrelevencvclay);
        blrelevenimage=v.findViewById(R.id.blrelevenimage);
        blrelevenname = (TextView)  v.findViewById(R.id.blrelevenname);
        blrelevencredits = (TextView)  v.findViewById(R.id.blrelevencredits);

        // Label for the team points sum, written at the end of binddata5.
        totalpoints=v.findViewById(R.id.totalpoints);



        // Close icon for the dialog.
        closeground=v.findViewById(R.id.closeground);

        // Closing calls DialogFragment.dismiss() on this dialog.
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The request starts only after every field above has been assigned. Its callback may run
        // at any later time, when the fields are already set.
        getteamplayers(matchid,teamid);
        // The inflated view becomes the dialog's content. Its slots stay unfilled until the
        // response is bound.
        return v;
    }

    /**
     * Runs each time the dialog becomes visible, after the dialog and its window exist, so the
     * size set here takes effect. The null check covers the case where the fragment has no dialog.
     */
    @Override
    public void onStart() { // Let the popup fill the screen
        super.onStart();
        Dialog d = getDialog();
        if(d!= null) {
            // MATCH_PARENT for both width and height stretches the dialog window to fill the
            // screen.
            d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // Sets the same DialogAnimation style that onActivityCreated assigned.
            d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
    /**
     * Opens ViewCricketPLayerStat as a dialog for one player, passing the current matchid and the
     * tapped player's id. It is called from the click listeners that binddata5 attaches to filled
     * rows.
     */
    public void showplayerstats(String playerid){
        try {
            // Uses the activity's framework FragmentManager, in line with the android.app
            // DialogFragment classes used here. If the fragment is detached, getActivity() is null
            // and the call throws into the catch below.
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ViewCricketPLayerStat DF = new ViewCricketPLayerStat();
            // The stats dialog receives its data through the "matchid" and "playerid" argument
            // keys.
            Bundle bundle = new Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("playerid",playerid);
            DF.setArguments(bundle);
            // show commits the transaction and adds the dialog under the tag "txn_tag". Any
            // exception in these steps is caught and ignored, so a failed tap simply opens
            // nothing.
            DF.show(ft, "txn_tag");
        }catch (Exception e){

        }
    }
}
