/*
 * Fetches the passes on sale for the ids in the host activity's intent and lists them in a
 * RecyclerView, with up to three styled info banners, a note and a row of tag buttons.
 * onCreateView reads the intent extras, wires the views and the adapter, then calls getpasses,
 * whose async callback hands the parsed response to bindData. bindData styles the banners and
 * note, indexes passes by number, groups them under tag ids in tagpasses and builds one button per
 * top-level tag; tapping a button swaps the list to that tag's passes. Taps on a banner or the
 * note go through onclickHorizontal, which opens a screen chosen by the note's img_type.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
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
import com.privitec.androidapp.adapter.PassAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PassMainModal;
import com.privitec.androidapp.modal.PassModal;
import com.privitec.androidapp.modal.PassTagModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyPassFragment extends Fragment {


    /**
     * Supplies the API base URL, login token and unique id for the request, and stores the
     * favourite sport before some navigation targets open.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * Shown when at least one pass is listed; kept in step with nocontentlay so only one of the
     * two is visible.
     */
    private LinearLayout mainlay;

    private RelativeLayout nocontentlay;

    /**
     * Holds the tag buttons; addmaintagviews empties and refills it on each call.
     */
    private LinearLayout pass_subs;

    /**
     * Text view for the response's note, filled and styled by addnote.
     */
    TextView matchnotetext;
    /**
     * Each of these id fields is set only when the matching intent extra is non-empty, so
     * otherwise it stays null and is passed to the request as null.
     */
    String matchid;

    String leagueid;

    String tableid;

    String buytype;

    String gametype;
    /**
     * Set from the intent before the adapter is built, because the adapter receives its value at
     * construction.
     */
    private String passfrom;
    Button buypasses;
    /**
     * The adapter's backing list: setrecyclerview clears and refills this same instance and then
     * notifies, so replacing the field with a new list would leave the adapter showing the old
     * one.
     */
    private ArrayList<PassModal> passlist;

    private PassAdapter dailyAdapter;
    private LinearLayout infolay1 ,infolay2 ,infolay3 ;

    ProgressBar progressBar;

    private TextView infotext1;

    private TextView infotext2;

    private TextView infotext3;
    /**
     * Maps a tag id to the passes resolved for it; onMainTagClick reads it to refill the list.
     */
    private Map<String, List<PassModal>> tagpasses;
    /**
     * Maps each pass's number to the pass, rebuilt for every successful response; if two passes
     * share a number, the later one wins.
     */
    private Map<String, PassModal> passmap;
    /**
     * Insertion-ordered, so the tag buttons appear in the order the server listed the tags.
     */
    private Map<String, PassTagModal> tagdetails;
    /**
     * Insertion-ordered map of sub-tags that resolved at least one pass, keyed by sub-tag id.
     */
    private Map<String, PassTagModal> Subtagdetail;
    /**
     * Starts empty and is overwritten inside bindData while tags are scanned.
     */
    String defaultsubtagid ="";
    /**
     * Rebuilt by addmaintagviews; onMainTagClick walks it to highlight one button and reset the
     * rest, so it is null until buttons have been built.
     */
    private ArrayList<Button> maintagroundbutonslist;

    /**
     * Builds the view tree, reads the request parameters and starts loading, so the list is empty
     * until the network callback fills it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.activity_buy_pass, container, false);
        Context mContext = getContext();

        userSharedPreferences = new UserSharedPreferences(mContext);

        mainlay = (LinearLayout) rootView.findViewById(R.id.main_lay);
        nocontentlay = (RelativeLayout) rootView.findViewById(R.id.nocontentlay);
        pass_subs = (LinearLayout) rootView.findViewById(R.id.pass_subs);
        // The ids come from the host activity's intent, not from fragment arguments; an absent
        // extra yields null and leaves the field unset.
        Intent intent = getActivity().getIntent();
        if (intent.getStringExtra("matchid") != null && !intent.getStringExtra("matchid").isEmpty()) {
            matchid = intent.getStringExtra("matchid");
        }

        if (intent.getStringExtra("leagueid") != null && !intent.getStringExtra("leagueid").isEmpty()) {
            leagueid = intent.getStringExtra("leagueid");
        }

        if (intent.getStringExtra("tableid") != null && !intent.getStringExtra("tableid").isEmpty()) {
            tableid = intent.getStringExtra("tableid");
        }

        if (intent.getStringExtra("buytype") != null && !intent.getStringExtra("buytype").isEmpty()) {
            buytype = intent.getStringExtra("buytype");
        }

        if (intent.getStringExtra("gametype") != null && !intent.getStringExtra("gametype").isEmpty()) {
            gametype = intent.getStringExtra("gametype");
        }
        if (intent.getStringExtra("passfrom") != null && !intent.getStringExtra("passfrom").isEmpty()) {
            passfrom = intent.getStringExtra("passfrom");
        }

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.buy_pass_recycler);
        infolay1 = (LinearLayout) rootView.findViewById(R.id.infolay1);
        infolay2 = (LinearLayout) rootView.findViewById(R.id.infolay2);
        infolay3 = (LinearLayout) rootView.findViewById(R.id.infolay3);

        infotext1 = (TextView) rootView.findViewById(R.id.infotext1);
        infotext2 = (TextView) rootView.findViewById(R.id.infotext2);
        infotext3 = (TextView) rootView.findViewById(R.id.infotext3);
        buypasses = (Button) rootView.findViewById(R.id.buypasses);

        // Hidden at start; nothing else in this class makes it visible again.
        buypasses.setVisibility(View.GONE);

        passlist = new ArrayList<>();
        // The adapter must exist before getpasses runs, since the callback fills passlist and
        // notifies this adapter.
        dailyAdapter = new PassAdapter(getContext(), passlist,getActivity(),passfrom);

        progressBar = rootView.findViewById(R.id.progressBar);
        matchnotetext = (TextView) rootView.findViewById(R.id.matchnotetext);
        // Tints the spinner's indeterminate drawable with a fixed color using MULTIPLY blending.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), android.graphics.PorterDuff.Mode.MULTIPLY);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dailyAdapter);

        // Runs last, once every view the callback touches has been looked up.
        getpasses();
        return  rootView;
    }

    /**
     * Sends the pass request with the stored credentials and the intent ids; the result arrives on
     * Retrofit's callback and goes to bindData.
     */
    private void getpasses() {

        // The spinner stays visible until either callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        // The base URL is read from preferences under a fixed key, so the endpoint can change
        // without a new build.
        ApiClient service = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        // The stored login token is sent as a Bearer authorization header.
        String barrertoken = "Bearer " + userSharedPreferences.getLogintoken();
        Call<PassMainModal> tourneylistCall = service.getpasses("application/json", barrertoken, userSharedPreferences.getUniqueId(),matchid,leagueid,tableid,gametype,buytype, Constants.appversion);

        // The call is enqueued only when the service returns one; otherwise the spinner stays
        // visible.
        if (tourneylistCall != null) {
            tourneylistCall.enqueue(new Callback<PassMainModal>() {
                @Override
                public void onResponse(Call<PassMainModal> call, Response<PassMainModal> response) {

                    // A non-2xx response shows no message and only hides the spinner, leaving the
                    // layouts as inflated.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            PassMainModal model = response.body();
                            bindData(model);

                        } else {
                            // A successful response with an empty body shows a toast instead of
                            // binding.
                            Toast.makeText(getActivity(), "Something went wrong. Please restart the app and try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Hides the spinner after both the success and the error-status paths.
                    progressBar.setVisibility(View.GONE);
                }


                @Override
                public void onFailure(Call<PassMainModal> call, Throwable t) {
                    // A network or parse failure only hides the spinner; no message is shown and
                    // no layout is switched to the empty state.
                    progressBar.setVisibility(View.GONE);
                }
            });

        }

    }


    /**
     * Binds a response only when its status equals "success" (any case); any other status, or a
     * null model, switches to the empty-state layout.
     */
    private void bindData(PassMainModal model) {

        if (model != null && model.getStatus() != null && model.getStatus().equalsIgnoreCase("success")) {
            // Each of the three banners follows the same rule: a null note or empty text clears
            // and hides it, otherwise infotextstyle styles and shows it.
            if (model.getInfotext1()!=null){
                if (model.getInfotext1().getN() != null && !model.getInfotext1().getN().isEmpty()) {
                    infotextstyle(infotext1, infolay1, model.getInfotext1());
                }else {
                    infotext1.setText("");
                    infolay1.setVisibility(View.GONE);
                }
            }
            else {
                infotext1.setText("");
                infolay1.setVisibility(View.GONE);
            }
            if (model.getInfotext2()!=null){
                if (model.getInfotext2().getN() != null && !model.getInfotext2().getN().isEmpty()) {
                    infotextstyle(infotext2, infolay2, model.getInfotext2());
                }else {
                    infotext2.setText("");
                    infolay2.setVisibility(View.GONE);
                }
            }
            else {
                infotext2.setText("");
                infolay2.setVisibility(View.GONE);
            }

            if (model.getInfotext3()!=null){
                if (model.getInfotext3().getN() != null && !model.getInfotext3().getN().isEmpty()) {
                    infotextstyle(infotext3, infolay3, model.getInfotext3());
                }else {
                    infotext3.setText("");
                    infolay3.setVisibility(View.GONE);
                }
            }
            else {
                infotext3.setText("");
                infolay3.setVisibility(View.GONE);
            }

            // With no passes at all, the empty state is shown and no tag maps are built.
            if (model.getPasses() != null && !model.getPasses().isEmpty()) {
                // All four maps are recreated, so data from an earlier response never mixes with
                // this one.
                passmap = new HashMap<>();
                tagpasses = new HashMap<>();
                tagdetails = new LinkedHashMap<>();
                Subtagdetail = new LinkedHashMap<>();
                List<PassModal> passlist = model.getPasses();
                // Indexes every pass by number so the tags' id lists can be resolved in one lookup
                // each.
                for (PassModal passModal : passlist){
                    passmap.put(passModal.getNum(),passModal);
                }
                // Without tags no buttons are built, but every pass is still listed below.
                if (model.getPasstags() != null && !model.getPasstags().isEmpty() ){
                    for (PassTagModal passTagModal : model.getPasstags()){
                        System.out.println("Buypass Set getName : "+passTagModal.getName());
                        List<PassModal> passids = new ArrayList<>();
                        // Resolves the tag's pass ids through passmap and skips ids with no
                        // matching pass; for example ids ["1","7"] against passes numbered "1" and
                        // "2" give a one-item list holding pass "1".
                        if (passTagModal.getPassids() != null && !passTagModal.getPassids().isEmpty()){
                            for (String Passid : passTagModal.getPassids()){
                                if (passmap.containsKey(Passid)){
                                    passids.add(passmap.get(Passid));
                                }
                            }
                        }
                        // Only a tag that resolved at least one pass gets an entry in tagpasses
                        // and tagdetails, and so a button.
                        if (!passids.isEmpty()){
                            System.out.println("Buypass Set getName add to tagpasses : "+passTagModal.getName());
                            tagpasses.put(passTagModal.getTagid(),passids);
                            tagdetails.put(passTagModal.getTagid(),passTagModal);
                            System.out.println("Tag iD : "+passTagModal.getTagid());
                            System.out.println("Default Tag : "+passTagModal.getDefaulttag());
                            if (passTagModal.getDefaulttag()!=null && !passTagModal.getDefaulttag().equalsIgnoreCase("yes")){
                                defaultsubtagid = passTagModal.getDefaulttag();
                            }
                        }
                        // Sub-tags are resolved the same way and recorded in Subtagdetail when at
                        // least one of their ids matches a pass.
                        if (passTagModal.getPasstags() != null && !passTagModal.getPasstags().isEmpty()){
                            for (PassTagModal sudtagmodal : passTagModal.getPasstags()){
                                List<PassModal> passids1 = new ArrayList<>();
                                if (sudtagmodal.getPassids() != null && !sudtagmodal.getPassids().isEmpty()){
                                    for (String Passid : sudtagmodal.getPassids()){
                                        if (passmap.containsKey(Passid)){
                                            passids1.add(passmap.get(Passid));
                                        }
                                    }
                                }
                                if (!passids1.isEmpty()){
                                    tagpasses.put(sudtagmodal.getTagid(),passids);
                                    Subtagdetail.put(sudtagmodal.getTagid(),sudtagmodal);
                                    System.out.println("Tag iD : "+sudtagmodal.getTagid());
                                    System.out.println("Default Tag : "+sudtagmodal.getDefaulttag());
                                    // A sub-tag marked "yes" (any case) replaces defaultsubtagid
                                    // with its own id; the last such sub-tag scanned wins.
                                    if (sudtagmodal.getDefaulttag()!=null && sudtagmodal.getDefaulttag().equalsIgnoreCase("yes")){
                                        defaultsubtagid = sudtagmodal.getTagid();
                                    }
                                }
                            }
                        }
                    }
                    // Buttons are built only when some top-level tag resolved at least one pass.
                    if (!tagdetails.isEmpty()){
                        addmaintagviews();
                    }
                }


                // The first listing always shows every pass in the response, not only those of the
                // tag whose button starts highlighted.
                setrecyclerview(model.getPasses());

            }else {
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);
            }

            // The note is bound for any successful response, including one with no passes.
            addnote(model.getNote());
        } else {
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the tag button row from tagdetails and gives each button a listener carrying its
     * tag id.
     */
    private void addmaintagviews() {
        try {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Clears the old buttons and list first so a second response does not add a duplicate
            // row.
            pass_subs.removeAllViews();
            maintagroundbutonslist = new ArrayList<>();

            // Iterate over the dictionary
            for (Map.Entry<String, PassTagModal> entry : tagdetails.entrySet()) {
                String key = entry.getKey();
                PassTagModal value = entry.getValue();
                System.out.println("Buypass Set getName dictionary: "+value.getName());

                // Inflate the button layout for each key-value pair
                Button button = (Button) inflater.inflate(R.layout.tourney_round_button_lay, pass_subs, false);
                // Each button shows the tag's name at a text size of 13 sp.
                button.setText(value.getName());
                button.setTextSize(13f);

                // Set layout parameters
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // The height is set in pixels, overriding the WRAP_CONTENT given to the
                // constructor, and a 20-pixel right margin spaces the buttons apart.
                params.height = 80;
                params.setMargins(0, 0, 20, 0);

                button.setLayoutParams(params);

                // A tag whose defaulttag equals "yes" (any case) starts highlighted; every other
                // tag starts grey.
                if (value.getDefaulttag() != null && value.getDefaulttag().equalsIgnoreCase("yes")) {
                    button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.backgroundbtn, null));
                    button.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_rounded_border_1, null));
                    button.setTextColor(getResources().getColor(R.color.white));
                }
                // Stored so onMainTagClick can later reset every other button's look.
                maintagroundbutonslist.add(button);
                // Set click listener for button
                button.setOnClickListener(v -> onMainTagClick(button, key, v));

                pass_subs.addView(button);
            }
        } catch (Exception e) {
            // Any exception is printed and logged; buttons added before it stay in the row.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Styles one info banner from a note's colors, alignment and JSON style, wires its tap and
     * shows it; any exception clears and hides the banner.
     */
    private void infotextstyle(TextView infotextview, LinearLayout infolay, NoteModal notemodal) {

        try {
            if (notemodal != null) {

                if (notemodal.getN() != null && notemodal.getN().length() > 0) {

                    // The two-color background and the text color are applied only when all three
                    // color strings are present; a string Color.parseColor rejects throws and
                    // lands in the catch, hiding the banner.
                    if (notemodal.getSc() != null && notemodal.getSc().length() > 0 && notemodal.getEc() != null && notemodal.getEc().length() > 0 && notemodal.getTc() != null && notemodal.getTc().length() > 0) {
                        GradientDrawable gw = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())});
                        gw.setCornerRadius(0f);
                        infotextview.setBackground(gw);
                        infotextview.setTextColor(Color.parseColor(notemodal.getTc()));
                    }
                    // An alignment other than left, center or right leaves the gravity unchanged.
                    if (notemodal.getA() != null) {
                        if (notemodal.getA().equalsIgnoreCase("left")) {
                            infotextview.setGravity(Gravity.LEFT);
                        } else if (notemodal.getA().equalsIgnoreCase("center")) {
                            infotextview.setGravity(Gravity.CENTER);
                        } else if (notemodal.getA().equalsIgnoreCase("right")) {
                            infotextview.setGravity(Gravity.RIGHT);
                        }
                    }
                    if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                        // The style string must parse as a JSON object; a different JSON shape or
                        // malformed text throws and hides the banner.
                        JsonObject jsonObject = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                        if(jsonObject.get("p") != null &&  jsonObject.get("p").getAsString().length() > 0) {
                            // The padding is a "left,top,right,bottom" list; split with -1 keeps
                            // empty parts, so "20,,20," yields 20, 5, 20, 5 with the defaults
                            // filling the gaps, while fewer than four parts throws and hides the
                            // banner.
                            String[] pad = jsonObject.get("p").getAsString().split(",", -1);
                            int padleft = 15;
                            if (pad[0]!=null && pad[0].length()>0){
                                padleft = Integer.parseInt(pad[0]);
                            }
                            int padtop = 5;
                            if (pad[1]!=null && pad[1].length()>0){
                                padtop = Integer.parseInt(pad[1]);
                            }
                            int padright = 15;
                            if (pad[2]!=null && pad[2].length()>0){
                                padright = Integer.parseInt(pad[2]);
                            }
                            int padbottom = 5;
                            if (pad[3]!=null && pad[3].length()>0){
                                padbottom = Integer.parseInt(pad[3]);
                            }
                            // These padding values are raw pixels, as setPadding takes them.
                            infotextview.setPadding(padleft, padtop, padright, padbottom);
                        }
                        else {
                            infotextview.setPadding(15, 5, 15, 5);
                        }
                        if(jsonObject.get("m") != null &&  jsonObject.get("m").getAsString().length() > 0) {
                            // Margins use the same four-part format, with every missing part
                            // defaulting to 0.
                            String[] mpad = jsonObject.get("m").getAsString().split(",", -1);
                            int padleft = 0;
                            if (mpad[0]!=null && mpad[0].length()>0){
                                padleft = Integer.parseInt(mpad[0]);
                            }
                            int padtop = 0;
                            if (mpad[1]!=null && mpad[1].length()>0){
                                padtop = Integer.parseInt(mpad[1]);
                            }
                            int padright = 0;
                            if (mpad[2]!=null && mpad[2].length()>0){
                                padright = Integer.parseInt(mpad[2]);
                            }
                            int padbottom = 0;
                            if (mpad[3]!=null && mpad[3].length()>0){
                                padbottom = Integer.parseInt(mpad[3]);
                            }
                            // New layout params replace any set before, so an earlier margin does
                            // not carry over.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(padleft, padtop, padright, padbottom);
                            infotextview.setLayoutParams(params);
                        }
                        else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            infotextview.setLayoutParams(params);
                        }


                        // A missing "sl" key means not single-line; only "y" (any case) turns it
                        // on.
                        boolean singleline = jsonObject.get("sl") != null ? jsonObject.get("sl").getAsString().equalsIgnoreCase("y") : false;
                        infotextview.setSingleLine(singleline);

                        // The text size is in sp and defaults to 12; a value that is not a number
                        // throws and hides the banner.
                        float textsize = jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jsonObject.get("ts").getAsString()) : 12;
                        infotextview.setTextSize(textsize);

                        // mq is applied after sl and calls setSingleLine either way, so the final
                        // single-line state follows mq.
                        boolean marque = jsonObject.get("mq") != null ? jsonObject.get("mq").getAsString().equalsIgnoreCase("y") : false;
                        if (marque) {
                            infotextview.setSingleLine(true);
                        } else {
                            infotextview.setSingleLine(false);
                        }
                        // Selecting the view is what lets a marquee ellipsize scroll; it is
                        // cleared again when mq is off.
                        infotextview.setSelected(marque);

                        boolean bold = jsonObject.get("b") != null ? jsonObject.get("b").getAsString().equalsIgnoreCase("y") : false;
                        if (bold) {
                            infotextview.setTypeface(null, Typeface.BOLD);
                        } else {
                            infotextview.setTypeface(null, Typeface.NORMAL);
                        }
                        // Any non-empty "anim" value starts the blink; the value itself is not
                        // checked.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            // Fades opacity from 0.3 to 1 and back forever, starting after 20 ms.
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            infotextview.startAnimation(anim);
                        }
                    }
                    else {
                        // Without a style string the padding, line mode, size, selection and
                        // weight go back to their defaults; margins and gravity keep whatever they
                        // had.
                        infotextview.setPadding(15, 5, 15, 5);
                        infotextview.setSingleLine(false);
                        infotextview.setTextSize(12);
                        infotextview.setSelected(false);
                        infotextview.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the banner tappable; the ids fall back to empty
                    // strings, which onclickHorizontal treats as not set.
                    if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                        infotextview.setClickable(true);
                        String match_id = notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0 ? notemodal.getMatch_id() : "";
                        String contestid = notemodal.getContestid() != null && notemodal.getContestid().length() > 0 ? notemodal.getContestid() : "";
                        // The lambda captures this note and its ids, so a later bind attaches a
                        // new listener with the new values.
                        infotextview.setOnClickListener(v -> onInfoTextClick(notemodal, match_id, contestid, v));
                    } else {
                        infotextview.setClickable(false);
                    }

                    // The text is set last, so a style error above leaves the banner hidden rather
                    // than half-styled and visible.
                    infotextview.setText(notemodal.getN());
                    infolay.setVisibility(View.VISIBLE);
                } else {
                    infotextview.setText("");
                    infolay.setVisibility(View.GONE);
                }
            }
            else {
                infotextview.setText("");
                infolay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            infotextview.setText("");
            infolay.setVisibility(View.GONE);
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Routes a tap on the note to the shared navigation by the note's img_type.
     */
    private void onNoteClick(NoteModal modal, String match_id, String contestid, View view) {

        String imgtype = modal.getImg_type();
        onclickHorizontal(imgtype,match_id,contestid);
    }
    /**
     * Routes a tap on an info banner to the same navigation used for the note.
     */
    private void onInfoTextClick(NoteModal modal, String match_id, String contestid, View view) {
        String imgtype = modal.getImg_type();
        onclickHorizontal(imgtype,match_id,contestid);
    }

    /**
     * Opens the screen named by imgtype, compared case-insensitively; each value matches at most
     * one branch and an unknown value does nothing.
     */
    private void onclickHorizontal(String imgtype, String match_id, String contestid) {
        if (imgtype !=null){
            // Plain screens open with no extras.
            if (imgtype.equalsIgnoreCase("partner")){
                Intent in = new Intent(getContext(), PartnerWithUs.class);
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("freeentry")){
                Intent in = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("buypass")){
                Intent in = new Intent(getContext(), BuyPassActivity .class);
                startActivity(in);
            }
            // The fantasy branches store the sport before opening MainActivity on its "fantasy"
            // tab, so that tab opens for the sport just set.
            if (imgtype.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex","fantasy");
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex","fantasy");
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex","fantasy");
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("rummy")){
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex","rummytab");
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("refer")){
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex","refer");
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("missions")){
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex","missions");
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            // Contest branches open only when match_id is non-empty and not the "notset" marker;
            // the single-contest branches also need such a contestid.
            if (imgtype.equalsIgnoreCase("cricketcontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent in = new Intent(getContext(), UpcomingLeagueActivity.class);
                    in.putExtra("matchid",match_id);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("footballcontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent in = new Intent(getContext(), UpcomingLeagueActivity.class);
                    in.putExtra("matchid",match_id);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddicontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent in = new Intent(getContext(), UpcomingLeagueActivity.class);
                    in.putExtra("matchid",match_id);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("cricketsinglecontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && contestid !=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent in = new Intent(getContext(), CashSingleLeagueActivity.class);
                    in.putExtra("matchid",match_id);
                    in.putExtra("leagueid",contestid);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("footballsinglecontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && contestid !=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent in = new Intent(getContext(), CashSingleLeagueActivity.class);
                    in.putExtra("matchid",match_id);
                    in.putExtra("leagueid",contestid);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddisinglecontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && contestid !=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent in = new Intent(getContext(), CashSingleLeagueActivity.class);
                    in.putExtra("matchid",match_id);
                    in.putExtra("leagueid",contestid);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            // For games, match_id is passed on as the game id.
            if (imgtype.equalsIgnoreCase("gamecontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    Intent in = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    in.putExtra("gameid",match_id);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("gamesinglecontest")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && contestid !=null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")){
                    Intent in = new Intent(getContext(), SingleLeagueActivity.class);
                    in.putExtra("gameid",match_id);
                    in.putExtra("contestid",contestid);
                    in.putExtra("backbutton","set");
                    startActivity(in);
                }
            }
            if (imgtype.equalsIgnoreCase("mainactivity")){
                Intent in = new Intent(getContext(), MainActivity.class);
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("wallet")){
                Intent in = new Intent(getContext(), WalletActivity.class);
                in.putExtra("backbutton","set");
                startActivity(in);
            }

            // For deposit, match_id is parsed as an amount; a value that is not a number is
            // dropped and the screen opens without one.
            if (imgtype.equalsIgnoreCase("deposit")){
                Intent in = new Intent(getContext(), AddCashWalletActivity.class);
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    try {
                        in.putExtra("amounttoaddd",Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("verifyaccount")){
                Intent in = new Intent(getContext(), VerificationActivity.class);
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            if (imgtype.equalsIgnoreCase("offers")){
                Intent in = new Intent(getContext(), CouponsActivity.class);
                in.putExtra("backbutton","set");
                startActivity(in);
            }
            // InApp needs both a URL in match_id and a page name in contestid.
            if (imgtype.equalsIgnoreCase("InApp")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    if (contestid!=null && contestid .length()>0 && !contestid .equalsIgnoreCase("notset")){
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("weburl",match_id);
                        intent.putExtra("pagename",contestid);
                        intent.putExtra("maintabindex","InApp");
                        // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity
                        // becomes its root and back does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }
            // Web needs only a URL, carried in match_id, and clears the task the same way.
            if (imgtype.equalsIgnoreCase("Web")){
                if (match_id !=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("weburl",match_id);
                    intent.putExtra("maintabindex","Web");

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Shows the given passes in the shared list, or the empty state when there are none; the
     * parameter shadows the tagpasses field.
     */
    private void setrecyclerview(List<PassModal> tagpasses) {
        System.out.println("Buy Pass Inside setrecyclerview Key found  : "+tagpasses.size());
        if (!tagpasses.isEmpty()) {
            // Copies into the list the adapter holds, then notifies it, so the adapter keeps its
            // reference.
            passlist.clear();
            passlist.addAll(tagpasses);
            dailyAdapter.notifyDataSetChanged();
            mainlay.setVisibility(View.VISIBLE);
            nocontentlay.setVisibility(View.GONE);
        }
        else {
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
        }
        // Runs on every path, matching the showBusyScreen call in onMainTagClick; the first load
        // also reaches it without that call.
        ProgressDialogHandler.hideBusyScreen();

    }


    /**
     * Highlights the tapped tag button, greys all others and reloads the list with that tag's
     * passes.
     */
    private  void onMainTagClick(Button button,String tagId,View v) {
        // Highlight the clicked button and reset all others
        for (Button otherButton : maintagroundbutonslist) {
            if (otherButton == button) {
                button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.backgroundbtn, null));
                button.setTextColor(getResources().getColor(R.color.colorWhite));
                // The list is reloaded only when the tag id is mapped; an unmapped id still moves
                // the highlight but keeps the old list.
                if (tagpasses != null && tagpasses.containsKey(tagId)) {
                    System.out.println("Buy Pass Key found  : "+tagId);
                    List<PassModal> tagpass =  tagpasses.get(tagId);
                    if (tagpass!=null){
                        // The busy screen shown here is hidden at the end of setrecyclerview.
                        ProgressDialogHandler.showBusyScreen(getContext());
                        System.out.println("Buypass Set Recyclerview6 : ");
                        setrecyclerview(tagpass);
                    }
                }
                else {
                    System.out.println("Buy Pass Key not found  : "+tagId);
                }
            } else {
                otherButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_rounded_border_1, null));
                otherButton.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Styles and shows the note under the same rules as infotextstyle, but toggles the text view
     * itself and wires taps to onNoteClick.
     */
    public void addnote(NoteModal notemodal) {

        try {
            if (notemodal != null) {

                if (notemodal.getN() != null && notemodal.getN().length() > 0) {


                    // The two-color background and text color apply only when all three color
                    // strings are present.
                    if (notemodal.getSc() != null && notemodal.getSc().length() > 0 && notemodal.getEc() != null && notemodal.getEc().length() > 0 && notemodal.getTc() != null && notemodal.getTc().length() > 0) {
                        GradientDrawable gw = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())});
                        gw.setCornerRadius(0f);
                        matchnotetext.setBackground(gw);
                        matchnotetext.setTextColor(Color.parseColor(notemodal.getTc()));
                    }

                    // An unmatched alignment leaves the gravity as it was.
                    if (notemodal.getA() != null) {
                        if (notemodal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (notemodal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (notemodal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                        // The style string must parse as a JSON object; anything else throws into
                        // the catch below.
                        JsonObject jsonObject = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                        if(jsonObject.get("p") != null &&  jsonObject.get("p").getAsString().length() > 0) {
                            // Same four-part padding as the banners: "10,,10," gives 10, 5, 10, 5,
                            // and fewer than four parts throws.
                            String[] pad = jsonObject.get("p").getAsString().split(",", -1);
                            int padleft = 15;
                            if (pad[0]!=null && pad[0].length()>0){
                                padleft = Integer.parseInt(pad[0]);
                            }
                            int padtop = 5;
                            if (pad[1]!=null && pad[1].length()>0){
                                padtop = Integer.parseInt(pad[1]);
                            }
                            int padright = 15;
                            if (pad[2]!=null && pad[2].length()>0){
                                padright = Integer.parseInt(pad[2]);
                            }
                            int padbottom = 5;
                            if (pad[3]!=null && pad[3].length()>0){
                                padbottom = Integer.parseInt(pad[3]);
                            }
                            matchnotetext.setPadding(padleft, padtop, padright, padbottom);
                        }
                        else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        if(jsonObject.get("m") != null &&  jsonObject.get("m").getAsString().length() > 0) {
                            // Margins in the same format default each missing part to 0.
                            String[] mpad = jsonObject.get("m").getAsString().split(",", -1);
                            int padleft = 0;
                            if (mpad[0]!=null && mpad[0].length()>0){
                                padleft = Integer.parseInt(mpad[0]);
                            }
                            int padtop = 0;
                            if (mpad[1]!=null && mpad[1].length()>0){
                                padtop = Integer.parseInt(mpad[1]);
                            }
                            int padright = 0;
                            if (mpad[2]!=null && mpad[2].length()>0){
                                padright = Integer.parseInt(mpad[2]);
                            }
                            int padbottom = 0;
                            if (mpad[3]!=null && mpad[3].length()>0){
                                padbottom = Integer.parseInt(mpad[3]);
                            }
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(padleft, padtop, padright, padbottom);
                            matchnotetext.setLayoutParams(params);
                        }
                        else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }


                        // As in the banners, the mq step below sets the line mode again, so the
                        // final single-line state follows mq.
                        boolean singleline = jsonObject.get("sl") != null ? jsonObject.get("sl").getAsString().equalsIgnoreCase("y") : false;
                        matchnotetext.setSingleLine(singleline);

                        // Text size in sp, 12 when the key is missing or empty.
                        float textsize = jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jsonObject.get("ts").getAsString()) : 12;
                        matchnotetext.setTextSize(textsize);

                        boolean marque = jsonObject.get("mq") != null ? jsonObject.get("mq").getAsString().equalsIgnoreCase("y") : false;
                        if (marque) {
                            matchnotetext.setSingleLine(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                        }
                        matchnotetext.setSelected(marque);

                        boolean bold = jsonObject.get("b") != null ? jsonObject.get("b").getAsString().equalsIgnoreCase("y") : false;
                        if (bold) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // Any non-empty "anim" value starts an endless fade between 0.3 and 1
                        // opacity.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    }
                    else {
                        // Without style the text returns to its default padding, size and weight.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // Tappable only when img_type is set; missing ids become empty strings, which
                    // the navigation treats as not set.
                    if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String match_id = notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0 ? notemodal.getMatch_id() : "";
                        String contestid = notemodal.getContestid() != null && notemodal.getContestid().length() > 0 ? notemodal.getContestid() : "";
                        matchnotetext.setOnClickListener(v -> onNoteClick(notemodal, match_id, contestid, v));
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // The text is set and shown only after styling succeeds.
                    matchnotetext.setText(notemodal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }
            else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Unlike infotextstyle, the catch only logs, so the note keeps whatever text and
            // visibility it had before the exception.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /** A pass-tag button's tap, as MultiActionClickListener calls it. */
    public static void onButtonActionClick(BuyPassFragment f, android.widget.Button button, String key, android.view.View v) {
        // Delegates to the private handler; the fragment's buttons must already be built, since
        // the handler loops over maintagroundbutonslist.
        f.onMainTagClick(button, key, v);
    }
}
