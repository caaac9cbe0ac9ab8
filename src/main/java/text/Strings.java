// String concatenation outlines (StringBuilder appends in argument order) under a renamed name.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** builds a format pattern such as "%0" + width + "x" */
    public static String formatPattern(String a, int b, String c) {
        return a + b + c;
    }
}
