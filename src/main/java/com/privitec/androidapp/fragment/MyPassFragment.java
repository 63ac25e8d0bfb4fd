/*
 * Shows the signed-in user's passes in a list, plus up to three info banners and one note, all
 * driven by a single server response. onCreateView binds the views, wires the list to its adapter
 * and then calls getpasses. getpasses sends an authenticated request and, on a successful reply,
 * hands the body to bindData through the static bindPassData. bindData fills the shared pass list
 * and switches between the list and an empty-state layout. It styles each banner through
 * infotextstyle and styles the note inline, reading the same style keys for both. Banners and the
 * note can carry a category, match id and contest id; tapping one calls onclickHorizontal, which
 * maps the category to a screen and starts it.
 */
package com.privitec.androidapp.fragment;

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
import com.privitec.androidapp.adapter.MyPassAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PassMainModal;
import com.privitec.androidapp.modal.PassModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description - Fragment for showing the user's passes.
 */
public class MyPassFragment extends Fragment {
    /**
     * Container shown when the response holds at least one pass; bindData always sets it and
     * nocontentlay to opposite visibilities.
     */
    private LinearLayout mainlay;
    /**
     * Empty-state layout, shown when the pass list is empty or the response status is not success.
     */
    private RelativeLayout nocontentlay;
    /**
     * List of passes; it gets its layout manager and dailyAdapter in onCreateView.
     */
    private RecyclerView buy_pass_recycler;
    /**
     * Rows holding the three banners; each row is hidden when its banner has no text, and the
     * whole row is hidden rather than just the text.
     */
    private LinearLayout infolay1,infolay2,infolay3;
    /**
     * Banner text views styled by infotextstyle, each paired by number with infolay1, infolay2 and
     * infolay3.
     */
    private TextView infotext1,infotext2,infotext3;

    /**
     * @description - Buy passes button
     */
    Button buypasses;

    /**
     * Backing list handed to dailyAdapter as the same instance; bindData only appends to it.
     */
    private ArrayList<PassModal> passlist;
    private MyPassAdapter dailyAdapter;

    /**
     * get the UserSharedPreferences
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Rebuilt on every getpasses call rather than kept from onCreateView.
     */
    private ApiClient apiClient;

    /**
     * Note text view, styled inside bindData; unlike the banners, it hides the text view itself
     * because it has no container row.
     */
    TextView matchnotetext;
    /**
     * Spinner that stays visible while the pass request is in flight.
     */
    ProgressBar progressBar;

    /***
     * @description -
     *  Fetches the user's passes
     */
    private void getpasses() {
        // Shown before the request is built; both callback paths hide it again once the call ends.
        progressBar.setVisibility(View.VISIBLE);
        // The base URL is read from UserSharedPreferences under the "lambdmasteraurl" key on every
        // fetch, so a URL stored there since the last call applies to the next one.
        apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        // Sends a JSON content type, the login token as a Bearer authorization, the user's unique
        // id and Constants.appversion; the argument order must match the getmypasses parameters.
        Call<PassMainModal> call = apiClient.getmypasses("application/json","Bearer " + userSharedPreferences.getLogintoken()
        ,userSharedPreferences.getUniqueId(),Constants.appversion);
        // The request is enqueued only when the service produced a call object.
        if(call != null) {

            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // callbacks on the main thread, which is why the callbacks can change views directly.
            call.enqueue(new Callback<PassMainModal>() {
                @Override
                public void onResponse(Call<PassMainModal> call, Response<PassMainModal> resp) {

                    // A non-2xx status or an empty body skips binding, so the screen keeps the
                    // layout state it had from onCreateView and only the spinner changes.
                    if(resp.isSuccessful() && resp.body() != null) {

                        // Goes through the static helper, which calls the private bindData on this
                        // fragment instance.
                        bindPassData(MyPassFragment.this, resp.body());

                    }
                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<PassMainModal> call, Throwable t) {
                    // A network or conversion failure binds nothing and shows no message; only the
                    // spinner is hidden.
                    progressBar.setVisibility(View.GONE);

                }
            });

        }
    }


    /***
     * Binds the passes response to the views
     * @param data
     * the passes response
     */
    private void bindData(PassMainModal data){
        // Only a status of "success", in any letter case, counts as a reply to bind. A null body
        // or any other status falls to the else branch, which shows the empty-state layout and
        // leaves the banners and note untouched.
        if(data != null && data.getStatus() != null && data.getStatus().equalsIgnoreCase("success")) {
            // A non-empty pass list is appended to passlist, the very list dailyAdapter holds, so
            // notifyDataSetChanged redraws the rows from it. onCreateView makes a new passlist
            // before each fetch, so appending does not repeat rows from an earlier view.
            if(data.getPasses().size() > 0) {
                passlist.addAll(data.getPasses());
                dailyAdapter.notifyDataSetChanged();
                mainlay.setVisibility(View.VISIBLE);
                nocontentlay.setVisibility(View.GONE);
            }else{
                // An empty pass list still lets the banners and note below be processed; only the
                // list area is swapped for the empty state.
                mainlay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);
            }

            // A banner is handed to infotextstyle only when its text n is non-empty, and
            // infotextstyle then decides colours, style, clicks and visibility. Otherwise its text
            // is cleared and its whole row is hidden.
            if (data.getInfotext1() != null && data.getInfotext1().getN() != null
                    && data.getInfotext1().getN().length() > 0) {
                infotextstyle(infotext1, infolay1, data.getInfotext1());
            } else {
                infotext1.setText("");
                infolay1.setVisibility(View.GONE);
            }

            // Same rule for the second banner and its row.
            if (data.getInfotext2() != null && data.getInfotext2().getN() != null
                    && data.getInfotext2().getN().length() > 0) {
                infotextstyle(infotext2, infolay2, data.getInfotext2());
            } else {
                infotext2.setText("");
                infolay2.setVisibility(View.GONE);
            }

            // Same rule for the third banner and its row.
            if (data.getInfotext3() != null && data.getInfotext3().getN() != null
                    && data.getInfotext3().getN().length() > 0) {
                infotextstyle(infotext3, infolay3, data.getInfotext3());
            } else {
                infotext3.setText("");
                infolay3.setVisibility(View.GONE);
            }

            // The note repeats infotextstyle's rules on matchnotetext. Any exception in this block
            // is only logged and does not hide the note, so the view keeps whatever styling was
            // applied before the failure.
            try {
                if (data.getNote() != null) {
                    NoteModal note = data.getNote();

                    if (note.getN() != null && note.getN().length() > 0) {
                        // The gradient and text colour are applied only when all three colour
                        // strings sc, ec and tc are present; if any one is missing, the view keeps
                        // its layout colours. Color.parseColor accepts forms such as "#RRGGBB" or
                        // "#AARRGGBB" and throws IllegalArgumentException for anything else, which
                        // the catch at the end receives.
                        if(note.getSc() != null && note.getSc().length() > 0 &&
                                note.getEc() != null && note.getEc().length() > 0 &&
                                note.getTc() != null && note.getTc().length() > 0){
                            //starting color value
                            int a = Color.parseColor(note.getSc());
                            //ending color value
                            int b = Color.parseColor(note.getEc());

                            // LEFT_RIGHT runs the gradient from the sc colour at the left edge to
                            // the ec colour at the right; for example, "#FF0000" to "#0000FF"
                            // fades red into blue across the note.
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{a, b});

                            gradientDrawable.setCornerRadius(0f); //this will be applied to all corners

                            matchnotetext.setBackground(gradientDrawable);
                            matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                        }

                        // The alignment value a is matched in any case against left, center and
                        // right; any other value, or none, keeps the gravity already set.
                        if(note.getA() != null){
                            if(note.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if(note.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            }else if(note.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }

                        // style is a JSON object string whose keys p, m, sl, ts, mq, b and anim
                        // tune the view. It must parse to an object, or getAsJsonObject throws and
                        // the catch runs. Without a style string, the else branch resets padding,
                        // line mode, size, selection and weight to defaults.
                        if(note.getStyle() != null && note.getStyle().length() > 0){
                            JsonElement jelement = JsonParser.parseString(note.getStyle());
                            JsonObject jobject = jelement.getAsJsonObject();

                            //padding
                            if(jobject.get("p") != null && jobject.get("p").getAsString().length() > 0){
                                // Empty parts keep their defaults, as in "10,5,,".
                                String[] temp  = jobject.get("p").getAsString().split(",", -1);

                                // Padding is read as left, top, right and bottom in pixels, with
                                // defaults of 15, 5, 15 and 5. Splitting with limit -1 keeps
                                // trailing empty parts, so "10,5,," yields four entries and ends
                                // as 10, 5, 15, 5. A plain split would drop the trailing blanks
                                // and leave only two entries.
                                int a = 15;
                                if(temp[0] != null && temp[0].length() > 0){
                                    a = Integer.parseInt(temp[0]);
                                }

                                int b = 5;
                                if(temp[1] != null && temp[1].length() > 0){
                                    b = Integer.parseInt(temp[1]);
                                }
                                int c = 15;
                                if(temp[2] != null && temp[2].length() > 0){
                                    c = Integer.parseInt(temp[2]);
                                }

                                int d = 5;
                                if(temp[3] != null && temp[3].length() > 0){
                                    d = Integer.parseInt(temp[3]);
                                }

                                matchnotetext.setPadding(a,b,c,d);
                            }else{
                                // An absent or blank p gives the same 15, 5, 15, 5 pixels as the
                                // no-style path.
                                matchnotetext.setPadding(15,5,15,5);
                            }
                            //end

                            //margin
                            if(jobject.get("m") != null && jobject.get("m").getAsString().length() > 0){
                                // Margins use the same four-part format and -1 split as padding,
                                // but each side defaults to 0; for example, ",8,,8" gives 0, 8, 0,
                                // 8.
                                String[] temp  = jobject.get("m").getAsString().split(",", -1);

                                int a = 0;
                                if(temp[0] != null && temp[0].length() > 0){
                                    a = Integer.parseInt(temp[0]);
                                }

                                int b = 0;
                                if(temp[1] != null && temp[1].length() > 0){
                                    b = Integer.parseInt(temp[1]);
                                }
                                int c = 0;
                                if(temp[2] != null && temp[2].length() > 0){
                                    c = Integer.parseInt(temp[2]);
                                }

                                int d = 0;
                                if(temp[3] != null && temp[3].length() > 0){
                                    d = Integer.parseInt(temp[3]);
                                }

                                // New LinearLayout params replace the view's existing ones and
                                // force full width with wrapped height; a LinearLayout parent is
                                // what reads these margins.
                                LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                marginParams.setMargins(a,b,c,d);

                                matchnotetext.setLayoutParams(marginParams);
                            }else{
                                // Without m, the margins are reset to 0 on this bind instead of
                                // keeping earlier values.
                                LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                marginParams.setMargins(0,0,0,0);

                                matchnotetext.setLayoutParams(marginParams);
                            }
                            //end

                            //single line allign
                            matchnotetext.setSingleLine(jobject.get("sl") != null && jobject.get("sl").getAsString().equalsIgnoreCase("y"));
                            //end

                            //text size
                            matchnotetext.setTextSize(jobject.get("ts") != null && jobject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jobject.get("ts").getAsString()) : 12);
                            //end

                            //is marquis or normal
                            if(jobject.get("mq")!= null && jobject.get("mq").getAsString().equalsIgnoreCase("y")){
                                // An mq of "y" forces a single line and selects the view; a
                                // TextView runs its marquee scroll only while it is selected and
                                // its ellipsize mode is marquee.
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }
                            //end

                            //bold
                            if(jobject.get("b")!= null && jobject.get("b").getAsString().equalsIgnoreCase("y")){
                                // Passing a null typeface with BOLD lets Android use its default
                                // family in bold.
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else{
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }
                            //end

                            //animation
                            if(jobject.get("anim") != null && jobject.get("anim").getAsString().length() > 0){
                                // Any non-empty anim value starts the same pulse: alpha rises from
                                // 0.3 to 1.0 over 3000 ms and then reverses, repeating forever
                                // after a 20 ms start offset. One fade up and back down therefore
                                // takes 6 seconds.
                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000);
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }
                        }else{
                            // No-style defaults are 15, 5, 15, 5 pixels of padding, multi-line
                            // text, 12 sp, not selected and normal weight; margins and gravity are
                            // not reset here.
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // A non-empty img_type makes the note tappable. The ids are captured now,
                        // and a null or empty id becomes "" so that onclickHorizontal's length
                        // checks reject it.
                        if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                            matchnotetext.setClickable(true);

                            String matchid = "";
                            if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                                matchid = note.getMatch_id();
                            }

                            String contestid = "";
                            if (note.getContestid() != null && note.getContestid().length() > 0) {
                                contestid = note.getContestid();
                            }

                            // The anonymous listener can only capture effectively final locals,
                            // hence these copies of the reassigned matchid and contestid.
                            String finalMatchid = matchid;
                            String finalContestid = contestid;
                            NoteModal finalNote = note;
                            matchnotetext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onclickHorizontal(finalNote.getImg_type(), finalMatchid, finalContestid);
                                }
                            });
                        } else {
                            matchnotetext.setClickable(false);
                        }

                        // Text and visibility are set last, after styling, so an exception thrown
                        // above, such as from a bad colour string, skips them.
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
                // The error is printed and passed to Constants.logfirebaseerror.
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

        }else{
            // A non-success status only swaps the list for the empty state.
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one banner's NoteModal to its TextView and shows or hides the banner's row. It
     * follows the same colour, alignment, style-key and tap rules as the note block in bindData.
     * It differs in two ways: visibility is set on infolay rather than on the text, and any
     * exception clears the text and hides the row.
     */
    private void infotextstyle(TextView infotext, LinearLayout infolay, NoteModal note) {
        try {
            if (note != null) {
                if (note.getN() != null && note.getN().length() > 0) {
                    if(note.getSc() != null && note.getSc().length() > 0 &&
                            note.getEc() != null && note.getEc().length() > 0 &&
                            note.getTc() != null && note.getTc().length() > 0){
                        //starting color value
                        int a = Color.parseColor(note.getSc());
                        //ending color value
                        int b = Color.parseColor(note.getEc());

                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{a, b});

                        gradientDrawable.setCornerRadius(0f); //this will be applied to all corners

                        infotext.setBackground(gradientDrawable);
                        infotext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    if(note.getA() != null){
                        if(note.getA().equalsIgnoreCase("left")){
                            infotext.setGravity(Gravity.LEFT);
                        }else if(note.getA().equalsIgnoreCase("center")){
                            infotext.setGravity(Gravity.CENTER);
                        }else if(note.getA().equalsIgnoreCase("right")){
                            infotext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if(note.getStyle() != null && note.getStyle().length() > 0){
                        JsonElement jelement = JsonParser.parseString(note.getStyle());
                        JsonObject jobject = jelement.getAsJsonObject();

                        //padding
                        if(jobject.get("p") != null && jobject.get("p").getAsString().length() > 0){
                            // Four comma-separated pixel values, with the same defaults and -1
                            // split as the note's padding.
                            String[] temp  = jobject.get("p").getAsString().split(",", -1);

                            int a = 15;
                            if(temp[0] != null && temp[0].length() > 0){
                                a = Integer.parseInt(temp[0]);
                            }

                            int b = 5;
                            if(temp[1] != null && temp[1].length() > 0){
                                b = Integer.parseInt(temp[1]);
                            }
                            int c = 15;
                            if(temp[2] != null && temp[2].length() > 0){
                                c = Integer.parseInt(temp[2]);
                            }

                            int d = 5;
                            if(temp[3] != null && temp[3].length() > 0){
                                d = Integer.parseInt(temp[3]);
                            }

                            infotext.setPadding(a,b,c,d);
                        }else{
                            infotext.setPadding(15,5,15,5);
                        }
                        //end

                        //margin
                        if(jobject.get("m") != null && jobject.get("m").getAsString().length() > 0){
                            // Four comma-separated margin values that default to 0 per side, as
                            // for the note.
                            String[] temp  = jobject.get("m").getAsString().split(",", -1);

                            int a = 0;
                            if(temp[0] != null && temp[0].length() > 0){
                                a = Integer.parseInt(temp[0]);
                            }

                            int b = 0;
                            if(temp[1] != null && temp[1].length() > 0){
                                b = Integer.parseInt(temp[1]);
                            }
                            int c = 0;
                            if(temp[2] != null && temp[2].length() > 0){
                                c = Integer.parseInt(temp[2]);
                            }

                            int d = 0;
                            if(temp[3] != null && temp[3].length() > 0){
                                d = Integer.parseInt(temp[3]);
                            }

                            LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            marginParams.setMargins(a,b,c,d);

                            infotext.setLayoutParams(marginParams);
                        }else{
                            LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            marginParams.setMargins(0,0,0,0);

                            infotext.setLayoutParams(marginParams);
                        }
                        //end

                        //single line allign
                        infotext.setSingleLine(jobject.get("sl") != null && jobject.get("sl").getAsString().equalsIgnoreCase("y"));
                        //end

                        //text size
                        infotext.setTextSize(jobject.get("ts") != null && jobject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jobject.get("ts").getAsString()) : 12);
                        //end

                        //is marquis or normal
                        if(jobject.get("mq")!= null && jobject.get("mq").getAsString().equalsIgnoreCase("y")){
                            infotext.setSingleLine(true);
                            infotext.setSelected(true);
                        }else{
                            infotext.setSingleLine(false);
                            infotext.setSelected(false);
                        }
                        //end

                        //bold
                        if(jobject.get("b")!= null && jobject.get("b").getAsString().equalsIgnoreCase("y")){
                            infotext.setTypeface(null, Typeface.BOLD);
                        }else{
                            infotext.setTypeface(null, Typeface.NORMAL);
                        }
                        //end

                        //animation
                        if(jobject.get("anim") != null && jobject.get("anim").getAsString().length() > 0){
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            infotext.startAnimation(anim);
                        }
                    }else{
                        infotext.setPadding(15,5,15,5);
                        infotext.setSingleLine(false);
                        infotext.setTextSize(12);
                        infotext.setSelected(false);
                        infotext.setTypeface(null, Typeface.NORMAL);
                    }

                    // Tapping routes through onclickHorizontal. Ids that are null or empty are
                    // replaced with "" before capture so that target screens needing them are
                    // skipped.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                        infotext.setClickable(true);

                        String matchid = "";
                        if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                            matchid = note.getMatch_id();
                        }

                        String contestid = "";
                        if (note.getContestid() != null && note.getContestid().length() > 0) {
                            contestid = note.getContestid();
                        }

                        String finalMatchid = matchid;
                        String finalContestid = contestid;
                        infotext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The listener reads note directly, which compiles because the
                                // parameter is never reassigned in this method.
                                onclickHorizontal(note.getImg_type(), finalMatchid, finalContestid);
                            }
                        });
                    } else {
                        infotext.setClickable(false);
                    }

                    infotext.setText(note.getN());
                    infolay.setVisibility(View.VISIBLE);
                } else {
                    infotext.setText("");
                    infolay.setVisibility(View.GONE);
                }
            } else {
                infotext.setText("");
                infolay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure in any style value, for example ts of "big" or p of "a,5,15,5", hides the
            // whole banner instead of leaving it half styled.
            infotext.setText("");
            infolay.setVisibility(View.GONE);
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    /**
     * Static entry point that forwards to handleBindDataClick on the given fragment.
     */
    public static void onBindDataClick(MyPassFragment myPassFragment, NoteModal note, String finalMatchid, String finalContestid, View view) {
        myPassFragment.handleBindDataClick(note, finalMatchid, finalContestid, view);
    }

    /**
     * Static entry point that forwards to handleInfoTextClick on the given fragment.
     */
    public static void onInfoTextClick(MyPassFragment myPassFragment, NoteModal note, String finalMatchid, String finalContestid, View view) {
        myPassFragment.handleInfoTextClick(note, finalMatchid, finalContestid, view);
    }

    /**
     * Static entry point used by the getpasses callback to reach the private bindData of a given
     * fragment.
     */
    public static void bindPassData(MyPassFragment myPassFragment, PassMainModal body) {
        myPassFragment.bindData(body);
    }


    /**
     * Opens the screen for the note's img_type with the given ids; the view argument is not read.
     */
    private void handleBindDataClick(NoteModal note, String finalMatchid, String finalContestid, View view) {
        onclickHorizontal(note.getImg_type(), finalMatchid, finalContestid);
    }

    /**
     * Same routing as handleBindDataClick, for a banner's note; the view argument is not read.
     */
    private void handleInfoTextClick(NoteModal note, String finalMatchid, String finalContestid, View view) {
        onclickHorizontal(note.getImg_type(), finalMatchid, finalContestid);
    }

    /***
     * Opens the screen that matches the clicked note's category
     * @param category
     * the target screen type
     * @param matchid
     * match, game id or url, depending on the category
     * @param contestid
     * contest id or page name, depending on the category
     */
    private void onclickHorizontal(String category, String matchid, String contestid) {
        // A null category does nothing. Every category is tested in its own if, ignoring case, and
        // since the names are distinct at most one branch matches. An id equal to "notset" in any
        // case is treated the same as a missing one.
        if (category != null) {
            if (category.equalsIgnoreCase("partner")) {
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if (category.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if (category.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            if (category.equalsIgnoreCase("cricketfantasy")) {
                // Each fantasy category stores its sport in preferences first, then opens
                // MainActivity with maintabindex "fantasy" and backbutton "set".
                userSharedPreferences.setFavsport("CRICKET");
                Intent main = new Intent(getContext(),MainActivity.class);
                main.putExtra("maintabindex","fantasy");
                main.putExtra("backbutton","set");
                startActivity(main);
            }
            if (category.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent main = new Intent(getContext(),MainActivity.class);
                main.putExtra("maintabindex","fantasy");
                main.putExtra("backbutton","set");
                startActivity(main);
            }
            if (category.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent main = new Intent(getContext(),MainActivity.class);
                main.putExtra("maintabindex","fantasy");
                main.putExtra("backbutton","set");
                startActivity(main);
            }
            // rummy, refer and missions open MainActivity on the tab named by maintabindex without
            // changing the stored sport.
            if (category.equalsIgnoreCase("rummy")) {
                Intent main = new Intent(getContext(),MainActivity.class);
                main.putExtra("maintabindex","rummytab");
                main.putExtra("backbutton","set");
                startActivity(main);
            }
            if (category.equalsIgnoreCase("refer")) {
                Intent main = new Intent(getContext(),MainActivity.class);
                main.putExtra("maintabindex","refer");
                main.putExtra("backbutton","set");
                startActivity(main);
            }
            if (category.equalsIgnoreCase("missions")) {
                Intent main = new Intent(getContext(),MainActivity.class);
                main.putExtra("maintabindex","missions");
                main.putExtra("backbutton","set");
                startActivity(main);
            }
            // A match's contest list needs a real match id; an empty or "notset" id makes the tap
            // do nothing.
            if (category.equalsIgnoreCase("cricketcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("footballcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("kabaddicontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // A single contest needs both ids; the contest id is sent under the "leagueid" extra.
            if (category.equalsIgnoreCase("cricketsinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("leagueid", contestid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("footballsinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("leagueid", contestid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("kabaddisinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("leagueid", contestid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // For games, matchid carries the game id under "gameid", and the single-game variant
            // also sends contestid to SingleLeagueActivity.
            if (category.equalsIgnoreCase("gamecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                Intent i = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                i.putExtra("gameid", matchid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("gamesinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent i = new Intent(getContext(), SingleLeagueActivity.class);
                i.putExtra("gameid", matchid);
                i.putExtra("contestid", contestid);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("mainactivity")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("wallet")) {
                Intent i = new Intent(getContext(), WalletActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // Here matchid is an optional amount: "250" is sent as 250.0 under "amounttoaddd". A
            // non-numeric value is dropped by the catch and the wallet screen opens with no
            // amount. Unlike most branches, no backbutton extra is added.
            if (category.equalsIgnoreCase("deposit")) {
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        i.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i);
            }
            if (category.equalsIgnoreCase("verifyaccount")) {
                Intent i = new Intent(getContext(), VerificationActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("offers")) {
                Intent i = new Intent(getContext(), CouponsActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (category.equalsIgnoreCase("InApp")) {
                // InApp needs both a URL in matchid and a page name in contestid; if either is
                // missing, nothing opens.
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl",matchid);
                    i.putExtra("pagename",contestid);
                    i.putExtra("maintabindex","InApp");
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                    // task, including the one hosting this fragment, so MainActivity starts as the
                    // new root.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(i);
                }
            }
            if (category.equalsIgnoreCase("Web")) {
                // Web needs only the URL in matchid and uses the same task-clearing flags.
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl",matchid);
                    i.putExtra("maintabindex","Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(i);
                }
            }
        }
    }

    /**
     * Every view is bound before getpasses runs because its callbacks write to those views.
     * passlist and dailyAdapter must also exist first, since bindData appends to one and notifies
     * the other.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lf = LayoutInflater.from(getContext());
        View view =  lf.inflate(R.layout.activity_buy_pass, container, false);

        userSharedPreferences = new UserSharedPreferences(getContext());
        mainlay = (LinearLayout) view.findViewById(R.id.main_lay);
        nocontentlay = (RelativeLayout) view.findViewById(R.id.nocontentlay);
        buy_pass_recycler = (RecyclerView) view.findViewById(R.id.buy_pass_recycler);
        infolay1 = view.findViewById(R.id.infolay1);
        infolay2 = view.findViewById(R.id.infolay2);
        infolay3 = view.findViewById(R.id.infolay3);
        infotext1 = view.findViewById(R.id.infotext1);
        infotext2 = view.findViewById(R.id.infotext2);
        infotext3 = view.findViewById(R.id.infotext3);

        buypasses = view.findViewById(R.id.buypasses);
        buypasses.setVisibility(View.VISIBLE);

        passlist = new ArrayList<>();
        // The adapter receives passlist itself, so later addAll calls in bindData appear after
        // notifyDataSetChanged.
        dailyAdapter = new MyPassAdapter(getContext(), passlist,getActivity());
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        matchnotetext = (TextView) view.findViewById(R.id.matchnotetext);
        // Tints the indeterminate spinner by multiplying its colours with the grey #c9c9c9.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        // A LinearLayoutManager on the context defaults to a vertical list, one pass per row.
        buy_pass_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        buy_pass_recycler.setAdapter(dailyAdapter);


        // One fetch per view creation; a recreated view starts with a new empty passlist and
        // fetches again.
        getpasses();

        return view;
    }
}
