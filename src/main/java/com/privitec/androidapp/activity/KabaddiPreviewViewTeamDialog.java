/*
 * Shows a full-screen dialog that previews a kabaddi fantasy team on a ground layout. onCreate
 * reads two team ids and a serialized player list from the fragment arguments. onCreateView
 * inflates the layout, binds every slot view to a field and then calls getteamplayers, which uses
 * those fields and the stored arguments, so that order is required. Each player fills the next
 * free slot of its position group with its short name, credits and a team-one or team-two look
 * picked by comparing its team id with team1id. The close image dismisses the dialog, and onStart
 * stretches its window to the full screen.
 */
package com.privitec.androidapp.activity;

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

import java.util.ArrayList;

/**
 * A DialogFragment whose state is a fixed grid of slot views plus the arguments read in onCreate;
 * all of it is set once per view creation and not changed afterwards except by the framework.
 */
public class KabaddiPreviewViewTeamDialog extends DialogFragment {

    /**
     * Each slot is a group of six views sharing a name prefix: the outer layout made visible when
     * filled, a cvc text and its layout, the player image, the name and the credits. The five bat*
     * slots take players of type DEF in arrival order.
     */
    private LinearLayout batonelay;
    private TextView batonecvc;
    private LinearLayout batonecvclay;
    private ImageView batoneimage;
    private TextView batonename;
    private TextView batonecredits;

    private LinearLayout battwolay;
    private TextView battwocvc;
    private LinearLayout battwocvclay;
    private ImageView battwoimage;
    private TextView battwoname;
    private TextView battwocredits;

    private LinearLayout batthreelay;
    private TextView batthreecvc;
    private LinearLayout batthreecvclay;
    private ImageView batthreeimage;
    private TextView batthreename;
    private TextView batthreecredits;

    private LinearLayout batfourlay;
    private TextView batfourcvc;
    private LinearLayout batfourcvclay;
    private ImageView batfourimage;
    private TextView batfourname;
    private TextView batfourcredits;

    private LinearLayout batfivelay;
    private TextView batfivecvc;
    private LinearLayout batfivecvclay;
    private ImageView batfiveimage;
    private TextView batfivename;
    private TextView batfivecredits;

    /**
     * The three alr* slots take players of type ALR; a fourth or later ALR player has no slot and
     * is not shown.
     */
    private LinearLayout alronelay;
    private TextView alronecvc;
    private LinearLayout alronecvclay;
    private ImageView alroneimage;
    private TextView alronename;
    private TextView alronecredits;

    private LinearLayout alrtwolay;
    private TextView alrtwocvc;
    private LinearLayout alrtwocvclay;
    private ImageView alrtwoimage;
    private TextView alrtwoname;
    private TextView alrtwocredits;

    private LinearLayout alrthreelay;
    private TextView alrthreecvc;
    private LinearLayout alrthreecvclay;
    private ImageView alrthreeimage;
    private TextView alrthreename;
    private TextView alrthreecredits;

    /**
     * The five blr* slots take players of type RAID; as with the bat* group, a sixth or later RAID
     * player is skipped.
     */
    private LinearLayout blronelay;
    private TextView blronecvc;
    private LinearLayout blronecvclay;
    private ImageView blroneimage;
    private TextView blronename;
    private TextView blronecredits;

    private LinearLayout blrtwolay;
    private TextView blrtwocvc;
    private LinearLayout blrtwocvclay;
    private ImageView blrtwoimage;
    private TextView blrtwoname;
    private TextView blrtwocredits;

    private LinearLayout blrthreelay;
    private TextView blrthreecvc;
    private LinearLayout blrthreecvclay;
    private ImageView blrthreeimage;
    private TextView blrthreename;
    private TextView blrthreecredits;

    private LinearLayout blrfourlay;
    private TextView blrfourcvc;
    private LinearLayout blrfourcvclay;
    private ImageView blrfourimage;
    private TextView blrfourname;
    private TextView blrfourcredits;

    private LinearLayout blrfivelay;
    private TextView blrfivecvc;
    private LinearLayout blrfivecvclay;
    private ImageView blrfiveimage;
    private TextView blrfivename;
    private TextView blrfivecredits;

    /**
     * Close button; its click listener, set in onCreateView, dismisses the dialog.
     */
    private ImageView closeground;
    String matchid;

    /**
     * Both ids come from the arguments in onCreate; only team1id is passed on to getteamplayers as
     * the team that gets the team-one look.
     */
    private String team1id;
    private String team2id;

    /**
     * The list cast from the "selectedplayer" argument; it must be present, since getteamplayers
     * copies it with addAll and would throw on null.
     */
    private ArrayList<Fantasyteamplayer> selectedplayers;

    /**
     * The framework recreates fragments through a public no-argument constructor, which is why all
     * input arrives through the arguments Bundle instead of constructor parameters.
     */
    public KabaddiPreviewViewTeamDialog(){}

    /**
     * Sets the window animation once the dialog exists; onStart sets the same style again on each
     * start.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is not null-checked here, unlike in onStart, so this fragment is expected to
        // be shown as a dialog rather than embedded as a plain view.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.MY_DIALOG);
        // getArguments() must be non-null and carry "team1id", "team2id" and "selectedplayer"; a
        // missing id reads as null, and a null teamid makes every equalsIgnoreCase test in
        // getteamplayers false, so all players then get the team-two look.
        team1id = getArguments().getString("team1id");
        team2id = getArguments().getString("team2id");
        // Unchecked cast: the Serializable stored under "selectedplayer" has to be an ArrayList of
        // Fantasyteamplayer, or a ClassCastException is thrown here.
        selectedplayers = (ArrayList<Fantasyteamplayer>) getArguments().getSerializable("selectedplayer");
        new UserSharedPreferences(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a DialogFragment attaches the returned view itself;
        // passing true would add it to container a second time.
        View rootView = inflater.inflate(R.layout.kabaddi_grondpopup,container,false);

        // Every slot view is looked up before getteamplayers runs, because that method writes
        // straight into these fields; a slot id missing from the layout would leave its field null
        // and crash on the first player routed there.
        batonelay = (LinearLayout) rootView.findViewById(R.id.batonelay);
        batonecvc = (TextView) rootView.findViewById(R.id.batonecvc);
        batonecvclay = (LinearLayout) rootView.findViewById(R.id.batonecvclay);
        batoneimage = (ImageView) rootView.findViewById(R.id.batoneimage);
        batonename = (TextView) rootView.findViewById(R.id.batonename);
        batonecredits = (TextView) rootView.findViewById(R.id.batonecredits);

        battwolay = (LinearLayout) rootView.findViewById(R.id.battwolay);
        battwocvc = (TextView) rootView.findViewById(R.id.battwocvc);
        battwocvclay = (LinearLayout) rootView.findViewById(R.id.battwocvclay);
        battwoimage = (ImageView) rootView.findViewById(R.id.battwoimage);
        battwoname = (TextView) rootView.findViewById(R.id.battwoname);
        battwocredits = (TextView) rootView.findViewById(R.id.battwocredits);

        batthreelay = (LinearLayout) rootView.findViewById(R.id.batthreelay);
        batthreecvc = (TextView) rootView.findViewById(R.id.batthreecvc);
        batthreecvclay =(LinearLayout) rootView.findViewById(R.id.batthreecvclay);
        batthreeimage = (ImageView) rootView.findViewById(R.id.batthreeimage);
        batthreename = (TextView) rootView.findViewById(R.id.batthreename);
        batthreecredits = (TextView) rootView.findViewById(R.id.batthreecredits);

        batfourlay = (LinearLayout) rootView.findViewById(R.id.batfourlay);
        batfourcvc = (TextView) rootView.findViewById(R.id.batfourcvc);
        batfourcvclay =(LinearLayout) rootView.findViewById(R.id.batfourcvclay);
        batfourimage = (ImageView) rootView.findViewById(R.id.batfourimage);
        batfourname = (TextView) rootView.findViewById(R.id.batfourname);
        batfourcredits = (TextView) rootView.findViewById(R.id.batfourcredits);

        batfivelay = (LinearLayout) rootView.findViewById(R.id.batfivelay);
        batfivecvc = (TextView) rootView.findViewById(R.id.batfivecvc);
        batfivecvclay = (LinearLayout) rootView.findViewById(R.id.batfivecvclay);
        batfiveimage = (ImageView) rootView.findViewById(R.id.batfiveimage);
        batfivename = (TextView) rootView.findViewById(R.id.batfivename);
        batfivecredits = (TextView) rootView.findViewById(R.id.batfivecredits);

        alronelay = (LinearLayout) rootView.findViewById(R.id.alronelay);
        alronecvc = (TextView) rootView.findViewById(R.id.alronecvc);
        alronecvclay =(LinearLayout) rootView.findViewById(R.id.alronecvclay);
        alroneimage = (ImageView) rootView.findViewById(R.id.alroneimage);
        alronename = (TextView) rootView.findViewById(R.id.alronename);
        alronecredits = (TextView) rootView.findViewById(R.id.alronecredits);

        alrtwolay = (LinearLayout) rootView.findViewById(R.id.alrtwolay);
        alrtwocvc = (TextView) rootView.findViewById(R.id.alrtwocvc);
        alrtwocvclay = (LinearLayout) rootView.findViewById(R.id.alrtwocvclay);
        alrtwoimage = (ImageView) rootView.findViewById(R.id.alrtwoimage);
        alrtwoname = (TextView) rootView.findViewById(R.id.alrtwoname);
        alrtwocredits = (TextView) rootView.findViewById(R.id.alrtwocredits);

        alrthreelay = (LinearLayout) rootView.findViewById(R.id.alrthreelay);
        alrthreecvc = (TextView) rootView.findViewById(R.id.alrthreecvc);
        alrthreecvclay = (LinearLayout) rootView.findViewById(R.id.alrthreecvclay);
        alrthreeimage = (ImageView) rootView.findViewById(R.id.alrthreeimage);
        alrthreename = (TextView) rootView.findViewById(R.id.alrthreename);
        alrthreecredits = (TextView) rootView.findViewById(R.id.alrthreecredits);

        blronelay = (LinearLayout) rootView.findViewById(R.id.blronelay);
        blronecvc = (TextView) rootView.findViewById(R.id.blronecvc);
        blronecvclay = (LinearLayout) rootView.findViewById(R.id.blronecvclay);
        blroneimage = (ImageView) rootView.findViewById(R.id.blroneimage);
        blronename = (TextView) rootView.findViewById(R.id.blronename);
        blronecredits = (TextView) rootView.findViewById(R.id.blronecredits);

        blrtwolay= (LinearLayout) rootView.findViewById(R.id.blrtwolay);
        blrtwocvc = (TextView) rootView.findViewById(R.id.blrtwocvc);
        blrtwocvclay = (LinearLayout) rootView.findViewById(R.id.blrtwocvclay);
        blrtwoimage = (ImageView) rootView.findViewById(R.id.blrtwoimage);
        blrtwoname = (TextView) rootView.findViewById(R.id.blrtwoname);
        blrtwocredits = (TextView) rootView.findViewById(R.id.blrtwocredits);

        blrthreelay = (LinearLayout) rootView.findViewById(R.id.blrthreelay);
        blrthreecvc = (TextView) rootView.findViewById(R.id.blrthreecvc);
        blrthreecvclay = (LinearLayout) rootView.findViewById(R.id.blrthreecvclay);
        blrthreeimage = (ImageView) rootView.findViewById(R.id.blrthreeimage);
        blrthreename = (TextView) rootView.findViewById(R.id.blrthreename);
        blrthreecredits = (TextView) rootView.findViewById(R.id.blrthreecredits);

        blrfourlay = (LinearLayout) rootView.findViewById(R.id.blrfourlay);
        blrfourcvc = (TextView) rootView.findViewById(R.id.blrfourcvc);
        blrfourcvclay = (LinearLayout) rootView.findViewById(R.id.blrfourcvclay);
        blrfourimage = (ImageView) rootView.findViewById(R.id.blrfourimage);
        blrfourname = (TextView) rootView.findViewById(R.id.blrfourname);
        blrfourcredits = (TextView) rootView.findViewById(R.id.blrfourcredits);

        blrfivelay = (LinearLayout) rootView.findViewById(R.id.blrfivelay);
        blrfivecvc = (TextView) rootView.findViewById(R.id.blrfivecvc);
        blrfivecvclay = (LinearLayout) rootView.findViewById(R.id.blrfivecvclay);
        blrfiveimage = (ImageView) rootView.findViewById(R.id.blrfiveimage);
        blrfivename = (TextView) rootView.findViewById(R.id.blrfivename);
        blrfivecredits = (TextView) rootView.findViewById(R.id.blrfivecredits);

        closeground = (ImageView) rootView.findViewById(R.id.closeground);

        // Dismissing removes the dialog fragment; nothing else is saved or returned to the caller.
        closeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs on every onCreateView, so a recreated view is filled again from the same stored
        // arguments, with team1id as the side drawn in team-one style.
        getteamplayers(selectedplayers, team1id);
        
        // Returning the inflated root lets DialogFragment set it as the dialog content.
        return rootView;
    }

    // Fills the ground slots by player type; players of the given team get the team-one look.
    private void getteamplayers(ArrayList<Fantasyteamplayer> teamoneplayer,String teamid) {

        // The loop walks this new list holding the same player objects, in the caller's order;
        // that order decides which slot each player gets.
        ArrayList<Fantasyteamplayer> playerslist = new ArrayList<>();
        playerslist.addAll(teamoneplayer);
        // Three independent counters, one per position group; each counts players of its type seen
        // so far, and its value picks the slot. For example, with DEF A, RAID B, DEF C in that
        // order: keeper becomes 1 and A goes to the batone slot, bowlers becomes 1 and B goes to
        // blrone, then keeper becomes 2 and C goes to battwo.
        int keeper = 0;
        int bowlers = 0;
        int allrounders = 0;

        // Player types other than DEF, RAID and ALR match none of the branches and are skipped
        // without any view change; getPlayertype() must not return null, since equalsIgnoreCase is
        // called on it.
        for (Fantasyteamplayer fantasyteamplayer : playerslist) {

            // equalsIgnoreCase means "def" or "Def" also count as DEF.
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")){


                // Incremented before the slot checks, so the first DEF player sees keeper == 1;
                // from the sixth DEF player on no branch matches and the player is dropped.
                keeper++;

                // Each numbered slot follows the same pattern: set name, set credits, choose the
                // look, then make the slot layout visible.
                if (keeper == 1) {

                    batonename.setText(fantasyteamplayer.getPlayershortname());
                    // The credit value is joined as text with a " Cr" suffix, so a credit of 9
                    // shows as "9 Cr" and 8.5 as "8.5 Cr", using the default string form of
                    // whatever getPlayercredit() returns.
                    batonecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");
                    // Case-insensitive match against the team id passed in (team1id here); a match
                    // gets the team-one image and name background, any other id, including a null
                    // teamid argument, gets the team-two pair.
                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        batoneimage.setImageResource(R.drawable.playerteamone);
                        batonename.setBackgroundResource(R.drawable.teamoneground);
                    } else {
                        batoneimage.setImageResource(R.drawable.playerteamtwo);
                        batonename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Only filled slots are made visible here; slots that get no player keep
                    // whatever visibility the layout gives them.
                    batonelay.setVisibility(View.VISIBLE);
                }
                else if (keeper == 2) {
                    battwoname.setText(fantasyteamplayer.getPlayershortname());

                    battwocredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        battwoimage.setImageResource(R.drawable.playerteamone);
                        battwoname.setBackgroundResource(R.drawable.teamoneground);

                    } else {
                        battwoimage.setImageResource(R.drawable.playerteamtwo);
                        battwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Same steps as the first slot, applied to the second DEF player.
                    battwolay.setVisibility(View.VISIBLE);
                }

                else if (keeper == 3) {
                    batthreename.setText(fantasyteamplayer.getPlayershortname());
                    batthreecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");
                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        batthreeimage.setImageResource(R.drawable.playerteamone);
                        batthreename.setBackgroundResource(R.drawable.teamoneground);

                    } else {
                        batthreeimage.setImageResource(R.drawable.playerteamtwo);
                        batthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Third DEF player; the same team test picks the drawables.
                    batthreelay.setVisibility(View.VISIBLE);
                }
                else if (keeper == 4) {
                    batfourname.setText(fantasyteamplayer.getPlayershortname());
                    batfourcredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");
                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        batfourimage.setImageResource(R.drawable.playerteamone);
                        batfourname.setBackgroundResource(R.drawable.teamoneground);

                    } else {
                        batfourimage.setImageResource(R.drawable.playerteamtwo);
                        batfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Fourth DEF player.
                    batfourlay.setVisibility(View.VISIBLE);
                }
                else if (keeper == 5) {
                    // The image set here is replaced by the team check just below, so the final
                    // image still depends only on the team id.
                    batfiveimage.setImageResource(R.drawable.playerteamone);
                    batfivename.setText(fantasyteamplayer.getPlayershortname());

                    batfivecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                            batfiveimage.setImageResource(R.drawable.playerteamone);
                            batfivename.setBackgroundResource(R.drawable.teamoneground);

                        } else {
                            batfiveimage.setImageResource(R.drawable.playerteamtwo);
                            batfivename.setBackgroundResource(R.drawable.teamtwoground);
                        }
                    // The fifth DEF slot is the last in this group.
                    batfivelay.setVisibility(View.VISIBLE);
                }
            }
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID")) {

                // Counts RAID players separately from DEF, so DEF and RAID players mixed in any
                // order each fill their own slots from the first one up.
                bowlers++;

                // RAID slots repeat the DEF pattern on the blr* views: name, " Cr" credits, team
                // look, then visibility.
                if (bowlers == 1) {

                    blronename.setText(fantasyteamplayer.getPlayershortname());

                    blronecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        blroneimage.setImageResource(R.drawable.playerteamone);
                        blronename.setBackgroundResource(R.drawable.teamoneground);

                    } else {
                        blroneimage.setImageResource(R.drawable.playerteamtwo);
                        blronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // First RAID slot shown; later RAID players move on to blrtwo and beyond.
                    blronelay.setVisibility(View.VISIBLE);
                }
                else if (bowlers == 2) {
                    blrtwoname.setText(fantasyteamplayer.getPlayershortname());

                    blrtwocredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");
                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        blrtwoimage.setImageResource(R.drawable.playerteamone);
                        blrtwoname.setBackgroundResource(R.drawable.teamoneground);

                    } else {
                        blrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        blrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Second RAID slot.
                    blrtwolay.setVisibility(View.VISIBLE);
                }

                else if (bowlers == 3) {
                    blrthreename.setText(fantasyteamplayer.getPlayershortname());

                    blrthreecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        blrthreeimage.setImageResource(R.drawable.playerteamone);
                        blrthreename.setBackgroundResource(R.drawable.teamoneground);


                    } else {
                        blrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        blrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Third RAID slot.
                    blrthreelay.setVisibility(View.VISIBLE);
                }
                else if (bowlers == 4) {
                    blrfourname.setText(fantasyteamplayer.getPlayershortname());

                    blrfourcredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        blrfourimage.setImageResource(R.drawable.playerteamone);
                        blrfourname.setBackgroundResource(R.drawable.teamoneground);


                    } else {
                        blrfourimage.setImageResource(R.drawable.playerteamtwo);
                        blrfourname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Fourth RAID slot.
                    blrfourlay.setVisibility(View.VISIBLE);
                }

                else if (bowlers == 5) {
                    // As in the fifth DEF slot, this image is then overwritten by the team check,
                    // which decides the final drawable.
                    blrfiveimage.setImageResource(R.drawable.playerteamone);
                    blrfivename.setText(fantasyteamplayer.getPlayershortname());

                    blrfivecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        blrfiveimage.setImageResource(R.drawable.playerteamone);
                        blrfivename.setBackgroundResource(R.drawable.teamoneground);


                    } else {
                        blrfiveimage.setImageResource(R.drawable.playerteamtwo);
                        blrfivename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // The fifth RAID slot is the last in this group; a sixth RAID player matches
                    // no branch and is not shown.
                    blrfivelay.setVisibility(View.VISIBLE);
                }
            }

            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")) {

                // ALR players have only three slots, so this counter's values above 3 match no
                // branch and those players are skipped.
                allrounders++;

                // ALR slots use the alr* views with the same name, credits, team-look and
                // visibility steps as the other groups.
                if (allrounders == 1) {

                    alronename.setText(fantasyteamplayer.getPlayershortname());

                    alronecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        alroneimage.setImageResource(R.drawable.playerteamone);
                        alronename.setBackgroundResource(R.drawable.teamoneground);


                    } else {
                        alroneimage.setImageResource(R.drawable.playerteamtwo);
                        alronename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // First ALR slot.
                    alronelay.setVisibility(View.VISIBLE);
                }
                else if (allrounders == 2) {
                    alrtwoname.setText(fantasyteamplayer.getPlayershortname());

                    alrtwocredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        alrtwoimage.setImageResource(R.drawable.playerteamone);
                        alrtwoname.setBackgroundResource(R.drawable.teamoneground);


                    } else {
                        alrtwoimage.setImageResource(R.drawable.playerteamtwo);
                        alrtwoname.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Second ALR slot.
                    alrtwolay.setVisibility(View.VISIBLE);
                }

                else if (allrounders == 3) {
                    alrthreename.setText(fantasyteamplayer.getPlayershortname());

                    alrthreecredits.setText(fantasyteamplayer.getPlayercredit()+" Cr");

                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(teamid)) {
                        alrthreeimage.setImageResource(R.drawable.playerteamone);
                        alrthreename.setBackgroundResource(R.drawable.teamoneground);

                    } else {
                        alrthreeimage.setImageResource(R.drawable.playerteamtwo);
                        alrthreename.setBackgroundResource(R.drawable.teamtwoground);
                    }
                    // Third and last ALR slot in the layout.
                    alrthreelay.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * onStart runs each time the dialog becomes visible, after its window exists, so layout and
     * animation settings made here take effect on the shown window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so the window calls
        // are guarded.
        if (dialog != null)
        {
            // MATCH_PARENT for width and height makes the dialog window fill the screen instead of
            // wrapping the ground layout.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Sets the same animation style as onActivityCreated, so the window has it each time
            // the dialog starts.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
}
