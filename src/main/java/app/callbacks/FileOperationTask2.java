/*
 * Holds a source path and a target path together with the single-picture viewer activity, and runs
 * one of two actions when invoked. Type 0 hands both paths to AppUtils.handleFileChange. Any other
 * type passes them to mg1.h0 along with the details fragment's rotation and a new
 * ViewerActionTask.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;

import app.best.DetailsFragment;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;

public final class FileOperationTask2 extends BaseTask implements ThunkCallback {
    // selects which action this instance performs
    public final int type;
    public final ViewPagerOnePictureActivity activity;
    public final String sourcePath;
    public final String targetPath;

    /**
     * s becomes sourcePath and s2 becomes targetPath, so swapping the two string arguments swaps
     * their roles in both actions.
     */
    public FileOperationTask2(final ViewPagerOnePictureActivity viewPagerOnePictureActivity, final String s, final String s2, final int type) {
        super(0);
        this.type = type;
        this.activity = viewPagerOnePictureActivity;
        this.sourcePath = s;
        this.targetPath = s2;
    }

    public final void execute() {
        final int type = this.type;
        final ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
        switch (type) {
            case 0:
                AppUtils.handleFileChange(viewPagerOnePictureActivity, sourcePath, targetPath);
                return;
            default: {
                final int flags = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                final DetailsFragment fragment = viewPagerOnePictureActivity.getDetailsFragment();
                // Without a details fragment there is no rotation to read, so the non-zero branch
                // then does nothing at all.
                if (fragment != null) {
                    final ViewPagerOnePictureActivity current = this.activity;
                    mg1.h0(current, sourcePath, targetPath, fragment.rotationDegrees, true, new ViewerActionTask(current, 10));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
