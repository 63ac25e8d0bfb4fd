// Stand-in for the Truecaller SDK's TrueProfile (the SDK is not served by any registry).
// Written from the app's callers (LoginNew reads these fields); not the vendor's code.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String payload;
}
