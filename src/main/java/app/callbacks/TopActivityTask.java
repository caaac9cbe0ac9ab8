/*
 * Runnable that performs one of several TopActivity jobs, chosen by the action code fixed at
 * construction. Depending on the code, it resets temporary visibility and confirmation settings,
 * opens a store page, fills in the photo and video count, hides the empty-directory placeholders,
 * or reloads directories. Codes 5 and 6 hand work on to TopActivityAction through
 * MainThreadRunner. Codes 7 and above all call loadDirectories.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.TopActivity;
import ui.ViewUtils;
import app.helpers.AppUtils;

public final class TopActivityTask implements Runnable {
    /**
     * Chooses the branch in run. Codes 0 to 7 have their own cases, and larger values share the
     * default, which behaves the same as 7.
     */
    public final int action;
    public final TopActivity activity;

    public TopActivityTask(TopActivity topActivity, int i) {
        this.action = i;
        this.activity = topActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (action) {
            case 0:
                int i2 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                // Clears three temporary settings: showing hidden items, showing excluded items
                // (written directly to prefs), and skipping delete confirmation.
                AppUtils.getConfig(activity).setTemporarilyShowHidden(false);
                AppUtils.getConfig(activity).prefs.edit().putBoolean("temporarily_show_excluded", false).apply();
                AppUtils.getConfig(activity).setTempSkipDeleteConfirmation(false);
                return;
            case 1:
                int i3 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                activity.getBinding().directoriesGrid.scrollBy(i, i);
                return;
            case 2:
                int i4 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=photogallery.photo.gallery.professional"));
                // The intent is started only if some activity can handle it. With no handler, the
                // tap does nothing instead of raising ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            case 3:
                int i5 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                try {
                    TextView textView = activity.getBinding().mediaCountText;
                    // The photo count comes from the activity. The video count is the number of
                    // rows a MediaStore query returns for external video content.
                    int photoCount = activity.getPhotoCount();
                    String string = activity.getString(R.string.photos);
                    ContentResolver contentResolver = activity.getContentResolver();
                    // With no ContentResolver, or a null cursor, the video count stays 0.
                    if (contentResolver == null) {
                        i = 0;
                    } else {
                        Cursor query = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                        // The cursor is passed to ve1.h on both the normal path and the failure
                        // path. On failure the original throwable is rethrown afterwards.
                        if (query != null) {
                            try {
                                i = query.getCount();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    ve1.h(query, th);
                                    throw th2;
                                }
                            }
                            ve1.h(query, null);
                        }
                    }
                    // For example, 12 photos and 3 videos produce "12 " + photos + ", 3 " +
                    // videos, where photos and videos are the two string resources.
                    textView.setText(photoCount + " " + string + ", " + Integer.toString(i) + " " + activity.getString(R.string.videos));
                    return;
                } catch (SQLiteException unused) {
                    activity.getBinding().mediaCountText.setVisibility(View.GONE);
                    return;
                }
            case 4:
                int i6 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                TextView textView2 = activity.getBinding().directoriesEmptyPlaceholder;
                ve1.f(textView2, "binding.directoriesEmptyPlaceholder");
                ViewUtils.hide(textView2);
                ImageView imageView = activity.getBinding().directoriesEmptyPlaceholderIcon;
                ve1.f(imageView, "binding.directoriesEmptyPlaceholderIcon");
                ViewUtils.hide(imageView);
                return;
            case 5:
                int i7 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                // Cases 5 and 6 differ only in the TopActivityAction mode they queue: 2 here and 0
                // in case 6.
                MainThreadRunner.run(new TopActivityAction(activity, 2));
                return;
            case 6:
                int i8 = TopActivity.DEFAULT_FLAG;
                ve1.g(activity, "this$0");
                MainThreadRunner.run(new TopActivityAction(activity, 0));
                return;
            case 7:
                ve1.g(activity, "this$0");
                int i9 = TopActivity.DEFAULT_FLAG;
                // Case 7 and every code above it reload the directory list.
                activity.loadDirectories();
                return;
            default:
                ve1.g(activity, "this$0");
                activity.loadDirectories();
                return;
        }
    }
}
