/*
 * Forwards a click on a pass view holder to one of two static handlers on PassAdapter$1. It passes
 * the position, view, adapter and holder in that order. There is no kind parameter: the two
 * constructors differ only in argument order and set kind themselves.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/**
 * Click listener for pass view holders; the constructor used decides the handler.
 */
public final class PassHolderClickListener implements View.OnClickListener {
    public final int kind;

    public final PassAdapter$1 adapter;
    public final int position;
    public final PassAdapter.ViewHolder holder;

    /**
     * Passing position before holder sets kind 0, which routes to the sub-pass-or-fetch handler.
     */
    public PassHolderClickListener(PassAdapter$1 adapter, int position, PassAdapter.ViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Passing holder before position sets kind 1, which routes to the sub-pass layout handler.
     * Swapping the arguments at a call site therefore changes the handler.
     */
    public PassHolderClickListener(PassAdapter$1 adapter, PassAdapter.ViewHolder holder, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        PassAdapter$1 adapter = this.adapter;
        int position = this.position;
        PassAdapter.ViewHolder holder = this.holder;
        switch (i) {
            case 0:
                PassAdapter$1.subPassOrFetchClick(position, v, adapter, holder);
                return;
            default:
                PassAdapter$1.subPassLayoutClick(position, v, adapter, holder);
                return;
        }
    }
}
