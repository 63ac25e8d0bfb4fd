/*
 * First-login name screen. Both buttons get an EnterUsernameClickListener, with kinds 0 and 1,
 * which lead into the static click handlers that read this activity's fields. Submit needs a
 * non-blank name. Skip sends a non-blank name without the referral code, or goes straight on when
 * the name is blank. sendname posts the name, code, checked game, ANDROID_ID and app source. On
 * success it stores the returned name and game and opens MainActivity as a fresh task; on failure
 * it shows a message in errortext and keeps the user here.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First-login screen, opened by SplashNew when the user has no name (extra "name" pre-fills it from
 * Truecaller or the phone hint). Saves the name, an optional referral code and the preferred game
 * through setnameregister, then goes on to MainActivity. Skip keeps the suggested name.
 */
public class EnterUsername extends AppCompatActivity {

    EditText username;
    EditText referalcode;
    RadioGroup preferredgame;
    TextView errortext;
    Button submit;
    TextView skip;
    UserSharedPreferences userSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_username);
        userSharedPreferences = new UserSharedPreferences(this);
        username = findViewById(R.id.username);
        referalcode = findViewById(R.id.referalcode);
        preferredgame = findViewById(R.id.preferredgame);
        errortext = findViewById(R.id.errortext);
        submit = findViewById(R.id.submit);
        skip = findViewById(R.id.skip);
        String name = getIntent().getStringExtra("name");
        if (name != null) username.setText(name);
        // Any stored preference other than "fantasy", including none, preselects rummy.
        preferredgame.check("fantasy".equalsIgnoreCase(userSharedPreferences.getPreferredgame()) ? R.id.gamefantasy : R.id.gamerummy);
        submit.setOnClickListener(new EnterUsernameClickListener(this, 0));
        skip.setOnClickListener(new EnterUsernameClickListener(this, 1));
    }

    /**
     * Static and given the activity so the click listener can call it. A blank name stops here
     * with an error, and the referral code is sent trimmed, possibly empty.
     */
    static void onSubmitClick(EnterUsername activity, View view) {
        String name = activity.username.getText().toString().trim();
        if (name.isEmpty()) {
            activity.showError("Please enter your name");
            return;
        }
        activity.sendname(name, activity.referalcode.getText().toString().trim());
    }

    /**
     * Skip never sends the referral code; with a blank name it saves nothing and goes on directly.
     */
    static void onSkipClick(EnterUsername activity, View view) {
        String name = activity.username.getText().toString().trim();
        if (name.isEmpty()) activity.sendtomainactivity();
        else activity.sendname(name, "");
    }

    private void showError(String message) {
        errortext.setText(message);
        errortext.setVisibility(View.VISIBLE);
    }

    private void sendname(String name, String code) {
        // The previous error is hidden before each attempt.
        errortext.setVisibility(View.GONE);
        // Any checked button other than the fantasy one counts as rummy.
        String game = preferredgame.getCheckedRadioButtonId() == R.id.gamefantasy ? "fantasy" : "rummy";
        String deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The busy screen is hidden in both callbacks below.
        ProgressDialogHandler.showBusyScreen(this);
        ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master")).sendname("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), deviceid, name, code,
                game, Constants.appsource, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                ProgressDialogHandler.hideBusyScreen();
                SuccessResponse body = response.body();
                // Success needs a 2xx response, a body, and the status "success" in any letter
                // case; only then are the name and game saved.
                if (response.isSuccessful() && body != null && "success".equalsIgnoreCase(body.getStatus())) {
                    // The server's name is preferred, and the typed name is stored when the server
                    // returns none.
                    userSharedPreferences.setName(body.getName() != null ? body.getName() : name);
                    userSharedPreferences.setPreferredgame(game);
                    sendtomainactivity();
                } else {
                    // Shows the server's msg when there is one, otherwise a generic message.
                    showError(body != null && body.getMsg() != null ? body.getMsg() : "Something went wrong. Try again");
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                showError("Please Check your internet connection");
            }
        });
    }

    private void sendtomainactivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("from", "splash");
        // Clearing the task removes this screen and everything below it, so back from MainActivity
        // cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
