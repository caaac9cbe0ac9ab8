// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package base;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
