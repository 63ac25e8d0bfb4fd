/*
 * Shows one saved team for an upcoming match as a full-screen dialog, laid out on a ground view
 * with eleven fixed slots for each of four roles. onCreate reads matchid and teamid from the
 * fragment arguments and creates the preferences object. onCreateView inflates the layout, looks
 * up every slot view into fields, wires the close button and starts the request through
 * getteamplayers. The Retrofit callback hands a successful, non-null list to binddata5, which
 * walks it once and fills the next free slot of each player's role. Views are only ever
 * overwritten or set VISIBLE, never hidden or cleared, so any slot that is not filled keeps its
 * inflated state.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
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
 * Extends the platform DialogFragment from android.app, so it works with the platform
 * FragmentManager and FragmentTransaction and not with a support-library manager. Whoever shows it
 * must first set arguments holding "matchid" and "teamid", because onCreate reads them without
 * checking for null.
 */
public class UpcomingViewTeamDialog extends DialogFragment {

    /**
     * Created in onCreate from the host activity. getteamplayers reads the base URL, login token
     * and unique id from it, so it must exist before onCreateView starts the request, which the
     * fragment lifecycle guarantees.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Copied from the arguments in onCreate. matchid goes both into the team request and into the
     * bundle that showplayerstats builds, while teamid is used only for the request.
     */
    String matchid,teamid;

    /**
     * Name and credits labels for the eleven ALR slots. binddata5 writes the player's short name
     * into a name label and passes the matching credits label to the helper, which fills it.
     */
    TextView alreightcredits, alreightname, alrelevencredits, alrelevenname, alrfivecredits, alrfivename, alrfourcredits, alrfourname, alrninecredits, alrninename, alronecredits, alronename, alrsevencredits, alrsevenname, alrsixcredits, alrsixname, alrtencredits, alrtenname, alrthreecredits, alrthreename, alrtwocredits, alrtwoname;
    /**
     * Player icons for the ALR slots. Each one gets playerteamone or playerteamtwo depending on
     * the helper's team result.
     */
    ImageView alreightimage, alrelevenimage, alrfiveimage, alrfourimage, alrnineimage, alroneimage, alrsevenimage, alrsiximage, alrtenimage, alrthreeimage, alrtwoimage;
    /**
     * ALR badge labels. Each is set to "C" or "VC" with the matching background and made visible.
     * A player who is neither leaves the badge as inflated.
     */
    TextView alreightcvc, alrelevencvc, alrfivecvc, alrfourcvc, alrninecvc, alronecvc, alrsevencvc, alrsixcvc, alrtencvc, alrthreecvc, alrtwocvc;

    /**
     * Name and credits labels for the eleven BAT slots, filled in the order BAT entries appear in
     * the response.
     */
    TextView bateightcredits, bateightname, batelevencredits, batelevenname, batfivecredits, batfivename, batfourcredits, batfourname, batninecredits, batninename, batonecredits, batonename, batsevencredits, batsevenname, batsixcredits, batsixname, battencredits, battenname, batthreecredits, batthreename, battwocredits, battwoname;
    /**
     * BAT slot icons, chosen per player between the team-one and team-two drawables.
     */
    ImageView bateightimage, batelevenimage, batfiveimage, batfourimage, batnineimage, batoneimage, batsevenimage, batsiximage, battenimage, batthreeimage, battwoimage;
    /**
     * BAT captain or vice-captain badges. They are written only when one of the two flags is true.
     */
    TextView bateightcvc, batelevencvc, batfivecvc, batfourcvc, batninecvc, batonecvc, batsevencvc, batsixcvc, battencvc, batthreecvc, battwocvc;

    /**
     * Name and credits labels for the eleven slots that take entries of type "BOWL". The blr
     * prefix is the view naming used throughout the layout for that role.
     */
    TextView blreightcredits, blreightname, blrelevencredits, blrelevenname, blrfivecredits, blrfivename, blrfourcredits, blrfourname, blrninecredits, blrninename, blronecredits, blronename, blrsevencredits, blrsevenname, blrsixcredits, blrsixname, blrtencredits, blrtenname, blrthreecredits, blrthreename, blrtwocredits, blrtwoname;
    /**
     * Icons for the BOWL slots, picked by team in the same way as in the other roles.
     */
    ImageView blreightimage, blrelevenimage, blrfiveimage, blrfourimage, blrnineimage, blroneimage, blrsevenimage, blrsiximage, blrtenimage, blrthreeimage, blrtwoimage;
    /**
     * Badges for the BOWL slots, used only for a captain or vice-captain.
     */
    TextView blreightcvc, blrelevencvc, blrfivecvc, blrfourcvc, blrninecvc, blronecvc, blrsevencvc, blrsixcvc, blrtencvc, blrthreecvc, blrtwocvc;

    /**
     * Close control. Its click listener, set in onCreateView, dismisses the dialog.
     */
    ImageView closeground;

    /**
     * Name and credits labels for the eleven WK slots, filled by entries whose type is "WK".
     */
    TextView wkeightcredits, wkeightname, wkelevencredits, wkelevenname, wkfivecredits, wkfivename, wkfourcredits, wkfourname, wkninecredits, wkninename, wkonecredits, wkonename, wksevencredits, wksevenname, wksixcredits, wksixname, wktencredits, wktenname, wkthreecredits, wkthreename, wktwocredits, wktwoname;
    /**
     * WK slot icons, set per player by team.
     */
    ImageView wkeightimage, wkelevenimage, wkfiveimage, wkfourimage, wknineimage, wkoneimage, wksevenimage, wksiximage, wktenimage, wkthreeimage, wktwoimage;
    /**
     * WK badges, written only for a captain or vice-captain.
     */
    TextView wkeightcvc, wkelevencvc, wkfivecvc, wkfourcvc, wkninecvc, wkonecvc, wksevencvc, wksixcvc, wktencvc, wkthreecvc, wktwocvc;

    /**
     * Outer containers of the ALR slots. binddata5 makes a container VISIBLE as the last step of
     * filling its slot, and nothing in this class hides it again.
     */
    LinearLayout alreightlay, alrelevenlay, alrfivelay, alrfourlay, alrninelay, alronelay, alrsevenlay,
            alrsixlay, alrtenlay, alrthreelay, alrtwolay;
    LinearLayout alreightcvclay, alrelevencvclay, alrfivecvclay, alrfourcvclay, alrninecvclay, alronecvclay, alrsevencvclay, alrsixcvclay, alrtencvclay, alrthreecvclay, alrtwocvclay;

    /**
     * Outer containers of the BAT slots, revealed one by one as BAT entries are placed.
     */
    LinearLayout bateightlay, batelevenlay, batfivelay, batfourlay, batninelay, batonelay, batsevenlay,
            batsixlay, battenlay, batthreelay, battwolay;
    LinearLayout bateightcvclay, batelevencvclay, batfivecvclay, batfourcvclay, batninecvclay, batonecvclay, batsevencvclay, batsixcvclay, battencvclay, batthreecvclay, battwocvclay;

    /**
     * Outer containers of the BOWL slots. A container is revealed only when some BOWL entry
     * reaches its position.
     */
    LinearLayout blreightlay, blrelevenlay, blrfivelay, blrfourlay, blrninelay, blronelay, blrsevenlay,
            blrsixlay, blrtenlay, blrthreelay, blrtwolay;
    LinearLayout blreightcvclay, blrelevencvclay, blrfivecvclay, blrfourcvclay, blrninecvclay, blronecvclay, blrsevencvclay, blrsixcvclay, blrtencvclay, blrthreecvclay, blrtwocvclay;

    /**
     * Outer containers of the WK slots. With two WK entries, only wkonelay and wktwolay are
     * touched.
     */
    LinearLayout wkeightlay, wkelevenlay, wkfivelay, wkfourlay, wkninelay, wkonelay, wksevenlay,
            wksixlay, wktenlay, wkthreelay, wktwolay;
    LinearLayout wkeightcvclay, wkelevencvclay, wkfivecvclay, wkfourcvclay, wkninecvclay, wkonecvclay, wksevencvclay, wksixcvclay, wktencvclay, wkthreecvclay, wktwocvclay;


    /**
     * Starts one asynchronous request for the players of teamid in matchid and returns at once,
     * showing a busy screen until a callback arrives. The result reaches the views only through
     * binddata5, so this must run after onCreateView has bound the slot fields, which it does by
     * being that method's last call.
     */
    private void getteamplayers(String matchid, String teamid) {

        {
            // Shown before the request is built so the wait is covered. Each of the two callback
            // paths below hides it again.
            ProgressDialogHandler.showBusyScreen(getActivity());

            // Builds the Retrofit service against the base URL stored under the "master" key.
            // createService is invoked on every call of this method, and no service object is kept
            // in a field.
            ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

            // Bearer form for an Authorization header. A stored token abc becomes the value
            // "Bearer abc".
            String token = "Bearer " + userSharedPreferences.getLogintoken();
            // Arguments are positional and must match the order viewupcomingteam declares: content
            // type, authorization header, match id, the user's unique id, team id, then the app
            // version constant.
            Call<List<ViewTeamsModal>> call = apiService.viewupcomingteam("application/json",token,matchid, userSharedPreferences.getUniqueId(),teamid, Constants.appversion);

            // The request is enqueued only when the service returned a Call object.
            if (call != null) {
                // enqueue runs the request off the main thread. On Android, Retrofit delivers
                // these callbacks on the main thread by default, which is why binddata5 can touch
                // views directly.
                call.enqueue(new Callback<List<ViewTeamsModal>>() {
                    @Override
                    public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {
                        // Binding needs both a successful HTTP status and a non-null body. Any
                        // other status, or a null body, skips binding and only hides the busy
                        // screen, leaving every slot as inflated.
                        if (response.isSuccessful() && response.body() != null) {
                            // The list goes straight to binddata5, and its order decides which
                            // slot each player takes within a role.
                            binddata5(response.body());
                        }
                        // Hidden after binding, so the busy screen stays up while the slot views
                        // are being written.
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<List<ViewTeamsModal>> call, Throwable apiError) {
                        // Network and conversion errors arrive here. The busy screen is hidden and
                        // the dialog stays open with no slot filled.
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });

            }
        }
    }

    /**
     * Places players on the ground using four counters, one per role, each starting at 1; a
     * counter picks the slot for the next player of its role. For a list [WK, BAT, BOWL, BAT] it
     * fills wkone, batone, blronename's slot and then battwo. Entries whose type matches none of
     * BAT, BOWL, ALR or WK move no counter and are not shown.
     */
    private void binddata5(List<ViewTeamsModal> response) {

        // Copies the entries in their original order into a fresh list, so slot assignment follows
        // the server's order exactly.
        ArrayList<ViewTeamsModal> temp = new ArrayList<>();
        for(ViewTeamsModal mData : response)
            temp.add(mData);
        // The loop below iterates this second copy, which holds the same entries in the same order
        // as temp.
        ArrayList<ViewTeamsModal> mArrayList = new ArrayList<>(temp);

        // An empty list leaves every view untouched, so the dialog shows only what the layout
        // inflated.
        if (!mArrayList.isEmpty()) {

            // Each role counts separately, so a player's slot number depends only on how many
            // earlier entries share its role. Each counter is incremented after its branch even
            // beyond 11; at that point no slot matches and the entry is dropped.
            int countbat = 1;int countbowl = 1;int countalr = 1;int countwk = 1;

            // Each player fills the next free slot of its role; the helper writes the credits text
            // and reports whether the player belongs to team one.
            for (ViewTeamsModal pojo: mArrayList) {

                // The type test ignores case, so "bat" and "Bat" also land here. getPlayertype()
                // is dereferenced directly, so every entry must carry a type.
                if (pojo.getPlayertype().equalsIgnoreCase("BAT")) {
                    // First BAT entry in list order. The steps are: name, credits and team
                    // colouring through the helper, captain badge, vice-captain badge, then reveal
                    // the container.
                    if (countbat == 1) {
                        // The short name is written before the team check, and the check then sets
                        // this label's background.
                        batonename.setText(pojo.getPlayershortname());
                        // The helper writes into this label. This method does not read the credits
                        // text back.
                        TextView tvStatus= batonecredits;
                        // A new StringBuilder is passed on every call, so no text built for an
                        // earlier slot can carry into this one. The " Cr" and "team1" literals are
                        // repeated in all forty-four slot calls, so any change to them must be
                        // made in each.
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        // true selects the team-one icon and the team-one name background
                        // together, and false selects both team-two drawables, so icon and label
                        // always agree within a slot.
                        if(isteamone)
                        {
                            batoneimage.setImageResource(R.drawable.playerteamone);
                            batonename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batoneimage.setImageResource(R.drawable.playerteamtwo);
                            batonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // Captain and vice-captain are checked independently. If both flags were
                        // true, the VC block runs second and its text and background replace the
                        // captain's, so the badge reads "VC".
                        if (pojo.getIscaptain()) {
                            batonecvc.setText("C");
                            batonecvc.setBackgroundResource(R.drawable.captainground);
                            batonecvc.setVisibility(View.VISIBLE);
                        }

                        // This follows the captain check, so for a player flagged both ways the
                        // badge ends with "VC" and vicecaptainground.
                        if (pojo.getIsvicecaptain()) {
                            batonecvc.setText("VC");
                            batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batonecvc.setVisibility(View.VISIBLE);
                        }
                        // Revealing the container is the last step for the slot. Because nothing
                        // here sets it back to GONE or INVISIBLE, a filled slot stays visible for
                        // the life of this view.
                        batonelay.setVisibility(View.VISIBLE);

                    } else if (countbat == 2) {
                        battwoname.setText(pojo.getPlayershortname());
                        TextView tvStatus= battwocredits;
                        // Same helper call as in slot one, now targeting battwocredits. Its
                        // boolean result drives both drawables below.
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");
                        if(isteamone)
                        {
                            battwoimage.setImageResource(R.drawable.playerteamone);
                            battwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            battwoimage.setImageResource(R.drawable.playerteamtwo);
                            battwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // A captain in slot two shows "C" on battwocvc. A player who is neither
                        // keeps the badge's inflated visibility and text.
                        if (pojo.getIscaptain()) {
                            battwocvc.setText("C");
                            battwocvc.setBackgroundResource(R.drawable.captainground);
                            battwocvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            battwocvc.setText("VC");
                            battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            battwocvc.setVisibility(View.VISIBLE);
                        }
                        battwolay.setVisibility(View.VISIBLE);

                    } else if (countbat == 3) {
                        batthreename.setText(pojo.getPlayershortname());
                        TextView tvStatus= batthreecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            batthreeimage.setImageResource(R.drawable.playerteamone);
                            batthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batthreeimage.setImageResource(R.drawable.playerteamtwo);
                            batthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // The badge logic here is identical to slots one and two. Only the target
                        // views differ.
                        if (pojo.getIscaptain()) {
                            batthreecvc.setText("C");
                            batthreecvc.setBackgroundResource(R.drawable.captainground);
                            batthreecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            batthreecvc.setText("VC");
                            batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batthreecvc.setVisibility(View.VISIBLE);
                        }
                        batthreelay.setVisibility(View.VISIBLE);

                    } else if (countbat == 4) {
                        batfourname.setText(pojo.getPlayershortname());
                        TextView tvStatus= batfourcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");
                        if(isteamone)
                        {
                            batfourimage.setImageResource(R.drawable.playerteamone);
                            batfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batfourimage.setImageResource(R.drawable.playerteamtwo);
                            batfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            batfourcvc.setText("C");
                            batfourcvc.setBackgroundResource(R.drawable.captainground);
                            batfourcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            batfourcvc.setText("VC");
                            batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batfourcvc.setVisibility(View.VISIBLE);
                        }
                        // Last step of slot four. It makes the container visible after its name,
                        // credits, icon and badge are set.
                        batfourlay.setVisibility(View.VISIBLE);

                    } else if (countbat == 5) {
                        batfiveimage.setImageResource(R.drawable.playerteamone);
                        batfivename.setText(pojo.getPlayershortname());
                        TextView tvStatus= batfivecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        // The icon and name background follow the helper's team result, as in the
                        // other slots.
                        if(isteamone)
                        {
                            batfiveimage.setImageResource(R.drawable.playerteamone);
                            batfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batfiveimage.setImageResource(R.drawable.playerteamtwo);
                            batfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            batfivecvc.setText("C");
                            batfivecvc.setBackgroundResource(R.drawable.captainground);
                            batfivecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            batfivecvc.setText("VC");
                            batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batfivecvc.setVisibility(View.VISIBLE);
                        }
                        batfivelay.setVisibility(View.VISIBLE);

                    } else if (countbat == 6) {
                        batsiximage.setImageResource(R.drawable.playerteamone);
                        batsixname.setText(pojo.getPlayershortname());
                        TextView tvStatus= batsixcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            batsiximage.setImageResource(R.drawable.playerteamone);
                            batsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batsiximage.setImageResource(R.drawable.playerteamtwo);
                            batsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // Captain badge for slot six. It is set to VISIBLE only, never reset.
                        if (pojo.getIscaptain()) {
                            batsixcvc.setText("C");
                            batsixcvc.setBackgroundResource(R.drawable.captainground);
                            batsixcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            batsixcvc.setText("VC");
                            batsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batsixcvc.setVisibility(View.VISIBLE);
                        }
                        batsixlay.setVisibility(View.VISIBLE);

                    } else if (countbat == 7) {
                        batsevenimage.setImageResource(R.drawable.playerteamone);
                        batsevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= batsevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            batsevenimage.setImageResource(R.drawable.playerteamone);
                            batsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batsevenimage.setImageResource(R.drawable.playerteamtwo);
                            batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            batsevencvc.setText("C");
                            batsevencvc.setBackgroundResource(R.drawable.captainground);
                            batsevencvc.setVisibility(View.VISIBLE);
                        }
                        // Vice-captain check for slot seven. It overrides a captain badge written
                        // just above if both flags are set.
                        if (pojo.getIsvicecaptain()) {
                            batsevencvc.setText("VC");
                            batsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batsevencvc.setVisibility(View.VISIBLE);
                        }
                        batsevenlay.setVisibility(View.VISIBLE);

                    } else if (countbat == 8) {
                        bateightimage.setImageResource(R.drawable.playerteamone);
                        bateightname.setText(pojo.getPlayershortname());
                        TextView tvStatus= bateightcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            bateightimage.setImageResource(R.drawable.playerteamone);
                            bateightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            bateightimage.setImageResource(R.drawable.playerteamtwo);
                            bateightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            bateightcvc.setText("C");
                            bateightcvc.setBackgroundResource(R.drawable.captainground);
                            bateightcvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            bateightcvc.setText("VC");
                            bateightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            bateightcvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the eighth BAT slot.
                        bateightlay.setVisibility(View.VISIBLE);

                    } else if (countbat == 9) {
                        batnineimage.setImageResource(R.drawable.playerteamone);
                        batninename.setText(pojo.getPlayershortname());
                        TextView tvStatus= batninecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            batnineimage.setImageResource(R.drawable.playerteamone);
                            batninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batnineimage.setImageResource(R.drawable.playerteamtwo);
                            batninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            batninecvc.setText("C");
                            batninecvc.setBackgroundResource(R.drawable.captainground);
                            batninecvc.setVisibility(View.VISIBLE);
                        }

                        // This runs after the captain block, as in every slot, so "VC" wins when
                        // both flags are set.
                        if (pojo.getIsvicecaptain()) {
                            batninecvc.setText("VC");
                            batninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batninecvc.setVisibility(View.VISIBLE);
                        }
                        batninelay.setVisibility(View.VISIBLE);

                    } else if (countbat == 10) {
                        battenimage.setImageResource(R.drawable.playerteamone);
                        battenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= battencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            battenimage.setImageResource(R.drawable.playerteamone);
                            battenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            battenimage.setImageResource(R.drawable.playerteamtwo);
                            battenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            battencvc.setText("C");
                            battencvc.setBackgroundResource(R.drawable.captainground);
                            battencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            battencvc.setText("VC");
                            battencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            battencvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the tenth BAT slot once its views are written.
                        battenlay.setVisibility(View.VISIBLE);

                    } else if (countbat == 11) {
                        batelevenimage.setImageResource(R.drawable.playerteamone);
                        batelevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= batelevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            batelevenimage.setImageResource(R.drawable.playerteamone);
                            batelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            batelevenimage.setImageResource(R.drawable.playerteamtwo);
                            batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            batelevencvc.setText("C");
                            batelevencvc.setBackgroundResource(R.drawable.captainground);
                            batelevencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            batelevencvc.setText("VC");
                            batelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            batelevencvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the eleventh BAT slot, the highest position this role can show.
                        batelevenlay.setVisibility(View.VISIBLE);

                    }
                    // Incremented for every BAT entry, whether or not a slot matched, so the count
                    // equals the number of BAT entries seen so far plus one.
                    countbat++;

                } else if (pojo.getPlayertype().equalsIgnoreCase("BOWL")) {
                    // First BOWL entry in list order. For [BAT, BOWL, WK, BOWL] the second entry
                    // arrives here with countbowl at 1, and the fourth takes slot two; the BAT and
                    // WK entries do not move countbowl.
                    if (countbowl == 1) {

                        blronename.setText(pojo.getPlayershortname());
                        TextView tvStatus= blronecredits;
                        // The credits label of the first BOWL slot is filled by the helper. Its
                        // returned flag decides this slot's colours.
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blroneimage.setImageResource(R.drawable.playerteamone);
                            blronename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blroneimage.setImageResource(R.drawable.playerteamtwo);
                            blronename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // The badge steps are the same as in the BAT slots, applied to blronecvc.
                        if (pojo.getIscaptain()) {
                            blronecvc.setText("C");
                            blronecvc.setBackgroundResource(R.drawable.captainground);
                            blronecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blronecvc.setText("VC");
                            blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blronecvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the first BOWL slot.
                        blronelay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 2) {
                        blrtwoname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrtwocredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrtwoimage.setImageResource(R.drawable.playerteamone);
                            blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrtwocvc.setText("C");
                            blrtwocvc.setBackgroundResource(R.drawable.captainground);
                            blrtwocvc.setVisibility(View.VISIBLE);
                        }
                        // Vice-captain check for BOWL slot two. It comes after the captain check,
                        // so "VC" wins when both flags are set.
                        if (pojo.getIsvicecaptain()) {
                            blrtwocvc.setText("VC");
                            blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrtwocvc.setVisibility(View.VISIBLE);
                        }
                        blrtwolay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 3) {
                        blrthreename.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrthreecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrthreeimage.setImageResource(R.drawable.playerteamone);
                            blrthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrthreecvc.setText("C");
                            blrthreecvc.setBackgroundResource(R.drawable.captainground);
                            blrthreecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrthreecvc.setText("VC");
                            blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrthreecvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the third BOWL slot. With three bowlers, slots four to eleven of
                        // this role keep their inflated visibility.
                        blrthreelay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 4) {
                        blrfourname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrfourcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrfourimage.setImageResource(R.drawable.playerteamone);
                            blrfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrfourimage.setImageResource(R.drawable.playerteamtwo);
                            blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrfourcvc.setText("C");
                            blrfourcvc.setBackgroundResource(R.drawable.captainground);
                            blrfourcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrfourcvc.setText("VC");
                            blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrfourcvc.setVisibility(View.VISIBLE);
                        }
                        blrfourlay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 5) {
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrfivecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        // Team-one or team-two drawables for BOWL slot five, decided by the
                        // helper's result a line above.
                        if(isteamone)
                        {
                            blrfiveimage.setImageResource(R.drawable.playerteamone);
                            blrfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrfivecvc.setText("C");
                            blrfivecvc.setBackgroundResource(R.drawable.captainground);
                            blrfivecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrfivecvc.setText("VC");
                            blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrfivecvc.setVisibility(View.VISIBLE);
                        }
                        blrfivelay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 6) {
                        blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrsixname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrsixcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrsiximage.setImageResource(R.drawable.playerteamone);
                            blrsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrsiximage.setImageResource(R.drawable.playerteamtwo);
                            blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrsixcvc.setText("C");
                            blrsixcvc.setBackgroundResource(R.drawable.captainground);
                            blrsixcvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            blrsixcvc.setText("VC");
                            blrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrsixcvc.setVisibility(View.VISIBLE);
                        }
                        blrsixlay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 7) {
                        blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrsevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrsevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrsevenimage.setImageResource(R.drawable.playerteamone);
                            blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrsevencvc.setText("C");
                            blrsevencvc.setBackgroundResource(R.drawable.captainground);
                            blrsevencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrsevencvc.setText("VC");
                            blrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrsevencvc.setVisibility(View.VISIBLE);
                        }
                        blrsevenlay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 8) {
                        blreightimage.setImageResource(R.drawable.playerteamone);
                        blreightname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blreightcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blreightimage.setImageResource(R.drawable.playerteamone);
                            blreightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blreightimage.setImageResource(R.drawable.playerteamtwo);
                            blreightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blreightcvc.setText("C");
                            blreightcvc.setBackgroundResource(R.drawable.captainground);
                            blreightcvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            blreightcvc.setText("VC");
                            blreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blreightcvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the eighth BOWL slot.
                        blreightlay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 9) {
                        blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrninename.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrninecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrnineimage.setImageResource(R.drawable.playerteamone);
                            blrninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrnineimage.setImageResource(R.drawable.playerteamtwo);
                            blrninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrninecvc.setText("C");
                            blrninecvc.setBackgroundResource(R.drawable.captainground);
                            blrninecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrninecvc.setText("VC");
                            blrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrninecvc.setVisibility(View.VISIBLE);
                        }
                        blrninelay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 10) {
                        blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrtenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrtencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrtenimage.setImageResource(R.drawable.playerteamone);
                            blrtenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrtenimage.setImageResource(R.drawable.playerteamtwo);
                            blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrtencvc.setText("C");
                            blrtencvc.setBackgroundResource(R.drawable.captainground);
                            blrtencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrtencvc.setText("VC");
                            blrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrtencvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the tenth BOWL slot.
                        blrtenlay.setVisibility(View.VISIBLE);

                    } else if (countbowl == 11) {
                        blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrelevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= blrelevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            blrelevenimage.setImageResource(R.drawable.playerteamone);
                            blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            blrelevencvc.setText("C");
                            blrelevencvc.setBackgroundResource(R.drawable.captainground);
                            blrelevencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            blrelevencvc.setText("VC");
                            blrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            blrelevencvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the final BOWL slot.
                        blrelevenlay.setVisibility(View.VISIBLE);

                    }
                    // Advanced for every BOWL entry. For example, after three bowlers it holds 4,
                    // ready for the next one.
                    countbowl++;

                } else if (pojo.getPlayertype().equalsIgnoreCase("ALR")) {
                    // First ALR entry. For [WK, ALR, ALR] the second entry lands here and the
                    // third in slot two, while countwk has moved to 2 independently.
                    if (countalr == 1) {
                        alronename.setText(pojo.getPlayershortname());
                        TextView tvStatus= alronecredits;
                        // The ALR credits label is passed to the same helper with the same suffix
                        // and team key as the other roles.
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alroneimage.setImageResource(R.drawable.playerteamone);
                            alronename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alroneimage.setImageResource(R.drawable.playerteamtwo);
                            alronename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // The captain badge for ALR slot one uses captainground. The vice-captain
                        // block below can replace it.
                        if (pojo.getIscaptain()) {
                            alronecvc.setText("C");
                            alronecvc.setBackgroundResource(R.drawable.captainground);
                            alronecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alronecvc.setText("VC");
                            alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alronecvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the first ALR slot.
                        alronelay.setVisibility(View.VISIBLE);

                    } else if (countalr == 2) {
                        alrtwoname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrtwocredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrtwoimage.setImageResource(R.drawable.playerteamone);
                            alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrtwocvc.setText("C");
                            alrtwocvc.setBackgroundResource(R.drawable.captainground);
                            alrtwocvc.setVisibility(View.VISIBLE);
                        }

                        // Vice-captain check for ALR slot two, run after the captain check.
                        if (pojo.getIsvicecaptain()) {
                            alrtwocvc.setText("VC");
                            alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrtwocvc.setVisibility(View.VISIBLE);
                        }
                        alrtwolay.setVisibility(View.VISIBLE);

                    } else if (countalr == 3) {
                        alrthreename.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrthreecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrthreeimage.setImageResource(R.drawable.playerteamone);
                            alrthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrthreecvc.setText("C");
                            alrthreecvc.setBackgroundResource(R.drawable.captainground);
                            alrthreecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrthreecvc.setText("VC");
                            alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrthreecvc.setVisibility(View.VISIBLE);
                        }
                        alrthreelay.setVisibility(View.VISIBLE);

                    } else if (countalr == 4) {
                        alrfourname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrfourcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrfourimage.setImageResource(R.drawable.playerteamone);
                            alrfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrfourimage.setImageResource(R.drawable.playerteamtwo);
                            alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrfourcvc.setText("C");
                            alrfourcvc.setBackgroundResource(R.drawable.captainground);
                            alrfourcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrfourcvc.setText("VC");
                            alrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrfourcvc.setVisibility(View.VISIBLE);
                        }
                        alrfourlay.setVisibility(View.VISIBLE);

                    } else if (countalr == 5) {
                        alrfivename.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrfivecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrfiveimage.setImageResource(R.drawable.playerteamone);
                            alrfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrfivecvc.setText("C");
                            alrfivecvc.setBackgroundResource(R.drawable.captainground);
                            alrfivecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrfivecvc.setText("VC");
                            alrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrfivecvc.setVisibility(View.VISIBLE);
                        }
                        alrfivelay.setVisibility(View.VISIBLE);

                    } else if (countalr == 6) {
                        alrsixname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrsixcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrsiximage.setImageResource(R.drawable.playerteamone);
                            alrsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrsiximage.setImageResource(R.drawable.playerteamtwo);
                            alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrsixcvc.setText("C");
                            alrsixcvc.setBackgroundResource(R.drawable.captainground);
                            alrsixcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrsixcvc.setText("VC");
                            alrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrsixcvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the sixth ALR slot.
                        alrsixlay.setVisibility(View.VISIBLE);

                    } else if (countalr == 7) {
                        alrsevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrsevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrsevenimage.setImageResource(R.drawable.playerteamone);
                            alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrsevencvc.setText("C");
                            alrsevencvc.setBackgroundResource(R.drawable.captainground);
                            alrsevencvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            alrsevencvc.setText("VC");
                            alrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrsevencvc.setVisibility(View.VISIBLE);
                        }
                        alrsevenlay.setVisibility(View.VISIBLE);

                    } else if (countalr == 8) {
                        alreightname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alreightcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alreightimage.setImageResource(R.drawable.playerteamone);
                            alreightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alreightimage.setImageResource(R.drawable.playerteamtwo);
                            alreightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alreightcvc.setText("C");
                            alreightcvc.setBackgroundResource(R.drawable.captainground);
                            alreightcvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            alreightcvc.setText("VC");
                            alreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alreightcvc.setVisibility(View.VISIBLE);
                        }
                        alreightlay.setVisibility(View.VISIBLE);

                    } else if (countalr == 9) {
                        alrninename.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrninecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrnineimage.setImageResource(R.drawable.playerteamone);
                            alrninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrnineimage.setImageResource(R.drawable.playerteamtwo);
                            alrninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrninecvc.setText("C");
                            alrninecvc.setBackgroundResource(R.drawable.captainground);
                            alrninecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrninecvc.setText("VC");
                            alrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrninecvc.setVisibility(View.VISIBLE);
                        }
                        alrninelay.setVisibility(View.VISIBLE);

                    } else if (countalr == 10) {
                        alrtenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrtencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrtenimage.setImageResource(R.drawable.playerteamone);
                            alrtenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrtenimage.setImageResource(R.drawable.playerteamtwo);
                            alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrtencvc.setText("C");
                            alrtencvc.setBackgroundResource(R.drawable.captainground);
                            alrtencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrtencvc.setText("VC");
                            alrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrtencvc.setVisibility(View.VISIBLE);
                        }
                        alrtenlay.setVisibility(View.VISIBLE);

                    } else if (countalr == 11) {
                        alrelevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= alrelevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            alrelevenimage.setImageResource(R.drawable.playerteamone);
                            alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            alrelevencvc.setText("C");
                            alrelevencvc.setBackgroundResource(R.drawable.captainground);
                            alrelevencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            alrelevencvc.setText("VC");
                            alrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            alrelevencvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the final ALR slot.
                        alrelevenlay.setVisibility(View.VISIBLE);

                    }
                    // Incremented for every ALR entry, placed or not.
                    countalr++;

                } else if (pojo.getPlayertype().equalsIgnoreCase("WK")) {

                    // First WK entry. In a list such as [BAT, WK, BOWL, BAT], the WK entry arrives
                    // here with countwk at 1, while the two BAT entries take batone and battwo.
                    if (countwk == 1) {
                        wkonename.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkonecredits;
                        // The helper fills wkonecredits and reports the team that selects the
                        // drawables below.
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wkoneimage.setImageResource(R.drawable.playerteamone);
                            wkonename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wkoneimage.setImageResource(R.drawable.playerteamtwo);
                            wkonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        // The captain badge for the first WK slot. A vice-captain flag below
                        // overrides it.
                        if (pojo.getIscaptain()) {
                            wkonecvc.setText("C");
                            wkonecvc.setBackgroundResource(R.drawable.captainground);
                            wkonecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wkonecvc.setText("VC");
                            wkonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkonecvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the first WK slot.
                        wkonelay.setVisibility(View.VISIBLE);

                    } else if (countwk == 2) {
                        wktwoname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wktwocredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wktwoimage.setImageResource(R.drawable.playerteamone);
                            wktwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wktwoimage.setImageResource(R.drawable.playerteamtwo);
                            wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wktwocvc.setText("C");
                            wktwocvc.setBackgroundResource(R.drawable.captainground);
                            wktwocvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            wktwocvc.setText("VC");
                            wktwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wktwocvc.setVisibility(View.VISIBLE);
                        }
                        wktwolay.setVisibility(View.VISIBLE);

                    } else if (countwk == 3) {
                        wkthreename.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkthreecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wkthreeimage.setImageResource(R.drawable.playerteamone);
                            wkthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                            wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wkthreecvc.setText("C");
                            wkthreecvc.setBackgroundResource(R.drawable.captainground);
                            wkthreecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wkthreecvc.setText("VC");
                            wkthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkthreecvc.setVisibility(View.VISIBLE);
                        }
                        wkthreelay.setVisibility(View.VISIBLE);

                    } else if (countwk == 4) {
                        wkfourname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkfourcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wkfourimage.setImageResource(R.drawable.playerteamone);
                            wkfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wkfourimage.setImageResource(R.drawable.playerteamtwo);
                            wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wkfourcvc.setText("C");
                            wkfourcvc.setBackgroundResource(R.drawable.captainground);
                            wkfourcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wkfourcvc.setText("VC");
                            wkfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkfourcvc.setVisibility(View.VISIBLE);
                        }
                        wkfourlay.setVisibility(View.VISIBLE);

                    } else if (countwk == 5) {
                        wkfivename.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkfivecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wkfiveimage.setImageResource(R.drawable.playerteamone);
                            wkfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                            wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wkfivecvc.setText("C");
                            wkfivecvc.setBackgroundResource(R.drawable.captainground);
                            wkfivecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wkfivecvc.setText("VC");
                            wkfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkfivecvc.setVisibility(View.VISIBLE);
                        }
                        wkfivelay.setVisibility(View.VISIBLE);

                    } else if (countwk == 6) {
                        wksixname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wksixcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wksiximage.setImageResource(R.drawable.playerteamone);
                            wksixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wksiximage.setImageResource(R.drawable.playerteamtwo);
                            wksixname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wksixcvc.setText("C");
                            wksixcvc.setBackgroundResource(R.drawable.captainground);
                            wksixcvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wksixcvc.setText("VC");
                            wksixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wksixcvc.setVisibility(View.VISIBLE);
                        }
                        wksixlay.setVisibility(View.VISIBLE);

                    } else if (countwk == 7) {
                        wksevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wksevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wksevenimage.setImageResource(R.drawable.playerteamone);
                            wksevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wksevenimage.setImageResource(R.drawable.playerteamtwo);
                            wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wksevencvc.setText("C");
                            wksevencvc.setBackgroundResource(R.drawable.captainground);
                            wksevencvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            wksevencvc.setText("VC");
                            wksevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wksevencvc.setVisibility(View.VISIBLE);
                        }
                        wksevenlay.setVisibility(View.VISIBLE);

                    } else if (countwk == 8) {
                        wkeightname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkeightcredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wkeightimage.setImageResource(R.drawable.playerteamone);
                            wkeightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wkeightimage.setImageResource(R.drawable.playerteamtwo);
                            wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wkeightcvc.setText("C");
                            wkeightcvc.setBackgroundResource(R.drawable.captainground);
                            wkeightcvc.setVisibility(View.VISIBLE);
                        }
                        if (pojo.getIsvicecaptain()) {
                            wkeightcvc.setText("VC");
                            wkeightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkeightcvc.setVisibility(View.VISIBLE);
                        }wkeightlay.setVisibility(View.VISIBLE);

                    } else if (countwk == 9) {
                        wkninename.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkninecredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wknineimage.setImageResource(R.drawable.playerteamone);
                            wkninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wknineimage.setImageResource(R.drawable.playerteamtwo);
                            wkninename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wkninecvc.setText("C");
                            wkninecvc.setBackgroundResource(R.drawable.captainground);
                            wkninecvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wkninecvc.setText("VC");
                            wkninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkninecvc.setVisibility(View.VISIBLE);
                        }
                        wkninelay.setVisibility(View.VISIBLE);

                    } else if (countwk == 10) {

                        wktenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wktencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wktenimage.setImageResource(R.drawable.playerteamone);
                            wktenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wktenimage.setImageResource(R.drawable.playerteamtwo);
                            wktenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wktencvc.setText("C");
                            wktencvc.setBackgroundResource(R.drawable.captainground);
                            wktencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wktencvc.setText("VC");
                            wktencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wktencvc.setVisibility(View.VISIBLE);
                        }
                        wktenlay.setVisibility(View.VISIBLE);

                    } else if (countwk == 11) {
                        wkelevenname.setText(pojo.getPlayershortname());
                        TextView tvStatus= wkelevencredits;
                        boolean isteamone = TeamViewHelpers.appendCreditAndCheckTeamType(pojo, new StringBuilder(), " Cr", tvStatus, "team1");

                        if(isteamone)
                        {
                            wkelevenimage.setImageResource(R.drawable.playerteamone);
                            wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                        else {
                            wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                            wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                        if (pojo.getIscaptain()) {
                            wkelevencvc.setText("C");
                            wkelevencvc.setBackgroundResource(R.drawable.captainground);
                            wkelevencvc.setVisibility(View.VISIBLE);
                        }

                        if (pojo.getIsvicecaptain()) {
                            wkelevencvc.setText("VC");
                            wkelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                            wkelevencvc.setVisibility(View.VISIBLE);
                        }
                        // Reveals the final WK slot.
                        wkelevenlay.setVisibility(View.VISIBLE);

                    }
                    // Incremented for every WK entry, so a twelfth WK entry sees 12 and is not
                    // shown.
                    countwk++;
                }
            }
        }
    }

    /**
     * Sets the dialog window's animation style once the activity exists. onStart applies the same
     * style again. getDialog() is dereferenced without a check here, so the fragment must be shown
     * as a dialog.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, which is why the ids and preferences
     * stored here are ready when onCreateView starts the request.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the app's MY_DIALOG theme. The platform requires setStyle to run
        // before the dialog is created, and onCreate meets that requirement.
        setStyle(STYLE_NORMAL, R.style.MY_DIALOG);
        // getArguments() is read without a null check, so the dialog must be given a Bundle. A
        // missing key leaves the field null.
        matchid=getArguments().getString("matchid");
        teamid=getArguments().getString("teamid");
        // Created from the host activity so that getteamplayers can read the stored URL, token and
        // unique id.
        userSharedPreferences=new UserSharedPreferences(getActivity());
    }

    /**
     * Inflates the ground layout, binds all forty-four slots, each with name, credits, icon,
     * badge, badge container and slot container, wires the close button, and then starts the team
     * request.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view to its window
        // itself.
        final View view = inflater.inflate(R.layout.grondpopup, container, false);




        // Lookups run in the order WK 1–5, BAT 1–6, ALR 1–5, BOWL 1–6, then WK 6–11, BAT 7–11, ALR
        // 6–11, BOWL 7–11. Together they cover every slot that binddata5 writes, and all must
        // finish before the callback can arrive.
        wkonelay = view.findViewById(R.id.wkonelay);
        wkonecvc = view.findViewById(R.id.wkonecvc);
        wkonecvclay = view.findViewById(R.id.wkonecvclay);
        wkoneimage = view.findViewById(R.id.wkoneimage);
        wkonename = view.findViewById(R.id.wkonename);
        wkonecredits = view.findViewById(R.id.wkonecredits);

        wktwolay = view.findViewById(R.id.wktwolay);
        wktwocvc = view.findViewById(R.id.wktwocvc);
        wktwocvclay = view.findViewById(R.id.wktwocvclay);
        wktwoimage = view.findViewById(R.id.wktwoimage);
        wktwoname = view.findViewById(R.id.wktwoname);
        wktwocredits = view.findViewById(R.id.wktwocredits);

        wkthreelay = view.findViewById(R.id.wkthreelay);
        wkthreecvc = view.findViewById(R.id.wkthreecvc);
        wkthreecvclay = view.findViewById(R.id.wkthreecvclay);
        wkthreeimage = view.findViewById(R.id.wkthreeimage);
        wkthreename = view.findViewById(R.id.wkthreename);
        wkthreecredits = view.findViewById(R.id.wkthreecredits);

        wkfourlay = view.findViewById(R.id.wkfourlay);
        wkfourcvc = view.findViewById(R.id.wkfourcvc);
        wkfourcvclay = view.findViewById(R.id.wkfourcvclay);
        wkfourimage = view.findViewById(R.id.wkfourimage);
        wkfourname = view.findViewById(R.id.wkfourname);
        wkfourcredits = view.findViewById(R.id.wkfourcredits);

        wkfivelay = view.findViewById(R.id.wkfivelay);
        wkfivecvc = view.findViewById(R.id.wkfivecvc);
        wkfivecvclay = view.findViewById(R.id.wkfivecvclay);
        wkfiveimage = view.findViewById(R.id.wkfiveimage);
        wkfivename = view.findViewById(R.id.wkfivename);
        wkfivecredits = view.findViewById(R.id.wkfivecredits);

        // The first six BAT slots, bound in the same six-view pattern as the WK group above.
        batonelay = view.findViewById(R.id.batonelay);
        batonecvc = view.findViewById(R.id.batonecvc);
        batonecvclay = view.findViewById(R.id.batonecvclay);
        batoneimage = view.findViewById(R.id.batoneimage);
        batonename = view.findViewById(R.id.batonename);
        batonecredits = view.findViewById(R.id.batonecredits);

        battwolay = view.findViewById(R.id.battwolay);
        battwocvc = view.findViewById(R.id.battwocvc);
        battwocvclay = view.findViewById(R.id.battwocvclay);
        battwoimage = view.findViewById(R.id.battwoimage);
        battwoname = view.findViewById(R.id.battwoname);
        battwocredits = view.findViewById(R.id.battwocredits);

        batthreelay = view.findViewById(R.id.batthreelay);
        batthreecvc = view.findViewById(R.id.batthreecvc);
        batthreecvclay = view.findViewById(R.id.batthreecvclay);
        batthreeimage = view.findViewById(R.id.batthreeimage);
        batthreename = view.findViewById(R.id.batthreename);
        batthreecredits = view.findViewById(R.id.batthreecredits);

        batfourlay = view.findViewById(R.id.batfourlay);
        batfourcvc = view.findViewById(R.id.batfourcvc);
        batfourcvclay = view.findViewById(R.id.batfourcvclay);
        batfourimage = view.findViewById(R.id.batfourimage);
        batfourname = view.findViewById(R.id.batfourname);
        batfourcredits = view.findViewById(R.id.batfourcredits);

        batfivelay = view.findViewById(R.id.batfivelay);
        batfivecvc = view.findViewById(R.id.batfivecvc);
        batfivecvclay = view.findViewById(R.id.batfivecvclay);
        batfiveimage = view.findViewById(R.id.batfiveimage);
        batfivename = view.findViewById(R.id.batfivename);
        batfivecredits = view.findViewById(R.id.batfivecredits);

        batsixlay = view.findViewById(R.id.batsixlay);
        batsixcvc = view.findViewById(R.id.batsixcvc);
        batsixcvclay = view.findViewById(R.id.batsixcvclay);
        batsiximage = view.findViewById(R.id.batsiximage);
        batsixname = view.findViewById(R.id.batsixname);
        batsixcredits = view.findViewById(R.id.batsixcredits);

        // The first five ALR slots.
        alronelay = view.findViewById(R.id.alronelay);
        alronecvc = view.findViewById(R.id.alronecvc);
        alronecvclay = view.findViewById(R.id.alronecvclay);
        alroneimage = view.findViewById(R.id.alroneimage);
        alronename = view.findViewById(R.id.alronename);
        alronecredits = view.findViewById(R.id.alronecredits);

        alrtwolay = view.findViewById(R.id.alrtwolay);
        alrtwocvc = view.findViewById(R.id.alrtwocvc);
        alrtwocvclay = view.findViewById(R.id.alrtwocvclay);
        alrtwoimage = view.findViewById(R.id.alrtwoimage);
        alrtwoname = view.findViewById(R.id.alrtwoname);
        alrtwocredits = view.findViewById(R.id.alrtwocredits);

        alrthreelay = view.findViewById(R.id.alrthreelay);
        alrthreecvc = view.findViewById(R.id.alrthreecvc);
        alrthreecvclay = view.findViewById(R.id.alrthreecvclay);
        alrthreeimage = view.findViewById(R.id.alrthreeimage);
        alrthreename = view.findViewById(R.id.alrthreename);
        alrthreecredits = view.findViewById(R.id.alrthreecredits);

        alrfourlay = view.findViewById(R.id.alrfourlay);
        alrfourcvc = view.findViewById(R.id.alrfourcvc);
        alrfourcvclay = view.findViewById(R.id.alrfourcvclay);
        alrfourimage = view.findViewById(R.id.alrfourimage);
        alrfourname = view.findViewById(R.id.alrfourname);
        alrfourcredits = view.findViewById(R.id.alrfourcredits);

        alrfivelay = view.findViewById(R.id.alrfivelay);
        alrfivecvc = view.findViewById(R.id.alrfivecvc);
        alrfivecvclay = view.findViewById(R.id.alrfivecvclay);
        alrfiveimage = view.findViewById(R.id.alrfiveimage);
        alrfivename = view.findViewById(R.id.alrfivename);
        alrfivecredits = view.findViewById(R.id.alrfivecredits);

        // The first six BOWL slots. Their ids use the blr prefix, matching the fields.
        blronelay = view.findViewById(R.id.blronelay);
        blronecvc = view.findViewById(R.id.blronecvc);
        blronecvclay = view.findViewById(R.id.blronecvclay);
        blroneimage = view.findViewById(R.id.blroneimage);
        blronename = view.findViewById(R.id.blronename);
        blronecredits = view.findViewById(R.id.blronecredits);

        blrtwolay = view.findViewById(R.id.blrtwolay);
        blrtwocvc = view.findViewById(R.id.blrtwocvc);
        blrtwocvclay = view.findViewById(R.id.blrtwocvclay);
        blrtwoimage = view.findViewById(R.id.blrtwoimage);
        blrtwoname = view.findViewById(R.id.blrtwoname);
        blrtwocredits = view.findViewById(R.id.blrtwocredits);

        blrthreelay = view.findViewById(R.id.blrthreelay);
        blrthreecvc = view.findViewById(R.id.blrthreecvc);
        blrthreecvclay = view.findViewById(R.id.blrthreecvclay);
        blrthreeimage = view.findViewById(R.id.blrthreeimage);
        blrthreename = view.findViewById(R.id.blrthreename);
        blrthreecredits = view.findViewById(R.id.blrthreecredits);

        blrfourlay = view.findViewById(R.id.blrfourlay);
        blrfourcvc = view.findViewById(R.id.blrfourcvc);
        blrfourcvclay = view.findViewById(R.id.blrfourcvclay);
        blrfourimage = view.findViewById(R.id.blrfourimage);
        blrfourname = view.findViewById(R.id.blrfourname);
        blrfourcredits = view.findViewById(R.id.blrfourcredits);

        blrfivelay = view.findViewById(R.id.blrfivelay);
        blrfivecvc = view.findViewById(R.id.blrfivecvc);
        blrfivecvclay = view.findViewById(R.id.blrfivecvclay);
        blrfiveimage = view.findViewById(R.id.blrfiveimage);
        blrfivename = view.findViewById(R.id.blrfivename);
        blrfivecredits = view.findViewById(R.id.blrfivecredits);

        blrsixlay = view.findViewById(R.id.blrsixlay);
        blrsixcvc = view.findViewById(R.id.blrsixcvc);
        blrsixcvclay = view.findViewById(R.id.blrsixcvclay);
        blrsiximage = view.findViewById(R.id.blrsiximage);
        blrsixname = view.findViewById(R.id.blrsixname);
        blrsixcredits = view.findViewById(R.id.blrsixcredits);

        // Second pass, starting with WK slots six to eleven.
        wksixlay = view.findViewById(R.id.wksixlay);
        wksixcvc = view.findViewById(R.id.wksixcvc);
        wksixcvclay = view.findViewById(R.id.wksixcvclay);
        wksiximage = view.findViewById(R.id.wksiximage);
        wksixname = view.findViewById(R.id.wksixname);
        wksixcredits = view.findViewById(R.id.wksixcredits);

        wksevenlay = view.findViewById(R.id.wksevenlay);
        wksevencvc = view.findViewById(R.id.wksevencvc);
        wksevencvclay = view.findViewById(R.id.wksevencvclay);
        wksevenimage = view.findViewById(R.id.wksevenimage);
        wksevenname = view.findViewById(R.id.wksevenname);
        wksevencredits = view.findViewById(R.id.wksevencredits);

        wkeightlay = view.findViewById(R.id.wkeightlay);
        wkeightcvc = view.findViewById(R.id.wkeightcvc);
        wkeightcvclay = view.findViewById(R.id.wkeightcvclay);
        wkeightimage = view.findViewById(R.id.wkeightimage);
        wkeightname = view.findViewById(R.id.wkeightname);
        wkeightcredits = view.findViewById(R.id.wkeightcredits);

        wkninelay = view.findViewById(R.id.wkninelay);
        wkninecvc = view.findViewById(R.id.wkninecvc);
        wkninecvclay = view.findViewById(R.id.wkninecvclay);
        wknineimage = view.findViewById(R.id.wknineimage);
        wkninename = view.findViewById(R.id.wkninename);
        wkninecredits = view.findViewById(R.id.wkninecredits);

        wktenlay = view.findViewById(R.id.wktenlay);
        wktencvc = view.findViewById(R.id.wktencvc);
        wktencvclay = view.findViewById(R.id.wktencvclay);
        wktenimage = view.findViewById(R.id.wktenimage);
        wktenname = view.findViewById(R.id.wktenname);
        wktencredits = view.findViewById(R.id.wktencredits);

        wkelevenlay = view.findViewById(R.id.wkelevenlay);
        wkelevencvc = view.findViewById(R.id.wkelevencvc);
        wkelevencvclay = view.findViewById(R.id.wkelevencvclay);
        wkelevenimage = view.findViewById(R.id.wkelevenimage);
        wkelevenname = view.findViewById(R.id.wkelevenname);
        wkelevencredits = view.findViewById(R.id.wkelevencredits);

        // BAT slots seven to eleven.
        batsevenlay = view.findViewById(R.id.batsevenlay);
        batsevencvc = view.findViewById(R.id.batsevencvc);
        batsevencvclay = view.findViewById(R.id.batsevencvclay);
        batsevenimage = view.findViewById(R.id.batsevenimage);
        batsevenname = view.findViewById(R.id.batsevenname);
        batsevencredits = view.findViewById(R.id.batsevencredits);

        bateightlay = view.findViewById(R.id.bateightlay);
        bateightcvc = view.findViewById(R.id.bateightcvc);
        bateightcvclay = view.findViewById(R.id.bateightcvclay);
        bateightimage = view.findViewById(R.id.bateightimage);
        bateightname = view.findViewById(R.id.bateightname);
        bateightcredits = view.findViewById(R.id.bateightcredits);

        batninelay = view.findViewById(R.id.batninelay);
        batninecvc = view.findViewById(R.id.batninecvc);
        batninecvclay = view.findViewById(R.id.batninecvclay);
        batnineimage = view.findViewById(R.id.batnineimage);
        batninename = view.findViewById(R.id.batninename);
        batninecredits = view.findViewById(R.id.batninecredits);

        battenlay = view.findViewById(R.id.battenlay);
        battencvc = view.findViewById(R.id.battencvc);
        battencvclay = view.findViewById(R.id.battencvclay);
        battenimage = view.findViewById(R.id.battenimage);
        battenname = view.findViewById(R.id.battenname);
        battencredits = view.findViewById(R.id.battencredits);

        batelevenlay = view.findViewById(R.id.batelevenlay);
        batelevencvc = view.findViewById(R.id.batelevencvc);
        batelevencvclay = view.findViewById(R.id.batelevencvclay);
        batelevenimage = view.findViewById(R.id.batelevenimage);
        batelevenname = view.findViewById(R.id.batelevenname);
        batelevencredits = view.findViewById(R.id.batelevencredits);

        // ALR slots six to eleven.
        alrsixlay = view.findViewById(R.id.alrsixlay);
        alrsixcvc = view.findViewById(R.id.alrsixcvc);
        alrsixcvclay = view.findViewById(R.id.alrsixcvclay);
        alrsiximage = view.findViewById(R.id.alrsiximage);
        alrsixname = view.findViewById(R.id.alrsixname);
        alrsixcredits = view.findViewById(R.id.alrsixcredits);

        alrsevenlay = view.findViewById(R.id.alrsevenlay);
        alrsevencvc = view.findViewById(R.id.alrsevencvc);
        alrsevencvclay = view.findViewById(R.id.alrsevencvclay);
        alrsevenimage = view.findViewById(R.id.alrsevenimage);
        alrsevenname = view.findViewById(R.id.alrsevenname);
        alrsevencredits = view.findViewById(R.id.alrsevencredits);

        alreightlay = view.findViewById(R.id.alreightlay);
        alreightcvc = view.findViewById(R.id.alreightcvc);
        alreightcvclay = view.findViewById(R.id.alreightcvclay);
        alreightimage = view.findViewById(R.id.alreightimage);
        alreightname = view.findViewById(R.id.alreightname);
        alreightcredits = view.findViewById(R.id.alreightcredits);

        alrninelay = view.findViewById(R.id.alrninelay);
        alrninecvc = view.findViewById(R.id.alrninecvc);
        alrninecvclay = view.findViewById(R.id.alrninecvclay);
        alrnineimage = view.findViewById(R.id.alrnineimage);
        alrninename = view.findViewById(R.id.alrninename);
        alrninecredits = view.findViewById(R.id.alrninecredits);

        alrtenlay = view.findViewById(R.id.alrtenlay);
        alrtencvc = view.findViewById(R.id.alrtencvc);
        alrtencvclay = view.findViewById(R.id.alrtencvclay);
        alrtenimage = view.findViewById(R.id.alrtenimage);
        alrtenname = view.findViewById(R.id.alrtenname);
        alrtencredits = view.findViewById(R.id.alrtencredits);

        alrelevenlay = view.findViewById(R.id.alrelevenlay);
        alrelevencvc = view.findViewById(R.id.alrelevencvc);
        alrelevencvclay = view.findViewById(R.id.alrelevencvclay);
        alrelevenimage = view.findViewById(R.id.alrelevenimage);
        alrelevenname = view.findViewById(R.id.alrelevenname);
        alrelevencredits = view.findViewById(R.id.alrelevencredits);

        // BOWL slots seven to eleven, completing the eleven slots of each role.
        blrsevenlay = view.findViewById(R.id.blrsevenlay);
        blrsevencvc = view.findViewById(R.id.blrsevencvc);
        blrsevencvclay = view.findViewById(R.id.blrsevencvclay);
        blrsevenimage = view.findViewById(R.id.blrsevenimage);
        blrsevenname = view.findViewById(R.id.blrsevenname);
        blrsevencredits = view.findViewById(R.id.blrsevencredits);

        blreightlay = view.findViewById(R.id.blreightlay);
        blreightcvc = view.findViewById(R.id.blreightcvc);
        blreightcvclay = view.findViewById(R.id.blreightcvclay);
        blreightimage = view.findViewById(R.id.blreightimage);
        blreightname = view.findViewById(R.id.blreightname);
        blreightcredits = view.findViewById(R.id.blreightcredits);

        blrninelay = view.findViewById(R.id.blrninelay);
        blrninecvc = view.findViewById(R.id.blrninecvc);
        blrninecvclay = view.findViewById(R.id.blrninecvclay);
        blrnineimage = view.findViewById(R.id.blrnineimage);
        blrninename = view.findViewById(R.id.blrninename);
        blrninecredits = view.findViewById(R.id.blrninecredits);

        blrtenlay = view.findViewById(R.id.blrtenlay);
        blrtencvc = view.findViewById(R.id.blrtencvc);
        blrtencvclay = view.findViewById(R.id.blrtencvclay);
        blrtenimage = view.findViewById(R.id.blrtenimage);
        blrtenname = view.findViewById(R.id.blrtenname);
        blrtencredits = view.findViewById(R.id.blrtencredits);

        blrelevenlay = view.findViewById(R.id.blrelevenlay);
        blrelevencvc = view.findViewById(R.id.blrelevencvc);
        blrelevencvclay = view.findViewById(R.id.blrelevencvclay);
        blrelevenimage = view.findViewById(R.id.blrelevenimage);
        blrelevenname = view.findViewById(R.id.blrelevenname);
        blrelevencredits = view.findViewById(R.id.blrelevencredits);

        // The close control must be looked up before its listener is set on the next line.
        closeground=view.findViewById(R.id.closeground);
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses this dialog. A request still in flight can complete afterwards, and
                // its callback still runs.
                dismiss();
            }
        });

        // Started last, after every field is bound, because the callback writes into those fields.
        getteamplayers(matchid,teamid);
        // The inflated view is returned while the request is still pending. Slots appear once
        // binddata5 runs.
        return view;
    }

    /**
     * Runs each time the dialog becomes visible. It stretches the window to fill the screen in
     * both directions and reapplies the animation style.
     */
    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        // getDialog() returns null when the fragment is not shown as a dialog, and then sizing is
        // skipped.
        if (dialog != null) {
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The window exists by onStart, so setLayout here takes effect on the shown dialog and
            // overrides the theme's size with MATCH_PARENT in both directions.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Opens the player statistics dialog for playerid in the current match, shown on top of this
     * one.
     */
    public void showplayerstats(String playerid) {

        // Any exception while building or showing the stats dialog is caught and ignored, so
        // nothing appears in that case. One example is getActivity() returning null after
        // detachment.
        try {
            // Uses the activity's platform FragmentManager, so the stats dialog is added beside
            // this dialog and not nested inside it.
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ViewCricketPLayerStat contactDialog = new ViewCricketPLayerStat();
            // The stats dialog receives this dialog's matchid plus the given playerid, under the
            // keys "matchid" and "playerid".
            Bundle bundle = new Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("playerid", playerid);
            contactDialog.setArguments(bundle);
            // show() adds the dialog under the tag "txn_tag" and commits the transaction itself.
            contactDialog.show(ft, "txn_tag");


        } catch (Exception r) {
        }
    }

}
