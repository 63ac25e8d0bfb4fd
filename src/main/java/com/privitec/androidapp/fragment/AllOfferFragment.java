/*
 * Fetches offer cards from the server and shows them in a RecyclerView, switching between a list
 * layout and a no-content layout. onCreateView builds the views, the backing list and the adapter,
 * then calls getCoupons, which shows a spinner and starts an asynchronous Retrofit request. The
 * response callback hands a non-empty body to bindData, which replaces the shared list's contents
 * in place so the adapter created earlier sees them. getCoupons must run after onCreateView has
 * assigned every view, because its callbacks touch them.
 */
package com.privitec.androidapp.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CouponsAdapter;
import com.privitec.androidapp.modal.Offerdetial;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllOfferFragment extends Fragment {
    private RecyclerView offers_recycler;
    private CouponsAdapter offersAdapter;
    /**
     * Backing list shared with offersAdapter. It is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the same instance.
     */
    private ArrayList<Offerdetial> couponsAllOfferModals;
    private LinearLayout mainlay;
    private GameApiClient gameApiClient;
    private UserSharedPreferences userSharedPreferences;
    ProgressBar progressBar;
    private RelativeLayout nocontentlay;

    private void getCoupons(){
        progressBar.setVisibility(View.VISIBLE);
        // The base URL comes from preferences under the alloffers key, and a new client is built
        // on every call.
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("alloffers"));
        // Sends a JSON content type, a bearer login token, the unique id and the app version with
        // the request.
        Call<ArrayList<Offerdetial>> getcoupons = gameApiClient.getmyoffercards("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), Constants.appversion);
        if (getcoupons != null) {
            getcoupons.enqueue(new Callback<ArrayList<Offerdetial>>() {
                @Override
                public void onResponse(Call<ArrayList<Offerdetial>> call, Response<ArrayList<Offerdetial>> response) {
                    if (response.isSuccessful()) {
                        // A successful response with a null or empty body shows the no-content
                        // layout. An unsuccessful response changes neither layout and only hides
                        // the spinner.
                        if (response.body() != null && response.body().size() > 0) {
                            bindData(response.body());
                            mainlay.setVisibility(View.VISIBLE);
                            nocontentlay.setVisibility(View.GONE);
                        }else {
                            mainlay.setVisibility(View.GONE);
                            nocontentlay.setVisibility(View.VISIBLE);
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<ArrayList<Offerdetial>> call, Throwable t) {
                    // On network failure the list layout is shown even though no new data arrived,
                    // and the no-content layout is left as it was.
                    progressBar.setVisibility(View.GONE);
                    mainlay.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void bindData(ArrayList<Offerdetial> offerdetials) {
        if (offerdetials != null && offerdetials.size() > 0) {
            // Clearing before addAll makes a second fetch replace the list rather than append to
            // it; for example, 3 old offers followed by 2 new ones leaves 2.
            couponsAllOfferModals.clear();
            mainlay.setVisibility(View.VISIBLE);
            nocontentlay.setVisibility(View.GONE);
            couponsAllOfferModals.addAll(offerdetials);
            offersAdapter.notifyDataSetChanged();
        }else {
            mainlay.setVisibility(View.GONE);
            nocontentlay.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_offers, container, false);
        couponsAllOfferModals=new ArrayList<>();
        userSharedPreferences=new UserSharedPreferences(getContext());
        offers_recycler = view.findViewById(R.id.offers_recycler);
        mainlay=view.findViewById(R.id.mainlay);
        nocontentlay=view.findViewById(R.id.no_offers);
        offersAdapter = new CouponsAdapter(getContext(),couponsAllOfferModals);
        offers_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        offers_recycler.setAdapter(offersAdapter);
        progressBar = view.findViewById(R.id.progressBar);
        // Tints the indeterminate spinner by multiplying a fixed colour into its drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);
        getCoupons();
        return view;
    }
}
