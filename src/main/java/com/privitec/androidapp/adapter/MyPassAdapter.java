/*
 * Shows a list of PassModal entries as rows with an optional image and up to five text lines, and
 * lets the user start buying a pass from a row. onBindViewHolder fills each row and wires its buy
 * button to buyPass, which opens a confirmation dialog through infodialog3. That dialog's buy
 * button calls getpasses, which sends the buypass request through Retrofit behind a busy screen.
 * The userSharedPreferences field is created in onCreateViewHolder and read both by image loading
 * in onBindViewHolder and by the request in getpasses. Both therefore rely on RecyclerView
 * creating a holder before it binds one.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PassMainModal;
import com.privitec.androidapp.modal.PassModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPassAdapter extends RecyclerView.Adapter<MyPassAdapter.ViewHolder> {
    /**
     * Rebuilt on each getpasses call, with the base URL read from preferences at that moment.
     */
    ApiClient apiClient;
    List<PassModal> passmodals;
    Context context;
    /**
     * Owns the purchase dialog and is checked for finishing before a purchase request is sent.
     */
    Activity activity;
    UserSharedPreferences userSharedPreferences;
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView passimage;
        Button buypassbutton;
        TextView passtext1;
        TextView passtext2;
        TextView passtext3;
        TextView passtext4;
        TextView passtext5;
        LinearLayout outlay;
        public ViewHolder(View itemView) {
            super(itemView);
            passimage = (ImageView) itemView.findViewById(R.id.passimage);
            buypassbutton = (Button) itemView.findViewById(R.id.buypassbutton);
            passtext1 = (TextView) itemView.findViewById(R.id.passtext1);
            passtext2 = (TextView) itemView.findViewById(R.id.passtext2);
            passtext3 = (TextView) itemView.findViewById(R.id.passtext3);
            passtext4 = (TextView) itemView.findViewById(R.id.passtext4);
            passtext5 = (TextView) itemView.findViewById(R.id.passtext5);
            outlay = (LinearLayout) itemView.findViewById(R.id.outlay);
        }
    }
    public MyPassAdapter(Context con, List<PassModal> passmodals, Activity activity){
        this.passmodals = passmodals;
        context = con;
        this.activity= activity;
    }

    @Override
    public MyPassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.pass_adapter_my,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // A new instance replaces the field each time a holder is created.
        userSharedPreferences = new UserSharedPreferences(context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyPassAdapter.ViewHolder holder, final int position) {
        // The image path is appended to the base URL stored under "imageurl"; with a null or empty
        // path no load is started.
        if(passmodals.get(position).getUrl()!=null && !passmodals.get(position).getUrl().isEmpty()){
            Glide.with(context).load(userSharedPreferences.getUrl("imageurl")+passmodals.get(position).getUrl()).into(holder.passimage);
        }
        // Each text line is set and shown when it has content; otherwise it is cleared and set to
        // GONE so it takes no space. This way a recycled row never shows an earlier item's line.
        if(passmodals.get(position).getPasstext1()!=null && passmodals.get(position).getPasstext1().length()>0){
            holder.passtext1.setText(passmodals.get(position).getPasstext1());
            holder.passtext1.setVisibility(View.VISIBLE);
        }else{
            holder.passtext1.setText("");
            holder.passtext1.setVisibility(View.GONE);
        }
        if(passmodals.get(position).getPasstext2()!=null && passmodals.get(position).getPasstext2().length()>0){
            holder.passtext2.setText(passmodals.get(position).getPasstext2());
            holder.passtext2.setVisibility(View.VISIBLE);
        }else{
            holder.passtext2.setText("");
            holder.passtext2.setVisibility(View.GONE);
        }
        if(passmodals.get(position).getPasstext3()!=null && passmodals.get(position).getPasstext3().length()>0){
            holder.passtext3.setText(passmodals.get(position).getPasstext3());
            holder.passtext3.setVisibility(View.VISIBLE);
        }else{
            holder.passtext3.setText("");
            holder.passtext3.setVisibility(View.GONE);
        }
        if(passmodals.get(position).getPasstext4()!=null && passmodals.get(position).getPasstext4().length()>0){
            holder.passtext4.setText(passmodals.get(position).getPasstext4());
            holder.passtext4.setVisibility(View.VISIBLE);
        }else{
            holder.passtext4.setText("");
            holder.passtext4.setVisibility(View.GONE);
        }
        if(passmodals.get(position).getPasstext5()!=null && passmodals.get(position).getPasstext5().length()>0){
            holder.passtext5.setText(passmodals.get(position).getPasstext5());
            holder.passtext5.setVisibility(View.VISIBLE);
        }else{
            holder.passtext5.setText("");
            holder.passtext5.setVisibility(View.GONE);
        }
        // The lambda keeps the position this row was bound with, so the tap buys the item at that
        // index.
        holder.buypassbutton.setOnClickListener(v -> buyPass(position, v));
    }

    private void buyPass(int position,View view){
        // Passes the pass number with the literal cost "100", wallet amount "200" and add-amount
        // "0". Because add-amount is "0", the add-amount row in the dialog stays hidden.
        infodialog3(passmodals.get(position).getNum(),"100","200","0");
    }

    /**
     * Builds a title-less dialog that the back key can cancel but a touch outside cannot. The
     * add-amount row is shown only when amounttoadd is anything other than "0", compared ignoring
     * case, and passid is kept for the buy button.
     */
    private void infodialog3(String passid, String passcost, String walletamount, String amounttoadd) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.buy_pass_dialog);
        TextView passcostvalue = dialog.findViewById(R.id.passcost);
        TextView walletamountvalue = dialog.findViewById(R.id.walletamount);
        TextView amounttoaddvalue = dialog.findViewById(R.id.amounttoadd);
        LinearLayout amounttoaddlay = dialog.findViewById(R.id.amounttoaddlay);
        Button buybutton = dialog.findViewById(R.id.buybutton);
        ImageView closeicon = dialog.findViewById(R.id.close);
        passcostvalue.setText(passcost);
        walletamountvalue.setText(walletamount);
        if(!amounttoadd.equalsIgnoreCase("0")){
            amounttoaddvalue.setText(passcost);
            amounttoaddlay.setVisibility(View.VISIBLE);
        }else{
            amounttoaddlay.setVisibility(View.GONE);
        }
        buybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the activity is finishing, the tap does nothing: no request is sent and the
                // dialog stays open.
                if(!activity.isFinishing()) {
                    getpasses(passid);
                    dialog.dismiss();
                }
            }
        });
        closeicon.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void getpasses(String passid) {
        // The busy screen is shown before the call and hidden in both callbacks, whether the
        // server answers with a success status or an error status, or the request fails outright.
        ProgressDialogHandler.showBusyScreen(context);
        apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<PassMainModal> call;
        // Sends the JSON content type, a Bearer token and the unique id from preferences, the pass
        // id and Constants.appversion, in the order ApiClient.buypass takes them.
        call = apiClient.buypass("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),passid,Constants.appversion);
        if(call!=null){
            // enqueue runs the request off the main thread, and on Android Retrofit delivers the
            // callbacks on the main thread, so they can safely hide the busy screen.
            call.enqueue(new Callback<PassMainModal>() {
                @Override
                public void onResponse(Call<PassMainModal> call, Response<PassMainModal> response) {
                    if(response.isSuccessful()){
                        PassMainModal passmodalsdata = response.body();

                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<PassMainModal> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One row per PassModal, so an empty list shows no rows.
        return passmodals.size();
    }

    /** The pass dialog's close icon, as DialogClickListener calls it. */
    static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
