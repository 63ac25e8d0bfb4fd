/*
 * Shows a football points screen split into four collapsible sections: play, attack, defense and
 * others. Each header layout toggles its own details layout between visible and gone, with one
 * boolean per section remembering its state. The sections do not affect one another, so any number
 * can be open at once.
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

public class FootballPointFragment extends Fragment {

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_points_lay, container, false);
        context = getActivity();

        // All eight ids must exist in football_points_lay; a missing one leaves a null field, and
        // setting its click listener below would throw.
        play_pts_lay = view.findViewById(R.id.play_pts_lay);
        play_pts_details_lay = view.findViewById(R.id.play_pts_details_lay);
        attack_pts_lay = view.findViewById(R.id.attack_pts_lay);
        attack_pts_details_lay = view.findViewById(R.id.attack_pts_details_lay);
        defense_pts_lay = view.findViewById(R.id.defense_pts_lay);
        defense_pts_details_lay = view.findViewById(R.id.defense_pts_details_lay);
        foot_others_pts_lay = view.findViewById(R.id.foot_others_pts_lay);
        foot_others_pts_details_lay = view.findViewById(R.id.foot_others_pts_details_lay);

        play_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, not the view's actual visibility, decides the toggle, so it assumes
                // the details layout starts hidden; the first tap always sets it VISIBLE.
                if (playviewed) {
                    playviewed = false;
                    play_pts_details_lay.setVisibility(View.GONE);
                } else {
                    playviewed = true;
                    play_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        attack_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attackviewed) {
                    attackviewed = false;
                    attack_pts_details_lay.setVisibility(View.GONE);
                } else {
                    attackviewed = true;
                    attack_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        defense_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (defenseviewed) {
                    defenseviewed = false;
                    defense_pts_details_lay.setVisibility(View.GONE);
                } else {
                    defenseviewed = true;
                    defense_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        foot_others_pts_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footothersviewed) {
                    footothersviewed = false;
                    foot_others_pts_details_lay.setVisibility(View.GONE);
                } else {
                    footothersviewed = true;
                    foot_others_pts_details_lay.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }

    /**
     * Assigned only in onCreateView and read by the click listeners created there.
     */
    private LinearLayout play_pts_lay, play_pts_details_lay, attack_pts_lay, attack_pts_details_lay, defense_pts_lay, defense_pts_details_lay, foot_others_pts_lay, foot_others_pts_details_lay;
    /**
     * All start false, so each section is treated as collapsed. They live on the fragment, so if
     * the view is recreated on the same instance they keep their last values while the new views
     * start from their layout defaults.
     */
    private boolean playviewed = false, attackviewed = false, defenseviewed = false, footothersviewed = false;
}
