/*
 * Shows a paged list of team entries with two row kinds: entries whose type is "show" become team
 * rows, and all others become a loading footer. Binding the last position asks the
 * OnLoadMoreListener for more, once, until notifyDataChanged clears the loading flag. The user's
 * own teams get alternating colours and a swap button that opens SwapMultipleTeamsActivity. When
 * the withdraw fields are filled, they also get a withdraw button whose confirmation dialog calls
 * a sport-specific withdraw endpoint. The result goes to the StringClickListener on success, or
 * into an info dialog otherwise.
 */
package com.privitec.androidapp.adapter;

import com.privitec.androidapp.activity.TeamViewHelpers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.SwapMultipleTeamsActivity;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.UpcomingTeamListModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: getItemViewType returns TYPE_MOVIE for entries of type "show", and
     * TYPE_LOAD for every other entry, which gets the row_load footer.
     */
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    private ItemClickListener clickListener;
    private StringClickListener stringClickListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * isLoading stops onLoadMore from firing again while a page is pending. isMoreDataAvailable is
     * set by the caller through setMoreDataAvailable, and paging stops once it is false.
     */
    private boolean isLoading = false, isMoreDataAvailable = true;
    private final Context context;
    private final List<UpcomingTeamListModal> coupons;
    /**
     * Built from the activity in the constructor. It supplies the base URL, login token, unique id
     * and favourite sport that withdrawteam reads.
     */
    UserSharedPreferences userSharedPreferences;
    Activity activity;
    /**
     * matchid and leagueid are sent with every withdraw request. leagueid and matchname are also
     * passed to the swap screen.
     */
    String matchname,leagueid, matchid;
    ApiClient api;
    FootballApiClient footballapi;
    KabaddiApiClient kabaddiapi;
    boolean compareenabled=false;

    public TeamsListAdapter(Context context, List<UpcomingTeamListModal> coupons, String matchname, String league_id , Activity activity, String matchid) {
        this.context = context;
        this.coupons = coupons;
        this.matchname = matchname;
        this.leagueid = league_id;
        this.activity = activity;
        this.matchid = matchid;
        userSharedPreferences = new UserSharedPreferences(activity);
    }

    public void compareenabled(){
        compareenabled = true;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type must be non-null, since equals is called on it. For example, type
        // "show" gives 0 and type "load" gives 1.
        return coupons.get(position).type.equals("show") ? TYPE_MOVIE : TYPE_LOAD;
    }

    /**
     * Call this after appending a page. It redraws all rows and clears isLoading, so the next bind
     * of the last row can ask for another page.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    /*
     1. Over Ride onBindViewHolder and check getItemViewType.
     2. loadMoreListener.onLoadMore();
    */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Fires when the last position is bound. For example, with 20 entries this happens at
        // position 19. isLoading is set first, so binding that row again does not fire until
        // notifyDataChanged runs.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Footer rows carry no data, so only TYPE_MOVIE rows are bound.
        if (getItemViewType(position) == TYPE_MOVIE) {
            CouponHolder couponHolder = (CouponHolder)holder;
            couponHolder.bindData(coupons.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        LayoutInflater li = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(li.inflate(R.layout.singleteamrow, parent, false));
        }else {
            return new LoadHolder(li.inflate(R.layout.row_load, parent, false));
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Holder for the loading footer row; it has no views of its own to bind.
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setStringClickListener(StringClickListener stringClickListener) {
        this.stringClickListener = stringClickListener;
    }

    /*
   Extend onClickListener interface
    */
    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView teamname;
        final LinearLayout teamlay;
        ImageView swapteam;
        final LinearLayout swapteamlay,withdrawlay;

        public CouponHolder(View itemView) {
            super(itemView);

            teamname = itemView.findViewById(R.id.teamname);
            teamlay = itemView.findViewById(R.id.teamlay);
            swapteam = itemView.findViewById(R.id.swapteam);
            swapteamlay = itemView.findViewById(R.id.swapteamlay);
            withdrawlay = itemView.findViewById(R.id.withdrawlay);

            // A tap anywhere on the row is routed to onClick, which reports the position to the
            // ItemClickListener.
            itemView.setOnClickListener(this);
        }

        public void bindData(final UpcomingTeamListModal tempValues, int position) {

            // Setting Text in TextView
            if(tempValues != null){
                try {
                    teamname.setText(tempValues.getTeamname());

                    // Only entries whose myteam is "yes", ignoring case, get the swap button and
                    // may get withdraw. All other entries show both buttons hidden.
                    if(tempValues.getMyteam()  != null && tempValues.getMyteam().equalsIgnoreCase("yes")){
                        // Backgrounds alternate by position parity. Even rows of the user's own
                        // teams use my_team_colortwo and odd rows use list_odd_colortwo.
                        if(position%2==0)
                            teamlay.setBackgroundColor(ContextCompat.getColor(com.privitec.androidapp.adapter.TeamsListAdapter.getContext(com.privitec.androidapp.adapter.TeamsListAdapter.this),R.color.my_team_colortwo));
                        else
                            teamlay.setBackgroundColor(ContextCompat.getColor(com.privitec.androidapp.adapter.TeamsListAdapter.getContext(com.privitec.androidapp.adapter.TeamsListAdapter.this),R.color.list_odd_colortwo));

                        swapteamlay.setVisibility(View.VISIBLE);

                        // Hidden first because holders are reused. A button left visible from an
                        // earlier row would otherwise stay shown; it is made visible again below
                        // only when every check passes.
                        withdrawlay.setVisibility(View.GONE);

                        // Withdraw is offered only when wd is "yes" (any case) and ef, ra, com and
                        // wdc are all non-null and non-empty. These four strings are what the
                        // withdraw dialog displays.
                        if(tempValues.getWd() != null && tempValues.getWd().equalsIgnoreCase("yes")
                                && tempValues.getEf() != null && tempValues.getEf().length() > 0
                                && tempValues.getRa() != null && tempValues.getRa().length() > 0
                                && tempValues.getCom() != null && tempValues.getCom().length() > 0
                                && tempValues.getWdc() != null && tempValues.getWdc().length() > 0) {
                            withdrawlay.setVisibility(View.VISIBLE);
                            // The lambda captures this row's tempValues, so the dialog opens with
                            // the values of the entry most recently bound to this holder.
                            withdrawlay.setOnClickListener(view -> handleWithdrawClick(tempValues, view));
                        }else
                            withdrawlay.setVisibility(View.GONE);

                        // The swap screen receives the entry's match id, team id and team name,
                        // along with the adapter's matchname and leagueid.
                        swapteamlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    Intent intent = new Intent(com.privitec.androidapp.adapter.TeamsListAdapter.getContext(com.privitec.androidapp.adapter.TeamsListAdapter.this), SwapMultipleTeamsActivity.class);
                                    intent.putExtra("matchid",tempValues.getMatchid());
                                    intent.putExtra("matchname", matchname);
                                    intent.putExtra("leagueid", leagueid);
                                    intent.putExtra("teamid", tempValues.getTeamid());
                                    intent.putExtra("teamname", tempValues.getTeamname());
                                    com.privitec.androidapp.adapter.TeamsListAdapter.getContext(com.privitec.androidapp.adapter.TeamsListAdapter.this).startActivity(intent);
                            }
                        });
                    }else {
                        // Rows for other teams use list_odd_colortwo on even positions and
                        // list_even_color on odd ones.
                        if(position%2==0)
                            teamlay.setBackgroundColor(ContextCompat.getColor(com.privitec.androidapp.adapter.TeamsListAdapter.getContext(com.privitec.androidapp.adapter.TeamsListAdapter.this),R.color.list_odd_colortwo));
                        else
                            teamlay.setBackgroundColor(ContextCompat.getColor(com.privitec.androidapp.adapter.TeamsListAdapter.getContext(com.privitec.androidapp.adapter.TeamsListAdapter.this),R.color.list_even_color));
                        swapteamlay.setVisibility(View.GONE);
                        withdrawlay.setVisibility(View.GONE);
                    }


                }catch (Exception e){

                }

            }
        }

        /*
          When Card is Click this Function is Called and
          Item position is returned
         */

        @Override
        public void onClick(View v) {
            // getPosition gives the holder's current position. A listener must have been set
            // through setClickListener before rows are tapped.
            clickListener.onClick(getPosition());
        }

        /**
         * Passes the entry's team id and its ef, ra, com and wdc values to the adapter's withdraw
         * dialog.
         */
        void handleWithdrawClick(final UpcomingTeamListModal tempValues, View v){

            com.privitec.androidapp.adapter.TeamsListAdapter.showWithdrawDialog(com.privitec.androidapp.adapter.TeamsListAdapter.this,tempValues.getTeamid(),tempValues.getEf(),tempValues.getRa(),tempValues.getCom(),tempValues.getWdc());

        }
    }

    /**
     * Builds a titleless dialog from withdraw_contest_dialog and fills its text views with the
     * passed strings as given. The join button starts withdrawteam for teamid, and the close
     * button only dismisses.
     */
    private void ShowWithdrawDailogue(final String teamid, String ef, String ra, String com, String wdc) {
        final Dialog dialog = new Dialog(activity);
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, true,false);
        dialog.setContentView(R.layout.withdraw_contest_dialog);
        ImageView close = dialog.findViewById(R.id.close);
        Button join = dialog.findViewById(R.id.joinleague);
        TextView entryfee = dialog.findViewById(R.id.entryfee);
        TextView combonus = dialog.findViewById(R.id.frombonus);
        TextView availabletopay = dialog.findViewById(R.id.availabletopay);
        TextView withdrawalcharges = dialog.findViewById(R.id.withdrawalcharges);

        //teamid, ef, ra, com, wdc
        entryfee.setText(ef);
        combonus.setText(com);
        // Only wdc is wrapped in a label. For example, wdc "10%" is shown as "Withdrawal Fee
        // (10%)".
        withdrawalcharges.setText("Withdrawal Fee (" + wdc + ")");
        availabletopay.setText(ra);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismiss and show are skipped while the activity is finishing, so the dialog
                // never touches a window that is being torn down.
                if(!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        join.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // withdrawteam only enqueues the request, so the dialog
                                        // closes at once. The outcome arrives later as a success
                                        // callback or as an info dialog.
                                        withdrawteam(teamid);
                                        if(!activity.isFinishing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });

        if(!activity.isFinishing()) {
            dialog.show();
        }
    }
    /**
     * Static entry point used by CouponHolder; it forwards straight to the private dialog builder.
     */
    public static void showWithdrawDialog(com.privitec.androidapp.adapter.TeamsListAdapter teamsListAdapter, String teamid, String ef, String ra, String com, String wdc){
        teamsListAdapter.ShowWithdrawDailogue(teamid, ef, ra, com, wdc);
    }
    /**
     * Shows the given text in the infodialogue layout with one button that dismisses it. All
     * withdraw error paths end here.
     */
    private void infodialog3(String text){
        final Dialog dialog = new Dialog(activity);
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, true,false);
        dialog.setContentView(R.layout.infodialogue);
        TextView info=(TextView)dialog.findViewById(R.id.info);
        Button gotit=(Button)dialog.findViewById(R.id.gotit);
        info.setText(text);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        // Like the withdraw dialog, this show is guarded by isFinishing.
        if(!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Static forwarder used by the withdraw callbacks to reach the private info dialog.
     */
    public static void showInfoDialog(com.privitec.androidapp.adapter.TeamsListAdapter teamsListAdapter, String text){

        teamsListAdapter.infodialog3(text);
    }

    /**
     * Starts the same withdraw request as the dialog's join button, without showing the
     * confirmation dialog.
     */
    public static void startWithdrawTeam(com.privitec.androidapp.adapter.TeamsListAdapter teamsListAdapter, String teamid){
        teamsListAdapter.withdrawteam(teamid);
    }

    /**
     * Shows the busy screen, then picks the endpoint by the stored favourite sport, compared
     * ignoring case: CRICKET, FOOTBALL or KABADDI. Each branch below hides the busy screen again.
     */
    private void withdrawteam(String teamid){
        ProgressDialogHandler.showBusyScreen(context);
        // All three clients are rebuilt on each call against the same base URL, read from
        // preferences under the lambdmasteraurl key. Only the client that matches the sport is
        // used.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        Call<SuccessResponse> call = null;
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            // Each request carries a JSON content type and a bearer header built as "Bearer " plus
            // the stored login token. It also sends the unique id, matchid, leagueid, teamid and
            // the app version.
            call = api.withdrawteam("application/json", new StringBuilder("Bearer ").append(userSharedPreferences.getLogintoken()).toString(),userSharedPreferences.getUniqueId(),matchid,leagueid, teamid, Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            call = footballapi.footballwithdrawteam("application/json", new StringBuilder("Bearer ").append(userSharedPreferences.getLogintoken()).toString(),userSharedPreferences.getUniqueId(),matchid,leagueid, teamid, Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            call = kabaddiapi.kabaddiwithdrawteam("application/json", new StringBuilder("Bearer ").append(userSharedPreferences.getLogintoken()).toString(),userSharedPreferences.getUniqueId(),matchid,leagueid, teamid, Constants.appversion);
        }

        // call is still null when the favourite sport is missing or is not one of the three, which
        // leads to the else branch.
        if(call!=null){
            call.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if(response.isSuccessful()){
                        if(response.body()!=null) {
                            // A body status of "success" (any case) is reported to the
                            // StringClickListener as ("success", ""), so one must be set through
                            // setStringClickListener. Any other status shows the server's response
                            // text, or a generic message when that text is empty.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                getStringClickListener(com.privitec.androidapp.adapter.TeamsListAdapter.this).sendstringstringdata("success", "");
                            } else {
                                if (response.body().getResponse() != null && response.body().getResponse().length() > 0) {
                                    showInfoDialog(com.privitec.androidapp.adapter.TeamsListAdapter.this, response.body().getResponse());
                                }else
                                    showInfoDialog(com.privitec.androidapp.adapter.TeamsListAdapter.this, "Something went wrong. Please try again");
                            }
                        }else
                            showInfoDialog(com.privitec.androidapp.adapter.TeamsListAdapter.this, "Something went wrong. Please try again");
                    }else
                        showInfoDialog(com.privitec.androidapp.adapter.TeamsListAdapter.this, "Something went wrong. Please try again");
                    // Runs on every response.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    // Network or conversion failures also hide the busy screen, then show the
                    // generic message.
                    ProgressDialogHandler.hideBusyScreen();
                    showInfoDialog(com.privitec.androidapp.adapter.TeamsListAdapter.this, "Something went wrong. Please try again");
                }
            });

        }else{
            // With no matching sport, no request is made. The busy screen is hidden and the user
            // is asked to reopen the app.
            ProgressDialogHandler.hideBusyScreen();
            infodialog3("Something went wrong, Please reopen the app and try again");
        }
    }

    /*
    Defining interface OnLoadMoreListener
     */
    public interface OnLoadMoreListener {
        /**
         * Called from onBindViewHolder, and not again until notifyDataChanged runs. The
         * implementer loads more entries, appends them to the shared list and then calls
         * notifyDataChanged.
         */
        void onLoadMore();
    }
    public static ItemClickListener getClickListener(com.privitec.androidapp.adapter.TeamsListAdapter teamsListAdapter) {
        return teamsListAdapter.clickListener;
    }

    /**
     * Returns the constructor's context, which the holders use to resolve colours and to start the
     * swap activity.
     */
    public static Context getContext(com.privitec.androidapp.adapter.TeamsListAdapter teamsListAdapter) {
        return teamsListAdapter.context;
    }

    /**
     * Read by the withdraw callback to report success. It is whatever setStringClickListener last
     * stored.
     */
    public static StringClickListener getStringClickListener(com.privitec.androidapp.adapter.TeamsListAdapter teamsListAdapter) {
        return teamsListAdapter.stringClickListener;
    }

}
