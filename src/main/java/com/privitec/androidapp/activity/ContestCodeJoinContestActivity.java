/*
 * Lets the user enter a contest invite code, looks it up on the server, and opens team selection
 * or team creation for that contest's sport, or shows why joining failed. onCreate wires the join
 * button to getcontestdetail. Its async callback hands the parsed reply to bindData4, and the busy
 * screen shown before the request is hidden in both callback paths. onCreate also styles and shows
 * an optional note read from stored preferences; tapping it goes through handleNoteClick to
 * onclickHorizontal, which maps a type string to a screen. The sport preference written with
 * setFavsport is shared state that later screens read, so it is set before each sport-specific
 * navigation.
 */
package com.privitec.androidapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.JoinContestCodeModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for joining a contest by code; it keeps its state in views and a few fields set in
 * onCreate and reads everything else from UserSharedPreferences.
 */
public class ContestCodeJoinContestActivity extends AppCompatActivity {

    /**
     * Root layout from onCreate, used only as the anchor view when showpopup displays its window.
     */
    private RelativeLayout mRelativeLayout;
    /**
     * Held in a field so the popup's close listener can dismiss the same window that showpopup
     * created.
     */
    private PopupWindow mPopupWindow;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Both come from intent extras in onCreate; backbutton "set" changes back and Up handling, and
     * contestcodetxt pre-fills the input.
     */
    private String backbutton, contestcodetxt;
    private TextInputLayout contestcode;
    private Button joincontest;
    /**
     * Shows validation and server errors; bindData4 hides it at the start of each reply and shows
     * it again only on failure paths.
     */
    private TextView errortext;
    /**
     * Optional note banner whose text, colours, layout and click action all come from a NoteModal
     * stored under the key "ccjca".
     */
    TextView matchnotetext;

    /**
     * Builds the screen, reads the launch extras, wires the join button and configures the note
     * banner; the whole note setup sits in one try block, so any parse error there stops the
     * remaining note steps and is logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_contest_code_join_contest);

        // Must be looked up before showpopup can run, because the popup is shown relative to this
        // view.
        mRelativeLayout = findViewById(R.id.rl);

        androidx.appcompat.app.ActionBar actionBar= getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Invite Code");

        contestcode = findViewById(R.id.contestcode);
        joincontest = findViewById(R.id.joincontest);
        errortext = findViewById(R.id.errortext);
        matchnotetext = findViewById(R.id.matchnotetext);

        // Both extras may be absent, which leaves the fields null; each later use checks for null
        // before using them.
        Intent intent = getIntent();
        backbutton = intent.getStringExtra("backbutton");
        contestcodetxt = intent.getStringExtra("contestcode");

        // Validation happens on each click: an empty field shows the error text without any
        // network call, and anything non-empty goes straight to the server lookup.
        joincontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input's EditText text is read fresh on every click, so an edit made after a
                // failed attempt is used by the next attempt.
                String contestcodestr = contestcode.getEditText().getText().toString();
                if(contestcodestr!=null && contestcodestr.length()>0){
                    getcontestdetail(contestcodestr);
                }else{
                    errortext.setText("Please provide valid contest code");
                    errortext.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pre-fills the field from a code passed in the intent but does not submit it; the user
        // still has to press join.
        if(contestcodetxt!=null && contestcodetxt.length()>0){
            contestcode.getEditText().setText(contestcodetxt);
        }

        try {
            // A missing stored note, or one with an empty text, hides the banner with GONE so it
            // takes no layout space.
            if(userSharedPreferences.getnoteModal("ccjca")!=null){
                NoteModal noteModal= userSharedPreferences.getnoteModal("ccjca");
                if(noteModal.getN()!=null && noteModal.getN().length()>0){

                    // All three colours must be present: sc and ec are the left and right stops of
                    // a horizontal gradient background and tc is the text colour. A string
                    // Color.parseColor cannot read throws and ends the note setup through the
                    // catch below.
                    if(noteModal.getSc()!=null && noteModal.getSc().length()>0
                            && noteModal.getEc()!=null && noteModal.getEc().length()>0
                            && noteModal.getTc()!=null && noteModal.getTc().length()>0) {
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }
                    // Only left, center and right (any case) change the gravity; any other value
                    // keeps the gravity from the layout.
                    if(noteModal.getA()!=null){
                        if(noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    // The style field is a JSON object string. Without it, the else branch applies
                    // fixed defaults of 15,5,15,5 padding, 12sp text, multi-line and normal
                    // weight.
                    if(noteModal.getStyle()!=null && noteModal.getStyle().length()>0)
                    {
                        // Defaults used for any padding side the style leaves empty; setPadding
                        // takes these values as pixels.
                        int pleft =15,ptop =5, pright = 15,pbottom=5;
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                        if(jsonObject.get("p")!=null && jsonObject.get("p").getAsString().length()>0){
                            String x = jsonObject.get("p").getAsString();
                            // The -1 limit keeps trailing empty parts so each side keeps its
                            // position. For example "10,,20," splits into four parts and gives
                            // left 10, top 5 (default), right 20, bottom 5 (default). Fewer than
                            // four parts, or a non-integer part, throws and is caught at the end
                            // of onCreate.
                            String[] temp= x.split(",", -1);
                            pleft = (temp[0]!=null && temp[0].length()>0)?Integer.parseInt(temp[0]):pleft;
                            ptop = (temp[1]!=null && temp[1].length()>0)?Integer.parseInt(temp[1]):ptop;
                            pright = (temp[2]!=null && temp[2].length()>0)?Integer.parseInt(temp[2]):pright;
                            pbottom = (temp[3]!=null && temp[3].length()>0)?Integer.parseInt(temp[3]):pbottom;
                            matchnotetext.setPadding(pleft,ptop,pright,pbottom);
                        }else{
                            matchnotetext.setPadding(pleft,ptop,pright,pbottom);
                        }
                        // Margins default to zero on every side and follow the same four-part,
                        // comma-separated format as padding.
                        int mleft =0,mtop =0, mright = 0,mbottom=0;
                        if(jsonObject.get("m")!=null && jsonObject.get("m").getAsString().length()>0){
                            String y = jsonObject.get("m").getAsString();
                            String[] temp1= y.split(",", -1);
                            mleft = (temp1[0]!=null && temp1[0].length()>0)?Integer.parseInt(temp1[0]):mleft;
                            mtop = (temp1[1]!=null && temp1[1].length()>0)?Integer.parseInt(temp1[1]):mtop;
                            mright = (temp1[2]!=null && temp1[2].length()>0)?Integer.parseInt(temp1[2]):mright;
                            mbottom = (temp1[3]!=null && temp1[3].length()>0)?Integer.parseInt(temp1[3]):mbottom;
                            // New LayoutParams replace the view's old ones, so width is forced to
                            // MATCH_PARENT and height to WRAP_CONTENT whichever margin branch
                            // runs.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.setMargins(mleft,mtop,mright,mbottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        }else{
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.setMargins(mleft,mtop,mright,mbottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        }

                        // sl (single line) is enabled only by the value "y" in any case; any other
                        // value or a missing key means false.
                        boolean isEnabledsl= (jsonObject.get("sl")!=null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"))?true:false;
                        matchnotetext.setSingleLine(isEnabledsl);
                        // ts is parsed as a float and passed to setTextSize(float), which reads it
                        // as sp; "14" gives 14sp, and a missing or empty value gives 12sp.
                        float ts = (jsonObject.get("ts")!=null && jsonObject.get("ts").getAsString().length()>0)?Float.parseFloat(jsonObject.get("ts").getAsString()):12f;
                        matchnotetext.setTextSize(ts);
                        // The mq block runs after sl and calls setSingleLine itself, so mq's value
                        // decides the final single-line state. setSelected(true) is what lets a
                        // marquee-ellipsized TextView start scrolling.
                        boolean isEnabledmq= (jsonObject.get("mq")!=null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y"))?true:false;
                        if(isEnabledmq) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        boolean isEnabledb= (jsonObject.get("b")!=null && jsonObject.get("b").getAsString().equalsIgnoreCase("y"))?true:false;
                        if(isEnabledb){
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        }else{
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // Any non-empty anim value starts the same effect: opacity fades between
                        // 0.3 and 1.0 over 3 seconds, reversing direction on each repeat and
                        // repeating forever.
                        if(jsonObject.get("anim")!=null && jsonObject.get("anim").getAsString().length()>0){
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    }else{
                        // These fixed values match the defaults of the styled branch, so a note
                        // without a style looks the same as one whose style omits every key.
                        int pleft =15,ptop =5, pright = 15,pbottom=5;
                        matchnotetext.setPadding(pleft,ptop,pright,pbottom);
                        boolean isEnabledsl= false;
                        matchnotetext.setSingleLine(isEnabledsl);
                        float ts =12f;
                        matchnotetext.setTextSize(ts);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }
                    // The note becomes tappable only when it has an image type. Missing match and
                    // contest ids become empty strings here, and onclickHorizontal treats those
                    // the same as absent.
                    if(noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0){
                        matchnotetext.setClickable(true);
                        String match_id = (noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0)?noteModal.getMatch_id():"";
                        String contestid = (noteModal.getContestid()!=null && noteModal.getContestid().length()>0)?noteModal.getContestid():"";
                        // The lambda captures this noteModal instance, so a tap uses the note as
                        // it was read in onCreate even if the stored copy changes later.
                        matchnotetext.setOnClickListener(v -> handleNoteClick(noteModal,match_id,contestid,v));
                    }else{
                        matchnotetext.setClickable(false);
                    }
                    // Text and visibility are set last, so the banner appears only after styling
                    // has finished without an exception.
                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }else{
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){e.printStackTrace();Constants.logfirebaseerror(e);}
    }

    /**
     * Shows the busy screen and asynchronously fetches the contest behind the code, using the
     * stored "master" base URL, bearer login token, device unique id and app version. A successful
     * HTTP reply goes to bindData4; a non-2xx reply or a network failure only hides the busy
     * screen.
     */
    private void getcontestdetail(String contestcode) {
        Log.e("signin","emailidstr : "+ contestcode);

        ProgressDialogHandler.showBusyScreen(this);
        ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));
        // The call is built from stored session values at click time, so a token refreshed
        // elsewhere is picked up by the next attempt.
        Call<JoinContestCodeModal> call = apiService.getcontestdetail("application/json", "Bearer "+userSharedPreferences.getLogintoken(), contestcode,userSharedPreferences.getUniqueId(), Constants.appversion);
        // When no call object comes back, the user is sent to the main screen's fantasy tab with
        // cricket as the sport, in a fresh task with this activity finished.
        if(call!=null){
            call.enqueue(new Callback<JoinContestCodeModal>() {
                // Runs on the main thread, so bindData4 can update views directly.
                @Override
                public void onResponse(Call<JoinContestCodeModal> call, Response<JoinContestCodeModal> response) {

                    if (response.isSuccessful()) {
                        // The body is handed on together with the code the user typed, which
                        // bindData4 forwards to the next screen.
                        bindData4(response.body(),contestcode);
                    }
                    // Hidden after bindData4 returns, so the busy screen stays up until any
                    // navigation or error display has been started.
                    ProgressDialogHandler.hideBusyScreen();
                }

                // Transport failures are only logged; no error text is shown, and the user stays
                // on the screen to retry.
                @Override
                public void onFailure(Call<JoinContestCodeModal> call, Throwable t) {
                    // Log error here since request failed
                    ProgressDialogHandler.hideBusyScreen();
                    Log.e("arenaapp", "arenaapperror : " + t);

                }
            });
        }else{
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Decides from the server reply where to go next. On success it requires non-empty matchid and
     * leagueid plus a sport before navigating. On failure it picks the message to show or opens
     * the match-closed popup. Paths that return early leave the error text hidden, since it is
     * hidden on entry.
     */
    private void bindData4(JoinContestCodeModal response,String contestcodstr) {

        errortext.setVisibility(View.GONE);
        Log.e("signin","Contest code response : "+ response);
        // Status is compared ignoring case, so "SUCCESS" and "success" take the same path.
        if(response.getStatus()!=null && response.getStatus().equalsIgnoreCase("success")){
            String matchid = response.getMatchid();
            String leagueid = response.getLeagueid();
            int teamcount = response.getTeamcount();
            Intent intent = null;
            String sport = response.getSport();
            Log.e("signin","sport : "+ sport);
            // If any of the three ids is missing, the else branch below returns silently, leaving
            // the user on the screen with no message.
            if(matchid!=null && matchid.length()>0 && leagueid!=null && leagueid.length()>0 && sport!=null){
                // The sport preference is stored before the team-count check because the
                // create-team branch reads it back to choose the activity.
                if(sport.equalsIgnoreCase("cricket")){
                    userSharedPreferences.setFavsport("CRICKET");
                }else if(sport.equalsIgnoreCase("football")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                }else if(sport.equalsIgnoreCase("kabaddi")){
                    userSharedPreferences.setFavsport("KABADDI");
                }
                // Only cricket, football and kabaddi lead anywhere; any other sport falls through
                // to the generic error text.
                if(sport.equalsIgnoreCase("cricket") || sport.equalsIgnoreCase("football") || sport.equalsIgnoreCase("kabaddi")){
                    // teamcount > 0 means the user can pick existing teams to join with. Zero
                    // teams sends them to the sport's create-team screen, which also gets the cash
                    // contest markers.
                    if(teamcount>0){
                        intent = new Intent(ContestCodeJoinContestActivity.this, LeagueJoinTeamsActivity.class);
                        intent.putExtra("matchid",matchid);
                        intent.putExtra("leagueid",leagueid);
                        intent.putExtra("type",response.getTypeofcontestcode());
                        intent.putExtra("contestcode",contestcodstr);
                    }else{
                        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                            intent = new Intent(ContestCodeJoinContestActivity.this, CreateTeamActivity.class);
                        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                            intent = new Intent(ContestCodeJoinContestActivity.this, FootballCreateTeamActivity.class);
                        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
                            intent = new Intent(ContestCodeJoinContestActivity.this, KabaddiCreateTeamActivity.class);
                        }else{
                            userSharedPreferences.setFavsport("CRICKET");
                            Intent intent1 = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                            intent1.putExtra("maintabindex","fantasy");
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                        // Stops without navigating if no activity was chosen or this activity is
                        // already finishing.
                        if(intent==null || isFinishing()){
                            return;
                        }
                        intent.putExtra("matchid",matchid);
                        intent.putExtra("leagueid",leagueid);
                        intent.putExtra("type",response.getTypeofcontestcode());
                        intent.putExtra("contestcode",contestcodstr);
                        intent.putExtra("leaguetype","cash");
                        intent.putExtra("createteamtype","cashcontest");
                    }
                    // This activity is not finished here, so pressing back on the next screen
                    // returns to the code entry.
                    startActivity(intent);
                    return;
                }else{
                    errortext.setText("Problem in joining contest. try again");
                }
            }else{
                return;
            }

        }else if(response.getStatus()!=null && response.getStatus().equalsIgnoreCase("error")){
            // A closed match opens a popup that leads back to the main screen, and returns before
            // the error text is shown.
            if(response.getType()!=null && response.getType().equalsIgnoreCase("matchclosed")){
                showpopup("This Match has been closed. Join other contests and win big every match");
                return;
            }else if(response.getType()!=null && response.getType().equalsIgnoreCase("responseerror")){
                // For this error type the server's own message text is displayed as it arrives.
                errortext.setText(response.getResponse());
            }else{
                errortext.setText("Problem in joining contest. try again");
            }
        }else{
            errortext.setText("Problem in joining contest. try again");
        }
        // Reached by every failure path that did not return early, so each of them ends with the
        // error text visible.
        errortext.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards a note tap to the type dispatcher using the note's image type as the action key.
     */
    private void handleNoteClick(NoteModal noteModal, String match_id, String contestid, View v){
        onclickHorizontal(noteModal.getImg_type(),match_id,contestid);
    }

    /**
     * Maps a note action type (case-insensitive) to a destination screen, and unknown types do
     * nothing. The checks are separate ifs, but each compares the whole string, so at most one
     * branch runs. match_id and contest_id carry different meanings by type: match or game id,
     * deposit amount, web URL, or page name. "notset", empty or null all count as absent, and
     * branches that need a missing value do nothing.
     */
    private void onclickHorizontal(String type,String match_id, String contest_id){
        Intent intent;
        if(type!=null){
            if(type.equalsIgnoreCase("partner")){
                Intent intent1= new Intent(ContestCodeJoinContestActivity.this, PartnerWithUs.class);
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("freeentry")){
                Intent intent1= new Intent(ContestCodeJoinContestActivity.this, FreeEntryActivity.class);
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("buypass")){
                Intent intent1= new Intent(ContestCodeJoinContestActivity.this, BuyPassActivity.class);
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("cricketfantasy")){
                // Each sport-specific branch stores the sport before starting MainActivity or a
                // league screen, so that screen opens on the matching sport.
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("rummy")){
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("refer")){
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("missions")){
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Contest-list branches need a usable match id; with "notset" or an empty id the tap
            // is ignored.
            if(type.equalsIgnoreCase("cricketcontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset"))){
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(ContestCodeJoinContestActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("footballcontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset"))){
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(ContestCodeJoinContestActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("kabaddicontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset"))){
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(ContestCodeJoinContestActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Single-contest branches need both ids; the contest id is passed to the next screen
            // as its leagueid extra.
            if(type.equalsIgnoreCase("cricketsinglecontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) && (contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset"))){
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(ContestCodeJoinContestActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("leagueid",contest_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("footballsinglecontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) && (contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset"))){
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(ContestCodeJoinContestActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("leagueid",contest_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) && (contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset"))){
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(ContestCodeJoinContestActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",match_id);
                intent.putExtra("leagueid",contest_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // For game types the match id slot holds the game id.
            if(type.equalsIgnoreCase("gamecontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset"))){
                intent = new Intent(ContestCodeJoinContestActivity.this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid",match_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("gamesinglecontest") && (match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) && (contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset"))){
                intent = new Intent(ContestCodeJoinContestActivity.this, SingleLeagueActivity.class);
                intent.putExtra("gameid",match_id);
                intent.putExtra("contestid",contest_id);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("mainactivity")){
                intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("wallet")){
                intent = new Intent(ContestCodeJoinContestActivity.this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // For deposits the match id slot holds an amount. For example "250" becomes 250.0 in
            // the amounttoaddd extra; a value that is not a number opens the wallet screen with no
            // amount preset.
            if(type.equalsIgnoreCase("deposit")){
                intent = new Intent(ContestCodeJoinContestActivity.this, AddCashWalletActivity.class);
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("verifyaccount")){
                intent = new Intent(ContestCodeJoinContestActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("offers")){
                intent = new Intent(ContestCodeJoinContestActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // InApp needs both the URL (in the match id slot) and a page name (in the contest id
            // slot), and replaces the whole task with MainActivity.
            if(type.equalsIgnoreCase("InApp")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && contest_id !=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")){
                    intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("pagename", contest_id);
                    intent.putExtra("maintabindex","InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // Web needs only the URL, passed in the match id slot, and also clears the task.
            if(type.equalsIgnoreCase("Web")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("maintabindex","Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Shows a full-screen, focusable popup with the given message over the root layout. Its close
     * button dismisses it and then restarts MainActivity on the fantasy tab in a fresh task,
     * finishing this activity, so dismissing it always leaves this screen.
     */
    private void showpopup(String msg){
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.emailverificationpopup,null);
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mPopupWindow.setOutsideTouchable(true);
        // Focusable lets the popup take input and a back press ahead of the activity; with
        // outside-touchable set, a tap outside can close it without navigating.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);

        TextView red = (TextView) customView.findViewById(R.id.statusmsgtxt);
        red.setText(msg);

        Button email = (Button) customView.findViewById(R.id.emailverifyclose);
        // Set a click listener for the popup window close button
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the popup window
                if(!isFinishing()){
                    mPopupWindow.dismiss();
                }
                Intent intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Centred on the root layout with no offset; this needs the activity's window to be
        // attached, which holds once a server reply arrives.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER,0,0);
    }

    /**
     * The item id is not checked, so any menu item, including Up, runs the same back logic as
     * onBackPressed; super is still called afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(backbutton!=null && backbutton.equalsIgnoreCase("set")){
            Intent intent;
            intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            // Calls the superclass back handling directly, so this class's own onBackPressed is
            // not run again.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When launched with backbutton "set", back rebuilds the task with MainActivity on the fantasy
     * tab and finishes this screen; otherwise it uses the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if(backbutton!=null && backbutton.equalsIgnoreCase("set")){
            Intent intent;
            intent = new Intent(ContestCodeJoinContestActivity.this, MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    // entry point of the note dispatcher
    static void onNoteActionClick(ContestCodeJoinContestActivity owner, NoteModal note, String matchid, String contestid, View view) {
        // Static and package-private, so code holding an instance can trigger the same handling as
        // a tap on that instance's note.
        owner.handleNoteClick(note, matchid, contestid, view);
    }
}
