// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package app.dispatch;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
