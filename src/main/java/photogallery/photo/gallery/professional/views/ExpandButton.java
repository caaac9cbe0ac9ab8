package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The recent screen's two-state toolbar button (MediaRecentClickHandler): expand() and collapse()
 * switch it on and off; it shows as activated while expanded.
 */
public class ExpandButton extends WordButton {
    public ExpandButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        setActivated(true);
    }

    public void collapse() {
        setActivated(false);
    }
}
