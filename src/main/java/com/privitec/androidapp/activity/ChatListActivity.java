/*
 * Lists the user's support conversations, fetched from the "master" server with a bearer token.
 * One list object is shared by the adapter and the response callback: the callback refills it in
 * place and notifies the adapter, or shows a placeholder when the server returns none. Tapping a
 * row with a conversation id opens ConversationActivity with that id, the name and the support
 * status. The start button opens it with no extras.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.ChatSupportAdapter;
import com.privitec.androidapp.modal.ChatSupportModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatListActivity extends AppCompatActivity implements ItemClickListener {
    RecyclerView chatrecycler;
    LinearLayout no_chatlay;
    ProgressBar progressBar;
    Button start_conversation;

    LinearLayout conv_list_lay;

    private ChatSupportAdapter mAdapter;
    private ApiClient api;

    ImageView act_back;

    private String chattype;
    /**
     * The same list instance is given to the adapter, so it must be refilled in place rather than
     * replaced for notifyDataSetChanged to show new rows.
     */
    private ArrayList<ChatSupportModal> chatList;
    private String conversationid;
    UserSharedPreferences userSharedPreferences;

    private void getchatlist(){
        progressBar.setVisibility(View.VISIBLE);
        this.api = ServiceGeneratorNew.createService(ApiClient.class, this.userSharedPreferences.getUrl("master"));
        api.getconversionlist("application/json","Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), Constants.appversion)
                .enqueue(new Callback<List<ChatSupportModal>>() {
            @Override
            public void onResponse(Call<List<ChatSupportModal>> call, Response<List<ChatSupportModal>> response) {
                if(response.isSuccessful()){
                    // A non-empty body replaces the whole list. A null or empty body hides the
                    // list layout and shows the no-chat placeholder instead.
                    if(response.body() != null && response.body().size() > 0 ){
                        chatList.clear();
                        chatList.addAll(response.body());
                        mAdapter.notifyDataSetChanged();
                        no_chatlay.setVisibility(View.GONE);
                    } else {
                        conv_list_lay.setVisibility(View.GONE);
                        no_chatlay.setVisibility(View.VISIBLE);
                    }
                }
                // A non-2xx reply and the failure callback only hide the spinner, so neither the
                // list nor the placeholder changes.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<ChatSupportModal>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);

        chatrecycler = (RecyclerView) findViewById(R.id.chatlist);
        act_back = findViewById(R.id.act_back);
        conv_list_lay = (LinearLayout) findViewById(R.id.conv_list_lay);
        no_chatlay = (LinearLayout) findViewById(R.id.no_chatlay);
        start_conversation = (Button) findViewById(R.id.start_conversation);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Tints the spinner's indeterminate drawable with the given color using MULTIPLY blending.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), android.graphics.PorterDuff.Mode.MULTIPLY);

        this.userSharedPreferences = new UserSharedPreferences(this);

        // The list must exist before the adapter is built, because the adapter is given this same
        // instance.
        this.chatList = new ArrayList<>();

        this.mAdapter = new ChatSupportAdapter(this, this.chatList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip some layout passes when rows change.
        this.chatrecycler.setHasFixedSize(true);
        this.chatrecycler.setLayoutManager(layoutManager);
        this.chatrecycler.setAdapter(this.mAdapter);
        this.mAdapter.setClickListener(this);

        // The request starts only after the adapter is attached, so the callback's notify always
        // reaches a bound adapter.
        getchatlist();

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        start_conversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No extras are passed, unlike a row tap, which passes the conversation id, name
                // and status.
                Intent intent = new Intent(ChatListActivity.this, ConversationActivity.class);
                startActivity(intent);

            }
        });

    }

    @Override
    public void onClick(int position) {
        ChatSupportModal chat = this.chatList.get(position);
        String conversationid = chat.getConversationid();

        if(chatList.get(position).getConversationid() != null){

            Intent intent = new Intent(this, ConversationActivity.class);
            intent.putExtra("conversationid",conversationid);
            intent.putExtra("name",chat.getName());
            intent.putExtra("supportstatus",chat.getSupportstatus());
            startActivity(intent);
        }
    }
}
