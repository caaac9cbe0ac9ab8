// Natural (alphanumeric) string order for the media sorting: runs of digits compare by their number value.
package app.util;

public final class NaturalOrder {
    private NaturalOrder() {
    }

    /** "img2" before "img10"; text runs compare as plain strings, equal runs fall back to the plain order. */
    public static int compare(String first, String second) {
        int i = 0;
        int j = 0;
        while (i < first.length() && j < second.length()) {
            char a = first.charAt(i);
            char b = second.charAt(j);
            if (Character.isDigit(a) && Character.isDigit(b)) {
                int endA = digitsEnd(first, i);
                int endB = digitsEnd(second, j);
                // Leading zeros are dropped but at least one digit is kept, so "007" becomes "7"
                // and "000" becomes "0"; a longer stripped run is then the larger number without
                // any parsing, so very long runs cannot overflow.
                String numberA = stripZeros(first.substring(i, endA));
                String numberB = stripZeros(second.substring(j, endB));
                if (numberA.length() != numberB.length()) {
                    return numberA.length() < numberB.length() ? -1 : 1;
                }
                // With equal lengths, a plain string compare decides by digit value: "12" against
                // "19" gives a negative result.
                int result = numberA.compareTo(numberB);
                if (result != 0) {
                    return result;
                }
                i = endA;
                j = endB;
            } else {
                if (a != b) {
                    return a < b ? -1 : 1;
                }
                i++;
                j++;
            }
        }
        // When one string runs out first, the longer one sorts after, so "img" comes before
        // "img1".
        if (i < first.length() || j < second.length()) {
            return i < first.length() ? 1 : -1;
        }
        // Reached only when every run matched, as with "a7" and "a007"; plain compareTo then
        // breaks the tie, putting "a007" first, so distinct strings never compare as equal.
        return first.compareTo(second);
    }

    private static int digitsEnd(String text, int start) {
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end;
    }

    private static String stripZeros(String digits) {
        int start = 0;
        while (start < digits.length() - 1 && digits.charAt(start) == '0') {
            start++;
        }
        return digits.substring(start);
    }
}
