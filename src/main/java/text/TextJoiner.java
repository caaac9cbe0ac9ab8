// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package text;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
