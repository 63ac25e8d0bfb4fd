/*
 * Shows a help screen: it inflates the helpdesk layout, finds its views, starts an asynchronous
 * Retrofit request for helpdesk settings and sets tap handlers that open in-app pages, an email
 * composer or outside links. A successful response fills text fields, stores contact links in
 * fields and shows or hides optional rows. The link handlers read those fields when tapped, so
 * most links do nothing until a response has arrived. The greeting shows the user's stored name,
 * or "you" when there is none. Failed or unsuccessful requests are ignored, which leaves the
 * layout's own text in place.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.ConversationActivity;
import com.privitec.androidapp.activity.FaqActivity;
import com.privitec.androidapp.activity.TakeBreakActivity;
import com.privitec.androidapp.modal.HelpdeskModel;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFragment extends Fragment {

    ImageView act_back;
    LinearLayout chat_with_us,email_us,face_book,insta_gram,you_tube,faq,terms_conditions,privacy_policy,telegram,how_to_play;
    /**
     * Links copied from the response by bindData. Each stays null until a successful response
     * carries a non-empty value, and the click handlers check for that null before opening
     * anything.
     */
    String facebook,instagram,youtube,email,faqs,twitt, telegramurl;
    LinearLayout twitter, contactnumber, takeabreaklay,responsiblegaming;
    TextView fb_url,chat_available,policy_available,terms_available,help_name,contactnumberavailable;
    TextView insta_url,yt_url,faq_available,email_support,twit_url,telegram_url;
    LinearLayout matchview;
    /**
     * Created in onCreateView before gethelpdata runs. gethelpdata reads the base URL and
     * credentials from it, so the request must not be started any earlier.
     */
    UserSharedPreferences userSharedPreferences;
    /**
     * Rebuilt on each gethelpdata call rather than once per fragment.
     */
    private ApiClient api;

    private void gethelpdata(){
        // The service is built against the URL stored under "master". The request carries a bearer
        // token, the stored unique id and the app version as its arguments.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        api.gethelpdeskdata(
                "application/json",
                "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(),
                Constants.appversion
        ).enqueue(new Callback<HelpdeskModel>() {
            @Override
            public void onResponse(Call<HelpdeskModel> call, Response<HelpdeskModel> response) {
                // Non-2xx responses are dropped silently, just like network failures, so the
                // screen keeps its layout defaults.
                if(response.isSuccessful()){
                    bindResponse(HelpFragment.this, response.body());
                }
            }

            // Nothing is bound on failure: the text views keep their layout text and the link
            // fields stay null, so the link rows ignore taps.
            @Override
            public void onFailure(Call<HelpdeskModel> call, Throwable t) {

            }
        });
    }

    /**
     * Static entry point used by the callback. It forwards to the private bindData on the given
     * fragment instance.
     */
    public static void bindResponse(HelpFragment fragment, HelpdeskModel helpdeskModel) {
        fragment.bindData(helpdeskModel);
    }

    /**
     * Text fields change only when the value is non-null and non-empty, so a missing value keeps
     * the layout's text and any link stored earlier. The optional rows use different defaults:
     * how-to-play and mobile support need an explicit "yes", while take-a-break is hidden only by
     * an explicit "no".
     */
    private void bindData(HelpdeskModel helpdeskModel) {
        if(helpdeskModel.getChatsupporttime()!=null&&helpdeskModel.getChatsupporttime().length()>0){
            chat_available.setText(helpdeskModel.getChatsupporttime());
        }
        if(helpdeskModel.getSupportemail()!=null&&helpdeskModel.getSupportemail().length()>0){
            email=helpdeskModel.getSupportemail();
            email_support.setText(email);
        }
        if(helpdeskModel.getFaqurl()!=null&&helpdeskModel.getFaqurl().length()>0){
            faqs=helpdeskModel.getFaqurl();
            faq_available.setText(faqs);
        }
        if(helpdeskModel.getFacebook()!=null&&helpdeskModel.getFacebook().length()>0){
            facebook=helpdeskModel.getFacebook();
            fb_url.setText(facebook);
        }
        if(helpdeskModel.getTwitter()!=null&&helpdeskModel.getTwitter().length()>0){
            twitt=helpdeskModel.getTwitter();
            twit_url.setText(twitt);
        }
        if(helpdeskModel.getInstagram()!=null&&helpdeskModel.getInstagram().length()>0){
            instagram=helpdeskModel.getInstagram();
            insta_url.setText(instagram);
        }
        if(helpdeskModel.getYoutube()!=null&&helpdeskModel.getYoutube().length()>0){
            youtube=helpdeskModel.getYoutube();
            yt_url.setText(youtube);
        }
        if(helpdeskModel.getTelegram()!=null&&helpdeskModel.getTelegram().length()>0){
            telegramurl =helpdeskModel.getTelegram();
            telegram_url.setText(telegramurl);
        }
        // The comparison ignores case, so "YES" or "Yes" shows the row. A null value, "no" or any
        // other text hides it.
        if(helpdeskModel.getShowhowtoplay()!=null&&helpdeskModel.getShowhowtoplay().equalsIgnoreCase("yes")){
            how_to_play.setVisibility(View.VISIBLE);
        } else{
            how_to_play.setVisibility(View.GONE);
        }
        if(helpdeskModel.getShowmobilesupport()!=null&&helpdeskModel.getShowmobilesupport().equalsIgnoreCase("yes")){
            contactnumber.setVisibility(View.VISIBLE);
        } else{
            contactnumber.setVisibility(View.GONE);
        }
        // Needs more than two characters. For example, "12" leaves the layout text unchanged,
        // while "123" is displayed.
        if(helpdeskModel.getMobilenumber()!=null&&helpdeskModel.getMobilenumber().length()>2){
            contactnumberavailable.setText(helpdeskModel.getMobilenumber());
        }
        // The default is the reverse of the flags above. A null or unrecognised value keeps the
        // take-a-break row visible, and only "no" in any case hides it.
        if(helpdeskModel.getShowtakebreak()!=null&&helpdeskModel.getShowtakebreak().equalsIgnoreCase("no")){
            takeabreaklay.setVisibility(View.GONE);
        } else{
            takeabreaklay.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached (false), because
        // the fragment machinery adds the returned view itself.
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.activity_helpdesk, container ,false);

        //back button
        act_back = rootview.findViewById(R.id.act_back);
        chat_with_us = rootview.findViewById(R.id.chat_with_us);
        insta_url = rootview.findViewById(R.id.insta_url);
        yt_url = rootview.findViewById(R.id.yt_url);
        twit_url = rootview.findViewById(R.id.twit_url);
        how_to_play = rootview.findViewById(R.id.how_to_play);
        contactnumberavailable = rootview.findViewById(R.id.contactnumberavailable);
        contactnumber = rootview.findViewById(R.id.contactnumber);
        takeabreaklay = rootview.findViewById(R.id.takeabreaklay);
        fb_url = rootview.findViewById(R.id.fb_url);
        matchview = rootview.findViewById(R.id.matchview);
        responsiblegaming = rootview.findViewById(R.id.responsiblegaming);
        // The match view is always hidden on this screen, whatever the response contains.
        matchview.setVisibility(View.GONE);
        faq_available = rootview.findViewById(R.id.faq_available);
        email_support = rootview.findViewById(R.id.email_support);
        chat_available = rootview.findViewById(R.id.chat_available);


        email_us = rootview.findViewById(R.id.email_us);
        face_book = rootview.findViewById(R.id.face_book);
        twitter = rootview.findViewById(R.id.twitter);
        insta_gram = rootview.findViewById(R.id.insta_gram);
        you_tube = rootview.findViewById(R.id.you_tube);
        faq = rootview.findViewById(R.id.faq);
        terms_conditions = rootview.findViewById(R.id.terms_conditions);
        privacy_policy = rootview.findViewById(R.id.privacy_policy);
        policy_available = rootview.findViewById(R.id.policy_available);
        terms_available = rootview.findViewById(R.id.terms_available);
        help_name = rootview.findViewById(R.id.help_name);
        telegram_url = rootview.findViewById(R.id.telegram_url);
        telegram = rootview.findViewById(R.id.telegram);

        // Must come before gethelpdata, which reads the URL, token and unique id from these
        // preferences.
        userSharedPreferences=new UserSharedPreferences(getContext());

        // The call is asynchronous. Setup below continues at once, and bindData runs later when
        // the response arrives.
        gethelpdata();

        // Falls back to the literal "you" when no name is stored or the stored name is empty.
        if(userSharedPreferences.getName() != null && userSharedPreferences.getName().length() > 0){
            help_name.setText(userSharedPreferences.getName());
        }else{
            help_name.setText("you");
        }

        //click on button
        chat_with_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the in-app conversation screen; no extras are passed.
                Intent in=new Intent(getActivity(), ConversationActivity.class);
                startActivity(in);
            }
        });
        email_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a mailto URI from the email field as it stands at tap time, which
                // bindData sets from the response.
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                startActivity(Email);
            }
        });
        takeabreaklay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(getActivity(), TakeBreakActivity.class);
                startActivity(in);
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FaqActivity takes a display title under "pagename" and a page key under
                // "weburl". The same activity serves the FAQ, privacy policy, terms and
                // responsible gaming pages, each with its own key.
                Intent in = new Intent(getActivity(), FaqActivity.class);
                in.putExtra("pagename","How To Play");
                in.putExtra("weburl", "howtoplay");
                startActivity(in);
            }
        });
        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), FaqActivity.class);
                in.putExtra("weburl", "faq");
                in.putExtra("pagename","Faq");
                startActivity(in);
            }
        });
        face_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is ignored until a Facebook link has been received. The same applies to
                // the Twitter, Instagram, YouTube and Telegram handlers below.
                if (facebook == null) return;
                Intent facebookintent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                startActivity(facebookintent);
            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (twitt == null) return;
                Intent facebookintent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitt));
                startActivity(facebookintent);
            }
        });
        insta_gram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (instagram == null) return;
                Intent instaintent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagram));
                startActivity(instaintent);
            }
        });
        you_tube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (youtube == null) return;
                Intent yotobe=new Intent(Intent.ACTION_VIEW,Uri.parse(youtube));
                startActivity(yotobe);
            }
        });
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (telegramurl == null) return;
                Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramurl));
                startActivity(telegram);
            }
        });
        // Same FaqActivity pattern, with its own title and page key.
        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), FaqActivity.class);
                in.putExtra("pagename","Privacy Policy");
                in.putExtra("weburl", "privacypolicy");
                startActivity(in);
            }
        });
        terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), FaqActivity.class);
                in.putExtra("pagename","Terms and Conditions");
                in.putExtra("weburl", "termsconditions");
                startActivity(in);
            }
        });
        responsiblegaming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), FaqActivity.class);
                in.putExtra("pagename","Responsible Gaming");
                in.putExtra("weburl", "responsiblegaming");
                startActivity(in);
            }
        });




        return rootview;
    }

}
