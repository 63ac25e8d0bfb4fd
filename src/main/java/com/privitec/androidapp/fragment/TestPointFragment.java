/*
 * Builds the Test-format points-table screen. It inflates its layout, finds four header rows with
 * their details panels, and has each header's click listener flip a boolean and show or hide that
 * panel. Each pair keeps its own flag, so panels open and close independently of one another.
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

public class TestPointFragment extends Fragment {

    private Context context;

    /**
     * Each _pts_lay header is clicked to reveal or hide the _details_lay panel named after it.
     */
    private LinearLayout bat_pts_lay, bat_pts_details_lay,
            bowl_pts_lay, bowl_pts_details_lay,
            field_pts_lay, field_pts_details_lay,
            others_pts_lay, others_pts_details_lay;
    LinearLayout strike_rate_pts_lay, strike_rate_pts_details_lay,
     ecorate_pts_lay, eco_rate_pts_details_lay;

    /**
     * Flags start false, so the first click shows a panel and the following click hides it.
     */
    private boolean batviewed = false;
    private boolean bowlviewed = false;
    private boolean fieldviewed = false;
    private boolean othersviewed = false;
    boolean strikeviewed=false;
    boolean ecorateviewed=false;

    /**
     * A public no-argument constructor lets the framework re-create the fragment.
     */
    public TestPointFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container.
        View view = inflater.inflate(R.layout.testpointsystem, container, false);

        context = getActivity();

        // These four id pairs must exist in testpointsystem, or the null result makes the
        // setOnClickListener calls below throw.
        bat_pts_lay = view.findViewById(R.id.bat_pts_lay);
        bat_pts_details_lay = view.findViewById(R.id.bat_pts_details_lay);

        bowl_pts_lay = view.findViewById(R.id.bowl_pts_lay);
        bowl_pts_details_lay = view.findViewById(R.id.bowl_pts_details_lay);

        field_pts_lay = view.findViewById(R.id.field_pts_lay);
        field_pts_details_lay = view.findViewById(R.id.field_pts_details_lay);

        others_pts_lay = view.findViewById(R.id.others_pts_lay);
        others_pts_details_lay = view.findViewById(R.id.others_pts_details_lay);

        // Trace: batviewed false, so a click sets it true and the panel VISIBLE. Another click
        // sets it false and the panel GONE, collapsing its space.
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

        // Only the four batting, bowling, fielding and others pairs are wired before the view is
        // returned.
        return view;
    }
}
