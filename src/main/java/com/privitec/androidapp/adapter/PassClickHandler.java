/*
 * Forwards a click with a stored position to a static method on CouponsAdapter,
 * CustomSubPassDialog or MyPassAdapter, casting target to whichever class caseIndex names.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class PassClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    // The actual type of this depends on caseIndex
    public final Object target;
    public final int position;

    /**
     * Argument order is position, caseIndex, target, which differs from the order the fields are
     * declared in.
     */
    public PassClickHandler(int position, int caseIndex, Object target)
    {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v)
    {
        switch (caseIndex)
        {
            case 0:
                CouponsAdapter.a((CouponsAdapter) target, position, v);
                break;
            case 1:
                CustomSubPassDialog.b((CustomSubPassDialog) target, position, v);
                break;
            default:
                MyPassAdapter.b((MyPassAdapter) target, position, v);
                break;
        }
    }
}
