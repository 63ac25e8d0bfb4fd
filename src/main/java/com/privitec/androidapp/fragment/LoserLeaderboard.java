/*
 * Shows a loser leaderboard for one series and the user's own results in it. onCreateView looks up
 * the views, wires an empty list to the RecyclerView adapter and calls getloserleaderboarddata
 * with "-1". That call fetches a SeriesLeaderboardModal over Retrofit, and bindData writes it into
 * the summary texts, the leaderboard list, an optional help-video row and a note banner whose
 * colours, padding, margins and text style come from the response. The series dropdown and the
 * prize button open dialogs built from that same response, and picking a series dismisses its
 * dialog and fetches again. Taps on the note banner and the video row open screens or links chosen
 * by type strings from the server.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FaqWeburlActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.LoserLeaderboardNewAdapter;
import com.privitec.androidapp.modal.LeaderboardNewModal;
import com.privitec.androidapp.modal.LeaderboardPrizeModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SeriesLeaderboardModal;
import com.privitec.androidapp.modal.SeriesListModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment keeps no leaderboard state beyond the last response bound into its views and
 * leaderboarddata, so each fetch fully redraws whatever fields the new response carries.
 */
public class LoserLeaderboard extends Fragment {
    /**
     * Created in onCreateView and read for the base URL, login token and unique id of each
     * request, and written with a favourite sport by some note taps.
     */
    UserSharedPreferences userSharedPreferences;
    /**
     * Root container whose margins are zeroed when from is "activity".
     */
    RelativeLayout rl;
    TextView win_lose ;
    TextView ranktext ;
    TextView depositamount ;
    TextView withdrawalamount ;
    TextView walletamount ;
    TextView win_loss_amount ;
    TextView rewardtext ;
    TextView winorlosstitle ;
    LinearLayout serieslistdropdown ;
    TextView seriesname ;
    Button prizebreakupbutton ;
    /**
     * The leaderboard block, which is swapped with nocontentlay so exactly one of them shows after
     * each bind.
     */
    private LinearLayout mainlay ;
    private RelativeLayout nocontentlay;
    TextView videotext ;
    /**
     * Row that shows videotext; it is shown and yourdetails hidden when the response has video
     * text, and the reverse otherwise.
     */
    LinearLayout videolay1;
    TextView yourdetails ;

    /**
     * Lists the entries of leaderboarddata through dailyAdapter.
     */
    private RecyclerView series_leaderboard_recycler;
    private LoserLeaderboardNewAdapter dailyAdapter;
    /**
     * bindData clears and refills this very list, then notifies dailyAdapter, which was built with
     * it in onCreateView; assigning a new list here would leave the adapter drawing the old one.
     */
    private  ArrayList<LeaderboardNewModal> leaderboarddata;
    LinearLayout ranklay ;
    LinearLayout rewardlay ;
    /**
     * Shown when a request starts and hidden in both callbacks, success or failure.
     */
    ProgressBar progressBar ;
    /**
     * The note banner: its text, colours, alignment, padding, margins, size, weight, blink and tap
     * action all come from the response's note.
     */
    TextView matchnotetext ;
    private ApiClient apiClient;
    private TextView place_2_winner_name , place_2_winner_score , place_1_winner_name , place_1_winner_score , place_3_winner_name , place_3_winner_score ;
    TextView nocontent1;
    /**
     * Compared with "activity" in onCreateView; it is written to the saved state so a recreated
     * fragment, built with the no-argument constructor, can read it back.
     */
    String from;
    /**
     * The from value is compared in onCreateView; a recreated fragment has none.
     */
    public LoserLeaderboard() {
    }

    /**
     * Callers that host the fragment inside an activity pass "activity" to get zero margins on rl
     * and black text on nocontent1.
     */
    public LoserLeaderboard(String from){
        this.from = from;
    }

    /**
     * Does nothing but show the no-content state unless the status field equals "success",
     * ignoring case. Within a successful body, an absent or empty text field leaves the view's
     * previous text as it was, while the rank, reward, prize, list and note parts also toggle
     * their visibility.
     */
    private void bindData(SeriesLeaderboardModal body) {
        if (body != null && body.getS()!=null && body.getS().equalsIgnoreCase("success") ) {
            // Runs first so the video row and yourdetails are settled before the rest of the
            // summary.
            videolaymethod(body);
            if(body.getWinorlose()!=null && body.getWinorlose().length()>0) {
                win_lose.setText(body.getWinorlose());
            }
            // The rank row is hidden rather than left showing a stale rank when the response has
            // none.
            if(body.getMyrank()!=null && body.getMyrank().length()>0) {
                ranktext.setText(body.getMyrank());
                ranklay.setVisibility(View.VISIBLE);
            } else {
                ranklay.setVisibility(View.GONE);
            }
            if(body.getDeposit()!=null && body.getDeposit().length()>0) {
                depositamount.setText(body.getDeposit());
            }
            if(body.getWithdrawal()!=null && body.getWithdrawal().length()>0) {
                withdrawalamount.setText(body.getWithdrawal());
            }
            if(body.getWallet()!=null && body.getWallet().length()>0) {
                walletamount.setText(body.getWallet());
            }
            if(body.getWinlossamount()!=null && body.getWinlossamount().length()>0) {
                win_loss_amount.setText(body.getWinlossamount());
            }
            if(body.getReward()!=null && body.getReward().length()>0) {
                rewardtext.setText(body.getReward());
                rewardlay.setVisibility(View.VISIBLE);
            } else {
                rewardlay.setVisibility(View.GONE);
            }
            if(body.getWinlosstitle()!=null && body.getWinlosstitle().length()>0) {
                winorlosstitle.setText(body.getWinlosstitle());
            }
            // The label shows only the first series name; the dropdown opens the whole list, and
            // choosing one refetches with that series id.
            if(body.getSerieslist()!=null && body.getSerieslist().size()>0) {
                seriesname.setText(body.getSerieslist().get(0).getsName());
                serieslistdropdown.setOnClickListener(view -> {
                        showserieslist(body.getSerieslist());
                });
            }
            // The click listener captures this response's prize list, so the button always shows
            // the prizes of the latest bind that had any.
            if(body.getPrize()!=null && body.getPrize().size()>0) {
                prizebreakupbutton.setOnClickListener(view -> {
                        showprizelist(body.getPrize());
                });
                prizebreakupbutton.setVisibility(View.VISIBLE);
            } else {
                prizebreakupbutton.setVisibility(View.GONE);
            }
            // An empty or missing list switches to the no-content layout while the summary texts
            // above stay filled.
            if(body.getLbd()!=null && body.getLbd().size()>0) {
                leaderboarddata.clear();
                leaderboarddata.addAll(body.getLbd());
                dailyAdapter.notifyDataSetChanged();
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);
            } else {
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);
            }
            //NOTE DATA
            try {
                if (body.getNote() != null) {
                    NoteModal notedata = body.getNote();
                    if (notedata.getN() != null && notedata.getN().length() > 0) {
                        // All three colours (start, end, text) must be present; with any one
                        // missing, the banner keeps its current background and text colour.
                        if((notedata.getSc()!=null && notedata.getSc().length()>0) && (notedata.getEc()!=null && notedata.getEc().length()>0) && (notedata.getTc()!=null && notedata.getTc().length()>0)) {
                            setnotegradientandradius(notedata.getSc(), notedata.getEc(), notedata.getTc());
                        }
                        if(notedata.getA()!=null){
                            setnotegravity(notedata.getA());
                        }
                        // The style string is parsed as a JSON object whose keys setnotestyle
                        // reads; without a style, null is passed so the default padding, size and
                        // typeface still get reset.
                        if(notedata.getStyle()!=null && notedata.getStyle().length()>0){
                            JsonObject body1 = JsonParser.parseString(notedata.getStyle()).getAsJsonObject();
                            setnotestyle(body1);
                        } else{
                            setnotestyle(null);
                        }
                        // Only notes with an image type become clickable. The match and contest
                        // ids default to empty strings, which onclickHorizontal treats the same as
                        // missing.
                        if(notedata.getImg_type()!=null && notedata.getImg_type().length()>0){
                            matchnotetext.setClickable(true);
                            String match_id ="", league_id = "";
                            if(notedata.getMatch_id()!=null && notedata.getMatch_id().length()>0){
                                match_id = notedata.getMatch_id();
                            }
                            if(notedata.getContestid()!=null && notedata.getContestid().length()>0){
                                league_id = notedata.getContestid();
                            }
                            // Copied into effectively final locals so the lambda below can capture
                            // them.
                            String finalMatch_id = match_id;
                            String finalLeague_id = league_id;
                            matchnotetext.setOnClickListener(view -> {
                                onclickHorizontal(notedata.getImg_type(), finalMatch_id, finalLeague_id);
                            });
                        } else {
                            matchnotetext.setClickable(false);
                        }
                        matchnotetext.setText(notedata.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    } else {
                        // With no note text the banner is cleared and hidden, whatever the other
                        // note fields hold.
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
        } else {
            // A failed status or null body hides the leaderboard and prize button but leaves
            // earlier summary texts and the note as they were.
            mainlay.setVisibility(View.GONE);
            prizebreakupbutton.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
        }
    }

    // A null style applies the default padding, text size and typeface, leaving the layout params untouched
    private void setnotestyle(JsonObject body) {
        if (body != null && body.get("p") != null && body.get("p").getAsString().length()>0) {
            // "p" holds pixel padding as "left,top,right,bottom", and an empty slot keeps its
            // default. For example ",10,,8" gives 15,10,15,8, and "10,5,," gives 10,5,15,5.
            String[] paddingarray = body.get("p").getAsString().split(",", -1);
            // Each of the four slots is read by index, so the string must hold four
            // comma-separated slots; the -1 split limit keeps trailing empty slots such as
            // "10,5,," in the array.
            String paddingleft = paddingarray[0];
            int left = 15;
            if(paddingleft!=null && paddingleft.length()>0) {
                left = Integer.parseInt(paddingarray[0]);
            }
            String paddingtop = paddingarray[1];
            int top = 5;
            if(paddingtop!=null && paddingtop.length()>0) {
                top = Integer.parseInt(paddingarray[1]);
            }
            String paddingright = paddingarray[2];
            int right = 15;
            if(paddingright!=null && paddingright.length()>0) {
                right = Integer.parseInt(paddingarray[2]);
            }
            String paddingbottom = paddingarray[3];
            int bottom = 5;
            if(paddingbottom!=null && paddingbottom.length()>0) {
                bottom = Integer.parseInt(paddingarray[3]);
            }
            matchnotetext.setPadding(left, top, right, bottom);
        } else {
            matchnotetext.setPadding(15, 5, 15, 5);
        }
        // "m" sets margins in the same four-slot format, but empty slots default to 0, not 15 or
        // 5. For example "0,8,,4" gives margins 0,8,0,4 on new MATCH_PARENT by WRAP_CONTENT
        // LinearLayout params.
        if (body != null && body.get("m") != null && body.get("m").getAsString().length()>0) {
            String[] marginarray = body.get("m").getAsString().split(",", -1);
            String marginleft = marginarray[0];
            int left  = 0;
            if(marginleft!=null && marginleft.length()>0) {
               left = Integer.parseInt(marginarray[0]);
            }
            String margintop = marginarray[1];
            int top = 0;
            if(margintop!=null && margintop.length()>0) {
                top = Integer.parseInt(marginarray[1]);
            }
            String marginright = marginarray[2];
            int right = 0;
            if(marginright!=null && marginright.length()>0) {
                right = Integer.parseInt(marginarray[2]);
            }
            String marginbottom = marginarray[3];
            int bottom = 0;
            if(marginbottom!=null && marginbottom.length()>0) {
                bottom = Integer.parseInt(marginarray[3]);
            }
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(left,top,right,bottom);
            matchnotetext.setLayoutParams(params);
        } else if (body != null) {
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);
            matchnotetext.setLayoutParams(params);
        }
        // Single-line mode is on only for the value "y", ignoring case; any other value or a
        // missing key turns it off.
        if(body != null && body.get("sl") != null && body.get("sl").getAsString().equalsIgnoreCase("y")){
            matchnotetext.setSingleLine(true);
        } else {
            matchnotetext.setSingleLine(false);
        }
        // "ts" is parsed as a float in the TextView's default unit, scaled pixels; without it the
        // size resets to 12.
        if(body != null && body.get("ts") != null && body.get("ts").getAsString().length()>0){
              matchnotetext.setTextSize(Float.parseFloat(body.get("ts").getAsString()));
        } else {
            matchnotetext.setTextSize(12);
        }
        // Marquee needs single-line mode and the view to be selected before the text scrolls, so
        // both are set together and both cleared otherwise.
        if(body != null && body.get("mq") != null && body.get("mq").getAsString().equalsIgnoreCase("y")){
             matchnotetext.setSingleLine(true);
            matchnotetext.setSelected(true);
        } else {
            matchnotetext.setSingleLine(false);
            matchnotetext.setSelected(false);
        }
        if(body != null && body.get("b") != null && body.get("b").getAsString().equalsIgnoreCase("y")){
             matchnotetext.setTypeface(null, Typeface.BOLD);
        } else {
            matchnotetext.setTypeface(null, Typeface.NORMAL);
        }

        // Any non-empty "anim" value starts the same blink; the value itself is not read.
        if(body != null && body.get("anim") != null && body.get("anim").getAsString().length()>0){
             // Fades between 30 percent and full opacity over 3000 ms each way, starting after 20
             // ms, reversing and repeating without end.
             Animation anim = new AlphaAnimation(0.3f, 1.0f);
            anim.setDuration(3000); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
           matchnotetext.startAnimation(anim);
        }

    }

    /**
     * Only "left", "center" and "right" are matched, ignoring case; any other value leaves the
     * current gravity.
     */
    private void setnotegravity(String a) {
        if(a.equalsIgnoreCase("left")){
            matchnotetext.setGravity(Gravity.LEFT);
        } else if(a.equalsIgnoreCase("center")){
            matchnotetext.setGravity(Gravity.CENTER);
        } else if(a.equalsIgnoreCase("right")){
            matchnotetext.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
     * bindData's catch absorbs.
     */
    private void setnotegradientandradius(String sc, String ec, String tc) {
        // Fills the banner with a left-to-right gradient from sc to ec with square corners.
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] { Color.parseColor(sc), Color.parseColor(ec) });
        shape.setCornerRadius(0f);
        matchnotetext.setBackground(shape);
        matchnotetext.setTextColor(Color.parseColor(tc));
    }

    /**
     * Each branch checks a different type, ignoring case, so at most one fires and an unknown type
     * does nothing. match_id carries more than a match: a game id for game types, a URL for
     * "InApp" and "Web", and an amount for "deposit". An empty value or "notset" counts as
     * missing, and a branch that needs an id opens nothing without one.
     */
    private void onclickHorizontal(String img_type, String match_id, String league_id) {
        if(img_type!=null) {
            if (img_type.equalsIgnoreCase("partner")) {
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if (img_type.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if (img_type.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // The three fantasy types differ only in the sport written to preferences before
            // MainActivity opens on its "fantasy" tab.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Contest types store the sport and open that match's contests; nothing happens, not
            // even the sport write, when the match id is missing.
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // Single-contest types need both ids, so a missing contest id blocks the whole branch.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if ((match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) && (league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", league_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if ((match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) && (league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", league_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if ((match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) && (league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", league_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // Game types pass match_id under "gameid" and league_id under "contestid", unlike the
            // sport types.
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if ((match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) && (league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))) {
                    Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("contestid", league_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Opens the add-cash screen in every case; match_id, when it parses as a double, is
            // passed as the amount, so "250" sends 250.0. A non-numeric value is ignored and the
            // screen opens without an amount. This branch adds no "backbutton" extra.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // The URL goes in match_id and the page name in league_id, and both are required.
            if (img_type.equalsIgnoreCase("InApp")) {
                if ((match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) &&
                        league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("pagename", league_id);
                    intent.putExtra("maintabindex", "InApp");
                    // NEW_TASK with CLEAR_TASK replaces the whole task stack with the new
                    // MainActivity, so back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // Like "InApp" but needs only the URL and sends no page name.
            if (img_type.equalsIgnoreCase("Web")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Lets the user choose between the Hindi and English links. "intvid" and "intlink" open the
     * link inside FaqWeburlActivity and leave the dialog open. Any other link type goes to an
     * external ACTION_VIEW handler and dismisses the dialog.
     */
    private void showpopup(String videolinkenglish, String videolinkhindi, String linktype) {
        try {
            // Uses getActivity(), so the fragment must be attached; any exception while building
            // or showing the dialog is printed and the dialog is not shown.
            final Dialog dialog = new Dialog(this.getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches outside are ignored but the back key still cancels.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.select_langauage_dailog);
            final ImageView closeexit = dialog.findViewById(R.id.cancelexit);
            final TextView hindi = dialog.findViewById(R.id.hindi);
            final TextView english = dialog.findViewById(R.id.english);
            hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "intvid" and "intlink" behave the same: the link opens in-app with an empty
                    // page name.
                    if(linktype!=null && linktype.equalsIgnoreCase("intvid")){
                        Intent intent = new Intent(getActivity(), FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkhindi);
                        startActivity(intent);
                    } else if(linktype!=null && linktype.equalsIgnoreCase("intlink")){
                        Intent intent = new Intent(getActivity(), FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkhindi);
                        startActivity(intent);
                    } else {
                        // Uri.parse does not validate, so a bad link fails only when the view
                        // intent is started; that exception is thrown inside the click listener,
                        // not caught by the try above.
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videolinkhindi));
                        startActivity(myIntent);
                        dialog.dismiss();
                    }
                }
            });
            english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(linktype!=null && linktype.equalsIgnoreCase("intvid")){
                        Intent intent = new Intent(getActivity(), FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkenglish);
                        startActivity(intent);
                    } else if(linktype!=null && linktype.equalsIgnoreCase("intlink")){
                        Intent intent = new Intent(getActivity(), FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkenglish);
                        startActivity(intent);
                    }else {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videolinkenglish));
                        startActivity(myIntent);
                        dialog.dismiss();
                    }
                }
            });
            closeexit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing or showing while the activity finishes is skipped to avoid
                    // touching a window that is going away.
                    if(!getActivity().isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });
            if(!getActivity().isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-screen dialog anchored at the bottom, with one inflated row per prize. Any
     * exception is swallowed, so a failure shows no dialog and no message.
     */
    private void showprizelist(List<LeaderboardPrizeModal> prizedata) {
        try {
            if (prizedata != null && prizedata.size() > 0) {
                final Dialog dialog = new Dialog(getContext(), R.style.MY_DIALOGTHREEPADDING);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // These window attributes are set before the content and layout so the slide
                // animation and bottom gravity apply when the dialog shows.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.leaderboard_prize_dialog);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                final LinearLayout ladderlay = dialog.findViewById(R.id.ladderlay);
                final ImageView close = dialog.findViewById(R.id.close);
                // Clears the placeholder views in the layout before rows are added.
                ladderlay.removeAllViews();
                for (int j = 0; j < prizedata.size(); j++) {
                    LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View v = vi.inflate(R.layout.leaderboard_prize_adapter, null);
                    TextView name = v.findViewById(R.id.name);
                    TextView offertextt = v.findViewById(R.id.offertext);
                    TextView rank = v.findViewById(R.id.rank);
                    ImageView image = v.findViewById(R.id.offerimage);
                    // Missing name or rank shows blank text, while a missing offer text or image
                    // hides that view so the row collapses.
                    if (prizedata.get(j).getP_name() != null && prizedata.get(j).getP_name().length() > 0) {
                        name.setText(prizedata.get(j).getP_name());
                    } else {
                        name.setText("");
                    }
                    if (prizedata.get(j).getP_o() != null && prizedata.get(j).getP_o().length() > 0) {
                        offertextt.setText(prizedata.get(j).getP_o());
                        offertextt.setVisibility(View.VISIBLE);
                    } else {
                        offertextt.setText("");
                        offertextt.setVisibility(View.GONE);
                    }
                    if (prizedata.get(j).getP_rank() != null && prizedata.get(j).getP_rank().length() > 0) {
                        rank.setText(prizedata.get(j).getP_rank());
                    } else {
                        rank.setText("");
                    }
                    if (prizedata.get(j).getP_i() != null && prizedata.get(j).getP_i().length() > 0) {
                        // Glide is bound to this fragment, so loads stop with its lifecycle.
                        Glide.with(this).load(prizedata.get(j).getP_i()).into(image);
                        image.setVisibility(View.VISIBLE);
                    } else {
                        image.setVisibility(View.GONE);
                    }

                    ladderlay.addView(v);
                }
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {

        }

    }

   /**
    * Lists every series as a tappable row in a centred full-screen dialog titled "Select
    * Duration". As with the prize dialog, exceptions are swallowed.
    */
   private void showserieslist(List<SeriesListModal> serieslist) {
        try {
            if(serieslist!=null && serieslist.size()>0) {
                final Dialog dialog = new Dialog(getContext(), R.style.MY_DIALOGTWOPADDING);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.serieslist);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                final LinearLayout ladderlay = dialog.findViewById(R.id.ladderlay);
                final ImageView close = dialog.findViewById(R.id.close);
                final TextView header = dialog.findViewById(R.id.header);
                header.setText("Select Duration");
                ladderlay.removeAllViews();
                for (int j = 0; j < serieslist.size(); j++) {
                    LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View v = vi.inflate(R.layout.serieslist_adapter, null);
                    LinearLayout seriesclick = v.findViewById(R.id.seriesclick);
                    TextView seriesname = v.findViewById(R.id.seriesname);
                    // Read into a local on each pass so every row's listener keeps its own series
                    // id rather than the loop index.
                    String s_id = serieslist.get(j).getsId();
                    seriesclick.setOnClickListener(view -> {
                        dismissAndReloadSeries(dialog, s_id);
                    });
                    // A row with a null name keeps the layout's default text but is still
                    // tappable.
                    if (serieslist.get(j).getsName() != null) {
                        seriesname.setText(serieslist.get(j).getsName());
                    }
                    ladderlay.addView(v);
                }
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * When both language links exist a tap lets the user choose one in showpopup. With only one, a
     * tap opens it directly, in FaqWeburlActivity for "intvid" or "intlink" and through an
     * ACTION_VIEW intent otherwise. With video text but no link the row shows and has no click
     * action.
     */
    private void videolaymethod(SeriesLeaderboardModal leaderboardModal) {
        if (leaderboardModal.getVideotext() != null && leaderboardModal.getVideotext().length() > 0) {
            videotext.setText(leaderboardModal.getVideotext());
            videolay1.setVisibility(View.VISIBLE);
            yourdetails.setVisibility(View.GONE);
            if((leaderboardModal.getVideolinkenglish()!=null && leaderboardModal.getVideolinkenglish().length()>0) && (leaderboardModal.getVideolinkhindi()!=null && leaderboardModal.getVideolinkhindi().length()>0)) {
                videolay1.setOnClickListener(view -> {
                        showpopup(leaderboardModal.getVideolinkenglish(), leaderboardModal.getVideolinkhindi(), leaderboardModal.getLinktype());
                });
            } else if(leaderboardModal.getVideolinkenglish()!=null && leaderboardModal.getVideolinkenglish().length()>0) {
                videolay1.setOnClickListener(view -> {
                    Intent myIntent;
                    if((leaderboardModal.getLinktype()!=null && leaderboardModal.getLinktype().equalsIgnoreCase("intvid")) || (leaderboardModal.getLinktype()!=null && leaderboardModal.getLinktype().equalsIgnoreCase("intlink"))){
                        myIntent = new Intent(getActivity(), FaqWeburlActivity.class);
                        myIntent.putExtra("pagename", "");
                        myIntent.putExtra("weburl", leaderboardModal.getVideolinkenglish());
                    } else {
                        myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(leaderboardModal.getVideolinkenglish()));
                    }
                        startActivity(myIntent);
                });
            } else if(leaderboardModal.getVideolinkhindi()!=null && leaderboardModal.getVideolinkhindi().length()>0) {
                videolay1.setOnClickListener(view -> {
                    Intent myIntent;
                    if((leaderboardModal.getLinktype()!=null && leaderboardModal.getLinktype().equalsIgnoreCase("intvid")) || (leaderboardModal.getLinktype()!=null && leaderboardModal.getLinktype().equalsIgnoreCase("intlink"))){
                            myIntent = new Intent(getActivity(), FaqWeburlActivity.class);
                            myIntent.putExtra("pagename", "");
                            myIntent.putExtra("weburl", leaderboardModal.getVideolinkhindi());
                    } else {
                        myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(leaderboardModal.getVideolinkhindi()));
                    }
                    startActivity(myIntent);
                });
            }
        } else {
            videolay1.setVisibility(View.GONE);
            yourdetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can be called again at any time; each call fires a new request, and whichever response
     * arrives last wins, because bindData overwrites the views.
     */
    public void getloserleaderboarddata(String seriesID) {
        progressBar.setVisibility(View.VISIBLE);
        // Builds a new service on every call from the base URL stored under "lambdmasteraurl".
        ApiClient apiclient = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));

        // Sends a JSON content type, the login token as a Bearer header, the unique id, the series
        // id and the app version.
        Call<SeriesLeaderboardModal> gamesBeanCall = apiclient.getloserleaderboarddata("application/json","Bearer " + userSharedPreferences.getInitLogintoken(), userSharedPreferences.getUniqueId(),seriesID,Constants.appversion);
        gamesBeanCall.enqueue(new Callback<SeriesLeaderboardModal>() {
            @Override
            public void onFailure(Call<SeriesLeaderboardModal> call, Throwable t) {
                // Failures only hide the spinner and print the error; the screen keeps what was
                // last bound.
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<SeriesLeaderboardModal> callBack, Response<SeriesLeaderboardModal> response) {
                // A non-2xx response or an empty body leaves the views unchanged, unlike a body
                // with a failed status, which shows the no-content layout.
                if(response.isSuccessful()) {
                    SeriesLeaderboardModal body = response.body();
                    if (body != null) {
                        bindData(body);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View rootView = li.inflate(R.layout.fragment_loser_leaderboard, container, false);
        // A constructor argument takes precedence; the saved value is used only when the fragment
        // was recreated without one.
        if(from==null && savedInstanceState!=null){
            from = savedInstanceState.getString("from");
        }
        userSharedPreferences = new UserSharedPreferences(getContext());
        rl = rootView.findViewById(R.id.rl);
        nocontent1 = rootView.findViewById(R.id.nocontent1);
        // Compared with the literal first so a null from simply skips the block.
        if("activity".equalsIgnoreCase(from)){
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(0,0,0,0);
            rl.setLayoutParams(param);
            nocontent1.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        win_lose = rootView.findViewById(R.id.win_lose);
        ranktext  = rootView.findViewById(R.id.ranktext);
        depositamount  = rootView.findViewById(R.id.depositamount);
        withdrawalamount  = rootView.findViewById(R.id.withdrawalamount);
        walletamount  = rootView.findViewById(R.id.walletamount);
        win_loss_amount  = rootView.findViewById(R.id.win_loss_amount);
        rewardtext   = rootView.findViewById(R.id.rewardtext);
        winorlosstitle  = rootView.findViewById(R.id.winorlosstitle);
        place_2_winner_name = rootView.findViewById(R.id.place_2_winner_name);
        place_1_winner_name = rootView.findViewById(R.id.place_1_winner_name) ;
        place_1_winner_score = rootView.findViewById(R.id.place_1_winner_score);
        place_2_winner_score = rootView.findViewById(R.id.place_2_winner_score);
        place_3_winner_name = rootView.findViewById(R.id.place_3_winner_name) ;
        place_3_winner_score = rootView.findViewById(R.id.place_3_winner_score);
        serieslistdropdown = rootView.findViewById(R.id.serieslistdropdown);
        seriesname = rootView.findViewById(R.id.seriesname);
        prizebreakupbutton = rootView.findViewById(R.id.prizebreakupbutton);
        mainlay = rootView.findViewById(R.id.main_lay);
        nocontentlay = rootView.findViewById(R.id.nocontentlay);
        series_leaderboard_recycler = rootView.findViewById(R.id.series_leaderboard_recycler);
        // The list and adapter must exist before getloserleaderboarddata runs, because bindData
        // fills this list.
        leaderboarddata = new ArrayList<>();
        dailyAdapter = new LoserLeaderboardNewAdapter(getContext(),leaderboarddata,getActivity());
        series_leaderboard_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        series_leaderboard_recycler.setAdapter(dailyAdapter);
        progressBar = rootView.findViewById(R.id.progressBar);
        matchnotetext = rootView.findViewById(R.id.matchnotetext);
        ranklay = rootView.findViewById(R.id.ranklay);
        rewardlay = rootView.findViewById(R.id.rewardlay);
        videotext = rootView.findViewById(R.id.videotext);
        videolay1 = rootView.findViewById(R.id.videolay1);
        yourdetails = rootView.findViewById(R.id.yourdetails);
        // Multiplies the spinner's drawable by a light gray so it shows in that tint.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);
        // All views are looked up above before this first fetch, which the callbacks and bindData
        // then use.
        getloserleaderboarddata("-1");
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateView so from survives a configuration change or
        // process restart.
        outState.putString("from", from);
    }

    /**
     * Dismisses first, then refetches for the chosen series; the dialog is not reused, since the
     * next dropdown tap builds a new one.
     */
    private void dismissAndReloadSeries(Dialog dialog, String s_id) {
        dialog.dismiss();
        getloserleaderboarddata(s_id);
    }

    /** Entry point for NoteClickDispatcher: the note tap handled by onclickHorizontal. */
    static void handleNoteClick(LoserLeaderboard fragment, NoteModal noteModal, String matchId, String contestId, View view) {
        // The match and contest ids are passed in separately, so they may differ from the ids held
        // in noteModal.
        fragment.onclickHorizontal(noteModal.getImg_type(), matchId, contestId);
    }

    /** Entry point for MultiActionClickListener: a series picked in the series dialog. */
    public static void onDialogActionClick(LoserLeaderboard fragment, Dialog dialog, String seriesId, View view) {
        // Goes through the same path as tapping a row in showserieslist.
        fragment.dismissAndReloadSeries(dialog, seriesId);
    }
}
