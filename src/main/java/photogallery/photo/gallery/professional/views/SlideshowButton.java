package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The folder screen's two-state toolbar button (MediaClickListener): start() and stop() switch it
 * on and off; it shows as activated while on.
 */
public class SlideshowButton extends WordButton {
    public SlideshowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setActivated(true);
    }

    public void stop() {
        setActivated(false);
    }
}
