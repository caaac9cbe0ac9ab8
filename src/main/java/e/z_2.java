// String concatenation outlines (StringBuilder appends in argument order) under their shrunk names.
package e;

public final class z_2 {
    private z_2() {
    }

    public static String n(String a, String b) {
        return a + b;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }
}
