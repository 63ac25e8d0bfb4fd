/*
 * Forwards a click on a contact to one of two ContactsAdapter instance methods, each receiving the
 * ContactsInfo captured at construction and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.ContactsInfo;

public final class ContactsClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final ContactsAdapter adapter;
    /**
     * Held by reference, so the adapter gets the same contact object, with whatever state it has
     * at click time.
     */
    public final ContactsInfo contact;

    public ContactsClickHandler(ContactsAdapter adapter, ContactsInfo contact, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v)
    {
        // Index 0 opens WhatsApp; every other value sends the SMS invite.
        switch (caseIndex)
        {
            case 0:
                adapter.onWhatsappClick(contact, v);
                break;
            default:
                adapter.onInviteClick(contact, v);
                break;
        }
    }
}
