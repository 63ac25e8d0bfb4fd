package com.privitec.androidapp.modal;

/**
 * One phone contact as the invite screens list it; cached as a Gson list in the preferences.
 */
public class ContactsInfo {
    /**
     * Gson fills these by field name, so renaming one leaves lists already cached in the
     * preferences unreadable for that field.
     */
    private String contactId;
    private String displayName;
    private String phoneNumber;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
