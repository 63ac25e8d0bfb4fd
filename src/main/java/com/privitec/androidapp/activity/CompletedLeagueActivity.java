/*
 * Shows the completed contests for one match inside CompletedContestsTabFragment, placed in
 * containerView. It applies a theme without an action bar, wires the back control and a
 * point-system button, and shows the match name from the "matchname" extra when one is given. The
 * point-system button opens FaqActivity with a page title and the "pointsystem" key.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.CompletedContestsTabFragment;

public class CompletedLeagueActivity extends AppCompatActivity {

    private LinearLayout act_back;

    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private String matchname;
    private TextView matchnameview;

    ImageView pointsystem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_user_joined_leagues);
        act_back = findViewById(R.id.act_back);
        pointsystem = findViewById(R.id.pointsystem);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pointsystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompletedLeagueActivity.this, FaqActivity.class);
                intent.putExtra("pagename", "Point System");
                intent.putExtra("weburl", "pointsystem");
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        this.matchnameview = (TextView) findViewById(R.id.matchname);
        this.matchname = intent.getStringExtra("matchname");


        // The name is set only when the extra is present and non-empty; otherwise the layout's own
        // text stays.
        if (this.matchname != null && this.matchname.length() > 0) {
            this.matchnameview.setText("" + this.matchname);
        }

        this.mFragmentManager = getSupportFragmentManager();
        this.mFragmentTransaction = this.mFragmentManager.beginTransaction();
        // replace removes whatever containerView already holds, such as a fragment restored after
        // the activity is recreated, so one contests fragment is shown. A null tag means it cannot
        // be looked up by tag.
        this.mFragmentTransaction.replace(R.id.containerView, new CompletedContestsTabFragment(), null);
        this.mFragmentTransaction.commit();
    }
}
