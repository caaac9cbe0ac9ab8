package viewcompat;

import java.util.WeakHashMap;

/** androidx.core's ViewCompat per-view map under a renamed name (GalleryDialogHelper reads it and drops it). */
public final class ViewState {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewState() {
    }
}
