package androidx.activity;

import app.callbacks2.ValueCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * A folder callback of the folders screen (a shrinker-merged function class, not the activity
 * library's), given a folder path. Kind 2: a folder was just created (TopMenuHandler) and is kept
 * as the empty folder the screen offers to fill. Kind 3: media were moved into that folder
 * (FolderPickDialog), so it is no longer kept. Both then read the folders again.
 */
public final class y_2 extends BaseTask implements ValueCallback {
    public final int kind;
    public final TopActivity activity;

    public y_2(int kind, TopActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onResult(Object path) {
        switch (kind) {
            case 2:
                AppUtils.getConfig(activity).setTempFolderPath((String) path);
                break;
            default:
                AppUtils.getConfig(activity).setTempFolderPath("");
                break;
        }
        activity.loadDirectories();
        return Unit.INSTANCE;
    }
}
