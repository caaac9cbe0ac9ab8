// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package app.dispatch;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }
}
