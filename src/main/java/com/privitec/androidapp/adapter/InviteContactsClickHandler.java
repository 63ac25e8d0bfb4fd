package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.ContactsInfo;

/**
 * Routes clicks on an invite contact row to one of two handlers.
 */
public final class InviteContactsClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final InviteContactsAdapter adapter;
    public final ContactsInfo contact;

    public InviteContactsClickHandler(InviteContactsAdapter adapter, ContactsInfo contact, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v)
    {
        // Index 0 selects one handler; every other value selects the other.
        switch (caseIndex)
        {
            case 0:
                InviteContactsAdapter.b(adapter, contact, v);
                break;
            default:
                InviteContactsAdapter.a(adapter, contact, v);
                break;
        }
    }
}
