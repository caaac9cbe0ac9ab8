/*
 * Handles the Boolean outcome of an operation on a list of media items for TopActivity2. Any kind
 * other than 0, on success, calls mg1.p with the same activity and items and a new kind-0
 * callback, so kind 0 handles the second result. Kind 0, on success, removes matching entries from
 * the shared cache and runs a TopMediaTask through MainThreadRunner. If the cache is then empty,
 * it ends action mode and runs TopTask 1. A failure in either kind only shows a red error toast
 * with a fail icon.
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
import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class TopResultCallback extends BaseTask implements ValueCallback {
    /**
     * 0 runs the cache cleanup; any other value chains to a kind-0 callback.
     */
    public final int kind;
    public final TopActivity2 activity;
    /**
     * The items the operation acted on. They are passed unchanged to the filter, to TopMediaTask
     * and to the chained callback.
     */
    public final ArrayList items;

    public TopResultCallback(TopActivity2 topActivity2, ArrayList items, int kind) {
        super(1);
        this.kind = kind;
        this.activity = topActivity2;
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
                    // Unlike the plain error toast, this one passes the ic_toast_fail icon along
                    // with the red background.
                    AppUtils.showStyledToast(context, string, Integer.valueOf(R.drawable.ic_toast_fail), Drawables.getDrawable(this.activity, R.drawable.bg_toast_red), false);
                    break;
                } else {
                    MediaCache cache = TopActivity2.CACHE;
                    // A FavoriteFilterFunction of mode 3 built from items decides which cache
                    // entries removeAll drops.
                    MutableCollectionUtils.removeAll(cache.getItems(), new FavoriteFilterFunction(this.items, 3));
                    // TopMediaTask gets the same items, and the emptiness check below runs only
                    // after the removal.
                    MainThreadRunner.run(new TopMediaTask(this.activity, this.items));
                    // When the cache empties, action mode ends and the media screen of sortKey
                    // ("": all media) is opened (TopTask 1), but the activity stays open.
                    if (cache.getItems().isEmpty()) {
                        this.activity.finishActionMode();
                        TopActivity2 topActivity2 = this.activity;
                        topActivity2.getClass();
                        MainThreadRunner.run(new TopTask(topActivity2, 1));
                        break;
                    }
                }
                break;
            default:
                if (!success) {
                    Context context2 = this.activity;
                    String string2 = context2.getString(R.string.unknown_error_occurred);
                    ve1.f(string2, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showStyledToast(context2, string2, Integer.valueOf(R.drawable.ic_toast_fail), Drawables.getDrawable(this.activity, R.drawable.bg_toast_red), false);
                    break;
                } else {
                    TopActivity2 topActivity22 = this.activity;
                    ArrayList list = this.items;
                    MediaCache cache2 = TopActivity2.CACHE;
                    topActivity22.getClass();
                    // The chained callback shares the same items list, so both steps work on the
                    // same selection.
                    mg1.p(topActivity22, list, new TopResultCallback(topActivity22, list, 0));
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
