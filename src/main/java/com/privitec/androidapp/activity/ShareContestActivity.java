/*
 * Shows a contest's code and match name and offers two actions: copy the code to the clipboard, or
 * send an invite text through the system share sheet. Both actions use the code read once from the
 * intent in onCreate.
 */
package com.privitec.androidapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.Constants;

/** Invite friends to a contest (extras contestcode, matchid, leagueid, matchname): copy or share its code. */
public class ShareContestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_share_contest);
        String contestcode = getIntent().getStringExtra("contestcode");
        String matchname = getIntent().getStringExtra("matchname");
        findViewById(R.id.act_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.contestcode)).setText(contestcode);
        // Without a match name the layout's text stays, and the share text leaves out the " for
        // ..." part.
        if (matchname != null) ((TextView) findViewById(R.id.matchname)).setText(matchname);
        findViewById(R.id.copycode).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "contestcode" is only the clip's label; the copied text is the code itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("contestcode", contestcode));
            Toast.makeText(this, R.string.contests_code_copied, Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.sharecode).setOnClickListener(v -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // With match name "A vs B" and code "XYZ", the middle line reads "Join my contest for
            // A vs B with contest code XYZ", followed by the app download link from Constants.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "playarena\n\nJoin my contest" + (matchname == null ? "" : " for " + matchname)
                    + " with contest code " + contestcode + "\n \nDownload our app at \n" + Constants.apppurl);
            // Wrapping in a chooser makes the system list the sharing apps each time instead of
            // going straight to a default one.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.contests_share)));
        });
    }
}
