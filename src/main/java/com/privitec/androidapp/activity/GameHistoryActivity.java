package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.GameCompletedFragment;

/**
 * A game's history: its completed contests (GameCompletedFragment reads gameid from this
 * screen's intent) under a back bar titled with game_name. With backbutton "set" this screen is
 * the root of its task, so back goes home.
 */
public class GameHistoryActivity extends AppCompatActivity {

    private String backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_history_activity);
        Intent intent = getIntent();
        backbutton = intent.getStringExtra("backbutton");
        String gameName = intent.getStringExtra("game_name");
        TextView title = findViewById(R.id.title);
        title.setText(gameName != null && !gameName.isEmpty() ? gameName + " History" : "Game History");
        LinearLayout actBack = findViewById(R.id.act_back);
        actBack.setOnClickListener(v -> onBackPressed());
        // Only on first creation: after a rotation the fragment manager restores
        // GameCompletedFragment itself, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.history_container, new GameCompletedFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Only "set", in any case, rebuilds MainActivity. Null or any other value takes the normal
        // back step.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so MainActivity is left
            // as the only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
