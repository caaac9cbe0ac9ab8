// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package compat;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
