/*
 * Reacts to a result delivered through onResult, with behavior chosen by the kind fixed at
 * construction. Kind 1 expects a Boolean. On true it hands the same activity, item and list to
 * mg1.s0 with a fresh kind-0 instance as the follow-up callback, and on false it shows a red
 * failure toast. Kind 0 and every other kind ignore the result value. They drop the item's path
 * from the activity's pendingItems and call refreshAlbumItem once the items list is empty.
 */
package app.callbacks;

import android.app.Application;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import app.compat.Drawables;
import app.toast.ToastBuilder;
import app.util.BaseTask;

public final class DeleteItemCallback2 extends BaseTask implements ValueCallback {
    public final AlbumInfo item;
    /**
     * Only read for emptiness here; this class never adds to or removes from it, so whoever shares
     * the list decides when the refresh fires.
     */
    public final ArrayList items;
    public final ViewPagerActivity activity;
    public final int kind;

    public DeleteItemCallback2(ViewPagerActivity inactivity, AlbumInfo item, ArrayList items, int kind) {
        super(1);
        this.kind = kind;
        this.activity = inactivity;
        this.item = item;
        this.items = items;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.kind) {
            case 0:
                ViewPagerActivity viewerActivity = this.activity;
                String itemPath = this.item.path;
                // The path of the single item this instance was built for is the key removed, so
                // each pending entry needs its own callback.
                viewerActivity.pendingItems.remove(itemPath);
                // An empty list triggers refreshAlbumItem; while entries remain, only the pending
                // path is cleared.
                if (this.items.isEmpty()) {
                    this.activity.refreshAlbumItem();
                }
                break;

            case 1:
                // The cast throws ClassCastException for a non-Boolean result, and unboxing throws
                // NullPointerException for null.
                boolean isSuccess1 = ((Boolean) obj).booleanValue();
                if (isSuccess1) {
                    ViewPagerActivity ownerActivity = this.activity;
                    AlbumInfo albumItem = this.item;
                    ArrayList itemsa = this.items;
                    // The kind-0 instance built here carries the same item and list, so any result
                    // mg1.s0 reports back ends in the pending-path cleanup of the first branch.
                    mg1.s0(ownerActivity, albumItem, false, false, new DeleteItemCallback2(ownerActivity, albumItem, itemsa, 0));
                    break;
                } else {
                    ViewPagerActivity viewerActivity1 = this.activity;
                    Application application = viewerActivity1.getApplication();
                    ve1.f(application, "application");
                    ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                    // The message comes from resources on the activity, while the toast itself is
                    // built on the Application context.
                    String errorMsg = viewerActivity1.getString(R.string.unknown_error_occurred);
                    ve1.f(errorMsg, "getString(R.string.unknown_error_occurred)");
                    toastBuilder.show(errorMsg, Integer.valueOf(R.drawable.ic_toast_fail), Drawables.get(this.activity.getApplication(), R.drawable.bg_toast_red), false);
                    break;
                }
            default:
                ViewPagerActivity viewerActivity2 = this.activity;
                String itemPath1 = this.item.path;
                viewerActivity2.pendingItems.remove(itemPath1);
                if (this.items.isEmpty()) {
                    this.activity.refreshAlbumItem();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
