/*
 * Runs one of twenty-nine numbered actions, or a default one, for the gallery screens, chosen by
 * kind when the task is invoked, and casts target and argument to whatever that action needs. The
 * actions cover name search over media lists, album file-count checks, favourite toggling in the
 * viewers, hiding a folder with a .nomedia file, setting a cropped wallpaper, exporting and
 * importing favourite paths, and emptying the recycle bin. Several search and favourite actions do
 * their work on the calling thread and then hand the result to the host through runOnUiThread.
 * Hiding a folder chains into kind 25 through MainThreadRunner. Any throwable from an action
 * leaves execute unchanged, whether checked or not.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.l0_2;
import app.dispatch.DispatchRunnable;
import grouping.MediaGrouper;
import kotlin.text.Charsets;
import ea.TaskExecutor;
import text.TextUtils2;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.Favorite;
import cropper.CropResult;
import kotlin.Unit;
import collections.ListSorting;
import app.gallery.mediaactions.FolderManager;
import app.gallery.mediaactions.MediaAdapter;
import app.files.FileUtils;
import dialogs.NameState;
import app.callbacks2.ThunkCallback;
import app.callbacks2.ValueCallback;
import app.actions.CallbackRunnable;
import app.actions.HiddenFolderTask;
import app.actions.PathUtils;
import app.actions.ToastRunnable;
import ui.ViewUtils;
import app.util.BaseTask;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import app.helpers.AppUtils;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.SearchActivity;
import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

/**
 * Deferred action whose work is chosen by {@link #kind}; {@link #target} and {@link #argument}
 * carry the objects that action works on.
 */
public final class ActionTask extends BaseTask implements ThunkCallback {
    /**
     * kind selects the switch case in execute. Values 0 through 28 each have their own action, and
     * every other value falls to the default, which loads a result for a ValueCallback.
     */
    public final int kind;
    /**
     * target holds the host object for most kinds. For 3, 5, 9, 11, 12, 14, 16, 18, 20 and the
     * default it holds the item, stream or callback, and the host is in argument instead.
     */
    public final Object target;
    public final Object argument;

    /**
     * Only stores the values; nothing runs until invoke or execute is called. The casts in execute
     * are the only check that target and argument suit kind, so a mismatch surfaces there as a
     * ClassCastException.
     */
    public ActionTask(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Runs on whatever thread calls it. Cases that must reach views afterwards post the follow-up
     * with runOnUiThread, a main-looper Handler or MainThreadRunner.
     */
    public final void execute() {
        try {
            switch (kind) {
                case 0: {
                    String path = (String) argument;
                    BaseMediaActivity host = (BaseMediaActivity) target;
                    // The same mg1.i0 call is made with the host's album key or folder path by the
                    // viewer cases 14, 16, 18 and 20.
                    mg1.i0(host, path);
                    break;
                }
                case 1: {
                    EditActivity2 host = (EditActivity2) target;
                    models.PathEntry filter = (models.PathEntry) argument;
                    // Each filter is applied to a bitmap made from filterInitialBitmap, not to the
                    // image currently shown. Picking filters one after another therefore replaces
                    // the effect instead of stacking it.
                    Bitmap base = host.filterInitialBitmap;
                    ve1.d(base);
                    Bitmap copy = Bitmap.createBitmap(base);
                    ve1.f(copy, "createBitmap(filterInitialBitmap!!)");
                    Bitmap filtered = filter.filter.apply(copy);
                    host.getBinding().imageView.setImageBitmap(filtered);
                    break;
                }
                case 2: {
                    // Hide the folder by placing a .nomedia file in it.
                    String path = (String) argument;
                    HiddenFoldersActivity host = (HiddenFoldersActivity) target;
                    // hideFolder is the follow-up built from the host. Each branch below either
                    // invokes it or hands it to HiddenFolderTask together with the folder and the
                    // .nomedia file.
                    l0_2 hideFolder = new l0_2(4, host);
                    ve1.g(host, "<this>");
                    ve1.g(path, "path");
                    File nomedia = new File(path, ".nomedia");
                    String nomediaPath = nomedia.getAbsolutePath();
                    ve1.f(nomediaPath, "file.absolutePath");
                    // An existing .nomedia file means the folder is already hidden, so no file is
                    // written and only the follow-up runs.
                    if (PathUtils.pathExists(host, nomediaPath, null)) {
                        hideFolder.invoke();
                    } else if (PathUtils.needsDocumentAccess(host, path)) {
                        String absolutePath = nomedia.getAbsolutePath();
                        ve1.f(absolutePath, "file.absolutePath");
                        host.requestDocumentAccess(absolutePath, new HiddenFolderTask(host, path, nomedia, hideFolder));
                    } else {
                        try {
                            // createNewFile returns false when it creates nothing, which leads to
                            // the fail toast. On success, kind 25 is scheduled through
                            // MainThreadRunner with the new file.
                            if (nomedia.createNewFile()) {
                                MainThreadRunner.run(new ActionTask(host, 25, nomedia));
                            } else {
                                String message = host.getString(R.string.unknown_error_occurred);
                                ve1.f(message, "getString(R.string.unknown_error_occurred)");
                                Integer icon = R.drawable.ic_toast_fail;
                                Application application = host.getApplication();
                                Drawable background = Drawables.getDrawable(application, R.drawable.bg_toast_red);
                                AppUtils.showToastWithIcon(host, message, icon, background, false);
                            }
                        } catch (Exception e) {
                            AppUtils.showErrorToast(host, e);
                        }
                        // Runs after success, after the fail toast and after a caught exception
                        // alike, so the follow-up does not depend on the file having been created.
                        hideFolder.invoke();
                    }
                    break;
                }
                case 3: {
                    AlbumInfo item = (AlbumInfo) target;
                    MediaActivity host = (MediaActivity) argument;
                    // Albums for which getFileCount with true gives 0 are passed to mg1.t0, and
                    // any other count leaves the album alone. Cases 5, 12, 14, 16, 18 and 20
                    // repeat this check for their own activities.
                    int status = item.getFileCount(host, true);
                    if (status == 0) mg1.t0(host, item, true);
                    break;
                }
                case 4: {
                    try {
                        MediaActivity host = (MediaActivity) target;
                        String query = (String) argument;
                        // Reads the static MediaActivity.mediaCache, so the search sees whatever
                        // that shared cache holds at the moment this runs.
                        Iterable iterable = MediaActivity.mediaCache.getItems();
                        ArrayList<Object> filtered = new ArrayList<>();
                        for (Object element : iterable) {
                            ThumbnailItem mediaItem2 = (ThumbnailItem) element;
                            // Only Medium entries are matched by name. Any other ThumbnailItem
                            // type is dropped and never reaches the grouper.
                            if (!(mediaItem2 instanceof Medium)) continue;
                            if (TextUtils2.contains(((Medium) mediaItem2).name, query, true)) {
                                filtered.add(element);
                            }
                        }
                        // Lists of zero or one match are left as they are; larger ones are ordered
                        // by a FilterNameComparator built from the query.
                        if (filtered.size() > 1) {
                            ListSorting.sortWith(filtered, new FilterNameComparator(query, 0));
                        }
                        MediaGrouper filter = new MediaGrouper(host.getApplicationContext());
                        // The grouped list is built here, relative to the host's currentPath, and
                        // only the finished list is handed to runOnUiThread through
                        // DispatchRunnable.
                        ArrayList result = filter.groupMedia(filtered, host.currentPath, Boolean.FALSE);
                        host.runOnUiThread(new DispatchRunnable(result, 22, host));
                    } catch (Exception ignored) {}
                    break;
                }
                case 5: {
                    AlbumInfo item = (AlbumInfo) target;
                    MediaRecentActivity host = (MediaRecentActivity) argument;
                    int status = item.getFileCount(host, true);
                    if (status == 0) mg1.t0(host, item, true);
                    break;
                }
                case 6: {
                    try {
                        MediaRecentActivity host = (MediaRecentActivity) target;
                        String query = (String) argument;
                        // Same search as case 4, but against MediaRecentActivity's static cache
                        // and grouped by the host's directory.
                        Iterable iterable = MediaRecentActivity.mediaCache.getItems();
                        ArrayList<Object> filtered = new ArrayList<>();
                        for (Object element : iterable) {
                            ThumbnailItem mediaItem2 = (ThumbnailItem) element;
                            if (!(mediaItem2 instanceof Medium)) continue;
                            if (TextUtils2.contains(((Medium) mediaItem2).name, query, true)) {
                                filtered.add(element);
                            }
                        }
                        if (filtered.size() > 1) {
                            ListSorting.sortWith(filtered, new FilterNameComparator(query, 1));
                        }
                        MediaGrouper filter = new MediaGrouper(host.getApplicationContext());
                        ArrayList result = filter.groupMedia(filtered, host.directory, Boolean.FALSE);
                        host.runOnUiThread(new DispatchRunnable(result, 24, host));
                    } catch (Exception ignored) {}
                    break;
                }
                case 7: {
                    ArrayList list = (ArrayList) argument;
                    SearchActivity host = (SearchActivity) target;
                    // With the path filter off, every album is scanned. With it on, only albums
                    // whose path starts with PathUtils.getBasePath are scanned. For example, with
                    // the filter on and base path /storage/x, an album at /storage/x/Camera is
                    // scanned and one at /mnt/y is skipped.
                    boolean hidden = AppUtils.getConfig(host).isPathFilterEnabled();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        AlbumInfo item = (AlbumInfo) iterator.next();
                        if (TextUtils2.startsWith(item.path, PathUtils.getBasePath(host), false) || (!hidden)) {
                            AppUtils.scanFolder(host, item.path);
                        }
                    }
                    break;
                }
                case 8: {
                    try {
                        String query = (String) argument;
                        SearchActivity host = (SearchActivity) target;
                        // Searches the host's own mediaItems list rather than a static cache, and
                        // groups without a host path.
                        Iterable iterable = host.mediaItems;
                        ArrayList<Object> filtered = new ArrayList<>();
                        for (Object element : iterable) {
                            ThumbnailItem mediaItem2 = (ThumbnailItem) element;
                            if (!(mediaItem2 instanceof Medium)) continue;
                            if (TextUtils2.contains(((Medium) mediaItem2).name, query, true)) {
                                filtered.add(element);
                            }
                        }
                        if (filtered.size() > 1) {
                            ListSorting.sortWith(filtered, new FilterNameComparator(query, 2));
                        }
                        MediaGrouper filter = new MediaGrouper(host.getApplicationContext());
                        ArrayList result = filter.groupMedia(filtered, "", Boolean.FALSE);
                        host.runOnUiThread(new DispatchRunnable(result, 26, host));
                    } catch (Exception ignored) {}
                    break;
                }
                case 9: {
                    CropResult crop = (CropResult) target;
                    SetWallpaperActivity host = (SetWallpaperActivity) argument;
                    WallpaperManager wm = host.wallpaperManager;
                    if (wm == null) {
                        ve1.w("wallpaperManager");
                        throw null;
                    }
                    // The desired minimum height sets the target height, and the width is scaled
                    // by the same ratio to keep the aspect ratio. A 1000 x 800 crop with a desired
                    // height of 1920 gives ratio 2.4 and a 2400 x 1920 wallpaper. The cast to int
                    // drops any fraction of the width.
                    int screenHeight = wm.getDesiredMinimumHeight();
                    float ratio = (float) screenHeight / crop.bitmap.getHeight();
                    int screenWidth = (int) (crop.bitmap.getWidth() * ratio);
                    try {
                        Bitmap wallpaper = Bitmap.createScaledBitmap(crop.bitmap, screenWidth, screenHeight, true);
                        ve1.f(wallpaper, "createScaledBitmap(bitma…idth, wantedHeight, true)");
                        TaskExecutor executor = MainThreadRunner.executor;
                        WallpaperManager wm2 = ((SetWallpaperActivity) argument).wallpaperManager;
                        if (wm2 == null) {
                            ve1.w("wallpaperManager");
                            throw null;
                        }
                        // The third argument is allowBackup; the last is the wallpaperFlag set on
                        // the activity.
                        wm2.setBitmap(wallpaper, null, true, ((SetWallpaperActivity) argument).wallpaperFlag);
                        ((SetWallpaperActivity) argument).setResult(Activity.RESULT_OK);
                    } catch (OutOfMemoryError e) {
                        // Running out of memory while scaling or setting is reported with a toast
                        // and RESULT_CANCELED. Other throwables are not caught here; they leave
                        // through execute without reaching the finish call below.
                        Context context = (SetWallpaperActivity) argument;
                        String message = context.getString(R.string.out_of_memory_error);
                        ve1.f(message, "getString(R.string.out_of_memory_error)");
                        Context activity = (SetWallpaperActivity) argument;
                        Drawable background = Drawables.getDrawable(activity, R.drawable.bg_toast_red);
                        AppUtils.showToastWithIcon(context, message, null, background, false);
                        ((SetWallpaperActivity) argument).setResult(Activity.RESULT_CANCELED);
                    }
                    ((SetWallpaperActivity) argument).finish();
                    break;
                }
                case 10: {
                    // Writes each favourite path from the path DAO on its own line, UTF-8 encoded,
                    // through an 8192-character buffer.
                    OutputStream stream = (OutputStream) argument;
                    SettingsActivity host = (SettingsActivity) target;
                    ArrayList lines = AppUtils.getPathDao(host).getFavoritePaths();
                    // With no favourites, nothing is written to the stream and only the
                    // no_items_found toast shows.
                    if (!lines.isEmpty()) {
                        Charset charset = Charsets.UTF_8;
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        BufferedWriter w = (Object) writer instanceof BufferedWriter ? (BufferedWriter) (Object) writer : new BufferedWriter(writer, 8192);
                        try {
                            Iterator iterator = lines.iterator();
                            while (iterator.hasNext()) {
                                String path = (String) iterator.next();
                                ve1.g(path, "line");
                                w.write(path);
                                w.newLine();
                            }
                        } catch (Throwable th) {
                            // On a write failure, ve1.h is called with the writer and the failure
                            // before the same throwable is rethrown, so the success toast is never
                            // shown.
                            try {
                                throw th;
                            } finally {
                                ve1.h(w, th);
                            }
                        }
                        // On success, ve1.h is called with null, and only after that does the
                        // success toast show.
                        ve1.h(w, null);
                        Context context = (SettingsActivity) target;
                        String message = context.getString(R.string.exporting_successful);
                        ve1.f(message, "getString(R.string.exporting_successful)");
                        Application application = ((SettingsActivity) target).getApplication();
                        Drawable background = Drawables.getDrawable(application, R.drawable.bg_toast_green);
                        AppUtils.showToastWithIcon(context, message, null, background, false);
                    } else {
                        Context context = (SettingsActivity) target;
                        String message = context.getString(R.string.no_items_found);
                        ve1.f(message, "getString(R.string.no_items_found)");
                        Application application = ((SettingsActivity) target).getApplication();
                        Drawable background = Drawables.getDrawable(application, R.drawable.bg_toast_red);
                        AppUtils.showToastWithIcon(context, message, null, background, false);
                    }
                    break;
                }
                case 11: {
                    InputStream stream = (InputStream) target;
                    // Reads one path per line from the UTF-8 stream. Each line naming an existing
                    // path becomes a Favorite through AppUtils.createPathEntry and is inserted
                    // into the path DAO.
                    SettingsActivity host = (SettingsActivity) argument;
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader r = (Object) reader instanceof BufferedReader ? (BufferedReader) (Object) reader : new BufferedReader(reader, 8192);
                    int count = 0;
                    try {
                        while (true) {
                            // Failures while storing a line are caught per line: the error toast
                            // shows and reading continues. A read failure shows the toast and ends
                            // reading.
                            String line;
                            try {
                                line = r.readLine();
                            } catch (Exception e) {
                                AppUtils.showErrorToast(host, e);
                                break;
                            }
                            if (line == null) break;
                            try {
                                // Lines whose path does not exist are skipped without a message
                                // and are not counted.
                                if (PathUtils.pathExists(host, line, null)) {
                                    Favorite item = AppUtils.createPathEntry(host, line);
                                    AppUtils.getPathDao(host).insertEntity(item);
                                    count++;
                                }
                            } catch (Exception e) {
                                AppUtils.showErrorToast(host, e);
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ve1.h(r, th);
                        }
                    }
                    ve1.h(r, null);
                    // The message depends only on how many lines were stored. Three lines of which
                    // two exist give count 2 and importing_successful; an empty stream, or one
                    // with no existing paths, gives 0 and no_entries_for_importing.
                    int toastRes = count > 0
                            ? R.string.importing_successful
                            : R.string.no_entries_for_importing;
                    ve1.g(host, "<this>");
                    String message = host.getString(toastRes);
                    ve1.f(message, "getString(id)");
                    AppUtils.showMessage(0, host, message);
                    break;
                }
                case 12: {
                    AlbumInfo item = (AlbumInfo) target;
                    TopActivity2 host = (TopActivity2) argument;
                    int status = item.getFileCount(host, true);
                    if (status == 0) mg1.t0(host, item, true);
                    break;
                }
                case 13: {
                    try {
                        TopActivity2 host = (TopActivity2) target;
                        String query = (String) argument;
                        // Same search as case 4 over TopActivity2's static cache, grouped by the
                        // host's path; the result goes to UiTaskRunnable rather than
                        // DispatchRunnable.
                        Iterable iterable = TopActivity2.mediaCache.getItems();
                        ArrayList<Object> filtered = new ArrayList<>();
                        for (Object element : iterable) {
                            ThumbnailItem mediaItem2 = (ThumbnailItem) element;
                            if (!(mediaItem2 instanceof Medium)) continue;
                            if (TextUtils2.contains(((Medium) mediaItem2).name, query, true)) {
                                filtered.add(element);
                            }
                        }
                        if (filtered.size() > 1) {
                            ListSorting.sortWith(filtered, new FilterNameComparator(query, 4));
                        }
                        MediaGrouper filter = new MediaGrouper(host.getApplicationContext());
                        ArrayList result = filter.groupMedia(filtered, host.path, Boolean.FALSE);
                        host.runOnUiThread(new UiTaskRunnable(result, host));
                    } catch (Exception ignored) {}
                    break;
                }
                case 14: {
                    AlbumInfo item = (AlbumInfo) target;
                    ViewPagerActivity host = (ViewPagerActivity) argument;
                    int status = item.getFileCount(host, true);
                    // Unlike cases 3, 5 and 12, the viewer cases also pass the host's album key or
                    // folder path to mg1.i0 when the count is 0.
                    if (status == 0) {
                        mg1.t0(host, item, true);
                        mg1.i0(host, host.albumKey);
                    }
                    break;
                }
                case 15: {
                    ViewPagerActivity host = (ViewPagerActivity) target;
                    Medium item = (Medium) argument;
                    // The item's isFavorite already holds the new state. It is written through
                    // AppUtils.updateFavorite first, then mirrored into the host's in-memory
                    // favoritePaths, and only then is the UI update posted.
                    AppUtils.updateFavorite(host, item.path, item.isFavorite);
                    if (item.isFavorite) {
                        host.favoritePaths.add(item.path);
                    } else {
                        host.favoritePaths.remove(item.path);
                    }
                    host.runOnUiThread(new ViewPagerActionRunnable(host, 6));
                    break;
                }
                case 16: {
                    AlbumInfo item = (AlbumInfo) target;
                    ViewPagerOnePictureActivity host = (ViewPagerOnePictureActivity) argument;
                    int status = item.getFileCount(host, true);
                    if (status == 0) {
                        mg1.t0(host, item, true);
                        mg1.i0(host, host.folderPath);
                    }
                    break;
                }
                case 17: {
                    ViewPagerOnePictureActivity host = (ViewPagerOnePictureActivity) target;
                    Medium item = (Medium) argument;
                    // Same steps as case 15, mirrored into this host's favorites and followed by
                    // ViewerUiTask.
                    AppUtils.updateFavorite(host, item.path, item.isFavorite);
                    if (item.isFavorite) {
                        host.favorites.add(item.path);
                    } else {
                        host.favorites.remove(item.path);
                    }
                    host.runOnUiThread(new ViewerUiTask(host, 5));
                    break;
                }
                case 18: {
                    AlbumInfo item = (AlbumInfo) target;
                    ViewPagerRecentActivity host = (ViewPagerRecentActivity) argument;
                    int status = item.getFileCount(host, true);
                    if (status == 0) {
                        mg1.t0(host, item, true);
                        mg1.i0(host, host.folderPath);
                    }
                    break;
                }
                case 19: {
                    ViewPagerRecentActivity host = (ViewPagerRecentActivity) target;
                    Medium item = (Medium) argument;
                    AppUtils.updateFavorite(host, item.path, item.isFavorite);
                    if (item.isFavorite) {
                        // This viewer keeps its favourite paths in favorites, not favoritePaths.
                        host.favorites.add(item.path);
                    } else {
                        host.favorites.remove(item.path);
                    }
                    host.runOnUiThread(new ViewPagerUpdateRunnable(host, 5));
                    break;
                }
                case 20: {
                    AlbumInfo item = (AlbumInfo) target;
                    ViewPagerShowAllActivity host = (ViewPagerShowAllActivity) argument;
                    int status = item.getFileCount(host, true);
                    if (status == 0) {
                        mg1.t0(host, item, true);
                        mg1.i0(host, host.folderPath);
                    }
                    break;
                }
                case 21: {
                    ViewPagerShowAllActivity host = (ViewPagerShowAllActivity) target;
                    Medium item = (Medium) argument;
                    // Same steps as case 15, followed by ViewerUiRunnable.
                    AppUtils.updateFavorite(host, item.path, item.isFavorite);
                    if (item.isFavorite) {
                        host.favoritePaths.add(item.path);
                    } else {
                        host.favoritePaths.remove(item.path);
                    }
                    host.runOnUiThread(new ViewerUiRunnable(host, 5));
                    break;
                }
                case 22: {
                    ArrayList items = (ArrayList) argument;
                    FolderManager host = (FolderManager) target;
                    // Cases 22, 23 and 28 pass the item list to mg1.x together with an activity:
                    // the folder manager's, the adapter's, or the host itself.
                    mg1.x(host.activity, items);
                    break;
                }
                case 23: {
                    ArrayList items = (ArrayList) argument;
                    MediaAdapter host = (MediaAdapter) target;
                    mg1.x(host.activity, items);
                    break;
                }
                case 24: {
                    FloatingActionButton host = (FloatingActionButton) target;
                    ViewUtils.hide(host);
                    NameState state = (NameState) argument;
                    // finished is set before update is called, so update runs with the finished
                    // state.
                    state.finished = true;
                    state.update();
                    break;
                }
                case 25: {
                    File file = (File) argument;
                    BaseActivity host = (BaseActivity) target;
                    // Kind 25 is what case 2 schedules after creating a .nomedia file; mg1.a
                    // receives that file's absolute path.
                    String path = file.getAbsolutePath();
                    ve1.f(path, "file.absolutePath");
                    mg1.a(path, host);
                    break;
                }
                case 26: {
                    ValueCallback cb = (ValueCallback) argument;
                    Activity host = (BaseActivity) target;
                    // Only relays the callback to the UI thread, wrapped in CallbackRunnable;
                    // nothing is computed here.
                    host.runOnUiThread(new CallbackRunnable(cb, 2));
                    break;
                }
                case 27: {
                    // Empty the recycle bin.
                    try {
                        Context context = (BaseActivity) target;
                        ve1.g(context, "<this>");
                        // Deletes the whole app files directory recursively, then clears the
                        // recycle-bin records through the media DAO and the folder DAO, in that
                        // order.
                        File filesDir = context.getFilesDir();
                        ve1.f(filesDir, "filesDir");
                        FileUtils.deleteRecursively(filesDir);
                        AppUtils.getMediaDao((BaseActivity) target).clearRecycleBin();
                        AppUtils.getFolderDao((BaseActivity) target).removeRecycleBin();
                        BaseActivity host = (BaseActivity) target;
                        String s = host.getString(R.string.recycle_bin_emptied);
                        ve1.f(s, "getString(R.string.recycle_bin_emptied)");
                        Integer icon = R.drawable.ic_toast_ok;
                        Application application = ((BaseActivity) target).getApplication();
                        Drawable background = Drawables.getDrawable(application, R.drawable.bg_toast_green);
                        ve1.g(host, "<this>");
                        // The success toast goes through a main-looper Handler, so it is shown on
                        // the main thread whichever thread runs this case.
                        new Handler(Looper.getMainLooper())
                                .post(new ToastRunnable(host, s, icon, background, false));
                        // argument is an optional completion callback. Null is allowed, and the
                        // callback runs only after success, never after the catch below.
                        kotlin.jvm.functions.Function0 cb = (kotlin.jvm.functions.Function0) argument;
                        if (cb != null) cb.invoke();
                    } catch (Exception e) {
                        // On any exception, including one part-way through, the error toast is
                        // shown directly and the callback is skipped. Files or records already
                        // removed stay removed.
                        Context host = (BaseActivity) target;
                        String s = host.getString(R.string.unknown_error_occurred);
                        ve1.f(s, "getString(R.string.unknown_error_occurred)");
                        Application application = ((BaseActivity) target).getApplication();
                        Drawable background = Drawables.getDrawable(application, R.drawable.bg_toast_red);
                        AppUtils.showToast(host, s, background);
                    }
                    break;
                }
                case 28: {
                    ArrayList items = (ArrayList) argument;
                    BaseActivity host = (BaseActivity) target;
                    mg1.x(host, items);
                    break;
                }
                default: {
                    // Every kind outside 0 to 28 lands here, with the callback in target and the
                    // Context in argument.
                    Context context = (Context) argument;
                    ValueCallback cb = (ValueCallback) target;
                    cb.onResult(AppUtils.loadResult(context));
                    break;
                }
            }
        } catch (Throwable t) {
            // Rethrows the caught throwable as it is. A checked exception, such as an IOException
            // from the streams in cases 10 and 11, leaves execute and invoke without being wrapped
            // or declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown is thrown as it is. The RuntimeException return type
        // only lets callers write throw sneakyThrow(t); nothing is ever returned.
        throw (T) thrown;
    }
}
