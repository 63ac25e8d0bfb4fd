/*
 * Shows the PDF entries for the match and league passed in by the launching intent, and downloads
 * the one the user taps. onCreate wires the views and the list adapter, then getpdflist fetches
 * the list, appends it to the shared pdflist and styles up to three info banners and one note
 * banner from the same response. A row tap reaches onClick, which calls getpdfurl with that row's
 * id. bindData3 then may show a progress dialog and hands the returned URL to a Downloader, whose
 * fileDownloaded callback hides that dialog. Tapping a styled banner goes through
 * onclickHorizontal, which maps its img_type string to another screen.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.PdfListAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PdfList;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.Downloader;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Downloader.Listener so the downloader can call back fileDownloaded and getContext on
 * this screen, and ItemClickListener so row taps from PdfListAdapter arrive in onClick(int) as a
 * list position.
 */
public class PDFactivity extends AppCompatActivity implements Downloader.Listener, ItemClickListener {

    private RecyclerView recyclerview;
    private ProgressBar progressBar;
    public TextView matchname;
    private LinearLayout act_back;
    private LinearLayout infolay1;
    private LinearLayout infolay2;
    private TextView matchnotetext;
    LinearLayout datalay;
    LinearLayout no_data_lay;
    private LinearLayout infolay3;
    private TextView infotext1;
    private TextView infotext2;
    private TextView infotext3;
    private String matchid;
    private String leagueid;
    /**
     * Built once in onCreate and given to the adapter. Only getpdflist fills it, with addAll and
     * no clear, and onClick reads it by row position, so a position must stay in step with what
     * the adapter shows.
     */
    private ArrayList<PdfList> pdflist;
    private PdfListAdapter adapter;
    private String deviceId;
    /**
     * Rebuilt on every request from the base URL kept in UserSharedPreferences, so a changed
     * stored URL takes effect on the next call.
     */
    private GeneralApiClient api;
    private UserSharedPreferences userSharedPreferences;
    private ProgressBar mProgressBar;
    private Downloader downloader;
    boolean showprogressbar = false;
    /**
     * Set by showDialog only when the server asks for a download dialog; fileDownloaded hides it,
     * and it stays null if no dialog was ever requested.
     */
    private Dialog dialog;
    private static final String[] PERMISSIONS = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final boolean sentToSettings = false;
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so the inflated layout picks it up; after
        // inflation it would not restyle the views already built.
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_pdfactivity);
        progressBar = findViewById(R.id.progressBar);
        act_back = findViewById(R.id.act_back);
        matchname = findViewById(R.id.matchname);
        infolay1 = findViewById(R.id.infolay1);
        infolay2 = findViewById(R.id.infolay2);
        infolay3 = findViewById(R.id.infolay3);
        infotext1 = findViewById(R.id.infotext1);
        infotext2 = findViewById(R.id.infotext2);
        infotext3 = findViewById(R.id.infotext3);
        matchnotetext = findViewById(R.id.matchnotetext);
        datalay = findViewById(R.id.datalay);
        no_data_lay = findViewById(R.id.no_data_lay);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        userSharedPreferences = new UserSharedPreferences(this);
        // The ANDROID_ID value is sent as the device id on both the list request and the URL
        // request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        leagueid = intent.getStringExtra("leagueid");
        // The title is replaced only when the extra is present and non-empty; otherwise the text
        // from the layout stays.
        if (intent.getStringExtra("matchname") != null && intent.getStringExtra("matchname").length() > 0)
            matchname.setText(intent.getStringExtra("matchname"));

        recyclerview = findViewById(R.id.recyclerview);
        pdflist = new ArrayList<>();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means no reversed layout, so
        // rows stack top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new PdfListAdapter(PDFactivity.this, pdflist, getSupportFragmentManager());
        // Row taps come back to this activity's onClick(int), which starts the URL request for
        // that row.
        adapter.setClickListener(this);
        recyclerview.setAdapter(adapter);
        // Runs last so the adapter and all views are in place before the asynchronous callback
        // touches them.
        getpdflist();
    }
    /**
     * Sends the list request asynchronously. Retrofit runs these callbacks on the main thread on
     * Android, which is why they can update views directly. Both callbacks hide progressBar when
     * they finish.
     */
    public void getpdflist() {
        progressBar.setVisibility(View.VISIBLE);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        // Headers and identity values go in this order: content type, bearer token, user unique
        // id, match id, league id, device id, app source and app version. The order must match the
        // GeneralApiClient method signature.
        api.getpdflist("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid, deviceId,Constants.appsource,Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponse> call, @NonNull Response<SuccessResponse> response) {
                if (response != null && response.isSuccessful() && response.body()!=null) {
                    // A null or empty p_l list is shown as the no-data layout. The banners below
                    // are still styled because they depend only on a successful body, not on the
                    // list.
                    if(response.body().getP_l()!=null && response.body().getP_l().size()>0){
                        pdflist.addAll(response.body().getP_l());
                        adapter.notifyDataSetChanged();
                        datalay.setVisibility(View.VISIBLE);
                        no_data_lay.setVisibility(View.GONE);

                    }else{
                        datalay.setVisibility(View.GONE);
                        no_data_lay.setVisibility(View.VISIBLE);

                    }
                    // A banner is styled only when its n text is non-empty. Otherwise the text is
                    // cleared and its container hidden, so an old value from an earlier styling
                    // cannot linger.
                    if(response.body().getInfotext1()!=null && response.body().getInfotext1().getN()!=null && response.body().getInfotext1().getN().length()>0) {
                        infotextstyle(infotext1, infolay1, response.body().getInfotext1());
                    }else{
                        infotext1.setText("");
                        infolay1.setVisibility(View.GONE);
                    }

                    if(response.body().getInfotext2()!=null && response.body().getInfotext2().getN()!=null && response.body().getInfotext2().getN().length()>0) {
                        infotextstyle(infotext2, infolay2, response.body().getInfotext2());
                    }else{
                        infotext2.setText("");
                        infolay2.setVisibility(View.GONE);
                    }

                    if(response.body().getInfotext3()!=null && response.body().getInfotext3().getN()!=null  && response.body().getInfotext3().getN().length()>0) {
                        infotextstyle(infotext3, infolay3, response.body().getInfotext3());
                    }else{
                        infotext3.setText("");
                        infolay3.setVisibility(View.GONE);
                    }
                    // The note styling can throw, for example on a bad colour string, malformed
                    // style JSON or a non-numeric padding part. The catch logs the error and lets
                    // the method go on to hide progressBar. The note is left half-styled rather
                    // than hidden.
                    try {
                        if(response.body().getNote()!=null) {
                            NoteModal notemodal= response.body().getNote();
                            if (notemodal.getN() != null && notemodal.getN().length() > 0) {
                                // The gradient and text colour are applied only when start, end
                                // and text colours are all non-empty. Color.parseColor throws
                                // IllegalArgumentException on an unknown string, and the catch
                                // below picks that up.
                                if(notemodal.getSc()!=null && notemodal.getSc().length()>0 && notemodal.getEc()!=null && notemodal.getEc().length()>0 && notemodal.getTc()!=null && notemodal.getTc().length()>0) {
                                    GradientDrawable gradient = new GradientDrawable(
                                            GradientDrawable.Orientation.LEFT_RIGHT,
                                            new int[]{
                                                    Color.parseColor(notemodal.getSc()),
                                                    Color.parseColor(notemodal.getEc())});
                                    gradient.setCornerRadius(0f);
                                    matchnotetext.setBackground(gradient);
                                    matchnotetext.setTextColor(Color.parseColor(notemodal.getTc()));
                                }

                                // Alignment accepts left, center or right, ignoring case. Any
                                // other value leaves the gravity set in the layout.
                                if (notemodal.getA() != null) {
                                    if (notemodal.getA().equalsIgnoreCase("left")){
                                        matchnotetext.setGravity(Gravity.LEFT);
                                    }else if (notemodal.getA().equalsIgnoreCase("center")){
                                        matchnotetext.setGravity(Gravity.CENTER);
                                    }else if (notemodal.getA().equalsIgnoreCase("right")){
                                        matchnotetext.setGravity(Gravity.RIGHT);
                                    }
                                }

                                if(notemodal.getStyle()!=null && notemodal.getStyle().length()>0){
                                    // parseString throws on malformed JSON, and getAsJsonObject
                                    // throws when the top level is not an object. Either way the
                                    // catch below handles it.
                                    JsonObject style = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                                    if (style.get("p")!=null && style.get("p").getAsString().length()>0) {
                                        String tempstyle=style.get("p").getAsString();
                                        // The -1 limit keeps trailing empty parts, so "20,,20,"
                                        // yields four parts and gives left 20, top 5, right 20,
                                        // bottom 5, with empty parts falling back to the defaults.
                                        // A string with fewer than four parts throws on the
                                        // missing index. Values are pixels, because setPadding
                                        // takes pixels.
                                        String[] securityParts = tempstyle.split(",", -1);
                                        int left=15, top=5, right=15, bottom=5;
                                        if(securityParts[0]!=null && securityParts[0].length()>0)
                                            left=Integer.parseInt(securityParts[0]);
                                        if(securityParts[1]!=null && securityParts[1].length()>0)
                                            top=Integer.parseInt(securityParts[1]);
                                        if(securityParts[2]!=null && securityParts[2].length()>0)
                                            right=Integer.parseInt(securityParts[2]);
                                        if(securityParts[3]!=null && securityParts[3].length()>0)
                                            bottom=Integer.parseInt(securityParts[3]);

                                        matchnotetext.setPadding(left,  top,  right,  bottom);
                                    }else{
                                        // Without p, padding goes back to the 15,5,15,5 default,
                                        // so a restyled view does not keep padding from an earlier
                                        // style.
                                        matchnotetext.setPadding(15,  5,  15,  5);
                                    }
                                    // Margins follow the same four-part left,top,right,bottom
                                    // format as padding but default to 0. For example, "0,10,,0"
                                    // gives a top margin of 10 and zero on the other sides.
                                    if (style.get("m")!=null && style.get("m").getAsString().length()>0) {
                                        String tempstyle=style.get("m").getAsString();
                                        String[] securityParts = tempstyle.split(",", -1);
                                        int left=0, top=0, right=0, bottom=0;
                                        if(securityParts[0]!=null && securityParts[0].length()>0)
                                            left=Integer.parseInt(securityParts[0]);
                                        if(securityParts[1]!=null && securityParts[1].length()>0)
                                            top=Integer.parseInt(securityParts[1]);
                                        if(securityParts[2]!=null && securityParts[2].length()>0)
                                            right=Integer.parseInt(securityParts[2]);
                                        if(securityParts[3]!=null && securityParts[3].length()>0)
                                            bottom=Integer.parseInt(securityParts[3]);
                                        // Replaces the view's layout params with new full-width,
                                        // wrap-height ones carrying the margins, so any width or
                                        // height set in the layout is overwritten here.
                                        LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                        margins.setMargins(left,top,right,bottom);
                                        matchnotetext.setLayoutParams(margins);
                                    }else{
                                        LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                        margins.setMargins(0,0,0,0);
                                        matchnotetext.setLayoutParams(margins);
                                    }

                                    // Single-line mode is set first from sl and then again from mq
                                    // on the next lines. The mq call runs last, so its value is
                                    // what stays in effect.
                                    matchnotetext.setSingleLine((style.get("sl") != null && style.get("sl").getAsString().equalsIgnoreCase("y")) ? true : false);
                                    // An empty or missing ts gives 12. setTextSize(float) is in
                                    // scaled pixels. A non-numeric ts makes Float.parseFloat
                                    // throw, and the catch below handles it.
                                    matchnotetext.setTextSize(style.get("ts") != null && style.get("ts").getAsString().length() > 0 ?  Float.parseFloat(style.get("ts").getAsString()): 12);
                                    matchnotetext.setSingleLine(style.get("mq")!=null && style.get("mq").getAsString().equalsIgnoreCase("y") ? true : false);
                                    // The selected state follows the mq flag, the same way the
                                    // last setSingleLine call does.
                                    matchnotetext.setSelected(style.get("mq")!=null && style.get("mq").getAsString().equalsIgnoreCase("y") ? true : false);
                                    // Only "y", in any case, makes the text bold. Any other value
                                    // or a missing key gives normal weight.
                                    matchnotetext.setTypeface(null, ((style.get("b")!=null && style.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL)));

                                    // Any non-empty anim value starts the same effect: an endless
                                    // fade between 30% and full opacity, 3 seconds each way,
                                    // reversing each cycle after a 20 ms start offset.
                                    if(style.get("anim")!=null && style.get("anim").getAsString().length()>0){
                                        Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                        anim.setDuration(3000);
                                        anim.setStartOffset(20);
                                        anim.setRepeatMode(Animation.REVERSE);
                                        anim.setRepeatCount(Animation.INFINITE);
                                        matchnotetext.startAnimation(anim);
                                    }
                                }else{
                                    // With no style string, size, single-line, selection and
                                    // weight are reset to defaults. Margins and any running
                                    // animation are left as they were.
                                    matchnotetext.setPadding(15,  5,  15,  5);
                                    matchnotetext.setSingleLine(false);
                                    matchnotetext.setTextSize(12);
                                    matchnotetext.setSelected(false);
                                    matchnotetext.setTypeface(null, Typeface.NORMAL);
                                }

                                // A non-empty img_type makes the note tappable. Missing match or
                                // contest ids become empty strings, which onclickHorizontal treats
                                // like "notset" and skips the branches that need them.
                                if(notemodal.getImg_type()!=null && notemodal.getImg_type().length()>0) {
                                    matchnotetext.setClickable(true);
                                    String tempnoteMatch = (notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0) ? notemodal.getMatch_id() : "";
                                    String tempnotecontest = (notemodal.getContestid() != null && notemodal.getContestid().length() > 0) ? notemodal.getContestid() : "";

                                    // The lambda captures this response's note and ids, so a later
                                    // response replaces the listener rather than adding a second
                                    // one.
                                    matchnotetext.setOnClickListener(v -> handleNoteClick(notemodal, tempnoteMatch, tempnotecontest, v));
                                }else{
                                    matchnotetext.setClickable(false);
                                }

                                // The text is set and the view shown only after styling has
                                // finished, so an exception in styling leaves the visibility as it
                                // was before.
                                matchnotetext.setText(notemodal.getN());
                                matchnotetext.setVisibility(View.VISIBLE);
                            }else {
                                matchnotetext.setText("");
                                matchnotetext.setVisibility(View.GONE);
                            }
                        }else{
                            matchnotetext.setText("");
                            matchnotetext.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                } else {
                    // Covers a non-2xx status or a null body. The list area is swapped for the
                    // no-data layout and the banners keep whatever state they had.
                    datalay.setVisibility(View.GONE);
                    no_data_lay.setVisibility(View.VISIBLE);
                    Toast.makeText(PDFactivity.this,"Problem in getting PDF list try again",Toast.LENGTH_SHORT).show();
                }
                // Placed after the try/catch so the spinner is hidden even when note styling
                // threw.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SuccessResponse> call, @NonNull Throwable t) {
                // Called for network failures and response conversion errors. The spinner is
                // hidden first so it never stays on screen after an error.
                progressBar.setVisibility(View.GONE);
                datalay.setVisibility(View.GONE);
                no_data_lay.setVisibility(View.VISIBLE);
                Toast.makeText(PDFactivity.this,"Problem in getting PDF list try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Asks the server for the download details of one PDF id, within the current match and league.
     * A full-screen busy indicator covers the request, and each of the three outcomes hides it
     * again.
     */
    public void getpdfurl(String pdfid) {
        ProgressDialogHandler.showBusyScreen(PDFactivity.this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        api.getpdfurl("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,pdfid, deviceId,Constants.appsource,Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponse> call, @NonNull Response<SuccessResponse> response) {
                if (response != null && response.body()!=null && response.isSuccessful()) {
                    // The response is bound before the busy screen is hidden, so a download dialog
                    // opened by bindData3 appears before the busy screen goes away.
                    bindData3(response.body());
                    ProgressDialogHandler.hideBusyScreen();
                } else {
                    Toast.makeText(PDFactivity.this,"Something went wrong, try again later",Toast.LENGTH_SHORT).show();
                    ProgressDialogHandler.hideBusyScreen();

                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessResponse> call, @NonNull Throwable t) {
                Toast.makeText(PDFactivity.this,"Something went wrong, try again later",Toast.LENGTH_SHORT).show();
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Starts a download only when s equals "success", ignoring case; anything else, including
     * null, shows a toast. When d_d is "yes", a dialog first shows d_ds, or "Downloading.." if
     * d_ds is empty.
     */
    private void bindData3(SuccessResponse value) {
        if(value.getS()!=null && value.getS().equalsIgnoreCase("success")){
            String urlToDownload=value.getD_url();
            if(value.getD_d()!=null && value.getD_d().equalsIgnoreCase("yes")){
                String dialogtext ="Downloading..";
                if(value.getD_ds()!=null && value.getD_ds().length()>0)
                    dialogtext =value.getD_ds();
                showDialog(dialogtext);

            }

            // A new Downloader is made for each download, with this activity as both the context
            // and the listener that receives fileDownloaded.
            downloader = Downloader.newInstance(PDFactivity.this, PDFactivity.this, mProgressBar);
            // d_url is parsed as-is and d_n is passed along as the file name for the download.
            Uri myUri = Uri.parse(urlToDownload);
            downloader.download(myUri,value.getD_n());

        }else{
            Toast.makeText(PDFactivity.this,"Something went wrong, try again later",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Styles one info banner from a NoteModal, following the same rules as the note block in
     * getpdflist. Here lay1, the container, is what gets shown or hidden. Any exception clears the
     * text and hides the whole banner, so a bad colour or style string hides it instead of showing
     * it half-styled.
     */
    private void infotextstyle(TextView actionText, LinearLayout lay1, NoteModal notemodal) {
        try {
            if (notemodal != null) {
                if (notemodal.getN() != null && notemodal.getN().length() > 0) {
                    if(notemodal.getSc()!=null && notemodal.getSc().length()>0 && notemodal.getEc()!=null && notemodal.getEc().length()>0 && notemodal.getTc()!=null && notemodal.getTc().length()>0) {
                        GradientDrawable gradient = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{
                                        Color.parseColor(notemodal.getSc()),
                                        Color.parseColor(notemodal.getEc())});
                        gradient.setCornerRadius(0f);
                        actionText.setBackground(gradient);
                        actionText.setTextColor(Color.parseColor(notemodal.getTc()));
                    }

                    if (notemodal.getA() != null) {
                        if (notemodal.getA().equalsIgnoreCase("left")){
                            actionText.setGravity(Gravity.LEFT);
                        }else if (notemodal.getA().equalsIgnoreCase("center")){
                            actionText.setGravity(Gravity.CENTER);
                        }else if (notemodal.getA().equalsIgnoreCase("right")){
                            actionText.setGravity(Gravity.RIGHT);
                        }
                    }

                    // style is a JSON object: p = padding, m = margins, sl = single line, ts = text size,
                    // mq = marquee, b = bold, anim = blinking animation
                    if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                        JsonObject style = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                        if (style.get("p") != null && style.get("p").getAsString().length() > 0) {
                            String tempstyle = style.get("p").getAsString();
                            String[] securityParts = tempstyle.split(",", -1);
                            int left = 15, top = 5, right = 15, bottom = 5;
                            // Padding needs four comma-separated parts. Empty parts keep the
                            // 15,5,15,5 defaults, and fewer than four parts throw into the catch,
                            // which hides the banner.
                            if (securityParts[0] != null && securityParts[0].length() > 0)
                                left = Integer.parseInt(securityParts[0]);
                            if (securityParts[1] != null && securityParts[1].length() > 0)
                                top = Integer.parseInt(securityParts[1]);
                            if (securityParts[2] != null && securityParts[2].length() > 0)
                                right = Integer.parseInt(securityParts[2]);
                            if (securityParts[3] != null && securityParts[3].length() > 0)
                                bottom = Integer.parseInt(securityParts[3]);

                            actionText.setPadding(left, top, right, bottom);
                        } else {
                            actionText.setPadding(15, 5, 15, 5);
                        }
                        if (style.get("m") != null && style.get("m").getAsString().length() > 0) {
                            String tempstyle = style.get("m").getAsString();
                            String[] securityParts = tempstyle.split(",", -1);
                            // Margin parts default to 0. For example, "5,,5,0" gives left 5, top
                            // 0, right 5, bottom 0.
                            int left = 0, top = 0, right = 0, bottom = 0;
                            if (securityParts[0] != null && securityParts[0].length() > 0)
                                left = Integer.parseInt(securityParts[0]);
                            if (securityParts[1] != null && securityParts[1].length() > 0)
                                top = Integer.parseInt(securityParts[1]);
                            if (securityParts[2] != null && securityParts[2].length() > 0)
                                right = Integer.parseInt(securityParts[2]);
                            if (securityParts[3] != null && securityParts[3].length() > 0)
                                bottom = Integer.parseInt(securityParts[3]);
                            LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            margins.setMargins(left, top, right, bottom);
                            actionText.setLayoutParams(margins);
                        } else {
                            LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            margins.setMargins(0, 0, 0, 0);
                            actionText.setLayoutParams(margins);
                        }
                        // As in the note block, the mq call on the next line runs after this one,
                        // so mq decides the final single-line state.
                        actionText.setSingleLine((style.get("sl") != null && style.get("sl").getAsString().equalsIgnoreCase("y")) ? true : false);
                        actionText.setTextSize(style.get("ts") != null && style.get("ts").getAsString().length() > 0 ? Float.parseFloat(style.get("ts").getAsString()) : 12);
                        actionText.setSingleLine(style.get("mq") != null && style.get("mq").getAsString().equalsIgnoreCase("y") ? true : false);
                        actionText.setSelected(style.get("mq") != null && style.get("mq").getAsString().equalsIgnoreCase("y") ? true : false);
                        actionText.setTypeface(null, ((style.get("b") != null && style.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL)));

                        if (style.get("anim") != null && style.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            actionText.startAnimation(anim);
                        }
                    } else {
                        actionText.setPadding(15, 5, 15, 5);
                        actionText.setSingleLine(false);
                        actionText.setTextSize(12);
                        actionText.setSelected(false);
                        actionText.setTypeface(null, Typeface.NORMAL);
                    }

                    // Only banners with a non-empty img_type get a tap listener. The others are
                    // set not clickable so taps do nothing.
                    if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                        actionText.setClickable(true);
                        String tempnoteMatch = (notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0) ? notemodal.getMatch_id() : "";
                        String tempnotecontest = (notemodal.getContestid() != null && notemodal.getContestid().length() > 0) ? notemodal.getContestid() : "";

                        actionText.setOnClickListener(v -> onInfoTextClicked(notemodal, tempnoteMatch, tempnotecontest, v));
                    }else{
                        actionText.setClickable(false);
                    }
                    // The text is set and the container made visible only once all styling has
                    // succeeded.
                    actionText.setText(notemodal.getN());
                    lay1.setVisibility(View.VISIBLE);
                } else {
                    actionText.setText("");
                    lay1.setVisibility(View.GONE);
                }
            } else {
                actionText.setText("");
                lay1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            actionText.setText("");
            lay1.setVisibility(View.GONE);
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Forwards a banner tap to the shared router; the tapped view is not used.
     */
    private void onInfoTextClicked(NoteModal model, String match_id, String contest_id, View v) {
        onclickHorizontal(model.getImg_type(), match_id, contest_id);
    }
    /**
     * Forwards a note tap to the same router as banner taps, so notes and banners lead to the same
     * screens for the same img_type.
     */
    private void handleNoteClick(NoteModal model, String match_id, String contest_id, View view) {
        onclickHorizontal(model.getImg_type(), match_id, contest_id);
    }

    /**
     * Routes a tap by comparing img_type against each known value with equalsIgnoreCase. Each
     * value is distinct, so at most one branch starts a screen. A null or unknown type does
     * nothing. Branches that need an id skip when it is empty or "notset".
     */
    private void onclickHorizontal(String img_type, String match_id, String contest_id) {
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(this, FreeEntryActivity.class);
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(this, BuyPassActivity.class);
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                // The favourite sport is saved before the main screen opens on its fantasy tab.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Opens the main screen on a named tab; backbutton "set" is passed along with it.
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                // A contest list needs a usable match id. With an empty or "notset" id, the tap
                // opens nothing and does not change the favourite sport.
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("footballcontest")) {
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                // A single contest needs both ids to be usable. contest_id is sent on as leagueid,
                // and the sport is saved only when the screen actually opens.
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")&&contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contest_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")&&contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contest_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")&&contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contest_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    // For game contests, match_id is passed on as gameid.
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")&&contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")) {
                    // A single game contest sends match_id as gameid and contest_id as contestid.
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("contestid", contest_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                // For deposit, match_id carries a prefill amount. For example, "250" is sent as
                // 250.0, while a non-numeric value is skipped and the wallet top-up screen opens
                // without an amount.
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset"))
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("InApp")) {
                // For InApp, match_id carries the web URL and contest_id the page name. NEW_TASK
                // with CLEAR_TASK clears the current task, so the main screen becomes its only
                // activity and back does not return here.
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")&&contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("pagename", contest_id);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("Web")) {
                // For Web, only a URL is needed. The same task-clearing flags apply.
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }
    /**
     * Shows a short Snackbar pinned to the top by changing the gravity of its layout params. The
     * cast expects those params to be FrameLayout params. A tap on the bar dismisses it early.
     */
    private void setSnackBar(View view, String text){
        final Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View layout = snackbar.getView();
        TextView tv = layout.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        parentParams.gravity = Gravity.TOP;
        layout.setLayoutParams(parentParams);
        layout.setBackgroundColor(ContextCompat.getColor(this,R.color.pending_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    @Override
    public void fileDownloaded(Uri path, String name) {
        // The dialog is touched only if one was created and the activity is not finishing, so a
        // download that ends while leaving this screen does not act on a closing window.
        if(dialog!=null && !isFinishing()) {
            dialog.hide();
        }
        Toast.makeText(PDFactivity.this, "Download Complete. Please Check the notification bar", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(int position) {
        // The position comes from the adapter and indexes pdflist; that row's p_id starts the URL
        // request.
        getpdfurl(pdflist.get(position).getP_id());
    }


    public void showDialog(String dialogtext){
        // Each call makes a new Dialog and stores it in the field, so fileDownloaded hides only
        // the most recent dialog.
        dialog = new Dialog(this);
        // It must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancellable by back and by an outside tap, so the user can close it before the download
        // finishes.
        dialog.setContentView(R.layout.progrssdialog);
        TextView text=dialog.findViewById(R.id.downloadtext);
        text.setText(dialogtext);
        // The window size is set after show(), making the dialog full width with height fitted to
        // its content.
        dialog.show();
        Window window=dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /** Entry point for NoteActionClickListener: the note tap handled by handleNoteClick. */
    static void onNoteActionClick(PDFactivity activity, NoteModal noteModal, String matchId, String contestId, View view) {
        // Forwards to the private handleNoteClick, so this static helper leads to the same screens
        // as a direct note tap.
        activity.handleNoteClick(noteModal, matchId, contestId, view);
    }
}
