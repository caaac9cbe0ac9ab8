package bindings;

import android.view.View;
import android.widget.RadioGroup;

/**
 * A binding whose radio group GalleryTask kind 8 scrolls to its checked button; no recovered
 * caller builds one, so it has no layout of its own.
 */
public final class OverlayBinding {
    public final View root;
    public final RadioGroup propertiesGroup;

    public OverlayBinding(View root, RadioGroup propertiesGroup) {
        this.root = root;
        this.propertiesGroup = propertiesGroup;
    }
}
