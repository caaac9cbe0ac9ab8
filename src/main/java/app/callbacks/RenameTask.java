package app.callbacks;

import com.bumptech.glide.c_2;

import app.callbacks2.ThunkCallback;
import app.util.BaseTask;
import app.util.ResultBox;
import kotlin.Unit;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.models.Medium;

/**
 * After the pager viewer's "unhide" renamed the current file to the name in newName: the shown
 * medium, its media row and the top bar follow the new path (as after a rename).
 */
public final class RenameTask extends BaseTask implements ThunkCallback {
    public final ViewPagerActivity activity;
    public final ResultBox newName;

    public RenameTask(ViewPagerActivity activity, ResultBox newName) {
        super(0);
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public Object invoke() {
        Medium medium = activity.getCurrentMediaItem();
        if (medium != null) {
            String newPath = c_2.F(medium.path) + "/" + newName.value;
            if (!newPath.equals(medium.path)) {
                new ViewPagerRenameAction(activity, medium.path, 0).invoke(newPath);
            }
        }
        return Unit.INSTANCE;
    }
}
