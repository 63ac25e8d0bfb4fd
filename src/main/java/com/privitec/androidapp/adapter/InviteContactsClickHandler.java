/*
 * Forwards a click to one of two static InviteContactsAdapter methods, openWhatsAppChat or
 * sendSmsInvite, passing the adapter, the ContactsInfo captured at construction and the clicked
 * view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.ContactsInfo;

public final class InviteContactsClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final InviteContactsAdapter adapter;
    public final ContactsInfo contact;

    public InviteContactsClickHandler(InviteContactsAdapter adapter, ContactsInfo contact, int caseIndex)
    {
        // All three fields are final, so each listener stays tied to one contact and one action
        // for its whole life.
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v)
    {
        // Index 0 opens WhatsApp; every other value sends an SMS.
        switch (caseIndex)
        {
            case 0:
                InviteContactsAdapter.openWhatsAppChat(adapter, contact, v);
                break;
            default:
                InviteContactsAdapter.sendSmsInvite(adapter, contact, v);
                break;
        }
    }
}
