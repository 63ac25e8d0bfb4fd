/*
 * Hosts LiveContestsTabFragment for one match under a header with the match name, a back button
 * and a link to the point system page. Back normally closes the screen, but when it was opened
 * with backbutton "set" it restarts the app at MainActivity's fantasy tab instead.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.LiveContestsTabFragment;

/**
 * The user's live contests of one match (extras matchid, matchname; from a push also maintabindex
 * and backbutton "set"): the Live Contests / Player Stats tabs of LiveContestsTabFragment.
 */
public class LiveJoinedLeaguesActivity extends AppCompatActivity {

    private String backbutton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_user_joined_leagues);
        findViewById(R.id.act_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.pointsystem).setOnClickListener(v -> {
            // Reuses FaqActivity's web page screen with the page key "pointsystem".
            Intent intent = new Intent(this, FaqActivity.class);
            intent.putExtra("pagename", "Point System");
            intent.putExtra("weburl", "pointsystem");
            startActivity(intent);
        });
        backbutton = getIntent().getStringExtra("backbutton");
        String matchname = getIntent().getStringExtra("matchname");
        // An absent or empty name keeps the layout's default header text.
        if (matchname != null && matchname.length() > 0) {
            ((TextView) findViewById(R.id.matchname)).setText(matchname);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerView, new LiveContestsTabFragment(), null).commit();
    }

    @Override
    public void onBackPressed() {
        // The comparison ignores case, so "SET" also counts; any other value, or none, falls
        // through to the normal back behaviour.
        if ("set".equalsIgnoreCase(backbutton)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            // Clearing the task removes this screen and everything under it, so back from
            // MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
