package com.privitec.androidapp.utils;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.privitec.androidapp.R;

/**
 * Shown instead of a cash action while the user is on a self-exclusion break (take a break):
 * tells until when the break lasts.
 */
public class BreakDialogue extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timebreakdialogue, container, false);
        // The break's end in epoch millis; zero or less leaves the layout's own text in place.
        long end = new UserSharedPreferences(requireContext()).getBreakendtime();
        // Shown in the device time zone as day, short month, four-digit year and a 12-hour time
        // with AM/PM.
        if (end > 0) {
            ((TextView) view.findViewById(R.id.breakmsg)).setText(getString(R.string.break_dialog_until,
                    DateFormat.format("dd MMM yyyy, hh:mm a", end)));
        }
        view.findViewById(R.id.gotit).setOnClickListener(v -> dismiss());
        return view;
    }
}
