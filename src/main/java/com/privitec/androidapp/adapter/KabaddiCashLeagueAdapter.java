/*
 * Lists a match's cash contests as cards, with trailing rows of a second view type that show a
 * loading indicator and drive paging. Binding the last position asks the load-more listener for
 * more data once, guarded by isLoading until notifyDataChanged resets it. Each card wires its own
 * actions. Join opens the team-selection screen and joined shares the contest code. The winnings
 * area fetches the prize breakup from the server and shows it in a bottom sheet, and the reward
 * area opens an info dialog. The constructor takes an Activity and stores it as a Context, and the
 * code casts it back wherever a dialog needs isFinishing.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.LeagueJoinTeamsActivity;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.UpcomingLeagueModal;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.CashWinningDistributionDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KabaddiCashLeagueAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. The caller adds entries, including load rows, and then calls
     * notifyDataChanged.
     */
    private final List<UpcomingLeagueModal> mFilteredList;
    private final Context context;
    private ItemClickListener clickListener;
    /**
     * View type for contest cards. TYPE_LOAD marks the loading row.
     */
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    private OnLoadMoreListener loadMoreListener;
    private final UserSharedPreferences userSharedPreferences;
    private int count=0;
    private final FragmentManager supportmanager;
    private final String matchid;
    private final String matchname;
    /**
     * isLoading blocks repeated load-more calls while a page is pending. Setting
     * isMoreDataAvailable to false turns paging off completely.
     */
    private boolean isLoading = false, isMoreDataAvailable = true;
    private String uniqueid = "";
    private final PackageManager pm;

    public KabaddiCashLeagueAdapter(Activity context, List<UpcomingLeagueModal> list, String matchid, FragmentManager supportmanager, String matchname) {
        this.context = context;
        this.mFilteredList = list;
        userSharedPreferences = new UserSharedPreferences(context);
        uniqueid = userSharedPreferences.getUniqueId();
        pm = context.getPackageManager();
        this.supportmanager = supportmanager;
        this.matchid = matchid;
        this.matchname = matchname;
    }

    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Callers should use this rather than notifyDataSetChanged after a page arrives, because only
     * this clears isLoading. Without it, onLoadMore never fires again.
     */
    public void notifyDataChanged(){
        notifyDataSetChanged();
        isLoading = false;
    }

    public int getItemViewType(int position) {
        // Only the exact value "show" gives a contest card. Any other type string gives a load
        // row.
        return mFilteredList.get(position).type.equals("show") ? TYPE_MOVIE : TYPE_LOAD;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fires when the last row is bound. For example, with 10 items, binding position 9 sets
        // isLoading and calls onLoadMore once. Binding it again does nothing until
        // notifyDataChanged runs, and nothing at all after setMoreDataAvailable(false).
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Load rows have no data, so only card rows are bound. The cast holds because
        // onCreateViewHolder built a CouponHolder for this view type.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((KabaddiCashLeagueAdapter.CouponHolder) holder).bindData(mFilteredList.get(position));
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == TYPE_MOVIE) {
            View movie1 = inflater.inflate(R.layout.contest_card, parent, false);
            viewHolder = new KabaddiCashLeagueAdapter.CouponHolder(movie1);
        } else {
            View loadmore = inflater.inflate(R.layout.row_load, parent, false);
            viewHolder = new KabaddiCashLeagueAdapter.LoadHolder(loadmore);
        }

        return viewHolder;
    }

    public void setClickListener(ItemClickListener itemClickListener) {

        this.clickListener = itemClickListener;
    }

    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View divider;
        final TextView multiplyentry, numberoftemas, winnings, reward, spot_filled;
        final TextView spotsleft,confirmcontest, bonus;
        final Button join,joined;
        TextView joiningamount, winnerstxt;
        final ProgressBar teamprogress;
        final LinearLayout winningslay, rewardlay;
        LinearLayout sharecontestcode;
        final ImageView bonus_img;

        public CouponHolder(View itemView) {
            super(itemView);
            multiplyentry = itemView.findViewById(R.id.M);
            confirmcontest = itemView.findViewById(R.id.C);
            winnerstxt = itemView.findViewById(R.id.winnerstxt);
            numberoftemas = itemView.findViewById(R.id.teams);
            winnings = itemView.findViewById(R.id.winnings);
            bonus = itemView.findViewById(R.id.B);
            spotsleft = itemView.findViewById(R.id.spotsleft);
            join = itemView.findViewById(R.id.join);
            joined = itemView.findViewById(R.id.joined);
            winningslay = itemView.findViewById(R.id.winningslay);
            teamprogress = itemView.findViewById(R.id.teamprogress);
            reward = itemView.findViewById(R.id.reward);
            spot_filled = itemView.findViewById(R.id.spot_filled);
            rewardlay = itemView.findViewById(R.id.rewardlay);
            sharecontestcode = itemView.findViewById(R.id.sharecontestcode);
            bonus_img = itemView.findViewById(R.id.bonus_img);
            // A tap anywhere on the row goes to onClick, which forwards the position to
            // clickListener.
            itemView.setOnClickListener(this);
        }

        /**
         * A null list means the server sent no breakup, and a toast is shown instead of the sheet.
         * The sheet is shown through the adapter's FragmentManager only while the activity is not
         * finishing.
         */
        private void binddata4(ArrayList<WinningBreakupModal> winningarray) {


            try {
                if (winningarray != null) {
                    CashWinningDistributionDialogue winningDistributionDialogue = CashWinningDistributionDialogue.getInstance();
                    Bundle arguments = new Bundle();
                    arguments.putParcelableArrayList("winningarray", winningarray);
                    winningDistributionDialogue.setArguments(arguments);
                    if (!((Activity) context).isFinishing()) {
                        //show dialog
                        winningDistributionDialogue.show(supportmanager, "Custom Bottom Sheet");

                    }
                }else{
                    Toast.makeText(context,"There is some problem in getting winning distribution try again",Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){}
        }

        private void getwinningbreakup(String matchid, String leagueid) {

            // The busy screen shown here is hidden in both onResponse and onFailure, so each
            // completed call removes it.
            ProgressDialogHandler.showBusyScreen(context);

            KabaddiApiClient cashfantasyapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
            // Calls the stored "master" base URL with the bearer login token from preferences, the
            // match and league ids, and the app version from Constants.
            Call<FantasyBreakup> call = cashfantasyapi.kabaddiviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, leagueid, Constants.appversion);
            if (call != null) {
                call.enqueue(new Callback<FantasyBreakup>() {
                    @Override
                    public void onResponse(Call<FantasyBreakup> call1, Response<FantasyBreakup> response) {

                        // An unsuccessful status only hides the busy screen and shows no message.
                        // The breakup is copied into an ArrayList because putParcelableArrayList
                        // in binddata4 needs that type.
                        if (response.isSuccessful()) {
                            List<WinningBreakupModal> breakup = response.body().getStaticbreakup();
                            binddata4(breakup == null ? null : new ArrayList<>(breakup));
                        }
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<FantasyBreakup> call, Throwable t) {
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            }
        }



        /**
         * Sets each view from the model on every bind, because holders are recycled. The click
         * listeners are replaced on each bind so they capture this row's model and leagueid.
         */
        public void bindData(UpcomingLeagueModal movieModel) {
            count++;
            if (movieModel.getEntryallowed().equalsIgnoreCase("no")) {
                join.setVisibility(View.GONE);
                joined.setVisibility(View.VISIBLE);
            } else {
                join.setVisibility(View.VISIBLE);
                joined.setVisibility(View.GONE);
            }

            // The share area appears only when at least one team has joined. A null count counts
            // as none.
            if(movieModel.getNoofteamsjoined() != null && movieModel.getNoofteamsjoined() > 0) {
                sharecontestcode.setVisibility(View.VISIBLE);
            }else{
                sharecontestcode.setVisibility(View.GONE);

            }

            winnerstxt.setText(movieModel.getTotalwinners() + " Winners");
            String leagueid = movieModel.getLeagueid();
            movieModel.getTypeofleague();

            // Max is set before progress, so the progress value is clamped against this contest's
            // total rather than a previous row's.
            teamprogress.setMax(movieModel.getTotalparticipants());
            teamprogress.setProgress(movieModel.getCurrentparticipants());

            numberoftemas.setText(movieModel.getTotalparticipants() + " Teams");
            winnings.setText(movieModel.getLeaguename());
            join.setText("\u20B9" + movieModel.getJoiningamount());
            // The reward area is shown when the contest allows multiple entries, is confirmed, or
            // has a joining bonus.
            if (movieModel.getMultipleentry().equalsIgnoreCase("no")) {
                multiplyentry.setVisibility(View.GONE);
            } else {
                rewardlay.setVisibility(View.VISIBLE);
                multiplyentry.setVisibility(View.VISIBLE);
            }

            if (movieModel.getConfirmedlegue().equalsIgnoreCase("yes")) {
                confirmcontest.setVisibility(View.VISIBLE);
                rewardlay.setVisibility(View.VISIBLE);
            } else {
                confirmcontest.setVisibility(View.GONE);
            }

            spotsleft.setText(""+movieModel.getTotalparticipants());
            spot_filled.setText(""+movieModel.getCurrentparticipants());

            // A non-empty bonus text shows the bonus label, the icon and the reward text.
            // Otherwise the icon becomes INVISIBLE, keeping its space, while the label becomes
            // GONE.
            if(movieModel.getJoiningbonusstatus() != null && movieModel.getJoiningbonusstatus().length() > 0) {
                bonus.setVisibility(View.VISIBLE);
                rewardlay.setVisibility(View.VISIBLE);
                reward.setText(movieModel.getJoiningbonusstatus());
                bonus_img.setVisibility(View.VISIBLE);
            }else{
                reward.setText("");
                bonus.setVisibility(View.GONE);
                bonus_img.setVisibility(View.INVISIBLE);
            }


            winningslay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getwinningbreakup(matchid, leagueid);
                }
            });
            joined.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares this contest's code. The adapter's matchname decides which of the two
                    // messages invitefriends builds.
                    invitefriends(matchname,movieModel.getContestcode(),""+movieModel.getTotalwinnings());
                }
            });

            join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // LeagueJoinTeamsActivity receives the match id and name, this contest's
                    // league id, and the fixed league type "cash".
                    Intent intent = new Intent(context, LeagueJoinTeamsActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("matchname", matchname);
                    intent.putExtra("leagueid", movieModel.getLeagueid());
                    intent.putExtra("leaguetype","cash");
                    context.startActivity(intent);
                }
            });

            rewardlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infodialog1();
                }
            });
        }

        /**
         * With a non-empty match name, the text invites the user to this contest by code and
         * winnings. Otherwise it falls back to the user's referral code from preferences. The text
         * goes out through a system chooser.
         */
        public void invitefriends(String matchname,String referralcode,String winnings){

            String shareMessage = "";
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            if(matchname != null && matchname.length() > 0) {
                shareMessage = "playarena\n\n"+"Use your cricket skills to play fantasy cricket on PlayArena for the  " + matchname + " and win big every match. Use contest code " + referralcode + " to join and win " + winnings + " \n \nDownload our app at \n" + Constants.apppurl;
            }else {
                shareMessage = "playarena\n\n" + "Play fantasy cricket on PlayArena and win big every match. Download the app and use my referral code " + userSharedPreferences.getReferralcode() + " And get \u20B9100 as joining bonus\n \nsupport@playarena.example";
            }
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            context.startActivity(Intent.createChooser(sendIntent, "Share link!"));
        }


        /**
         * clickListener is called without a null check, so setClickListener must be called before
         * rows can be tapped.
         */
        public void onClick(View v) {
            clickListener.onClick(getPosition());
        }

        /**
         * The dialog is not cancelable, so back presses and outside taps do nothing, and only the
         * ok button closes it. Both showing and dismissing are skipped once the activity is
         * finishing.
         */
        private void infodialog1() {
            final Dialog infoDialog = new Dialog(context);
            infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            infoDialog.setCancelable(false);
            infoDialog.setContentView(R.layout.reward_detail);
            Button done = null;
            done = infoDialog.findViewById(R.id.ok);
            done.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!((Activity) context).isFinishing()) {
                        infoDialog.dismiss();
                    }
                }
            });
            if (!((Activity) context).isFinishing()) {
                infoDialog.show();
            }
        }
    }

    /**
     * Holds the row_load view for rows whose type is not "show". It binds no data.
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Pass false once the last page has loaded, so binding the final row stops calling onLoadMore.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Called from onBindViewHolder when the last row binds. The implementer loads the next page
     * and then calls notifyDataChanged so later pages can load.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
