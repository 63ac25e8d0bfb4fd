/*
 * Shows a league's prize breakup and a styled note banner, and sends banner taps to other screens.
 * The league and match ids come from the host activity's intent. The breakup is fetched from a
 * cricket, football or kabaddi service, picked by the sport stored in preferences. The response
 * fills two lists shown by two recyclers: a maximum breakup and a current one. A switch picks
 * which list is shown, and the shared `type` field tells the async callback which panel to reveal.
 * The banner is styled from a `NoteModal` and a JSON style string, and its tap is routed by an
 * image-type string.
 */
package com.privitec.androidapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FaqActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.WinningBreakupAdapter;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WinningBreakupModal;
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
 * Ids are read from the host activity's intent rather than from fragment arguments, so the
 * fragment depends on being hosted by an activity started with "leagueid" and "matchid" extras.
 */
public class WinningBreakUpFragment extends Fragment {

    private View rootView;
    private ApiClient api;

    private UserSharedPreferences userSharedPreferences;

    RelativeLayout progressBar;
    Switch wintypeswitch;
    TextView windisttypetext,noteamsjoinedtext,taxpagelink,dynamicbreakupnote;
    /**
     * These lists are the exact instances handed to the two adapters. They must be changed in
     * place (clear, addAll) and followed by notifyDataSetChanged; assigning a new list would leave
     * the adapters showing the old one.
     */
    ArrayList<WinningBreakupModal> staticbreakup,dynamicbreakup;

    WinningBreakupAdapter maxbreakupadapter,currentprizeadapter;

    RecyclerView currentprize_recycler, maxprizerecycler;

    LinearLayout maxprizeslay,currentprizeslay,text_lay,switchlay;

    TextView matchnotetext;
    /**
     * Set only by the one-argument constructor, and read once by notemethod during onCreateView.
     */
    NoteModal note;

    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private String leagueid, matchid;

    /**
     * `type` is either "max" or "current". toggleWinType sets it, and the response callback reads
     * it to choose between maxprizeslay and currentprizeslay.
     */
    String type = "max",infotext="";

    /**
     * Every view lookup and both adapter bindings happen before getwinningbreakup is called. The
     * network callback writes to those views and lists, so the order matters. notemethod runs last
     * and only needs matchnotetext to be found.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.winning_breakup_new, container, false);

        userSharedPreferences = new UserSharedPreferences(getActivity());
        // The service base URL is the one stored under "master" in preferences. getwinningbreakup
        // builds the services again each time it runs.
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));

        // If either extra is absent its id is null, and it is sent to the breakup request
        // unchanged.
        Intent intent = getActivity().getIntent();

        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");

        wintypeswitch = rootView.findViewById(R.id.wintypeswitch);

        maxprizeslay =  rootView.findViewById(R.id.maxprizeslay);
        currentprizeslay =  rootView.findViewById(R.id.currentprizeslay);

        switchlay = rootView.findViewById(R.id.switchlay);

        windisttypetext =  rootView.findViewById(R.id.windisttypetext);
        noteamsjoinedtext =  rootView.findViewById(R.id.noteamsjoinedtext);

        taxpagelink =  rootView.findViewById(R.id.taxpagelink);

        dynamicbreakupnote =  rootView.findViewById(R.id.dynamicbreakupnote);

        progressBar = rootView.findViewById(R.id.progressBar);
        currentprize_recycler = (RecyclerView) rootView.findViewById(R.id.currentprize_recycler);
        maxprizerecycler = (RecyclerView) rootView.findViewById(R.id.maxprizerecycler);
        text_lay =  rootView.findViewById(R.id.text_lay);

        matchnotetext = rootView.findViewById(R.id.matchnotetext);

        staticbreakup = new ArrayList<>();
        dynamicbreakup = new ArrayList<>();

        // The max adapter is bound to staticbreakup and the current adapter to dynamicbreakup; the
        // callback fills these lists.
        maxbreakupadapter = new WinningBreakupAdapter(getActivity(), staticbreakup);
        maxprizerecycler.setVisibility(View.VISIBLE);
        maxprizerecycler.setHasFixedSize(true);

        maxprizerecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        maxprizerecycler.setItemAnimator(new DefaultItemAnimator());
        maxprizerecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        maxprizerecycler.setAdapter(maxbreakupadapter);

        currentprizeadapter = new WinningBreakupAdapter(getActivity(), dynamicbreakup);
        currentprize_recycler.setVisibility(View.VISIBLE);
        currentprize_recycler.setHasFixedSize(true);
        currentprize_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        currentprize_recycler.setItemAnimator(new DefaultItemAnimator());
        currentprize_recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        currentprize_recycler.setAdapter(currentprizeadapter);

        // Both listeners hand off to static helpers that take the fragment explicitly, so other
        // dispatchers can reuse the same entry points.
        taxpagelink.setOnClickListener(v -> openTermsPage(this, v));


        wintypeswitch.setOnCheckedChangeListener((buttonView, isChecked) -> onWinTypeToggled(this, buttonView, isChecked));


        // Starts the first fetch; at this point `type` is "max", so the maximum panel is the one
        // revealed when the response arrives.
        getwinningbreakup(matchid,leagueid);

        notemethod();

        return rootView;
    }

    /**
     * Holds the note banner shown above the breakup. A null note hides the banner. The framework
     * recreates the fragment through the empty constructor, so the note is absent after process
     * death.
     */
    public WinningBreakUpFragment() {
    }

    /**
     * Used when the host supplies a banner note; see the comment on the empty constructor for what
     * happens on recreation.
     */
    public WinningBreakUpFragment(NoteModal note) {
        this.note = note;
    }


    /**
     * Shows the spinner, then picks one of three services from the stored favourite sport and
     * enqueues the call. Its result is written straight into the shared lists and views on
     * response. It is called once from onCreateView, and again each time the switch is turned on.
     */
    private void getwinningbreakup(String matchId, String leagueId)
    {
        progressBar.setVisibility(View.VISIBLE);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));

        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("master"));

        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("master"));

        Call<FantasyBreakup> call = null;



        // The match is case-insensitive: "cricket", "Football" or "KABADDI" all select a service.
        // A null or unrecognised sport leaves `call` null, which leads to the fallback branch
        // below.
        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = api.getwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchId, leagueId, Constants.appversion);

        }

        else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchId, leagueId, Constants.appversion);

        }

        else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddiviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchId, leagueId, Constants.appversion);

        }



        if(call != null) {

            call.enqueue(new Callback<FantasyBreakup>() {

                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    // Non-2xx responses only hide the spinner; the lists and panels keep whatever
                    // they showed before.
                    if (response.isSuccessful()) {


                        // Only a breakup type of "dynamic" (any case) makes the switch and the
                        // dynamic note visible. Any other value, or null, is treated as a fixed
                        // breakup.
                        if (response.body().getBreakuptype() != null && response.body().getBreakuptype().equalsIgnoreCase("dynamic")) {

                            switchlay.setVisibility(View.VISIBLE);
                            dynamicbreakupnote.setVisibility(View.VISIBLE);

                            // Clearing first matters because this callback runs again on every
                            // switch to "current"; without it the static rows would be repeated.
                            staticbreakup.clear();
                            staticbreakup.addAll(response.body().getStaticbreakup());
                            maxbreakupadapter.notifyDataSetChanged();


                            // The current breakup is loaded only when more than one team has
                            // joined. Example: teamcount 1 or null leaves dynamicbreakup as it
                            // was, and shows the "no teams joined" text only if the user is
                            // viewing "current".
                            if(response.body().getTeamcount() != null && response.body().getTeamcount() > 1) {
                                dynamicbreakup.clear();
                                dynamicbreakup.addAll(response.body().getDynamicbreakup());
                                currentprizeadapter.notifyDataSetChanged();
                                noteamsjoinedtext.setVisibility(View.GONE);

                            }
                            else
                            {
                                if(type.equalsIgnoreCase("current"))
                                {
                                    noteamsjoinedtext.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    noteamsjoinedtext.setVisibility(View.GONE);
                                }


                            }

                        } else {
                            // With a fixed breakup the switch is hidden, so `type` stays "max" and
                            // only the maximum panel is ever revealed.
                            switchlay.setVisibility(View.GONE);

                            staticbreakup.addAll(response.body().getStaticbreakup());
                            maxbreakupadapter.notifyDataSetChanged();

                            dynamicbreakupnote.setVisibility(View.GONE);

                        }

                        progressBar.setVisibility(View.GONE);

                        // The panel chosen here follows `type` as it is when the response arrives,
                        // not when the request was sent.
                        if(type.equalsIgnoreCase("current"))
                        {
                            maxprizeslay.setVisibility(View.GONE);
                            currentprizeslay.setVisibility(View.VISIBLE);

                        }
                        else
                        {
                            maxprizeslay.setVisibility(View.VISIBLE);
                            currentprizeslay.setVisibility(View.GONE);

                        }

                        // text_lay stays hidden until the first successful response.
                        text_lay.setVisibility(View.VISIBLE);
                    }
                    else {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable t) {
                    // Network or parsing failure only stops the spinner; no message is shown.
                    progressBar.setVisibility(View.GONE);
                }



            });
        }
        else
        {
            // No recognised sport: the stored sport is reset to CRICKET, MainActivity is restarted
            // on its fantasy tab in a fresh task, and the host activity is finished.
            userSharedPreferences.setFavsport("CRICKET");
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("maintabindex","fantasy");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            getActivity().finish();
        }





    }

    @Override
    public void onResume() {
        super.onResume();
        getView().getContext();

    }




    /**
     * Shows the snackbar first, then moves it to the top by casting its layout params to
     * FrameLayout.LayoutParams. That cast needs the snackbar's parent to lay it out with
     * FrameLayout params, otherwise it throws ClassCastException. Tapping the bar dismisses it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void setSnackBar(View view, String msg)
    {
        Snackbar sb = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);

        sb.show();
        View slayout = sb.getView();
        TextView sb_tv = (TextView) slayout.findViewById(com.google.android.material.R.id.snackbar_text);

        FrameLayout.LayoutParams parentLayoutParams = (FrameLayout.LayoutParams) slayout.getLayoutParams();
        parentLayoutParams.gravity = Gravity.TOP;
        slayout.setLayoutParams(parentLayoutParams);


        slayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));

        sb_tv.setGravity(Gravity.CENTER_HORIZONTAL);

        slayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sb.dismiss();
            }
        });
    }




    /**
     * Applies the note to matchnotetext: colours, alignment, style JSON, click target, text and
     * visibility. Any exception in these steps is logged and reported through
     * Constants.logfirebaseerror, not rethrown. Styling already applied before the failure is
     * kept, and the text and visibility steps at the end are skipped.
     */
    private void notemethod()
    {
        try {

            if (this.note != null) {
                // A note with null or empty text hides the banner just as a missing note does.
                if (this.note.getN() != null && this.note.getN().length() > 0) {

                    // The gradient and text colour are applied only when all three colour strings
                    // are non-empty. Color.parseColor throws IllegalArgumentException on a string
                    // it cannot parse, and the outer catch handles it.
                    if (this.note.getSc() != null && this.note.getSc().length() > 0 && this.note.getEc() != null && this.note.getEc().length() > 0 && this.note.getTc() != null && this.note.getTc().length() > 0) {
                        // getSc is the left end and getEc the right end of a left-to-right
                        // gradient with square corners; getTc becomes the text colour.
                        int[] colortoset = {Color.parseColor(this.note.getSc()), Color.parseColor(this.note.getEc())};

                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colortoset);
                        gd.setCornerRadius(0f);
                        this.matchnotetext.setBackground(gd);

                        this.matchnotetext.setTextColor(Color.parseColor(this.note.getTc()));
                    }


                    // Only "left", "center" or "right" (any case) change the gravity; any other
                    // value keeps the gravity the view already has.
                    if (this.note.getA() != null) {
                        if (this.note.getA().equalsIgnoreCase("left")) {
                            this.matchnotetext.setGravity(Gravity.LEFT);
                        } else if (this.note.getA().equalsIgnoreCase("center")) {
                            this.matchnotetext.setGravity(Gravity.CENTER);
                        } else if (this.note.getA().equalsIgnoreCase("right")) {
                            this.matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }


                    if (this.note.getStyle() != null && this.note.getStyle().length() > 0) {

                        // getAsJsonObject throws IllegalStateException if the style string parses
                        // to something other than a JSON object, such as an array.
                        JsonObject mJson = JsonParser.parseString(this.note.getStyle()).getAsJsonObject();


                        if (mJson.get("p") != null && mJson.get("p").getAsString().length() > 0) {
                            // Exactly four parts are expected. Blank parts fall back to defaults,
                            // so "10,,10," gives padding 10,5,10,5. Fewer than four parts throws
                            // out of bounds, which is caught by the outer handler. Trailing empty
                            // parts are kept, so "10,,10," has four parts.
                            String[] padding = mJson.get("p").getAsString().split(",", -1);

                            // Order is left, top, right, bottom, and setPadding takes pixels. A
                            // part that is not an integer throws NumberFormatException and is
                            // caught by the outer handler.
                            int padding1 = padding[0] != null && padding[0].length() > 0 ? Integer.parseInt(padding[0]) : 15;
                            int padding2 = padding[1] != null && padding[1].length() > 0 ? Integer.parseInt(padding[1]) : 5;
                            int padding3 = padding[2] != null && padding[2].length() > 0 ? Integer.parseInt(padding[2]) : 15;
                            int padding4 = padding[3] != null && padding[3].length() > 0 ? Integer.parseInt(padding[3]) : 5;

                            this.matchnotetext.setPadding(padding1, padding2, padding3, padding4);
                        } else {
                            this.matchnotetext.setPadding(15, 5, 15, 5);
                        }


                        if (mJson.get("m") != null && mJson.get("m").getAsString().length() > 0) {
                            // The same four-part rule as padding applies, with 0 as the default
                            // for blank parts. Example: "0,8,0,8" gives margins left 0, top 8,
                            // right 0, bottom 8. "0,8" throws on margin[2], and the outer handler
                            // skips the rest of the styling.
                            String[] margin = mJson.get("m").getAsString().split(",", -1);


                            int margin1 = margin[0] != null && margin[0].length() > 0 ? Integer.parseInt(margin[0]) : 0;
                            int margin2 = margin[1] != null && margin[1].length() > 0 ? Integer.parseInt(margin[1]) : 0;
                            int margin3 = margin[2] != null && margin[2].length() > 0 ? Integer.parseInt(margin[2]) : 0;
                            int margin4 = margin[3] != null && margin[3].length() > 0 ? Integer.parseInt(margin[3]) : 0;

                            // A new LinearLayout.LayoutParams replaces whatever params the layout
                            // gave the view. Width becomes MATCH_PARENT and height WRAP_CONTENT,
                            // so the banner's parent is expected to be a LinearLayout.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            params.setMargins(margin1, margin2, margin3, margin4);

                            this.matchnotetext.setLayoutParams(params);
                        } else {
                            // With no "m" key the margins are reset to zero, and the params are
                            // still replaced.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            params.setMargins(0, 0, 0, 0);
                            this.matchnotetext.setLayoutParams(params);
                        }


                        this.matchnotetext.setSingleLine(mJson.get("sl") != null && mJson.get("sl").getAsString().equalsIgnoreCase("y"));

                        // setTextSize(float) is in sp, so a missing "ts" gives 12sp. "14.5" gives
                        // 14.5sp, and a non-numeric value throws and is caught.
                        this.matchnotetext.setTextSize(mJson.get("ts") != null && mJson.get("ts").getAsString().length() > 0 ? Float.parseFloat(mJson.get("ts").getAsString()) : 12);


                        // marquee needs a single line and the selected state to scroll
                        boolean marquee = mJson.get("mq") != null && mJson.get("mq").getAsString().equalsIgnoreCase("y");
                        this.matchnotetext.setSingleLine(marquee);
                        this.matchnotetext.setSelected(marquee);

                        // Only "y" (any case) for "b" gives bold; any other value or a missing key
                        // sets normal weight.
                        this.matchnotetext.setTypeface(null, mJson.get("b") != null && mJson.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty "anim" value starts the same blink. Alpha goes from 0.3 to
                        // 1.0 over 3000 ms, then reverses, and repeats without end.
                        if (mJson.get("anim") != null && mJson.get("anim").getAsString().length() > 0) {

                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the blinking time with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            this.matchnotetext.startAnimation(anim);
                        }


                    } else {
                        // With no style string, size, padding, single-line, selection and typeface
                        // are reset to their defaults. Margins and animation are left unchanged.
                        this.matchnotetext.setPadding(15, 5, 15, 5);
                        this.matchnotetext.setSingleLine(false);
                        this.matchnotetext.setTextSize(12);

                        this.matchnotetext.setSelected(false);

                        this.matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }


                    // Only notes with an image type become tappable. Null match and contest ids
                    // are turned into empty strings, which the routing checks then treat as
                    // absent.
                    if (this.note.getImg_type() != null && this.note.getImg_type().length() > 0) {
                        this.matchnotetext.setClickable(true);

                        String matchid = this.note.getMatch_id() != null && this.note.getMatch_id().length() > 0 ? this.note.getMatch_id() : "";
                        String contestid = this.note.getContestid() != null && this.note.getContestid().length() > 0 ? this.note.getContestid() : "";


                        // The image type is read from the note at tap time, while the two ids are
                        // the values captured here.
                        this.matchnotetext.setOnClickListener(view -> onclickHorizontal(this.note.getImg_type(), matchid, contestid));
                    } else {
                        this.matchnotetext.setClickable(false);
                    }

                    this.matchnotetext.setText(this.note.getN());

                    this.matchnotetext.setVisibility(View.VISIBLE);

                } else {
                    // Clearing the text as well as hiding the view stops the banner from showing
                    // stale text if it becomes visible later.
                    this.matchnotetext.setText("");
                    this.matchnotetext.setVisibility(View.GONE);
                }

            } else {
                this.matchnotetext.setText("");
                this.matchnotetext.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }




    /**
     * Maps an image-type string to a screen. Each check is a separate case-insensitive `if`, but
     * all the type strings are distinct, so at most one activity starts, and an unknown type does
     * nothing. `match_id` is reused as a game id, an amount or a URL depending on the type.
     * "notset" counts as absent, just like null or empty.
     */
    private void onclickHorizontal(String imgtype,String match_id,String contest_id)
    {

        if(imgtype != null) {
            if (imgtype.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(getContext(), PartnerWithUs.class);

                startActivity(intent);


            }

            if (imgtype.equalsIgnoreCase("freeentry")) {

                Intent intent = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(intent);

            }


            if (imgtype.equalsIgnoreCase("buypass")) {

                Intent intent = new Intent(getContext(), BuyPassActivity.class);
                startActivity(intent);

            }

            // The three fantasy types write the matching sport to preferences before opening
            // MainActivity on its fantasy tab with "backbutton" set.
            if (imgtype.equalsIgnoreCase("cricketfantasy")) {

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            if (imgtype.equalsIgnoreCase("footballfantasy")) {

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            if (imgtype.equalsIgnoreCase("kabaddifantasy")) {

                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            if (imgtype.equalsIgnoreCase("rummy")) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }


            if (imgtype.equalsIgnoreCase("refer")) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }


            if (imgtype.equalsIgnoreCase("missions")) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }


            // Contest types need a usable match id; without one the tap does nothing.
            if (imgtype.equalsIgnoreCase("cricketcontest")) {

                // The sport is saved only when the launch actually happens, so a tap with a
                // missing id leaves the stored sport unchanged.
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }
            }

            if (imgtype.equalsIgnoreCase("footballcontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }

            }

            if (imgtype.equalsIgnoreCase("kabaddicontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }

            }

            // Single-contest types need both ids. The contest id is sent as "leagueid", matching
            // the extra this fragment itself reads.
            if (imgtype.equalsIgnoreCase("cricketsinglecontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contest_id);

                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }
            }

            if (imgtype.equalsIgnoreCase("footballsinglecontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contest_id);

                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }

            }

            if (imgtype.equalsIgnoreCase("kabaddisinglecontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contest_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }

            }


            // Game types send the match id as "gameid", and for a single game contest the contest
            // id as "contestid", rather than the league extras.
            if (imgtype.equalsIgnoreCase("gamecontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {

                    Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }

            }

            if (imgtype.equalsIgnoreCase("gamesinglecontest")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {

                    Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("contestid", contest_id);

                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }

            }


            if (imgtype.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            // The deposit screen opens even without an amount. Example: match_id "250" adds the
            // extra 250.0, while "abc" fails parsing and the screen opens with no amount.
            if (imgtype.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }

                startActivity(intent);

            }

            if (imgtype.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Both values are required. match_id is sent as the web URL and contest_id as the page
            // name, and MainActivity is started in a fresh task, which clears the back stack.
            if (imgtype.equalsIgnoreCase("InApp")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl", match_id);
                    i.putExtra("pagename", contest_id);
                    i.putExtra("maintabindex", "InApp");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);

                }

            }

            // Only the URL is required here; MainActivity is opened on its "Web" tab in a fresh
            // task.
            if (imgtype.equalsIgnoreCase("Web")) {

                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {


                    Intent i = new Intent(getContext(), MainActivity.class);

                    i.putExtra("weburl", match_id);
                    i.putExtra("maintabindex", "Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(i);

                }

            }
        }

    }

    // entry point of the note dispatcher
    static void handleNoteClick(WinningBreakUpFragment owner, NoteModal note, String matchid, String contestid, View view) {
        // Routing uses the note's image type together with the ids passed in; the view argument is
        // not used.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }

    // also the entry point of ViewClickDispatcher's kinds from 10 up
    static void openTermsPage(WinningBreakUpFragment fragment, View v) {
        // Opens the FAQ screen with fixed page-name and URL extras. getActivity() must be
        // non-null, which holds only while the fragment is attached.
        Intent intent1=new Intent(fragment.getActivity(), FaqActivity.class);
        intent1.putExtra("pagename","Terms and Conditions");
        intent1.putExtra("weburl","termsconditions");
        fragment.getActivity().startActivity(intent1);
    }

    // also the entry point of WinningBreakUpCheckedListener's default kind
    static void onWinTypeToggled(WinningBreakUpFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.toggleWinType(buttonView, isChecked);
    }

    /**
     * Turning the switch on hides both panels and refetches; the response callback then reveals
     * the current panel because `type` is "current" by then. Turning it off shows the maximum
     * panel at once without a request, since the static list is already filled.
     */
    private void toggleWinType(CompoundButton buttonView, boolean isChecked)
    {
            if(isChecked)
            {
                // `type` must be set before getwinningbreakup runs, because the callback reads it
                // to pick the panel and the no-teams message.
                type = "current";
                currentprizeslay.setVisibility(View.GONE);
                maxprizeslay.setVisibility(View.GONE);

                windisttypetext.setText("CURRENT");
                getwinningbreakup(matchid,leagueid);


            }
            else
            {
                type = "max";
                maxprizeslay.setVisibility(View.VISIBLE);
                currentprizeslay.setVisibility(View.GONE);
                windisttypetext.setText("MAXIMUM");
                // The no-teams message belongs only to the current view, so it is hidden when
                // switching back to maximum.
                noteamsjoinedtext.setVisibility(View.GONE);
            }
        }
}
