/*
 * Shows one saved team's players in a full-screen dialog, grouped by player type into four sets of
 * up to eleven slots each. onCreate copies the match, team and unique ids plus a pick count from
 * the arguments. onCreateView then looks up every slot view, wires the clone and close buttons and
 * starts an asynchronous Retrofit request for the team. When a successful response with a non-null
 * body arrives, binddata5 walks the players in list order and fills the next free slot of the
 * matching type. The id fields set in onCreate are shared by the request, the clone intent and the
 * player-stats dialog.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.CloneTeamActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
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
 * Extends the framework android.app DialogFragment, so it uses getFragmentManager and
 * onActivityCreated from that package. Every slot view is its own field, and the binding code
 * names each one rather than indexing an array. Adding a slot therefore means adding fields,
 * findViewById lines and a branch in binddata5.
 */
public class ExpertViewTeamDialog  extends DialogFragment {


    /**
     * Filled from the arguments bundle in onCreate; Bundle.getString yields null for a missing
     * key. matchid and teamid feed the team request, uniqueid feeds both the request and the clone
     * intent, and teamname is only passed on to the clone screen.
     */
    String matchid, teamid, teamname,uniqueid;

    /**
     * Created in onCreate from the host activity. getteamplayers reads two things from it: the
     * base URL stored under "master" and the login token placed in the bearer header.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Close icon; its click listener dismisses the dialog.
     */
    ImageView closeground;
    /**
     * Bound to the view with id R.id.teamname and shows the pickcount argument; nothing in this
     * class computes a count for it.
     */
    TextView teamcount;

    /**
     * Clone button container. Its clicks are handled by a ViewClickDispatcher built with this
     * dialog and the code 1.
     */
    LinearLayout clone;
    /**
     * Starts as an empty string and is replaced in onCreate by the "pickcount" argument, which is
     * null if that key is absent.
     */
    String pickcount="";

    /**
     * Outer row for each WK slot, one to eleven. binddata5 only ever sets these to VISIBLE and
     * never hides one, so an unfilled slot keeps the visibility the layout gives it.
     */
    LinearLayout wkonelay, wktwolay, wkthreelay, wkfourlay, wkfivelay, wksixlay, wksevenlay, wkeightlay, wkninelay, wktenlay, wkelevenlay;
    LinearLayout wkonecvclay, wktwocvclay, wkthreecvclay, wkfourcvclay, wkfivecvclay, wksixcvclay, wksevencvclay, wkeightcvclay,
            wkninecvclay, wktencvclay, wkelevencvclay;

    /**
     * Player image for each WK slot; it gets either playerteamone or playerteamtwo, depending on
     * what the helper call returns for that player.
     */
    ImageView wkoneimage, wktwoimage, wkthreeimage, wkfourimage, wkfiveimage, wksiximage, wksevenimage, wkeightimage,
            wknineimage, wktenimage, wkelevenimage;
    /**
     * Rows for the BAT slots, shaped like the WK rows. They are filled in list order as batIndex
     * moves from 1 to 11.
     */
    LinearLayout batonelay, battwolay, batthreelay, batfourlay, batfivelay, batsixlay, batsevenlay, bateightlay, batninelay, battenlay, batelevenlay;
    LinearLayout batonecvclay, battwocvclay, batthreecvclay, batfourcvclay, batfivecvclay, batsixcvclay, batsevencvclay, bateightcvclay,
            batninecvclay, battencvclay, batelevencvclay;
    /**
     * BAT slot images. Slots 5 to 11 receive the team-one drawable before the helper call and then
     * get the final drawable from the helper result.
     */
    ImageView batoneimage, battwoimage, batthreeimage, batfourimage, batfiveimage, batsiximage, batsevenimage, bateightimage,
            batnineimage, battenimage, batelevenimage;

    /**
     * Rows for the BOWL slots (blr prefix) and the ALR slots (alr prefix). They are declared
     * together here, but the two sets are fed by separate counters, bowlIndex and alrIndex.
     */
    LinearLayout blronelay, blrtwolay, blrthreelay, blrfourlay, blrfivelay, blrsixlay, blrsevenlay, blreightlay, blrninelay, blrtenlay, blrelevenlay,
            alronelay, alrtwolay, alrthreelay, alrfourlay, alrfivelay, alrsixlay, alrsevenlay, alreightlay, alrninelay, alrtenlay, alrelevenlay;
    LinearLayout blronecvclay, blrtwocvclay, blrthreecvclay, blrfourcvclay, blrfivecvclay, blrsixcvclay, blrsevencvclay, blreightcvclay,
            blrninecvclay, blrtencvclay, blrelevencvclay,
            alronecvclay, alrtwocvclay, alrthreecvclay, alrfourcvclay, alrfivecvclay, alrsixcvclay, alrsevencvclay, alreightcvclay,
            alrninecvclay, alrtencvclay, alrelevencvclay;
    /**
     * Images for the BOWL and ALR slots. Like every other slot, each ends as playerteamone or
     * playerteamtwo according to the helper's boolean.
     */
    ImageView blroneimage, blrtwoimage, blrthreeimage, blrfourimage, blrfiveimage, blrsiximage, blrsevenimage, blreightimage, blrnineimage,
            blrtenimage, blrelevenimage, alroneimage, alrtwoimage, alrthreeimage, alrfourimage, alrfiveimage, alrsiximage, alrsevenimage,
            alreightimage, alrnineimage, alrtenimage, alrelevenimage;

    /**
     * Badge text for each WK slot. It shows "C" or "VC" with the matching background and is only
     * made VISIBLE for a player whose flag is set.
     */
    TextView wkonecvc, wktwocvc, wkthreecvc, wkfourcvc, wkfivecvc, wksixcvc, wksevencvc, wkeightcvc, wkninecvc,
            wktencvc, wkelevencvc;

    /**
     * Short player name for each WK slot. Its background also switches between teamoneground and
     * teamtwoground, following the same boolean as the image.
     */
    TextView wkonename, wktwoname, wkthreename, wkfourname, wkfivename, wksixname, wksevenname, wkeightname, wkninename,
            wktenname, wkelevenname;
    /**
     * Each of these is passed to TeamViewHelpers.appendCreditAndCheckTeamType together with the "
     * Cr" suffix; binddata5 itself never writes text into them.
     */
    TextView wkonecredits, wktwocredits, wkthreecredits, wkfourcredits, wkfivecredits, wksixcredits, wksevencredits, wkeightcredits,
            wkninecredits, wktencredits, wkelevencredits;

    /**
     * BAT badge views. If both flags are set, the vice-captain branch runs last, so the badge ends
     * showing "VC".
     */
    TextView batonecvc, battwocvc, batthreecvc, batfourcvc, batfivecvc, batsixcvc, batsevencvc, bateightcvc, batninecvc,
            battencvc, batelevencvc;
    /**
     * BAT name views; each receives getPlayershortname() of the player assigned to that slot.
     */
    TextView batonename, battwoname, batthreename, batfourname, batfivename, batsixname, batsevenname, bateightname, batninename,
            battenname, batelevenname;
    /**
     * BAT credits views; each is handed to the helper along with the player and the " Cr" suffix.
     */
    TextView batonecredits, battwocredits, batthreecredits, batfourcredits, batfivecredits, batsixcredits, batsevencredits, bateightcredits,
            batninecredits, battencredits, batelevencredits;

    /**
     * Badge views for the BOWL slots. They follow the same C/VC rules as the other groups.
     */
    TextView blronecvc, blrtwocvc, blrthreecvc, blrfourcvc, blrfivecvc, blrsixcvc, blrsevencvc, blreightcvc, blrninecvc,
            blrtencvc, blrelevencvc;
    /**
     * Name views for the BOWL slots. bowlIndex picks which one receives the next BOWL player's
     * short name.
     */
    TextView blronename, blrtwoname, blrthreename, blrfourname, blrfivename, blrsixname, blrsevenname, blreightname, blrninename,
            blrtenname, blrelevenname;
    /**
     * Credits views for the BOWL slots; each is passed to the helper for the player placed in that
     * slot.
     */
    TextView blronecredits, blrtwocredits, blrthreecredits, blrfourcredits, blrfivecredits, blrsixcredits, blrsevencredits, blreightcredits,
            blrninecredits, blrtencredits, blrelevencredits;

    /**
     * Badge views for the ALR slots; they change only when a getIscaptain or getIsvicecaptain flag
     * is true.
     */
    TextView alronecvc, alrtwocvc, alrthreecvc, alrfourcvc, alrfivecvc, alrsixcvc, alrsevencvc, alreightcvc, alrninecvc,
            alrtencvc, alrelevencvc;


    /**
     * Name views for the ALR slots, filled in the order ALR players appear in the response.
     */
    TextView alronename, alrtwoname, alrthreename, alrfourname, alrfivename, alrsixname, alrsevenname, alreightname,
            alrninename, alrtenname, alrelevenname;
    /**
     * Credits views for the ALR slots; as elsewhere, the helper receives them and binddata5 uses
     * only its boolean result.
     */
    TextView alronecredits, alrtwocredits, alrthreecredits, alrfourcredits, alrfivecredits, alrsixcredits, alrsevencredits,
            alreightcredits, alrninecredits, alrtencredits, alrelevencredits;


    /**
     * Static forwarder to the private openCloneTeam, so a caller holding only an instance and a
     * view can start the clone flow. The view is passed along, but openCloneTeam does not read it.
     */
    public static void handleCloneClick(ExpertViewTeamDialog instance, View view) {
        instance.openCloneTeam(view);
    }

    /**
     * Static forwarder to binddata5; the Retrofit success callback in getteamplayers reaches the
     * binding through here. It writes to views, so it must run on the main thread and only after
     * onCreateView has assigned every slot field.
     */
    public static void bindTeamPlayers(ExpertViewTeamDialog instance, List<ViewTeamsModal> viewTeamsList) {
        instance.binddata5(viewTeamsList);
    }

    /**
     * Distributes players to slots by type. Each of the four types has its own counter starting at
     * 1: a player lands in the slot whose number equals the counter for its type, and that counter
     * then rises by one. Types are compared ignoring case, so "bat" and "Bat" both count as BAT.
     * Any other value, including an empty string, matches no branch and uses no slot. A null type
     * throws on the equalsIgnoreCase call.
     */
    private void binddata5(List<ViewTeamsModal> response) {

        // The players are copied into a new list before iterating. Iteration keeps the response
        // order, and that order alone decides which slot each player gets.
        ArrayList<ViewTeamsModal> viewTeamsModals = new ArrayList<>();
        // addAll keeps duplicates, so a player that appears twice in the response takes two
        // consecutive slots of its type.
        viewTeamsModals.addAll(response);
        // Worked example: for types WK, BAT, BAT, BOWL, ALR in that order, the players go to WK
        // slot 1, BAT slots 1 and 2, BOWL slot 1 and ALR slot 1. The counters finish at wk 2, bat
        // 3, bowl 2 and alr 2.
        int wkIndex = 1;
        int batIndex = 1;
        int bowlIndex = 1;
        int alrIndex = 1;
        // Types are tested in the order BAT, BOWL, ALR, WK. The four strings differ, so at most
        // one branch runs for each player.
        for (ViewTeamsModal viewTeamsModal : viewTeamsModals) {

            // BAT group: batIndex chooses among the eleven bat... slots, and the counter rises
            // once per BAT player whether or not a slot was free.
            if (viewTeamsModal.getPlayertype().equalsIgnoreCase("BAT")) {
                // BAT slot 1, taken by the first BAT player in list order. Every slot of every
                // type repeats the same steps: set the name, call the helper to pick the team
                // drawables, apply the captain badge, apply the vice-captain badge, then show the
                // row.
                if (batIndex == 1) {
                    // The name comes from getPlayershortname() and is written before the helper
                    // call, so it is set whichever team drawables follow.
                    batonename.setText(viewTeamsModal.getPlayershortname());
                    // The helper receives the player, a new empty StringBuilder, the " Cr" suffix,
                    // this slot's credits view and the string "team1"; only its boolean return is
                    // used here. True selects the team-one image and name background, false the
                    // team-two pair, so every filled slot ends with one of the two.
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batonecredits, "team1")) {
                        batoneimage.setImageResource(R.drawable.playerteamone);
                        batonename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batoneimage.setImageResource(R.drawable.playerteamtwo);
                        batonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Captain badge: the text "C" plus the captainground background. When the flag
                    // is false the badge is left untouched and keeps its layout state.
                    if (viewTeamsModal.getIscaptain()) {
                        batonecvc.setText("C");
                        batonecvc.setBackgroundResource(R.drawable.captainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    // Checked after the captain flag, and both checks always run. A player with
                    // both flags true therefore ends with "VC" and the vice-captain background.
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batonecvc.setText("VC");
                        batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    // The row is shown only once a player has been assigned. Rows for slot numbers
                    // that no player reaches are never touched.
                    batonelay.setVisibility(View.VISIBLE);
                } else if (batIndex == 2) {
                    // BAT slot 2, reached when batIndex is 2, i.e. by the second BAT player
                    // regardless of how many players of other types came before it.
                    battwoname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", battwocredits, "team1")) {
                        battwoimage.setImageResource(R.drawable.playerteamone);
                        battwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        battwoimage.setImageResource(R.drawable.playerteamtwo);
                        battwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // As in slot 1, the badge changes only on a true flag, and the vice-captain
                    // check runs after the captain check.
                    if (viewTeamsModal.getIscaptain()) {
                        battwocvc.setText("C");
                        battwocvc.setBackgroundResource(R.drawable.captainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        battwocvc.setText("VC");
                        battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }

                    battwolay.setVisibility(View.VISIBLE);
                } else if (batIndex == 3) {
                    // BAT slot 3. Example: a list of BAT, WK, BAT, BAT places its fourth entry
                    // here, because the WK entry does not advance batIndex.
                    batthreename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batthreecredits, "team1")) {
                        batthreeimage.setImageResource(R.drawable.playerteamone);
                        batthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batthreeimage.setImageResource(R.drawable.playerteamtwo);
                        batthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batthreecvc.setText("C");
                        batthreecvc.setBackgroundResource(R.drawable.captainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batthreecvc.setText("VC");
                        batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }

                    batthreelay.setVisibility(View.VISIBLE);
                } else if (batIndex == 4) {
                    // BAT slot 4. If the helper returns false, the image becomes playerteamtwo and
                    // the name background teamtwoground.
                    batfourname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batfourcredits, "team1")) {
                        batfourimage.setImageResource(R.drawable.playerteamone);
                        batfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batfourimage.setImageResource(R.drawable.playerteamtwo);
                        batfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batfourcvc.setText("C");
                        batfourcvc.setBackgroundResource(R.drawable.captainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batfourcvc.setText("VC");
                        batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    batfourlay.setVisibility(View.VISIBLE);
                } else if (batIndex == 5) {
                    // BAT slot 5 sets the team-one image before the helper call; the if/else just
                    // below then overwrites it with one of the two drawables, so the final image
                    // depends only on the helper result.
                    batfiveimage.setImageResource(R.drawable.playerteamone);
                    batfivename.setText(viewTeamsModal.getPlayershortname());

                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batfivecredits, "team1")) {
                        batfiveimage.setImageResource(R.drawable.playerteamone);
                        batfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batfiveimage.setImageResource(R.drawable.playerteamtwo);
                        batfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batfivecvc.setText("C");
                        batfivecvc.setBackgroundResource(R.drawable.captainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batfivecvc.setText("VC");
                        batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }

                    // The row becomes visible only here, so a team with four BAT players leaves
                    // this slot at its layout visibility.
                    batfivelay.setVisibility(View.VISIBLE);
                } else if (batIndex == 6) {
                    // BAT slot 6 follows the slot 5 pattern: an initial team-one image, then the
                    // final drawable chosen by the helper's boolean.
                    batsiximage.setImageResource(R.drawable.playerteamone);
                    batsixname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batsixcredits, "team1")) {
                        batsiximage.setImageResource(R.drawable.playerteamone);
                        batsixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batsiximage.setImageResource(R.drawable.playerteamtwo);
                        batsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batsixcvc.setText("C");
                        batsixcvc.setBackgroundResource(R.drawable.captainground);
                        batsixcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batsixcvc.setText("VC");
                        batsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batsixcvc.setVisibility(View.VISIBLE);
                    }


                    batsixlay.setVisibility(View.VISIBLE);
                } else if (batIndex == 7) {
                    // BAT slot 7, reached only when at least seven BAT players appear in the
                    // response.
                    batsevenimage.setImageResource(R.drawable.playerteamone);
                    batsevenname.setText(viewTeamsModal.getPlayershortname());

                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batsevencredits, "team1")) {
                        batsevenimage.setImageResource(R.drawable.playerteamone);
                        batsevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batsevenimage.setImageResource(R.drawable.playerteamtwo);
                        batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batsevencvc.setText("C");
                        batsevencvc.setBackgroundResource(R.drawable.captainground);
                        batsevencvc.setVisibility(View.VISIBLE);
                    }
                    // Same order rule here: when both flags are set, this later branch wins and
                    // the badge reads "VC".
                    if (viewTeamsModal.getIsvicecaptain()) {

                        batsevencvc.setText("VC");
                        batsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batsevencvc.setVisibility(View.VISIBLE);
                    }


                    batsevenlay.setVisibility(View.VISIBLE);
                } else if (batIndex == 8) {
                    // BAT slot 8. Its name, credits view, image and badge are all the bateight...
                    // fields resolved in onCreateView.
                    bateightimage.setImageResource(R.drawable.playerteamone);
                    bateightname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", bateightcredits, "team1")) {
                        bateightimage.setImageResource(R.drawable.playerteamone);
                        bateightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        bateightimage.setImageResource(R.drawable.playerteamtwo);
                        bateightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        bateightcvc.setText("C");
                        bateightcvc.setBackgroundResource(R.drawable.captainground);
                        bateightcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        bateightcvc.setText("VC");
                        bateightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        bateightcvc.setVisibility(View.VISIBLE);
                    }

                    bateightlay.setVisibility(View.VISIBLE);
                } else if (batIndex == 9) {
                    // BAT slot 9. As in every slot, the helper is called with "team1" as its last
                    // argument and the slot's own credits view.
                    batnineimage.setImageResource(R.drawable.playerteamone);
                    batninename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batninecredits, "team1")) {
                        batnineimage.setImageResource(R.drawable.playerteamone);
                        batninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batnineimage.setImageResource(R.drawable.playerteamtwo);
                        batninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batninecvc.setText("C");
                        batninecvc.setBackgroundResource(R.drawable.captainground);
                        batninecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batninecvc.setText("VC");
                        batninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batninecvc.setVisibility(View.VISIBLE);
                    }

                    batninelay.setVisibility(View.VISIBLE);
                } else if (batIndex == 10) {
                    // BAT slot 10, reached when batIndex equals 10.
                    battenimage.setImageResource(R.drawable.playerteamone);
                    battenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", battencredits, "team1")) {
                        battenimage.setImageResource(R.drawable.playerteamone);
                        battenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        battenimage.setImageResource(R.drawable.playerteamtwo);
                        battenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        battencvc.setText("C");
                        battencvc.setBackgroundResource(R.drawable.captainground);
                        battencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        battencvc.setText("VC");
                        battencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battencvc.setVisibility(View.VISIBLE);
                    }

                    battenlay.setVisibility(View.VISIBLE);
                } else if (batIndex == 11) {
                    // BAT slot 11 is the last BAT slot. A twelfth BAT player matches none of these
                    // branches, so it only advances the counter and is not shown.
                    batelevenimage.setImageResource(R.drawable.playerteamone);
                    batelevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", batelevencredits, "team1")) {
                        batelevenimage.setImageResource(R.drawable.playerteamone);
                        batelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batelevenimage.setImageResource(R.drawable.playerteamtwo);
                        batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        batelevencvc.setText("C");
                        batelevencvc.setBackgroundResource(R.drawable.captainground);
                        batelevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        batelevencvc.setText("VC");
                        batelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batelevencvc.setVisibility(View.VISIBLE);
                    }

                    batelevenlay.setVisibility(View.VISIBLE);
                }
                // Incremented for every BAT player, including those past slot 11, so after the
                // loop batIndex equals the number of BAT players plus one.
                batIndex++;
            } else if (viewTeamsModal.getPlayertype().equalsIgnoreCase("BOWL")) {
                // BOWL players fill the blr-prefixed views. bowlIndex advances independently of
                // the other counters, so a BOWL player's slot never depends on how many players of
                // other types came before it.
                if (bowlIndex == 1) {
                    // BOWL slot 1 receives the first BOWL player's short name.
                    blronename.setText(viewTeamsModal.getPlayershortname());
                    // The same helper call as the BAT slots, with this slot's credits view,
                    // chooses between the team-one and team-two image and name background.
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blronecredits, "team1")) {
                        blroneimage.setImageResource(R.drawable.playerteamone);
                        blronename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blroneimage.setImageResource(R.drawable.playerteamtwo);
                        blronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Captain and vice-captain badges follow the shared rule: only a true flag
                    // changes the badge, and "VC" wins when both are set.
                    if (viewTeamsModal.getIscaptain()) {
                        blronecvc.setText("C");
                        blronecvc.setBackgroundResource(R.drawable.captainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blronecvc.setText("VC");
                        blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }

                    // Shown only once a BOWL player has reached slot 1; with no BOWL players in
                    // the response, every blr row keeps its layout visibility.
                    blronelay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 2) {
                    // BOWL slot 2, taken by the second BOWL player in list order.
                    blrtwoname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrtwocredits, "team1")) {
                        blrtwoimage.setImageResource(R.drawable.playerteamone);
                        blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrtwocvc.setText("C");
                        blrtwocvc.setBackgroundResource(R.drawable.captainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrtwocvc.setText("VC");
                        blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }

                    blrtwolay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 3) {
                    // BOWL slot 3. Example: a list of BOWL, BAT, BOWL, BOWL places its fourth
                    // entry here.
                    blrthreename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrthreecredits, "team1")) {
                        blrthreeimage.setImageResource(R.drawable.playerteamone);
                        blrthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrthreecvc.setText("C");
                        blrthreecvc.setBackgroundResource(R.drawable.captainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrthreecvc.setText("VC");
                        blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }

                    blrthreelay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 4) {
                    // BOWL slot 4; a false helper result gives it playerteamtwo and teamtwoground.
                    blrfourname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrfourcredits, "team1")) {
                        blrfourimage.setImageResource(R.drawable.playerteamone);
                        blrfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrfourimage.setImageResource(R.drawable.playerteamtwo);
                        blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrfourcvc.setText("C");
                        blrfourcvc.setBackgroundResource(R.drawable.captainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrfourcvc.setText("VC");
                        blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }

                    blrfourlay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 5) {
                    // From BOWL slot 5 onward the team-one image is set first, and the helper
                    // branch below replaces it, so only the helper result decides the final
                    // drawable.
                    blrfiveimage.setImageResource(R.drawable.playerteamone);
                    blrfivename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrfivecredits, "team1")) {
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrfivecvc.setText("C");
                        blrfivecvc.setBackgroundResource(R.drawable.captainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrfivecvc.setText("VC");
                        blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }

                    blrfivelay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 6) {
                    // BOWL slot 6, with the same preset image followed by the helper-chosen
                    // drawable.
                    blrsiximage.setImageResource(R.drawable.playerteamone);
                    blrsixname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrsixcredits, "team1")) {
                        blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrsixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrsiximage.setImageResource(R.drawable.playerteamtwo);
                        blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrsixcvc.setText("C");
                        blrsixcvc.setBackgroundResource(R.drawable.captainground);
                        blrsixcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrsixcvc.setText("VC");
                        blrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrsixcvc.setVisibility(View.VISIBLE);
                    }

                    blrsixlay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 7) {
                    // BOWL slot 7, reached only when at least seven BOWL players are in the
                    // response.
                    blrsevenimage.setImageResource(R.drawable.playerteamone);
                    blrsevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrsevencredits, "team1")) {
                        blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrsevencvc.setText("C");
                        blrsevencvc.setBackgroundResource(R.drawable.captainground);
                        blrsevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrsevencvc.setText("VC");
                        blrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrsevencvc.setVisibility(View.VISIBLE);
                    }

                    blrsevenlay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 8) {
                    // BOWL slot 8; all of its views are the blreight... fields.
                    blreightimage.setImageResource(R.drawable.playerteamone);
                    blreightname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blreightcredits, "team1")) {
                        blreightimage.setImageResource(R.drawable.playerteamone);
                        blreightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blreightimage.setImageResource(R.drawable.playerteamtwo);
                        blreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blreightcvc.setText("C");
                        blreightcvc.setBackgroundResource(R.drawable.captainground);
                        blreightcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blreightcvc.setText("VC");
                        blreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blreightcvc.setVisibility(View.VISIBLE);
                    }

                    blreightlay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 9) {
                    // BOWL slot 9, filled when bowlIndex equals 9.
                    blrnineimage.setImageResource(R.drawable.playerteamone);
                    blrninename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrninecredits, "team1")) {
                        blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrnineimage.setImageResource(R.drawable.playerteamtwo);
                        blrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrninecvc.setText("C");
                        blrninecvc.setBackgroundResource(R.drawable.captainground);
                        blrninecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrninecvc.setText("VC");
                        blrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrninecvc.setVisibility(View.VISIBLE);
                    }

                    blrninelay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 10) {
                    // BOWL slot 10. The badge is set to "C" or "VC" only for a flagged player.
                    blrtenimage.setImageResource(R.drawable.playerteamone);
                    blrtenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrtencredits, "team1")) {
                        blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrtenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrtenimage.setImageResource(R.drawable.playerteamtwo);
                        blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrtencvc.setText("C");
                        blrtencvc.setBackgroundResource(R.drawable.captainground);
                        blrtencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrtencvc.setText("VC");
                        blrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtencvc.setVisibility(View.VISIBLE);
                    }

                    blrtenlay.setVisibility(View.VISIBLE);
                } else if (bowlIndex == 11) {
                    // BOWL slot 11 is the last one; further BOWL players advance bowlIndex but
                    // match no slot.
                    blrelevenimage.setImageResource(R.drawable.playerteamone);
                    blrelevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", blrelevencredits, "team1")) {
                        blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        blrelevencvc.setText("C");
                        blrelevencvc.setBackgroundResource(R.drawable.captainground);
                        blrelevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        blrelevencvc.setText("VC");
                        blrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrelevencvc.setVisibility(View.VISIBLE);
                    }

                    blrelevenlay.setVisibility(View.VISIBLE);
                }
                // Incremented for every BOWL player, so after the loop it is one more than the
                // number of BOWL entries.
                bowlIndex++;
            } else if (viewTeamsModal.getPlayertype().equalsIgnoreCase("ALR")) {
                // ALR players fill the alr-prefixed views through alrIndex. Unlike BAT and BOWL,
                // no ALR slot presets the image before the helper call; the boolean alone picks
                // the drawable.
                if (alrIndex == 1) {
                    // ALR slot 1 receives the first ALR player's short name.
                    alronename.setText(viewTeamsModal.getPlayershortname());
                    // Same helper call and arguments as the other groups; the returned boolean
                    // picks the team-one or team-two drawables for the image and the name
                    // background.
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alronecredits, "team1")) {
                        alroneimage.setImageResource(R.drawable.playerteamone);
                        alronename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alroneimage.setImageResource(R.drawable.playerteamtwo);
                        alronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Badge logic as elsewhere: "C" for the captain flag, then "VC" for the
                    // vice-captain flag, so "VC" wins when both are true.
                    if (viewTeamsModal.getIscaptain()) {
                        alronecvc.setText("C");
                        alronecvc.setBackgroundResource(R.drawable.captainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alronecvc.setText("VC");
                        alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }

                    // The row is revealed only after a player is bound; ALR rows with no player
                    // keep their layout visibility.
                    alronelay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 2) {
                    // ALR slot 2, taken by the second ALR player regardless of where it sits among
                    // the other types.
                    alrtwoname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrtwocredits, "team1")) {
                        alrtwoimage.setImageResource(R.drawable.playerteamone);
                        alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrtwocvc.setText("C");
                        alrtwocvc.setBackgroundResource(R.drawable.captainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrtwocvc.setText("VC");
                        alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }

                    alrtwolay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 3) {
                    // ALR slot 3; example: in ALR, WK, ALR, ALR the fourth entry lands here.
                    alrthreename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrthreecredits, "team1")) {
                        alrthreeimage.setImageResource(R.drawable.playerteamone);
                        alrthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrthreecvc.setText("C");
                        alrthreecvc.setBackgroundResource(R.drawable.captainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrthreecvc.setText("VC");
                        alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }

                    alrthreelay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 4) {
                    // ALR slot 4; a false helper result selects playerteamtwo and teamtwoground.
                    alrfourname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrfourcredits, "team1")) {
                        alrfourimage.setImageResource(R.drawable.playerteamone);
                        alrfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrfourimage.setImageResource(R.drawable.playerteamtwo);
                        alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrfourcvc.setText("C");
                        alrfourcvc.setBackgroundResource(R.drawable.captainground);
                        alrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrfourcvc.setText("VC");
                        alrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrfourcvc.setVisibility(View.VISIBLE);
                    }

                    alrfourlay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 5) {
                    // ALR slot 5, filled when alrIndex equals 5.
                    alrfivename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrfivecredits, "team1")) {
                        alrfiveimage.setImageResource(R.drawable.playerteamone);
                        alrfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrfivecvc.setText("C");
                        alrfivecvc.setBackgroundResource(R.drawable.captainground);
                        alrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrfivecvc.setText("VC");
                        alrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrfivecvc.setVisibility(View.VISIBLE);
                    }

                    alrfivelay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 6) {
                    // ALR slot 6, the first of the ALR slots whose views are resolved in the
                    // second lookup block of onCreateView.
                    alrsixname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrsixcredits, "team1")) {
                        alrsiximage.setImageResource(R.drawable.playerteamone);
                        alrsixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrsiximage.setImageResource(R.drawable.playerteamtwo);
                        alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrsixcvc.setText("C");
                        alrsixcvc.setBackgroundResource(R.drawable.captainground);
                        alrsixcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrsixcvc.setText("VC");
                        alrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrsixcvc.setVisibility(View.VISIBLE);
                    }

                    alrsixlay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 7) {
                    // ALR slot 7, reached only when at least seven ALR players appear in the
                    // response.
                    alrsevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrsevencredits, "team1")) {
                        alrsevenimage.setImageResource(R.drawable.playerteamone);
                        alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrsevencvc.setText("C");
                        alrsevencvc.setBackgroundResource(R.drawable.captainground);
                        alrsevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrsevencvc.setText("VC");
                        alrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrsevencvc.setVisibility(View.VISIBLE);
                    }

                    alrsevenlay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 8) {
                    // ALR slot 8; all of its views are the alreight... fields.
                    alreightname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alreightcredits, "team1")) {
                        alreightimage.setImageResource(R.drawable.playerteamone);
                        alreightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alreightimage.setImageResource(R.drawable.playerteamtwo);
                        alreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alreightcvc.setText("C");
                        alreightcvc.setBackgroundResource(R.drawable.captainground);
                        alreightcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alreightcvc.setText("VC");
                        alreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alreightcvc.setVisibility(View.VISIBLE);
                    }

                    alreightlay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 9) {
                    // ALR slot 9. Its badge is changed only when a flag is true.
                    alrninename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrninecredits, "team1")) {
                        alrnineimage.setImageResource(R.drawable.playerteamone);
                        alrninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrnineimage.setImageResource(R.drawable.playerteamtwo);
                        alrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrninecvc.setText("C");
                        alrninecvc.setBackgroundResource(R.drawable.captainground);
                        alrninecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrninecvc.setText("VC");
                        alrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrninecvc.setVisibility(View.VISIBLE);
                    }

                    alrninelay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 10) {
                    // ALR slot 10, filled when alrIndex equals 10.
                    alrtenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrtencredits, "team1")) {
                        alrtenimage.setImageResource(R.drawable.playerteamone);
                        alrtenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrtenimage.setImageResource(R.drawable.playerteamtwo);
                        alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrtencvc.setText("C");
                        alrtencvc.setBackgroundResource(R.drawable.captainground);
                        alrtencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrtencvc.setText("VC");
                        alrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtencvc.setVisibility(View.VISIBLE);
                    }

                    alrtenlay.setVisibility(View.VISIBLE);
                } else if (alrIndex == 11) {
                    // ALR slot 11 is the last one; any further ALR player advances the counter
                    // without being shown.
                    alrelevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", alrelevencredits, "team1")) {
                        alrelevenimage.setImageResource(R.drawable.playerteamone);
                        alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        alrelevencvc.setText("C");
                        alrelevencvc.setBackgroundResource(R.drawable.captainground);
                        alrelevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        alrelevencvc.setText("VC");
                        alrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrelevencvc.setVisibility(View.VISIBLE);
                    }

                    alrelevenlay.setVisibility(View.VISIBLE);
                }
                // Incremented for every ALR player, including those past slot 11.
                alrIndex++;
            } else if (viewTeamsModal.getPlayertype().equalsIgnoreCase("WK")) {
                // WK group, checked last of the four types. wkIndex chooses among the eleven wk...
                // slots exactly as the other counters do.
                if (wkIndex == 1) {
                    // WK slot 1 receives the first WK player's short name.
                    wkonename.setText(viewTeamsModal.getPlayershortname());
                    // The helper's boolean decides between the team-one and team-two image and
                    // name background, as in every other slot.
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkonecredits, "team1")) {
                        wkoneimage.setImageResource(R.drawable.playerteamone);
                        wkonename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkoneimage.setImageResource(R.drawable.playerteamtwo);
                        wkonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Badge rule shared with the other groups: the later vice-captain check
                    // overrides the captain check when both flags are set.
                    if (viewTeamsModal.getIscaptain()) {
                        wkonecvc.setText("C");
                        wkonecvc.setBackgroundResource(R.drawable.captainground);
                        wkonecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkonecvc.setText("VC");
                        wkonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkonecvc.setVisibility(View.VISIBLE);
                    }
                    // The row is made visible only after the slot is bound.
                    wkonelay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 2) {
                    // WK slot 2, taken by the second WK player in list order.
                    wktwoname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wktwocredits, "team1")) {
                        wktwoimage.setImageResource(R.drawable.playerteamone);
                        wktwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wktwoimage.setImageResource(R.drawable.playerteamtwo);
                        wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wktwocvc.setText("C");
                        wktwocvc.setBackgroundResource(R.drawable.captainground);
                        wktwocvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wktwocvc.setText("VC");
                        wktwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wktwocvc.setVisibility(View.VISIBLE);
                    }
                    wktwolay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 3) {
                    // WK slot 3; with types WK, WK, BAT, WK the fourth entry lands here, because
                    // the BAT entry leaves wkIndex alone.
                    wkthreename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkthreecredits, "team1")) {
                        wkthreeimage.setImageResource(R.drawable.playerteamone);
                        wkthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                        wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wkthreecvc.setText("C");
                        wkthreecvc.setBackgroundResource(R.drawable.captainground);
                        wkthreecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkthreecvc.setText("VC");
                        wkthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkthreecvc.setVisibility(View.VISIBLE);
                    }
                    wkthreelay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 4) {
                    // WK slot 4; a false helper result gives it playerteamtwo and teamtwoground.
                    wkfourname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkfourcredits, "team1")) {
                        wkfourimage.setImageResource(R.drawable.playerteamone);
                        wkfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkfourimage.setImageResource(R.drawable.playerteamtwo);
                        wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wkfourcvc.setText("C");
                        wkfourcvc.setBackgroundResource(R.drawable.captainground);
                        wkfourcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkfourcvc.setText("VC");
                        wkfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkfourcvc.setVisibility(View.VISIBLE);
                    }
                    wkfourlay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 5) {
                    // WK slot 5, the last WK slot resolved in the first lookup block of
                    // onCreateView.
                    wkfivename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkfivecredits, "team1")) {
                        wkfiveimage.setImageResource(R.drawable.playerteamone);
                        wkfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                        wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wkfivecvc.setText("C");
                        wkfivecvc.setBackgroundResource(R.drawable.captainground);
                        wkfivecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkfivecvc.setText("VC");
                        wkfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkfivecvc.setVisibility(View.VISIBLE);
                    }
                    wkfivelay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 6) {
                    // WK slot 6. Its views come from the second WK lookup block in onCreateView.
                    wksixname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wksixcredits, "team1")) {
                        wksiximage.setImageResource(R.drawable.playerteamone);
                        wksixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wksiximage.setImageResource(R.drawable.playerteamtwo);
                        wksixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wksixcvc.setText("C");
                        wksixcvc.setBackgroundResource(R.drawable.captainground);
                        wksixcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wksixcvc.setText("VC");
                        wksixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wksixcvc.setVisibility(View.VISIBLE);
                    }
                    wksixlay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 7) {
                    // WK slot 7, reached only with seven or more WK players.
                    wksevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wksevencredits, "team1")) {
                        wksevenimage.setImageResource(R.drawable.playerteamone);
                        wksevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wksevenimage.setImageResource(R.drawable.playerteamtwo);
                        wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wksevencvc.setText("C");
                        wksevencvc.setBackgroundResource(R.drawable.captainground);
                        wksevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wksevencvc.setText("VC");
                        wksevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wksevencvc.setVisibility(View.VISIBLE);
                    }
                    wksevenlay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 8) {
                    // WK slot 8; all of its views are the wkeight... fields.
                    wkeightname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkeightcredits, "team1")) {
                        wkeightimage.setImageResource(R.drawable.playerteamone);
                        wkeightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkeightimage.setImageResource(R.drawable.playerteamtwo);
                        wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wkeightcvc.setText("C");
                        wkeightcvc.setBackgroundResource(R.drawable.captainground);
                        wkeightcvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkeightcvc.setText("VC");
                        wkeightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkeightcvc.setVisibility(View.VISIBLE);
                    }
                    wkeightlay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 9) {
                    // WK slot 9, filled when wkIndex equals 9.
                    wkninename.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkninecredits, "team1")) {
                        wknineimage.setImageResource(R.drawable.playerteamone);
                        wkninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wknineimage.setImageResource(R.drawable.playerteamtwo);
                        wkninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wkninecvc.setText("C");
                        wkninecvc.setBackgroundResource(R.drawable.captainground);
                        wkninecvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkninecvc.setText("VC");
                        wkninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkninecvc.setVisibility(View.VISIBLE);
                    }
                    wkninelay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 10) {
                    // WK slot 10. As in every slot, the badge is left untouched for an unflagged
                    // player.
                    wktenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wktencredits, "team1")) {
                        wktenimage.setImageResource(R.drawable.playerteamone);
                        wktenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wktenimage.setImageResource(R.drawable.playerteamtwo);
                        wktenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wktencvc.setText("C");
                        wktencvc.setBackgroundResource(R.drawable.captainground);
                        wktencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wktencvc.setText("VC");
                        wktencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wktencvc.setVisibility(View.VISIBLE);
                    }
                    wktenlay.setVisibility(View.VISIBLE);
                } else if (wkIndex == 11) {
                    // WK slot 11 is the last one; a twelfth WK player only advances wkIndex.
                    wkelevenname.setText(viewTeamsModal.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(viewTeamsModal, new StringBuilder(), " Cr", wkelevencredits, "team1")) {
                        wkelevenimage.setImageResource(R.drawable.playerteamone);
                        wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                        wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if (viewTeamsModal.getIscaptain()) {
                        wkelevencvc.setText("C");
                        wkelevencvc.setBackgroundResource(R.drawable.captainground);
                        wkelevencvc.setVisibility(View.VISIBLE);
                    }
                    if (viewTeamsModal.getIsvicecaptain()) {
                        wkelevencvc.setText("VC");
                        wkelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkelevencvc.setVisibility(View.VISIBLE);
                    }
                    wkelevenlay.setVisibility(View.VISIBLE);
                }
                // Incremented for every WK player, so after the loop wkIndex equals the WK count
                // plus one.
                wkIndex++;
            }
        }
    }

    /**
     * Starts the asynchronous fetch of this team's players and hands the result to binddata5. The
     * parameters shadow the matchid and teamid fields, while uniqueid is read from its field.
     * onCreateView passes the fields themselves, so both sources agree there. The busy screen
     * shown first is hidden from both callbacks.
     */
    private void getteamplayers(String matchid, String teamid) {
        // Shown before the request is built, and hidden in onResponse and onFailure.
        ProgressDialogHandler.showBusyScreen(getActivity());

        // A new service is created on each call, using the base URL stored under "master"; the
        // dialog keeps no reference to it.
        ApiClient getResponse = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        // Arguments go in the order content type, bearer header, matchid, uniqueid, teamid, app
        // version. The header is "Bearer " followed by the saved login token.
        Call<List<ViewTeamsModal>> call = getResponse.viewupcomingteam("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, uniqueid, teamid, Constants.appversion);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers both
        // callbacks on the main thread, which is what lets onResponse write to views.
        if (call != null)
            call.enqueue(new Callback<List<ViewTeamsModal>>() {
                @Override
                public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {
                    // An unsuccessful HTTP status or a null body skips binding and leaves every
                    // slot as the layout set it; the busy screen is hidden either way.
                    if (response.isSuccessful() && response.body() != null)
                        bindTeamPlayers(ExpertViewTeamDialog.this, response.body());

                    // Runs after binding, so the busy screen stays up until the slots are filled.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<List<ViewTeamsModal>> call, Throwable t) {
                    // Network or conversion failures arrive here. Only the busy screen is cleared,
                    // and no message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
    }

    /**
     * Opens CloneTeamActivity for the team shown here. teamid, teamname and matchid keep their own
     * key names, but uniqueid is sent under "uniqueidprevious", so the receiving screen must read
     * that key. The view argument is not used.
     */
    private void openCloneTeam(View view) {
        // The intent is built from getActivity(), so this must run while the dialog is attached.
        Intent cloneteam=new Intent(getActivity(), CloneTeamActivity.class);
        cloneteam.putExtra("teamid",teamid);
        cloneteam.putExtra("teamname",teamname);
        cloneteam.putExtra("matchid",matchid);
        // The key differs from the field name: the value of uniqueid is stored under
        // "uniqueidprevious".
        cloneteam.putExtra("uniqueidprevious",uniqueid);
        // Started from the host activity. The dialog is not dismissed here and stays open
        // underneath the new screen.
        getActivity().startActivity(cloneteam);
    }

    /**
     * Runs after the dialog has been created, so its window attributes can be changed. onStart
     * sets the same animation style again.
     */
    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // getDialog() is dereferenced directly here, so this path relies on the fragment being
        // shown as a dialog.
        getDialog().getWindow().
                getAttributes().windowAnimations = R.style.DialogAnimation;

    }
    /**
     * Runs before any view exists. It fixes the dialog theme and copies the arguments into fields,
     * which onCreateView and the network request read later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is built in onCreateDialog, which is why it sits
        // in onCreate; STYLE_NORMAL leaves the look to the MY_DIALOG theme.
        setStyle(STYLE_NORMAL, R.style.MY_DIALOG);
        // getArguments() must have been set before the dialog is shown. The expected keys are
        // matchid, teamid, teamname, pickcount and uniqueid, and any absent key reads as null.
        Bundle bundle = this.getArguments();
        matchid = bundle.getString("matchid");
        teamid = bundle.getString("teamid");
        teamname = bundle.getString("teamname");
        // Read as a String and later shown as-is in the teamcount view.
        pickcount=bundle.getString("pickcount");
        // Used by the team request and, under a different key, by the clone intent.
        uniqueid=bundle.getString("uniqueid");
        // Built against the host activity; by onCreate the fragment is attached, so getActivity()
        // returns it here.
        userSharedPreferences = new UserSharedPreferences(getActivity());

    }

    /**
     * Builds the view tree, resolves every slot view into its field, wires the two buttons and
     * only then starts the request. Binding writes to these fields, so the fetch has to start
     * after all the lookups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the dialog places the returned view
        // itself. The layout must contain every id looked up below; a missing one leaves its field
        // null, and binding that slot would throw.
        final View view = inflater.inflate(R.layout.expertgroundpopup, container, false);

        // WK slots 1 to 5 are resolved here and slots 6 to 11 further down. The order of lookups
        // does not matter, as long as all of them finish before the request starts.
        wkonelay = (LinearLayout) view.findViewById(R.id.wkonelay);
        wkonecvc = (TextView) view.findViewById(R.id.wkonecvc);
        wkonecvclay = (LinearLayout) view.findViewById(R.id.wkonecvclay);
        wkoneimage = (ImageView) view.findViewById(R.id.wkoneimage);
        wkonename =(TextView)view.findViewById(R.id.wkonename);
        wkonecredits = (TextView) view.findViewById(R.id.wkonecredits);
        wktwolay = (LinearLayout) view.findViewById(R.id.wktwolay);
        wktwocvc = (TextView) view.findViewById(R.id.wktwocvc);
        wktwocvclay = (LinearLayout) view.findViewById(R.id.wktwocvclay);
        wktwoimage = (ImageView) view.findViewById(R.id.wktwoimage);
        wktwoname =(TextView)view.findViewById(R.id.wktwoname);
        wktwocredits = (TextView) view.findViewById(R.id.wktwocredits);
        wkthreelay = (LinearLayout) view.findViewById(R.id.wkthreelay);
        wkthreecvc = (TextView) view.findViewById(R.id.wkthreecvc);
        wkthreecvclay = (LinearLayout) view.findViewById(R.id.wkthreecvclay);
        wkthreeimage = (ImageView) view.findViewById(R.id.wkthreeimage);
        wkthreename =(TextView)view.findViewById(R.id.wkthreename);
        wkthreecredits = (TextView) view.findViewById(R.id.wkthreecredits);
        wkfourlay = (LinearLayout) view.findViewById(R.id.wkfourlay);
        wkfourcvc = (TextView) view.findViewById(R.id.wkfourcvc);
        wkfourcvclay = (LinearLayout) view.findViewById(R.id.wkfourcvclay);
        wkfourimage = (ImageView) view.findViewById(R.id.wkfourimage);
        wkfourname =(TextView)view.findViewById(R.id.wkfourname);
        wkfourcredits = (TextView) view.findViewById(R.id.wkfourcredits);
        wkfivelay = (LinearLayout) view.findViewById(R.id.wkfivelay);
        wkfivecvc = (TextView) view.findViewById(R.id.wkfivecvc);
        wkfivecvclay = (LinearLayout) view.findViewById(R.id.wkfivecvclay);
        wkfiveimage = (ImageView) view.findViewById(R.id.wkfiveimage);
        wkfivename =(TextView)view.findViewById(R.id.wkfivename);
        wkfivecredits = (TextView) view.findViewById(R.id.wkfivecredits);
        // BAT slots 1 to 6 are resolved here; slots 7 to 11 follow in a later block.
        batonelay = (LinearLayout) view.findViewById(R.id.batonelay);
        batonecvc = (TextView) view.findViewById(R.id.batonecvc);
        batonecvclay = (LinearLayout) view.findViewById(R.id.batonecvclay);
        batoneimage = (ImageView) view.findViewById(R.id.batoneimage);
        batonename =(TextView)view.findViewById(R.id.batonename);
        batonecredits = (TextView) view.findViewById(R.id.batonecredits);
        battwolay = (LinearLayout) view.findViewById(R.id.battwolay);
        battwocvc = (TextView) view.findViewById(R.id.battwocvc);
        battwocvclay = (LinearLayout) view.findViewById(R.id.battwocvclay);
        battwoimage = (ImageView) view.findViewById(R.id.battwoimage);
        battwoname =(TextView)view.findViewById(R.id.battwoname);
        battwocredits = (TextView) view.findViewById(R.id.battwocredits);
        batthreelay = (LinearLayout) view.findViewById(R.id.batthreelay);
        batthreecvc = (TextView) view.findViewById(R.id.batthreecvc);
        batthreecvclay = (LinearLayout) view.findViewById(R.id.batthreecvclay);
        batthreeimage = (ImageView) view.findViewById(R.id.batthreeimage);
        batthreename =(TextView)view.findViewById(R.id.batthreename);
        batthreecredits = (TextView) view.findViewById(R.id.batthreecredits);
        batfourlay = (LinearLayout) view.findViewById(R.id.batfourlay);
        batfourcvc = (TextView) view.findViewById(R.id.batfourcvc);
        batfourcvclay = (LinearLayout) view.findViewById(R.id.batfourcvclay);
        batfourimage = (ImageView) view.findViewById(R.id.batfourimage);
        batfourname =(TextView)view.findViewById(R.id.batfourname);
        batfourcredits = (TextView) view.findViewById(R.id.batfourcredits);
        batfivelay = (LinearLayout) view.findViewById(R.id.batfivelay);
        batfivecvc = (TextView) view.findViewById(R.id.batfivecvc);
        batfivecvclay = (LinearLayout) view.findViewById(R.id.batfivecvclay);
        batfiveimage = (ImageView) view.findViewById(R.id.batfiveimage);
        batfivename =(TextView)view.findViewById(R.id.batfivename);
        batfivecredits = (TextView) view.findViewById(R.id.batfivecredits);
        batsixlay = (LinearLayout) view.findViewById(R.id.batsixlay);
        batsixcvc = (TextView) view.findViewById(R.id.batsixcvc);
        batsixcvclay = (LinearLayout) view.findViewById(R.id.batsixcvclay);
        batsiximage = (ImageView) view.findViewById(R.id.batsiximage);
        batsixname =(TextView)view.findViewById(R.id.batsixname);
        batsixcredits = (TextView) view.findViewById(R.id.batsixcredits);
        //for alr

        alronelay = (LinearLayout) view.findViewById(R.id.alronelay);
        // ALR slots 1 to 5 are resolved in this block; slots 6 to 11 come after the BAT block
        // further down.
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
        alrfourlay = (LinearLayout) view.findViewById(R.id.alrfourlay);
        alrfourcvc = (TextView) view.findViewById(R.id.alrfourcvc);
        alrfourcvclay = (LinearLayout) view.findViewById(R.id.alrfourcvclay);
        alrfourimage = (ImageView) view.findViewById(R.id.alrfourimage);
        alrfourname = (TextView) view.findViewById(R.id.alrfourname);
        alrfourcredits = (TextView) view.findViewById(R.id.alrfourcredits);
        alrfivelay = (LinearLayout) view.findViewById(R.id.alrfivelay);
        alrfivecvc = (TextView) view.findViewById(R.id.alrfivecvc);
        alrfivecvclay = (LinearLayout) view.findViewById(R.id.alrfivecvclay);
        alrfiveimage = (ImageView) view.findViewById(R.id.alrfiveimage);
        alrfivename = (TextView) view.findViewById(R.id.alrfivename);
        alrfivecredits = (TextView) view.findViewById(R.id.alrfivecredits);

        //for bowl
        blronelay = (LinearLayout) view.findViewById(R.id.blronelay);
        // BOWL slots 1 to 6, using the blr prefix; slots 7 to 11 are the last block before the
        // buttons.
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
        blrsixlay = (LinearLayout) view.findViewById(R.id.blrsixlay);
        blrsixcvc = (TextView) view.findViewById(R.id.blrsixcvc);
        blrsixcvclay = (LinearLayout) view.findViewById(R.id.blrsixcvclay);
        blrsiximage = (ImageView) view.findViewById(R.id.blrsiximage);
        blrsixname = (TextView) view.findViewById(R.id.blrsixname);
        blrsixcredits = (TextView) view.findViewById(R.id.blrsixcredits);
        // The second WK block, slots 6 to 11. Together with the first block, all eleven WK slot
        // fields are assigned.
        wksixlay = (LinearLayout) view.findViewById(R.id.wksixlay);
        wksixcvc = (TextView) view.findViewById(R.id.wksixcvc);
        wksixcvclay = (LinearLayout) view.findViewById(R.id.wksixcvclay);
        wksiximage = (ImageView) view.findViewById(R.id.wksiximage);
        wksixname = (TextView) view.findViewById(R.id.wksixname);
        wksixcredits = (TextView) view.findViewById(R.id.wksixcredits);
        wksevenlay = (LinearLayout) view.findViewById(R.id.wksevenlay);
        wksevencvc = (TextView) view.findViewById(R.id.wksevencvc);
        wksevencvclay = (LinearLayout) view.findViewById(R.id.wksevencvclay);
        wksevenimage = (ImageView) view.findViewById(R.id.wksevenimage);
        wksevenname = (TextView) view.findViewById(R.id.wksevenname);
        wksevencredits = (TextView) view.findViewById(R.id.wksevencredits);
        wkeightlay = (LinearLayout) view.findViewById(R.id.wkeightlay);
        wkeightcvc = (TextView) view.findViewById(R.id.wkeightcvc);
        wkeightcvclay = (LinearLayout) view.findViewById(R.id.wkeightcvclay);
        wkeightimage = (ImageView) view.findViewById(R.id.wkeightimage);
        wkeightname = (TextView) view.findViewById(R.id.wkeightname);
        wkeightcredits = (TextView) view.findViewById(R.id.wkeightcredits);
        wkninelay = (LinearLayout) view.findViewById(R.id.wkninelay);
        wkninecvc = (TextView) view.findViewById(R.id.wkninecvc);
        wkninecvclay = (LinearLayout) view.findViewById(R.id.wkninecvclay);
        wknineimage = (ImageView) view.findViewById(R.id.wknineimage);
        wkninename = (TextView) view.findViewById(R.id.wkninename);
        wkninecredits = (TextView) view.findViewById(R.id.wkninecredits);
        wktenlay = (LinearLayout) view.findViewById(R.id.wktenlay);
        wktencvc = (TextView) view.findViewById(R.id.wktencvc);
        wktencvclay = (LinearLayout) view.findViewById(R.id.wktencvclay);
        wktenimage = (ImageView) view.findViewById(R.id.wktenimage);
        wktenname = (TextView) view.findViewById(R.id.wktenname);
        wktencredits = (TextView) view.findViewById(R.id.wktencredits);
        wkelevenlay = (LinearLayout) view.findViewById(R.id.wkelevenlay);
        wkelevencvc = (TextView) view.findViewById(R.id.wkelevencvc);
        wkelevencvclay = (LinearLayout) view.findViewById(R.id.wkelevencvclay);
        wkelevenimage = (ImageView) view.findViewById(R.id.wkelevenimage);
        wkelevenname = (TextView) view.findViewById(R.id.wkelevenname);
        wkelevencredits = (TextView) view.findViewById(R.id.wkelevencredits);
        // BAT slots 7 to 11, completing the eleven BAT slot fields.
        batsevenlay = (LinearLayout) view.findViewById(R.id.batsevenlay);
        batsevencvc = (TextView) view.findViewById(R.id.batsevencvc);
        batsevencvclay = (LinearLayout) view.findViewById(R.id.batsevencvclay);
        batsevenimage = (ImageView) view.findViewById(R.id.batsevenimage);
        batsevenname = (TextView) view.findViewById(R.id.batsevenname);
        batsevencredits = (TextView) view.findViewById(R.id.batsevencredits);
        bateightlay = (LinearLayout) view.findViewById(R.id.bateightlay);
        bateightcvc = (TextView) view.findViewById(R.id.bateightcvc);
        bateightcvclay = (LinearLayout) view.findViewById(R.id.bateightcvclay);
        bateightimage = (ImageView) view.findViewById(R.id.bateightimage);
        bateightname = (TextView) view.findViewById(R.id.bateightname);
        bateightcredits = (TextView) view.findViewById(R.id.bateightcredits);
        batninelay = (LinearLayout) view.findViewById(R.id.batninelay);
        batninecvc = (TextView) view.findViewById(R.id.batninecvc);
        batninecvclay = (LinearLayout) view.findViewById(R.id.batninecvclay);
        batnineimage = (ImageView) view.findViewById(R.id.batnineimage);
        batninename = (TextView) view.findViewById(R.id.batninename);
        batninecredits = (TextView) view.findViewById(R.id.batninecredits);
        battenlay = (LinearLayout) view.findViewById(R.id.battenlay);
        battencvc = (TextView) view.findViewById(R.id.battencvc);
        battencvclay = (LinearLayout) view.findViewById(R.id.battencvclay);
        battenimage = (ImageView) view.findViewById(R.id.battenimage);
        battenname = (TextView) view.findViewById(R.id.battenname);
        battencredits = (TextView) view.findViewById(R.id.battencredits);
        batelevenlay = (LinearLayout) view.findViewById(R.id.batelevenlay);
        batelevencvc = (TextView) view.findViewById(R.id.batelevencvc);
        batelevencvclay = (LinearLayout) view.findViewById(R.id.batelevencvclay);
        batelevenimage = (ImageView) view.findViewById(R.id.batelevenimage);
        batelevenname = (TextView) view.findViewById(R.id.batelevenname);
        batelevencredits = (TextView) view.findViewById(R.id.batelevencredits);
        // ALR slots 6 to 11, completing the eleven ALR slot fields.
        alrsixlay = (LinearLayout) view.findViewById(R.id.alrsixlay);
        alrsixcvc = (TextView) view.findViewById(R.id.alrsixcvc);
        alrsixcvclay = (LinearLayout) view.findViewById(R.id.alrsixcvclay);
        alrsiximage = (ImageView) view.findViewById(R.id.alrsiximage);
        alrsixname = (TextView) view.findViewById(R.id.alrsixname);
        alrsixcredits = (TextView) view.findViewById(R.id.alrsixcredits);
        alrsevenlay = (LinearLayout) view.findViewById(R.id.alrsevenlay);
        alrsevencvc = (TextView) view.findViewById(R.id.alrsevencvc);
        alrsevencvclay = (LinearLayout) view.findViewById(R.id.alrsevencvclay);
        alrsevenimage = (ImageView) view.findViewById(R.id.alrsevenimage);
        alrsevenname = (TextView) view.findViewById(R.id.alrsevenname);
        alrsevencredits = (TextView) view.findViewById(R.id.alrsevencredits);
        alreightlay = (LinearLayout) view.findViewById(R.id.alreightlay);
        alreightcvc = (TextView) view.findViewById(R.id.alreightcvc);
        alreightcvclay = (LinearLayout) view.findViewById(R.id.alreightcvclay);
        alreightimage = (ImageView) view.findViewById(R.id.alreightimage);
        alreightname = (TextView) view.findViewById(R.id.alreightname);
        alreightcredits = (TextView) view.findViewById(R.id.alreightcredits);
        alrninelay = (LinearLayout) view.findViewById(R.id.alrninelay);
        alrninecvc = (TextView) view.findViewById(R.id.alrninecvc);
        alrninecvclay = (LinearLayout) view.findViewById(R.id.alrninecvclay);
        alrnineimage = (ImageView) view.findViewById(R.id.alrnineimage);
        alrninename = (TextView) view.findViewById(R.id.alrninename);
        alrninecredits = (TextView) view.findViewById(R.id.alrninecredits);
        alrtenlay = (LinearLayout) view.findViewById(R.id.alrtenlay);
        alrtencvc = (TextView) view.findViewById(R.id.alrtencvc);
        alrtencvclay = (LinearLayout) view.findViewById(R.id.alrtencvclay);
        alrtenimage = (ImageView) view.findViewById(R.id.alrtenimage);
        alrtenname = (TextView) view.findViewById(R.id.alrtenname);
        alrtencredits = (TextView) view.findViewById(R.id.alrtencredits);
        alrelevenlay = (LinearLayout) view.findViewById(R.id.alrelevenlay);
        alrelevencvc = (TextView) view.findViewById(R.id.alrelevencvc);
        alrelevencvclay = (LinearLayout) view.findViewById(R.id.alrelevencvclay);
        alrelevenimage = (ImageView) view.findViewById(R.id.alrelevenimage);
        alrelevenname = (TextView) view.findViewById(R.id.alrelevenname);
        alrelevencredits = (TextView) view.findViewById(R.id.alrelevencredits);
        // BOWL slots 7 to 11, completing the eleven blr slot fields.
        blrsevenlay = (LinearLayout) view.findViewById(R.id.blrsevenlay);
        blrsevencvc = (TextView) view.findViewById(R.id.blrsevencvc);
        blrsevencvclay = (LinearLayout) view.findViewById(R.id.blrsevencvclay);
        blrsevenimage = (ImageView) view.findViewById(R.id.blrsevenimage);
        blrsevenname = (TextView) view.findViewById(R.id.blrsevenname);
        blrsevencredits = (TextView) view.findViewById(R.id.blrsevencredits);
        blreightlay = (LinearLayout) view.findViewById(R.id.blreightlay);
        blreightcvc = (TextView) view.findViewById(R.id.blreightcvc);
        blreightcvclay = (LinearLayout) view.findViewById(R.id.blreightcvclay);
        blreightimage = (ImageView) view.findViewById(R.id.blreightimage);
        blreightname = (TextView) view.findViewById(R.id.blreightname);
        blreightcredits = (TextView) view.findViewById(R.id.blreightcredits);
        blrninelay = (LinearLayout) view.findViewById(R.id.blrninelay);
        blrninecvc = (TextView) view.findViewById(R.id.blrninecvc);
        blrninecvclay = (LinearLayout) view.findViewById(R.id.blrninecvclay);
        blrnineimage = (ImageView) view.findViewById(R.id.blrnineimage);
        blrninename = (TextView) view.findViewById(R.id.blrninename);
        blrninecredits = (TextView) view.findViewById(R.id.blrninecredits);
        blrtenlay = (LinearLayout) view.findViewById(R.id.blrtenlay);
        blrtencvc = (TextView) view.findViewById(R.id.blrtencvc);
        blrtencvclay = (LinearLayout) view.findViewById(R.id.blrtencvclay);
        blrtenimage = (ImageView) view.findViewById(R.id.blrtenimage);
        blrtenname = (TextView) view.findViewById(R.id.blrtenname);
        blrtencredits = (TextView) view.findViewById(R.id.blrtencredits);
        blrelevenlay = (LinearLayout) view.findViewById(R.id.blrelevenlay);
        blrelevencvc = (TextView) view.findViewById(R.id.blrelevencvc);
        blrelevencvclay = (LinearLayout) view.findViewById(R.id.blrelevencvclay);
        blrelevenimage = (ImageView) view.findViewById(R.id.blrelevenimage);
        blrelevenname = (TextView) view.findViewById(R.id.blrelevenname);
        blrelevencredits = (TextView) view.findViewById(R.id.blrelevencredits);

        // The view with id R.id.teamname is stored in the teamcount field.
        teamcount =(TextView)view.findViewById(R.id.teamname);
        // Appending "" turns the value into text; if the pickcount argument was missing, the text
        // "null" is shown.
        teamcount.setText(pickcount+"");
        //region onclicks
        clone = (LinearLayout) view.findViewById(R.id.clone);
        // The dispatcher receives this dialog and the code 1. handleCloneClick is the static entry
        // point that leads to openCloneTeam.
        clone.setOnClickListener(new ViewClickDispatcher(this, 1));

        // The close icon must exist in the layout, or the setOnClickListener call below throws.
        closeground=(ImageView)view.findViewById(R.id.closeground);
        // An anonymous listener holds a reference to this fragment for as long as the view lives.
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() closes the dialog; it does not cancel the request already enqueued by
                // getteamplayers.
                dismiss();
            }
        });

        //endregion


        getteamplayers(matchid,teamid);

        // The request has already been enqueued when the view is returned. Its callback arrives
        // later on the main thread, by which time every slot field has been assigned.
        return view;
    }

    /**
     * Sizes the dialog window to fill the screen each time the fragment starts, and reapplies the
     * DialogAnimation style.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        // getDialog() returns null when the fragment is not being shown as a dialog.
        Dialog dialog = getDialog();
        // In that case no window change is made.
        if (dialog != null)
        {
            // MATCH_PARENT on both sides gives a full-screen dialog. It is applied here because
            // the dialog's window is in place by onStart.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Overrides whatever size the MY_DIALOG theme would give the window.
            dialog.getWindow().setLayout(width, height);
            // Same animation style as in onActivityCreated, set again on each start.
            dialog.getWindow().
                    getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Opens the ViewCricketPLayerStat dialog for one player of the current match, passing this
     * dialog's match id and the given player id as arguments. Any exception thrown while building
     * or showing it is caught and dropped, so a failure leaves the screen unchanged and shows no
     * message.
     */
    public void showplayerstats(String playerdocid) {
        // The try also covers getActivity() returning null, since that throws inside the block and
        // is swallowed.
        try {
            // Uses the activity's framework fragment manager, so the stats dialog is added
            // alongside this one rather than as a child of it.
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            // A new instance is created on every call, so repeated calls can stack several stats
            // dialogs.
            ViewCricketPLayerStat newFragment = new ViewCricketPLayerStat();
            // The arguments bundle carries two keys: "matchid" from this dialog's field and
            // "playerid" from the parameter.
            Bundle args = new Bundle();
            args.putString("matchid", matchid);
            args.putString("playerid", playerdocid);
            // Arguments are set before show, so the new fragment can read them when it is created.
            newFragment.setArguments(args);
            // show adds the fragment under the tag "txn_tag" and commits the transaction itself.
            newFragment.show(ft, "txn_tag");
        } catch (Exception e) {

        }
    }
}
