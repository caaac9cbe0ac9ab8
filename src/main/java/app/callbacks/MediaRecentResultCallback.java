/*
 * Handles the Boolean outcome of an operation on a list of media items for MediaRecentActivity.
 * Any kind other than 0, on success, calls mg1.p with the same activity and items and a new kind-0
 * callback, so kind 0 handles the second result. Kind 0, on success, removes matching entries from
 * the shared cache and runs a RecentMediaTask through MainThreadRunner. If the cache is then
 * empty, it ends action mode, runs MediaRecentTask 1 and finishes the activity. A failure in
 * either kind only shows a red error toast.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import app.collections.MutableCollectionUtils;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.media.MediaCache;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;

public final class MediaRecentResultCallback extends BaseTask implements ValueCallback {
    /**
     * 0 runs the cache cleanup; any other value chains to a kind-0 callback.
     */
    public final int kind;
    public final MediaRecentActivity activity;
    /**
     * The items the operation acted on. They are passed unchanged to the filter, to
     * RecentMediaTask and to the chained callback.
     */
    public final ArrayList items;

    public MediaRecentResultCallback(MediaRecentActivity mediaRecentActivity, ArrayList items, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mediaRecentActivity;
        this.items = items;
    }

    public final void onResult(boolean success) {
        switch (this.kind) {
            case 0:
                // On failure, the cache and the screen are left untouched.
                if (!success) {
                    Context context = this.activity;
                    String string = context.getString(R.string.unknown_error_occurred);
                    ve1.f(string, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showStyledToast(context, string, null, Drawables.getDrawable(this.activity, R.drawable.bg_toast_red), false);
                    break;
                } else {
                    MediaCache cache = MediaRecentActivity.CACHE;
                    // A FavoriteFilterFunction of mode 1 built from items decides which cache
                    // entries removeAll drops.
                    MutableCollectionUtils.removeAll(cache.getItems(), new FavoriteFilterFunction(this.items, 1));
                    MainThreadRunner.run(new RecentMediaTask(this.activity, this.items));
                    // The emptiness check runs after the removal. An empty cache ends action mode,
                    // runs MediaRecentTask 1 and closes the activity.
                    if (cache.getItems().isEmpty()) {
                        this.activity.finishActionMode();
                        MediaRecentActivity mediaRecentActivity = this.activity;
                        mediaRecentActivity.getClass();
                        MainThreadRunner.run(new MediaRecentTask(mediaRecentActivity, 1));
                        this.activity.finish();
                        break;
                    }
                }
                break;
            default:
                if (!success) {
                    Context context2 = this.activity;
                    String string2 = context2.getString(R.string.unknown_error_occurred);
                    ve1.f(string2, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showStyledToast(context2, string2, null, Drawables.getDrawable(this.activity, R.drawable.bg_toast_red), false);
                    break;
                } else {
                    MediaRecentActivity mediaRecentActivity2 = this.activity;
                    ArrayList list = this.items;
                    MediaCache cache2 = MediaRecentActivity.CACHE;
                    mediaRecentActivity2.getClass();
                    // The chained callback shares the same items list, so both steps work on the
                    // same selection.
                    mg1.p(mediaRecentActivity2, list, new MediaRecentResultCallback(mediaRecentActivity2, list, 0));
                    break;
                }
        }
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        // obj must be a non-null Boolean. Both kinds call onResult(boolean), which does its own
        // branching on kind.
        boolean success = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onResult(success);
                break;
            default:
                onResult(success);
                break;
        }
        return unit;
    }
}
