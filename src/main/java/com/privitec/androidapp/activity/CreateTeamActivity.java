/*
 * Runs the team builder for one match. It fetches the match's players and squad rules from a
 * Retrofit service and sorts the players into wicket-keeper, batsman, all-rounder and bowler
 * lists. Those lists and limits go to a FragmentPlayerPager inside a ViewPager kept in step with a
 * TabLayout. Card taps come back through the Communication callbacks: onPlayercardSelected updates
 * the shared counters (per role, per side, in total, and credits spent against a budget of 100)
 * and the eleven top circles, then updateui sets each player's disabled flag from those counters.
 * A countdown to the fantasy close time runs from settimer and ends in a dialog that returns the
 * user to the main screen, and an optional server-styled note can link to other screens through
 * onclickHorizontal. The limits, team ids and lists are filled only when the player response
 * arrives, so the selection logic expects bindData1 to have run first.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FragmentPlayerPager;
import com.privitec.androidapp.fragment.PlayerFragmentView;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.Matchdetail;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateTeamActivity extends AppCompatActivity  implements Communication {
    /**
     * Created in settimer once the close time is known, and cancelled in onDestroy so its onFinish
     * cannot try to show the deadline dialog after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * The eleven circles along the top. After each change in onPlayercardSelected, switch_button
     * fills the circle at the new team size, or clears the circle that a removal just vacated.
     */
    ImageView button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11;
    /**
     * Root layout used as the anchor view for every snackbar this class shows.
     */
    RelativeLayout rl;
    ImageView creditsuparrow,creditsdownarrow;
    ImageView teamsuparrow,teamsdownarrow;
    ImageView playeruparrow,playerdownarrow;
    TextView creditssorttext;
    TextView teamssorttext;
    TextView playersorttext;

    TextView matchstarttime;
    CircleImageView team1flag,team2flag;
    /**
     * Shows 100 minus mincredit after each accepted pick or removal. It is written as a raw
     * double, so a sum of 88.5 shows as 11.5.
     */
    TextView remainingcredittv;

    /**
     * select_player_text holds the per-tab pick range built by setTab. matchnotetext is the
     * optional note that bindData1 styles from the response.
     */
    TextView matchnameview,select_player_text,matchnotetext;

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Set at the end of every onPlayercardSelected call to teamcount followed by /11, for example
     * 7/11.
     */
    TextView totalteamcount;


    LinearLayout act_back;



    /**
     * generalarray keeps every player from the response. bindData1 fills the four role lists from
     * it with the same object references, so a setSelect or setDisabled call on a role list entry
     * also changes the matching entry in generalarray.
     */
    public ArrayList<Fantasyteamplayer> generalarray,batsmanarray,bowlerarray,allrounderarray,wkarray;
    /**
     * Base image URL read from preferences in onCreate. bindData1 appends a sport-specific flag
     * folder and the flag file name to it.
     */
    String imgurl = "";


    String matchid;
    String matchname;
    String contestcode;
    /**
     * Starts as an empty Matchdetail in onCreate. bindData1 replaces it with the response's match
     * detail and reads team ids, names, flags, sport and close time from it.
     */
    public Matchdetail matchdetailarray;

    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    public ArrayList<Fantasyteamplayer> selectedplayers1 = null;


    /**
     * Picks per role, plus teamcount as the total. Only onPlayercardSelected changes them;
     * updateui and onClickedcardView read them against the role limits.
     */
    int batcount = 0,bowlcount = 0,wktcount = 0,allrcount =0,teamcount = 0;
    /**
     * mincredit is the credit sum of the current picks, checked against a fixed budget of 100.
     * remainingcredit only feeds the refusal snackbar when an add would overrun that budget.
     */
    double mincredit = 0,remainingcredit = 0;
    /**
     * Filled from the match detail. A pick counts toward team1count or team2count when its team id
     * matches one of these, ignoring case.
     */
    String team1id = "",team2id = "";
    TextView teamonecount,teamonename,teamtwoname,teamtwocount;
    String leagueid = "";
    String sortedtype = "", sortedparameter = "", sortedplayertype = "";

    /**
     * Fantasy close time string from the match detail. It is passed to settimer and to the pager.
     */
    String matchtime = "";
    public CreateTeamActivity CustomListView = null;



    /**
     * Per-role and per-side full flags. They are reset at the start of onPlayercardSelected and
     * set in updateui, which disables unselected cards whose flag is true.
     */
    Boolean batselected=false, wkselected=false, bowlselected=false, alrselected=false, team1selected=false, team2selected=false;

    ProgressBar progressBar;

    /**
     * Squad rules copied from the player response in bindData1; they stay -1 until then.
     * totalplayerscount is the squad size that onClickedcardView and updateui measure role
     * combinations against.
     */
    int maxnowk = -1, minnowk = -1, maxbat = -1, minbat = -1, maxalr = -1, minalr = -1, maxbowl = -1, minbowl = -1, maxteam1count = -1,minteam1count = -1, maxteam2count = -1, minteam2count = -1, totalplayerscount = -1;
    /**
     * Copied from the response and handed unchanged to the pager.
     */
    String sap11 = "";
    /**
     * Picks from each side. They are compared with maxteam1count and maxteam2count to block
     * further picks from a side that is full.
     */
    int team1count = 0,team2count = 0;
    /**
     * Retrofit client built on each getplayers call, against a base URL held in preferences.
     */
    ApiClient playersapi;
    UserSharedPreferences userSharedPreferences;

    // fetching allplayers with their players from the api
    private void getplayers(String matchid){
        // The bar is hidden again on every outcome below. On a failure or a non-2xx reply nothing
        // else happens: the role lists stay empty and no pager adapter is ever set.
        progressBar.setVisibility(View.VISIBLE);
        // ServiceGeneratorNew builds the client for the base URL that preferences hold under this
        // key.
        playersapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("getplayerstocreateteam"));
        // Sends the JSON content type, the saved login token as a bearer credential, the match id
        // from the intent (which can be null) and the app version.
        Call<GetPlayers> call = playersapi.getplayers("application/json", "Bearer "+userSharedPreferences.getLogintoken(),matchid,Constants.appversion);
        // enqueue runs the request in the background. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, which is why these callbacks can touch views directly.
        call.enqueue(new Callback<GetPlayers>() {
            @Override
            public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {
                // isSuccessful means a 2xx status. Only then is the body handed on; any other
                // status just hides the progress bar.
                if (response.isSuccessful()) {

                    progressBar.setVisibility(View.GONE);
                    GetPlayers getPlayers = response.body();
                    // bindData1 reads the body without a null check, so a successful reply has to
                    // carry a body with a player list and a match detail.
                    bindData1(getPlayers);
                }
                else{
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<GetPlayers> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    //binding and assigning data to arraylist and fragments
    private void bindData1(GetPlayers players) {
        // addAll appends, so this relies on the lists still being empty as onCreate leaves them. A
        // second call would add every player a second time.
        generalarray.addAll(players.getFantasyteamplayers());
        // Size taken once so the sorting loop below walks exactly the players just added.
        int generalarraysize = generalarray.size();
        // Replaces the placeholder from onCreate. The team ids read here decide which side counter
        // each later pick updates.
        matchdetailarray =players.getMatchdetail();
        team1id = matchdetailarray.getTeam1id();
        team2id = matchdetailarray.getTeam2id();
        matchname = matchdetailarray.getMatchname();
        matchnameview.setText(matchname);

        // Short names are written only when present; otherwise the text views keep whatever they
        // held.
        if(matchdetailarray.getTeam1shortname()!=null) {
            teamonename.setText(matchdetailarray.getTeam1shortname());
        }
        if(matchdetailarray.getTeam2shortname()!=null) {
            teamtwoname.setText(matchdetailarray.getTeam2shortname());
        }
        // Role and side limits are copied into fields, because onPlayercardSelected,
        // onClickedcardView and updateui all compare the running counts against them rather than
        // against the response.
        maxnowk = players.getMxw();
        minnowk = players.getMnw();
        maxbat = players.getMxb();
        minbat = players.getMnb();
        maxalr = players.getMxa();
        minalr = players.getMna();
        maxbowl = players.getMxbw();
        minbowl = players.getMnbw();

        maxteam1count = players.getMxt1c();
        minteam1count = players.getMnt1c();
        maxteam2count = players.getMxt2c();
        minteam2count = players.getMnt2c();

        totalplayerscount = players.getTpc();


        // Tab 0 is the wicket-keeper tab (see setTab), so the header starts with the keeper range,
        // for example Select 1 - 4 Wicket Keepers.
        select_player_text.setText("Select "+minnowk+" - "+maxnowk+" Wicket Keepers");

        // The close time is known only now, so the countdown cannot start any earlier than this
        // response.
        sap11 = players.getSap11();
        matchtime =matchdetailarray.getFantasyclosetime();


        // settimer does nothing for a null or empty close time, leaving the start-time text as it
        // was.
        settimer(matchtime);

        // loading team 1 flag
        if(matchdetailarray.getTeam1flagurl()!=null && matchdetailarray.getTeam1flagurl().length()>0) {
            String url="";
            if(matchdetailarray.getSport()!=null && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                url = imgurl + "cricketteamflags/" + matchdetailarray.getTeam1flagurl();
            } else if(matchdetailarray.getSport()!=null && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                url = imgurl + "footballteamflags/" + matchdetailarray.getTeam1flagurl();
            }
            // The response can arrive after the user has left, so no Glide load is started for an
            // activity that is finishing; the flag is hidden instead.
            if(!isFinishing() && url!=null && url.length()>0) {
                Glide.with(CreateTeamActivity.this).load(url).into(team1flag);
                team1flag.setVisibility(View.VISIBLE);
            }
            else{
                team1flag.setVisibility(View.INVISIBLE);
            }
        }
        else{
            team1flag.setVisibility(View.INVISIBLE);
        }

        // loading team 2 flag
        if(matchdetailarray.getTeam2flagurl()!=null && matchdetailarray.getTeam2flagurl().length()>0) {
            String url2="";
            if(matchdetailarray.getSport()!=null && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                url2 = imgurl + "cricketteamflags/" + matchdetailarray.getTeam2flagurl();
            } else if(matchdetailarray.getSport()!=null && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                url2 = imgurl + "footballteamflags/" + matchdetailarray.getTeam2flagurl();
            }
            if(!isFinishing() && url2!=null && url2.length()>0) {
                Glide.with(CreateTeamActivity.this).load(url2).into(team2flag);
                team2flag.setVisibility(View.VISIBLE);
            }
            else{
                team2flag.setVisibility(View.INVISIBLE);
            }
        }
        else{
            team2flag.setVisibility(View.INVISIBLE);
        }

        // assigning the players from the api arraylists
        for(int i=0;i<generalarraysize;i++)
        {

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("BAT"))
            {
                batsmanarray.add(generalarray.get(i));
                sortedtype = "ASC";
                sortedparameter = "credits";
                sortedplayertype = "BAT";

            }
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
            {
                bowlerarray.add(generalarray.get(i));
            }
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("ALR"))
            {
                allrounderarray.add(generalarray.get(i));
            }
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("WK"))
            {
                wkarray.add(generalarray.get(i));
            }
        }


        // The adapter gets the four role lists, the tab count, the match and contest ids, the
        // close time and every squad limit. Across this class the tab indices are 0 WK, 1 BAT, 2
        // ALR, 3 BOWL, which the update*count methods and setTab rely on.
        FragmentPlayerPager adapter = new FragmentPlayerPager(batsmanarray,bowlerarray,allrounderarray,wkarray, getSupportFragmentManager(), tabLayout.getTabCount(),matchid,leagueid,team1id,team2id,matchname,contestcode,matchtime,"create",maxnowk,minnowk,maxbat,minbat,maxalr,minalr,maxbowl,minbowl,maxteam1count,minteam1count,maxteam2count,minteam2count,totalplayerscount,sap11);


        viewPager.setAdapter(adapter);
        // The class indexes four tabs (0 to 3), so a limit of 4 keeps every player page alive when
        // switching instead of rebuilding it.
        viewPager.setOffscreenPageLimit(4);
        // Keeps the tab strip in step with swipes. The tab listener below does the reverse, so the
        // two stay aligned whichever one the user moves.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                setTab(tab.getPosition());
                if (tab.getPosition() == 0) {
                    PlayerFragmentView.wicketKeeperAdapter.notifyDataSetChanged();
                }
                if (tab.getPosition() == 1) {
                    PlayerFragmentView.batadapter.notifyDataSetChanged();
                }
                if (tab.getPosition() == 2) {
                    PlayerFragmentView.allRounderAdapter.notifyDataSetChanged();
                }
                if (tab.getPosition() == 3) {
                    PlayerFragmentView.bowlerAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // One try covers the whole note. A bad colour, invalid style JSON or a malformed number
        // stops the rest of the note setup and is logged through Constants.logfirebaseerror, while
        // hideBusyScreen after the catch still runs.
        try {
            // for handling the note and hyperlink
            if (players.getNote() != null) {
                NoteModal note = players.getNote();
                // A note is shown only with non-empty text. A null note or empty text clears the
                // view and hides it.
                if (note.getN() != null && note.getN().length() > 0) {
                    // The left-to-right gradient and text colour are set only when all three
                    // colour strings are present. Color.parseColor accepts forms such as #RRGGBB
                    // and throws IllegalArgumentException otherwise, which the outer catch takes.
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gradientDrawable.setCornerRadius(0f);
                        matchnotetext.setBackground(gradientDrawable);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // Only left, center and right are recognised, ignoring case. Any other value
                    // keeps the gravity the view already has.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    // The style is a JSON object held in a string. parseString and getAsJsonObject
                    // throw on invalid JSON or on a non-object, which ends the note setup in the
                    // catch.
                    if (note.getStyle() != null && note.getStyle().length() > 0) {


                        JsonObject o = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        // The p key holds four comma-separated integer paddings: left, top, right,
                        // bottom. The -1 split limit keeps empty trailing fields, so an empty part
                        // falls back to 15, 5, 15, 5. For example 10,,20, gives padding 10, 5, 20,
                        // 5. With fewer than four parts the index read throws into the catch.
                        if (o.get("p") != null && o.get("p").getAsString().length() > 0) {
                            String padd = o.get("p").getAsString();
                            String[] splitpadd = padd.split(",", -1);
                            String paddleft = splitpadd[0];
                            int finalpaddleft = 15;
                            if (paddleft != null && paddleft.length() > 0) {
                                finalpaddleft = Integer.parseInt(splitpadd[0]);
                            }
                            String paddtop = splitpadd[1];
                            int finalpaddtop = 5;
                            if (paddtop != null && paddtop.length() > 0) {
                                finalpaddtop = Integer.parseInt(splitpadd[1]);
                            }
                            String paddright = splitpadd[2];
                            int finalpaddright = 15;
                            if (paddright != null && paddright.length() > 0) {
                                finalpaddright = Integer.parseInt(splitpadd[2]);
                            }
                            String paddbottom = splitpadd[3];
                            int finalpaddbottom = 5;
                            if (paddbottom != null && paddbottom.length() > 0) {
                                finalpaddbottom = Integer.parseInt(splitpadd[3]);
                            }
                            // setPadding takes pixels, so these numbers are raw pixels, not
                            // density-scaled values.
                            matchnotetext.setPadding(finalpaddleft, finalpaddtop, finalpaddright, finalpaddbottom);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        // The m key uses the same four-part format as p but for margins, with 0 as
                        // the default for each empty part. Example: ,8,,8 gives margins 0, 8, 0,
                        // 8.
                        if (o.get("m") != null && o.get("m").getAsString().length() > 0) {
                            String padd = o.get("m").getAsString();
                            String[] splitpadd = padd.split(",", -1);
                            String paddleft = splitpadd[0];
                            int finalpaddleft = 0;
                            if (paddleft != null && paddleft.length() > 0) {
                                finalpaddleft = Integer.parseInt(splitpadd[0]);
                            }
                            String paddtop = splitpadd[1];
                            int finalpaddtop = 0;
                            if (paddtop != null && paddtop.length() > 0) {
                                finalpaddtop = Integer.parseInt(splitpadd[1]);
                            }
                            String paddright = splitpadd[2];
                            int finalpaddright = 0;
                            if (paddright != null && paddright.length() > 0) {
                                finalpaddright = Integer.parseInt(splitpadd[2]);
                            }
                            String paddbottom = splitpadd[3];
                            int finalpaddbottom = 0;
                            if (paddbottom != null && paddbottom.length() > 0) {
                                finalpaddbottom = Integer.parseInt(splitpadd[3]);
                            }
                            // New params with full width and content height replace any earlier
                            // ones, so the margins are the only values carried over from the
                            // style.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(finalpaddleft, finalpaddtop, finalpaddright, finalpaddbottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(layoutParams);
                        }
                        // The sl key set to y, ignoring case, gives a single line; any other value
                        // gives multiple lines. The mq step below runs later and overrides this
                        // either way.
                        if (o.get("sl") != null)
                            matchnotetext.setSingleLine(o.get("sl").getAsString().equalsIgnoreCase("y"));
                        else
                            matchnotetext.setSingleLine(false);
                        // The ts key is parsed as a float and passed to setTextSize, which treats
                        // it as sp. A missing or empty value gives 12. A non-numeric value throws
                        // into the catch.
                        if (o.get("ts") != null && o.get("ts").getAsString().length() > 0) {
                            float fontsize = Float.parseFloat(o.get("ts").getAsString());
                            matchnotetext.setTextSize(fontsize);
                        } else {
                            matchnotetext.setTextSize(12);
                        }

                        // Runs after sl, so mq decides the final line mode. When it is y the view
                        // is single-line and selected, the state a TextView needs before it
                        // scrolls marquee text; otherwise it is multi-line and not selected.
                        if (o.get("mq") != null && o.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        // The b key set to y gives bold; anything else resets the typeface to
                        // normal.
                        if (o.get("b") != null && o.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // Any non-empty anim value starts the same effect: a fade between 30% and
                        // full opacity over 3000 ms, 20 ms after start, reversing forever. The
                        // value itself is not read further.
                        if (o.get("anim") != null && o.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);

                        }
                    } else {
                        // A note without style gets these fixed defaults for padding, line mode,
                        // size, selection and typeface.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }
                    // The note becomes a link only with a non-empty image type. Missing ids become
                    // empty strings, which the length checks in onclickHorizontal treat like
                    // absent.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String match_id = "";
                        if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                            match_id = note.getMatch_id();
                        }
                        String contestid = "";
                        if (note.getContestid() != null && note.getContestid().length() > 0) {
                            contestid = note.getContestid();
                        }
                        // Final copies so the click lambda can capture them.
                        String finalMatch_id = match_id;
                        String finalContestid = contestid;
                        matchnotetext.setOnClickListener(v -> handleNoteClick(note, finalMatch_id, finalContestid, v));

                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // The text is set and the view shown only after all styling has been applied.
                    matchnotetext.setText(note.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        // Reached on this path only. The failure paths in getplayers do not call it.
        ProgressDialogHandler.hideBusyScreen();
    }


    // when we click the hyperlink inside match notes
    private void handleNoteClick(NoteModal note, String matchid, String contestid, View v) {
        // Only the note's image type and the two ids reach onclickHorizontal; the view argument is
        // not passed on.
        onclickHorizontal(note.getImg_type(), matchid, contestid);
    }

    // initializing the intent for the next screen according to the type of the hyperlink
    private void onclickHorizontal(String img_type, String matchid, String contestid) {
        // These are separate ifs, not else-ifs, but every type name differs from the others even
        // ignoring case, so at most one branch starts an activity. An unknown type does nothing.
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("partner")) {
                Intent newintent = new Intent(CreateTeamActivity.this, PartnerWithUs.class);
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent newintent = new Intent(CreateTeamActivity.this, FreeEntryActivity.class);
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("buypass")) {
                Intent newintent = new Intent(CreateTeamActivity.this, BuyPassActivity.class);
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                // The three fantasy types save the favourite sport in preferences first, then open
                // MainActivity on its fantasy tab with the backbutton extra.
                userSharedPreferences.setFavsport("CRICKET");
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("maintabindex", "fantasy");
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("maintabindex", "fantasy");
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("maintabindex", "fantasy");
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("maintabindex", "rummytab");
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("maintabindex", "refer");
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("maintabindex", "missions");
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                // For the contest types, the match id must be non-empty and not the notset marker.
                // Otherwise nothing opens and no preference is changed.
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent newintent = new Intent(CreateTeamActivity.this, UpcomingLeagueActivity.class);
                    newintent.putExtra("matchid", matchid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent newintent = new Intent(CreateTeamActivity.this, UpcomingLeagueActivity.class);
                    newintent.putExtra("matchid", matchid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent newintent = new Intent(CreateTeamActivity.this, UpcomingLeagueActivity.class);
                    newintent.putExtra("matchid", matchid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            // A single-contest link needs both ids. The contest id is sent under the leagueid
            // extra, and the sport preference is saved first.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent newintent = new Intent(CreateTeamActivity.this, CashSingleLeagueActivity.class);
                    newintent.putExtra("matchid", matchid);
                    newintent.putExtra("leagueid", contestid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent newintent = new Intent(CreateTeamActivity.this, CashSingleLeagueActivity.class);
                    newintent.putExtra("matchid", matchid);
                    newintent.putExtra("leagueid", contestid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent newintent = new Intent(CreateTeamActivity.this, CashSingleLeagueActivity.class);
                    newintent.putExtra("matchid", matchid);
                    newintent.putExtra("leagueid", contestid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }

            // Game links reuse the match id slot as a game id, and the single game contest also
            // needs the contest id.
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent newintent = new Intent(CreateTeamActivity.this, GamesUpcomingLeagueActivity.class);
                    newintent.putExtra("gameid", matchid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent newintent = new Intent(CreateTeamActivity.this, SingleLeagueActivity.class);
                    newintent.putExtra("gameid", matchid);
                    newintent.putExtra("contestid", contestid);
                    newintent.putExtra("backbutton", "set");
                    startActivity(newintent);
                }
            }
            // Opens MainActivity with only the backbutton extra and no tab choice.
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }

            if (img_type.equalsIgnoreCase("wallet")) {
                Intent newintent = new Intent(CreateTeamActivity.this, WalletActivity.class);
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }

            // For deposit, the match id slot carries an amount. 250 is sent as 250.0 under
            // amounttoaddd; an unparsable value is ignored and the screen still opens without an
            // amount.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent newintent = new Intent(CreateTeamActivity.this, AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        newintent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(newintent);
            }

            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent newintent = new Intent(CreateTeamActivity.this, VerificationActivity.class);
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }

            if (img_type.equalsIgnoreCase("offers")) {
                Intent newintent = new Intent(CreateTeamActivity.this, CouponsActivity.class);
                newintent.putExtra("backbutton", "set");
                startActivity(newintent);
            }
            // InApp reuses the match id as a web URL and the contest id as a page name. NEW_TASK
            // with CLEAR_TASK empties the current task, so MainActivity becomes its new root and
            // this screen is gone.
            if (img_type.equalsIgnoreCase("InApp")) {

                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                    newintent.putExtra("weburl", matchid);
                    newintent.putExtra("pagename", contestid);
                    newintent.putExtra("maintabindex", "InApp");
                    newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(newintent);
                }
            }
            // Same as InApp, but needs only the URL and sends no page name.
            if (img_type.equalsIgnoreCase("Web")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent newintent = new Intent(CreateTeamActivity.this, MainActivity.class);
                    newintent.putExtra("weburl", matchid);
                    newintent.putExtra("maintabindex", "Web");
                    newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(newintent);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences are created first because getUrl below and getplayers both read from them.
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(this);
        // The theme is applied before setContentView so the views inflated from the layout use it.
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_creat_team);

        // The lists must exist before getplayers, because bindData1 appends to them and updateui
        // iterates them.
        batsmanarray = new ArrayList<>();
        bowlerarray = new ArrayList<>();
        allrounderarray = new ArrayList<>();
        wkarray = new ArrayList<>();
        generalarray = new ArrayList<>();
        matchdetailarray = new Matchdetail();

        Intent data = getIntent();

        // The custom back view routes to onBackPressed, the same path as the system back key.
        act_back =  findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);
        imgurl = userSharedPreferences.getUrl("imageurl");

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // matchid can be null if the extra is missing, and it is sent as is. leagueid keeps "" and
        // contestcode keeps null when their extras are absent.
        matchid = data.getStringExtra("matchid");

        if(data.getStringExtra("leagueid")!=null)
            leagueid = data.getStringExtra("leagueid");
        if(data.getStringExtra("contestcode")!=null)
            contestcode = data.getStringExtra("contestcode");



        //  binding data to the xml elements
        totalteamcount =  findViewById(R.id.totalteamcount);
        // Every view is found before getplayers because its callback writes to these fields. A
        // response that arrived first would hit null views.
        matchnameview = findViewById(R.id.matchname);
        remainingcredittv = findViewById(R.id.remaininigcredittv);
        team1flag = findViewById(R.id.team1flag);
        team2flag =  findViewById(R.id.team2flag);
        matchstarttime =  findViewById(R.id.matchstarttime);
        teamonecount =  findViewById(R.id.teamonecount);
        teamonename =  findViewById(R.id.teamonename);
        teamtwoname =  findViewById(R.id.teamtwoname);
        teamtwocount =  findViewById(R.id.teamtwocount);
        rl = findViewById(R.id.rl);
        button1 =  findViewById(R.id.btt1);
        button2 =  findViewById(R.id.btt2);
        button3 =  findViewById(R.id.btt3);
        button4 =  findViewById(R.id.btt4);
        button5 =  findViewById(R.id.btt5);
        button6 =  findViewById(R.id.btt6);
        button7 =  findViewById(R.id.btt7);
        button8 =  findViewById(R.id.btt8);
        button9 =  findViewById(R.id.btt9);
        button10 =  findViewById(R.id.btt10);
        button11 =  findViewById(R.id.btt11);
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);


        select_player_text = findViewById(R.id.player_text);
        matchnotetext =  findViewById(R.id.matchnotetext);

        //getting the players from the api

        getplayers(matchid);

        CustomListView = this;
        //initializing the UI of the 11 circles on the top
        switch_button(false,teamcount);
    }



    // setting the title text to match the currently selected tab
    private void setTab(int position) {
        // Positions 0 to 3 match the tab indices used by the update*count methods. Any other
        // position falls back to the keeper text. Before the response arrives, the limits show as
        // -1.
        if(position==0)
        {
            select_player_text.setText("Select " + minnowk + " - " + maxnowk + " Wicket Keepers");
        }
        else if(position==1)
        {
            select_player_text.setText("Select  " + minbat + " - " + maxbat + "  Batsmans");
        }
        else if(position==2)
        {
            select_player_text.setText("Select  " + minalr + " - " + maxalr + "  All Rounders");
        }
        else if(position==3)
        {
            select_player_text.setText("Select  " + minbowl + " - " + maxbowl + "  Bowlers");
        }
        else
        {
            select_player_text.setText("Select  " + minnowk + " - " + maxnowk + "  Wicket Keepers");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home arrow, acts as back before the default handling.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // function to set the snackbar message
    public void setSnackBar(View view, String msg) {

        // The snackbar is shown, then moved to the top of its parent, coloured with pending_color,
        // and its text centred. The cast needs the snackbar view's params to be
        // FrameLayout.LayoutParams. A tap anywhere on the bar dismisses it.
        final Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View subView = snackbar.getView();
        TextView textView = (TextView) subView.findViewById(com.google.android.material.R.id.snackbar_text);


        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) subView.getLayoutParams();
        params.gravity = Gravity.TOP;
        subView.setLayoutParams(params);
        subView.setBackgroundColor(ContextCompat.getColor(CreateTeamActivity.this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        subView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks cannot touch views or open a dialog after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // setting the timer for the match left until closing of the team
    public void settimer(String fantasyclosetime) {
        // A null close time becomes an empty string, which skips the timer entirely and leaves the
        // start-time text unchanged.
        String dtStart="";
        if(fantasyclosetime!=null)
            dtStart = fantasyclosetime;

        if (dtStart.length() > 0) {

            // The current time is formatted and parsed back with the same pattern, so both dates
            // share whole-second precision and the device time zone before they are subtracted.
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String stringDate = simpleDateFormat.format(date);
            Date systemtimedate = null;
            try {
                systemtimedate = simpleDateFormat.parse(stringDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date matchtime = null;
            try {
                matchtime = simpleDateFormat.parse(dtStart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Time left until close in milliseconds. It is zero or negative when the close time
            // has already passed.
            long milliseconds = matchtime.getTime() - systemtimedate.getTime();
            if (!dtStart.isEmpty())
            {
                // More than a day (86,400,000 ms) uses the format with days. For 90,061,000 ms the
                // first tick shows 01d 01h 01m 01s.
                if(milliseconds>1000*60*60*24L) {
                    countDownTimer = new CountDownTimer(milliseconds, 1000) {
                        public void onTick(long millisUntilFinished) {

                            // Each field is the total in its unit minus the whole higher units.
                            // For 90,061,000 ms: hours 25 − 24 = 1, minutes 1501 − 1500 = 1,
                            // seconds 90061 − 90060 = 1.
                            String hms = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished), TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            matchstarttime.setText(hms);

                        }

                        // At zero the text shows 00:00:00 and the deadline dialog opens. Any
                        // exception from a view that is already gone is swallowed.
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }catch (Exception e){

                            }
                        }
                    };
                    countDownTimer.start();
                }
                else
                {
                    // A day or less uses hours, minutes and seconds. For 3,723,000 ms the first
                    // tick shows 01h 02m 03s. When the close time has passed, milliseconds is zero
                    // or negative, and CountDownTimer calls onFinish straight from start, so the
                    // dialog appears at once.
                    countDownTimer = new CountDownTimer(milliseconds, 1000) {
                        public void onTick(long millisUntilFinished) {

                            String hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            matchstarttime.setText(hms);

                        }

                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }catch (Exception e){

                            }
                        }
                    };
                    countDownTimer.start();
                }
            }
            else {
                matchstarttime.setText("");
            }
        }


    }

    // function to update the UI of the 11 circles on the top corner
    public void switch_button(boolean selected,int team){
        // Selected lights circle n for team size n (1 to 11). Unselected clears circle n+1 for the
        // new size n (0 to 10), the slot just vacated: going from 5 picks to 4 clears button5. Any
        // other value changes nothing.
        if(selected)
        {
            if(team == 1)
            {
                button1.setImageResource(R.drawable.selected);
            }
            else if(team == 2)
            {
                button2.setImageResource(R.drawable.selected);
            }
            else if(team == 3)
            {
                button3.setImageResource(R.drawable.selected);
            }
            else if(team == 4)
            {
                button4.setImageResource(R.drawable.selected);
            }
            else if(team == 5)
            {
                button5.setImageResource(R.drawable.selected);
            }
            else if(team == 6)
            {
                button6.setImageResource(R.drawable.selected);
            }
            else if(team == 7)
            {
                button7.setImageResource(R.drawable.selected);
            }
            else if(team == 8)
            {
                button8.setImageResource(R.drawable.selected);
            }
            else if(team == 9)
            {
                button9.setImageResource(R.drawable.selected);
            }
            else if(team == 10)
            {
                button10.setImageResource(R.drawable.selected);
            }
            else if(team == 11)
            {
                button11.setImageResource(R.drawable.selected);
            }
        }
        else
        {
            if(team == 0)
            {
                button1.setImageResource(R.drawable.unselected);
            }
            else if(team == 1)
            {
                button2.setImageResource(R.drawable.unselected);
            }
            else if(team == 2)
            {
                button3.setImageResource(R.drawable.unselected);
            }
            else if(team == 3)
            {
                button4.setImageResource(R.drawable.unselected);
            }
            else if(team == 4)
            {
                button5.setImageResource(R.drawable.unselected);
            }
            else if(team == 5)
            {
                button6.setImageResource(R.drawable.unselected);
            }
            else if(team == 6)
            {
                button7.setImageResource(R.drawable.unselected);
            }
            else if(team == 7)
            {
                button8.setImageResource(R.drawable.unselected);
            }
            else if(team == 8)
            {
                button9.setImageResource(R.drawable.unselected);
            }
            else if(team == 9)
            {
                button10.setImageResource(R.drawable.unselected);
            }
            else if(team == 10)
            {
                button11.setImageResource(R.drawable.unselected);
            }
        }
    }

    /*********************************************
     *
     * CALLBACK FUNCTIONS ON THE PLAYER CARD CLICK
     ***************************************************/

    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer fantasyteamplayer, int position) {
        // Handles a tap on a player card, treating isSelect() true as a request to add and false
        // as a request to remove. It checks the squad, side, role and credit limits, updates
        // counters, tab titles, circles and credit text, and then updateui recomputes every card's
        // disabled flag.
        try {
            boolean canaddbyteam;
            // The full flags start false on every call; updateui sets them again from the counters
            // after the change.
            alrselected = false;
            batselected = false;
            bowlselected = false;
            wkselected = false;
            team1selected = false;
            team2selected = false;

            // a player of neither team can never be added
            if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                // Removing a player from a known side is always allowed. Adding needs room on that
                // side: with maxteam1count 7 and team1count 7, adding a team 1 player gives false.
                canaddbyteam = !fantasyteamplayer.isSelect() || team1count < maxteam1count;
            } else {
                canaddbyteam = fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)
                        && (!fantasyteamplayer.isSelect() || team2count < maxteam2count);
            }

            // A labelled block, so any refusal can break straight to updateui below while skipping
            // the remaining checks.
            line1:
            {
                // The squad is treated as full at 11, whatever totalplayerscount holds.
                if (teamcount >= 11) {
                    // With 11 picked, any add request is refused and its flag cleared, so only
                    // removals go past this point.
                    if (fantasyteamplayer.isSelect()) {
                        fantasyteamplayer.setSelect(false);
                        setSnackBar(rl, "Max " + totalplayerscount + " players are allowed");
                        break line1;
                    }
                    // After the check above isSelect() is false, so canaddbyteam is false here
                    // only for a player of neither side, who gets the one-side message.
                    if (!canaddbyteam) {
                        fantasyteamplayer.setSelect(false);
                        setSnackBar(rl, "Maximum " + maxteam1count + " players are allowed from one team");
                        break line1;
                    }
                    // Only removals reach the role branches in this full-squad block, since every
                    // add request has already broken out.
                    if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT")) {
                        if (batcount < maxbat) {
                            if (fantasyteamplayer.isSelect()) {
                                mincredit += fantasyteamplayer.getPlayercredit();
                                if (mincredit <= 100) {
                                    batcount++;
                                    teamcount++;
                                    updatebatcount();
                                    switch_button(true, teamcount);
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(true);

                                } else {
                                    // The sum has already grown by this player's credit, so this
                                    // works out the budget left before the attempt, and the next
                                    // line rolls the sum back. With 92 spent and a 9.5 credit
                                    // player: 101.5 is over 100, remainingcredit is 100 − 92 =
                                    // 8.0, mincredit is back to 92.
                                    remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit " + remainingcredit);
                                }
                            } else {
                                // A removal with no batsmen counted breaks out, so the counters
                                // never go below zero on this path.
                                if (batcount == 0) {
                                    break line1;
                                }
                                batcount--;
                                teamcount--;
                                updatebatcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                                fantasyteamplayer.setSelect(false);
                            }
                        } else {
                            // At the role cap an add is refused and its flag cleared. A removal
                            // still decrements every counter and refunds the credit.
                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum " + maxbat + " batsmans are allowed ");
                            } else {
                                batcount--;
                                teamcount--;
                                updatebatcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL")) {
                        if (bowlcount < maxbowl) {
                            if (fantasyteamplayer.isSelect()) {
                                mincredit += fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100) {
                                    bowlcount++;
                                    teamcount++;
                                    updatebowlcount();
                                    switch_button(true, teamcount);
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }

                                    fantasyteamplayer.setSelect(true);
                                } else {
                                    remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            } else {
                                if (bowlcount == 0) {
                                    break line1;
                                }
                                bowlcount--;
                                teamcount--;
                                updatebowlcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        } else {
                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum " + maxbowl + " bowlers are allowed ");
                            } else {
                                bowlcount--;
                                teamcount--;
                                updatebowlcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")) {
                        if (allrcount < maxalr) {
                            if (fantasyteamplayer.isSelect()) {
                                mincredit += fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100) {
                                    allrcount++;
                                    teamcount++;
                                    updatealrcount();
                                    switch_button(true, teamcount);
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                } else {
                                    remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());

                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            } else {
                                if (allrcount == 0) {
                                    break line1;
                                }
                                allrcount--;
                                teamcount--;
                                updatealrcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        } else {
                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum " + maxalr + " All Rounders are allowed ");

                            } else {
                                allrcount--;
                                teamcount--;
                                updatealrcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK")) {
                        if (wktcount < maxnowk) {
                            if (fantasyteamplayer.isSelect()) {
                                mincredit += fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100) {
                                    wktcount++;
                                    teamcount++;
                                    updatewkcount();
                                    switch_button(true, teamcount);
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                } else {
                                    remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());

                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            } else {
                                if (wktcount == 0) {
                                    break line1;
                                }
                                wktcount--;
                                teamcount--;
                                updatewkcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        } else {
                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum " + maxnowk + " wicket keepers are allowed ");

                            } else {
                                wktcount--;
                                teamcount--;
                                updatewkcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                double com = 100 - mincredit;
                                remainingcredittv.setText("" + com);
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    }
                } else {
                    // Below 11 picks, a side problem is checked before role and credit. An add
                    // from a full side, or any player from neither side, is refused and the card's
                    // flag cleared.
                    if (!canaddbyteam) {
                        fantasyteamplayer.setSelect(false);
                        setSnackBar(rl, "Maximum " + maxteam1count + " players are allowed from one team");
                    } else {
                        // From here each role follows the same steps: under its cap an add is
                        // tried against the credit budget and a removal is undone with a zero
                        // guard; at its cap an add is refused and a removal still goes through.
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT")) {
                            if (batcount < maxbat) {
                                if (fantasyteamplayer.isSelect()) {
                                    // The credit is added before the test so the check sees the
                                    // total with this player. With 80 spent and a credit of 8.5
                                    // the total is 88.5, so the pick is accepted: teamcount goes
                                    // from 6 to 7, circle 7 is filled and the remaining credit
                                    // shows 11.5.
                                    mincredit += fantasyteamplayer.getPlayercredit();

                                    if (mincredit <= 100) {
                                        batcount++;
                                        teamcount++;
                                        updatebatcount();
                                        switch_button(true, teamcount);
                                        double com = 100 - mincredit;
                                        remainingcredittv.setText("" + com);
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }

                                        fantasyteamplayer.setSelect(true);
                                    } else {
                                        remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }
                                } else {
                                    if (batcount == 0) {
                                        break line1;
                                    }
                                    batcount--;
                                    teamcount--;
                                    updatebatcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }

                                    fantasyteamplayer.setSelect(false);
                                }
                            } else {
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum " + maxbat + " batsmans are allowed ");

                                } else {
                                    batcount--;
                                    teamcount--;
                                    updatebatcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL")) {
                            if (bowlcount < maxbowl) {
                                if (fantasyteamplayer.isSelect()) {
                                    mincredit += fantasyteamplayer.getPlayercredit();

                                    if (mincredit <= 100) {
                                        bowlcount++;
                                        teamcount++;
                                        updatebowlcount();
                                        switch_button(true, teamcount);
                                        double com = 100 - mincredit;
                                        remainingcredittv.setText("" + com);
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }

                                        fantasyteamplayer.setSelect(true);
                                    } else {
                                        remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }
                                } else {
                                    if (bowlcount == 0) {
                                        break line1;
                                    }
                                    bowlcount--;
                                    teamcount--;
                                    updatebowlcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            } else {
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum " + maxbowl + " bowlers are allowed ");

                                } else {
                                    bowlcount--;
                                    teamcount--;
                                    updatebowlcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")) {
                            if (allrcount < maxalr) {
                                if (fantasyteamplayer.isSelect()) {
                                    mincredit += fantasyteamplayer.getPlayercredit();

                                    if (mincredit <= 100) {
                                        allrcount++;
                                        teamcount++;
                                        updatealrcount();
                                        switch_button(true, teamcount);
                                        double com = 100 - mincredit;
                                        remainingcredittv.setText("" + com);
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }
                                    } else {
                                        remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());

                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }
                                } else {
                                    if (allrcount == 0) {
                                        break line1;
                                    }
                                    allrcount--;
                                    teamcount--;
                                    updatealrcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            } else {
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum " + maxalr + " All Rounders are allowed ");

                                } else {
                                    allrcount--;
                                    teamcount--;
                                    updatealrcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK")) {
                            if (wktcount < maxnowk) {
                                if (fantasyteamplayer.isSelect()) {
                                    mincredit += fantasyteamplayer.getPlayercredit();

                                    if (mincredit <= 100) {
                                        wktcount++;
                                        teamcount++;
                                        updatewkcount();
                                        switch_button(true, teamcount);
                                        double com = 100 - mincredit;
                                        remainingcredittv.setText("" + com);
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }
                                    } else {
                                        remainingcredit = 100 - (mincredit - fantasyteamplayer.getPlayercredit());
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }
                                } else {
                                    if (wktcount == 0) {
                                        break line1;
                                    }
                                    wktcount--;
                                    teamcount--;
                                    updatewkcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            } else {
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum " + maxnowk + " wicket keepers are allowed ");

                                } else {
                                    wktcount--;
                                    teamcount--;
                                    updatewkcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    double com = 100 - mincredit;
                                    remainingcredittv.setText("" + com);
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every path through the block, including each break, so disabled flags
            // always match the counters. An exception skips it but is swallowed, and the total
            // text below is still written.
            updateui();
        }
        catch (Exception e){

        }
        // Written even when the block threw. The method returns true on every path.
        totalteamcount.setText(teamcount+ "/11");
        return true;
    }

    // Updating the tab text of the alrounders
    public void updatealrcount()
    {
        // Tab 2 is the all-rounder tab. getTabAt returns null for an index the strip lacks, so the
        // tab strip must have at least three tabs.
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        tab.setText("ALR(" + allrcount + ")");
    }

    // Updating the tab text of the batsman
    public void updatebatcount()
    {
        // Tab 1 is the batsman tab; the title becomes, for example, BAT(4).
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        tab.setText("BAT(" + batcount + ")");
    }

    // Updating the tab text of the bowlers
    public void updatebowlcount()
    {
        // Tab 3 is the bowler tab; the title becomes, for example, BOWL(3).
        TabLayout.Tab tab = tabLayout.getTabAt(3);
        tab.setText("BOWL(" + bowlcount + ")");
    }

    // Updating the tab text of the keepers
    public void updatewkcount()
    {
        // Tab 0 is the wicket-keeper tab; the title becomes, for example, WK(1).
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.setText("WK(" + wktcount + ")");
    }


    // telling the user why the clicked player card cannot be picked
    @Override
    public void onClickedcardView(Fantasyteamplayer fantasyteamplayer,int posiion)
    {
        // Only explains why a card cannot be picked; it changes no counters or flags. Checks run
        // in this order: squad full, the card's side full, credit, role mix, then a final role-cap
        // check.
        if (teamcount == totalplayerscount) {
            setSnackBar(rl, "Max " + totalplayerscount + " Players can be selected");
        } else {
            // A side is full when its count equals its maximum, for example 7 of 7 from team 1.
            if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id) && team1count == maxteam1count) {
                setSnackBar(rl, "Max " + maxteam1count + " Players can be selected per team");
            } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id) && team2count == maxteam2count) {
                setSnackBar(rl, "Max " + maxteam1count + " Players can be selected per team");
            } else {
                // Same credit test as an add in onPlayercardSelected. With 95 spent, a 6.0 credit
                // player would bring the total to 101, over the budget of 100.
                if (mincredit + fantasyteamplayer.getPlayercredit() > 100) {
                    setSnackBar(rl, "No enough credit to select this player");
                } else {
                    // Each branch finds a role mix where the slots still free are exactly the ones
                    // other roles need to reach their minimums. With 11 players and minbowl 3, wk
                    // 1 + bat 4 + alr 3 = 8 = 11 − 3, so the last three slots go to bowlers: a
                    // keeper tap with bowlcount 0 shows Minimum 3 Bowlers. Only the first matching
                    // branch runs, three-role sums before pairs.
                    if (wktcount + batcount + allrcount == totalplayerscount - minbowl) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                            setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                            setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                            setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                        } else if (bowlcount < minbowl) {
                            setSnackBar(rl, "Minimum " + minbowl + " Bowlers should be selected");
                        }
                    } else if (wktcount + bowlcount + batcount == totalplayerscount - minalr) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                            setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                            setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                            setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                        } else if (allrcount < minalr) {
                            setSnackBar(rl, "Minimum " + minalr + " All Rounder should be selected");
                        }
                    } else if (wktcount + allrcount + bowlcount == totalplayerscount - minbat) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                            setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                            setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                            setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                        } else if (batcount < minbat) {
                            setSnackBar(rl, "Minimum " + minbat + " Batsmen should be selected");
                        }
                    } else if (batcount + allrcount + bowlcount == totalplayerscount - minnowk) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                            setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                            setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                            setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                        } else if (wktcount < minnowk) {
                            setSnackBar(rl, "Minimum " + minnowk + " Wicket Keeper should be selected");
                        }
                    } else if (wktcount + batcount == totalplayerscount - (minalr + minbowl)) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                            setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                            setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                        } else if (allrcount < minalr) {
                            setSnackBar(rl, "Minimum " + minalr + " All Rounder should be selected");
                        } else if (bowlcount < minbowl) {
                            setSnackBar(rl, "Minimum " + minbowl + " Bowlers should be selected");
                        }
                    } else if (wktcount + allrcount == totalplayerscount - (minbat + minbowl)) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                            setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                            setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                        } else if (batcount < minbat) {
                            setSnackBar(rl, "Minimum " + minbat + " Batsmen should be selected");
                        } else if (bowlcount < minbowl) {
                            setSnackBar(rl, "Minimum " + minbowl + " Bowlers should be selected");
                        }
                    } else if (wktcount + bowlcount == totalplayerscount - (minalr + minbat)) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                            setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                            setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                        } else if (batcount < minbat) {
                            setSnackBar(rl, "Minimum " + minbat + " Batsmen should be selected");
                        } else if (allrcount < minalr) {
                            setSnackBar(rl, "Minimum " + minalr + " All Rounder should be selected");
                        }
                    } else if (batcount + bowlcount == totalplayerscount - (minalr + minnowk)) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                            setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                            setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                        } else if (wktcount < minnowk) {
                            setSnackBar(rl, "Minimum " + minnowk + " Wicket Keeper should be selected");
                        } else if (allrcount < minalr) {
                            setSnackBar(rl, "Minimum " + minalr + " All Rounder should be selected");
                        }
                    } else if (batcount + allrcount == totalplayerscount - (minnowk + minbowl)) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                            setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && bowlcount > 3) {
                            setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                        } else if (wktcount < minnowk) {
                            setSnackBar(rl, "Minimum " + minnowk + " Wicket Keeper should be selected");
                        } else if (bowlcount < minbowl) {
                            setSnackBar(rl, "Minimum " + minbowl + " Bowlers should be selected");
                        }
                    } else if (allrcount + bowlcount == totalplayerscount - (minbat + minnowk)) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && batcount > 3) {
                            setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                            setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                        } else if (wktcount < minnowk) {
                            setSnackBar(rl, "Minimum " + minnowk + " Wicket Keeper should be selected");
                        } else if (batcount < minbat) {
                            setSnackBar(rl, "Minimum " + minbat + " Batsmen should be selected");
                        }
                    }

                    // Runs whatever branch ran above, so a card of a role already at its maximum
                    // gets this cap message, possibly after a composition message.
                    if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                        setSnackBar(rl, "You have already selected " + maxnowk + " Wicket Keepers");
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                        setSnackBar(rl, "You have already selected " + maxbat + " Batsmen");
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                        setSnackBar(rl, "You have already selected " + maxalr + " All Rounders");
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                        setSnackBar(rl, "You have already selected " + maxbowl + " Bowlers");
                    }
                }
            }
        }
    }


    public void updateui()
    {
        // Each role is first marked full when its count reaches its own maximum.
        if (wktcount >= maxnowk) {
            wkselected = true;
        } else {
            wkselected = false;
        }

        if (batcount >= maxbat) {
            batselected = true;
        } else {
            batselected = false;
        }

        if (allrcount >= maxalr) {
            alrselected = true;
        } else {
            alrselected = false;
        }

        if (bowlcount >= maxbowl) {
            bowlselected = true;
        } else {
            bowlselected = false;
        }

        // A role is also closed when the picks so far leave just enough slots for the other roles'
        // minimums. With 11 players, minbowl 3 and minalr 1, wk + bat reaching 7 leaves 4 slots
        // for the 3 bowlers and 1 all-rounder, so keepers and batsmen close even under their own
        // maximums.
        if (wktcount + batcount == totalplayerscount - (minbowl + minalr)) {
            batselected = true;
            wkselected = true;
        }
        if (wktcount + allrcount == totalplayerscount - (minbat + minbowl)) {
            alrselected = true;
            wkselected = true;
        }
        if (wktcount + bowlcount == totalplayerscount - (minbat + minalr)) {
            bowlselected = true;
            wkselected = true;
        }
        if (wktcount + batcount + allrcount == totalplayerscount - minbowl) {
            wkselected = true;
            batselected = true;
            alrselected = true;
        }
        if (wktcount + bowlcount + batcount == totalplayerscount - minalr) {
            wkselected = true;
            batselected = true;
            bowlselected = true;
        }
        if (wktcount + allrcount + bowlcount == totalplayerscount - minbat) {
            wkselected = true;
            alrselected = true;
            bowlselected = true;
        }
        // When all four counts add up to the squad size, every role closes.
        if (wktcount + batcount + allrcount + bowlcount == totalplayerscount) {
            wkselected = true;
            batselected = true;
            alrselected = true;
            bowlselected = true;
        }
        if (batcount + allrcount + bowlcount == totalplayerscount - minnowk) {
            batselected = true;
            alrselected = true;
            bowlselected = true;
        }
        if (batcount + bowlcount == totalplayerscount - (minalr + minnowk)) {
            batselected = true;
            bowlselected = true;
        }
        if (batcount + allrcount == totalplayerscount - (minnowk + minbowl)) {
            batselected = true;
            alrselected = true;
        }
        if (allrcount + bowlcount == totalplayerscount - (minbat + minnowk)) {
            alrselected = true;
            bowlselected = true;
        }

        // The side flags are only ever set to true here; onPlayercardSelected resets them at the
        // start of each tap.
        if (team1count >= maxteam1count) {
            team1selected = true;
        }
        if (team2count >= maxteam2count) {
            team2selected = true;
        }
        // Each card is re-enabled first, then disabled if it is unselected and its role is full,
        // its side is full, or its credit exceeds the budget left. Selected cards are never
        // disabled, so they can always be removed.
        for (int i = 0; i < wkarray.size(); i++) {
            wkarray.get(i).setDisabled(false);
            if (wkselected) {
                if (!wkarray.get(i).isSelect()) {
                    wkarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (wkarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!wkarray.get(i).isSelect()) {
                        wkarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (wkarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!wkarray.get(i).isSelect()) {
                        wkarray.get(i).setDisabled(true);
                    }
                }
            }
            // The budget left is 100 − mincredit. With 91.5 spent, 8.5 is left: an unselected 9.0
            // player is disabled, while an 8.5 player stays enabled because the test is strictly
            // greater.
            if (wkarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!wkarray.get(i).isSelect()) {
                    wkarray.get(i).setDisabled(true);
                }
            }
        }

        for (int i = 0; i < batsmanarray.size(); i++) {
            batsmanarray.get(i).setDisabled(false);
            if (batselected) {
                if (!batsmanarray.get(i).isSelect()) {
                    batsmanarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (batsmanarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!batsmanarray.get(i).isSelect()) {
                        batsmanarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (batsmanarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!batsmanarray.get(i).isSelect()) {
                        batsmanarray.get(i).setDisabled(true);
                    }
                }
            }
            if (batsmanarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!batsmanarray.get(i).isSelect()) {
                    batsmanarray.get(i).setDisabled(true);
                }
            }
        }

        for (int i = 0; i < allrounderarray.size(); i++) {
            allrounderarray.get(i).setDisabled(false);
            if (alrselected) {
                if (!allrounderarray.get(i).isSelect()) {
                    allrounderarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (allrounderarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!allrounderarray.get(i).isSelect()) {
                        allrounderarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (allrounderarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!allrounderarray.get(i).isSelect()) {
                        allrounderarray.get(i).setDisabled(true);
                    }
                }
            }
            if (allrounderarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!allrounderarray.get(i).isSelect()) {
                    allrounderarray.get(i).setDisabled(true);
                }
            }
        }

        for (int i = 0; i < bowlerarray.size(); i++) {
            bowlerarray.get(i).setDisabled(false);
            if (bowlselected) {
                if (!bowlerarray.get(i).isSelect()) {
                    bowlerarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (bowlerarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!bowlerarray.get(i).isSelect()) {
                        bowlerarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (bowlerarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!bowlerarray.get(i).isSelect()) {
                        bowlerarray.get(i).setDisabled(true);
                    }
                }
            }
            if (bowlerarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!bowlerarray.get(i).isSelect()) {
                    bowlerarray.get(i).setDisabled(true);
                }
            }
        }
    }

    //Showing an infodialog when the match deadline has been reached
    private void infodialog1(String msg) {

        // Modal dialog without a title bar, showing the infodialogue layout with the given
        // message.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Called last, so the back key cannot close the dialog and the user has to use its button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        info.setText(msg);
        Button gotit =  dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to MainActivity on the fantasy tab. NEW_TASK with CLEAR_TASK empties the
                // task so this screen cannot be reached with back, and finish() closes it as well.
                Intent intent = new Intent(CreateTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if(!isFinishing())
                    dialog.dismiss();
            }
        });


        // No window is shown for an activity that is already finishing, since the timer can end
        // while the user is leaving.
        if(!isFinishing())
            dialog.show();
    }
    

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(CreateTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Being a static method of the same class, it can call the private onclickHorizontal on
        // the given activity. Only the note's image type and the two ids are used.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
