/*
 * Shows a side-by-side comparison of two fantasy teams for one match and contest, with player
 * grids, ranks, points and a styled note banner. onCreate reads the ids from the launching Intent,
 * wires four two-column grids to their lists, and makes the first request through getcomparedata.
 * On success, bindData3 fills the labels, the player lists and the two team pick lists, and styles
 * the note from its JSON. Picking a team in either bottom dialog clears the screen, swaps that
 * side's id and fetches again. A tap on the note goes through onclickHorizontal, which opens the
 * screen its type names.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CompareTeamsAdapter;
import com.privitec.androidapp.modal.ComparePlayerList;
import com.privitec.androidapp.modal.CompareTeamsModal;
import com.privitec.androidapp.modal.MyTeams;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompareTeams extends AppCompatActivity {
    /**
     * One list per comparison section, each bound to its own adapter and grid. The lists are only
     * cleared and refilled, never reassigned, after being handed to the adapters in onCreate.
     */
    private ArrayList<ComparePlayerList> playerlist1,playerlist2,playerlist3,playerlist4;
    /**
     * Teams offered in the two switch dialogs: myteamlist for the first side and otherteamlist for
     * the second. They are filled only from the response and are kept when a later response
     * carries an empty list.
     */
    private ArrayList<MyTeams> myteamlist,otherteamlist;
    private TextView t1name,t2name,type1txt,type2txt,type3txt,type4txt,t1rank,t2rank,t2points,t1points,t1teamnum,t2teamnum,
            pointsdifference,diffplayerspoints1,diffplayerspoints2,diffplayerspoints3,diffplayerspoints4;
    private  LinearLayout act_back,playersname,playersteamname,pointslay,t1changeteam,t2changeteam;
    RecyclerView recyclerview1,recyclerview2,recyclerview3,recyclerview4;
    private CompareTeamsAdapter adapter1,adapter2,adapter3,adapter4;
    CardView list1,list2,list3,list4;
    private ProgressBar progressBar;
    private GeneralApiClient api;
    /**
     * Gate for both switch dialogs. bindData3 sets it true only when the response's multi value is
     * "yes" in any case; until then taps on the change-team areas do nothing.
     */
    private boolean showmultiteam=false;
    /**
     * Request parameters, each defaulting to "" so the API call always gets a non-null string when
     * an Intent extra is missing or empty. team1id and team2id change later when a team is picked
     * in a dialog.
     */
    String team1id="",team2id="",uniqueid="",uniqueid1="",matchid="",leagueid="",from="";
    TextView matchnotetext;
    /**
     * Device identifier from Settings.Secure.ANDROID_ID, sent with every compare request.
     */
    private String deviceId;
    private UserSharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set here, after super.onCreate but before setContentView, so the inflated
        // layout picks up its styles.
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_compare_teams);


//-----------------------------------Variables----------------------------------------------------------
        t1name=(TextView)findViewById(R.id.t1name);
        t2name=(TextView)findViewById(R.id.t2name);
        t1teamnum=(TextView)findViewById(R.id.t1teamnum);
        t2teamnum=(TextView)findViewById(R.id.t2teamnum);
        t1rank=(TextView)findViewById(R.id.t1rank);
        t2rank=(TextView)findViewById(R.id.t2rank);
        diffplayerspoints1=(TextView)findViewById(R.id.diffplayerspoints1);
        diffplayerspoints2=(TextView)findViewById(R.id.diffplayerspoints2);
        diffplayerspoints3=(TextView)findViewById(R.id.diffplayerspoints3);
        diffplayerspoints4=(TextView)findViewById(R.id.diffplayerspoints4);
        pointsdifference=(TextView)findViewById(R.id.pointsdifference);
        t1points=(TextView)findViewById(R.id.t1points);
        t2points=(TextView)findViewById(R.id.t2points);
        act_back=(LinearLayout) findViewById(R.id.act_back);
        t1changeteam=(LinearLayout) findViewById(R.id.t1changeteam);
        t2changeteam=(LinearLayout) findViewById(R.id.t2changeteam);
        progressBar=(ProgressBar) findViewById(R.id.progressBar);
        recyclerview1=(RecyclerView)findViewById(R.id.recyclerview1);
        recyclerview2=(RecyclerView)findViewById(R.id.recyclerview2);
        recyclerview3=(RecyclerView)findViewById(R.id.recyclerview3);
        recyclerview4=(RecyclerView)findViewById(R.id.recyclerview4);
        type1txt=(TextView)findViewById(R.id.type1txt);
        type2txt=(TextView)findViewById(R.id.type2txt);
        type3txt=(TextView)findViewById(R.id.type3txt);
        type4txt=(TextView)findViewById(R.id.type4txt);
        playersname=(LinearLayout)findViewById(R.id.playersname);
        playersteamname=(LinearLayout)findViewById(R.id.playersteamname);
        pointslay=(LinearLayout)findViewById(R.id.pointslay);

        list1= (CardView) findViewById(R.id.list1);
        list2= (CardView) findViewById(R.id.list2);
        list3= (CardView) findViewById(R.id.list3);
        list4= (CardView) findViewById(R.id.list4);

        matchnotetext=(TextView)findViewById(R.id.matchnotetext);

        //-----------------------------------Variables ends----------------------------------------------------------

        playerlist1=new ArrayList<>();
        playerlist2=new ArrayList<>();
        playerlist3=new ArrayList<>();
        playerlist4=new ArrayList<>();
        myteamlist=new ArrayList<>();
        otherteamlist=new ArrayList<>();

        Intent intent=getIntent();

        // Each extra is copied only when present and non-empty; otherwise the field keeps its ""
        // default.
        if(intent.getStringExtra("matchid")!=null && intent.getStringExtra("matchid").length()>0){
            matchid=intent.getStringExtra("matchid");
        }
        if(intent.getStringExtra("leagueid")!=null && intent.getStringExtra("leagueid").length()>0){
            leagueid=intent.getStringExtra("leagueid");
        }
        if(intent.getStringExtra("teamid1")!=null && intent.getStringExtra("teamid1").length()>0){
            team1id=intent.getStringExtra("teamid1");
        }
        if(intent.getStringExtra("teamid2")!=null && intent.getStringExtra("teamid2").length()>0){
            team2id=intent.getStringExtra("teamid2");
        }
        if(intent.getStringExtra("uniqueid")!=null && intent.getStringExtra("uniqueid").length()>0){
            uniqueid=intent.getStringExtra("uniqueid");
        }
        if(intent.getStringExtra("uniqueid1")!=null && intent.getStringExtra("uniqueid1").length()>0){
            uniqueid1=intent.getStringExtra("uniqueid1");
        }
        if(intent.getStringExtra("from")!=null && intent.getStringExtra("from").length()>0){
            from=intent.getStringExtra("from");
        }


        // Each adapter also gets the match id, so matchid must already be read from the Intent
        // before this point.
        adapter1=new CompareTeamsAdapter(playerlist1,matchid,this);
        // Two columns per grid.
        recyclerview1.setLayoutManager(new GridLayoutManager(this,2));
        recyclerview1.setAdapter(adapter1);
        // Nested scrolling is off, so each grid does not scroll on its own inside the page.
        recyclerview1.setNestedScrollingEnabled(false);

        adapter2=new CompareTeamsAdapter(playerlist2,matchid,this);
        recyclerview2.setLayoutManager(new GridLayoutManager(this,2));
        recyclerview2.setAdapter(adapter2);
        recyclerview2.setNestedScrollingEnabled(false);

        adapter3=new CompareTeamsAdapter(playerlist3,matchid,this);
        recyclerview3.setLayoutManager(new GridLayoutManager(this,2));
        recyclerview3.setAdapter(adapter3);
        recyclerview3.setNestedScrollingEnabled(false);

        adapter4=new CompareTeamsAdapter(playerlist4,matchid,this);
        recyclerview4.setLayoutManager(new GridLayoutManager(this,2));
        recyclerview4.setAdapter(adapter4);
        recyclerview4.setNestedScrollingEnabled(false);

        userSharedPreferences=new UserSharedPreferences(CompareTeams.this);
        // ANDROID_ID is read once here and reused for every request made from this screen.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        t1changeteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only if the last good response gave at least one team and
                // allowed switching.
                if(myteamlist.size()>0 &&  showmultiteam){
                    teamlistdialogue();
                }
            }
        });

        t2changeteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule for the opponent side: a non-empty list and showmultiteam must both
                // hold.
                if(otherteamlist.size()>0 && showmultiteam){
                    opponentteamlistdialogue();
                }
            }
        });
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The first load passes 1, so only the inline progress bar shows rather than the full busy
        // screen.
        getcomparedata(1,matchid,leagueid,team1id,team2id,uniqueid,uniqueid1);
      
    }

    /**
     * Fetches the comparison asynchronously and hands a good body to bindData3. viaswipe picks the
     * loading indicator: 1 shows the inline progress bar, any other value shows the full busy
     * screen. The ids are passed in rather than read from the fields, but the dialogs pass the
     * fields anyway. The value of from is read from the field.
     */
    public void getcomparedata(final int viaswipe,String matchid,String leagueid,String team1id,String team2id,String uniqueid,String uniqueid1){
        // Example: onCreate passes 1 and gets the inline bar; the dialogs pass 2 and get the busy
        // screen.
        if(viaswipe==1){
            progressBar.setVisibility(View.VISIBLE);
        }else{
            ProgressDialogHandler.showBusyScreen(CompareTeams.this);
        }

        // The client is built on every call from the base URL stored in preferences under
        // "compareteams", so a changed URL takes effect on the next fetch.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("compareteams"));

        // The login token goes in as a Bearer authorization value. The device id, app source and
        // app version are sent alongside the match, league, team and unique ids.
        api.getcompareteamsdata("application/json", "Bearer " + userSharedPreferences.getLogintoken(),uniqueid,uniqueid1, matchid,leagueid,team1id,team2id,from, deviceId, Constants.appsource ,Constants.appversion).enqueue(new Callback<CompareTeamsModal>() {
            @Override
            public void onResponse(Call<CompareTeamsModal> call, Response<CompareTeamsModal> response) {
                // Only a non-null, successful response with a body is bound. Anything else shows a
                // toast and leaves the current views as they are.
                if(response!=null && response.body()!=null && response.isSuccessful()){
                    bindData3(response.body());
                }else{
                    Toast.makeText(CompareTeams.this, "Problem in getting players data try again", Toast.LENGTH_SHORT).show();
                }
                // Both indicators are hidden no matter which one was shown, so this works for
                // either viaswipe value.
                progressBar.setVisibility(View.GONE);
                ProgressDialogHandler.hideBusyScreen();
            }
            @Override
            public void onFailure(Call<CompareTeamsModal> call, Throwable t) {
                // A network failure hides the indicators without a message, and the screen keeps
                // whatever it showed before.
                progressBar.setVisibility(View.GONE);
                ProgressDialogHandler.hideBusyScreen();
            }
        });


    }


    /**
     * Copies a response into the views only when its status is "success" in any case; any other
     * status leaves the screen unchanged. Each text field is written only when non-empty, so empty
     * fields keep their old text. This is why the dialogs call clearallviews before fetching
     * again. The surrounding layouts become visible only when one of their fields has a value.
     */
    private void bindData3(CompareTeamsModal response){
        if(response.getStatus()!=null && response.getStatus().equalsIgnoreCase("success")){
            // The names row becomes visible if either name is present; one name alone is enough to
            // show it.
            if(response.getPlayername()!=null && response.getPlayername().length()>0){
                t1name.setText(response.getPlayername());
                playersname.setVisibility(View.VISIBLE);
            }
            if(response.getOpponentname()!=null && response.getOpponentname().length()>0){
                t2name.setText(response.getOpponentname());
                playersname.setVisibility(View.VISIBLE);
            }
            // Rank and points share pointslay, so any one of the four values makes the whole row
            // visible.
            if(response.getPlayerrank()!=null && response.getPlayerrank().length()>0){
                t1rank.setText(response.getPlayerrank());
                pointslay.setVisibility(View.VISIBLE);
            }
            if(response.getOpponentrank()!=null && response.getOpponentrank().length()>0){
                t2rank.setText(response.getOpponentrank());
                pointslay.setVisibility(View.VISIBLE);
            }
            if(response.getPlayerpoints()!=null && response.getPlayerpoints().length()>0){
                t1points.setText(response.getPlayerpoints());
                pointslay.setVisibility(View.VISIBLE);
            }
            if(response.getOpponentpoints()!=null && response.getOpponentpoints().length()>0){
                t2points.setText(response.getOpponentpoints());
                pointslay.setVisibility(View.VISIBLE);
            }

            // Any value other than "yes", including null, turns switching off here.
            if(response.getMulti()!=null && response.getMulti().equalsIgnoreCase("yes")){
                showmultiteam=true;
            }else{
                showmultiteam=false;
            }

            // The overall difference and the four per-list difference texts line up with the four
            // sections below.
            if(response.getDiffrencetext()!=null && response.getDiffrencetext().length()>0){
                pointsdifference.setText(response.getDiffrencetext());
            }
            if(response.getList1diffrencetext()!=null && response.getList1diffrencetext().length()>0){
                diffplayerspoints1.setText(response.getList1diffrencetext());
            }
            if(response.getList2diffrencetext()!=null && response.getList2diffrencetext().length()>0){
                diffplayerspoints2.setText(response.getList2diffrencetext());
            }
            if(response.getList3diffrencetext()!=null && response.getList3diffrencetext().length()>0){
                diffplayerspoints3.setText(response.getList3diffrencetext());
            }
            if(response.getList4diffrencetext()!=null && response.getList4diffrencetext().length()>0){
                diffplayerspoints4.setText(response.getList4diffrencetext());
            }
            if(response.getType1txt()!=null && response.getType1txt().length()>0){
                type1txt.setText(response.getType1txt());
            }
            if(response.getType2txt()!=null && response.getType2txt().length()>0){
                type2txt.setText(response.getType2txt());
            }
            if(response.getType3txt()!=null && response.getType3txt().length()>0){
                type3txt.setText(response.getType3txt());
            }
            if(response.getType4txt()!=null && response.getType4txt().length()>0){
                type4txt.setText(response.getType4txt());
            }
            // This sets showmultiteam a second time from the same multi value. With a non-empty
            // value it gives the same result as above; with null or empty it leaves the earlier
            // false in place.
            if(response.getMulti()!=null && response.getMulti().length()>0){
                showmultiteam=response.getMulti().equalsIgnoreCase("yes");
            }
            // The team number labels share playersteamname, shown when either number is present.
            if(response.getS_1()!=null && response.getS_1().length()>0){
                t1teamnum.setText(response.getS_1());
                playersteamname.setVisibility(View.VISIBLE);
            }
            if(response.getS_2()!=null && response.getS_2().length()>0){
                t2teamnum.setText(response.getS_2());
                playersteamname.setVisibility(View.VISIBLE);
            }
            // A section's card is shown only when its list is non-empty. A missing or empty list
            // keeps the card's current state and its old rows.
            if(response.getPlayerList1()!=null && response.getPlayerList1().size()>0){
                playerlist1.clear();
                playerlist1.addAll(response.getPlayerList1());
                adapter1.notifyDataSetChanged();
                list1.setVisibility(View.VISIBLE);
            }
            if(response.getPlayerList2()!=null && response.getPlayerList2().size()>0){
                playerlist2.clear();
                playerlist2.addAll(response.getPlayerList2());
                adapter2.notifyDataSetChanged();
                list2.setVisibility(View.VISIBLE);
            }
            if(response.getPlayerList3()!=null && response.getPlayerList3().size()>0){
                playerlist3.clear();
                playerlist3.addAll(response.getPlayerList3());
                adapter3.notifyDataSetChanged();
                list3.setVisibility(View.VISIBLE);
            }
            if(response.getPlayerList4()!=null && response.getPlayerList4().size()>0){
                playerlist4.clear();
                playerlist4.addAll(response.getPlayerList4());
                adapter4.notifyDataSetChanged();
                list4.setVisibility(View.VISIBLE);
            }

            //Get My Teams
            if(response.getMyteamList()!=null && response.getMyteamList().size()>0){
                // The pick lists are replaced only when the response has entries, so an empty list
                // keeps the teams from the last fetch.
                myteamlist.clear();
                myteamlist.addAll(response.getMyteamList());
            }
            //Get Opponent Teams
            if(response.getOtherteamList()!=null && response.getOtherteamList().size()>0){
                otherteamlist.clear();
                otherteamlist.addAll(response.getOtherteamList());
            }

            // All note styling sits in one try block. A bad colour string, a non-numeric padding
            // or size, or style text that is not a JSON object throws here. The rest of the note
            // setup is then skipped, including setting its text and visibility, and the exception
            // is logged through Constants.logfirebaseerror.
            try{
                if(response.getNote()!=null){
                    NoteModal noteModal=response.getNote();

                    // The note is shown only when its text n is non-empty; otherwise it is blanked
                    // and hidden below.
                    if(noteModal.getN()!=null && noteModal.getN().length()>0){
                        // Colours are applied only when the start, end and text colours are all
                        // non-empty; if any one is missing, the background and text colour stay as
                        // they were.
                        if(noteModal.getSc()!=null && noteModal.getSc().length()>0
                                && noteModal.getEc()!=null && noteModal.getEc().length()>0 && noteModal.getTc()!=null && noteModal.getTc().length()>0){
                            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                            // throws IllegalArgumentException otherwise, which the outer catch
                            // handles.
                            int[] colors = {Color.parseColor(noteModal.getSc()),Color.parseColor(noteModal.getEc())};
                            // The background fades from the start colour on the left to the end
                            // colour on the right, with square corners.
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                            gd.setCornerRadius(0f);

                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                        }

                        // Only "left", "center" or "right", in any case, change the gravity; any
                        // other value keeps the current gravity.
                        if(noteModal.getA()!=null){

                            if(noteModal.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if(noteModal.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            }else if(noteModal.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }

                        // The style string must hold a JSON object. Each key below is optional and
                        // falls back to a default when it is absent or empty.
                        if(noteModal.getStyle()!=null && noteModal.getStyle().length()>0){

                            // getAsJsonObject throws when the parsed text is not an object, for
                            // example a bare string or an array, and that sends control to the
                            // outer catch.
                            JsonObject jsonObjectnew = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                            // Padding defaults to 15, 5, 15, 5 in pixels, in left, top, right,
                            // bottom order.
                            if(jsonObjectnew.get("p")!=null && jsonObjectnew.get("p").getAsString().length()>0){
                                int l=15,t=5,r=15,b=5;
                                // Comma-separated values fill the sides in order, and empty pieces
                                // keep their defaults. Example: "10,,20" splits to ["10", "",
                                // "20"], giving left 10, top 5, right 20, bottom 5. With "8" only
                                // the left side changes.
                                String[] st=jsonObjectnew.get("p").getAsString().split(",");
                                if(st.length > 0 && st[0]!=null && st[0].length() > 0)
                                    l= Integer.parseInt(st[0]);
                                if(st.length > 1 && st[1]!=null && st[1].length() > 0)
                                    t= Integer.parseInt(st[1]);
                                if(st.length > 2 && st[2]!=null && st[2].length() > 0)
                                    r= Integer.parseInt(st[2]);
                                if(st.length > 3 && st[3]!=null && st[3].length() > 0)
                                    b= Integer.parseInt(st[3]);

                                matchnotetext.setPadding(l,t,r,b);
                            }else{
                                matchnotetext.setPadding(15,5,15,5);
                            }

                            // Margins default to 0 on every side and use the same comma order and
                            // empty-piece rule as the padding.
                            if(jsonObjectnew.get("m")!=null && jsonObjectnew.get("m").getAsString().length()>0){
                                int l=0,t=0,r=0,b=0;
                                String[] st=jsonObjectnew.get("m").getAsString().split(",");
                                if(st.length > 0 && st[0]!=null && st[0].length() > 0)
                                    l= Integer.parseInt(st[0]);
                                if(st.length > 1 && st[1]!=null && st[1].length() > 0)
                                    t= Integer.parseInt(st[1]);
                                if(st.length > 2 && st[2]!=null && st[2].length() > 0)
                                    r= Integer.parseInt(st[2]);
                                if(st.length > 3 && st[3]!=null && st[3].length() > 0)
                                    b= Integer.parseInt(st[3]);

                                // New LinearLayout params, full width and wrapping height, replace
                                // the view's current layout params on both branches.
                                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                llp.setMargins(l,t,r,b);
                                matchnotetext.setLayoutParams(llp);
                            }else{
                                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                llp.setMargins(0,0,0,0);
                                matchnotetext.setLayoutParams(llp);
                            }

                            // Single-line is on only when sl is "y" in any case. The mq step below
                            // always sets single-line again, so mq decides the final state: sl "y"
                            // with no mq still ends as multi-line.
                            matchnotetext.setSingleLine(jsonObjectnew.get("sl")!=null && jsonObjectnew.get("sl").getAsString().equalsIgnoreCase("y"));

                            // ts is parsed as a float in scaled pixels, the default unit of
                            // setTextSize(float); without it the size is 12.
                            if(jsonObjectnew.get("ts")!=null && jsonObjectnew.get("ts").getAsString().length()>0){
                                matchnotetext.setTextSize(Float.parseFloat(jsonObjectnew.get("ts").getAsString()));
                            }else{
                                matchnotetext.setTextSize(12f);
                            }

                            // With mq "y", the text is single-line and selected. Selection is what
                            // lets a TextView set up for marquee scrolling start moving.
                            if(jsonObjectnew.get("mq")!=null && jsonObjectnew.get("mq").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }

                            // Bold only for b equal to "y" in any case; passing a null typeface
                            // keeps the default font family.
                            matchnotetext.setTypeface(null,jsonObjectnew.get("b")!=null && jsonObjectnew.get("b").getAsString().equalsIgnoreCase("y")? Typeface.BOLD:Typeface.NORMAL);

                            // Any non-empty anim value starts the blink. Opacity goes from 0.3 to
                            // 1.0 and back without end.
                            if(jsonObjectnew.get("anim")!=null && jsonObjectnew.get("anim").getAsString().length()>0){
                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000); //You can manage the blinking time with this parameter
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }

                        }else{
                            // With no style string, the note resets to the same defaults the style
                            // branch uses: padding 15, 5, 15, 5, multi-line, size 12, not
                            // selected, normal weight. The margins are left as they are.
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12f);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null,Typeface.NORMAL);
                        }

                        // A note with an image type becomes a link. Its stored match id and
                        // contest id are passed along, each "" when missing.
                        if(noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0){
                            matchnotetext.setClickable(true);
                            String cmid="";
                            String cid="";
                            if(noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0){
                                cmid=noteModal.getMatch_id();
                            }
                            if(noteModal.getContestid()!=null && noteModal.getContestid().length()>0){
                                cid=noteModal.getContestid();
                            }
                            // These copies are never reassigned, so the click listener below can
                            // capture them.
                            String finalCid1 = cid;
                            String finalCmid2 = cmid;
                            matchnotetext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onclickHorizontal(noteModal.getImg_type(), finalCmid2, finalCid1);
                                }
                            });
                        }else{
                            matchnotetext.setClickable(false);
                        }


                        // Text and visibility are set last. An exception in any earlier styling
                        // step therefore leaves the note with its previous text and visibility.
                        matchnotetext.setText(noteModal.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }else{
                        // A note with empty text is cleared and hidden.
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }else{
                    // No note object in the response also hides the banner.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }catch (Exception ex){
                // The exception is printed and passed to Constants.logfirebaseerror. The bound
                // data above this block is kept.
                ex.printStackTrace();
                Constants.logfirebaseerror(ex);
            }

        }
    }

    /**
     * Opens the screen named by type, matched without regard to case. id and id2 mean different
     * things per type: a match id, a game id, a web URL or an amount for id, and a league id,
     * contest id or page name for id2. An id that is null, empty or "notset" counts as absent, and
     * a type that needs it then does nothing. A null or unknown type opens nothing.
     */
    private void onclickHorizontal(String type,String id,String id2){
        if(type!=null){
            // The checks are separate ifs rather than else-ifs. The type names all differ even
            // ignoring case, so at most one branch runs.
            if(type.equalsIgnoreCase("partner")){
                startActivity(new Intent(CompareTeams.this,PartnerWithUs.class));
            }
            if(type.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(CompareTeams.this,FreeEntryActivity.class));
            }
            if(type.equalsIgnoreCase("buypass")){
                startActivity(new Intent(CompareTeams.this, BuyPassActivity.class));
            }
            // The sport fantasy types first save the favourite sport, then open MainActivity on
            // its fantasy tab with a back button.
            if(type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("rummy")){
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("refer")){
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("missions")){
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // The contest types need only id, the match id. They save the sport and open that
            // match's upcoming contest list.
            if(type.equalsIgnoreCase("cricketcontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent=new Intent(CompareTeams.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("footballcontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent=new Intent(CompareTeams.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("kabaddicontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent=new Intent(CompareTeams.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // The single-contest types need both ids, a match id and a league id. If either is
            // absent or "notset", nothing opens.
            if(type.equalsIgnoreCase("cricketsinglecontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset") && id2!=null && id2.length()>0 && !id2.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent=new Intent(CompareTeams.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id2);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("footballsinglecontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset") && id2!=null && id2.length()>0 && !id2.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent=new Intent(CompareTeams.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id2);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset") && id2!=null && id2.length()>0 && !id2.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent=new Intent(CompareTeams.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id2);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // The game types send id as a game id; the single-contest case also sends id2 as a
            // contest id.
            if(type.equalsIgnoreCase("gamecontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    Intent intent=new Intent(CompareTeams.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("gamesinglecontest")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset") && id2!=null && id2.length()>0 && !id2.equalsIgnoreCase("notset")){
                    Intent intent=new Intent(CompareTeams.this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", id);
                    intent.putExtra("contestid", id2);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if(type.equalsIgnoreCase("mainactivity")){
                Intent intent=new Intent(CompareTeams.this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("wallet")){
                Intent intent=new Intent(CompareTeams.this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // The deposit screen opens even without a valid amount. id is parsed as a double, so
            // "250" adds 250.0 as the preset amount, while "abc" is ignored and the screen opens
            // with no amount. Unlike the other branches, no backbutton extra is set.
            if(type.equalsIgnoreCase("deposit")){
                Intent intent=new Intent(CompareTeams.this, AddCashWalletActivity.class);
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("verifyaccount")){
                Intent intent=new Intent(CompareTeams.this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("offers")){
                Intent intent=new Intent(CompareTeams.this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // In-app pages need both a URL in id and a page name in id2. Web needs only the URL.
            if(type.equalsIgnoreCase("InApp")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    if(id2!=null && id2.length()>0 && !id2.equalsIgnoreCase("notset")){
                        Intent inappintent=new Intent(CompareTeams.this, MainActivity.class);
                        inappintent.putExtra("weburl", id);
                        inappintent.putExtra("pagename", id2);
                        inappintent.putExtra("maintabindex", "InApp");
                        // NEW_TASK with CLEAR_TASK ends the current task, this screen included,
                        // and starts MainActivity as the new root.
                        inappintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(inappintent);
                    }
                }
            }

            if(type.equalsIgnoreCase("Web")){
                if(id!=null && id.length()>0 && !id.equalsIgnoreCase("notset")){
                    Intent webintent=new Intent(CompareTeams.this, MainActivity.class);
                    webintent.putExtra("weburl", id);
                    webintent.putExtra("maintabindex", "Web");
                    webintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(webintent);
                }
            }
        }
    }



    //Clears the data when changing teams---------------------------------
    public void clearallviews(){
        // Resets the screen before a refetch after a team switch. Because bindData3 writes only
        // non-empty fields and shows sections only when they have data, values left over from the
        // old pair would otherwise remain. The lists are emptied and their adapters told, the
        // texts are blanked, and the cards and rows are hidden until the new response shows them
        // again.
        playerlist1.clear();
        playerlist2.clear();
        playerlist3.clear();
        playerlist4.clear();
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();

        t1name.setText("");
        t2name.setText("");
        t1rank.setText("");
        t2rank.setText("");
        diffplayerspoints1.setText("");
        diffplayerspoints2.setText("");
        diffplayerspoints3.setText("");
        diffplayerspoints4.setText("");
        pointsdifference.setText("");
        t1points.setText("");
        t2points.setText("");
        type1txt.setText("");
        type2txt.setText("");
        type3txt.setText("");
        type4txt.setText("");

        // The cards and rows are hidden here and made visible again by bindData3 only for the data
        // the new response has.
        list1.setVisibility(View.GONE);
        list2.setVisibility(View.GONE);
        list3.setVisibility(View.GONE);
        list4.setVisibility(View.GONE);
        playersname.setVisibility(View.GONE);
        pointslay.setVisibility(View.GONE);
        playersteamname.setVisibility(View.GONE);

    }


    //Show all teams for opponentList dialog----------------------------
    public void opponentteamlistdialogue() {
        // Bottom sheet of the opponent teams, sliding in with the dialog animation style and
        // spanning the full width.
        final Dialog dialog = new Dialog(CompareTeams.this,R.style.MY_DIALOGONE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        // Removing the title has to come before setContentView, since Android rejects window
        // feature requests after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.compareteamsdilog);
        // A transparent window background leaves the rounded or styled look to the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final LinearLayout layone = (LinearLayout) dialog.findViewById(R.id.layone);

        ImageView closedialog=(ImageView)dialog.findViewById(R.id.closedialog);
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The container is emptied before rows are added. This dialog is new on every call, so it
        // starts with only the layout's own children.
        layone.removeAllViews();

        // One row per opponent team, showing its name and points; missing values leave the row's
        // default text.
        for (int i = 0; i < otherteamlist.size(); i++) {
            LayoutInflater factory = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = factory.inflate(R.layout.compare_team_list_dialogue_row, null);
            final TextView rank = (TextView) v.findViewById(R.id.rank);
            final TextView winning_amount = (TextView) v.findViewById(R.id.winning_amount);
            if (otherteamlist.get(i).getTeamname()!= null && otherteamlist.get(i).getTeamname().length() > 0) {
                rank.setText(""+otherteamlist.get(i).getTeamname());
            }
            if (otherteamlist.get(i).getPoints() != null && otherteamlist.get(i).getPoints().length() > 0) {
                winning_amount.setText(""+otherteamlist.get(i).getPoints());
            }
            // The row whose id matches team2id, ignoring case, is highlighted in green as the
            // current selection; every other row gets a white background.
            if(otherteamlist.get(i).getTeamid()!=null && otherteamlist.get(i).getTeamid().equalsIgnoreCase(team2id)){
                v.setBackgroundColor(getResources().getColor(R.color.color_20));
                rank.setTextColor(getResources().getColor(R.color.green));
                winning_amount.setTextColor(getResources().getColor(R.color.green));
            }else{
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The id is captured per row, so each listener switches to its own team.
            String newteam2id= otherteamlist.get(i).getTeamid();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A team equal to the first side's id, ignoring case, is refused with a toast,
                    // because a team cannot be compared with itself. Otherwise the dialog closes,
                    // the screen is cleared, team2id is updated and the data is fetched again.
                    if(!newteam2id.equalsIgnoreCase(team1id)){
                        dialog.dismiss();
                        clearallviews();
                        team2id=newteam2id;

                        // Passing 2 shows the full busy screen while the new pair loads.
                        getcomparedata(2,matchid,leagueid,team1id,team2id,uniqueid,uniqueid1);

                    }else{
                        Toast.makeText(CompareTeams.this, "Team1 And Team2 Cannot be same", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            layone.addView(v);

        }

        // The dialog is shown only while the activity is not finishing, since showing a dialog on
        // a closing activity can fail with a window token error.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    //Show all team for myenntryList dialog----------------------------
    public void teamlistdialogue() {
        // Sheet for the first side's teams, built the same way as the opponent sheet but reading
        // myteamlist and comparing against team1id.
        final Dialog dialog = new Dialog(CompareTeams.this,R.style.MY_DIALOGONE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.compareteamsdilog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final LinearLayout layone = (LinearLayout) dialog.findViewById(R.id.layone);


        ImageView closedialog=(ImageView)dialog.findViewById(R.id.closedialog);
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layone.removeAllViews();

        // One row per team of the first side, with its name and points.
        for (int i = 0; i < myteamlist.size(); i++) {
            LayoutInflater factory = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = factory.inflate(R.layout.compare_team_list_dialogue_row, null);
            final TextView rank = (TextView) v.findViewById(R.id.rank);
            final TextView winning_amount = (TextView) v.findViewById(R.id.winning_amount);
            if (myteamlist.get(i).getTeamname()!= null && myteamlist.get(i).getTeamname().length() > 0) {
                rank.setText(""+myteamlist.get(i).getTeamname());
            }
            if (myteamlist.get(i).getPoints() != null && myteamlist.get(i).getPoints().length() > 0) {
                winning_amount.setText(""+myteamlist.get(i).getPoints());
            }
            // The current first-side team, matched ignoring case, gets the green highlight.
            if(myteamlist.get(i).getTeamid()!=null && myteamlist.get(i).getTeamid().equalsIgnoreCase(team1id)){
                v.setBackgroundColor(getResources().getColor(R.color.color_20));
                rank.setTextColor(getResources().getColor(R.color.green));
                winning_amount.setTextColor(getResources().getColor(R.color.green));
            }else{
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }
            String newteam1id= myteamlist.get(i).getTeamid();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same rule applies from this side: the picked team must differ from
                    // team2id, or a toast is shown and nothing changes.
                    if(!newteam1id.equalsIgnoreCase(team2id)){
                        dialog.dismiss();
                        clearallviews();
                        team1id=newteam1id;
                        // team1id is updated before the fetch, so the request carries the new
                        // first team with the unchanged second team.
                        getcomparedata(2,matchid,leagueid,team1id,team2id,uniqueid,uniqueid1);


                    }else{
                        Toast.makeText(CompareTeams.this, "Team1 And Team2 Cannot be same", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            layone.addView(v);

        }

        // As in the opponent sheet, the dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(CompareTeams activity, NoteModal note, String matchid, String contestid, View view) {
        // The ids passed in are used in place of the note's own match_id and contestid, so the
        // caller chooses which ids the link gets; only the type comes from the note.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
