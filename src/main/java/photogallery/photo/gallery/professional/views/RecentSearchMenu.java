package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import photogallery.photo.gallery.professional.R;

/**
 * The recent media screen's bar part (menu_search_recent) that shows the day range in force
 * (RadioCheckListener kind 0 writes it).
 */
public class RecentSearchMenu extends LinearLayout {
    public final Binding binding;

    public RecentSearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_search_recent, this, true);
        binding = new Binding(findViewById(R.id.date_filter_text));
    }

    /** The views of menu_search_recent that callers read. */
    public static final class Binding {
        public final TextView dateFilterText;

        public Binding(TextView dateFilterText) {
            this.dateFilterText = dateFilterText;
        }
    }
}
