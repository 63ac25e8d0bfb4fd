/*
 * Shows the signed-in user's referral summary and a paged list of referred friends, fetched
 * through the GeneralApiClient service built in onCreateView. The first page comes from load(0),
 * which fills the summary labels, appends rows to matchlist and styles an optional promotional
 * note from the server. Further pages come from loadMore, which the adapter triggers through its
 * load-more listener; it appends a "load" placeholder row, requests the next page from the current
 * list size, then replaces the placeholder with the results. Tapping the note passes its image
 * type and ids to onclickHorizontal, which picks an activity to open.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.NoteModal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.privitec.androidapp.adapter.ReferalDetailsAdapter;
import com.privitec.androidapp.modal.ReferalDetailsModal;
import com.privitec.androidapp.modal.ReferralModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment tab holding all views, the API client and the row list as fields; every field is set up
 * in onCreateView before the first request is sent.
 */
public class ReferralDetailTab extends Fragment {
    private RecyclerView recyclerView;
    private GeneralApiClient api;
    private TextView totalbonus,releasedbonus,unreleasedbonus;
    private TextView noofreferrals,totalamount,releasedamount;
    private LinearLayout mainlay;
    private RelativeLayout nocontentlay;
    private Button invitefriends;
    private ImageView referalinfo;
    TextView matchnotetext;
    /**
     * Rows for the RecyclerView, passed to the adapter at creation; rows are added or removed here
     * and the adapter is then notified, so its size is also the paging offset for loadMore.
     */
    private List<ReferalDetailsModal> matchlist;
    private ReferalDetailsAdapter adapter;
    private UserSharedPreferences userSharedPreferences;
    /**
     * User id read from preferences in onCreateView and sent with both the first-page and the
     * load-more requests.
     */
    private String uniqueid = "";
    ProgressBar progressBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.activity_referal_details,container,false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        uniqueid = userSharedPreferences.getUniqueId();
        recyclerView = v.findViewById(R.id.slprecycle);
        mainlay = v.findViewById(R.id.mainlay);
        nocontentlay = v.findViewById(R.id.nocontentlay);
        invitefriends = v.findViewById(R.id.invitefriends);
        referalinfo = v.findViewById(R.id.referalinfo);
        totalbonus = v.findViewById(R.id.totalbonus);
        releasedbonus = v.findViewById(R.id.releasedbonus);
        unreleasedbonus = v.findViewById(R.id.unreleasedbonus);
        noofreferrals = v.findViewById(R.id.noofreferrals);
        totalamount = v.findViewById(R.id.totalamount);
        progressBar = v.findViewById(R.id.progressBar);
        releasedamount = v.findViewById(R.id.releasedamount);
        matchnotetext = v.findViewById(R.id.matchnotetext);
        matchlist = new ArrayList<>();
        // Tints the spinner by multiplying its drawable with a light grey, which darkens or greys
        // the existing colour instead of replacing it.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);
        adapter = new ReferalDetailsAdapter(getActivity(),matchlist);
        // The adapter calls this when the user reaches the end of the list while more data is
        // still flagged as available.
        adapter.setLoadMoreListener(new ReferalDetailsAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting defers the request to a later message loop pass, so matchlist and the
                // adapter are not changed while the RecyclerView may still be binding or laying
                // out rows. The size read here is taken before loadMore adds its placeholder, so
                // with 10 rows shown the offset sent is 10.
                recyclerView.post(() -> {
                    int index = matchlist.size();
                    loadMore(index);
                });
            }
        });
        // Each tap builds and shows a new tooltip anchored below the info icon, holding the text
        // in Constants.referreltext.
        referalinfo.setOnClickListener(view -> {
            // Builds the tooltip shown next to the info icon.
            Balloon.Builder balloonBuilder = new Balloon.Builder(getContext());
            // Arrow size, padding and corner radius are plain numbers given to the builder; the
            // width is 0.8 of the screen and the height wraps the text.
            balloonBuilder.setArrowSize(10);
            balloonBuilder.setWidthRatio(0.8f);
            balloonBuilder.setText(Constants.referreltext);
            balloonBuilder.setTextColorResource(R.color.white);
            balloonBuilder.setTextSize(18.0f);
            balloonBuilder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            balloonBuilder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            balloonBuilder.setArrowPosition(0.5f);
            balloonBuilder.setPadding(8);
            balloonBuilder.setCornerRadius(8f);
            balloonBuilder.setAlpha(0.9f);
            balloonBuilder.setBackgroundColorResource(R.color.colorPrimaryDark);
            balloonBuilder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            // The balloon is tied to the hosting activity, which is assigned just before build().
            balloonBuilder.setLifecycleOwner(getActivity());
            final Balloon balloon = balloonBuilder.build();
            balloon.showAlignBottom(referalinfo);
            // The 2000 ms delay starts when the balloon is shown, so a quick second tap builds and
            // shows another balloon on top of the first.
            balloon.dismissWithDelay(2000L);
            // Touching outside the balloon dismisses it. Otherwise dismissWithDelay(2000L) closes it.
            balloon.setOnBalloonOutsideTouchListener((com.skydoves.balloon.OnBalloonOutsideTouchListener) (touchedView, event) -> balloon.dismiss());
        });
        invitefriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing uses a plain-text ACTION_SEND wrapped in a chooser, so the user picks
                // the app that sends the invite.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the share target as its own
                // document entry in the recent-tasks list.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // The referral code is read from preferences at tap time and inserted into the
                // message body; the subject is left empty.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "PlayZone\n\nPlay Your Favourite Games on PlayZone and win big. Download the app and use my referral code "+ userSharedPreferences.getReferralcode() + " And get ₹100 as joining bonus\n \nsupport@playzone.example");
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
            }
        });
        // setHasFixedSize tells the RecyclerView that changes to the adapter contents do not
        // change its own size, so it can skip a full relayout when rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The client must exist before load(0) below, which uses it right away; its base URL is
        // the preference stored under "master".
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        // Offset 0 asks for the first page; later pages start from the row count through loadMore.
        load(0);
        return v;
    }

    //Load
    private void load(final int index) {
        // The spinner stays visible until either callback hides it, whatever the outcome.
        progressBar.setVisibility(View.VISIBLE);
        // The login token is sent as a Bearer header, together with the page offset, the user id
        // and the app version constant.
        api.getreferraldetails("application/json", "Bearer " + userSharedPreferences.getLogintoken(), index, uniqueid, Constants.appversion).enqueue(new Callback<ReferralModal>() {
            @Override
            public void onResponse(@NonNull Call<ReferralModal> call, @NonNull Response<ReferralModal> response) {
                // For a non-successful HTTP status nothing but the spinner changes, so the layout
                // stays as the XML defined it.
                if(response.isSuccessful())
                {
                    // A null body or an empty detail list shows the no-content layout, so a user
                    // with no referrals never sees the summary.
                    if(response.body() != null && response.body().getReferalDetailsModal().size() > 0){
                        nocontentlay.setVisibility(View.GONE);
                        mainlay.setVisibility(View.VISIBLE);
                        // The total is the referral count times 100, and the unreleased part is
                        // that total minus the released sum. For example, a count of 3 and a sum
                        // of 150 give a total of 300, released 150 and unreleased 150, each shown
                        // after the rupee sign.
                        totalbonus.setText("₹"+(response.body().getTotalreferralcount()*100));
                        releasedbonus.setText("₹"+response.body().getTotalreferralsum());
                        unreleasedbonus.setText("₹"+(response.body().getTotalreferralcount()*100 -response.body().getTotalreferralsum()));
                        noofreferrals.setText(response.body().getTotalreferralcount()+" Friends Joined");
                        releasedamount.setText("Recieved : ₹"+response.body().getTotalreferralsum());
                        totalamount.setText("₹"+(response.body().getTotalreferralcount()*100));
                        // Rows are appended, not replacing what is there, and the adapter is
                        // notified only after the note has been handled below.
                        matchlist.addAll(response.body().getReferalDetailsModal());
                        // Any exception while reading or styling the note (a bad colour string,
                        // non-numeric style values, malformed JSON) hides the note; the referral
                        // rows are still shown.
                        try{
                            if(response.body().getNote() != null){
                                final com.privitec.androidapp.modal.NoteModal noteModal = response.body().getNote();
                                // The note is shown only when its text N is non-empty; otherwise
                                // it is cleared and hidden.
                                if(noteModal.getN() != null && noteModal.getN().length() > 0){
                                    // The gradient and text colour are applied only when all three
                                    // colour strings are present; if any is missing, the colours
                                    // set in the layout stay.
                                    if(noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                                        String sc = noteModal.getSc();
                                        String ec = noteModal.getEc();
                                        String tc = noteModal.getTc();

                                        // Sc is the start colour and Ec the end colour of a
                                        // left-to-right gradient with square corners.
                                        // Color.parseColor throws on a string it cannot read,
                                        // which sends control to the catch below.
                                        int colors[] = {Color.parseColor(sc), Color.parseColor(ec)};
                                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                        gd.setCornerRadius(0f);
                                        matchnotetext.setBackground(gd);
                                        matchnotetext.setTextColor(Color.parseColor(tc));
                                    }
                                    // A value of "a" other than left, center or right leaves the
                                    // gravity unchanged; the comparison ignores case.
                                    if(noteModal.getA() != null){
                                        if(noteModal.getA().equalsIgnoreCase("left"))
                                            matchnotetext.setGravity(Gravity.LEFT);
                                        else if(noteModal.getA().equalsIgnoreCase("center"))
                                            matchnotetext.setGravity(Gravity.CENTER);
                                        else if(noteModal.getA().equalsIgnoreCase("right"))
                                            matchnotetext.setGravity(Gravity.RIGHT);
                                    }
                                    if(noteModal.getStyle() !=null && noteModal.getStyle().length() > 0){
                                        // Style JSON: p padding, m margins, sl single line, ts text size, mq marquee, b bold, anim blinking
                                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                                        // Defaults of 15 for left and right and 5 for top and
                                        // bottom are used for any padding part left blank, and
                                        // also when "p" is missing.
                                        int pl = 15,pt = 5,pr = 15,pb = 5;
                                        if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0){
                                            // The limit of -1 keeps trailing empty parts, so
                                            // "10,,10," still splits into four entries and the
                                            // blank ones keep their defaults. A value with fewer
                                            // than four parts makes the index lookups below throw,
                                            // which the outer catch turns into a hidden note.
                                            String p[] = jsonObject.get("p").getAsString().split(",", -1);
                                            if(p[0] != null && p[0].length() > 0)
                                                pl = Integer.parseInt(p[0]);
                                            if(p[1] != null && p[1].length() > 0)
                                                pt = Integer.parseInt(p[1]);
                                            if(p[2] != null && p[2].length() > 0)
                                                pr = Integer.parseInt(p[2]);
                                            if(p[3] != null && p[3].length() > 0)
                                                pb = Integer.parseInt(p[3]);
                                            matchnotetext.setPadding(pl,pt,pr,pb);
                                        }else
                                            matchnotetext.setPadding(15,5,15,5);

                                        // Margins default to 0 and are read from "m" in the same
                                        // left, top, right, bottom order as the padding.
                                        int ml = 0,mt = 0,mr = 0,mb = 0;
                                        if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0){
                                            String m[] = jsonObject.get("m").getAsString().split(",", -1);
                                            if(m[0] != null && m[0].length() > 0)
                                                ml = Integer.parseInt(m[0]);
                                            if(m[1] != null && m[1].length() > 0)
                                                mt = Integer.parseInt(m[1]);
                                            if(m[2] != null && m[2].length() > 0)
                                                mr = Integer.parseInt(m[2]);
                                            if(m[3] != null && m[3].length() > 0)
                                                mb = Integer.parseInt(m[3]);
                                            // New LinearLayout params replace the note's existing
                                            // ones, with full width and wrapped height; this
                                            // assumes the note's parent accepts LinearLayout
                                            // params.
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            params.setMargins(ml, mt, mr, mb);
                                            matchnotetext.setLayoutParams(params);
                                        }else{
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            params.setMargins(0, 0, 0, 0);
                                            matchnotetext.setLayoutParams(params);
                                        }
                                        // The mq branch below sets single-line again in both of
                                        // its cases, so the final single-line state always follows
                                        // mq.
                                        matchnotetext.setSingleLine((jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y")));
                                        if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0)
                                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                                        else
                                            matchnotetext.setTextSize(12f);
                                        // Selecting the view is what lets a TextView set to
                                        // marquee ellipsizing start scrolling; a value of "y", in
                                        // any case, turns this on.
                                        if(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")){
                                            matchnotetext.setSingleLine(true);
                                            matchnotetext.setSelected(true);
                                        }else{
                                            matchnotetext.setSingleLine(false);
                                            matchnotetext.setSelected(false);
                                        }
                                        if(jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y"))
                                            matchnotetext.setTypeface(null,Typeface.BOLD);
                                        else
                                            matchnotetext.setTypeface(null,Typeface.NORMAL);
                                        // Any non-empty "anim" value starts a blink that fades
                                        // between 0.3 and full opacity over 3000 ms, reversing and
                                        // repeating without end.
                                        if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0){
                                            Animation animation = new AlphaAnimation(0.3f, 1.0f);
                                            animation.setDuration(3000);
                                            animation.setStartOffset(20);
                                            animation.setRepeatMode(Animation.REVERSE);
                                            animation.setRepeatCount(Animation.INFINITE);
                                            matchnotetext.startAnimation(animation);
                                        }
                                    }else{
                                        // With no style JSON the note goes back to the same
                                        // defaults the JSON branch uses: 15/5 padding, 12sp text,
                                        // multi-line, normal weight; margins are left as they are.
                                        matchnotetext.setPadding(15,5,15,5);
                                        matchnotetext.setSingleLine(false);
                                        matchnotetext.setTextSize(12f);
                                        matchnotetext.setSelected(false);
                                        matchnotetext.setTypeface(null,Typeface.NORMAL);
                                    }
                                    // A non-empty image type makes the note a link; the ids are
                                    // read once here, with missing values turned into empty
                                    // strings, and the lambda keeps them.
                                    if(noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0){
                                        matchnotetext.setClickable(true);
                                        String match_id = (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0)?noteModal.getMatch_id():"";
                                        String leagueid = (noteModal.getContestid() != null && noteModal.getContestid().length() > 0)?noteModal.getContestid():"";
                                        matchnotetext.setOnClickListener(view -> {
                                            onclickHorizontal(noteModal.getImg_type(),match_id,leagueid);
                                        });
                                    } else {
                                        matchnotetext.setClickable(false);
                                    }
                                    // The text and visibility are set last, so an exception thrown
                                    // during styling leaves the note hidden by the catch instead
                                    // of shown half-styled.
                                    matchnotetext.setText(noteModal.getN());
                                    matchnotetext.setVisibility(View.VISIBLE);
                                }else{
                                    matchnotetext.setText("");
                                    matchnotetext.setVisibility(View.GONE);
                                }
                            }else{
                                matchnotetext.setText("");
                                matchnotetext.setVisibility(View.GONE);
                            }
                        }catch (Exception e){
                            // This clears the note the same way as the two cases with no note
                            // text.
                            matchnotetext.setText("");
                            matchnotetext.setVisibility(View.GONE);
                        }
                        // notifyDataChanged is the adapter's own refresh call, made after the rows
                        // were appended above.
                        adapter.notifyDataChanged();
                    }else{
                        nocontentlay.setVisibility(View.VISIBLE);
                        mainlay.setVisibility(View.GONE);
                    }
                }
                // The spinner is hidden for both successful and non-successful statuses; onFailure
                // covers network errors.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<ReferralModal> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    //load more
    private void loadMore(final int index) {
        // A placeholder row marked "load" is appended so the adapter can show a loading row at the
        // end; both callbacks remove the last row before doing anything else.
        matchlist.add(new ReferalDetailsModal("load"));
        adapter.notifyItemInserted(matchlist.size() - 1);
        // The same headers, user id and app version as load are sent, with the offset from the
        // load-more listener.
        Call<List<ReferalDetailsModal>> call = api.getreferraldetailsloadmore("application/json", "Bearer " + userSharedPreferences.getLogintoken(), index, uniqueid, Constants.appversion);
        call.enqueue(new Callback<List<ReferalDetailsModal>>() {
            @Override
            public void onResponse(@NonNull Call<List<ReferalDetailsModal>> call, @NonNull Response<List<ReferalDetailsModal>> response) {
                if (response.isSuccessful()) {
                    //remove loading view
                    matchlist.remove(matchlist.size() - 1);
                    // An empty page turns paging off, so the adapter stops asking for more; a
                    // non-empty page is appended, and paging stays on.
                    List<ReferalDetailsModal> result = response.body();
                    if (result.size() > 0)
                        matchlist.addAll(result);
                    else
                        adapter.setMoreDataAvailable(false);
                    adapter.notifyDataChanged();
                }
            }
            @Override
            public void onFailure(Call<List<ReferalDetailsModal>> call, @NonNull Throwable t) {
                //remove loading view; stop paging, else the rebound last row asks again at once
                matchlist.remove(matchlist.size() - 1);
                adapter.setMoreDataAvailable(false);
                adapter.notifyDataChanged();
            }
        });
    }

    /**
     * Opens a screen chosen by a case-insensitive match on img_type. The checks are separate ifs,
     * but the type strings differ, so at most one branch runs; an unknown type does nothing.
     * Match_id serves as a match id, game id, web URL or deposit amount depending on the type, and
     * league_id as a league id, contest id or page name.
     */
    private void onclickHorizontal(String img_type,String match_id,String league_id)
    {
        // A null type is ignored, so callers may pass the note's value without checking it.
        if(img_type != null){
            if(img_type.equalsIgnoreCase("partner"))
            {
                Intent i = new Intent(getContext(), PartnerWithUs.class);
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("freeentry"))
            {
                Intent i = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("buypass"))
            {
                Intent i = new Intent(getContext(), BuyPassActivity.class);
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("cricketfantasy"))
            {
                // The fantasy branches store the chosen sport in preferences before opening the
                // fantasy tab of MainActivity, so that screen can read it there.
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex","fantasy");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("footballfantasy"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex","fantasy");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("kabaddifantasy"))
            {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex","fantasy");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("rummy"))
            {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex","rummytab");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("refer"))
            {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex","refer");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("missions"))
            {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex","missions");
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            // Contest branches need a match id that is non-empty and not "notset"; otherwise the
            // tap does nothing.
            if(img_type.equalsIgnoreCase("cricketcontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                i.putExtra("matchid",match_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("footballcontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                i.putExtra("matchid",match_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("kabaddicontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                i.putExtra("matchid",match_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            // Single-contest branches also need a league id that is non-empty and not "notset",
            // and pass both ids to CashSingleLeagueActivity.
            if(img_type.equalsIgnoreCase("cricketsinglecontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                i.putExtra("matchid",match_id);
                i.putExtra("leagueid",league_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("footballsinglecontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                i.putExtra("matchid",match_id);
                i.putExtra("leagueid",league_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("kabaddisinglecontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                i.putExtra("matchid",match_id);
                i.putExtra("leagueid",league_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            // For game types the match id is sent as "gameid" and the league id as "contestid".
            if(img_type.equalsIgnoreCase("gamecontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
            {
                Intent i = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                i.putExtra("gameid",match_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("gamesinglecontest")  && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))
            {
                Intent i = new Intent(getContext(), SingleLeagueActivity.class);
                i.putExtra("gameid",match_id);
                i.putExtra("contestid",league_id);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("mainactivity"))
            {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("wallet"))
            {
                Intent i = new Intent(getContext(), WalletActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            // The deposit screen always opens; match_id is sent as a preset amount only when it
            // parses as a double, so "250" gives 250.0 and "abc" sends no amount.
            if(img_type.equalsIgnoreCase("deposit"))
            {
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
                    try {
                        i.putExtra("amounttoaddd",Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("verifyaccount"))
            {
                Intent i = new Intent(getContext(), VerificationActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("offers"))
            {
                Intent i = new Intent(getContext(), CouponsActivity.class);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
            // InApp and Web open MainActivity in a new task with the old task cleared, so the back
            // stack begins at that screen. InApp also needs a page name from league_id.
            if(img_type.equalsIgnoreCase("InApp") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset"))
            {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("weburl",match_id);
                i.putExtra("pagename",league_id);
                i.putExtra("maintabindex","InApp");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
            if(img_type.equalsIgnoreCase("Web") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
            {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("weburl",match_id);
                i.putExtra("maintabindex","Web");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }
    }

    // entry point of the note dispatcher
    static void onNoteClick(ReferralDetailTab owner, NoteModal note, String matchid, String contestid, View view) {
        // A static path into the same dispatch: the image type comes from the note, but the ids
        // are the ones the caller passes in, not read from the note.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
