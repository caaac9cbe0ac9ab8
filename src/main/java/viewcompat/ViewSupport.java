/*
 * Forwards to ViewCompat.performReceiveContent. Its result is the part of payload the view's
 * receivers did not consume, or null if they consumed all of it.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat.performReceiveContent under its renamed name. */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
