/*
 * Shows a list of reward scratch cards and lets the user scratch an eligible one in a dialog.
 * onBindViewHolder sorts each card into revealed, not yet available, expired or scratchable, and
 * only a scratchable card gets a click handler, which opens the dialog through scratchcard. The
 * dialog stores the chosen card and position in adapter fields. onScratchComplete and the server
 * call in scartccard read those fields later, so only one open dialog's state is tracked at a
 * time. Closing the dialog refreshes the list and hands the card type and reward to the registered
 * StringClickListener.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ScratchCardModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchCardAdapter extends RecyclerView.Adapter<ScratchCardAdapter.ViewHolder> {
    /**
     * These fields hold views of the most recently opened dialog. scratchcard sets them and
     * onScratchComplete writes to them, so a dialog must have been opened before that method runs.
     */
    TextView congratstext;
    TextView depositedstatus;
    /**
     * Makes repeated onRevealed callbacks send at most one request per dialog. scratchcard resets
     * it to false each time a dialog opens.
     */
    boolean isresultsenttodatabase = false;

    /**
     * Reports the card held in singlescratchcard as scratched to the server. On a successful
     * response it marks the entry at clickedposition as scratched.
     */
    private void scartccard() {
        // The base URL comes from the adapter's field, which the constructor sets. The local
        // instance declared on the next line supplies the token and the unique id.
        GameApiClient httpServiceComp = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        UserSharedPreferences userSharedPreferences = new UserSharedPreferences(this.context);
        // Sends the user's bearer token and unique id, and identifies the card by both its scratch
        // card id and its own id. Nothing is sent until enqueue runs.
        Call<ArrayList<ScratchCardModal>> callback = httpServiceComp.cardscratched("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), singlescratchcard.getScratchcardid(), singlescratchcard.getId(), Constants.appversion);
        if (callback != null) {
            callback.enqueue(new Callback<ArrayList<ScratchCardModal>>() {
                // Failures are only logged. The local entry is already marked scratched because
                // onScratchComplete ran first.
                public void onFailure(Call<ArrayList<ScratchCardModal>> call, Throwable t) {
                    t.printStackTrace();
                }

                public void onResponse(Call<ArrayList<ScratchCardModal>> call, Response<ArrayList<ScratchCardModal>> response) {
                    if (response.isSuccessful()) {
                        // clickedposition is read when the response arrives, so it points at the
                        // card of the most recently opened dialog.
                        scratchCards.get(clickedposition).setIsscratched("yes");
                    }
                }
            });
        }
    }

    int clickedposition;
    ScratchCardModal singlescratchcard;
    UserSharedPreferences userSharedPreferences;

    /**
     * Sets the reward text, then picks a state from isscratched and the start and expiry dates.
     * For an unscratched card the date window decides between "Available on", "Expired on" and
     * clickable.
     */
    public void onBindViewHolder(ScratchCardAdapter.ViewHolder viewHolder, final int i) {
        final ScratchCardModal singlescratchcarddata = scratchCards.get(i);
        viewHolder.big_txt.setText("₹" + singlescratchcarddata.getReward());
        viewHolder.small_txt.setText("You Won");
        // Only three types get a label here. Any other type leaves small_txt2 with whatever text
        // it had before.
        if (singlescratchcarddata.getScratchcardtype().equalsIgnoreCase("cashbonus")) {
            viewHolder.small_txt2.setText("Cash Bonus");
        } else if (singlescratchcarddata.getScratchcardtype().equalsIgnoreCase("cashwinnings")) {
            viewHolder.small_txt2.setText("Winnings Cash");
        } else if (singlescratchcarddata.getScratchcardtype().equalsIgnoreCase("tokens")) {
            viewHolder.small_txt2.setText("Tokens");
        }
        // A value of "yes", matched without regard to case, shows the revealed face and turns
        // clicks off.
        if (singlescratchcarddata.getIsscratched() != null && singlescratchcarddata.getIsscratched().length() > 0 && singlescratchcarddata.getIsscratched().equalsIgnoreCase("yes")) {
            viewHolder.revealed.setVisibility(View.VISIBLE);
            viewHolder.unrevealed.setVisibility(View.GONE);
            viewHolder.linearLayout.setClickable(false);
        } else if (singlescratchcarddata.getIsscratched() != null && singlescratchcarddata.getIsscratched().length() > 0 && singlescratchcarddata.getIsscratched().equalsIgnoreCase("no") && singlescratchcarddata.getStartdate() != null && singlescratchcarddata.getStartdate().length() > 0) {
            viewHolder.revealed.setVisibility(View.GONE);
            viewHolder.unrevealed.setVisibility(View.VISIBLE);
            // Clears any listener left on a recycled holder. Only the scratchable branch below
            // sets a new one.
            viewHolder.linearLayout.setOnClickListener(null);
            try {
                String startdate = singlescratchcarddata.getStartdate();
                String expirydate = singlescratchcarddata.getExpirydate();
                Date date = new Date();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Formatting the current time and parsing it back drops the milliseconds, so now
                // is compared at the same one-second precision as the server strings. All three
                // values use the device's default time zone.
                Date now = simpleDateFormat.parse(simpleDateFormat.format(date));
                Date start = simpleDateFormat.parse(startdate);
                // A card with no expiry date never counts as expired.
                Date expiry = expirydate != null ? simpleDateFormat.parse(expirydate) : null;
                // This check runs first, so a card whose start is still ahead shows "Available on"
                // even if its expiry has also passed.
                if (now.before(start)) {
                    viewHolder.nextavailable.setVisibility(View.VISIBLE);
                    viewHolder.active_image.setVisibility(View.VISIBLE);
                    viewHolder.expired_image.setVisibility(View.GONE);
                    // The pattern prints the day, the full month name and 12-hour time with AM/PM,
                    // in the default locale.
                    @SuppressLint("WrongConstant") String availabledate = new SimpleDateFormat("dd MMMM | hh:mm a").format(start);
                    viewHolder.datetext.setText(availabledate);
                    viewHolder.avalabletext.setText("Available on");
                } else if (expiry != null && expiry.before(now)) {
                    viewHolder.nextavailable.setVisibility(View.VISIBLE);
                    viewHolder.active_image.setVisibility(View.GONE);
                    viewHolder.expired_image.setVisibility(View.VISIBLE);
                    @SuppressLint("WrongConstant") String expireddate = new SimpleDateFormat("dd MMMM | hh:mm a").format(expiry);
                    viewHolder.datetext.setText(expireddate);
                    viewHolder.avalabletext.setText("Expired on");
                } else {
                    viewHolder.nextavailable.setVisibility(View.GONE);
                    viewHolder.active_image.setVisibility(View.VISIBLE);
                    viewHolder.expired_image.setVisibility(View.GONE);
                    viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            scratchcard(singlescratchcarddata, i);
                        }
                    });
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
    }

    public ScratchCardAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scratch_card, viewGroup, false));
    }

    ArrayList<ScratchCardModal> scratchCards;
    /**
     * The adapter keeps the caller's list object rather than a copy. Marking a card scratched
     * therefore also changes the caller's list.
     */
    public ScratchCardAdapter(FragmentActivity activity, ArrayList<ScratchCardModal> scratchCards) {
        this.context = activity;
        this.userSharedPreferences = new UserSharedPreferences(activity);
        this.scratchCards = scratchCards;
    }

    /**
     * Starts out as the activity. Each ViewHolder constructor then replaces it with the inflated
     * view's context.
     */
    Context context;
    StringClickListener stringClickListener;
    ImageView scratchemptyimage;

    /**
     * Opens the scratch dialog for one card and records the card and its position in fields for
     * the later callbacks.
     */
    private void scratchcard(final ScratchCardModal scratchCardModal, final int i) {
        new ScratchCardModal();
        this.singlescratchcard = scratchCardModal;
        this.clickedposition = i;
        this.isresultsenttodatabase = false;
        final Dialog dialog = new Dialog(this.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Back presses do not dismiss the dialog. The close icon's handler is the path that
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.scratch_card_dialogue);
        dialog.show();
        final TextView smallText = dialog.findViewById(R.id.small_txt);
        final TextView smallText2 = dialog.findViewById(R.id.small_txt2);
        final TextView bigText = dialog.findViewById(R.id.big_txt);
        final ImageView closeDialog = dialog.findViewById(R.id.closedialog);
        final ImageView scratchCardImage = dialog.findViewById(R.id.scratccardimg);
        congratstext = dialog.findViewById(R.id.congratstext);
        congratstext.setVisibility(View.GONE);
        depositedstatus = dialog.findViewById(R.id.depositedstatus);
        depositedstatus.setText("");
        ((ScratchView) dialog.findViewById(R.id.scratchCard)).setRevealListener(new ScratchView.IRevealListener() {
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                // percent is a fraction of the area revealed. For example, 0.65 passes this check,
                // while 0.59 leaves the rest of the layer to be scratched by hand.
                if (percent >= 0.6d) {
                    // Wipe the rest of the scratch layer once 60% is revealed
                    int[] bounds = scratchView.getViewBounds();
                    int left = bounds[0];
                    int top = bounds[1];
                    int right = bounds[2];
                    int bottom = bounds[3];
                    // With bounds {10, 20, 310, 220}, width is 300 and height is 200.
                    int width = right - left;
                    int height = bottom - top;
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    // Adding and then subtracting halfWidth cancels out, so clearLeft equals left
                    // and clearTop equals top. For the example bounds, the rectangle runs from
                    // (10, 20) to (310, 220), the whole view.
                    int clearLeft = left + halfWidth - halfWidth;
                    int clearTop = top + halfHeight - halfHeight;
                    Paint paint = new Paint();
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    scratchView.e.drawRect(clearLeft, clearTop, width + clearLeft, height + clearTop, paint);
                    scratchView.a();
                    scratchView.invalidate();
                }
            }

            public void onRevealed(ScratchView scratchView) {
                // Updates the local list and the dialog text on every reveal callback. The server
                // request below is sent only once per dialog.
                onScratchComplete(i);
                if (!isresultsenttodatabase) {
                    isresultsenttodatabase = true;
                    scartccard();
                }
            }
        });
        bigText.setText("₹" + scratchCardModal.getReward());
        smallText.setText("You Won");
        // Unlike the list rows, the dialog also labels the "instantcash" type.
        if (scratchCardModal.getScratchcardtype().equalsIgnoreCase("cashbonus")) {
            smallText2.setText("Cash Bonus");
        } else if (scratchCardModal.getScratchcardtype().equalsIgnoreCase("cashwinnings")) {
            smallText2.setText("Winnings Cash");
        } else if (scratchCardModal.getScratchcardtype().equalsIgnoreCase("tokens")) {
            smallText2.setText("Tokens");
        } else if (scratchCardModal.getScratchcardtype().equalsIgnoreCase("instantcash")) {
            smallText2.setText("Instant Cash");
        }
        closeDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rebinds every row, so the card just scratched now shows its revealed face.
                notifyDataSetChanged();
                // setStringClickListener must have been called before this point, because the
                // listener is called here with no null check.
                stringClickListener.sendstringstringdata(scratchCardModal.getScratchcardtype(), scratchCards.get(clickedposition).getReward());
                congratstext.setVisibility(View.GONE);
                depositedstatus.setText("");
                dialog.dismiss();
            }
        });

    }
    public int getItemCount() {
        return scratchCards.size();
    }

    /**
     * Marks the entry at i as scratched and shows the congratulation text in the open dialog. It
     * also sets the deposit message that matches the card type; other types leave the message
     * empty.
     */
    public void onScratchComplete(int i) {
        scratchCards.get(i).setIsscratched("yes");
        congratstext.setVisibility(View.VISIBLE);
        if (scratchCards.get(i).getScratchcardtype().equalsIgnoreCase("cashbonus")) {
            depositedstatus.setText("Deposited to bonus cash");
        } else if (scratchCards.get(i).getScratchcardtype().equalsIgnoreCase("cashwinnings")) {
            depositedstatus.setText("Deposited to winnings cash");
        } else if (scratchCards.get(i).getScratchcardtype().equalsIgnoreCase("tokens")) {
            depositedstatus.setText("Deposited to tokens");
        } else if (scratchCards.get(i).getScratchcardtype().equalsIgnoreCase("instantcash")) {
            depositedstatus.setText("Deposited to Instant cash");
        }
    }

    /**
     * Receives the card type and reward when a scratch dialog is closed.
     */
    public void setStringClickListener(  StringClickListener stringClickListener) {
        this.stringClickListener = stringClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView small_txt;
        TextView small_txt2;
        TextView big_txt;
        ImageView scratccardimg;
        LinearLayout revealed;
        RelativeLayout unrevealed;
        LinearLayout nextavailable;
        TextView datetext;
        TextView avalabletext;
        ImageView active_image;
        ImageView expired_image;

        public ViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.linear);
            small_txt = view.findViewById(R.id.small_txt);
            small_txt2 = view.findViewById(R.id.small_txt2);
            big_txt = view.findViewById(R.id.big_txt);
            scratccardimg = view.findViewById(R.id.scratccardimg);
            revealed = view.findViewById(R.id.revealed);
            unrevealed = view.findViewById(R.id.unrevealed);
            nextavailable = view.findViewById(R.id.nextavailable);
            datetext = view.findViewById(R.id.datetext);
            avalabletext = view.findViewById(R.id.avalabletext);
            active_image = view.findViewById(R.id.active_image);
            expired_image = view.findViewById(R.id.expired_image);
            // Overwrites the adapter's context, so later dialogs are built on the context of the
            // RecyclerView's views.
            context = view.getContext();
        }
    }
}
