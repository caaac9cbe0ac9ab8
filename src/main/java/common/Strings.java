// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package common;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }
}
