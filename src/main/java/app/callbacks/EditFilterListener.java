/*
 * Receives image-load outcomes for the photo editor and feeds them into EditActivity2's state.
 * With variant 0, a successful load sets up editing on the first image, then keeps or replaces the
 * activity's loadedBitmap depending on the selected filter, and enables the filter and draw
 * buttons. A failed load falls back to the original URI, and only when the current URI differs
 * from it. Any other variant does nothing on success and shows the load error as a message on
 * failure.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import androidx.activity.d_2;

import com.google.android.gms.internal.ads.ve1;

import app.gallery.mediaactions.FiltersAdapter;
import app.helpers.AppUtils;
import com.bumptech.glide.load.engine.GlideException;
import app.imagerequest.LoadListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import models.PathEntry;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

public final class EditFilterListener implements LoadListener {
    /**
     * Chooses the behaviour of every callback: 0 for the main editor image, any other value for
     * the message-only mode, which the filter-thumbnail load in EditThumbnailTask uses with 1.
     */
    public final int variant;
    public final EditActivity2 activity;

    public EditFilterListener(EditActivity2 editActivity2, int i) {
        this.variant = i;
        this.activity = editActivity2;
    }

    @Override // app.imagerequest.LoadListener
    public final void onLoaded(Object obj, Object obj2, Target imageTarget, DataSource imageSource, boolean z) {
        switch (this.variant) {
            case 0:
                onBitmapLoaded((Bitmap) obj, obj2, imageTarget, imageSource);
                return;
            default:
                onBitmapLoaded((Bitmap) obj, obj2, imageTarget, imageSource);
                return;
        }
    }

    public final void onBitmapLoaded(Bitmap bitmap, Object obj, Target imageTarget, DataSource imageSource) {
        switch (this.variant) {
            case 0:
                ve1.g(obj, "model");
                ve1.g(imageTarget, "target");
                ve1.g(imageSource, "dataSource");
                int i = EditActivity2.DEFAULT_FLAG;
                EditActivity2 editActivity2 = this.activity;
                // Reads the current filter selection from the filters list; if that list has no
                // adapter or one of another type, pathEntry stays null and the branch below stores
                // the new bitmap.
                Adapter adapter = ((MyRecyclerView) editActivity2.getBinding().filtersLayout.filtersList).getAdapter();
                boolean z = adapter instanceof FiltersAdapter;
                PathEntry pathEntry = null;
                FiltersAdapter filtersAdapter;
                if (z) {
                    filtersAdapter = (FiltersAdapter) adapter;
                } else {
                    filtersAdapter = null;
                }
                if (filtersAdapter != null) {
                    pathEntry = filtersAdapter.selectedItem;
                }
                // A null loadedBitmap means no image is held yet, so initEditing and the mode
                // switch run only while that is the case.
                if (editActivity2.loadedBitmap == null) {
                    editActivity2.initEditing();
                    int i2 = editActivity2.currentPrimaryAction;
                    int i3 = editActivity2.filterAction;
                    // Toggles the mode: if the current action already equals filterAction it
                    // resets to 0, otherwise it becomes filterAction; with filterAction 3, a
                    // current 3 becomes 0 and a current 1 becomes 3.
                    editActivity2.currentPrimaryAction = i2 == i3 ? 0 : i3;
                    editActivity2.updateModeUi();
                }
                // When a bitmap is already held and a filter other than the one named by
                // R.string.filter_original is selected, the held bitmap is kept and ActionTask
                // re-applies that filter once defaultImageView has been laid out; in every other
                // case the newly loaded bitmap replaces it.
                if (editActivity2.loadedBitmap != null && pathEntry != null && !ve1.c(pathEntry.filter.name, editActivity2.getString(R.string.filter_original))) {
                    ImageView imageView = editActivity2.getBinding().defaultImageView;
                    ve1.f(imageView, "binding.defaultImageView");
                    ViewUtils.runWhenLaidOut(imageView, new ActionTask(editActivity2, 1, pathEntry));
                } else {
                    editActivity2.loadedBitmap = bitmap;
                }
                // The filter and draw buttons are activated after each successful load, but only
                // while primaryActionsEnabled is set.
                if (editActivity2.primaryActionsEnabled) {
                    ImageView imageView2 = (ImageView) editActivity2.getBinding().bottomEditorPrimaryActions.bottomPrimaryFilter;
                    ve1.f(imageView2, "binding.bottomEditorPrim\u2026tions.bottomPrimaryFilter");
                    ViewUtils.activate(imageView2);
                    ImageView imageView3 = (ImageView) editActivity2.getBinding().bottomEditorPrimaryActions.bottomPrimaryDraw;
                    ve1.f(imageView3, "binding.bottomEditorPrim\u2026Actions.bottomPrimaryDraw");
                    ViewUtils.activate(imageView3);
                }
                return;
            default:
                ve1.g(obj, "model");
                ve1.g(imageTarget, "target");
                ve1.g(imageSource, "dataSource");
                return;
        }
    }

    @Override // app.imagerequest.LoadListener
    public final boolean onLoadFailed(GlideException loadException, Target imageTarget) {
        int i = this.variant;
        EditActivity2 editActivity2 = this.activity;
        switch (i) {
            case 0:
                ve1.g(imageTarget, "target");
                // Falls back only when ve1.c reports imageUri and originalUri as not matching, so
                // once imageUri has been set to originalUri a further failure stops here instead
                // of retrying again, unless imageUri is changed elsewhere.
                if (!ve1.c(editActivity2.imageUri, editActivity2.originalUri)) {
                    editActivity2.imageUri = editActivity2.originalUri;
                    // The follow-up d_2 task is posted to a Handler bound to the calling thread's
                    // Looper rather than run inline, so it starts only after this callback has
                    // returned.
                    new Handler().post(new d_2(20, editActivity2));
                }
                return false;
            default:
                ve1.g(imageTarget, "target");
                // String.valueOf turns a null exception into the text "null" instead of throwing.
                AppUtils.showMessage(1, editActivity2, String.valueOf(loadException));
                return false;
        }
    }
}
