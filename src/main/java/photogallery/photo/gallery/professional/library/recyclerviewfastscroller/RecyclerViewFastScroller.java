package photogallery.photo.gallery.professional.library.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around a media grid that carries its fast-scroll handle; here only the frame.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    public RecyclerViewFastScroller(Context context) {
        super(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
