/*
 * Support chat screen that loads the user's conversation once in onCreate and appends each sent
 * message as the server returns it. chatlist is the one list shared with the adapter. The load
 * replaces its contents, a send adds one item, and each change is followed by a matching adapter
 * notify and a scroll to the last item. conversationid starts empty, may come from the intent, and
 * is overwritten by IDs the server returns on load or send, so later sends use the server's ID.
 * Both requests are built through api() against the stored master URL, using the bearer login
 * token and the unique ID.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.ConversationAdapter;
import com.privitec.androidapp.modal.ChatConversations;
import com.privitec.androidapp.modal.ConversationModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support chat: shows the user's conversation with support (getuserconversations) and sends text
 * messages into it (submittextchat). Extras: conversationid, name, supportstatus from the chat list;
 * backbutton "set" when opened from a notification (back then goes home).
 */
public class ConversationActivity extends AppCompatActivity {

    /**
     * Handed to the adapter once and changed only in place, so the adapter always reads the
     * current messages.
     */
    private final ArrayList<ConversationModal> chatlist = new ArrayList<>();
    private ConversationAdapter adapter;
    private RecyclerView chatrecycler;
    private EditText chattext;
    private TextView supportname;
    private ProgressBar progressBar;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Empty until the intent or a server reply supplies an ID; it is sent with each message.
     */
    private String conversationid = "";
    private String backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        userSharedPreferences = new UserSharedPreferences(this);
        Intent intent = getIntent();
        if (intent.getStringExtra("conversationid") != null) conversationid = intent.getStringExtra("conversationid");
        backbutton = intent.getStringExtra("backbutton");

        chatrecycler = findViewById(R.id.chatlist);
        chattext = findViewById(R.id.chattext);
        supportname = findViewById(R.id.supportname);
        progressBar = findViewById(R.id.progressBar);
        ImageView act_back = findViewById(R.id.act_back);
        Button send = findViewById(R.id.send);
        // The intent's name shows at once; the load later replaces it if the server sends a
        // non-empty support name.
        if (intent.getStringExtra("name") != null) supportname.setText(intent.getStringExtra("name"));
        // A closed conversation is read-only.
        if ("closed".equalsIgnoreCase(intent.getStringExtra("supportstatus"))) {
            chattext.setEnabled(false);
            send.setEnabled(false);
        }

        adapter = new ConversationAdapter(this, chatlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        chatrecycler.setLayoutManager(layoutManager);
        chatrecycler.setAdapter(adapter);

        act_back.setOnClickListener(v -> onBackPressed());
        send.setOnClickListener(v -> sendText());
        getconversation();
    }

    /**
     * A new service is created on each call, using whatever master URL is stored at that moment.
     */
    private ApiClient api() {
        return ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
    }

    private void getconversation() {
        progressBar.setVisibility(View.VISIBLE);
        api().getuserconversations("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), 0, Constants.appversion).enqueue(new Callback<ChatConversations>() {
            @Override
            public void onResponse(Call<ChatConversations> call, Response<ChatConversations> response) {
                progressBar.setVisibility(View.GONE);
                ChatConversations body = response.body();
                // A null body, which Retrofit gives for an unsuccessful response, leaves the list
                // as it was; the progress bar is already hidden above.
                if (body == null) return;
                if (body.getConversationid() != null && body.getConversationid().length() > 0) {
                    conversationid = body.getConversationid();
                }
                if (body.getSupportname() != null && body.getSupportname().length() > 0) {
                    supportname.setText(body.getSupportname());
                }
                // Clearing before refilling means a reload replaces messages instead of
                // duplicating them.
                chatlist.clear();
                if (body.getConversationModal() != null) chatlist.addAll(body.getConversationModal());
                adapter.notifyDataSetChanged();
                // Scrolls only when there is at least one message, so a position of -1 is never
                // passed.
                if (chatlist.size() > 0) chatrecycler.scrollToPosition(chatlist.size() - 1);
            }

            @Override
            public void onFailure(Call<ChatConversations> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The list keeps whatever it held, and the error is only logged.
                Constants.logfirebaseerror(t);
            }
        });
    }

    private void sendText() {
        // Trimming makes whitespace-only input count as empty.
        String text = chattext.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Please type a message", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is cleared before the request goes out, so the typed text is not kept if
        // sending fails.
        chattext.setText("");
        // A fresh random UUID goes with every send.
        api().submittextchat("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), "text", text, UUID.randomUUID().toString(), "", conversationid,
                Constants.appversion).enqueue(new Callback<ConversationModal>() {
            @Override
            public void onResponse(Call<ConversationModal> call, Response<ConversationModal> response) {
                ConversationModal sent = response.body();
                // A reply without chat text counts as not sent, even when the HTTP call itself
                // succeeded.
                if (sent == null || sent.getChattext() == null) {
                    Toast.makeText(ConversationActivity.this, "Message not sent, try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sent.getConversationid() != null) conversationid = sent.getConversationid();
                chatlist.add(sent);
                // Only the new row is notified, and the list scrolls to it.
                adapter.notifyItemInserted(chatlist.size() - 1);
                chatrecycler.scrollToPosition(chatlist.size() - 1);
            }

            @Override
            public void onFailure(Call<ConversationModal> call, Throwable t) {
                Toast.makeText(ConversationActivity.this, "Message not sent, try again", Toast.LENGTH_SHORT).show();
                Constants.logfirebaseerror(t);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The check is case-insensitive and null-safe. With "set", back clears the task and starts
        // MainActivity; otherwise normal back navigation applies.
        if ("set".equalsIgnoreCase(backbutton)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
