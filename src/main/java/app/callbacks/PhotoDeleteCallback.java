/*
 * Result callback for deleting a photo in the single-picture viewer; it receives a Boolean through
 * onResult. Type 1 handles the first result: on success it calls mg1.s0 with the album item and a
 * new type 0 callback, and on failure it shows a red error toast. Type 0, like any other value,
 * handles the follow-up: it removes the item's path from the activity's pendingItems and, if the
 * shared list is empty, sets the result and closes the activity.
 */
package app.callbacks;

import android.app.Application;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import app.compat.Drawables;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.toast.ToastBuilder;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;

public final class PhotoDeleteCallback extends BaseTask implements ValueCallback {
    // selects which action this instance performs
    public final int type;
    public final ViewPagerOnePictureActivity activity;
    public final AlbumInfo albumInfo;
    /**
     * The same list object is handed to the chained callback; this class only checks whether it is
     * empty.
     */
    public final ArrayList arrayList;

    public PhotoDeleteCallback(ViewPagerOnePictureActivity viewPagerOnePictureActivity, AlbumInfo albumInfo, ArrayList arrayList, int i10) {
        super(1);
        this.type = i10;
        this.activity = viewPagerOnePictureActivity;
        this.albumInfo = albumInfo;
        this.arrayList = arrayList;
    }

    public final void task(boolean deleted) {
        switch (this.type) {
            case 0: {
                ViewPagerOnePictureActivity act0 = this.activity;
                act0.pendingItems.remove(this.albumInfo.path);
                // The viewer sets its result and closes only when the list is empty; with items
                // remaining, it stays open.
                if (this.arrayList.isEmpty()) {
                    act0.setResultData();
                    act0.finish();
                }
                return;
            }
            case 1:
                if (deleted) {
                    ViewPagerOnePictureActivity act = this.activity;
                    AlbumInfo info = this.albumInfo;
                    ArrayList list = this.arrayList;
                    // The new callback reuses the same activity, album item and list, with type 0
                    // so the next result runs the cleanup branch.
                    mg1.s0(act, info, false, false, new PhotoDeleteCallback(act, info, list, 0));
                } else {
                    Application application = this.activity.getApplication();
                    ve1.f(application, "application");
                    ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                    String string = this.activity.getString(R.string.unknown_error_occurred);
                    ve1.f(string, "getString(R.string.unknown_error_occurred)");
                    Integer valueOf = R.drawable.ic_toast_fail;
                    Application application2 = this.activity.getApplication();
                    toastBuilder.show(string, valueOf, Drawables.getDrawable(application2, R.drawable.bg_toast_red), false);
                }
                return;
            default: {
                ViewPagerOnePictureActivity act2 = this.activity;
                act2.pendingItems.remove(this.albumInfo.path);
                if (this.arrayList.isEmpty()) {
                    act2.setResultData();
                    act2.finish();
                }
                return;
            }
        }
    }

    @Override
    public final Object onResult(Object obj) {
        // Unboxing a null result here throws NullPointerException, so callers must pass a non-null
        // Boolean.
        task((Boolean) obj);
        return Unit.INSTANCE;
    }
}
