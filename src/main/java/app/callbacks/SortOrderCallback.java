package app.callbacks;

import app.callbacks2.ThunkCallback;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * Run when the folders' sort order was changed in the sort dialog (TopMenuHandler, kind 8): the
 * folders screen loads its folders again in the new order.
 */
public final class SortOrderCallback extends BaseTask implements ThunkCallback {
    public final TopActivity activity;
    public final int kind;

    public SortOrderCallback(TopActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.reloadDirectories();
        return kotlin.Unit.INSTANCE;
    }
}
