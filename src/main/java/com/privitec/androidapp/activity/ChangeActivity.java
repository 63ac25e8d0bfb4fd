/*
 * Lets the signed-in user change their password. The submit button checks that all three fields
 * are filled and that the new password matches its confirmation. It then shows a busy screen and
 * sends the unique id, new password, old password and app version to the "master" server with a
 * bearer token. The response either fills the error text or opens a dialog that cannot be
 * cancelled and restarts MainActivity on the profile view. Both callbacks hide the busy screen.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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

public class ChangeActivity extends AppCompatActivity {

    private EditText password;
    private UserSharedPreferences userSharedPreferences;
    private String uniqueid;
    private EditText oldpassword;
    private EditText confirmepassword;
    private TextView errortext;
    private TextView infotext;
    private Button changepassubmit;

    private ApiClient changeapi;

    private void change(String uniqueid, String password, String oldpass){
        // A new service is built on each call from the stored "master" URL.
        this.changeapi = ServiceGeneratorNew.createService(ApiClient.class, this.userSharedPreferences.getUrl("master"));

        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can update views directly.
        changeapi.changepassword("application/json","Bearer " + userSharedPreferences.getLogintoken(),uniqueid,password,oldpass,Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // On a non-2xx reply no message is shown; only the busy screen is hidden, and the
                // text views keep whatever they showed before.
                if(response.isSuccessful()){
                    SuccessResponse successResponse = response.body();
                    bindData(successResponse);
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // Network and parsing failures end here and show a generic error in place of the
                // info text.
                ProgressDialogHandler.hideBusyScreen();
                errortext.setVisibility(View.VISIBLE);
                infotext.setVisibility(View.GONE);
                errortext.setText("There seems to be some problem please try again later");
            }
        });
    }

    /**
     * Sorts the reply: a status of exactly "success" (case-sensitive) shows the info text and the
     * dialog. Otherwise the server's own message is shown when it is non-empty, else a generic
     * one. For example, status "failed" with response "Old password incorrect" shows that text.
     */
    private void bindData(SuccessResponse data){
        if(data.getStatus().equals("success")){
            infotext.setVisibility(View.VISIBLE);
            errortext.setVisibility(View.GONE);
            showInfoDialog("Password Successfully Changed");
        } else {
            if(data.getResponse() != null && data.getResponse().length() > 0){
                errortext.setVisibility(View.VISIBLE);
                infotext.setVisibility(View.GONE);
                errortext.setText(data.getResponse());
            } else {
                errortext.setVisibility(View.VISIBLE);
                infotext.setVisibility(View.GONE);
                errortext.setText("There seems to be some problem Please try again later");
            }
        }
    }
    private void showInfoDialog(String infotext){
        Dialog dialog = new Dialog(this);
        // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false) blocks
        // outside taps, so the "gotit" button is the only way out.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView infotextview = dialog.findViewById(R.id.info);
        infotextview.setText(infotext);
        infotextview.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.gotit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeActivity.this, MainActivity.class);
                intent.putExtra("type","profile");
                // The task is cleared so MainActivity, given type "profile", becomes the only
                // activity, and finish ends this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if (!ChangeActivity.this.isFinishing() &&
                        !ChangeActivity.this.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        // The dialog is shown only while the activity is not finishing, because showing a window
        // for a finishing activity can throw.
        if (!this.isFinishing() && !this.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        // The up arrow raises an options-item event, which onOptionsItemSelected turns into a back
        // press.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Change Password");

        getIntent();

        this.userSharedPreferences = new UserSharedPreferences(this);
        this.uniqueid = userSharedPreferences.getUniqueId();

        password = (EditText) findViewById(R.id.password);
        oldpassword = (EditText) findViewById(R.id.oldpassword);
        confirmepassword = (EditText) findViewById(R.id.confirmepassword);
        changepassubmit = (Button) findViewById(R.id.changepassubmit);
        errortext = (TextView) findViewById(R.id.errortext);
        infotext = (TextView) findViewById(R.id.infotext);

        changepassubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passtxt = password.getText().toString();
                String confirmpasstxt = confirmepassword.getText().toString();
                String oldpasstxt = oldpassword.getText().toString();
                // All three fields must be non-empty before the match is checked; any blank field
                // shows one message and sends no request.
                if(passtxt != null && passtxt.length() > 0 && confirmpasstxt != null && confirmpasstxt.length() > 0 && oldpasstxt != null && oldpasstxt.length()>0){
                    // The comparison is exact and case-sensitive, so "abc" and "Abc" are rejected
                    // without a network call.
                    if(passtxt.equals(confirmpasstxt)){
                        // The busy screen is shown before the request starts, and both callbacks
                        // in change hide it again.
                        ProgressDialogHandler.showBusyScreen(ChangeActivity.this);
                        change(userSharedPreferences.getUniqueId(),passtxt,oldpasstxt);

                    } else {
                        errortext.setText("Password and confirm password doesnt match");
                        errortext.setVisibility(View.VISIBLE);
                    }
                } else {
                    errortext.setText("Fields cannot be left blank");
                    errortext.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
