package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import app.callbacks2.ThunkCallback;

import photogallery.photo.gallery.professional.R;

/**
 * A search app bar that inflates menu_search1; when its search field gains focus
 * (FocusChangeListener kind 3) it runs onSearchOpenListener and shows the arrow on backButton.
 */
public class SearchMenu1 extends AppBarLayout {
    public final Binding binding;
    public ThunkCallback onSearchOpenListener;

    public SearchMenu1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_search1, this, true);
        binding = new Binding(findViewById(R.id.back_button));
    }

    /** The views of menu_search1 that callers read. */
    public static final class Binding {
        public final ImageView backButton;

        public Binding(ImageView backButton) {
            this.backButton = backButton;
        }
    }
}
