package app.callbacks;

import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * After media of a media screen were deleted (as file items): drops the media rows of those deleted for good (in
 * the recycle bin already, or with the recycle bin off); a medium moved into the bin keeps its row.
 */
public final class MediaRemoveAction extends BaseTask implements ThunkCallback {
    public final BaseActivity activity;
    public final ArrayList items;

    public MediaRemoveAction(BaseActivity activity, ArrayList items) {
        super(0);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        boolean useRecycleBin = AppUtils.getConfig(activity).isHidingEnabled();
        String binPath = PathUtils.getTrashPath(activity);
        for (AlbumInfo file : (ArrayList<AlbumInfo>) items) {
            if (!file.path.startsWith(binPath) && useRecycleBin) {
                continue;
            }
            AppUtils.trash(activity, file.path);
        }
        return Unit.INSTANCE;
    }
}
