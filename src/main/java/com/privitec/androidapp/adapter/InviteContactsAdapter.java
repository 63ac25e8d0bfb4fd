/*
 * Shows a filterable list of contacts, each with an SMS invite action and, when WhatsApp is
 * installed, a WhatsApp invite action. The constructor copies the given list into a backup that
 * the filter searches. The rows display the given list itself, which the filter clears and
 * refills, so the caller's list object changes. Taps go through InviteContactsClickHandler, which
 * reaches the private send methods through the two static bridges. Both send paths copy the stored
 * referral code into Constants before building the message text.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ContactsInfo;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class InviteContactsAdapter extends RecyclerView.Adapter<InviteContactsAdapter.ExampleViewHolder> implements Filterable {

    /**
     * The list the rows display. It is the caller's own list object, so publishResults rewrites
     * the caller's data in place.
     */
    private final List<ContactsInfo> exampleList;
    /**
     * Unfiltered backup that the filter searches. Only setdata replaces it, and filtering never
     * alters it.
     */
    private List<ContactsInfo> exampleListFull;
    /**
     * Set once in the constructor, so rows bound later do not recheck whether the app is still
     * installed.
     */
    boolean isWhatsappInstalled = true;
    Activity activity;
    UserSharedPreferences userSharedPreferences;


    public class ExampleViewHolder extends RecyclerView.ViewHolder {

        TextView displayName, phoneNumber;
        ImageView whatsappicon, smsicon;

        public ExampleViewHolder(View itemView) {

            super(itemView);
            displayName = itemView.findViewById(R.id.displayName);
            phoneNumber = itemView.findViewById(R.id.phoneNumber);
            whatsappicon = itemView.findViewById(R.id.whatsappicon);
            smsicon = itemView.findViewById(R.id.smsicon);
        }
    }

    /**
     * Static bridge that lets the click handler reach the private SMS path. In onBindViewHolder
     * the whatsapp icon's handler is built with mode 0 and the SMS icon's with mode 1.
     */
    public static void sendSmsInvite(InviteContactsAdapter inviteContactsAdapter, ContactsInfo contactsInfo, View view) {
        inviteContactsAdapter.inviteBySms(contactsInfo,view);
    }

    public static void openWhatsAppChat(InviteContactsAdapter inviteContactsAdapter, ContactsInfo contactsInfo, View view) {
        inviteContactsAdapter.chatOnWhatsApp(contactsInfo,view);
    }


    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_info, parent, false);
        return new ExampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        ContactsInfo contactsInfo = exampleList.get(position);
        holder.displayName.setText(contactsInfo.getDisplayName());
        holder.phoneNumber.setText(contactsInfo.getPhoneNumber());

        // The whatsapp icon is hidden with GONE rather than INVISIBLE, so it takes no space. The
        // SMS icon is wired on every bind.
        if(isWhatsappInstalled) {
            holder.whatsappicon.setOnClickListener(new InviteContactsClickHandler(this, contactsInfo,0));
            holder.whatsappicon.setVisibility(View.VISIBLE);
        }else{
            holder.whatsappicon.setVisibility(View.GONE);
        }

        holder.smsicon.setOnClickListener(new InviteContactsClickHandler(this, contactsInfo,1));

    }

    public InviteContactsAdapter(Activity activity, List<ContactsInfo> exampleList) {
        this.activity = activity;
        this.exampleList = exampleList;
        // A copy rather than an alias, so clearing exampleList during filtering does not also
        // empty the search source.
        exampleListFull = new ArrayList<>(exampleList);
        userSharedPreferences = new UserSharedPreferences(activity);

        // Must run after activity is assigned, because the check reads that activity's package
        // manager.
        isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
    }


    private void inviteBySms(ContactsInfo contactsInfo,View view) {
        invitefriend(contactsInfo.getPhoneNumber());
    }
    public static String getDefaultSmsAppPackageName(Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }
    /**
     * Nothing is sent when no default SMS app is reported. Any exception thrown while building or
     * starting the intent is swallowed.
     */
    private void invitefriend(String toaddress) {

        try {
            // The code is copied into Constants before getreferalstring runs, so the message uses
            // the currently stored referral code.
            Constants.referalcode = userSharedPreferences.getReferralcode();
            String referalstring = Constants.getreferalstring(activity);

            String defaultSmsAppPackageName = getDefaultSmsAppPackageName(activity);

            if (defaultSmsAppPackageName != null) {
                Uri uri = Uri.parse("smsto:"+ toaddress);
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                sendIntent.putExtra("address"  , toaddress);
                sendIntent.putExtra("sms_body"  , referalstring);
                sendIntent.setType("vnd.android-dir/mms-sms");
                activity.startActivity(sendIntent);
            }
        }catch (Exception e){}
    }

    private void chatOnWhatsApp(ContactsInfo contactsInfo,View view) {
        openWhatsApp(contactsInfo.getPhoneNumber());
    }

    /**
     * Normalizes the number before forming the jid. "+91 98765 43210" loses "+" and spaces to
     * become "919876543210", which is 12 digits and left alone. "09876543210" is 11 digits
     * starting with 0 and becomes "919876543210". "9876543210" is 10 digits and gets "91"
     * prefixed. Any other length passes through unchanged.
     */
    private void openWhatsApp(String text) {
        Constants.referalcode = userSharedPreferences.getReferralcode();
        text = text.trim();
        try {
            text = text.replace("+","").replace(" ","");

            // local numbers get the 91 country code
            if(text.startsWith("0")) {
                Log.e("Invite","Whatsapp Number1 : " + text);
                if (text.length() == 11) {
                    Log.e("Invite","Whatsapp Number2 : " + text);
                    text = text.replaceFirst("0","91");
                }
            }

            // Runs after the leading-zero rewrite. A rewritten 11-digit number is already 12
            // digits here, so it is not prefixed twice.
            if(text.length() == 10) {
                text = "91" + text;
            }

            Log.e("Invite","Whatsapp Number : " + text);

            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.putExtra("jid", text + "@s.whatsapp.net"); //phone number without "+" prefix
            sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.getreferalstring(activity));
            // This action replaces the ACTION_MAIN given to the constructor, so the intent ends up
            // as a plain-text ACTION_SEND limited to the WhatsApp package.
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent);
        } catch (Exception e) {
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is the only
     * case mapped to false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private final Filter exampleFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<ContactsInfo> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = constraint.toString()
                        .toLowerCase()
                        .trim();

                Log.e("Invite", "filtering string in adapter"+ exampleListFull.size());
                for (ContactsInfo item : exampleListFull) {
                    if (item.getDisplayName().toLowerCase()
                            .contains(filterPattern) || item.getPhoneNumber().toLowerCase()
                            .contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            try {
                // Clears and refills the displayed list in place, then requests a full rebind. Any
                // exception here is swallowed, leaving the list as far as the refill got.
                exampleList.clear();
                exampleList.addAll((List) results.values);
                Log.e("Invite", "data size after filtering"+ exampleList.size());

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });

            }catch (Exception e){

            }

        }
    };

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    /**
     * Logs and rebinds every row. Neither list is touched.
     */
    public void notifyDataChanged() {
        Log.e("Invite", "Load Data Called in adapter");
        notifyDataSetChanged();
    }

    /**
     * Replaces only the search source. The displayed list stays as it is until a filter run
     * publishes results built from the new data.
     */
    public void setdata(List<ContactsInfo> tempDataList) {
        exampleListFull = new ArrayList<>(tempDataList);
    }
}
