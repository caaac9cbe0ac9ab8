// kotlin.text.StringsKt members under their shrunk names; each hands on to the Kotlin stdlib.
package ea;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** lastIndexOf(string) with the default start index and ignoreCase = false (mask = Kotlin default mask) */
    public static int y0(String text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** trimEnd(char...) */
    public static String X0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean L0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** removePrefix, written with the prefix first */
    public static String D0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
