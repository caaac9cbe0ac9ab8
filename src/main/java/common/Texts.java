// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package common;

public final class Texts {
    private Texts() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
