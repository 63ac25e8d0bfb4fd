/*
 * Shows a help-desk screen whose support details, social links, visible rows and an optional
 * styled note all come from one server call. onCreate binds the views, fills the greeting from
 * stored user preferences, starts the asynchronous fetch in gethelpdata and installs tap handlers
 * that open mail, view intents or in-app pages. When a successful response arrives, bindData
 * writes text into the views and copies link values into fields that the handlers read only at tap
 * time, so the handlers can be installed before any data exists. A note with a non-empty action
 * type becomes tappable and goes through onNoteItemClick to onclickHorizontal, which picks the
 * target screen from that type.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.HelpdeskModel;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpDeskActivity extends AppCompatActivity  {

    /**
     * Labels that bindData overwrites only when the server value is non-empty, so otherwise the
     * text from the layout stays in place.
     */
    TextView chat_available,faq_available,policy_available,email_support,
            terms_available,help_name,fb_url,twit_url,yt_url,insta_url,
            telegram_url,contactnumberavailable,matchnotetext;
    /**
     * Rows used as tap targets; bindData also sets visibility on how_to_play, contactnumber and
     * takeabreaklay from response flags.
     */
    LinearLayout chat_with_us,email_us,faq,terms_conditions,privacy_policy,
            responsiblegaming,face_book,twitter,insta_gram,you_tube,telegram,how_to_play,contactnumber,takeabreaklay,matchview;
    /**
     * Supplies the user's name, the base URL, the login token and the unique id. It is created in
     * onCreate before gethelpdata, which reads it immediately.
     */
    UserSharedPreferences userSharedPreferences;
    ImageView act_back;
    ScrollView scrollview;
    /**
     * These link fields stay null until a successful response supplies a non-empty value. Until
     * then, taps on the social links do nothing.
     */
    String facebook,twitt,instagram,youtube,telegramurl,email,faqs;
    /**
     * Retrofit service that gethelpdata builds on each fetch against the base URL stored under
     * "master".
     */
    private ApiClient api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpdesk);

        act_back = findViewById(R.id.act_back);

        chat_with_us = (LinearLayout) findViewById(R.id.chat_with_us);
        how_to_play = (LinearLayout) findViewById(R.id.how_to_play);

        contactnumberavailable = findViewById(R.id.contactnumberavailable);
        contactnumber = findViewById(R.id.contactnumber);
        takeabreaklay = findViewById(R.id.takeabreaklay);

        insta_url = findViewById(R.id.insta_url);
        yt_url = findViewById(R.id.yt_url);
        twit_url = findViewById(R.id.twit_url);

        matchview = findViewById(R.id.matchview);
        // Forced visible whatever the layout default is. The note text's own visibility is decided
        // later in bindData.
        matchview.setVisibility(View.VISIBLE);

        fb_url = findViewById(R.id.fb_url);
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        responsiblegaming = (LinearLayout) findViewById(R.id.responsiblegaming);

        faq_available = (TextView) findViewById(R.id.faq_available);
        email_support  = findViewById(R.id.email_support);
        chat_available  = findViewById(R.id.chat_available);

        email_us = (LinearLayout) findViewById(R.id.email_us);

        face_book = (LinearLayout) findViewById(R.id.face_book);
        twitter = (LinearLayout) findViewById(R.id.twitter);
        insta_gram = (LinearLayout) findViewById(R.id.insta_gram);
        you_tube = (LinearLayout) findViewById(R.id.you_tube);
        faq = (LinearLayout) findViewById(R.id.faq);

        terms_conditions = (LinearLayout) findViewById(R.id.terms_conditions);
        privacy_policy = (LinearLayout) findViewById(R.id.privacy_policy);
        policy_available = (TextView) findViewById(R.id.policy_available);
        terms_available = (TextView) findViewById(R.id.terms_available);

        help_name = (TextView) findViewById(R.id.help_name);
        telegram_url = findViewById(R.id.telegram_url);
        telegram = (LinearLayout) findViewById(R.id.telegram);

        matchnotetext = findViewById(R.id.matchnotetext);

        // Zero padding replaces any padding the layout gives the scroll view.
        scrollview.setPadding(0,0,0,0);

        // This must come before gethelpdata, because building the request reads the URL, token and
        // id from it.
        userSharedPreferences = new UserSharedPreferences(HelpDeskActivity.this);

        // The request is queued asynchronously, so the rest of onCreate runs before any response.
        // That works because every handler below reads its link field when tapped, not when it is
        // installed.
        gethelpdata();

        // A null or empty stored name falls back to the literal greeting target "you".
        if(userSharedPreferences.getName()!=null && userSharedPreferences.getName().length()>0) {
            help_name.setText(userSharedPreferences.getName());
        } else {
            help_name.setText("you");
        }

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        chat_with_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpDeskActivity.this, ConversationActivity.class);
                startActivity(intent);
            }
        });

        email_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SENDTO with a mailto URI is handled by mail apps. The address is read
                    // from the email field at tap time, so it reflects whatever bindData last
                    // stored.
                    Intent intent = new Intent(
                            Intent.ACTION_SENDTO, Uri.parse("mailto:"+email)
                    );

                    startActivity(intent);
                }
            });

        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FaqActivity serves several rows. "weburl" carries a page key and "pagename"
                // carries the title, here "faq" and "Faq". The responsible gaming, how to play,
                // privacy and terms rows differ only in these two extras.
                Intent intent = new Intent(HelpDeskActivity.this, FaqActivity.class);
                intent.putExtra("weburl", "faq");
                intent.putExtra("pagename", "Faq");
                startActivity(intent);
            }
        });

        takeabreaklay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpDeskActivity.this, TakeBreakActivity.class);
                startActivity(intent);
            }
        });

        responsiblegaming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpDeskActivity.this, FaqActivity.class);
                intent.putExtra("pagename", "Responsible Gaming");
                intent.putExtra("weburl", "responsiblegaming");
                startActivity(intent);
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpDeskActivity.this, FaqActivity.class);
                intent.putExtra("pagename", "How To Play");
                intent.putExtra("weburl", "howtoplay");
                startActivity(intent);
            }
        });

            face_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The stored string is passed unchanged to an ACTION_VIEW intent, and the
                    // other social rows below follow the same pattern.
                    if (facebook == null) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                    startActivity(intent);
                }
            });

            twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (twitt == null) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitt));
                    startActivity(intent);

                }
            });

            insta_gram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (instagram == null) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagram));
                    startActivity(intent);
                }
            });

            you_tube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (youtube == null) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                    startActivity(intent);
                }
            });

        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (telegramurl == null) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramurl));
                startActivity(intent);
            }
        });


        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpDeskActivity.this, FaqActivity.class);
                intent.putExtra("pagename", "Privacy Policy");
                intent.putExtra("weburl", "privacypolicy");
                startActivity(intent);
            }
        });

        terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpDeskActivity.this, FaqActivity.class);
                intent.putExtra("pagename", "Terms and Conditions");
                intent.putExtra("weburl", "termsconditions");
                startActivity(intent);
            }
        });

    }

    private void gethelpdata() {

        // A fresh service is built for each fetch rather than reusing an earlier one.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        // Arguments in order: a JSON content type, the stored login token prefixed with "Bearer ",
        // the stored unique id and Constants.appversion.
        Call<HelpdeskModel> call = api.gethelpdeskdata("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        call.enqueue(new Callback<HelpdeskModel>()
        {
            @Override
            public void onResponse(Call<HelpdeskModel> call, Response<HelpdeskModel> response)
            {
                // Only a successful status reaches bindData. On any other status the views keep
                // their layout defaults and the link fields stay null.
                if(response.isSuccessful())
                {
                    bindData(response.body());
                }
            }
            // Network or conversion failures are dropped with no message, leaving the screen as
            // the layout drew it.
            @Override
            public void onFailure(Call<HelpdeskModel> call, Throwable t)
            {

            }

        });
    }

    /**
     * Applies the response to the views in a fixed order. The text, link and visibility steps run
     * outside the try block and the note styling runs inside it, so a bad note value is logged
     * without undoing the earlier steps.
     */
    private void bindData(HelpdeskModel helpdeskModel) {

        // Each text field follows the same rule: it is written only when non-null and non-empty,
        // and an empty value never clears text already shown.
        if(helpdeskModel.getChatsupporttime()!=null && helpdeskModel.getChatsupporttime().length()>0) {
            chat_available.setText(helpdeskModel.getChatsupporttime());
        }

        if(helpdeskModel.getSupportemail()!=null && helpdeskModel.getSupportemail().length()>0) {
            email = helpdeskModel.getSupportemail();
            email_support.setText(email);
        }

        // The FAQ value is stored and displayed, but the faq row's tap handler does not read it,
        // since it always opens FaqActivity with fixed extras.
        if(helpdeskModel.getFaqurl()!=null && helpdeskModel.getFaqurl().length()>0) {
            faqs = helpdeskModel.getFaqurl();
            faq_available.setText(faqs);
        }

        if(helpdeskModel.getFacebook()!=null && helpdeskModel.getFacebook().length()>0) {
            facebook = helpdeskModel.getFacebook();
            fb_url.setText(facebook);
        }

        if(helpdeskModel.getTwitter()!=null && helpdeskModel.getTwitter().length()>0) {
            twitt = helpdeskModel.getTwitter();
            twit_url.setText(twitt);
        }

        if(helpdeskModel.getInstagram()!=null && helpdeskModel.getInstagram().length()>0) {
            instagram = helpdeskModel.getInstagram();
            insta_url.setText(instagram);
        }

        if(helpdeskModel.getYoutube()!=null && helpdeskModel.getYoutube().length()>0) {
            youtube = helpdeskModel.getYoutube();
            yt_url.setText(youtube);
        }

        if(helpdeskModel.getTelegram()!=null && helpdeskModel.getTelegram().length()>0) {
            telegramurl = helpdeskModel.getTelegram();
            telegram_url.setText(telegramurl);
        }

        // Shown only for a case-insensitive "yes", so null, "no" or any other value hides the row.
        // The mobile-support row below follows the same yes-only rule.
        if(helpdeskModel.getShowhowtoplay()!=null && helpdeskModel.getShowhowtoplay().equalsIgnoreCase("yes")) {
            how_to_play.setVisibility(View.VISIBLE);
        } else {
            how_to_play.setVisibility(View.GONE);
        }

        if(helpdeskModel.getShowmobilesupport()!=null && helpdeskModel.getShowmobilesupport().equalsIgnoreCase("yes")) {
            contactnumber.setVisibility(View.VISIBLE);
        } else {
            contactnumber.setVisibility(View.GONE);
        }

        // The number needs more than two characters. For example, a two-character value such as
        // "12" is ignored and the layout's text stays.
        if(helpdeskModel.getMobilenumber()!=null && helpdeskModel.getMobilenumber().length()>2) {
            contactnumberavailable.setText(helpdeskModel.getMobilenumber());
        }

        // This rule is inverted compared with the two above: only an explicit "no" hides the row,
        // while null or any other value shows it.
        if(helpdeskModel.getShowtakebreak()!=null && helpdeskModel.getShowtakebreak().equalsIgnoreCase("no")) {
            takeabreaklay.setVisibility(View.GONE);
        } else {
            takeabreaklay.setVisibility(View.VISIBLE);
        }

        // Only the note handling is guarded. Color, JSON and number parsing below can all throw,
        // and the catch at the end stops the remaining note steps without affecting the rows
        // already set.
        try {

            if(helpdeskModel.getNote()!=null) {
                NoteModal noteModal = helpdeskModel.getNote();
                // The note is displayed only when its text is non-empty. Otherwise the else branch
                // clears and hides it.
                if(noteModal.getN()!=null && noteModal.getN().length()>0) {

                    // The gradient and text color need all three color strings. For example, a
                    // start color of "#FF0000" and an end color of "#0000FF" give a red-to-blue
                    // horizontal fill. If any one is missing, the background and text color stay
                    // as they were.
                    if(noteModal.getSc()!=null && noteModal.getSc().length()>0 && noteModal.getEc()!=null && noteModal.getEc().length()>0 && noteModal.getTc()!=null && noteModal.getTc().length()>0) {
                        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gradient.setCornerRadius(0f);
                        matchnotetext.setBackground(gradient);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // Only "left", "center" or "right" (any case) change the gravity. Any other
                    // value keeps the current gravity.
                    if(noteModal.getA()!=null) {
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if(noteModal.getStyle()!=null && noteModal.getStyle().length()>0) {

                        // The style is a JSON object in string form. Text that is not valid JSON,
                        // or that is not an object, throws here and skips the rest of the note
                        // handling.
                        JsonObject card_grid_note_style_object = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        // "p" and "m" hold "left,top,right,bottom"
                        if(card_grid_note_style_object.get("p") !=null && card_grid_note_style_object.get("p").getAsString().length() > 0) {
                            // split with limit -1 keeps trailing empty parts, so an empty slot
                            // falls back to its default. For example, "10,,20," yields left 10,
                            // top 5 (default), right 20 and bottom 5 (default). Fewer than four
                            // parts throws, and the outer catch handles it. Values are in pixels.
                            String padding = card_grid_note_style_object.get("p").getAsString();
                            String[] parts = padding.split(",", -1);
                            int left = (parts[0]!=null && parts[0].length()>0) ? Integer.parseInt(parts[0]) : 15;
                            int top = (parts[1]!=null && parts[1].length()>0) ? Integer.parseInt(parts[1]) : 5;
                            int right = (parts[2]!=null && parts[2].length()>0) ? Integer.parseInt(parts[2]) : 15;
                            int down = (parts[3]!=null && parts[3].length()>0) ? Integer.parseInt(parts[3]) : 5;

                            matchnotetext.setPadding(left, top, right, down);
                        } else {
                            // A missing or empty "p" uses the same 15, 5, 15, 5 pixel defaults as
                            // the empty slots above.
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        if(card_grid_note_style_object.get("m") !=null && card_grid_note_style_object.get("m").getAsString().length() > 0) {
                            String margin = card_grid_note_style_object.get("m").getAsString();
                            String[] parts = margin.split(",", -1);
                            // Margin slots default to 0 instead of the padding defaults. For
                            // example, ",8,," gives a top margin of 8 pixels only.
                            int left = (parts[0]!=null && parts[0].length()>0) ? Integer.parseInt(parts[0]) : 0;
                            int top = (parts[1]!=null && parts[1].length()>0) ? Integer.parseInt(parts[1]) : 0;
                            int right = (parts[2]!=null && parts[2].length()>0) ? Integer.parseInt(parts[2]) : 0;
                            int down = (parts[3]!=null && parts[3].length()>0) ? Integer.parseInt(parts[3]) : 0;

                            // New params replace the view's existing ones, with full width and
                            // content height. They are replaced in both branches, so margins from
                            // an earlier bind never carry over.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(left, top, right, down);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }

                        matchnotetext.setSingleLine((card_grid_note_style_object.get("sl") !=null && card_grid_note_style_object.get("sl").getAsString().equalsIgnoreCase("y")));

                        // TextView.setTextSize(float) takes sp, so "ts" of "14" gives 14sp. A
                        // missing or empty value gives 12sp, and a non-numeric value throws into
                        // the catch.
                        float matchtextsize = (card_grid_note_style_object.get("ts") !=null && card_grid_note_style_object.get("ts").getAsString().length() > 0) ? Float.parseFloat(card_grid_note_style_object.get("ts").getAsString()) : 12f;
                        matchnotetext.setTextSize(matchtextsize);

                        // TextView marquee scrolling runs only while the view is single-line and
                        // selected, so both are driven from the same "mq" flag.
                        boolean marqueeselected = (card_grid_note_style_object.get("mq") !=null && card_grid_note_style_object.get("mq").getAsString().equalsIgnoreCase("y"));
                        matchnotetext.setSingleLine(marqueeselected);
                        matchnotetext.setSelected(marqueeselected);

                        // Bold only for "b" equal to "y" in any case, otherwise normal. A null
                        // typeface keeps the default family.
                        matchnotetext.setTypeface(null, (card_grid_note_style_object.get("b") !=null && card_grid_note_style_object.get("b").getAsString().equalsIgnoreCase("y")) ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty "anim" value starts the same effect: alpha goes from 0.3
                        // to 1.0 over 3000 ms, then reverses, with no end, after a 20 ms offset.
                        if(card_grid_note_style_object.get("anim") !=null && card_grid_note_style_object.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        // With no style JSON, padding, line mode, size, selection and typeface
                        // return to the same defaults as the fallbacks above. The layout params
                        // are not touched here.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The note takes taps only when it carries an action type.
                    if(noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0) {
                        matchnotetext.setClickable(true);

                        // Missing ids become "", which every id-dependent branch in
                        // onclickHorizontal treats as absent.
                        String matchId = (noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0) ? noteModal.getMatch_id() : "";
                        String contestId = (noteModal.getContestid()!=null && noteModal.getContestid().length()>0) ? noteModal.getContestid() : "";

                        // The lambda captures this note and these ids, so a later bind installs a
                        // new listener with the newer values.
                        matchnotetext.setOnClickListener(view -> onNoteItemClick(noteModal, matchId, contestId, view));
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // The text is set after the styling, and the view is shown only once every
                    // earlier step has succeeded.
                    matchnotetext.setText(noteModal.getN());

                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text as well as hiding the view means a later bind with no note
                    // leaves no stale message behind.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else
            {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // The exception is printed and then passed to Constants.logfirebaseerror. The note
            // keeps whatever state it reached before the failure.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Routes a note tap by the note's action type, using the ids that were captured when the note
     * was bound.
     */
    private void onNoteItemClick(NoteModal noteModal, String matchId, String contestId, View view) {
        String cardPage = noteModal.getImg_type();

        onclickHorizontal(cardPage, matchId, contestId);
    }

    /**
     * The checks are separate ifs, but each compares against a different literal, so at most one
     * branch runs. A null or unknown page does nothing. "notset" counts the same as a missing id.
     * matchId is reused by meaning: a match id, a game id, a deposit amount, or a web address.
     */
    private void onclickHorizontal(String page, String matchId, String contestId) {
        if(page!=null) {
            if(page.equalsIgnoreCase("partner")) {
                Intent askquestioni = new Intent(HelpDeskActivity.this, PartnerWithUs.class);
                startActivity(askquestioni);
            }
            if(page.equalsIgnoreCase("freeentry")) {
                Intent askquestioni = new Intent(HelpDeskActivity.this, FreeEntryActivity.class);
                startActivity(askquestioni);
            }
            if(page.equalsIgnoreCase("buypass")) {
                Intent askquestioni = new Intent(HelpDeskActivity.this, BuyPassActivity.class);
                startActivity(askquestioni);
            }

            if(page.equalsIgnoreCase("cricketfantasy")) {
                // Each fantasy entry stores its sport in preferences before opening the fantasy
                // tab of MainActivity. The football and kabaddi blocks differ only in the sport
                // value.
                userSharedPreferences.setFavsport("CRICKET");
                Intent askquestioni = new Intent(HelpDeskActivity.this, MainActivity.class);
                askquestioni.putExtra("maintabindex", "fantasy");
                askquestioni.putExtra("backbutton", "set");
                startActivity(askquestioni);
            }

            if(page.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent footballfantasy = new Intent(HelpDeskActivity.this, MainActivity.class);
                footballfantasy.putExtra("maintabindex", "fantasy");
                footballfantasy.putExtra("backbutton", "set");
                startActivity(footballfantasy);
            }

            if(page.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent kabaddifantasy = new Intent(HelpDeskActivity.this, MainActivity.class);
                kabaddifantasy.putExtra("maintabindex", "fantasy");
                kabaddifantasy.putExtra("backbutton", "set");
                startActivity(kabaddifantasy);
            }

            // The rummy, refer and missions entries open a MainActivity tab without changing the
            // stored sport.
            if(page.equalsIgnoreCase("rummy")) {
                Intent rummy = new Intent(HelpDeskActivity.this, MainActivity.class);
                rummy.putExtra("maintabindex", "rummytab");
                rummy.putExtra("backbutton", "set");
                startActivity(rummy);
            }

            if(page.equalsIgnoreCase("refer")) {
                Intent referactivit = new Intent(HelpDeskActivity.this, MainActivity.class);
                referactivit.putExtra("maintabindex", "refer");
                referactivit.putExtra("backbutton", "set");
                startActivity(referactivit);
            }

            if(page.equalsIgnoreCase("missions")) {
                Intent missionsactivit = new Intent(HelpDeskActivity.this, MainActivity.class);
                missionsactivit.putExtra("maintabindex", "missions");
                missionsactivit.putExtra("backbutton", "set");
                startActivity(missionsactivit);
            }
            // Contest-list entries need a usable matchId, and without one the tap does nothing.
            // The sport is stored before UpcomingLeagueActivity opens.
            if(page.equalsIgnoreCase("cricketcontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, UpcomingLeagueActivity.class);
                upcomingLeagueActivity.putExtra("matchid", matchId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }
            if(page.equalsIgnoreCase("footballcontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, UpcomingLeagueActivity.class);
                upcomingLeagueActivity.putExtra("matchid", matchId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }
            if(page.equalsIgnoreCase("kabaddicontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, UpcomingLeagueActivity.class);
                upcomingLeagueActivity.putExtra("matchid", matchId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }
            // Single-contest entries need both ids. contestId is sent under the key "leagueid".
            if(page.equalsIgnoreCase("cricketsinglecontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, CashSingleLeagueActivity.class);
                upcomingLeagueActivity.putExtra("matchid", matchId);
                upcomingLeagueActivity.putExtra("leagueid", contestId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }
            if(page.equalsIgnoreCase("footballsinglecontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, CashSingleLeagueActivity.class);
                upcomingLeagueActivity.putExtra("matchid", matchId);
                upcomingLeagueActivity.putExtra("leagueid", contestId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }
            if(page.equalsIgnoreCase("kabaddisinglecontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, CashSingleLeagueActivity.class);
                upcomingLeagueActivity.putExtra("matchid", matchId);
                upcomingLeagueActivity.putExtra("leagueid", contestId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }

            // Game entries pass matchId under "gameid" instead of "matchid", and they store no
            // sport.
            if(page.equalsIgnoreCase("gamecontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, GamesUpcomingLeagueActivity.class);
                upcomingLeagueActivity.putExtra("gameid", matchId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }
            if(page.equalsIgnoreCase("gamesinglecontest") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                // In this branch the contest id goes under "contestid", unlike the "leagueid" key
                // used by the sport single-contest entries.
                Intent upcomingLeagueActivity = new Intent(HelpDeskActivity.this, SingleLeagueActivity.class);
                upcomingLeagueActivity.putExtra("gameid", matchId);
                upcomingLeagueActivity.putExtra("contestid", contestId);
                upcomingLeagueActivity.putExtra("backbutton", "set");
                startActivity(upcomingLeagueActivity);
            }

            if(page.equalsIgnoreCase("mainactivity")) {
                Intent in = new Intent(HelpDeskActivity.this, MainActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if(page.equalsIgnoreCase("wallet")) {
                Intent walletact = new Intent(HelpDeskActivity.this, WalletActivity.class);
                walletact.putExtra("backbutton", "set");
                startActivity(walletact);
            }

            // For deposits, matchId carries an amount. For example, "250" adds 250.0 under
            // "amounttoaddd". A value such as "abc" fails to parse, so the screen opens with no
            // amount extra.
            if(page.equalsIgnoreCase("deposit")) {
                Intent addcash = new Intent(HelpDeskActivity.this, AddCashWalletActivity.class);
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    try {
                        addcash.putExtra("amounttoaddd", Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(addcash);
            }

            if(page.equalsIgnoreCase("verifyaccount")) {
                Intent walletact = new Intent(HelpDeskActivity.this, VerificationActivity.class);
                walletact.putExtra("backbutton", "set");
                startActivity(walletact);
            }

            if(page.equalsIgnoreCase("offers")) {
                Intent walletact = new Intent(HelpDeskActivity.this, CouponsActivity.class);
                walletact.putExtra("backbutton", "set");
                startActivity(walletact);
            }

            // For the InApp entry, matchId is the page address and contestId is its title.
            // NEW_TASK with CLEAR_TASK starts MainActivity as a fresh task, removing this screen
            // from the back stack.
            if(page.equalsIgnoreCase("InApp") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                Intent in = new Intent(HelpDeskActivity.this, MainActivity.class);
                in.putExtra("weburl", matchId);
                in.putExtra("pagename", contestId);
                in.putExtra("maintabindex", "InApp");
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }

            // The Web entry needs only the address and uses the same task-clearing flags as InApp.
            if(page.equalsIgnoreCase("Web") && matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                Intent in = new Intent(HelpDeskActivity.this, MainActivity.class);
                in.putExtra("weburl", matchId);
                in.putExtra("maintabindex", "Web");
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        }
    }

    /** Entry point for NoteActionClickListener: the note tap handled by onNoteItemClick. */
    static void onNoteActionClick(HelpDeskActivity activity, NoteModal noteModal, String matchId, String contestId, View view) {
        activity.onNoteItemClick(noteModal, matchId, contestId, view);
    }
}
