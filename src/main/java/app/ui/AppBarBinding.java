/*
 * Wraps an AppBarLayout as a view binding. That same layout, set once by the constructor and never
 * changed, is also the root.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements ViewBinding {
    public final AppBarLayout appBar;

    public AppBarBinding(AppBarLayout appBarLayout) {
        this.appBar = appBarLayout;
    }

    @Override
    public final View getRoot() {
        return this.appBar;
    }
}
