/*
 * Shows the result of one completed contest. onCreate reads the contest id, game id and a
 * back-navigation flag from the launching intent, wires a two-page tabbed pager (team list, then
 * winning breakup) and finally calls getLeagueDetails. That method sends an asynchronous request
 * whose successful response goes to bindLeagueDetaildata. bindLeagueDetaildata fills the header
 * views, overwrites the stored ids with the server's values and makes the reward row open a detail
 * dialog built by infodialog1. getFormatedTime turns the server's start time into display text,
 * and setSnackBar is a standalone top-aligned message helper.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.GameCompletedTeamList;
import com.privitec.androidapp.fragment.GameWinningBreakUpFragment;
import com.privitec.androidapp.modal.LeagueDetailModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameCompletedSingleActivity extends AppCompatActivity {

    private UserSharedPreferences userSharedPreferences;
    private GameApiClient gameApiClient;
    private TextView joining_prize, game_title, game_sub_title, winning_prize, players_count, winnings_text, start_time, stop_time, dynamiclaytxt, bonuslaytxt, winnerstxt;
    private ImageView game_icon, currencyone, curr_token_imgView;
    /**
     * Both ids start empty but are replaced by the intent extras, which are null when absent, and
     * again by the ids in the server response.
     */
    private String contest_id = "", game_id = "";
    /**
     * Only backbutton changes behaviour: the value "set", in any letter case, makes the back row
     * restart the history screen instead of going back; gamename is passed on in that case.
     */
    private String gamename, playingid, uniqueid, teamname, starttime, endtime, backbutton;
    private LinearLayout act_back, windistlay, rewardlay;
    private TabLayout winningstab;
    private ViewPager viewPager;
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_completed_single);
        userSharedPreferences = new UserSharedPreferences(this);

        intent = getIntent();
        // A null intent leaves contest_id and game_id as empty strings, and those are then sent in
        // the request.
        if(intent!=null){
            contest_id = intent.getStringExtra("contestid");
            game_id = intent.getStringExtra("gameid");
            backbutton = intent.getStringExtra("backbutton");
        }

        viewPager = findViewById(R.id.winning_viewpager);
        winningstab = findViewById(R.id.winningstab);

        joining_prize = findViewById(R.id.joining_prize);
        game_icon = findViewById(R.id.game_icon);
        game_title = findViewById(R.id.game_title);
        game_sub_title = findViewById(R.id.game_sub_title);
        winning_prize = findViewById(R.id.winning_prize);
        players_count = findViewById(R.id.players_count);
        currencyone = findViewById(R.id.currencyone);
        curr_token_imgView = findViewById(R.id.curr_token_imgView);
        windistlay = findViewById(R.id.windistlay);
        dynamiclaytxt = findViewById(R.id.D);
        bonuslaytxt = findViewById(R.id.B);
        start_time = findViewById(R.id.start_time);
        stop_time = findViewById(R.id.stop_time);
        winnings_text = findViewById(R.id.winnings_text);
        rewardlay = findViewById(R.id.rewardlay);
        winnerstxt = findViewById(R.id.winnerstxt);
        // The adapter is attached before the tab listeners, so each page index is ready for the
        // tab with the same position.
        WinningList adapter = new WinningList(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Syncs tab selection with page swipes, and the tab listener below syncs in the other
        // direction, so tab position i always maps to adapter page i.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(winningstab));

        winningstab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                viewPager.setCurrentItem(tabItem.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {

            }
        });

        // Re-reads contestid and gameid with the same keys as above and adds the remaining extras;
        // of these only gamename is read later.
        if (intent != null) {
            contest_id = intent.getStringExtra("contestid");
            gamename = intent.getStringExtra("game_name");
            playingid = intent.getStringExtra("playingid");
            uniqueid = intent.getStringExtra("uniqueid");
            teamname = intent.getStringExtra("teamname");
            starttime = intent.getStringExtra("starttime");
            endtime = intent.getStringExtra("endtime");
            game_id = intent.getStringExtra("gameid");
        }
        act_back = findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null flag or any value other than "set" falls through to the normal back
                // press.
                if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
                    Intent intent = new Intent(GameCompletedSingleActivity.this, GameHistoryActivity.class);
                    // Clearing the task makes the history screen the only activity left, so a back
                    // press from it cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("backbutton", "set");
                    intent.putExtra("gameid", game_id);
                    intent.putExtra("game_name", gamename);
                    startActivity(intent);
                } else {
                    onBackPressed();
                }
            }
        });

        // Called last, after every view is looked up, because the response callback writes
        // straight into those fields.
        getLeagueDetails();
    }

    private void getLeagueDetails() {

        // The base URL is whatever was saved under the "master" key, so it must be stored before
        // this screen opens.
        String masterurl = userSharedPreferences.getUrl("master");
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, masterurl);

        // Sends the content type, a bearer token, the user's unique id, the game and contest ids
        // and the app version; the server's response decides the ids the rest of the screen uses.
        Call<LeagueDetailModal> call = gameApiClient.getcompletedleaguedetails("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), game_id, contest_id, Constants.appversion);

        if (call != null) {
            call.enqueue(new Callback<LeagueDetailModal>() {
                @Override
                public void onResponse(Call<LeagueDetailModal> call, Response<LeagueDetailModal> response) {

                    // Only a successful HTTP status reaches the binder, and the body may still be
                    // null, which bindLeagueDetaildata checks; Retrofit delivers this callback on
                    // the main thread, so views can be changed directly.
                    if (response.isSuccessful()) {
                        bindLeagueDetaildata(response.body());
                    }
                }

                @Override
                public void onFailure(Call<LeagueDetailModal> call, Throwable t) {

                }
            });
        }

    }

    private void bindLeagueDetaildata(final LeagueDetailModal body) {
        if (body != null) {
            // The server's ids replace the ones from the intent for the rest of this activity's
            // life.
            contest_id = body.getContestid();
            game_id = body.getGameid();
            String curr_type = body.getCurrencytype();

            // getGamedetail() is dereferenced without a check, so the response must include a game
            // detail object.
            game_title.setText(body.getGamedetail().getGamename());

            //handling game icon
            if (body.getGamedetail().getGameimage() != null && body.getGamedetail().getGameimage().length() > 0 && !body.getGamedetail().getGameimage().equalsIgnoreCase("")) {
                // The response can arrive after the user has left, so the image load is skipped
                // once the activity is finishing.
                if(!isFinishing()) {
                    Glide.with(this).load(body.getGamedetail().getGameimage()).into(game_icon);
                }
            } else {
                // With no image URL the icon is removed from the layout instead of showing an
                // empty frame.
                game_icon.setVisibility(View.GONE);
            }
            // Text fields are only overwritten when the server sends a non-empty value; otherwise
            // the layout's own text stays.
            if (body.getTypeofcontest() != null && body.getTypeofcontest().length() > 0) {
                game_sub_title.setText(body.getTypeofcontest());
            }
            if (body.getContestname() != null && body.getContestname().length() > 0) {
                winning_prize.setText(body.getContestname());
            }
            if (body.getCurrentparticipants() != null) {
                // For example 8 current participants out of 10 produce "8/10 Players"; the total
                // is not checked for null and would print as "null".
                players_count.setText(body.getCurrentparticipants() + "/" + body.getParticipants() + " Players");
            }
            if (body.getWindisttype() != null && body.getWindisttype().equalsIgnoreCase("dynamic")) {
                dynamiclaytxt.setVisibility(View.VISIBLE);

                // The percentage needs at least two characters and must not be "notset": "50"
                // shows "50% Winners", while a one-digit value like "5" falls back to the winner
                // count.
                if (body.getWinnerspercentage() != null && body.getWinnerspercentage().length() > 1 && !body.getWinnerspercentage().equalsIgnoreCase("notset")) {
                    winnerstxt.setText(body.getWinnerspercentage() + "% Winners");
                } else {
                    if (body.getTotalwinners() != null && body.getTotalwinners().length() > 0) {
                        // The count is compared as text, so "1" gives "1 Winner" and "3" gives "3
                        // Winners".
                        if (!body.getTotalwinners().equalsIgnoreCase("1")) {
                            winnerstxt.setText(body.getTotalwinners() + " Winners");
                        } else {
                            winnerstxt.setText(body.getTotalwinners() + " Winner");
                        }
                    }
                }

            } else {
                // Outside the dynamic case, a missing winner count hides the whole distribution
                // layout, not just the text.
                dynamiclaytxt.setVisibility(View.GONE);

                if (body.getTotalwinners() != null && body.getTotalwinners().length() > 0) {
                    if (!body.getTotalwinners().equalsIgnoreCase("1")) {
                        winnerstxt.setText(body.getTotalwinners() + " Winners");
                    } else {
                        winnerstxt.setText(body.getTotalwinners() + " Winner");
                    }

                } else {
                    windistlay.setVisibility(View.GONE);
                }
            }
            if (body.getEntryfee() != null) {
                // Appending an empty string makes setText receive text rather than a number.
                joining_prize.setText(body.getEntryfee() + "");
            }


            // Only the currency type "token", in any letter case, shows the chip icon; null, empty
            // or any other value shows the rupee icon.
            if (body.getCurrencytype() != null && body.getCurrencytype().length() > 0 && body.getCurrencytype().equalsIgnoreCase("token")) {
                curr_token_imgView.setImageResource(R.drawable.ic_chip);
            } else {
                curr_token_imgView.setImageResource(R.drawable.ic_rupee);
            }
            if (body.getCurrencytype() != null && body.getCurrencytype().length() > 0 && body.getCurrencytype().equalsIgnoreCase("token")) {
                currencyone.setImageResource(R.drawable.ic_chip);
            } else {
                currencyone.setImageResource(R.drawable.ic_rupee);
            }
        }
        if (body == null) {
            return;
        }
        if (body.getStarttime() != null && body.getStarttime().length() > 0) {
            // Only a non-empty start time is formatted, because getFormatedTime needs two tokens
            // to split.
            start_time.setText(getFormatedTime(body.getStarttime()));
        }
        if (body.getStarttime() != null && body.getStarttime().length() > 0) {


            winnings_text.setText(body.getTotalwinnings());
        }

        // The bonus marker needs both a non-empty bonus text and a positive amount, while the
        // dialog's bonus row checks the text alone.
        if (body.getBonusamounttext() != null && body.getBonusamounttext().length() > 0 && body.getBonusamount() != null && body.getBonusamount() > 0) {
            bonuslaytxt.setVisibility(View.VISIBLE);
        } else {
            bonuslaytxt.setVisibility(View.GONE);
        }


        // The listener captures this response's body, so each new response replaces what the
        // dialog shows.
        rewardlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infodialog1(body);
            }
        });

    }

    private void infodialog1(LeagueDetailModal body) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside and the back key are both disabled, so the OK button is the only way to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.reward_detail);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        LinearLayout teamslay = dialog.findViewById(R.id.teamslay);
        LinearLayout confirmedlay = dialog.findViewById(R.id.confirmedlay);
        LinearLayout bonuslay = dialog.findViewById(R.id.bonuslay);
        LinearLayout dynamiclay = dialog.findViewById(R.id.dynamiclay);
        TextView bonustext = dialog.findViewById(R.id.bonustext);

        // The teams and confirmed rows of the shared reward layout are always hidden on this
        // screen.
        teamslay.setVisibility(View.GONE);
        confirmedlay.setVisibility(View.GONE);

        if (body.getBonusamounttext() != null && body.getBonusamounttext().length() > 0) {
            bonuslay.setVisibility(View.VISIBLE);

            bonustext.setText(body.getBonusamounttext());
        } else {
            bonuslay.setVisibility(View.GONE);
        }


        // Matches the "dynamic" test used for the header, so the dialog and the header marker
        // agree.
        if (body.getWindisttype() != null && body.getWindisttype().equalsIgnoreCase("dynamic")) {
            dynamiclay.setVisibility(View.VISIBLE);
        }else {
            dynamiclay.setVisibility(View.GONE);
        }


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing and showing are skipped once the activity is finishing, since a
                // dialog needs a live window.
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    private String getFormatedTime(String inputDate) {
        // Splits on whitespace and expects "date time"; input with fewer than two tokens makes
        // nextToken throw NoSuchElementException, which is not caught here.
        StringTokenizer stk = new StringTokenizer(inputDate);
        String date = stk.nextToken();
        String time = stk.nextToken();
        String result = "";
        String formatedDate = "";
        String formatedTime = "";

        // The first pattern parses a 24-hour time and the second prints it as 12-hour with a
        // marker, so "14:30:00" becomes "02:30 PM"; neither sets a locale, so the marker and month
        // names follow the device default.
        DateFormat time12hour = new SimpleDateFormat("HH:mm:ss");
        DateFormat time24hour = new SimpleDateFormat("hh:mm a");

        DateFormat inSimpleDate = new SimpleDateFormat("yyyy-MM-dd");
        // A year-month-day date becomes the day, the full month name and the year.
        DateFormat outSimpleDate = new SimpleDateFormat("dd MMMM yyyy");

        // Each part is parsed on its own; a failed parse leaves that part empty, so the result
        // then starts or ends with a lone space.
        try {
            Date date2 = time12hour.parse(time);
            formatedTime = time24hour.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            Date date1 = inSimpleDate.parse(date);
            formatedDate = outSimpleDate.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The time comes before the date, for example "02:30 PM" followed by the formatted date.
        result = formatedTime + " " + formatedDate;

        return result;
    }

    /**
     * Supplies the two pager pages, with positions matching the tabs: 0 is the team list and 1 is
     * the winning breakup.
     */
    public class WinningList extends FragmentPagerAdapter {
        public WinningList(FragmentManager fm) {
            super(fm);
            // Before the new adapter is used, this clears the list returned by fm.getFragments() when it is
            // non-null.
            if (fm.getFragments() != null)
                fm.getFragments().clear();
        }

        @Override
        public Fragment getItem(int i) {
            // Any position other than 0 or 1 returns null, but getCount limits the pager to those
            // two.
            Fragment fragment = null;
            switch (i) {
                case 0:
                    fragment = new GameCompletedTeamList();
                    break;
                case 1:
                    fragment = new GameWinningBreakUpFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This must match the number of tabs in the layout, or a tab would select a page that
            // does not exist.
            return 2;
        }
    }

    /**
     * Only delegates to the superclass; returning to this screen does not reload the league
     * details, which are fetched once from onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The snackbar is moved to the top of its parent and its text is centred. This relies on the
     * snackbar view's layout params being FrameLayout.LayoutParams. Tapping the snackbar
     * dismisses it.
     */
    public void setSnackBar(View mRootLayout, String errorMsg) {
        final Snackbar snackbar = Snackbar.make(mRootLayout, errorMsg, Snackbar.LENGTH_LONG);
        snackbar.show();
        View sbView = snackbar.getView();
        // The message view is found by the Material library's own id so its text can be centred.
        int snakbar_text_id = com.google.android.material.R.id.snackbar_text;
        TextView textView = (TextView) sbView.findViewById(snakbar_text_id);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        // The background colour overrides the library default on every call, along with the top
        // gravity set above.
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

}
