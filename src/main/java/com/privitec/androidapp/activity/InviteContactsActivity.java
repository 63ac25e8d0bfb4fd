/*
 * Shows the device's contacts that have a phone number, with a search box that filters them
 * through the adapter. onCreate builds the list and a progress listener, then starts one
 * background thread that walks the contacts provider in display-name order and hands over contacts
 * in batches of 100. Every listener callback posts its work to the UI thread, where batches are
 * appended to contactsInfoList. When the walk ends the progress panel is hidden and the search box
 * is shown; onDestroy interrupts the thread so the walk stops early.
 */
package com.privitec.androidapp.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.InviteContactsAdapter;
import com.privitec.androidapp.modal.ContactsInfo;
import com.privitec.androidapp.utils.invitecontactprogress;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's contacts that have a phone number, read off the UI thread in batches of 100,
 * with WhatsApp and SMS invite actions (InviteContactsAdapter) and a search box. Opened from the
 * refer-and-earn tab and TimelineActivity once READ_CONTACTS is granted.
 */
public class InviteContactsActivity extends AppCompatActivity {
    /**
     * Grows only on the UI thread, one batch at a time, and the adapter is built on this same
     * list.
     */
    private final ArrayList<ContactsInfo> contactsInfoList = new ArrayList<>();
    private InviteContactsAdapter dataAdapter;
    private LinearLayout progresslay;
    private ProgressBar taskprogress;
    private EditText searchcontact;
    /**
     * The contact-reading thread, kept so onDestroy can interrupt it.
     */
    private Thread reader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contacts);
        RecyclerView contactsrecycler = findViewById(R.id.contactsrecycler);
        searchcontact = findViewById(R.id.searchcontact);
        progresslay = findViewById(R.id.progresslay);
        taskprogress = findViewById(R.id.taskprogress);
        // Search stays hidden until all contacts are loaded (see oncolmplete), so filtering never
        // runs over a half-filled list.
        searchcontact.setVisibility(View.GONE);

        dataAdapter = new InviteContactsAdapter(this, contactsInfoList);
        contactsrecycler.setLayoutManager(new LinearLayoutManager(this));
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
                // Each edit refilters the whole list by the box's full text, not by the changed
                // part.
                dataAdapter.getFilter().filter(s.toString());
            }
        });

        invitecontactprogress listener = new invitecontactprogress() {
            @Override
            public void loaddata(List<ContactsInfo> contactsInfos) {
                // Copied on the reader thread before posting, because the reader clears and
                // refills its batch right after this call returns; posting the shared list itself
                // would let the UI thread see it emptied or partly refilled.
                List<ContactsInfo> batch = new ArrayList<>(contactsInfos);
                runOnUiThread(() -> {
                    contactsInfoList.addAll(batch);
                    dataAdapter.setdata(contactsInfoList);
                    dataAdapter.notifyDataChanged();
                });
            }

            @Override
            public void onProgressCount(int progress) {
                runOnUiThread(() -> taskprogress.setProgress(progress));
            }

            @Override
            public void oncolmplete() {
                runOnUiThread(() -> {
                    progresslay.setVisibility(View.GONE);
                    searchcontact.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void setMax(int count) {
                runOnUiThread(() -> taskprogress.setMax(count));
            }
        };
        // Provider queries, including one query per contact for its phone number, run off the UI
        // thread so a large address book does not block the screen.
        reader = new Thread(() -> readContacts(listener), "invite-contacts");
        reader.start();
    }

    /** Reads every contact with a phone number (its first number), reporting through the listener. */
    private void readContacts(invitecontactprogress listener) {
        try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC")) {
            List<ContactsInfo> batch = new ArrayList<>();
            // The max is every row of the query, including contacts later skipped for having no
            // number.
            listener.setMax(cursor.getCount());
            int i = 0;
            // The interrupt check lets onDestroy stop the walk between contacts; whatever partial
            // batch exists is still passed on after the loop.
            while (cursor.moveToNext() && !Thread.currentThread().isInterrupted()) {
                // Contacts flagged as having no phone number are skipped before the per-contact
                // phone query is made.
                if (cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) <= 0) continue;
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                ContactsInfo info = new ContactsInfo();
                info.setContactId(id);
                info.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)));
                // Only the first phone row of the contact is read; any further numbers are not
                // used.
                try (Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                    if (phone != null && phone.moveToNext()) {
                        info.setPhoneNumber(phone.getString(phone.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    }
                }
                // A contact whose phone query returns no row is dropped as well.
                if (info.getPhoneNumber() == null) continue;
                batch.add(info);
                // i counts kept contacts only: with 250 kept, loaddata is called at 100 and at
                // 200, and the last 50 go out after the loop.
                listener.onProgressCount(++i);
                if (i % 100 == 0) {
                    listener.loaddata(batch);
                    batch.clear();
                }
            }
            // Sends the remainder, which may be empty, before signalling completion.
            listener.loaddata(batch);
            listener.oncolmplete();
        } catch (RuntimeException e) {
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Exception while fetching contacts", Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    protected void onDestroy() {
        if (reader != null) reader.interrupt();
        super.onDestroy();
    }
}
