/*
 * Runs one of several gallery jobs, picked by the state value fixed at construction: writing
 * settings lines to a stream, loading an editor bitmap, finishing a save, pruning folder rows,
 * renaming favorites and media rows, copying dates, filling a properties dialog, scrolling a
 * checked option into view, checking folder access, moving files into and out of a recycle bin,
 * sharing, moving and deleting files, and updating media store rows. invoke and runTask are the
 * only entry points, and runTask casts the three untyped fields to whatever its branch needs.
 * Several branches post their view work with runOnUiThread. Checked exceptions leave through
 * sneakyThrow unwrapped.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.TransactionTooLargeException;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.ve1;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

import app.gallery.mediaactions.BottomMediaTask;
import app.gallery.mediaactions.FolderManager;
import app.gallery.mediaactions.MediaAdapter;
import app.ui.DialogPropertiesBinding;
import app.ui.ManageFolderTitleBinding;
import bindings.OverlayBinding;
import app.collections.ListUtils;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import app.tasks.CopyMoveTask;
import kotlin.Unit;
import dates.DateRunnable;
import dialogs.ExifRunnable;
import dialogs.FolderCheckCallback;
import dialogs.PropertiesUpdater;
import dialogs.ViewIdHolder;
import text.TextJoiner;
import dispatch.ResultCallback;
import androidx.documentfile.provider.DocumentFile;
import androidx.exifinterface.media.ExifInterface;
import app.helpers.AppUtils;
import fileops.FileMover;
import files.FileHelper;
import ui.ViewUtils;
import app.callbacks2.ThunkCallback;
import app.callbacks2.ValueCallback;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import models.PathEntry;
import app.ui.overlay.PropertiesDialog;
import app.gallery.ActivityRef;
import app.gallery.FavoritesManager;
import app.actions.CallbackRunnable;
import app.actions.PathUtils;
import app.actions.ResultExtractor;
import app.actions.StorageUtils;
import app.util.BaseTask;
import text.CollectionUtils;
import text.Encodings;
import text.TextUtils2;
import app.toast.ToastBuilder;

/**
 * One object serves as a ThunkCallback for many different jobs. The meaning and runtime type of
 * target, owner and data change with state, so each branch documents its own expectations, and a
 * mismatched cast fails with ClassCastException when the job runs, not when it is built.
 */
public final class GalleryTask extends BaseTask implements ThunkCallback {

    /**
     * Selects the branch of runTask. Cases 0 to 17 each have a job, and any other value falls to
     * the default branch, which updates a media store row.
     */
    public final int state;
    /**
     * Usually the main receiver of the job, such as an activity, stream, adapter, manager, list or
     * context, depending on state.
     */
    public final Object target;
    /**
     * The second input: an activity, dialog, binding, old path or source item, depending on state.
     */
    public final Object owner;
    /**
     * The third input, often a path, callback or map. Some branches allow it to be null, for
     * example the optional ValueCallback of states 12 and 17.
     */
    public final Object data;


    /**
     * General constructor. The caller must pair state with objects of the types that state's
     * branch casts to.
     */
    public GalleryTask(Object target, Object owner, Object data, int state) {
        super(0);
        this.state = state;
        this.target = target;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Both paths run the same job, and the result is always Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                runTask();
                return unit;
        }
        runTask();
        return unit;
    }

    /**
     * Each case returns straight after its work. A Throwable escaping any branch, whether checked
     * or not, is caught once at the bottom and rethrown unchanged through sneakyThrow. Branches
     * that catch their own exceptions, such as 4, 12, 13, 16 and 17, report them or swallow them
     * instead.
     */
    public final void runTask() {
        try {
            switch (this.state) {
                case 0 : {
                    // State 0: target is the OutputStream, data the LinkedHashMap of settings,
                    // owner the BaseActivity used for the toast.
                    exportSettings();
                    return;
                }
                case 1 : {
                    // State 1: target is the EditActivity2, owner a PathEntry whose listener
                    // receives the bitmap, data a Pair whose first item goes to applyBitmap.
                    loadBitmap();
                    return;
                }
                case 2 : {
                    // State 2: target is the EditActivity2, owner the list handed to mg1.x, data
                    // the saved path used if the pager is reopened. The result, toast and finish
                    // happen only after mg1.x returns without throwing.
                    mg1.x((EditActivity2) this.target, (ArrayList) this.owner);
                    Activity activity = (EditActivity2) this.target;
                    // The result is set before finish so the caller receives RESULT_OK together
                    // with the activity's own starting intent.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    Context context = (EditActivity2) this.target;
                    String string = context.getString(R.string.file_saved);
                    ve1.f(string, "getString(R.string.file_saved)");
                    AppUtils.showToast(context, string, Drawables.getDrawable(((EditActivity2) this.target), R.drawable.bg_toast_green));
                    ((EditActivity2) this.target).finish();
                    // The pager is reopened only when the editor was started with
                    // form_show_all_view_pager set to true. Without that extra the editor just
                    // closes.
                    if (((EditActivity2) this.target).getIntent().getBooleanExtra("form_show_all_view_pager", false)) {
                        Intent intent = new Intent((EditActivity2) this.target, ViewPagerShowAllActivity.class);
                        String path = (String) this.data;
                        Context context3 = (EditActivity2) this.target;
                        intent.putExtra("path", path);
                        // The pager reads its show-all flag from the current preferences, not from
                        // the editor's intent.
                        intent.putExtra("show_all", AppUtils.getPrefs(context3).showAllEnabled());
                        intent.putExtra("is_from_gallery", true);
                        context3.startActivity(intent);
                        return;
                    }
                    return;
                }
                case 3 : {
                    // State 3: target is a list of File folders, owner the TopActivity, data a
                    // string passed to every existence check. Missing folders are gathered in a
                    // first pass and their directory rows deleted in a second pass.
                    Iterable files = (ArrayList) this.target;
                    TopActivity activity = (TopActivity) this.owner;
                    String path = (String) this.data;
                    ArrayList missingFiles = new ArrayList();
                    for (Object obj : files) {
                        String absolutePath = ((File) obj).getAbsolutePath();
                        ve1.f(absolutePath, "it.absolutePath");
                        // data is passed as the third argument of every existence check. Only
                        // paths that no longer exist lose their directories row.
                        if (!PathUtils.fileExists(activity, absolutePath, path)) {
                            missingFiles.add(obj);
                        }
                    }
                    for (File file : (ArrayList<File>) missingFiles) {
                        FavoritesManager favorites = AppUtils.getDirectoryDao(activity);
                        String absolutePath = file.getAbsolutePath();
                        ve1.f(absolutePath, "it.absolutePath");
                        favorites.deleteDirPath(absolutePath);
                    }
                    // Empty-folder cleanup runs only when the preference is on. It walks the whole
                    // original list again, not only the folders whose rows were removed.
                    if (AppUtils.getPrefs(activity).isCleanupEnabled()) {
                        ArrayList emptyFolders = new ArrayList();
                        for (Object obj : files) {
                            File folder = (File) obj;
                            String absolutePath = folder.getAbsolutePath();
                            ve1.f(absolutePath, "it.absolutePath");
                            // A folder qualifies only if it is not under the public Downloads
                            // directory, is still a directory, and countChildren with the true
                            // flag returns 0. For example, an empty folder inside Downloads is
                            // never passed on, however empty it is.
                            if (!TextUtils2.startsWithPath(absolutePath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()) && folder.isDirectory() && FileHelper.getFolderInfo(folder, activity).countChildren(activity, true) == 0) {
                                emptyFolders.add(obj);
                            }
                        }
                        for (File folder : (ArrayList<File>) emptyFolders) {
                            // Each qualifying folder's info is handed to mg1.s0 with two true
                            // flags and a null last argument.
                            mg1.s0(activity, FileHelper.getFolderInfo(folder, activity), true, true, null);
                        }
                        return;
                    }
                    return;
                }
                case 4 : {
                    // State 4: target is the FolderManager, owner the Directory being renamed,
                    // data the new path. The favorite is updated from the directory's path, name
                    // and folder to the new path.
                    Object newPath = this.data;
                    Object folderInfo = this.owner;
                    Object manager = this.target;
                    try {
                        AppUtils.getFavorites(((FolderManager) manager).context).updateFavorite(((Directory) folderInfo).path, ((Directory) folderInfo).name, ((Directory) folderInfo).folder, (String) newPath);
                        // The navigator's folder is reset only when ve1.c reports its current path
                        // and the new path as matching. Otherwise the navigator keeps its state.
                        if (ve1.c(((FolderManager) manager).navigator.getCurrentPath(), (String) newPath)) {
                            ((FolderManager) manager).navigator.setFolder(((Directory) folderInfo).folder);
                        }
                        ActivityRef activityRef = ((FolderManager) manager).activityRef;
                        if (activityRef != null) {
                            ((TopActivity) activityRef).refreshItems();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        AppUtils.showError(((FolderManager) manager).context, e);
                        return;
                    }
                }
                case 5 : {
                    // State 5: target is the MediaAdapter, owner the old path, data the new path.
                    MediaAdapter adapter = (MediaAdapter) this.target;
                    // The rows follow the renamed file on this worker thread, and the adapter
                    // update is posted to the UI thread, the only thread that may touch views.
                    AppUtils.onMediaRenamed(adapter.activity, (String) this.owner, (String) this.data);
                    adapter.activity.runOnUiThread(new BottomMediaTask(adapter, 3));
                    return;
                }
                case 6 : {
                    // State 6: target is the CopyMoveTask, owner the source AlbumInfo, data the
                    // destination AlbumInfo. Nothing happens unless keep-modified-date is enabled.
                    CopyMoveTask task = (CopyMoveTask) this.target;
                    if (AppUtils.getSettings(task.context).isKeepModifiedDate()) {
                        task.copyDate((AlbumInfo) this.owner, (AlbumInfo) this.data);
                        // After the date is copied, mg1.e0 is called with the destination path
                        // only. The source path is not passed on.
                        mg1.e0(task.context, ((AlbumInfo) this.data).path, null);
                        return;
                    }
                    return;
                }
                case 7 : {
                    loadFileInfo();
                    return;
                }
                case 8 : {
                    // States 8, 9 and 10 do the same thing for three different bindings: target is
                    // the ScrollView, owner the binding holding a RadioGroup, data a ViewIdHolder
                    // with the option's id. Subtracting the scroll view's height from the option's
                    // bottom lines up the option's bottom edge with the visible bottom. For
                    // example, a bottom of 900 and a height of 600 give a scrollY of 300.
                    ScrollView scrollView = (ScrollView) this.target;
                    scrollView.setScrollY(((RadioGroup) ((OverlayBinding) this.owner).propertiesGroup).findViewById(((ViewIdHolder) this.data).id).getBottom() - scrollView.getHeight());
                    return;
                }
                case 9 : {
                    ScrollView scrollView2 = (ScrollView) this.target;
                    // Same scroll rule as state 8, using the RadioGroup of the manage-folder-title
                    // binding.
                    scrollView2.setScrollY(((RadioGroup) ((ManageFolderTitleBinding) this.owner).manageFolderTitle).findViewById(((ViewIdHolder) this.data).id).getBottom() - scrollView2.getHeight());
                    return;
                }
                case 10 : {
                    ScrollView scrollView3 = (ScrollView) this.target;
                    // Same scroll rule as state 8, using the RadioGroup of the properties dialog
                    // binding.
                    scrollView3.setScrollY(((RadioGroup) ((DialogPropertiesBinding) this.owner).propertiesHolder).findViewById(((ViewIdHolder) this.data).id).getBottom() - scrollView3.getHeight());
                    return;
                }
                case 11 : {
                    // State 11: target is the folder path, owner an r_2 whose b field holds the
                    // BaseActivity, data the ResultCallback. The thread check is taken first
                    // because it decides which of the two access checks runs.
                    boolean isMainThread = MainThreadRunner.isMainThread();
                    Object callback = this.data;
                    Object pathObject = this.target;
                    Object holder = this.owner;
                    // Off the main thread, or whenever StorageUtils.isScoped is true, only the
                    // special-path check runs. The file-access branch below is reached only on the
                    // main thread with isScoped false.
                    if (!isMainThread || StorageUtils.isScoped()) {
                        androidx.emoji2.text.r_2 request = (androidx.emoji2.text.r_2) holder;
                        ResultCallback resultCallback = (ResultCallback) callback;
                        String folderPath = (String) pathObject;
                        ((BaseActivity) request.b).checkSpecialPathAccess(folderPath, new FolderCheckCallback(request, folderPath, resultCallback));
                        return;
                    }
                    // The folder's info is put into a one-element array, turned into a list by
                    // mp0.b and filtered by PathUtils.filterFiles before the access check.
                    AlbumInfo[] folders = new AlbumInfo[1];
                    String folderPath;
                    File file = new File(folderPath = (String) pathObject);
                    androidx.emoji2.text.r_2 request = (androidx.emoji2.text.r_2) holder;
                    folders[0] = FileHelper.getFolderInfo(file, (BaseActivity) request.b);
                    ArrayList list = mp0.b(folders);
                    ArrayList filtered = PathUtils.filterFiles((BaseActivity) request.b, list);
                    ((BaseActivity) request.b).checkFilesAccess(filtered, new FolderCheckCallback(request, (ResultCallback) callback, folderPath));
                    return;
                }
                case 12 : {
                    // State 12, moving into the recycle bin: target is the list of source paths,
                    // owner the BaseActivity, data an optional ValueCallback. size starts at the
                    // source count and drops by one for each source recorded as moved, so the
                    // callback gets true only when every source succeeded. For example, 3 sources
                    // with 2 moved leave size at 1 and report false. An empty list reports true.
                    ArrayList sources = (ArrayList) this.target;
                    int size = sources.size();
                    BaseActivity activity = (BaseActivity) this.owner;
                    // With an empty storage path, no source can take the document copy below, and
                    // every source goes through the plain file move.
                    String root = AppUtils.getPrefs(activity).getStoragePath();
                    for (String source : (ArrayList<String>) sources) {
                        if (root.length() > 0) {
                            ve1.f(source, "source");
                            if (TextUtils2.startsWith(source, root, false)) {
                                InputStream inputStream = null;
                                OutputStream os = null;
                                try {
                                    // The full source path is appended under the bin root, so the
                                    // bin copy keeps the original folder structure and restore can
                                    // strip the root back off.
                                    String newPath = PathUtils.getRootDirectory(activity) + "/" + source;
                                    DocumentFile document = PathUtils.getDocumentFile(activity, source);
                                    ContentResolver contentResolver = activity.getApplicationContext().getContentResolver();
                                    Uri uri = document != null ? document.getUri() : null;
                                    ve1.d(uri);
                                    inputStream = contentResolver.openInputStream(uri);
                                    os = mg1.C(activity, newPath, com.bumptech.glide.c_2.D(source), null);
                                    // Copies in 8 KB chunks until read returns -1, counting the
                                    // bytes written so the copy can be checked against the
                                    // document's size afterwards.
                                    byte[] buf = new byte[8192];
                                    ve1.d(inputStream);
                                    int read = inputStream.read(buf);
                                    long total = 0L;
                                    while (read >= 0) {
                                        ve1.d(os);
                                        os.write(buf, 0, read);
                                        total += (long) read;
                                        read = inputStream.read(buf);
                                    }
                                    if (os != null) {
                                        os.flush();
                                    }
                                    ve1.g(document, "<this>");
                                    // A directory's size comes from op0.v with recursion flagged
                                    // true, and a file's size from its length.
                                    long documentSize = document.isDirectory() ? op0.v(document, true) : document.length();
                                    // The bin record is added, and the source counted as done,
                                    // only when the byte counts match and the new path exists. A
                                    // short or failed copy leaves size unchanged, so the callback
                                    // reports false.
                                    if (documentSize == total && PathUtils.fileExists(activity, newPath, null)) {
                                        // The record key is recycle_bin followed by the original
                                        // path, with the current time as the third value. State 13
                                        // looks up the same key form when it moves the record
                                        // back.
                                        AppUtils.getMediaListener(activity).addRecord("recycle_bin" + source, source, System.currentTimeMillis());
                                        size--;
                                    }
                                } catch (Exception e) {
                                    AppUtils.showError(activity, e);
                                    return;
                                } finally {
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (os != null) {
                                        os.close();
                                    }
                                }
                                // A source handled by the document copy skips the plain file move
                                // below, whether the copy matched or not.
                                continue;
                            }
                        }
                        File file = new File(source);
                        File destination = new File(PathUtils.getRootDirectory(activity), source);
                        // The timestamp is read before the move, because once the file has moved
                        // the source path no longer exists.
                        long lastModified = file.lastModified();
                        try {
                            // FileMover.move returning false leaves size unchanged and adds no
                            // record.
                            if (FileMover.move(file, destination)) {
                                ve1.f(source, "source");
                                AppUtils.getMediaListener(activity).addRecord("recycle_bin" + source, source, System.currentTimeMillis());
                                size--;
                                // A lastModified of 0 is skipped, so a date is never set from a
                                // timestamp that could not be read.
                                if (AppUtils.getPrefs(activity).isKeepModifiedDate() && lastModified != 0L) {
                                    destination.setLastModified(lastModified);
                                }
                            }
                        } catch (Exception e) {
                            AppUtils.showError(activity, e);
                            return;
                        }
                    }
                    // The callback is reached only if every source was processed without an
                    // exception.
                    ValueCallback valueCallback = (ValueCallback) this.data;
                    if (valueCallback != null) {
                        valueCallback.onResult(Boolean.valueOf(size == 0));
                    }
                    return;
                }
                case 13 : {
                    // State 13, restoring from the recycle bin: target is the list of bin paths,
                    // owner the BaseActivity, data a ThunkCallback run on the UI thread at the
                    // end. Each destination starts as the bin path with the bin root removed,
                    // which is the original location.
                    ArrayList<String> restoredPaths = new ArrayList();
                    boolean hasShownRestoreToast = false;
                    BaseActivity activity = (BaseActivity) this.owner;
                    for (String source : (ArrayList<String>) this.target) {
                        ve1.f(source, "source");
                        String destination = TextUtils2.removePrefix(PathUtils.getRootDirectory(activity), source);
                        String parentPath = com.bumptech.glide.c_2.F(destination);
                        // When the original parent has a pictures folder that is not hidden, the
                        // file goes into the pictures directory with its original file name
                        // instead.
                        if (StorageUtils.hasPicturesFolder(activity, parentPath) && !StorageUtils.isHiddenPictures(activity, parentPath)) {
                            String picturesDirectory = StorageUtils.getPicturesDirectory(activity, destination);
                            destination = new File(picturesDirectory, com.bumptech.glide.c_2.y(destination)).getPath();
                            ve1.f(destination, "File(picturesDirectory, \u2026tFilenameFromPath()).path");
                            // The restore-location toast is shown only once per run, for the first
                            // redirected file, even if later files are redirected as well.
                            if (!hasShownRestoreToast) {
                                String message = activity.getString(R.string.restore_to_path, PathUtils.getDisplayPath(activity, picturesDirectory));
                                ve1.f(message, "getString(R.string.resto\u2026ePath(picturesDirectory))");
                                AppUtils.showToastDetailed(activity, message, null, Drawables.getDrawable(activity.getApplication(), R.drawable.bg_toast_blue), false);
                                hasShownRestoreToast = true;
                            }
                        }
                        // The timestamp is read before the copy and delete, while the bin file
                        // still exists.
                        long lastModified = new File(source).lastModified();
                        // If either access check returns true, the whole job returns at once. The
                        // remaining files, onDone and processList are all skipped.
                        if (activity.checkPathAccess(destination, ResultExtractor.IDENTITY) || activity.checkSpecialPathAccess(destination, ResultExtractor.RESULT)) {
                            return;
                        }
                        // An existing file at the destination is never overwritten.
                        // activity.getAlternativeFile supplies a different path to use instead.
                        if (PathUtils.fileExists(activity, destination, null)) {
                            destination = activity.getAlternativeFile(new File(destination)).getPath();
                            ve1.f(destination, "newFile.path");
                        }
                        OutputStream os = null;
                        InputStream is = null;
                        try {
                            os = mg1.C(activity, destination, com.bumptech.glide.c_2.D(source), null);
                            is = PathUtils.openStream(activity, source);
                            byte[] buf = new byte[8192];
                            ve1.d(is);
                            int read = is.read(buf);
                            long total = 0L;
                            while (read >= 0) {
                                ve1.d(os);
                                os.write(buf, 0, read);
                                total += (long) read;
                                read = is.read(buf);
                            }
                            if (os != null) {
                                os.flush();
                            }
                            // The record is moved, and the bin's copy deleted, only when the
                            // copied byte count equals the source length. A short copy is still
                            // listed as restored and still gets its date.
                            if (new File(source).length() == total) {
                                AppUtils.getMediaListener(activity).addRecord(TextUtils2.removePrefix(PathUtils.getRootDirectory(activity), destination), "recycle_bin" + TextUtils2.removePrefix(PathUtils.getRootDirectory(activity), source), 0L);
                                new File(source).delete();
                            }
                            restoredPaths.add(destination);
                            if (AppUtils.getPrefs(activity).isKeepModifiedDate() && lastModified != 0L) {
                                new File(destination).setLastModified(lastModified);
                            }
                        } catch (Exception e) {
                            AppUtils.showError(activity, e);
                        } finally {
                            if (is != null) {
                                is.close();
                            }
                            if (os != null) {
                                os.close();
                            }
                        }
                    }
                    // onDone is posted to the UI thread before processList runs on the restored
                    // paths. If onDone is null, it is still wrapped and posted.
                    ThunkCallback onDone = (ThunkCallback) this.data;
                    activity.runOnUiThread(new CallbackRunnable(1, onDone));
                    // Every destination reached after a successful copy is listed, including
                    // copies whose byte count did not match.
                    PathUtils.processList(activity, restoredPaths, new ActionTask(activity, 28, restoredPaths));
                    return;
                }
                case 14 : {
                    // State 14, sharing: target is the list of paths, owner the Activity, data the
                    // MIME type. A list of exactly one path goes to mg1.l0. Any other size,
                    // including zero, builds a SEND_MULTIPLE intent.
                    if (((List) this.target).size() != 1) {
                        ArrayList paths = new ArrayList();
                        Iterable sources = (List) this.target;
                        Activity activity = (Activity) this.owner;
                        String mimeType = (String) this.data;
                        // The list is sized in advance from the source collection. The 10 is the
                        // size collectionSizeOrDefault uses when the collection's size is not
                        // known.
                        ArrayList uris = new ArrayList(CollectionUtils.collectionSizeOrDefault(sources, 10));
                        for (String source : (Iterable<String>) sources) {
                            Uri uri = mg1.D(activity, source, mimeType);
                            // A single source without a URI cancels the whole share, and no intent
                            // is started.
                            if (uri == null) {
                                return;
                            }
                            String path = uri.getPath();
                            ve1.d(path);
                            paths.add(path);
                            uris.add(uri);
                        }
                        String firstMimeType = mp0.l(paths);
                        if (firstMimeType.length() == 0 || ve1.c(firstMimeType, "*/*")) {
                            firstMimeType = mp0.l((List) this.target);
                        }
                        Intent intent = new Intent();
                        Activity activity2 = (Activity) this.owner;
                        intent.setAction("android.intent.action.SEND_MULTIPLE");
                        intent.setType(firstMimeType);
                        // The chosen app can read the shared URIs.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                        try {
                            activity2.startActivity(Intent.createChooser(intent, activity2.getString(R.string.share_via)));
                        } catch (ActivityNotFoundException e) {
                            String string3 = activity2.getString(R.string.no_app_found);
                            ve1.f(string3, "getString(R.string.no_app_found)");
                            AppUtils.showToastDetailed(activity2, string3, null, Drawables.getDrawable(activity2.getApplication(), R.drawable.bg_toast_red), false);
                        } catch (RuntimeException e) {
                            // Sharing too many URIs can overflow the binder transaction. That
                            // cause gets the maximum-share toast, and any other runtime failure is
                            // shown as an error.
                            if (!(e.getCause() instanceof TransactionTooLargeException)) {
                                AppUtils.showError(activity2, e);
                                return;
                            }
                            String string4 = activity2.getString(R.string.maximum_share_reached);
                            ve1.f(string4, "getString(R.string.maximum_share_reached)");
                            AppUtils.showToastDetailed(activity2, string4, null, Drawables.getDrawable(activity2.getApplication(), R.drawable.bg_toast_blue), false);
                        } catch (Exception e) {
                            AppUtils.showError(activity2, e);
                        }
                    } else {
                        mg1.l0((Activity) this.owner, (String) ListUtils.first((List) this.target), (String) this.data);
                    }
                    return;
                }
                case 15 : {
                    // State 15, moving items into a folder: target is the list of AlbumInfo items,
                    // data the destination folder path, owner the BaseActivity. Each target path
                    // is built by TextJoiner.join from the folder path, "/" and the item's name,
                    // and moves run one at a time in list order.
                    Iterable files = (ArrayList) this.target;
                    String path = (String) this.data;
                    for (Object obj : files) {
                        AlbumInfo file = (AlbumInfo) obj;
                        String targetPath = TextJoiner.join(path, "/", file.name);
                        AppUtils.moveFile((BaseActivity) this.owner, file.path, targetPath);
                    }
                    return;
                }
                case 16 : {
                    // State 16: owner is the Context, target the items to keep, data the full item
                    // list. Media records are removed for the Medium entries among the kept items.
                    // Then every item in data that is not kept, and is a Medium with a path, has
                    // its file removed.
                    Object context = this.owner;
                    Object items = this.target;
                    ListIterator listIterator = ((ArrayList) items).listIterator();
                    ArrayList mediaItems = new ArrayList();
                    while (listIterator.hasNext()) {
                        Object next = listIterator.next();
                        if (next instanceof Medium) {
                            mediaItems.add(next);
                        }
                    }
                    try {
                        AppUtils.getMediaListener((Context) context).removeRecords(mediaItems);
                        for (Object item : (ArrayList) this.data) {
                            // The membership test uses ArrayList.contains, so it depends on how
                            // ThumbnailItem defines equals. Non-Medium items and null paths are
                            // skipped.
                            if (!((ArrayList) items).contains((ThumbnailItem) item)) {
                                Medium mediaItem = item instanceof Medium ? (Medium) item : null;
                                String path = mediaItem != null ? mediaItem.path : null;
                                if (path != null) {
                                    AppUtils.removeFile((Context) context, path);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    return;
                }
                case 17 : {
                    // State 17: target is the path, owner the Context, data an optional
                    // ValueCallback. The callback gets true when the media store did not delete
                    // exactly one row. For example, 0 rows or 2 rows both give true.
                    Object callback = this.data;
                    Object context = this.owner;
                    Object path = this.target;
                    try {
                        boolean needsRescan = ((Context) context).getContentResolver().delete(PathUtils.getMediaUri((Context) context, (String) path), "_data = ?", new String[]{(String) path}) != 1;
                        ValueCallback valueCallback = (ValueCallback) callback;
                        if (valueCallback != null) {
                            valueCallback.onResult(Boolean.valueOf(needsRescan));
                        }
                    } catch (Exception e) {
                        ValueCallback valueCallback = (ValueCallback) callback;
                        if (valueCallback != null) {
                            valueCallback.onResult(Boolean.TRUE);
                        }
                    }
                    return;
                }
                default : {
                    // Reached for any state without its own case: target is the Context, owner the
                    // old path, data the new path. The row matching the old path gets the new
                    // path, plus a display name and title derived by c_2.y from the new path.
                    ContentValues values = new ContentValues();
                    String str = (String) this.data;
                    values.put("_data", str);
                    values.put("_display_name", com.bumptech.glide.c_2.y(str));
                    values.put("title", com.bumptech.glide.c_2.y(str));
                    Context context = (Context) this.target;
                    Uri mediaUri = PathUtils.getMediaUri(context, (String) this.owner);
                    try {
                        ((Context) this.target).getContentResolver().update(mediaUri, values, "_data = ?", new String[]{(String) this.owner});
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrowing through sneakyThrow lets checked exceptions from the helpers escape
            // invoke and runTask, which declare none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Only OutOfMemoryError is handled, with a red toast. Any other failure, including one from
     * the listener or applyBitmap, propagates to runTask. The listener is called with the bitmap
     * before the editor applies it, so the listener sees it first.
     */
    private void loadBitmap() throws Exception {
        Bitmap originalBitmap = null;
        try {
            originalBitmap = (Bitmap) com.bumptech.glide.b_2.e(((EditActivity2) this.target).getApplicationContext())
                    .e()
                    .H(((EditActivity2) this.target).listHash)
                    .J(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            ((PathEntry) this.owner).listener.accept(originalBitmap);
            ve1.f(originalBitmap, "originalBitmap");
            ((EditActivity2) this.target).applyBitmap(originalBitmap, (String) ((kotlin.Pair) this.data).getFirst(), false);
        } catch (OutOfMemoryError error) {
            String string = ((EditActivity2) this.target).getString(R.string.out_of_memory_error);
            ve1.f(string, "getString(R.string.out_of_memory_error)");
            AppUtils.showToast(((EditActivity2) this.target), string, Drawables.getDrawable(((EditActivity2) this.target), R.drawable.bg_toast_red));
        }
    }

    /**
     * Writes one key=value line per entry, in the map's insertion order, using the
     * Encodings.DEFAULT charset and the platform line separator. For example, an entry sort mapped
     * to 2 becomes the line sort=2.
     */
    private void exportSettings() throws IOException {
        OutputStream outputStream = (OutputStream) this.target;
        Charset charset = Encodings.DEFAULT;
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset));
        try {
            for (Map.Entry<String, Object> entry : ((LinkedHashMap<String, Object>) this.data).entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                String line = key + "=" + value;
                ve1.g(line, "line");
                writer.write(line);
                writer.newLine();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ve1.h(writer, th);
            }
        }
        ve1.h(writer, null);
        // The success toast is shown only after every line has been written and the writer handed
        // to ve1.h with null.
        Application application = ((BaseActivity) this.owner).getApplication();
        ve1.f(application, "application");
        ToastBuilder toast = new ToastBuilder(application, 7);
        String string = ((BaseActivity) this.owner).getString(R.string.settings_exported_successfully);
        ve1.f(string, "getString(R.string.settings_exported_successfully)");
        toast.show(string, Integer.valueOf(R.drawable.ic_toast_ok), Drawables.getDrawable(((BaseActivity) this.owner).getApplication(), R.drawable.bg_toast_green), true);
    }

    /**
     * State 7: target is the AlbumInfo, owner the PropertiesDialog, data the file path used for
     * the media store query. Every read of the dialog's activity is checked, and a null raises an
     * error through ve1.w. Children and size are computed with dialog.bound as the flag, and only
     * files go on to the date and EXIF lookups.
     */
    private void loadFileInfo() throws IOException {
        Object target = this.target;
        AlbumInfo fileInfo = (AlbumInfo) this.target;
        Object owner = this.owner;
        PropertiesDialog dialog = (PropertiesDialog) this.owner;
        Activity activity = (Activity) dialog.activity;
        if (activity == null) {
            ve1.w("mActivity");
            throw null;
        }
        // Both counts are computed on the calling thread, and only the finished values are passed
        // to the UI below.
        int children = fileInfo.countChildren(activity, dialog.bound);
        Activity activity2 = (Activity) dialog.activity;
        if (activity2 == null) {
            ve1.w("mActivity");
            throw null;
        }
        String size = ViewUtils.formatSize(fileInfo.getSize(activity2, dialog.bound));
        if (fileInfo.isFolder) {
            Activity activity3 = (Activity) dialog.activity;
            if (activity3 == null) {
                ve1.w("mActivity");
                throw null;
            }
            boolean showHidden = dialog.bound;
            String str = fileInfo.path;
            int fileCount;
            if (PathUtils.isExternalStorage(activity3, str)) {
                fileCount = PathUtils.countExternalFiles(activity3, str, showHidden);
            } else if (PathUtils.isDocumentTree(activity3, str)) {
                DocumentFile document = PathUtils.getDocumentTreeFile(activity3, str);
                if (document != null) {
                    DocumentFile[] files = document.listFiles();
                    ArrayList visibleFiles = new ArrayList();
                    for (DocumentFile child : files) {
                        if (!showHidden) {
                            String name = child.getName();
                            ve1.d(name);
                            if (TextUtils2.startsWith(name, ".", false)) {
                                continue;
                            }
                        }
                        visibleFiles.add(child);
                    }
                    fileCount = visibleFiles.size();
                } else {
                    fileCount = 0;
                }
            } else if (!PathUtils.isDocumentTree(activity3, str)) {
                fileCount = FileHelper.countFiles(new File(str), activity3, showHidden);
            } else {
                DocumentFile document = PathUtils.getDocumentTreeFile(activity3, str);
                if (document != null) {
                    DocumentFile[] files = document.listFiles();
                    ArrayList visibleFiles = new ArrayList();
                    for (DocumentFile child : files) {
                        String name = child.getName();
                        ve1.d(name);
                        if (!TextUtils2.startsWith(name, ".", false)) {
                            visibleFiles.add(child);
                        }
                    }
                    fileCount = visibleFiles.size();
                } else {
                    fileCount = 0;
                }
            }
            String.valueOf(fileCount);
        }
        Activity activity5 = (Activity) dialog.activity;
        if (activity5 == null) {
            ve1.w("mActivity");
            throw null;
        }
        // Children count and size are posted for folders and files alike. The date and EXIF steps
        // below run only for files.
        activity5.runOnUiThread(new PropertiesUpdater(dialog, size, fileInfo, children));
        if (!fileInfo.isFolder) {
            String[] projection = {"date_modified"};
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = new String[1];
            Object dataPath = this.data;
            String filePath = selectionArgs[0] = (String) dataPath;
            Context context = (Activity) dialog.activity;
            if (context == null) {
                ve1.w("mActivity");
                throw null;
            }
            // A missing cursor skips the date entirely. A cursor with no row falls back to the
            // file's own last-modified time.
            Cursor cursor = context.getContentResolver().query(contentUri, projection, "_data = ?", selectionArgs, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // The media store keeps date_modified in seconds, so it is multiplied by
                        // 1000 to get milliseconds. For example, 1500 seconds becomes 1500000.
                        long dateModified = mg1.F(cursor, "date_modified") * 1000L;
                        Activity activity6 = (Activity) dialog.activity;
                        if (activity6 == null) {
                            ve1.w("mActivity");
                            throw null;
                        }
                        DialogPropertiesBinding dialogPropertiesBinding = (DialogPropertiesBinding) dialog.dialogView;
                        if (dialogPropertiesBinding == null) {
                            ve1.w("mDialogView");
                            throw null;
                        }
                        LinearLayout root = dialogPropertiesBinding.rootLayout;
                        ve1.f(root, "mDialogView.root");
                        activity6.runOnUiThread(new DateRunnable(dateModified, activity6, root));
                    } else {
                        Activity activity7 = (Activity) dialog.activity;
                        if (activity7 == null) {
                            ve1.w("mActivity");
                            throw null;
                        }
                        DialogPropertiesBinding dialogPropertiesBinding2 = (DialogPropertiesBinding) dialog.dialogView;
                        if (dialogPropertiesBinding2 == null) {
                            ve1.w("mDialogView");
                            throw null;
                        }
                        LinearLayout root2 = dialogPropertiesBinding2.rootLayout;
                        ve1.f(root2, "mDialogView.root");
                        Activity activity8 = (Activity) dialog.activity;
                        if (activity8 == null) {
                            ve1.w("mActivity");
                            throw null;
                        }
                        long lastModified = fileInfo.getLastModified(activity8);
                        activity7.runOnUiThread(new DateRunnable(lastModified, activity7, root2));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // On failure the cursor and the error go to ve1.h before the error is
                        // rethrown.
                        ve1.h(cursor, th);
                    }
                }
                ve1.h(cursor, null);
            }
            Activity activity9 = (Activity) dialog.activity;
            if (activity9 == null) {
                ve1.w("mActivity");
                throw null;
            }
            ExifInterface exifReader;
            // EXIF is read from a document-tree stream, a content URI, a media store URI for
            // external storage, or a plain file path. Opening fails silently and ends the job on
            // the last three, but on the document-tree branch a failure propagates.
            if (PathUtils.isDocumentTree(activity9, fileInfo.path)) {
                Activity activity10 = (Activity) dialog.activity;
                if (activity10 == null) {
                    ve1.w("mActivity");
                    throw null;
                }
                InputStream inputStream = PathUtils.openStream((BaseActivity) activity10, fileInfo.path);
                ve1.d(inputStream);
                try {
                    exifReader = new ExifInterface(inputStream);
                } finally {
                    inputStream.close();
                }
            } else if (TextUtils2.startsWith(fileInfo.path, "content://", false)) {
                try {
                    Context context3 = (Activity) ((PropertiesDialog) owner).activity;
                    if (context3 == null) {
                        ve1.w("mActivity");
                        throw null;
                    }
                    InputStream inputStream2 = context3.getContentResolver().openInputStream(Uri.parse(((AlbumInfo) target).path));
                    ve1.d(inputStream2);
                    try {
                        exifReader = new ExifInterface(inputStream2);
                    } finally {
                        inputStream2.close();
                    }
                } catch (Exception e) {
                    return;
                }
            } else {
                Activity activity11 = (Activity) dialog.activity;
                if (activity11 == null) {
                    ve1.w("mActivity");
                    throw null;
                }
                if (PathUtils.isExternalStorage(activity11, filePath)) {
                    try {
                        Context context5 = (Activity) ((PropertiesDialog) owner).activity;
                        if (context5 == null) {
                            ve1.w("mActivity");
                            throw null;
                        }
                        ContentResolver contentResolver = context5.getContentResolver();
                        Activity context6 = (Activity) ((PropertiesDialog) owner).activity;
                        if (context6 == null) {
                            ve1.w("mActivity");
                            throw null;
                        }
                        InputStream inputStream3 = contentResolver.openInputStream(PathUtils.getUriForPath(context6, (String) dataPath));
                        ve1.d(inputStream3);
                        try {
                            exifReader = new ExifInterface(inputStream3);
                        } finally {
                            inputStream3.close();
                        }
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    try {
                        String albumPath = ((AlbumInfo) target).path;
                        exifReader = new ExifInterface(albumPath);
                    } catch (Exception e) {
                        return;
                    }
                }
            }
            float[] latLong = new float[2];
            // Coordinates are posted only when ExifInterface reports a latitude and longitude.
            if (exifReader.getLatLong(latLong)) {
                Activity activity12 = (Activity) dialog.activity;
                if (activity12 == null) {
                    ve1.w("mActivity");
                    throw null;
                }
                activity12.runOnUiThread(new UiTaskRunnable(dialog, 7, latLong));
            }
            // The default of 0 is treated as no altitude, so a recorded altitude of exactly 0 is
            // never shown.
            double altitude = exifReader.getAltitude(0);
            if (altitude != 0.0d) {
                Activity activity13 = (Activity) dialog.activity;
                if (activity13 == null) {
                    ve1.w("mActivity");
                    throw null;
                }
                activity13.runOnUiThread(new ExifRunnable(dialog, altitude));
            }
        }
    }

    /**
     * Convenience constructor for state 15. The argument order differs from the general
     * constructor: path becomes data and list becomes target.
     */
    public GalleryTask(String path, ArrayList list, BaseActivity activity) {
        super(0);
        this.state = 15;
        this.target = list;
        this.data = path;
        this.owner = activity;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is. The method
        // never returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
