/*
 * Shows upcoming kabaddi matches in a two-column grid, fetched page by page from a Retrofit
 * service. The first load and each pull-to-refresh fetch offset 0 and replace the list. The
 * adapter's load-more callback appends the next batch, using the current list size as the offset.
 * load and loadMore share matchlist and the loadmoredata flag: a refresh turns paging off until
 * load's reply arrives, and loadMore's placeholder row tells a stale reply that the list was
 * replaced. A tap opens the league screen only when both status fields read "show" and bind2's
 * countdown check returns false; otherwise it shows the deadline dialog or the "coming soon"
 * popup.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.adapter.UpcomingAdapter;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KabaddiUpcomingFragment extends Fragment implements ItemClickListener {


    /**
     * Backing list given to the adapter; load replaces its contents and loadMore appends, so its
     * size is also the next page offset.
     */
    private List<UpcominMatchModal> matchlist;
    private RecyclerView recyclerView;
    private UpcomingAdapter adapter;
    private LinearLayout nocontentlay;
    private KabaddiApiClient api;
    private LinearLayout progressBar;
    private Context context;
    private UserSharedPreferences userSharedPreferences;
    private RelativeLayout mainlay;
    /**
     * The single countdown from bind2; each call cancels the previous one before creating another,
     * and onDestroy cancels the last.
     */
    private CountDownTimer timer;
    private Date currentDate;
    private SimpleDateFormat format;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    /**
     * Cleared at the start of every bind2 call and set to true only by a countdown's onFinish.
     */
    private boolean time_out = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    String TAG = "MainActivity - ";
    /**
     * Gates the load-more callback; a refresh sets it to false, and load sets it back to true in
     * onResponse and in its offline branch.
     */
    private Boolean loadmoredata = true;
    /**
     * Nothing sets this back to false, so after the first pull every later load skips the
     * full-screen progress view.
     */
    private boolean swiperefresh = false;

    /**
     * Shows a dialog that back and outside touches cannot close, so the gotit button is the only
     * way out; show and dismiss are both skipped while the host activity is finishing.
     */
    private void infodialog1(String text){

        Dialog infodialog;
        infodialog = new Dialog(getContext());
        infodialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infodialog.setCancelable(false);
        infodialog.setCanceledOnTouchOutside(false);
        infodialog.setContentView(R.layout.infodialogue);

        TextView info_txt = (TextView)infodialog.findViewById(R.id.info);
        info_txt.setText(text);
        Button gotit = infodialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getActivity().isFinishing()){
                    infodialog.dismiss();
                }
            }
        });

        if (!getActivity().isFinishing()){
            infodialog.show();
        }
    }


    /**
     * Requests page pageno and, on a non-null list, replaces every row with the reply. Offline, no
     * request is made: paging is re-enabled, the grid hidden and the spinner stopped.
     */
    private void load(int pageno, String uniqueid) {
        if (Connectivity.isConnected(context)) {
            if(!swiperefresh){
                progressBar.setVisibility(View.VISIBLE);
            }
            // Sends the JSON content type, the saved login token as a bearer header, the offset,
            // the saved unique id, a fixed string and the app version.
            Call<UpcomingMatchesModal> tours = api.getkabaddiupcomingmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), pageno, uniqueid, "india", Constants.appversion);
            if (tours != null) {
                tours.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        // An unsuccessful HTTP response leaves the list as it was and only stops
                        // the progress view and spinner.
                        if (response.isSuccessful()) {
                            // A successful body with a null list keeps the current rows but shows
                            // the grid; an empty list shows the no-content view instead.
                            if(response.body().getUpcomingmatches() != null){
                                // Clearing also removes any pending loadMore placeholder, which is
                                // how that call's reply later finds out it is stale.
                                matchlist.clear();
                                matchlist.addAll(response.body().getUpcomingmatches());
                                adapter.notifyDataChanged();
                                mSwipeRefreshLayout.setRefreshing(false);
                                if(response.body().getUpcomingmatches() != null){
                                    if(response.body().getUpcomingmatches().size() == 0){
                                        nocontentlay.setVisibility(View.VISIBLE);
                                        mainlay.setVisibility(View.GONE);
                                    }else {
                                        nocontentlay.setVisibility(View.GONE);
                                        mainlay.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else{
                                mSwipeRefreshLayout.setRefreshing(false);
                                nocontentlay.setVisibility(View.GONE);
                                mainlay.setVisibility(View.VISIBLE);
                            }

                            // Paging was switched off when a refresh started; it is switched back
                            // on only once a reply has arrived, so loadMore cannot append to
                            // a list that is about to be cleared.
                            loadmoredata = true;
                            mSwipeRefreshLayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            loadmoredata = true;
                            mSwipeRefreshLayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        // A transport failure only stops both progress indicators; the rows and
                        // loadmoredata keep their current values.
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }else{
            loadmoredata = true;
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Appends the next batch. It first adds a placeholder row built with "load" so the adapter can
     * show a footer, and every reply or failure removes that row before real rows are added; a reply
     * whose placeholder a refresh already cleared is dropped.
     */
    private void loadMore(int pageno, String uniqueid) {


        // Each call keeps its own placeholder in a final local, so its callbacks remove exactly
        // that row.
        final UpcominMatchModal placeholder = new UpcominMatchModal("load");
        matchlist.add(placeholder);
        // Notifying only the new position shows the footer without rebinding the rows above it.
        adapter.notifyItemInserted(matchlist.size()-1);
        // pageno is the row count read before the placeholder was added; with 10 rows the offset
        // is 10 and the placeholder sits at index 10.
        Call<UpcomingMatchesModal> contacts = api.getkabaddiupcomingmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), pageno, uniqueid, "india", Constants.appversion);

        if (contacts != null) {

            contacts.enqueue(new Callback<UpcomingMatchesModal>() {
                @Override
                public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                    if (!matchlist.remove(placeholder)) return;
                    if (response.isSuccessful()) {

                        // An empty batch tells the adapter to stop asking for more.
                        List<UpcominMatchModal> upcomingmatchesList = response.body().getUpcomingmatches();
                        //Adding loaded data in recycler view
                        if(upcomingmatchesList != null && upcomingmatchesList.size()>0){
                            // The placeholder was removed first, so new rows start at its old
                            // index, 10 in the example above.
                            matchlist.addAll(upcomingmatchesList);
                        }else{
                            // Nothing in this fragment sets the flag back to true, a refresh
                            // included.
                            adapter.setMoreDataAvailable(false);
                            //telling adapter to stop calling load more as no more server data available
                        }

                        adapter.notifyDataChanged();
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }

                @Override
                public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                    // If a refresh already cleared the list, remove returns false and nothing is
                    // notified.
                    if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
            });


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcomingfragment, container, false);

        context = getActivity();

        // Formatting and then parsing the current time drops the milliseconds, so currentDate is
        // whole seconds, matching the precision of the match start times parsed with the same
        // pattern. The value is set when the view is created and refreshed on each click.
        Date c = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = format.format(c);
        try{
            currentDate = format.parse(formattedDate);
        }
        catch (ParseException e){
            // On a parse failure currentDate stays null until bind2 assigns it again.
            e.printStackTrace();
        }

        userSharedPreferences = new UserSharedPreferences(context);
        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mainlay = view.findViewById(R.id.mainlay);
        progressBar = view.findViewById(R.id.progressBar);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        mRelativeLayout = view.findViewById(R.id.rl);

        // The adapter holds this same list instance, so every later change to matchlist needs a
        // notify call to reach the grid.
        matchlist = new ArrayList<>();
        adapter = new UpcomingAdapter(context,matchlist,userSharedPreferences);
        adapter.setLoadMoreListener(new UpcomingAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting runs loadMore on a later main-thread pass, outside the adapter callback,
                // because RecyclerView rejects change notifications while it computes a layout.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The size is read when the posted task runs, so rows added in between
                        // count toward the offset; the task does nothing while a refresh is
                        // waiting for its reply.
                        int index = matchlist.size();
                        if(loadmoredata == true) {
                            loadMore(index, userSharedPreferences.getUniqueId());
                        }
                    }

                });
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This grid manager replaces the linear one set just before, so the rows show in two
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);

        // The base URL comes from the saved settings under "matchlist"; api must exist before load
        // on the next line uses it.
        api = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("matchlist"));
        load(0,userSharedPreferences.getUniqueId());

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Paging is turned off and swiperefresh on before the request, so load
                        // skips the full-screen progress view and the pull spinner shows instead.
                        loadmoredata = false;
                        swiperefresh = true;
                        load(0,userSharedPreferences.getUniqueId());
                    }
                }
        );

        return view;
    }

    /**
     * Resets time_out, then starts a countdown from the current time to the match start.
     * onFinish sets time_out later on the main thread, so the value returned is whatever the flag
     * held when this call ends. Any parse error is swallowed, and the method then returns the
     * reset value.
     */
    private boolean bind2(UpcominMatchModal upcominMatchModal) {
        time_out = false;
        if(upcominMatchModal!=null ) {
            try {

                long millis = 0;
                String dt = "";
                if(userSharedPreferences!=null){
                    dt = upcominMatchModal.getMatchstarttime();
                }

                // Now is truncated the same way on every call, so millis is a whole number of
                // seconds; a start two hours ahead gives 7,200,000.
                currentDate = format.parse(format.format(new Date()));
                Date crntdt = format.parse(dt);


                // A start already passed gives zero or negative millis and the second branch;
                // CountDownTimer.start then calls onFinish at once, so time_out is true before
                // bind2 returns.
                millis = crntdt.getTime() - currentDate.getTime();

                if(!dt.isEmpty()) {
                    // More than one day ahead takes this branch; both branches build and start the
                    // same timer and differ only in the text computed on each tick.
                    if (millis > 86400000L) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTimer(millis, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished2) {
                                // String.format uses only the first two arguments for the two
                                // placeholders and ignores the rest; here they are whole days and
                                // hours within the day, so 2 days 5 hours left gives "02h 05m".
                                String hms = "" + String.format("%02dh %02dm",
                                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished2),
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished2) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished2)),
                                        TeamViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished2, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished2)),
                                        TeamViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished2, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished2)));
                                String hms2 = hms;

                                // hours is days times 24, not the remaining hours: 3 or more days
                                // give text built from the day count, 1 or 2 days give text built
                                // from 24 or 48 and " hours", and 0 days keeps hms.
                                int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished2);
                                int hours = (int) TimeUnit.DAYS.toHours(days);
                                if (days >= 3) {
                                    hms2 = TeamViewHelpers.concatIntString(days, " days");
                                } else if (days < 3 && hours >= 24) {
                                    hms2 = TeamViewHelpers.concatIntString(hours, " hours");
                                }
                                String rs = "";
                                // A leading "00" and its separator are dropped, so "00h 30m"
                                // becomes "30m"; a single leading zero is dropped, so "05h 30m"
                                // becomes "5h 30m"; anything else leaves the tick early.
                                if (hms2.substring(0, 2).equalsIgnoreCase("00")) {
                                    rs = hms2.substring(3);

                                } else if (hms2.substring(0, 1).equalsIgnoreCase("0")) {
                                    rs = hms2.substring(1);

                                } else {
                                    return;
                                }
                            }

                            @Override
                            public void onFinish() {
                                time_out = true;
                            }
                        };
                        timer.start();

                    }
                    else {

                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTimer(millis, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // In this branch the two placeholders take the hours within the
                                // day and the result of TeamViewHelpers.remainingMinutes; the
                                // seconds value is ignored by the format.
                                String hms = "" + String.format("%02dh %02dm",
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TeamViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                                        TeamViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));


                                String hms2 = hms;

                                int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                int hours = (int) TimeUnit.DAYS.toHours(days);
                                // millis is at most one day here, so days reaches 1 only with
                                // exactly one day left, and hms is kept in every other case.
                                if (days >= 3) {
                                    hms2 = TeamViewHelpers.concatIntString(days, " days");
                                } else if(days<3 && hours >= 24){
                                    hms2 = TeamViewHelpers.concatIntString(hours," hours");
                                }

                                String rs = "";
                                if (hms2.substring(0, 2).equalsIgnoreCase("00")) {
                                    rs = hms2.substring(3);

                                } else if (hms2.substring(0, 1).equalsIgnoreCase("0")) {
                                    rs = hms2.substring(1);

                                } else {
                                    return;
                                }


                            }

                            @Override
                            public void onFinish() {
                                time_out = true;
                            }
                        };
                        timer.start();


                    }
                }
            }catch(Exception e){

            }

        }

        return time_out;
    }

    /// Email Verification Pop ///

    private void showpopup(String text){
        // The popup fills the screen and is centred on mRelativeLayout; outside touches or the
        // close button dismiss it, and the button skips dismissal while the activity is finishing.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.emailverificationpopup,null);
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);
        TextView txt = customView.findViewById(R.id.statusmsgtxt);
        txt.setText(text);

        Button popupButton = (Button) customView.findViewById(R.id.emailverifyclose);
        // Set a click listener for popup's button widget
        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getActivity().isFinishing()){
                    mPopupWindow.dismiss();
                }
            }
        });

        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(int position) {

        String rs = "";
        UpcominMatchModal modal = this.matchlist.get(position);
        // Both status fields must equal "show", ignoring case; otherwise rs stays empty and the
        // popup path runs.
        if (modal.getStatus().equalsIgnoreCase("show") && modal.getFantasyshowstatus().equalsIgnoreCase("show")) {

            rs = modal.getFantasyshowstatus();
        }
        if (rs.equalsIgnoreCase("show") ) {
            boolean time = false;

            // Each tap replaces the timer, so only the countdown for the most recently tapped
            // match keeps running.
            time = bind2(modal);
            if(!time) {

                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                // These extra keys are how the league screen receives the match; renaming them
                // here means renaming them where they are read.
                intent.putExtra("matchid", modal.getMatchid());
                intent.putExtra("matchname",modal.getMatchname());
                startActivity(intent);
            }else{
                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
            }
        }else {
            showpopup("Fantasy team selection for this match will be available soon. Stay tuned.");
        }

    }

    @Override
    public void onDestroy() {
        // Cancelled here because a countdown from bind2 otherwise keeps ticking until the match
        // start, after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
