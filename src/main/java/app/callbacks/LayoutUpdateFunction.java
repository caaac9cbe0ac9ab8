/*
 * Applies an integer value to a layout target, with type choosing how. Type 0 treats the target as
 * a panorama activity, and any other type treats it as SelectionUtils. invoke calls update in both
 * branches and returns Unit.
 */
package app.callbacks;

import android.widget.ImageView;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity;
import app.util.BaseTask;
import app.callbacks2.ThunkCallback;
import app.gallery.mediaactions.SelectionUtils;
import kotlin.Unit;

public final class LayoutUpdateFunction extends BaseTask implements ThunkCallback {

    public final int type;
    public final int value;
    public final Object target;

    public final void update() {
        int i = this.type;
        int amount = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                PanoramaPhotoActivity panoramaPhotoActivity = (PanoramaPhotoActivity) obj;
                int flag = PanoramaPhotoActivity.DEFAULT_FLAG;
                // The gradient height becomes the bottom controls' current height plus value, e.g.
                // 120 plus 40 gives 160; the height is read at call time, so a controls view not
                // yet laid out contributes 0.
                panoramaPhotoActivity.getBinding().gradientBackground.getLayoutParams().height = panoramaPhotoActivity.getBinding().bottomControls.getHeight() + amount;
                return;
            default:
                // The close button is looked up in the host's view hierarchy; if it is absent
                // nothing changes, otherwise it is passed to c_2.e together with d_2.u(value).
                ImageView imageView = (ImageView) ((SelectionUtils) obj).host.findViewById(R.id.action_mode_close_button);
                if (imageView != null) {
                    com.bumptech.glide.c_2.e(imageView, com.bumptech.glide.d_2.u(amount));
                    return;
                }
                return;
        }
    }

    public LayoutUpdateFunction(Object target, int value, int type) {
        super(0);
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                update();
                return Unit.INSTANCE;
            default:
                update();
                return Unit.INSTANCE;
        }
    }
}
