/*
 * Shows the teams entered in one league of one match as a paged list, and styles an optional
 * banner note above it. onCreateView reads the match and league ids from the host activity's
 * intent, builds one Retrofit service per sport and calls load for offset 0. Scrolling to the end
 * triggers loadMore, which appends a loading row, asks for the next offset and swaps that row for
 * the results. The stored favourite sport picks which service is called and which team dialog
 * opens, and an unknown sport sends the user back to the main screen. A tap on the banner goes
 * through onclickHorizontal to the screen named by the note's display type, and a "success" string
 * from the adapter reloads from offset 0.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.TeamsListAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.UpcomingTeamListModal;
import com.privitec.androidapp.modal.UpcomingTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ContestCommuication;
import com.privitec.androidapp.utils.CricketApiClient;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's row-click and string listener; its host activity must implement
 * ContestCommuication, because onCreateView casts the activity to it.
 */
public class TeamList extends Fragment implements ItemClickListener,
        StringClickListener {
    private RecyclerView recyclerView;
    /**
     * List handed to the adapter when it is built; load clears and refills it and loadMore appends
     * to it, each followed by an adapter notify call.
     */
    private List<UpcomingTeamListModal> matchlist;
    private TeamsListAdapter adapter;
    /**
     * Read once from the host activity's intent in onCreateView and reused by every load, every
     * loadMore and every team dialog.
     */
    private String matchid, leagueid, matchname;
    /**
     * One service per sport, all built from the same stored URL; load and loadMore pick one per
     * call by the favourite sport.
     */
    private CricketApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /**
     * The host activity cast to this type; the join button calls it, and a success callback asks
     * it to reload the contest.
     */
    private ContestCommuication contestCommuication;
    private Button contestcashjoin;
    private UserSharedPreferences userSharedPreferences;
    /**
     * joincontest takes the place of the list and its header whenever the loaded list is empty.
     */
    private LinearLayout joincontest, header_lay;
    private ProgressBar progressBar;
    private View rootView;
    /**
     * Banner data from the one-argument constructor; it stays null with the no-argument one, and
     * notemethod then hides the banner.
     */
    NoteModal note;

    /**
     * Stores the note that notemethod renders once the view exists.
     */
    public TeamList(NoteModal note) {
        this.note = note;
    }

    /**
     * Fragments need a public no-argument constructor so the platform can recreate them; note is
     * then null.
     */
    public TeamList() {
    }

    TextView matchnotetext;

    /**
     * Shows a message in a modal dialog that only its button can close, since back presses and
     * outside taps are disabled. Both showing and dismissing are skipped while the activity is
     * finishing.
     */
    private void infodialog(String value) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView inf = dialog.findViewById(R.id.info);
        inf.setText(value);
        Button got = dialog.findViewById(R.id.gotit);

        got.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        // Showing a dialog on an activity that is finishing can fail with a window error, so it is
        // skipped then.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Binds the views and reads the intent extras before the adapter is built, and builds the
     * adapter before the first load, because the load callback notifies it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teamlistfragment, container, false);
        rootView = view;
        userSharedPreferences = new UserSharedPreferences(getActivity());
        recyclerView = view.findViewById(R.id.teamlist);
        contestcashjoin = view.findViewById(R.id.contestcashjoin);
        // Throws ClassCastException unless the host activity implements ContestCommuication.
        contestCommuication = (ContestCommuication) getActivity();
        joincontest = view.findViewById(R.id.joincontest);
        progressBar = view.findViewById(R.id.progressBar);
        header_lay = view.findViewById(R.id.header_lay);
        matchnotetext = view.findViewById(R.id.matchnotetext);

        matchlist = new ArrayList<>();
        Intent intent = getActivity().getIntent();
        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        adapter = new TeamsListAdapter(getActivity(), matchlist, matchname, leagueid, getActivity(), matchid);
        recyclerView.setVisibility(View.VISIBLE);

        // Tells RecyclerView that adapter changes do not change its own size, so inserting the
        // loading row does not re-layout the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // All three services share the same URL key; which one is used is decided per request in
        // load and loadMore.
        api = ServiceGeneratorNew.createService(CricketApiClient.class, userSharedPreferences.getUrl("getupcomingteams"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("getupcomingteams"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("getupcomingteams"));
        // Offset 0 fetches the first page and replaces any rows already present.
        load(0, userSharedPreferences.getUniqueId(), matchid, leagueid);

        adapter.setLoadMoreListener(new TeamsListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting defers loadMore until after the current RecyclerView pass, because
                // inserting the loading row while the list is binding or scrolling is not allowed.
                // The offset is the row count at that moment, for example 20 after a first page of
                // 20 rows.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMore(matchlist.size(), userSharedPreferences.getUniqueId(), matchid, leagueid);
                    }
                });
            }
        });

        contestcashjoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contestCommuication.join();
            }
        });
        notemethod();
        // Listeners are set after load has started, but load only enqueues, and Retrofit delivers
        // its callback on the main thread, so no response can arrive before this method returns.
        adapter.setClickListener(this);
        adapter.setStringClickListener(this);
        return view;
    }

    /**
     * Fetches one page for the favourite sport and replaces the whole list with it. page is the
     * offset sent to the server: 0 from onCreateView and from a success callback. The progress bar
     * stays visible until a response or a failure arrives.
     */
    private void load(int page, final String uniqueid, final String matchid, final String leagueid) {
        progressBar.setVisibility(View.VISIBLE);

        Call<UpcomingTeamsModal> call = null;
        // Sport names are compared case-insensitively, so "cricket" and "CRICKET" both pick the
        // cricket service.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = api.getleagueteams("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page, uniqueid, matchid, leagueid, Constants.appversion
            );
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballleagueteams("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page, uniqueid, matchid, leagueid, Constants.appversion
            );
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddileagueteams("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page, uniqueid, matchid, leagueid, Constants.appversion
            );
        } else {
            // A missing or unknown sport is reset to cricket, and MainActivity restarts on its
            // fantasy tab in a fresh task; call stays null, so no request is sent.
            userSharedPreferences.setFavsport("CRICKET");
            Intent in = new Intent(getActivity(), MainActivity.class);
            in.putExtra("maintabindex", "fantasy");
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            getActivity().finish();
        }

        if (call != null) {
            call.enqueue(new Callback<UpcomingTeamsModal>() {
                @Override
                public void onResponse(Call<UpcomingTeamsModal> call, Response<UpcomingTeamsModal> response) {
                    // An unsuccessful response leaves the current rows as they are; only the
                    // progress bar is hidden.
                    if (response.isSuccessful()) {
                        // Clearing before adding makes a repeated load show the new page alone
                        // rather than after the old rows.
                        matchlist.clear();
                        matchlist.addAll(response.body().getUpcomingteams());
                        adapter.notifyDataChanged();
                        // An empty first page swaps the list and its header for the join-contest
                        // layout.
                        if (matchlist.isEmpty() || matchlist.size() <= 0) {
                            recyclerView.setVisibility(View.GONE);
                            header_lay.setVisibility(View.GONE);
                            joincontest.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            header_lay.setVisibility(View.VISIBLE);
                            joincontest.setVisibility(View.GONE);
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UpcomingTeamsModal> call, Throwable t) {
                    // A network failure keeps the current rows and only hides the progress bar.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Appends the next page after a temporary loading row. page is the offset, which equals the
     * row count before the loading row is added.
     */
    private void loadMore(int page, final String uniqueid, final String matchid, final String leagueid) {

        // Both callbacks remove this same object from the list, so it must stay the one added
        // below.
        final UpcomingTeamListModal placeholder = new UpcomingTeamListModal("load");
        matchlist.add(placeholder);
        // Example: with 20 rows, the loading row lands at index 20 and only that position is
        // announced to the adapter.
        adapter.notifyItemInserted(matchlist.size() - 1);

        Call<UpcomingTeamsModal> call = null;
        // Same sport choice as in load; on a missing or unknown sport no request is sent while the
        // app restarts.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = api.getleagueteams("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page, uniqueid, matchid, leagueid, Constants.appversion
            );
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballleagueteams("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page, uniqueid, matchid, leagueid, Constants.appversion
            );
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddileagueteams("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page, uniqueid, matchid, leagueid, Constants.appversion
            );
        } else {
            userSharedPreferences.setFavsport("CRICKET");
            Intent in = new Intent(getActivity(), MainActivity.class);
            in.putExtra("maintabindex", "fantasy");
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            getActivity().finish();
        }

        if (call != null) {
            call.enqueue(new Callback<UpcomingTeamsModal>() {
                @Override
                public void onResponse(Call<UpcomingTeamsModal> call, Response<UpcomingTeamsModal> response) {
                    //delete load item; none left means a reload replaced the list
                    if (!matchlist.remove(placeholder)) return;
                    if (response.isSuccessful()) {
                        List<UpcomingTeamListModal> result = response.body().getUpcomingteams();
                        if (result != null && result.size() > 0) {
                            //add loaded data
                            matchlist.addAll(result);
                        } else {//result size 0 means there is no more data available at server
                            adapter.setMoreDataAvailable(false);
                            //telling adapter to stop calling load more as no more server data available
                        }
                        // One full notify covers both the removed loading row and any appended
                        // rows.
                        adapter.notifyDataChanged();
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A reload pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                    // The same empty-or-not switch as in load runs after every response here,
                    // including unsuccessful ones.
                    if (matchlist.isEmpty() || matchlist.size() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                        header_lay.setVisibility(View.GONE);
                        joincontest.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        header_lay.setVisibility(View.VISIBLE);
                        joincontest.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<UpcomingTeamsModal> call, Throwable t) {
                    // If a reload already cleared the list, nothing is removed and no notify is
                    // sent. Otherwise the index is the row count after removal, for example 20,
                    // which is where the loading row was.
                    if (matchlist.remove(placeholder)) {
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }
            });
        }
    }

    /**
     * Applies the note's text, colours, alignment, style string and tap target to the banner, or
     * hides it when there is no note or getN is null or empty. Any exception, such as a colour or
     * number that cannot be parsed, is printed and passed to Constants.logfirebaseerror. It also
     * stops the remaining steps, so the text and visibility may be left unset.
     */
    private void notemethod() {
        try {
            if (note != null) {
                if (note.getN() != null && note.getN().length() > 0) {

                    // Colours apply only when getSc, getEc and getTc are all non-empty. The first
                    // two become the left and right ends of the gradient and the third becomes the
                    // text colour, each read by Color.parseColor, for example "#FF0000".
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        int startColor = Color.parseColor(note.getSc());
                        int endColor = Color.parseColor(note.getEc());
                        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
                        gradient.setCornerRadius(0f);
                        matchnotetext.setBackground(gradient);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }
                    // getA is matched case-insensitively against left, center and right; any other
                    // value keeps the gravity from the layout.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left"))
                            matchnotetext.setGravity(Gravity.LEFT);
                        else if (note.getA().equalsIgnoreCase("center"))
                            matchnotetext.setGravity(Gravity.CENTER);
                        else if (note.getA().equalsIgnoreCase("right"))
                            matchnotetext.setGravity(Gravity.RIGHT);
                    }

                    // getStyle must hold a JSON object; a value that is not one throws from Gson
                    // and is caught below.
                    if (note.getStyle() != null && note.getStyle().length() > 0) {
                        JsonParser parser = new JsonParser();
                        JsonElement jsonElement = parser.parse(note.getStyle());
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        int p0 = 0, p1 = 0, p2 = 0, p3 = 0, m0 = 0, m1 = 0, m2 = 0, m3 = 0;
                        // Padding comes from "p" as four comma-separated pixel values in left,
                        // top, right, bottom order. Splitting with -1 keeps empty parts, and those
                        // fall back to 15, 5, 15, 5; for example "20,,20,8" gives 20, 5, 20, 8.
                        // Fewer than four parts throws on indexing and ends the method.
                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                            String[] marginsplit = jsonObject.get("p").getAsString().split(",", -1);
                            p0 = marginsplit[0] != null && marginsplit[0].length() > 0 ? Integer.parseInt(marginsplit[0]) : 15;
                            p1 = marginsplit[1] != null && marginsplit[1].length() > 0 ? Integer.parseInt(marginsplit[1]) : 5;
                            p2 = marginsplit[2] != null && marginsplit[2].length() > 0 ? Integer.parseInt(marginsplit[2]) : 15;
                            p3 = marginsplit[3] != null && marginsplit[3].length() > 0 ? Integer.parseInt(marginsplit[3]) : 5;
                            matchnotetext.setPadding(p0, p1, p2, p3);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // Margins from "m" follow the same four-part rule, with 0 as every
                        // default. They go on new MATCH_PARENT by WRAP_CONTENT params that replace
                        // the banner's current ones.
                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                            String[] marginsplit = jsonObject.get("m").getAsString().split(",", -1);
                            m0 = marginsplit[0] != null && marginsplit[0].length() > 0 ? Integer.parseInt(marginsplit[0]) : 0;
                            m1 = marginsplit[1] != null && marginsplit[1].length() > 0 ? Integer.parseInt(marginsplit[1]) : 0;
                            m2 = marginsplit[2] != null && marginsplit[2].length() > 0 ? Integer.parseInt(marginsplit[2]) : 0;
                            m3 = marginsplit[3] != null && marginsplit[3].length() > 0 ? Integer.parseInt(marginsplit[3]) : 0;
                            LinearLayout.LayoutParams p =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            p.setMargins(m0, m1, m2, m3);
                            matchnotetext.setLayoutParams(p);
                        } else {
                            LinearLayout.LayoutParams p =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            p.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(p);
                        }
                        boolean sl = false;
                        // Only "y", in any case, turns single-line mode on; a missing key turns it
                        // off.
                        sl = jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(sl);

                        float ts = 12;
                        // "ts" is in scaled pixels, the unit TextView.setTextSize(float) uses, and
                        // defaults to 12; for example "14.5" gives 14.5sp.
                        ts = jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jsonObject.get("ts").getAsString()) : 12;
                        matchnotetext.setTextSize(ts);

                        boolean mq = false;
                        // This setSingleLine call runs after the one for "sl", so "mq" decides the
                        // final single-line mode. Selecting the view is what lets a TextView with
                        // marquee ellipsizing scroll.
                        mq = jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(mq);
                        matchnotetext.setSelected(mq);

                        boolean b = false;
                        b = jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y");
                        // A null typeface keeps the default family and applies only the bold or
                        // normal style.
                        matchnotetext.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty "anim" value starts the blink; the value itself is never
                        // read.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the blinking time with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        // With no style string, the padding, line mode, size, selection and
                        // typeface go back to defaults, so a banner styled earlier does not keep
                        // the old values.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A banner with a display type becomes tappable. The ids come from the note,
                    // not from this fragment's intent, and missing ones become empty strings,
                    // which onclickHorizontal treats as not set.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchid = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                        String contestid = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";
                        matchnotetext.setOnClickListener(v -> openNoteTarget(note, matchid, contestid, v));

                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // Text and visibility are set only after all the styling succeeds.
                    matchnotetext.setText(note.getN());

                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Only the note's display type is read here; the note's other fields and the tapped view are
     * not used.
     */
    private void openNoteTarget(NoteModal note, String matchid, String contestid, View v) {
        onclickHorizontal(note.getImg_type(), matchid, contestid);
    }

    /**
     * Opens the screen named by imgtype, compared case-insensitively. The tests are separate ifs,
     * but their names all differ, so one value opens at most one screen, and an unknown value
     * opens none. matchid and contestid carry whatever the target needs: a match, a game, an
     * amount, a web address or a page name. Targets that need an id skip the launch when it is
     * empty or "notset".
     */
    private void onclickHorizontal(String imgtype, String matchid, String contestid) {
        if (imgtype != null) {
            if (imgtype.equalsIgnoreCase("partner")) {
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if (imgtype.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if (imgtype.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // Each fantasy target stores its favourite sport before opening MainActivity on its
            // fantasy tab.
            if (imgtype.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("rummy")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "rummytab");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if (imgtype.equalsIgnoreCase("refer")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "refer");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("missions")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "missions");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // Contest targets also store the sport, so later loads and team dialogs read the
            // matching one from preferences.
            if (imgtype.equalsIgnoreCase("cricketcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (imgtype.equalsIgnoreCase("footballcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddicontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            // Single-contest targets need both ids and pass contestid under the "leagueid" key.
            if (imgtype.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", contestid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (imgtype.equalsIgnoreCase("footballsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", contestid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                    i.putExtra("matchid", matchid);
                    i.putExtra("leagueid", contestid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            // Game targets pass matchid under "gameid" and leave the stored sport unchanged.
            if (imgtype.equalsIgnoreCase("gamecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    i.putExtra("gameid", matchid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (imgtype.equalsIgnoreCase("gamesinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), SingleLeagueActivity.class);
                    i.putExtra("gameid", matchid);
                    i.putExtra("contestid", contestid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (imgtype.equalsIgnoreCase("mainactivity")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("wallet")) {
                Intent i = new Intent(getContext(), WalletActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // Here matchid carries an amount: "250" adds an extra of 250.0, while text that is not
            // a number is ignored and the wallet screen opens without an amount.
            if (imgtype.equalsIgnoreCase("deposit")) {
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        i.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("verifyaccount")) {
                Intent i = new Intent(getContext(), VerificationActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("offers")) {
                Intent i = new Intent(getContext(), CouponsActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // matchid is sent as the web address and contestid as the page name; the new-task and
            // clear-task flags drop the current back stack, unlike most other targets.
            if (imgtype.equalsIgnoreCase("InApp")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl", matchid);
                    i.putExtra("pagename", contestid);
                    i.putExtra("maintabindex", "InApp");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);

                }
            }
            // Needs only the address; the back stack is cleared as it is for InApp.
            if (imgtype.equalsIgnoreCase("Web")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl", matchid);
                    i.putExtra("maintabindex", "Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        }
    }

    /**
     * When getMyteam is "yes", opens the tapped team in the dialog that matches the favourite
     * sport; otherwise it explains that teams appear once the match starts. An unknown sport opens
     * nothing, and any exception while showing the dialog is swallowed.
     */
    @Override
    public void onClick(int pos) {
        UpcomingTeamListModal item = matchlist.get(pos);

        if (item.getMyteam().equalsIgnoreCase("yes")) {
            try {
                // The dialogs are platform android.app.DialogFragment types, so they need the
                // activity's platform fragment manager, not the support one.
                android.app.FragmentManager fm = getActivity().getFragmentManager();
                android.app.FragmentTransaction ft = fm.beginTransaction();
                android.app.DialogFragment dialogFragment = null;
                Bundle args = null;
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    dialogFragment = new UpcomingViewTeamDialog();
                    args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", item.getTeamid());
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    dialogFragment = new FootballUpcomingViewTeamDialog();
                    args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", item.getTeamid());
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                    dialogFragment = new KabaddiUpcomingViewTeamDialog();
                    args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", item.getTeamid());
                } else {
                    return;
                }
                dialogFragment.setArguments(args);
                dialogFragment.show(ft, "txn_tag");
            } catch (Exception e) {
            }
        } else {
            infodialog("Teams Will be shown once match started");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().getContext();
    }

    /**
     * A "success" value reloads the first page and asks the host to reload the contest; val1 is
     * not read, and exceptions are swallowed.
     */
    @Override
    public void sendstringstringdata(String value, String val1) {
        try {
            if (value != null && value.equalsIgnoreCase("success")) {
                load(0, userSharedPreferences.getUniqueId(), matchid, leagueid);
                contestCommuication.reloadcontest();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void sentstringintdata(String stringval, int intval) {

    }

    /**
     * Shows a short message pinned to the top, and tapping the bar dismisses it; the cast needs
     * the snackbar view's layout params to be FrameLayout ones.
     */
    public void setSnackBar(View view, String Message) {
        final Snackbar snackbar = Snackbar.make(view, Message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sbView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        sbView.setLayoutParams(layoutParams);

        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    // entry point of the note dispatcher
    static void handleNoteClick(TeamList owner, NoteModal note, String matchid, String contestid, View view) {
        // Lets code outside an instance send a banner tap through the given fragment's
        // openNoteTarget.
        owner.openNoteTarget(note, matchid, contestid, view);
    }
}
