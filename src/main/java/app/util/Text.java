// String form of a value for the media sorting (String.valueOf under a renamed name).
package app.util;

public final class Text {
    private Text() {
    }

    public static String str(Object value) {
        return String.valueOf(value);
    }
}
