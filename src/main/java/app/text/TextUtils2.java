// kotlin.text.StringsKt members under renamed names; each hands on to the Kotlin stdlib.
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    private TextUtils2() {
    }

    /** equals(other, ignoreCase = true) */
    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** contains(other, ignoreCase) */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase), used on paths */
    public static boolean isUnder(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** substringAfterLast(char), the whole string when it is missing */
    public static String lastSegment(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** replaceFirst(old, new) with ignoreCase = false */
    public static String buildPath(String text, String oldValue, String newValue) {
        return StringsKt.replaceFirst(text, oldValue, newValue, false);
    }

    /** removePrefix, written with the prefix first */
    public static String resolvePath(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(vararg delimiters) with ignoreCase = false and no limit */
    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trimEnd(char) */
    public static String pathKey(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }
}
