/*
 * Shows upcoming matches in a paged list and decides what happens when one is tapped. load()
 * fetches the rows from offset 0 and replaces the list. loadMore() adds later pages when the
 * adapter asks, marking the wait with a placeholder row. A swipe refresh runs load() again. The
 * list, the adapter and the two flags loadmoredata and swiperefresh are shared by these paths and
 * their Retrofit callbacks. A tap checks in turn fantasy access, KYC state, minimum app version,
 * the match's show status and the deadline (bind2), then opens the league screen or shows a dialog
 * or popup.
 */
package com.privitec.androidapp.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.adapter.UpcomingAdapter;
import com.privitec.androidapp.modal.Sliding_Images;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.CricketApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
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

/**
 * This is used to show upcoming matches
 * This class uses a recyclerview to show all the matches
 */

public class UpcomingFragment extends Fragment implements ItemClickListener {

    private UserSharedPreferences userSharedPreferences;

    /**
     * Same list instance handed to UpcomingAdapter, so every change here must be followed by a
     * notify call on the adapter; while a page is loading its last element is the "load"
     * placeholder.
     */
    private List<UpcominMatchModal> matchlist;
    private RecyclerView recyclerView;
    private ArrayList<Sliding_Images> fantasy_slidingimage;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Latest popup built by showpopup; its close button dismisses whatever this field holds when
     * tapped.
     */
    private PopupWindow mPopupWindow;
    /**
     * Anchor view whose window hosts the popup from showpopup.
     */
    private RelativeLayout mRelativeLayout;

    private RelativeLayout mainlay;
    private LinearLayout progressBar;
    private LinearLayout nocontentlay;

    private Context context;
    /**
     * Clock time at view creation, cut to whole seconds by the format/parse round trip in
     * onCreateView.
     */
    private Date currentDate;
    private CricketApiClient api;
    /**
     * Parses match start times in bind2 as "yyyy-MM-dd HH:mm:ss" in the device's default time
     * zone, so a server time in another zone shifts every deadline.
     */
    private SimpleDateFormat format;
    /**
     * At most one countdown runs at a time: bind2 cancels the previous timer before starting a new
     * one, and onDestroy cancels the last.
     */
    private CountDownTimer timer;

    /**
     * Set true by a timer's onFinish and reset to false at the start of each bind2 call; bind2
     * returns it before any later tick can change it.
     */
    private boolean time_out = false;
    private UpcomingAdapter adapter;

    /**
     * Gate for paging: onRefresh turns it off, and load turns it back on when a reply arrives or
     * no connection is found; a network failure in load leaves it as it was.
     */
    private Boolean loadmoredata = true;
    /**
     * Becomes true on the first swipe and is not reset in this class, so only loads before any
     * refresh show the progress bar; later ones rely on the swipe spinner.
     */
    private boolean swiperefresh = false;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after a
     * configuration change or process restart.
     */
    public UpcomingFragment() {
    }

    /**
     * Order matters: the adapter and the api service must exist before load(0, ...) runs, because
     * its callbacks fill matchlist and notify the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Format is set once per view creation; every countdown in bind2 measures from the
        // moment of the click.
        View Upcodfrag = inflater.inflate(R.layout.upcomingfragment, container, false);

        // This activity context feeds the adapter, the connectivity check, the preferences and the
        // intents in onClick.
        context = getActivity();

        // Formatting then parsing drops the milliseconds: 12:00:00.750 becomes 12:00:00.000.
        Date date = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentTime = format.format(date);
        try {
            currentDate = format.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // getParentFragment() returns null when this fragment is added straight to an activity.
        onAttachToParentFragment(getParentFragment());

        userSharedPreferences = new UserSharedPreferences(context);

        fantasy_slidingimage = new ArrayList<>();
        recyclerView = Upcodfrag.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = Upcodfrag.findViewById(R.id.swipeRefreshLayout);
        mainlay = Upcodfrag.findViewById(R.id.mainlay);
        progressBar = Upcodfrag.findViewById(R.id.progressBar);
        nocontentlay = Upcodfrag.findViewById(R.id.nocontentlay);
        mRelativeLayout = Upcodfrag.findViewById(R.id.rl);

        matchlist = new ArrayList<>();

        adapter = new UpcomingAdapter(context,matchlist,userSharedPreferences);
        // The adapter calls this when the user nears the end of the list; the actual request is
        // posted so the placeholder insert happens after the current layout pass, since
        // RecyclerView rejects adapter changes while it is computing a layout.
        adapter.setLoadMoreListener(new UpcomingAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The offset sent is the number of rows now held, so with 20 matches
                        // loaded the next request asks for offset 20.
                        int discoverfragsize = matchlist.size();

                        //checking for load more data
                        if(loadmoredata){
                            loadMoreFrom(discoverfragsize,userSharedPreferences.getUniqueId());
                        }
                    }
                });
            }
        });

        // The RecyclerView's own size does not depend on its contents, so item changes skip a full
        // relayout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Taps on a row arrive in onClick(int position) below, with the position indexing
        // matchlist.
        adapter.setClickListener(this);

        //creating service for the api's
        api = ServiceGeneratorNew.createService(CricketApiClient.class, userSharedPreferences.getUrl("matchlist"));

        //loading the data for the match into the list view
        load(0,userSharedPreferences.getUniqueId());

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging stays off until load() gets a reply or finds no connection; both of
                // those set it back to true.
                loadmoredata = false;
                // Tells load to skip the progress bar, since the swipe spinner already shows
                // activity.
                swiperefresh = true;
                loadFirstPage(userSharedPreferences.getUniqueId());
            }
        });

        return Upcodfrag;
    }

    /*
       Load the first page of matches
     */
    private void load(int offPage,String unique_id){
        // Offline path: no request is made, the main layout is hidden, the spinner stops and
        // paging is allowed again.
        if(Connectivity.isConnected(context)) {
            if (!swiperefresh) {
                progressBar.setVisibility(View.VISIBLE);
            }
            //created call to get all the matches
            Call<UpcomingMatchesModal> call1 = api.getupcomingmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), offPage,unique_id,"india",Constants.appversion);

            //checking null pointer exception of call object
            if (null != call1) {

                // Retrofit on Android runs these callbacks on the main thread, which is why they
                // can touch views directly.
                call1.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        // A failed HTTP status hides the progress bar and the refresh spinner and
                        // keeps the list as it was.
                        if (response.isSuccessful()) {
                            if (response.body().getUpcomingmatches() != null) {
                                // Clearing first makes this a full replace: 45 rows before a
                                // refresh that returns 20 leaves 20 rows, and any in-flight
                                // placeholder is dropped with them.
                                matchlist.clear();
                                matchlist.addAll(response.body().getUpcomingmatches());
                                adapter.notifyDataChanged();

                                mSwipeRefreshLayout.setRefreshing(false);

                                if (null != response.body().getUpcomingmatches()) {
                                    // An empty first page swaps the list for the no-content
                                    // layout; any non-empty page brings the list back.
                                    if (response.body().getUpcomingmatches().size() == 0) {
                                        nocontentlay.setVisibility(View.VISIBLE);
                                        mainlay.setVisibility(View.GONE);
                                    } else {
                                        nocontentlay.setVisibility(View.GONE);
                                        mainlay.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // A reply without a list leaves the old rows in place but still
                                // shows the main layout.
                                mSwipeRefreshLayout.setRefreshing(false);
                                nocontentlay.setVisibility(View.GONE);
                                mainlay.setVisibility(View.VISIBLE);
                            }
                            // Paging is re-enabled only after the list has been replaced, so an
                            // onLoadMore fired during the refresh is ignored.
                            loadmoredata = true;
                            mSwipeRefreshLayout.setRefreshing(false);
                            //after getting all the matches hiding the progress bar
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // On an HTTP error status the old rows stay and paging resumes.
                            loadmoredata = true;
                            mSwipeRefreshLayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }
                    }


                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        //Error  response

                        Log.e("Ecomm", " Response Error Catch " + t.getMessage());
                        // A network failure stops both indicators but leaves loadmoredata
                        // unchanged, so after a failed refresh paging stays off until a later load
                        // gets a reply.
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }
        else{
            loadmoredata = true;
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /*
    load the next matches starting at offpage
     */
    private void loadMore(int offpage,String unique_id){
        // This "load" item is the adapter's footer placeholder; the reply removes it before adding
        // the new page, or drops a reply whose placeholder a reload already cleared.
        final UpcominMatchModal placeholder = new UpcominMatchModal("load");
        // The placeholder is added as the last row and announced as a single insert at index size
        // - 1.
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);

        //created call to get all the matches
        Call<UpcomingMatchesModal> call1 = api.getupcomingmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), offpage,unique_id,"india",Constants.appversion);

        //checking null pointer exception of call object
        if(null!=call1) {
            call1.enqueue(new Callback<UpcomingMatchesModal>() {
                @Override
                public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                    // The placeholder is removed before either branch runs, so the list holds only
                    // real matches when the adapter is next notified.
                    if (!matchlist.remove(placeholder)) return;
                    if (response.isSuccessful()) {
                        List<UpcominMatchModal> getupcomingmatches = response.body().getUpcomingmatches();

                        // A null or empty page means the server has nothing past this offset: with
                        // 40 rows, an empty reply at offset 40 tells the adapter to stop asking.
                        if (getupcomingmatches != null && getupcomingmatches.size() > 0) {
                            //getting the new data
                            matchlist.addAll(getupcomingmatches);
                        } else {
                            //there is no more data to be displayed telling adapter to stop calling load more data
                            adapter.setMoreDataAvailable(false);
                        }

                        //changing the state of adapter
                        adapter.notifyDataChanged();
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }


                @Override
                public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                    Log.e("Ecomm", " Response Error Catch " + t.getMessage());
                    // With 20 matches and the placeholder at index 20, removal leaves size 20, so
                    // notifyItemRemoved(20) targets exactly the old placeholder row.
                    if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
            });
        }
    }

    /**
     * Used by the swipe refresh to restart from offset 0.
     */
    private void loadFirstPage(String unique_id){
        //the api returns matches page wise, so start from the first page
        load(0,unique_id);
    }
    /**
     * Used by the load-more listener with the current row count as offset.
     */
    private void loadMoreFrom(int offPage,String unique_id){
        //the api returns matches page wise, so continue from the given offset
        loadMore(offPage,unique_id);
    }

    //method to calculate the time remaining in a match
    private boolean bind2(UpcominMatchModal matchesModal) {
        // Clears any true left by an earlier match's countdown, so each call judges only the match
        // passed in.
        time_out = false;

        // A null match skips all parsing and returns false.
        if (matchesModal != null) {
            try {

                String matchTime = "";
                if (userSharedPreferences != null) {
                    matchTime = matchesModal.getMatchstarttime();
                }

                // A start time that cannot be parsed, including an empty one, throws here; the
                // catch below swallows it and bind2 returns false, so the tap goes on to the
                // league screen.
                Date matchdate = format.parse(matchTime);

                //getting the match time and current time
                long timeDifference = matchdate.getTime() - System.currentTimeMillis();

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                // One day is 86,400,000 ms; it picks which of the two countdowns below is built.
                long daysInMilli = hoursInMilli * 24;

                //checking the matchTime is not empty
                if ((null != matchTime && !matchTime.isEmpty())) {
                    // Both branches run a countdown for the whole timeDifference with one-second
                    // ticks; they differ only in the values fed to the text format.
                    if (timeDifference > daysInMilli) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        // The timer ticks on the main thread; onFinish fires once the full time
                        // has elapsed.
                        timer = new CountDownTimer(timeDifference ,1000) {
                            public void onTick(long millisUntilFinished) {

                                // String.format fills the two %02d slots with the first two values
                                // and ignores the rest; for 2 days 5 hours left it yields "02h
                                // 05m".
                                String hms = String.format("%02dh %02dm", TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                // hours is whole days converted to hours, so it reaches 24 exactly
                                // when days is at least 1: 1 day 7 hours gives days 1 and hours
                                // 24.
                                int hours = (int) TimeUnit.DAYS.toHours(days);

                                // Three or more days pass the day count with " days"; one or two
                                // days pass the hour value with " hours"; under a day the
                                // formatted text stays.
                                if(days >= 3){
                                    hms = TeamViewHelpers.concatIntString(days, " days");
                                }
                                else if(days < 3 && hours >= 24) {
                                    hms = TeamViewHelpers.concatIntString(hours, " hours");
                                }

                                //the trimmed text is computed but not displayed
                                String remaining;
                                // "00h 45m" becomes " 45m" (substring from index 3 keeps the
                                // space), "05h 10m" becomes "5h 10m", and any other text ends this
                                // tick early.
                                if (hms.substring(0, 2).equalsIgnoreCase("00")) {
                                    remaining = hms.substring(3);
                                } else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    remaining = hms.substring(1);
                                } else {
                                    return;
                                }

                            }

                            public void onFinish() {
                                // For a countdown of zero or less, CountDownTimer.start() calls
                                // onFinish at once, inside start, so time_out is already true when
                                // bind2 returns.
                                time_out = true;
                            }
                        }.start();
                    } else {
                        // Also reached for deadlines already passed, since a negative difference
                        // is never more than a day.
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTimer(timeDifference, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Here the two slots get hours within the day and minutes within
                                // the hour: 3 hours 20 minutes left gives "03h 20m".
                                String hms = String.format("%02dh %02dm",
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                int hours = (int) TimeUnit.DAYS.toHours(days);

                                if(days >= 3){
                                    hms = TeamViewHelpers.concatIntString(days, " days");
                                }
                                else if(days < 3 && hours >= 24) {
                                    hms = TeamViewHelpers.concatIntString(hours, " hours");
                                }

                                //the trimmed text is computed but not displayed
                                String remaining;
                                if (hms.substring(0, 2).equalsIgnoreCase("00")) {
                                    remaining = hms.substring(3);
                                } else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    remaining = hms.substring(1);
                                } else {
                                    return;
                                }
                            }

                            public void onFinish() {
                                // Reaching this later, after bind2 has returned, only changes the
                                // field; the tap that started this timer has already been decided.
                                time_out = true;
                            }
                        }.start();
                    }
                }
            } catch (Exception e){
            }
        }
        // True only when the new timer finished inside start(), meaning the start time is now or
        // already past; for a future match it returns false.
        return time_out;
    }

    //method used to get the version code for your app
    private int getVersionInfo() {
        String versionName = "";
        // -1 is returned if the package lookup fails, so any positive minimum version then brings
        // up the update dialog.
        int versionCode = -1;
        try {
            PackageInfo packageInfo = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //info dialog with a message, shown only while the activity is not finishing
    private void infodialog1(String msgobj) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key closes the dialog but taps outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView textmsg = dialog.findViewById(R.id.info);
        textmsg.setText(msgobj);
        Button Ok = dialog.findViewById(R.id.gotit);
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is skipped while the host activity is finishing, since its window is
                // being torn down.
                if(!getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!getActivity().isFinishing()){
            dialog.show();
        }
    }

    //info dialog for Go to Kyc
    private void infodialog2(String msg) {
        // Same info layout as infodialog1, but its button leaves for the KYC screen.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView textmsg = dialog.findViewById(R.id.info);
        textmsg.setText(msg);
        Button Ok = dialog.findViewById(R.id.gotit);
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!getActivity().isFinishing()) {
                    dialog.dismiss();

                    Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
                    intent.putExtra("backbutton", "set");
                    // NEW_TASK with CLEAR_TASK makes the KYC screen the root of a fresh task, so
                    // back does not return here; finish() then ends the current activity too.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    //info dialog for kyc rejected condition
    private void infodialog3(String msg) {
        // Built on the activity instead of getContext(); otherwise a plain info dialog closed by
        // its one button.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView textmsg = dialog.findViewById(R.id.info);
        textmsg.setText(msg);
        Button Ok = dialog.findViewById(R.id.gotit);
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    //info dialog with a message
    private void infodialog4(String msg) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView textmsg = dialog.findViewById(R.id.info);
        textmsg.setText(msg);
        Button Ok = dialog.findViewById(R.id.gotit);
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    //dialog is used for an update
    private void ShowUpadateDailogue() {
        // The confirm button opens UpdateAppActivity without finishing this screen; the match
        // itself is not opened from this dialog.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.uppdate_app_dialogue);
        Button btnok = dialog.findViewById(R.id.gotit);
        Button btncancel = dialog.findViewById(R.id.cancelexit);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!getActivity().isFinishing()) {
                    dialog.dismiss();

                    Intent intent = new Intent(getContext(), UpdateAppActivity.class);
                    startActivity(intent);
                }
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and the tapped match is not opened.
                if(!getActivity().isFinishing()) {
                    dialog.dismiss();
                    if (userSharedPreferences.getDailyrewardclaimed() != null && userSharedPreferences.getDailyrewardclaimed().equalsIgnoreCase("no")) {
                        String appName = Constants.Appnameallcaps;
                    }
                }
            }
        });
        dialog.show();
    }
    //show the popupwindow
    private void showpopup(String msg){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because a PopupWindow supplies its own container; the popup
        // fills the screen.
        @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.emailverificationpopup, null);
        mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // A focusable popup takes key input, so the back key closes it along with outside taps.
        mPopupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from API 21, hence the version check.
            mPopupWindow.setElevation(5.0f);
        }
        TextView msgtxt  = customView.findViewById(R.id.statusmsgtxt);
        Button closebtn = customView.findViewById(R.id.emailverifyclose);
        msgtxt.setText(msg);

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!getActivity().isFinishing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Centered over the window that holds mRelativeLayout, which must already be attached.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Unlike infodialog2, this starts the KYC screen without finishing the current activity,
     * though CLEAR_TASK still removes the old task's screens.
     */
    public void GoToKYC(){
        Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
        intent.putExtra("backbutton", "set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //on click of a match item
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onClick(int position) {
        // Users without fantasy access see the banned-states dialog instead of any match check.
        if(userSharedPreferences.getFantasyallowed()) {
            // Passes when KYC is "no", PAN or KYC is verified, KYC is submitted together with a
            // submitted PAN or KYC record, or the outside check is "no"; for example KYC
            // "submitted", PAN "pending" and KYC record "submitted" passes.
            if (userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified") || (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))) || userSharedPreferences.getOutsideKycCheck().equalsIgnoreCase("no")) {
                String fantasystatus = "";
                UpcominMatchModal modal = matchlist.get(position);
                // Checked first: a match needing version 12 on an install at version 10 shows the
                // update dialog whatever its status.
                if (matchlist.get(position).getMinversion() != null && getVersionInfo() < matchlist.get(position).getMinversion()) {
                    //app updgrade dialogue
                    ShowUpadateDailogue();
                }else if (modal.getStatus().equalsIgnoreCase("show") && modal.getFantasyshowstatus().equalsIgnoreCase("show")) {
                    fantasystatus = modal.getFantasyshowstatus();

                    if (fantasystatus.equalsIgnoreCase("show")) {
                        // bind2 starts the countdown as a side effect; a false result means the
                        // deadline is still ahead, so the league screen opens with the match id
                        // and name.
                        if (!bind2(modal)) {
                            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                            intent.putExtra("matchid", modal.getMatchid());
                            intent.putExtra("matchname", modal.getMatchname());
                            startActivity(intent);
                        } else {
                            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                        }
                    } else {
                        showpopup("Fantasy team selection for this match will be available soon. Stay tuned.");
                    }
                } else {
                    showpopup("Fantasy team selection for this match will be available soon. Stay tuned.");
                }
            } else {
                // A rejected KYC gets an explanation dialog; any other failing state goes straight
                // to the KYC screen.
                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in " + userSharedPreferences.getBannedstatedisplay() + ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@mail.example to complete your kyc verification");
                } else {
                    GoToKYC();
                }
            }
        } else{
            // The text shown is whatever preferences hold for display, passed through unchanged.
            showbannedstates(userSharedPreferences.getStatetoshow());
        }
    }

    //show banned states dialogue after userclick on match
    private void showbannedstates(String states){
        long currenttimestamp = System.currentTimeMillis();
        // The display time is stored before the dialog is built, so it is recorded even if showing
        // fails.
        userSharedPreferences.setLastbanneddisplaytime(currenttimestamp);

        final Dialog dialog = new Dialog(getActivity(), R.style.MY_DIALOGTWOPADDING);
        // The helper's returned object gets its gravity set to center for this dialog.
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false,false).gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);

        TextView txtmsg  = dialog.findViewById(R.id.enable_location);
        TextView btncancel = dialog.findViewById(R.id.close);

        TextView btnok = dialog.findViewById(R.id.close2);
        // Only one button is kept, relabelled "Close".
        btnok.setVisibility(View.GONE);
        btncancel.setText("Close");

        txtmsg.setText(states);
        btncancel.setOnClickListener(v -> dismissBannedDialog(dialog,v));

        dialog.show();
    }

    /**
     * The view argument is ignored; only the finishing check decides whether to dismiss.
     */
    private void dismissBannedDialog(Dialog dialog,View view){
        if(!getActivity().isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the parent fragment from onCreateView, which may be null.
     */
    public void onAttachToParentFragment(Fragment fragment) {

    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks and the onFinish callback after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
