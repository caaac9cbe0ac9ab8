package app.callbacks;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import app.lang.Unit;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * After the folder sort changed (mode 8 from the sort dialog, 0 and 2 from TopActivityTask): the
 * folders are shown again in the stored sort order.
 */
public final class SortOrderCallback extends BaseTask implements ThunkCallback {
    public final TopActivity activity;
    public final int mode;

    public SortOrderCallback(TopActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        TopActivity.showItems(activity, AppUtils.prepareItems(activity, activity.allFolders));
        return Unit.INSTANCE;
    }
}
