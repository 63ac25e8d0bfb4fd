/*
 * Builds a points screen of six collapsible sections, each a header layout that shows or hides its
 * own details layout when tapped. onCreateView inflates the layout, binds the twelve layouts and
 * attaches one click listener to each header. Every section keeps its open state in its own
 * boolean field. The listener flips that field on each tap and uses it to pick the next
 * visibility, so the sections open and close independently of one another.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privitec.androidapp.R;

public class OdiPointFragment extends Fragment {
    private Context context;
    /**
     * The fields come in header/details pairs, one pair per section: the header of each pair
     * receives a click listener, and the details layout is the one whose visibility changes.
     */
    private LinearLayout bat_pts_lay,bat_pts_details_lay,bowl_pts_lay,bowl_pts_details_lay,field_pts_lay,field_pts_details_lay,others_pts_lay,others_pts_details_lay,strike_rate_pts_lay,strike_rate_pts_details_lay,ecorate_pts_lay,eco_rate_pts_details_lay;
    /**
     * Each flag starts false, meaning this code has not opened the section yet, so the first tap
     * on a header shows its details and the second tap hides them again.
     */
    private boolean batviewed = false;
    private boolean bowlviewed = false;
    private boolean fieldviewed = false;
    private boolean othersviewed = false;
    private boolean strikeviewed = false;
    private boolean ecorateviewed = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.odipointfragment, container, false);
        context = getActivity();

        bat_pts_lay = v.findViewById(R.id.bat_pts_lay);
        bat_pts_details_lay = v.findViewById(R.id.bat_pts_details_lay);
        bowl_pts_lay = v.findViewById(R.id.bowl_pts_lay);
        bowl_pts_details_lay = v.findViewById(R.id.bowl_pts_details_lay);
        field_pts_lay = v.findViewById(R.id.field_pts_lay);
        field_pts_details_lay = v.findViewById(R.id.field_pts_details_lay);
        others_pts_lay = v.findViewById(R.id.others_pts_lay);
        others_pts_details_lay = v.findViewById(R.id.others_pts_details_lay);
        strike_rate_pts_lay = v.findViewById(R.id.strike_rate_pts_lay);
        strike_rate_pts_details_lay = v.findViewById(R.id.strike_rate_pts_details_lay);
        ecorate_pts_lay = v.findViewById(R.id.ecorate_pts_lay);
        eco_rate_pts_details_lay = v.findViewById(R.id.eco_rate_pts_details_lay);

        // When batviewed is true, the details are set to GONE and the flag is cleared; otherwise
        // they are set to VISIBLE and the flag is set. GONE also removes the panel from the
        // layout, so the content below it moves up.
        bat_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(batviewed){
                    batviewed = false;
                    bat_pts_details_lay.setVisibility(View.GONE);
                }else {
                    batviewed = true;
                    bat_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });
        // The same toggle is applied to the bowl pair, driven by bowlviewed; it never touches
        // another section's flag or panel.
        bowl_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bowlviewed){
                    bowlviewed = false;
                    bowl_pts_details_lay.setVisibility(View.GONE);
                }else {
                    bowlviewed = true;
                    bowl_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });
        // The field pair is toggled through fieldviewed; for example, tapping three times leaves
        // the details visible, because any odd number of taps ends in the shown state.
        field_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fieldviewed){
                    fieldviewed = false;
                    field_pts_details_lay.setVisibility(View.GONE);
                }else {
                    fieldviewed = true;
                    field_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });
        // The others pair works the same way, using othersviewed.
        others_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(othersviewed){
                    othersviewed = false;
                    others_pts_details_lay.setVisibility(View.GONE);
                }else {
                    othersviewed = true;
                    others_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });
        // The strike-rate header toggles strike_rate_pts_details_lay through strikeviewed.
        strike_rate_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(strikeviewed){
                    strikeviewed = false;
                    strike_rate_pts_details_lay.setVisibility(View.GONE);
                }else {
                    strikeviewed = true;
                    strike_rate_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });
        // The header and details names are spelled differently here: ecorate_pts_lay toggles
        // eco_rate_pts_details_lay, and the state is tracked by ecorateviewed.
        ecorate_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ecorateviewed){
                    ecorateviewed = false;
                    eco_rate_pts_details_lay.setVisibility(View.GONE);
                }else {
                    ecorateviewed = true;
                    eco_rate_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });
        // Until the first tap, each details layout keeps the visibility set in the inflated
        // layout, because nothing here sets it beforehand.
        return v;
    }
}
