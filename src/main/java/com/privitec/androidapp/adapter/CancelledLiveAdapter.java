/*
 * Shows a list of LiveMatchModal rows, each with team short names, flags loaded through Glide, a
 * match status and a live countdown to the row's fantasy close time. onBindViewHolder fills the
 * row and starts a one-second CountDownTimer that rewrites the start-time text until that close
 * time. The timer is stored on the holder, so the next bind of the same holder, or the row leaving
 * the window, can stop it. The attach listener in MyViewHolder calls onBindViewHolder again when a
 * row returns without a running timer, so binding can also be entered from the view itself. Clicks
 * are passed on as adapter positions to an optional ItemClickListener.
 */
package com.privitec.androidapp.adapter;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LiveMatchModal;
import com.privitec.androidapp.utils.ItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CancelledLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference, not copied; its size is the row count, so the adapter has to be notified
     * after the list changes.
     */
    private final List<LiveMatchModal> myteams;
    private ItemClickListener clickListener;
    private final Context context;
    /**
     * Current time cut to whole seconds; rewritten at every bind and read only to work out the
     * remaining time.
     */
    private Date now;
    /**
     * Most recently created timer; each holder keeps its own countdown, which a later bind of
     * that holder cancels before starting a new one, as does the row leaving the window.
     */
    private CountDownTimer timer;
    /**
     * One pattern, in the default locale, both truncates now and parses each close time, so a
     * close time in any other layout fails to parse and leaves the countdown blank.
     */
    private final SimpleDateFormat format;

    /**
     * Every row uses the same layout whatever the viewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcomingmatchrow, parent, false);
        return new MyViewHolder(view);
    }

    public CancelledLiveAdapter(Context applicationContext, List<LiveMatchModal> myteams) {

        this.myteams = myteams;
        context = applicationContext;
        // Formatting the current time and parsing it back drops milliseconds, so "now" is whole
        // seconds like the parsed close times. It is refreshed the same way at each bind.
        Date d = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dform = format.format(d);

        try {
            now = format.parse(dform);
        } catch (ParseException e) {
            // If this parse fails, now stays null until a bind sets it again.
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder;

        holder = (MyViewHolder) viewHolder;

        LiveMatchModal team = myteams.get(position);

        holder.team1name.setText(team.getTeam1shortname());
        holder.team2name.setText(team.getTeam2shortname());
        // Status text is shown only when it is non-empty and not the placeholder notset in any
        // case; otherwise it is cleared so a recycled row does not keep an old status.
        if(team.getMatchstatus() != null && team.getMatchstatus().length()>0 && !team.getMatchstatus().equalsIgnoreCase("notset")) {
            holder.matchstatus.setText(team.getMatchstatus());
        }else{
            holder.matchstatus.setText("");
        }
        holder.seriesname.setText(team.getMatchnumber());

        // INVISIBLE rather than GONE keeps the flag's space in the row when no flag URL is given.
        if(team.getTeam1flag() != null && team.getTeam1flag().length()>0){
            holder.team1flag.setVisibility(View.VISIBLE);
            Glide.with(context).load(team.getTeam1flag()).into(holder.team1flag);
        }else{
            holder.team1flag.setVisibility(View.INVISIBLE);
        }
        if(team.getTeam2flag() != null && team.getTeam2flag().length()>0){
            holder.team2flag.setVisibility(View.VISIBLE);
            Glide.with(context).load(team.getTeam2flag()).into(holder.team2flag);
        }else{
            holder.team2flag.setVisibility(View.INVISIBLE);
        }

        Date newdate;
        String newd =team.getFantasyclosetime();
        // A close time that fails to parse sets newdate to null, which later clears the countdown
        // text.
        try {
            now = format.parse(format.format(new Date()));
            newdate = format.parse(newd);
        } catch (ParseException e) {
            e.printStackTrace();
            newdate = null;
        }

        // Milliseconds until close, negative once the close time has passed; a close time 90
        // seconds ahead gives 90000.
        long diff = newdate != null ? newdate.getTime() - now.getTime() : 0;

        // Stops the timer from this holder's previous bind; without this a recycled holder would
        // get ticks from two rows writing into the same starttime view.
        if (holder.countdown != null) {
            holder.countdown.cancel();
        }
        if(newdate != null && !newd.isEmpty()) {
            // Splits at one day (86400000 ms); both branches build a timer with the same tick and
            // finish text.
            if (diff > 24 * 60 * 60 * 1000) {

                // Ticks every second for diff milliseconds into the holder captured at this bind,
                // until the holder's next bind or the row leaving the window cancels it.
                timer = new CountDownTimer(diff, 1000) {
                    String s = "";

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Above 30 minutes (1800000 ms) the text is in days, or in hours and
                        // minutes; at or below it, seconds are added.
                        if (millisUntilFinished > 1800000) {
                            s = String.format("%02dh %02dm",
                                    MILLISECONDS.toHours(millisUntilFinished) - DAYS.toHours(MILLISECONDS.toDays(millisUntilFinished)),
                                    MILLISECONDS.toMinutes(millisUntilFinished) - HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)));
                            // Example: 2 days 5 hours left gives d = 2 and h = 48, so the text
                            // becomes "53 hours"; the 5 remaining hours are added.
                            long d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            // whole days expressed in hours
                            long h = TimeUnit.DAYS.toHours((int) d);
                            // Since h is d times 24, the middle test holds only for d = 2 and the
                            // last only for d = 1. With d = 1 the two-digit hour at the start of s
                            // is added to 24, so 1 day 3 h 20 m turns "03h 20m" into "27 hours".
                            // With d = 0 the hours-and-minutes text stays.
                            if ((int) d >= 3) {

                                s = (int) d + " days";
                            } else if ((int) d < 3 && (int) h > 24) {
                                s = (int) MILLISECONDS.toHours(millisUntilFinished) + " hours";
                            } else if ((int) h == 24) {
                                s = "" + (Integer.parseInt(s.substring(0, 2)) + 24) + " hours";
                            }
                            // Drops a zero hour together with its "h" and space, or else a single
                            // leading zero: "00h 45m" becomes "45m" and "03h 20m" becomes "3h
                            // 20m". Day and hour texts start with a nonzero digit and pass
                            // unchanged.
                            if (s.substring(0, 2).equalsIgnoreCase("00")) {
                                s = s.substring(3);
                                s = s.trim();
                            } else if (s.substring(0, 1).equalsIgnoreCase("0")) {
                                s = s.substring(1);
                                s = s.trim();
                            }
                        } else if (millisUntilFinished <= 1800000) {
                            // Under 30 minutes the hour field is always 00, so the trim below
                            // removes it: 12 m 5 s left gives "00h 12m 05s" and then "12m 05s".
                            s = String.format("%02dh %02dm %02ds",
                                    MILLISECONDS.toHours(millisUntilFinished) - DAYS.toHours(MILLISECONDS.toDays(millisUntilFinished)),
                                    MILLISECONDS.toMinutes(millisUntilFinished) - HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)),
                                    MILLISECONDS.toSeconds(millisUntilFinished) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished)));
                            if (s.substring(0, 2).equalsIgnoreCase("00")) {
                                s = s.substring(3);
                                s = s.trim();
                            } else if (s.substring(0, 1).equalsIgnoreCase("0")) {
                                s = s.substring(1);
                                s = s.trim();
                            }
                        }

                        // Writes into the holder captured at bind time; the cancel at that
                        // holder's next bind stops it from showing another row's countdown.
                        holder.starttime.setText(s + " left");
                    }

                    public void onFinish() {
                        holder.starttime.setText("0s left");
                    }
                };
            } else {
                // Same tick logic as above, used for close times at most one day away, including
                // ones already past.
                timer = new CountDownTimer(diff, 1000) {
                    String s = "";

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (millisUntilFinished > 1800000) {
                            s = String.format("%02dh %02dm",
                                    MILLISECONDS.toHours(millisUntilFinished) - DAYS.toHours(MILLISECONDS.toDays(millisUntilFinished)),
                                    MILLISECONDS.toMinutes(millisUntilFinished) - HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)));
                            long d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            // whole days expressed in hours
                            long h = TimeUnit.DAYS.toHours((int) d);
                            if ((int) d >= 3) {

                                s = (int) d + " days";
                            } else if ((int) d < 3 && (int) h > 24) {
                                s = (int) MILLISECONDS.toHours(millisUntilFinished) + " hours";
                            } else if ((int) h == 24) {
                                s = "" + (Integer.parseInt(s.substring(0, 2)) + 24) + " hours";
                            }
                            if (s.substring(0, 2).equalsIgnoreCase("00")) {
                                s = s.substring(3);
                                s = s.trim();
                            } else if (s.substring(0, 1).equalsIgnoreCase("0")) {
                                s = s.substring(1);
                                s = s.trim();
                            }
                        } else if (millisUntilFinished <= 1800000) {
                            s = String.format("%02dh %02dm %02ds",
                                    MILLISECONDS.toHours(millisUntilFinished) - DAYS.toHours(MILLISECONDS.toDays(millisUntilFinished)),
                                    MILLISECONDS.toMinutes(millisUntilFinished) - HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)),
                                    MILLISECONDS.toSeconds(millisUntilFinished) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished)));
                            if (s.substring(0, 2).equalsIgnoreCase("00")) {
                                s = s.substring(3);
                                s = s.trim();
                            } else if (s.substring(0, 1).equalsIgnoreCase("0")) {
                                s = s.substring(1);
                                s = s.trim();
                            }
                        }

                        holder.starttime.setText(s + " left");
                    }

                    public void onFinish() {
                        holder.starttime.setText("0s left");
                    }
                };
            }
            // Stored after starting so a later bind or detach of this holder can cancel it.
            timer.start();
            holder.countdown = timer;
        }
        else{
            // With no parsable close time the countdown is left empty rather than showing the
            // previous row's text.
            holder.starttime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return myteams.size();
    }

    /**
     * Caches the row's views and owns the row's countdown, which only the adapter's bind and the
     * detach listener change.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        final TextView seriesname, starttime, matchstatus, team1name, team2name;
        final ImageView team1flag, team2flag;
        /**
         * Timer currently writing into starttime; null before the first timed bind and after a
         * detach.
         */
        CountDownTimer countdown;

        public MyViewHolder(View itemView) {
            super(itemView);

            seriesname = itemView.findViewById(R.id.seriesname);
            team1flag = itemView.findViewById(R.id.team1flag);
            team2flag = itemView.findViewById(R.id.team2flag);
            starttime = itemView.findViewById(R.id.starttime);
            matchstatus = itemView.findViewById(R.id.matchstatus);
            team1name = itemView.findViewById(R.id.team1name);
            team2name = itemView.findViewById(R.id.team2name);

            // A row that leaves the window, as when the screen closes, stops its countdown; back on
            // the window it is bound again, which counts down from its close time anew.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The null check skips rows that still have a running timer; NO_POSITION (-1)
                    // means the holder maps to no row, and myteams.get(-1) would throw.
                    if (countdown == null && getBindingAdapterPosition() != RecyclerView.NO_POSITION)
                        onBindViewHolder(MyViewHolder.this, getBindingAdapterPosition());
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countdown != null) {
                        // Setting this to null after cancel is what lets the attach callback tell
                        // a stopped row from a running one.
                        countdown.cancel();
                        countdown = null;
                    }
                }
            });

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // Passes on the current adapter position; any exception thrown on the way is
                // swallowed here.
                if (clickListener != null) clickListener.onClick((getBindingAdapterPosition()));
            }
            catch(Exception ignored){

            }
        }

    }
    /**
     * Optional; without a listener clicks do nothing.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
