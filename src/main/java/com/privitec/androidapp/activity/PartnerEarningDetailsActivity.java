/*
 * Lists the user's partner referrals page by page in a RecyclerView. onCreate passes five label
 * strings from the launching intent to the adapter and reads the device id. It then calls load for
 * offset 0, which replaces the list and switches between the data layout and the no-content
 * layout. When the adapter asks for more, loadMore fetches from the current list size as offset,
 * showing a placeholder row during the request and appending the results. Paging stops once a page
 * comes back empty, with an error status or fails.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.PartnerReferalAdapter;
import com.privitec.androidapp.modal.PartnerReferrals;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnerEarningDetailsActivity extends AppCompatActivity{
    private ImageView act_back;
    private List<PartnerReferrals> partnerReferrals;
    private PartnerReferalAdapter adapter;
    private RecyclerView recyclerView;
    private String deviceId = "";
    ApiClient api;
    RelativeLayout nocontentlay;
    private LinearLayout datalay;
    Button referusers;
    ProgressBar progressBar;
    UserSharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_earning_details);

        datalay = (LinearLayout) findViewById(R.id.datalay);
        nocontentlay = (RelativeLayout) findViewById(R.id.nocontentlay);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        act_back = findViewById(R.id.act_back);
        referusers = findViewById(R.id.referusers);

        userSharedPreferences = new UserSharedPreferences(PartnerEarningDetailsActivity.this);

        partnerReferrals= new ArrayList<>();
        Intent intent = getIntent();
        String deporeu = intent.getStringExtra("deposittext");
        String wdreu = intent.getStringExtra("withdrawaltext");
        String commreu = intent.getStringExtra("commissiontext");
        String tprofitreu = intent.getStringExtra("totalprofittext");
        String cbreu = intent.getStringExtra("cashbacktext");

        // ANDROID_ID is sent with every referral request alongside the unique id.
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);


            act_back.setOnClickListener(view -> {
                        onBackClick(view);
                    }
            );

            referusers.setOnClickListener(view -> {
                        onReferClick(view);
                    }
            );

        adapter = new PartnerReferalAdapter(this,partnerReferrals, deporeu , wdreu, commreu, tprofitreu, cbreu);
        adapter.setLoadMoreListener(() -> {
            // Posting defers the list change to a later main-thread turn, since RecyclerView
            // throws if its adapter is changed while it is still laying out or binding rows.
            recyclerView.post(() -> {
                // The current size is the offset of the next page: with 10 rows loaded the request
                // asks from index 10. The size is read before loadMore adds its placeholder, so
                // the placeholder is not counted.
                int index = partnerReferrals.size();
                PartnerEarningDetailsActivity.this.loadMore(index,userSharedPreferences.getUniqueId());
            });
        });

        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        load(0,userSharedPreferences.getUniqueId());
    }

    private void load(final int index, String uniqueId){
        progressBar.setVisibility(View.VISIBLE);
        // The base URL comes from the preference entry keyed "lambdmasteraurl", and the client is
        // rebuilt on each request.
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        // Argument order here is appsource then appversion; loadMore passes them in the same
        // order.
        api.getpartnerreferrals("application/json","Bearer "+userSharedPreferences.getLogintoken(),index,
                uniqueId,deviceId,Constants.appsource,Constants.appversion).enqueue(new Callback<List<PartnerReferrals>>() {
            @Override
            public void onResponse(Call<List<PartnerReferrals>> call, Response<List<PartnerReferrals>> response) {
                if(response.isSuccessful()){
                    if (response.body() != null && response.body().size() > 0) {
                        // The first page replaces whatever the list held rather than appending to
                        // it.
                        partnerReferrals.clear();
                        partnerReferrals.addAll(response.body());
                        progressBar.setVisibility(View.GONE);
                        adapter.notifyDataChanged();
                        datalay.setVisibility(View.VISIBLE);
                        nocontentlay.setVisibility(View.GONE);
                    }else{
                        // An empty or null body on success hides the list and shows the no-content
                        // layout.
                        recyclerView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        datalay.setVisibility(View.GONE);

                        nocontentlay.setVisibility(View.VISIBLE);
                    }
                }else {
                    // An error status also shows the no-content layout, and the status code is
                    // logged.
                    datalay.setVisibility(View.GONE);
                    nocontentlay.setVisibility(View.VISIBLE);
                    Log.e("Ecomm", " Response Error " + response.code());
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<PartnerReferrals>> call, Throwable t) {
                Log.e("Ecomm", " Response Error exception "+t.getMessage());
                progressBar.setVisibility(View.GONE);
                datalay.setVisibility(View.GONE);
                nocontentlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Appends a "load" placeholder row, then removes it when the request completes.
     */
    private void loadMore(int index, String uniqueId){
        // placeholder row shown while the next page loads
        partnerReferrals.add(new PartnerReferrals("load"));
        // The placeholder's position is size - 1, so with 10 real rows it sits at index 10.
        adapter.notifyItemInserted(partnerReferrals.size() - 1);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        api.getpartnerreferrals("application/json","Bearer "+userSharedPreferences.getLogintoken(),index,
                uniqueId,deviceId,Constants.appsource,Constants.appversion).enqueue(new Callback<List<PartnerReferrals>>() {
            @Override
            public void onResponse(Call<List<PartnerReferrals>> call, Response<List<PartnerReferrals>> response) {

                // Removes the last row on the assumption that it is still the placeholder, so
                // nothing else may append to the list while a page request is pending.
                partnerReferrals.remove(partnerReferrals.size() - 1);
                if(response.isSuccessful()){
                    List<PartnerReferrals> result =response.body();
                    // A successful response with a null body counts as an empty page.
                    if (result != null && result.size() > 0) {
                        partnerReferrals.addAll(result);
                    }else{
                        // An empty or null page marks the adapter as having no more data.
                        adapter.setMoreDataAvailable(false);
                    }
                }else {
                    Log.e("Ecomm", " Response Error " + response.code());
                    adapter.setMoreDataAvailable(false);
                }
                // A single notifyDataChanged covers both the placeholder removal and any appended
                // rows.
                adapter.notifyDataChanged();
            }

            // On failure the placeholder row is removed and paging stops, as after an error
            // status: the rebound last row would otherwise ask for the same page again at once.
            @Override
            public void onFailure(Call<List<PartnerReferrals>> call, Throwable t) {
                Log.e("Ecomm", " Response Error exception "+t.getMessage());
                partnerReferrals.remove(partnerReferrals.size() - 1);
                adapter.setMoreDataAvailable(false);
                adapter.notifyDataChanged();
            }
        });
    }
    void onBackClick(View view){
        // Goes through the back-pressed dispatcher so any registered back callbacks run before the
        // default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    void onReferClick(View view){
        // Opens the refer-and-earn screen on top of this one.
        Intent intent = new Intent(this, ReferandEarnNavigationActivity.class);
        startActivity(intent);
    }
}
