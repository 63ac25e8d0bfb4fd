/*
 * Shows the user's upcoming matches for their favourite sport in a two-column grid, fetched page
 * by page from one of three Retrofit services chosen by the stored sport name. onCreateView wires
 * the views, adapter and services and requests the first page at once. Pull-to-refresh reloads
 * from offset zero, and the adapter's load-more callback appends the next page using the list size
 * as the offset. The matchlist, loadmoredata and swiperefresh fields carry state between these
 * paths. A tap checks the match flags and the start time, then opens the league screen or shows a
 * dialog or popup.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.adapter.UpcomingAdapter;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class MyMatchesUpcomingFragment
   extends Fragment implements ItemClickListener
  {
    String TAG = "MainActivity - ";
    private Context context;
    private RecyclerView recyclerView;
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private RelativeLayout mainlay;
    private UpcomingAdapter adapter;
    /**
     * Rows shown by the grid, in server order, plus a trailing "load" placeholder while a page is
     * fetched. It is handed to the adapter at construction, and each change here is followed by an
     * adapter notify call.
     */
    private  List<UpcominMatchModal> matchlist;
    private UserSharedPreferences userSharedPreferences;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to true by the first pull-to-refresh; while true, load leaves the centre progress bar
     * hidden because the swipe indicator shows progress instead.
     */
    private boolean swiperefresh = false;
    private Button view_upcoming_matches;
    private ProgressBar progressBar;
    /**
     * Gate for paging: cleared when a refresh starts and set again after a first-page response or
     * when no sport matches. A failed first-page request leaves it as it was.
     */
    private Boolean loadmoredata = true;
    /**
     * Shared pattern for match start times; bind2 parses getMatchstarttime with it, so a start
     * time in any other shape fails to parse.
     */
    private SimpleDateFormat format;
    /**
     * At most one countdown runs: bind2 cancels the previous timer before making a new one, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer timer;
    private Date currentDate;
    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;
    private LinearLayout nocontentlay;
    
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
      {
        // context is the host activity, so every later use of it (preferences, adapter,
        // connectivity, services) needs the fragment to be attached.
        View v = inflater.inflate(R.layout.mymatchesupcomingfragment, container, false);
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);
        
        recyclerView = v.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        view_upcoming_matches = v.findViewById(R.id.view_upcoming_matches);
        mainlay = v.findViewById(R.id.mainlay);
        progressBar = v.findViewById(R.id.progressBar);
        mRelativeLayout = v.findViewById(R.id.rl);
        nocontentlay = v.findViewById(R.id.nocontentlay);
    
        // Tints the indeterminate spinner light grey by multiplying its drawable's colours.
        progressBar.getIndeterminateDrawable().setColorFilter(
           Color.parseColor("#c9c9c9"),
           PorterDuff.Mode.MULTIPLY);
    
        // The current time is captured once, when the view is created, and the format/parse round
        // trip drops the milliseconds. Deadline checks in bind2 read the clock at the time of the
        // click instead.
        Date date=new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String datetime = format.format(date);
        try
          {
            currentDate = format.parse(datetime);
          }
        catch (ParseException e)
          {
            e.printStackTrace();
          }
        
        matchlist = new ArrayList<>();
        // The cast holds because matchlist was created as an ArrayList on the previous line.
        adapter = new UpcomingAdapter(
           context,
           (ArrayList<UpcominMatchModal>) matchlist,
           userSharedPreferences);
        adapter.setLoadMoreListener(new UpcomingAdapter.OnLoadMoreListener()
          {
            @Override
            public void onLoadMore()
              {
                // Posting defers the fetch and the placeholder insert to a later main-thread
                // message, so the adapter is not changed while it is still inside its own
                // callback.
                recyclerView.post(new Runnable()
                  {
                    @Override
                    public void run()
                      {
                        // The offset equals the rows already loaded. For example, after a first
                        // page of 10 rows the request asks for index 10.
                        int index = matchlist.size();
                        if (loadmoredata)
                          loadMorePage(index,userSharedPreferences.getUniqueId());
                      }
                  });
              }
          });
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Two cards per row.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
  
        // All three services share the "master" base URL; load and loadMore pick one of them per
        // request from the favourite sport.
        api = ServiceGeneratorNew.createService(
           ApiClient.class,
           userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(
           FootballApiClient.class,
           userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(
           KabaddiApiClient.class,
           userSharedPreferences.getUrl("master"));
        
        // The first page is requested during view creation, with offset 0.
        load(0,userSharedPreferences.getUniqueId());
        
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
          {
            @Override
            public void onRefresh() {
              // Paging is off until the fresh first page arrives, so a load-more reply cannot
              // append onto a list that is about to be replaced.
              loadmoredata = false;
              swiperefresh = true;
              reloadFirstPage(userSharedPreferences.getUniqueId());
            }
          });
        
        // Swaps this screen for MainTabFragment inside R.id.fragment_container, so the host
        // activity's layout must contain that container.
        view_upcoming_matches.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View view)
              {
                Fragment fragment = new MainTabFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,fragment);
                fragmentTransaction.commit();
              }
          });
        
        // Pins the font scale at 1.0 whatever the system text size, so the card layouts keep their
        // designed sizes.
        adjustFontScale(context.getResources().getConfiguration(), 1.0f);
        
        return v;
      }
    
    /**
     * Fetches one page and replaces the whole list with it. The service is chosen by a
     * case-insensitive match of the favourite sport against CRICKET, FOOTBALL or KABADDI. Each
     * request sends the bearer token, the offset, the user id and the app version.
     */
    private void load(int index,String userid)
      {
        if (Connectivity.isConnected(context)) {
          if (!swiperefresh)
            progressBar.setVisibility(View.VISIBLE);
          
          Call<List<UpcominMatchModal>> call = null;
          // Every branch checks for null first, so a missing or unknown sport leaves call null.
          if (userSharedPreferences.getFavsport() != null &&
              userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
            call = api.getmyupcomingmatches(
               "application/json",
               "Bearer " + userSharedPreferences.getLogintoken(),
               index, userid, Constants.appversion);
          else if (userSharedPreferences.getFavsport() != null
              && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
            call = footballapi.getfootballmyupcomingmatches(
               "application/json",
               "Bearer " + userSharedPreferences.getLogintoken(),
               index, userid, Constants.appversion);
          else if (userSharedPreferences.getFavsport() != null &&
              userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
            call = kabaddiapi.getkabaddimyupcomingmatches(
               "application/json",
               "Bearer " + userSharedPreferences.getLogintoken(),
               index, userid, Constants.appversion);
          
          if (call != null) {
            call.enqueue(new Callback<List<UpcominMatchModal>>()
              {
                @Override
                public void onResponse(Call<List<UpcominMatchModal>> call, Response<List<UpcominMatchModal>> response)
                  {
                    if (response.isSuccessful()) {
                      // Clearing before adding makes a refresh replace the rows rather than
                      // append, and it also drops any placeholder left by a pending load-more.
                      matchlist.clear();
                      matchlist.addAll(response.body());
                      adapter.notifyDataChanged();
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                    // An empty list shows the no-content layout. A null body, as on an error
                    // reply, keeps the main layout visible with whatever rows it holds.
                    if(response.body()!=null) {
                      if(response.body().isEmpty()){
                        nocontentlay.setVisibility(View.VISIBLE);
                        mainlay.setVisibility(View.GONE);
                      } else {
                        nocontentlay.setVisibility(View.GONE);
                        mainlay.setVisibility(View.VISIBLE);
                      }
                    } else {
                      nocontentlay.setVisibility(View.GONE);
                      mainlay.setVisibility(View.VISIBLE);
                    }
                    // Paging is enabled again after any reply, successful or not.
                    loadmoredata = true;
                    mSwipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                  }
                
                @Override
                public void onFailure(Call<List<UpcominMatchModal>> call, Throwable t)
                  {
                    // On a network failure only the indicators stop; the rows and the paging gate
                    // are left unchanged.
                    mSwipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                  }
              });
          } else {
            // With no recognised sport the grid is hidden and paging is re-enabled; no request is
            // made.
            loadmoredata = true;
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
          }
        } else {
          // When offline, the favourite sport is reset to CRICKET, and MainActivity starts on its
          // "fantasy" tab in a new task that clears the back stack. The current activity is then
          // finished.
          userSharedPreferences.setFavsport("CRICKET");
          Intent intent = new Intent(getActivity(), MainActivity.class);
          intent.putExtra("maintabindex","fantasy");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
          getActivity().finish();
        }
      }
    
    private void  loadMore(int index,String userid)
      {
        // A placeholder row marked "load" is appended while the page is fetched. The response and
        // failure handlers remove it; a reply whose placeholder a refresh already cleared is dropped.
        final UpcominMatchModal placeholder = new UpcominMatchModal("load");
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);
        
        // Uses the same sport-to-service choice as load; only the offset differs.
        Call<List<UpcominMatchModal>> call = null;
        if (userSharedPreferences.getFavsport() != null
            && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
          call = api.getmyupcomingmatches(
             "application/json",
             "Bearer " + userSharedPreferences.getLogintoken(),
             index, userid,Constants.appversion);
        else if (userSharedPreferences.getFavsport() != null
            && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
          call = footballapi.getfootballmyupcomingmatches(
             "application/json",
             "Bearer " + userSharedPreferences.getLogintoken(),
             index, userid,Constants.appversion);
        else if (userSharedPreferences.getFavsport() != null
            && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
          call = kabaddiapi.getkabaddimyupcomingmatches(
             "application/json",
             "Bearer " + userSharedPreferences.getLogintoken(),
             index,userid,Constants.appversion);
        
        if (call != null) {
          call.enqueue(new Callback<List<UpcominMatchModal>>()
            {
              @Override
              public void onResponse(Call<List<UpcominMatchModal>> call, Response<List<UpcominMatchModal>> response)
                {
                  if (!matchlist.remove(placeholder)) return;
                  // A non-empty page is appended after the existing rows. For example, 10 rows
                  // plus the placeholder become 10 after removal and 20 after a page of 10, so the
                  // next request asks for index 20. An empty page turns off the adapter's
                  // more-data flag, which ends paging.
                  if (response.isSuccessful()) {
                    List<UpcominMatchModal> result = response.body();
                    if (result.size() > 0) {
                      matchlist.addAll(result);
                    } else {
                      adapter.setMoreDataAvailable(false);
                    }
                    adapter.notifyDataChanged();
                  } else {
                    // Only the loading row goes: a full notify would bind the last row again,
                    // which asks for this page again at once. A refresh pages on.
                    adapter.notifyItemRemoved(matchlist.size());
                  }
                }
            
                @Override
                public void onFailure(Call<List<UpcominMatchModal>> call, Throwable t) {
                  // After removal the size equals the placeholder's old position. For example, 11
                  // entries drop to 10, and position 10 is reported as removed.
                  if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
              });
        } else {
          // Here an unrecognised sport is reset to CRICKET and MainActivity is restarted on the
          // "fantasy" tab, as load does when offline.
          userSharedPreferences.setFavsport("CRICKET");
          Intent intent = new Intent(getActivity(), MainActivity.class);
          intent.putExtra("maintabindex","fantasy");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
          getActivity().finish();
        }
      }
    
    /**
     * Offset 0 plus the clear in load's response handler gives a full reload.
     */
    private void reloadFirstPage(String userid)
      {
        load(0,userid);
      }
    
    private boolean time_out = false;
    
    // A timer with a non-positive duration finishes at once, which marks the deadline as passed.
    private boolean bind2(UpcominMatchModal item)
      {
        // Reset on every call, so a flag set by an earlier timer cannot leak into this result.
        time_out = false;
        if (item != null) {
          String date = "";
          try {
            if (userSharedPreferences != null) {
              date = item.getMatchstarttime();
            }
            // A null or malformed start time throws here. The catch swallows it, so the method
            // returns false and the tap goes on to the league screen.
            Date cd = format.parse(date);
            // A positive difference means the match starts after the current time. For
            // example, a start 90 seconds later gives diff = 90000.
            long diff = cd.getTime() - System.currentTimeMillis();
            if (date.isEmpty())
              return false;
            // More than one day ahead (86400000 ms) takes this branch; anything nearer, including
            // a past start, takes the else branch.
            if (diff > DateUtils.DAY_IN_MILLIS * 1) {
              if (timer != null)
                timer.cancel();
              timer = new CountDownTimer(diff, 1000)
                {
                  
                  @Override
                  public void onTick(long millisUntilFinished)
                    {
                      String dateInString = String.format("%02dh %02dm",
                         MILLISECONDS.toDays(millisUntilFinished),
                         MILLISECONDS.toHours(millisUntilFinished) - DAYS.toHours(MILLISECONDS.toDays(millisUntilFinished)),
                         TeamViewHelpers.remainingMinutes(MILLISECONDS, millisUntilFinished, HOURS, MILLISECONDS.toMinutes(millisUntilFinished)),
                         TeamViewHelpers.remainingSeconds(MILLISECONDS, millisUntilFinished, MINUTES, MILLISECONDS.toSeconds(millisUntilFinished)));
                      // The day count picks the label: 3 or more days uses the days text, while 1
                      // or 2 days gives hoours of 24 or 48 and uses the hours text. Under one day,
                      // hoours is 0 and the formatted string stays.
                      int days = (int) MILLISECONDS.toDays(millisUntilFinished);
                      int hoours = (int) DAYS.toHours(days);
                      String s = dateInString;
                      if (days >= 3) {
                        s = TeamViewHelpers.concatIntString(days," days");
                      }
                      if (days < 3 && hoours >= 24) {
                        s = TeamViewHelpers.concatIntString(hoours," hours");
                      }
                      String status = "";
                      if (s.substring(0,2).equalsIgnoreCase("00")) {
                        status = s.substring(3);
                      } else if (s.substring(0,1).equalsIgnoreCase("0")) {
                        status = s.substring(1);
                      } else {
                        return;
                      }
                    }
                  
                  @Override
                  public void onFinish()
                    {
                      time_out = true;
                    }
                };
              // For a positive diff, onFinish runs later on the main looper. The value returned
              // below has already been reset to false, so this method reports true only when the
              // start time is at or before the current time.
              timer.start();
            } else {
              if (timer != null)
                timer.cancel();
              // Same countdown as above, but its formatted string starts from the hours left
              // within the current day instead of the day count.
              timer = new CountDownTimer(diff, 1000)
                {
                  
                  @Override
                  public void onTick(long millisUntilFinished)
                    {
                      String dateInString = String.format("%02dh %02dm",
                         MILLISECONDS.toHours(millisUntilFinished) - DAYS.toHours(MILLISECONDS.toDays(millisUntilFinished)),
                         TeamViewHelpers.remainingMinutes(MILLISECONDS, millisUntilFinished, HOURS, MILLISECONDS.toMinutes(millisUntilFinished)),
                         TeamViewHelpers.remainingSeconds(MILLISECONDS, millisUntilFinished, MINUTES, MILLISECONDS.toSeconds(millisUntilFinished)));
                      int days = (int) MILLISECONDS.toDays(millisUntilFinished);
                      int hoours = (int) DAYS.toHours(days);
                      String s = dateInString;
                      if (days >= 3) {
                        s = TeamViewHelpers.concatIntString(days, " days");
                      }
                      if (days < 3 && hoours >= 24) {
                        s = TeamViewHelpers.concatIntString(hoours, " hours");
                      }
                      String status = "";
                      if (s.substring(0, 2).equalsIgnoreCase("00")) {
                        status = s.substring(3);
                      } else if (s.substring(0, 1).equalsIgnoreCase("0")) {
                        status = s.substring(1);
                      } else {
                        return;
                      }
                    }
                  
                  @Override
                  public void onFinish()
                    {
                      time_out = true;
                    }
                };
              timer.start();
            }
          } catch (Exception ignored) {
          }
        }
        return time_out;
      }
    
    /**
     * The position comes from the adapter's click callback and indexes matchlist directly. Both
     * status and fantasyshowstatus must equal "show", ignoring case, before the deadline check
     * runs; otherwise the "available soon" popup appears.
     */
    @Override
    public void onClick(int position)
      {
        UpcominMatchModal ml = matchlist.get(position);
        String status = ml.getStatus();
        String fantasyshowstatus = ml.getFantasyshowstatus();
        if(status.equalsIgnoreCase("show") && fantasyshowstatus.equalsIgnoreCase("show")){
          
          if (!bind2(ml)) {
            
            // The league screen receives the match id and name as extras.
            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
            intent.putExtra("matchid",ml.getMatchid());
            intent.putExtra("matchname",ml.getMatchname());
            startActivity(intent);
          } else {
            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
          }
          
        } else {
          showpopup("Fantasy team selection for this match will be available soon. Stay tuned.");
        }
      }
    
    /**
     * Builds a modal dialog without a title from the infodialogue layout and sets the message
     * text. The "got it" button closes it. Both showing and dismissing are skipped while the
     * activity is finishing, so no window is touched on an activity that is going away.
     */
    private void infodialog1(String msg) {
      final Dialog dialog = new Dialog(getContext());
      TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, true, false);
      dialog.setContentView(R.layout.infodialogue);
      TextView info = dialog.findViewById(R.id.info);
      info.setText(msg);
      Button gotit = dialog.findViewById(R.id.gotit);
      gotit.setOnClickListener(new View.OnClickListener() {
    
        @Override
        public void onClick(View v) {
          if (!getActivity().isFinishing())
            dialog.dismiss();
        }
      });
      if (!getActivity().isFinishing())
        dialog.show();
    }
    /**
     * Shows a focusable full-screen popup with the message, centred over mRelativeLayout; a touch
     * outside or the close button dismisses it. Each call replaces mPopupWindow, so the close
     * button always dismisses the newest popup.
     */
    private void showpopup(String message) {
      LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View popupView = inflater.inflate(R.layout.emailverificationpopup, null);
      mPopupWindow = new PopupWindow(
         popupView,
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.MATCH_PARENT);
      
      mPopupWindow.setOutsideTouchable(true);
      mPopupWindow.setFocusable(true);
      mPopupWindow.setElevation(5.0f);
      
      TextView statusmsgtxt = popupView.findViewById(R.id.statusmsgtxt);
      statusmsgtxt.setText(message);
      
      Button emailverifyclose = popupView.findViewById(R.id.emailverifyclose);
      emailverifyclose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (!getActivity().isFinishing())
            mPopupWindow.dismiss();
        }
      });
      mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }
    /**
     * Thin pass-through to loadMore with the same offset and user id.
     */
    private void loadMorePage(int index,String userid) {
      loadMore(index,userid);
    }
    
    /**
     * Applies the given font scale to the configuration and recomputes the scaled density. Both
     * are written to the context's resources, and any exception is ignored.
     */
    public void adjustFontScale(Configuration configuration, float scale) {
      try {
        configuration.fontScale = scale;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // The scaled density follows the forced scale. For example, density 2.0 with scale 1.0
        // gives 2.0, so sp units match dp units.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Takes the rounded average of the horizontal and vertical physical dpi. For example,
        // 400.5 and 401.5 give 401.
        configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2);
        context.getResources().updateConfiguration(configuration, metrics);
      } catch (Exception ignored) {
      }
    }
    
    /**
     * Cancelling stops a pending countdown from ticking or finishing after the fragment is gone.
     */
    @Override
    public void onDestroy() {
      if (timer != null)
        timer.cancel();
      super.onDestroy();
    }
  }
