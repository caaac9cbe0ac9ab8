/*
 * Holds an app bar and a text input as a view binding. The caller supplies both, and getRoot
 * returns the app bar, not the input.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchBarBinding implements ViewBinding {
    public final AppBarLayout appBar;

    public final EditText searchInput;

    public SearchBarBinding(AppBarLayout appBarLayout, EditText editText) {
        this.appBar = appBarLayout;
        this.searchInput = editText;
    }

    @Override
    public final View getRoot() {
        return this.appBar;
    }
}
