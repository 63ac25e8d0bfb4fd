/*
 * Shows the players chosen for a fantasy cricket team in four role lists (wicket-keeper,
 * all-rounder, bowler, batting), lets the user pick a captain and a vice captain, and submits the
 * team to the server. onCreate reads the match and league context and the player list from the
 * launching Intent, sorts players into the role lists and gives each list its own adapter.
 * onItemClick, the PlayerClickListener callback, changes flags on selectedplayerlist and rebuilds
 * the four lists. The save button joins player ids, savefantasyteam posts them, and bindData2
 * opens the next screen based on leagueid, leaguetype and createcontest. Alongside this, a
 * countdown to the match start shows a deadline dialog when it ends, and an optional styled note
 * from preferences can open other screens through onclickHorizontal.
 */
package com.privitec.androidapp.activity;

import com.google.android.material.snackbar.Snackbar;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CricketSelectedPlayerAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.PlayerClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The role lists hold the same player objects as selectedplayerlist, because ArrayList.add stores
 * references. A flag set on a player in selectedplayerlist therefore shows in whichever role list
 * contains that player.
 */
public class SelectedPlayerActivity extends AppCompatActivity implements PlayerClickListener
{
    /**
     * Set by settimer only when a match time is given, and cancelled in onDestroy; otherwise it
     * stays null.
     */
    private CountDownTimer countDownTimer;
    private RecyclerView battingrecycler,bowlrecycler,alrrecycler,wkrecycler;
    /**
     * Each adapter is built once in onCreate around the matching role list. After that it is only
     * told to redraw, after onItemClick refills that list.
     */
    private CricketSelectedPlayerAdapter battingadapter,bowladapter,alradapter,wkadapter;
    /**
     * Role subsets of selectedplayerlist. onItemClick clears and refills these same list objects
     * rather than assigning new ones, since the adapters were constructed with them.
     */
    private ArrayList<Fantasyteamplayer> battinglist,bowllist,alrlist,wklist;
    /**
     * The full team, in the order received from the Intent. Captain and vice-captain flags live on
     * its items, and captainid and voicecaptainid index into it by position.
     */
    private ArrayList<Fantasyteamplayer> selectedplayerlist;
    private Button saveteam;
    private ApiClient savefantteam;
    private TextView matchnametxt;
    /**
     * Index in selectedplayerlist of the current captain. The value 300 marks that there is no
     * captain; it is the starting value and is set again when the vice-captain branch of
     * onItemClick takes the captain away.
     */
    private int captainid = 300;
    /**
     * Index in selectedplayerlist of the current vice captain. The value 800 marks that there is
     * none, and onItemClick resets to it when the vice captain is made captain.
     */
    private int voicecaptainid = 800;

    private UserSharedPreferences userSharedPreferences;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView because views take their styling from the
        // theme when they are inflated.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences=new UserSharedPreferences(this);
        setContentView(R.layout.activity_selected_player);
        // The custom back control defers to onBackPressed, so it behaves the same as the system
        // back action.
        act_back=findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        saveteam=findViewById(R.id.saveteam);
        matchnametxt=findViewById(R.id.matchname);
        mRelativeLayout=findViewById(R.id.activity_selected_player);
        matchstarttime=findViewById(R.id.matchstarttime);
        // Match and league context arrives as string extras. A missing extra leaves its field
        // null, and the null checks in bindData2 rely on that.
        Intent intent=getIntent();
        matchid=intent.getStringExtra("matchid");
        matchname=intent.getStringExtra("matchname");
        leagueid=intent.getStringExtra("leagueid");
        leaguetype=intent.getStringExtra("leaguetype");
        createcontest=intent.getStringExtra("createcontest");
        contestcode=intent.getStringExtra("contestcode");
        matchtime=intent.getStringExtra("matchtime");
        if(intent.getStringExtra("createteamtype")!=null)
            createteamtype=intent.getStringExtra("createteamtype");

        matchnametxt.setText(matchname);

        // settimer is only called when a start time was passed; otherwise countDownTimer stays
        // null.
        if(matchtime!=null&&matchtime.length()>0)
            settimer(matchtime);

        battingrecycler=findViewById(R.id.battingrecycler);
        bowlrecycler=findViewById(R.id.bowlrecycler);
        alrrecycler=findViewById(R.id.alrrecycler);
        wkrecycler=findViewById(R.id.wkrecycler);

        matchnotetext=findViewById(R.id.matchnotetext);

        // The team arrives as a Parcelable list. Its items are the objects whose flags onItemClick
        // changes and whose ids the save button sends.
        selectedplayerlist=intent.getParcelableArrayListExtra("selectedplayer");

        battinglist=new ArrayList<>();
        wklist=new ArrayList<>();
        alrlist=new ArrayList<>();
        bowllist=new ArrayList<>();

        // Each player is tagged with its index in selectedplayerlist, which is the value
        // onItemClick uses as pos to index that list. A player whose type matches none of the four
        // roles still gets an index and is still sent in the saved team, but appears in no role
        // list. Example: types WK, BAT, BAT give pos 0, 1 and 2, with 0 in wklist and 1 and 2 in
        // battinglist.
        int pos=0;
        for(int i=0;i<selectedplayerlist.size();i++)
        {
            if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK"))
            {
                wklist.add(selectedplayerlist.get(i));
            }
            else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR"))
            {
                alrlist.add(selectedplayerlist.get(i));

            }
            else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
            {
                bowllist.add(selectedplayerlist.get(i));

            }
            else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT"))
            {
                battinglist.add(selectedplayerlist.get(i));

            }

            selectedplayerlist.get(i).setPos(pos);
            pos++;
        }

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
        // cannot be attached to two RecyclerViews.
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(SelectedPlayerActivity.this,LinearLayoutManager.VERTICAL,false);
        battingrecycler.setLayoutManager(layoutManager);
        // The final argument names the role this adapter shows, matching the filter used to fill
        // battinglist.
        battingadapter=new CricketSelectedPlayerAdapter(SelectedPlayerActivity.this,battinglist,"","","BAT");
        battingrecycler.setAdapter(battingadapter);
        // setHasFixedSize tells RecyclerView that content changes do not change the view's own
        // size, so it can skip a full relayout on updates.
        battingrecycler.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager2=new LinearLayoutManager(SelectedPlayerActivity.this,LinearLayoutManager.VERTICAL,false);
        wkrecycler.setLayoutManager(layoutManager2);
        wkadapter=new CricketSelectedPlayerAdapter(SelectedPlayerActivity.this,wklist,"","","WK");
        wkrecycler.setAdapter(wkadapter);
        wkrecycler.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager3=new LinearLayoutManager(SelectedPlayerActivity.this,LinearLayoutManager.VERTICAL,false);
        alrrecycler.setLayoutManager(layoutManager3);
        alradapter=new CricketSelectedPlayerAdapter(SelectedPlayerActivity.this,alrlist,"","","ALR");
        alrrecycler.setAdapter(alradapter);
        alrrecycler.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager4=new LinearLayoutManager(SelectedPlayerActivity.this,LinearLayoutManager.VERTICAL,false);
        bowlrecycler.setLayoutManager(layoutManager4);
        bowladapter=new CricketSelectedPlayerAdapter(SelectedPlayerActivity.this,bowllist,"","","BOWL");
        bowlrecycler.setAdapter(bowladapter);
        bowlrecycler.setHasFixedSize(true);



        saveteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The local captainid hides the int field of the same name. Here captainid and
                // viceid hold player id strings, not positions, and stay empty when no player
                // carries the flag.
                String allids="",battingids="",bowlingids="",wicketids="",allrounderids="";
                String captainid="",viceid="";
                // One pass builds the comma-joined id strings; the empty-string check avoids a
                // leading comma. Example: player ids 11, 12 and 13 give allids "11,12,13". If
                // several players carried the captain flag, the last one in list order would be
                // used.
                for(int i=0;i<selectedplayerlist.size();i++)
                {

                    if(allids.equals(""))
                        allids= selectedplayerlist.get(i).getPlayerid();
                    else
                        allids=allids+","+ selectedplayerlist.get(i).getPlayerid();

                    if(selectedplayerlist.get(i).isCaptain())
                        captainid=selectedplayerlist.get(i).getPlayerid();

                    if(selectedplayerlist.get(i).isVicecaptain())
                        viceid=selectedplayerlist.get(i).getPlayerid();


                    // Each per-role string is built the same way and holds only players of that
                    // role type.
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK"))
                    {
                        if (wicketids.equals(""))
                            wicketids = selectedplayerlist.get(i).getPlayerid();
                        else
                            wicketids = wicketids + "," + selectedplayerlist.get(i).getPlayerid();
                    }

                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT"))
                    {
                        if(battingids.equals(""))
                            battingids= selectedplayerlist.get(i).getPlayerid();
                        else
                            battingids=battingids+","+ selectedplayerlist.get(i).getPlayerid();
                    }

                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
                    {
                        if(bowlingids.equals(""))
                            bowlingids= selectedplayerlist.get(i).getPlayerid();
                        else
                            bowlingids=bowlingids+","+ selectedplayerlist.get(i).getPlayerid();
                    }

                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR"))
                    {
                        if (allrounderids.equals(""))
                            allrounderids = selectedplayerlist.get(i).getPlayerid();
                        else
                            allrounderids = allrounderids + "," + selectedplayerlist.get(i).getPlayerid();
                    }
                }

                // The request is only sent when both a captain and a vice captain were found.
                // Otherwise a snackbar asks for them and nothing is sent.
                if(!captainid.equals("")&&!viceid.equals(""))
                {
                    // If the stored unique id is null or empty, savefantasyteam returns without
                    // sending a request or showing a message.
                    String uniqueid=userSharedPreferences.getUniqueId();
                    // leagueid is passed in the contestid parameter position.
                    savefantasyteam(uniqueid,allids,captainid,viceid,matchid,leagueid);

                }
                else
                    setSnackBar(mRelativeLayout,"Select Captain And ViceCaptain");
            }
        });

        // Any exception while styling the note ends the block early and is logged; examples are a
        // colour string that Color.parseColor cannot read or a non-numeric padding value. Styling
        // already applied before the exception stays in place.
        try
        {
            // The note is stored in preferences under the key "spa". A missing note, or a note
            // with empty text, hides the note view.
            if(userSharedPreferences.getnoteModal("spa")!=null)
            {
                final NoteModal modal=userSharedPreferences.getnoteModal("spa");
                if (modal.getN() != null && modal.getN().length() > 0)
                {
                    // Start colour, end colour and text colour are applied together, and only when
                    // all three are non-empty. If any is missing, the layout's own background and
                    // text colour stay.
                    if (modal.getSc() != null && modal.getSc().length() > 0 && modal.getEc() != null && modal.getEc().length() > 0 && modal.getTc() != null && modal.getTc().length() > 0)
                    {
                        // The background is a left-to-right gradient from the start colour to the
                        // end colour, with square corners.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{android.graphics.Color.parseColor(modal.getSc()), android.graphics.Color.parseColor(modal.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);

                        matchnotetext.setTextColor(Color.parseColor(modal.getTc()));
                    }

                    // Only left, center and right are recognised, in any case. Any other value
                    // leaves the current gravity.
                    if(modal.getA()!=null)
                    {
                        if(modal.getA().equalsIgnoreCase("left"))
                            matchnotetext.setGravity(Gravity.LEFT);
                        else if(modal.getA().equalsIgnoreCase("center"))
                            matchnotetext.setGravity(Gravity.CENTER);
                        else if(modal.getA().equalsIgnoreCase("right"))
                            matchnotetext.setGravity(Gravity.RIGHT);
                    }

                    // The style field is a JSON object string. Its short keys set padding (p),
                    // margins (m), single line (sl), text size (ts), marquee (mq), bold (b) and
                    // pulsing (anim). A missing key falls back to the default written in its
                    // branch.
                    if(modal.getStyle()!=null&&modal.getStyle().length()>0)
                    {
                        JsonObject property = JsonParser.parseString(modal.getStyle()).getAsJsonObject();

                        if(property.get("p")!=null&&property.get("p").getAsString().length()>0)
                        {
                            // The "p" value must hold four comma-separated numbers in left, top,
                            // right, bottom order. If there are fewer than four parts, arr[3]
                            // throws. Trailing empty parts are kept, so "10,2,10," splits into
                            // four parts.
                            String[] arr=property.get("p").getAsString().split(",", -1);
                            // Defaults fill any empty part, and setPadding takes pixels. Example:
                            // "10,,10,4" gives left 10, top 5, right 10 and bottom 4.
                            int p1= 15, p2=5,p3=15,p4=5;
                            if(arr[0]!=null&&arr[0].length()>0)
                                p1=Integer.parseInt(arr[0]);

                            if(arr[1]!=null&&arr[1].length()>0)
                                p2=Integer.parseInt(arr[1]);

                            if(arr[2]!=null&&arr[2].length()>0)
                                p3=Integer.parseInt(arr[2]);

                            if(arr[3]!=null&&arr[3].length()>0)
                                p4=Integer.parseInt(arr[3]);

                            matchnotetext.setPadding(p1,p2,p3,p4);
                        }
                        else
                            matchnotetext.setPadding(15,5,15,5);

                        // Margins use the same four-part left, top, right, bottom format, with 0
                        // for an empty part, and also need at least four parts. Example: "0,8,0,8"
                        // puts 8 px above and below.
                        if(property.get("m")!=null&&property.get("m").getAsString().length()>0)
                        {
                            String[] arr=property.get("m").getAsString().split(",", -1);
                            int m1= 0, m2=0,m3=0,m4=0;
                            if(arr[0]!=null&&arr[0].length()>0)
                                m1=Integer.parseInt(arr[0]);

                            if(arr[1]!=null&&arr[1].length()>0)
                                m2=Integer.parseInt(arr[1]);

                            if(arr[2]!=null&&arr[2].length()>0)
                                m3=Integer.parseInt(arr[2]);

                            if(arr[3]!=null&&arr[3].length()>0)
                                m4=Integer.parseInt(arr[3]);

                            // New LinearLayout.LayoutParams replace the view's params: width
                            // match_parent, height wrap_content, plus the parsed margins.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(m1,m2,m3,m4);
                            matchnotetext.setLayoutParams(lp);
                        }
                        else
                        {
                            // With no m key, the margins are reset to zero with the same width and
                            // height.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(lp);
                        }



                        // The single-line state set here is overwritten by the mq block below,
                        // which calls setSingleLine in both of its branches.
                        matchnotetext.setSingleLine(property.get("sl")!=null&&property.get("sl").getAsString().equalsIgnoreCase("y"));

                        // setTextSize(float) uses scaled pixels, with 12 as the fallback. "14.5"
                        // becomes 14.5f; a value that is not a number throws into the outer catch.
                        if(property.get("ts")!=null&&property.get("ts").getAsString().length()>0)
                            matchnotetext.setTextSize(Float.parseFloat(property.get("ts").getAsString()));
                        else
                            matchnotetext.setTextSize(12f);

                        // A TextView marquee needs single-line text, and it scrolls while the view
                        // is selected, so both are set together.
                        if(property.get("mq")!=null&&property.get("mq").getAsString().equalsIgnoreCase("y"))
                        {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }
                        else
                        {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // Only y, in any case, makes the text bold. With a null typeface, the
                        // platform default family is used in the chosen style.
                        if(property.get("b")!=null&&property.get("b").getAsString().equalsIgnoreCase("y"))
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        else
                            matchnotetext.setTypeface(null, Typeface.NORMAL);

                        // Any non-empty anim value starts the same pulse. Alpha goes from 0.3 to
                        // 1.0 over 3000 ms after a 20 ms offset, then reverses, and this repeats
                        // without end.
                        if(property.get("anim")!=null&&property.get("anim").getAsString().length()>0)
                        {
                            Animation animation1 = new AlphaAnimation(0.3f, 1.0f);
                            animation1.setDuration(3000);
                            animation1.setStartOffset(20);
                            animation1.setRepeatMode(Animation.REVERSE);
                            animation1.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation1);
                        }
                    }
                    else
                    {
                        // With no style JSON, padding, single line, text size, selection and
                        // weight return to the same defaults the branches above use. Margins and
                        // alignment keep their current values.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }


                    // A non-empty image type makes the note tappable. Its value later goes to
                    // onclickHorizontal, which picks the destination screen.
                    if(modal.getImg_type()!=null&&modal.getImg_type().length()>0)
                    {
                        matchnotetext.setClickable(true);

                        // These locals hide the activity's matchid inside this block. An absent id
                        // becomes an empty string, which the checks in onclickHorizontal treat the
                        // same as a missing value.
                        final String matchid=modal.getMatch_id()!=null&&modal.getMatch_id().length()>0?modal.getMatch_id():"";

                        final String contestid=modal.getContestid()!=null&&modal.getContestid().length()>0?modal.getContestid():"";


                        matchnotetext.setOnClickListener(v -> runNoteClick(modal,matchid,contestid,v));
                    }
                    else
                        matchnotetext.setClickable(false);



                    // If any styling step above throws, these lines are skipped, and the view
                    // keeps its layout text and visibility.
                    matchnotetext.setText(modal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }
                else
                {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }

            }
            else
            {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Intent extras read in onCreate. bindData2 uses leagueid, leaguetype and createcontest to
     * choose the next screen and forwards the other fields as extras.
     */
    private String matchname,matchid,createcontest,contestcode,leaguetype,createteamtype,leagueid,matchtime;

    /**
     * Sends the team through a Retrofit call and hands a successful HTTP response to bindData2.
     * teamplayers is the comma-joined id list; captain and vicecaptain are player ids. The busy
     * screen shown before the call is hidden in both callbacks, and a failed call shows no
     * message.
     */
    private void savefantasyteam(String unikid, String teamplayers, String captain, String vicecaptain, String matchid,String contestid)
    {
        if(unikid!=null&&unikid.length()>0)
        {
            ProgressDialogHandler.showBusyScreen(SelectedPlayerActivity.this);
            // The base URL is read from preferences under the key "cricketcreateteam", so the
            // endpoint is chosen at runtime.
            savefantteam= ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("cricketcreateteam"));
            // Auth uses a Bearer header built from the stored login token, and the app version is
            // sent with the team.
            Call<SuccessResponse> call = savefantteam.savefantasyplayers("application/json","Bearer "+userSharedPreferences.getLogintoken(),unikid,teamplayers,captain,vicecaptain,matchid,contestid, Constants.appversion);
            // When savefantasyplayers yields no call, no request is made. Instead the favourite
            // sport is set to cricket, the main screen's fantasy tab opens in a fresh task, and
            // this screen finishes.
            if(call!=null)
                call.enqueue(new Callback<SuccessResponse>()
                {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response)
                    {
                        // A non-success HTTP code shows a generic retry message. The body is only
                        // read for successful responses.
                        if(response.isSuccessful())
                        {
                            bindData2(response.body());
                        }
                        else
                        {
                            setSnackBar(mRelativeLayout,"Problem in creating team try again.");
                        }
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t)
                    {
                        ProgressDialogHandler.hideBusyScreen();
                    }


                });
            else
            {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                // NEW_TASK together with CLEAR_TASK starts the main screen in a fresh task and
                // clears the existing back stack.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }

        }

    }

    /**
     * Interprets the server reply. A status of success logs a create-team event and opens the next
     * screen. A status of error with type responsererror shows the server's own message, and any
     * other reply shows a generic message.
     */
    private void bindData2(SuccessResponse body)
    {
        if(body.getStatus()!=null&&body.getStatus().equalsIgnoreCase("success"))
        {
            try
            {
                // An analytics exception is caught and logged, so the navigation below still runs.
                Constants.logEvents(SelectedPlayerActivity.this, Constants.createteamid, "create_team", "create_team");
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            Intent i;
            // With a leagueid, a non-empty leaguetype and a returned team id,
            // LeagueJoinTeamsActivity opens with that team id. With a leagueid but either of the
            // other two missing, UpcomingLeagueActivity opens on its myteams tab. Example:
            // leagueid set, leaguetype empty and teamid "57" still takes the myteams route.
            String team=body.getTeamid();
            if(leagueid!=null&&leagueid.length()>0)
            {
                if(leaguetype!=null&&leaguetype.length()>0&&team!=null&&team.length()>0)
                {
                    i = new Intent(SelectedPlayerActivity.this, LeagueJoinTeamsActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", leagueid);
                    i.putExtra("teamid", team);
                    i.putExtra("contestcode", contestcode);
                    i.putExtra("backbutton","set");
                    i.putExtra("createteamtype", createteamtype);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
                else
                {
                    i = new Intent(SelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("matchname", matchname);
                    i.putExtra("tabindex", "myteams");
                    i.putExtra("backbutton","set");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }

            }
            else
            {
                // Without a leagueid, a createcontest value of set opens CreateContestActivity;
                // anything else opens UpcomingLeagueActivity. The match time goes under the key
                // matchstarttime for the first and matchtime for the second.
                if(createcontest != null && createcontest.equalsIgnoreCase("set"))
                {
                    i = new Intent(SelectedPlayerActivity.this, CreateContestActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton","set");
                    i.putExtra("matchname", matchname);
                    i.putExtra("matchstarttime", matchtime);
                }
                else
                {
                    i = new Intent(SelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton","set");
                    i.putExtra("matchname", matchname);
                    i.putExtra("matchtime", matchtime);
                }

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }

            // This screen finishes on every success path, after the next screen is started.
            finish();

        }
        else if(body.getStatus()!=null&&body.getStatus().equalsIgnoreCase("error") &&body.getType().equalsIgnoreCase("responsererror"))
        {
            // The server text is joined to an empty string, so a null response is shown as the
            // word null.
            setSnackBar(mRelativeLayout,""+body.getResponse());
        }
        else
        {
            setSnackBar(mRelativeLayout,"Something Went Wrong Try Again");
        }
    }

    /**
     * Receives the tapped player's index and an action type. Only captain and vicecaptain, in any
     * case, change flags; any other type returns before the adapters are notified. A tap that
     * gives a player one role first takes the other role away from that player.
     */
    @Override
    public void onItemClick(int pos, String type)
    {
        if(type.equalsIgnoreCase("captain"))
        {
            // Example: captainid 300, vice captain at 4, captain tapped on 4. The vice flag on 4
            // is cleared and voicecaptainid returns to 800, then 4 becomes captain with captainid
            // 4.
            if(captainid==300)
            {
                //no one is captain yet

                if(voicecaptainid==pos)
                {
                    //the clicked player is the current vice captain, so clear that first
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid=800;

                }

                selectedplayerlist.get(pos).setCaptain(true);
                captainid=pos;

                // The role lists are rebuilt from selectedplayerlist in its order, so they keep
                // the same membership and order as in onCreate. Each of the four branches repeats
                // this rebuild.
                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int i=0;i<selectedplayerlist.size();i++)
                {
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK"))
                    {
                        wklist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR"))
                    {
                        alrlist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
                    {
                        bowllist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT"))
                    {
                        battinglist.add(selectedplayerlist.get(i));
                    }
                }
            }
            else
            {
                // Example: captain at 2, vice captain at 5, captain tapped on 5. The vice at 5 is
                // cleared, the captain flag on 2 is cleared and 5 becomes captain, leaving no vice
                // captain. Tapping captain on the current captain clears and then sets the same
                // flag, so nothing changes.
                if(voicecaptainid==pos)
                {
                    //the clicked player is the current vice captain, so clear that first
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid=800;

                }


                //clear the previous captain
                selectedplayerlist.get(captainid).setCaptain(false);

                //make the clicked player captain
                captainid=pos;
                selectedplayerlist.get(pos).setCaptain(true);

                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int i=0;i<selectedplayerlist.size();i++)
                {
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK"))
                    {
                        wklist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR"))
                    {
                        alrlist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
                    {
                        bowllist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT"))
                    {
                        battinglist.add(selectedplayerlist.get(i));
                    }
                }

            }
        }
        else if(type.equalsIgnoreCase("vicecaptain"))
        {
            // Mirrors the captain branch. With no vice captain yet, a vice-captain tap on the
            // current captain moves that player from captain to vice captain and leaves captainid
            // at 300.
            if(voicecaptainid==800)
            {
                if(captainid==pos)
                {
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid=300;
                }
                selectedplayerlist.get(pos).setVicecaptain(true);
                voicecaptainid=pos;

                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int i=0;i<selectedplayerlist.size();i++)
                {
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK"))
                    {
                        wklist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR"))
                    {
                        alrlist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
                    {
                        bowllist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT"))
                    {
                        battinglist.add(selectedplayerlist.get(i));
                    }
                }
            }
            else
            {
                // Example: captain at 2, vice captain at 5, vice captain tapped on 2. The captain
                // flag on 2 is cleared, the old vice flag on 5 is cleared and 2 becomes vice
                // captain, so the team has no captain until another captain tap.
                if(captainid==pos)
                {
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid=300;
                }

                selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                voicecaptainid=pos;

                selectedplayerlist.get(pos).setVicecaptain(true);

                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int i=0;i<selectedplayerlist.size();i++)
                {
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK"))
                    {
                        wklist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR"))
                    {
                        alrlist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
                    {
                        bowllist.add(selectedplayerlist.get(i));

                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT"))
                    {
                        battinglist.add(selectedplayerlist.get(i));
                    }
                }

            }
        }
        else
            return;

        //notify the adapter
        battingadapter.notifyDataSetChanged();
        // The other three adapters are refreshed too, because a tap in one role list can clear a
        // flag on a player shown in another role list.
        bowladapter.notifyDataSetChanged();
        alradapter.notifyDataSetChanged();
        wkadapter.notifyDataSetChanged();
    }

    /**
     * Shows an untitled dialog with the given text. Its button opens the main screen's fantasy tab
     * in a fresh task and finishes this screen. The settimer countdown calls this when the
     * deadline passes.
     */
    private void infodialog1(String info)
    {
        final Dialog dialog = new Dialog(SelectedPlayerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView textView = dialog.findViewById(R.id.info);
        textView.setText(info);

        Button button = dialog.findViewById(R.id.gotit);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                if (!isFinishing())
                    dialog.dismiss();
            }
        });

        // The dialog is only shown while the activity is not finishing, because a dialog cannot
        // attach to a window that is being torn down.
        if (!isFinishing())
            dialog.show();
    }

    // entry point of ActivityClickListener's case 1
    static void runNoteClick(SelectedPlayerActivity activity, NoteModal noteModal, String matchid, String contestid, View v) {
        // Forwards to the private instance method, so a caller holding the activity can trigger
        // the same note click.
        activity.runNoteClick(noteModal, matchid, contestid, v);
    }

    /**
     * Only the note's image type is read here. matchid and contestid are the values resolved when
     * the click listener was set.
     */
    private void runNoteClick(NoteModal noteModal, String matchid, String contestid, View v)
    {
        onclickHorizontal(noteModal.getImg_type(),matchid,contestid);
    }

    /**
     * Maps a type keyword to a destination screen. The checks are separate ifs rather than
     * else-ifs, but no two keywords match the same string, so at most one fires; a null or unknown
     * type does nothing. matchid and contestid carry whatever the type needs: a match or game id,
     * a contest id, a deposit amount, or a web address and page name for InApp.
     */
    private void onclickHorizontal(String type,String matchid,String contestid)
    {
        if(type != null)
        {
            if (type.equalsIgnoreCase("partner"))
            {
                // These three screens open with no extras and no back-stack flags.
                Intent i= new Intent(this, PartnerWithUs.class);
                startActivity(i);
            }
            if (type.equalsIgnoreCase("freeentry"))
            {
                Intent i= new Intent(this, FreeEntryActivity.class);
                startActivity(i);
            }
            if (type.equalsIgnoreCase("buypass"))
            {
                Intent i= new Intent(this, BuyPassActivity.class);
                startActivity(i);
            }
            // Fantasy types store the sport and open the main fantasy tab through intentfantasy.
            if (type.equalsIgnoreCase("cricketfantasy"))
            {
                intentfantasy("CRICKET");
            }

            if (type.equalsIgnoreCase("footballfantasy"))
            {
                intentfantasy("FOOTBALL");
            }
            if (type.equalsIgnoreCase("kabaddifantasy"))
            {
                intentfantasy("KABADDI");
            }
            // Main-screen tabs are chosen through the maintabindex extra.
            if (type.equalsIgnoreCase("rummy"))
            {
                Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                i.putExtra("maintabindex", "rummytab");
                i.putExtra("backbutton","set");
                startActivity(i);
            }

            if (type.equalsIgnoreCase("refer"))
            {
                Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                i.putExtra("maintabindex", "refer");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if (type.equalsIgnoreCase("missions"))
            {
                Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                i.putExtra("maintabindex", "missions");
                i.putExtra("backbutton","set");
                startActivity(i);
            }

            // Contest types need a real match id; null, empty and the literal notset all count as
            // absent, and then nothing opens. Otherwise the favourite sport is stored first, then
            // the contest list for that match opens.
            if(type.equalsIgnoreCase("cricketcontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
                {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(SelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            if(type.equalsIgnoreCase("footballcontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
                {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(SelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            if(type.equalsIgnoreCase("kabaddicontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
                {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(SelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            // Single-contest types need both ids present and not notset. contestid is passed under
            // the key leagueid.
            if(type.equalsIgnoreCase("cricketsinglecontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))
                {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(SelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", contestid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            if(type.equalsIgnoreCase("footballsinglecontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))
                {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(SelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", contestid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))
                {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(SelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", contestid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            // Game types reuse matchid as the game id. The single-contest variant passes contestid
            // under its own key, contestid.
            if(type.equalsIgnoreCase("gamecontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
                {
                    Intent i = new Intent(SelectedPlayerActivity.this, GamesUpcomingLeagueActivity.class);
                    i.putExtra("gameid", matchid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            if(type.equalsIgnoreCase("gamesinglecontest"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))
                {
                    Intent i = new Intent(SelectedPlayerActivity.this, SingleLeagueActivity.class);
                    i.putExtra("gameid", matchid);
                    i.putExtra("contestid", contestid);
                    i.putExtra("backbutton","set");
                    startActivity(i);
                }
            }
            if(type.equalsIgnoreCase("mainactivity"))
            {
                Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if (type.equalsIgnoreCase("wallet"))
            {
                Intent i= new Intent(SelectedPlayerActivity.this, WalletActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }

            // For deposit, matchid carries an optional amount. Example: "250" adds the extra
            // 250.0, while "abc" fails to parse and the screen opens with no amount.
            if (type.equalsIgnoreCase("deposit"))
            {
                Intent i= new Intent(this, AddCashWalletActivity.class);
                if(matchid!=null&&!matchid.isEmpty()&&!matchid.equalsIgnoreCase("notset"))
                    try {
                        i.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(i);
            }

            if (type.equalsIgnoreCase("verifyaccount"))
            {
                Intent i= new Intent(SelectedPlayerActivity.this, VerificationActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }

            if (type.equalsIgnoreCase("offers"))
            {
                Intent i= new Intent(SelectedPlayerActivity.this, CouponsActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            // InApp needs both values: matchid is passed as weburl and contestid as pagename, and
            // the main screen opens in a fresh task.
            if(type.equalsIgnoreCase("InApp"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))
                {
                    Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                    i.putExtra("weburl", matchid);
                    i.putExtra("pagename", contestid);
                    i.putExtra("maintabindex", "InApp");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
            // Web needs only matchid, passed as weburl, and also opens the main screen in a fresh
            // task.
            if(type.equalsIgnoreCase("Web"))
            {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
                {
                    Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
                    i.putExtra("weburl",matchid);
                    i.putExtra("maintabindex", "Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        }
    }

    /**
     * Stores the sport, then opens the main screen's fantasy tab without task-clearing flags and
     * without finishing this screen.
     */
    private void intentfantasy(String favsport)
    {
        userSharedPreferences.setFavsport(favsport);
        Intent i = new Intent(SelectedPlayerActivity.this, MainActivity.class);
        i.putExtra("maintabindex", "fantasy");
        i.putExtra("backbutton","set");
        startActivity(i);
    }

    /**
     * The toolbar home arrow acts as back; other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home)
        {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Root view used as the anchor for every snackbar.
     */
    private RelativeLayout mRelativeLayout;
    private LinearLayout act_back;

    /**
     * Shows a short message pinned to the top of the screen. The snackbar is shown first and then
     * restyled: its view's gravity becomes top, its background the pending colour and its text
     * centred. A tap on it dismisses it early.
     */
    private void setSnackBar(View lay, String description)
    {


        final Snackbar snackbar = Snackbar.make(lay, description, Snackbar.LENGTH_SHORT);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        TextView textView = snackbar.getView().findViewById(snackbarTextId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbar.getView().setLayoutParams(params);
        snackbar.getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(SelectedPlayerActivity.this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

    }

    /**
     * Note banner styled from preferences in onCreate. Unlike the other views it has package
     * access.
     */
    TextView matchnotetext;
    /**
     * Countdown text, updated on every timer tick.
     */
    private TextView matchstarttime;

    /**
     * Cancelling the timer stops further ticks and the deadline dialog once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down from now to startTime, updating matchstarttime each second, and shows the
     * deadline dialog at zero. startTime must follow the pattern yyyy-MM-dd HH:mm:ss and is read
     * in the device's default time zone.
     */
    private void settimer(String startTime)
    {
        if(startTime != null && startTime.length() > 0)
        {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting the current time and parsing it back drops the milliseconds, so diff is
            // measured from the start of the current second.
            String currentDateTime = sdf.format(date);
            Date d1 = null;
            try {
                d1 = sdf.parse(currentDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date d2 = null;
            try {
                d2 = sdf.parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // diff is the number of milliseconds until the start. A time already passed gives zero
            // or less, which takes the hours-only branch, and CountDownTimer then calls onFinish
            // at once.
            long diff = d2.getTime() - d1.getTime();
            if(!startTime.isEmpty())
            {
                // More than 24 hours (86,400,000 ms) adds a days field. Example: 93,784,000 ms is
                // one day plus 7,384 s, that is 2 h, 3 min and 4 s, shown as 01d 02h 03m 04s.
                if(diff > (24*60*60*1000))
                {
                    countDownTimer = new CountDownTimer(diff , 1000) {

                        public void onTick(long millisUntilFinished) {
                            // Each field is the total in its unit minus the whole larger units
                            // already shown; for example, minutes are total minutes minus total
                            // hours times 60.
                            String text = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(text);
                        }

                        // Any exception from the text update or the dialog is caught and ignored
                        // inside the callback.
                        public void onFinish() {try {
                            matchstarttime.setText("00:00:00");
                            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");} catch (Exception e){}
                        }

                    }.start();
                }
                else
                {
                    // Under a day the format shows only hours, minutes and seconds. Example:
                    // 3,725,000 ms is 3,725 s, shown as 01h 02m 05s.
                    countDownTimer = new CountDownTimer(diff , 1000) {

                        public void onTick(long millisUntilFinished) {
                            String text = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(text);
                        }

                        // Same end handling as the longer countdown: zeros in the text, then the
                        // deadline dialog, with exceptions ignored.
                        public void onFinish() {try {
                            matchstarttime.setText("00:00:00");
                            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");} catch (Exception e){}
                        }

                    }.start();
                }
            }
            else
            {
                matchstarttime.setText("");
            }
        }
    }

}
