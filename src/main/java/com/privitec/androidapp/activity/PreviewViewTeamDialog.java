/*
 * Shows a selected team of players as a full-screen dialog, placing each player into a fixed slot
 * of a ground layout according to role. onCreate reads the two team ids, the selected player list
 * and an image base URL; onCreateView inflates the layout, binds every slot's views into fields
 * and only then calls getteamplayers, which needs both steps done first. getteamplayers walks the
 * players once and keeps one counter per role, using the counter's new value to choose the slot
 * that gets the name, credits text, picture and a team-coloured name background. Only slots that
 * receive a player are switched to visible; onActivityCreated and onStart set the window animation
 * and its full-screen size.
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
 * A DialogFragment rather than a plain Dialog, so the fragment manager recreates it and drives the
 * lifecycle order the fields rely on: arguments are read in onCreate, views are bound in
 * onCreateView, window sizing happens in onStart.
 */
public class PreviewViewTeamDialog extends DialogFragment {

/**
 * Base prefix for player picture URLs. It starts as an empty string and is replaced in onCreate by
 * the stored "imageurl" preference, before getteamplayers passes it to appendPlayerImage.
 */
String imgurl="";
/**
 * Created in onCreate from the hosting activity and used only to look up the image base URL.
 */
private UserSharedPreferences userSharedPreferences;
/**
 * Captured in onCreate so that every Glide.with call in getteamplayers is bound to the hosting
 * activity.
 */
Activity activity;

  /**
   * team1id and team2id come from the fragment arguments and are compared case-insensitively with
   * each player's team id to choose the placeholder picture and the name background colour.
   */
  String team1id,team2id,matchid;
/**
 * Filled in onCreate from the "selectedplayer" argument; getteamplayers receives it as a parameter
 * and iterates over a copy of it.
 */
public ArrayList<Fantasyteamplayer> selectedplayers;

    /**
     * Runs before onCreateView, so every field that getteamplayers reads (team ids, player list,
     * image base URL, activity) must be set here; the fragment must have been given an arguments
     * Bundle or the getArguments calls fail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when it is called before the dialog is built, which is why it
        // sits in onCreate rather than in onCreateView or onStart.
        setStyle(STYLE_NORMAL, R.style.MY_DIALOG);
        // A missing key yields null here, and null team ids make every later equalsIgnoreCase
        // comparison against them false.
        team1id=getArguments().getString("team1id");
        team2id=getArguments().getString("team2id");
        // Unchecked cast of the Serializable extra to the player list. The caller has to store an
        // ArrayList of Fantasyteamplayer under this exact key; getteamplayers later copies it with
        // addAll, which throws on a null list.
        selectedplayers=(ArrayList<Fantasyteamplayer>) getArguments().getSerializable("selectedplayer");
        // Needs the activity as its context, so onCreate is the earliest point this can run once
        // the fragment is attached.
        userSharedPreferences = new UserSharedPreferences(getActivity());
        // Read once per creation; a different base URL stored later is only seen after the dialog
        // is created again.
        imgurl=userSharedPreferences.getUrl("imageurl");
        // Kept for the Glide requests; getActivity is non-null here because onCreate runs while
        // the fragment is attached.
        activity=getActivity();
    }


    /**
     * Slot containers. The prefix is the role (wk, bat, alr, blr) and the number word is the
     * slot's order within that role, so wkonelay holds the first WK player; each *lay container is
     * switched to VISIBLE once its slot is filled.
     */
    LinearLayout wkonelay,wkonecvclay;
    LinearLayout wktwolay,wktwocvclay;
    LinearLayout wkthreelay,wkthreecvclay;
    LinearLayout wkfourlay,wkfourcvclay;
    LinearLayout wkfivelay,wkfivecvclay;
    LinearLayout batonelay,batonecvclay;
    LinearLayout battwolay,battwocvclay;
    LinearLayout batthreelay,batthreecvclay;
    LinearLayout batfourlay,batfourcvclay;
    LinearLayout batfivelay,batfivecvclay;
    LinearLayout batsixlay,batsixcvclay;
    LinearLayout alronelay,alronecvclay;
    LinearLayout alrtwolay,alrtwocvclay;
    LinearLayout alrthreelay,alrthreecvclay;
    LinearLayout alrfourlay,alrfourcvclay;
    LinearLayout alrfivelay,alrfivecvclay;
    LinearLayout blronelay,blronecvclay;
    LinearLayout blrtwolay,blrtwocvclay;
    LinearLayout blrthreelay,blrthreecvclay;
    LinearLayout blrfourlay,blrfourcvclay;
    LinearLayout blrfivelay,blrfivecvclay;
    LinearLayout blrsixlay,blrsixcvclay;

    /**
     * Per-slot widgets in groups of four: picture, short name (whose background also shows the
     * team colour), a cvc view and the credits text that appendCreditAndGetImage receives.
     */
    ImageView wkoneimage;
    TextView wkonename;
    TextView wkonecvc;
    TextView wkonecredits;
    ImageView wktwoimage;
    TextView wktwoname;
    TextView wktwocvc;
    TextView wktwocredits;
    ImageView wkthreeimage;
    TextView wkthreename;
    TextView wkthreecvc;
    TextView wkthreecredits;
    ImageView wkfourimage;
    TextView wkfourname;
    TextView wkfourcvc;
    TextView wkfourcredits;
    ImageView wkfiveimage;
    TextView wkfivename;
    TextView wkfivecvc;
    TextView wkfivecredits;
    ImageView batoneimage;
    TextView batonename;
    TextView batonecvc;
    TextView batonecredits;
    ImageView battwoimage;
    TextView battwoname;
    TextView battwocvc;
    TextView battwocredits;
    ImageView batthreeimage;
    TextView batthreename;
    TextView batthreecvc;
    TextView batthreecredits;
    ImageView batfourimage;
    TextView batfourname;
    TextView batfourcvc;
    TextView batfourcredits;
    ImageView batfiveimage;
    TextView batfivename;
    TextView batfivecvc;
    TextView batfivecredits;
    ImageView batsiximage;
    TextView batsixname;
    TextView batsixcvc;
    TextView batsixcredits;
    ImageView alroneimage;
    TextView alronename;
    TextView alronecvc;
    TextView alronecredits;
    ImageView alrtwoimage;
    TextView alrtwoname;
    TextView alrtwocvc;
    TextView alrtwocredits;
    ImageView alrthreeimage;
    TextView alrthreename;
    TextView alrthreecvc;
    TextView alrthreecredits;
    ImageView alrfourimage;
    TextView alrfourname;
    TextView alrfourcvc;
    TextView alrfourcredits;
    ImageView alrfiveimage;
    TextView alrfivename;
    TextView alrfivecvc;
    TextView alrfivecredits;
    ImageView blroneimage;
    TextView blronename;
    TextView blronecvc;
    TextView blronecredits;
    ImageView blrtwoimage;
    TextView blrtwoname;
    TextView blrtwocvc;
    TextView blrtwocredits;
    ImageView blrthreeimage;
    TextView blrthreename;
    TextView blrthreecvc;
    TextView blrthreecredits;
    ImageView blrfourimage;
    TextView blrfourname;
    TextView blrfourcvc;
    TextView blrfourcredits;
    ImageView blrfiveimage;
    TextView blrfivename;
    TextView blrfivecvc;
    TextView blrfivecredits;
    ImageView blrsiximage;
    TextView blrsixname;
    TextView blrsixcvc;
    TextView blrsixcredits;

    /**
     * Slots seven to eleven for batting and all-rounder roles follow the same four-view pattern;
     * together with the earlier groups every role has eleven slots.
     */
    ImageView batsevenimage;
    TextView batsevenname;
    TextView batsevencvc;
    TextView batsevencredits;
    ImageView bateightimage;
    TextView bateightname;
    TextView bateightcvc;
    TextView bateightcredits;
    ImageView batnineimage;
    TextView batninename;
    TextView batninecvc;
    TextView batninecredits;
    ImageView battenimage;
    TextView battenname;
    TextView battencvc;
    TextView battencredits;
    ImageView batelevenimage;
    TextView batelevenname;
    TextView batelevencvc;
    TextView batelevencredits;
    ImageView alreightimage;
    TextView alreightname;
    TextView alreightcvc;
    TextView alreightcredits;
    ImageView alrsevenimage;
    TextView alrsevenname;
    TextView alrsevencvc;
    TextView alrsevencredits;
    ImageView alrsiximage;
    TextView alrsixname;
    TextView alrsixcvc;
    TextView alrsixcredits;
    ImageView alrnineimage;
    TextView alrninename;
    TextView alrninecvc;
    TextView alrninecredits;
    ImageView alrtenimage;
    TextView alrtenname;
    TextView alrtencvc;
    TextView alrtencredits;
    ImageView alrelevenimage;
    TextView alrelevenname;
    TextView alrelevencvc;
    TextView alrelevencredits;
    /**
     * Containers for WK slots six to eleven, bound in onCreateView like the first five.
     */
    LinearLayout wksixlay,wksixcvclay;
    LinearLayout wksevenlay,wksevencvclay;
    LinearLayout wkeightlay,wkeightcvclay;
    LinearLayout wkninelay,wkninecvclay;
    LinearLayout wktenlay,wktencvclay;
    LinearLayout wkelevenlay,wkelevencvclay;
    /**
     * Views for WK slots six to eleven; the per-slot code in getteamplayers fills them exactly as
     * for the first five.
     */
    ImageView wksiximage;
    TextView wksixname;
    TextView wksixcvc;
    TextView wksixcredits;
    ImageView  wksevenimage;
    TextView wksevenname;
    TextView wksevencvc;
    TextView wksevencredits;
    ImageView  wkeightimage;
    TextView wkeightname;
    TextView wkeightcvc;
    TextView wkeightcredits;
    ImageView wkelevenimage;
    TextView wkelevenname;
    TextView wkelevencvc;
    TextView wkelevencredits;
    ImageView  wknineimage;
    TextView wkninename;
    TextView wkninecvc;
    TextView wkninecredits;
    ImageView  wktenimage;
    TextView wktenname;
    TextView wktencvc;
    TextView wktencredits;
    /**
     * Containers for the higher-numbered BAT, ALR and BOWL slots; every one of them is looked up
     * in onCreateView before getteamplayers uses it.
     */
    LinearLayout batsevenlay,batsevencvclay;
    LinearLayout bateightlay,bateightcvclay;
    LinearLayout batninelay,batninecvclay;
    LinearLayout battenlay,battencvclay;
    LinearLayout batelevenlay,batelevencvclay;
    LinearLayout alrsixlay,alrsixcvclay;
    LinearLayout alrsevenlay,alrsevencvclay;
    LinearLayout alreightlay,alreightcvclay;
    LinearLayout alrninelay,alrninecvclay;
    LinearLayout alrtenlay,alrtencvclay;
    LinearLayout alrelevenlay,alrelevencvclay;
    LinearLayout blrsevenlay,blrsevencvclay;
    LinearLayout blreightlay,blreightcvclay;
    LinearLayout blrninelay,blrninecvclay;
    LinearLayout blrtenlay,blrtencvclay;
    LinearLayout blrelevenlay,blrelevencvclay;

    /**
     * Views for BOWL slots seven to eleven.
     */
    ImageView  blrsevenimage;
    TextView blrsevenname;
    TextView blrsevencvc;
    TextView blrsevencredits;
    ImageView  blreightimage;
    TextView blreightname;
    TextView blreightcvc;
    TextView blreightcredits;
    ImageView blrnineimage;
    TextView blrninename;
    TextView blrninecvc;
    TextView blrninecredits;
    ImageView  blrtenimage;
    TextView blrtenname;
    TextView blrtencvc;
    TextView blrtencredits;
    ImageView blrelevenimage;
    TextView blrelevenname;
    TextView blrelevencvc;
    TextView blrelevencredits;
    /**
     * Close icon on the ground layout; its click handler set in onCreateView dismisses the dialog.
     */
    ImageView  closeground;





    /**
     * Assigns the enter/exit animation to the dialog window once the dialog exists; getDialog is
     * assumed non-null here, unlike the checked call in onStart.
     */
    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; //style id

    }
    /**
     * Inflates the ground layout, binds every slot's views to fields and fills them in one pass;
     * the whole view tree is ready when this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView;
         // attachToRoot is false because the DialogFragment places the returned view into the
         // dialog itself.
         rootView = inflater.inflate(R.layout.grondpopup, container, false);

        // Every lookup must find its id in grondpopup; findViewById returns null for an id that is
        // absent, and the first player routed to that slot would then fail on a null view.
        wkonelay = rootView.findViewById(R.id.wkonelay);
        wkonecvc =  rootView.findViewById(R.id.wkonecvc);
        wkonecvclay =  rootView.findViewById(R.id.wkonecvclay);
        wkoneimage = rootView.findViewById(R.id.wkoneimage);
        wkonename =  rootView.findViewById(R.id.wkonename);

        // Each slot's binding has six lookups: container, cvc text, cvc container, picture, name
        // and credits text.
        wkonecredits = rootView.findViewById(R.id.wkonecredits);
        wktwolay = rootView.findViewById(R.id.wktwolay);
        wktwocvc = rootView.findViewById(R.id.wktwocvc);
        wktwocvclay = rootView.findViewById(R.id.wktwocvclay);
        wktwoimage = rootView.findViewById(R.id.wktwoimage);
        wktwoname = rootView.findViewById(R.id.wktwoname);
        wktwocredits = rootView.findViewById(R.id.wktwocredits);
        wkthreelay = rootView.findViewById(R.id.wkthreelay);
        wkthreecvc = rootView.findViewById(R.id.wkthreecvc);
        wkthreecvclay = rootView.findViewById(R.id.wkthreecvclay);
        wkthreeimage = rootView.findViewById(R.id.wkthreeimage);
        wkthreename = rootView.findViewById(R.id.wkthreename);
        wkthreecredits= rootView.findViewById(R.id.wkthreecredits);
        wkfourlay = rootView.findViewById(R.id.wkfourlay);
        wkfourcvc = rootView.findViewById(R.id.wkfourcvc);
        wkfourcvclay = rootView.findViewById(R.id.wkfourcvclay);
        wkfourimage = rootView.findViewById(R.id.wkfourimage);
        wkfourname = rootView.findViewById(R.id.wkfourname);
        wkfourcredits = rootView.findViewById(R.id.wkfourcredits);
        wkfivelay = rootView.findViewById(R.id.wkfivelay);
        wkfivecvc = rootView.findViewById(R.id.wkfivecvc);
        wkfivecvclay = rootView.findViewById(R.id.wkfivecvclay);
        wkfiveimage = rootView.findViewById(R.id.wkfiveimage);
        wkfivename= rootView.findViewById(R.id.wkfivename);
        wkfivecredits = rootView.findViewById(R.id.wkfivecredits);
        // BAT slots one to six, bound in the same six-lookup order as the WK slots.
        batonelay = rootView.findViewById(R.id.batonelay);
        batonecvc = rootView.findViewById(R.id.batonecvc);
        batonecvclay = rootView.findViewById(R.id.batonecvclay);
        batoneimage = rootView.findViewById(R.id.batoneimage);
        batonename= rootView.findViewById(R.id.batonename);
        batonecredits = rootView.findViewById(R.id.batonecredits);
        battwolay = rootView.findViewById(R.id.battwolay);
        battwocvc = rootView.findViewById(R.id.battwocvc);
        battwocvclay =  rootView.findViewById(R.id.battwocvclay);
        battwoimage = rootView.findViewById(R.id.battwoimage);
        battwoname = rootView.findViewById(R.id.battwoname);
        battwocredits = rootView.findViewById(R.id.battwocredits);
        batthreelay = rootView.findViewById(R.id.batthreelay);
        batthreecvc = rootView.findViewById(R.id.batthreecvc);
        batthreecvclay = rootView.findViewById(R.id.batthreecvclay);
        batthreeimage = rootView.findViewById(R.id.batthreeimage);
        batthreename = rootView.findViewById(R.id.batthreename);
        batthreecredits = rootView.findViewById(R.id.batthreecredits);
        batfourlay = rootView.findViewById(R.id.batfourlay);
        batfourcvc = rootView.findViewById(R.id.batfourcvc);
        batfourcvclay = rootView.findViewById(R.id.batfourcvclay);
        batfourimage = rootView.findViewById(R.id.batfourimage);
        batfourname = rootView.findViewById(R.id.batfourname);
        batfourcredits = rootView.findViewById(R.id.batfourcredits);
        batfivelay = rootView.findViewById(R.id.batfivelay);
        batfivecvc = rootView.findViewById(R.id.batfivecvc);
        batfivecvclay = rootView.findViewById(R.id.batfivecvclay);
        batfiveimage = rootView.findViewById(R.id.batfiveimage);
        batfivename = rootView.findViewById(R.id.batfivename);
        batfivecredits = rootView.findViewById(R.id.batfivecredits);
        batsixlay = rootView.findViewById(R.id.batsixlay);
        batsixcvc = rootView.findViewById(R.id.batsixcvc);
        batsixcvclay = rootView.findViewById(R.id.batsixcvclay);
        batsiximage = rootView.findViewById(R.id.batsiximage);
        batsixname = rootView.findViewById(R.id.batsixname);
        batsixcredits = rootView.findViewById(R.id.batsixcredits);
        // ALR slots one to five.
        alronelay = rootView.findViewById(R.id.alronelay);
        alronecvc = rootView.findViewById(R.id.alronecvc);
        alronecvclay = rootView.findViewById(R.id.alronecvclay);
        alroneimage = rootView.findViewById(R.id.alroneimage);
        alronename = rootView.findViewById(R.id.alronename);
        alronecredits = rootView.findViewById(R.id.alronecredits);
        alrtwolay = rootView.findViewById(R.id.alrtwolay);
        alrtwocvc = rootView.findViewById(R.id.alrtwocvc);
        alrtwocvclay = rootView.findViewById(R.id.alrtwocvclay);
        alrtwoimage = rootView.findViewById(R.id.alrtwoimage);
        alrtwoname = rootView.findViewById(R.id.alrtwoname);
        alrtwocredits = rootView.findViewById(R.id.alrtwocredits);
        alrthreelay = rootView.findViewById(R.id.alrthreelay);
        alrthreecvc = rootView.findViewById(R.id.alrthreecvc);
        alrthreecvclay = rootView.findViewById(R.id.alrthreecvclay);
        alrthreeimage = rootView.findViewById(R.id.alrthreeimage);
        alrthreename = rootView.findViewById(R.id.alrthreename);
        alrthreecredits = rootView.findViewById(R.id.alrthreecredits);
        alrfourlay = rootView.findViewById(R.id.alrfourlay);
        alrfourcvc = rootView.findViewById(R.id.alrfourcvc);
        alrfourcvclay = rootView.findViewById(R.id.alrfourcvclay);
        alrfourimage = rootView.findViewById(R.id.alrfourimage);
        alrfourname = rootView.findViewById(R.id.alrfourname);
        alrfourcredits = rootView.findViewById(R.id.alrfourcredits);
        alrfivelay = rootView.findViewById(R.id.alrfivelay);
        alrfivecvc = rootView.findViewById(R.id.alrfivecvc);
        alrfivecvclay = rootView.findViewById(R.id.alrfivecvclay);
        alrfiveimage = rootView.findViewById(R.id.alrfiveimage);
        alrfivename = rootView.findViewById(R.id.alrfivename);
        alrfivecredits = rootView.findViewById(R.id.alrfivecredits);
        // BOWL slots one to six.
        blronelay = rootView.findViewById(R.id.blronelay);
        blronecvc = rootView.findViewById(R.id.blronecvc);
        blronecvclay = rootView.findViewById(R.id.blronecvclay);
        blroneimage = rootView.findViewById(R.id.blroneimage);
        blronename = rootView.findViewById(R.id.blronename);
        blronecredits = rootView.findViewById(R.id.blronecredits);
        blrtwolay =  rootView.findViewById(R.id.blrtwolay);
        blrtwocvc = rootView.findViewById(R.id.blrtwocvc);
        blrtwocvclay = rootView.findViewById(R.id.blrtwocvclay);
        blrtwoimage = rootView.findViewById(R.id.blrtwoimage);
        blrtwoname = rootView.findViewById(R.id.blrtwoname);
        blrtwocredits = rootView.findViewById(R.id.blrtwocredits);
        blrthreelay = rootView.findViewById(R.id.blrthreelay);
        blrthreecvc = rootView.findViewById(R.id.blrthreecvc);
        blrthreecvclay = rootView.findViewById(R.id.blrthreecvclay);
        blrthreeimage = rootView.findViewById(R.id.blrthreeimage);
        blrthreename = rootView.findViewById(R.id.blrthreename);
        blrthreecredits = rootView.findViewById(R.id.blrthreecredits);
        blrfourlay = rootView.findViewById(R.id.blrfourlay);
        blrfourcvc = rootView.findViewById(R.id.blrfourcvc);
        blrfourcvclay = rootView.findViewById(R.id.blrfourcvclay);
        blrfourimage = rootView.findViewById(R.id.blrfourimage);
        blrfourname = rootView.findViewById(R.id.blrfourname);
        blrfourcredits = rootView.findViewById(R.id.blrfourcredits);
        blrfivelay = rootView.findViewById(R.id.blrfivelay);
        blrfivecvc =  rootView.findViewById(R.id.blrfivecvc);
        blrfivecvclay = rootView.findViewById(R.id.blrfivecvclay);
        blrfiveimage = rootView.findViewById(R.id.blrfiveimage);
        blrfivename = rootView.findViewById(R.id.blrfivename);
        blrfivecredits = rootView.findViewById(R.id.blrfivecredits);
        blrsixlay = rootView.findViewById(R.id.blrsixlay);
        blrsixcvc = rootView.findViewById(R.id.blrsixcvc);
        blrsixcvclay = rootView.findViewById(R.id.blrsixcvclay);
        blrsiximage = rootView.findViewById(R.id.blrsiximage);
        blrsixname = rootView.findViewById(R.id.blrsixname);
        blrsixcredits = rootView.findViewById(R.id.blrsixcredits);
        // WK slots six to eleven; they sit after the BOWL block here but are used by the same WK
        // branch in getteamplayers.
        wksixlay = rootView.findViewById(R.id.wksixlay);
        wksixcvc = rootView.findViewById(R.id.wksixcvc);
        wksixcvclay = rootView.findViewById(R.id.wksixcvclay);
        wksiximage = rootView.findViewById(R.id.wksiximage);
        wksixname = rootView.findViewById(R.id.wksixname);
        wksixcredits = rootView.findViewById(R.id.wksixcredits);
        wksevenlay = rootView.findViewById(R.id.wksevenlay);
        wksevencvc = rootView.findViewById(R.id.wksevencvc);
        wksevencvclay = rootView.findViewById(R.id.wksevencvclay);
        wksevenimage = rootView.findViewById(R.id.wksevenimage);
        wksevenname = rootView.findViewById(R.id.wksevenname);
        wksevencredits = rootView.findViewById(R.id.wksevencredits);
        wkeightlay = rootView.findViewById(R.id.wkeightlay);
        wkeightcvc = rootView.findViewById(R.id.wkeightcvc);
        wkeightcvclay = rootView.findViewById(R.id.wkeightcvclay);
        wkeightimage = rootView.findViewById(R.id.wkeightimage);
        wkeightname = rootView.findViewById(R.id.wkeightname);
        wkeightcredits = rootView.findViewById(R.id.wkeightcredits);
        wkninelay = rootView.findViewById(R.id.wkninelay);
        wkninecvc =  rootView.findViewById(R.id.wkninecvc);
        wkninecvclay = rootView.findViewById(R.id.wkninecvclay);
        wknineimage = rootView.findViewById(R.id.wknineimage);
        wkninename =  rootView.findViewById(R.id.wkninename);
        wkninecredits = rootView.findViewById(R.id.wkninecredits);
        wktenlay = rootView.findViewById(R.id.wktenlay);
        wktencvc = rootView.findViewById(R.id.wktencvc);
        wktencvclay = rootView.findViewById(R.id.wktencvclay);
        wktenimage = rootView.findViewById(R.id.wktenimage);
        wktenname = rootView.findViewById(R.id.wktenname);
        wktencredits = rootView.findViewById(R.id.wktencredits);
        wkelevenlay = rootView.findViewById(R.id.wkelevenlay);
        wkelevencvc =  rootView.findViewById(R.id.wkelevencvc);
        wkelevencvclay = rootView.findViewById(R.id.wkelevencvclay);
        wkelevenimage = rootView.findViewById(R.id.wkelevenimage);
        wkelevenname =  rootView.findViewById(R.id.wkelevenname);
        wkelevencredits = rootView.findViewById(R.id.wkelevencredits);
        // BAT slots seven to eleven.
        batsevenlay =  rootView.findViewById(R.id.batsevenlay);
        batsevencvc =  rootView.findViewById(R.id.batsevencvc);
        batsevencvclay = rootView.findViewById(R.id.batsevencvclay);
        batsevenimage = rootView.findViewById(R.id.batsevenimage);
        batsevenname = rootView.findViewById(R.id.batsevenname);
        batsevencredits =  rootView.findViewById(R.id.batsevencredits);
        bateightlay = rootView.findViewById(R.id.bateightlay);
        bateightcvc = rootView.findViewById(R.id.bateightcvc);
        bateightcvclay = rootView.findViewById(R.id.bateightcvclay);
        bateightimage = rootView.findViewById(R.id.bateightimage);
        bateightname = rootView.findViewById(R.id.bateightname);
        bateightcredits = rootView.findViewById(R.id.bateightcredits);
        batninelay =  rootView.findViewById(R.id.batninelay);
        batninecvc =  rootView.findViewById(R.id.batninecvc);
        batninecvclay = rootView.findViewById(R.id.batninecvclay);
        batnineimage = rootView.findViewById(R.id.batnineimage);
        batninename = rootView.findViewById(R.id.batninename);
        batninecredits = rootView.findViewById(R.id.batninecredits);
        battenlay = rootView.findViewById(R.id.battenlay);
        battencvc =  rootView.findViewById(R.id.battencvc);
        battencvclay = rootView.findViewById(R.id.battencvclay);
        battenimage = rootView.findViewById(R.id.battenimage);
        battenname = rootView.findViewById(R.id.battenname);
        battencredits = rootView.findViewById(R.id.battencredits);
        batelevenlay =  rootView.findViewById(R.id.batelevenlay);
        batelevencvc =  rootView.findViewById(R.id.batelevencvc);
        batelevencvclay = rootView.findViewById(R.id.batelevencvclay);
        batelevenimage =  rootView.findViewById(R.id.batelevenimage);
        batelevenname = rootView.findViewById(R.id.batelevenname);
        batelevencredits = rootView.findViewById(R.id.batelevencredits);
        // ALR slots six to eleven.
        alrsixlay = rootView.findViewById(R.id.alrsixlay);
        alrsixcvc =  rootView.findViewById(R.id.alrsixcvc);
        alrsixcvclay = rootView.findViewById(R.id.alrsixcvclay);
        alrsiximage = rootView.findViewById(R.id.alrsiximage);
        alrsixname = rootView.findViewById(R.id.alrsixname);
        alrsixcredits = rootView.findViewById(R.id.alrsixcredits);
        alrsevenlay = rootView.findViewById(R.id.alrsevenlay);
        alrsevencvc = rootView.findViewById(R.id.alrsevencvc);
        alrsevencvclay = rootView.findViewById(R.id.alrsevencvclay);
        alrsevenimage  = rootView.findViewById(R.id.alrsevenimage);
        alrsevenname =   rootView.findViewById(R.id.alrsevenname);
        alrsevencredits =   rootView.findViewById(R.id.alrsevencredits);
        alreightlay =  rootView.findViewById(R.id.alreightlay);
        alreightcvc = rootView.findViewById(R.id.alreightcvc);
        alreightcvclay =  rootView.findViewById(R.id.alreightcvclay);
        alreightimage =  rootView.findViewById(R.id.alreightimage);
        alreightname = rootView.findViewById(R.id.alreightname);
        alreightcredits =  rootView.findViewById(R.id.alreightcredits);
        alrninelay  = rootView.findViewById(R.id.alrninelay);
        alrninecvc = rootView.findViewById(R.id.alrninecvc);
        alrninecvclay = rootView.findViewById(R.id.alrninecvclay);
        alrnineimage = rootView.findViewById(R.id.alrnineimage);
        alrninename = rootView.findViewById(R.id.alrninename);
        alrninecredits = rootView.findViewById(R.id.alrninecredits);
        alrtenlay =  rootView.findViewById(R.id.alrtenlay);
        alrtencvc =  rootView.findViewById(R.id.alrtencvc);
        alrtencvclay = rootView.findViewById(R.id.alrtencvclay);
        alrtenimage = rootView.findViewById(R.id.alrtenimage);
        alrtenname =  rootView.findViewById(R.id.alrtenname);
        alrtencredits =  rootView.findViewById(R.id.alrtencredits);
        alrelevenlay =  rootView.findViewById(R.id.alrelevenlay);
        alrelevencvc = rootView.findViewById(R.id.alrelevencvc);
        alrelevencvclay =  rootView.findViewById(R.id.alrelevencvclay);
        alrelevenimage =  rootView.findViewById(R.id.alrelevenimage);
        alrelevenname =  rootView.findViewById(R.id.alrelevenname);
        alrelevencredits =  rootView.findViewById(R.id.alrelevencredits);
        // BOWL slots seven to eleven.
        blrsevenlay = rootView.findViewById(R.id.blrsevenlay);
        blrsevencvc =  rootView.findViewById(R.id.blrsevencvc);
        blrsevencvclay =  rootView.findViewById(R.id.blrsevencvclay);
        blrsevenimage = rootView.findViewById(R.id.blrsevenimage);
        blrsevenname =rootView.findViewById(R.id.blrsevenname);
        blrsevencredits = rootView.findViewById(R.id.blrsevencredits);
        blreightlay = rootView.findViewById(R.id.blreightlay);
        blreightcvc = rootView.findViewById(R.id.blreightcvc);
        blreightcvclay =  rootView.findViewById(R.id.blreightcvclay);
        blreightimage =  rootView.findViewById(R.id.blreightimage);
        blreightname = rootView.findViewById(R.id.blreightname);
        blreightcredits = rootView.findViewById(R.id.blreightcredits);
        blrninelay = rootView.findViewById(R.id.blrninelay);
        blrninecvc = rootView.findViewById(R.id.blrninecvc);
        blrninecvclay = rootView.findViewById(R.id.blrninecvclay);
        blrnineimage = rootView.findViewById(R.id.blrnineimage);
        blrninename =  rootView.findViewById(R.id.blrninename);
        blrninecredits = rootView.findViewById(R.id.blrninecredits);
        blrtenlay = rootView.findViewById(R.id.blrtenlay);
        blrtencvc = rootView.findViewById(R.id.blrtencvc);
        blrtencvclay = rootView.findViewById(R.id.blrtencvclay);
        blrtenimage = rootView.findViewById(R.id.blrtenimage);
        blrtenname = rootView.findViewById(R.id.blrtenname);
        blrtencredits = rootView.findViewById(R.id.blrtencredits);
        blrelevenlay =rootView.findViewById(R.id.blrelevenlay);
        blrelevencvc = rootView.findViewById(R.id.blrelevencvc);
        blrelevencvclay = rootView.findViewById(R.id.blrelevencvclay);
        blrelevenimage = rootView.findViewById(R.id.blrelevenimage);
        blrelevenname = rootView.findViewById(R.id.blrelevenname);
        blrelevencredits = rootView.findViewById(R.id.blrelevencredits);
        // Bound last, after all slot views, so that the close handler is attached before the
        // dialog is shown.
        closeground=rootView.findViewById(R.id.closeground);
        // The anonymous listener only calls dismiss, which closes the dialog and removes this
        // fragment.
        closeground.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must run after every findViewById above, because it writes straight into those fields;
        // it also relies on selectedplayers, team ids and imgurl having been set in onCreate.
        getteamplayers(selectedplayers,team1id,team2id);

        return rootView;
    }

    /**
     * Sizes the dialog window whenever the fragment starts, by which time the dialog and its
     * window exist.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not being shown as a dialog, so the window
        // calls are skipped in that case.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the dialog window fill the screen instead of
            // wrapping the ground layout.
            dialog.getWindow().setLayout(width, height);
            // Sets the same animation style as onActivityCreated again, so the window carries it
            // each time the fragment starts.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; //style id
        }}


    /**
     * Places every player into the next free slot of that player's role. Example: for [WK a, BAT
     * b, BAT c, BOWL d] the counters end at WK 1, BAT 2, BOWL 1, so a fills wk slot one, b and c
     * fill bat slots one and two, d fills blr slot one, and the ALR slots are left untouched.
     * Roles other than BAT, ALR, BOWL and WK are skipped, and a twelfth player of one role matches
     * no slot and is not shown.
     */
    private void getteamplayers(ArrayList<Fantasyteamplayer> selectedplayers,String team1id,String team2id) {
        // One counter per role, all starting at zero; each is incremented before it is compared,
        // so its value is the 1-based position of the current player among players of that role,
        // in list order.
        int totalwk=0,total_bowl=0,total_bat=0,total_allr=0;

        // The loop walks a copy of the list; addAll copies element references, so the players
        // themselves are the same objects.
        ArrayList<Fantasyteamplayer> playerListfantasy2=new ArrayList<>();
        playerListfantasy2.addAll(selectedplayers);
        for (Fantasyteamplayer np:playerListfantasy2 ){
            // Role matching ignores case, so "bat" and "Bat" also land in the BAT slots.
            if(np.getPlayertype().equalsIgnoreCase("BAT")){
                // Incremented before the slot tests: the first BAT makes total_bat 1 and selects
                // slot one.
                total_bat++;
                if(total_bat==1){
                    // The short name is written before any picture or colour decision, so it shows
                    // even when neither team id matches.
                    batonename.setText(np.getPlayershortname());
                    // The helper receives the player, a fresh StringBuilder, the " Cr" suffix and
                    // this slot's credits TextView; this method only checks its returned string
                    // for null to choose between the remote-picture path and placeholders.
                    String batone=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batonecredits);
                    // Default background is the team-one ground; it is only replaced when the
                    // player's team id matches team2id.
                    int tow=R.drawable.teamoneground;

                    // A non-null helper result allows the remote picture path; a null result goes
                    // straight to the placeholder pictures further down.
                    if(batone!=null) {
                        // An empty image name means there is no remote picture to request, so team
                        // placeholders are used instead.
                        if(np.getPlayerimage().length()>0){
                            // URL built from the stored base prefix, the "cricketplayerimage/"
                            // folder and the player.
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // The Glide request for the URL, the slot's picture view, the player
                            // and team1id go to the helper; true keeps the team-one background,
                            // false falls through to the team2id test, and a team id matching
                            // neither leaves the name background as the layout had it.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batoneimage, np, team1id)) {
                                batonename.setBackgroundResource(tow);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                tow = R.drawable.teamtwoground;
                                batonename.setBackgroundResource(tow);
                            }            }        else {
                            // Placeholder path for a player without an image name: team1id gives
                            // the team-one picture and ground, team2id gives the team-two pair,
                            // any other team id leaves both unchanged.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batoneimage.setImageResource(R.drawable.playerteamone);
                                tow = R.drawable.teamoneground;
                                batonename.setBackgroundResource(tow);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batoneimage.setImageResource(R.drawable.playerteamtwo);
                                tow = R.drawable.teamtwoground;
                                batonename.setBackgroundResource(tow);
                            }
                        }}else{
                        // Same placeholder choice as for an empty image name, taken when the
                        // credits helper returned null; no Glide request is made for this player.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batoneimage.setImageResource(R.drawable.playerteamone);
                            tow=R.drawable.teamoneground;
                            batonename.setBackgroundResource(tow);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batoneimage.setImageResource(R.drawable.playerteamtwo);
                            tow=R.drawable.teamtwoground;

                            batonename.setBackgroundResource(tow);
                        }
                    }
                    // The container is only made visible here, after the name, credits and picture
                    // are set, so empty BAT slots keep the layout's own visibility.
                    batonelay.setVisibility(View.VISIBLE);
                }else  if(total_bat==2){
                    // Second BAT player in list order lands in this slot.
                    battwoname.setText(np.getPlayershortname());

                    // Same helper call as slot one, aimed at this slot's credits view; only a null
                    // result changes the path.
                    String battwo=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", battwocredits);

                    // Team-one ground is the default until the team2id test switches it.
                    int tow=R.drawable.teamoneground;
                    if(battwo!=null) {
                        // With a non-empty image name the picture comes from the remote URL rather
                        // than a placeholder.
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True from the helper keeps the team-one background set above.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), battwoimage, np, team1id)) {
                                battwoname.setBackgroundResource(tow);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                tow = R.drawable.teamtwoground;
                                battwoname.setBackgroundResource(tow);
                            }            }        else {
                            // In this slot the placeholder choice has no second test: any team id
                            // other than team1id, including one matching neither team, gets the
                            // team-two picture and ground.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                battwoimage.setImageResource(R.drawable.playerteamone);
                                tow = R.drawable.teamoneground;
                                battwoname.setBackgroundResource(tow);
                            } else {
                                // Reached for every player whose team id is not team1id; for
                                // example a team id of "X" with teams "A" and "B" still shows the
                                // team-two look.
                                battwoimage.setImageResource(R.drawable.playerteamtwo);
                                tow = R.drawable.teamtwoground;
                                battwoname.setBackgroundResource(tow);
                            }
                        }    }else{
                        // Null credits result: again team1id gives team-one visuals and every
                        // other team id gives team-two visuals, with no unchanged case.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            battwoimage.setImageResource(R.drawable.playerteamone);
                            tow=R.drawable.teamoneground;
                            battwoname.setBackgroundResource(tow);
                        }else{
                            battwoimage.setImageResource(R.drawable.playerteamtwo);
                            tow=R.drawable.teamtwoground;
                            battwoname.setBackgroundResource(tow);
                        }
                    }
                    // Shows the second BAT slot only once it has been filled.
                    battwolay.setVisibility(View.VISIBLE);
                }else  if(total_bat==3){
                    // Third BAT player.
                    batthreename.setText(np.getPlayershortname());

                    // Credits helper for slot three; a null result sends the slot to the
                    // placeholder branch.
                    String batthree=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batthreecredits);

                    int threeo=R.drawable.teamoneground;

                    // Non-null result: choose between the remote picture and placeholders by the
                    // image name length.
                    if(batthree!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // Helper result true means team-one background; otherwise only an
                            // exact case-insensitive team2id match switches to team-two.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batthreeimage, np, team1id)) {
                                batthreename.setBackgroundResource(threeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                threeo = R.drawable.teamtwoground;
                                batthreename.setBackgroundResource(threeo);
                            }            }        else {
                            // No image name: placeholders by team, and a team id matching neither
                            // team leaves picture and background untouched.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batthreeimage.setImageResource(R.drawable.playerteamone);
                                threeo = R.drawable.teamoneground;
                                batthreename.setBackgroundResource(threeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batthreeimage.setImageResource(R.drawable.playerteamtwo);
                                threeo = R.drawable.teamtwoground;
                                batthreename.setBackgroundResource(threeo);
                            }
                        }     }else{
                        // Null credits result takes the same placeholder choice as an empty image
                        // name.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batthreeimage.setImageResource(R.drawable.playerteamone);
                            threeo=R.drawable.teamoneground;

                            batthreename.setBackgroundResource(threeo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batthreeimage.setImageResource(R.drawable.playerteamtwo);
                            threeo=R.drawable.teamtwoground;

                            batthreename.setBackgroundResource(threeo);
                        }
                    }
                    // Third BAT slot becomes visible.
                    batthreelay.setVisibility(View.VISIBLE);
                }else  if(total_bat==4){
                    // Fourth BAT player; the steps match slot three.
                    batfourname.setText(np.getPlayershortname());

                    // Helper result for slot four decides between the picture paths.
                    String batfour=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batfourcredits);

                    // Default team-one ground for this slot.
                    int fourone=R.drawable.teamoneground;

                    if(batfour!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True from the helper keeps the team-one ground; false tries team2id.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batfourimage, np, team1id)) {
                                batfourname.setBackgroundResource(fourone);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                fourone = R.drawable.teamtwoground;
                                batfourname.setBackgroundResource(fourone);
                            }  }        else {
                            // Placeholder pictures for a player with an empty image name.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batfourimage.setImageResource(R.drawable.playerteamone);
                                fourone = R.drawable.teamoneground;
                                batfourname.setBackgroundResource(fourone);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batfourimage.setImageResource(R.drawable.playerteamtwo);
                                fourone = R.drawable.teamtwoground;
                                batfourname.setBackgroundResource(fourone);
                            }
                        }

                    }else{
                        // Placeholder path when the credits helper returned null.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batfourimage.setImageResource(R.drawable.playerteamone);
                            fourone=R.drawable.teamoneground;

                            batfourname.setBackgroundResource(fourone);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batfourimage.setImageResource(R.drawable.playerteamtwo);
                            fourone=R.drawable.teamtwoground;

                            batfourname.setBackgroundResource(fourone);
                        }
                    }batfourlay.setVisibility(View.VISIBLE);
                }else  if(total_bat==5){
                    // From this slot on, the picture is first set to the team-one placeholder, so
                    // if no later branch replaces it (team id matching neither team) the slot
                    // still shows that placeholder rather than the layout's picture.
                    batfiveimage.setImageResource(R.drawable.playerteamone);
                    // Fifth BAT player's short name.
                    batfivename.setText(np.getPlayershortname());
                    // Credits helper for slot five; only a null result matters to the branching.
                    String batfive=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batfivecredits);

                    int fiveo=R.drawable.teamoneground;
                    // A non-null result allows the remote-picture path.
                    if(batfive!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);


                            // True keeps the team-one ground; a false result with a team2id match
                            // switches to the team-two ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batfiveimage, np, team1id)) {
                                batfivename.setBackgroundResource(fiveo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                fiveo = R.drawable.teamtwoground;
                                batfivename.setBackgroundResource(fiveo);
                            }            }        else {
                            // Empty image name: the preset team-one picture is overwritten only
                            // for a team2id match, since the team1id branch sets the same picture
                            // again.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batfiveimage.setImageResource(R.drawable.playerteamone);
                                fiveo = R.drawable.teamoneground;
                                batfivename.setBackgroundResource(fiveo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batfiveimage.setImageResource(R.drawable.playerteamtwo);
                                fiveo = R.drawable.teamtwoground;
                                batfivename.setBackgroundResource(fiveo);
                            }
                        }   }else{
                        // Null credits result: same placeholder choice, starting from the preset
                        // team-one picture.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batfiveimage.setImageResource(R.drawable.playerteamone);
                            fiveo=R.drawable.teamoneground;

                            batfivename.setBackgroundResource(fiveo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batfiveimage.setImageResource(R.drawable.playerteamtwo);
                            fiveo=R.drawable.teamtwoground;
                            batfivename.setBackgroundResource(fiveo);
                        }
                    }    batfivelay.setVisibility(View.VISIBLE);
                }else  if(total_bat==6){
                    // Team-one placeholder preset for slot six, kept if no later branch changes
                    // it.
                    batsiximage.setImageResource(R.drawable.playerteamone);
                    batsixname.setText(np.getPlayershortname());
                    // Sixth BAT player's credits helper call.
                    String six=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batsixcredits);

                    int sixo=R.drawable.teamoneground;

                    // Path choice on the helper result, as in the earlier slots.
                    if(six!=null) {
                        if(np.getPlayerimage().length()>0) {
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // The helper's boolean picks the team-one ground; otherwise a team2id
                            // match picks the team-two ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batsiximage, np, team1id)) {
                                batsixname.setBackgroundResource(sixo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                sixo = R.drawable.teamtwoground;
                                batsixname.setBackgroundResource(sixo);
                            }
                        }     else {
                            // No image name: placeholders chosen by team id.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batsiximage.setImageResource(R.drawable.playerteamone);
                                sixo = R.drawable.teamoneground;
                                batsixname.setBackgroundResource(sixo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batsiximage.setImageResource(R.drawable.playerteamtwo);
                                sixo = R.drawable.teamtwoground;
                                batsixname.setBackgroundResource(sixo);
                            }
                        }        }else{
                        // Credits helper gave null: placeholder choice as above.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batsiximage.setImageResource(R.drawable.playerteamone);
                            sixo=R.drawable.teamoneground;
                            batsixname.setBackgroundResource(sixo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batsiximage.setImageResource(R.drawable.playerteamtwo);
                            sixo=R.drawable.teamtwoground;
                            batsixname.setBackgroundResource(sixo);
                        }
                    }
                    // Sixth BAT slot becomes visible.
                    batsixlay.setVisibility(View.VISIBLE);
                }else  if(total_bat==7){
                    // Seventh BAT slot: team-one placeholder preset before the team decision.
                    batsevenimage.setImageResource(R.drawable.playerteamone);
                    batsevenname.setText(np.getPlayershortname());
                    // Seventh BAT player's credits helper call, pointed at this slot's credits
                    // view.
                    String sevenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batsevencredits);

                    int sevenco=R.drawable.teamoneground;

                    // A null result skips the remote picture and the URL is never built.
                    if(sevenc!=null) {
                        if(np.getPlayerimage().length()>0) {
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Helper result decides the name background: true keeps team one,
                            // false tests team2id.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batsevenimage, np, team1id)) {
                                batsevenname.setBackgroundResource(sevenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                sevenco = R.drawable.teamtwoground;
                                batsevenname.setBackgroundResource(sevenco);
                            }
                        } else {
                            // Empty image name: team1id or team2id placeholders, the preset
                            // otherwise.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batsevenimage.setImageResource(R.drawable.playerteamone);
                                sevenco = R.drawable.teamoneground;
                                batsevenname.setBackgroundResource(sevenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batsevenimage.setImageResource(R.drawable.playerteamtwo);
                                sevenco = R.drawable.teamtwoground;
                                batsevenname.setBackgroundResource(sevenco);
                            }
                        }  }else{
                        // Null credits result: placeholder choice by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batsevenimage.setImageResource(R.drawable.playerteamone);
                            sevenco=R.drawable.teamoneground;
                            batsevenname.setBackgroundResource(sevenco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batsevenimage.setImageResource(R.drawable.playerteamtwo);
                            sevenco=R.drawable.teamtwoground;
                            batsevenname.setBackgroundResource(sevenco);
                        }
                    }
                    // Seventh BAT slot becomes visible.
                    batsevenlay.setVisibility(View.VISIBLE);
                } else  if(total_bat==8){
                    // Eighth BAT slot, with the team-one placeholder preset first.
                    bateightimage.setImageResource(R.drawable.playerteamone);
                    bateightname.setText(np.getPlayershortname());
                    // Eighth BAT player's credits helper call.
                    String eightc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", bateightcredits);
                    int eightco=R.drawable.teamoneground;

                    // Path choice on the helper's result.
                    if(eightc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True from the helper keeps the team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), bateightimage, np, team1id)) {
                                bateightname.setBackgroundResource(eightco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                eightco = R.drawable.teamtwoground;
                                bateightname.setBackgroundResource(eightco);
                            }
                        }     else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                bateightimage.setImageResource(R.drawable.playerteamone);
                                eightco = R.drawable.teamoneground;
                                bateightname.setBackgroundResource(eightco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                bateightimage.setImageResource(R.drawable.playerteamtwo);
                                eightco = R.drawable.teamtwoground;
                                bateightname.setBackgroundResource(eightco);
                            }
                        }  }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            bateightimage.setImageResource(R.drawable.playerteamone);
                            eightco=R.drawable.teamoneground;
                            bateightname.setBackgroundResource(eightco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            bateightimage.setImageResource(R.drawable.playerteamtwo);
                            eightco=R.drawable.teamtwoground;
                            bateightname.setBackgroundResource(eightco);
                        }
                    }
                    // Eighth BAT slot becomes visible.
                    bateightlay.setVisibility(View.VISIBLE);
                }else  if(total_bat==9){
                    // Ninth BAT slot, preset to the team-one placeholder.
                    batnineimage.setImageResource(R.drawable.playerteamone);
                    batninename.setText(np.getPlayershortname());
                    // Credits helper call for slot nine.
                    String ninec=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batninecredits);
                    int nineco=R.drawable.teamoneground;

                    // Non-null helper result: remote picture or placeholders by image name length.
                    if(ninec!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Team colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batnineimage, np, team1id)) {
                                batninename.setBackgroundResource(nineco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                nineco = R.drawable.teamtwoground;
                                batninename.setBackgroundResource(nineco);
                            }}
                        else{
                            // No image name: placeholders by team id.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batnineimage.setImageResource(R.drawable.playerteamone);
                                nineco = R.drawable.teamoneground;
                                batninename.setBackgroundResource(nineco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batnineimage.setImageResource(R.drawable.playerteamtwo);
                                nineco = R.drawable.teamtwoground;
                                batninename.setBackgroundResource(nineco);
                            }
                        }       }else{
                        // Null credits result: the same placeholder logic.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batnineimage.setImageResource(R.drawable.playerteamone);
                            nineco=R.drawable.teamoneground;
                            batninename.setBackgroundResource(nineco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batnineimage.setImageResource(R.drawable.playerteamtwo);
                            nineco=R.drawable.teamtwoground;
                            batninename.setBackgroundResource(nineco);
                        }
                    }
                    // Ninth BAT slot becomes visible.
                    batninelay.setVisibility(View.VISIBLE);
                }else  if(total_bat==10){
                    // Tenth BAT slot, preset to the team-one placeholder.
                    battenimage.setImageResource(R.drawable.playerteamone);
                    battenname.setText(np.getPlayershortname());
                    // Credits helper call for slot ten.
                    String tenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", battencredits);
                    int tenco=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(tenc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground; false and a team2id match gives team-two
                            // ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), battenimage, np, team1id)) {
                                battenname.setBackgroundResource(tenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                tenco = R.drawable.teamtwoground;
                                battenname.setBackgroundResource(tenco);
                            }  }        else{
                            // Empty image name: placeholder by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                battenimage.setImageResource(R.drawable.playerteamone);
                                tenco = R.drawable.teamoneground;
                                battenname.setBackgroundResource(tenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                battenimage.setImageResource(R.drawable.playerteamtwo);
                                tenco = R.drawable.teamtwoground;
                                battenname.setBackgroundResource(tenco);
                            }
                        }       }else{
                        // Null credits result: placeholder by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            battenimage.setImageResource(R.drawable.playerteamone);
                            tenco=R.drawable.teamoneground;
                            battenname.setBackgroundResource(tenco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            battenimage.setImageResource(R.drawable.playerteamtwo);
                            tenco=R.drawable.teamtwoground;
                            battenname.setBackgroundResource(tenco);
                        }
                    }
                    // Tenth BAT slot becomes visible.
                    battenlay.setVisibility(View.VISIBLE);
                }else if(total_bat==11){
                    // Eleventh and last BAT slot; a twelfth BAT player raises total_bat to 12,
                    // matches no branch and is not displayed.
                    batelevenimage.setImageResource(R.drawable.playerteamone);
                    batelevenname.setText(np.getPlayershortname());

                    // Credits helper call for the last BAT slot.
                    String elevenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", batelevencredits);
                    int elevenco=R.drawable.teamoneground;

                    // Non-null helper result and a non-empty image name lead to the remote
                    // picture.
                    if(elevenc!=null) {if(np.getPlayerimage().length()>0){
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                        // Helper result decides the ground colour as in the other slots.
                        if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), batelevenimage, np, team1id)) {
                            batelevenname.setBackgroundResource(elevenco);
                        } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                            elevenco = R.drawable.teamtwoground;
                            batelevenname.setBackgroundResource(elevenco);
                        }}
                    else{
                            // Empty image name: placeholder by team id.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                batelevenimage.setImageResource(R.drawable.playerteamone);
                                elevenco = R.drawable.teamoneground;
                                batelevenname.setBackgroundResource(elevenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                batelevenimage.setImageResource(R.drawable.playerteamtwo);
                                elevenco = R.drawable.teamtwoground;
                                batelevenname.setBackgroundResource(elevenco);
                            }
                        }        }else{
                        // Null credits result: placeholder by team id.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            batelevenimage.setImageResource(R.drawable.playerteamone);
                            elevenco=R.drawable.teamoneground;
                            batelevenname.setBackgroundResource(elevenco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            batelevenimage.setImageResource(R.drawable.playerteamtwo);
                            elevenco=R.drawable.teamtwoground;
                            batelevenname.setBackgroundResource(elevenco);
                        }
                    }
                    // Last BAT slot becomes visible.
                    batelevenlay.setVisibility(View.VISIBLE);
                }
            } else if(np.getPlayertype().equalsIgnoreCase("ALR")){
                // ALR counter, separate from the BAT one: a list of BAT, ALR, BAT fills bat one,
                // alr one and bat two.
                total_allr++;

                // First ALR player. Unlike BAT slots five onward, no ALR slot presets a
                // placeholder, so a team id matching neither team leaves the layout's picture.
                if(total_allr==1){
                    // Short name is set before the picture decision.
                    alronename.setText(np.getPlayershortname());

                    // Credits helper for ALR slot one; a null return selects placeholders.
                    String none=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alronecredits);
                    // Team-one ground by default.
                    int noneo=R.drawable.teamoneground;
                    // Non-null result allows the remote picture path.
                    if(none!=null) {
                        // A non-empty image name requests a remote picture.
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps the team-one ground; false falls back to a team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alroneimage, np, team1id)) {
                                alronename.setBackgroundResource(noneo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                noneo = R.drawable.teamtwoground;
                                alronename.setBackgroundResource(noneo);
                            }       }
                        else {
                            // Empty image name: team1id or team2id placeholders, nothing for any
                            // other team id.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alroneimage.setImageResource(R.drawable.playerteamone);
                                noneo = R.drawable.teamoneground;
                                alronename.setBackgroundResource(noneo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alroneimage.setImageResource(R.drawable.playerteamtwo);
                                noneo = R.drawable.teamtwoground;
                                alronename.setBackgroundResource(noneo);
                            }
                        }   }else{
                        // Null credits result: same placeholder choice.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alroneimage.setImageResource(R.drawable.playerteamone);
                            noneo=R.drawable.teamoneground;

                            alronename.setBackgroundResource(noneo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alroneimage.setImageResource(R.drawable.playerteamtwo);
                            noneo=R.drawable.teamtwoground;

                            alronename.setBackgroundResource(noneo);
                        }
                    }
                    // First ALR slot becomes visible once filled.
                    alronelay.setVisibility(View.VISIBLE);
                }else  if(total_allr==2){
                    // Second ALR player.
                    alrtwoname.setText(np.getPlayershortname());
                    // Credits helper for ALR slot two.
                    String two=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrtwocredits);
                    // Team-one ground default.
                    int twoo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(two!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);


                            // True from the helper keeps the team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrtwoimage, np, team1id)) {
                                alrtwoname.setBackgroundResource(twoo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                twoo = R.drawable.teamtwoground;
                                alrtwoname.setBackgroundResource(twoo);
                            }          }    else {
                            // Empty image name: placeholders by team id.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrtwoimage.setImageResource(R.drawable.playerteamone);
                                twoo = R.drawable.teamoneground;
                                alrtwoname.setBackgroundResource(twoo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                                twoo = R.drawable.teamtwoground;
                                alrtwoname.setBackgroundResource(twoo);
                            }
                        }   }else{
                        // Null credits result: placeholders by team id.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrtwoimage.setImageResource(R.drawable.playerteamone);
                            twoo=R.drawable.teamoneground;

                            alrtwoname.setBackgroundResource(twoo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            twoo=R.drawable.teamtwoground;

                            alrtwoname.setBackgroundResource(twoo);
                        }
                    }
                    // Second ALR slot becomes visible.
                    alrtwolay.setVisibility(View.VISIBLE);
                }else  if(total_allr==3){
                    // Third ALR player.
                    alrthreename.setText(np.getPlayershortname());
                    // Credits helper for ALR slot three.
                    String alrthree=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrthreecredits);

                    int alrthreeo=R.drawable.teamoneground;
                    // Non-null result: remote picture or placeholder by image name length.
                    if(alrthree!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrthreeimage, np, team1id)) {
                                alrthreename.setBackgroundResource(alrthreeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrthreeo = R.drawable.teamtwoground;
                                alrthreename.setBackgroundResource(alrthreeo);
                            }}
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrthreeimage.setImageResource(R.drawable.playerteamone);
                                alrthreeo = R.drawable.teamoneground;
                                alrthreename.setBackgroundResource(alrthreeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                                alrthreeo = R.drawable.teamtwoground;
                                alrthreename.setBackgroundResource(alrthreeo);
                            }
                        }        }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrthreeimage.setImageResource(R.drawable.playerteamone);
                            alrthreeo=R.drawable.teamoneground;
                            alrthreename.setBackgroundResource(alrthreeo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            alrthreeo=R.drawable.teamtwoground;
                            alrthreename.setBackgroundResource(alrthreeo);
                        }
                    }  alrthreelay.setVisibility(View.VISIBLE);
                }else  if(total_allr==4){
                    // Fourth ALR player.
                    alrfourname.setText(np.getPlayershortname());
                    // Credits helper for ALR slot four.
                    String alrfour=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrfourcredits);
                    int alrfourof=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(alrfour!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps the team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrfourimage, np, team1id)) {
                                alrfourname.setBackgroundResource(alrfourof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrfourof = R.drawable.teamtwoground;
                                alrfourname.setBackgroundResource(alrfourof);
                            }            }       else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrfourimage.setImageResource(R.drawable.playerteamone);
                                alrfourof = R.drawable.teamoneground;
                                alrfourname.setBackgroundResource(alrfourof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrfourimage.setImageResource(R.drawable.playerteamtwo);
                                alrfourof = R.drawable.teamtwoground;
                                alrfourname.setBackgroundResource(alrfourof);
                            }
                        }        }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrfourimage.setImageResource(R.drawable.playerteamone);
                            alrfourof=R.drawable.teamoneground;

                            alrfourname.setBackgroundResource(alrfourof);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrfourimage.setImageResource(R.drawable.playerteamtwo);
                            alrfourof=R.drawable.teamtwoground;

                            alrfourname.setBackgroundResource(alrfourof);
                        }
                    }        alrfourlay.setVisibility(View.VISIBLE);
                }else  if(total_allr==5){
                    // Fifth ALR player.
                    alrfivename.setText(np.getPlayershortname());
                    // Credits helper for ALR slot five.
                    String alrfive=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrfivecredits);
                    int alrfiveof=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(alrfive!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // Helper's boolean picks the team-one ground; else team2id is tested.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrfiveimage, np, team1id)) {
                                alrfivename.setBackgroundResource(alrfiveof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrfiveof = R.drawable.teamtwoground;
                                alrfivename.setBackgroundResource(alrfiveof);
                            }
                        }

                        else{
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrfiveimage.setImageResource(R.drawable.playerteamone);
                                alrfiveof = R.drawable.teamoneground;
                                alrfivename.setBackgroundResource(alrfiveof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                                alrfiveof = R.drawable.teamtwoground;
                                alrfivename.setBackgroundResource(alrfiveof);
                            }
                        }        }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrfiveimage.setImageResource(R.drawable.playerteamone);
                            alrfiveof=R.drawable.teamoneground;
                            alrfivename.setBackgroundResource(alrfiveof);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            alrfiveof=R.drawable.teamtwoground;
                            alrfivename.setBackgroundResource(alrfiveof);
                        }
                    }        alrfivelay.setVisibility(View.VISIBLE);
                }else  if(total_allr==6){
                    // Sixth ALR player; the slot's views were bound in the later lookup block of
                    // onCreateView.
                    alrsixname.setText(np.getPlayershortname());
                    // Credits helper for ALR slot six.
                    String alrsix=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrsixcredits);
                    int alrsixof=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(alrsix!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrsiximage, np, team1id)) {
                                alrsixname.setBackgroundResource(alrsixof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrsixof = R.drawable.teamtwoground;
                                alrsixname.setBackgroundResource(alrsixof);
                            }
                        }
                        else{
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrsiximage.setImageResource(R.drawable.playerteamone);
                                alrsixof = R.drawable.teamoneground;
                                alrsixname.setBackgroundResource(alrsixof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrsiximage.setImageResource(R.drawable.playerteamtwo);
                                alrsixof = R.drawable.teamtwoground;
                                alrsixname.setBackgroundResource(alrsixof);
                            }
                        }        }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrsiximage.setImageResource(R.drawable.playerteamone);
                            alrsixof=R.drawable.teamoneground;

                            alrsixname.setBackgroundResource(alrsixof);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrsiximage.setImageResource(R.drawable.playerteamtwo);
                            alrsixof=R.drawable.teamtwoground;

                            alrsixname.setBackgroundResource(alrsixof);
                        }
                    }        alrsixlay.setVisibility(View.VISIBLE);
                }else  if(total_allr==7){
                    // Seventh ALR player.
                    alrsevenname.setText(np.getPlayershortname());
                    // Credits helper for ALR slot seven.
                    String alrseven=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrsevencredits);
                    int alrsevenof=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(alrseven!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrsevenimage, np, team1id)) {
                                alrsevenname.setBackgroundResource(alrsevenof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrsevenof = R.drawable.teamtwoground;
                                alrsevenname.setBackgroundResource(alrsevenof);
                            }      }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrsevenimage.setImageResource(R.drawable.playerteamone);
                                alrsevenof = R.drawable.teamoneground;
                                alrsevenname.setBackgroundResource(alrsevenof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                                alrsevenof = R.drawable.teamtwoground;
                                alrsevenname.setBackgroundResource(alrsevenof);
                            }
                        }        }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrsevenimage.setImageResource(R.drawable.playerteamone);
                            alrsevenof=R.drawable.teamoneground;
                            alrsevenname.setBackgroundResource(alrsevenof);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            alrsevenof=R.drawable.teamtwoground;
                            alrsevenname.setBackgroundResource(alrsevenof);
                        }
                    }        alrsevenlay.setVisibility(View.VISIBLE);
                }else  if(total_allr==8){
                    // Eighth ALR player.
                    alreightname.setText(np.getPlayershortname());
                    // Credits helper for ALR slot eight.
                    String alreight=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alreightcredits);
                    int alreighto=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(alreight!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alreightimage, np, team1id)) {
                                alreightname.setBackgroundResource(alreighto);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alreighto = R.drawable.teamtwoground;
                                alreightname.setBackgroundResource(alreighto);
                            }      }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alreightimage.setImageResource(R.drawable.playerteamone);
                                alreighto = R.drawable.teamoneground;
                                alreightname.setBackgroundResource(alreighto);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alreightimage.setImageResource(R.drawable.playerteamtwo);
                                alreighto = R.drawable.teamtwoground;
                                alreightname.setBackgroundResource(alreighto);
                            }
                        }    }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alreightimage.setImageResource(R.drawable.playerteamone);
                            alreighto=R.drawable.teamoneground;
                            alreightname.setBackgroundResource(alreighto);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alreightimage.setImageResource(R.drawable.playerteamtwo);
                            alreighto=R.drawable.teamtwoground;
                            alreightname.setBackgroundResource(alreighto);
                        }
                    }        alreightlay.setVisibility(View.VISIBLE);
                }else  if(total_allr==9){
                    // Ninth ALR player.
                    alrninename.setText(np.getPlayershortname());
                    // Credits helper for ALR slot nine.
                    String alrnine=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrninecredits);
                    int alrnineo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(alrnine!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Helper's boolean, then the team2id test, set the ground colour.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrnineimage, np, team1id)) {
                                alrninename.setBackgroundResource(alrnineo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrnineo = R.drawable.teamtwoground;
                                alrninename.setBackgroundResource(alrnineo);
                            }      }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrnineimage.setImageResource(R.drawable.playerteamone);
                                alrnineo = R.drawable.teamoneground;
                                alrninename.setBackgroundResource(alrnineo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrnineimage.setImageResource(R.drawable.playerteamtwo);
                                alrnineo = R.drawable.teamtwoground;
                                alrninename.setBackgroundResource(alrnineo);
                            }
                        }   }
                    else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrnineimage.setImageResource(R.drawable.playerteamone);
                            alrnineo=R.drawable.teamoneground;
                            alrninename.setBackgroundResource(alrnineo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrnineimage.setImageResource(R.drawable.playerteamtwo);
                            alrnineo=R.drawable.teamtwoground;
                            alrninename.setBackgroundResource(alrnineo);
                        }
                    }alrninelay.setVisibility(View.VISIBLE);
                }else  if(total_allr==10){
                    // Tenth ALR player.
                    alrtenname.setText(np.getPlayershortname());
                    // Credits helper for ALR slot ten.
                    String alrten=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrtencredits);
                    int alrteno=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(alrten!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrtenimage, np, team1id)) {
                                alrtenname.setBackgroundResource(alrteno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrteno = R.drawable.teamtwoground;
                                alrtenname.setBackgroundResource(alrteno);
                            }      }
                        else {

                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrtenimage.setImageResource(R.drawable.playerteamone);
                                alrteno = R.drawable.teamoneground;
                                alrtenname.setBackgroundResource(alrteno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrtenimage.setImageResource(R.drawable.playerteamtwo);
                                alrteno = R.drawable.teamtwoground;
                                alrtenname.setBackgroundResource(alrteno);
                            }
                        }    }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrtenimage.setImageResource(R.drawable.playerteamone);
                            alrteno=R.drawable.teamoneground;
                            alrtenname.setBackgroundResource(alrteno);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrtenimage.setImageResource(R.drawable.playerteamtwo);
                            alrteno=R.drawable.teamtwoground;
                            alrtenname.setBackgroundResource(alrteno);
                        }
                    }        alrtenlay.setVisibility(View.VISIBLE);
                }else  if(total_allr==11){
                    // Eleventh and last ALR slot; a twelfth ALR player matches no branch and is
                    // not shown.
                    alrelevenname.setText(np.getPlayershortname());
                    // Credits helper for the last ALR slot.
                    String alreleven=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", alrelevencredits);
                    int aleleveno=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(alreleven!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), alrelevenimage, np, team1id)) {
                                alrelevenname.setBackgroundResource(aleleveno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                aleleveno = R.drawable.teamtwoground;
                                alrelevenname.setBackgroundResource(aleleveno);
                            }        }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                alrelevenimage.setImageResource(R.drawable.playerteamone);
                                aleleveno = R.drawable.teamoneground;
                                alrelevenname.setBackgroundResource(aleleveno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                                aleleveno = R.drawable.teamtwoground;
                                alrelevenname.setBackgroundResource(aleleveno);
                            }
                        }  }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            alrelevenimage.setImageResource(R.drawable.playerteamone);
                            aleleveno=R.drawable.teamoneground;
                            alrelevenname.setBackgroundResource(aleleveno);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            alrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            aleleveno=R.drawable.teamtwoground;
                            alrelevenname.setBackgroundResource(aleleveno);
                        }
                    }        alrelevenlay.setVisibility(View.VISIBLE);

                }
            } else if(np.getPlayertype().equalsIgnoreCase("BOWL")){
                // BOWL counter, independent of the other roles; the views use the "blr" prefix.
                total_bowl++;
                // First BOWL player.
                if(total_bowl==1){
                    blronename.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot one; null selects placeholders.
                    String blrone=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blronecredits);
                    int blroneg=R.drawable.teamoneground;

                    // Non-null result allows the remote picture path.
                    if(blrone!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps the team-one ground, false tests team2id, and a team id
                            // matching neither leaves the name background as it was.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blroneimage, np, team1id)) {
                                blronename.setBackgroundResource(blroneg);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blroneg = R.drawable.teamtwoground;
                                blronename.setBackgroundResource(blroneg);
                            }
                        }
                        else {
                            // Empty image name: team1id or team2id placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blroneimage.setImageResource(R.drawable.playerteamone);
                                blroneg = R.drawable.teamoneground;
                                blronename.setBackgroundResource(blroneg);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blroneimage.setImageResource(R.drawable.playerteamtwo);
                                blroneg = R.drawable.teamtwoground;
                                blronename.setBackgroundResource(blroneg);
                            }
                        }   }else{
                        // Null credits result: same placeholder choice.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blroneimage.setImageResource(R.drawable.playerteamone);
                            blroneg=R.drawable.teamoneground;
                            blronename.setBackgroundResource(blroneg);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blroneimage.setImageResource(R.drawable.playerteamtwo);
                            blroneg=R.drawable.teamtwoground;
                            blronename.setBackgroundResource(blroneg);
                        }
                    }        blronelay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==2){

                    // Second BOWL player.
                    blrtwoname.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot two.
                    String blrtwoc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrtwocredits);
                    int blrtwoo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(blrtwoc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrtwoimage, np, team1id)) {
                                blrtwoname.setBackgroundResource(blrtwoo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrtwoo = R.drawable.teamtwoground;
                                blrtwoname.setBackgroundResource(blrtwoo);
                            }
                        }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrtwoimage.setImageResource(R.drawable.playerteamone);
                                blrtwoo = R.drawable.teamoneground;
                                blrtwoname.setBackgroundResource(blrtwoo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                                blrtwoo = R.drawable.teamtwoground;
                                blrtwoname.setBackgroundResource(blrtwoo);
                            }
                        }    }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrtwoimage.setImageResource(R.drawable.playerteamone);
                            blrtwoo=R.drawable.teamoneground;
                            blrtwoname.setBackgroundResource(blrtwoo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                            blrtwoo=R.drawable.teamtwoground;
                            blrtwoname.setBackgroundResource(blrtwoo);
                        }
                    }        blrtwolay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==3){

                    // Third BOWL player.
                    blrthreename.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot three.
                    String blrthree=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrthreecredits);
                    int blrthreeo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(blrthree!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrthreeimage, np, team1id)) {
                                blrthreename.setBackgroundResource(blrthreeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrthreeo = R.drawable.teamtwoground;
                                blrthreename.setBackgroundResource(blrthreeo);
                            }      }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrthreeimage.setImageResource(R.drawable.playerteamone);
                                blrthreeo = R.drawable.teamoneground;
                                blrthreename.setBackgroundResource(blrthreeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                                blrthreeo = R.drawable.teamtwoground;
                                blrthreename.setBackgroundResource(blrthreeo);
                            }
                        }     }
                    else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrthreeimage.setImageResource(R.drawable.playerteamone);
                            blrthreeo=R.drawable.teamoneground;
                            blrthreename.setBackgroundResource(blrthreeo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                            blrthreeo=R.drawable.teamtwoground;
                            blrthreename.setBackgroundResource(blrthreeo);
                        }
                    }       blrthreelay.setVisibility(View.VISIBLE);

                }else  if(total_bowl==4){
                    // Fourth BOWL player.
                    blrfourname.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot four.
                    String blrfour=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrfourcredits);

                    int blrfourof=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(blrfour!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrfourimage, np, team1id)) {
                                blrfourname.setBackgroundResource(blrfourof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrfourof = R.drawable.teamtwoground;
                                blrfourname.setBackgroundResource(blrfourof);
                            }    }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrfourimage.setImageResource(R.drawable.playerteamone);
                                blrfourof = R.drawable.teamoneground;
                                blrfourname.setBackgroundResource(blrfourof);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrfourimage.setImageResource(R.drawable.playerteamtwo);
                                blrfourof = R.drawable.teamtwoground;
                                blrfourname.setBackgroundResource(blrfourof);
                            }
                        }  }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrfourimage.setImageResource(R.drawable.playerteamone);
                            blrfourof=R.drawable.teamoneground;
                            blrfourname.setBackgroundResource(blrfourof);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrfourimage.setImageResource(R.drawable.playerteamtwo);
                            blrfourof=R.drawable.teamtwoground;
                            blrfourname.setBackgroundResource(blrfourof);
                        }
                    }        blrfourlay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==5){
                    // Fifth BOWL player.
                    blrfivename.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot five.
                    String blrfive=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrfivecredits);
                    int blrfiveo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(blrfive!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrfiveimage, np, team1id)) {
                                blrfivename.setBackgroundResource(blrfiveo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrfiveo = R.drawable.teamtwoground;
                                blrfivename.setBackgroundResource(blrfiveo);
                            }
                        }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrfiveimage.setImageResource(R.drawable.playerteamone);
                                blrfiveo = R.drawable.teamoneground;
                                blrfivename.setBackgroundResource(blrfiveo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                                blrfiveo = R.drawable.teamtwoground;
                                blrfivename.setBackgroundResource(blrfiveo);
                            }
                        }        }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrfiveimage.setImageResource(R.drawable.playerteamone);
                            blrfiveo=R.drawable.teamoneground;
                            blrfivename.setBackgroundResource(blrfiveo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                            blrfiveo=R.drawable.teamtwoground;
                            blrfivename.setBackgroundResource(blrfiveo);
                        }
                    }        blrfivelay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==6){
                    // Sixth BOWL player.
                    blrsixname.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot six.
                    String blrsix=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrsixcredits);
                    int blrsixo=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(blrsix!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrsiximage, np, team1id)) {
                                blrsixname.setBackgroundResource(blrsixo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrsixo = R.drawable.teamtwoground;
                                blrsixname.setBackgroundResource(blrsixo);
                            }       }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrsiximage.setImageResource(R.drawable.playerteamone);
                                blrsixo = R.drawable.teamoneground;
                                blrsixname.setBackgroundResource(blrsixo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrsiximage.setImageResource(R.drawable.playerteamtwo);
                                blrsixo = R.drawable.teamtwoground;
                                blrsixname.setBackgroundResource(blrsixo);
                            }
                        }    }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrsiximage.setImageResource(R.drawable.playerteamone);
                            blrsixo=R.drawable.teamoneground;
                            blrsixname.setBackgroundResource(blrsixo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrsiximage.setImageResource(R.drawable.playerteamtwo);
                            blrsixo=R.drawable.teamtwoground;
                            blrsixname.setBackgroundResource(blrsixo);
                        }
                    }        blrsixlay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==7){
                    // Seventh BOWL player; its views come from the later lookup block in
                    // onCreateView.
                    blrsevenname.setText(np.getPlayershortname());

                    // Credits helper for BOWL slot seven.
                    String blrsevenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrsevencredits);
                    int blrsevenco=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(blrsevenc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrsevenimage, np, team1id)) {
                                blrsevenname.setBackgroundResource(blrsevenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrsevenco = R.drawable.teamtwoground;
                                blrsevenname.setBackgroundResource(blrsevenco);
                            }    }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrsevenimage.setImageResource(R.drawable.playerteamone);
                                blrsevenco = R.drawable.teamoneground;
                                blrsevenname.setBackgroundResource(blrsevenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                                blrsevenco = R.drawable.teamtwoground;
                                blrsevenname.setBackgroundResource(blrsevenco);
                            }
                        }       }
                    else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrsevenimage.setImageResource(R.drawable.playerteamone);
                            blrsevenco=R.drawable.teamoneground;
                            blrsevenname.setBackgroundResource(blrsevenco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrsevenimage.setImageResource(R.drawable.playerteamtwo);
                            blrsevenco=R.drawable.teamtwoground;
                            blrsevenname.setBackgroundResource(blrsevenco);
                        }
                    }        blrsevenlay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==8){
                    // Eighth BOWL player.
                    blreightname.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot eight.
                    String blreightc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blreightcredits);
                    int blreightco=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(blreightc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blreightimage, np, team1id)) {
                                blreightname.setBackgroundResource(blreightco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blreightco = R.drawable.teamtwoground;
                                blreightname.setBackgroundResource(blreightco);
                            }     }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blreightimage.setImageResource(R.drawable.playerteamone);
                                blreightco = R.drawable.teamoneground;
                                blreightname.setBackgroundResource(blreightco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blreightimage.setImageResource(R.drawable.playerteamtwo);
                                blreightco = R.drawable.teamtwoground;
                                blreightname.setBackgroundResource(blreightco);
                            }
                        }     }
                    else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blreightimage.setImageResource(R.drawable.playerteamone);
                            blreightco=R.drawable.teamoneground;
                            blreightname.setBackgroundResource(blreightco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blreightimage.setImageResource(R.drawable.playerteamtwo);
                            blreightco=R.drawable.teamtwoground;
                            blreightname.setBackgroundResource(blreightco);
                        }
                    }        blreightlay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==9){
                    // Ninth BOWL player.
                    blrninename.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot nine.
                    String blrninec=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrninecredits);
                    int blrnineo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(blrninec!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrnineimage, np, team1id)) {
                                blrninename.setBackgroundResource(blrnineo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrnineo = R.drawable.teamtwoground;
                                blrninename.setBackgroundResource(blrnineo);
                            }  }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrnineimage.setImageResource(R.drawable.playerteamone);
                                blrnineo = R.drawable.teamoneground;
                                blrninename.setBackgroundResource(blrnineo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrnineimage.setImageResource(R.drawable.playerteamtwo);
                                blrnineo = R.drawable.teamtwoground;
                                blrninename.setBackgroundResource(blrnineo);
                            }
                        }    }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrnineimage.setImageResource(R.drawable.playerteamone);
                            blrnineo=R.drawable.teamoneground;
                            blrninename.setBackgroundResource(blrnineo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrnineimage.setImageResource(R.drawable.playerteamtwo);
                            blrnineo=R.drawable.teamtwoground;
                            blrninename.setBackgroundResource(blrnineo);
                        }
                    }        blrninelay.setVisibility(View.VISIBLE);
                }else if(total_bowl==10){
                    // Tenth BOWL player.
                    blrtenname.setText(np.getPlayershortname());
                    // Credits helper for BOWL slot ten.
                    String blrtenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrtencredits);
                    int blrteno=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(blrtenc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrtenimage, np, team1id)) {
                                blrtenname.setBackgroundResource(blrteno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrteno = R.drawable.teamtwoground;
                                blrtenname.setBackgroundResource(blrteno);
                            } }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrtenimage.setImageResource(R.drawable.playerteamone);
                                blrteno = R.drawable.teamoneground;
                                blrtenname.setBackgroundResource(blrteno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrtenimage.setImageResource(R.drawable.playerteamtwo);
                                blrteno = R.drawable.teamtwoground;
                                blrtenname.setBackgroundResource(blrteno);
                            }
                        }    }
                    else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrtenimage.setImageResource(R.drawable.playerteamone);
                            blrteno=R.drawable.teamoneground;
                            blrtenname.setBackgroundResource(blrteno);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrtenimage.setImageResource(R.drawable.playerteamtwo);
                            blrteno=R.drawable.teamtwoground;
                            blrtenname.setBackgroundResource(blrteno);
                        }
                    }        blrtenlay.setVisibility(View.VISIBLE);
                }else  if(total_bowl==11){

                    // Eleventh and last BOWL slot; further BOWL players are not displayed.
                    blrelevenname.setText(np.getPlayershortname());
                    // Credits helper for the last BOWL slot.
                    String blrelevenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", blrelevencredits);
                    int blreleveno=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(blrelevenc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), blrelevenimage, np, team1id)) {
                                blrelevenname.setBackgroundResource(blreleveno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blreleveno = R.drawable.teamtwoground;
                                blrelevenname.setBackgroundResource(blreleveno);
                            }   }
                        else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                blrelevenimage.setImageResource(R.drawable.playerteamone);
                                blreleveno = R.drawable.teamoneground;
                                blrelevenname.setBackgroundResource(blreleveno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                                blreleveno = R.drawable.teamtwoground;
                                blrelevenname.setBackgroundResource(blreleveno);
                            }
                        }     }
                    else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            blrelevenimage.setImageResource(R.drawable.playerteamone);
                            blreleveno=R.drawable.teamoneground;
                            blrelevenname.setBackgroundResource(blreleveno);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            blrelevenimage.setImageResource(R.drawable.playerteamtwo);
                            blreleveno=R.drawable.teamtwoground;
                            blrelevenname.setBackgroundResource(blreleveno);
                        }
                    }     blrelevenlay.setVisibility(View.VISIBLE);
                }
            } else if(np.getPlayertype().equalsIgnoreCase("WK")){
                // WK counter, tested last in the role chain; a player whose type is none of the
                // four roles falls through every test and is ignored.
                totalwk++;
                // First WK player.
                if(totalwk==1){
                    // Short name set before the picture decision.
                    wkonename.setText(np.getPlayershortname());
                    // Credits helper for WK slot one; null selects placeholders.
                    String wkonec=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkonecredits);
                    int wkoneo=R.drawable.teamoneground;

                    // Non-null result allows the remote picture path.
                    if(wkonec!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);
                            // True keeps the team-one ground; false tests team2id, and a team id
                            // matching neither leaves the background unchanged.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkoneimage, np, team1id)) {
                                wkonename.setBackgroundResource(wkoneo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkoneo = R.drawable.teamtwoground;
                                wkonename.setBackgroundResource(wkoneo);
                            }
                        } else {
                            // Empty image name: team1id or team2id placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wkoneimage.setImageResource(R.drawable.playerteamone);
                                wkoneo = R.drawable.teamoneground;
                                wkonename.setBackgroundResource(wkoneo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkoneimage.setImageResource(R.drawable.playerteamtwo);
                                wkoneo = R.drawable.teamtwoground;
                                wkonename.setBackgroundResource(wkoneo);
                            }
                        }     } else{
                        // Null credits result: same placeholder choice.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wkoneimage.setImageResource(R.drawable.playerteamone);
                            wkoneo=R.drawable.teamoneground;
                            wkonename.setBackgroundResource(wkoneo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wkoneimage.setImageResource(R.drawable.playerteamtwo);
                            wkoneo=R.drawable.teamtwoground;
                            wkonename.setBackgroundResource(wkoneo);
                        }
                    }
                    // First WK slot becomes visible once filled.
                    wkonelay.setVisibility(View.VISIBLE);
                } else if(totalwk==2){
                    // Second WK player.
                    wktwoname.setText(np.getPlayershortname());
                    // Credits helper for WK slot two.
                    String wktwoc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wktwocredits);
                    int wktwoo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wktwoc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wktwoimage, np, team1id)) {
                                wktwoname.setBackgroundResource(wktwoo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wktwoo = R.drawable.teamtwoground;
                                wktwoname.setBackgroundResource(wktwoo);
                            }          }  else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wktwoimage.setImageResource(R.drawable.playerteamone);
                                wktwoo = R.drawable.teamoneground;
                                wktwoname.setBackgroundResource(wktwoo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wktwoimage.setImageResource(R.drawable.playerteamtwo);
                                wktwoo = R.drawable.teamtwoground;
                                wktwoname.setBackgroundResource(wktwoo);
                            }
                        }    }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wktwoimage.setImageResource(R.drawable.playerteamone);
                            wktwoo=R.drawable.teamoneground;
                            wktwoname.setBackgroundResource(wktwoo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wktwoimage.setImageResource(R.drawable.playerteamtwo);
                            wktwoo=R.drawable.teamtwoground;
                            wktwoname.setBackgroundResource(wktwoo);
                        }
                    }            wktwolay.setVisibility(View.VISIBLE);
                }else  if(totalwk==3){
                    // Third WK player.
                    wkthreename.setText(np.getPlayershortname());

                    // Credits helper for WK slot three.
                    String wkthreec=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkthreecredits);
                    int wkthreeo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wkthreec!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);


                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkthreeimage, np, team1id)) {
                                wkthreename.setBackgroundResource(wkthreeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkthreeo = R.drawable.teamtwoground;
                                wkthreename.setBackgroundResource(wkthreeo);
                            }          }
                        else  {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wkthreeimage.setImageResource(R.drawable.playerteamone);
                                wkthreeo = R.drawable.teamoneground;
                                wkthreename.setBackgroundResource(wkthreeo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                                wkthreeo = R.drawable.teamtwoground;
                                wkthreename.setBackgroundResource(wkthreeo);
                            }
                        }          }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wkthreeimage.setImageResource(R.drawable.playerteamone);
                            wkthreeo=R.drawable.teamoneground;
                            wkthreename.setBackgroundResource(wkthreeo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wkthreeimage.setImageResource(R.drawable.playerteamtwo);
                            wkthreeo=R.drawable.teamtwoground;
                            wkthreename.setBackgroundResource(wkthreeo);
                        }
                    }        wkthreelay.setVisibility(View.VISIBLE);
                }else  if(totalwk==4){
                    // Fourth WK player.
                    wkfourname.setText(np.getPlayershortname());
                    // Credits helper for WK slot four.
                    String wkfourc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkfourcredits);
                    int wkfouro=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wkfourc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkfourimage, np, team1id)) {
                                wkfourname.setBackgroundResource(wkfouro);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkfouro = R.drawable.teamtwoground;
                                wkfourname.setBackgroundResource(wkfouro);
                            }          }   else  {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wkfourimage.setImageResource(R.drawable.playerteamone);
                                wkfouro = R.drawable.teamoneground;
                                wkfourname.setBackgroundResource(wkfouro);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkfourimage.setImageResource(R.drawable.playerteamtwo);
                                wkfouro = R.drawable.teamtwoground;
                                wkfourname.setBackgroundResource(wkfouro);
                            }
                        }
                    }
                    else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wkfourimage.setImageResource(R.drawable.playerteamone);
                            wkfouro=R.drawable.teamoneground;
                            wkfourname.setBackgroundResource(wkfouro);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wkfourimage.setImageResource(R.drawable.playerteamtwo);
                            wkfouro=R.drawable.teamtwoground;
                            wkfourname.setBackgroundResource(wkfouro);
                        }
                    }wkfourlay.setVisibility(View.VISIBLE);
                }else  if(totalwk==5){
                    // Fifth WK player.
                    wkfivename.setText(np.getPlayershortname());
                    // Credits helper for WK slot five.
                    String wkfivec=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkfivecredits);
                    int wkfiveo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wkfivec!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);


                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkfiveimage, np, team1id)) {
                                wkfivename.setBackgroundResource(wkfiveo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkfiveo = R.drawable.teamtwoground;
                                wkfivename.setBackgroundResource(wkfiveo);
                            }  }
                        else{
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wkfiveimage.setImageResource(R.drawable.playerteamone);
                                wkfiveo = R.drawable.teamoneground;
                                wkfivename.setBackgroundResource(wkfiveo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                                wkfiveo = R.drawable.teamtwoground;
                                wkfivename.setBackgroundResource(wkfiveo);
                            }
                        }    }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wkfiveimage.setImageResource(R.drawable.playerteamone);
                            wkfiveo=R.drawable.teamoneground;
                            wkfivename.setBackgroundResource(wkfiveo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wkfiveimage.setImageResource(R.drawable.playerteamtwo);
                            wkfiveo=R.drawable.teamtwoground;
                            wkfivename.setBackgroundResource(wkfiveo);
                        }
                    }        wkfivelay.setVisibility(View.VISIBLE);
                }else  if(totalwk==6){
                    // Sixth WK player; slots six to eleven use views from the later lookup block
                    // of onCreateView.
                    wksixname.setText(np.getPlayershortname());
                    // Credits helper for WK slot six.
                    String wksixc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wksixcredits);

                    int wksixo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wksixc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);


                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wksiximage, np, team1id)) {
                                wksixname.setBackgroundResource(wksixo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wksixo = R.drawable.teamtwoground;
                                wksixname.setBackgroundResource(wksixo);
                            }          }
                        else  {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wksiximage.setImageResource(R.drawable.playerteamone);
                                wksixo = R.drawable.teamoneground;
                                wksixname.setBackgroundResource(wksixo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wksiximage.setImageResource(R.drawable.playerteamtwo);
                                wksixo = R.drawable.teamtwoground;
                                wksixname.setBackgroundResource(wksixo);
                            }
                        }    }else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wksiximage.setImageResource(R.drawable.playerteamone);
                            wksixo=R.drawable.teamoneground;
                            wksixname.setBackgroundResource(wksixo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wksiximage.setImageResource(R.drawable.playerteamtwo);
                            wksixo=R.drawable.teamtwoground;
                            wksixname.setBackgroundResource(wksixo);
                        }
                    }
                    // Sixth WK slot becomes visible.
                    wksixlay.setVisibility(View.VISIBLE);
                }else  if(totalwk==7){
                    // Seventh WK player.
                    wksevenname.setText(np.getPlayershortname());
                    // Credits helper for WK slot seven.
                    String wksevenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wksevencredits);
                    int wksevenco=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wksevenc!=null) {if(np.getPlayerimage().length()>0){
                        String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                        // Ground colour from the helper's boolean, then the team2id test.
                        if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wksevenimage, np, team1id)) {
                            wksevenname.setBackgroundResource(wksevenco);
                        } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                            wksevenco = R.drawable.teamtwoground;
                            wksevenname.setBackgroundResource(wksevenco);
                        }            }
                    else{
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wksevenimage.setImageResource(R.drawable.playerteamone);
                                wksevenco = R.drawable.teamoneground;
                                wksevenname.setBackgroundResource(wksevenco);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wksevenimage.setImageResource(R.drawable.playerteamtwo);
                                wksevenco = R.drawable.teamtwoground;
                                wksevenname.setBackgroundResource(wksevenco);
                            }
                    }    } else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wksevenimage.setImageResource(R.drawable.playerteamone);
                            wksevenco=R.drawable.teamoneground;
                            wksevenname.setBackgroundResource(wksevenco);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wksevenimage.setImageResource(R.drawable.playerteamtwo);
                            wksevenco=R.drawable.teamtwoground;
                            wksevenname.setBackgroundResource(wksevenco);
                        }
                    }        wksevenlay.setVisibility(View.VISIBLE);
                }else  if(totalwk==8){
                    // Eighth WK player.
                    wkeightname.setText(np.getPlayershortname());
                    // Credits helper for WK slot eight.
                    String wkeightc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkeightcredits);
                    int wkeighto=R.drawable.teamoneground;
                    // Path choice on the helper result.
                    if(wkeightc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkeightimage, np, team1id)) {
                                wkeightname.setBackgroundResource(wkeighto);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkeighto = R.drawable.teamtwoground;
                                wkeightname.setBackgroundResource(wkeighto);
                            }          }
                        else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wkeightimage.setImageResource(R.drawable.playerteamone);
                                wkeighto = R.drawable.teamoneground;
                                wkeightname.setBackgroundResource(wkeighto);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkeightimage.setImageResource(R.drawable.playerteamtwo);
                                wkeighto = R.drawable.teamtwoground;
                                wkeightname.setBackgroundResource(wkeighto);
                            }
                        }  }
                    else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wkeightimage.setImageResource(R.drawable.playerteamone);
                            wkeighto=R.drawable.teamoneground;
                            wkeightname.setBackgroundResource(wkeighto);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wkeightimage.setImageResource(R.drawable.playerteamtwo);
                            wkeighto=R.drawable.teamtwoground;
                            wkeightname.setBackgroundResource(wkeighto);
                        }
                    }  wkeightlay.setVisibility(View.VISIBLE);
                }else  if(totalwk==9){
                    // Ninth WK player.
                    wkninename.setText(np.getPlayershortname());
                    // Credits helper for WK slot nine.
                    String wknine=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkninecredits);
                    int wknineo=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wknine!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wknineimage, np, team1id)) {
                                wkninename.setBackgroundResource(wknineo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wknineo = R.drawable.teamtwoground;
                                wkninename.setBackgroundResource(wknineo);
                            }
                        }
                        else    {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wknineimage.setImageResource(R.drawable.playerteamone);
                                wknineo = R.drawable.teamoneground;
                                wkninename.setBackgroundResource(wknineo);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wknineimage.setImageResource(R.drawable.playerteamtwo);
                                wknineo = R.drawable.teamtwoground;
                                wkninename.setBackgroundResource(wknineo);
                            }
                        }   }
                    else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wknineimage.setImageResource(R.drawable.playerteamone);
                            wknineo=R.drawable.teamoneground;
                            wkninename.setBackgroundResource(wknineo);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wknineimage.setImageResource(R.drawable.playerteamtwo);
                            wknineo=R.drawable.teamtwoground;
                            wkninename.setBackgroundResource(wknineo);
                        }
                    }        wkninelay.setVisibility(View.VISIBLE);
                }else  if(totalwk==10){
                    // Tenth WK player.
                    wktenname.setText(np.getPlayershortname());
                    // Credits helper for WK slot ten.
                    String wktenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wktencredits);
                    int wkteno=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wktenc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // True keeps team-one ground.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wktenimage, np, team1id)) {
                                wktenname.setBackgroundResource(wkteno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkteno = R.drawable.teamtwoground;
                                wktenname.setBackgroundResource(wkteno);
                            }
                        } else {
                            // Empty image name: placeholders by team.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wktenimage.setImageResource(R.drawable.playerteamone);
                                wkteno = R.drawable.teamoneground;
                                wktenname.setBackgroundResource(wkteno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wktenimage.setImageResource(R.drawable.playerteamtwo);
                                wkteno = R.drawable.teamtwoground;
                                wktenname.setBackgroundResource(wkteno);
                            }
                        }  }
                    else{
                        // Null credits result: placeholders by team.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wktenimage.setImageResource(R.drawable.playerteamone);
                            wkteno=R.drawable.teamoneground;
                            wktenname.setBackgroundResource(wkteno);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wktenimage.setImageResource(R.drawable.playerteamtwo);
                            wkteno=R.drawable.teamtwoground;
                            wktenname.setBackgroundResource(wkteno);
                        }
                    }            wktenlay.setVisibility(View.VISIBLE);
                }else  if(totalwk==11){
                    // Eleventh and last WK slot; a twelfth WK player makes totalwk 12, matches no
                    // branch and is not displayed.
                    wkelevenname.setText(np.getPlayershortname());
                    // Credits helper for the last WK slot.
                    String wkelevenc=TeamViewHelpers.appendCreditAndGetImage(np,new StringBuilder(), " Cr", wkelevencredits);
                    int wkeleveno=R.drawable.teamoneground;

                    // Path choice on the helper result.
                    if(wkelevenc!=null) {
                        if(np.getPlayerimage().length()>0){
                            String url = TeamViewHelpers.appendPlayerImage(new StringBuilder(), imgurl, "cricketplayerimage/", np);

                            // Ground colour from the helper's boolean, then the team2id test.
                            if (TeamViewHelpers.clearImageAndMatchTeam(Glide.with(activity).load(url), wkelevenimage, np, team1id)) {
                                wkelevenname.setBackgroundResource(wkeleveno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkeleveno = R.drawable.teamtwoground;
                                wkelevenname.setBackgroundResource(wkeleveno);
                            }
                        } else {
                            // Empty image name: placeholders.
                            if (np.getTeamid().equalsIgnoreCase(team1id)) {
                                wkelevenimage.setImageResource(R.drawable.playerteamone);
                                wkeleveno = R.drawable.teamoneground;
                                wkelevenname.setBackgroundResource(wkeleveno);
                            } else if (np.getTeamid().equalsIgnoreCase(team2id)) {
                                wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                                wkeleveno = R.drawable.teamtwoground;
                                wkelevenname.setBackgroundResource(wkeleveno);
                            }
                        }    }else{
                        // Null credits result: placeholders.
                        if(np.getTeamid().equalsIgnoreCase(team1id)){
                            wkelevenimage.setImageResource(R.drawable.playerteamone);
                            wkeleveno=R.drawable.teamoneground;
                            wkelevenname.setBackgroundResource(wkeleveno);
                        }else if(np.getTeamid().equalsIgnoreCase(team2id)){
                            wkelevenimage.setImageResource(R.drawable.playerteamtwo);
                            wkeleveno=R.drawable.teamtwoground;
                            wkelevenname.setBackgroundResource(wkeleveno);
                        }
                    }        wkelevenlay.setVisibility(View.VISIBLE);
                }

            }
        }
    }

}
