/*
 * Shows a busy screen, then swaps MyContestTabTabFragment into the activity's containerView
 * through the activity's fragment manager, hides the busy screen and returns its own inflated
 * fragment_mycontests layout.
 */
package com.privitec.androidapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.ProgressDialogHandler;

public class MyMatchesFragment extends Fragment {

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProgressDialogHandler.showBusyScreen(getActivity());

        // Uses the activity's manager, not the child manager, so the replace targets a container
        // in the activity layout rather than inside this fragment.
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        mFragmentTransaction.replace(R.id.containerView,new MyContestTabTabFragment(), null);
        // commit only schedules the replace, so hideBusyScreen below runs before the new fragment
        // is attached.
        mFragmentTransaction.commit();

        ProgressDialogHandler.hideBusyScreen();

        return inflater.inflate(R.layout.fragment_mycontests, container, false);
    }

    /**
     * Public no-argument constructor the framework needs to recreate this fragment.
     */
    public MyMatchesFragment() {}

}
