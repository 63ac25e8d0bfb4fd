/*
 * Routes clicks on the info and cash views of one MatchContestAdapter row to seventeen static
 * handlers, chosen by the integer mode given at construction. Each handler gets the adapter, the
 * row's view holder and the clicked view, so it can act on that row's widgets. The mode numbers
 * are not grouped by cash type: cash1 and cash2 handlers are interleaved, so callers must check
 * the switch table rather than infer a number from its neighbours.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/** Forwards view holder clicks to the {@link MatchContestAdapter} handler selected by {@code mode}. */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final MatchContestAdapter adapter;
    public final MatchContestAdapter.MyViewHolder myViewHolder;

    /**
     * Set once. Values 0 to 15 pick a named case, and anything else goes to the default.
     */
    public final int mode;

    public ViewHolderClickListener(MatchContestAdapter adapter, MatchContestAdapter.MyViewHolder myViewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.myViewHolder = myViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // For example, mode 7 reaches onCash1WinningsClick while mode 2 reaches
        // onCash2WinningsClick, so changing a caller's mode number swaps which handler runs.
        switch (mode) {
            case 0:
                MatchContestAdapter.onCash2WinningsHintClick(adapter, myViewHolder, v);
                break;

            case 1:
                MatchContestAdapter.onCash2InstantClick(adapter, myViewHolder, v);
                break;

            case 2:
                MatchContestAdapter.onCash2WinningsClick(adapter, myViewHolder, v);
                break;

            case 3:
                MatchContestAdapter.onCash2InstantHintClick(adapter, myViewHolder, v);
                break;

            case 4:
                MatchContestAdapter.onCash2BonusClick(adapter, myViewHolder, v);
                break;

            case 5:
                MatchContestAdapter.onCash2FreeClick(adapter, myViewHolder, v);
                break;

            case 6:
                MatchContestAdapter.onFlexiInfoClick(adapter, myViewHolder, v);
                break;

            case 7:
                MatchContestAdapter.onCash1WinningsClick(adapter, myViewHolder, v);
                break;

            case 8:
                MatchContestAdapter.onGuaranteeInfoClick(adapter, myViewHolder, v);
                break;

            case 9:
                MatchContestAdapter.onInfinityInfoClick(adapter, myViewHolder, v);
                break;

            case 10:
                MatchContestAdapter.onCash1InstantClick(adapter, myViewHolder, v);
                break;

            case 11:
                MatchContestAdapter.onCash1FreeClick(adapter, myViewHolder, v);
                break;

            case 12:
                MatchContestAdapter.onCash1BonusClick(adapter, myViewHolder, v);
                break;

            case 13:
                MatchContestAdapter.onCash1WinningsHintClick(adapter, myViewHolder, v);
                break;

            case 14:
                MatchContestAdapter.onCash1InstantHintClick(adapter, myViewHolder, v);
                break;

            case 15:
                MatchContestAdapter.onCash1FreeHintClick(adapter, myViewHolder, v);
                break;

            // Mode 16 and every other unlisted value, negative ones included, reach the cash1
            // bonus hint handler.
            default:
                MatchContestAdapter.onCash1BonusHintClick(adapter, myViewHolder, v);
                break;
        }
    }
}
