/*
 * Shows the installed version, then asks the server about updates for it. A "success" status means
 * a newer version exists: the header shows both versions, the release notes fill the list, and the
 * update button appears and opens the returned download link. Any other status reports the
 * installed version as the latest, and failures are only logged.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.UpdateAppAdapter;
import com.privitec.androidapp.modal.UpdateAppModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The update page: asks the server (getappupdatedetail) what the newest version brings for the installed
 * one, lists its notes (UpdateAppAdapter) and opens the download link; when the installed version is the
 * newest it says so.
 */
public class UpdateAppActivity extends AppCompatActivity {

    private UserSharedPreferences userSharedPreferences;
    private TextView currentversion;
    private Button updatebutton;
    /**
     * Backs UpdateAppAdapter, so it is refilled in place.
     */
    private final ArrayList<String> notes = new ArrayList<>();
    private UpdateAppAdapter adapter;
    /**
     * Empty until a successful reply arrives; the button checks it first, so a null or empty link
     * makes the tap do nothing.
     */
    private String apklink = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        userSharedPreferences = new UserSharedPreferences(this);
        currentversion = findViewById(R.id.currentversionapp);
        updatebutton = findViewById(R.id.updateapp);
        RecyclerView list = findViewById(R.id.updatelist);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UpdateAppAdapter(this, notes);
        list.setAdapter(adapter);
        // Is -1 when the package cannot be looked up, and that same value is shown and sent to the
        // server.
        int version = installedVersion();
        currentversion.setText("Current version " + version);
        // Hidden until the server reports a newer version, so the button cannot be tapped before
        // apklink is set.
        updatebutton.setVisibility(View.GONE);
        updatebutton.setOnClickListener(v -> {
            if (apklink != null && apklink.length() > 0) {
                // Hands the link to whichever app is registered to view that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apklink)));
            }
        });
        GeneralApiClient api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        // The installed version code is sent as a string: 42 becomes "42".
        api.getappupdatedetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), "" + version, Constants.appversion).enqueue(new Callback<UpdateAppModal>() {
            @Override
            public void onResponse(Call<UpdateAppModal> call, Response<UpdateAppModal> response) {
                UpdateAppModal body = response.body();
                // An error status or missing body leaves the initial "Current version" text and
                // keeps the button hidden.
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                // Compared ignoring case; a null status goes to the else branch.
                if ("success".equalsIgnoreCase(body.getStatus())) {
                    currentversion.setText("Current version " + version + ", new version " + body.getNewappversion());
                    apklink = body.getApklink();
                    // Without update notes the list keeps what it had, but the button still
                    // appears.
                    if (body.getUpdatedata() != null) {
                        notes.clear();
                        notes.addAll(body.getUpdatedata());
                        adapter.notifyDataSetChanged();
                    }
                    updatebutton.setVisibility(View.VISIBLE);
                } else {
                    currentversion.setText("You are on the latest version " + version);
                }
            }

            @Override
            public void onFailure(Call<UpdateAppModal> call, Throwable t) {
                Constants.logfirebaseerror(t);
            }
        });
    }

    private int installedVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is not rethrown; -1 is returned in place of a version code.
            return -1;
        }
    }
}
