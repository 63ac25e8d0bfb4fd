/*
 * Support entry screen with three controls: the back icon runs the normal back action, the send
 * button opens ConversationActivity with no extras, and the conversation text opens
 * ChatListActivity with the user's earlier conversations. It holds no state and makes no network
 * calls; each tap simply starts the next screen.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;

public class ChatSupportActivity extends AppCompatActivity {

    ImageView act_back;
    private TextView conversation_view;

    Button send_mesg;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_support);

        act_back = findViewById(R.id.act_back);
        conversation_view = (TextView) findViewById(R.id.conversation_view);
        send_mesg = (Button) findViewById(R.id.send_mesg);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        send_mesg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No extras are passed, unlike a tap on a row in ChatListActivity, which sends a
                // conversation id.
                Intent intent = new Intent(ChatSupportActivity.this, ConversationActivity.class);
                startActivity(intent);
            }
        });


        conversation_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ChatSupportActivity.this, ChatListActivity.class);
                startActivity(intent);

            }
        });

    }
}
