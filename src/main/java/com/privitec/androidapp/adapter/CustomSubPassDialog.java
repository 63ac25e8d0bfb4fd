/*
 * Builds a dialog with no title from sub_pass_dialog, with one tappable row per SubPassModal
 * showing its name and amount. Picking a row writes "name(amount)" into the Button passed in by
 * the caller and closes the dialog; the close icon only closes it. Clicks are wired through
 * PassItemClickListener and CloseClickListener, which get this dialog; the static onItemClicked
 * and onCloseClicked forward to the private handlers.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.SubPassModal;

import java.util.List;

public class CustomSubPassDialog extends Dialog {

    private List<SubPassModal> passModal;
    private final Context context;
    private int position;
    private Button sublaybutton;
    public CustomSubPassDialog(Context context, List<SubPassModal> passModal, Button sublaybutton, int position) {
        super(context);
        // requestWindowFeature has to run before setContentView, and the content has to be set
        // before initView can find its views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sub_pass_dialog);
        this.passModal = passModal;
        this.sublaybutton = sublaybutton;
        this.position = position;
        this.context = context;
        initView();
    }

    private void initView(){

        LinearLayout layout = findViewById(R.id.subpasslist);
        ImageView closedialog = findViewById(R.id.closedialog);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows are added in list order, and the index i a row reports on tap must stay a valid
        // index into passModal.
        for (int i = 0; i < passModal.size(); i++) {

            // The container is passed as parent so the row gets proper layout params, but false
            // leaves attaching to the addView below.
            View itemView = inflater.inflate(R.layout.buypass_sub_row, layout, false);
            TextView txt_name = itemView.findViewById(R.id.name);
            TextView txt_rate = itemView.findViewById(R.id.amount);
            LinearLayout multi_lay = itemView.findViewById(R.id.multi_lay);

            txt_name.setText(passModal.get(i).getN());
            txt_rate.setText(passModal.get(i).getA());

            // Clear any existing views in multi_lay
            multi_lay.removeAllViews();
            // Add TextView items to multi_lay
            for (int j = 0; j<passModal.size();j++) {
               multi_lay.addView(createLinearLayout("Text 1", "Text 2"));
            }

            // The row's listener gets its index i and this dialog.
            itemView.setOnClickListener(new PassItemClickListener(i,1, this));

            layout.addView(itemView);
        }
        closedialog.setOnClickListener(new CloseClickListener(this,2));

    }

    public static void onCloseClicked(CustomSubPassDialog customPassDialog, View view){
        customPassDialog.dismissDialog(view);
    }

    /**
     * Static entry point that forwards a row index to this dialog's setSelectedPass.
     */
    public static void onItemClicked(CustomSubPassDialog customPassDialog, int position,View view){
        customPassDialog.setSelectedPass(position,view);
    }

    private void setSelectedPass(int position, View view){
        // A name "Gold" with amount "99" sets the button to "Gold(99)"; an index outside passModal
        // throws before dismiss runs.
        sublaybutton.setText(passModal.get(position).getN()+"("+passModal.get(position).getA()+")");
        dismiss();
    }

    private void dismissDialog(View view){
        dismiss();
    }


    /**
     * Builds a full-width horizontal row holding two wrap-content text views, placed in the order
     * the strings are given.
     */
    public LinearLayout createLinearLayout(String text1, String text2) {
        LinearLayout linearLayout = new LinearLayout(context);

        // Set LinearLayout properties
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // Create TextView 1
        TextView textView1 = new TextView(context);
        textView1.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView1.setText(text1);

        // Create TextView 2
        TextView textView2 = new TextView(context);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView2.setText(text2);

        // Add TextViews to the LinearLayout
        linearLayout.addView(textView1);
        linearLayout.addView(textView2);

        return linearLayout;
    }
}
