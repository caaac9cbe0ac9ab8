package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.callbacks2.ThunkCallback;
import app.listeners.SearchMenu7ClickListener;
import app.ui.TopToolbarBinding;
import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/**
 * The homes' top bar (menu_search7; its tab layout holds no tabs and stays hidden): a title row
 * with select, all-media, search, camera and more buttons, and a search row shown in its place.
 * The search button opens the search row, its back icon closes it, and its close icon (shown while
 * the field holds text) empties the field (SearchMenu7ClickListener 0, 1 and 2).
 */
public class SearchMenu7 extends AppBarLayout {
    public final TopToolbarBinding binding;
    public ThunkCallback onSearchOpenListener;
    public ThunkCallback onSearchCloseListener;

    public SearchMenu7(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.menu_search7, this, false);
        addView(view);
        binding = TopToolbarBinding.bind(view);
        binding.searchButton.setOnClickListener(new SearchMenu7ClickListener(this, 0));
        binding.backIcon.setOnClickListener(new SearchMenu7ClickListener(this, 1));
        binding.closeIcon.setOnClickListener(new SearchMenu7ClickListener(this, 2));
        // the close icon shows while the field holds text
        ViewUtils.onTextChanged(binding.searchInput, text -> {
            ViewUtils.setVisible(binding.closeIcon, text.length() > 0);
            return null;
        });
    }
}
