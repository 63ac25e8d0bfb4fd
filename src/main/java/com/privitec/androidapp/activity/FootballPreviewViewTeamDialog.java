/*
 * Shows a full-screen dialog that lays a fantasy football side out on a ground graphic, with one
 * slot per selected player, and closes when the close image is tapped. onCreate reads the two team
 * ids and the serialized player list from the fragment arguments, and the image base URL from
 * UserSharedPreferences. onCreateView then inflates football_ground_popup, binds each slot's views
 * into fields and calls getteamplayers, which relies on all of that state already being set.
 * getteamplayers walks the players once and keeps a separate running count per position type; each
 * count picks the next slot of that position, with GK filling the wk slots, DEF the bat slots, MID
 * the blr slots and FWD the alr slots. Each filled slot is made visible and given the player's
 * short name and a credit line through TeamViewHelpers. It then gets either a Glide-loaded photo
 * or a team placeholder, with the name background chosen by which of the two team ids the player's
 * team id matches.
 */
package com.privitec.androidapp.activity;

import android.app.Activity;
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
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The ground views are kept as fields because onCreateView binds them once and getteamplayers
 * writes to them afterwards. Each slot is a group of views sharing a prefix and an ordinal word,
 * such as wkone or batseven. Which player lands in a slot depends only on the per-position
 * counters in getteamplayers, not on the order in which the fields are declared.
 */
public class FootballPreviewViewTeamDialog extends DialogFragment {

    /**
     * Host activity, captured in onCreate. getteamplayers passes it to Glide.with for each photo
     * request, so it must be set before onCreateView runs; the fragment lifecycle calls onCreate
     * first.
     */
    Activity activity;
    /**
     * Image base read in onCreate under the key imageurl. It is passed to appendPlayerImage
     * together with the footballplayerimage/ segment whenever a photo URL is built for a slot.
     */
    String imgurl = "";
    /**
     * Tapping this view dismisses the dialog; its click listener is attached in onCreateView right
     * after the lookup.
     */
    ImageView closeground;

    /**
     * Slot for the first GK in list order (gkcount 1). Like every slot, its lay container is only
     * ever switched to VISIBLE in this class and never hidden, so a slot with no player keeps
     * whatever visibility the layout gives it.
     */
    LinearLayout wkonelay;
    TextView wkonecvc;
    LinearLayout wkonecvclay;
    ImageView wkoneimage;
    TextView wkonename;
    TextView wkonecredits;

    /**
     * Filled by the second DEF player (dcount 2), even though it is declared among the GK fields.
     * Only the counter value routes a player here.
     */
    LinearLayout battwolay;
    TextView battwocvc;
    LinearLayout battwocvclay;
    ImageView battwoimage;
    TextView battwoname;
    TextView battwocredits;

    /**
     * Second GK slot (gkcount 2), reached when a second player whose type matches GK appears
     * anywhere later in the list.
     */
    LinearLayout wktwolay;
    TextView wktwocvc;
    LinearLayout wktwocvclay;
    ImageView wktwoimage;
    TextView wktwoname;
    TextView wktwocredits;

    /**
     * Third GK slot (gkcount 3).
     */
    LinearLayout wkthreelay;
    TextView wkthreecvc;
    LinearLayout wkthreecvclay;
    ImageView wkthreeimage;
    TextView wkthreename;
    TextView wkthreecredits;

    /**
     * Fourth GK slot (gkcount 4).
     */
    LinearLayout wkfourlay;
    TextView wkfourcvc;
    LinearLayout wkfourcvclay;
    ImageView wkfourimage;
    TextView wkfourname;
    TextView wkfourcredits;

    /**
     * Fifth GK slot (gkcount 5); GK slots six to eleven are declared further down, out of ordinal
     * order.
     */
    LinearLayout wkfivelay;
    TextView wkfivecvc;
    LinearLayout wkfivecvclay;
    ImageView wkfiveimage;
    TextView wkfivename;
    TextView wkfivecredits;

    /**
     * First DEF slot (dcount 1), taken by the earliest DEF in the list, regardless of how many GK,
     * MID or FWD players come before it.
     */
    LinearLayout batonelay;
    TextView batonecvc;
    LinearLayout batonecvclay;
    ImageView batoneimage;
    TextView batonename;
    TextView batonecredits;

    /**
     * Third DEF slot (dcount 3).
     */
    LinearLayout batthreelay;
    TextView batthreecvc;
    LinearLayout batthreecvclay;
    ImageView batthreeimage;
    TextView batthreename;
    TextView batthreecredits;

    /**
     * Fourth DEF slot (dcount 4).
     */
    LinearLayout batfourlay;
    TextView batfourcvc;
    LinearLayout batfourcvclay;
    ImageView batfourimage;
    TextView batfourname;
    TextView batfourcredits;

    /**
     * Fifth DEF slot (dcount 5). From this slot on, the DEF blocks preset the team-one placeholder
     * image before the other steps run.
     */
    LinearLayout batfivelay;
    TextView batfivecvc;
    LinearLayout batfivecvclay;
    ImageView batfiveimage;
    TextView batfivename;
    TextView batfivecredits;

    /**
     * Sixth DEF slot (dcount 6).
     */
    LinearLayout batsixlay;
    TextView batsixcvc;
    LinearLayout batsixcvclay;
    ImageView batsiximage;
    TextView batsixname;
    TextView batsixcredits;

    /**
     * First FWD slot (fcount 1). The alr slots serve FWD players, and the six declared here are
     * listed in the order one, three, four, five, two, six.
     */
    LinearLayout alronelay;
    TextView alronecvc;
    LinearLayout alronecvclay;
    ImageView alroneimage;
    TextView alronename;
    TextView alronecredits;

    /**
     * Third FWD slot (fcount 3).
     */
    LinearLayout alrthreelay;
    TextView alrthreecvc;
    LinearLayout alrthreecvclay;
    ImageView alrthreeimage;
    TextView alrthreename;
    TextView alrthreecredits;

    /**
     * Fourth FWD slot (fcount 4).
     */
    LinearLayout alrfourlay;
    TextView alrfourcvc;
    LinearLayout alrfourcvclay;
    ImageView alrfourimage;
    TextView alrfourname;
    TextView alrfourcredits;

    /**
     * Fifth FWD slot (fcount 5).
     */
    LinearLayout alrfivelay;
    TextView alrfivecvc;
    LinearLayout alrfivecvclay;
    ImageView alrfiveimage;
    TextView alrfivename;
    TextView alrfivecredits;

    /**
     * Second FWD slot (fcount 2), declared after the fifth; declaration order has no effect on
     * fill order.
     */
    LinearLayout alrtwolay;
    TextView alrtwocvc;
    LinearLayout alrtwocvclay;
    ImageView alrtwoimage;
    TextView alrtwoname;
    TextView alrtwocredits;

    /**
     * Sixth FWD slot (fcount 6).
     */
    LinearLayout alrsixlay;
    TextView alrsixcvc;
    LinearLayout alrsixcvclay;
    ImageView alrsiximage;
    TextView alrsixname;
    TextView alrsixcredits;

    /**
     * First MID slot (mcount 1); MID players fill the blr slots.
     */
    LinearLayout blronelay;
    TextView blronecvc;
    LinearLayout blronecvclay;
    ImageView blroneimage;
    TextView blronename;
    TextView blronecredits;

    /**
     * Third MID slot (mcount 3).
     */
    LinearLayout blrthreelay;
    TextView blrthreecvc;
    LinearLayout blrthreecvclay;
    ImageView blrthreeimage;
    TextView blrthreename;
    TextView blrthreecredits;

    /**
     * Fourth MID slot (mcount 4).
     */
    LinearLayout blrfourlay;
    TextView blrfourcvc;
    LinearLayout blrfourcvclay;
    ImageView blrfourimage;
    TextView blrfourname;
    TextView blrfourcredits;

    /**
     * Fifth MID slot (mcount 5).
     */
    LinearLayout blrfivelay;
    TextView blrfivecvc;
    LinearLayout blrfivecvclay;
    ImageView blrfiveimage;
    TextView blrfivename;
    TextView blrfivecredits;

    /**
     * Second MID slot (mcount 2).
     */
    LinearLayout blrtwolay;
    TextView blrtwocvc;
    LinearLayout blrtwocvclay;
    ImageView blrtwoimage;
    TextView blrtwoname;
    TextView blrtwocredits;

    /**
     * Sixth MID slot (mcount 6).
     */
    LinearLayout blrsixlay;
    TextView blrsixcvc;
    LinearLayout blrsixcvclay;
    ImageView blrsiximage;
    TextView blrsixname;
    TextView blrsixcredits;

    /**
     * Sixth GK slot (gkcount 6). GK has as many slots as the other positions, so up to eleven GK
     * players can be shown.
     */
    LinearLayout wksixlay;
    TextView wksixcvc;
    LinearLayout wksixcvclay;
    ImageView wksiximage;
    TextView wksixname;
    TextView wksixcredits;

    /**
     * Eleventh and last GK slot (gkcount 11). A twelfth GK raises the counter past every branch
     * and is not drawn.
     */
    LinearLayout wkelevenlay;
    TextView wkelevencvc;
    LinearLayout wkelevencvclay;
    ImageView wkelevenimage;
    TextView wkelevenname;
    TextView wkelevencredits;

    /**
     * Seventh GK slot (gkcount 7).
     */
    LinearLayout wksevenlay;
    TextView wksevencvc;
    LinearLayout wksevencvclay;
    ImageView wksevenimage;
    TextView wksevenname;
    TextView wksevencredits;

    /**
     * Tenth GK slot (gkcount 10).
     */
    LinearLayout wktenlay;
    TextView wktencvc;
    LinearLayout wktencvclay;
    ImageView wktenimage;
    TextView wktenname;
    TextView wktencredits;

    /**
     * Ninth GK slot (gkcount 9).
     */
    LinearLayout wkninelay;
    TextView wkninecvc;
    LinearLayout wkninecvclay;
    ImageView wknineimage;
    TextView wkninename;
    TextView wkninecredits;

    /**
     * Eighth GK slot (gkcount 8).
     */
    LinearLayout wkeightlay;
    TextView wkeightcvc;
    LinearLayout wkeightcvclay;
    ImageView wkeightimage;
    TextView wkeightname;
    TextView wkeightcredits;

    /**
     * Seventh DEF slot (dcount 7).
     */
    LinearLayout batsevenlay;
    TextView batsevencvc;
    LinearLayout batsevencvclay;
    ImageView batsevenimage;
    TextView batsevenname;
    TextView batsevencredits;

    /**
     * Eighth DEF slot (dcount 8).
     */
    LinearLayout bateightlay;
    TextView bateightcvc;
    LinearLayout bateightcvclay;
    ImageView bateightimage;
    TextView bateightname;
    TextView bateightcredits;

    /**
     * Ninth DEF slot (dcount 9).
     */
    LinearLayout batninelay;
    TextView batninecvc;
    LinearLayout batninecvclay;
    ImageView batnineimage;
    TextView batninename;
    TextView batninecredits;

    /**
     * Tenth DEF slot (dcount 10).
     */
    LinearLayout battenlay;
    TextView battencvc;
    LinearLayout battencvclay;
    ImageView battenimage;
    TextView battenname;
    TextView battencredits;

    /**
     * Eleventh and last DEF slot (dcount 11).
     */
    LinearLayout batelevenlay;
    TextView batelevencvc;
    LinearLayout batelevencvclay;
    ImageView batelevenimage;
    TextView batelevenname;
    TextView batelevencredits;

    /**
     * Seventh FWD slot (fcount 7).
     */
    LinearLayout alrsevenlay;
    TextView alrsevencvc;
    LinearLayout alrsevencvclay;
    ImageView alrsevenimage;
    TextView alrsevenname;
    TextView alrsevencredits;

    /**
     * Eighth FWD slot (fcount 8).
     */
    LinearLayout alreightlay;
    TextView alreightcvc;
    LinearLayout alreightcvclay;
    ImageView alreightimage;
    TextView alreightname;
    TextView alreightcredits;

    /**
     * Ninth FWD slot (fcount 9).
     */
    LinearLayout alrninelay;
    TextView alrninecvc;
    LinearLayout alrninecvclay;
    ImageView alrnineimage;
    TextView alrninename;
    TextView alrninecredits;

    /**
     * Tenth FWD slot (fcount 10).
     */
    LinearLayout alrtenlay;
    TextView alrtencvc;
    LinearLayout alrtencvclay;
    ImageView alrtenimage;
    TextView alrtenname;
    TextView alrtencredits;

    /**
     * Eleventh and last FWD slot (fcount 11).
     */
    LinearLayout alrelevenlay;
    TextView alrelevencvc;
    LinearLayout alrelevencvclay;
    ImageView alrelevenimage;
    TextView alrelevenname;
    TextView alrelevencredits;

    /**
     * Seventh MID slot (mcount 7).
     */
    LinearLayout blrsevenlay;
    TextView blrsevencvc;
    LinearLayout blrsevencvclay;
    ImageView blrsevenimage;
    TextView blrsevenname;
    TextView blrsevencredits;

    /**
     * Eighth MID slot (mcount 8).
     */
    LinearLayout blreightlay;
    TextView blreightcvc;
    LinearLayout blreightcvclay;
    ImageView blreightimage;
    TextView blreightname;
    TextView blreightcredits;

    /**
     * Ninth MID slot (mcount 9).
     */
    LinearLayout blrninelay;
    TextView blrninecvc;
    LinearLayout blrninecvclay;
    ImageView blrnineimage;
    TextView blrninename;
    TextView blrninecredits;

    /**
     * Tenth MID slot (mcount 10).
     */
    LinearLayout blrtenlay;
    TextView blrtencvc;
    LinearLayout blrtencvclay;
    ImageView blrtenimage;
    TextView blrtenname;
    TextView blrtencredits;

    /**
     * Eleventh and last MID slot (mcount 11).
     */
    LinearLayout blrelevenlay;
    TextView blrelevencvc;
    LinearLayout blrelevencvclay;
    ImageView blrelevenimage;
    TextView blrelevenname;
    TextView blrelevencredits;

    /**
     * Created in onCreate from the host activity; in this class it is only used to read the image
     * base URL.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * Set from the selectedplayer argument in onCreate and read when onCreateView calls
     * getteamplayers. It must be non-null by then, because getteamplayers copies it with addAll.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers;

    /**
     * Compared case-insensitively against each player's team id. A match on team1id selects the
     * teamone drawables, and a match on team2id selects the teamtwo ones.
     */
    String team1id;
    String team2id;

    String matchid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the dialog window. onStart assigns the same style
        // again after it resizes the window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is in onCreate rather
        // than in a later callback. MY_DIALOG is the theme given to that dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOG);
        // The caller must supply arguments with the keys team1id, team2id and selectedplayer. A
        // missing team id comes back null; passed to equalsIgnoreCase, that makes the comparison
        // false, so no player matches that team.
        team1id = getArguments().getString("team1id");
        team2id = getArguments().getString("team2id");
        // The stored object must be an ArrayList. Its element type is not checked by this cast, so
        // a wrong element would only surface when getteamplayers reads a player.
        this.selectedplayers = (ArrayList<Fantasyteamplayer>) getArguments().getSerializable("selectedplayer");
        userSharedPreferences = new UserSharedPreferences(getActivity());
        // The image base is read once per fragment creation; a value written to preferences later
        // is not seen until the fragment is created again.
        imgurl = userSharedPreferences.getUrl("imageurl");
        // Kept for the Glide.with calls in getteamplayers.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the DialogFragment attaches the returned view to its
        // dialog itself.
        View v =  inflater.inflate(R.layout.football_ground_popup, container, false);

        // Binds each slot's views by id. getteamplayers runs only after all of these lookups, so
        // every field it writes is already set when the first player is placed.
        wkonelay = v.findViewById(R.id.wkonelay);
        wkonecvc = v.findViewById(R.id.wkonecvc);
        wkonecvclay = v.findViewById(R.id.wkonecvclay);
        wkoneimage = v.findViewById(R.id.wkoneimage);
        wkonename = v.findViewById(R.id.wkonename);
        wkonecredits = v.findViewById(R.id.wkonecredits);

        // GK slots two to five follow the same six-id pattern; only the ordinal word in the id
        // changes.
        wktwolay = v.findViewById(R.id.wktwolay);
        wktwocvc = v.findViewById(R.id.wktwocvc);
        wktwocvclay = v.findViewById(R.id.wktwocvclay);
        wktwoimage = v.findViewById(R.id.wktwoimage);
        wktwoname = v.findViewById(R.id.wktwoname);
        wktwocredits = v.findViewById(R.id.wktwocredits);

        wkthreelay = v.findViewById(R.id.wkthreelay);
        wkthreecvc = v.findViewById(R.id.wkthreecvc);
        wkthreecvclay = v.findViewById(R.id.wkthreecvclay);
        wkthreeimage = v.findViewById(R.id.wkthreeimage);
        wkthreename = v.findViewById(R.id.wkthreename);
        wkthreecredits = v.findViewById(R.id.wkthreecredits);

        wkfourlay = v.findViewById(R.id.wkfourlay);
        wkfourcvc = v.findViewById(R.id.wkfourcvc);
        wkfourcvclay = v.findViewById(R.id.wkfourcvclay);
        wkfourimage = v.findViewById(R.id.wkfourimage);
        wkfourname = v.findViewById(R.id.wkfourname);
        wkfourcredits = v.findViewById(R.id.wkfourcredits);

        wkfivelay = v.findViewById(R.id.wkfivelay);
        wkfivecvc = v.findViewById(R.id.wkfivecvc);
        wkfivecvclay = v.findViewById(R.id.wkfivecvclay);
        wkfiveimage = v.findViewById(R.id.wkfiveimage);
        wkfivename = v.findViewById(R.id.wkfivename);
        wkfivecredits = v.findViewById(R.id.wkfivecredits);

        // DEF slots one to six; DEF seven to eleven are bound further down.
        batonelay = v.findViewById(R.id.batonelay);
        batonecvc = v.findViewById(R.id.batonecvc);
        batonecvclay = v.findViewById(R.id.batonecvclay);
        batoneimage = v.findViewById(R.id.batoneimage);
        batonename = v.findViewById(R.id.batonename);
        batonecredits = v.findViewById(R.id.batonecredits);

        battwolay = v.findViewById(R.id.battwolay);
        battwocvc = v.findViewById(R.id.battwocvc);
        battwocvclay = v.findViewById(R.id.battwocvclay);
        battwoimage = v.findViewById(R.id.battwoimage);
        battwoname = v.findViewById(R.id.battwoname);
        battwocredits = v.findViewById(R.id.battwocredits);

        batthreelay = v.findViewById(R.id.batthreelay);
        batthreecvc = v.findViewById(R.id.batthreecvc);
        batthreecvclay = v.findViewById(R.id.batthreecvclay);
        batthreeimage = v.findViewById(R.id.batthreeimage);
        batthreename = v.findViewById(R.id.batthreename);
        batthreecredits = v.findViewById(R.id.batthreecredits);

        batfourlay = v.findViewById(R.id.batfourlay);
        batfourcvc = v.findViewById(R.id.batfourcvc);
        batfourcvclay = v.findViewById(R.id.batfourcvclay);
        batfourimage = v.findViewById(R.id.batfourimage);
        batfourname = v.findViewById(R.id.batfourname);
        batfourcredits = v.findViewById(R.id.batfourcredits);

        batfivelay = v.findViewById(R.id.batfivelay);
        batfivecvc = v.findViewById(R.id.batfivecvc);
        batfivecvclay = v.findViewById(R.id.batfivecvclay);
        batfiveimage = v.findViewById(R.id.batfiveimage);
        batfivename = v.findViewById(R.id.batfivename);
        batfivecredits = v.findViewById(R.id.batfivecredits);

        batsixlay = v.findViewById(R.id.batsixlay);
        batsixcvc = v.findViewById(R.id.batsixcvc);
        batsixcvclay = v.findViewById(R.id.batsixcvclay);
        batsiximage = v.findViewById(R.id.batsiximage);
        batsixname = v.findViewById(R.id.batsixname);
        batsixcredits = v.findViewById(R.id.batsixcredits);

        // FWD slots one to six.
        alronelay = v.findViewById(R.id.alronelay);
        alronecvc = v.findViewById(R.id.alronecvc);
        alronecvclay = v.findViewById(R.id.alronecvclay);
        alroneimage = v.findViewById(R.id.alroneimage);
        alronename = v.findViewById(R.id.alronename);
        alronecredits = v.findViewById(R.id.alronecredits);

        alrtwolay = v.findViewById(R.id.alrtwolay);
        alrtwocvc = v.findViewById(R.id.alrtwocvc);
        alrtwocvclay = v.findViewById(R.id.alrtwocvclay);
        alrtwoimage = v.findViewById(R.id.alrtwoimage);
        alrtwoname = v.findViewById(R.id.alrtwoname);
        alrtwocredits = v.findViewById(R.id.alrtwocredits);

        alrthreelay = v.findViewById(R.id.alrthreelay);
        alrthreecvc = v.findViewById(R.id.alrthreecvc);
        alrthreecvclay = v.findViewById(R.id.alrthreecvclay);
        alrthreeimage = v.findViewById(R.id.alrthreeimage);
        alrthreename = v.findViewById(R.id.alrthreename);
        alrthreecredits = v.findViewById(R.id.alrthreecredits);

        alrfourlay = v.findViewById(R.id.alrfourlay);
        alrfourcvc = v.findViewById(R.id.alrfourcvc);
        alrfourcvclay = v.findViewById(R.id.alrfourcvclay);
        alrfourimage = v.findViewById(R.id.alrfourimage);
        alrfourname = v.findViewById(R.id.alrfourname);
        alrfourcredits = v.findViewById(R.id.alrfourcredits);

        alrfivelay = v.findViewById(R.id.alrfivelay);
        alrfivecvc = v.findViewById(R.id.alrfivecvc);
        alrfivecvclay = v.findViewById(R.id.alrfivecvclay);
        alrfiveimage = v.findViewById(R.id.alrfiveimage);
        alrfivename = v.findViewById(R.id.alrfivename);
        alrfivecredits = v.findViewById(R.id.alrfivecredits);

        alrsixlay = v.findViewById(R.id.alrsixlay);
        alrsixcvc = v.findViewById(R.id.alrsixcvc);
        alrsixcvclay = v.findViewById(R.id.alrsixcvclay);
        alrsiximage = v.findViewById(R.id.alrsiximage);
        alrsixname = v.findViewById(R.id.alrsixname);
        alrsixcredits = v.findViewById(R.id.alrsixcredits);

        // MID slots one to six.
        blronelay = v.findViewById(R.id.blronelay);
        blronecvc = v.findViewById(R.id.blronecvc);
        blronecvclay = v.findViewById(R.id.blronecvclay);
        blroneimage = v.findViewById(R.id.blroneimage);
        blronename = v.findViewById(R.id.blronename);
        blronecredits = v.findViewById(R.id.blronecredits);

        blrtwolay = v.findViewById(R.id.blrtwolay);
        blrtwocvc = v.findViewById(R.id.blrtwocvc);
        blrtwocvclay = v.findViewById(R.id.blrtwocvclay);
        blrtwoimage = v.findViewById(R.id.blrtwoimage);
        blrtwoname = v.findViewById(R.id.blrtwoname);
        blrtwocredits = v.findViewById(R.id.blrtwocredits);

        blrthreelay = v.findViewById(R.id.blrthreelay);
        blrthreecvc = v.findViewById(R.id.blrthreecvc);
        blrthreecvclay = v.findViewById(R.id.blrthreecvclay);
        blrthreeimage = v.findViewById(R.id.blrthreeimage);
        blrthreename = v.findViewById(R.id.blrthreename);
        blrthreecredits = v.findViewById(R.id.blrthreecredits);

        blrfourlay = v.findViewById(R.id.blrfourlay);
        blrfourcvc = v.findViewById(R.id.blrfourcvc);
        blrfourcvclay = v.findViewById(R.id.blrfourcvclay);
        blrfourimage = v.findViewById(R.id.blrfourimage);
        blrfourname = v.findViewById(R.id.blrfourname);
        blrfourcredits = v.findViewById(R.id.blrfourcredits);

        blrfivelay = v.findViewById(R.id.blrfivelay);
        blrfivecvc = v.findViewById(R.id.blrfivecvc);
        blrfivecvclay = v.findViewById(R.id.blrfivecvclay);
        blrfiveimage = v.findViewById(R.id.blrfiveimage);
        blrfivename = v.findViewById(R.id.blrfivename);
        blrfivecredits = v.findViewById(R.id.blrfivecredits);

        blrsixlay = v.findViewById(R.id.blrsixlay);
        blrsixcvc = v.findViewById(R.id.blrsixcvc);
        blrsixcvclay = v.findViewById(R.id.blrsixcvclay);
        blrsiximage = v.findViewById(R.id.blrsiximage);
        blrsixname = v.findViewById(R.id.blrsixname);
        blrsixcredits = v.findViewById(R.id.blrsixcredits);

        // Remaining GK slots, six to eleven.
        wksixlay = v.findViewById(R.id.wksixlay);
        wksixcvc = v.findViewById(R.id.wksixcvc);
        wksixcvclay = v.findViewById(R.id.wksixcvclay);
        wksiximage = v.findViewById(R.id.wksiximage);
        wksixname = v.findViewById(R.id.wksixname);
        wksixcredits = v.findViewById(R.id.wksixcredits);

        wksevenlay = v.findViewById(R.id.wksevenlay);
        wksevencvc = v.findViewById(R.id.wksevencvc);
        wksevencvclay = v.findViewById(R.id.wksevencvclay);
        wksevenimage = v.findViewById(R.id.wksevenimage);
        wksevenname = v.findViewById(R.id.wksevenname);
        wksevencredits = v.findViewById(R.id.wksevencredits);

        wkeightlay = v.findViewById(R.id.wkeightlay);
        wkeightcvc = v.findViewById(R.id.wkeightcvc);
        wkeightcvclay = v.findViewById(R.id.wkeightcvclay);
        wkeightimage = v.findViewById(R.id.wkeightimage);
        wkeightname = v.findViewById(R.id.wkeightname);
        wkeightcredits = v.findViewById(R.id.wkeightcredits);

        wkninelay = v.findViewById(R.id.wkninelay);
        wkninecvc = v.findViewById(R.id.wkninecvc);
        wkninecvclay = v.findViewById(R.id.wkninecvclay);
        wknineimage = v.findViewById(R.id.wknineimage);
        wkninename = v.findViewById(R.id.wkninename);
        wkninecredits = v.findViewById(R.id.wkninecredits);

        wktenlay = v.findViewById(R.id.wktenlay);
        wktencvc = v.findViewById(R.id.wktencvc);
        wktencvclay = v.findViewById(R.id.wktencvclay);
        wktenimage = v.findViewById(R.id.wktenimage);
        wktenname = v.findViewById(R.id.wktenname);
        wktencredits = v.findViewById(R.id.wktencredits);

        wkelevenlay = v.findViewById(R.id.wkelevenlay);
        wkelevencvc = v.findViewById(R.id.wkelevencvc);
        wkelevencvclay = v.findViewById(R.id.wkelevencvclay);
        wkelevenimage = v.findViewById(R.id.wkelevenimage);
        wkelevenname = v.findViewById(R.id.wkelevenname);
        wkelevencredits = v.findViewById(R.id.wkelevencredits);

        // DEF slots seven to eleven.
        batsevenlay = v.findViewById(R.id.batsevenlay);
        batsevencvc = v.findViewById(R.id.batsevencvc);
        batsevencvclay = v.findViewById(R.id.batsevencvclay);
        batsevenimage = v.findViewById(R.id.batsevenimage);
        batsevenname = v.findViewById(R.id.batsevenname);
        batsevencredits = v.findViewById(R.id.batsevencredits);

        bateightlay = v.findViewById(R.id.bateightlay);
        bateightcvc = v.findViewById(R.id.bateightcvc);
        bateightcvclay = v.findViewById(R.id.bateightcvclay);
        bateightimage = v.findViewById(R.id.bateightimage);
        bateightname = v.findViewById(R.id.bateightname);
        bateightcredits = v.findViewById(R.id.bateightcredits);

        batninelay = v.findViewById(R.id.batninelay);
        batninecvc = v.findViewById(R.id.batninecvc);
        batninecvclay = v.findViewById(R.id.batninecvclay);
        batnineimage = v.findViewById(R.id.batnineimage);
        batninename = v.findViewById(R.id.batninename);
        batninecredits = v.findViewById(R.id.batninecredits);

        battenlay = v.findViewById(R.id.battenlay);
        battencvc = v.findViewById(R.id.battencvc);
        battencvclay = v.findViewById(R.id.battencvclay);
        battenimage = v.findViewById(R.id.battenimage);
        battenname = v.findViewById(R.id.battenname);
        battencredits = v.findViewById(R.id.battencredits);

        batelevenlay = v.findViewById(R.id.batelevenlay);
        batelevencvc = v.findViewById(R.id.batelevencvc);
        batelevencvclay = v.findViewById(R.id.batelevencvclay);
        batelevenimage = v.findViewById(R.id.batelevenimage);
        batelevenname = v.findViewById(R.id.batelevenname);
        batelevencredits = v.findViewById(R.id.batelevencredits);

        // FWD slots seven to eleven.
        alrsevenlay = v.findViewById(R.id.alrsevenlay);
        alrsevencvc = v.findViewById(R.id.alrsevencvc);
        alrsevencvclay = v.findViewById(R.id.alrsevencvclay);
        alrsevenimage = v.findViewById(R.id.alrsevenimage);
        alrsevenname = v.findViewById(R.id.alrsevenname);
        alrsevencredits = v.findViewById(R.id.alrsevencredits);

        alreightlay = v.findViewById(R.id.alreightlay);
        alreightcvc = v.findViewById(R.id.alreightcvc);
        alreightcvclay = v.findViewById(R.id.alreightcvclay);
        alreightimage = v.findViewById(R.id.alreightimage);
        alreightname = v.findViewById(R.id.alreightname);
        alreightcredits = v.findViewById(R.id.alreightcredits);

        alrninelay = v.findViewById(R.id.alrninelay);
        alrninecvc = v.findViewById(R.id.alrninecvc);
        alrninecvclay = v.findViewById(R.id.alrninecvclay);
        alrnineimage = v.findViewById(R.id.alrnineimage);
        alrninename = v.findViewById(R.id.alrninename);
        alrninecredits = v.findViewById(R.id.alrninecredits);

        alrtenlay = v.findViewById(R.id.alrtenlay);
        alrtencvc = v.findViewById(R.id.alrtencvc);
        alrtencvclay = v.findViewById(R.id.alrtencvclay);
        alrtenimage = v.findViewById(R.id.alrtenimage);
        alrtenname = v.findViewById(R.id.alrtenname);
        alrtencredits = v.findViewById(R.id.alrtencredits);

        alrelevenlay = v.findViewById(R.id.alrelevenlay);
        alrelevencvc = v.findViewById(R.id.alrelevencvc);
        alrelevencvclay = v.findViewById(R.id.alrelevencvclay);
        alrelevenimage = v.findViewById(R.id.alrelevenimage);
        alrelevenname = v.findViewById(R.id.alrelevenname);
        alrelevencredits = v.findViewById(R.id.alrelevencredits);

        // MID slots seven to eleven.
        blrsevenlay = v.findViewById(R.id.blrsevenlay);
        blrsevencvc = v.findViewById(R.id.blrsevencvc);
        blrsevencvclay = v.findViewById(R.id.blrsevencvclay);
        blrsevenimage = v.findViewById(R.id.blrsevenimage);
        blrsevenname = v.findViewById(R.id.blrsevenname);
        blrsevencredits = v.findViewById(R.id.blrsevencredits);

        blreightlay = v.findViewById(R.id.blreightlay);
        blreightcvc = v.findViewById(R.id.blreightcvc);
        blreightcvclay = v.findViewById(R.id.blreightcvclay);
        blreightimage = v.findViewById(R.id.blreightimage);
        blreightname = v.findViewById(R.id.blreightname);
        blreightcredits = v.findViewById(R.id.blreightcredits);

        blrninelay = v.findViewById(R.id.blrninelay);
        blrninecvc = v.findViewById(R.id.blrninecvc);
        blrninecvclay = v.findViewById(R.id.blrninecvclay);
        blrnineimage = v.findViewById(R.id.blrnineimage);
        blrninename = v.findViewById(R.id.blrninename);
        blrninecredits = v.findViewById(R.id.blrninecredits);

        blrtenlay = v.findViewById(R.id.blrtenlay);
        blrtencvc = v.findViewById(R.id.blrtencvc);
        blrtencvclay = v.findViewById(R.id.blrtencvclay);
        blrtenimage = v.findViewById(R.id.blrtenimage);
        blrtenname = v.findViewById(R.id.blrtenname);
        blrtencredits = v.findViewById(R.id.blrtencredits);

        blrelevenlay = v.findViewById(R.id.blrelevenlay);
        blrelevencvc = v.findViewById(R.id.blrelevencvc);
        blrelevencvclay = v.findViewById(R.id.blrelevencvclay);
        blrelevenimage = v.findViewById(R.id.blrelevenimage);
        blrelevenname = v.findViewById(R.id.blrelevenname);
        blrelevencredits = v.findViewById(R.id.blrelevencredits);

        // The close control is bound after the slots; only this view gets a click listener in the
        // dialog.
        closeground = v.findViewById(R.id.closeground);
        closeground.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing through the fragment removes the fragment together with its dialog,
                // instead of closing the dialog alone.
                FootballPreviewViewTeamDialog.this.dismiss();
            }
        });

        // Fills the ground synchronously while the view is being built, so every slot's text and
        // placeholders are set before the view is returned. It must stay after all the
        // findViewById calls above and relies on the fields set in onCreate.
        getteamplayers(selectedplayers,team1id,team2id);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is shown embedded rather than as a dialog,
        // hence the check before touching the window.
        Dialog d = getDialog();
        if (d != null)
        {
            // Makes the window fill the screen in both directions, replacing the dialog's default
            // window size.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

    }

    // Each position fills its ground slots in order; players past the eleventh of a position are skipped.
    private void getteamplayers(ArrayList<Fantasyteamplayer> myList,String teamoneid,String teamtwoid) {
        // Iterates a separate list holding the same player references, so the loop does not
        // iterate the argument list itself. A null argument makes addAll throw before any slot is
        // touched.
        ArrayList<Fantasyteamplayer> players = new ArrayList<>();
        players.addAll(myList);
        // One counter per position type. Each counter is incremented once per player of that type,
        // and its new value picks the slot. Example: the list GK, DEF, DEF, MID, FWD, DEF gives
        // gkcount 1 for wkone, dcount 1 and 2 for batone and battwo, mcount 1 for blrone, fcount 1
        // for alrone, and dcount 3 for batthree.
        int dcount = 0;
        int mcount = 0;
        int fcount = 0;
        int gkcount = 0;

        // A type other than DEF, MID, FWD or GK matches no branch, so the player is skipped and no
        // counter moves. Types compare ignoring case, so def or Gk also match; a null type would
        // throw on equalsIgnoreCase.
        for (Fantasyteamplayer Player : players) {
            // DEF players go to the bat slots.
            if (Player.getPlayertype().equalsIgnoreCase("DEF")) {
                // The prefix ++ is the only increment for each DEF player, and the else-if tests
                // below read the value it produced. A twelfth DEF raises dcount to 12, matches no
                // branch and is not shown.
                if (++dcount == 1) {
                    // The slot becomes visible before any data is set, so it shows even when
                    // neither the photo path nor a team match applies.
                    batonelay.setVisibility(View.VISIBLE);
                    // The name is set before the image logic, so it appears whichever branch
                    // follows.
                    batonename.setText(Player.getPlayershortname());
                    // appendCreditAndGetImage always runs first, with a fresh StringBuilder, the
                    // suffix " Cr" and this slot's credits view. The photo path is taken only if
                    // it returns non-null and the image string is non-empty; the &&
                    // short-circuits, so getPlayerimage is read only after a non-null result.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batonecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        // The photo URL comes from the stored base, the footballplayerimage/
                        // segment and the player, built in a new StringBuilder so no text carries
                        // over from another slot.
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // clearImageAndMatchTeam receives the Glide request for the URL, this
                        // slot's image view, the player and teamoneid. A true result leads to the
                        // team-one name background. On false, the team-two background is applied
                        // only when the team id equals teamtwoid; otherwise the background is left
                        // unchanged.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batoneimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batonename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batonename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback when there is no usable photo. teamoneid is tested first, so if
                        // both team ids were equal the player would get the team-one look. A
                        // player in neither team keeps the layout's default image and background.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batoneimage.setImageResource(R.drawable.playerteamone);
                            batonename.setBackgroundResource(R.drawable.teamoneground);
                        } else if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                            batoneimage.setImageResource(R.drawable.playerteamtwo);
                            batonename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                    }
                } else if (dcount == 2) {
                    // Second DEF (dcount 2). Example: with DEF, GK, DEF in the list, the third
                    // player lands here because GK does not move dcount.
                    battwolay.setVisibility(View.VISIBLE);
                    battwoname.setText(Player.getPlayershortname());
                    // The photo path is chosen as in the first slot: a non-null helper result and
                    // a non-empty image string.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", battwocredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The result of clearImageAndMatchTeam picks the background: true gives
                        // team one, while false gives team two only on a case-insensitive
                        // teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), battwoimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                battwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            battwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // In this slot any team id other than teamoneid takes the team-two
                        // placeholder and background, with no teamtwoid test. Example: teamoneid
                        // T1, teamtwoid T2 and a player on X gives playerteamtwo and
                        // teamtwoground.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            battwoimage.setImageResource(R.drawable.playerteamone);
                            battwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            battwoimage.setImageResource(R.drawable.playerteamtwo);
                            battwoname.setBackgroundResource(R.drawable.teamtwoground);
                        }
                    }
                } else if (dcount == 3) {
                    // Third DEF (dcount 3).
                    batthreelay.setVisibility(View.VISIBLE);
                    batthreename.setText(Player.getPlayershortname());
                    // Credits are passed to the helper before the photo check, so whatever it does
                    // to the credits view happens on both paths.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batthreecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A team id that matches neither id leaves this slot's name background
                        // unchanged when the helper returns false.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batthreeimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Team ids compare ignoring case, so a player id t1 matches teamoneid T1
                        // here.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batthreeimage.setImageResource(R.drawable.playerteamone);
                            batthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            // This nested if acts as an else-if. An id matching neither team
                            // leaves the placeholder and background untouched, so the slot shows
                            // the name on the layout's defaults.
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batthreeimage.setImageResource(R.drawable.playerteamtwo);
                                batthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 4) {
                    // Fourth DEF (dcount 4).
                    batfourlay.setVisibility(View.VISIBLE);
                    batfourname.setText(Player.getPlayershortname());
                    // If the helper returns non-null but the image string is empty, the && fails
                    // and the fallback below chooses a placeholder instead.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batfourcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The Glide request is created for the URL here, and
                        // clearImageAndMatchTeam decides what is done with it and with this slot's
                        // image view.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batfourimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders follow the same team-one-first order as the
                        // earlier slots.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batfourimage.setImageResource(R.drawable.playerteamone);
                            batfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batfourimage.setImageResource(R.drawable.playerteamtwo);
                                batfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 5) {
                    // Fifth DEF (dcount 5).
                    batfivelay.setVisibility(View.VISIBLE);
                    // From this slot to the eleventh, the team-one placeholder is set before
                    // anything else. It stays unless a later step in this block sets the image,
                    // for example when the player's id matches neither team and no photo path is
                    // taken.
                    batfiveimage.setImageResource(R.drawable.playerteamone);
                    batfivename.setText(Player.getPlayershortname());
                    // The photo test is the same as in slots one to four; only the preset image
                    // above differs.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batfivecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batfiveimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // A teamoneid match sets the same placeholder as the preset, together with
                        // the team-one name background.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batfiveimage.setImageResource(R.drawable.playerteamone);
                            batfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            // Only a teamtwoid match replaces the preset team-one image; any other
                            // id keeps it.
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batfiveimage.setImageResource(R.drawable.playerteamtwo);
                                batfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 6) {
                    // Sixth DEF (dcount 6). Example: six DEF players in a row fill batone through
                    // batsix in list order.
                    batsixlay.setVisibility(View.VISIBLE);
                    // The preset team-one image is shown even for a team-two player until the
                    // branches below change it.
                    batsiximage.setImageResource(R.drawable.playerteamone);
                    batsixname.setText(Player.getPlayershortname());
                    // Credits and the photo decision go through the shared helpers, as in every
                    // slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batsixcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // When the helper returns false and the id matches teamtwoid, the name
                        // gets teamtwoground; the preset image is left to the helper's handling.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batsiximage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batsixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback when there is no photo; team one is checked first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batsiximage.setImageResource(R.drawable.playerteamone);
                            batsixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batsiximage.setImageResource(R.drawable.playerteamtwo);
                                batsixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 7) {
                    // Seventh DEF (dcount 7), reached only after six earlier DEF players in the
                    // list.
                    batsevenlay.setVisibility(View.VISIBLE);
                    // The preset keeps a placeholder visible for a player outside both teams.
                    batsevenimage.setImageResource(R.drawable.playerteamone);
                    batsevenname.setText(Player.getPlayershortname());
                    // The && order means getPlayerimage is read only when the helper result is
                    // non-null.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batsevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batsevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback with case-insensitive team id matching.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batsevenimage.setImageResource(R.drawable.playerteamone);
                            batsevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batsevenimage.setImageResource(R.drawable.playerteamtwo);
                                batsevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 8) {
                    // Eighth DEF (dcount 8).
                    bateightlay.setVisibility(View.VISIBLE);
                    // The team-one preset is overwritten only by a teamtwoid match in the fallback
                    // below, or by whatever clearImageAndMatchTeam does on the photo path.
                    bateightimage.setImageResource(R.drawable.playerteamone);
                    bateightname.setText(Player.getPlayershortname());
                    // A fresh StringBuilder per call keeps this slot's credit text separate from
                    // every other slot's.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", bateightcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), bateightimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                bateightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            bateightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders: team one first, then team two.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            bateightimage.setImageResource(R.drawable.playerteamone);
                            bateightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                bateightimage.setImageResource(R.drawable.playerteamtwo);
                                bateightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 9) {
                    // Ninth DEF (dcount 9).
                    batninelay.setVisibility(View.VISIBLE);
                    // The team-one preset applies here as in DEF slots five to eleven.
                    batnineimage.setImageResource(R.drawable.playerteamone);
                    batninename.setText(Player.getPlayershortname());
                    // Photo path condition: non-null helper result and non-empty image string.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batninecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A true result selects teamoneground; false selects teamtwoground only on
                        // a teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batnineimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback when there is no photo.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batnineimage.setImageResource(R.drawable.playerteamone);
                            batninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batnineimage.setImageResource(R.drawable.playerteamtwo);
                                batninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 10) {
                    // Tenth DEF (dcount 10).
                    battenlay.setVisibility(View.VISIBLE);
                    // The preset team-one image remains for an id in neither team.
                    battenimage.setImageResource(R.drawable.playerteamone);
                    battenname.setText(Player.getPlayershortname());
                    // Credits go to battencredits with the " Cr" suffix.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", battencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), battenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                battenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            battenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback ordering as above; equal team ids would favour team one.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            battenimage.setImageResource(R.drawable.playerteamone);
                            battenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                battenimage.setImageResource(R.drawable.playerteamtwo);
                                battenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (dcount == 11) {
                    // Eleventh and last DEF slot (dcount 11). Any further DEF increments dcount
                    // past 11 and falls through every branch.
                    batelevenlay.setVisibility(View.VISIBLE);
                    // The team-one placeholder is preset before the branches below.
                    batelevenimage.setImageResource(R.drawable.playerteamone);
                    batelevenname.setText(Player.getPlayershortname());
                    // The helper is called before the image check, so it runs for every DEF that
                    // reaches this slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", batelevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batelevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            batelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders; an id outside both teams keeps the preset.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            batelevenimage.setImageResource(R.drawable.playerteamone);
                            batelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                batelevenimage.setImageResource(R.drawable.playerteamtwo);
                                batelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                }
            } else if (Player.getPlayertype().equalsIgnoreCase("MID")) {
                // MID players fill the blr slots. The increment happens only in this first test,
                // and mcount is independent of the DEF, FWD and GK counters.
                if (++mcount == 1) {
                    // First MID (mcount 1). Example: in GK, MID, DEF the second player lands here.
                    blronelay.setVisibility(View.VISIBLE);
                    blronename.setText(Player.getPlayershortname());
                    // The photo path needs a non-null helper result and a non-empty image string.
                    // Unlike DEF five to eleven, MID slots preset no placeholder.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blronecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A true result from clearImageAndMatchTeam gives team one; on false, team
                        // two is applied only on a case-insensitive teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blroneimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blronename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blronename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback: teamoneid first, then teamtwoid, otherwise the layout default
                        // stays.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blroneimage.setImageResource(R.drawable.playerteamone);
                            blronename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blroneimage.setImageResource(R.drawable.playerteamtwo);
                                blronename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 2) {
                    // Second MID (mcount 2).
                    blrtwolay.setVisibility(View.VISIBLE);
                    blrtwoname.setText(Player.getPlayershortname());
                    // Credits for this slot go to blrtwocredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrtwocredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A player in neither team who takes the photo path keeps the default name
                        // background here.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrtwoimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholder and background from the team id.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrtwoimage.setImageResource(R.drawable.playerteamone);
                            blrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                                blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 3) {
                    // Third MID (mcount 3).
                    blrthreelay.setVisibility(View.VISIBLE);
                    blrthreename.setText(Player.getPlayershortname());
                    // Same photo test as the other slots; the short circuit avoids reading the
                    // image string when the helper returns null.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrthreecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The Glide request is handed to clearImageAndMatchTeam together with
                        // blrthreeimage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrthreeimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback with the team-one-first order.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrthreeimage.setImageResource(R.drawable.playerteamone);
                            blrthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                                blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 4) {
                    // Fourth MID (mcount 4).
                    blrfourlay.setVisibility(View.VISIBLE);
                    blrfourname.setText(Player.getPlayershortname());
                    // The helper runs for this slot's credits before the photo decision.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrfourcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Background selection from the helper result and the teamtwoid test.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrfourimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; neither team leaves the slot's image unset by this code.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrfourimage.setImageResource(R.drawable.playerteamone);
                            blrfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrfourimage.setImageResource(R.drawable.playerteamtwo);
                                blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 5) {
                    // Fifth MID (mcount 5).
                    blrfivelay.setVisibility(View.VISIBLE);
                    blrfivename.setText(Player.getPlayershortname());
                    // Photo path requires both a non-null helper result and a non-empty image
                    // string.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrfivecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The team-one background follows a true result; the team-two background
                        // follows false plus a teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrfiveimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback for a missing or empty image.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrfiveimage.setImageResource(R.drawable.playerteamone);
                            blrfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                                blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 6) {
                    // Sixth MID (mcount 6), reached after five earlier MID players, with any
                    // number of other positions mixed in between.
                    blrsixlay.setVisibility(View.VISIBLE);
                    blrsixname.setText(Player.getPlayershortname());
                    // Credits go to blrsixcredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrsixcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The Glide request is built from the URL assembled just above.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrsiximage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrsiximage.setImageResource(R.drawable.playerteamone);
                            blrsixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrsiximage.setImageResource(R.drawable.playerteamtwo);
                                blrsixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 7) {
                    // Seventh MID (mcount 7). These later MID slots are declared and bound after
                    // the first six but are filled the same way.
                    blrsevenlay.setVisibility(View.VISIBLE);
                    blrsevenname.setText(Player.getPlayershortname());
                    // Same photo condition as every slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrsevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Background choice depends on the helper's boolean and the teamtwoid
                        // test.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrsevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback with case-insensitive comparison.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrsevenimage.setImageResource(R.drawable.playerteamone);
                            blrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                                blrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 8) {
                    // Eighth MID (mcount 8).
                    blreightlay.setVisibility(View.VISIBLE);
                    blreightname.setText(Player.getPlayershortname());
                    // Credits go to blreightcredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blreightcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A false result with a non-matching id leaves blreightname's background
                        // unchanged.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blreightimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blreightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blreightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; team one is checked first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blreightimage.setImageResource(R.drawable.playerteamone);
                            blreightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blreightimage.setImageResource(R.drawable.playerteamtwo);
                                blreightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 9) {
                    // Ninth MID (mcount 9).
                    blrninelay.setVisibility(View.VISIBLE);
                    blrninename.setText(Player.getPlayershortname());
                    // Photo path condition as above.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrninecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The helper receives blrnineimage as the target view.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrnineimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrnineimage.setImageResource(R.drawable.playerteamone);
                            blrninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrnineimage.setImageResource(R.drawable.playerteamtwo);
                                blrninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 10) {
                    // Tenth MID (mcount 10).
                    blrtenlay.setVisibility(View.VISIBLE);
                    blrtenname.setText(Player.getPlayershortname());
                    // Credits go to blrtencredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrtencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Team-one background on true; team-two background on false plus a
                        // teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrtenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrtenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback for players without a usable image.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrtenimage.setImageResource(R.drawable.playerteamone);
                            blrtenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrtenimage.setImageResource(R.drawable.playerteamtwo);
                                blrtenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (mcount == 11) {
                    // Eleventh and last MID (mcount 11); a twelfth MID is skipped.
                    blrelevenlay.setVisibility(View.VISIBLE);
                    blrelevenname.setText(Player.getPlayershortname());
                    // Same helper call and image check as every slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", blrelevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Background choice as in every photo path.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrelevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; an id in neither team leaves the defaults.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            blrelevenimage.setImageResource(R.drawable.playerteamone);
                            blrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                                blrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                }
            } else if (Player.getPlayertype().equalsIgnoreCase("FWD")) {
                // FWD players fill the alr slots, and fcount is incremented once per FWD.
                if (++fcount == 1) {
                    // First FWD (fcount 1). Example: in DEF, FWD, FWD the second player lands here
                    // and the third in alrtwo.
                    alronelay.setVisibility(View.VISIBLE);
                    alronename.setText(Player.getPlayershortname());
                    // Photo path condition: non-null helper result and non-empty image string.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alronecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // clearImageAndMatchTeam gets alroneimage and teamoneid; its boolean picks
                        // the name background.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alroneimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alronename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alronename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; with equal team ids team one would win, since it is tested
                        // first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alroneimage.setImageResource(R.drawable.playerteamone);
                            alronename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alroneimage.setImageResource(R.drawable.playerteamtwo);
                                alronename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 2) {
                    // Second FWD (fcount 2). Unlike the second DEF slot, its fallback checks
                    // teamtwoid explicitly.
                    alrtwolay.setVisibility(View.VISIBLE);
                    alrtwoname.setText(Player.getPlayershortname());
                    // Credits go to alrtwocredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrtwocredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Same background rule: true gives team one, false gives team two only on
                        // a teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrtwoimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrtwoimage.setImageResource(R.drawable.playerteamone);
                            alrtwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                                alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 3) {
                    // Third FWD (fcount 3).
                    alrthreelay.setVisibility(View.VISIBLE);
                    alrthreename.setText(Player.getPlayershortname());
                    // The helper is evaluated first on every pass through this slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrthreecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view alrthreeimage, with teamoneid passed for the team check.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrthreeimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback for a missing image.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrthreeimage.setImageResource(R.drawable.playerteamone);
                            alrthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                                alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 4) {
                    // Fourth FWD (fcount 4).
                    alrfourlay.setVisibility(View.VISIBLE);
                    alrfourname.setText(Player.getPlayershortname());
                    // Photo path condition as in every slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrfourcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The background rule follows the helper's boolean.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrfourimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback ordering: team one, then team two.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrfourimage.setImageResource(R.drawable.playerteamone);
                            alrfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrfourimage.setImageResource(R.drawable.playerteamtwo);
                                alrfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 5) {
                    // Fifth FWD (fcount 5). FWD slots preset no placeholder image.
                    alrfivelay.setVisibility(View.VISIBLE);
                    alrfivename.setText(Player.getPlayershortname());
                    // Credits go to alrfivecredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrfivecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A false result and an id outside both teams leave the background
                        // unchanged.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrfiveimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrfiveimage.setImageResource(R.drawable.playerteamone);
                            alrfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                                alrfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 6) {
                    // Sixth FWD (fcount 6).
                    alrsixlay.setVisibility(View.VISIBLE);
                    alrsixname.setText(Player.getPlayershortname());
                    // Short-circuit evaluation protects the image-string read when the helper
                    // returns null.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrsixcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // The helper receives the Glide request and alrsiximage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrsiximage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrsixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback with case-insensitive ids.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrsiximage.setImageResource(R.drawable.playerteamone);
                            alrsixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrsiximage.setImageResource(R.drawable.playerteamtwo);
                                alrsixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 7) {
                    // Seventh FWD (fcount 7).
                    alrsevenlay.setVisibility(View.VISIBLE);
                    alrsevenname.setText(Player.getPlayershortname());
                    // Credits go to alrsevencredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrsevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Background chosen from the helper's result and the teamtwoid test.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrsevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrsevenimage.setImageResource(R.drawable.playerteamone);
                            alrsevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                                alrsevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 8) {
                    // Eighth FWD (fcount 8).
                    alreightlay.setVisibility(View.VISIBLE);
                    alreightname.setText(Player.getPlayershortname());
                    // Same photo condition as the other slots.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alreightcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view alreightimage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alreightimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alreightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alreightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; team one is checked first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alreightimage.setImageResource(R.drawable.playerteamone);
                            alreightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alreightimage.setImageResource(R.drawable.playerteamtwo);
                                alreightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 9) {
                    // Ninth FWD (fcount 9).
                    alrninelay.setVisibility(View.VISIBLE);
                    alrninename.setText(Player.getPlayershortname());
                    // Credits go to alrninecredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrninecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // True gives the team-one background; false gives team two only on a
                        // teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrnineimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback for players without a usable image.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrnineimage.setImageResource(R.drawable.playerteamone);
                            alrninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrnineimage.setImageResource(R.drawable.playerteamtwo);
                                alrninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 10) {
                    // Tenth FWD (fcount 10).
                    alrtenlay.setVisibility(View.VISIBLE);
                    alrtenname.setText(Player.getPlayershortname());
                    // Photo path condition as above.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrtencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view alrtenimage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrtenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrtenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrtenimage.setImageResource(R.drawable.playerteamone);
                            alrtenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrtenimage.setImageResource(R.drawable.playerteamtwo);
                                alrtenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (fcount == 11) {
                    // Eleventh and last FWD (fcount 11); a twelfth FWD is skipped.
                    alrelevenlay.setVisibility(View.VISIBLE);
                    alrelevenname.setText(Player.getPlayershortname());
                    // The helper writes to alrelevencredits before the photo decision.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", alrelevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Same background rule as every photo path.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrelevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; neither team leaves the defaults.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            alrelevenimage.setImageResource(R.drawable.playerteamone);
                            alrelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                                alrelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                }
            } else if (Player.getPlayertype().equalsIgnoreCase("GK")) {
                // GK players fill the wk slots. This is the last type tested, so a player whose
                // type matches none of the four falls out of the loop body here.
                if (++gkcount == 1) {
                    // First GK (gkcount 1). Example: in DEF, GK the second player lands here,
                    // while the DEF takes batone.
                    wkonelay.setVisibility(View.VISIBLE);
                    wkonename.setText(Player.getPlayershortname());
                    // Photo path condition: non-null helper result and non-empty image string.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkonecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // clearImageAndMatchTeam gets wkoneimage; its boolean picks the
                        // background.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkoneimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkonename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkonename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders, team one first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wkoneimage.setImageResource(R.drawable.playerteamone);
                            wkonename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkoneimage.setImageResource(R.drawable.playerteamtwo);
                                wkonename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 2) {
                    // Second GK (gkcount 2).
                    wktwolay.setVisibility(View.VISIBLE);
                    wktwoname.setText(Player.getPlayershortname());
                    // Credits go to wktwocredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wktwocredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // True gives team one; false gives team two only on a teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wktwoimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wktwoname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback for a missing image.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wktwoimage.setImageResource(R.drawable.playerteamone);
                            wktwoname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wktwoimage.setImageResource(R.drawable.playerteamtwo);
                                wktwoname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 3) {
                    // Third GK (gkcount 3).
                    wkthreelay.setVisibility(View.VISIBLE);
                    wkthreename.setText(Player.getPlayershortname());
                    // The helper is always called first for this slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkthreecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view wkthreeimage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkthreeimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkthreename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wkthreeimage.setImageResource(R.drawable.playerteamone);
                            wkthreename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                                wkthreename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 4) {
                    // Fourth GK (gkcount 4).
                    wkfourlay.setVisibility(View.VISIBLE);
                    wkfourname.setText(Player.getPlayershortname());
                    // Same photo condition as every slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkfourcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Background chosen from the helper's result.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkfourimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkfourname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; case-insensitive team ids.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wkfourimage.setImageResource(R.drawable.playerteamone);
                            wkfourname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkfourimage.setImageResource(R.drawable.playerteamtwo);
                                wkfourname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 5) {
                    // Fifth GK (gkcount 5).
                    wkfivelay.setVisibility(View.VISIBLE);
                    wkfivename.setText(Player.getPlayershortname());
                    // Credits go to wkfivecredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkfivecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // A false result with an id in neither team leaves the background as it
                        // is.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkfiveimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkfivename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wkfiveimage.setImageResource(R.drawable.playerteamone);
                            wkfivename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                                wkfivename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 6) {
                    // Sixth GK (gkcount 6).
                    wksixlay.setVisibility(View.VISIBLE);
                    wksixname.setText(Player.getPlayershortname());
                    // Photo path condition as above.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wksixcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view wksiximage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wksiximage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wksixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wksixname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback, team one first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wksiximage.setImageResource(R.drawable.playerteamone);
                            wksixname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wksiximage.setImageResource(R.drawable.playerteamtwo);
                                wksixname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 7) {
                    // Seventh GK (gkcount 7).
                    wksevenlay.setVisibility(View.VISIBLE);
                    wksevenname.setText(Player.getPlayershortname());
                    // Credits go to wksevencredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wksevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Background rule as in every photo path.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wksevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wksevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wksevenimage.setImageResource(R.drawable.playerteamone);
                            wksevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wksevenimage.setImageResource(R.drawable.playerteamtwo);
                                wksevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 8) {
                    // Eighth GK (gkcount 8).
                    wkeightlay.setVisibility(View.VISIBLE);
                    wkeightname.setText(Player.getPlayershortname());
                    // The && order means the image string is read only after a non-null helper
                    // result.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkeightcredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view wkeightimage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkeightimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkeightname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback for a missing image.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wkeightimage.setImageResource(R.drawable.playerteamone);
                            wkeightname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkeightimage.setImageResource(R.drawable.playerteamtwo);
                                wkeightname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 9) {
                    // Ninth GK (gkcount 9).
                    wkninelay.setVisibility(View.VISIBLE);
                    wkninename.setText(Player.getPlayershortname());
                    // Credits go to wkninecredits.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkninecredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // True gives team one; false gives team two on a teamtwoid match.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wknineimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkninename.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback placeholders.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wknineimage.setImageResource(R.drawable.playerteamone);
                            wkninename.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wknineimage.setImageResource(R.drawable.playerteamtwo);
                                wkninename.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 10) {
                    // Tenth GK (gkcount 10).
                    wktenlay.setVisibility(View.VISIBLE);
                    wktenname.setText(Player.getPlayershortname());
                    // Same photo condition as every slot.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wktencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Target view wktenimage.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wktenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wktenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wktenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; team one is checked first.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wktenimage.setImageResource(R.drawable.playerteamone);
                            wktenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wktenimage.setImageResource(R.drawable.playerteamtwo);
                                wktenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                } else if (gkcount == 11) {
                    // Eleventh and last GK (gkcount 11); a twelfth GK is skipped.
                    wkelevenlay.setVisibility(View.VISIBLE);
                    wkelevenname.setText(Player.getPlayershortname());
                    // The helper writes to wkelevencredits before the photo decision.
                    if (TeamViewHelpers.appendCreditAndGetImage(Player, new StringBuilder(), " Cr", wkelevencredits) != null
                            && Player.getPlayerimage().length() > 0) {
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "footballplayerimage/", Player);
                        // Same background rule as every photo path.
                        if (!TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkelevenimage, Player, teamoneid)) {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        } else {
                            wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                        }
                    } else {
                        // Fallback; an id in neither team leaves this slot's defaults in place.
                        if (Player.getTeamid().equalsIgnoreCase(teamoneid)) {
                            wkelevenimage.setImageResource(R.drawable.playerteamone);
                            wkelevenname.setBackgroundResource(R.drawable.teamoneground);
                        } else {
                            if (Player.getTeamid().equalsIgnoreCase(teamtwoid)) {
                                wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                                wkelevenname.setBackgroundResource(R.drawable.teamtwoground);
                            }
                        }
                    }
                }
            }
        }
    }
}
