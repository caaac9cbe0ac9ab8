package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View look-ups of the view bindings.
 */
public final class Views {
    private Views() {
    }

    /** The view with the id among the children of root and their descendants; null if none. */
    public static View findById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
