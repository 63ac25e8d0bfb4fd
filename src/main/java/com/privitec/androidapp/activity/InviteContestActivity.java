/*
 * Lists the device's contacts that have a phone number in a searchable RecyclerView so the user
 * can invite them, and passes the referral string from the launching intent to the adapter. With
 * nothing stored yet, an AsyncTask walks the contacts provider in display-name order and reports
 * each contact's first phone number through an invitecontactprogress listener. The listener
 * appends each delivered group to the list the adapter shows, on the UI thread, and drives a
 * progress bar. A scan that is not cancelled leaves the full list in UserSharedPreferences, and
 * later launches load that instead of scanning. Stopping, destroying or backing out cancels the
 * task.
 */
package com.privitec.androidapp.activity;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.ContactsAdapter;
import com.privitec.androidapp.modal.ContactsInfo;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.androidapp.utils.invitecontactprogress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class InviteContestActivity extends AppCompatActivity {
    private RecyclerView contactsrecycler;
    EditText searchcontact;
    /**
     * Same list object the adapter was built with; the cached path and the scan batches both grow
     * it. In the shown code it only changes on the UI thread, and it is what gets serialized when
     * a scan finishes.
     */
    ArrayList<ContactsInfo> contactsInfoList;
    private ContactsAdapter dataAdapter;
    LinearLayout progresslay;
    ProgressBar taskprogress;
    /**
     * Stays null when contacts come from the stored JSON, which is why each lifecycle method
     * checks it before cancelling.
     */
    private AsyncTask<String, Integer, Boolean> mTask = null;
    private String referalstring;

    private GeneralApiClient api;
    UserSharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contacts);

        userSharedPreferences = new UserSharedPreferences(this);

        contactsrecycler = (RecyclerView) findViewById(R.id.contactsrecycler);
        searchcontact = (EditText) findViewById(R.id.searchcontact);
        progresslay = (LinearLayout) findViewById(R.id.progresslay);
        taskprogress = (ProgressBar) findViewById(R.id.taskprogress);

        // Null when the intent has no such extra; here it is only handed to the adapter.
        referalstring = getIntent().getStringExtra("referalstring");

        contactsInfoList = new ArrayList<>();

        dataAdapter = new ContactsAdapter(this, contactsInfoList, referalstring);
        contactsrecycler.setHasFixedSize(true);
        contactsrecycler.setLayoutManager(new LinearLayoutManager(this));
        contactsrecycler.addItemDecoration(new DividerItemDecoration(contactsrecycler.getContext(), DividerItemDecoration.VERTICAL));
        contactsrecycler.setAdapter(dataAdapter);

        searchcontact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filter.filter works off the UI thread and publishes its results later, so the
                // notify posted by loadcontacts may run before the filtered results arrive.
                dataAdapter.getFilter().filter(s.toString());
                loadcontacts();
            }
        });

        // A non-empty stored string selects this path, and no provider scan runs on this launch.
        if (userSharedPreferences.getUsercontactlist()!=null && userSharedPreferences.getUsercontactlist().length()>0){
            try {
                Gson number = new Gson();
                // The TypeToken keeps the generic List<ContactsInfo> type, so Gson builds
                // ContactsInfo objects rather than plain maps.
                Type user = new TypeToken<List<ContactsInfo>>() {
                }.getType();
                List<ContactsInfo> matchList = number.fromJson(userSharedPreferences.getUsercontactlist(),user);
                contactsInfoList.addAll(matchList);
                loadcontacts();
                dataAdapter.setdata(contactsInfoList);
                progresslay.setVisibility(View.GONE);
                searchcontact.setVisibility(View.VISIBLE);
            }
            catch (Exception e){
                // Reached on malformed JSON or a null parse result; the progress layout then stays
                // visible and no scan is started.
                Log.e("Invite","Exception already loaded data"+contactsInfoList.size());
            }
        }
        else {
            try {
                // The listener methods are called from doInBackground on a worker thread, so the
                // ones that touch the list or the layout post their work to the UI thread.
                mTask = new DownloadNewVersion(new invitecontactprogress() {    //create the background task
                    @Override
                    public void loaddata(List<ContactsInfo> contactsInfos) {
                        final List<ContactsInfo> batch = new ArrayList<>(contactsInfos);
                        Log.e("Invite","Load Data Called"+contactsInfoList.size());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                contactsInfoList.addAll(batch);
                                dataAdapter.notifyDataChanged();
                                dataAdapter.setdata(contactsInfoList);
                            }
                        });
                    }

                    @Override
                    public void onProgressCount(int progress) {
                        // Runs directly on the worker thread and is not posted. Here i counts only
                        // contacts with a phone number, while setMax got every contact row, so the
                        // bar can stop short of full.
                        taskprogress.setProgress(progress);
                    }

                    @Override
                    public void oncolmplete() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Posted from the same worker thread after every loaddata
                                // Runnable, so the UI queue runs those first and the list seen
                                // here holds every delivered batch.
                                progresslay.setVisibility(View.GONE);
                                searchcontact.setVisibility(View.VISIBLE);
                                dataAdapter.setdata(contactsInfoList);
                                // The merged list of a scan that ran to its end is stored as JSON.
                                // On the next launch it is read back through the cached path in onCreate.
                                if (!mTask.isCancelled()) {
                                    Gson city = new Gson();
                                    String cities = city.toJson(contactsInfoList);
                                    userSharedPreferences.setUsercontactlist(cities);
                                }
                            }
                        });
                    }

                    @Override
                    public void setMax(int cout) {
                        taskprogress.setMax(cout);
                    }
                }).execute();   //start the background task
            }
            catch (Exception error){
                Log.e("Invite","Invite Contacts "+error);
                Toast.makeText(getApplicationContext(), "Exception while fetching contacts", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Form-encodes with UTF-8, so spaces become plus signs. On any exception it returns an empty
     * string and reports the exception through Constants.logfirebaseerror.
     */
    private String urlEncode(String str) {
        String enc = "";
        try {
            enc = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        return enc;
    }

    public void loadcontacts(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread runs this at once when already on the UI thread and otherwise
                // queues it, so loadcontacts can be called from any thread.
                dataAdapter.notifyDataChanged();
            }
        });
    }

    /**
     * Inner class so it can reach getContentResolver and getApplicationContext of the activity.
     * Its results go through the listener, not through publishProgress.
     */
    public class DownloadNewVersion extends AsyncTask<String,Integer,Boolean> {

        private final invitecontactprogress listener;

        public DownloadNewVersion(invitecontactprogress listener) {
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String... strings) {

            boolean result = false;
            try {
                // A null projection returns all columns. Sorting by display name ascending makes
                // the batches arrive in name order.
                Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");


                List<ContactsInfo> contactsInfo = new ArrayList<>();

                int cursorcount = cursor.getCount();
                // Receives the total row count, including contacts without a phone number.
                listener.setMax(cursorcount);
                int i = 0;
                if (cursor.getCount() > 0) {
                    // Checking isCancelled lets a cancel from onStop, onDestroy or onBackPressed
                    // end the scan between rows. Contacts read so far are still delivered but
                    // not cached.
                    while (cursor.moveToNext() && !isCancelled()) {
                        // The flag is read as text and parsed. A null value throws, and the outer
                        // catch then ends the scan with result false and without oncolmplete.
                        if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                            i++;
                            ContactsInfo userInfo = new ContactsInfo();
                            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            userInfo.setContactId(id);
                            userInfo.setDisplayName(name);
                            // One query per contact. Only the first row is read, so a contact with
                            // several numbers shows one, and a contact with no phone row keeps its
                            // number unset.
                            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            if (phoneCursor.moveToNext()) {
                                String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                userInfo.setPhoneNumber(number);
                            }
                            phoneCursor.close();
                            contactsInfo.add(userInfo);
                            //calling listener
                            listener.onProgressCount(i);

                            // hand contacts over in batches of 100
                            if (i % 100 == 0) {
                                listener.loaddata(contactsInfo);
                                // Clearing is possible because loaddata has already copied these
                                // entries into its own list before returning, so
                                // reusing this list does not erase the delivered batch.
                                contactsInfo.clear();
                            }
                        }
                    }
                }
                cursor.close();

                // Sends what is left after the last full batch. With 250 numbered contacts,
                // batches go out at i = 100 and 200 and this call sends 50. With exactly 200, it
                // sends an empty list.
                listener.loaddata(contactsInfo);

                listener.oncolmplete();
                // Also reached when a cancel stops the loop, but AsyncTask then calls onCancelled
                // instead of onPostExecute, so neither toast appears.
                result = true;
            }catch (Exception e){
                // Leaves result false. Since oncolmplete was not reached, the progress layout
                // stays visible and the search field stays hidden.
                e.printStackTrace();
            }

            return result;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Runs on the UI thread only for a task that was not cancelled.
            if (result)
                Toast.makeText(getApplicationContext(), "Contacts Updated", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getApplicationContext(), "Error: Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    //back press
    @Override
    public void onBackPressed() {
        if (mTask != null) {
            // Passing true also interrupts the worker thread. The loop itself stops at its next
            // isCancelled check.
            mTask.cancel(true);
        }
        else Log.e("Invite", "mTask is Null ");
        super.onBackPressed();
    }
    @Override
    public void onDestroy() {
        if (mTask != null) {
            mTask.cancel(true);
        }
        else Log.e("Invite", "mTask is Null ");
        super.onDestroy();
    }
    @Override
    public void onStop() {
        if (mTask != null) {
            // Cancels on every stop, so briefly leaving the screen ends a running scan. The scan
            // starts only in onCreate, so a returning activity keeps the partial list. oncolmplete
            // skipped saving it, so the next launch scans again.
            mTask.cancel(true);
        }
        else Log.e("Invite", "mTask is Null ");
        super.onStop();
    }

}
