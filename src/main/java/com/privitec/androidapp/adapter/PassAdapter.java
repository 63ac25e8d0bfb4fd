/*
 * Shows a list of passes in a RecyclerView and runs the purchase flow that starts from each row.
 * Binding loads the row image with Glide, and it fills texts and click handlers only after the
 * bitmap arrives, based on the item's type string. Clicks go through small listener classes whose
 * integer mode or depth picks a private handler. A handler may open a dialog of nested sub passes,
 * record the chosen sub pass id on the item and in the row's button text, or request the pass cost
 * from the server. The cost response opens a buy dialog that either sends the user to add wallet
 * cash or calls the buy endpoint, and a successful buy opens an info dialog that leads to the pass
 * screen.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.FaqWeburlActivity;
import com.privitec.androidapp.modal.PassMainModal;
import com.privitec.androidapp.modal.PassModal;
import com.privitec.androidapp.modal.SubPassModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The items are shared mutable state. Click handlers write the chosen sub pass id back into the
 * PassModal at the bound position, and later cost requests read it from there, so the list must
 * not be reordered between a selection and the matching click.
 */
public class PassAdapter extends RecyclerView.Adapter<PassAdapter.ViewHolder> {

    /**
     * Base image address, read once in the constructor. Each item's relative url is appended to
     * it, so base "B/" and url "p.png" load "B/p.png".
     */
    private final String imageurl;
    List<PassModal> passmodals;
    Context context;
    Activity activity;
    RequestOptions requestOptions;
    UserSharedPreferences userSharedPreferences;
    /**
     * Origin tag passed on unchanged as the "passfrom" extra to the buy pass screen and the add
     * cash screen.
     */
    private final String passfrom;

    /**
     * Item view of the most recently constructed ViewHolder, set through setView.
     * showSubPassDialog takes its inflater context and layout parent from it, so at least one row
     * must have been created before that dialog is built.
     */
    private View view;

    /**
     * Rebuilt on each buy or cost request from the base url stored under "lambdmasteraurl", so a
     * changed stored url takes effect on the next request.
     */
    ApiClient apiClient;

    /**
     * The activity is used for isFinishing checks before showing or dismissing dialogs, for the
     * buy dialog's window and for analytics events. The context inflates views, starts activities
     * and shows toasts.
     */
    public PassAdapter(Context context, List<PassModal> passmodals, Activity activity, String passfrom) {
        this.passmodals = passmodals;
        this.context = context;
        this.activity = activity;
        this.passfrom = passfrom;
        userSharedPreferences = new UserSharedPreferences(context);
        imageurl = userSharedPreferences.getUrl("imageurl");
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pass_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Replaces the preferences helper made in the constructor each time a holder is created,
        // so the adapter keeps only the latest instance.
        userSharedPreferences = new UserSharedPreferences(context);
        return viewHolder;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before the async image load so the Glide callbacks can tell whether this holder has
        // since been rebound. For example, a holder bound to 3 and then rebound to 7 ignores the
        // late result for 3.
        holder.boundposition = position;
        // With no image url nothing else is bound, so texts, visibility and listeners stay as the
        // layout or an earlier binding left them.
        if (passmodals.get(position).getUrl() != null && !passmodals.get(position).getUrl().isEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(imageurl + passmodals.get(position).getUrl())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed image hides the whole row content, not only the image.
                            if (holder.boundposition != position) return;
                            holder.rl.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (holder.boundposition != position) return;
                            // Row content and buttons appear only once the image is ready. That is
                            // why the texts and click handlers below are set in this callback and
                            // not directly in onBindViewHolder.
                            holder.rl.setVisibility(View.VISIBLE);
                            holder.buttonlay.setVisibility(View.VISIBLE);
                            holder.passimage.setImageBitmap(resource);
                            // Each of the five text lines is shown only when it is non-empty. The
                            // else branch also clears the text, so a recycled holder does not keep
                            // an earlier item's line.
                            if (passmodals.get(position).getPasstext1() != null && !passmodals.get(position).getPasstext1().isEmpty()) {
                                holder.passtext1.setText(passmodals.get(position).getPasstext1());
                                holder.passtext1.setVisibility(View.VISIBLE);
                            } else {
                                holder.passtext1.setText("");
                                holder.passtext1.setVisibility(View.GONE);
                            }

                            if (passmodals.get(position).getPasstext2() != null && !passmodals.get(position).getPasstext2().isEmpty()) {
                                holder.passtext2.setText(passmodals.get(position).getPasstext2());
                                holder.passtext2.setVisibility(View.VISIBLE);
                            } else {
                                holder.passtext2.setText("");
                                holder.passtext2.setVisibility(View.GONE);
                            }

                            if (passmodals.get(position).getPasstext3() != null && !passmodals.get(position).getPasstext3().isEmpty()) {
                                holder.passtext3.setText(passmodals.get(position).getPasstext3());
                                holder.passtext3.setVisibility(View.VISIBLE);
                            } else {
                                holder.passtext3.setText("");
                                holder.passtext3.setVisibility(View.GONE);
                            }

                            if (passmodals.get(position).getPasstext4() != null && !passmodals.get(position).getPasstext4().isEmpty()) {
                                holder.passtext4.setText(passmodals.get(position).getPasstext4());
                                holder.passtext4.setVisibility(View.VISIBLE);
                            } else {
                                holder.passtext4.setText("");
                                holder.passtext4.setVisibility(View.GONE);
                            }

                            if (passmodals.get(position).getPasstext5() != null && !passmodals.get(position).getPasstext5().isEmpty()) {
                                holder.passtext5.setText(passmodals.get(position).getPasstext5());
                                holder.passtext5.setVisibility(View.VISIBLE);
                            } else {
                                holder.passtext5.setText("");
                                holder.passtext5.setVisibility(View.GONE);
                            }

                            // Without a button text, the button keeps whatever label it already
                            // had.
                            if (passmodals.get(position).getButtontext() != null && !passmodals.get(position).getButtontext().isEmpty()) {
                                holder.buypassbutton.setText(passmodals.get(position).getButtontext());
                            }

                            // Visibility depends on getKnowmore, but the click opens
                            // getKnowmoreurl. An empty url makes that click do nothing.
                            if (passmodals.get(position).getKnowmore() != null && !passmodals.get(position).getKnowmore().isEmpty()) {
                                holder.knowmore.setVisibility(View.VISIBLE);
                                holder.knowmore.setOnClickListener(new PassSubClickListener(position,0));
                            } else {
                                holder.knowmore.setVisibility(View.GONE);
                            }


                            // A null type sets no buy handler here, so a recycled holder keeps the
                            // listener from its earlier binding.
                            if (passmodals.get(position).getType() != null){
                                // The type decides the buy button, matched ignoring case.
                                // "selectpass" opens the sub pass dialog or fetches directly.
                                // "selectoption" fetches with the preselected sub pass. "single"
                                // fetches with the first sub pass id. Any other type fetches with
                                // whatever selected id the item already holds.
                                if (!passmodals.get(position).getType().equalsIgnoreCase("selectpass")){
                                    if (passmodals.get(position).getType().equalsIgnoreCase("selectoption")){
                                        holder.buypassbutton.setOnClickListener(new PassSubClickListener(position,1));
                                        if (passmodals.get(position).getSubpasses() != null && !passmodals.get(position).getSubpasses().isEmpty()){
                                            // Preselects the first sub pass. The label is its name
                                            // followed by its amount in parentheses, so n
                                            // "Monthly" and a "99" give "Monthly(99)". Its id
                                            // becomes the item's selected id, which the buy button
                                            // sends.
                                            holder.sublaybutton.setText(passmodals.get(position).getSubpasses().get(0).getN()+"("+passmodals.get(position).getSubpasses().get(0).getA()+")");
                                            passmodals.get(position).setSelectedpassid(""+passmodals.get(position).getSubpasses().get(0).getId());
                                            holder.buypasssublay.setVisibility(View.VISIBLE);
                                            // Tapping the selector row opens the sub pass dialog,
                                            // and the choice made there overwrites the label and
                                            // the selected id set just above.
                                            holder.buypasssublay.setOnClickListener(new PassHolderClickListener(holder,position,0));
                                        } else {
                                            // Without sub passes, the item's num is shown instead
                                            // and the selector row is hidden.
                                            holder.buypassid.setText(passmodals.get(position).getNum());
                                            holder.buypasssublay.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (passmodals.get(position).getType().equalsIgnoreCase("single")){
                                            holder.buypassbutton.setOnClickListener(new PassSubClickListener(position,2));
                                        } else {
                                            holder.buypassbutton.setOnClickListener(new PassSubClickListener(position,3));
                                        }
                                        // Single and other non-select types never show the sub
                                        // pass selector.
                                        holder.buypasssublay.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.buypasssublay.setVisibility(View.GONE);
                                    holder.buypassbutton.setOnClickListener(new PassHolderClickListener(holder,position,1));
                                }
                            }

                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item, including those without an image url, which bind to an unchanged row.
        return passmodals.size();
    }

    /**
     * Looks up the row's views once per inflation and tracks which adapter position the holder was
     * last bound to.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView passimage;
        Button buypassbutton, knowmore;
        TextView passtext1, passtext2, passtext3, passtext4, passtext5, buypassid;
        LinearLayout outlay, buypasssublay, buttonlay;
        RelativeLayout rl;
        Button sublaybutton;
        /**
         * Starts at NO_POSITION so no Glide callback can match before the first bind.
         */
        int boundposition = RecyclerView.NO_POSITION;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            passimage = itemView.findViewById(R.id.passimage);
            buypassbutton = itemView.findViewById(R.id.buypassbutton);
            passtext1 = itemView.findViewById(R.id.passtext1);
            passtext2 = itemView.findViewById(R.id.passtext2);
            passtext3 = itemView.findViewById(R.id.passtext3);
            passtext4 = itemView.findViewById(R.id.passtext4);
            passtext5 = itemView.findViewById(R.id.passtext5);
            outlay = itemView.findViewById(R.id.outlay);
            rl = itemView.findViewById(R.id.rl);
            buypasssublay = itemView.findViewById(R.id.buypasssublay);
            sublaybutton = itemView.findViewById(R.id.sublaybutton);
            buypassid = itemView.findViewById(R.id.buypassid);
            knowmore = itemView.findViewById(R.id.knowmore);
            buttonlay = itemView.findViewById(R.id.buttonlay);
            // Each holder construction overwrites the adapter's shared view field, which the sub
            // pass dialog uses for inflation.
            setView(itemView);
        }
    }

    // mode: 0 opens the sub pass dialog, 1 opens it or fetches the pass detail directly
    class PassHolderClickListener implements View.OnClickListener {
        int position, mode;
        /**
         * The holder is kept so the dialog can write the chosen label into this row's
         * sublaybutton.
         */
        ViewHolder holder;

        PassHolderClickListener(ViewHolder holder, int position, int mode) {
            this.position = position;
            this.holder = holder;
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            switch (mode) {
                case 0 -> subPassLayoutClick(holder, position, v);
                case 1 -> subPassOrFetchClick(position, holder, v);
            }
        }
    }

    /**
     * Modes 1 and 3 behave the same: both request the cost with the item's stored selected id.
     * Mode 2 uses the first sub pass id when there is one, and mode 0 opens the know more link.
     */
    class PassSubClickListener implements View.OnClickListener {
        /**
         * The position is fixed at bind time, so the handler reads whichever item sits at that
         * index when it is clicked.
         */
        int mode, position;

        PassSubClickListener(int position, int mode) {
            this.mode = mode;
            this.position = position;

        }

        @Override
        public void onClick(View v) {
            switch (mode) {
                case 0 -> openKnowMoreUrl(position, v);
                case 1 -> fetchPassDetailClick(position, v);
                case 2 -> fetchFirstSubPassClick(position, v);
                case 3 -> fetchPassDetailClick(position, v);
            }
        }
    }

    /**
     * Mode 0 is wired to the info dialog's got it button and mode 1 to the buy dialog's close
     * icon.
     */
    class PassClickListener implements View.OnClickListener {
        int mode;
        Dialog dialog;

        PassClickListener(Dialog dialog, int mode) {
            this.mode = mode;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            switch (mode) {
                case 0 -> openBuyPassScreen(dialog, v);
                case 1 -> dismissInfoDialog(dialog, v);
            }
        }
    }

    /**
     * In mode 0 the passid field carries the amount to add, not a pass id, and addCashOnClick
     * parses it as a double.
     */
    class BuyPassClickListener implements View.OnClickListener {
        int mode;
        Dialog dialog;
        String passid;

        BuyPassClickListener(String id, Dialog dialog, int mode) {
            this.mode = mode;
            this.dialog = dialog;
            this.passid = id;
        }

        @Override
        public void onClick(View v) {
            switch (mode) {
                case 0 -> addCashOnClick(passid, dialog, v);
                case 1 -> buyPassOnClick(passid, dialog, v);
            }
        }
    }

    // variantIndex is the index of the clicked variant, depth the nesting level it was shown at
    class PassDialogClickListener implements View.OnClickListener {
        /**
         * All three depths lead to handlers with the same effect: record the choice, relabel the
         * button and close the dialog. None of them requests the cost.
         */
        int position, variantIndex, depth;
        /**
         * The row's sublaybutton, whose label is replaced with the chosen variant.
         */
        Button button;
        List<SubPassModal> passvariants;
        Dialog dialog;

        PassDialogClickListener(int position, List<SubPassModal> passvariants, int variantIndex, Button button, Dialog dialog, int depth) {
            this.position = position;
            this.variantIndex = variantIndex;
            this.passvariants = passvariants;
            this.button = button;
            this.dialog = dialog;
            this.depth = depth;
        }

        @Override
        public void onClick(View v) {
            switch (depth) {
                case 0 -> selectSubPassOnly(position, passvariants, variantIndex, button, dialog, v);
                case 1 -> selectSubPassThirdOnly(position, passvariants, variantIndex, button, dialog, v);
                case 2 -> selectSubPassAltOnly(position, passvariants, variantIndex, button, dialog, v);
            }
        }
    }

    /**
     * Only mode == 2 is handled. Any other value leaves the close icon inert.
     */
    class DialogClickListener implements View.OnClickListener {
        int mode;
        Dialog dialog;

        DialogClickListener(Dialog dialog, int mode) {
            this.mode = mode;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // showSubPassDialog passes 2 for its close icon.
            switch (mode) {
                case 2 -> closeSubPassDialog(dialog, v);
            }
        }
    }

    // variantIndex is the index of the clicked variant, depth the nesting level it was shown at
    class PassButtonClickListener implements View.OnClickListener {
        /**
         * Every depth records the choice, relabels the button and closes the dialog, then requests
         * the cost for mainpassid with the chosen id.
         */
        int position, variantIndex, depth;
        Button button;
        /**
         * The item's num, sent as the main pass id in the cost request.
         */
        String mainpassid;
        List<SubPassModal> passvariants;
        Dialog dialog;

        PassButtonClickListener(int position, List<SubPassModal> passvariants, int variantIndex, Button button, Dialog dialog, String mainpassid, int depth) {
            this.position = position;
            this.variantIndex = variantIndex;
            this.passvariants = passvariants;
            this.button = button;
            this.dialog = dialog;
            this.mainpassid = mainpassid;
            this.depth = depth;
        }

        @Override
        public void onClick(View v) {
            switch (depth) {
                case 0 -> selectSubPassFirstFetch(position, passvariants, variantIndex, button, dialog, mainpassid, v);
                case 1 -> selectSubPassAltFetch(position, passvariants, variantIndex, button, dialog, mainpassid, v);
                case 2 -> selectSubPassSelectedFetch(position, passvariants, variantIndex, button, dialog, mainpassid, v);
            }
        }
    }

    private void subPassLayoutClick(ViewHolder holder,int position,View v) {
        System.out.println(" buypasssublay On clicklistner");
        // The busy screen is shown first, and showSubPassDialog hides it once the dialog is built
        // or its build fails.
        ProgressDialogHandler.showBusyScreen(context);
        showSubPassDialog(holder.sublaybutton, passmodals.get(position).getSubpasses(), position, passmodals.get(position).getNum(), passmodals.get(position).getType());
    }

    private void subPassOrFetchClick(int position, ViewHolder holder, View v) {
        // More than one sub pass needs a choice, so the dialog opens. With exactly one, it is
        // selected automatically; for example, a single sub pass with id "12" makes the request
        // use "12". With none, or a null list, the item's existing selected id is sent.
        if (passmodals.get(position).getSubpasses() != null && passmodals.get(position).getSubpasses().size() > 1) {
            ProgressDialogHandler.showBusyScreen(context);
            showSubPassDialog(holder.sublaybutton, passmodals.get(position).getSubpasses(), position, passmodals.get(position).getNum(), passmodals.get(position).getType());
        } else {
            if (passmodals.get(position).getSubpasses() != null && !passmodals.get(position).getSubpasses().isEmpty()) {
                passmodals.get(position).setSelectedpassid(passmodals.get(position).getSubpasses().get(0).getId());
            }
            fetchPassDetail(passmodals.get(position).getNum(), passmodals.get(position).getSelectedpassid());
        }
    }

    /**
     * Prefers the first sub pass id over any stored selection and does not store it on the item.
     * It falls back to the selected id only when there are no sub passes.
     */
    private void fetchFirstSubPassClick(int position, View v) {
        if (passmodals.get(position).getSubpasses() != null && !passmodals.get(position).getSubpasses().isEmpty()) {
            fetchPassDetail(passmodals.get(position).getNum(), passmodals.get(position).getSubpasses().get(0).getId());
        } else {
            fetchPassDetail(passmodals.get(position).getNum(), passmodals.get(position).getSelectedpassid());
        }
    }

    /**
     * Sends whatever selected id the item holds. onBindViewHolder preselected it for
     * "selectoption" items, and a dialog choice may have replaced it since.
     */
    private void fetchPassDetailClick(int position, View v) {
        fetchPassDetail(passmodals.get(position).getNum(), passmodals.get(position).getSelectedpassid());
    }

    private void openKnowMoreUrl(int position, View v) {
        String knowmoreurl = passmodals.get(position).getKnowmoreurl();
        Intent intent;
        // Type "Web" (in any case) hands the url to an external viewer through ACTION_VIEW. Any
        // other type, including null, opens it inside FaqWeburlActivity titled "Pass Detail" with
        // a back button. A null or empty url returns before any intent is built.
        if (passmodals.get(position).getKnowmoreurltype() != null && passmodals.get(position).getKnowmoreurltype().equalsIgnoreCase("Web")) {
            if (knowmoreurl == null || knowmoreurl.isEmpty())
                return;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(knowmoreurl));
        } else {
            if (knowmoreurl == null || knowmoreurl.isEmpty())
                return;
            intent = new Intent(context, FaqWeburlActivity.class);
            intent.putExtra("weburl", knowmoreurl);
            intent.putExtra("pagename", "Pass Detail");
            intent.putExtra("backbutton", "set");
        }
        context.startActivity(intent);
    }

    /**
     * Calls the buy endpoint for passid and shows the outcome. On success it shows the server
     * message, or a default text, in an info dialog; otherwise it shows a toast. Every callback
     * path hides the busy screen shown at the start.
     */
    private void buyPass(String passid) {
        ProgressDialogHandler.showBusyScreen(context);
        apiClient = ServiceGeneratorNew.createService(
                ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        // The authorization header is the login token with a "Bearer " prefix, sent with the
        // device unique id and the app version. If the call comes back null, nothing is enqueued
        // and nothing here hides the busy screen.
        Call<PassMainModal> call = apiClient.buypass("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), passid, Constants.appversion);

        // null check
        if(call != null)
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<PassMainModal> call, @NonNull Response<PassMainModal> response) {

                if (response.isSuccessful()) {
                    // Success needs an HTTP success code and a body whose status equals "success"
                    // ignoring case. A successful HTTP response with any other status, or with no
                    // body, takes the failure branch.
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        String message;
                        // An empty server message falls back to the fixed congratulation text.
                        if (response.body().getResponse() != null && !response.body().getResponse().isEmpty()) {
                            message = response.body().getResponse();
                        } else {
                            message = "Congratulations!! You have successfully purchased the pass";
                        }
                        // The info dialog's button leads to the pass screen through
                        // openBuyPassScreen.
                        showInfoDialog(message);
                        ProgressDialogHandler.hideBusyScreen();
                        // A failure in analytics must not break the purchase flow, so it is caught
                        // and only logged to Crashlytics.
                        try
                        {
                            Constants.logEvents(activity, Constants.buypasssuccess, "", "buy_pass_success");
                        }catch (Exception e)
                        {
                            FirebaseCrashlytics.getInstance().log("cashfree activity firebase log event : "+e.getMessage());
                        }
                    } else {
                        try
                        {
                            // The labels "one", "two" and "three" tell apart a non-success status,
                            // an HTTP error and a transport failure in the failure event.
                            Constants.logEvents(activity, Constants.buypassfailure, "one", "buy_pass_failure");
                        }catch (Exception e)
                        {
                            FirebaseCrashlytics.getInstance().log("cashfree activity firebase log event : "+e.getMessage());
                        }
                        ProgressDialogHandler.hideBusyScreen();
                        Toast.makeText(context, "Something went wrong, Try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try
                    {
                        Constants.logEvents(activity, Constants.buypassfailure, "two", "buy_pass_failure");
                    }catch (Exception e)
                    {
                        FirebaseCrashlytics.getInstance().log("cashfree activity firebase log event : "+e.getMessage());
                    }
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(context, "Something went wrong, Try again later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<PassMainModal> call, @NonNull Throwable t) {
                try
                {
                    Constants.logEvents(activity, Constants.buypassfailure, "three", "buy_pass_failure");
                }catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance().log("cashfree activity firebase log event : "+e.getMessage());
                }
                ProgressDialogHandler.hideBusyScreen();
                Toast.makeText(context, "Something went wrong, Try again later", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Requests the pass cost and wallet figures for the main pass id and sub pass id, then opens
     * the buy dialog with them. The ids are printed to standard output first.
     */
    private void fetchPassDetail(String mainpassid, String passid) {
        System.out.println("Pass Adapter Mainpassid : "+mainpassid);
        System.out.println("Pass Adapter passid : "+passid);
        ProgressDialogHandler.showBusyScreen(context);
        apiClient = ServiceGeneratorNew.createService(
                ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<PassMainModal> call = apiClient.getpasscost("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), mainpassid, passid, Constants.appversion);
        // null check
        if(call != null)
            call.enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<PassMainModal> call, @NonNull Response<PassMainModal> response) {
                    // An HTTP error or an empty body only hides the busy screen, with no message.
                    // A body missing the pass id, cost or available amount shows a toast instead
                    // of the dialog. The bonus and the amount to add are passed through even when
                    // they are null.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getPassid() != null && response.body().getPasscost() != null && response.body().getAvailableamount() != null) {
                            showBuyPassDialog(response.body().getPassid(), response.body().getPasscost(), response.body().getAvailableamount(), response.body().getBonusamount(), response.body().getAmounttoadd());
                        } else {
                            Toast.makeText(context, "Something Went Wrong, Try Again Later", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Hidden here on every response, so when the buy dialog shows, its own hide is
                    // a second call.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(@NonNull Call<PassMainModal> call, @NonNull Throwable t) {
                    // A transport failure is logged and the busy screen hidden; the user sees no
                    // message.
                    t.printStackTrace();
                    Constants.logfirebaseerror(t);
                    ProgressDialogHandler.hideBusyScreen();
                }

            });
    }

    /**
     * Builds a dialog listing the sub passes, nested up to three levels through getSd(). Each
     * item's click is wired for its depth: 2 for top-level rows, 1 for second-level rows, 0 for
     * third-level rows. In "selectpass" mode only the select button is clickable, and the choice
     * also fetches cost. In other modes the whole row is clickable and only records the choice.
     * Any exception is logged and the busy screen is still hidden.
     */
    private void showSubPassDialog(Button button, List<SubPassModal> passvariants, int position, String mainpassid, String mode) {
        try {
            Dialog dialog = new Dialog(context, R.style.MY_DIALOGTWOPADDING);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.sub_pass_dialog);

            // declare layout parent
            LinearLayout subpasslist = dialog.findViewById(R.id.subpasslist);

            // close button
            ImageView closedialog = dialog.findViewById(R.id.closedialog);

            // remove all child views
            subpasslist.removeAllViews();

            System.out.println("Pass Variants1 : ");


            // initialize layoutInflater
            LayoutInflater inflater = null;
            // Each top-level variant becomes one row view. A variant with a non-empty getSd list
            // is drawn as a titled group of child rows; otherwise it is a single selectable line.
            for (int i = 0; i < passvariants.size(); i++) {
                System.out.println("Pass Variants2 : ");
                // The inflater and parent come from the adapter's stored item view. The parent
                // only supplies layout params because attachToRoot is false.
                inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(R.layout.buypass_sub_row, (ViewGroup) this.view, false);
                LinearLayout singlelay = v.findViewById(R.id.single_lay);
                LinearLayout multilay = v.findViewById(R.id.multi_lay);
                TextView title = v.findViewById(R.id.title);
                TextView name = v.findViewById(R.id.name);
                TextView subname = v.findViewById(R.id.subname);
                TextView amount = v.findViewById(R.id.amount);
                Button selectpass = v.findViewById(R.id.selectpass);
                LinearLayout mainrow = v.findViewById(R.id.mainrow);

                // Select buttons show only in "selectpass" mode, which matches where their
                // listeners are attached below.
                if (mode != null && mode.equalsIgnoreCase("selectpass")) {
                    selectpass.setVisibility(View.VISIBLE);
                } else {
                    selectpass.setVisibility(View.GONE);
                }

                if (passvariants.get(i).getSd() != null && !passvariants.get(i).getSd().isEmpty()) {
                    System.out.println("Pass Variants3 : ");
                    singlelay.setVisibility(View.GONE);
                    multilay.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    title.setText(passvariants.get(i).getN());
                    List<SubPassModal> mpv = passvariants.get(i).getSd();
                    // Second-level entries that have their own getSd list nest a third level
                    // inside. Lists under third-level entries are not read.
                    for (int m = 0; m < mpv.size(); m++) {
                        inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View v1 = inflater.inflate(R.layout.buypass_sub_row1, (ViewGroup) this.view, false);
                        LinearLayout singlelay1 = v1.findViewById(R.id.single_lay);
                        LinearLayout multilay1 = v1.findViewById(R.id.multi_lay);
                        TextView title1 = v1.findViewById(R.id.title);
                        TextView name1 = v1.findViewById(R.id.name);
                        TextView subname1 = v1.findViewById(R.id.subname);
                        TextView amount1 = v1.findViewById(R.id.amount);
                        Button selectpass1 = v1.findViewById(R.id.selectpass);

                        if (mode != null && mode.equalsIgnoreCase("selectpass")) {
                            selectpass1.setVisibility(View.VISIBLE);
                        } else {
                            selectpass1.setVisibility(View.GONE);
                        }

                        if (mpv.get(m).getSd() != null && !mpv.get(m).getSd().isEmpty()) {
                            System.out.println("Pass Variants4 : ");
                            System.out.println("Pass Variants M if : " + m);
                            singlelay1.setVisibility(View.GONE);
                            multilay1.setVisibility(View.VISIBLE);
                            title1.setVisibility(View.VISIBLE);
                            title1.setText(mpv.get(m).getN());
                            List<SubPassModal> mpv1 = mpv.get(m).getSd();
                            // Third-level rows always use the single-line layout, and they are
                            // added to their second-level group's multilay1.
                            for (int s = 0; s < mpv1.size(); s++) {
                                inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View v2 = inflater.inflate(R.layout.buypass_sub_row1, (ViewGroup) this.view, false);
                                LinearLayout singlelay2 = v2.findViewById(R.id.single_lay);
                                LinearLayout multilay2 = v2.findViewById(R.id.multi_lay);
                                TextView title2 = v2.findViewById(R.id.title);
                                TextView name2 = v2.findViewById(R.id.name);
                                TextView subname2 = v2.findViewById(R.id.subname);
                                TextView amount2 = v2.findViewById(R.id.amount);
                                Button selectpass2 = v2.findViewById(R.id.selectpass);

                                if (mode != null && mode.equalsIgnoreCase("selectpass")) {
                                    selectpass2.setVisibility(View.VISIBLE);
                                } else {
                                    selectpass2.setVisibility(View.GONE);
                                }

                                title2.setVisibility(View.GONE);
                                multilay2.setVisibility(View.GONE);
                                singlelay2.setVisibility(View.VISIBLE);
                                name2.setText(mpv1.get(s).getN());
                                subname2.setText(mpv1.get(s).getSn());
                                // The sub name is shown only when it is non-empty. A null or empty
                                // value hides the view instead.
                                if (mpv1.get(s).getSn() != null && !mpv1.get(s).getSn().isEmpty()) {
                                    subname2.setText(mpv1.get(s).getSn());
                                    subname2.setVisibility(View.VISIBLE);
                                } else {
                                    subname2.setVisibility(View.GONE);
                                }
                                amount2.setText(mpv1.get(s).getA());
                                multilay1.addView(v2);
                                // Third-level rows alternate colours by their own index s: even s
                                // gets learder_card_color and odd s gets list_odd_colortwo.
                                if (s % 2 == 0) {
                                    singlelay2.setBackgroundColor(ContextCompat.getColor(context, R.color.learder_card_color));
                                } else {
                                    singlelay2.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));
                                }

                                if (mode != null && mode.equalsIgnoreCase("selectpass")) {
                                    // A select button at this level calls the fetch handler for
                                    // depth 0; a tap on the whole row calls the record-only
                                    // handler.
                                    selectpass2.setOnClickListener(new PassButtonClickListener(position, mpv1,
                                            s, button, dialog, mainpassid, 0));
                                } else {
                                    v2.setOnClickListener(new PassDialogClickListener(position, mpv1, s, button, dialog, 0));
                                }
                            }

                        } else {
                            System.out.println("Pass Variants M else : " + m);
                            System.out.println("Pass Variants M name : " + mpv.get(m).getN());
                            System.out.println("Pass Variants M amount : " + mpv.get(m).getA());
                            title1.setVisibility(View.GONE);
                            multilay1.setVisibility(View.GONE);
                            singlelay1.setVisibility(View.VISIBLE);
                            name1.setText(mpv.get(m).getN());
                            if (mpv.get(m).getSn() != null && !mpv.get(m).getSn().isEmpty()) {
                                subname1.setText(mpv.get(m).getSn());
                                subname1.setVisibility(View.VISIBLE);
                            } else {
                                subname1.setVisibility(View.GONE);
                            }
                            amount1.setText(mpv.get(m).getA());
                            // Second-level single rows alternate colours by m: even m gets
                            // light_grey and odd m gets list_odd_colortwo.
                            if (m % 2 == 0) {
                                singlelay1.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));
                            } else {
                                singlelay1.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));
                            }
                            if (mode != null && mode.equalsIgnoreCase("selectpass")) {
                                selectpass1.setOnClickListener(new PassButtonClickListener(position, mpv, m, button,
                                        dialog, mainpassid, 1));
                            } else {
                                v1.setOnClickListener(new PassDialogClickListener(position, mpv, m, button, dialog, 1));
                            }
                        }
                        // Added after its own children are attached, so each second-level view
                        // enters the group already filled.
                        multilay.addView(v1);

                    }
                } else {
                    System.out.println("Pass Variants1111 : ");
                    System.out.println("Pass Variants1111 : j : " + i);
                    System.out.println("Pass Variants1111 : name1 : " + passvariants.get(i).getN());
                    System.out.println("Pass Variants1111 : amount1 : " + passvariants.get(i).getA());
                    title.setVisibility(View.GONE);
                    multilay.setVisibility(View.GONE);
                    singlelay.setVisibility(View.VISIBLE);
                    name.setText(passvariants.get(i).getN());
                    if (passvariants.get(i).getSn() != null && !passvariants.get(i).getSn().isEmpty()) {
                        subname.setText(passvariants.get(i).getSn());
                        subname.setVisibility(View.VISIBLE);
                    } else {
                        subname.setVisibility(View.GONE);
                    }
                    amount.setText(passvariants.get(i).getA());
                    if (mode != null && mode.equalsIgnoreCase("selectpass")) {
                        selectpass.setOnClickListener(new PassButtonClickListener(position, passvariants, i, button, dialog, mainpassid, 2));
                    } else {
                        v.setOnClickListener(new PassDialogClickListener(position, passvariants, i, button, dialog, 2));
                    }
                }

                // Top rows alternate colours by i: row 0 is light_grey, row 1 list_even_color, row
                // 2 light_grey again.
                if (i % 2 == 0) {
                    mainrow.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));
                } else {
                    mainrow.setBackgroundColor(ContextCompat.getColor(context, R.color.list_even_color));
                }
                subpasslist.addView(v);
            }

            closedialog.setOnClickListener(new DialogClickListener(dialog, 2));

            // The dialog is not shown if the activity is finishing, but the busy screen is still
            // hidden below.
            if (!activity.isFinishing()) {
                dialog.show();
            }
            ProgressDialogHandler.hideBusyScreen();
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    /**
     * Fills the buy dialog with the cost, wallet and bonus figures. A non-zero amount to add turns
     * the main button into an add cash action; otherwise the button buys the pass.
     */
    private void showBuyPassDialog(String passid, String passcost, String passamount, String bonusamount, String amounttoadd) {

        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.setContentView(com.privitec.androidapp.R.layout.buy_pass_dialog);

            TextView passcostt = dialog.findViewById(R.id.passcost);
            TextView walletamountt = dialog.findViewById(R.id.walletamount);
            TextView amounttoaddd = dialog.findViewById(R.id.amounttoadd);
            TextView bonusamountt = dialog.findViewById(R.id.bonusamount);

            LinearLayout amounttoaddlay = dialog.findViewById(R.id.amounttoaddlay);
            Button buybutton = dialog.findViewById(R.id.buybutton);
            ImageView close = dialog.findViewById(R.id.close);

            if (passcostt != null && passcostt.getText().length() > 0) {
                passcostt.setText(passcost);
            } else {
                passcostt.setText("");
            }

            // A null wallet amount shows an empty field.
            if (passamount != null) {
                walletamountt.setText(passamount);
            } else {
                walletamountt.setText("");
            }

            // A missing bonus shows "0".
            if (bonusamount != null) {
                bonusamountt.setText(bonusamount);

            } else {
                bonusamountt.setText("0");
            }

            // Only the exact string "0" counts as nothing to add. For example, "150" shows the add
            // row and labels the button "ADD 150", while "0" buys directly. A null amounttoadd
            // throws here and falls into the catch.
            if (!amounttoadd.equalsIgnoreCase("0")) {
                amounttoaddd.setText(amounttoadd);
                buybutton.setText("ADD " + amounttoadd);
                buybutton.setOnClickListener(new BuyPassClickListener(amounttoadd, dialog, 0));
                amounttoaddlay.setVisibility(View.VISIBLE);
            } else {
                buybutton.setOnClickListener(new BuyPassClickListener(passid, dialog, 1));
                amounttoaddlay.setVisibility(View.GONE);
            }

            // The close icon dismisses through dismissInfoDialog, which skips the dismiss while
            // the activity is finishing.
            close.setOnClickListener(new PassClickListener(dialog, 1));

            // The busy screen is hidden here only when the dialog is shown, and fetchPassDetail
            // hides it again after this returns.
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
                ProgressDialogHandler.hideBusyScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            ProgressDialogHandler.hideBusyScreen();
        }

    }

    /**
     * Shows the purchase message in a dialog whose only button closes it and opens the pass
     * screen.
     */
    private void showInfoDialog(String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        Button gotit = dialog.findViewById(R.id.gotit);

        info.setText(message);

        gotit.setOnClickListener(new PassClickListener(dialog, 0));
        dialog.show();
    }

    /**
     * The dismiss is skipped while the activity is finishing.
     */
    private void dismissInfoDialog(Dialog dialog, View v) {
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Opens BuyPassActivity on its "mypasses" index with a back button, forwarding the origin tag.
     */
    private void openBuyPassScreen(Dialog dialog, View v) {
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
            Intent intent = new Intent(context, BuyPassActivity.class);
            intent.putExtra("backbutton", "set");
            intent.putExtra("index", "mypasses");
            intent.putExtra("passfrom", passfrom);
            context.startActivity(intent);
        }
    }

    /**
     * The amount is parsed with Double.parseDouble, so "150" arrives as 150.0 under the extra
     * "amounttoaddd", and non-numeric text throws NumberFormatException. The dialog closes only
     * after the add cash screen has been started.
     */
    private void addCashOnClick(String amounttoadd, Dialog dialog, View v) {
        if (!activity.isFinishing()) {
            Intent intent = new Intent(context, AddCashWalletActivity.class);
            intent.putExtra("amounttoaddd", Double.parseDouble(amounttoadd));
            intent.putExtra("from", "pass");
            intent.putExtra("passfrom", passfrom);
            context.startActivity(intent);
            dialog.dismiss();
        }
    }

    /**
     * buyPass shows its busy screen before this dialog is dismissed.
     */
    private void buyPassOnClick(String passid, Dialog dialog, View v) {
        if (!activity.isFinishing()) {
            buyPass(passid);
            dialog.dismiss();
        }
    }

    /**
     * Every select handler stores the variant id as the item's selected id and relabels the row
     * button as name(amount). The appended empty string turns a null id into the text "null".
     */
    private void selectSubPassFirstFetch(int position, List<SubPassModal> passvariants, int i, Button button, Dialog dialog, String mainpassid, View v) {
        passmodals.get(position).setSelectedpassid(passvariants.get(i).getId() + "");
        button.setText(passvariants.get(i).getN() + "(" + passvariants.get(i).getA() + ")");
        dialog.dismiss();
        fetchPassDetail(mainpassid, passvariants.get(i).getId());
    }

    /**
     * Same effect as selectSubPassOnly and selectSubPassThirdOnly; the depth only decides which of
     * them is called.
     */
    private void selectSubPassAltOnly(int position, List<SubPassModal> passvariants, int i, Button button, Dialog dialog, View v) {
        passmodals.get(position).setSelectedpassid(passvariants.get(i).getId() + "");
        button.setText(passvariants.get(i).getN() + "(" + passvariants.get(i).getA() + ")");
        dialog.dismiss();
    }

    /**
     * Sends the variant's own id, so a null id reaches the request as null even though the item
     * stores "null".
     */
    private void selectSubPassAltFetch(int position, List<SubPassModal> passvariants, int i, Button button, Dialog dialog, String mainpassid, View v) {
        passmodals.get(position).setSelectedpassid(passvariants.get(i).getId() + "");
        button.setText(passvariants.get(i).getN() + "(" + passvariants.get(i).getA() + ")");
        dialog.dismiss();
        fetchPassDetail(mainpassid, passvariants.get(i).getId());
    }

    /**
     * Reads the id back from the item instead of the variant, so a null variant id is sent here as
     * the text "null".
     */
    private void selectSubPassSelectedFetch(int position, List<SubPassModal> passvariants, int i, Button button, Dialog dialog, String mainpassid, View v) {
        passmodals.get(position).setSelectedpassid(passvariants.get(i).getId() + "");
        button.setText(passvariants.get(i).getN() + "(" + passvariants.get(i).getA() + ")");
        dialog.dismiss();
        fetchPassDetail(mainpassid, passmodals.get(position).getSelectedpassid());
    }

    /**
     * Second-level rows outside "selectpass" mode land here and only record the choice.
     */
    private void selectSubPassThirdOnly(int position, List<SubPassModal> passvariants, int i, Button button, Dialog dialog, View v) {
        passmodals.get(position).setSelectedpassid(passvariants.get(i).getId() + "");
        button.setText(passvariants.get(i).getN() + "(" + passvariants.get(i).getA() + ")");
        dialog.dismiss();

    }

    /**
     * Third-level rows outside "selectpass" mode land here and only record the choice.
     */
    private void selectSubPassOnly(int position, List<SubPassModal> passvariants, int i, Button button, Dialog dialog, View v) {
        passmodals.get(position).setSelectedpassid(passvariants.get(i).getId() + "");
        button.setText(passvariants.get(i).getN() + "(" + passvariants.get(i).getA() + ")");
        dialog.dismiss();
    }

    /**
     * Static because it uses no adapter state.
     */
    static void closeSubPassDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Called from every ViewHolder constructor, so the latest inflated row replaces the stored
     * view.
     */
    private void setView(View view) {
        this.view = view;
    }
}
