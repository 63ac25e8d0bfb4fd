// Stand-in for the Cashfree PG SDK's card helpers (the SDK is not served by any registry). Written
// from the card views that call it (sanitise, format in groups of four, MM/YY check, brand); not
// the vendor's code.
package com.cashfree.pg.core.hidden.utils;

import java.util.Calendar;

public final class CardUtil {
    private CardUtil() {
    }

    /** The digits of the number, every other character dropped. */
    public static String getCardNumberSanitised(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    /** A month 01..12 and a year not before this month. */
    public static boolean isValidDateInMMYY(String date) {
        if (date == null || !date.matches("\\d\\d/\\d\\d"))
            return false;
        int month = Integer.parseInt(date.substring(0, 2));
        int year = 2000 + Integer.parseInt(date.substring(3));
        if (month < 1 || month > 12)
            return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }

    public static CardType getCardType(String number) {
        return CardType.of(getCardNumberSanitised(number));
    }

    /** Groups the digits by four ("4111 1111 ..."), keeping the cursor after the same digit. */
    public static CardFormatResult getCardNumberFormatted(String number, int cursor) {
        String digits = getCardNumberSanitised(number);
        if (digits.length() > 19)
            digits = digits.substring(0, 19);
        int digitsBeforeCursor = getCardNumberSanitised(number.substring(0, Math.max(0, Math.min(cursor, number.length())))).length();
        StringBuilder sb = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0)
                sb.append(' ');
            sb.append(digits.charAt(i));
            if (i < digitsBeforeCursor)
                newCursor = sb.length();
        }
        String formatted = sb.toString();
        return new CardFormatResult(formatted, Math.min(newCursor, formatted.length()), !formatted.equals(number));
    }

    public static final class CardFormatResult {
        private final String formattedNumber;
        private final int cursorPosition;
        private final boolean updated;

        CardFormatResult(String formattedNumber, int cursorPosition, boolean updated) {
            this.formattedNumber = formattedNumber;
            this.cursorPosition = cursorPosition;
            this.updated = updated;
        }

        public String getFormattedNumber() {
            return formattedNumber;
        }

        public int getCursorPosition() {
            return cursorPosition;
        }

        public boolean isUpdated() {
            return updated;
        }
    }
}
