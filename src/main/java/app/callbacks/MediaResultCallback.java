/*
 * Runs a two-step media operation on a MediaActivity and reacts to its Boolean outcome. An
 * instance with any action other than 0 starts the operation through mg1.p on success, passing a
 * new instance with action 0 for the same activity and items. That action 0 instance then drops
 * those items from the shared selection store, posts their removal to the main thread, and closes
 * the screen once the store is empty. A false result at either step shows the red unknown-error
 * toast instead.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import lists.ListFilters;
import kotlin.Unit;
import app.callbacks2.ValueCallback;
import app.helpers.AppUtils;
import app.compat.Drawables;
import store.SelectionStore;
import app.sort.MainThreadRunner;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaActivity;

public final class MediaResultCallback extends BaseTask implements ValueCallback {
    public final int actionId;
    public final MediaActivity activity;
    /**
     * The same list reference is handed to the filter, the removal action and the chained
     * callback, so all of them work on one batch.
     */
    public final ArrayList items;

    public MediaResultCallback(MediaActivity mediaActivity, ArrayList arrayList, int i) {
        super(1);
        this.actionId = i;
        this.activity = mediaActivity;
        this.items = arrayList;
    }

    public final void handleResult(boolean z) {
        switch (this.actionId) {
            case 0:
                if (!z) {
                    Context context = this.activity;
                    String string = context.getString(R.string.unknown_error_occurred);
                    ve1.f(string, "getString(R.string.unknown_error_occurred)");
                    MediaActivity mediaActivity = this.activity;
                    AppUtils.showToast(context, string, null, Drawables.get(mediaActivity, R.drawable.bg_toast_red), false);
                } else {
                    SelectionStore selectionStore = MediaActivity.selectionStore;
                    // Removal from the store happens before the empty check below, so that check
                    // sees the store after this batch is gone.
                    ListFilters.removeMatching(selectionStore.getItems(), new FavoriteFilterFunction(this.items, 0));
                    MainThreadRunner.execute(new MediaRemoveAction(this.activity, this.items));
                    // For example, if the store held only these items, it is now empty, so the
                    // activity shows its empty state, posts MediaActivityTask 1 and finishes.
                    if (selectionStore.getItems().isEmpty()) {
                        this.activity.handleEmptyState();
                        MediaActivity this$0 = this.activity;
                        MainThreadRunner.execute(new MediaActivityTask(this$0, 1));
                        this.activity.finish();
                    }
                }
                return;
            default:
                if (z) {
                    MediaActivity this$02 = this.activity;
                    ArrayList items2 = this.items;
                    SelectionStore selectionStore2 = MediaActivity.selectionStore;
                    // Chains the second step; its result arrives later in the action 0 branch
                    // above.
                    mg1.p(this$02, items2, new MediaResultCallback(this$02, items2, 0));
                } else {
                    Context context = this.activity;
                    String string2 = context.getString(R.string.unknown_error_occurred);
                    ve1.f(string2, "getString(R.string.unknown_error_occurred)");
                    MediaActivity mediaActivity = this.activity;
                    AppUtils.showToast(context, string2, null, Drawables.get(mediaActivity, R.drawable.bg_toast_red), false);
                }
                return;
        }
    }

    @Override
    public final Object onValue(Object o) {
        Unit result = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // Casting to Boolean unboxes the value, so a null result throws
                // NullPointerException. Both cases always return Unit.INSTANCE.
                handleResult((Boolean) o);
                return result;
            default:
                handleResult((Boolean) o);
                return result;
        }
    }
}
