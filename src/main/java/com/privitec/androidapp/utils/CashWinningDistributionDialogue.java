/*
 * Shows prize breakup rows as a scrolling list in a bottom sheet, taking the rows only from the
 * fragment's arguments when its view is built.
 */
package com.privitec.androidapp.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.WinningBreakupAdapter;
import com.privitec.androidapp.modal.WinningBreakupModal;

import java.util.ArrayList;

/** Bottom sheet with a contest's prize breakup, passed as the "winningarray" argument. */
public class CashWinningDistributionDialogue extends BottomSheetDialogFragment {

    /**
     * Returns a fragment with no arguments. The caller must set a bundle holding a parcelable list
     * under "winningarray" before showing it, or the list comes up empty.
     */
    public static CashWinningDistributionDialogue getInstance() {
        return new CashWinningDistributionDialogue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.winningbottomsheet, container, false);
        ArrayList<WinningBreakupModal> list = getArguments() == null ? null
                : getArguments().getParcelableArrayList("winningarray");
        RecyclerView recycler = view.findViewById(R.id.winningdistributionrecycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Missing arguments and a missing key both give the adapter an empty list, so it never
        // receives null.
        recycler.setAdapter(new WinningBreakupAdapter(getActivity(), list == null ? new ArrayList<>() : list));
        return view;
    }
}
