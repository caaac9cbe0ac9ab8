package za;

import androidx.appcompat.view.ActionMode;

/**
 * AppCompat's ActionMode under its shrunk name, as the media grid keeps it (MediaAdapter.actionMode):
 * a() ends it (finish).
 */
public abstract class h_2 extends ActionMode {
    public final void a() {
        finish();
    }
}
