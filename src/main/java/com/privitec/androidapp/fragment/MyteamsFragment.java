/*
 * Shows the user's teams for one match in a list and renders an optional server-styled note. The
 * stored favourite sport picks a cricket, football or kabaddi backend and adapter. onCreateView
 * reads the match id and name from the host activity's intent, binds the views, wires the add-team
 * button, attaches the adapter for the sport and, as its last step, calls getserieslist. That
 * method sends the request asynchronously; its callback refills the shared myteams list, shows the
 * list or the empty view, sets the add-team button against the server's team limit, and styles the
 * note from its colors and JSON style string. Tapping a note whose image type is set goes through
 * onclickHorizontal, which maps that type string to an activity launch; an unrecognised stored
 * sport is reset to CRICKET and MainActivity is restarted on a fresh task.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.CreateTeamActivity;
import com.privitec.androidapp.activity.FootballCreateTeamActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.KabaddiCreateTeamActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.FootballMyTeamsListAdapter;
import com.privitec.androidapp.adapter.KabaddiMyTeamsListAdapter;
import com.privitec.androidapp.adapter.MyTeamsListAdapter;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.TeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The views, preferences and adapters must all be assigned in onCreateView before getserieslist
 * runs, because its response callback writes to every one of them without null checks of its own.
 */
public class MyteamsFragment extends Fragment {


    private RecyclerView myteamslistrecycleview;

    /**
     * The one list object given to whichever adapter is built in onCreateView; the response
     * callback refills it in place instead of assigning a new list, so the object handed to the
     * adapter's constructor stays the one holding the data.
     */
    private ArrayList<MyTeamsModal> myteams;
    private RecyclerView.LayoutManager selectedmanager;
    private MyTeamsListAdapter adapter;
    private FootballMyTeamsListAdapter footballadapter;
    private KabaddiMyTeamsListAdapter kabaddiadapter;
    private Button addteam;
    private String matchid;
    private ImageView sport_image;

    private String matchname;
    /**
     * Upper bound on teams per match, starting at 20; each successful response either replaces it
     * with the server's nonzero limit or sets it back to 20.
     */
    public int maxmatchteams = 20;
    /**
     * These three clients are rebuilt on every fetch from the stored "master" URL, so a changed
     * URL takes effect on the next call to getserieslist.
     */
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private UserSharedPreferences userSharedPreferences;
    private LinearLayout no_teams_lay;
    private LinearLayout mainlay;
    ProgressBar progressBar;
    TextView matchnotetext;

    /**
     * The layout manager built here is replaced in onCreateView by one created once the fragment
     * has an activity, and that later one is the instance given to the RecyclerView.
     */
    public MyteamsFragment() {
        selectedmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Shows the progress bar, picks the request for the stored favourite sport and enqueues it;
     * the sport is compared case-insensitively, so "football" and "FOOTBALL" both select the
     * football client. Results arrive only through the callback below, and all three request forms
     * send the same JSON content type, bearer login token, stored unique id, the matchid argument
     * and the app version.
     */
    private void getserieslist(String uniqueid,String matchid) {
        progressBar.setVisibility(View.VISIBLE);
        // All three clients share the same base URL; only the interface, and so the endpoint
        // called, differs by sport.
        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        Call<TeamsModal> call = null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = matchapi.getmyteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),matchid, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballgetallcreatedteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),matchid, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddigetallcreatedteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),matchid, Constants.appversion);
        } else {
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }

        // Retrofit on Android runs these callbacks on the main thread, which is why the views
        // below are updated directly.
        if (call != null) {
            call.enqueue(new Callback<TeamsModal>() {
                @Override
                public void onResponse(Call<TeamsModal> call, Response<TeamsModal> response) {
                    // A list counts as present only when the body, the list and at least one
                    // element all exist; a null body or an empty list both take the empty-view
                    // branch.
                    if (response.body() != null && response.body().getMyTeamsModal() != null && response.body().getMyTeamsModal().size() > 0) {
                        // Clearing and refilling keeps the same list instance, so only the notify
                        // call below is needed for the adapter to redraw.
                        myteams.clear();
                        myteams.addAll(response.body().getMyTeamsModal());

                        // The sport is read again here rather than remembered from onCreateView,
                        // and only the adapter matching it is notified; each adapter field is
                        // assigned only for its own sport.
                        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                            adapter.notifyDataSetChanged();

                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                            footballadapter.notifyDataSetChanged();
                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                            kabaddiadapter.notifyDataSetChanged();
                        }
                        mainlay.setVisibility(View.VISIBLE);
                        myteamslistrecycleview.setVisibility(View.VISIBLE);
                    } else {
                        // The empty branch hides the list and shows the no-teams layout, but
                        // leaves mainlay as it was.
                        myteamslistrecycleview.setVisibility(View.GONE);
                        no_teams_lay.setVisibility(View.VISIBLE);
                    }
                    // A zero or missing limit is treated as no limit from the server; in that case
                    // the default 20 is restored and the add-team button keeps whatever visibility
                    // it already had.
                    if (response.body() != null && response.body().getMaxteams() != null && response.body().getMaxteams() != 0) {
                        maxmatchteams = response.body().getMaxteams();
                        if (response.body().getMyTeamsModal() != null) {
                            // Example: a limit of 11 with 5 teams shows the add button; with 11
                            // teams it hides. An empty but non-null list has size 0, so the button
                            // shows for any positive limit.
                            if ((response.body().getMyTeamsModal().size() < maxmatchteams)) {
                                addteam.setVisibility(View.VISIBLE);
                            } else {
                                addteam.setVisibility(View.GONE);
                            }
                        } else {
                            addteam.setVisibility(View.GONE);
                        }
                    } else {
                        maxmatchteams = 20;
                    }

                    // Any exception while applying the note, such as a bad color string, a
                    // non-numeric size or a style value that is not a JSON object, drops to the
                    // catch below and hides the note instead of crashing the callback.
                    try {
                        if (response.body().getNote() != null) {
                            final NoteModal note = response.body().getNote();
                            // A note is shown only when its N text is non-empty; otherwise it is
                            // blanked and hidden in the matching else branch.
                            if (note.getN() != null && note.getN().length() > 0) {
                                // The background gradient and text color are applied only when all
                                // three of Sc, Ec and Tc are non-empty; if any one is missing,
                                // none of the three is applied and the view keeps its previous
                                // colors.
                                if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                                    // Sc becomes the left color and Ec the right, so for example
                                    // "#FF0000" and "#0000FF" give a red-to-blue band; the corner
                                    // radius is set to zero for square edges.
                                    GradientDrawable drawable = new GradientDrawable(
                                            GradientDrawable.Orientation.LEFT_RIGHT,
                                            new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                                    drawable.setCornerRadius(0f);
                                    matchnotetext.setBackground(drawable);
                                    matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                                }

                                // Matching is case-insensitive; any value other than left, center
                                // or right leaves the current gravity unchanged.
                                if (note.getA() != null) {
                                    if (note.getA().equalsIgnoreCase("left")) {
                                        matchnotetext.setGravity(Gravity.LEFT);
                                    } else if (note.getA().equalsIgnoreCase("center")) {
                                        matchnotetext.setGravity(Gravity.CENTER);
                                    } else if (note.getA().equalsIgnoreCase("right")) {
                                        matchnotetext.setGravity(Gravity.RIGHT);
                                    }
                                }


                                // The style string is parsed as a JSON object whose keys p, m, sl,
                                // ts, mq, b and anim each adjust one property; a missing style
                                // string takes the reset branch further down instead.
                                if (note.getStyle() != null && note.getStyle().length() > 0) {
                                    JsonObject stylejson = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                                    if (stylejson.get("p") != null && stylejson.get("p").getAsString().length() > 0) {
                                        // The limit of -1 keeps trailing empty parts, so "20,,20,"
                                        // splits into four parts instead of two, which lets index
                                        // 3 be read; without it that example would fail when index
                                        // 3 is read.
                                        String[] pstringArray = stylejson.get("p").getAsString().split(",", -1);

                                        // Defaults used for any part left empty: example "20,,20,"
                                        // pads 20, 5, 20, 5 in left, top, right, bottom order.
                                        int pstringA = 15;
                                        int pstringB = 5;
                                        int pstringC = 15;
                                        int pstringD = 5;

                                        if (pstringArray[0] != null && pstringArray[0].length() > 0) {
                                            pstringA = Integer.parseInt(pstringArray[0]);
                                        }
                                        if (pstringArray[1] != null && pstringArray[1].length() > 0) {
                                            pstringB = Integer.parseInt(pstringArray[1]);
                                        }
                                        if (pstringArray[2] != null && pstringArray[2].length() > 0) {
                                            pstringC = Integer.parseInt(pstringArray[2]);
                                        }
                                        if (pstringArray[3] != null && pstringArray[3].length() > 0) {
                                            pstringD = Integer.parseInt(pstringArray[3]);
                                        }

                                        // setPadding takes raw pixels, so these numbers are not
                                        // scaled for screen density.
                                        matchnotetext.setPadding(pstringA, pstringB, pstringC, pstringD);

                                    } else {
                                        // Without a p value the padding falls back to the same 15,
                                        // 5, 15, 5 used when no style string is given.
                                        matchnotetext.setPadding(15, 5, 15, 5);
                                    }

                                    if (stylejson.get("m") != null && stylejson.get("m").getAsString().length() > 0) {
                                        // Same four-part comma format as the padding above, with
                                        // empty parts defaulting to zero.
                                        String[] mstringArray = stylejson.get("m").getAsString().split(",", -1);

                                        int mstringA = 0;
                                        int mstringB = 0;
                                        int mstringC = 0;
                                        int mstringD = 0;

                                        if (mstringArray[0] != null && mstringArray[0].length() > 0) {
                                            mstringA = Integer.parseInt(mstringArray[0]);
                                        }
                                        if (mstringArray[1] != null && mstringArray[1].length() > 0) {
                                            mstringB = Integer.parseInt(mstringArray[1]);
                                        }
                                        if (mstringArray[2] != null && mstringArray[2].length() > 0) {
                                            mstringC = Integer.parseInt(mstringArray[2]);
                                        }
                                        if (mstringArray[3] != null && mstringArray[3].length() > 0) {
                                            mstringD = Integer.parseInt(mstringArray[3]);
                                        }

                                        // A fresh params object replaces any the view had, giving
                                        // full width and content height with the requested
                                        // margins, for example "0,10,0,10" for 10 pixels above and
                                        // below.
                                        LinearLayout.LayoutParams mlayparams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                        );
                                        mlayparams.setMargins(mstringA, mstringB, mstringC, mstringD);
                                        matchnotetext.setLayoutParams(mlayparams);
                                    } else {
                                        LinearLayout.LayoutParams mlayparams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                        );
                                        mlayparams.setMargins(0, 0, 0, 0);
                                        matchnotetext.setLayoutParams(mlayparams);
                                    }

                                    // The mq block below calls setSingleLine again in both of its
                                    // branches, so the single-line choice made there is the one
                                    // that remains.
                                    boolean sl = stylejson.get("sl") != null && stylejson.get("sl").getAsString().equalsIgnoreCase("y");
                                    matchnotetext.setSingleLine(sl);


                                    // setTextSize with a bare float is in scaled pixels, so "14"
                                    // gives 14sp; a missing or empty value gives 12.
                                    if (stylejson.get("ts") != null && stylejson.get("ts").getAsString().length() > 0) {
                                        matchnotetext.setTextSize(Float.parseFloat(stylejson.get("ts").getAsString()));
                                    } else {
                                        matchnotetext.setTextSize(12);
                                    }

                                    // With mq set to y the text is forced to one line and
                                    // selected, which a TextView needs before a marquee can
                                    // scroll; any other value clears both.
                                    if (stylejson.get("mq") != null && stylejson.get("mq").getAsString().equalsIgnoreCase("y")) {
                                        matchnotetext.setSingleLine(true);
                                        matchnotetext.setSelected(true);
                                    } else {
                                        matchnotetext.setSingleLine(false);
                                        matchnotetext.setSelected(false);
                                    }

                                    // Only the value y, in any case, gives bold; anything else or
                                    // a missing key resets to normal weight.
                                    boolean b = stylejson.get("b") != null && stylejson.get("b").getAsString().equalsIgnoreCase("y");
                                    matchnotetext.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);

                                    // Any non-empty anim value starts the blink; its content is
                                    // not checked further.
                                    if (stylejson.get("anim") != null && stylejson.get("anim").getAsString().length() > 0) {
                                        // The alpha fades between 0.3 and full over 3000 ms,
                                        // reversing each cycle and repeating without end after a
                                        // 20 ms start delay.
                                        Animation alphaanim = new AlphaAnimation(0.3f, 1.0f);
                                        alphaanim.setDuration(3000); // You can manage the time of the blink with this parameter
                                        alphaanim.setStartOffset(20);
                                        alphaanim.setRepeatMode(Animation.REVERSE);
                                        alphaanim.setRepeatCount(Animation.INFINITE);
                                        matchnotetext.startAnimation(alphaanim);
                                    }
                                } else {
                                    // No style string: padding, line mode, size, selection and
                                    // weight are reset to defaults, but margins and gravity are
                                    // left as they were.
                                    matchnotetext.setPadding(15, 5, 15, 5);


                                    matchnotetext.setSingleLine(false);
                                    matchnotetext.setTextSize(12);
                                    matchnotetext.setSelected(false);
                                    matchnotetext.setTypeface(null, Typeface.NORMAL);

                                }

                                // Only a note with a non-empty image type becomes tappable;
                                // without one, clicks are turned off, though an earlier click
                                // listener is not removed.
                                if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                                    matchnotetext.setClickable(true);

                                    // Missing ids become empty strings, which every branch of
                                    // onclickHorizontal rejects through its length check, the same
                                    // as the "notset" value.
                                    String allptype_matchid = "";
                                    String allptype_contestid = "";
                                    if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                                        allptype_matchid = note.getMatch_id();
                                    }
                                    if (note.getContestid() != null && note.getContestid().length() > 0) {
                                        allptype_contestid = note.getContestid();
                                    }

                                    // Copies into final locals so the anonymous listener below can
                                    // capture them.
                                    String finalAllptype_matchid = allptype_matchid;
                                    String finalAllptype_contestid = allptype_contestid;
                                    matchnotetext.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The image type is read from the note at tap time,
                                            // and the ids captured when the listener was built are
                                            // passed along.
                                            onclickHorizontal(note.getImg_type(), finalAllptype_matchid, finalAllptype_contestid);
                                        }
                                    });
                                } else {
                                    matchnotetext.setClickable(false);
                                }
                                // Text and visibility are set last, so a note only appears after
                                // all its styling has been applied without an exception.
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
                        // The catch mirrors the hide branches above: blank text and the view
                        // removed from layout.
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<TeamsModal> call, Throwable t) {
                    // A failed request only hides the progress bar; the list, empty view, button
                    // and note keep their previous state.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

    }


    /**
     * Maps a note type string, compared case-insensitively, to an activity launch using matchid
     * and contestid as that type needs them. Each test is a separate if rather than an else-if,
     * but the strings are distinct, so at most one branch runs; an unknown type or a null type
     * launches nothing.
     */
    private void onclickHorizontal(final String type,final String matchid,final String contestid) {
        if(type!=null){
            // Static destinations need no ids and ignore both arguments.
            if(type.equalsIgnoreCase("partner")){
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if(type.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if(type.equalsIgnoreCase("buypass")){
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // The three fantasy types first store their sport as the favourite, so MainActivity
            // opens the fantasy tab for that sport.
            if(type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("maintabindex","fantasy");
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("maintabindex","fantasy");
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("maintabindex","fantasy");
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("rummy")){
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("maintabindex","rummytab");
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("refer")){
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("maintabindex","refer");
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("missions")){
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("maintabindex","missions");
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("cricketcontest")){
                // Contest types need a real match id: null, empty or "notset" silently skips the
                // launch, and the favourite sport is changed only when the launch happens.
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent1 = new Intent(getContext(), UpcomingLeagueActivity.class);//cricket upcoming league
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("backbutton","set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("footballcontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent1 = new Intent(getContext(), UpcomingLeagueActivity.class);//football upcoming league
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("kabaddicontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent1 = new Intent(getContext(), UpcomingLeagueActivity.class);//kabaddi upcoming league
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("cricketsinglecontest")){
                // Single-contest types need both ids to pass the same null, empty and "notset"
                // checks; the contest id is sent under the leagueid extra.
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent1 = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("leagueid", contestid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("footballsinglecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent1 = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("leagueid", contestid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent1 = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("leagueid", contestid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            // Game destinations pass matchid under the gameid key and, unlike the sport contests,
            // leave the favourite sport untouched.
            if(type.equalsIgnoreCase("gamecontest")){
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent1 = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    intent1.putExtra("gameid", matchid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("gamesinglecontest")){
                // Here the contest id travels under contestid, not leagueid as in the sport
                // single-contest branches.
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent1 = new Intent(getContext(), SingleLeagueActivity.class);
                    intent1.putExtra("gameid", matchid);
                    intent1.putExtra("contestid", contestid);
                    intent1.putExtra("backbutton", "set");
                    startActivity(intent1);
                }
            }
            if(type.equalsIgnoreCase("mainactivity")){
                Intent intent1=new Intent(getContext(),MainActivity.class);
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("wallet")){
                Intent intent1=new Intent(getContext(),WalletActivity.class);
                intent1.putExtra("backbutton","set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("deposit")){
                // matchid carries the amount to add here
                Intent intent1 = new Intent(getContext(), AddCashWalletActivity.class);
                // The amount is optional: with no usable id, or one that is not a number, the
                // wallet screen still opens, just without the amounttoaddd extra; "250" would be
                // sent as 250.0.
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent1.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                // This launch adds no backbutton extra, unlike the other branches.
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("verifyaccount")){
                Intent intent1 = new Intent(getContext(), VerificationActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if(type.equalsIgnoreCase("offers")){
                Intent intent1=new Intent(getContext(), CouponsActivity.class);
                intent1.putExtra("backbutton", "set");
                startActivity(intent1);
            }
            if (type.equalsIgnoreCase("InApp")) {
                // matchid is the link, contestid the page name
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                    // Both link types reopen MainActivity with the task cleared, so the current
                    // screens are dropped and MainActivity shows the link in its InApp or Web tab.
                    Intent intent1 = new Intent(getContext(), MainActivity.class);
                    intent1.putExtra("weburl", matchid);
                    intent1.putExtra("pagename", contestid);
                    intent1.putExtra("maintabindex", "InApp");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                }
            }
            if (type.equalsIgnoreCase("Web")) {
                // matchid is the link
                if(matchid!=null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                    // Only the link is required here; no page name is passed.
                    Intent intent1 = new Intent(getContext(), MainActivity.class);
                    intent1.putExtra("weburl", matchid);
                    intent1.putExtra("maintabindex", "Web");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                }
            }
        }
    }


    /**
     * The first parameter's inflater is not used; a new one is taken from the context, and the
     * view is inflated without attaching it to the container, as a fragment must.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, ViewGroup viewgroup, Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.activity_my_teams, viewgroup, false);

        // Preferences must exist before the click listener, adapter choice and fetch below, all of
        // which read the favourite sport from them.
        userSharedPreferences = new UserSharedPreferences(getActivity());

        // The match id and name come from the host activity's intent, not from fragment arguments,
        // so this fragment depends on being hosted by an activity started with those extras.
        Intent intent = getActivity().getIntent();
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        myteamslistrecycleview = view.findViewById(R.id.myteamsrecycler);
        addteam = view.findViewById(R.id.addteam);
        no_teams_lay = view.findViewById(R.id.no_teams_lay);
        mainlay = view.findViewById(R.id.mainlay);
        progressBar = view.findViewById(R.id.progressBar);
        matchnotetext = view.findViewById(R.id.matchnotetext);


        // The listener reads the sport at tap time, so a sport change while this screen is open
        // picks the matching create-team screen.
        addteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    intent = new Intent(getActivity(), CreateTeamActivity.class);
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    intent = new Intent(getActivity(), FootballCreateTeamActivity.class);
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                    intent = new Intent(getActivity(), KabaddiCreateTeamActivity.class);
                } else {
                    // Unknown sport is handled as in getserieslist: reset to CRICKET, reopen
                    // MainActivity on a cleared task and finish this activity, leaving intent
                    // null.
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                    intent1.putExtra("maintabindex", "fantasy");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    getActivity().finish();
                }
                // The finishing check keeps a create-team screen from opening over an activity
                // that is already closing.
                if (intent != null && !getActivity().isFinishing()) {
                    intent.putExtra("matchname", matchname);
                    intent.putExtra("matchid", matchid);
                    startActivity(intent);
                }
            }
        });

        // Created before the adapter so the adapter receives the same list object the response
        // callback refills.
        myteams = new ArrayList<>();
        selectedmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        myteamslistrecycleview.setLayoutManager(selectedmanager);

        // Only one of the three adapter fields is set, chosen by sport; for an unknown sport no
        // adapter is attached and getserieslist takes its reset path instead.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            adapter = new MyTeamsListAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
            myteamslistrecycleview.setAdapter(adapter);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            footballadapter = new FootballMyTeamsListAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
            myteamslistrecycleview.setAdapter(footballadapter);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            kabaddiadapter = new KabaddiMyTeamsListAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
            myteamslistrecycleview.setAdapter(kabaddiadapter);
        }


        // Runs last because its callback needs every view, the list and the adapter assigned
        // above; the teams arrive asynchronously after the view is returned.
        getserieslist(userSharedPreferences.getUniqueId(),matchid);

        return view;
    }

    // entry point of the note dispatcher
    static void invokeLambdaOnResponse(MyteamsFragment owner, NoteModal note, String matchid, String contestid, View view) {
        // Reads the image type from the note given here and passes the supplied ids straight
        // through, so the outcome matches a tap on the note text.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
