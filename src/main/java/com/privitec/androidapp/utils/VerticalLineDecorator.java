/*
 * Spaces RecyclerView items vertically. Every item gets space pixels below it, and the item at
 * adapter position 0 also gets them above. With space 8, the list has 8 at the top, 8 between
 * items and 8 after the last item.
 */
package com.privitec.androidapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public class VerticalLineDecorator extends ItemDecoration {

    private int space;

    public VerticalLineDecorator(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {

        ViewHolder holder = parent.getChildViewHolder(view);
        // getAbsoluteAdapterPosition returns NO_POSITION (-1) for an item no longer in the
        // adapter, which simply fails this test.
        if (null != holder && holder.getAbsoluteAdapterPosition() == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }

}
