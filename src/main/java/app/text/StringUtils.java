// kotlin.text.StringsKt members under renamed names; each hands on to the Kotlin stdlib.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(old, new) with ignoreCase = false */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** trimStart(char) */
    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, c);
    }
}
