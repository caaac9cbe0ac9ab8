package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import app.callbacks2.ThunkCallback;

/**
 * A search app bar; FocusChangeListener (default kind) runs onSearchOpenListener when its search
 * field gains focus.
 */
public class SearchMenu4 extends AppBarLayout {
    public ThunkCallback onSearchOpenListener;

    public SearchMenu4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
