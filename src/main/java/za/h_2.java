package za;

import androidx.appcompat.view.ActionMode;

/** AppCompat's ActionMode under the shrunk name the media grid's selection bar (BottomMediaTask) ends it by: a() is finish(). */
public class h_2 {
    public final ActionMode mode;

    public h_2(ActionMode mode) {
        this.mode = mode;
    }

    public void a() {
        mode.finish();
    }
}
