/*
 * Serves as one callback object for many unrelated flows, with kind fixed at construction choosing
 * what each result does. onResult(Object) is the entry point: it handles kinds 0, 18 and 22 itself
 * and routes every other kind either to onResult(String) or to onBoolean after casting the value.
 * The three Object fields owner, payload and key carry whatever a kind needs, and each branch
 * casts them to its own types, so a caller has to pair a kind with matching arguments or the first
 * cast fails with ClassCastException. Several kinds chain onward by building further tasks, such
 * as kind 3 creating a kind 2 task or kind 14 creating another kind 14 task.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.actions.CallbackRunnable;
import app.actions.PathUtils;
import app.actions.ResultRunnable;
import app.actions.ScanCompletedListener;
import app.actions.StorageUtils;
import app.callbacks2.ValueCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import dialogs.NameState;
import app.dialogs.PathActionState;
import app.dialogs.RenameClickListener;
import androidx.appcompat.app.AlertDialog;
import text.TextJoiner;
import app.gallery.dialog.GalleryDialogHelper;
import app.gallery.mediaactions.FolderManager;
import app.gallery.mediaactions.MediaAdapter;
import app.handlers.ForwardingCallback;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.model.FolderEntry;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;
import android.app.Dialog;
import app.compat.Drawables;
import app.listener.MediaCallback;
import app.threads.TaskRunner;
import app.toast.ToastBuilder;
import app.tasks.CopyMoveTask;
import app.ui.ActivityContext;
import app.util.BaseTask;
import app.util.ResultBox;
import app.util.ValueBox;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

// One callback class shared by many call sites; kind selects the behaviour.
public final class ContinuationTask extends BaseTask implements ValueCallback {
    /**
     * Set once by a constructor and never changed; the same value selects the branch in
     * onResult(Object), onResult(String) and onBoolean.
     */
    public final int kind;
    /**
     * Its type depends on kind: a name or path String in most branches, a ResultBox for kinds 19
     * and 20, a GalleryDialogHelper for 22, a list of items for 3 and 17, and an AlbumInfo for the
     * default branch of onBoolean.
     */
    public final Object key;
    /**
     * Usually the activity, manager or adapter the branch acts on, but kind 0 expects the
     * ByteArrayOutputStream whose bytes are written, kind 17 a list of candidate paths, kind 18
     * the CopyMoveTask, kinds 19 and 20 an ActivityContext and kind 21 a PathActionState.
     */
    public final Object owner;
    /**
     * Extra data for the branch: a list of items, a nested ValueCallback or Function1 to report
     * to, a NameState, a ValueBox, a Directory, an AlbumInfo for kinds 4 and 18, or the
     * MediaAdapter for kind 17.
     */
    public final Object payload;

    /**
     * Takes kind first and assigns owner, payload and key in that order, unlike the other two
     * constructors, which take kind last; changing argument order silently changes which field
     * holds what.
     */
    public ContinuationTask(int kind, Object owner, Object payload, String key) {
        super(1);
        this.kind = kind;
        this.key = key;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Handles the kinds whose result is a path string; a kind not listed, such as 23, falls to the
     * default branch, which ignores the path after the check and passes key and the payload list
     * to mg1.v0.
     */
    public final void onResult(String path) {
        switch (kind) {
            case 1:
                {
                    ve1.g(path, "it");
                    String[] paths = new String[1];
                    // Builds a one-element array so mp0.b can turn it into the list refreshPaths
                    // takes; the element is the result path, a slash, and c_2.y applied to key.
                    String newPath = paths[0] = TextJoiner.join(path, "/", com.bumptech.glide.c_2.y((String) key));
                    PhotoVideoActivity activity = (PhotoVideoActivity) owner;
                    PathUtils.refreshPaths(activity, mp0.b(paths), new MediaFileDeleter(activity, newPath, 0));
                    // Sets the stored path preference to "" before mg1.v0 runs, so every result
                    // handled by kinds 1 and 5 resets it.
                    AppUtils.getConfig(activity).setPathPreference("");
                    mg1.v0(path, (ArrayList) payload, activity);
                    // Kind 1 finishes the activity straight after starting the refresh and mg1.v0,
                    // without waiting for MediaFileDeleter, whereas kind 5 leaves closing to its
                    // scan callback.
                    activity.finish();
                    return;
                }
            case 5:
                {
                    ve1.g(path, "it");
                    String[] paths = new String[1];
                    String newPath = paths[0] = TextJoiner.join(path, "/", com.bumptech.glide.c_2.y((String) key));
                    ViewPagerActivity activity = (ViewPagerActivity) owner;
                    // Same steps as kind 1, except that this activity closes once the new path
                    // is scanned.
                    PathUtils.refreshPaths(activity, mp0.b(paths), new OpenFileAction2(activity, newPath, 2));
                    AppUtils.getConfig(activity).setPathPreference("");
                    mg1.v0(path, (ArrayList) payload, activity);
                    return;
                }
            case 14:
                ve1.g(path, "it");
                // A picked directory restarts the name prompt for that folder; a picked file is
                // stored as a FolderEntry in the list of the folder held in payload.
                if (new File(path).isDirectory()) {
                    // A folder was picked: open it and continue with the same task
                    FolderManager manager = (FolderManager) owner;
                    String name = (String) key;
                    // The String name binds to the Comparable constructor, so key gets name and
                    // payload gets the picked directory; the nested task therefore loads and saves
                    // that directory's list, and picking another folder repeats this step.
                    ContinuationTask task = new ContinuationTask(manager, name, path, 14);
                    BaseActivity activity = manager.activity;
                    // The NameState constructor receives the task; no reference to it is kept
                    // here.
                    new NameState(activity, path, task);
                } else {
                    FolderManager manager = (FolderManager) owner;
                    // Reads the whole list, appends one entry and writes it back through
                    // saveItems; the entry is not checked against existing ones, so picking the
                    // same file twice stores it twice.
                    ArrayList list = manager.loadItems((String) payload);
                    String name = (String) key;
                    list.add(new FolderEntry(name, path));
                    manager.saveItems(list);
                }
                return;
            case 15:
                {
                    ve1.g(path, "it");
                    FolderManager manager = (FolderManager) owner;
                    Activity activity = manager.activity;
                    Directory folder = (Directory) payload;
                    String name = (String) key;
                    // The work for kind 15 runs later on the UI thread through MediaTaskRunnable,
                    // which gets the folder, the manager, the picked path and the name.
                    activity.runOnUiThread(new MediaTaskRunnable(folder, manager, path, name));
                    return;
                }
            case 16:
                {
                    ve1.g(path, "it");
                    MediaAdapter adapter = (MediaAdapter) owner;
                    Dialog dialog = adapter.busyDialog;
                    // The busy dialog may be absent, so it is dismissed only when set; after that
                    // key and the payload list go to mg1.v0 and the path itself is not used.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ArrayList list = (ArrayList) payload;
                    mg1.v0((String) key, list, adapter.activity);
                    return;
                }
            case 19:
                {
                    ve1.g(path, "it");
                    // Kinds 19 and 20 differ only in this cast: kind 19 accepts any TextView,
                    // while kind 20 needs resultView to be a TextInputEditText.
                    TextView view = (TextView) ((ActivityContext) owner).resultView;
                    NameState nameState = (NameState) payload;
                    int nameKind = nameState.kind;
                    view.setText(PathUtils.formatName(nameState.activity, path));
                    ((ResultBox) key).value = path;
                    return;
                }
            case 20:
                {
                    ve1.g(path, "it");
                    TextView view = (TextInputEditText) ((ActivityContext) owner).resultView;
                    NameState nameState = (NameState) payload;
                    int nameKind = nameState.kind;
                    view.setText(PathUtils.formatName(nameState.activity, path));
                    ((ResultBox) key).value = path;
                    return;
                }
            default:
                {
                    ve1.g(path, "it");
                    // Reached by kind 23 through onResult(Object); owner must be a BaseActivity.
                    BaseActivity activity = (BaseActivity) owner;
                    ArrayList list = (ArrayList) payload;
                    mg1.v0((String) key, list, activity);
                    return;
                }
        }
    }

    /**
     * Entry point for every kind: kinds 0, 18 and 22 are handled here, kinds 1, 5, 14, 15, 16, 19,
     * 20 and 23 go to onResult(String), and all remaining kinds, including any above 24, go to
     * onBoolean. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object onResult(Object value) {
        // Any Throwable from a branch, including the checked FileNotFoundException that onBoolean
        // declares, is rethrown unchanged rather than wrapped.
        try {
            Unit done = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        OutputStream stream = (OutputStream) value;
                        if (stream != null) {
                            // The bytes buffered in owner are written first, and only then is key
                            // reported to payload. If the write fails, payload receives an empty
                            // string instead and the stream is still closed. An exception from
                            // close itself leaves through the outer rethrow.
                            try {
                                stream.write(((ByteArrayOutputStream) owner).toByteArray());
                            } catch (Exception e) {
                                // a failed write is reported as an empty string; the stream is still closed
                                ((ValueCallback) payload).onResult("");
                                return done;
                            } finally {
                                stream.close();
                            }
                            ((ValueCallback) payload).onResult((String) key);
                        } else {
                            ((ValueCallback) payload).onResult("");
                        }
                        return done;
                    }
                case 1:
                    // A null value passes the String cast and reaches the checks in
                    // onResult(String); a value of another type throws ClassCastException here.
                    onResult((String) value);
                    return done;
                case 2:
                    // The cast and unboxing mean a null value throws NullPointerException here
                    // before onBoolean runs, and a non-Boolean value throws ClassCastException.
                    onBoolean((Boolean) value);
                    return done;
                case 3:
                    onBoolean((Boolean) value);
                    return done;
                case 4:
                    onBoolean((Boolean) value);
                    return done;
                case 5:
                    onResult((String) value);
                    return done;
                case 6:
                    onBoolean((Boolean) value);
                    return done;
                case 7:
                    onBoolean((Boolean) value);
                    return done;
                case 8:
                    onBoolean((Boolean) value);
                    return done;
                case 9:
                    onBoolean((Boolean) value);
                    return done;
                case 10:
                    onBoolean((Boolean) value);
                    return done;
                case 11:
                    onBoolean((Boolean) value);
                    return done;
                case 12:
                    onBoolean((Boolean) value);
                    return done;
                case 13:
                    onBoolean((Boolean) value);
                    return done;
                case 14:
                    onResult((String) value);
                    return done;
                case 15:
                    onResult((String) value);
                    return done;
                case 16:
                    onResult((String) value);
                    return done;
                case 17:
                    onBoolean((Boolean) value);
                    return done;
                case 18:
                    {
                        // Kind 18 copies the children of one folder: each AlbumInfo in value is
                        // paired with a source under payload's path and a target under key, and a
                        // child that already exists at its target is skipped rather than
                        // overwritten. payload itself is added to processed after the loop, even
                        // if every child was skipped or the list was empty.
                        ArrayList list = (ArrayList) value;
                        ve1.g(list, "files");
                        for (AlbumInfo file : (ArrayList<AlbumInfo>) list) {
                            // For key /sdcard/B, a payload path of /sdcard/A and a child named
                            // x.jpg, the target is /sdcard/B/x.jpg and the source is
                            // /sdcard/A/x.jpg.
                            String targetPath = TextJoiner.join((String) key, "/", file.name);
                            CopyMoveTask task = (CopyMoveTask) owner;
                            if (PathUtils.fileExists(task.context, targetPath, null)) {
                                continue;
                            }
                            String sourcePath = ((AlbumInfo) payload).path + "/" + file.name;
                            // The source record carries the child's size while the target starts
                            // at size 0; both keep the child's name and folder flag.
                            task.transfer(new AlbumInfo(sourcePath, file.name, file.isFolder, 0, file.size, 0L, 96), new AlbumInfo(targetPath, file.name, file.isFolder, 0, 0L, 0L, 120));
                        }
                        ((CopyMoveTask) owner).processed.add((AlbumInfo) payload);
                        return done;
                    }
                case 19:
                    onResult((String) value);
                    return done;
                case 20:
                    onResult((String) value);
                    return done;
                case 21:
                    onBoolean((Boolean) value);
                    return done;
                case 22:
                    {
                        // value is the dialog being set up; the rename input is passed to ve1.u
                        // together with it before the positive button is wired.
                        AlertDialog dialog = (AlertDialog) value;
                        ve1.g(dialog, "alertDialog");
                        ActivityContext view = (ActivityContext) owner;
                        TextInputEditText input = (TextInputEditText) view.renameItemsValue;
                        ve1.f(input, "view.renameItemsValue");
                        ve1.u(dialog, input);
                        // -1 is DialogInterface.BUTTON_POSITIVE, and getButton returns null before
                        // the dialog has been shown; a listener set on the button view replaces
                        // the dialog's own click handling, so RenameClickListener decides whether
                        // the dialog closes.
                        View button = dialog.getButton(-1);
                        ValueBox box = (ValueBox) payload;
                        GalleryDialogHelper helper = (GalleryDialogHelper) key;
                        button.setOnClickListener(new RenameClickListener(box, view, helper, dialog, 1));
                        return done;
                    }
                case 23:
                    onResult((String) value);
                    return done;
                case 24:
                    onBoolean((Boolean) value);
                    return done;
                // Kinds above 24 and negative kinds end up in the default branch of onBoolean.
                default:
                    onBoolean((Boolean) value);
                    return done;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the kinds whose result is a yes/no answer. Kinds 2 and 21 act whatever the value,
     * kinds 3 and 24 also handle false, and the rest act only on true. The FileNotFoundException
     * comes from opening the output stream in the default branch.
     */
    public final void onBoolean(boolean result) throws FileNotFoundException {
        switch (kind) {
            case 2:
                {
                    TopActivity activity = (TopActivity) owner;
                    // Posts TopActivityTask kind 8 to the UI thread, then starts GalleryTask with
                    // the payload items and the key name on TaskRunner.
                    activity.runOnUiThread(new TopActivityTask(activity, 8));
                    ArrayList items = (ArrayList) payload;
                    String name = (String) key;
                    TaskRunner.execute(new GalleryTask(items, activity, name, 3));
                    return;
                }
            case 3:
                if (result) {
                    TopActivity activity = (TopActivity) owner;
                    ArrayList items = (ArrayList) payload;
                    ArrayList paths = (ArrayList) key;
                    int flags = TopActivity.DEFAULT_FLAG;
                    String folder = AppUtils.getConfig(activity).getPathPreference();
                    // paths is an ArrayList, not a Comparable, so this call binds to the last
                    // constructor: the new kind 2 task gets paths as payload and the stored folder
                    // preference as key, which kind 2 then reads as its items and name.
                    mg1.p(activity, items, new ContinuationTask(activity, paths, folder, 2));
                } else {
                    Context context = (TopActivity) owner;
                    String string = context.getString(R.string.unknown_error_occurred);
                    ve1.f(string, "getString(R.string.unknown_error_occurred)");
                    Integer icon = R.drawable.ic_toast_fail;
                    TopActivity activity = (TopActivity) owner;
                    // On false only an error toast is shown, with the fail icon and the red
                    // background.
                    AppUtils.showToast(context, string, icon, Drawables.get(activity, R.drawable.bg_toast_red), false);
                }
                return;
            case 4:
                if (result) {
                    ViewPagerActivity activity = (ViewPagerActivity) owner;
                    // Kind 4 removes one item from the pager: payload's path is added to
                    // pendingItems, and the media list is rebuilt from the items whose path is not
                    // pending. For items a, b and c with b pending, the list becomes a, c.
                    ArrayList removedPaths = activity.pendingItems;
                    AlbumInfo file = (AlbumInfo) payload;
                    removedPaths.add(file.path);
                    Iterable mediaItems = activity.mediaItems;
                    // keep only the media that was not removed
                    ArrayList list = new ArrayList<>();
                    // contains is a linear scan of pendingItems, so this filter costs the number
                    // of items times the number of pending paths.
                    for (Object item : mediaItems) {
                        Medium media = (Medium) item;
                        if (!activity.pendingItems.contains(media.path)) {
                            list.add(item);
                        }
                    }
                    // When nothing remains, no refresh is posted, yet mg1.Y below still runs for
                    // key.
                    if (!list.isEmpty()) {
                        activity.runOnUiThread(new MediaRefreshRunnable(activity, list, 1));
                    }
                    // onPageSelected runs on the calling thread; if that is not the UI thread, it
                    // can run before the refresh posted just above.
                    if (list.size() == 1) {
                        activity.onPageSelected(0);
                    }
                    // key, not payload's path, is the path handed to mg1.Y; DeleteItemCallback2
                    // gets the file and the filtered list.
                    mg1.Y(activity, mp0.b(new String[]{(String) key}), new DeleteItemCallback2(activity, file, list, 1));
                }
                return;
            case 6:
                if (result) {
                    // Kinds 6, 8, 10 and 12 share this shape for different pager activities: on
                    // true a saving toast is shown, then that activity's own background action
                    // runs with key as the path and payload as its second string.
                    Application application = ((ViewPagerActivity) owner).getApplication();
                    ve1.f(application, "application");
                    ToastBuilder toast = new ToastBuilder(application, 7);
                    String string = ((ViewPagerActivity) owner).getString(R.string.saving);
                    ve1.f(string, "getString(R.string.saving)");
                    Application toastContext = ((ViewPagerActivity) owner).getApplication();
                    toast.show(string, null, Drawables.get(toastContext, R.drawable.bg_toast_blue), false);
                    ViewPagerActivity activity = (ViewPagerActivity) owner;
                    String path = (String) key;
                    String extra = (String) payload;
                    TaskRunner.execute(new ViewPagerAction(activity, path, extra, 1));
                }
                return;
            case 7:
                if (result) {
                    // Same removal steps as kind 4 for this activity, with items as the source
                    // list and PhotoDeleteCallback at the end.
                    ViewPagerOnePictureActivity activity = (ViewPagerOnePictureActivity) owner;
                    ArrayList removedPaths = activity.pendingItems;
                    AlbumInfo file = (AlbumInfo) payload;
                    removedPaths.add(file.path);
                    Iterable mediaItems = activity.items;
                    ArrayList list = new ArrayList<>();
                    for (Object item : mediaItems) {
                        Medium media = (Medium) item;
                        if (!activity.pendingItems.contains(media.path)) {
                            list.add(item);
                        }
                    }
                    if (!list.isEmpty()) {
                        activity.runOnUiThread(new MediaRefreshRunnable(activity, list, 1));
                    }
                    if (list.size() == 1) {
                        activity.onPageSelected(0);
                    }
                    mg1.Y(activity, mp0.b(new String[]{(String) key}), new PhotoDeleteCallback(activity, file, list, 1));
                }
                return;
            case 8:
                if (result) {
                    Application application = ((ViewPagerOnePictureActivity) owner).getApplication();
                    ve1.f(application, "application");
                    ToastBuilder toast = new ToastBuilder(application, 7);
                    String string = ((ViewPagerOnePictureActivity) owner).getString(R.string.saving);
                    ve1.f(string, "getString(R.string.saving)");
                    Application toastContext = ((ViewPagerOnePictureActivity) owner).getApplication();
                    toast.show(string, null, Drawables.get(toastContext, R.drawable.bg_toast_blue), false);
                    ViewPagerOnePictureActivity activity = (ViewPagerOnePictureActivity) owner;
                    String path = (String) key;
                    String extra = (String) payload;
                    TaskRunner.execute(new FileOperationTask2(activity, path, extra, 1));
                }
                return;
            case 9:
                if (result) {
                    // Same removal steps as kind 4, but the UI refresh goes through
                    // MediaRefreshRunnable2 and the final callback is DeleteFileCallback.
                    ViewPagerRecentActivity activity = (ViewPagerRecentActivity) owner;
                    ArrayList removedPaths = activity.pendingItems;
                    AlbumInfo file = (AlbumInfo) payload;
                    removedPaths.add(file.path);
                    Iterable mediaItems = activity.items;
                    ArrayList list = new ArrayList<>();
                    for (Object item : mediaItems) {
                        Medium media = (Medium) item;
                        if (!activity.pendingItems.contains(media.path)) {
                            list.add(item);
                        }
                    }
                    if (!list.isEmpty()) {
                        activity.runOnUiThread(new MediaRefreshRunnable2(activity, list, 1));
                    }
                    if (list.size() == 1) {
                        activity.onPageSelected(0);
                    }
                    mg1.Y(activity, mp0.b(new String[]{(String) key}), new DeleteFileCallback(activity, file, list, 1));
                }
                return;
            case 10:
                if (result) {
                    Application application = ((ViewPagerRecentActivity) owner).getApplication();
                    ve1.f(application, "application");
                    ToastBuilder toast = new ToastBuilder(application, 7);
                    String string = ((ViewPagerRecentActivity) owner).getString(R.string.saving);
                    ve1.f(string, "getString(R.string.saving)");
                    Application toastContext = ((ViewPagerRecentActivity) owner).getApplication();
                    toast.show(string, null, Drawables.get(toastContext, R.drawable.bg_toast_blue), false);
                    ViewPagerRecentActivity activity = (ViewPagerRecentActivity) owner;
                    String path = (String) key;
                    String extra = (String) payload;
                    TaskRunner.execute(new RecentFileAction(activity, path, extra, 1));
                }
                return;
            case 11:
                if (result) {
                    // Same removal steps as kind 4, using removedPaths and showPage(0) in place of
                    // pendingItems and onPageSelected.
                    ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) owner;
                    ArrayList removedPaths = activity.removedPaths;
                    AlbumInfo file = (AlbumInfo) payload;
                    removedPaths.add(file.path);
                    Iterable mediaItems = activity.mediaItems;
                    ArrayList list = new ArrayList<>();
                    for (Object item : mediaItems) {
                        Medium media = (Medium) item;
                        if (!activity.removedPaths.contains(media.path)) {
                            list.add(item);
                        }
                    }
                    if (!list.isEmpty()) {
                        activity.runOnUiThread(new ShowAllMediaRunnable(activity, list, 1));
                    }
                    if (list.size() == 1) {
                        activity.showPage(0);
                    }
                    mg1.Y(activity, mp0.b(new String[]{(String) key}), new DeleteItemCallback(activity, file, list, 1));
                }
                return;
            case 12:
                if (result) {
                    Application application = ((ViewPagerShowAllActivity) owner).getApplication();
                    ve1.f(application, "application");
                    ToastBuilder toast = new ToastBuilder(application, 7);
                    String string = ((ViewPagerShowAllActivity) owner).getString(R.string.saving);
                    ve1.f(string, "getString(R.string.saving)");
                    Application toastContext = ((ViewPagerShowAllActivity) owner).getApplication();
                    toast.show(string, null, Drawables.get(toastContext, R.drawable.bg_toast_blue), false);
                    ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity) owner;
                    String path = (String) key;
                    String extra = (String) payload;
                    TaskRunner.execute(new ShowAllAction(activity, path, extra, 1));
                }
                return;
            case 13:
                if (result) {
                    FolderManager manager = (FolderManager) owner;
                    BaseActivity activity = manager.activity;
                    String path = (String) key;
                    ArrayList items = (ArrayList) payload;
                    // Kind 13 passes key to the manager's activity, with a kind 13 MediaCallback
                    // that carries the manager and the payload items.
                    activity.handlePath(path, new MediaCallback(manager, 13, items));
                }
                return;
            case 17:
                if (result) {
                    // Here owner is the list of candidate paths and payload is the adapter, unlike
                    // most kinds, where owner is the object that acts.
                    Iterable paths = (ArrayList) owner;
                    MediaAdapter adapter = (MediaAdapter) payload;
                    // use the first accessible path, else the adapter's fallback
                    Object found = null;
                    // Takes the first accessible candidate in list order and stops looking; with
                    // no match or an empty list, the adapter's fallback is tried, and if that is
                    // null too, nothing happens.
                    for (Object item : paths) {
                        String candidate = (String) item;
                        if (StorageUtils.isAccessible(adapter.activity, candidate)) {
                            found = item;
                            break;
                        }
                    }
                    String path = (String) found;
                    if (path == null) {
                        path = adapter.getFallbackPath();
                        if (path == null) {
                            return;
                        }
                    }
                    BaseActivity activity = adapter.activity;
                    ArrayList items = (ArrayList) key;
                    // The kind 16 MediaCallback carries the adapter and the key items into the
                    // folder handling.
                    activity.handleFolderPath(path, new MediaCallback(adapter, 16, items));
                    return;
                }
                return;
            case 21:
                {
                    PathActionState state = (PathActionState) owner;
                    BaseActivity activity = state.activity;
                    String path = (String) key;
                    boolean flag = state.flag;
                    ValueCallback callback = (ValueCallback) payload;
                    // Kind 21 runs the path action for key with the state's flag and wraps payload
                    // in a kind 1 ForwardingCallback; result is not consulted.
                    PathUtils.runPathAction(activity, path, flag, new ForwardingCallback(callback, 1));
                    return;
                }
            case 24:
                {
                    if (result) {
                        BaseActivity activity = (BaseActivity) owner;
                        String[] paths = new String[1];
                        String path = paths[0] = (String) key;
                        ValueCallback callback = (ValueCallback) payload;
                        // scanDone is a kind 26 ActionTask that reports to payload; it is handed
                        // both to the delayed runnable and, with the same handler, to the scan
                        // listener.
                        ActionTask scanDone = new ActionTask(activity, 26, callback);
                        List list = PathUtils.pathList;
                        ve1.g(activity, "<this>");
                        ve1.g(path, "path");
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        // also fire after a delay in case the scan never reports back
                        handler.postDelayed(new CallbackRunnable(2, scanDone), 1000L);
                        MediaScannerConnection.scanFile(activity.getApplicationContext(), paths, null,
                                new ScanCompletedListener(handler, activity, scanDone));
                    } else {
                        Activity activity = (BaseActivity) owner;
                        ValueCallback callback = (ValueCallback) payload;
                        // On false no scan is made; payload is told through a kind 1
                        // ResultRunnable on the UI thread.
                        activity.runOnUiThread(new ResultRunnable(callback, 1));
                    }
                    return;
                }
            default:
                if (result) {
                    // On true this ensures the file for key exists, opens an output stream on its
                    // content URI and hands the open stream to payload, a Function1; this method
                    // never closes the stream, and a URI that cannot be opened surfaces as
                    // FileNotFoundException.
                    Context context = (BaseActivity) owner;
                    AlbumInfo file = (AlbumInfo) key;
                    Uri uri = PathUtils.getUri(context, file.path);
                    if (!PathUtils.fileExists(context, file.path, null)) {
                        PathUtils.createFile(context, file.path);
                    }
                    ((kotlin.jvm.functions.Function1) payload).invoke(context.getApplicationContext().getContentResolver().openOutputStream(uri));
                }
                return;
        }
    }

    /**
     * Chosen over the last constructor whenever the second argument's static type is Comparable,
     * such as a String; that argument then becomes key and the third becomes payload.
     */
    public ContinuationTask(Object owner, Comparable key, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }

    /**
     * Here the second argument becomes payload and the third becomes key, the reverse of the
     * constructor above, so the same call fills the fields differently depending on whether its
     * second argument is a String or an ArrayList.
     */
    public ContinuationTask(Object owner, Object payload, Object key, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.key = key;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; callers write
        // throw rethrow(...) only so the compiler sees the statement as exiting.
        throw (T) thrown;
    }
}
