// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package dispatch;

public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
