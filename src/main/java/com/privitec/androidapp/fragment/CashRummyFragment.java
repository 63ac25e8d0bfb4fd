/*
 * Shows a fragment that lists cash rummy tables and sends the player into the game screen. Table
 * data is a JSON string: it is read from UserSharedPreferences when the cached and current rummy
 * versions match, and otherwise fetched from the server and cached. getallrummytables parses it
 * into main panels and cash tables grouped by subpanel id, and setDynamicFragmentToTabLayout
 * builds one tab per cash main panel. Tapping a tab, sub-panel or deal option runs
 * settablerecycler, which refills the shared tableslist shown by the adapter and merges any
 * separately fetched table offers. A table tap passes KYC and break checks, then a server wallet
 * check, then starts the game activity with the table and panel ids.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.adapter.RummyTablesAdapter;
import com.privitec.androidapp.modal.RummyMainTables;
import com.privitec.androidapp.modal.RummyTableOffer;
import com.privitec.androidapp.modal.Rummymainpanel;
import com.privitec.androidapp.modal.Rummysubpanel;
import com.privitec.androidapp.modal.Subpanel;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the adapter's click listener in onCreateView, so onClick(position) receives table
 * row taps by their index in tableslist.
 */
public class CashRummyFragment extends Fragment implements ItemClickListener {
    private UserSharedPreferences userSharedPreferences;
    Button updateapp;
    LinearLayout mainpanellay;
    LinearLayout dealssublay;
    LinearLayout poollay;
    TextView gamename;
    /**
     * Main panels parsed from the "mainpanels" array. The field is static, so it outlives this
     * instance and keeps its last value when a later JSON lacks the key.
     */
    public static List<Rummymainpanel> mpanel;
    /**
     * Only the cash main panels, in the order their tabs were added to mainpanellay.
     */
    public static List<Rummymainpanel> addedmainpanels;
    /**
     * Tables keyed by main panel menutableid, as getallrummytables looks them up with
     * getMenutableid().
     */
    public static Map<String, List<Rummysubpanel>> alltablesmap;
    /**
     * Each cash panel's sub-panel list keyed by menutableid. setDynamicFragmentToTabLayout writes
     * it and updatetables reads it.
     */
    public static Map<String, List<Subpanel>> mainpanelsubpanelids;
    /**
     * Cash tables grouped by subpanel id. settablerecycler looks groups up with a sub-panel's or
     * deal's subtableid, so those ids must equal these keys for any tables to show.
     */
    HashMap<String, ArrayList<Rummysubpanel>> rummytables;
    /**
     * The adapter holds this list object, so settablerecycler clears and refills it instead of
     * replacing it. redirecttorumy also indexes it with the tapped position.
     */
    ArrayList<Rummysubpanel> tableslist;
    RecyclerView tables_recyclerView;
    RummyTablesAdapter rummyTablesAdapter;
    /**
     * Turns repeat taps into no-ops. It stays true while a wallet check is in flight and is
     * cleared when that check answers or fails.
     */
    boolean redirected = false;
    /**
     * Offers keyed by tableid. It stays empty until the discount call succeeds, and bindData4 then
     * replaces it.
     */
    Map<String, RummyTableOffer> rummyTableOfferMap = new HashMap<>();
    LinearLayout mainlay;
    LinearLayout tableload;
    TextView gotorummy;
    LinearLayout updateapplay;
    /**
     * Parallel lists of each tab's selected and unselected layouts in tab order, compared by
     * identity in updatetableviews.
     */
    ArrayList<View> selectedviews;
    ArrayList<View> unselectedviews;
    /**
     * Recreated by each updatetables call: the sub-panel option views and their count texts, used
     * to highlight the tapped option.
     */
    ArrayList<View> subpanelviews;
    /**
     * Recreated by each dealssublay call, for highlighting the tapped deal option.
     */
    ArrayList<View> dealssublays;
    ArrayList<TextView> playercountlays;
    ArrayList<TextView> dealcountlays;


    /**
     * Parses rummy data and rebuilds the cash table grouping, then redraws the tabs. If a key is
     * absent, the previous static value is kept. reloadtables becomes showloading, so the spinner
     * shows on a fresh load but not on the rebuild bindData4 triggers for offers. A JSONException
     * is only logged.
     */
    private void getallrummytables(String jsonobj, boolean reloadtables) {
        try {
            JSONObject json = new JSONObject(jsonobj);

            if (json.has("mainpanels")) {
                Object obj = json.get("mainpanels");
                String obj2String = obj.toString();
                System.out.println("rummy jsonmap : " + obj2String);

                Gson gson = new Gson();
                // A TypeToken keeps the generic element type, which Gson needs to build
                // Rummymainpanel objects instead of maps.
                mpanel = gson.fromJson(obj2String, new TypeToken<List<Rummymainpanel>>() {
                }.getType());
                System.out.println("rummy jsonmap 1 : " + mpanel.size());
            }
      
            if (json.has("allsubpanels")) {
                Object obj = json.get("allsubpanels");
                String obj2String = obj.toString();
                System.out.println("allsubpanels");
                System.out.println(obj2String);
                alltablesmap = convertjsontomap(obj2String);
            }

            // Rebuilt from scratch on each parse, so groups from earlier data do not carry over.
            rummytables = new HashMap<>();
            // For each main panel, fetches its tables by menutableid and keeps only those whose
            // currencytype equals "cash" ignoring case. A null currency is skipped. Example: panel
            // A has t1 (cash, s1), t2 (CASH, s1) and t3 (another currency, s2), which gives {s1:
            // [t1, t2]}.
            for (int i = 0; i < mpanel.size(); i++) {
                List<Rummysubpanel> rs = alltablesmap.get(mpanel.get(i).getMenutableid());
                for (Rummysubpanel rsp : rs) {
                    if (rsp.getCurrencytype() != null && rsp.getCurrencytype().equalsIgnoreCase("cash")) {
                        // Appends to the existing group for this subpanel id, or starts a new one.
                        if (rummytables.containsKey(rsp.getSubpanelid())){
                            ArrayList<Rummysubpanel> tbl = rummytables.get(rsp.getSubpanelid());
                            tbl.add(rsp);
                            rummytables.put(rsp.getSubpanelid(), tbl);
                        }else {
                            ArrayList<Rummysubpanel> tbl = new ArrayList<>();
                            tbl.add(rsp);
                            rummytables.put(rsp.getSubpanelid(), tbl);
                        }
                    }
                }
            }
            setDynamicFragmentToTabLayout(mpanel, reloadtables);
           
        } catch (JSONException e) {
            Log.d("Error",e.toString());
        }
    }

    /**
     * Fetches rummy data from the lambdmasteraurl service, sending the bearer login token, unique
     * id, app id and app version. Null or empty data leaves the cache untouched. Failures are only
     * printed.
     */
    private void getrummytables(){
        System.out.println("getrummytables url " + userSharedPreferences.getUrl("lambdmasteraurl"));
        GeneralApiClient apiService = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<RummyMainTables> call = apiService.getrummytables("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.APP_ID, Constants.appversion);
        call.enqueue(new Callback<RummyMainTables>() {
            @Override
            public void onResponse(Call<RummyMainTables> call, Response<RummyMainTables> response) {
                if (response.isSuccessful()) {
                    System.out.println("getrummytables data two : "+response.body());
                    if(response.body() != null){
                        if (response.body().getRummydata() != null && response.body().getRummydata().length() > 0){
                            getUserSharedPreferences(CashRummyFragment.this).setRummydata(response.body().getRummydata());
                            // Copying the current rummy version into the local one makes the
                            // version check in onCreateView use this cached data next time.
                            getUserSharedPreferences(CashRummyFragment.this).setLocalrummyversion(getUserSharedPreferences(CashRummyFragment.this).getRummyversion());

                            String mData = response.body().getRummydata();
                            loadRummyTables(CashRummyFragment.this, mData);
                        }
                    }
                }else {
                    System.out.println("getrummytables failure " + response.message());
                    System.out.println("getrummytables failure " + response);
                }
            }

            @Override
            public void onFailure(Call<RummyMainTables> call, Throwable t) {
                System.out.println("getrummytables exception");
                t.printStackTrace();
            }
        }); 
    }



    /**
     * Shows a message with a single button that dismisses it. setCancelable(false) runs last, so
     * neither back nor an outside touch closes the dialog; only the button does.
     */
    private void infodialog3(String message){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView infodialog = dialog.findViewById(R.id.info);
        infodialog.setText(message);

        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(v -> handleDismissInfo(dialog, v));
        dialog.show();
    }

    /**
     * Same dialog as infodialog3, but the button opens the add-cash screen. A positive amount
     * labels it with the number, for example 50.0 gives "ADD 50.0", and is passed on with the
     * source "androidrummy". Otherwise it reads "ADD CASH" and no extras are sent.
     */
    private void infodialog5(String message, final Double addamount){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView infodialog = dialog.findViewById(R.id.info);
        infodialog.setText(message);

        Button gotit = dialog.findViewById(R.id.gotit);


        if (addamount != null && addamount > 0){
            gotit.setText("ADD " + addamount);

        }else {
            gotit.setText("ADD CASH");
        }

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips starting the activity when the host activity is gone or finishing.
                if(getActivity() == null || getActivity().isFinishing()) {return;}
                dialog.dismiss();
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                if (addamount != null && addamount > 0){
                    i.putExtra("amounttoaddd", addamount);
                    i.putExtra("from", "androidrummy");
                }

                startActivity(i);
            }
        });
        dialog.show();
    }

    /**
     * Asks the server whether the player can join tableid and shows the busy screen first. A
     * successful response with a body goes to bindData3, which hides the screen and clears
     * redirected. An error status, empty body or network failure shows the generic error dialog
     * and does that cleanup here.
     */
    public void RummyWalletCheck(final String tableid, final String mainpanelid){
        ProgressDialogHandler.showBusyScreen(getActivity());
        GeneralApiClient apiService = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<SuccessResponse> call = apiService.rummywalletcheck("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),tableid,userSharedPreferences.getDeviceid(), Constants.appsource, Constants.appversion);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (response.body() != null && response.isSuccessful()) {
                    bindData3(response.body(), tableid, mainpanelid);
                }else {
                    showErrorDialog(CashRummyFragment.this);
                    redirected = false;
                    ProgressDialogHandler.hideBusyScreen();
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                showErrorDialog(CashRummyFragment.this);
                ProgressDialogHandler.hideBusyScreen();
                redirected = false;
            }

        });
    }


    /**
     * Inflates the layout and picks one of two states from the stored showrummytables flag.
     * "update" (any case) shows only the update prompt, while any other value, null included,
     * shows the tables.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.cashrummyfragment, null, false);

        FragmentActivity activity = getActivity();
        // Every other method reads these preferences, so it must run after onCreateView.
        userSharedPreferences = new UserSharedPreferences(activity);



        mainpanellay = rootView.findViewById(R.id.mainpanellay);
        dealssublay = rootView.findViewById(R.id.dealssublay);
        poollay = rootView.findViewById(R.id.poollay);

        gamename = rootView.findViewById(R.id.gamename);
        tables_recyclerView = rootView.findViewById(R.id.tb_recycler);

        mainlay = rootView.findViewById(R.id.mainlay);
        tableload = rootView.findViewById((R.id.tableload));

        gotorummy = rootView.findViewById(R.id.gotorummy);

        updateapplay = rootView.findViewById(R.id.updateapplay);
        updateapp = rootView.findViewById(R.id.updateapp);

        if (userSharedPreferences.getShowrummytables() != null && userSharedPreferences.getShowrummytables().equalsIgnoreCase("update")){
            updateapplay.setVisibility(View.VISIBLE);
            mainlay.setVisibility(View.GONE);
            updateapp.setOnClickListener(v -> handleUpdateAppClick(v));

        }else {
            mainlay.setVisibility(View.VISIBLE);
            updateapplay.setVisibility(View.GONE);

            // The adapter is bound to the empty list before any data arrives, so later refills
            // only need notifyDataSetChanged.
            tableslist = new ArrayList<>();
            rummyTablesAdapter = new RummyTablesAdapter(getContext(), tableslist, getActivity());
            tables_recyclerView.setHasFixedSize(true);
            tables_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            tables_recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            tables_recyclerView.setAdapter(rummyTablesAdapter);
            rummyTablesAdapter.setClickListener(this);


            try {
                String content = "GO TO RUMMY";
                SpannableString spannableString = new SpannableString(content);
                // The underline covers the whole label, from index 0 to its length.
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                gotorummy.setText(spannableString);
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            // The "GO TO RUMMY" link subscribes to the same two topics as a table tap, then opens
            // the game with no table through the same KYC and break checks.
            gotorummy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseMessaging.getInstance().subscribeToTopic("Rummy");
                    FirebaseMessaging.getInstance().subscribeToTopic("RummyGame");
                    CashRummyFragment.redirectToRummyDefault(CashRummyFragment.this);
                }
            });

            // Uses the cache only when the local version, the cached data and the server version
            // are all non-empty and the two versions match ignoring case. A missing piece or a
            // mismatch refetches. Example: local "5" with server "5" loads the cache, while "5"
            // with "6" calls getrummytables.
            if (userSharedPreferences.getLocalrummyversion() == null || userSharedPreferences.getLocalrummyversion().isEmpty() || userSharedPreferences.getRummydata() == null || userSharedPreferences.getRummydata().isEmpty() ||
                    userSharedPreferences.getRummyversion() == null|| userSharedPreferences.getRummyversion().isEmpty() || ! userSharedPreferences.getLocalrummyversion().equalsIgnoreCase( userSharedPreferences.getRummyversion())){
                getrummytables();
            }else {
                getallrummytables(userSharedPreferences.getRummydata(), true);
            }

            // Offers are requested alongside the tables. When they arrive, bindData4 re-parses the
            // cached data to merge them in.
            GetRummyDiscountTables();
        }

        return rootView;
    }

 

    /**
     * Fills the buy dialogue with the entry fee, wallet amount, bonus and amount to add from the
     * wallet check. A missing wallet amount shows empty text and a missing bonus shows "0". Any
     * exception, including from a null a_add, is logged and the busy screen is hidden.
     */
    private void InsufficientCashDialogue(String e_fee, String a_amount, String b_amount, String a_add)
    {
        try {
            final Dialog confirmationdialog = new Dialog(getActivity());
            confirmationdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            confirmationdialog.setCanceledOnTouchOutside(true);
            confirmationdialog.setCancelable(false);
            confirmationdialog.setContentView(R.layout.rummy_tourney_buy_dialogue);

            TextView passcost = confirmationdialog.findViewById(R.id.passcost);
            TextView walletamount = confirmationdialog.findViewById(R.id.walletamount);
            TextView amounttoadd = confirmationdialog.findViewById(R.id.amounttoadd);
            TextView bonusamount = confirmationdialog.findViewById(R.id.bonusamount);
            LinearLayout amounttoaddlay = confirmationdialog.findViewById(R.id.amounttoaddlay);
            Button buybutton = confirmationdialog.findViewById(R.id.buybutton);
            ImageView closebutton = confirmationdialog.findViewById(R.id.close);

            if (passcost != null && passcost.length() > 0) {
                passcost.setText(e_fee);
            }else {
                passcost.setText("");
            }
            if (a_amount != null && ! a_amount.isEmpty()) {
                walletamount.setText(a_amount);
            }else {
                walletamount.setText("");
            }
            if (b_amount != null && ! b_amount.isEmpty()){
                bonusamount.setText(b_amount);
            }else {
                bonusamount.setText("0");
            }
            // This is an exact string comparison. "25" shows the add row with a button "ADD 25",
            // while "0" hides the row and leaves the button without an action.
            if (!a_add.equalsIgnoreCase("0")){
                amounttoadd.setText(a_add);
                buybutton.setText("ADD ".concat(a_add));
                amounttoaddlay.setVisibility(View.VISIBLE);

                buybutton.setOnClickListener(v -> handleAddCash(confirmationdialog, a_add, v));
            }else {
                amounttoaddlay.setVisibility(View.GONE);
            }


            closebutton.setOnClickListener(v -> handleDismissInsufficient(confirmationdialog, v));



            // The dialog is shown, and the busy screen hidden, only while the host activity is not
            // finishing.
            if (! getActivity().isFinishing()){
                confirmationdialog.show();
                ProgressDialogHandler.hideBusyScreen();
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    /**
     * Static bridges that forward to instance methods. Listeners and callbacks call them with
     * CashRummyFragment.this.
     */
    private static void showErrorDialog(CashRummyFragment fragment) {
        fragment.infodialog3("Something went wrong. Try again");
    }

    private static UserSharedPreferences getUserSharedPreferences(CashRummyFragment cashRummyFragment) {
        return cashRummyFragment.userSharedPreferences;
    }

    private static void loadRummyTables(CashRummyFragment cashRummyFragment, String mData) {
        cashRummyFragment.getallrummytables(mData, true);
    }

    /**
     * The GO TO RUMMY link uses this bridge, so it passes the same redirected guard and KYC and
     * break checks as a table tap.
     */
    private static void redirectToRummyDefault(CashRummyFragment cashRummyFragment) {
        cashRummyFragment.redirecttorumy(-10);
    }

    /**
     * Tab taps reload the sub-panels with the spinner shown.
     */
    private static void refreshTables(CashRummyFragment cashRummyFragment, String menutableid, String tableType) {
        cashRummyFragment.updatetables(menutableid, tableType, true);
    }

    private static void switchTabViews(CashRummyFragment cashRummyFragment, RelativeLayout selectedlay, RelativeLayout unselectedlay) {
        cashRummyFragment.updatetableviews(selectedlay, unselectedlay);
    }

    private static void bindOfferData(CashRummyFragment cashRummyFragment, SuccessResponse body) {
        cashRummyFragment.bindData4(body);
    }

    /**
     * Public bridges to the add-cash and update-app handlers.
     */
    public static void onDialogActionClick(CashRummyFragment cashRummyFragment, Dialog dialog, String addAmount, View v) {
        cashRummyFragment.handleAddCash(dialog, addAmount, v);
    }

    public static void onUpdateAppClick(CashRummyFragment cashRummyFragment, View v) {
        cashRummyFragment.handleUpdateAppClick(v);
    }

    /**
     * Routes on the cjr field of the wallet check, compared ignoring case. A null cjr or "yes"
     * opens the game through redirecttorummy1. "insufficient" shows the add-cash dialogue. "no"
     * shows the server's response text, or a default message when it is empty. Any other value
     * also starts the game, through getIntent.
     */
    private void bindData3(SuccessResponse body, String tableid, String mainpanelid)
    {
        System.out.println("CashRummyFragment tableid : " + tableid + " mainpanelid : " + mainpanelid);


        if (body != null && body.getCjr() != null && !body.getCjr().equalsIgnoreCase("yes")) {
            if (body.getCjr().equalsIgnoreCase("insufficient")) {

                InsufficientCashDialogue(body.getE_fee(), body.getA_amount(), body.getB_amount(), body.getA_add());

            } else if (body.getCjr().equalsIgnoreCase("no")) {
                String msg = "Something went wrong please try again.";
                if (body.getResponse() != null && !body.getResponse().isEmpty()) {
                    msg = body.getResponse();
                }
                infodialog3(msg);
            } else {
                startActivity(getIntent(tableid, mainpanelid));
            }
        } else {
            redirecttorummy1(mainpanelid, tableid);
        }
        // Every branch ends here, so another tap is allowed and the busy screen from
        // RummyWalletCheck goes away.
        redirected = false;
        ProgressDialogHandler.hideBusyScreen();
    }

    /**
     * Accepts offers only when s equals "success" and the offer list is non-empty, then rebuilds
     * the map by tableid. It then re-parses the cached rummy data with showloading false, so the
     * current tabs and list redraw with offers merged and no spinner. Errors are logged to
     * Firebase.
     */
    private void bindData4(SuccessResponse body)
    {
        try {
            if (body.getS() != null && body.getS().equalsIgnoreCase("success") && body.getRummy_t_offer() != null && ! body.getRummy_t_offer().isEmpty()){
                List<RummyTableOffer> rummyTableOffers = body.getRummy_t_offer();
                rummyTableOfferMap = new HashMap<>();
                for (RummyTableOffer rummyTableOffer : rummyTableOffers){
                    // With a duplicate tableid, the later offer replaces the earlier one.
                    rummyTableOfferMap.put(rummyTableOffer.getTableid(), rummyTableOffer);
                }
                if (! rummyTableOfferMap.isEmpty()){
                    getallrummytables(userSharedPreferences.getRummydata(), false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    /**
     * Builds the same game-start extras as redirecttorummy1: gameid "22", rummytype "game",
     * callingtype "gamestart", the tourney lists and the bearer token.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the game activity forward
     * instead of stacking a new one.
     */
    private Intent getIntent(String tableid, String mainpanelid) {
        Intent i = new Intent(getActivity(), UnityPlayerActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra("gameid", "22");
        i.putExtra("uniqueid", userSharedPreferences.getUniqueId());
        i.putExtra("mainpanelid", mainpanelid);i.putExtra("tableid", tableid);

        i.putExtra("rummytype", "game");
        i.putExtra("appid", Constants.APP_ID);
        i.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
        i.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
        i.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
        i.putExtra("callingtype", "gamestart");
        i.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
        return i;
    }

    /**
     * Opens the add-cash screen. A non-empty addAmount goes through Double.parseDouble, so it must
     * be numeric; for example "25" is sent as 25.0 under "amounttoaddd" with the source
     * "androidrummy". An empty amount opens the screen with no extras.
     */
    private void handleAddCash( Dialog dialog, String addAmount, View v) {
        if(getActivity().isFinishing()) return;
        dialog.dismiss();
        if(getActivity() == null || getActivity().isFinishing()) {return;}
        dialog.dismiss();
        Intent i = new Intent(getContext(), AddCashWalletActivity.class);
        if (!addAmount.isEmpty()){
            i.putExtra("amounttoaddd", Double.parseDouble(addAmount));
            i.putExtra("from", "androidrummy");
        }
        startActivity(i);
    }

    /**
     * Both dismiss handlers do nothing while the host activity is finishing.
     */
    private void handleDismissInsufficient(Dialog dialog, View v) {
        if(getActivity().isFinishing()) return;
        dialog.dismiss();
    }

    private void handleDismissInfo(Dialog dialog, View v) {
        if(getActivity().isFinishing()) return;
        dialog.dismiss();
    }

    /**
     * Opens the update screen from the prompt shown when showrummytables is "update".
     */
    private void handleUpdateAppClick(View v) {
        Intent i = new Intent(getActivity(), UpdateAppActivity.class);
        startActivity(i);
    }




    /**
     * Requests per-table offers for this user and device. Only a successful response with a body
     * reaches bindData4. Failures, and exceptions while building the call, are logged to Firebase,
     * and the tables show without offers.
     */
    public void GetRummyDiscountTables()
    {
        try {

            GeneralApiClient apiService = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
            Call<SuccessResponse> call = apiService.rummydiscounttables("application/json","Bearer "+ userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),userSharedPreferences.getDeviceid(), Constants.appsource, Constants.appversion);
            call.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        bindOfferData(CashRummyFragment.this, response.body());
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    t.printStackTrace();
                    Constants.logfirebaseerror(t);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    /**
     * Opens KYC verification with the backbutton extra set. NEW_TASK together with CLEAR_TASK
     * clears the current task before the activity starts, so back does not return to this
     * fragment.
     */
    public void GoToKYC()
    {
       
        Intent i = new Intent(getActivity(), VerifyKycDetails.class);
        i.putExtra("backbutton", "set");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    
   

    /**
     * Parses a JSON object, whose keys are main panel menutableids and whose values are table
     * arrays, into a HashMap of Rummysubpanel lists. The result is a raw Map, which
     * getallrummytables assigns to alltablesmap.
     */
    public Map convertjsontomap(String json){
        Type listType = new TypeToken<List<Rummysubpanel>>() {}.getType();
        Map jsonMap = new Gson().fromJson(json, new TypeToken<HashMap<String, List<Rummysubpanel>>>(){
        }.getType());
        System.out.println("rummy jsonmap 2 : " + jsonMap);
        return jsonMap;
    }

    
    /**
     * Receives adapter row taps, subscribes to the two game topics and then runs the redirect
     * checks for that row.
     */
    @Override
    public void onClick(int position) {

        FirebaseMessaging.getInstance().subscribeToTopic("Rummy");
        FirebaseMessaging.getInstance().subscribeToTopic("RummyGame");
        redirecttorumy(position);
    }

    // position -10 opens the rummy lobby without a selected table
    private void redirecttorumy(int position) {
        // Later taps are ignored until this attempt clears the flag.
        if (!redirected) {
            redirected = true;
            boolean proceed = true;
            System.out.println("location : redirect to rummy");
            // Passes when the KYC flag is "no", when PAN or KYC is "verified", or when KYC is
            // "submitted" and PAN or KYC status is "submitted". && binds tighter than ||, so the
            // submitted case needs all of that. Example: KYC "submitted" with kycverified
            // "submitted" passes; KYC "submitted" with both statuses "pending" goes to the else
            // branch.
            if (userSharedPreferences.getKYC().equalsIgnoreCase("no")
                    || userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                    || userSharedPreferences.getKycverified().equalsIgnoreCase("verified")

                    || userSharedPreferences.getKYC().equalsIgnoreCase("submitted")
                    && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")
                    || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))) {
                // A break blocks play only while its stored end time is positive and still ahead
                // of now. A past or zero end time lets the player through.
                if (userSharedPreferences.getIsbraketaken()) {

                    long time = System.currentTimeMillis();
                    if (userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > time) {
                        BreakDialogue breakdialogue = new BreakDialogue();
                        breakdialogue.show(getChildFragmentManager(), "break_DialogueFragment");
                        proceed = false;
                    }
                }
                if (proceed) {

                    // Even when the first check passes, a rejected KYC stops the redirect with an
                    // explanation that includes the stored banned-state text.
                    if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                        String msg = "Your KYC is rejected due to either you are younger than 18 years or you reside in " + userSharedPreferences.getBannedstatedisplay() + ". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification";
                        infodialog3(msg);
                        redirected = false;
                        return;
                    }
                    if (position == -10) {
                        redirecttorummy1("", "");
                        redirected = false;
                        return;
                    }
                    // Hands off to the wallet check. redirected stays true until that call's
                    // callbacks clear it.
                    RummyWalletCheck(tableslist.get(position).getTableid(), tableslist.get(position).getMainpanelid());
                    return;
                }

                // Reached only when the break dialog was shown.
                redirected = false;

            } else {

                // Failed the check: a rejected KYC shows a message, and otherwise the KYC screen
                // opens.
                redirected = false;
                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    String msg = "Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in " + userSharedPreferences.getRummybannedstatesdisplay() + ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification";
                    infodialog3(msg);
                    return;
                }

                GoToKYC();
            }
        }
    }

    /**
     * Starts the game directly with the given ids. The lobby path passes empty strings, and
     * bindData3 passes the checked table.
     */
    public void redirecttorummy1(String mainpanelid, String tableid)
    {
        Intent i = new Intent(getActivity(), UnityPlayerActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra("gameid","22");
        i.putExtra("uniqueid",userSharedPreferences.getUniqueId());
        i.putExtra("mainpanelid", mainpanelid);
        i.putExtra("tableid", tableid);
        i.putExtra("rummytype","game");

        i.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
        i.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
        i.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
        i.putExtra("appid", Constants.APP_ID);
        i.putExtra("callingtype","gamestart");
        i.putExtra("token","Bearer " + userSharedPreferences.getLogintoken());
        startActivity(i);
    }

    
    
    /**
     * Rebuilds the tab strip. It clears the old tabs and tracking lists, then inflates one tab per
     * main panel whose currencytype is "cash". The first cash panel starts selected and loads its
     * tables at once, while later ones start unselected. Each tab click shows its panel name,
     * switches the selected look and reloads its sub-panels.
     */
    private void setDynamicFragmentToTabLayout(List<Rummymainpanel> mpanels, boolean showloading) {

        addedmainpanels = new ArrayList<>();
        mainpanellay.removeAllViews();

        selectedviews = new ArrayList<>();
        unselectedviews = new ArrayList<>();

        mainpanelsubpanelids = new HashMap<>();

        // Stops before inflating anything when the fragment is not attached, because layout
        // inflation and resources need a host.
        if (!isAdded()) {
            return;
        }
        int panelsize = 0;
        for (int i = 0; i < mpanels.size(); i++) {

            if (mpanels.get(i).getCurrencytype().equalsIgnoreCase("cash")) {
                // panelsize counts cash panels seen so far. Its value of 1 marks the first cash
                // panel even when non-cash panels come before it.
                panelsize++;
                addedmainpanels.add(mpanels.get(i));

                View mpanelslay = null;

                mpanelslay = getLayoutInflater().inflate(R.layout.customrummytab, null);
                RelativeLayout selectedlay = mpanelslay.findViewById(R.id.selectedlay);
                RelativeLayout unselectedlay = mpanelslay.findViewById(R.id.unselectedlay);

                ImageView selectedimg = mpanelslay.findViewById(R.id.selectedimg);
                ImageView unselectedimg = mpanelslay.findViewById(R.id.unselectedimg);

                TextView title1 = mpanelslay.findViewById(R.id.title1);
                TextView title2 = mpanelslay.findViewById(R.id.title2);
                TextView title3 = mpanelslay.findViewById(R.id.title3);
                TextView title4 = mpanelslay.findViewById(R.id.title4);


                // A non-empty title1 shows text in both title1 and title3 and hides both images.
                // Otherwise the images show and those titles are hidden.
                if (mpanels.get(i).getTitle1() != null && mpanels.get(i).getTitle1().length() > 0) {
                    title1.setText(mpanels.get(i).getTitle1());
                    title3.setText(mpanels.get(i).getTitle1());

                    unselectedimg.setVisibility(View.GONE);
                    selectedimg.setVisibility(View.GONE);

                    title1.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                } else {
                    selectedimg.setVisibility(View.VISIBLE);
                    unselectedimg.setVisibility(View.VISIBLE);

                    title1.setVisibility(View.GONE);
                    title3.setVisibility(View.GONE);
                }

                // title2 and title4 get the same text, and a missing title2 falls back to "Rummy".
                String titletwo = "";
                if (mpanels.get(i).getTitle2() != null && mpanels.get(i).getTitle2().length() > 0) {
                    title2.setText(mpanels.get(i).getTitle2());
                    titletwo = mpanels.get(i).getTitle2();
                } else {
                    title2.setText("Rummy");
                    titletwo = "Rummy";
                }

                title4.setText(titletwo);


                List<Subpanel> subpanels = mpanels.get(i).getSubpanels();

                System.out.println("Subpanels size : " + subpanels.size());
                System.out.println("tabletype : " + mpanels.get(i).getTabletype());

                // updatetables later finds this panel's sub-panels by menutableid.
                mainpanelsubpanelids.put(mpanels.get(i).getMenutableid(), subpanels);
                // An effectively final copy of the index that the click listeners can capture.
                int j = i;
                // Example: panels [X non-cash, Y cash, Z cash] make Y the selected tab whose
                // tables load now, with Z unselected.
                if (panelsize == 1) {

                    unselectedlay.setVisibility(View.GONE);
                    selectedlay.setVisibility(View.VISIBLE);
                    gamename.setText(mpanels.get(i).getPanelname());

                    // showloading set true to display loading symbol
                    updatetables(mpanels.get(j).getMenutableid(), mpanels.get(j).getTabletype(), showloading);
                    mpanelslay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gamename.setText(mpanels.get(j).getPanelname());
                            switchTabViews(CashRummyFragment.this, selectedlay, unselectedlay);
                            refreshTables(CashRummyFragment.this, mpanels.get(j).getMenutableid(), mpanels.get(j).getTabletype());
                        }
                    });
                } else {

                    unselectedlay.setVisibility(View.VISIBLE);
                    selectedlay.setVisibility(View.GONE);
                    mpanelslay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gamename.setText(mpanels.get(j).getPanelname());
                            switchTabViews(CashRummyFragment.this, selectedlay, unselectedlay);
                            refreshTables(CashRummyFragment.this, mpanels.get(j).getMenutableid(), mpanels.get(j).getTabletype());
                        }
                    });

                }

                // Added in tab order, so updatetableviews can match the tapped tab's layouts by
                // identity.
                selectedviews.add(selectedlay);
                unselectedviews.add(unselectedlay);

                mainpanellay.addView(mpanelslay);

            }
        }
    }

    /**
     * Passes a sub-panel id through an AsyncTask whose background step only returns it, so the
     * list refill in onPostExecute runs on the main thread. It looks up the cash tables for that
     * id, clears tableslist, refills it and hides the spinner.
     */
    public class settablerecycler extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... tableid) {

            return tableid[0];
        }

        @Override
        protected void onPostExecute(String tableid) {

            // An id with no cash tables gives null, which leaves the list empty.
            ArrayList<Rummysubpanel> rst = rummytables.get(tableid);
            tableslist.clear();

            if (!rummyTableOfferMap.isEmpty() && rst != null){
                for (Rummysubpanel table : rst) {
                    // Copies each non-null offer param onto the table. setParam writes into the
                    // objects held in rummytables, so the merged values stay on those tables for
                    // later lookups.
                    if (rummyTableOfferMap.containsKey(table.getTableid()) && rummyTableOfferMap.get(table.getTableid()) != null){
                        RummyTableOffer offer = rummyTableOfferMap.get(table.getTableid());
                        if (offer != null && offer.getParam1() != null){
                            table.setParam1(offer.getParam1());
                        }
                        if (offer != null && offer.getParam2() != null){
                            table.setParam2(offer.getParam2());
                        }
                        if (offer != null && offer.getParam3() != null){
                            table.setParam3(offer.getParam3());
                        }
                        if (offer != null && offer.getParam4() != null){
                            table.setParam4(offer.getParam4());
                        }
                        if (offer != null && offer.getParam5() != null){
                            table.setParam5(offer.getParam5());
                        }
                        if (offer != null && offer.getParam6() != null){
                            table.setParam6(offer.getParam6());
                        }
                    }
                    tableslist.add(table);
                }
            }else if (rst != null) {
                // This path runs when the offer map is empty. A null rst leaves the list empty.
                tableslist.addAll(rst);
            }
            rummyTablesAdapter.notifyDataSetChanged();
            tableload.setVisibility(View.GONE);
            tables_recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the sub-panel option row for one main panel, registered earlier by
     * setDynamicFragmentToTabLayout, so menutableid must be a key of mainpanelsubpanelids. Each
     * option shows its pcapacity. The one whose defaulttab is "yes" is highlighted and its
     * subtableid remembered. Tapping an option highlights it and either opens its deals row or
     * loads its tables.
     */
    private void updatetables(String menutableid, String tabletype, boolean showloading) {

        System.out.println("updatetables tabletype : " + tabletype);
        List<Subpanel> subid = mainpanelsubpanelids.get(menutableid);
        // Recreated for each panel, so the click handlers compare only against this panel's
        // options.
        subpanelviews = new ArrayList<>();
        playercountlays = new ArrayList<>();

        if (showloading) {
            tableload.setVisibility(View.VISIBLE);
            tables_recyclerView.setVisibility(View.GONE);
        }

        // The deals row starts hidden. Only a default sub-panel that has deals opens it again
        // during the loop.
        dealssublay.setVisibility(View.GONE);
        poollay.setVisibility(View.VISIBLE);
        poollay.removeAllViews();

        String deftabid = "";

        for (Subpanel subpanel : subid) {

            final View subpanelsview = getLayoutInflater().inflate(R.layout.rummyplayerslay, null);
            TextView playerscount = subpanelsview.findViewById(R.id.playerscount);
            playerscount.setText(subpanel.getPcapacity() + "");

            // Weight 1 makes the options share the row's spare width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            subpanelsview.setLayoutParams(lp);

            if (subpanel.getDefaulttab() != null && subpanel.getDefaulttab().equalsIgnoreCase("yes")) {
                subpanelsview.setBackgroundResource(R.drawable.goldenbackground);
                playerscount.setTextColor(getResources().getColor(R.color.white));
                // If several sub-panels are marked default, the last one's id is the one loaded
                // after the loop.
                deftabid = subpanel.getSubtableid();
            } else {
                subpanelsview.setBackgroundColor(getResources().getColor(R.color.transparent));
                playerscount.setTextColor(getResources().getColor(R.color.add_amount_grey));

            }

            // The default sub-panel's deal details fill the deals row, as a tap on it does, so the
            // row belongs to the highlighted sub-panel; without them the row stays hidden.
            if (subpanel.getDefaulttab() != null && subpanel.getDefaulttab().equalsIgnoreCase("yes")) {
                if (subpanel.getDealsdetail() != null && subpanel.getDealsdetail().length() > 0) {
                    dealssublay(subpanel, showloading);
                } else {
                    dealssublay.setVisibility(View.GONE);
                }
            }


            subpanelsview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (View view : subpanelviews) {
                        if (view == subpanelsview) {
                            view.setBackgroundResource(R.drawable.goldenbackground);
                        } else {
                            view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        }
                    }

                    for (TextView view : playercountlays) {
                        if (view == playerscount) {
                            view.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            view.setTextColor(getResources().getColor(R.color.add_amount_grey));
                        }
                    }

                    if (subpanel.getDealsdetail() != null && subpanel.getDealsdetail().length() > 0) {
                        dealssublay(subpanel, true);
                    } else {
                        dealssublay.setVisibility(View.GONE);
                        // The spinner shows only when the panel was opened with showloading.
                        if (showloading) {
                            tableload.setVisibility(View.VISIBLE);
                            tables_recyclerView.setVisibility(View.GONE);
                        }

                        // A sub-panel without deals loads its own subtableid.
                        new settablerecycler().execute(subpanel.getSubtableid());
                    }
                }
            });

            subpanelviews.add(subpanelsview);
            playercountlays.add(playerscount);

            poollay.addView(subpanelsview);
        }

        // This runs after the loop so the default is known. When the deals row is shown, dealssublay
        // has already loaded its highlighted deal's tables, so the sub-panel's own load is skipped.
        if (dealssublay.getVisibility() != View.VISIBLE) {
            new settablerecycler().execute(deftabid);
        }
    }

    /**
     * Parses the sub-panel's dealsdetail JSON array into deal options, each a Subpanel with a
     * deals count and a subtableid. It draws one option per entry, highlights the one marked
     * default, loads that one's tables and shows the row. Example: entries with deals 2 and 6 show
     * "2 Deals" and "6 Deals".
     */
    public void dealssublay(Subpanel subpanels, boolean showloading) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Subpanel>>() {
        }.getType();
        List<Subpanel> dealssub = gson.fromJson(subpanels.getDealsdetail(), listType);

        dealssublay.removeAllViews();

        // Recreated on each call, so highlight changes only touch the current deal options.
        dealssublays = new ArrayList<>();
        dealcountlays = new ArrayList<>();

        String deftabid = "";
        for (Subpanel subsubpanels : dealssub) {

            System.out.println("subsubpanels.getDeals(); : " + subsubpanels.getDeals());
            final View dealpanels = getLayoutInflater().inflate(R.layout.dealrummyplayers, null);
            TextView dealcount = dealpanels.findViewById(R.id.dealcount);
            dealcount.setText(subsubpanels.getDeals() + " Deals");

            dealssublay.addView(dealpanels);

            dealssublays.add(dealpanels);
            dealcountlays.add(dealcount);

            if (subsubpanels.getDefaulttab() != null && subsubpanels.getDefaulttab().equalsIgnoreCase("yes")) {
                dealpanels.setBackgroundResource(R.drawable.rounded_white_bg);
                dealcount.setTextColor(getResources().getColor(R.color.actionbar_black));
                deftabid = subsubpanels.getSubtableid();
            } else {
                dealpanels.setBackgroundColor(getResources().getColor(R.color.transparent));
                dealcount.setTextColor(getResources().getColor(R.color.add_amount_grey));
            }


            dealpanels.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (View view : dealssublays) {
                        if (view == dealpanels) {
                            view.setBackgroundResource(R.drawable.rounded_white_bg);

                        } else {
                            view.setBackgroundColor(getResources().getColor(R.color.transparent));
                        }
                    }

                    for (TextView view : dealcountlays) {
                        if (view == dealcount) {
                            view.setTextColor(getResources().getColor(R.color.actionbar_black));

                        } else {
                            view.setTextColor(getResources().getColor(R.color.add_amount_grey));
                        }
                    }
                    // When showloading is false, the old list stays visible until the new one is
                    // posted.
                    if (showloading) {
                        tableload.setVisibility(View.VISIBLE);
                        tables_recyclerView.setVisibility(View.GONE);
                    }
                    new settablerecycler().execute(subsubpanels.getSubtableid());
                }
            });
        }

        // Loads the tables for the deal marked default. If several are marked, the last one wins.
        new settablerecycler().execute(deftabid);

        dealssublay.setVisibility(View.VISIBLE);

    }
    /**
     * Shows the selected layout of only the tapped tab and hides all others. The unselected
     * layouts get the inverse, so only the tapped tab looks selected. Views are matched by
     * identity against selectedviews and unselectedviews.
     */
    private void updatetableviews(View socalllay, View poolslay) {
        for (View view : selectedviews) {
            if (view == socalllay) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        for (View view : unselectedviews) {
            if (view == poolslay) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }


}
