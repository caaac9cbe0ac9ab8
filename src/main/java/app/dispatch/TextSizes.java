// StringBuilder capacity outline (String.length() + extra) under a renamed name.
package app.dispatch;

public final class TextSizes {
    private TextSizes() {
    }

    public static int capacity(String text, int extra) {
        return text.length() + extra;
    }
}
