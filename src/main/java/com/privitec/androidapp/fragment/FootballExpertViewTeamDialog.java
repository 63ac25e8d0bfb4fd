/*
 * Shows one saved football team as a full-screen dialog of player cards, laid out on a pitch of 44
 * prebuilt slots. onCreate reads the match id, team id, team name and pick count from the fragment
 * arguments. onCreateView binds every slot view and then starts an asynchronous team request
 * through Retrofit. On success, the static onTeamsLoaded passes the list to binddata5, which walks
 * it once and fills the next free slot for each player type. A clone row opens CloneTeamActivity
 * with the same ids, and showplayerstats opens a separate stats dialog for one player.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.ActivityHelpers;
import com.privitec.androidapp.activity.CloneTeamActivity;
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
 * A DialogFragment from the framework android.app package, so it is shown through the activity's
 * android.app.FragmentManager. It has to be created with an arguments Bundle, because onCreate
 * reads four string keys from getArguments() without checking for null.
 */
public class FootballExpertViewTeamDialog extends DialogFragment {

    /**
     * Tapping this image only dismisses the dialog; its listener is attached in onCreateView
     * together with the clone row's listener.
     */
    ImageView closeground;
    /**
     * Bound to the layout view whose id is teamname, but it is filled with the pick-count sentence
     * and never with the team name.
     */
    TextView teamcount;
    /**
     * Row that starts the clone flow; its click listener is a ViewClickDispatcher built with this
     * fragment and the code 2.
     */
    LinearLayout clone;
    /**
     * Created in onCreate from the host activity and used in getteamplayers for the base URL
     * stored under master, the bearer token and the unique id. It must exist before onCreateView
     * runs, because onCreateView ends by starting that request.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * One container per player card, 44 in all: eleven cards each for the prefixes wk, bat, alr
     * and blr, listed here in two groups per prefix. binddata5 only ever sets a card to VISIBLE. A
     * card whose slot no player reaches keeps whatever visibility the layout file gives it.
     */
    LinearLayout wkonelay,wktwolay,wkthreelay,wkfourlay,wkfivelay,batonelay,battwolay,batthreelay,
            batfourlay,batfivelay,batsixlay,alronelay,alrtwolay,alrthreelay,alrfourlay,alrfivelay,
            blronelay,blrtwolay,blrthreelay,blrfourlay,blrfivelay,blrsixlay,wksixlay,wksevenlay,
            wkeightlay,wkninelay,wktenlay,wkelevenlay,batsevenlay, bateightlay,batninelay,battenlay,
            batelevenlay,alrsixlay,alrsevenlay,alreightlay,alrninelay,alrtenlay,alrelevenlay,
            blrsevenlay,blreightlay,blrninelay,blrtenlay,blrelevenlay;

    /**
     * Jersey image of each card. binddata5 sets it to the team-one or team-two drawable, depending
     * on the boolean that the credit helper returns for that player.
     */
    ImageView wkoneimage, wktwoimage, wkthreeimage, wkfourimage, wkfiveimage, batoneimage, battwoimage,
            batthreeimage, batfourimage, batfiveimage, batsiximage, alroneimage, alrtwoimage, alrthreeimage,
            alrfourimage, alrfiveimage, blroneimage, blrtwoimage, blrthreeimage, blrfourimage, blrfiveimage,
            blrsiximage, wksiximage, wksevenimage, wkeightimage, wknineimage, wktenimage, wkelevenimage, batsevenimage,
            bateightimage, batnineimage, battenimage, batelevenimage, alrsiximage, alrsevenimage, alreightimage, alrnineimage,
            alrtenimage, alrelevenimage, blrsevenimage, blreightimage, blrnineimage, blrtenimage, blrelevenimage;


    /**
     * Short-name label of each card. Its text is the player's short name, and its background
     * follows the same team-one or team-two choice as the jersey.
     */
    TextView wkonename,wktwoname,wkthreename, wkfourname, wkfivename,
            batonename, battwoname, batthreename, batfourname, batfivename, batsixname,
            alronename, alrtwoname, alrthreename, alrfourname, alrfivename,
            blronename, blrtwoname, blrthreename, blrfourname, blrfivename, blrsixname,
                wksixname, wksevenname, wkeightname, wkninename, wktenname, wkelevenname, batsevenname,
            bateightname, batninename, battenname, batelevenname, alrsixname, alrsevenname, alreightname,
            alrninename, alrtenname, alrelevenname, blrsevenname, blreightname, blrninename, blrtenname,
            blrelevenname;

    /**
     * Credits view of each card. Every card hands its own view to
     * ActivityHelpers.appendCreditAndCheckTeamType along with the suffix " Cr", so the helper
     * works on that card's credits view.
     */
    TextView wkonecredits, wktwocredits, wkthreecredits, wkfourcredits, wkfivecredits,
            batonecredits, battwocredits, batthreecredits, batfourcredits, batfivecredits, batsixcredits,
            alronecredits, alrtwocredits, alrthreecredits, alrfourcredits, alrfivecredits,
            blronecredits, blrtwocredits, blrthreecredits, blrfourcredits, blrfivecredits, blrsixcredits,
                wksixcredits, wksevencredits, wkeightcredits, wkninecredits, wktencredits, wkelevencredits, batsevencredits,
            bateightcredits, batninecredits, battencredits, batelevencredits, alrsixcredits, alrsevencredits, alreightcredits,
            alrninecredits, alrtencredits, alrelevencredits, blrsevencredits, blreightcredits, blrninecredits, blrtencredits,
            blrelevencredits;

    /**
     * Badge of each card, which binddata5 sets to C or VC with a matching background and then
     * shows. The code here never clears or hides it, so cards of players who are neither captain
     * nor vice-captain keep the badge state from the layout.
     */
    TextView wkonecvc, wktwocvc, wkthreecvc, wkfourcvc, wkfivecvc,
            batonecvc, battwocvc, batthreecvc, batfourcvc, batfivecvc, batsixcvc,
            alronecvc, alrtwocvc, alrthreecvc, alrfourcvc, alrfivecvc,
            blronecvc, blrtwocvc, blrthreecvc, blrfourcvc, blrfivecvc, blrsixcvc,
            wksixcvc, wksevencvc, wkeightcvc, wkninecvc, wktencvc, wkelevencvc, batsevencvc,
            bateightcvc, batninecvc, battencvc, batelevencvc, alrsixcvc, alrsevencvc, alreightcvc,
            alrninecvc, alrtencvc, alrelevencvc, blrsevencvc, blreightcvc, blrninecvc, blrtencvc,
            blrelevencvc;

    /**
     * Container around each badge, looked up for all 44 cards in onCreateView alongside the badge
     * itself.
     */
    LinearLayout wkonecvclay, wktwocvclay, wkthreecvclay, wkfourcvclay, wkfivecvclay,
            batonecvclay, battwocvclay, batthreecvclay, batfourcvclay, batfivecvclay, batsixcvclay,
            alronecvclay, alrtwocvclay, alrthreecvclay, alrfourcvclay, alrfivecvclay,
            blronecvclay, blrtwocvclay, blrthreecvclay, blrfourcvclay, blrfivecvclay, blrsixcvclay,
            wksixcvclay, wksevencvclay, wkeightcvclay, wkninecvclay, wktencvclay, wkelevencvclay, batsevencvclay,
            bateightcvclay, batninecvclay, battencvclay, batelevencvclay, alrsixcvclay, alrsevencvclay, alreightcvclay,
            alrninecvclay, alrtencvclay, alrelevencvclay, blrsevencvclay, blreightcvclay, blrninecvclay, blrtencvclay,
            blrelevencvclay;

    /**
     * teamid selects which team the request loads. Together with teamname and matchid, it is
     * forwarded unchanged to CloneTeamActivity as an intent extra of the same name.
     */
    String teamid, teamname;
    /**
     * Sent with the team request and also passed to the player-stats dialog, so both screens refer
     * to the same match.
     */
    String matchid;
    /**
     * The empty default is always overwritten in onCreate by getString, which returns null when
     * the key is missing. The header would then read "null players picked this team", because
     * string concatenation turns null into the text null.
     */
    String pickcount="";

    /**
     * Static bridge from the Retrofit callback in getteamplayers to the private binddata5 of the
     * given instance. The instance must already have run onCreateView, because binddata5 writes
     * straight into the view fields that onCreateView assigns, and an unassigned field would
     * throw.
     */
    public static void onTeamsLoaded(FootballExpertViewTeamDialog instance, List<ViewTeamsModal> response) {
        instance.binddata5(response);
    }

    /**
     * Static route to the private startCloneTeamActivity, which otherwise cannot be reached from
     * outside this class. The view argument is handed along unchanged.
     */
    public static void openCloneTeam(FootballExpertViewTeamDialog instance, View view) {
        instance.startCloneTeamActivity(view);
    }

    /**
     * Sets the window animation style once the dialog and its window exist. onStart assigns the
     * same style again each time the dialog becomes visible.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is used without a null check here. The fragment is therefore expected to be
        // shown as a dialog, not embedded as a plain fragment.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * Prepares every field the later callbacks depend on: the dialog style, the four argument
     * strings and the preferences helper. All of this happens before onCreateView binds views or
     * starts the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is built, and a
        // DialogFragment builds its dialog after onCreate. That is why it sits here rather than in
        // onCreateView or onStart.
        setStyle(STYLE_NORMAL, R.style.MY_DIALOG);
        // Precondition: the creator must have called setArguments with a Bundle holding matchid,
        // teamid, teamname and pickcount. With no Bundle at all this line throws. With a Bundle
        // that lacks a key, only that field becomes null.
        matchid = getArguments().getString("matchid");
        teamid = getArguments().getString("teamid");
        teamname = getArguments().getString("teamname");
        pickcount = getArguments().getString("pickcount");
        // getActivity() is non-null here because onCreate runs while the fragment is attached, so
        // the preferences object is always built against the host activity.
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    /**
     * Binds six views for every card (layout, badge, badge container, image, name, credits), 264
     * lookups in total, then fills the header and wires the two buttons. Only after all of that
     * does it start the network load. This order makes sure every field binddata5 touches is
     * assigned before any response can come back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.football_expert_ground_popup, container, false);

        // The wk cards receive the entries whose player type is GK. This first group covers wk
        // cards one to five, and the second group below covers six to eleven.
        wkonelay =  view.findViewById(R.id.wkonelay);
        wkonecvc =  view.findViewById(R.id.wkonecvc);
        wkonecvclay =  view.findViewById(R.id.wkonecvclay);
        wkoneimage =  view.findViewById(R.id.wkoneimage);
        wkonename =  view.findViewById(R.id.wkonename);
        wkonecredits =  view.findViewById(R.id.wkonecredits);
        wktwolay =  view.findViewById(R.id.wktwolay);
        wktwocvc =  view.findViewById(R.id.wktwocvc);
        wktwocvclay =  view.findViewById(R.id.wktwocvclay);
        wktwoimage =  view.findViewById(R.id.wktwoimage);
        wktwoname =  view.findViewById(R.id.wktwoname);
        wktwocredits =  view.findViewById(R.id.wktwocredits);
        wkthreelay =  view.findViewById(R.id.wkthreelay);
        wkthreecvc =  view.findViewById(R.id.wkthreecvc);
        wkthreecvclay =  view.findViewById(R.id.wkthreecvclay);
        wkthreeimage =  view.findViewById(R.id.wkthreeimage);
        wkthreename =  view.findViewById(R.id.wkthreename);
        wkthreecredits =  view.findViewById(R.id.wkthreecredits);
        wkfourlay =  view.findViewById(R.id.wkfourlay);
        wkfourcvc =  view.findViewById(R.id.wkfourcvc);
        wkfourcvclay =  view.findViewById(R.id.wkfourcvclay);
        wkfourimage =  view.findViewById(R.id.wkfourimage);
        wkfourname =  view.findViewById(R.id.wkfourname);
        wkfourcredits =  view.findViewById(R.id.wkfourcredits);
        wkfivelay =  view.findViewById(R.id.wkfivelay);
        wkfivecvc =  view.findViewById(R.id.wkfivecvc);
        wkfivecvclay =  view.findViewById(R.id.wkfivecvclay);
        wkfiveimage =  view.findViewById(R.id.wkfiveimage);
        wkfivename =  view.findViewById(R.id.wkfivename);
        wkfivecredits =  view.findViewById(R.id.wkfivecredits);
        // The bat cards receive DEF entries. This group covers bat cards one to six, and the
        // second bat group covers seven to eleven.
        batonelay =  view.findViewById(R.id.batonelay);
        batonecvc =  view.findViewById(R.id.batonecvc);
        batonecvclay =  view.findViewById(R.id.batonecvclay);
        batoneimage =  view.findViewById(R.id.batoneimage);
        batonename =  view.findViewById(R.id.batonename);
        batonecredits =  view.findViewById(R.id.batonecredits);
        battwolay =  view.findViewById(R.id.battwolay);
        battwocvc =  view.findViewById(R.id.battwocvc);
        battwocvclay =  view.findViewById(R.id.battwocvclay);
        battwoimage =  view.findViewById(R.id.battwoimage);
        battwoname =  view.findViewById(R.id.battwoname);
        battwocredits =  view.findViewById(R.id.battwocredits);
        batthreelay =  view.findViewById(R.id.batthreelay);
        batthreecvc =  view.findViewById(R.id.batthreecvc);
        batthreecvclay =  view.findViewById(R.id.batthreecvclay);
        batthreeimage =  view.findViewById(R.id.batthreeimage);
        batthreename =  view.findViewById(R.id.batthreename);
        batthreecredits =  view.findViewById(R.id.batthreecredits);
        batfourlay =  view.findViewById(R.id.batfourlay);
        batfourcvc =  view.findViewById(R.id.batfourcvc);
        batfourcvclay =  view.findViewById(R.id.batfourcvclay);
        batfourimage =  view.findViewById(R.id.batfourimage);
        batfourname =  view.findViewById(R.id.batfourname);
        batfourcredits =  view.findViewById(R.id.batfourcredits);
        batfivelay =  view.findViewById(R.id.batfivelay);
        batfivecvc =  view.findViewById(R.id.batfivecvc);
        batfivecvclay =  view.findViewById(R.id.batfivecvclay);
        batfiveimage =  view.findViewById(R.id.batfiveimage);
        batfivename =  view.findViewById(R.id.batfivename);
        batfivecredits =  view.findViewById(R.id.batfivecredits);
        batsixlay =  view.findViewById(R.id.batsixlay);
        batsixcvc =  view.findViewById(R.id.batsixcvc);
        batsixcvclay =  view.findViewById(R.id.batsixcvclay);
        batsiximage =  view.findViewById(R.id.batsiximage);
        batsixname =  view.findViewById(R.id.batsixname);
        batsixcredits =  view.findViewById(R.id.batsixcredits);

        // The alr cards receive FWD entries. This group covers alr cards one to five, and the
        // second group covers six to eleven.
        alronelay =  view.findViewById(R.id.alronelay);
        alronecvc =  view.findViewById(R.id.alronecvc);
        alronecvclay =  view.findViewById(R.id.alronecvclay);
        alroneimage =  view.findViewById(R.id.alroneimage);
        alronename =  view.findViewById(R.id.alronename);
        alronecredits =  view.findViewById(R.id.alronecredits);
        alrtwolay =  view.findViewById(R.id.alrtwolay);
        alrtwocvc =  view.findViewById(R.id.alrtwocvc);
        alrtwocvclay =  view.findViewById(R.id.alrtwocvclay);
        alrtwoimage =  view.findViewById(R.id.alrtwoimage);
        alrtwoname =  view.findViewById(R.id.alrtwoname);
        alrtwocredits =  view.findViewById(R.id.alrtwocredits);
        alrthreelay =  view.findViewById(R.id.alrthreelay);
        alrthreecvc =  view.findViewById(R.id.alrthreecvc);
        alrthreecvclay =  view.findViewById(R.id.alrthreecvclay);
        alrthreeimage =  view.findViewById(R.id.alrthreeimage);
        alrthreename =  view.findViewById(R.id.alrthreename);
        alrthreecredits =  view.findViewById(R.id.alrthreecredits);
        alrfourlay =  view.findViewById(R.id.alrfourlay);
        alrfourcvc =  view.findViewById(R.id.alrfourcvc);
        alrfourcvclay =  view.findViewById(R.id.alrfourcvclay);
        alrfourimage =  view.findViewById(R.id.alrfourimage);
        alrfourname =  view.findViewById(R.id.alrfourname);
        alrfourcredits =  view.findViewById(R.id.alrfourcredits);
        alrfivelay =  view.findViewById(R.id.alrfivelay);
        alrfivecvc =  view.findViewById(R.id.alrfivecvc);
        alrfivecvclay =  view.findViewById(R.id.alrfivecvclay);
        alrfiveimage =  view.findViewById(R.id.alrfiveimage);
        alrfivename =  view.findViewById(R.id.alrfivename);
        alrfivecredits =  view.findViewById(R.id.alrfivecredits);

        // The blr cards receive MID entries. This group covers blr cards one to six, and the
        // second group covers seven to eleven.
        blronelay =  view.findViewById(R.id.blronelay);
        blronecvc =  view.findViewById(R.id.blronecvc);
        blronecvclay =  view.findViewById(R.id.blronecvclay);
        blroneimage =  view.findViewById(R.id.blroneimage);
        blronename =  view.findViewById(R.id.blronename);
        blronecredits =  view.findViewById(R.id.blronecredits);
        blrtwolay =  view.findViewById(R.id.blrtwolay);
        blrtwocvc =  view.findViewById(R.id.blrtwocvc);
        blrtwocvclay =  view.findViewById(R.id.blrtwocvclay);
        blrtwoimage =  view.findViewById(R.id.blrtwoimage);
        blrtwoname =  view.findViewById(R.id.blrtwoname);
        blrtwocredits =  view.findViewById(R.id.blrtwocredits);
        blrthreelay =  view.findViewById(R.id.blrthreelay);
        blrthreecvc =  view.findViewById(R.id.blrthreecvc);
        blrthreecvclay =  view.findViewById(R.id.blrthreecvclay);
        blrthreeimage =  view.findViewById(R.id.blrthreeimage);
        blrthreename =  view.findViewById(R.id.blrthreename);
        blrthreecredits =  view.findViewById(R.id.blrthreecredits);
        blrfourlay =  view.findViewById(R.id.blrfourlay);
        blrfourcvc =  view.findViewById(R.id.blrfourcvc);
        blrfourcvclay =  view.findViewById(R.id.blrfourcvclay);
        blrfourimage =  view.findViewById(R.id.blrfourimage);
        blrfourname =  view.findViewById(R.id.blrfourname);
        blrfourcredits =  view.findViewById(R.id.blrfourcredits);
        blrfivelay =  view.findViewById(R.id.blrfivelay);
        blrfivecvc =  view.findViewById(R.id.blrfivecvc);
        blrfivecvclay =  view.findViewById(R.id.blrfivecvclay);
        blrfiveimage =  view.findViewById(R.id.blrfiveimage);
        blrfivename =  view.findViewById(R.id.blrfivename);
        blrfivecredits =  view.findViewById(R.id.blrfivecredits);
        blrsixlay =  view.findViewById(R.id.blrsixlay);
        blrsixcvc =  view.findViewById(R.id.blrsixcvc);
        blrsixcvclay =  view.findViewById(R.id.blrsixcvclay);
        blrsiximage =  view.findViewById(R.id.blrsiximage);
        blrsixname =  view.findViewById(R.id.blrsixname);
        blrsixcredits =  view.findViewById(R.id.blrsixcredits);


        // wk cards six to eleven. Together with the five above, they give the eleven GK slots that
        // binddata5 fills through the displaybl counter.
        wksixlay =  view.findViewById(R.id.wksixlay);
        wksixcvc =  view.findViewById(R.id.wksixcvc);
        wksixcvclay =  view.findViewById(R.id.wksixcvclay);
        wksiximage =  view.findViewById(R.id.wksiximage);
        wksixname =  view.findViewById(R.id.wksixname);
        wksixcredits =  view.findViewById(R.id.wksixcredits);
        wksevenlay =  view.findViewById(R.id.wksevenlay);
        wksevencvc =  view.findViewById(R.id.wksevencvc);
        wksevencvclay =  view.findViewById(R.id.wksevencvclay);
        wksevenimage =  view.findViewById(R.id.wksevenimage);
        wksevenname =  view.findViewById(R.id.wksevenname);
        wksevencredits =  view.findViewById(R.id.wksevencredits);
        wkeightlay =  view.findViewById(R.id.wkeightlay);
        wkeightcvc =  view.findViewById(R.id.wkeightcvc);
        wkeightcvclay =  view.findViewById(R.id.wkeightcvclay);
        wkeightimage =  view.findViewById(R.id.wkeightimage);
        wkeightname =  view.findViewById(R.id.wkeightname);
        wkeightcredits =  view.findViewById(R.id.wkeightcredits);
        wkninelay =  view.findViewById(R.id.wkninelay);
        wkninecvc =  view.findViewById(R.id.wkninecvc);
        wkninecvclay =  view.findViewById(R.id.wkninecvclay);
        wknineimage =  view.findViewById(R.id.wknineimage);
        wkninename =  view.findViewById(R.id.wkninename);
        wkninecredits =  view.findViewById(R.id.wkninecredits);
        wktenlay =  view.findViewById(R.id.wktenlay);
        wktencvc =  view.findViewById(R.id.wktencvc);
        wktencvclay =  view.findViewById(R.id.wktencvclay);
        wktenimage =  view.findViewById(R.id.wktenimage);
        wktenname =  view.findViewById(R.id.wktenname);
        wktencredits =  view.findViewById(R.id.wktencredits);
        wkelevenlay =  view.findViewById(R.id.wkelevenlay);
        wkelevencvc =  view.findViewById(R.id.wkelevencvc);
        wkelevencvclay =  view.findViewById(R.id.wkelevencvclay);
        wkelevenimage =  view.findViewById(R.id.wkelevenimage);
        wkelevenname =  view.findViewById(R.id.wkelevenname);
        wkelevencredits =  view.findViewById(R.id.wkelevencredits);

        // bat cards seven to eleven complete the eleven DEF slots that start at batone and are
        // filled through displaywk.
        batsevenlay =  view.findViewById(R.id.batsevenlay);
        batsevencvc =  view.findViewById(R.id.batsevencvc);
        batsevencvclay =  view.findViewById(R.id.batsevencvclay);
        batsevenimage =  view.findViewById(R.id.batsevenimage);
        batsevenname =  view.findViewById(R.id.batsevenname);
        batsevencredits =  view.findViewById(R.id.batsevencredits);
        bateightlay =  view.findViewById(R.id.bateightlay);
        bateightcvc =  view.findViewById(R.id.bateightcvc);
        bateightcvclay =  view.findViewById(R.id.bateightcvclay);
        bateightimage =  view.findViewById(R.id.bateightimage);
        bateightname =  view.findViewById(R.id.bateightname);
        bateightcredits =  view.findViewById(R.id.bateightcredits);
        batninelay =  view.findViewById(R.id.batninelay);
        batninecvc =  view.findViewById(R.id.batninecvc);
        batninecvclay =  view.findViewById(R.id.batninecvclay);
        batnineimage =  view.findViewById(R.id.batnineimage);
        batninename =  view.findViewById(R.id.batninename);
        batninecredits =  view.findViewById(R.id.batninecredits);
        battenlay =  view.findViewById(R.id.battenlay);
        battencvc =  view.findViewById(R.id.battencvc);
        battencvclay =  view.findViewById(R.id.battencvclay);
        battenimage =  view.findViewById(R.id.battenimage);
        battenname =  view.findViewById(R.id.battenname);
        battencredits =  view.findViewById(R.id.battencredits);
        batelevenlay =  view.findViewById(R.id.batelevenlay);
        batelevencvc =  view.findViewById(R.id.batelevencvc);
        batelevencvclay =  view.findViewById(R.id.batelevencvclay);
        batelevenimage =  view.findViewById(R.id.batelevenimage);
        batelevenname =  view.findViewById(R.id.batelevenname);
        batelevencredits =  view.findViewById(R.id.batelevencredits);


        // alr cards six to eleven complete the eleven FWD slots that are filled through
        // displayalr.
        alrsixlay =  view.findViewById(R.id.alrsixlay);
        alrsixcvc =  view.findViewById(R.id.alrsixcvc);
        alrsixcvclay =  view.findViewById(R.id.alrsixcvclay);
        alrsiximage =  view.findViewById(R.id.alrsiximage);
        alrsixname =  view.findViewById(R.id.alrsixname);
        alrsixcredits =  view.findViewById(R.id.alrsixcredits);
        alrsevenlay =  view.findViewById(R.id.alrsevenlay);
        alrsevencvc =  view.findViewById(R.id.alrsevencvc);
        alrsevencvclay =  view.findViewById(R.id.alrsevencvclay);
        alrsevenimage =  view.findViewById(R.id.alrsevenimage);
        alrsevenname =  view.findViewById(R.id.alrsevenname);
        alrsevencredits =  view.findViewById(R.id.alrsevencredits);
        alreightlay =  view.findViewById(R.id.alreightlay);
        alreightcvc =  view.findViewById(R.id.alreightcvc);
        alreightcvclay =  view.findViewById(R.id.alreightcvclay);
        alreightimage =  view.findViewById(R.id.alreightimage);
        alreightname =  view.findViewById(R.id.alreightname);
        alreightcredits =  view.findViewById(R.id.alreightcredits);
        alrninelay =  view.findViewById(R.id.alrninelay);
        alrninecvc =  view.findViewById(R.id.alrninecvc);
        alrninecvclay =  view.findViewById(R.id.alrninecvclay);
        alrnineimage =  view.findViewById(R.id.alrnineimage);
        alrninename =  view.findViewById(R.id.alrninename);
        alrninecredits =  view.findViewById(R.id.alrninecredits);
        alrtenlay =  view.findViewById(R.id.alrtenlay);
        alrtencvc =  view.findViewById(R.id.alrtencvc);
        alrtencvclay =  view.findViewById(R.id.alrtencvclay);
        alrtenimage =  view.findViewById(R.id.alrtenimage);
        alrtenname =  view.findViewById(R.id.alrtenname);
        alrtencredits =  view.findViewById(R.id.alrtencredits);
        alrelevenlay =  view.findViewById(R.id.alrelevenlay);
        alrelevencvc =  view.findViewById(R.id.alrelevencvc);
        alrelevencvclay =  view.findViewById(R.id.alrelevencvclay);
        alrelevenimage =  view.findViewById(R.id.alrelevenimage);
        alrelevenname =  view.findViewById(R.id.alrelevenname);
        alrelevencredits =  view.findViewById(R.id.alrelevencredits);

        // blr cards seven to eleven complete the eleven MID slots that are filled through
        // displaybat.
        blrsevenlay =  view.findViewById(R.id.blrsevenlay);
        blrsevencvc =  view.findViewById(R.id.blrsevencvc);
        blrsevencvclay =  view.findViewById(R.id.blrsevencvclay);
        blrsevenimage =  view.findViewById(R.id.blrsevenimage);
        blrsevenname =  view.findViewById(R.id.blrsevenname);
        blrsevencredits =  view.findViewById(R.id.blrsevencredits);
        blreightlay =  view.findViewById(R.id.blreightlay);
        blreightcvc =  view.findViewById(R.id.blreightcvc);
        blreightcvclay =  view.findViewById(R.id.blreightcvclay);
        blreightimage =  view.findViewById(R.id.blreightimage);
        blreightname =  view.findViewById(R.id.blreightname);
        blreightcredits =  view.findViewById(R.id.blreightcredits);
        blrninelay =  view.findViewById(R.id.blrninelay);
        blrninecvc =  view.findViewById(R.id.blrninecvc);
        blrninecvclay =  view.findViewById(R.id.blrninecvclay);
        blrnineimage =  view.findViewById(R.id.blrnineimage);
        blrninename =  view.findViewById(R.id.blrninename);
        blrninecredits =  view.findViewById(R.id.blrninecredits);
        blrtenlay =  view.findViewById(R.id.blrtenlay);
        blrtencvc =  view.findViewById(R.id.blrtencvc);
        blrtencvclay =  view.findViewById(R.id.blrtencvclay);
        blrtenimage =  view.findViewById(R.id.blrtenimage);
        blrtenname =  view.findViewById(R.id.blrtenname);
        blrtencredits =  view.findViewById(R.id.blrtencredits);
        blrelevenlay =  view.findViewById(R.id.blrelevenlay);
        blrelevencvc =  view.findViewById(R.id.blrelevencvc);
        blrelevencvclay =  view.findViewById(R.id.blrelevencvclay);
        blrelevenimage =  view.findViewById(R.id.blrelevenimage);
        blrelevenname =  view.findViewById(R.id.blrelevenname);
        blrelevencredits =  view.findViewById(R.id.blrelevencredits);

        // The header view's id is teamname, but it shows the pick count from the arguments. For a
        // pickcount of "25" the text is "25 players picked this team".
        teamcount=view.findViewById(R.id.teamname);
        teamcount.setText(pickcount+" players picked this team");

        // The clone row's click goes to a ViewClickDispatcher constructed with this fragment and
        // the code 2. The dialog itself stays open when the row is tapped.
        clone=view.findViewById(R.id.clone);
        clone.setOnClickListener(new ViewClickDispatcher(this,2));

        closeground=view.findViewById(R.id.closeground);
        // The close image calls dismiss(), which removes both the dialog and this fragment from
        // the fragment manager.
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The request starts last in onCreateView because its success path writes directly into
        // the card fields bound above. The arguments are the values read in onCreate.
        getteamplayers(matchid,teamid);

       return view;
    }

    /**
     * Shows a busy screen, builds a FootballApiClient for the stored master base URL and enqueues
     * the team request. Retrofit runs the call off the main thread and, on Android, delivers the
     * callbacks on the main thread. That is why the success path can update views directly without
     * posting to a handler.
     */
    private void getteamplayers(String matchid,String teamid)
    {
        // The busy screen is raised before the request and lowered in both the success and the
        // failure callback.
        ProgressDialogHandler.showBusyScreen(getActivity());

        // A fresh service instance is created for each call, using the base URL that the
        // preferences return for the key master.
        FootballApiClient apiService =
                ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));

        // Arguments in order: the content type, an Authorization-style value made of "Bearer "
        // plus the stored login token, the match id, the stored unique id, the team id and the app
        // version from Constants.
        Call<List<ViewTeamsModal>> call = apiService.footballviewupcomingteam("application/json","Bearer " + userSharedPreferences.getLogintoken(),matchid,userSharedPreferences.getUniqueId(),teamid,Constants.appversion);
        // The request is enqueued only when the service returned a call object; enqueue returns at
        // once and the result arrives in one of the two callbacks.
        if (call!=null)
            call.enqueue(new Callback<List<ViewTeamsModal>>() {
                @Override
                public void onResponse(Call<List<ViewTeamsModal>> call, Response<List<ViewTeamsModal>> response) {

                    // Only a 2xx status with a parsed, non-null body reaches binddata5. An error
                    // status, such as 401 or 500, or a missing body leaves every card in its
                    // layout state and only lowers the busy screen.
                    if(response.isSuccessful() && response.body() != null){

                        // FootballExpertViewTeamDialog.this names the outer fragment, since plain
                        // this inside the anonymous Callback would refer to the callback object.
                        onTeamsLoaded(FootballExpertViewTeamDialog.this, response.body());
                    }

                    // Lowered after binding, so the busy screen covers the whole time binddata5
                    // spends filling the cards.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<List<ViewTeamsModal>> call, Throwable t) {
                    // Runs for network errors, timeouts and body conversion failures. Nothing is
                    // bound, and the throwable is not reported anywhere.
                    ProgressDialogHandler.hideBusyScreen();

                }
            });
    }


    /**
     * Runs each time the dialog becomes visible and stretches its window to fill the screen in
     * both directions. The full-screen layout relies on this, since the card pitch is laid out for
     * a full-screen window.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        // getDialog() returns null when the fragment is not being shown as a dialog. The check
        // lets onStart skip the window changes in that case instead of throwing.
        Dialog dialog = getDialog();

        if (dialog != null)
        {
            // MATCH_PARENT for both width and height makes the dialog window as large as its
            // parent window allows, instead of the wrap-content size a dialog window usually gets.
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            // The size is applied here, after super.onStart, so it acts on the dialog that the
            // base class has just shown.
            dialog.getWindow().setLayout(width, height);
            // The same animation style that onActivityCreated set is assigned again here, so it is
            // in place whenever the dialog is shown.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;}
    }

    /**
     * Places each player of the loaded team on a card by type: GK entries fill wk cards, DEF fill
     * bat cards, FWD fill alr cards and MID fill blr cards, each in list order from card one to
     * eleven. Four separate counters track the next free card per type, so interleaved types never
     * disturb one another. For example, the list GK, DEF, DEF, MID fills wkone, batone, battwo and
     * blrone, and leaves the other 40 cards as the layout set them.
     */
    private void binddata5(List<ViewTeamsModal> response) {
        // The loop runs over a new ArrayList holding the same entries, not over the list object
        // that was passed in.
        List<ViewTeamsModal> responseProduct=new ArrayList<>(response);

        // Each counter starts at 1 and names the next card for its type: displaywk counts DEF
        // entries, displaybat counts MID, displayalr counts FWD and displaybl counts GK.
        int displaywk=1,displaybat=1,displayalr=1,displaybl=1;
        // Single pass in list order. Within a type, the server's order decides which card a player
        // lands on.
        for (ViewTeamsModal ro:responseProduct)
        {
            // The type match ignores case, so "def" or "Def" also count as DEF. getPlayertype must
            // not return null, because equalsIgnoreCase is called on its result. An entry of any
            // other type matches none of the four branches, is skipped, and advances no counter.
            if(ro.getPlayertype().equalsIgnoreCase("DEF"))
            {
                // The first DEF entry goes to the batone card.
                if(displaywk==1)
                {


                    // Every card is filled in the same order: the name text, then the credit
                    // helper with the team colours, then the captain badge, then the vice-captain
                    // badge, and finally the card is made visible.
                    batonename.setText(ro.getPlayershortname());
                    // The helper receives the player, a new empty StringBuilder, the suffix " Cr",
                    // this card's credits view and the string team1. Its boolean result picks
                    // between the two sets of team drawables below.
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batonecredits, "team1"))
                    {
                        // A true result gives the card the team-one jersey and the team-one name
                        // background, so both parts of the card show the same side.
                        batoneimage.setImageResource(R.drawable.playerteamone);
                        batonename.setBackgroundResource(R.drawable.teamoneground);

                    }
                    else
                    {
                        // Any player for whom the helper returns false gets the team-two look.
                        // There is no third option, so every shown card is coloured as one of the
                        // two sides.
                        batoneimage.setImageResource(R.drawable.playerteamtwo);
                        batonename.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    // The captain check runs before the vice-captain check. A player flagged as
                    // both therefore ends up showing VC on the vice-captain background, because
                    // the second block overwrites the text and background set by the first.
                    if(ro.getIscaptain())
                    {
                        batonecvc.setText("C");
                        batonecvc.setBackgroundResource(R.drawable.captainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }
                    // Set independently of the captain flag, so this block alone decides the VC
                    // badge when only the vice-captain flag is true.
                    if(ro.getIsvicecaptain())
                    {
                        batonecvc.setText("VC");
                        batonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batonecvc.setVisibility(View.VISIBLE);
                    }

                    // Visibility is set last, after the name, colours and badge are in place, so
                    // the card never appears half-filled.
                    batonelay.setVisibility(View.VISIBLE);
                }
                else if(displaywk==2)
                {
                    // The second DEF entry fills battwo. In the list DEF, MID, DEF, the third
                    // element lands here, because the MID entry only moves displaybat.
                    battwoname.setText(ro.getPlayershortname());
                    // Same helper call as on the first card; only the credits view changes, so
                    // each player's credits go into their own card.
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", battwocredits, "team1"))
                    {
                        battwoimage.setImageResource(R.drawable.playerteamone);
                        battwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        battwoimage.setImageResource(R.drawable.playerteamtwo);
                        battwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Captain and vice-captain follow the same rule as on every card: when both
                    // flags are true, VC wins because it is written second.
                    if(ro.getIscaptain())
                    {
                        battwocvc.setText("C");
                        battwocvc.setBackgroundResource(R.drawable.captainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        battwocvc.setText("VC");
                        battwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battwocvc.setVisibility(View.VISIBLE);
                    }
                    // Only the battwo container is revealed; batone was already shown when the
                    // first DEF entry was handled.
                    battwolay.setVisibility(View.VISIBLE);
                }
                else if(displaywk==3)
                {
                    // The third DEF entry fills batthree. For the list DEF, GK, DEF, DEF, this is
                    // the fourth element, since the GK entry only advances displaybl.
                    batthreename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batthreecredits, "team1"))
                    {
                        batthreeimage.setImageResource(R.drawable.playerteamone);
                        batthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batthreeimage.setImageResource(R.drawable.playerteamtwo);
                        batthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(ro.getIscaptain())
                    {
                        batthreecvc.setText("C");
                        batthreecvc.setBackgroundResource(R.drawable.captainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batthreecvc.setText("VC");
                        batthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batthreecvc.setVisibility(View.VISIBLE);
                    }
                    // From here on, each later DEF card is shown only if the team has at least
                    // that many DEF entries; a team with three defenders leaves batfour to
                    // bateleven as the layout set them.
                    batthreelay.setVisibility(View.VISIBLE);
                }  else if(displaywk==4)
                {
                    // The fourth DEF entry fills batfour, the last bat card for a typical
                    // four-defender team.
                    batfourname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batfourcredits, "team1"))
                    {
                        batfourimage.setImageResource(R.drawable.playerteamone);
                        batfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batfourimage.setImageResource(R.drawable.playerteamtwo);
                        batfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    if(ro.getIscaptain())
                    {
                        batfourcvc.setText("C");
                        batfourcvc.setBackgroundResource(R.drawable.captainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batfourcvc.setText("VC");
                        batfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfourcvc.setVisibility(View.VISIBLE);
                    }


                    // batfour becomes visible only when a fourth DEF entry exists; otherwise it
                    // stays in its layout state.
                    batfourlay.setVisibility(View.VISIBLE);
                } else if(displaywk==5)
                {
                    // The fifth DEF entry fills batfive. Here the jersey is given the team-one
                    // image first, and the helper's result below then sets the final image for
                    // either side.
                    batfiveimage.setImageResource(R.drawable.playerteamone);

                    batfivename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batfivecredits, "team1"))
                    {
                        batfiveimage.setImageResource(R.drawable.playerteamone);
                        batfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batfiveimage.setImageResource(R.drawable.playerteamtwo);
                        batfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        batfivecvc.setText("C");
                        batfivecvc.setBackgroundResource(R.drawable.captainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batfivecvc.setText("VC");
                        batfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batfivecvc.setVisibility(View.VISIBLE);
                    }


                    // Shown only when the team has at least five DEF entries.
                    batfivelay.setVisibility(View.VISIBLE);
                }  else if(displaywk==6)
                {
                    // The sixth DEF entry fills batsix, the last bat card looked up in the first
                    // bat group of onCreateView.
                    batsiximage.setImageResource(R.drawable.playerteamone);

                    batsixname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batsixcredits, "team1"))
                    {
                        batsiximage.setImageResource(R.drawable.playerteamone);
                        batsixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batsiximage.setImageResource(R.drawable.playerteamtwo);
                        batsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        batsixcvc.setText("C");
                        batsixcvc.setBackgroundResource(R.drawable.captainground);
                        batsixcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batsixcvc.setText("VC");
                        batsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batsixcvc.setVisibility(View.VISIBLE);
                    }


                    batsixlay.setVisibility(View.VISIBLE);
                }  else if(displaywk==7)
                {
                    // The seventh DEF entry fills batseven, the first card of the second bat group
                    // bound in onCreateView.
                    batsevenimage.setImageResource(R.drawable.playerteamone);

                    batsevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batsevencredits, "team1"))
                    {
                        batsevenimage.setImageResource(R.drawable.playerteamone);
                        batsevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batsevenimage.setImageResource(R.drawable.playerteamtwo);
                        batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        batsevencvc.setText("C");
                        batsevencvc.setBackgroundResource(R.drawable.captainground);
                        batsevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batsevencvc.setText("VC");
                        batsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batsevencvc.setVisibility(View.VISIBLE);
                    }


                    batsevenlay.setVisibility(View.VISIBLE);
                }  else if(displaywk==8)
                {
                    // The eighth DEF entry fills bateight. With eight defenders, batone to
                    // bateight are shown and batnine to bateleven stay as laid out.
                    bateightimage.setImageResource(R.drawable.playerteamone);

                    bateightname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", bateightcredits, "team1"))
                    {
                        bateightimage.setImageResource(R.drawable.playerteamone);
                        bateightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        bateightimage.setImageResource(R.drawable.playerteamtwo);
                        bateightname.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        bateightcvc.setText("C");
                        bateightcvc.setBackgroundResource(R.drawable.captainground);
                        bateightcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        bateightcvc.setText("VC");
                        bateightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        bateightcvc.setVisibility(View.VISIBLE);
                    }


                    bateightlay.setVisibility(View.VISIBLE);
                }  else if(displaywk==9)
                {
                    // The ninth DEF entry fills batnine.
                    batnineimage.setImageResource(R.drawable.playerteamone);

                    batninename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batninecredits, "team1"))
                    {
                        batnineimage.setImageResource(R.drawable.playerteamone);
                        batninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batnineimage.setImageResource(R.drawable.playerteamtwo);
                        batninename.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        batninecvc.setText("C");
                        batninecvc.setBackgroundResource(R.drawable.captainground);
                        batninecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batninecvc.setText("VC");
                        batninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batninecvc.setVisibility(View.VISIBLE);
                    }


                    batninelay.setVisibility(View.VISIBLE);
                }  else if(displaywk==10)
                {
                    // The tenth DEF entry fills batten.
                    battenimage.setImageResource(R.drawable.playerteamone);

                    battenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", battencredits, "team1"))
                    {
                        battenimage.setImageResource(R.drawable.playerteamone);
                        battenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        battenimage.setImageResource(R.drawable.playerteamtwo);
                        battenname.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        battencvc.setText("C");
                        battencvc.setBackgroundResource(R.drawable.captainground);
                        battencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        battencvc.setText("VC");
                        battencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        battencvc.setVisibility(View.VISIBLE);
                    }


                    battenlay.setVisibility(View.VISIBLE);
                }  else if(displaywk==11)
                {
                    // The eleventh DEF entry fills bateleven, the last DEF card. No branch exists
                    // for a twelfth DEF entry.
                    batelevenimage.setImageResource(R.drawable.playerteamone);

                    batelevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", batelevencredits, "team1"))
                    {
                        batelevenimage.setImageResource(R.drawable.playerteamone);
                        batelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        batelevenimage.setImageResource(R.drawable.playerteamtwo);
                        batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }

                    if(ro.getIscaptain())
                    {
                        batelevencvc.setText("C");
                        batelevencvc.setBackgroundResource(R.drawable.captainground);
                        batelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        batelevencvc.setText("VC");
                        batelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        batelevencvc.setVisibility(View.VISIBLE);
                    }


                    batelevenlay.setVisibility(View.VISIBLE);
                }


                // The counter advances for every DEF entry, whether or not a card matched. Once it
                // passes 11, further DEF entries fall through every branch and are not displayed;
                // with thirteen DEF entries, the last two are left off the pitch.
                displaywk++;
            }

            else if(ro.getPlayertype().equalsIgnoreCase("MID"))
            {
                // MID entries fill the blr cards, counted by displaybat. The first MID entry goes
                // to blrone.
                if(displaybat==1)
                {
                    // The name goes on before the helper call, so the label text is in place
                    // before its team background is chosen.
                    blronename.setText(ro.getPlayershortname());
                    // Same helper arguments as for DEF cards, with blrone's credits view, so the
                    // credits and team choice work identically for midfielders.
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blronecredits, "team1"))
                    {
                        blroneimage.setImageResource(R.drawable.playerteamone);
                        blronename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blroneimage.setImageResource(R.drawable.playerteamtwo);
                        blronename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    // Captain badge for a MID card; as on every card, a following true
                    // vice-captain flag replaces it with VC.
                    if(ro.getIscaptain())
                    {
                        blronecvc.setText("C");
                        blronecvc.setBackgroundResource(R.drawable.captainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blronecvc.setText("VC");
                        blronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blronecvc.setVisibility(View.VISIBLE);
                    }

                    // Makes blrone visible once all its content is set.
                    blronelay.setVisibility(View.VISIBLE);
                }
                else if(displaybat==2)
                {
                    // The second MID entry fills blrtwo. For GK, MID, DEF, MID the fourth element
                    // lands here.
                    blrtwoname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrtwocredits, "team1"))
                    {
                        blrtwoimage.setImageResource(R.drawable.playerteamone);
                        blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrtwocvc.setText("C");
                        blrtwocvc.setBackgroundResource(R.drawable.captainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrtwocvc.setText("VC");
                        blrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtwocvc.setVisibility(View.VISIBLE);
                    }

                    blrtwolay.setVisibility(View.VISIBLE);
                }
                else if(displaybat==3)
                {
                    // The third MID entry fills blrthree.
                    blrthreename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrthreecredits, "team1"))
                    {
                        blrthreeimage.setImageResource(R.drawable.playerteamone);
                        blrthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrthreecvc.setText("C");
                        blrthreecvc.setBackgroundResource(R.drawable.captainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrthreecvc.setText("VC");
                        blrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrthreecvc.setVisibility(View.VISIBLE);
                    }

                    // blrthree is revealed only when at least three MID entries are present.
                    blrthreelay.setVisibility(View.VISIBLE);
                }  else if(displaybat==4)
                {
                    // The fourth MID entry fills blrfour.
                    blrfourname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrfourcredits, "team1"))
                    {
                        blrfourimage.setImageResource(R.drawable.playerteamone);
                        blrfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrfourimage.setImageResource(R.drawable.playerteamtwo);
                        blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrfourcvc.setText("C");
                        blrfourcvc.setBackgroundResource(R.drawable.captainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrfourcvc.setText("VC");
                        blrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfourcvc.setVisibility(View.VISIBLE);
                    }

                    blrfourlay.setVisibility(View.VISIBLE);
                } else if(displaybat==5)
                {
                    // The fifth MID entry fills blrfive. As with the later DEF cards, a team-one
                    // jersey is assigned first and the helper result below then sets the final
                    // image.
                    blrfiveimage.setImageResource(R.drawable.playerteamone);

                    blrfivename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrfivecredits, "team1"))
                    {
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrfivecvc.setText("C");
                        blrfivecvc.setBackgroundResource(R.drawable.captainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrfivecvc.setText("VC");
                        blrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrfivecvc.setVisibility(View.VISIBLE);
                    }

                    blrfivelay.setVisibility(View.VISIBLE);
                }   else if(displaybat==6)
                {
                    // The sixth MID entry fills blrsix, the last blr card looked up in the first
                    // blr group of onCreateView.
                    blrsiximage.setImageResource(R.drawable.playerteamone);

                    blrsixname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrsixcredits, "team1"))
                    {
                        blrsiximage.setImageResource(R.drawable.playerteamone);
                        blrsixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrsiximage.setImageResource(R.drawable.playerteamtwo);
                        blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrsixcvc.setText("C");
                        blrsixcvc.setBackgroundResource(R.drawable.captainground);
                        blrsixcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrsixcvc.setText("VC");
                        blrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrsixcvc.setVisibility(View.VISIBLE);
                    }

                    blrsixlay.setVisibility(View.VISIBLE);
                }   else if(displaybat==7)
                {
                    // The seventh MID entry fills blrseven, the first card of the second blr
                    // group.
                    blrsevenimage.setImageResource(R.drawable.playerteamone);

                    blrsevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrsevencredits, "team1"))
                    {
                        blrsevenimage.setImageResource(R.drawable.playerteamone);
                        blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrsevencvc.setText("C");
                        blrsevencvc.setBackgroundResource(R.drawable.captainground);
                        blrsevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrsevencvc.setText("VC");
                        blrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrsevencvc.setVisibility(View.VISIBLE);
                    }

                    blrsevenlay.setVisibility(View.VISIBLE);
                }   else if(displaybat==8)
                {
                    // The eighth MID entry fills blreight.
                    blreightimage.setImageResource(R.drawable.playerteamone);

                    blreightname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blreightcredits, "team1"))
                    {
                        blreightimage.setImageResource(R.drawable.playerteamone);
                        blreightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blreightimage.setImageResource(R.drawable.playerteamtwo);
                        blreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blreightcvc.setText("C");
                        blreightcvc.setBackgroundResource(R.drawable.captainground);
                        blreightcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blreightcvc.setText("VC");
                        blreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blreightcvc.setVisibility(View.VISIBLE);
                    }

                    blreightlay.setVisibility(View.VISIBLE);
                }   else if(displaybat==9)
                {
                    // The ninth MID entry fills blrnine.
                    blrnineimage.setImageResource(R.drawable.playerteamone);

                    blrninename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrninecredits, "team1"))
                    {
                        blrnineimage.setImageResource(R.drawable.playerteamone);
                        blrninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrnineimage.setImageResource(R.drawable.playerteamtwo);
                        blrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrninecvc.setText("C");
                        blrninecvc.setBackgroundResource(R.drawable.captainground);
                        blrninecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrninecvc.setText("VC");
                        blrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrninecvc.setVisibility(View.VISIBLE);
                    }

                    blrninelay.setVisibility(View.VISIBLE);
                }   else if(displaybat==10)
                {
                    // The tenth MID entry fills blrten.
                    blrtenimage.setImageResource(R.drawable.playerteamone);

                    blrtenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrtencredits, "team1"))
                    {
                        blrtenimage.setImageResource(R.drawable.playerteamone);
                        blrtenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrtenimage.setImageResource(R.drawable.playerteamtwo);
                        blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrtencvc.setText("C");
                        blrtencvc.setBackgroundResource(R.drawable.captainground);
                        blrtencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrtencvc.setText("VC");
                        blrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrtencvc.setVisibility(View.VISIBLE);
                    }

                    blrtenlay.setVisibility(View.VISIBLE);
                }   else if(displaybat==11)
                {
                    // The eleventh MID entry fills blreleven. A twelfth MID entry matches no
                    // branch.
                    blrelevenimage.setImageResource(R.drawable.playerteamone);

                    blrelevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", blrelevencredits, "team1"))
                    {
                        blrelevenimage.setImageResource(R.drawable.playerteamone);
                        blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        blrelevencvc.setText("C");
                        blrelevencvc.setBackgroundResource(R.drawable.captainground);
                        blrelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        blrelevencvc.setText("VC");
                        blrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        blrelevencvc.setVisibility(View.VISIBLE);
                    }

                    // blreleven is the last MID card. The displaybat increment right after this
                    // block runs for every MID entry, so entries past the eleventh are not
                    // displayed.
                    blrelevenlay.setVisibility(View.VISIBLE);
                } displaybat++;
            }

            else if(ro.getPlayertype().equalsIgnoreCase("FWD"))
            {
                // FWD entries fill the alr cards, counted by displayalr. The first FWD entry goes
                // to alrone.
                if(displayalr==1)
                {
                    // Unlike the fifth and later DEF and MID cards, FWD cards set no jersey before
                    // the helper runs; the helper's result alone decides it.
                    alronename.setText(ro.getPlayershortname());
                    // The helper gets alrone's credits view and the same " Cr" suffix and team1
                    // string as every other card.
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alronecredits, "team1"))
                    {
                        alroneimage.setImageResource(R.drawable.playerteamone);
                        alronename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alroneimage.setImageResource(R.drawable.playerteamtwo);
                        alronename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    // A FWD captain gets the C badge on the captain background, unless the
                    // vice-captain flag below is also true.
                    if(ro.getIscaptain())
                    {
                        alronecvc.setText("C");
                        alronecvc.setBackgroundResource(R.drawable.captainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alronecvc.setText("VC");
                        alronecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alronecvc.setVisibility(View.VISIBLE);
                    }

                    // alrone is revealed only once a FWD entry has filled it.
                    alronelay.setVisibility(View.VISIBLE);
                }
                else if(displayalr==2)
                {
                    // The second FWD entry fills alrtwo. A typical two-forward team stops here,
                    // leaving alrthree to alreleven as the layout set them.
                    alrtwoname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrtwocredits, "team1"))
                    {
                        alrtwoimage.setImageResource(R.drawable.playerteamone);
                        alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrtwocvc.setText("C");
                        alrtwocvc.setBackgroundResource(R.drawable.captainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrtwocvc.setText("VC");
                        alrtwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtwocvc.setVisibility(View.VISIBLE);
                    }

                    alrtwolay.setVisibility(View.VISIBLE);
                }
                else if(displayalr==3)
                {
                    // The third FWD entry fills alrthree.
                    alrthreename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrthreecredits, "team1"))
                    {
                        alrthreeimage.setImageResource(R.drawable.playerteamone);
                        alrthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrthreecvc.setText("C");
                        alrthreecvc.setBackgroundResource(R.drawable.captainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrthreecvc.setText("VC");
                        alrthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrthreecvc.setVisibility(View.VISIBLE);
                    }

                    alrthreelay.setVisibility(View.VISIBLE);
                }   else if(displayalr==4)
                {
                    // The fourth FWD entry fills alrfour.
                    alrfourname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrfourcredits, "team1"))
                    {
                        alrfourimage.setImageResource(R.drawable.playerteamone);
                        alrfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrfourimage.setImageResource(R.drawable.playerteamtwo);
                        alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrfourcvc.setText("C");
                        alrfourcvc.setBackgroundResource(R.drawable.captainground);
                        alrfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrfourcvc.setText("VC");
                        alrfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrfourcvc.setVisibility(View.VISIBLE);
                    }

                    alrfourlay.setVisibility(View.VISIBLE);
                } else if(displayalr==5)
                {
                    // The fifth FWD entry fills alrfive, the last alr card looked up in the first
                    // alr group of onCreateView.
                    alrfivename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrfivecredits, "team1"))
                    {
                        alrfiveimage.setImageResource(R.drawable.playerteamone);
                        alrfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrfivecvc.setText("C");
                        alrfivecvc.setBackgroundResource(R.drawable.captainground);
                        alrfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrfivecvc.setText("VC");
                        alrfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrfivecvc.setVisibility(View.VISIBLE);
                    }

                    alrfivelay.setVisibility(View.VISIBLE);
                }   else if(displayalr==6)
                {
                    // The sixth FWD entry fills alrsix, the first card of the second alr group.
                    alrsixname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrsixcredits, "team1"))
                    {
                        alrsiximage.setImageResource(R.drawable.playerteamone);
                        alrsixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrsiximage.setImageResource(R.drawable.playerteamtwo);
                        alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrsixcvc.setText("C");
                        alrsixcvc.setBackgroundResource(R.drawable.captainground);
                        alrsixcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrsixcvc.setText("VC");
                        alrsixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrsixcvc.setVisibility(View.VISIBLE);
                    }

                    alrsixlay.setVisibility(View.VISIBLE);
                }   else if(displayalr==7)
                {
                    // The seventh FWD entry fills alrseven.
                    alrsevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrsevencredits, "team1"))
                    {
                        alrsevenimage.setImageResource(R.drawable.playerteamone);
                        alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrsevencvc.setText("C");
                        alrsevencvc.setBackgroundResource(R.drawable.captainground);
                        alrsevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrsevencvc.setText("VC");
                        alrsevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrsevencvc.setVisibility(View.VISIBLE);
                    }

                    alrsevenlay.setVisibility(View.VISIBLE);
                }   else if(displayalr==8)
                {
                    // The eighth FWD entry fills alreight.
                    alreightname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alreightcredits, "team1"))
                    {
                        alreightimage.setImageResource(R.drawable.playerteamone);
                        alreightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alreightimage.setImageResource(R.drawable.playerteamtwo);
                        alreightname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alreightcvc.setText("C");
                        alreightcvc.setBackgroundResource(R.drawable.captainground);
                        alreightcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alreightcvc.setText("VC");
                        alreightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alreightcvc.setVisibility(View.VISIBLE);
                    }

                    alreightlay.setVisibility(View.VISIBLE);
                }   else if(displayalr==9)
                {
                    // The ninth FWD entry fills alrnine.
                    alrninename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrninecredits, "team1"))
                    {
                        alrnineimage.setImageResource(R.drawable.playerteamone);
                        alrninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrnineimage.setImageResource(R.drawable.playerteamtwo);
                        alrninename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrninecvc.setText("C");
                        alrninecvc.setBackgroundResource(R.drawable.captainground);
                        alrninecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrninecvc.setText("VC");
                        alrninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrninecvc.setVisibility(View.VISIBLE);
                    }

                    alrninelay.setVisibility(View.VISIBLE);
                }   else if(displayalr==10)
                {
                    // The tenth FWD entry fills alrten.
                    alrtenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrtencredits, "team1"))
                    {
                        alrtenimage.setImageResource(R.drawable.playerteamone);
                        alrtenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrtenimage.setImageResource(R.drawable.playerteamtwo);
                        alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrtencvc.setText("C");
                        alrtencvc.setBackgroundResource(R.drawable.captainground);
                        alrtencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrtencvc.setText("VC");
                        alrtencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrtencvc.setVisibility(View.VISIBLE);
                    }

                    alrtenlay.setVisibility(View.VISIBLE);
                }   else if(displayalr==11)
                {
                    // The eleventh FWD entry fills alreleven. No branch exists for a twelfth.
                    alrelevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", alrelevencredits, "team1"))
                    {
                        alrelevenimage.setImageResource(R.drawable.playerteamone);
                        alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                        alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        alrelevencvc.setText("C");
                        alrelevencvc.setBackgroundResource(R.drawable.captainground);
                        alrelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        alrelevencvc.setText("VC");
                        alrelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        alrelevencvc.setVisibility(View.VISIBLE);
                    }

                    alrelevenlay.setVisibility(View.VISIBLE);
                }

                // Advances for every FWD entry, so once displayalr exceeds 11, later FWD entries
                // reach no card.
                displayalr++;
            }

            else if(ro.getPlayertype().equalsIgnoreCase("GK"))
            {
                // GK entries fill the wk cards, counted by displaybl. For a team with one GK, four
                // DEF, four MID and two FWD, the shown cards are wkone, batone to batfour, blrone
                // to blrfour, alrone and alrtwo, eleven in total.
                if(displaybl==1)
                {
                    // The first GK entry fills wkone. In most teams it is the only wk card that
                    // becomes visible.
                    wkonename.setText(ro.getPlayershortname());
                    // Same helper contract as the other types: a true result means team-one
                    // drawables, false means team-two.
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkonecredits, "team1"))
                    {
                        wkoneimage.setImageResource(R.drawable.playerteamone);
                        wkonename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wkoneimage.setImageResource(R.drawable.playerteamtwo);
                        wkonename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    // A GK captain shows C; the check order is the same as on every other card.
                    if(ro.getIscaptain())
                    {
                        wkonecvc.setText("C");
                        wkonecvc.setBackgroundResource(R.drawable.captainground);
                        wkonecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkonecvc.setText("VC");
                        wkonecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkonecvc.setVisibility(View.VISIBLE);
                    }

                    // wkone is shown only after a GK entry has filled it; a team without a GK
                    // entry leaves it in its layout state.
                    wkonelay.setVisibility(View.VISIBLE);
                }
                else if(displaybl==2)
                {
                    // The second GK entry fills wktwo.
                    wktwoname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wktwocredits, "team1"))
                    {
                        wktwoimage.setImageResource(R.drawable.playerteamone);
                        wktwoname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wktwoimage.setImageResource(R.drawable.playerteamtwo);
                        wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wktwocvc.setText("C");
                        wktwocvc.setBackgroundResource(R.drawable.captainground);
                        wktwocvc.setVisibility(View.VISIBLE);
                    }

                    // The vice-captain check still comes after the captain check, so a player with
                    // both flags shows VC.
                    if(ro.getIsvicecaptain())
                    {
                        wktwocvc.setText("VC");
                        wktwocvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wktwocvc.setVisibility(View.VISIBLE);
                    }

                    wktwolay.setVisibility(View.VISIBLE);
                }
                else if(displaybl==3)
                {
                    // The third GK entry fills wkthree.
                    wkthreename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkthreecredits, "team1"))
                    {
                        wkthreeimage.setImageResource(R.drawable.playerteamone);
                        wkthreename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                        wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wkthreecvc.setText("C");
                        wkthreecvc.setBackgroundResource(R.drawable.captainground);
                        wkthreecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkthreecvc.setText("VC");
                        wkthreecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkthreecvc.setVisibility(View.VISIBLE);
                    }

                    wkthreelay.setVisibility(View.VISIBLE);
                }  else if(displaybl==4)
                {
                    // The fourth GK entry fills wkfour.
                    wkfourname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkfourcredits, "team1"))
                    {
                        wkfourimage.setImageResource(R.drawable.playerteamone);
                        wkfourname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wkfourimage.setImageResource(R.drawable.playerteamtwo);
                        wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wkfourcvc.setText("C");
                        wkfourcvc.setBackgroundResource(R.drawable.captainground);
                        wkfourcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkfourcvc.setText("VC");
                        wkfourcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkfourcvc.setVisibility(View.VISIBLE);
                    }

                    wkfourlay.setVisibility(View.VISIBLE);
                } else if(displaybl==5)
                {
                    // The fifth GK entry fills wkfive, the last wk card looked up in the first wk
                    // group of onCreateView.
                    wkfivename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkfivecredits, "team1"))
                    {
                        wkfiveimage.setImageResource(R.drawable.playerteamone);
                        wkfivename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                        wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wkfivecvc.setText("C");
                        wkfivecvc.setBackgroundResource(R.drawable.captainground);
                        wkfivecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkfivecvc.setText("VC");
                        wkfivecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkfivecvc.setVisibility(View.VISIBLE);
                    }

                    wkfivelay.setVisibility(View.VISIBLE);
                }  else if(displaybl==6)
                {
                    // The sixth GK entry fills wksix, the first card of the second wk group.
                    wksixname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wksixcredits, "team1"))
                    {
                        wksiximage.setImageResource(R.drawable.playerteamone);
                        wksixname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wksiximage.setImageResource(R.drawable.playerteamtwo);
                        wksixname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wksixcvc.setText("C");
                        wksixcvc.setBackgroundResource(R.drawable.captainground);
                        wksixcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wksixcvc.setText("VC");
                        wksixcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wksixcvc.setVisibility(View.VISIBLE);
                    }

                    wksixlay.setVisibility(View.VISIBLE);
                }  else if(displaybl==7)
                {
                    // The seventh GK entry fills wkseven.
                    wksevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wksevencredits, "team1"))
                    {
                        wksevenimage.setImageResource(R.drawable.playerteamone);
                        wksevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wksevenimage.setImageResource(R.drawable.playerteamtwo);
                        wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wksevencvc.setText("C");
                        wksevencvc.setBackgroundResource(R.drawable.captainground);
                        wksevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wksevencvc.setText("VC");
                        wksevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wksevencvc.setVisibility(View.VISIBLE);
                    }

                    wksevenlay.setVisibility(View.VISIBLE);
                }   else if(displaybl==8)
                {
                    // The eighth GK entry fills wkeight.
                    wkeightname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkeightcredits, "team1"))
                    {
                        wkeightimage.setImageResource(R.drawable.playerteamone);
                        wkeightname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wkeightimage.setImageResource(R.drawable.playerteamtwo);
                        wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wkeightcvc.setText("C");
                        wkeightcvc.setBackgroundResource(R.drawable.captainground);
                        wkeightcvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkeightcvc.setText("VC");
                        wkeightcvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkeightcvc.setVisibility(View.VISIBLE);
                    }

                    wkeightlay.setVisibility(View.VISIBLE);
                }   else if(displaybl==9)
                {
                    // The ninth GK entry fills wknine.
                    wkninename.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkninecredits, "team1"))
                    {
                        wknineimage.setImageResource(R.drawable.playerteamone);
                        wkninename.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wknineimage.setImageResource(R.drawable.playerteamtwo);
                        wkninename.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wkninecvc.setText("C");
                        wkninecvc.setBackgroundResource(R.drawable.captainground);
                        wkninecvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkninecvc.setText("VC");
                        wkninecvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkninecvc.setVisibility(View.VISIBLE);
                    }

                    wkninelay.setVisibility(View.VISIBLE);
                }   else if(displaybl==10)
                {
                    // The tenth GK entry fills wkten.
                    wktenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wktencredits, "team1"))
                    {
                        wktenimage.setImageResource(R.drawable.playerteamone);
                        wktenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wktenimage.setImageResource(R.drawable.playerteamtwo);
                        wktenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wktencvc.setText("C");
                        wktencvc.setBackgroundResource(R.drawable.captainground);
                        wktencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wktencvc.setText("VC");
                        wktencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wktencvc.setVisibility(View.VISIBLE);
                    }

                    wktenlay.setVisibility(View.VISIBLE);
                }   else if(displaybl==11)
                {
                    // The eleventh GK entry fills wkeleven. A twelfth GK entry matches no branch.
                    wkelevenname.setText(ro.getPlayershortname());
                    if(ActivityHelpers.appendCreditAndCheckTeamType(ro, new StringBuilder(), " Cr", wkelevencredits, "team1"))
                    {
                        wkelevenimage.setImageResource(R.drawable.playerteamone);
                        wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                    }
                    else
                    {
                        wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                        wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                    }


                    if(ro.getIscaptain())
                    {
                        wkelevencvc.setText("C");
                        wkelevencvc.setBackgroundResource(R.drawable.captainground);
                        wkelevencvc.setVisibility(View.VISIBLE);
                    }
                    if(ro.getIsvicecaptain())
                    {
                        wkelevencvc.setText("VC");
                        wkelevencvc.setBackgroundResource(R.drawable.vicecaptainground);
                        wkelevencvc.setVisibility(View.VISIBLE);
                    }

                    wkelevenlay.setVisibility(View.VISIBLE);
                }

                // Advances for every GK entry, so wk cards beyond the eleventh are never addressed
                // and extra GK entries are not shown.
                displaybl++;
            }
        }
    }

    /**
     * Opens ViewCricketPLayerStat as its own dialog for a single player, passing this fragment's
     * matchid and the given player id in its arguments. Any exception is caught and dropped. For
     * instance, a call made while the fragment has no activity makes getActivity() return null,
     * and the method then shows nothing instead of crashing.
     */
    public void showplayerstats(String playerid)
    {
        try
        {
            // Uses the activity's fragment manager rather than a child manager, so the stats
            // dialog is added beside this dialog, not nested inside it.
            FragmentTransaction ft= getActivity().getFragmentManager().beginTransaction();

                ViewCricketPLayerStat customDialog = new ViewCricketPLayerStat();

                // The stats dialog reads its inputs from this Bundle. Its keys, matchid and
                // playerid, must match what that class expects.
                Bundle bundle=new Bundle();
                bundle.putString("matchid", matchid);
                bundle.putString("playerid",playerid);
                customDialog.setArguments(bundle);
                // DialogFragment.show adds the dialog to the given transaction under the tag
                // txn_tag and commits the transaction itself.
                customDialog.show(ft, "txn_tag");


        }
        catch (Exception ignored)
        {

        }
    }

    /**
     * Starts CloneTeamActivity with the team id, team name and match id read in onCreate. The
     * dialog is not dismissed, so it is still there when the user returns.
     */
    private void startCloneTeamActivity(View view)
    {
        Intent in=new Intent(getActivity(), CloneTeamActivity.class);
        in.putExtra("teamid",teamid);
        in.putExtra("teamname",teamname);
        in.putExtra("matchid",matchid);
        // getActivity() must be non-null here, so this only works while the fragment is attached
        // to its activity.
        getActivity().startActivity(in);
    }
}
