/*
 * Runs a two-stage removal for the search screen, each stage reacting to a Boolean result. The
 * default kind, on success, hands the items to mg1.p with a kind-0 instance as its callback. Kind
 * 0, on success, removes the matching entries from the activity's mediaItems and then queues a
 * kind-7 ActionTask on the main thread. A false result at either stage shows the same red
 * unknown-error toast and stops the chain.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import lists.ListFilters;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SearchActivity;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import app.util.BaseTask;

public final class SearchResultCallback extends BaseTask implements ValueCallback {
    public final ArrayList items;
    public final SearchActivity activity;
    public final int kind;

    public SearchResultCallback(SearchActivity activity, ArrayList items, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a non-Boolean result, and unboxing throws
                // NullPointerException for null.
                boolean isSuccess = ((Boolean) obj).booleanValue();
                if (!isSuccess) {
                    SearchActivity searchActivity = this.activity;
                    String string = searchActivity.getString(R.string.unknown_error_occurred);
                    ve1.f(string, "getString(R.string.unknown_error_occurred)");
                    // This is the same toast as the first stage shows, so the user sees one
                    // message whichever stage fails.
                    AppUtils.showToast(searchActivity, string, (Integer) null, Drawables.get(searchActivity, R.drawable.bg_toast_red), false);
                    break;
                } else {
                    // Filtering runs on the calling thread before the ActionTask is queued, and
                    // the same items list is given to both.
                    ListFilters.removeMatching(this.activity.mediaItems, new FavoriteFilterFunction(this.items, 2));
                    MainThreadRunner.run(new ActionTask(this.activity, 7, this.items));
                    break;
                }
            default:
                boolean isSuccess2 = ((Boolean) obj).booleanValue();
                if (isSuccess2) {
                    SearchActivity actionSearch = this.activity;
                    ArrayList itemss = this.items;
                    // The second-stage instance shares this items list, so it filters out exactly
                    // the entries handed to mg1.p.
                    mg1.p(actionSearch, itemss, new SearchResultCallback(actionSearch, itemss, 0));
                    break;
                } else {
                    SearchActivity searchActivity1 = this.activity;
                    String errorMsgss = searchActivity1.getString(R.string.unknown_error_occurred);
                    ve1.f(errorMsgss, "getString(R.string.unknown_error_occurred)");
                    AppUtils.showToast(searchActivity1, errorMsgss, (Integer) null, Drawables.get(searchActivity1, R.drawable.bg_toast_red), false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
