package j4;

import android.widget.TextView;

/** Reads what a text view shows. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** The view's text as a String, without leading and trailing blanks. */
    public static String getValue(TextView textView) {
        return textView.getText().toString().trim();
    }
}
