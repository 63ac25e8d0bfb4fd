/*
 * Shows the players of one team for a match in a full-screen dialog, grouped by position. onCreate
 * reads the match and team ids from the fragment arguments. onCreateView binds forty-four fixed
 * player slots, eleven each for the types GK, DEF, MID and FWD, and then starts an asynchronous
 * request. The response callback passes the returned list through bindPlayers into binddata5,
 * which fills each position's slots in list order. ProgressDialogHandler's busy screen is shown
 * when the request starts and hidden when the callback reports a response or a failure.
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
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the platform DialogFragment, so the framework creates, shows and recreates it. Data must
 * reach it through the arguments bundle, and the view fields below are valid only between
 * onCreateView and the teardown of that view.
 */
public class FootballUpcomingViewTeamDialog extends DialogFragment {

    /**
     * Match and team identifiers read from the arguments in onCreate and sent unchanged in the
     * team request. matchid is also forwarded to the stats dialog opened by showplayerstats.
     */
    String matchid, teamid;

    /**
     * Outer container of each of the eleven wk slots, filled in order by players whose type is GK.
     * binddata5 makes a container visible only when it places a player in it; unfilled containers
     * keep whatever visibility the layout gives them.
     */
    LinearLayout wkonelay, wktwolay, wkthreelay, wkfourlay, wkfivelay, wksixlay, wksevenlay, wkeightlay, wkninelay,
            wktenlay, wkelevenlay;
    /**
     * Containers for the eleven bat slots, which binddata5 fills with players of type DEF in the
     * order they appear in the response.
     */
    LinearLayout batonelay, battwolay, batthreelay, batfourlay, batfivelay, batsixlay, batsevenlay, bateightlay,
            batninelay, battenlay, batelevenlay;
    /**
     * Containers for the eleven alr slots, which binddata5 fills with players of type FWD.
     */
    LinearLayout alronelay, alrtwolay, alrthreelay, alrfourlay, alrfivelay, alrsixlay, alrsevenlay, alreightlay,
            alrninelay, alrtenlay, alrelevenlay;
    /**
     * Containers for the eleven blr slots, which binddata5 fills with players of type MID. The
     * field prefixes do not follow the position names, so any change to one position must follow
     * the mapping in binddata5 rather than the field name.
     */
    LinearLayout blronelay, blrtwolay, blrthreelay, blrfourlay, blrfivelay, blrsixlay, blrsevenlay, blreightlay,
            blrninelay, blrtenlay, blrelevenlay;

    /**
     * Badge text per wk slot. setcaptainviewcecaptain writes C or VC here and shows it, and it
     * leaves the badge untouched for a player with neither flag.
     */
    TextView wkonecvc, wktwocvc, wkthreecvc, wkfourcvc, wkfivecvc, wksixcvc, wksevencvc, wkeightcvc, wkninecvc,
            wktencvc, wkelevencvc;
    /**
     * Short-name label per wk slot. Its background, teamoneground or teamtwoground, is chosen by
     * the same boolean that picks the icon.
     */
    TextView wkonename, wktwoname, wkthreename, wkfourname, wkfivename, wksixname, wksevenname, wkeightname, wkninename,
            wktenname, wkelevenname;
    /**
     * Credit label per wk slot. It is only handed to TeamViewHelpers.appendCreditAndCheckTeamType,
     * so whatever credit text appears is written by that helper, not by this class.
     */
    TextView wkonecredits, wktwocredits, wkthreecredits, wkfourcredits, wkfivecredits, wksixcredits, wksevencredits,
            wkeightcredits, wkninecredits, wktencredits, wkelevencredits;
    /**
     * Player icon per wk slot, set to playerteamone or playerteamtwo depending on the helper's
     * boolean result.
     */
    ImageView wkoneimage, wktwoimage, wkthreeimage, wkfourimage, wkfiveimage, wksiximage, wksevenimage, wkeightimage,
            wknineimage, wktenimage, wkelevenimage;

    LinearLayout wkonecvclay, wktwocvclay, wkthreecvclay, wkfourcvclay, wkfivecvclay, wksixcvclay, wksevencvclay,
            wkeightcvclay, wkninecvclay, wktencvclay, wkelevencvclay;

    /**
     * Badge views for the DEF slots, written by setcaptainviewcecaptain exactly as for the wk
     * slots.
     */
    TextView batonecvc, battwocvc, batthreecvc, batfourcvc, batfivecvc, batsixcvc, batsevencvc, bateightcvc, batninecvc,
            battencvc, batelevencvc;
    /**
     * Name labels for the DEF slots; each receives the player's short name and a team background.
     */
    TextView batonename, battwoname, batthreename, batfourname, batfivename, batsixname, batsevenname, bateightname,
            batninename, battenname, batelevenname;
    /**
     * Credit labels for the DEF slots, passed to the helper together with the " Cr" suffix.
     */
    TextView batonecredits, battwocredits, batthreecredits, batfourcredits, batfivecredits, batsixcredits,
            batsevencredits, bateightcredits, batninecredits, battencredits, batelevencredits;
    /**
     * Icons for the DEF slots, switched between the two team drawables.
     */
    ImageView batoneimage, battwoimage, batthreeimage, batfourimage, batfiveimage, batsiximage, batsevenimage,
            bateightimage, batnineimage, battenimage, batelevenimage;

    LinearLayout batonecvclay, battwocvclay, batthreecvclay, batfourcvclay, batfivecvclay, batsixcvclay, batsevencvclay,
            bateightcvclay, batninecvclay, battencvclay, batelevencvclay;

    /**
     * Badge views for the FWD slots in the alr group.
     */
    TextView alronecvc, alrtwocvc, alrthreecvc, alrfourcvc, alrfivecvc, alrsixcvc, alrsevencvc, alreightcvc, alrninecvc,
            alrtencvc, alrelevencvc;
    /**
     * Name labels for the FWD slots in the alr group.
     */
    TextView alronename, alrtwoname, alrthreename, alrfourname, alrfivename, alrsixname, alrsevenname, alreightname,
            alrninename, alrtenname, alrelevenname;
    /**
     * Credit labels for the FWD slots in the alr group, filled only through the helper.
     */
    TextView alronecredits, alrtwocredits, alrthreecredits, alrfourcredits, alrfivecredits, alrsixcredits,
            alrsevencredits, alreightcredits, alrninecredits, alrtencredits, alrelevencredits;
    /**
     * Icons for the FWD slots in the alr group.
     */
    ImageView alroneimage, alrtwoimage, alrthreeimage, alrfourimage, alrfiveimage, alrsiximage, alrsevenimage,
            alreightimage, alrnineimage, alrtenimage, alrelevenimage;

    LinearLayout alronecvclay, alrtwocvclay, alrthreecvclay, alrfourcvclay, alrfivecvclay, alrsixcvclay, alrsevencvclay,
            alreightcvclay, alrninecvclay, alrtencvclay, alrelevencvclay;

    /**
     * Badge views for the MID slots in the blr group.
     */
    TextView blronecvc, blrtwocvc, blrthreecvc, blrfourcvc, blrfivecvc, blrsixcvc, blrsevencvc, blreightcvc,
            blrninecvc, blrtencvc, blrelevencvc;
    /**
     * Name labels for the MID slots in the blr group.
     */
    TextView blronename, blrtwoname, blrthreename, blrfourname, blrfivename, blrsixname, blrsevenname, blreightname,
            blrninename, blrtenname, blrelevenname;
    /**
     * Credit labels for the MID slots in the blr group, filled only through the helper.
     */
    TextView blronecredits, blrtwocredits, blrthreecredits, blrfourcredits, blrfivecredits, blrsixcredits,
            blrsevencredits, blreightcredits, blrninecredits, blrtencredits, blrelevencredits;
    /**
     * Icons for the MID slots in the blr group.
     */
    ImageView blroneimage, blrtwoimage, blrthreeimage, blrfourimage, blrfiveimage, blrsiximage, blrsevenimage,
            blreightimage, blrnineimage, blrtenimage, blrelevenimage;

    LinearLayout blronecvclay, blrtwocvclay, blrthreecvclay, blrfourcvclay, blrfivecvclay, blrsixcvclay, blrsevencvclay,
            blreightcvclay, blrninecvclay, blrtencvclay, blrelevencvclay;

    /**
     * Close control; the click listener set in onCreateView dismisses the dialog.
     */
    ImageView closeground;

    /**
     * Created in onCreate from the host activity. getteamplayers reads the base URL, login token
     * and unique id from it, so onCreate must have run before the request is built.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * The framework recreates fragments through a public no-argument constructor. Any input
     * therefore has to travel in the arguments bundle that onCreate reads, not through constructor
     * parameters.
     */
    public FootballUpcomingViewTeamDialog() {

    }

    /**
     * Sets the window's enter and exit animation once the dialog's window exists. onStart assigns
     * the same style again each time the dialog starts.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * setStyle is applied here because DialogFragment uses the style when it builds the dialog,
     * which happens after onCreate. The caller must have set arguments containing matchid and
     * teamid before showing the dialog. A missing key yields a null id, which flows into the
     * request unchanged.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MY_DIALOG);
        Bundle bundle = getArguments();
        matchid = bundle.getString("matchid");
        teamid = bundle.getString("teamid");
        // Uses the activity as context, which is available because the fragment is attached by the
        // time onCreate runs.
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    /**
     * Inflates football_ground_popup without attaching it to the container, because the dialog
     * attaches the returned view itself. It then looks up every slot view, wires the close control
     * and starts the team request. Each of the 264 slot lookups (44 slots times six views) must
     * name an id that exists in this layout. A missing id leaves its field null, and binddata5
     * throws when it first writes to that slot.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.football_ground_popup, container, false);

        // Each slot is looked up as six views: outer container, badge, badge container, icon, name
        // and credits. The groups are not looked up in position order (wk one to five, bat one to
        // six, alr one to five, blr one to six, then the rest). The order does not matter as long
        // as every field is set before a response can arrive.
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

        // Bat slots one to six, later filled by DEF players.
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

        // Alr slots one to five, later filled by FWD players.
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

        // Blr slots one to six, later filled by MID players.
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

        // Wk slots six to eleven. binddata5 can place up to eleven players of each type, so every
        // position needs all eleven slots bound.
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

        // Bat slots seven to eleven, completing the eleven DEF slots.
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

        // Alr slots six to eleven, completing the eleven FWD slots.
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

        // Blr slots seven to eleven, completing the eleven MID slots.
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

        // Tapping the close image dismisses the dialog; nothing is reported back to whoever showed
        // it.
        closeground = view.findViewById(R.id.closeground);
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismiss();
            }
        });

        // Started only after every field is assigned, because the response callback writes
        // straight into those views. Since this runs in onCreateView, a fresh request is sent each
        // time the view is created, including after recreation.
        getteamplayers(matchid, teamid);
        return view;
    }

    /**
     * Builds the team request from stored credentials and the two ids, and enqueues it. The method
     * returns at once, and binding happens later in onResponse. The busy screen is shown first and
     * is hidden in both callbacks, whatever the outcome.
     */
    private void getteamplayers(final String matchid,final String teamid) {
        ProgressDialogHandler.showBusyScreen(getActivity());
        // The base URL is the value stored under the key master, read at call time, so the service
        // points at whatever host the preferences hold when the dialog opens.
        final FootballApiClient apiService = ServiceGeneratorNew.createService(FootballApiClient.class,
                userSharedPreferences.getUrl("master"));

        // Arguments follow the order the FootballApiClient method declares. They are the content
        // type, the authorization value built from "Bearer " plus the stored login token, the
        // match id, the user's unique id, the team id and the app version constant. Changing that
        // interface signature means changing this call to match.
        final Call<List<ViewTeamsModal>> call = apiService.footballviewupcomingteam("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), matchid,
                userSharedPreferences.getUniqueId(), teamid, Constants.appversion);

        // When no call object is produced, nothing is enqueued and neither callback runs.
        if (call != null) {
            call.enqueue(new Callback<List<ViewTeamsModal>>() {
                @Override
                public void onResponse(final Call<List<ViewTeamsModal>> call, final Response<List<ViewTeamsModal>> response) {
                    // A non-2xx status counts as unsuccessful here. An error response therefore
                    // binds nothing, exactly like a null body, and the slots keep their layout
                    // state.
                    if (response.isSuccessful() && response.body() != null) {
                        // The body of a successful response can still be null. binddata5 copies it
                        // with addAll, which throws on null, so an empty body binds nothing.
                        bindPlayers(FootballUpcomingViewTeamDialog.this, response.body());
                    }
                    // Runs after binding, so the busy screen stays up until every slot has been
                    // filled. It also runs for error statuses and null bodies.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(final Call<List<ViewTeamsModal>> call, final Throwable t) {
                    // Network or conversion failures only clear the busy screen. No slot is filled
                    // and no message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Static entry point the callback uses to bind a list into a given dialog instance. It only
     * forwards to binddata5, so the list must be non-null and the dialog's views already looked
     * up.
     */
    public static void bindPlayers(final FootballUpcomingViewTeamDialog viewTeamDialog, final List<ViewTeamsModal> response) {
        viewTeamDialog.binddata5(response);
    }

    // Shows the captain or vice-captain badge for the player.
    private void setcaptainviewcecaptain(final ViewTeamsModal item, final TextView cvc) {
        // The two checks are independent, so a player flagged as both ends with VC: the second
        // block overwrites the text and the background set by the first. A player with neither
        // flag leaves the badge exactly as the layout defines it.
        if (item.getIscaptain()) {
            cvc.setText("C");
            cvc.setBackgroundResource(R.drawable.captainground);
            cvc.setVisibility(View.VISIBLE);
        }
        if (item.getIsvicecaptain()) {
            cvc.setText("VC");
            cvc.setBackgroundResource(R.drawable.vicecaptainground);
            cvc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places each player into the next free slot of its position, keeping one counter per position
     * that starts at 1 and rises after every player of that type. The type comparison ignores
     * case, so gk matches GK, and any other type is skipped without touching a counter. Example:
     * the list GK A, DEF B, DEF C, MID D, FWD E puts A in wkone, B and C in batone and battwo, D
     * in blrone and E in alrone. It ends with p1 = 3, p2 = 2, p3 = 2 and p4 = 2.
     */
    private void binddata5(final List<ViewTeamsModal> response) {
        // p1 counts DEF, p2 MID, p3 FWD and p4 GK. Each holds the 1-based slot that the next
        // player of its type will take.
        int p1 = 1;
        int p2 = 1;
        int p3 = 1;
        int p4 = 1;

        // The loop runs over this copy, so later changes to the response list cannot affect the
        // iteration.
        final List<ViewTeamsModal> listofplayers = new ArrayList<>();
        listofplayers.addAll(response);

        // Slot order follows list order, so the order the server returns decides which player of a
        // position appears in slot one.
        for (final ViewTeamsModal item : listofplayers) {
            // DEF players go to the bat slots.
            if (item.getPlayertype().equalsIgnoreCase("DEF")) {
                // Every slot block follows the same steps. It sets the short name, then lets
                // TeamViewHelpers.appendCreditAndCheckTeamType handle the credit view with a fresh
                // StringBuilder, the " Cr" suffix and the "team1" key. The helper's boolean result
                // picks the team-one icon and name background when true and the team-two pair
                // otherwise. Finally the block applies the badge and shows the container.
                if (p1 == 1) {
                    batonename.setText(item.getPlayershortname());
                    // A new StringBuilder per call keeps one player's text from carrying over into
                    // the next slot.
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batonecredits, "team1")) {
                        batoneimage.setImageResource(R.drawable.playerteamone);
                        batonename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batoneimage.setImageResource(R.drawable.playerteamtwo);
                        batonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batonecvc);
                    batonelay.setVisibility(View.VISIBLE);
                } else if (p1 == 2) {
                    battwoname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", battwocredits, "team1")) {
                        battwoimage.setImageResource(R.drawable.playerteamone);
                        battwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        battwoimage.setImageResource(R.drawable.playerteamtwo);
                        battwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, battwocvc);
                    battwolay.setVisibility(View.VISIBLE);
                } else if (p1 == 3) {
                    batthreename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batthreecredits, "team1")) {
                        batthreeimage.setImageResource(R.drawable.playerteamone);
                        batthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batthreeimage.setImageResource(R.drawable.playerteamtwo);
                        batthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batthreecvc);
                    batthreelay.setVisibility(View.VISIBLE);
                } else if (p1 == 4) {
                    batfourname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batfourcredits, "team1")) {
                        batfourimage.setImageResource(R.drawable.playerteamone);
                        batfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batfourimage.setImageResource(R.drawable.playerteamtwo);
                        batfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batfourcvc);
                    batfourlay.setVisibility(View.VISIBLE);
                } else if (p1 == 5) {
                    batfiveimage.setImageResource(R.drawable.playerteamone);
                    batfivename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batfivecredits, "team1")) {
                        batfiveimage.setImageResource(R.drawable.playerteamone);
                        batfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batfiveimage.setImageResource(R.drawable.playerteamtwo);
                        batfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batfivecvc);
                    batfivelay.setVisibility(View.VISIBLE);
                } else if (p1 == 6) {
                    batsiximage.setImageResource(R.drawable.playerteamone);
                    batsixname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batsixcredits, "team1")) {
                        batsiximage.setImageResource(R.drawable.playerteamone);
                        batsixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batsiximage.setImageResource(R.drawable.playerteamtwo);
                        batsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batsixcvc);
                    batsixlay.setVisibility(View.VISIBLE);
                } else if (p1 == 7) {
                    batsevenimage.setImageResource(R.drawable.playerteamone);
                    batsevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batsevencredits, "team1")) {
                        batsevenimage.setImageResource(R.drawable.playerteamone);
                        batsevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batsevenimage.setImageResource(R.drawable.playerteamtwo);
                        batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batsevencvc);
                    batsevenlay.setVisibility(View.VISIBLE);
                } else if (p1 == 8) {
                    bateightimage.setImageResource(R.drawable.playerteamone);
                    bateightname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", bateightcredits, "team1")) {
                        bateightimage.setImageResource(R.drawable.playerteamone);
                        bateightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        bateightimage.setImageResource(R.drawable.playerteamtwo);
                        bateightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, bateightcvc);
                    bateightlay.setVisibility(View.VISIBLE);
                } else if (p1 == 9) {
                    batnineimage.setImageResource(R.drawable.playerteamone);
                    batninename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batninecredits, "team1")) {
                        batnineimage.setImageResource(R.drawable.playerteamone);
                        batninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batnineimage.setImageResource(R.drawable.playerteamtwo);
                        batninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batninecvc);
                    batninelay.setVisibility(View.VISIBLE);
                } else if (p1 == 10) {
                    battenimage.setImageResource(R.drawable.playerteamone);
                    battenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", battencredits, "team1")) {
                        battenimage.setImageResource(R.drawable.playerteamone);
                        battenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        battenimage.setImageResource(R.drawable.playerteamtwo);
                        battenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, battencvc);
                    battenlay.setVisibility(View.VISIBLE);
                } else if (p1 == 11) {
                    batelevenimage.setImageResource(R.drawable.playerteamone);
                    batelevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", batelevencredits, "team1")) {
                        batelevenimage.setImageResource(R.drawable.playerteamone);
                        batelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batelevenimage.setImageResource(R.drawable.playerteamtwo);
                        batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, batelevencvc);
                    batelevenlay.setVisibility(View.VISIBLE);
                }
                // Incremented even past eleven. A twelfth defender therefore moves p1 to 13
                // without being shown anywhere, and any later defender is dropped the same way.
                p1++;
            } else if (item.getPlayertype().equalsIgnoreCase("MID")) {
                // The first MID in the list lands here whatever its place among other types. A
                // list that starts with three DEF and then a MID still fills blrone with that MID.
                if (p2 == 1) {
                    blronename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blronecredits, "team1")) {
                        blroneimage.setImageResource(R.drawable.playerteamone);
                        blronename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blroneimage.setImageResource(R.drawable.playerteamtwo);
                        blronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blronecvc);
                    blronelay.setVisibility(View.VISIBLE);
                } else if (p2 == 2) {
                    blrtwoname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrtwocredits, "team1")) {
                        blrtwoimage.setImageResource(R.drawable.playerteamone);
                        blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrtwocvc);
                    blrtwolay.setVisibility(View.VISIBLE);
                } else if (p2 == 3) {
                    blrthreename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrthreecredits, "team1")) {
                        blrthreeimage.setImageResource(R.drawable.playerteamone);
                        blrthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrthreecvc);
                    blrthreelay.setVisibility(View.VISIBLE);
                } else if (p2 == 4) {
                    blrfourname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrfourcredits, "team1")) {
                        blrfourimage.setImageResource(R.drawable.playerteamone);
                        blrfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrfourimage.setImageResource(R.drawable.playerteamtwo);
                        blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrfourcvc);
                    blrfourlay.setVisibility(View.VISIBLE);
                } else if (p2 == 5) {
                    blrfiveimage.setImageResource(R.drawable.playerteamone);
                    blrfivename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrfivecredits, "team1")) {
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrfivecvc);
                    blrfivelay.setVisibility(View.VISIBLE);
                } else if (p2 == 6) {
                    blrsiximage.setImageResource(R.drawable.playerteamone);
                    blrsixname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrsixcredits, "team1")) {
                        blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrsixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrsiximage.setImageResource(R.drawable.playerteamtwo);
                        blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrsixcvc);
                    blrsixlay.setVisibility(View.VISIBLE);
                } else if (p2 == 7) {
                    blrsevenimage.setImageResource(R.drawable.playerteamone);
                    blrsevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrsevencredits, "team1")) {
                        blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrsevencvc);
                    blrsevenlay.setVisibility(View.VISIBLE);
                } else if (p2 == 8) {
                    blreightimage.setImageResource(R.drawable.playerteamone);
                    blreightname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blreightcredits, "team1")) {
                        blreightimage.setImageResource(R.drawable.playerteamone);
                        blreightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blreightimage.setImageResource(R.drawable.playerteamtwo);
                        blreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blreightcvc);
                    blreightlay.setVisibility(View.VISIBLE);
                } else if (p2 == 9) {
                    blrnineimage.setImageResource(R.drawable.playerteamone);
                    blrninename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrninecredits, "team1")) {
                        blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrnineimage.setImageResource(R.drawable.playerteamtwo);
                        blrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrninecvc);
                    blrninelay.setVisibility(View.VISIBLE);
                } else if (p2 == 10) {
                    blrtenimage.setImageResource(R.drawable.playerteamone);
                    blrtenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrtencredits, "team1")) {
                        blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrtenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrtenimage.setImageResource(R.drawable.playerteamtwo);
                        blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrtencvc);
                    blrtenlay.setVisibility(View.VISIBLE);
                } else if (p2 == 11) {
                    blrelevenimage.setImageResource(R.drawable.playerteamone);
                    blrelevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", blrelevencredits, "team1")) {
                        blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, blrelevencvc);
                    blrelevenlay.setVisibility(View.VISIBLE);
                }
                // Like p1, this counter keeps rising past eleven, so MID players beyond the
                // eleventh are not shown.
                p2++;
            } else if (item.getPlayertype().equalsIgnoreCase("FWD")) {
                // The first FWD in list order fills alrone. Each later FWD moves one slot along,
                // up to alreleven.
                if (p3 == 1) {
                    alronename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alronecredits, "team1")) {
                        alroneimage.setImageResource(R.drawable.playerteamone);
                        alronename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alroneimage.setImageResource(R.drawable.playerteamtwo);
                        alronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alronecvc);
                    alronelay.setVisibility(View.VISIBLE);
                } else if (p3 == 2) {
                    alrtwoname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrtwocredits, "team1")) {
                        alrtwoimage.setImageResource(R.drawable.playerteamone);
                        alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrtwocvc);
                    alrtwolay.setVisibility(View.VISIBLE);
                } else if (p3 == 3) {
                    alrthreename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrthreecredits, "team1")) {
                        alrthreeimage.setImageResource(R.drawable.playerteamone);
                        alrthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrthreecvc);
                    alrthreelay.setVisibility(View.VISIBLE);
                } else if (p3 == 4) {
                    alrfourname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrfourcredits, "team1")) {
                        alrfourimage.setImageResource(R.drawable.playerteamone);
                        alrfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrfourimage.setImageResource(R.drawable.playerteamtwo);
                        alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrfourcvc);
                    alrfourlay.setVisibility(View.VISIBLE);
                } else if (p3 == 5) {
                    alrfivename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrfivecredits, "team1")) {
                        alrfiveimage.setImageResource(R.drawable.playerteamone);
                        alrfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrfivecvc);
                    alrfivelay.setVisibility(View.VISIBLE);
                } else if (p3 == 6) {
                    alrsixname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrsixcredits, "team1")) {
                        alrsiximage.setImageResource(R.drawable.playerteamone);
                        alrsixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrsiximage.setImageResource(R.drawable.playerteamtwo);
                        alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrsixcvc);
                    alrsixlay.setVisibility(View.VISIBLE);
                } else if (p3 == 7) {
                    alrsevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrsevencredits, "team1")) {
                        alrsevenimage.setImageResource(R.drawable.playerteamone);
                        alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrsevencvc);
                    alrsevenlay.setVisibility(View.VISIBLE);
                } else if (p3 == 8) {
                    alreightname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alreightcredits, "team1")) {
                        alreightimage.setImageResource(R.drawable.playerteamone);
                        alreightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alreightimage.setImageResource(R.drawable.playerteamtwo);
                        alreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alreightcvc);
                    alreightlay.setVisibility(View.VISIBLE);
                } else if (p3 == 9) {
                    alrninename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrninecredits, "team1")) {
                        alrnineimage.setImageResource(R.drawable.playerteamone);
                        alrninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrnineimage.setImageResource(R.drawable.playerteamtwo);
                        alrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrninecvc);
                    alrninelay.setVisibility(View.VISIBLE);
                } else if (p3 == 10) {
                    alrtenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrtencredits, "team1")) {
                        alrtenimage.setImageResource(R.drawable.playerteamone);
                        alrtenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrtenimage.setImageResource(R.drawable.playerteamtwo);
                        alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrtencvc);
                    alrtenlay.setVisibility(View.VISIBLE);
                } else if (p3 == 11) {
                    alrelevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", alrelevencredits, "team1")) {
                        alrelevenimage.setImageResource(R.drawable.playerteamone);
                        alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, alrelevencvc);
                    alrelevenlay.setVisibility(View.VISIBLE);
                }
                // FWD players beyond the eleventh only raise p3 and are not shown.
                p3++;
            } else if (item.getPlayertype().equalsIgnoreCase("GK")) {
                // The first GK fills wkone.
                if (p4 == 1) {
                    wkonename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkonecredits, "team1")) {
                        wkoneimage.setImageResource(R.drawable.playerteamone);
                        wkonename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkoneimage.setImageResource(R.drawable.playerteamtwo);
                        wkonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkonecvc);
                    wkonelay.setVisibility(View.VISIBLE);
                } else if (p4 == 2) {
                    wktwoname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wktwocredits, "team1")) {
                        wktwoimage.setImageResource(R.drawable.playerteamone);
                        wktwoname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wktwoimage.setImageResource(R.drawable.playerteamtwo);
                        wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wktwocvc);
                    wktwolay.setVisibility(View.VISIBLE);
                } else if (p4 == 3) {
                    wkthreename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkthreecredits, "team1")) {
                        wkthreeimage.setImageResource(R.drawable.playerteamone);
                        wkthreename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                        wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkthreecvc);
                    wkthreelay.setVisibility(View.VISIBLE);
                } else if (p4 == 4) {
                    wkfourname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkfourcredits, "team1")) {
                        wkfourimage.setImageResource(R.drawable.playerteamone);
                        wkfourname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkfourimage.setImageResource(R.drawable.playerteamtwo);
                        wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkfourcvc);
                    wkfourlay.setVisibility(View.VISIBLE);
                } else if (p4 == 5) {
                    wkfivename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkfivecredits, "team1")) {
                        wkfiveimage.setImageResource(R.drawable.playerteamone);
                        wkfivename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                        wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkfivecvc);
                    wkfivelay.setVisibility(View.VISIBLE);
                } else if (p4 == 6) {
                    wksixname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wksixcredits, "team1")) {
                        wksiximage.setImageResource(R.drawable.playerteamone);
                        wksixname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wksiximage.setImageResource(R.drawable.playerteamtwo);
                        wksixname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wksixcvc);
                    wksixlay.setVisibility(View.VISIBLE);
                } else if (p4 == 7) {
                    wksevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wksevencredits, "team1")) {
                        wksevenimage.setImageResource(R.drawable.playerteamone);
                        wksevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wksevenimage.setImageResource(R.drawable.playerteamtwo);
                        wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wksevencvc);
                    wksevenlay.setVisibility(View.VISIBLE);
                } else if (p4 == 8) {
                    wkeightname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkeightcredits, "team1")) {
                        wkeightimage.setImageResource(R.drawable.playerteamone);
                        wkeightname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkeightimage.setImageResource(R.drawable.playerteamtwo);
                        wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkeightcvc);
                    wkeightlay.setVisibility(View.VISIBLE);
                } else if (p4 == 9) {
                    wkninename.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkninecredits, "team1")) {
                        wknineimage.setImageResource(R.drawable.playerteamone);
                        wkninename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wknineimage.setImageResource(R.drawable.playerteamtwo);
                        wkninename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkninecvc);
                    wkninelay.setVisibility(View.VISIBLE);
                } else if (p4 == 10) {
                    wktenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wktencredits, "team1")) {
                        wktenimage.setImageResource(R.drawable.playerteamone);
                        wktenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wktenimage.setImageResource(R.drawable.playerteamtwo);
                        wktenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wktencvc);
                    wktenlay.setVisibility(View.VISIBLE);
                } else if (p4 == 11) {
                    wkelevenname.setText(item.getPlayershortname());
                    if (TeamViewHelpers.appendCreditAndCheckTeamType(item, new StringBuilder(), " Cr", wkelevencredits, "team1")) {
                        wkelevenimage.setImageResource(R.drawable.playerteamone);
                        wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                        wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    setcaptainviewcecaptain(item, wkelevencvc);
                    wkelevenlay.setVisibility(View.VISIBLE);
                }
                // After the loop, each counter minus one equals the number of players of that type
                // in the response, whether or not they fitted into a slot.
                p4++;
            }
        }
    }

    /**
     * Runs each time the dialog becomes visible, after the dialog and its window exist. The
     * full-screen size set here therefore replaces the size coming from the dialog style.
     */
    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        // getDialog is null when the fragment is used without showing a dialog, and the window
        // settings are skipped in that case.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Opens ViewCricketPLayerStat as a separate dialog for one player. Its arguments carry the
     * current matchid under "matchid" and the given id under "playerid".
     */
    public void showplayerstats(final String playerid) {
        // Any exception thrown inside, for example when getActivity returns null after the
        // fragment is detached, is caught and dropped. The method therefore either opens the
        // dialog or does nothing.
        try {
            // Uses the activity's fragment manager rather than a child manager, so the stats
            // dialog sits beside this one and is not dismissed along with it.
            final FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            final ViewCricketPLayerStat loginview = new ViewCricketPLayerStat();
            final Bundle bundle = new Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("playerid", playerid);
            loginview.setArguments(bundle);
            // show adds the fragment under the tag txn_tag and commits the transaction itself, so
            // no separate commit is needed.
            loginview.show(ft, "txn_tag");
        } catch (Exception exe) {
        }
    }

}
