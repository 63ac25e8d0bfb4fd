/*
 * Shows a full-screen dialog that tells the user which states are barred from play, with a spinner
 * of state names. onCreate sets the dialog theme and loads the state array and the preferences.
 * onCreateView then uses both to build the message text and the spinner adapter. The close icon
 * only dismisses the dialog, and onStart stretches the window to the screen and applies the window
 * animation style.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.UserSharedPreferences;

public class LocationPermissionDialog extends DialogFragment{

    Spinner state;
    private ImageView close;

    private final String statestring = "";
    private TextView bannedstates;
    private String[] stateArray;
    private ArrayAdapter<String> mseltabletypeadapter;
    private UserSharedPreferences userSharedPreferences;

    @Override

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the dialog window exists, so the window animation style can be set here;
        // onStart applies the same style again.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.MY_DIALOGTWO;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MY_DIALOGSTAT);
        // Loaded before onCreateView runs, which passes this array to the spinner adapter and
        // reads the banned-state text from these preferences.
        stateArray = getResources().getStringArray(R.array.india_states);
        userSharedPreferences = new UserSharedPreferences(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_location_permission_dialog, container, false);
        close = view.findViewById(R.id.closedialog);
        bannedstates = view.findViewById(R.id.bannedstates);
        state = view.findViewById(R.id.state);

        bannedstates.setText("Players from "+userSharedPreferences.getFantasybannedstatesdisplay()
                +" are not allowed to play, so it is important to read user location,"
                +"without enabling the permission we are not allowed to play, if you find any mistakes please select state");


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        // One spinner row per entry of the state array, in resource order, using the platform's
        // stock row layouts for the closed and dropdown views.
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(
                getActivity(),android.R.layout.simple_spinner_item,stateArray);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        state.setAdapter(stateAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and then the window
        // is left alone.
        if (dialog != null)   {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.MY_DIALOGTWO;
        }
    }

}
