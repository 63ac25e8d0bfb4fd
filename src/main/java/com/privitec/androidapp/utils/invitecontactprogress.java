package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.ContactsInfo;

import java.util.List;

/**
 * Progress of a background read of the device's contacts: batches as they are read, a count for the
 * progress bar, and the end.
 */
public interface invitecontactprogress {
    void loaddata(List<ContactsInfo> contactsInfos);

    void onProgressCount(int progress);

    void oncolmplete();

    /**
     * The upper bound for the onProgressCount values.
     */
    void setMax(int count);
}
