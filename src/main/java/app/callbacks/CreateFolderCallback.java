package app.callbacks;

import app.callbacks2.ThunkCallback;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * Run once the create-folder dialog (TopMenuHandler, kind 0) made the new folder, or the sort
 * dialog (there named SortOrderCallback, kind 8) changed the order: the folders screen loads its
 * folders again.
 */
public final class CreateFolderCallback extends BaseTask implements ThunkCallback {
    public final TopActivity activity;
    public final int kind;

    public CreateFolderCallback(TopActivity activity, int kind) {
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
