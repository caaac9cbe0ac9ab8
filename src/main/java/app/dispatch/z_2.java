// StringBuilder append outline under its shrunk name.
package app.dispatch;

public final class z_2 {
    private z_2() {
    }

    /** appends a and b to the builder and returns its text */
    public static String q(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
