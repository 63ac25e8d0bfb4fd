// Stand-in for the Cashfree PG UI's UPI id check (the SDK is not served by any registry; the checkout
// pieces name it validation.VpaValidator). Written from checkout.dialogs.FocusChangeListener: a UPI id
// (VPA) is a name and a handle joined by one "@".
package validation;

import java.util.regex.Pattern;

public final class VpaValidator {
    private static final Pattern VPA = Pattern.compile("[A-Za-z0-9._-]{2,256}@[A-Za-z][A-Za-z0-9]{1,64}");

    private VpaValidator() {
    }

    public static boolean isValid(String vpa) {
        return vpa != null && VPA.matcher(vpa).matches();
    }
}
