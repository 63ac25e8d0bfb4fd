/*
 * Renders a leaderboard card in a RecyclerView. The card holds a five-by-three grid of cells, l1l1
 * through l5l3, and each cell has a container, a text view and two image views. The view holder
 * looks up every cell's views once, when it is created. bindData walks a list of models and picks
 * a cell by each model's layout id. SetDataText then fills that cell with text, alignment, text
 * color, up to two Glide-loaded images sized in dp through dpToPx, and a background color. A cell
 * is shown only when its model carries non-empty text.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LeaderboardNewCardModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Keeps the context for inflating views, the model list and the activity. The activity supplies
 * the screen density for dp conversion and backs the preferences that hold the base image URL.
 */
public class LeaderboardMainCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Activity activity;
  UserSharedPreferences userSharedPreferences;
  ApiClient api;
  /**
   * Stored as the reference the caller passed, so later changes the caller makes to that list are
   * visible through this field.
   */
  private final List<LeaderboardNewCardModal> coupons;

  private final Context context;
  private final int TYPE_MOVIE = 0;
  private final int TYPE_LOAD = 1;
  public LeaderboardMainCardAdapter(Context context, List<LeaderboardNewCardModal> coupons,Activity activity) {
    this.context = context;
    this.coupons = coupons;
    this.activity = activity;
    // Built from the activity. SetDataText reads the "imageurl" entry from it and uses that as the
    // prefix for every image path.
    this.userSharedPreferences = new UserSharedPreferences(activity);
  }


  /**
   * Cleared by notifyDataChanged once the data set has been refreshed.
   */
  private boolean isLoading = false;
  private boolean isMoreDataAvailable = true;

  /**
   * Redraws every bound item, then resets isLoading, so the flag is false only after the refresh
   * has been requested.
   */
  public void notifyDataChanged(){
    notifyDataSetChanged();
    isLoading = false;
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with the adapter's stored context rather than the parent's context.
    LayoutInflater inflater = LayoutInflater.from(context);

      // Every view type gets the same card layout. attachToRoot is false because RecyclerView adds
      // the returned view to its parent itself.
      return new CouponHolder(inflater.inflate(R.layout.leaderboardmaincard_adapter, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

  }

  @Override
  public int getItemCount() {
    return 0;
  }

  /**
   * Holds references to all card views. The fifteen grid cells each pair a container lXlY with a
   * text view lXlYt and two image views lXlYi1 and lXlYi2, which bindData passes together to
   * SetDataText.
   */
  public class CouponHolder extends RecyclerView.ViewHolder {

    final TextView offertext,name, rank,points;
    final CardView cardview1;
    final LinearLayout cardview,lay1,lay2,lay3,lay4,lay5;
    final ImageView offerimage;
    final LinearLayout leaderboard_card,l1l1,l1l2,l1l3,l2l1,l2l2,l2l3,l3l1,l3l2,l3l3,l4l1,l4l2,l4l3,l5l1,l5l2,l5l3;
    final ImageView l1l1i1,l1l1i2,l1l2i1,l1l2i2,l1l3i1,l1l3i2,l2l1i1,l2l1i2,l2l2i1,l2l2i2,l2l3i1,l2l3i2,l3l1i1,l3l1i2,l3l2i1,l3l2i2,l3l3i1,l3l3i2,l4l1i1,l4l1i2,l4l2i1,l4l2i2,l4l3i1,l4l3i2,l5l1i1,l5l1i2,l5l2i1,l5l2i2,l5l3i1,l5l3i2;
    final TextView l1l1t,l1l2t,l1l3t,l2l1t,l2l2t,l2l3t,l3l1t,l3l2t,l3l3t,l4l1t,l4l2t,l4l3t,l5l1t,l5l2t,l5l3t;
    final View line1,line2,line3,line4;
    public CouponHolder(View itemView) {
      // All lookups happen here, once per holder, so binding never searches the view tree again.
      // An id missing from the inflated layout leaves its field null.
      super(itemView);

      name = itemView.findViewById(R.id.name);
      rank = itemView.findViewById(R.id.rank);
      points = itemView.findViewById(R.id.points);
      offertext= itemView.findViewById(R.id.offertext);
      offerimage = itemView.findViewById(R.id.offerimage);
      cardview= itemView.findViewById(R.id.cardview);
      cardview1 = itemView.findViewById(R.id.cardview1);
      leaderboard_card = itemView.findViewById(R.id.leaderboard_card);
      lay1 = itemView.findViewById(R.id.lay1);
      lay2 = itemView.findViewById(R.id.lay2);
      lay3 = itemView.findViewById(R.id.lay3);
      lay4 = itemView.findViewById(R.id.lay4);
      lay5 = itemView.findViewById(R.id.lay5);
      line1 = itemView.findViewById(R.id.line1);
      line2 = itemView.findViewById(R.id.line2);
      line3 = itemView.findViewById(R.id.line3);
      line4 = itemView.findViewById(R.id.line4);
      l1l1 = itemView.findViewById(R.id.l1l1);
      l1l2 = itemView.findViewById(R.id.l1l2);
      l1l3 = itemView.findViewById(R.id.l1l3);
      l2l1 = itemView.findViewById(R.id.l2l1);
      l2l2 = itemView.findViewById(R.id.l2l2);
      l2l3 = itemView.findViewById(R.id.l2l3);
      l3l1 = itemView.findViewById(R.id.l3l1);
      l3l2 = itemView.findViewById(R.id.l3l2);
      l3l3 = itemView.findViewById(R.id.l3l3);
      l4l1 = itemView.findViewById(R.id.l4l1);
      l4l2 = itemView.findViewById(R.id.l4l2);
      l4l3 = itemView.findViewById(R.id.l4l3);
      l5l1 = itemView.findViewById(R.id.l5l1);
      l5l2 = itemView.findViewById(R.id.l5l2);
      l5l3 = itemView.findViewById(R.id.l5l3);
      l1l1i1 = itemView.findViewById(R.id.l1l1i1);
      l1l1i2 = itemView.findViewById(R.id.l1l1i2);
      l1l2i1 = itemView.findViewById(R.id.l1l2i1);
      l1l2i2 = itemView.findViewById(R.id.l1l2i2);
      l1l3i1 = itemView.findViewById(R.id.l1l3i1);
      l1l3i2 = itemView.findViewById(R.id.l1l3i2);
      l2l1i1 = itemView.findViewById(R.id.l2l1i1);
      l2l1i2 = itemView.findViewById(R.id.l2l1i2);
      l2l2i1 = itemView.findViewById(R.id.l2l2i1);
      l2l2i2 = itemView.findViewById(R.id.l2l2i2);
      l2l3i1 = itemView.findViewById(R.id.l2l3i1);
      l2l3i2 = itemView.findViewById(R.id.l2l3i2);
      l3l1i1 = itemView.findViewById(R.id.l3l1i1);
      l3l1i2 = itemView.findViewById(R.id.l3l1i2);
      l3l2i1 = itemView.findViewById(R.id.l3l2i1);
      l3l2i2 = itemView.findViewById(R.id.l3l2i2);
      l3l3i1 = itemView.findViewById(R.id.l3l3i1);
      l3l3i2 = itemView.findViewById(R.id.l3l3i2);
      l4l1i1 = itemView.findViewById(R.id.l4l1i1);
      l4l1i2 = itemView.findViewById(R.id.l4l1i2);
      l4l2i1 = itemView.findViewById(R.id.l4l2i1);
      l4l2i2 = itemView.findViewById(R.id.l4l2i2);
      l4l3i1 = itemView.findViewById(R.id.l4l3i1);
      l4l3i2 = itemView.findViewById(R.id.l4l3i2);
      l5l1i1 = itemView.findViewById(R.id.l5l1i1);
      l5l1i2 = itemView.findViewById(R.id.l5l1i2);
      l5l2i1 = itemView.findViewById(R.id.l5l2i1);
      l5l2i2 = itemView.findViewById(R.id.l5l2i2);
      l5l3i1 = itemView.findViewById(R.id.l5l3i1);
      l5l3i2 = itemView.findViewById(R.id.l5l3i2);
      l1l1t = itemView.findViewById(R.id.l1l1t);
      l1l2t = itemView.findViewById(R.id.l1l2t);
      l1l3t = itemView.findViewById(R.id.l1l3t);
      l2l1t = itemView.findViewById(R.id.l2l1t);
      l2l2t = itemView.findViewById(R.id.l2l2t);
      l2l3t = itemView.findViewById(R.id.l2l3t);
      l3l1t = itemView.findViewById(R.id.l3l1t);
      l3l2t = itemView.findViewById(R.id.l3l2t);
      l3l3t = itemView.findViewById(R.id.l3l3t);
      l4l1t = itemView.findViewById(R.id.l4l1t);
      l4l2t = itemView.findViewById(R.id.l4l2t);
      l4l3t = itemView.findViewById(R.id.l4l3t);
      l5l1t = itemView.findViewById(R.id.l5l1t);
      l5l2t = itemView.findViewById(R.id.l5l2t);
      l5l3t = itemView.findViewById(R.id.l5l3t);

    }

    /**
     * Fills one cell from one model. It first hides the container, the text and both images and
     * clears the text, so a reused cell, or a model with empty text, ends up fully hidden.
     * Everything after that runs only when the text is non-empty, so images or a background color
     * without text are never shown.
     */
    public void SetDataText(LinearLayout linearLayout,TextView textView, ImageView textlogo, ImageView logolayout, LeaderboardNewCardModal coupon){
      textView.setText("");
      textView.setVisibility(View.GONE);
      textlogo.setVisibility(View.GONE);
      logolayout.setVisibility(View.GONE);
      linearLayout.setVisibility(View.GONE);

      if (coupon.getLayouttext() != null && coupon.getLayouttext().length() > 0) {

        textView.setText(coupon.getLayouttext());

        // Only "left", "center" and "right" are matched, in any letter case. Any other value
        // leaves whatever gravity the text view already had, including gravity set for an earlier
        // model.
        if(coupon.getTextAlignment()!= null && coupon.getTextAlignment().length() > 0) {
          int textAlignment;
          if (coupon.getTextAlignment().equalsIgnoreCase("left")) {
            textAlignment = Gravity.LEFT;
            textView.setGravity(textAlignment);

          } else if (coupon.getTextAlignment().equalsIgnoreCase("center")) {
            textAlignment = Gravity.CENTER;
            textView.setGravity(textAlignment);

          } else if (coupon.getTextAlignment().equalsIgnoreCase("right")) {
            textAlignment = Gravity.RIGHT;
            textView.setGravity(textAlignment);
          }

        }
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name. For
        // anything else it throws IllegalArgumentException, which leaves this method and is caught
        // in bindData.
        if(coupon.getTextColor()!= null && coupon.getTextColor().length() > 0){

            textView.setTextColor(Color.parseColor(coupon.getTextColor()));
        }

        // The load URL is the stored base URL joined directly to the model's relative path, with
        // no separator added.
        if (coupon.getImage1url()!= null && coupon.getImage1url().length() > 0) {
          Glide
                  .with(context)
                  .load(userSharedPreferences.getUrl("imageurl") + coupon.getImage1url())
                  .into(textlogo);

          // The XML size is replaced only when both dimensions are positive. For example, width 40
          // and height 20 at density 2.0 become 80 by 40 pixels. A zero or negative value on
          // either side keeps the layout's own size.
          if (coupon.getImage1height() > 0 && coupon.getImage1width() > 0) {
            int width =  dpToPx(coupon.getImage1width());
            int height = dpToPx(coupon.getImage1height());
            // A fresh LinearLayout.LayoutParams carries only width and height, so margins or
            // weight from the XML are dropped for this view.
            textlogo.setLayoutParams(new LinearLayout.LayoutParams(width, height));
          }
          textlogo.setVisibility(View.VISIBLE);

        }
        // Same steps as the first image, applied to the second image view with the image2 size
        // fields.
        if (coupon.getImage2url() != null && coupon.getImage2url().length() > 0) {
          Glide
                  .with(context)
                  .load(userSharedPreferences.getUrl("imageurl") + coupon.getImage2url())
                  .into(logolayout);
          if (coupon.getImage2height() > 0 && coupon.getImage2width() > 0) {
            int width =  dpToPx(coupon.getImage2width());
            int height = dpToPx(coupon.getImage2height());
            logolayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
          }
          logolayout.setVisibility(View.VISIBLE);

        }

        // Without a color in the model, the container keeps its current background, which may be
        // one set for an earlier model.
        if(coupon.getLayoutBackgrouongColor()!=null && coupon.getLayoutBackgrouongColor().length()>0){
          linearLayout.setBackgroundColor(Color.parseColor(coupon.getLayoutBackgrouongColor()));
        }

        // The text and its container become visible only after all content has been applied.
        textView.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);

      }

     };

    /**
     * Applies each model to the cell named by its layout id. Cells that no model names are left in
     * their current state. When two models name the same cell, the later one wins, because
     * SetDataText resets the cell before filling it.
     */
    public void bindData(List<LeaderboardNewCardModal> coupon, int position) {
      // Any exception, for example a malformed color string, stops the loop at that model and is
      // swallowed. Models after it are not applied, and cells already filled stay as they are.
      try {
        if(coupon!= null && coupon.size()>0) {

          for(LeaderboardNewCardModal model: coupon){
            // A model without a layout id is skipped without touching any cell.
            if (model.getLayoutid() != null && model.getLayoutid().length() > 0) {
              LinearLayout linearLayout = null;
              ImageView imageView = null;
              ImageView background = null;
              TextView textView = null;

              // Map the cell id to its views; unknown ids are skipped.
              String layoutid = model.getLayoutid();
              // The match ignores letter case, so "L2L3" selects the same cell as "l2l3".
              if(layoutid.equalsIgnoreCase("l1l1")){
                linearLayout = l1l1;
                textView = l1l1t;
                imageView = l1l1i1;
                background = l1l1i2;
              } else if(layoutid.equalsIgnoreCase("l1l2")){
                linearLayout = l1l2;
                textView = l1l2t;
                imageView = l1l2i1;
                background = l1l2i2;
              }else if(layoutid.equalsIgnoreCase("l1l3")){
                linearLayout = l1l3;
                textView = l1l3t;
                imageView = l1l3i1;
                background = l1l3i2;
              } else if(layoutid.equalsIgnoreCase("l2l1")){
                linearLayout = l2l1;
                textView = l2l1t;
                imageView = l2l1i1;
                background = l2l1i2;
              }else if(layoutid.equalsIgnoreCase("l2l2")){
                linearLayout = l2l2;
                textView = l2l2t;
                imageView = l2l2i1;
                background = l2l2i2;
              } else if(layoutid.equalsIgnoreCase("l2l3")){
                linearLayout = l2l3;
                textView = l2l3t;
                imageView = l2l3i1;
                background = l2l3i2;
              }else if(layoutid.equalsIgnoreCase("l3l1")){
                linearLayout = l3l1;
                textView = l3l1t;
                imageView = l3l1i1;
                background = l3l1i2;
              }else if(layoutid.equalsIgnoreCase("l3l2")){
                linearLayout = l3l2;
                textView = l3l2t;
                imageView = l3l2i1;
                background = l3l2i2;
              } else if(layoutid.equalsIgnoreCase("l3l3")){
                linearLayout = l3l3;
                textView = l3l3t;
                imageView = l3l3i1;
                background = l3l3i2;
              } else if(layoutid.equalsIgnoreCase("l4l1")){
                linearLayout = l4l1;
                textView = l4l1t;
                imageView = l4l1i1;
                background = l4l1i2;
              } else if(layoutid.equalsIgnoreCase("l4l2")){
                linearLayout = l4l2;
                textView = l4l2t;
                imageView = l4l2i1;
                background = l4l2i2;
              } else if(layoutid.equalsIgnoreCase("l4l3")){
                linearLayout = l4l3;
                textView = l4l3t;
                imageView = l4l3i1;
                background = l4l3i2;
              }else if(layoutid.equalsIgnoreCase("l5l1")){
                linearLayout = l5l1;
                textView = l5l1t;
                imageView = l5l1i1;
                background = l5l1i2;
              }else if(layoutid.equalsIgnoreCase("l5l2")){
                linearLayout = l5l2;
                textView = l5l2t;
                imageView = l5l2i1;
                background = l5l2i2;
              }else if(layoutid.equalsIgnoreCase("l5l3")){
                linearLayout = l5l3;
                textView = l5l3t;
                imageView = l5l3i1;
                background = l5l3i2;
              } else {
                continue;
              }

              // Every branch above sets all four views, so the call always receives the full set
              // for the matched cell.
              SetDataText(linearLayout, textView, imageView, background, model);

            }
          }

        }

      }
      catch (Exception e){

      }
    }

    /**
     * Multiplies by the display density of the activity's resources and rounds to the nearest
     * pixel. For example, 15 dp at density 1.5 gives 22.5, which rounds to 23, and 0 dp gives 0.
     */
    public int dpToPx(int dp) {
      float density = activity.getResources().getDisplayMetrics().density;
      return Math.round(dp * density);
    }


  }
}
