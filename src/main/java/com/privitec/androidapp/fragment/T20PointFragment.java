/*
 * Builds the T20 points-table screen. It inflates its layout, pairs six header rows with their
 * details panels, and gives each header a click listener that toggles its own panel between shown
 * and hidden. One boolean field per pair holds the state that its listener flips on each click.
 * The pairs are independent, so opening one panel never closes another.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.privitec.androidapp.R;

public class T20PointFragment extends Fragment {
    private Context context;

    /**
     * Header views ending in _pts_lay receive the clicks, and the _details_lay views are the
     * panels they reveal or hide.
     */
    private LinearLayout bat_pts_lay, bat_pts_details_lay,
            bowl_pts_lay, bowl_pts_details_lay,
            field_pts_lay, field_pts_details_lay,
            others_pts_lay, others_pts_details_lay,
            strike_rate_pts_lay, strike_rate_pts_details_lay,
            ecorate_pts_lay, eco_rate_pts_details_lay;

    /**
     * All six flags begin false, meaning the first click on a header shows its panel and the next
     * one hides it again. A flag follows only the listener's own changes, not visibility set
     * elsewhere.
     */
    private boolean batviewed = false;
    private boolean bowlviewed = false;
    private boolean fieldviewed = false;
    private boolean othersviewed = false;
    private boolean strikeviewed=false;
    private boolean ecorateviewed=false;

    /**
     * The framework needs a public empty constructor to re-create the fragment after it has been
     * destroyed, for example on rotation.
     */
    public T20PointFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters. The fragment manager attaches the
        // view, so attachToRoot stays false.
        View view = inflater.inflate(R.layout.t20pointsystem, container, false);

        context = getActivity();

        // These ids must all be present in t20pointsystem. Otherwise findViewById returns null and
        // the listener registration that follows throws.
        bat_pts_lay = view.findViewById(R.id.bat_pts_lay);
        bat_pts_details_lay = view.findViewById(R.id.bat_pts_details_lay);

        bowl_pts_lay = view.findViewById(R.id.bowl_pts_lay);
        bowl_pts_details_lay = view.findViewById(R.id.bowl_pts_details_lay);

        field_pts_lay = view.findViewById(R.id.field_pts_lay);
        field_pts_details_lay = view.findViewById(R.id.field_pts_details_lay);

        others_pts_lay = view.findViewById(R.id.others_pts_lay);
        others_pts_details_lay = view.findViewById(R.id.others_pts_details_lay);

        strike_rate_pts_lay = view.findViewById(R.id.strike_rate_pts_lay);
        strike_rate_pts_details_lay = view.findViewById(R.id.strike_rate_pts_details_lay);
        ecorate_pts_lay = view.findViewById(R.id.ecorate_pts_lay);
        eco_rate_pts_details_lay = view.findViewById(R.id.eco_rate_pts_details_lay);

        // Worked case: on the first tap batviewed goes from false to true and the panel becomes
        // VISIBLE. On the second tap it goes back to false and the panel becomes GONE, removing it
        // from the layout.
        bat_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(batviewed) {
                    batviewed = false;
                    bat_pts_details_lay.setVisibility(View.GONE);
                } else {
                    batviewed = true;
                    bat_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        bowl_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bowlviewed) {
                    bowlviewed = false;
                    bowl_pts_details_lay.setVisibility(View.GONE);
                } else {
                    bowlviewed = true;
                    bowl_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        field_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fieldviewed) {
                    fieldviewed = false;
                    field_pts_details_lay.setVisibility(View.GONE);
                } else {
                    fieldviewed = true;
                    field_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        others_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(othersviewed) {
                    othersviewed = false;
                    others_pts_details_lay.setVisibility(View.GONE);
                } else {
                    othersviewed = true;
                    others_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        strike_rate_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(strikeviewed) {
                    strikeviewed = false;
                    strike_rate_pts_details_lay.setVisibility(View.GONE);
                } else {
                    strikeviewed = true;
                    strike_rate_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        // The header uses ecorate while the panel uses eco_rate. Both ids must match the layout as
        // spelled.
        ecorate_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ecorateviewed) {
                    ecorateviewed = false;
                    eco_rate_pts_details_lay.setVisibility(View.GONE);
                } else {
                    ecorateviewed = true;
                    eco_rate_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        // The returned view becomes the fragment's content, and the listeners above keep acting on
        // its panels.
        return view;
    }
}
