/*
 * Shows the refer-and-earn screen: it fills the referral code from stored preferences, wires the
 * share, copy, invite and help controls, then fetches referral details from the server and rebinds
 * the screen with them. onCreateView finds every view and sets every listener before it calls
 * referralapi, because the response handler Binddata writes to those same view fields. Binddata
 * stores the server's code, link and amount in UserSharedPreferences, and the share handlers read
 * those preferences again on each tap. It also styles an optional note from a small JSON style
 * string and routes taps on that note through onclickHorizontal, which maps a type string to a
 * screen. Contact invites go through a runtime permission check before the invite screen opens.
 */
package com.privitec.androidapp.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FaqWeburlActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.InviteContactsActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.TimelineActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.ReferandearnModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment's state lives in its view fields, the code held for the copy button and the API
 * client built for each request; none of it is saved across view recreation.
 */
public class ReferEarnTab extends Fragment {
    /**
     * Filled in onCreateView; copycodes swaps copycode for copied, and Binddata shows, hides and
     * styles matchnotetext from the server note.
     */
    TextView copied,copycode,referalcode,howitworks,matchnotetext,referaltext1,referaltext2,referaltext3,videotext;
    ImageView smsshare,othershare,whatsappshare,slide_image;
    LinearLayout invitecontacts,videolay1;
    UserSharedPreferences userSharedPreferences;
    /**
     * Built again on each referralapi call against the stored base URL, and only used inside that
     * call.
     */
    private GeneralApiClient generalapi;
    /**
     * The copy listener reads this field when it is tapped, not when it is registered, so a later
     * assignment in Binddata changes what gets copied without setting a new listener.
     */
    private String referralcodetxt;
    Button partnerwithusbtn;
    /**
     * onRequestPermissionsResult acts only on this request code; any other code falls through its
     * switch with no effect.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Order matters here: views are found first, then listeners are set, and the network call
     * starts last, because its callback writes to those views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState
    ) {


        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.refer_earn_tab, container, false);
        userSharedPreferences=new UserSharedPreferences(getActivity());
        referalcode=view.findViewById(R.id.referalcode);
        copycode=view.findViewById(R.id.copycode);
        copied=view.findViewById(R.id.copied);
        whatsappshare=view.findViewById(R.id.whatsappshare);
        othershare=view.findViewById(R.id.othershare);
        invitecontacts=view.findViewById(R.id.invitecontacts);
        howitworks=view.findViewById(R.id.howitworks);
        smsshare=view.findViewById(R.id.smsshare);
        matchnotetext=view.findViewById(R.id.matchnotetext);
        slide_image=view.findViewById(R.id.slide_image);
        partnerwithusbtn=view.findViewById(R.id.partnerwithusbtn);
        referaltext1=view.findViewById(R.id.referaltext1);
        referaltext2=view.findViewById(R.id.referaltext2);
        referaltext3=view.findViewById(R.id.referaltext3);
        videotext=view.findViewById(R.id.videotext);
        videolay1=view.findViewById(R.id.videolay1);
        // The underline covers the whole string, from index 0 to its length, which is 13 for "How
        // it Works?".
        SpannableString content = new SpannableString("How it Works?");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        howitworks.setText(content);
        
        whatsappshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When the package is not installed the tap does nothing and shows no toast;
                    // the toast in the catch appears only if the package is present but no
                    // activity in it accepts the SEND intent.
                    if(whatsappInstalledOrNot("com.whatsapp")) {
                        // The shared constant is refreshed from the stored code just before the
                        // message text is requested, so each tap picks up whatever code Binddata
                        // last stored.
                        Constants.referalcode= userSharedPreferences.getReferralcode();
                        Intent intent=new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // Setting the package sends the intent straight to that app instead of
                        // showing a chooser.
                        intent.setPackage("com.whatsapp");
                        intent.putExtra(Intent.EXTRA_TEXT, Constants.getreferalstring(getActivity()));
                        getActivity().startActivity(intent);
                    }}
                catch (ActivityNotFoundException e){
                    Toast.makeText(getActivity(),"Whatsapp have not been installed.",Toast.LENGTH_SHORT).show();
                } } });




        Intent intent=getActivity().getIntent();
        // A null stored code leaves the referalcode text as the layout set it; the field stays
        // null until Binddata receives a code.
        referralcodetxt=userSharedPreferences.getReferralcode();
        if(referralcodetxt!=null){
            referalcode.setText(referralcodetxt);
            copycode.setClickable(true);
        }else{
            copycode.setClickable(false);
        }
        copycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field as it stands at tap time, so a code that arrived from the
                // server after onCreateView is what gets copied.
                copycodes(referralcodetxt);
            }
        });
        if(userSharedPreferences.getReferralcode()!=null&&userSharedPreferences.getReferralcode().length()>0){
            referalcode.setText(userSharedPreferences.getReferralcode());
        }


        invitecontacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the invite screen waits for the READ_CONTACTS check in
                // requestContactPermission.
                ReferEarnTab.this.requestContactPermission();
            }
        });
        howitworks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), TimelineActivity.class);
                startActivity(intent);

            }
        });

        smsshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String smsBody = "";
                try {
                    Constants.referalcode= userSharedPreferences.getReferralcode();
                    smsBody = Constants.getreferalstring(getActivity());
                    // Telephony.Sms.getDefaultSmsPackage returns null when no default SMS app is
                    // set, and then the tap does nothing. Any exception, such as
                    // ActivityNotFoundException from startActivity, is swallowed with no message
                    // to the user.
                    final String defaultSmsApp = getDefaultSmsAppPackageName(getActivity());
                    if(defaultSmsApp!=null) {
                        // ACTION_VIEW with the mms-sms directory type asks the messaging app for a
                        // compose screen, prefilled from the sms_body extra.
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.putExtra("sms_body", smsBody);
                        sendIntent.setType("vnd.android-dir/mms-sms");
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                }
            }
        });

        othershare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.referalcode= userSharedPreferences.getReferralcode();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The NEW_DOCUMENT flag goes on the inner SEND intent, which the chooser passes on
                // to the app the user picks; the subject is left empty.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.getreferalstring(getActivity()));
                startActivity(Intent.createChooser(sendIntent, "Share link!"));

            }
        });


        partnerwithusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), PartnerWithUs.class);
                getActivity().startActivity(intent);
            }
        });
        // Called last so that every view Binddata touches is already bound when the response
        // arrives.
        referralapi();
        
        return view;
    }

    /**
     * Three optional fields decide the video row: the text alone controls visibility, and the two
     * links decide what a tap does. With text and both links a tap opens a language popup; with
     * text and only the Hindi link a tap opens that link directly; with text and no links the row
     * shows but has no tap action.
     */
    private void videolaymethod(ReferandearnModal body) {
        if(body.getVideotext()!=null&&body.getVideotext().length()>0){
            videotext.setText(body.getVideotext());
            videolay1.setVisibility(View.VISIBLE);
            if(body.getVideolinkenglish()!=null&&body.getVideolinkenglish().length()>0&&
                    body.getVideolinkhindi()!=null&&body.getVideolinkhindi().length()>0){
                videolay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showpopup(body.getVideolinkenglish(),body.getVideolinkhindi(),body.getLinktype());
                    }
                });
            }else if(body.getVideolinkenglish()!=null&&body.getVideolinkenglish().length()>0){
                videolay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = null;
                        // A link type of intvid or intlink, in any case, opens the link inside
                        // FaqWeburlActivity with an empty page name; any other type, or none,
                        // hands the URL to ACTION_VIEW so the system picks an app to open it.
                        if((body.getLinktype()!=null&&body.getLinktype().equalsIgnoreCase("intvid"))
                                ||(body.getLinktype()!=null&&body.getLinktype().equalsIgnoreCase("intlink"))){
                            localIntent=new Intent(getActivity(), FaqWeburlActivity.class);
                            localIntent.putExtra("pagename","");
                            localIntent.putExtra("weburl",body.getVideolinkenglish());
                        }else{
                            localIntent= new Intent("android.intent.action.VIEW", Uri.parse(body.getVideolinkenglish()));
                        }
                        startActivity(localIntent);

                    }
                });
            }else if(body.getVideolinkhindi()!=null&&body.getVideolinkhindi().length()>0){
                videolay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = null;
                        // Same link-type rule as the English branch, applied to the Hindi link.
                        if((body.getLinktype()!=null&&body.getLinktype().equalsIgnoreCase("intvid"))
                                ||(body.getLinktype()!=null&&body.getLinktype().equalsIgnoreCase("intlink"))){
                            localIntent=new Intent(getActivity(), FaqWeburlActivity.class);
                            localIntent.putExtra("pagename","");
                            localIntent.putExtra("weburl",body.getVideolinkhindi());
                        }else{
                            localIntent= new Intent("android.intent.action.VIEW", Uri.parse(body.getVideolinkhindi()));
                        }

                        startActivity(localIntent);

                    }
                });
            }
        }else{
            // A null or empty video text hides the whole row, whatever the link fields hold.
            videolay1.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the user for a language and opens the chosen link by the same link-type rule as
     * videolaymethod. The back key cancels the dialog, but a tap outside it does not. Any
     * exception while building or showing it is printed and no dialog appears.
     */
    private void showpopup(String videolinkenglish, String videolinkhindi,String linktype) {
        try{
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.select_langauage_dailog);
        ImageView cancelexit=(ImageView)dialog.findViewById(R.id.cancelexit);
        TextView hindi=(TextView)dialog.findViewById(R.id.hindi);
        TextView english=(TextView)dialog.findViewById(R.id.english);
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = null;
                // Internal link types open FaqWeburlActivity and leave the dialog showing behind
                // it, so going back returns to the language picker.
                if((linktype!=null&&linktype.equalsIgnoreCase("intvid"))
                        ||(linktype!=null&&linktype.equalsIgnoreCase("intlink"))){
                    localIntent=new Intent(getActivity(), FaqWeburlActivity.class);
                    localIntent.putExtra("pagename","");
                    localIntent.putExtra("weburl",videolinkhindi);
                }else{
                    localIntent= new Intent("android.intent.action.VIEW", Uri.parse(videolinkhindi));
                    startActivity(localIntent);
                    // only external links close the dialog
                    dialog.dismiss();
                    return;
                }
                startActivity(localIntent);

            }
        });
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = null;
                if((linktype!=null&&linktype.equalsIgnoreCase("intvid"))
                        ||(linktype!=null&&linktype.equalsIgnoreCase("intlink"))){
                    localIntent=new Intent(getActivity(), FaqWeburlActivity.class);
                    localIntent.putExtra("pagename","");
                    localIntent.putExtra("weburl",videolinkenglish);
                }else{
                    localIntent= new Intent("android.intent.action.VIEW", Uri.parse(videolinkenglish));
                    startActivity(localIntent);
                    dialog.dismiss();
                    return;
                }
                startActivity(localIntent);
            }
        });
        cancelexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the host activity is still alive, since its window may
                // already be going away.
                if(!getActivity().isFinishing()){
                    dialog.dismiss();
                }

            }
        });
        // Showing a dialog for a finishing activity can fail with a bad window token, so the show
        // is skipped in that state.
        if(!getActivity().isFinishing()){
            dialog.show();
        }
            }catch (Exception e){
        e.printStackTrace();
    }
    }

    /**
     * Returns null when the device has no default SMS app; the SMS share checks for that null
     * before sending anything.
     */
    public static String getDefaultSmsAppPackageName(Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS:
                // An empty grantResults array means the request was interrupted, and it is handled
                // the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                } else {

                    Toast.makeText(getActivity(), "You have disabled a contacts permission", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Reached only after READ_CONTACTS is granted, or on devices older than Android 6.0, where
     * permissions are granted at install.
     */
    private void getContacts() {
        Intent intent=new Intent(getActivity(), InviteContactsActivity.class);
        startActivity(intent);
    }

    /**
     * Before Android 6.0 the permission is granted at install, so the check short-circuits.
     * shouldShowRequestPermissionRationale is true after an earlier denial without "don't ask
     * again"; in that case an explanation dialog comes first, and the request fires when it is
     * dismissed, whether by OK, back or an outside tap. Otherwise the request goes straight to the
     * system.
     */
    public void requestContactPermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContacts();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.READ_CONTACTS)) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Read contacts access needed");
                // OK has no listener of its own; the dismiss listener below handles every way the
                // dialog can close.
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setMessage("Please enable access to contacts.");
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Fragment.requestPermissions sends the answer back to this fragment's
                        // onRequestPermissionsResult with PERMISSIONS_REQUEST_READ_CONTACTS.
                        requestPermissions(
                                new String[]
                                        {Manifest.permission.READ_CONTACTS}
                                , PERMISSIONS_REQUEST_READ_CONTACTS);
                    }
                });
                builder.show();
            } else {
                // This path makes the request through the host activity instead of the fragment.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_CONTACTS},
                        PERMISSIONS_REQUEST_READ_CONTACTS);
            }
        }
    }

    /**
     * Shows the busy screen, builds a client for the stored base URL and sends the referral
     * request asynchronously; the busy screen is hidden in both callback paths.
     */
    public void referralapi() {
        ProgressDialogHandler.showBusyScreen(getContext());
        generalapi = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        // Sends four values: the JSON content type, a bearer token built from the stored value
        // under Constants.x_api_key, the stored unique id and the app version.
        Call<ReferandearnModal> call1 = generalapi.referandearnapi("application/json","Bearer "+userSharedPreferences.getUrl(Constants.x_api_key),userSharedPreferences.getUniqueId(),Constants.appversion);
        call1.enqueue(new Callback<ReferandearnModal>() {
            @Override
                public void onResponse(Call<ReferandearnModal> call, Response<ReferandearnModal> response) {
                    // Rebinding happens only for a 2xx response that has a body whose status is
                    // "success", in any case; every other outcome leaves the screen as
                    // onCreateView set it from preferences.
                    if (response.isSuccessful() && response.body() != null) {
                        if(response.body().getStatus()!=null&&response.body().getStatus().equalsIgnoreCase("success")){
                            Binddata(response.body());
                        }
                    }
                    // Runs after Binddata on every response path, so the busy screen closes even
                    // when the status is not success.
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<ReferandearnModal> call, Throwable t) {
                    // A network failure only closes the busy screen; no message is shown and the
                    // stored values stay on screen.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });

    }

    /**
     * Applies each server field only when it is non-empty, so a missing field keeps what is
     * already shown. The note section sits inside a try, so a bad color, bad JSON or bad number
     * hides the note instead of crashing the screen.
     */
    private void Binddata(ReferandearnModal body) {
        if(body.getPartnerimage()!=null&&body.getPartnerimage().length()>0) {
            // The image URL is the stored image base plus "extraimages/" plus the file name; a
            // base "B/" and a name "p.png" give "B/extraimages/p.png".
            String urls = userSharedPreferences.getUrl("imageurl");
            // When the activity is gone or finishing, no load starts and the image visibility is
            // left unchanged.
            if(getActivity()!=null&&!getActivity().isFinishing()){
                // Glide.with(this) ties the load to the fragment's lifecycle, so the request stops
                // when the fragment is destroyed.
                Glide.with(this).load(urls + "extraimages/" + body.getPartnerimage()).into(slide_image);
                slide_image.setVisibility(View.VISIBLE);
            }
        }else {
            slide_image.setVisibility(View.GONE);
        }
        videolaymethod(body);
        // A non-empty code from the server overwrites the stored code, so the share buttons use it
        // next time. The copy button uses it from now on.
        if(body.getReferralcode()!=null&&body.getReferralcode().length()>0){
            userSharedPreferences.setReferralcode(body.getReferralcode());
            referralcodetxt=body.getReferralcode();
            referalcode.setText(body.getReferralcode());
        }
        // The URL is only stored here; nothing on this screen reads it back.
        if(body.getUrl()!=null&&body.getUrl().length()>0){
            userSharedPreferences.setReferralurl(body.getUrl());
        }
        // The amount is stored and placed into both sentences exactly as received, with no number
        // formatting, so "100" shows as "100".
        if(body.getReferralamount()!=null&&body.getReferralamount().length()>0){
            userSharedPreferences.setReferralamount(body.getReferralamount());
            String referralamount=body.getReferralamount();
            referaltext2.setText("Your friend earns "+referralamount+" cash bonus when they join ContestZone");
            referaltext3.setText("You get up to "+referralamount+" cash bonus when they join and play");
        }
        if(body.getReferraltext()!=null&&body.getReferraltext().length()>0){
            referaltext1.setText(body.getReferraltext());
        }
        try{
        // A note is shown only when it exists and has non-empty text n; otherwise the note view is
        // cleared and hidden.
        if(body.getNote()!=null) {
                NoteModal note = body.getNote();
                if (note.getN() != null && note.getN().length() > 0) {
                    // The gradient and text color need all three colors; if any is missing, both
                    // background and text color stay as they were. Color.parseColor accepts forms
                    // such as #RRGGBB or #AARRGGBB and throws on anything else, which lands in the
                    // catch and hides the note.
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null &&
                            note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(note.getSc()),Color.parseColor(note.getEc())});
                        gradientDrawable.setCornerRadius(0f);
                        matchnotetext.setBackground(gradientDrawable );
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));

                    }
                    // Only left, center or right, in any case, change the gravity; any other value
                    // keeps the current one.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if (note.getStyle() != null && note.getStyle().length() > 0) {
                        // The style string must be a JSON object; any other JSON throws and the
                        // note is hidden by the catch.
                        JsonObject jsonObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                            // Splitting with limit -1 keeps empty fields, so "10,,10," yields four
                            // entries, and the empty ones take the defaults: left 10, top 5, right
                            // 10, bottom 5. A value with fewer than four entries throws and hides
                            // the note.
                            String[] value = jsonObject.get("p").getAsString().split(",", -1);
                            // These values are in pixels, as setPadding takes them; a non-numeric
                            // entry throws NumberFormatException, which also hides the note.
                            int left =value[0] !=null && value[0].length()>0? Integer.parseInt(value[0]):15;
                            int top=value[1] !=null && value[1].length()>0? Integer.parseInt(value[1]):5;
                            int right =value[2]!=null && value[2].length()>0? Integer.parseInt(value[2]):15;
                            int bottom=value[3]!=null && value[3].length()>0? Integer.parseInt(value[3]):5;
                            matchnotetext.setPadding(left, top, right, bottom);

                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                            // Margins follow the same four-entry, comma-separated rule as padding,
                            // but each empty entry defaults to 0.
                            String[] mvalue = jsonObject.get("m").getAsString().split(",", -1);
                            int left =mvalue[0] !=null && mvalue[0].length()>0? Integer.parseInt(mvalue[0]):0;
                            int top=mvalue[1] !=null && mvalue[1].length()>0? Integer.parseInt(mvalue[1]):0;
                            int right =mvalue[2]!=null && mvalue[2].length()>0? Integer.parseInt(mvalue[2]):0;
                            int bottom=mvalue[3]!=null && mvalue[3].length()>0? Integer.parseInt(mvalue[3]):0;

                            // New layout params replace the old ones: the view becomes full width
                            // with wrapped height, plus the given pixel margins.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.setMargins(left, top,right,bottom);
                            matchnotetext.setLayoutParams(layoutParams);

                        } else {
                            // With no m key, the same full-width params are set with zero margins,
                            // so earlier margins do not carry over.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.setMargins(0, 0,0,0);
                            matchnotetext.setLayoutParams(layoutParams);

                        }
                        // Any value other than "y", in any case, turns single-line mode off.
                        if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().
                                equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                        }else {
                            matchnotetext.setSingleLine(false);
                        }

                        // setTextSize with a bare float is in scaled pixels (sp); an absent or
                        // empty ts gives 12 sp.
                        if (jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length()>0){
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        }else {
                            matchnotetext.setTextSize(12);
                        }

                        // This step sets single-line mode again, so it overrides the choice made
                        // from sl. Selection is what lets a single-line TextView with marquee
                        // ellipsizing scroll its text.
                        if (jsonObject.get("mq") != null
                                && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // Passing a null typeface with a style keeps the default font family and
                        // only switches between bold and normal.
                        if (jsonObject.get("b") != null&&jsonObject.get("b").getAsString().
                                equalsIgnoreCase("y")){
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        }else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty anim value starts the blink, including values such as "n".
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length()>0){
                            // The alpha runs from 0.3 to 1.0 over 3000 ms and then reverses,
                            // repeating without end, so one full fade cycle takes 6000 ms after a
                            // 20 ms start offset.
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }


                    }else {
                        // With no style string, these defaults are set, while margins, layout
                        // params and any running animation are left as they were.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);

                    }

                    // A non-empty img_type makes the note a tap target; without one the note is
                    // not clickable, though any listener set earlier stays attached.
                    if (note.getImg_type()!=null&&note.getImg_type().length()>0) {
                        matchnotetext.setClickable(true);
                        String note_matchid="";
                        String note_contestid="";
                        if(note.getMatch_id()!=null&&note.getMatch_id().length()>0){
                            note_matchid=note.getMatch_id();
                        }
                        if(note.getContestid()!=null&&note.getContestid().length()>0){
                            note_contestid=note.getContestid();
                        }
                        // Missing ids become empty strings, which onclickHorizontal treats as
                        // absent through its length checks.
                        final String finalNote_matchid = note_matchid;
                        final String finalNote_contestid = note_contestid;
                        matchnotetext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The image type is read from the note at tap time, while the two
                                // ids were fixed when the listener was set.
                                onclickHorizontal(note.getImg_type(), finalNote_matchid, finalNote_contestid);
                            }
                        });
                    }else {
                        matchnotetext.setClickable(false);
                    }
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
            matchnotetext.setText("");
            matchnotetext.setVisibility(View.GONE);
        }
    }


    /**
     * Checks a chain of separate case-insensitive ifs; the type strings all differ, so at most one
     * screen opens, and an unknown type does nothing. "notset" counts as a missing id. matchid
     * carries a match id, a game id, a deposit amount or a web URL depending on the type;
     * contestid carries a league id, a contest id or a page name.
     */
    private void onclickHorizontal(String img_type, String matchid, String contestid) {
        if(img_type!=null) {
            if (img_type.equalsIgnoreCase("partner")) {
                Intent localIntent = new Intent(getContext(), PartnerWithUs.class);
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent localIntent = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("buypass")) {
                Intent localIntent = new Intent(getContext(), BuyPassActivity.class);
                startActivity(localIntent);
            }

            // The three fantasy types store the sport as the favourite before they open the
            // fantasy tab of MainActivity.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("maintabindex", "fantasy");
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("maintabindex", "fantasy");
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("maintabindex", "fantasy");
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("rummy")) {
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("maintabindex", "rummytab");
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("refer")) {
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("maintabindex", "refer");
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("maintabindex", "missions");
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            // The contest types need a real match id and store the sport before they open the
            // upcoming league screen; a missing or "notset" id makes the tap do nothing.
            if (img_type.equalsIgnoreCase("cricketcontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent localIntent = new Intent(getContext(), UpcomingLeagueActivity.class);
                localIntent.putExtra("matchid", matchid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("footballcontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent localIntent = new Intent(getContext(), UpcomingLeagueActivity.class);
                localIntent.putExtra("matchid", matchid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("kabaddicontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent localIntent = new Intent(getContext(), UpcomingLeagueActivity.class);
                localIntent.putExtra("matchid", matchid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            // The single-contest types need both ids, and contestid is sent under the extra name
            // leagueid.
            if (img_type.equalsIgnoreCase("cricketsinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")&&contestid!=null&&contestid.length() > 0
                    && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent localIntent= new Intent(getContext(),CashSingleLeagueActivity.class);
                localIntent.putExtra("matchid", matchid);
                localIntent.putExtra("leagueid",contestid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")&&contestid!=null&&contestid.length() > 0
                    && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent localIntent= new Intent(getContext(),CashSingleLeagueActivity.class);
                localIntent.putExtra("matchid", matchid);
                localIntent.putExtra("leagueid",contestid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")&&contestid!=null&&contestid.length() > 0
                    && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent localIntent= new Intent(getContext(),CashSingleLeagueActivity.class);
                localIntent.putExtra("matchid", matchid);
                localIntent.putExtra("leagueid",contestid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            // For game types the match id is sent as gameid, and for gamesinglecontest the contest
            // id is sent as contestid.
            if (img_type.equalsIgnoreCase("gamecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")) {
                Intent localIntent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                localIntent.putExtra("gameid", matchid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset")&&contestid!=null&&contestid.length() > 0
                    && !contestid.equalsIgnoreCase("notset")) {
                Intent localIntent = new Intent(getContext(), SingleLeagueActivity.class);
                localIntent.putExtra("gameid", matchid);
                localIntent.putExtra("contestid", contestid);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            if (img_type.equalsIgnoreCase("wallet")) {
                Intent localIntent = new Intent(getContext(), WalletActivity.class);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            // For deposit, a numeric matchid such as "250" is sent as the amount 250.0; a
            // non-numeric value is ignored and the wallet screen opens with no amount.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent localIntent = new Intent(getContext(), AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        localIntent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(localIntent);

            }
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent localIntent = new Intent(getContext(), VerificationActivity.class);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }
            if (img_type.equalsIgnoreCase("offers")) {
                Intent localIntent = new Intent(getContext(), CouponsActivity.class);
                localIntent.putExtra("backbutton", "set");
                startActivity(localIntent);
            }

            // InApp takes the URL from matchid and the page name from contestid. NEW_TASK together
            // with CLEAR_TASK drops the current task, so MainActivity becomes the only activity in
            // it.
            if (img_type.equalsIgnoreCase("InApp") && matchid != null && matchid.length() > 0
                    && !matchid.equalsIgnoreCase("notset") &&
                    contestid!=null&&contestid.length()>0&&!contestid.equalsIgnoreCase("notset")) {
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("weburl", matchid);
                localIntent.putExtra("pagename",contestid);
                localIntent.putExtra("maintabindex", "InApp");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(localIntent);
            }
            // Web needs only the URL and clears the task in the same way as InApp.
            if (img_type.equalsIgnoreCase("Web") && matchid != null && matchid.length() > 0 &&
                    !matchid.equalsIgnoreCase("notset")) {
                Intent localIntent = new Intent(getContext(), MainActivity.class);
                localIntent.putExtra("weburl", matchid);
                localIntent.putExtra("maintabindex", "Web");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(localIntent);
            }

        }
    }

    /**
     * The current referral code is copied. After a successful copy the button is swapped
     * for the "copied" label, so the user sees a single copy for the life of the view.
     */
    private void copycodes(String referralcodetxt) {
        // The clip's label is just "label"; the code passed in is the text the user pastes.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", referralcodetxt);
        clipboard.setPrimaryClip(clip);
        copycode.setVisibility(View.GONE);
        copied.setVisibility(View.VISIBLE);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, and that throw is
     * the only thing that makes this return false; GET_ACTIVITIES only adds detail to the result,
     * which is not used.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /** Entry point for NoteClickDispatcher: the note tap handled by onclickHorizontal. */
    static void onNoteClick(ReferEarnTab fragment, NoteModal noteModal, String matchId, String contestId, View view) {
        // The view is not used, and the ids are passed exactly as the caller gives them rather
        // than read from noteModal; only the type comes from the note.
        fragment.onclickHorizontal(noteModal.getImg_type(), matchId, contestId);
    }

    /** Entry point for ViewClickDispatcher: the partner button, as partnerwithusbtn opens it. */
    static void onPartnerClick(ReferEarnTab fragment, View view) {
        // Opens the partner screen through the fragment's own startActivity, while
        // partnerwithusbtn starts it through the host activity.
        fragment.startActivity(new Intent(fragment.getContext(), PartnerWithUs.class));
    }
}
