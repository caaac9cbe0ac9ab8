/*
 * Wraps a single ImageView as a view binding. That image view is both the only stored view and the
 * root returned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
    public final ImageView image;

    public SingleImageBinding(ImageView imageView) {
        this.image = imageView;
    }

    @Override
    public final View getRoot() {
        return this.image;
    }
}
