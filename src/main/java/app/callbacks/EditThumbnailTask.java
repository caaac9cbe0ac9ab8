/*
 * Runs the editor's blocking image loads and hands the results to the UI thread. Variant 0 loads
 * the main image at the preview view's size and passes it on through a DispatchRunnable. Variant 1
 * only schedules a fresh variant-0 task with MainThreadRunner. Any other variant loads a square
 * filter thumbnail and passes it to ThumbnailRunnable. invoke, the ThunkCallback entry point,
 * delegates to loadThumbnailAndShow whatever the variant.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Point;

import app.callbacks2.ThunkCallback;
import app.dispatch.DispatchRunnable;
import app.edit.ThumbnailRunnable;
import app.helpers.AppUtils;
import app.imageengine.CacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import app.imagerequest.ImageOptions;
import kotlin.Unit;
import app.sort.MainThreadRunner;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;

public final class EditThumbnailTask extends BaseTask implements ThunkCallback {
    public final int variant;
    public final EditActivity2 activity;

    public EditThumbnailTask(EditActivity2 editActivity2, int i) {
        super(0);
        this.variant = i;
        this.activity = editActivity2;
    }

    public final void loadThumbnailAndShow() {
        int i = this.variant;
        EditActivity2 editActivity2 = this.activity;
        switch (i) {
            case 0:
                int i2 = EditActivity2.DEFAULT_FLAG;
                editActivity2.getClass();
                Point point = new Point();
                editActivity2.getWindowManager().getDefaultDisplay().getSize(point);
                // Request options are built step by step: base options, a true flag and the PRESET
                // cache strategy, then finalized before being applied to the request.
                ImageOptions imageOptions = (ImageOptions) ((ImageOptions) ((ImageOptions) ((ImageOptions) new ImageOptions().baseOptions()).withFlag(true)).withCacheStrategy(CacheStrategy.PRESET)).finalizeOptions();
                try {
                    // The target size is the preview view's width and height as read at this
                    // moment; get() yields the Bitmap, and runOnUiThread carries it to the
                    // activity so its views are touched on the UI thread.
                    Bitmap bitmap = (Bitmap) com.bumptech.glide.b_2.e(editActivity2.getApplicationContext()).e().H(editActivity2.imageUri).A(imageOptions).J(editActivity2.getBinding().previewView.getWidth(), editActivity2.getBinding().previewView.getHeight()).get();
                    editActivity2.runOnUiThread(new DispatchRunnable(editActivity2, 19, bitmap));
                } catch (Exception e) {
                    // A failure in this branch only shows the error; the activity stays open,
                    // unlike the thumbnail branch below.
                    AppUtils.showError(editActivity2, e);
                }
                return;
            case 1:
                // Does no loading itself; it wraps a variant-0 task and leaves when and where it
                // runs to MainThreadRunner.
                MainThreadRunner.execute(new EditThumbnailTask(editActivity2, 0));
                return;
            default:
                // getDimension returns pixels as a float and the cast truncates, so 72.75 gives a
                // 72 by 72 thumbnail request.
                int dimension = (int) editActivity2.getResources().getDimension(R.dimen.bottom_filters_thumbnail_size);
                Bitmap thumbnail;
                try {
                    // lets the checked LoadException be caught below
                    if (false) {
                        throw (GlideException) null;
                    }
                    // The EditFilterListener with variant 1 attached here adds no success
                    // handling; on failure it only shows the exception text as a message.
                    thumbnail = (Bitmap) com.bumptech.glide.b_2.b(editActivity2).d(editActivity2).e().H(editActivity2.imageUri).G(new EditFilterListener(editActivity2, 1)).J(dimension, dimension).get();
                } catch (Exception e2) {
                    AppUtils.showError(editActivity2, e2);
                    // A failed thumbnail load shows the error and closes the editor, and nothing
                    // is posted to the UI thread.
                    editActivity2.finish();
                    return;
                }
                editActivity2.runOnUiThread(new ThumbnailRunnable(editActivity2, thumbnail, dimension, 5));
                return;
        }
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        Unit voidResult = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                loadThumbnailAndShow();
                return voidResult;
            case 1:
                loadThumbnailAndShow();
                return voidResult;
            default:
                loadThumbnailAndShow();
                return voidResult;
        }
    }
}
