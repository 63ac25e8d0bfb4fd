/*
 * Lists contacts with buttons that send an invite text by SMS or through WhatsApp, and supports
 * search through Filterable. The constructor copies the given list as the search source and checks
 * once whether WhatsApp is installed; binding hides the WhatsApp button when it is not. The filter
 * rebuilds the displayed list in place from that copy, so setdata must refresh the copy when the
 * contacts change. Both invite paths first copy the stored referral code into
 * Constants.referalcode.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ContactsInfo;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ExampleViewHolder> implements Filterable {
    /**
     * Displayed list, held by reference and cleared and refilled by each search, so the caller's
     * own list object changes with it.
     */
    private final List<ContactsInfo> exampleList;
    /**
     * Unfiltered copy that every search starts from; later changes to the caller's list reach it
     * only through setdata.
     */
    private List<ContactsInfo> exampleListFull;
    Activity activity;
    /**
     * Set once in the constructor, so installing or removing WhatsApp while the adapter exists is
     * not noticed.
     */
    boolean isWhatsappInstalled = true;
    /**
     * Invite text sent by SMS and WhatsApp, taken from the constructor's referalstring argument.
     */
    String referalstring = "";


    UserSharedPreferences userSharedPreferences;

    public ContactsAdapter(Activity activity, List<ContactsInfo> exampleList, String referalstring) {
        this.activity = activity;
        this.exampleList = exampleList;
        this.referalstring = referalstring;
        exampleListFull = new ArrayList<>(exampleList);
        userSharedPreferences = new UserSharedPreferences(activity);
        isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        /** Inflating RecyclerView Item View */
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_info, parent, false);
        return new ExampleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        ContactsInfo info = exampleList.get(position);
        /** Set data in to the TextViews From data class using get method */
        holder.displayName.setText(info.getDisplayName());
        holder.phoneNumber.setText(info.getPhoneNumber());
        // Listeners are set on every bind so each captures the contact of the row now shown.
        if (isWhatsappInstalled) {
            holder.whatsappicon.setOnClickListener(v-> onWhatsappClick(info,v));
            holder.whatsappicon.setVisibility(View.VISIBLE);
        } else {
            holder.whatsappicon.setVisibility(View.GONE);
        }
        holder.smsicon.setOnClickListener(v->onInviteClick(info,v));
    }

    @Override
    public int getItemCount() {
        /** Return Size Of exampleList */
        return exampleList.size();
    }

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
     * Returns the package of the default SMS app, or null when none is set; in that case
     * invitefriend sends nothing.
     */
    public static String getDefaultSmsAppPackageName(final Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    /**
     * Opens the SMS composer for the number through an smsto URI, with address and sms_body extras
     * carrying the number and invite text. Any exception, such as no app handling the intent, is
     * swallowed without feedback.
     */
    private void invitefriend(String number) {

        try {
            Constants.referalcode = userSharedPreferences.getReferralcode();
            String tempreferalstring = referalstring;
            final String defaultSmsAppPackageName = getDefaultSmsAppPackageName(activity);
            if (defaultSmsAppPackageName != null) {
                final Uri uri = Uri.parse("smsto:" + number);
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                sendIntent.putExtra("address", number);
                sendIntent.putExtra("sms_body", tempreferalstring);
                sendIntent.setType("vnd.android-dir/mms-sms");
                activity.startActivity(sendIntent);
            }
        } catch (Exception ignored) {
        }
    }

    void onWhatsappClick(ContactsInfo info, View v) {
        openWhatsApp(info.getPhoneNumber());
    }

    void onInviteClick(ContactsInfo info, View map) {
        invitefriend(info.getPhoneNumber());
    }

    /** Code To Redirect The User To The WhatsApp */
    private void openWhatsApp(String phonenumber) {
        Constants.referalcode = userSharedPreferences.getReferralcode();
        // Plus signs and spaces are removed, then the number is given a 91 prefix. An 11-digit
        // number starting with 0 becomes 91 followed by its other 10 digits, and a 10-digit number
        // gets 91 in front. Any other length passes unchanged, for example a 12-digit number that
        // already starts with 91.
        phonenumber = phonenumber.trim();
        try {
            phonenumber = phonenumber.replace("+", "").replace(" ", "");
            if (phonenumber.startsWith("0")) {
                Log.e("Invite", "Whatsapp Number1 : " + phonenumber);
                if (phonenumber.length() == 11) {
                    Log.e("Invite", "Whatsapp Number2 : " + phonenumber);
                    phonenumber = phonenumber.replaceFirst("0", "91");
                }
            }
            if (phonenumber.length() == 10) {
                phonenumber = "91" + phonenumber;
            }
            Log.e("Invite", "Whatsapp Number : " + phonenumber);
            // The action is replaced by SEND below, so WhatsApp receives a plain-text share of the
            // invite, with the jid extra built from the normalised number.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra("jid", phonenumber + "@s.whatsapp.net");//phone number without "+" prefix
            intent.putExtra(Intent.EXTRA_TEXT, referalstring);
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /** Code To Check WhatsApp Available Or Not */
    private boolean whatsappInstalledOrNot(String uri) {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
        // exception is the not-installed signal.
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


    // Filter For search bar in contacts List
    public Filter getFilter() {
        return exampleFilter;
    }
    /**
     * performFiltering matches by case-insensitive substring against display name or phone number,
     * using the trimmed, lower-cased query. For example, " Ann " matches any name containing
     * "ann". A null or empty query returns the whole copy.
     */
    private final Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ContactsInfo> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                Log.e("Invite", "filtering string in adapter" + exampleListFull.size());
                for (ContactsInfo item : exampleListFull) {
                    if (item.getDisplayName().toLowerCase().contains(filterPattern) || item.getPhoneNumber().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is replaced in place and fully redrawn, since no per-item change
            // information is kept.
            exampleList.clear();
            exampleList.addAll((List) results.values);
            Log.e("Invite", "data size after filtering" + exampleList.size());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Redraws from the current displayed list without touching the search copy.
     */
    public void notifyDataChanged() {
        Log.e("Invite", "Load Data Called in adapter");
        notifyDataSetChanged();
    }

    /**
     * Replaces only the search copy; the displayed rows stay as they are until a search runs or
     * the caller edits its list and notifies.
     */
    public void setdata(List<ContactsInfo> contacts) {
        exampleListFull = new ArrayList<>(contacts);
    }
}
