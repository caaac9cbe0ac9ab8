/*
 * Reads each path's EXIF capture date, parses it to epoch milliseconds and queues a MediaStore
 * update of the datetaken column, applying the queue in batches of 50. Each parsed date is also
 * written to the date-taken store and collected as a DateTaken row, and the shared UpdateResult
 * records whether any path succeeded. If none did, it may show a toast and hands onDone to the UI
 * thread. Otherwise it applies the leftover updates, then either rescans paths lacking a
 * MediaStore id or inserts the rows in one transaction and posts DateFixResultRunnable.
 * pendingUpdates, result and unresolved are passed in and changed in place.
 */
package app.actions;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderOperation;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks.BackgroundTaskLambda;
import app.callbacks2.ThunkCallback;
import app.compat.Drawables;
import data.Database;
import media.MediaSourceRequest;
import exif.ExifData;
import kotlin.Unit;
import app.gallery.DateTakensDao;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.DateTaken;
import app.callbacks.BaseActivity;
import app.util.BaseTask;
import app.util.UpdateResult;

import photogallery.photo.gallery.professional.R;

public final class FixDateTakenTask extends BaseTask implements ThunkCallback {
    public final ArrayList paths;
    public final BaseActivity activity;
    /**
     * Holds queued ContentProviderOperations. It is cleared after each 50-item flush, so only the
     * remainder is applied at the end.
     */
    public final ArrayList pendingUpdates;
    public final UpdateResult result;
    public final boolean skipUnchanged;
    /**
     * Receives the paths whose MediaStore id is 0. It is filled only when skipUnchanged is false.
     */
    public final ArrayList unresolved;
    public final boolean showEmptyToast;
    public final ThunkCallback onDone;

    public FixDateTakenTask( ArrayList paths, BaseActivity activity, ArrayList pendingUpdates, UpdateResult result, boolean skipUnchanged,
                         ArrayList unresolved, boolean showEmptyToast, ThunkCallback onDone) {
        super(0);
        this.paths = paths;
        this.activity = activity;
        this.pendingUpdates = pendingUpdates;
        this.result = result;
        this.skipUnchanged = skipUnchanged;
        this.unresolved = unresolved;
        this.showEmptyToast = showEmptyToast;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        try {
            List albumInfos = new ArrayList();
            for( String path : (ArrayList<String>) paths) {
                try {
                    // DateTimeOriginal is tried first and DateTime is the fallback. A path with
                    // neither is skipped and does not count as a success.
                    String date = new ExifData(path).getAttribute("DateTimeOriginal");
                    if (date == null) {
                        date = new ExifData(path).getAttribute("DateTime");
                    }
                    if (date == null) {
                        continue;
                    }

                    // The character between date and time decides whether the format uses a literal 'T'
                    String timeChar = date.substring(10, 11);
                    ve1.f(timeChar, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String separator = ve1.c(timeChar, "T") ? "'T'" : " ";
                    String dateChar = date.substring(4, 5);
                    ve1.f(dateChar, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    // Example: "2021:05:04 10:20:30" gives dateChar ':' and separator " ", so the
                    // pattern is "yyyy:MM:dd kk:mm:ss". "2021-05-04T10:20:30" gives
                    // "yyyy-MM-dd'T'kk:mm:ss". A string shorter than 11 characters makes substring
                    // throw, and the per-path catch then skips that path.
                    String dateformat = "yyyy" + dateChar + "MM" + dateChar + "dd" + separator + "kk:mm:ss";

                    // SimpleDateFormat parses with the device's default locale and time zone. The
                    // same EXIF text can therefore yield different millisecond values on devices
                    // set to different zones.
                    long unixTime = (new SimpleDateFormat(dateformat, Locale.getDefault())).parse(date).getTime();

                    ContentProviderOperation.Builder builder = ContentProviderOperation
                            .newUpdate(PathUtils.getFileUri(activity, path));
                    ArrayList arrayList = pendingUpdates;
                    // The selection limits the update to the row whose _data column equals this
                    // exact path.
                    builder.withSelection("_data = ?", new String[]{path});
                    builder.withValue("datetaken", unixTime);
                    arrayList.add(builder.build());
                    // Flushes after every 50th queued operation. At size 50 the batch is applied
                    // to the "media" authority and the list is cleared, so operation 51 starts a
                    // new batch. If applyBatch throws, the per-path catch swallows it: this path's
                    // store update and success flag are skipped, and the queue is left uncleared.
                    if (pendingUpdates.size() % 50 == 0) {
                        activity.getContentResolver().applyBatch("media", pendingUpdates);
                        pendingUpdates.clear();
                    }
                    AppUtils.getDateTakenStore(activity).updateDateTaken(path, unixTime);
                    // Any single success sets the flag, and nothing in the loop resets it.
                    result.value = true;

                    File file = new File(path);
                    // The parsed time is stored in milliseconds, the current time in seconds, and
                    // the file's last-modified time in milliseconds.
                    albumInfos.add(new DateTaken(path, com.bumptech.glide.c_2.y(path), com.bumptech.glide.c_2.F(path), unixTime,
                            (int) (System.currentTimeMillis() / 1000), file.lastModified()));

                    // With skipUnchanged set, the MediaStore id lookup never happens. unresolved
                    // then stays empty and the rescan branch below cannot be taken.
                    if (skipUnchanged) {
                        continue;
                    } else {
                        if( AppUtils.getMediaStoreId(activity, path) == 0L) {
                            unresolved.add(path);
                            continue;
                        } else {
                            continue;
                        }
                    }
                } catch (Exception unused) {
                }
            }
            if (!result.value) {
                if(showEmptyToast) {
                    Activity context = activity;
                    String string = context.getString(R.string.no_date_takens_found);
                    ve1.f(string, "getString(R.string.no_date_takens_found)");
                    Application application = activity.getApplication();
                    AppUtils.showCustomToast(context, string, null, Drawables.getDrawable(application, R.drawable.bg_toast_blue), false);
                }
                Activity context2 = activity;
                ThunkCallback callback = onDone;
                // onDone goes to the UI thread through CallbackRunnable rather than
                // DateFixResultRunnable, so no success or error toast appears on this path.
                context2.runOnUiThread(new CallbackRunnable(0, callback));
            } else {
                // Applies what remains after the 50-item flushes. A zero-length result for a
                // non-empty remainder turns the outcome to false.
                if (!pendingUpdates.isEmpty() && activity.getContentResolver().applyBatch("media", pendingUpdates).length == 0) {
                    result.value = false;
                }
                // In the rescan branch the collected rows are not inserted and no
                // DateFixResultRunnable is posted from here. BackgroundTaskLambda receives the
                // original paths, the toast flag and onDone instead.
                if (!skipUnchanged && !unresolved.isEmpty()) {
                    BaseActivity context3 = activity;
                    ArrayList oldPaths = paths;
                    boolean showToast = showEmptyToast;
                    ThunkCallback callback2 = onDone;
                    PathUtils.rescanPaths(context3, unresolved, new BackgroundTaskLambda(context3, oldPaths, showToast, callback2, 3));
                } else {
                    if (!albumInfos.isEmpty()) {
                        DateTakensDao helper = AppUtils.getDateTakensDao(activity);
                        ((Database) helper.database).checkNotMainThread();
                        ((Database) helper.database).beginTransaction();
                        // endTransaction is in the finally block, so the transaction is closed
                        // even if insertAll throws.
                        try {
                            ((MediaSourceRequest) helper.insertAdapter).insertAll(albumInfos);
                            ((Database) helper.database).setTransactionSuccessful();
                        } finally {
                            ((Database) helper.database).endTransaction();
                        }
                    }
                    BaseActivity context = activity;
                    activity.runOnUiThread(new DateFixResultRunnable(showEmptyToast, context, result, onDone));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from applyBatch or the transaction leave invoke unwrapped,
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime. Any Throwable is therefore rethrown as it
     * is, while the compiler treats the call as throwing nothing checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
