/*
 * Shows the static kabaddi points screen: onCreateView only inflates kabaddi_points_lay into its
 * container and keeps the host activity as context, with no data loading, listeners or other
 * state.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privitec.androidapp.R;

public class KabaddiPointFragment extends Fragment{

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the points layout.
        View v = inflater.inflate(R.layout.kabaddi_points_lay, container, false);

        context =getActivity();

        return v;
    }
}
