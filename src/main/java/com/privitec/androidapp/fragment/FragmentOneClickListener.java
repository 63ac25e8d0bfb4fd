/*
 * Hands a click to one of three static FragmentOne handlers, passing the owning fragment and the
 * clicked view.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

// kind selects which of the fragment's click handlers is called.
public final class FragmentOneClickListener implements View.OnClickListener {

    public final int kind;
    public final FragmentOne owner;

    /**
     * The kind is fixed at construction, so each card needs its own listener instance.
     */
    public FragmentOneClickListener(FragmentOne fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentOne fo = this.owner;
        switch (kind) {
            case 0:
                FragmentOne.onFootballCardClick(fo, view);
                return;
            case 1:
                FragmentOne.onKabaddiCardClick(fo, view);
                return;
            // Kind 2 and every value other than 0 or 1 reach the rummy card handler.
            default:
                FragmentOne.onRummyCardClick(fo, view);
                return;
        }
    }
}
