// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package app.dispatch;

public final class Paths {
    private Paths() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
