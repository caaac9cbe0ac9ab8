/*
 * Carries a span count, a grid layout manager and a media activity together as one GridCallback;
 * the constructor sets the final fields once, and the class defines no methods of its own.
 */
package app.callbacks;

import app.grid.GridCallback;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;

public final class GridSpanCallback implements GridCallback {
    public final int spanCount;
    public final MyGridLayoutManager layoutManager;
    public final BaseMediaActivity activity;

    public GridSpanCallback(MyGridLayoutManager layoutManager, BaseMediaActivity activity, int spanCount) {
        this.spanCount = spanCount;
        this.layoutManager = layoutManager;
        this.activity = activity;
    }
}
