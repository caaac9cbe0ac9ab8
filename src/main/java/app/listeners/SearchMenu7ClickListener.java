/*
 * Handles clicks on a SearchMenu7 bar, with kind picking one of three actions. Kind 0 opens
 * search: it hides the toolbar row, shows the search row, fires the open callback, focuses the
 * input and passes it with the host Activity to mg1.n0. Kind 1 closes search: it calls mg1.N,
 * fires the close callback, clears the input, calls mg1.N again and swaps the rows back. Any other
 * kind hides the close icon and clears the input while the search row stays shown.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.views.SearchMenu7;

import app.callbacks2.ThunkCallback;
import app.ui.TopToolbarBinding;

public final class SearchMenu7ClickListener implements View.OnClickListener {

    /**
     * 0 opens search, 1 closes it, and any other value only clears the query.
     */
    public final int kind;
    public final SearchMenu7 searchMenu;

    public SearchMenu7ClickListener(SearchMenu7 searchMenu, int kind)
    {
        this.kind = kind;
        this.searchMenu = searchMenu;
    }

    @Override
    public final void onClick(View view) {
        final int i;
        final SearchMenu7 this_;
        i = kind;
        this_ = searchMenu;
        switch (i) {
            case 1: {
                ve1.g(this_, "this$0");
                Context context = this_.getContext();
                Activity activity2;
                // mg1.N is called only when the view's Context is an Activity; a view with any
                // other Context skips the call.
                if (context instanceof Activity) {
                    activity2 = (Activity) context;
                } else {
                    activity2 = null;
                }

                if (activity2 != null) {
                    mg1.N(activity2);
                }

                // The close callback runs before the text is cleared, so it still has the old
                // query in searchInput.
                ThunkCallback closeListener = this_.onSearchCloseListener;
                if (closeListener != null) {
                    closeListener.invoke();
                }

                TopToolbarBinding binding = this_.binding;
                binding.searchInput.setText("");
                // The Context is fetched and tested again for the second mg1.N call, after the
                // input has been emptied.
                context = this_.getContext();
                activity2 = null;
                if (context instanceof Activity) {
                    activity2 = (Activity) context;
                }

                if (activity2 != null) {
                    mg1.N(activity2);
                }

                // Showing the toolbar row and hiding the search row with GONE, which also frees
                // its layout space, reverses what kind 0 does.
                binding.toolbarHolder.setVisibility(View.VISIBLE);
                binding.searchHolder.setVisibility(View.GONE);
                return;
            }

            case 0: {
                ve1.g(this_, "this$0");
                TopToolbarBinding binding = this_.binding;
                binding.toolbarHolder.setVisibility(View.GONE);
                binding.searchHolder.setVisibility(View.VISIBLE);
                ThunkCallback openListener = this_.onSearchOpenListener;
                if (openListener != null) {
                    openListener.invoke();
                }

                // Focus is requested before the input is passed to mg1.n0, so the field already
                // holds focus at that call.
                EditText searchInput = binding.searchInput;
                searchInput.requestFocus();
                Context context = this_.getContext();
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    mg1.n0(activity, searchInput);
                }

                return;
            }


            default: {
                ve1.g(this_, "this$0");
                TopToolbarBinding binding = this_.binding;
                // Only the close icon and the text change here; which row is visible is left as it
                // was.
                binding.closeIcon.setVisibility(View.GONE);
                binding.searchInput.setText("");
                return;
            }

        }

    }

}
