/*
 * Shows the list of rummy tournaments, grouped into panels, and handles joining, withdrawing,
 * calendar reminders and the "notify me" flag for each tournament. A tournament-list request fills
 * an id-to-tournament map and the joined and waitlisted id lists, then builds one tab per panel
 * and loads the selected panel's tournaments into the grid adapter. Adapter clicks return here
 * through the string callbacks. Joining first passes the KYC and break checks in checkcanplay,
 * then calls the join endpoint and reloads the list. The calendar flow depends on
 * sendinsertcallback storing the tournament fields before the permission result reads them.
 */
package com.privitec.androidapp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.Rummy_Tourney_detail;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.adapter.TournamentsAdapter;
import com.privitec.androidapp.modal.Datum;
import com.privitec.androidapp.modal.Rummypanel;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.TournamentList;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.CalendarEventUtil;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ItemClickListenerText;
import com.privitec.androidapp.utils.NotificationScheduler;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.TournamentCallbackListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.firebase.messaging.FirebaseMessaging;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RummyTournamentFragment extends Fragment implements ItemClickListener, TournamentCallbackListener {


    /**
     * Grid of the selected panel's tournaments, backed by tableslist through rummyTablesAdapter.
     */
    RecyclerView tables_recyclerView;
    /**
     * Static, so every instance and any other class reading it sees the last pruned notify-me id
     * list built by getallrummytables.
     */
    public static List<String> notifytourneylist = new ArrayList<>();
    /**
     * Ids the user has joined and is not waitlisted on, rebuilt from scratch on each list load.
     */
    public static List<String> joinedtourneylist = new ArrayList<>();
    /**
     * Ids the user has joined but is waitlisted on; kept apart from joinedtourneylist and stored
     * under its own preference.
     */
    public static List<String> waitlisttourneylist = new ArrayList<>();
    TextView gotorummy;
    LinearLayout mainlay,mainpanellay,tableload;
    /**
     * Adapter over tableslist; setting the panel's tournaments means swapping the contents of
     * tableslist and notifying, never replacing the list object.
     */
    TournamentsAdapter rummyTablesAdapter;

    /**
     * Backing list shared with rummyTablesAdapter, so it must be cleared and refilled in place.
     */
    ArrayList<Datum> tableslist;
    /**
     * Gate for launching the game screen in redirecttorumy; it starts false and the KYC branches
     * of checkcanplay set it back to false.
     */
    boolean redirected=false;

    /**
     * Every tournament id seen in list responses; notify-me ids are kept only if they appear here.
     */
    List<String> currenttournamentlist=new ArrayList<>();
    /**
     * Receiver for the "updatewallet" signal after join or withdraw; calls through it are wrapped
     * in try/catch so a listener that is not set only logs.
     */
    private ItemClickListenerText itemClickListenerText;
    private UserSharedPreferences userSharedPreferences;
    TextView gamename;
    LinearLayout nocontestlay,updateapplay;
    ProgressBar progressBar;
    Button updateapp;
    private SimpleDateFormat format;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ArrayList<View> unselectedviews;
    ArrayList<View> selectedviews;
    /**
     * Tournament id to tournament, rebuilt on each list load; panels resolve their comma-separated
     * id lists against it.
     */
    public Map<String, Datum> tournamentdictionary;
    private CalendarEventUtil calendarEventUtil;
    /**
     * Panel id to panel, with the panel's resolved tournament list attached; a tab can only load
     * tables if its id is a key here.
     */
    Map<String, Rummypanel> rummysubpaneldetails = new HashMap<>();
    LinearLayout poollay,dealssublay;
    TextView nodatatxt;
    /**
     * Id of the panel tab the user last tapped, so a reload keeps that tab selected instead of
     * falling back to the first panel.
     */
    String clickedsubpanelid="";
    /**
     * Caller tag; the value "mainactivity" makes onCreateView load tournaments at once.
     */
    String from;
    /**
     * Tournament fields held between sendinsertcallback and the calendar permission result, which
     * reads them to build the reminder.
     */
    String t_id_calender, name_calender, cTime_calender, type_calender;
    /**
     * Records whether setUserVisibleHint last reported the fragment as visible with a view in
     * place.
     */
    private boolean isViewShown = false;
    /**
     * Launcher for the WRITE_CALENDAR request; registered in onCreateView and used by
     * requestWriteCalendarPermission and the rationale dialog.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * No-argument form used when the system recreates the fragment; from is then recovered from
     * the saved state.
     */
    public RummyTournamentFragment() {
    }

    /**
     * Stores the caller tag that decides whether onCreateView fetches tournaments on its own.
     */
    public RummyTournamentFragment(String from) {
        this.from=from;
    }

    /**
     * Saves from because a recreated fragment goes through the no-argument constructor and would
     * otherwise lose it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("from", from);
    }


    /**
     * Binds the views and the adapter, registers the permission launcher, and starts a tournament
     * load if the caller tag or the activity's "subindex" extra asks for one.
     */
    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rummy_tournament_fragment, container, false);
        // Only restores from when no constructor value is present, so a fresh argument wins over
        // saved state.
        if(from==null && savedInstanceState!=null){
            from = savedInstanceState.getString("from");
        }


        userSharedPreferences = new UserSharedPreferences(getActivity());
        mainpanellay = root.findViewById(R.id.mainpanellay);
        progressBar = root.findViewById(R.id.progressBar);
        dealssublay = root.findViewById(R.id.dealssublay);
        poollay = root.findViewById(R.id.poollay);
        nodatatxt = root.findViewById(R.id.nodatatxt);
        gamename=root.findViewById(R.id.gamename);



        tables_recyclerView = root.findViewById(R.id.tb_recycler);
        mainlay=root.findViewById(R.id.mainlay);
        tableload=root.findViewById(R.id.tableload);
        nocontestlay=root.findViewById(R.id.nocontestlay);
        updateapplay=root.findViewById(R.id.updateapplay);
        updateapp=root.findViewById(R.id.updateapp);
        mSwipeRefreshLayout=root.findViewById(R.id.swipeRefreshLayout);
        // Parser for "yyyy-MM-dd HH:mm:ss" timestamps, with an English locale so month and day
        // names do not depend on the device language.
        format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        gotorummy=root.findViewById(R.id.gotorummy);
        tableslist = new ArrayList<>();
        // The adapter gets this same tableslist instance; settablerecycler relies on that when it
        // refills the list.
        rummyTablesAdapter = new TournamentsAdapter(getContext(), tableslist,getActivity());
        tables_recyclerView.setHasFixedSize(true);
        tables_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The grid manager set last is the one in effect: two rows that scroll horizontally.
        tables_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        tables_recyclerView.setAdapter(rummyTablesAdapter);
        rummyTablesAdapter.setClickListener(this);
        rummyTablesAdapter.setstringClickListener(this);
        // Underlines the whole "GO TO RUMMY" label by spanning from 0 to its length.
        try{
            SpannableString content = new SpannableString("GO TO RUMMY");
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            gotorummy.setText(content);
        }catch (Exception ex){

        }

        gotorummy.setOnClickListener(v->onGoToRummyClick(v));
        // Hidden until a successful list response shows it.
        gotorummy.setVisibility(View.GONE);


        // The "mainactivity" tag triggers a load with refresh true, which shows the table loader
        // while panel data arrives.
        if(from!=null && from.equalsIgnoreCase("mainactivity")){
            getrummytournaments(true);
        }
        // Pull-to-refresh reloads with refresh false, so the grid stays visible and only the swipe
        // spinner shows progress.
        mSwipeRefreshLayout.setOnRefreshListener(() -> getrummytournaments(false));
        // Registers the calendar permission callback, which passes the granted flag to
        // onPermissionResult.
        try{
            requestPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> onPermissionResult(isGranted));
        }catch (Exception ex){}

        updateapp.setOnClickListener(view -> onUpdateAppClick(view));

        // An activity started with subindex "tournament" hides all content layouts, shows the
        // progress bar and loads; together with the "mainactivity" tag this can start two loads.
        Intent intent = getActivity().getIntent();
        if(intent.getStringExtra("subindex")!=null){
            String subindex=intent.getStringExtra("subindex");
            if(subindex!=null && subindex.equalsIgnoreCase("tournament")){
                nocontestlay.setVisibility(View.GONE);
                mainlay.setVisibility(View.GONE);
                updateapplay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                getrummytournaments(true);
            }
        }

        return root;
    }

    @Override
    public void sentstringintdata(String val, int value) {

    }

    /**
     * A plain item click from the adapter goes straight to the game launch path.
     */
    @Override
    public void onClick(int position) {
        redirecttorumy();
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
    }

    /**
     * Sets the receiver of the "updatewallet" signal sent after join and withdraw responses.
     */
    public void setOnDataPassListener(ItemClickListenerText onDataPassListener) {
        this.itemClickListenerText = onDataPassListener;

    }

    /**
     * Routes string commands from the adapter: "notifyme" with a tournament id, "openrummy", and
     * "opendetail" with a tournament id.
     */
    @Override
    public void sendstringstringdata(String val, String value) {

        // Saves the id locally first, then sends it to the server; the local list changes even if
        // the request fails.
        if(val.equalsIgnoreCase("notifyme")){
            checknotifymetourney(value);
            notifymeapi(value);
        }

        if(val.equalsIgnoreCase("openrummy")){
            redirecttorumy();
        }

        // Opens the detail screen; the image extra is the tournament's image URL from the map, or
        // an empty string when the id is unknown or has no image.
        if(val.equalsIgnoreCase("opendetail")){
            String ima="";
            if(tournamentdictionary!=null && tournamentdictionary.containsKey(value) && tournamentdictionary.get(value).gettImageurl()!=null){
                ima=tournamentdictionary.get(value).gettImageurl();
            }
            Intent intent=new Intent(getContext(), Rummy_Tourney_detail.class);
            intent.putExtra("t_id",value);
            intent.putExtra("img",ima);
            startActivity(intent);
        }

    }

    /**
     * Join and withdraw commands that report "Success" or "failure" back to the adapter through
     * taskCallback.
     */
    @Override
    public void sendstringstringdatacallback(String val, String value, CallbackOne taskCallback) {
        // A join that fails the KYC and break checks reports "failure" at once and makes no
        // network call.
        if(val.equalsIgnoreCase("jointournament")){
            //value ==> ID
           if(checkcanplay()){
               jointournament(value,taskCallback);
           }else{
               taskCallback.onCallback("failure");
           }
        }
        if(val.equalsIgnoreCase("withdrawtournament")){
            //value ==> ID
            withdrawtournament(value,taskCallback);
        }
    }

    /**
     * Stores the tournament details before the permission check, because handlePermissionResult
     * reads these fields when permission is granted, possibly later from the launcher callback.
     */
    @Override
    public void sendinsertcallback(String t_id, String name, String startDate, String type) {
        this.t_id_calender = t_id;
        this.name_calender = name;
        this.cTime_calender = startDate;
        this.type_calender = type;
        requestWriteCalendarPermission();
    }
    /**
     * Opens the KYC screen as a new task and clears the current one, so back does not return to
     * this screen.
     */
    public void GoToKYC() {
        Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
        intent.putExtra("backbutton", "set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Info dialog whose button opens the add-cash screen for a tournament; it can only be closed
     * through that button since cancel is off.
     */
    private void infodialog5(String msg, Double amount, String btntext, String tournamentid) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView info = (TextView) dialog.findViewById(R.id.info);

            if (msg != null && !msg.isEmpty()) {
                info.setText(msg);
            } else {
                info.setText("");
            }



        Button gotit = (Button) dialog.findViewById(R.id.gotit);
            // Button label: btntext if non-empty; otherwise "ADD " plus the amount when it is
            // above zero, for example 50.0 gives "ADD 50.0"; otherwise "ADD CASH".
            if (btntext != null && !btntext.isEmpty()) {
                gotit.setText(btntext);
            } else {
                if(amount!=null && amount > 0)
                gotit.setText("ADD " + amount);
                else
                    gotit.setText("ADD CASH");
            }
        gotit.setOnClickListener(v -> onInfoAddCashClick(dialog,amount,tournamentid,v));


        dialog.show();
    }

    /**
     * One-button message dialog; it is skipped when the fragment has no activity, and the button
     * dismisses it only while that activity is not finishing.
     */
    private void infodialog3(String msg) {
        if(getActivity()!=null){
        Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = (TextView) dialog.findViewById(R.id.info);
        info.setText(msg);
        Button gotit = (Button) dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null && !getActivity().isFinishing())
                    dialog.dismiss();
            }
        });
        dialog.show();
        }
    }

    /**
     * Same message dialog as infodialog3, but any exception while building it is logged to
     * Firebase instead of being thrown.
     */
    private void infodialog4(String msg) {
        try{

            if(getActivity()!=null){
                Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(false);


                dialog.setContentView(R.layout.infodialogue);
                TextView info=(TextView) dialog.findViewById(R.id.info);
                info.setText(msg);

                Button gotit=(Button) dialog.findViewById(R.id.gotit);

                gotit.setOnClickListener(v -> onInfoDismissClick(dialog,v));
                dialog.show();
            }

        }catch (Exception ex){
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }
    }

    /**
     * Shows the entry fee, wallet amount, bonus and shortfall when a join is refused for low
     * balance, and hides the busy screen that jointournament left showing.
     */
    private void InsufficientCashDialogue(String E_amount, String A_amount,String b_amount,String to_add,String tournamentid) {
        try{


            Dialog dialog = new Dialog(getActivity());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);


            dialog.setContentView(R.layout.rummy_tourney_buy_dialogue);
            // The local names do not match the view ids: the entry fee goes to the view with id
            // passcost and A_amount goes to the view with id walletamount.
            TextView cashamount=(TextView) dialog.findViewById(R.id.passcost);
            TextView passcost=(TextView) dialog.findViewById(R.id.walletamount);
            TextView amounttoaddd=(TextView) dialog.findViewById(R.id.amounttoadd);
            TextView bonusamountt=(TextView) dialog.findViewById(R.id.bonusamount);
            LinearLayout amounttoaddlay=(LinearLayout) dialog.findViewById(R.id.amounttoaddlay);
            Button buybutton=(Button) dialog.findViewById(R.id.buybutton);
            ImageView close=(ImageView) dialog.findViewById(R.id.close);

                if(cashamount!=null && cashamount.length()>0){
                    cashamount.setText(E_amount);
                }
                else{
                    cashamount.setText("");
                }
                if(A_amount!=null && !A_amount.isEmpty()){
                    passcost.setText(A_amount);
                }else{
                    passcost.setText("");
                }
            // A missing bonus shows as "0" rather than blank.
            if(b_amount!=null && !b_amount.isEmpty()){
                bonusamountt.setText(b_amount);
            }else{
                bonusamountt.setText("0");
            }
                // A shortfall of exactly "0" hides the add row and leaves the buy button without a
                // listener; for example "25" labels it "ADD 25" and opens add-cash for 25.0.
                if(!to_add.equalsIgnoreCase("0")){
                            amounttoaddd.setText(to_add);
                            buybutton.setText("ADD " +to_add);
                            amounttoaddlay.setVisibility(View.VISIBLE);
                            buybutton.setOnClickListener(v -> onBuyAddCashClick(dialog,to_add,tournamentid,v));
                }else{
                    amounttoaddlay.setVisibility(View.GONE);
                }




            // The close icon is the only way out because the dialog is not cancelable.
            close.setOnClickListener(v -> onBuyDismissClick(dialog,v));


            // The dialog is shown and the busy screen hidden only if the activity is still
            // running; the catch block also hides the busy screen so an error does not leave it
            // up.
            if(!getActivity().isFinishing()) {
                dialog.show();
                ProgressDialogHandler.hideBusyScreen();
            }

        }catch (Exception ex){
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
            ProgressDialogHandler.hideBusyScreen();
        }
    }


    /**
     * Rebuilds the stored notify-me list, keeping only ids still present in currenttournamentlist,
     * then adds the new id.
     */
    private void checknotifymetourney(String id){
        List<String> notifytourneynew=new ArrayList<>();

        try{
            String joinnotifytourney=userSharedPreferences.getNotifymetourney();
            // Splits on commas with any surrounding whitespace, so a stored "5, 7 ,9" gives 5, 7
            // and 9.
            List<String> currentnotifytourney= Arrays.asList(joinnotifytourney.split("\\s*,\\s*"));
            if(!currentnotifytourney.isEmpty()){
                for(String s:currentnotifytourney){
                    // With stored "5,7,9" and only 5 and 9 in the current list, 7 is dropped here;
                    // adding 11 then saves "5,9,11".
                    if(currenttournamentlist.contains(s)){
                        notifytourneynew.add(s);
                    }
                }
            }
        }catch (Exception ex){}
        // Runs even if reading or parsing the preference failed, in which case only the new id is
        // saved.
        addnotifymetourney(notifytourneynew,id);
    }

    /**
     * Adds id once, ignoring null, empty and duplicate ids, then writes the list back as a
     * comma-joined string, or an empty string when nothing is left.
     */
    private void addnotifymetourney(List<String> notifytourneynew, String id) {
        try{
            if(id!=null && !id.isEmpty() && !notifytourneynew.contains(id)){
                notifytourneynew.add(id);
            }

            if (!notifytourneynew.isEmpty()){
                String text=join2(notifytourneynew);
                userSharedPreferences.setNotifymetourney(text);
            }
            else{
                userSharedPreferences.setNotifymetourney("");
            }
        }catch (Exception ex){

        }
    }

    /**
     * Registers the notify-me request with the server, sending the Firebase token; the response
     * does not change any local state.
     */
    private void notifymeapi(String id) {
        GeneralApiClient apiInterface= ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("rummy"));
        Call<SuccessResponse> morejoinedgames = apiInterface.notifymetourney("application/json","Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),id, Constants.APP_ID,userSharedPreferences.getFirebasetoken(), Constants.appversion);
        morejoinedgames.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().getStatus()!=null){
                        String status=response.body().getStatus();
                        if(status.equalsIgnoreCase("success")){

                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the tournament list and picks which of the content, no-contest or update-app layouts
     * to show; refresh true also shows the table loader.
     */
    private void getrummytournaments(Boolean refresh) {
        // Clears the reload flag at the start, so onResume reloads once per time the flag is set,
        // not on every resume.
        Constants.reloadtournament=false;

        tableload.setVisibility(View.GONE);
        System.out.println("getrummytournaments called ");

        // The list comes from the "rummytournament" base URL, while join, withdraw and notify-me
        // use the "rummy" one.
        GeneralApiClient apiInterface= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("rummytournament"));
        Call<TournamentList> morejoinedgames = apiInterface.gettournamentlist("application/json","Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), Constants.APP_ID, Constants.appversion);
        morejoinedgames.enqueue(new Callback<TournamentList>() {
            @Override
            public void onResponse(Call<TournamentList> call, Response<TournamentList> response) {

                // Layout choice: success with data shows mainlay; success with no data, an unknown
                // status, a missing status or an HTTP error shows nocontestlay; status "update"
                // shows updateapplay.
                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().getStatus()!=null){
                        String status=response.body().getStatus();
                        if(status.equalsIgnoreCase("success")){

                            if(response.body().getData()!=null && !response.body().getData().isEmpty()){

                                // The panels and tables are built first; refresh then shows the
                                // loader, which settablerecycler hides when its result posts to
                                // the main thread after this callback returns.
                                getallrummytables(response.body(),refresh);
                                if(refresh){
                                    tableload.setVisibility(View.VISIBLE);
                                }
                                mainlay.setVisibility(View.VISIBLE);
                                updateapplay.setVisibility(View.GONE);
                                nocontestlay.setVisibility(View.GONE);
                            }else{

                                updateapplay.setVisibility(View.GONE);
                                nocontestlay.setVisibility(View.VISIBLE);
                                mainlay.setVisibility(View.GONE);
                                tableload.setVisibility(View.GONE);
                            }
                            // The go-to-rummy link is shown after any success response, whether or
                            // not it has tournaments.
                            gotorummy.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }else if(status.equalsIgnoreCase("update")){

                            // The server asked for a newer app: only the update layout stays
                            // visible, and its button opens UpdateAppActivity.
                            updateapplay.setVisibility(View.VISIBLE);
                            nocontestlay.setVisibility(View.GONE);
                            mainlay.setVisibility(View.GONE);
                            tableload.setVisibility(View.GONE);
                            updateapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), UpdateAppActivity.class);
                                    startActivity(intent);
                                }
                            });

                            mSwipeRefreshLayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }
                        else{

                            // Any other success-level status is treated as having no tournaments.
                            updateapplay.setVisibility(View.GONE);
                            nocontestlay.setVisibility(View.VISIBLE);
                            mainlay.setVisibility(View.GONE);
                            tableload.setVisibility(View.GONE);
                            mSwipeRefreshLayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }
                    }else{

                        // A response with no body or no status is treated as having no
                        // tournaments.
                        updateapplay.setVisibility(View.GONE);
                        nocontestlay.setVisibility(View.VISIBLE);
                        mainlay.setVisibility(View.GONE);
                        tableload.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }

                }else{

                    updateapplay.setVisibility(View.GONE);
                    nocontestlay.setVisibility(View.VISIBLE);
                    mainlay.setVisibility(View.GONE);
                    tableload.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }
            // On a network failure only the progress indicators stop; the layouts keep whatever
            // they showed before the call.
            @Override
            public void onFailure(Call<TournamentList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }



    /**
     * Rebuilds the tournament map and the joined and waitlisted lists from a response, saves both
     * lists as preferences, then builds the panel tabs and prunes the notify-me list.
     */
    private void getallrummytables(TournamentList rummytourneylist,Boolean call) {
        // Copies the data so the loop does not iterate the response's own list.
        ArrayList<Datum> tables=new ArrayList<>(rummytourneylist.getData());
        waitlisttourneylist.clear();
        joinedtourneylist.clear();
        // A new map on each load, so tournaments missing from the latest response cannot be
        // resolved by any panel.
        tournamentdictionary=new HashMap<>();

        for(Datum table:tables){
            tournamentdictionary.put(table.gettId(),table);
            currenttournamentlist.add(table.gettId());
            // getAlreadyjoined must be non-null for every entry; "yes" with u_waitlist "yes"
            // counts as waitlisted, "yes" with any other or null u_waitlist counts as joined, and
            // anything else counts as neither.
            if (table.getAlreadyjoined().equalsIgnoreCase("yes")) {
                if(table.getU_waitlist()!=null && table.getU_waitlist().equalsIgnoreCase("yes"))
                waitlisttourneylist.add(table.gettId());
                else
                joinedtourneylist.add(table.gettId());
            }
        }

        // Saves the ids as a comma-joined string, for example ["4","9"] gives "4,9", or an empty
        // string when the user has joined nothing.
        if (!joinedtourneylist.isEmpty()) {
            String result = join(joinedtourneylist);
            userSharedPreferences.setjoinedmtourney(result);
        }else{
            userSharedPreferences.setjoinedmtourney("");
        }

        if (!waitlisttourneylist.isEmpty()) {
            String result = join(waitlisttourneylist);
            userSharedPreferences.setJoinedtourneywaitlist(result);
        }else{
            userSharedPreferences.setJoinedtourneywaitlist("");
        }

            // Must come after the map is filled, because each panel resolves its tournament ids
            // against it.
            setDynamicFragmentToTabLayout(rummytourneylist.getRummypanels(),call);

        // Runs after this load has added its ids to currenttournamentlist, so notify-me ids for
        // tournaments in the latest list are kept.
        notifytourneylist = getnotifytourneylist();
        if (notifytourneylist.size() > 0)
            userSharedPreferences.setNotifymetourney(join(notifytourneylist));
        else
            userSharedPreferences.setNotifymetourney("");

    }

    /**
     * Joins strings with commas and no spaces; ["a","b","c"] gives "a,b,c", and an empty iterable
     * gives an empty string.
     */
    public static String join(Iterable<String> elements) {
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = elements.iterator();
        if (iterator.hasNext()) {
            builder.append(iterator.next());
            while (iterator.hasNext()) {
                builder.append(",");
                builder.append(iterator.next());
            }
        }
        return builder.toString();
    }

    /**
     * Same output as join; used for the notify-me string built from a single click.
     */
    public static String join2(Iterable<String> elements) {
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = elements.iterator();
        if (iterator.hasNext()) {
            builder.append(iterator.next());
            while (iterator.hasNext()) {
                builder.append(",");
                builder.append(iterator.next());
            }
        }
        return builder.toString();
    }

    /**
     * Reads the stored notify-me string and returns only the ids present in currenttournamentlist,
     * in stored order; a parse or read error yields an empty list.
     */
    private List<String> getnotifytourneylist() {
        List<String> list = new ArrayList<>();
        try {
            String notifytourney = userSharedPreferences.getNotifymetourney();
            // Splits on commas with surrounding whitespace trimmed, matching the format written by
            // join.
            List<String> currnotifymetourney = Arrays.asList(notifytourney.split("\\s*,\\s*"));
            if (!currnotifymetourney.isEmpty()) {
                for (String mid : currnotifymetourney) {
                    if (currenttournamentlist.contains(mid)) {
                        list.add(mid);
                    }
                }
            }
        }catch (Exception ex){}
        return list;
    }

    /**
     * Decides whether the user may join a tournament; when not, it shows a rejection or break
     * dialog, or opens the KYC screen, and returns false.
     */
    private boolean checkcanplay() {

        try {

            System.out.println("location : redirect to rummy");
            // The user may proceed if KYC is "no", PAN or KYC is "verified", or KYC is "submitted"
            // together with PAN or KYC "submitted".
            if (userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified") || (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {

                boolean kycverified = true;
                // An active break blocks joining: with a break end time of now plus 60000 ms the
                // break dialog shows and the result is false until that minute passes.
                if(userSharedPreferences.getIsbraketaken()){
                    long currentTimeMillis = System.currentTimeMillis();
                    // A zero or past end time does not block, and no dialog is shown without an
                    // activity.
                    if (userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currentTimeMillis && getActivity()!=null) {
                        new BreakDialogue().show(getActivity().getSupportFragmentManager(), "break_DialogueFragment");
                        kycverified= false;
                    }
                }
                // A rejected KYC blocks even eligible users, unless the break check already
                // blocked them.
                if(kycverified&&userSharedPreferences.getKycverified()!=null&&userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                    kycverified=false;
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+ userSharedPreferences.getBannedstatedisplay()+
                            ". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@rummyapp.example to complete your kyc verification");
                }

                if (kycverified) {
                    return true;
                } else {
                    return false;
                }
            }
            else if (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")|| userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")) {
                // Rejected KYC gets the message dialog; otherwise the user is sent to the KYC
                // screen. The result is false either way.
                redirected = false;
                if(userSharedPreferences.getKycverified()!=null&&userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                    redirected=false;
                    infodialog4("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+ userSharedPreferences.getRummybannedstatesdisplay()+
                            ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@rummyapp.example to complete your kyc verification");
                }else
                GoToKYC();

            }else{
                redirected = false;
                if(userSharedPreferences.getKycverified()!=null&&userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                    redirected=false;
                    infodialog4("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+ userSharedPreferences.getRummybannedstatesdisplay()+
                            ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@rummyapp.example to complete your kyc verification");
                }else
                GoToKYC();
            }
        }catch(Exception ex){
            // Any exception while reading preferences lets the join go ahead.
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
            return true;
        }
        return false;
    }
    /**
     * Calls the join endpoint behind the busy screen and reports "Success" or "failure" to
     * taskCallback; most outcomes reload the list so the grid shows the new join state.
     */
    private void jointournament(String id, CallbackOne taskCallback) {
        ProgressDialogHandler.showBusyScreen(getContext());
        GeneralApiClient apiInterface= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("rummy"));
        Call<SuccessResponse> jointour = apiInterface.jointournament("application/json","Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),id, Constants.APP_ID, Constants.appversion);
        jointour.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // Only a successful HTTP response with a body reaches the status handling;
                // anything else reports "failure" with a generic toast.
                if(response.isSuccessful() && response.body()!=null){
                    if(response.body().getStatus()!=null && response.body().getStatus().equalsIgnoreCase("success")){
                       if(taskCallback!=null)
                       taskCallback.onCallback("Success");
                       // On success the list is reloaded, which also moves the id into the joined
                       // or waitlisted list.
                       getrummytournaments(false);
                    }else{
                        if(taskCallback!=null)
                        taskCallback.onCallback("failure");
                        // After "failure" has been reported, the status picks the follow-up: full,
                        // closed and alreadyjoined reload and show the server's message or a
                        // default one; insufficient opens the add-cash dialog; any other status
                        // shows a toast.
                        if(response.body().getStatus()!=null){
                            if(response.body().getStatus().equalsIgnoreCase("full")){
                                getrummytournaments(false);

                                if (response.body().getMsg() != null && !response.body().getMsg().isEmpty())
                                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(getContext(), "Tournament is full please join another Tournament", Toast.LENGTH_SHORT).show();
                            }else if(response.body().getStatus().equalsIgnoreCase("closed")){
                                getrummytournaments(false);
                                if (response.body().getMsg() != null && !response.body().getMsg().isEmpty())
                                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(getContext(), "Tournament is closed please join another Tournament", Toast.LENGTH_SHORT).show();
                            }else if(response.body().getStatus().equalsIgnoreCase("alreadyjoined")){
                                getrummytournaments(false);
                                if (response.body().getMsg() != null && !response.body().getMsg().isEmpty())
                                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(getContext(), "You have already joined this tournament", Toast.LENGTH_SHORT).show();
                            }else if(response.body().getStatus().equalsIgnoreCase("insufficient")){
                                // Passes the entry fee, wallet, bonus and shortfall amounts with
                                // the tournament id so add-cash can return to this tournament.
                                String amount = response.body().getE_fee();
                                InsufficientCashDialogue(amount, response.body().getA_amount(),response.body().getB_amount(), response.body().getA_add(),id);

                            }else{
                                if(response.body().getStatus().equalsIgnoreCase("failure")){
                                    if(response.body().getMsg()!=null && !response.body().getMsg().isEmpty())
                                        Toast.makeText(getContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(getContext(),"Something went wrong. Please try again",Toast.LENGTH_SHORT).show();
                                }else{
                                    if (response.body().getMsg() != null && !response.body().getMsg().isEmpty())
                                        Toast.makeText(getContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(getContext(),"Something went wrong. Please try again",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    // Every response with a body asks the host to refresh the wallet, whether the
                    // join succeeded or not.
                    try{
                        itemClickListenerText.onClick("updatewallet");

                    }catch(Exception ex){
                        ex.printStackTrace();
                        Constants.logfirebaseerror(ex);
                    }
                }else {
                    if(taskCallback!=null)
                    taskCallback.onCallback("failure");
                    Toast.makeText(getContext(),"Something went wrong. Please try again",Toast.LENGTH_SHORT).show();
                }
                // Hidden at the end of every response path; InsufficientCashDialogue also hides
                // it.
                ProgressDialogHandler.hideBusyScreen();
            }
            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                t.printStackTrace();
                Constants.logfirebaseerror(t);
                if(taskCallback!=null)
                taskCallback.onCallback("failure");
                Toast.makeText(getContext(),"Something went wrong. Please try again",Toast.LENGTH_SHORT).show();
                ProgressDialogHandler.hideBusyScreen();
            }
        });

    }

    /**
     * Calls the withdraw endpoint behind the busy screen, reports "Success" or "failure" to
     * taskCallback, and reloads the list whatever the outcome.
     */
    private void withdrawtournament(String id, CallbackOne taskCallback) {
        ProgressDialogHandler.showBusyScreen(getContext());
        System.out.println("inside join tournament call : "+id);
        GeneralApiClient apiInterface= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("rummy"));
        Call<SuccessResponse> jointour = apiInterface.withdrawtournament("application/json","Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),id, Constants.APP_ID, Constants.appversion);
        jointour.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if(response.isSuccessful()){
                    System.out.println("jointournament data two : "+response.body());
                    if(response.body()!=null){
                        System.out.println("jointournament response body null : "+response.body().getStatus());
                    // The wallet refresh and topic unsubscribe below run only when taskCallback is
                    // non-null, and only after it has been told "Success".
                    if(response.body().getStatus()!=null && response.body().getStatus().equalsIgnoreCase("success")){
                        if(taskCallback!=null) {
                            taskCallback.onCallback("Success");
                            try {
                                System.out.println("Withdraw wallet called in Rummytournament Fragment");

                                itemClickListenerText.onClick("updatewallet");
                                try{
                                    // Unsubscribes from the Firebase topic named by the tournament
                                    // id; its own try/catch keeps an error here from skipping the
                                    // logging.
                                    Constants.unsubscribefromtopic(id);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                    Constants.logfirebaseerror(ex);
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                    }else{
                        if(taskCallback!=null)
                        taskCallback.onCallback("failure");
                    }
                    }else{
                        if(taskCallback!=null)
                        taskCallback.onCallback("failure");
                    }

                }else {
                    if(taskCallback!=null)
                    taskCallback.onCallback("failure");
                }
               // Reloads after success, failure or an error status alike, so the grid shows the
               // server's current state.
               getrummytournaments(false);
                ProgressDialogHandler.hideBusyScreen();
            }
            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                t.printStackTrace();
                Constants.logfirebaseerror(t);
                if(taskCallback!=null)
                taskCallback.onCallback("failure");
                getrummytournaments(false);
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Subscribes to the rummy push topics, runs the same KYC, break and rejection checks as
     * checkcanplay, and opens the Unity game screen in tournament mode when they pass.
     */
    private void redirecttorumy() {

        // Subscribes on every call, before any eligibility check.
        FirebaseMessaging.getInstance().subscribeToTopic("Rummy");
        FirebaseMessaging.getInstance().subscribeToTopic("RummyGame");

        System.out.println("RummyTournamentFragment : redirect to rummy");
        if (userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified") || (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {

            boolean kycverified = true;
            if(userSharedPreferences.getIsbraketaken()){
                long currentTimeMillis = System.currentTimeMillis();
                // The break dialog uses the child fragment manager here, while checkcanplay uses
                // the activity's.
                if (userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currentTimeMillis) {
                    new BreakDialogue().show(getChildFragmentManager(), "break_DialogueFragment");
                    kycverified= false;
                }
            }
            if(kycverified&&userSharedPreferences.getKycverified()!=null&&userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                kycverified=false;
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+ userSharedPreferences.getBannedstatedisplay()+
                        ". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@rummyapp.example to complete your kyc verification");
            }
            if (kycverified) {

                // The game screen opens only while redirected is false.
                if(!redirected) {

                    // Reorder-to-front brings an existing game activity forward instead of
                    // stacking a second one.
                    Intent intent = new Intent(getActivity(), UnityPlayerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("gameid", "22");
                    intent.putExtra("uniqueid", userSharedPreferences.getUniqueId());
                    intent.putExtra("appid", Constants.APP_ID);
                    intent.putExtra("opentype", "tournament");
                    // Passes the stored notify-me, joined and waitlisted id strings, each
                    // comma-joined, so the game screen starts with the same tournament state.
                    intent.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
                    intent.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
                    intent.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
                    intent.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
                    startActivity(intent);
                }
            }
        }else if (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")|| userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")) {
            // Not eligible yet: a rejected KYC gets the message dialog, otherwise the KYC screen
            // opens.
            if(userSharedPreferences.getKycverified()!=null&&userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+ userSharedPreferences.getRummybannedstatesdisplay()+
                        ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@rummyapp.example to complete your kyc verification");
            }else
            GoToKYC();

        }else{
            if(userSharedPreferences.getKycverified()!=null&&userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){

                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+ userSharedPreferences.getRummybannedstatesdisplay()+
                        ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@rummyapp.example to complete your kyc verification");
            }else
            GoToKYC();
        }

    }

    /**
     * Builds one tab per panel, attaches each panel's resolved tournaments, and selects the
     * last-tapped panel if it is still present, otherwise the first.
     */
    private void setDynamicFragmentToTabLayout(List<Rummypanel> mainpanels,Boolean call) {
       // Clears the old tabs and the selected and unselected view lists so they match only the
       // panels in this response.
       mainpanellay.removeAllViews();
       selectedviews=new ArrayList<>();
       unselectedviews=new ArrayList<>();
       Boolean clickvalueset=  false;
        String subpanelidfirst="";
        // Nothing is built while the fragment is detached, because inflating needs a host.
        if (isAdded()) {
            RelativeLayout selectedlay1 = null;
            RelativeLayout unselectedlay1 = null;
            for (int i = 0; i < mainpanels.size(); i++) {
                String t_ids=mainpanels.get(i).getT_ids();
                ArrayList<Datum> tournylist=new ArrayList<>();
                // The id string is split on bare commas with no trimming, so "3,8,40" with only 3
                // and 40 in the map resolves to those two and skips 8.
                if(t_ids!=null&&!t_ids.isEmpty()){
                    List<String> tids= Arrays.asList(t_ids.split(","));
                    for(String s:tids){
                        if(tournamentdictionary.containsKey(s)){
                            tournylist.add(tournamentdictionary.get(s));
                        }
                    }
                }
                // Stores the resolved list on the panel, which settablerecycler later copies into
                // the grid.
                mainpanels.get(i).setSubpaneltournaments(tournylist);
                System.out.println("RummyTournament Setrecycler mainpanels.get(i).getSubpaneltournaments().size() : "+mainpanels.get(i).getSubpaneltournaments().size());
                // Also registers the panel id so updatetables and the tab click can find it.
                rummysubpaneldetails.put(mainpanels.get(i).getSubpanelid(),mainpanels.get(i));

                // The first panel is the fallback selection when the last-tapped panel is absent.
                if(i==0){
                    subpanelidfirst=mainpanels.get(i).getSubpanelid();
                }

                // Each tab has a selected and an unselected layout, and only one of them is
                // visible at a time.
                View view1 = getLayoutInflater().inflate(R.layout.customrummytournamenttab, null);
                RelativeLayout outerlay=(RelativeLayout)view1.findViewById(R.id.selectedlay);
                RelativeLayout outerlay2=(RelativeLayout)view1.findViewById(R.id.unselectedlay);
                if(i==0){
                    selectedlay1=outerlay;
                    unselectedlay1=outerlay2;
                }
                TextView title2=(TextView)view1.findViewById(R.id.title2);
                TextView title5=(TextView)view1.findViewById(R.id.title5);
                TextView title4=(TextView)view1.findViewById(R.id.title4);
                TextView title3=(TextView)view1.findViewById(R.id.title3);

                // Both the selected and unselected titles show the panel title, or "Rummy" when it
                // is empty.
                if(mainpanels.get(i).getTitle()!=null && mainpanels.get(i).getTitle().length()>0){
                    title2.setText(mainpanels.get(i).getTitle());
                    title4.setText(mainpanels.get(i).getTitle());
                }else{
                    title2.setText("Rummy");
                    title4.setText("Rummy");
                }
                // The count shows in brackets, for example 4 gives "(4)", and null or zero gives
                // "(0)".
                if(mainpanels.get(i).getT_c()!=null && mainpanels.get(i).getT_c()>0){
                    title5.setText("("+mainpanels.get(i).getT_c()+")");
                    title3.setText("("+mainpanels.get(i).getT_c()+")");
                }else{
                    title5.setText("(0)");
                    title3.setText("(0)");
                }

                // Keeps the tab the user last tapped selected after a reload and loads its tables
                // with the caller's refresh flag.
                if(clickedsubpanelid!=null&&clickedsubpanelid.equalsIgnoreCase(mainpanels.get(i).getSubpanelid())&&rummysubpaneldetails.containsKey(clickedsubpanelid)){
                    outerlay2.setVisibility(View.GONE);
                    outerlay.setVisibility(View.VISIBLE);
                    gamename.setText(mainpanels.get(i).getTitle());

                    updatetables(clickedsubpanelid,call);

                    clickvalueset=true;
                }else{
                    outerlay2.setVisibility(View.VISIBLE);
                    outerlay.setVisibility(View.GONE);
                }

                // Copies the index into a final local so the click listener can use it.
                int finalI = i;
                // A tap selects this tab, loads its tables with the loader shown, and remembers
                // its id for the next reload.
                view1.setOnClickListener(new View.OnClickListener() {
                    RelativeLayout selectedlay=outerlay;
                    RelativeLayout unselectedlay=outerlay2;

                    @Override
                    public void onClick(View view) {
                        gamename.setText(mainpanels.get(finalI).getTitle());
                        updatetableviews(selectedlay,unselectedlay);
                        updatetables(mainpanels.get(finalI).getSubpanelid(),true);
                        clickedsubpanelid=mainpanels.get(finalI).getSubpanelid();
                    }
                });
                // Kept in matching order so updatetableviews can flip every tab's state.
                selectedviews.add(outerlay);
                unselectedviews.add(outerlay2);
                mainpanellay.addView(view1);
            }

           // No remembered tab matched, so the first panel is selected and loaded.
           if(!clickvalueset){
               if(rummysubpaneldetails.containsKey(subpanelidfirst) && unselectedlay1!=null && selectedlay1!=null){
                    unselectedlay1.setVisibility(View.GONE);
                    selectedlay1.setVisibility(View.VISIBLE);
                    gamename.setText(rummysubpaneldetails.get(subpanelidfirst).getTitle());
                    updatetables(subpanelidfirst,call);

               }
           }
        }

    }

    /**
     * Makes exactly one tab look selected: the given pair is flipped to selected, every other tab
     * to unselected, with matching done by object identity.
     */
    private void updatetableviews(View selectedlay, View unselectedlay) {

        for(View view:selectedviews){
            if(view==selectedlay){
                view.setVisibility(View.VISIBLE);
            }else{
                view.setVisibility(View.GONE);
            }
        }

        for(View view:unselectedviews){
            if(view==unselectedlay){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads a panel's tournaments into the grid; with call true the grid hides behind the loader
     * until settablerecycler delivers.
     */
    private void updatetables(String s, Boolean call) {
        System.out.println("RummyTournament Setrecycler updatetables : "+s);
        if(call) {
            tableload.setVisibility(View.VISIBLE);
            tables_recyclerView.setVisibility(View.GONE);
        }
        // An unknown panel id shows the no-data text and never starts the task.
        if(rummysubpaneldetails.containsKey(s)){
            new settablerecycler().execute(s);
        }else{
            tableload.setVisibility(View.GONE);
            nodatatxt.setVisibility(View.VISIBLE);
        }
        // Clears poollay on every call, whichever branch ran.
        poollay.removeAllViews();
    }

    /**
     * Passes the panel id through doInBackground unchanged, so the grid is refilled in
     * onPostExecute on the main thread after the current UI work finishes.
     */
    public class settablerecycler extends AsyncTask<String, Void,String > {

        @Override
        public String doInBackground(String... strings) {
            return strings[0];
        }

        /**
         * Swaps the panel's tournaments into tableslist and shows the grid, or clears the grid and
         * shows the no-data text if the id is empty or unknown.
         */
        @Override
        public  void onPostExecute(String s){
            // The panel id is checked again here because the map may have been rebuilt by a later
            // load before this runs.
            if(s!=null&&s.length()>0&&rummysubpaneldetails.containsKey(s)){
                ArrayList<Datum> tables=rummysubpaneldetails.get(s).getSubpaneltournaments();

                tableslist.clear();
                tableslist.addAll(tables);
                rummyTablesAdapter.notifyDataSetChanged();
                tableload.setVisibility(View.GONE);
                tables_recyclerView.setVisibility(View.VISIBLE);
                nodatatxt.setVisibility(View.GONE);
            }else{

                tableslist.clear();
                rummyTablesAdapter.notifyDataSetChanged();
                tableload.setVisibility(View.GONE);
                tables_recyclerView.setVisibility(View.GONE);
                nodatatxt.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Closes the low-balance dialog and opens add-cash with the shortfall as a double, for example
     * "25" becomes 25.0, tagged with this tournament.
     */
    private void onBuyAddCashClick(Dialog dialog, String amount,String tourneid, View v) {
        if(!getActivity().isFinishing()) {
            dialog.dismiss();
            if (getActivity()!=null && !getActivity().isFinishing()) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if (amount != null) {
                    // The shortfall must parse as a double, otherwise parseDouble throws.
                    intent.putExtra("amounttoaddd", Double.parseDouble(amount));
                    intent.putExtra("from","rummytournament");
                    intent.putExtra("tournamentid",tourneid);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Static entry point that lets code holding a fragment instance run the buy dialog's add-cash
     * action.
     */
    public static void openAddCashFromBuyDialog(RummyTournamentFragment fragment, Dialog dialog, String amount, String tourneid, View v) {
        fragment.onBuyAddCashClick(dialog, amount, tourneid, v);
    }

    /**
     * Static entry point for the info dialog's add-cash action.
     */
    public static void runInfoDialogAddCash(RummyTournamentFragment fragment, Dialog dialog, Double amount, String tournamentid, View v) {
        fragment.onInfoAddCashClick(dialog, amount, tournamentid, v);
    }

    /**
     * Static entry point that feeds a permission result into this fragment's calendar flow.
     */
    public static void forwardPermissionResult(RummyTournamentFragment fragment, Boolean isGranted) {
        fragment.onPermissionResult(isGranted);
    }

    /**
     * Closes the low-balance dialog unless the activity is finishing.
     */
    private void onBuyDismissClick(Dialog dialog, View v) {
        if (!getActivity().isFinishing())
            dialog.dismiss();
    }

    /**
     * Opens add-cash from infodialog5; the amount and tournament extras are added only when an
     * amount was given.
     */
    private void onInfoAddCashClick(Dialog dialog,Double amount,String tournamentid, View view) {
        if (getActivity()!=null && !getActivity().isFinishing()) {
            dialog.dismiss();
            Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
            if (amount != null) {
                intent.putExtra("amounttoaddd", amount);
                intent.putExtra("from","rummytournament");
                intent.putExtra("tournamentid",tournamentid);
            }

            startActivity(intent);
        }
    }

    /**
     * Closes the message dialog only while its activity is still running.
     */
    private void onInfoDismissClick(Dialog dialog, View v) {
        if (getActivity()!=null && !getActivity().isFinishing())
            dialog.dismiss();
    }

    /**
     * The go-to-rummy link uses the same eligibility checks and launch path as an item click.
     */
    private void onGoToRummyClick(View v) {
        redirecttorumy();
    }

    private void onUpdateAppClick(View view) {
        Intent intent = new Intent(getActivity(), UpdateAppActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the launcher's answer; a denial with a rationale due shows the explanation dialog,
     * whose OK asks again.
     */
    private void onPermissionResult(boolean isGranted) {
        boolean calendarEventAdded = false;

        if (isGranted) {
            calendarEventAdded = true;     // Permission was granted
        } else {
           // If the rationale is not due, a denial ends the flow quietly.
           if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                showRationaleDialog();
            }        }

        // Called with false on denial, which does nothing, so only a grant goes on to create the
        // reminder.
        handlePermissionResult(calendarEventAdded);
    }

    /**
     * Adds the reminder at once if calendar access is already granted; otherwise it explains first
     * when Android asks for a rationale, or requests the permission directly.
     */
    private void requestWriteCalendarPermission() {
        // Checking if the WRITE_CALENDAR permission is already granted
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            handlePermissionResult(true);  // Permission is already granted! Performing action or handling the result accordingly.
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
            showRationaleDialog();        // Showing an explanation to the user about why the permission is needed.
        } else {
            // The result comes back through onPermissionResult.
            requestPermissionLauncher.launch(Manifest.permission.WRITE_CALENDAR);
        }
    }

    /**
     * Explains why calendar access is needed; OK launches the permission request again and Cancel
     * just closes the dialog.
     */
    private void showRationaleDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle("Permission Needed");
        dialogBuilder.setMessage("This app needs calendar access to Alert you while your joined tournament are about to start.");

        // Set dialog buttons
        dialogBuilder.setPositiveButton("OK", (dialog, which) -> {
            // Call the permission launcher to request permission
             requestPermissionLauncher.launch(Manifest.permission.WRITE_CALENDAR);
        });
        dialogBuilder.setNegativeButton("Cancel", null);

        dialogBuilder.show();
    }

    /**
     * On a grant, builds the calendar event from the stored tournament fields and schedules a
     * local tournament notification; failures are only printed.
     */
    private void handlePermissionResult(boolean isGranted) {
        if (isGranted) {
            try {
                // Uses the fields set by sendinsertcallback, so it must not run before that
                // callback.
                calendarEventUtil = new CalendarEventUtil(getActivity(), t_id_calender, name_calender, cTime_calender, type_calender);
                calendarEventUtil.checkAndRequestCalendarPermission();
                NotificationScheduler.setTournamentNotification(getActivity(), t_id_calender, name_calender, cTime_calender, type_calender);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each time the fragment becomes visible with its view in place, hides the content layouts,
     * shows the progress bar and reloads the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //Call Your APi
        if (this.getView() != null && isVisibleToUser) {
            // Visibility before onCreateView has run is ignored, because getView is still null
            // then.
            isViewShown = true;

            nocontestlay.setVisibility(View.GONE);
            mainlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getrummytournaments(true);
        } else {
            isViewShown = false;
        }
    }

    /**
     * Reloads only when Constants.reloadtournament is set; getrummytournaments clears the flag so
     * the next resume does not reload again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Constants.reloadtournament) {
            nocontestlay.setVisibility(View.GONE);
            mainlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getrummytournaments(true);
        }
        System.out.println("On resume method called in Rummy tournament Frgment");
    }
}
