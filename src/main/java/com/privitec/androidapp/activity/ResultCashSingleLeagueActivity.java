/*
 * Shows the result of one finished contest. On create it reads the match and league ids from the
 * launching intent and asks the league-detail service for the result. The request goes through the
 * client for the sport saved in preferences. A successful reply fills the header, the prize
 * labels, two cash-type icons and a server-styled note, and attaches a three-page tabbed pager.
 * Static helpers take the activity as an argument and show tooltip balloons over the icons, go
 * back, open the point-system page or route a note tap through onclickHorizontal. The compare
 * toggle pushes its state to whatever FragmentCommunicator was registered through passVal.
 */
package com.privitec.androidapp.activity;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FootballLiveViewTeamDialog;
import com.privitec.androidapp.fragment.KabaddiLiveViewTeamDialog;
import com.privitec.androidapp.fragment.LivePlyersStatsFragment;
import com.privitec.androidapp.fragment.LiveViewTeamDialog;
import com.privitec.androidapp.fragment.LiveWinningBreakUpFragment;
import com.privitec.androidapp.fragment.ResultTeamList;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.LiveSIngleLeagueModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.CricketApiClient;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.FragmentCommunicator;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.skydoves.balloon.Balloon;

/**
 * Implements ItemClickListener so a list can report a tapped position to onClick, which looks that
 * entry up in matchlist and opens its team in a dialog.
 */
public class ResultCashSingleLeagueActivity extends AppCompatActivity implements ItemClickListener{


    /**
     * Its adapter is set only inside bindData2's success branch, so the pager has no pages until a
     * successful league reply has been bound.
     */
    private ViewPager viewPager;
    /**
     * Page count returned by WinningList.getCount; it has to stay equal to the three positions
     * getItem handles (0 team list, 1 winning breakup, 2 player stats).
     */
    private final int int_items = 3 ;
    /**
     * Both come from the launching intent's extras. leagueid is sent to the service as the contest
     * id and is forwarded to the PDF screen under its own name.
     */
    private String matchid,leagueid;
    private UserSharedPreferences userSharedPreferences;
    /**
     * The three clients are rebuilt on every getleagueinfo call, all against the same
     * getleaguedetail base URL; only the one matching the stored sport issues a request.
     */
    private CricketApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /**
     * Created empty in onCreate and indexed by position in onClick to find the team id for the
     * dialog.
     */
    private List<LiveSIngleLeagueModal> matchlist;
    private TabLayout winningstab;
    private TextView winnings,teams,matchnameview,joiningamount,temasjoinedcount,dynamicbreakuptext,totalwinnings;
    private LinearLayout act_back,completed_lay,live_lay,total_winningslay;
    private ImageView pointsystem;
    /**
     * Compare mode flag: each compareteam tap flips it and passes the new value on, and the pager
     * adapter's default branch forces it back to false.
     */
    boolean compareenabled = false;
    /**
     * Set only through passVal; both the compare toggle and the pager adapter's default branch
     * call passData on it.
     */
    FragmentCommunicator fragmentCommunicator;
    TextView matchnotetext;
    ImageView compareteam;
    Button downloadpdf;
    /**
     * Copied from the reply only when non-empty. The PDF button opens the PDF screen only when
     * this equals available (any case); otherwise it shows a snackbar.
     */
    private String downloadstatus;
    /**
     * Match title kept from the reply so it can be sent to the PDF screen; it stays empty if the
     * button is tapped before a reply is bound.
     */
    private String matchname = "";
    /**
     * Loading placeholder. The callback hides it after every answer or failure, whether or not
     * anything was bound.
     */
    private LinearLayout prewinningskeleton;
    TextView winnings2;
    TextView plustext;
    ImageView winningcashimg1,winningcashimg2;
    /**
     * Root view used as the anchor for the snackbar the PDF button shows.
     */
    private RelativeLayout rl;

    //method to get data from league info api
    private void getleagueinfo(String serverunique, String matchid, String contestid) {
        // Builds the clients and picks the call by the sport saved in preferences, matched
        // case-insensitively against CRICKET, FOOTBALL and KABADDI. The login token goes as a
        // Bearer header, together with the literal mode result and the app version. The reply is
        // handled asynchronously in the callback below.
        System.out.println("Getleagueinfo completed log : 1 matchid"+matchid+" : leagueid : "+contestid+" : uniqueid : "+serverunique+", url: "+userSharedPreferences.getUrl("getleaguedetail"));
        api = ServiceGeneratorNew.createService(CricketApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));//created a object of cricketapi
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));//created a object of footballapi
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));//created a object of kabaddiapi

        // Stays null when the stored sport is null or none of the three names, which sends control
        // to the reset branch at the end of this method.
        Call<LeagueInfoModal> modalCall = null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {//if selected cricket
            modalCall = api.getleagueinfocompleted("application/json", "Bearer " + userSharedPreferences.getLogintoken(), serverunique, matchid, contestid, "result" ,Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {//if selected football
            modalCall = footballapi.footballgetleagueinfolive("application/json", "Bearer " + userSharedPreferences.getLogintoken(), serverunique, matchid, contestid, "result" ,Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {//if selected kabaddi
            modalCall = kabaddiapi.kabaddigetleagueinfolive("application/json", "Bearer " + userSharedPreferences.getLogintoken(), serverunique, matchid, contestid, "result" ,Constants.appversion);
        }

        if (modalCall!=null){
            modalCall.enqueue(new Callback<LeagueInfoModal>() {
                // A successful response with a body goes to bindData2; an error status is only
                // logged, so the header views keep whatever the layout gave them.
                @Override
                public void onResponse(Call<LeagueInfoModal> call, Response<LeagueInfoModal> response) {
                    System.out.println("Getleagueinfo log : 2");
                    if (response.isSuccessful()) {
                        System.out.println("Getleagueinfo log : 3");
                        if (response.body() != null) {
                            System.out.println("Getleagueinfo log : 4");
                            bindData2(response.body());
                        }
                    }else {
                        System.out.println("Getleagueinfo log : 45 : "+response.errorBody());
                        System.out.println("Getleagueinfo log : 46 : "+response.message());
                        System.out.println("Getleagueinfo log : 47 : "+response.code());
                    }
                    // Runs after both the success and the error path, so the skeleton is hidden as
                    // soon as the server has answered at all.
                    prewinningskeleton.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<LeagueInfoModal> call, Throwable t) {
                    // Network or conversion failures only hide the skeleton; nothing is retried
                    // and no message is shown.
                    System.out.println("Getleagueinfo log : 5"+t);
                    prewinningskeleton.setVisibility(View.GONE);
                }
            });
        }else {
            // With no sport to match, the preference falls back to CRICKET. The app then restarts
            // at MainActivity's fantasy tab and this screen finishes.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(ResultCashSingleLeagueActivity.this, MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so pressing back
            // from MainActivity cannot return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Fills every header view from one LeagueInfoModal. Nothing is bound unless status equals
     * success ignoring case, and the pager adapter is also created only inside that branch. Each
     * optional piece is shown or hidden from its own field: PDF button, compare icon, winnings
     * row, dynamic breakup text, second league name, both cash icons and the note.
     */
    @SuppressLint("RestrictedApi")
    private void bindData2(LeagueInfoModal league) {
        System.out.println("Getleagueinfo log : 6 : "+league.getStatus());
        if (league.getStatus()!=null && league.getStatus().equalsIgnoreCase("success")){
            System.out.println("Getleagueinfo log : 7");
            // A missing or empty value leaves the previous downloadstatus untouched instead of
            // clearing it.
            if (league.getDownloadstatus()!=null && !league.getDownloadstatus().isEmpty()){
                downloadstatus = league.getDownloadstatus();
            }

            // Visibility follows ispdf alone; whether a tap opens the PDF screen is decided at
            // click time from downloadstatus.
            if (league.getIspdf()!=null && league.getIspdf().equalsIgnoreCase("yes")){
                downloadpdf.setVisibility(View.VISIBLE);
            }else {
                downloadpdf.setVisibility(View.GONE);
            }


            if (league.getIscompare()!=null && league.getIscompare().equalsIgnoreCase("yes")){
                compareteam.setVisibility(View.VISIBLE);
            }else {
                compareteam.setVisibility(View.GONE);
            }

            // The server-formatted string takes priority. The numeric total is used only when that
            // string is absent and the amount is above zero, e.g. 125.5 becomes Your Total
            // Winnings : ₹125.5. A zero or null amount hides the row.
            if (league.getMytotalwinnings_s()!=null && !league.getMytotalwinnings_s().isEmpty()){
                total_winningslay.setVisibility(View.VISIBLE);
                totalwinnings.setText(league.getMytotalwinnings_s());
            }else if (league.getMytotalwinnings()!=null && league.getMytotalwinnings()>0.0){
                total_winningslay.setVisibility(View.VISIBLE);
                totalwinnings.setText("Your Total Winnings : ₹"+league.getMytotalwinnings());
            }else {
                total_winningslay.setVisibility(View.GONE);
            }

            // The adjusted-breakup text is shown only for dynamic distribution when fewer teams
            // joined than the league allows, e.g. currentparticipants "40" against
            // totalparticipants 50. A full league leaves the view as the layout set it.
            if (league.getWindisttype()!=null && league.getWindisttype().equalsIgnoreCase("dynamic")){

                try{
                    // currentparticipants arrives as a string, so a non-numeric value throws here.
                    // The catch then shows the generic adjusted-breakup sentence instead of
                    // skipping it.
                    if (Integer.parseInt(league.getCurrentparticipants())<league.getTotalparticipants()){
                        if (league.getFinalbreakup()!=null && league.getFinalbreakup().equalsIgnoreCase("yes")){

                            // The revised amount is appended only when finalbreakup is yes and the
                            // amount is above zero; every other combination uses the plain
                            // sentence.
                            if (league.getFinaldynamicwinnings()!=null && league.getFinaldynamicwinnings()>0.0){
                                dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined. Revised winning amount Distribution is ₹"+league.getFinaldynamicwinnings());
                            }else {
                                dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                            }

                        }else {
                            dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");

                        }
                        dynamicbreakuptext.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                    dynamicbreakuptext.setVisibility(View.VISIBLE);
                }

            }


            // The first league name is set even when null or empty; only leaguename1 decides
            // whether winnings2 and the plus sign appear.
            winnings.setText(league.getLeaguename());

            // The plus sign joins two names, so it is visible only when both leaguename and
            // leaguename1 are non-empty.
            if (league.getLeaguename1()!=null && !league.getLeaguename1().isEmpty()){

                if (league.getLeaguename()!=null && !league.getLeaguename().isEmpty()){
                    plustext.setVisibility(View.VISIBLE);
                }else {
                    plustext.setVisibility(View.GONE);
                }
                winnings2.setText(league.getLeaguename1());
                winnings2.setVisibility(View.VISIBLE);
            }else {
                plustext.setVisibility(View.GONE);
                winnings2.setVisibility(View.GONE);
            }


            // First cash-type icon. It is sized from img_s and given a drawable and a listener id
            // by its type, then handed the tooltip listener instead when img1_t has text.
            if (league.getImg1()!=null && !league.getImg1().isEmpty()){
                winningcashimg1.setVisibility(View.VISIBLE);

                // img_s is in dp and converted with the screen density, e.g. 24 at density 2.0
                // gives a 48 px square. A missing or non-positive size uses 22 dp. The margins set
                // just after are raw pixels and are not scaled.
                if (league.getImg_s()!=null && league.getImg_s()>0){
                    int width  = league.getImg_s();
                    int height = league.getImg_s();
                    final float scale = ResultCashSingleLeagueActivity.this.getResources().getDisplayMetrics().density;

                    int widthSize  = (int) (width * scale);
                    int heightSize = (int) (height * scale);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthSize, heightSize);
                    layoutParams.setMargins(10,5,2,0);
                    this.winningcashimg1.setLayoutParams(layoutParams);
                }else {
                    int width  = 22;
                    int height = 22;

                    final float scale = ResultCashSingleLeagueActivity.this.getResources().getDisplayMetrics().density;
                    int widthSize  = (int) (width * scale);
                    int heightSize = (int) (height * scale);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthSize, heightSize);
                    layoutParams.setMargins(10,5,2,0);
                    this.winningcashimg1.setLayoutParams(layoutParams);
                }


                // Type names match ignoring case, and each type gets its own listener id: 2 to 5
                // here, 6 to 9 for the second icon. An unknown type hides the icon even though it
                // was made visible just above.
                if (league.getImg1().equalsIgnoreCase("winning")){
                    this.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_winnings));
                    this.winningcashimg1.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,2));
                }else if (league.getImg1().equalsIgnoreCase("instant")){
                    this.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_instant));
                    this.winningcashimg1.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this, 3));
                }else if (league.getImg1().equalsIgnoreCase("freecash")){
                    this.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_free));
                    this.winningcashimg1.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,4));
                }else if (league.getImg1().equalsIgnoreCase("bonus")){
                    this.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_bonus));
                    this.winningcashimg1.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,5));
                }else {
                    this.winningcashimg1.setVisibility(View.GONE);
                }

                // A non-empty img1_t replaces the type listener with ResultLeagueClickListener at
                // index 0. Setting a click listener makes a View clickable, so the else branch
                // switches clicks off after any listener was attached above.
                if (league.getImg1_t()!=null && !league.getImg1_t().isEmpty()){
                    this.winningcashimg1.setClickable(true);
                    this.winningcashimg1.setOnClickListener(new ResultLeagueClickListener(this, league,0));
                }else {
                    this.winningcashimg1.setClickable(false);
                }
            }else {
                this.winningcashimg1.setVisibility(View.GONE);
            }


            // The second icon follows the same steps as the first, except that its visibility is
            // set after sizing. It uses listener ids 6 to 9 and tooltip index 1.
            if (league.getImg2()!=null && !league.getImg2().isEmpty()){

                if (league.getImg_s()!=null && league.getImg_s()>0){
                    int width  = league.getImg_s();
                    int height = league.getImg_s();
                    final float scale = ResultCashSingleLeagueActivity.this.getResources().getDisplayMetrics().density;

                    int widthSize  = (int) (width * scale);
                    int heightSize = (int) (height * scale);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthSize, heightSize);
                    layoutParams.setMargins(10,5,2,0);
                    this.winningcashimg2.setLayoutParams(layoutParams);
                }else {
                    int width  = 22;
                    int height = 22;

                    final float scale = ResultCashSingleLeagueActivity.this.getResources().getDisplayMetrics().density;
                    int widthSize  = (int) (width * scale);
                    int heightSize = (int) (height * scale);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthSize, heightSize);
                    layoutParams.setMargins(10,5,2,0);
                    this.winningcashimg2.setLayoutParams(layoutParams);
                }

                this.winningcashimg2.setVisibility(View.VISIBLE);


                if (league.getImg2().equalsIgnoreCase("winning")){
                    this.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_winnings));
                    this.winningcashimg2.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,6));
                }else if (league.getImg2().equalsIgnoreCase("instant")){
                    this.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_instant));
                    this.winningcashimg2.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,7));
                }else if (league.getImg2().equalsIgnoreCase("freecash")){
                    this.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_free));
                    this.winningcashimg2.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,8));
                }else if (league.getImg2().equalsIgnoreCase("bonus")){
                    this.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ResultCashSingleLeagueActivity.this,R.drawable.icon_cash_bonus));
                    this.winningcashimg2.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this,9));
                }else {
                    this.winningcashimg2.setVisibility(View.GONE);
                }


                // Same ordering rule as for the first icon: without img2_t the type listener stays
                // attached but the view no longer takes clicks.
                if (league.getImg2_t()!=null && !league.getImg2_t().isEmpty()){
                    this.winningcashimg2.setClickable(true);
                    this.winningcashimg2.setOnClickListener(new ResultLeagueClickListener(this, league,1));
                }else {
                    this.winningcashimg2.setClickable(false);
                }
            }else {
                this.winningcashimg2.setVisibility(View.GONE);
            }

            // t_s is applied in sp to both league name views; a missing or non-positive value uses
            // 20 sp.
            if (league.getT_s()!=null && league.getT_s()>0){
                this.winnings.setTextSize(league.getT_s());
                this.winnings2.setTextSize(league.getT_s());
            }else {
                this.winnings.setTextSize(20);
                this.winnings2.setTextSize(20);
            }

            // Amount and team total are concatenated as received from the reply, without number
            // formatting.
            joiningamount.setText("₹"+league.getJoiningamount());
            teams.setText("Total "+league.getCurrentparticipants()+" Teams");

            // Singular Team is used only for exactly one joined team; 0 and every count above 1
            // read Teams.
            if (league.getNoofteamsjoined()==1){
                temasjoinedcount.setText("Joined with "+league.getNoofteamsjoined()+" Team");
            }else {
                temasjoinedcount.setText("Joined with "+league.getNoofteamsjoined()+" Teams");
            }

            matchnameview.setText(league.getMatchname());
            // Kept for the PDF button, which sends it as the matchname extra.
            matchname = league.getMatchname();

            // A new adapter is created for each successful bind; its constructor clears the
            // support fragment manager's list before any page is served.
            WinningList winningadapter = new WinningList(getSupportFragmentManager());
            viewPager.setAdapter(winningadapter);

            // Two listeners keep tabs and pages in step: swiping moves the tab indicator, and
            // selecting a tab moves the pager to the same position.
            viewPager.setOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(winningstab));
            winningstab.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

                }
            });



            // matchnotetext is shown only when note1 exists and its text n is non-empty; in both
            // other cases it is emptied and hidden.
            if (league.getNote1()!=null){
                NoteModal note = league.getNote1();

                if (note.getN() != null && note.getN().length()>0){

                    // The gradient and text colour apply only when all three colour strings are
                    // present. Each must be a value Color.parseColor accepts, such as #RRGGBB.
                    // With any one missing, the layout's colours stay.
                    if (note.getSc()!= null && note.getSc().length()>0 &&
                            note.getEc()!= null && note.getEc().length()>0 && note.getTc()!= null && note.getTc().length()>0) {

                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gradientDrawable.setCornerRadius(0f);

                        matchnotetext.setBackground(gradientDrawable);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));

                    }




                    // Alignment values other than left, center or right, in any case, leave the
                    // current gravity in place.
                    if (note.getA()!=null){
                        if(note.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(note.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }


                    // style is a JSON object string read for the keys p, m, sl, ts, mq, b and
                    // anim. A note without style gets the fixed defaults in the else branch
                    // further down instead.
                    if (note.getStyle()!=null && note.getStyle().length()>0){
                        JsonObject jsonObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                        if (jsonObject.get("p")!=null && jsonObject.get("p").getAsString().length()>0){
                            // p holds four comma-separated pixel paddings in left,top,right,bottom
                            // order. Splitting with -1 keeps empty fields, so each blank slot
                            // falls back to its default, e.g. "20,,20," gives 20,5,20,5.
                            String [] padingarray = jsonObject.get("p").getAsString().split(",", -1);

                            int leftpad = 15;
                            if (padingarray[0]!=null && padingarray[0].length()>0){
                                leftpad = Integer.parseInt(padingarray[0]);
                            }

                            int toppad = 5;
                            if (padingarray[1]!=null && padingarray[1].length()>0){
                                toppad = Integer.parseInt(padingarray[1]);
                            }

                            int rightpad = 15;
                            if (padingarray[2]!=null && padingarray[2].length()>0){
                                rightpad = Integer.parseInt(padingarray[2]);
                            }

                            int bottompad = 5;
                            if (padingarray[3]!=null && padingarray[3].length()>0){
                                bottompad = Integer.parseInt(padingarray[3]);
                            }

                            matchnotetext.setPadding(leftpad, toppad, rightpad, bottompad);
                        }else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        if (jsonObject.get("m")!=null && jsonObject.get("m").getAsString().length()>0){
                            // m uses the same four-field layout as p, with defaults of 0. The
                            // margins go on new MATCH_PARENT by WRAP_CONTENT LinearLayout params,
                            // which expects the note's parent to be a LinearLayout.
                            String [] marginarray = jsonObject.get("m").getAsString().split(",", -1);

                            int leftmar = 0;
                            if (marginarray[0]!=null && marginarray[0].length()>0){
                                leftmar = Integer.parseInt(marginarray[0]);
                            }

                            int topmar = 0;
                            if (marginarray[1]!=null && marginarray[1].length()>0){
                                topmar = Integer.parseInt(marginarray[1]);
                            }

                            int rightmar = 0;
                            if (marginarray[2]!=null && marginarray[2].length()>0){
                                rightmar = Integer.parseInt(marginarray[2]);
                            }

                            int bottommar = 0;
                            if (marginarray[3]!=null && marginarray[3].length()>0){
                                bottommar = Integer.parseInt(marginarray[3]);
                            }

                            ViewGroup.MarginLayoutParams smsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            smsParams.setMargins(leftmar, topmar, rightmar, bottommar);
                            matchnotetext.setLayoutParams(smsParams);
                        }else {
                            ViewGroup.MarginLayoutParams smsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            smsParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(smsParams);
                        }

                        matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));

                        // ts is a float in sp, e.g. "13.5"; an absent or empty value gives 12 sp.
                        if (jsonObject.get("ts")!=null && jsonObject.get("ts").getAsString().length()>0){
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        }else {
                            matchnotetext.setTextSize(12);
                        }


                        // This runs after the sl step and sets single-line mode in both branches,
                        // so mq decides the final value. Selected state is what a TextView needs
                        // before a marquee ellipsize scrolls.
                        if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // b equal to y (any case) makes the text bold; anything else resets it to
                        // normal weight.
                        if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        }else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }


                        // Any non-empty anim value starts an endless fade between 30% and full
                        // opacity. Each direction takes 3 s and the animation reverses, so one
                        // full pulse lasts 6 s, after a 20 ms start offset.
                        if (jsonObject.get("anim")!=null && jsonObject.get("anim").getAsString().length()>0){
                            Animation aniFade = new AlphaAnimation(0.3f, 1.0f);
                            aniFade.setDuration(3000);
                            aniFade.setStartOffset(20);
                            aniFade.setRepeatMode(Animation.REVERSE);
                            aniFade.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(aniFade);
                        }

                    }else {
                        // Defaults for a note without style: 15,5,15,5 px padding, multi-line, 12
                        // sp, not selected, normal weight. Margins, colours and gravity are left
                        // as they are.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the note a link. match_id and contestid become
                    // the two arguments, as empty strings when missing, and are handed with the
                    // note to ActivityClickListener.
                    if (note.getImg_type()!=null && note.getImg_type().length()>0){
                        matchnotetext.setClickable(true);
                        String firstarg = "";
                        String secondarg = "";
                        if (note.getMatch_id()!=null && note.getMatch_id().length()>0){
                            firstarg = note.getMatch_id();
                        }
                        if (note.getContestid()!=null && note.getContestid().length()>0){
                            secondarg = note.getContestid();
                        }

                        String finalFirstarg = firstarg;
                        String finalSecondarg = secondarg;
                        matchnotetext.setOnClickListener(new ActivityClickListener(ResultCashSingleLeagueActivity.this, note, finalFirstarg, finalSecondarg,0));
                    }else {
                        matchnotetext.setClickable(false);
                    }

                    matchnotetext.setText(note.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }else {
            System.out.println("Getleagueinfo log : 8");
        }
    }

    /**
     * Preferences are created before anything reads the sport or token, and the theme is applied
     * before setContentView so the inflated views use it. Views are looked up before the request
     * starts because the callback and bindData2 write to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(this);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_live_single_league);

        //getting intent extras
        Intent intent = getIntent();
        // Either extra may be absent; both are passed to the service and later screens unchanged.
        matchid = intent.getStringExtra("matchid");
        leagueid = intent.getStringExtra("leagueid");

        //User Id
        final String serverunique = userSharedPreferences.getUniqueId();

        viewPager = (ViewPager) findViewById(R.id.winning_viewpager);
        winningstab = (TabLayout) findViewById(R.id.winningstab);
        winnings = (TextView) findViewById(R.id.winnings);
        teams = (TextView) findViewById(R.id.totalteams);
        matchnameview = (TextView) findViewById(R.id.matchname);
        joiningamount = (TextView) findViewById(R.id.joiningamount);
        temasjoinedcount = (TextView) findViewById(R.id.temasjoinedcount);
        dynamicbreakuptext = (TextView)findViewById(R.id.dynamicbreakuptext);
        totalwinnings = (TextView)findViewById(R.id.totalwinnings);
        total_winningslay = (LinearLayout)findViewById(R.id.total_winningslay);
        pointsystem = (ImageView)findViewById(R.id.pointsystem);
        completed_lay = (LinearLayout)findViewById(R.id.completed_lay);
        live_lay = (LinearLayout)findViewById(R.id.live_lay);
        matchnotetext = (TextView) findViewById(R.id.matchnotetext);
        compareteam = (ImageView)findViewById(R.id.compareteam);
        downloadpdf = (Button)findViewById(R.id.downloadpdf);
        prewinningskeleton = (LinearLayout)findViewById(R.id.prewinningskeleton);
        winnings2 = (TextView) findViewById(R.id.winnings2);
        plustext = (TextView) findViewById(R.id.plustext);
        winningcashimg1 = (ImageView) findViewById(R.id.winningcashimg1);
        winningcashimg2 = (ImageView) findViewById(R.id.winningcashimg2);
        rl = (RelativeLayout)findViewById(R.id.rl);


        //Calling method to get match data
        completed_lay.setVisibility(View.VISIBLE);
        matchlist = new ArrayList<>();
        // When the stored sport is unknown this call already finishes the activity, yet the rest
        // of onCreate still runs and attaches the listeners.
        getleagueinfo(serverunique,matchid, leagueid);

        act_back = (LinearLayout) findViewById(R.id.act_back);

        live_lay.setVisibility(View.VISIBLE);
        // Ids 0 and 1 tell the shared listener class which of these two buttons was tapped;
        // bindData2 uses ids 2 to 9 for the cash icons.
        act_back.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this, 0));
        pointsystem.setOnClickListener(new ResultCashSingleLeagueClickListener(ResultCashSingleLeagueActivity.this, 1));
        downloadpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // downloadstatus stays null until a reply sets it, so taps before the reply
                // arrives show the snackbar.
                if (downloadstatus!=null && !downloadstatus.isEmpty() && downloadstatus.equalsIgnoreCase("available")){
                    Intent intent = new Intent(ResultCashSingleLeagueActivity.this, PDFactivity.class);
                    intent.putExtra("matchid",matchid);
                    intent.putExtra("leagueid",leagueid);
                    intent.putExtra("matchname",matchname);
                    ResultCashSingleLeagueActivity.this.startActivity(intent);
                }else {
                    setSnackBar(rl, "PDF download will be available soon.");
                }

            }
        });



        // The try wraps only attaching the listener; the tap's own passData call runs later,
        // outside it.
        try {
            compareteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compareenabled = !compareenabled;
                    fragmentCommunicator.passData(compareenabled);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }


    /**
     * Static helper that receives the activity explicitly and can read its private icon fields
     * because it is declared in the same class. Shows the fixed Winnings Cash label above the
     * second icon.
     */
    public static void showWinningsCashHint2(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg2, "Winnings Cash");
    }

    /**
     * Delegates to the activity's standard back handling.
     */
    public static void onBackButtonClick(ResultCashSingleLeagueActivity activity, View view) {
        activity.onBackPressed();
    }


    /**
     * Shows the server-supplied img2_t text above the second icon through showballon.
     */
    public static void showImg2Balloon(ResultCashSingleLeagueActivity activity, LeagueInfoModal league, View view) {
        activity.showballon(league.getImg2_t(), activity.winningcashimg2);
    }

    /**
     * Opens FaqActivity titled Point System, with pointsystem passed as the weburl extra.
     */
    public static void openPointSystem(ResultCashSingleLeagueActivity activity, View view) {
        Intent intent = new Intent(activity, FaqActivity.class);
        intent.putExtra("pagename", "Point System");
        intent.putExtra("weburl", "pointsystem");
        activity.startActivity(intent);
    }


    /**
     * Fixed Winnings Cash label above the first icon, built by setballon.
     */
    public static void showWinningsCashHint1(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg1, "Winnings Cash");
    }

    /**
     * Fixed Free Cash label above the second icon.
     */
    public static void showFreeCashHint2(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg2, "Free Cash");
    }

    /**
     * Fixed Instant Cash label above the first icon.
     */
    public static void showInstantCashHint1(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg1, "Instant Cash");
    }

    /**
     * Touching the balloon dismisses it.
     */
    // entry points of BalloonTouchListener's ids 5-6
    static void onBalloonOutsideTouch0(Balloon balloon, View v, MotionEvent event) {
        dismissSetBalloonOnTouch(balloon, v, event);
    }

    static void onBalloonOutsideTouch1(Balloon balloon, View v, MotionEvent event) {
        dismissShowBalloonOnTouch(balloon, v, event);
    }

    /**
     * Closes the balloon wherever the touch landed; the view and event are not read.
     */
    public static void dismissSetBalloonOnTouch(Balloon balloon, View v, MotionEvent event) {
        balloon.dismiss();
    }

    /**
     * Fixed Free Cash label above the first icon.
     */
    public static void showFreeCashHint1(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg1, "Free Cash");
    }

    /**
     * Fixed Instant Cash label above the second icon.
     */
    public static void showInstantCashHint2(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg2, "Instant Cash");
    }

    /**
     * Fixed Bonus Cash label above the first icon.
     */
    public static void showBonusCashHint1(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg1, "Bonus Cash");
    }

    /**
     * Same behaviour as dismissSetBalloonOnTouch: any outside touch closes the balloon, and the
     * view and event are not read.
     */
    public static void dismissShowBalloonOnTouch(Balloon balloon, View v, MotionEvent event) {
        balloon.dismiss();
    }

    /**
     * Forwards the note's img_type and the two stored arguments to onclickHorizontal, which picks
     * the destination screen.
     */
    public static void onNoteClick(ResultCashSingleLeagueActivity activity, NoteModal n, String firstarg, String secondarg, View view) {
        activity.onclickHorizontal(n.getImg_type(), firstarg, secondarg);
    }

    /**
     * Fixed Bonus Cash label above the second icon.
     */
    public static void showBonusCashHint2(ResultCashSingleLeagueActivity activity, View view) {
        activity.setballon(activity.winningcashimg2, "Bonus Cash");
    }

    /**
     * Shows the server-supplied img1_t text above the first icon through showballon.
     */
    public static void showImg1Balloon(ResultCashSingleLeagueActivity activity, LeagueInfoModal league, View view) {
        activity.showballon(league.getImg1_t(), activity.winningcashimg1);
    }


    //Adapter for the team list, winnings and player stats tabs
    public class WinningList extends androidx.fragment.app.FragmentStatePagerAdapter {

        /**
         * When the support fragment manager returns a list, it is cleared before the adapter
         * serves pages.
         */
        public WinningList(androidx.fragment.app.FragmentManager fm) {
            super(fm);
            if (fm.getFragments() != null) {
                fm.getFragments().clear();
            }
        }

        /**
         * Returns a new fragment for each position, and none of them is given arguments here.
         */
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ResultTeamList();
                case 1:
                    return new LiveWinningBreakUpFragment();
                case 2:
                    return new LivePlyersStatsFragment();

                // Reached only for positions above 2, which a count of 3 keeps the pager from
                // requesting. It resets compare mode, tells the communicator, and returns no
                // fragment.
                default:
                    try {
                        compareenabled = false;
                        fragmentCommunicator.passData(false);
                    }catch (Exception e){
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                    return null;
            }
        }

        // This determines the number of tabs
        @Override
        public int getCount() {
            return int_items;
        }

    }

    /**
     * Tooltip for server text: a wrapped white 14 sp label on colorPrimaryDark, with 8 px padding
     * and corner radius and the arrow centred on the anchor. It is shown above the anchor and
     * closed after 10 s or on an outside touch. Exceptions are dropped without logging, unlike
     * setballon.
     */
    private void showballon(String value, View v ) {
        try {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(this);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(value);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            // Registering this activity as lifecycle owner ties the balloon's lifetime to the
            // activity.
            builder.setLifecycleOwner(this);
            final Balloon balloon = builder.build();

            balloon.showAlignTop(v);
            // The 10000 ms auto-dismiss is a limit; the outside-touch listener with id 5 can close
            // it sooner.
            balloon.dismissWithDelay(10000);
            balloon.setOnBalloonOutsideTouchListener(new BalloonTouchListener(balloon, 5));
        }catch (Exception e){
        }
    }

    /**
     * Builds the same balloon as showballon for the fixed cash-type labels. It registers
     * outside-touch id 6 and reports any failure through Constants.logfirebaseerror after printing
     * the stack trace.
     */
    public void setballon(View v , String value) {

        try {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(this);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(value);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner(this);
            final Balloon balloon = builder.build();

            balloon.showAlignTop(v);
            balloon.dismissWithDelay(10000);
            balloon.setOnBalloonOutsideTouchListener(new BalloonTouchListener(balloon, 6));

        } catch ( Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Any menu item, the toolbar home arrow included, triggers back first and then the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registration point for the communicator that receives compare-mode changes; a later call
     * replaces the earlier one.
     */
    public void passVal(FragmentCommunicator fc){
        fragmentCommunicator = fc;
    }


    /**
     * Maps a note's img_type to a destination, ignoring case. The checks are separate ifs, but all
     * the names differ, so at most one screen opens; a null or unknown type does nothing. An
     * argument that is empty or equals notset (any case) counts as missing.
     */
    private void onclickHorizontal(String idvalue, String firstarg, String secondarg) {

        if (idvalue!=null){
            if (idvalue.equalsIgnoreCase("partner")){
                startActivity(new Intent(ResultCashSingleLeagueActivity.this, PartnerWithUs.class));
            }

            if (idvalue.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(ResultCashSingleLeagueActivity.this, FreeEntryActivity.class));
            }

            if (idvalue.equalsIgnoreCase("buypass")){
                startActivity(new Intent(this, BuyPassActivity.class));
            }


            // Each fantasy entry first writes the sport into the same preference this screen
            // reads, then opens MainActivity's fantasy tab with backbutton set.
            if (idvalue.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("refer")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("missions")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // Contest links need a match id in firstarg and are ignored without one; the sport is
            // stored before UpcomingLeagueActivity opens.
            if (idvalue.equalsIgnoreCase("cricketcontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", firstarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (idvalue.equalsIgnoreCase("footballcontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", firstarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }

            }

            if (idvalue.equalsIgnoreCase("kabaddicontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", firstarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }



            // Single-contest links need both ids and open CashSingleLeagueActivity with them as
            // matchid and leagueid, after storing the sport.
            if (idvalue.equalsIgnoreCase("cricketsinglecontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")
                        && secondarg!=null && secondarg.length()>0 && !secondarg.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", firstarg);
                    intent.putExtra("leagueid", secondarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (idvalue.equalsIgnoreCase("footballsinglecontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")
                        && secondarg!=null && secondarg.length()>0 && !secondarg.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", firstarg);
                    intent.putExtra("leagueid", secondarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }

            }

            if (idvalue.equalsIgnoreCase("kabaddisinglecontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")
                        && secondarg!=null && secondarg.length()>0 && !secondarg.equalsIgnoreCase("notset")){

                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", firstarg);
                    intent.putExtra("leagueid", secondarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // Game links pass gameid (and contestid for a single contest) instead of match and
            // league ids, and leave the stored sport unchanged.
            if (idvalue.equalsIgnoreCase("gamecontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", firstarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }


            if (idvalue.equalsIgnoreCase("gamesinglecontest")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")
                        && secondarg!=null && secondarg.length()>0 && !secondarg.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", firstarg);
                    intent.putExtra("contestid", secondarg);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }

            }

            if (idvalue.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // deposit opens the top-up screen even without an amount. A numeric firstarg such as
            // "250" is sent as 250.0, and a non-numeric one is dropped silently.
            if (idvalue.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")){
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(firstarg));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (idvalue.equalsIgnoreCase("offers")){
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }


            // InApp and Web restart MainActivity in a cleared task with the URL, plus the page
            // title for InApp, so this screen leaves the back stack.
            if (idvalue.equalsIgnoreCase("InApp")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")
                        && secondarg!=null && secondarg.length()>0 && !secondarg.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", firstarg);
                    intent.putExtra("pagename", secondarg);
                    intent.putExtra("maintabindex","InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            if (idvalue.equalsIgnoreCase("Web")){
                if (firstarg!=null && firstarg.length()>0 && !firstarg.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", firstarg);
                    intent.putExtra("maintabindex","Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }


    //Method used to set snackbar
    private void setSnackBar(View v , String msg){
        // Shows a short snackbar moved to the top of its parent, tinted pending_color with centred
        // text, that a tap dismisses. The cast to FrameLayout.LayoutParams expects the snackbar to
        // sit in a FrameLayout-based parent. The styling is applied to the view after show.
        final com.google.android.material.snackbar.Snackbar snackBar = com.google.android.material.snackbar.Snackbar.make(v,msg, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
        snackBar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        com.google.android.material.snackbar.Snackbar.SnackbarLayout snackbar_layout = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) snackBar.getView();
        TextView textView = (TextView)snackbar_layout.findViewById(snackbarTextId);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar_layout.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbar_layout.setLayoutParams(params);

        snackbar_layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar_layout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });
    }



    /**
     * Looks up the tapped entry in matchlist and opens the team dialog for the stored sport,
     * passing matchid and the entry's teamid; an unknown sport returns without a dialog. It uses
     * the platform FragmentManager, not the support one that hosts the pager pages. Any exception
     * is caught and ignored, so a bad position shows nothing.
     */
    @Override
    public void onClick(int position) {// opens the team of the clicked matchlist item in a dialog
        try{
            LiveSIngleLeagueModal league=  matchlist.get(position);
            FragmentManager fragmentManager =  getFragmentManager();
            FragmentTransaction transaction =  fragmentManager.beginTransaction();
            DialogFragment viewteamdialog;
            Bundle bundle = null;
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {//if cricket is selected
                viewteamdialog= new LiveViewTeamDialog();
                bundle = new Bundle();
                bundle.putString("matchid",matchid);
                bundle.putString("teamid",league.getTeamid());//send teamid to the dialog
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {//if selected football
                viewteamdialog= new FootballLiveViewTeamDialog();
                bundle = new Bundle();
                bundle.putString("matchid",matchid);
                bundle.putString("teamid",league.getTeamid());//send teamid to the dialog
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {//if selected kabaddi
                viewteamdialog= new KabaddiLiveViewTeamDialog();
                bundle = new Bundle();
                bundle.putString("matchid",matchid);
                bundle.putString("teamid",league.getTeamid());//send teamid to the dialog
            }else {
                return;
            }

            viewteamdialog.setArguments(bundle);
            viewteamdialog.show(transaction,"txn_tag");//show the view team dialog
        }catch (Exception e){

        }

    }
}
