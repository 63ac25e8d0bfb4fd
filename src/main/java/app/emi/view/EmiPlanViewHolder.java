/*
 * View holder for one EMI plan row. It has four text views for the installment, months, interest
 * and total, plus a radio button whose checked tint follows the theme color and whose unchecked
 * tint is gray.
 */
package app.emi.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.R;

import androidx.core.widget.CompoundButtonCompat;

public final class EmiPlanViewHolder extends RecyclerView.ViewHolder {

  public final AppCompatTextView planText;
  public final AppCompatTextView monthText;
  public final AppCompatTextView interestText;
  public final AppCompatTextView costText;
  public final AppCompatRadioButton selectedRadio;

  public EmiPlanViewHolder(View itemView, CFTheme cfTheme) {
    super(itemView);

    planText = itemView.findViewById(R.id.emi_plan_tv);
    monthText = itemView.findViewById(R.id.emi_month_tv);
    interestText = itemView.findViewById(R.id.emi_interest_tv);
    costText = itemView.findViewById(R.id.emi_cost_tv);
    selectedRadio = itemView.findViewById(R.id.emi_selected_rb);

    // Radio button tint color changes as per brand color
    int navigationBarBackgroundColor = Color.parseColor(cfTheme.getNavigationBarBackgroundColor());
    int disabledColor = Color.GRAY;

    // The checked state is listed first so a checked radio matches it before the negated entry.
    int[][] radioStates = new int[2][];
    radioStates[0] = new int[]{android.R.attr.state_checked};
    radioStates[1] = new int[]{-android.R.attr.state_checked};

    int[] colorList = new int[2];
    colorList[0] = navigationBarBackgroundColor;
    colorList[1] = disabledColor;

    ColorStateList tintList = new ColorStateList(
      radioStates,
      colorList
    );

    // CompoundButtonCompat applies the tint on every supported API level, not only those with a
    // native button tint.
    CompoundButtonCompat.setButtonTintList(selectedRadio, tintList);
  }
}
