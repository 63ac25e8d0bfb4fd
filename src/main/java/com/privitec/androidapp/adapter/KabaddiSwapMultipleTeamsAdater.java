/*
 * Shows the user's teams as a single-choice list for swapping the team used in a contest, each row
 * with team name, captain and vice captain. The team already joined is labelled "(Current Team)",
 * and MyTeamsModal.isTempselect decides whether a row is drawn selected. Row taps are passed by
 * position to an ItemClickListener set through setClickListener; the adapter itself never changes
 * the select flags, so the highlight only moves when the listener updates the models and the list
 * is re-bound. A preview button opens the view-team dialog for that team.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.KabaddiUpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

public class KabaddiSwapMultipleTeamsAdater extends RecyclerView.Adapter<KabaddiSwapMultipleTeamsAdater.MyViewHolder> {

    private final ArrayList<MyTeamsModal> myteams;
    ApiClient api;
    private final UserSharedPreferences userSharedPreferences;
    /**
     * Null until setClickListener is called; row taps before then are ignored.
     */
    private ItemClickListener clickListener;
    private final Context context;

    private final FragmentManager supportmanager;
    private final String leagueid;
    private final String matchid;
    private final String leaguetype;
    private final String typeofcontest;
    private final String contestcode;

    /**
     * The whole row view is its own click target, so a tap anywhere except the preview button
     * reaches onClick below.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView teamname;
        final TextView captain;
        final TextView vicecaptain;
        final LinearLayout preview;
        final LinearLayout outerlinearlayout;
        final TextView teamselectedtext;


        final ImageView unselectedcircle;
        final ImageView selectedcircle;
        final ImageView tempcircle;

        public MyViewHolder(View view) {
            super(view);
            teamname = view.findViewById(R.id.teamname);
            captain = view.findViewById(R.id.captain);
            vicecaptain = view.findViewById(R.id.vicecaptain);
            preview = view.findViewById(R.id.preview);
            outerlinearlayout = view.findViewById(R.id.outerlinearlayout);
            unselectedcircle = view.findViewById(R.id.unselectedcircle);
            selectedcircle = view.findViewById(R.id.selectedcircle);

            teamselectedtext = view.findViewById(R.id.teamselectedtext);
            tempcircle = view.findViewById(R.id.tempcircle);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                if (clickListener != null) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                    // row is being removed or the data changed before a new layout, and that value
                    // is passed on as is; any exception thrown by the listener is caught here.
                    clickListener.onClick(this.getBindingAdapterPosition());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * League, match, type and contest code are kept for the life of the adapter; the context must
     * be an Activity because the preview cast depends on it.
     */
    public KabaddiSwapMultipleTeamsAdater(Activity context, ArrayList<MyTeamsModal> myteams,
                                          FragmentManager supportmanager,
                                          String leagueid, String matchid, String leaguetype, String typeofcontest, String contestcode) {
        this.myteams = myteams;
        this.context = context;
        this.supportmanager = supportmanager;
        this.leagueid = leagueid;
        this.matchid = matchid;
        this.leaguetype = leaguetype;
        this.typeofcontest = typeofcontest;
        this.contestcode = contestcode;
        userSharedPreferences = new UserSharedPreferences(context);
    }

    /**
     * Replaces any earlier listener; only one receives taps.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myteamsselectrow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MyTeamsModal movie = myteams.get(position);
        holder.teamname.setText(movie.getTeamname());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());

        // The label is set visible or gone in both branches so a recycled row never keeps
        // "(Current Team)" from another team.
        if (movie.isjoined()) {
            holder.teamselectedtext.setVisibility(View.VISIBLE);
            holder.teamselectedtext.setText("(Current Team)");
            holder.teamselectedtext.setTextColor(this.context.getResources().getColor(R.color.pending_color));
        } else {
            holder.teamselectedtext.setVisibility(View.GONE);
        }

        // Selected rows get a green border and the filled circle, others no border and the empty
        // circle; both circles are set each time so exactly one shows.
        if (movie.isTempselect()) {
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.greenborderraduis));
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.selectedcircle.setVisibility(View.VISIBLE);
        } else {
            holder.outerlinearlayout.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.nobordercircle));
            holder.unselectedcircle.setVisibility(View.VISIBLE);
            holder.selectedcircle.setVisibility(View.GONE);
        }


        // The preview takes match and team ids from the row's model, not from the adapter's
        // matchid field; a failure to show the dialog is caught and ignored.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
                    KabaddiUpcomingViewTeamDialog viewTeam = new KabaddiUpcomingViewTeamDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("matchid", movie.getMatchid());
                    bundle.putString("teamid", movie.getTeamid());
                    viewTeam.setArguments(bundle);
                    viewTeam.show(ft, "txn_tag");
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return myteams.size();
    }

}
