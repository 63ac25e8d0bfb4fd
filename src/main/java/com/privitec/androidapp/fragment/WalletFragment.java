/*
 * Shows the user's wallet screen and routes its taps to other screens. onCreateView inflates the
 * layout, binds every view and starts getwalletinfo("start"). That call hides the content behind a
 * spinner until the Retrofit callback hands the body to bindWalletInfo. bindWalletInfo formats the
 * balances, caches totals in UserSharedPreferences, and styles an optional server note banner
 * whose tap goes through onNoteClick to onclickHorizontal. The fields winningamountd,
 * bonusexpiretext and instantexpiretext are written by bindWalletInfo and read later by the
 * withdraw and tooltip listeners, so taps made before the first response see 0.0 and empty
 * strings. Withdraw and add-cash taps are gated on PAN, KYC and region flags read from preferences
 * at tap time.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BonusDetails;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.GstInvoiceActivity;
import com.privitec.androidapp.activity.InstantDetails;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.TdsActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.activity.WalletTransactionActivity;
import com.privitec.androidapp.activity.WithdrawalActivity;
import com.privitec.androidapp.activity.WithdrawlRequestActivity;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;
import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Fragment whose state lives in the view fields below; they are bound in onCreateView and must
 * be set before getwalletinfo's callback or any listener touches them.
 */
public class WalletFragment extends Fragment {

    /**
     * Balance labels that bindWalletInfo fills as a rupee sign plus two decimals; addcash and
     * withdrawamount also act as tap targets.
     */
    private TextView totalamount,addedamount,bonusamount,winningamount,addcash,withdrawamount,avalibletokens,instantamount,bonusdetails,unclockedcards;
    /**
     * Winnings from the last successful response, used by the withdraw tap. It starts at 0.0, so a
     * PAN-verified user who taps before the response arrives gets the minimum-amount balloon for
     * any positive minimum.
     */
    private Double winningamountd = 0.0;
    private LinearLayout viewalloffers,wallettransaction,instant_detail_lay,bonus_detail_lay,earmoretokenslay,earmorebonuslay,earmoreinstant,wallet_history_lay,tds_lay,gst_lay, coupons_lay, scratchcards_lay,spinwheellayy;
    private Button addcashbtn;
    private GeneralApiClient api;
    private UserSharedPreferences userSharedPreferences;
    private ImageView instantinfo,bonusinfo,depositinfo;
    Context context;
    ProgressBar progressBar;
    ScrollView wallet_lay;
    LinearLayout actionbar;
    private LinearLayout recent_withdraw_lay;
    /**
     * Set to true only in bindWalletInfo when the server reports "verified"; nothing in this class
     * sets them back to false, so a true value lasts for this fragment instance.
     */
    private boolean kycstatus = false,bankverificationstatus = false;

    String backbutton = "";
    ImageView act_back;

    RelativeLayout rl;
    TextView matchnotetext, text1, text2, text3, text4, text5, text6;

    /**
     * Fetches wallet data asynchronously. With mode "start" (any case), the content is hidden and
     * the spinner shown first; any other mode refreshes without hiding the current content. mode
     * must be non-null because equalsIgnoreCase is called on it.
     */
    private void getwalletinfo(String mode) {
        if (mode.equalsIgnoreCase("start")) {
            wallet_lay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // The service is rebuilt on each call from the stored "master" base URL, so a URL saved in
        // preferences takes effect on the next fetch.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));

        GeneralApiClient activityLoginApi = api;
        // The request carries the JSON content type, a Bearer token built from the stored login
        // token, the stored unique id and the app version constant.
        Call<WalletInfoModal> call = activityLoginApi.getwalletinfo("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),Constants.appversion);
        // enqueue returns at once; on Android, Retrofit delivers both callbacks on the main
        // thread, so the callbacks can touch views directly.
        call.enqueue(new Callback<WalletInfoModal>() {
            @Override
            public void onFailure(Call<WalletInfoModal> call, Throwable t) {
                // On a network or conversion failure only the spinner is hidden; the content's
                // visibility is left as it was.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<WalletInfoModal> call, Response<WalletInfoModal> response) {
                if (response.isSuccessful()) {
                    bindWalletInfo(response.body());
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a dialog from infodialogue with no title. It can be closed with back but not by
     * touching outside. "Got it" dismisses it and opens VerificationActivity, but only while the
     * host activity is not finishing.
     */
    private void showVerificationInfoDialog(String info) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext = dialog.findViewById(R.id.info);
        infotext.setText(info);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(view -> {
            if(!getActivity().isFinishing()){
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), VerificationActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Same infodialogue layout and cancel rules as showVerificationInfoDialog, but "got it" only
     * dismisses the dialog and opens no screen.
     */
    private void showInfoDialog(String info) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext = dialog.findViewById(R.id.info);
        infotext.setText(info);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(view -> {
            if(!getActivity().isFinishing()){
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same dialog as the other info dialogs, but "got it" leads to VerifyKycDetails. It is used by
     * both add-cash taps when KYC is neither accepted nor rejected.
     */
    private void showKycDialog(String info) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext = dialog.findViewById(R.id.info);
        infotext.setText(info);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(view -> {
            if(!getActivity().isFinishing()){
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), VerifyKycDetails.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Fixed PAN message for the withdraw tap when the stored PAN status is neither "verified" nor
     * "submitted".
     */
    private void showPanVerificationDialog() {
        showVerificationInfoDialog("Please verify your PAN card details to withdraw your winnings.");
    }

    /**
     * Tooltip texts for the instant and bonus info icons. They stay empty until the first
     * successful bind, and the balloons read them at tap time, not at setup time.
     */
    String instantexpiretext="",bonusexpiretext="";

    /**
     * Binds a response body, which must be non-null. All numbers, caches, flags and the note
     * banner are updated only when the body status equals "success" ignoring case. The content
     * view is shown even when the status is missing or different, in which case the labels keep
     * their earlier text.
     */
    private void bindWalletInfo(WalletInfoModal walletInfoModal) {
        if (walletInfoModal.getStatus() != null && walletInfoModal.getStatus().equalsIgnoreCase("success")) {
            Double addedamountdd = Double.parseDouble(userSharedPreferences.getActualcash());
            // String.format with %.2f rounds half-up to two decimals using the default locale, so
            // 1234.567 shows as ₹1234.57; some locales use a comma as the decimal mark.
            totalamount.setText("₹"+ String.format("%.2f",walletInfoModal.getAvailableamonut()));
            addedamount.setText("₹"+String.format("%.2f",walletInfoModal.getAmountadded()));
            bonusamount.setText("₹"+String.format("%.2f",walletInfoModal.getBonusamount()));
            winningamount.setText("₹"+ String.format("%.2f",walletInfoModal.getWinningamount()));
            // A null or empty server text falls back to the matching Constants text, so the
            // tooltip always gets non-null text after a successful bind.
            bonusexpiretext = walletInfoModal.getBonusexpiretext()!=null && walletInfoModal.getBonusexpiretext().length()>0?walletInfoModal.getBonusexpiretext():Constants.bonusdetailtext;
            instantexpiretext = walletInfoModal.getInstantexpiretext()!=null && walletInfoModal.getInstantexpiretext().length()>0?walletInfoModal.getInstantexpiretext():Constants.instanttext;

            // A null token count becomes 0; intValue truncates, so 12.9 tokens would display and
            // be cached as 12.
            int available_tokens = walletInfoModal.getAvailabletoken() != null ? walletInfoModal.getAvailabletoken().intValue() : 0;
            avalibletokens.setText(available_tokens + "");
            instantamount.setText("₹"+ String.format("%.2f",walletInfoModal.getInstantcash()));
            winningamountd = walletInfoModal.getWinningamount();
            totalamount.setVisibility(View.VISIBLE);

            // Caches the totals as strings for other screens. The cached actual cash is winnings
            // plus added money, so 150.0 winnings and 50.0 added store "200.0".
            userSharedPreferences.setAvailablecash(walletInfoModal.getAvailableamonut()+"");
            userSharedPreferences.setAvailabletokens(available_tokens+"");
            userSharedPreferences.setActualcash((walletInfoModal.getWinningamount()+walletInfoModal.getAmountadded())+"");

            // A null count shows "0 unlocked"; otherwise the server number is prefixed to "
            // unlocked".
            unclockedcards.setText(walletInfoModal.getUnlokedcards()!=null?(walletInfoModal.getUnlokedcards()+" unlocked"):"0 unlocked");
            if(walletInfoModal.getKycverification()!=null && walletInfoModal.getKycverification().equalsIgnoreCase("verified")){
                kycstatus = true;
            }

            if(walletInfoModal.getAccountverification()!=null && walletInfoModal.getAccountverification().equalsIgnoreCase("verified")){
                bankverificationstatus  = true;
            }

            // The TDS/GST section is shown only when both flags are "yes" ignoring case. It is
            // never hidden here, so in any other case its layout-defined visibility stays.
            if(walletInfoModal.getTds()!=null && walletInfoModal.getTds().length()>0 && walletInfoModal.getTds().equalsIgnoreCase("yes") && walletInfoModal.getGst()!=null && walletInfoModal.getGst().length()>0 && walletInfoModal.getGst().equalsIgnoreCase("yes")){
                tds_gst_lay.setVisibility(View.VISIBLE);
            }
            // Any exception while styling the note hides the banner and clears its text. This
            // covers a bad colour string rejected by Color.parseColor, malformed style JSON, a
            // non-numeric number and a short comma list. Styles applied before the failing step
            // are not undone.
            try {
                if (walletInfoModal.getNote() != null) {
                    NoteModal newn = walletInfoModal.getNote();
                    if(newn.getN()!=null && newn.getN().length() > 0){
                        // The gradient and text colour are applied only when all three colours are
                        // present; otherwise the banner keeps its previous colours.
                        if (newn.getSc() != null && newn.getSc().length() > 0 && newn.getEc() != null && newn.getEc().length() > 0 && newn.getTc() != null && newn.getTc().length() > 0) {
                            // The gradient runs left to right from the start colour to the end
                            // colour, with square corners.
                            GradientDrawable gd = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor(newn.getSc()), Color.parseColor(newn.getEc())});
                            gd.setCornerRadius(0f);
                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(newn.getTc()));
                        }
                        // Only "left", "center" and "right" (any case) change alignment; any other
                        // value keeps the current gravity.
                        if (newn.getA() != null) {
                            if (newn.getA().equalsIgnoreCase("left")) {
                                matchnotetext.setGravity(Gravity.LEFT);
                            } else if (newn.getA().equalsIgnoreCase("center")) {
                                matchnotetext.setGravity(Gravity.CENTER);
                            } else if (newn.getA().equalsIgnoreCase("right")) {
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }
                        // Optional note styling from JSON: padding, margins, single line, text size, marquee, bold and fade animation
                        if (newn.getStyle() != null && newn.getStyle().length() > 0) {
                            // The style string must be a JSON object. Its keys are p for padding,
                            // m for margins, sl for single line, ts for text size, mq for marquee,
                            // b for bold and anim for animation. A string that is not an object
                            // throws and is caught below.
                            JsonObject s = JsonParser.parseString(newn.getStyle()).getAsJsonObject();

                            if (s.get("p") != null && s.get("p").getAsString().length() > 0) {
                                // The -1 limit keeps trailing empty parts, so "10,,10," gives four
                                // entries and padding 10,5,10,5 in pixels, where each empty part
                                // takes its default. Fewer than four parts throws and hides the
                                // banner.
                                String[] stringp = s.get("p").getAsString().split(",", -1);
                                int left = stringp[0] != null && stringp[0].length() > 0 ? Integer.parseInt(stringp[0]) : 15;
                                int top = stringp[1] != null && stringp[1].length() > 0 ? Integer.parseInt(stringp[1]) : 5;
                                int right = stringp[2] != null && stringp[2].length() > 0 ? Integer.parseInt(stringp[2]) : 15;
                                int bottom = stringp[3] != null && stringp[3].length() > 0 ? Integer.parseInt(stringp[3]) : 5;
                                matchnotetext.setPadding(left, top, right, bottom);
                            } else {
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }

                            if (s.get("m") != null && s.get("m").getAsString().length() > 0) {
                                // Margins follow the same four-part comma format as padding, but
                                // each empty part defaults to 0. The banner gets full width and
                                // wrap-content height either way.
                                String[] stringm = s.get("m").getAsString().split(",", -1);
                                int left = stringm[0] != null && stringm[0].length() > 0 ? Integer.parseInt(stringm[0]) : 0;
                                int top = stringm[1] != null && stringm[1].length() > 0 ? Integer.parseInt(stringm[1]) : 0;
                                int right = stringm[2] != null && stringm[2].length() > 0 ? Integer.parseInt(stringm[2]) : 0;
                                int bottom = stringm[3] != null && stringm[3].length() > 0 ? Integer.parseInt(stringm[3]) : 0;

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                layoutParams.setMargins(left, top, right, bottom);
                                matchnotetext.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                layoutParams.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(layoutParams);
                            }
                            // The mq branch just below sets single-line again on every path, so
                            // the final single-line state follows mq, not sl.
                            matchnotetext.setSingleLine(s.get("sl") != null ? s.get("sl").getAsString().equalsIgnoreCase("y") : false);

                            // setTextSize(float) takes scaled pixels; a missing or empty ts gives
                            // 12sp, and a non-numeric value throws and hides the banner.
                            matchnotetext.setTextSize(s.get("ts") != null && s.get("ts").getAsString().length() > 0 ? Float.parseFloat(s.get("ts").getAsString()) : 12);
                            // With mq "y", the banner is made single-line and selected; selection
                            // is what lets a TextView with marquee ellipsizing scroll.
                            if (s.get("mq") != null ? s.get("mq").getAsString().equalsIgnoreCase("y") : false) {
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            } else {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }

                            if (s.get("b") != null ? s.get("b").getAsString().equalsIgnoreCase("y") : false) {
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            } else {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            // Any non-empty anim value starts the same pulse, since the value
                            // itself is not read. Alpha goes from 0.3 to 1 over 3 seconds after a
                            // 20 ms offset, then reverses, forever.
                            if (s.get("anim") != null && s.get("anim").getAsString().length() > 0) {
                                Animation animation = new AlphaAnimation(0.3f, 1);
                                animation.setDuration(3000);
                                animation.setStartOffset(20);
                                animation.setRepeatMode(Animation.REVERSE);
                                animation.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(animation);
                            }
                        } else {
                            // With no style string the banner returns to defaults: padding
                            // 15,5,15,5, multi-line, 12sp, unselected and normal weight. Margins,
                            // colours and any running animation are left as they were.
                            matchnotetext.setPadding(15, 5, 15, 5);

                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // The banner becomes tappable only when the note names a target type.
                        // Missing ids become "", which onclickHorizontal treats the same as absent
                        // for types that need an id.
                        if (newn.getImg_type() != null && newn.getImg_type().length() > 0) {
                            matchnotetext.setClickable(true);
                            String matchid = newn.getMatch_id() != null && newn.getMatch_id().length() > 0 ? newn.getMatch_id() : "";
                            String contestid = newn.getContestid() != null && newn.getContestid().length() > 0 ? newn.getContestid() : "";

                            // The listener captures this note and its ids; the next bind with a
                            // target replaces it.
                            matchnotetext.setOnClickListener(view -> {
                                onNoteClick(newn, matchid, contestid, view);
                            });
                        } else {
                            matchnotetext.setClickable(false);
                        }
                        matchnotetext.setText(newn.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    } else {
                        // A note with no text hides the banner.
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
        // The content is revealed on every call, including non-success statuses, after the spinner
        // was shown by a "start" fetch.
        wallet_lay.setVisibility(View.VISIBLE);
    }

    /**
     * Bound in onCreateView and shown by bindWalletInfo only when both the TDS and GST flags are
     * "yes".
     */
    LinearLayout tds_gst_lay;

    /**
     * Forwards the note's image type and the captured ids to the router; the tapped view is not
     * used.
     */
    private void onNoteClick(NoteModal n, String matchid, String contestid, View view) {
        onclickHorizontal(n.getImg_type(), matchid, contestid);
    }

    // Deep linking: opens the screen that matches the note's image type
    private void onclickHorizontal(String img_type, String itemid, String s) {
        // Every type is a separate case-insensitive if. The type strings differ, so at most one
        // branch runs, and an unknown type does nothing. itemid holds a match id, game id, URL or
        // amount depending on the type; s holds a league id, contest id or page name.
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("partner")) {
                Intent i = new Intent(getContext(), PartnerWithUs.class);
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent i = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("buypass")) {
                Intent i = new Intent(getContext(), BuyPassActivity.class);
                startActivity(i);
            }
            // Each fantasy type stores the favourite sport before opening MainActivity on its
            // "fantasy" tab, so the tab can read the sport from preferences.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "rummytab");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "refer");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("maintabindex", "missions");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // Contest links need a non-empty itemid that is not "notset" (any case); otherwise the
            // tap does nothing and the favourite sport is not changed.
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                    i.putExtra("matchid", itemid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                    i.putExtra("matchid", itemid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(getContext(), UpcomingLeagueActivity.class);
                    i.putExtra("matchid", itemid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            // Single-contest links need both the match id and the league id to be non-empty and
            // not "notset"; the league id is sent as "leagueid".
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset") && s != null && s.length() > 0 && !s.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                    i.putExtra("matchid", itemid);
                    i.putExtra("leagueid", s);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset") && s != null && s.length() > 0 && !s.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                    i.putExtra("matchid", itemid);
                    i.putExtra("leagueid", s);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset") && s != null && s.length() > 0 && !s.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(getContext(), CashSingleLeagueActivity.class);
                    i.putExtra("matchid", itemid);
                    i.putExtra("leagueid", s);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            // Game links send the id under "gameid"; the single-contest variant also needs s and
            // sends it as "contestid".
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    i.putExtra("gameid", itemid);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset") && s != null && s.length() > 0 && !s.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), SingleLeagueActivity.class);
                    i.putExtra("gameid", itemid);
                    i.putExtra("contestid", s);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("wallet")) {
                Intent i = new Intent(getContext(), WalletActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // The deposit screen always opens. A numeric itemid such as "250" is passed as 250.0
            // under "amounttoaddd", while "abc" or "notset" opens it without an amount. This is
            // the only branch here that sends no "backbutton" extra.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset")) {
                    try {
                        i.putExtra("amounttoaddd", Double.parseDouble(itemid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent i = new Intent(getContext(), VerificationActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (img_type.equalsIgnoreCase("offers")) {
                Intent i = new Intent(getContext(), CouponsActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // In-app and web links clear the task and start MainActivity as a new root, so this
            // screen and the rest of the back stack are gone afterwards. InApp needs both a URL
            // and a page name; Web needs only the URL.
            if (img_type.equalsIgnoreCase("InApp")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset") && s != null && s.length() > 0 && !s.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl", itemid);
                    i.putExtra("pagename", s);
                    i.putExtra("maintabindex", "InApp");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
            if (img_type.equalsIgnoreCase("Web")) {
                if (itemid != null && itemid.length() > 0 && !itemid.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("weburl", itemid);
                    i.putExtra("maintabindex", "Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        }
    }

    /**
     * Dismisses only while the host activity is not finishing; the clicked view is ignored.
     */
    private void dismissBannedDialog(Dialog dialog, View v) {
        if(!getActivity().isFinishing()){
            dialog.dismiss();
        }
    }

    /**
     * Saves the current time in milliseconds to preferences before the dialog shows. The dialog
     * cannot be cancelled by back or an outside touch, so its Close button is the only way out.
     */
    private void showBannedStatesDialog(String statetoshow) {
        long t= System.currentTimeMillis();
        userSharedPreferences.setLastbanneddisplaytime(t);
        final Dialog dialog = new Dialog(getActivity(),R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);

        TextView states_name = dialog.findViewById(R.id.enable_location);

        TextView dismiss = dialog.findViewById(R.id.close);
        TextView dismiss2 = dialog.findViewById(R.id.close2);
        // The layout's second close control is hidden and the first is relabelled "Close", leaving
        // one dismiss path.
        dismiss2.setVisibility(View.GONE);
        dismiss.setText("Close");

        states_name.setText(statetoshow);

        dismiss.setOnClickListener(v -> dismissBannedDialog(dialog, v));
        dialog.show();
    }


    /**
     * Shows a short snackbar, then restyles it at the top with the pending colour and centred
     * text; a tap on it dismisses it early.
     */
    private void setSnackBar(View layoutCoordinatorLayout, String snackBarText) {
        Snackbar snackbar = Snackbar.make(layoutCoordinatorLayout, snackBarText, Snackbar.LENGTH_SHORT);
        snackbar.show();

        View view = snackbar.getView();
        int textId = com.google.android.material.R.id.snackbar_text;
        TextView textView = view.findViewById(textId);

        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        p.gravity = Gravity.TOP;
        snackbar.getView().setLayoutParams(p);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.getView().setOnClickListener(view1 -> {
            snackbar.dismiss();
        });
    }

    /**
     * Forces a font scale. scaledDensity becomes fontScale times density, and densityDpi becomes
     * the rounded mean of the x and y dpi, so 400 and 402 give 401. It needs context to be set,
     * which onCreateView does. Any exception is ignored and leaves the scale as it was.
     */
    public void adjustFontScale(Configuration configuration, float size) {
        try {
            configuration.fontScale = size;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2);
            context.getResources().updateConfiguration(configuration, metrics);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.from(getContext()).inflate(R.layout.wallet_fragment, container, false);
        // context and the preferences object are set before getwalletinfo runs, because it reads
        // the base URL, token and unique id from preferences.
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(getActivity());

        totalamount = view.findViewById(R.id.totalamount);
        addedamount = view.findViewById(R.id.addedamount);
        bonusamount = view.findViewById(R.id.bonusamount);
        winningamount = view.findViewById(R.id.winningamount);
        viewalloffers = view.findViewById(R.id.viewalloffers);
        addcashbtn = view.findViewById(R.id.addcashbtn);
        addcash = view.findViewById(R.id.addcash);
        withdrawamount = view.findViewById(R.id.withdrawamount);
        wallettransaction = view.findViewById(R.id.wallettransaction);
        avalibletokens = view.findViewById(R.id.availabletokens);
        coupons_lay = view.findViewById(R.id.coupons_lay);
        scratchcards_lay= view.findViewById(R.id.scratchcards_lay);
        unclockedcards = view.findViewById(R.id.unclockedcards);
        spinwheellayy = view.findViewById(R.id.spinwheellayy);
        wallet_lay = view.findViewById(R.id.wallet_lay);
        instantamount = view.findViewById(R.id.instantamount);
        act_back = view.findViewById(R.id.act_back);
        earmoretokenslay = view.findViewById(R.id.earmoretokenslay);
        earmoreinstant= view.findViewById(R.id.earmoreinstant);
        earmorebonuslay = view.findViewById(R.id.earmorebonuslay);
        earmoretokenslay = view.findViewById(R.id.earmoretokenslay);
        earmoreinstant= view.findViewById(R.id.earmoreinstant);
        instantinfo = view.findViewById(R.id.instantinfo);
        bonusinfo = view.findViewById(R.id.bonusinfo);
        recent_withdraw_lay = view.findViewById(R.id.recent_withdraw_lay);
        bonus_detail_lay = view.findViewById(R.id.bonus_detail_lay);
        instant_detail_lay = view.findViewById(R.id.instant_detail_lay);
        wallet_history_lay = view.findViewById(R.id.wallet_history_lay);
        tds_lay= view.findViewById(R.id.tds_lay);
        gst_lay = view.findViewById(R.id.gst_lay);
        tds_gst_lay= view.findViewById(R.id.tds_gst_lay);
        actionbar = view.findViewById(R.id.actionbar);
        // The fragment's own action bar is hidden.
        actionbar.setVisibility(View.GONE);

        text1 = view.findViewById(R.id.text1);
        text2 = view.findViewById(R.id.text2);
        text3 = view.findViewById(R.id.text3);
        text4 = view.findViewById(R.id.text4);
        text5 = view.findViewById(R.id.text5);
        text6 = view.findViewById(R.id.text6);

        rl= view.findViewById(R.id.rl);
        matchnotetext =  view.findViewById(R.id.matchnotetext);
        progressBar = view.findViewById(R.id.progressBar);
        // MULTIPLY tints the indeterminate spinner drawable with a light grey.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        // The fetch starts before the listeners are attached. Its callback runs on the main
        // thread, so it cannot fire until onCreateView has returned and every view below is wired.
        getwalletinfo("start");

        text1.setTextColor(getResources().getColor(R.color.colorWhite));
        text2.setTextColor(getResources().getColor(R.color.colorWhite));
        text3.setTextColor(getResources().getColor(R.color.colorWhite));
        text4.setTextColor(getResources().getColor(R.color.colorWhite));
        text5.setTextColor(getResources().getColor(R.color.colorWhite));
        text6.setTextColor(getResources().getColor(R.color.colorWhite));

        bonus_detail_lay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), BonusDetails.class);
            startActivity(intent);
        });

        instant_detail_lay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), InstantDetails.class);
            startActivity(intent);
        });

        wallet_history_lay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WalletTransactionActivity.class);
            startActivity(intent);
        });

        tds_lay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TdsActivity.class);
            startActivity(intent);
        });

        gst_lay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), GstInvoiceActivity.class);
            startActivity(intent);
        });

        // The balloon reads instantexpiretext at tap time, so it shows the latest bound text. It
        // sits below the icon, closes on tap, on an outside touch or after 2 seconds, and is tied
        // to the activity's lifecycle.
        instantinfo.setOnClickListener(view1 -> {
            Balloon.Builder builder = new Balloon.Builder(getActivity());
            builder.setArrowSize(10);
            builder.setWidthRatio(0.8f);
            builder.setText(instantexpiretext);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(18f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setArrowPosition(0.5f);
            builder.setPadding(8);
            builder.setCornerRadius(8f);
            builder.setAlpha(0.9f);
            builder.setIsVisibleArrow(true);
            builder.setDismissWhenClicked(true);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner(getActivity());
            Balloon balloon = builder.build();

            balloon.showAlignBottom(instantinfo);
            balloon.dismissWithDelay(2000L);
            balloon.setOnBalloonOutsideTouchListener((com.skydoves.balloon.OnBalloonOutsideTouchListener) (eview, yMotionEvent) -> {
                balloon.dismiss();
            });
        });
        // Same balloon as the instant icon, showing the bonus expiry text under the bonus icon.
        bonusinfo.setOnClickListener(view1 -> {
            Balloon.Builder builder = new Balloon.Builder(getActivity());
            builder.setArrowSize(10);
            builder.setWidthRatio(0.8f);
            builder.setText(bonusexpiretext);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(18f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setArrowPosition(0.5f);
            builder.setPadding(8);
            builder.setCornerRadius(8f);
            builder.setAlpha(0.9f);
            builder.setIsVisibleArrow(true);
            builder.setDismissWhenClicked(true);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner(getActivity());
            Balloon balloon = builder.build();

            balloon.showAlignBottom(bonusinfo);
            balloon.dismissWithDelay(2000L);
            balloon.setOnBalloonOutsideTouchListener((com.skydoves.balloon.OnBalloonOutsideTouchListener) (eview, yMotionEvent) -> {
                balloon.dismiss();
            });
        });

        // Each of the three earn-more areas opens MainActivity on the "missions" tab without a
        // "backbutton" extra.
        earmoreinstant.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "missions");
            startActivity(intent);
        });
        earmorebonuslay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "missions");
            startActivity(intent);
        });

        earmoretokenslay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "missions");
            startActivity(intent);
        });

        // The stored PAN status must be non-null. "verified" plus winnings at or above the minimum
        // opens withdrawal. "verified" with less winnings shows a 5-second balloon. "submitted"
        // shows a wait notice, and any other status asks for PAN verification.
        withdrawamount.setOnClickListener(view12 -> {
            if (userSharedPreferences.getPanverified().equalsIgnoreCase("verified")) {
            if (winningamountd >= Constants.MIN_WITHDRAW_AMOUNT) {
                Intent intent = new Intent(getActivity(), WithdrawalActivity.class);
                startActivity(intent);
            } else {

                    // The minimum is concatenated as a Double, so a minimum of 100 reads "₹100.0"
                    // in the balloon.
                    Double Mindd = Constants.MIN_WITHDRAW_AMOUNT;
                    Balloon.Builder builder = new Balloon.Builder(getActivity());
                    builder.setArrowSize(10);
                    builder.setWidthRatio(0.8f);
                    builder.setText("You have to have minimum ₹" + Mindd + " winnings amount to withdraw");
                    builder.setTextColorResource(R.color.white);
                    builder.setTextSize(15f);
                    builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
                    builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
                    builder.setArrowPosition(0.5f);
                    builder.setPadding(8);
                    builder.setCornerRadius(8f);
                    builder.setAlpha(0.9f);
                    builder.setIsVisibleArrow(true);
                    builder.setDismissWhenClicked(true);
                    builder.setBackgroundColorResource(R.color.colorPrimaryDark);
                    builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
                    builder.setLifecycleOwner(getActivity());
                    Balloon balloon = builder.build();

                    balloon.showAlignBottom(withdrawamount);
                    balloon.dismissWithDelay(5000L);
                    balloon.setOnBalloonOutsideTouchListener((com.skydoves.balloon.OnBalloonOutsideTouchListener) (eview, yMotionEvent) -> {
                        balloon.dismiss();
                    });
            }
        }else if(userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")  ){
            showInfoDialog("You have successfully submitted your PAN details. Sit back and relax!!! we will notify you once your PAN details are verified, it may take up to 24 hours to verify your PAN details.");
        } else {
            showPanVerificationDialog();
        }
    });
    spinwheellayy.setOnClickListener(v -> {
            // A snackbar appears when the claimed flag is null or anything other than "no"; when
            // it is "no" (any case) this handler does nothing.
            if (userSharedPreferences.getDailyrewardclaimed()==null || !userSharedPreferences.getDailyrewardclaimed().equalsIgnoreCase("no") ) {
                setSnackBar(rl, "You have already recieved rewards from todays speen wheel");
            }
    });

    addcash.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Add cash is allowed when the KYC flag is "no", PAN is verified, KYC is verified, or
            // KYC is "submitted" together with a submitted PAN or KYC check. The getters used
            // before the first true test must return non-null. Unlike addcashbtn, this path skips
            // the region check.
            if (userSharedPreferences.getKYC().equalsIgnoreCase("no") ||
                    (userSharedPreferences.getPanverified().equalsIgnoreCase("verified") ||
                            userSharedPreferences.getKycverified().equalsIgnoreCase("verified") ||
                            (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && userSharedPreferences.getPanverified().equalsIgnoreCase("submitted"))
                            ||
                            (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))
                    )
            ) {

                Intent intent = new Intent(getActivity(), AddCashWalletActivity.class);
                startActivity(intent);
            } else {
            // A rejected KYC gets an explanation naming the banned-state text from preferences;
            // any other unmet status leads to the KYC dialog.
            if (userSharedPreferences.getKycverified()!=null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                showInfoDialog("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+userSharedPreferences.getBannedstatedisplay()+". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@gamearena.example to complete your kyc verification");
            }else{
                showKycDialog("Since GameArena involves money related transactions, It is mandatory for us to verify your KYC details to confirm you are above 18 years and not a resident of "+userSharedPreferences.getBannedstatedisplay()+" or outside India");
            }
            }
        }
    });
        addcashbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same eligibility test as the addcash label, followed by a region check before
                // the deposit screen opens.
                if (userSharedPreferences.getKYC().equalsIgnoreCase("no") ||
                        (userSharedPreferences.getPanverified().equalsIgnoreCase("verified") ||
                                userSharedPreferences.getKycverified().equalsIgnoreCase("verified") ||
                                (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && userSharedPreferences.getPanverified().equalsIgnoreCase("submitted"))
                                ||
                                (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))
                        )
                ) {
                    // Either rummy or fantasy being allowed is enough; otherwise the banned-state
                    // dialog names the stored state, or "Unknown Territory" when none is stored.
                    if (userSharedPreferences.getRummyallowed() || userSharedPreferences.getFantasyallowed()) {
                        Intent intent = new Intent(getActivity(), AddCashWalletActivity.class);
                        startActivity(intent);
                    } else {
                        showBannedStatesDialog(userSharedPreferences.getStatetoshow() != null && userSharedPreferences.getStatetoshow().length() > 0 ? userSharedPreferences.getStatetoshow() : "Unknown Territory");
                    }
                } else {
                    if (userSharedPreferences.getKycverified()!=null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                        showInfoDialog("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+userSharedPreferences.getBannedstatedisplay()+". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@gamearena.example to complete your kyc verification");
                    }else{
                        showKycDialog("Since GameArena involves money related transactions, It is mandatory for us to verify your KYC details to confirm you are above 18 years and not a resident of "+userSharedPreferences.getBannedstatedisplay()+" or outside India");
                    }
                }
            }
        });

        // Transaction history opens from both this row and wallet_history_lay.
        wallettransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WalletTransactionActivity.class);
                startActivity(intent);
            }
        });

        recent_withdraw_lay.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WithdrawlRequestActivity.class);
            startActivity(intent);
        });

        // The offers link and the coupons row both open CouponsActivity on its default tab.
        viewalloffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CouponsActivity.class);
                startActivity(intent);
            }
        });


        coupons_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CouponsActivity.class);
                startActivity(intent);
            }
        });

        scratchcards_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CouponsActivity.class);
                // The tab is passed as the literal "scatchcards", which must match the value the
                // coupons screen looks for.
                intent.putExtra("tabtype", "scatchcards");
                startActivity(intent);
            }
        });

        // The inflated view is returned with all its listeners attached; the wallet data fills in
        // later when the callback arrives.
        return view;
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteClick(WalletFragment a, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // A static, package-visible bridge to the private instance method. It lets code elsewhere
        // in this package trigger the same routing for a given fragment without holding the
        // private method.
        a.onNoteClick(note, matchid, contestid, view);
    }
}
