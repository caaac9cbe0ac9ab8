/*
 * Binds an already-inflated dialog_filepicker view and exposes its breadcrumb bar, empty-folder
 * text and folder list as a ViewBinding, so code written against ViewBinding can call getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.Breadcrumbs;

/** Binding of the folder picker (dialog_filepicker): the crumbs, the no-folders text and the list. */
public final class DialogFilepickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final Breadcrumbs breadcrumbs;
    public final TextView filepickerPlaceholder;
    public final RecyclerView filepickerList;

    private DialogFilepickerBinding(View root) {
        // The root is cast here, but the lookups below go through the uncast parameter; a root
        // that is not a LinearLayout throws before any lookup happens.
        this.root = (LinearLayout) root;
        breadcrumbs = root.findViewById(R.id.filepicker_breadcrumbs);
        filepickerPlaceholder = root.findViewById(R.id.filepicker_placeholder);
        filepickerList = root.findViewById(R.id.filepicker_list);
    }

    public static DialogFilepickerBinding bind(View root) {
        return new DialogFilepickerBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
