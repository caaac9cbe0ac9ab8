/*
 * Handles the Boolean result of one step in deleting an item from the show-all viewer, and the
 * mode chosen at construction decides what that result means. In mode 1, success passes the same
 * item to mg1.s0 together with a new DeleteItemCallback in mode 0, so the next result comes back
 * to this class. Failure in mode 1 shows a red failure toast. Mode 0, and any mode other than 1,
 * ignores the flag, drops the item's path from the activity's pendingItems, and closes the
 * activity once the items list is empty.
 */
package app.callbacks;

import android.app.Application;

import app.callbacks2.ValueCallback;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.compat.Drawables;
import kotlin.Unit;
import app.toast.ToastBuilder;
import app.util.BaseTask;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class DeleteItemCallback extends BaseTask implements ValueCallback {
    public final ViewPagerShowAllActivity activity;
    public final AlbumInfo item;
    /**
     * Only read for emptiness here, so whether the activity closes depends on what the owner of
     * this list has removed before the callback fires.
     */
    public final ArrayList items;
    public final int mode;

    public DeleteItemCallback(ViewPagerShowAllActivity viewPagerShowAllActivity, AlbumInfo albumInfo, ArrayList arrayList, int i) {
        super(1);
        this.mode = i;
        this.activity = viewPagerShowAllActivity;
        this.item = albumInfo;
        this.items = arrayList;
    }

    public final void onDeleteResult(boolean z) {
        ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The success flag is not checked in this branch, so the path leaves pendingItems
                // whether the step succeeded or not.
                viewPagerShowAllActivity.pendingItems.remove(this.item.path);
                // A non-empty list leaves the activity open on the remaining items. An empty list
                // first refreshes the album entry and then finishes the activity.
                if (this.items.isEmpty()) {
                    viewPagerShowAllActivity.refreshAlbumItem();
                    viewPagerShowAllActivity.finish();
                    return;
                }
                return;
            case 1:
                if (z) {
                    // Reuses the same item and list but switches to mode 0, so when this second
                    // stage reports back, the cleanup branch above runs.
                    mg1.s0(viewPagerShowAllActivity, this.item, false, false, new DeleteItemCallback(viewPagerShowAllActivity, this.item, this.items, 0));
                    return;
                }
                Application application = viewPagerShowAllActivity.getApplication();
                ve1.f(application, "application");
                // Failure path: nothing is removed from pendingItems and the activity stays open;
                // only the toast with the fail icon and red background is shown.
                ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                String string = viewPagerShowAllActivity.getString(R.string.unknown_error_occurred);
                ve1.f(string, "getString(R.string.unknown_error_occurred)");
                Integer valueOf = Integer.valueOf(R.drawable.ic_toast_fail);
                Application application2 = viewPagerShowAllActivity.getApplication();
                toastBuilder.show(string, valueOf, Drawables.getDrawable(application2, R.drawable.bg_toast_red), false);
                return;
            default:
                viewPagerShowAllActivity.pendingItems.remove(this.item.path);
                if (this.items.isEmpty()) {
                    viewPagerShowAllActivity.refreshAlbumItem();
                    viewPagerShowAllActivity.finish();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object onResult(Object obj) {
        // The argument must be a Boolean: null fails on unboxing with a NullPointerException and
        // any other type throws a ClassCastException. Every mode then forwards to onDeleteResult
        // and returns Unit.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                onDeleteResult(booleanValue);
                return Unit.INSTANCE;
            case 1:
                onDeleteResult(booleanValue);
                return Unit.INSTANCE;
            default:
                onDeleteResult(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
