// kotlin.text.StringsKt members under renamed names; each hands on to the Kotlin stdlib.
package strings;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    private TextUtils2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trimEnd(char) */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }
}
