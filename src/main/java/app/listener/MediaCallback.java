/*
 * One callback object stands in for many unrelated handlers: the caseId fixed at construction
 * picks which body runs, and receiver and extra hold whatever that body works on. onResult casts
 * its argument by caseId and hands it to onTextChanged, handleFailure, handleFailure2 or
 * onConfirmed, and each of those switches on caseId again. Cases can chain: the default branch of
 * handleFailure2 creates a case-23 instance for a MediaLoadTask, and case 13 of onConfirmed
 * creates a case-12 instance that carries a ResultBox. Case 0 moves the outcome of a finished
 * coroutine Deferred into the future held by a FutureCompleter.
 */
package app.listener;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.lg0;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import text.TextUtils2;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;

import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

import app.callbacks.ActionTask;
import app.callbacks.BaseActivity;
import app.callbacks.BaseMediaActivity;
import app.callbacks.DeleteFileCallback;
import app.callbacks.DeleteItemCallback;
import app.callbacks.DeleteItemCallback2;
import app.callbacks.GalleryTask;
import app.callbacks.MediaRefreshRunnable;
import app.callbacks.MediaRefreshRunnable2;
import app.callbacks.PhotoDeleteCallback;
import app.callbacks.ShowAllMediaRunnable;

import app.gallery.mediaactions.FolderManager;
import mediaactions.FolderTask;
import app.gallery.mediaactions.MediaAdapter;
import app.gallery.mediaactions.SelectionUtils;

import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.helpers.Config;

import tasks.MediaLoadTask;

import app.ui.ActivityContext;

import dialogs.NameState;
import app.dialogs.PagerState;
import dialogs.PreferenceHolder;

import app.callbacks2.ThunkCallback;
import app.callbacks2.ValueCallback;

import app.actions.PathUtils;

import androidx.viewpager.widget.ViewPager;

import app.util.BaseTask;
import app.util.ResultBox;

import listeners.ViewIntListener;

import app.helpers.AppUtils;

import app.gallery.ActivityRef;
import app.gallery.FavoritesListener;
import app.gallery.MediaDeleteHelper;
import app.gallery.MediaListener;

import app.compat.Drawables;

import kotlin.Unit;

import collections.CollectionUtils;

import futures.BaseFuture;
import futures.CompleterFuture;
import futures.DelegateFuture;
import futures.FutureCompleter;

import handlers.HandlerHost;

import app.ui.overlay.PropertiesDialog;

// Shared callback whose behaviour is selected by caseId.
public final class MediaCallback extends BaseTask implements ValueCallback {
    /**
     * Sets the types that receiver, extra and onResult's argument must have, since every dispatch
     * method casts them by this value; a mismatched pair fails only when the callback fires, as a
     * ClassCastException.
     */
    public final int caseId;
    /**
     * The object a case acts on, for example a FutureCompleter for case 0, a FolderManager for
     * cases 12 to 15, a MediaAdapter for 16 or a Context for 23.
     */
    public final Object receiver;
    /**
     * Second input of a case, for example a Deferred, a path string, an AlbumInfo, a cached media
     * list or a ResultBox.
     */
    public final Object extra;

    /**
     * Neither object is checked or cast here; all casting happens later, in the method the case
     * reaches.
     */
    public MediaCallback(Object receiver, int caseId, Object extra) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Returns Unit.INSTANCE for every case except 21, which returns a Boolean.
     */
    @Override
    public final Object onResult(Object r) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
            case 3:
                // The Throwable may be null; case 0 reads null as a successful finish of the
                // Deferred.
                handleFailure((Throwable) r);
                return unit;
            case 4:
                String str = (String) r;
                // Guards against a null path before it is stored.
                ve1.g(str, "it");
                BaseMediaActivity baseMediaActivity = (BaseMediaActivity) this.receiver;
                // The same path is stored as the last path and then added to the recent paths.
                AppUtils.getConfig(baseMediaActivity).setLastPath(str);
                Config config = AppUtils.getConfig(baseMediaActivity);
                // The stored set is copied before the add, so the config's own collection is never
                // changed in place; adding a path already in the set changes nothing.
                HashSet hashSet = new HashSet((Collection) config.getRecentPaths());
                hashSet.add(str);
                config.setRecentPaths(hashSet);
                ((kotlin.jvm.functions.Function0) this.extra).invoke();
                // The ActionTask is posted to the main thread only after the extra Function0 has
                // been invoked.
                MainThreadRunner.post(new ActionTask(baseMediaActivity, 0, str));
                return unit;
            case 5:
                ValueCallback resultCallback = BaseActivity.resultCallback;
                ((BaseActivity) this.receiver).writeEntries((OutputStream) r, (LinkedHashMap) this.extra);
                return unit;
            case 6:
                // Case 6 takes the freshly loaded list of thumbnail items.
                handleFailure2((ArrayList) r);
                return unit;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 22:
                // All of these take a Boolean from a confirmation; case 22 has no branch of its
                // own and runs the default body of onConfirmed, the document tree request.
                onConfirmed(((Boolean) r).booleanValue());
                return unit;
            case 19:
                // Cases 19 and 20 share this call; onTextChanged tells them apart by caseId.
                onTextChanged((TabLayout.Tab) r);
                return unit;
            case 20:
                onTextChanged((TabLayout.Tab) r);
                return unit;
            case 21:
                ((Character) r).charValue();
                // The Character is unboxed only, so a null argument throws NullPointerException.
                // The result is true when TextUtils2.contains reports that extra does not occur in
                // the receiver string.
                return Boolean.valueOf(!TextUtils2.contains((String) this.receiver, (String) this.extra, false));
            case 23:
                handleFailure2((ArrayList) r);
                return unit;
            default:
                // Reached by case ids 1, 2 and any id above 23, which all run the default body of
                // handleFailure2.
                handleFailure2((ArrayList) r);
                return unit;
        }
    }

    public final void onTextChanged(TabLayout.Tab tc) {
        switch (this.caseId) {
            case 19:
                // Case 19 maps the selected tab to one of two pages by its label.
                ve1.g(tc, "it");
                ((ViewPager) ((lg0) this.receiver).h).setCurrentItem(!TextUtils2.equalsIgnoreCase(String.valueOf(tc.getText()), ((ActivityContext) this.extra).getView().getResources().getString(R.string.simple_renaming)) ? 1 : 0);
                return;
            default:
                ve1.g(tc, "it");
                PagerState pagerState = (PagerState) this.receiver;
                // Labels map as follows: the pin string selects page 0, the pattern string selects
                // page 1 and any other label selects page 2. The checks ignore case, and the
                // pattern check runs first.
                pagerState.viewPager.setCurrentItem(!TextUtils2.equalsIgnoreCase(String.valueOf(tc.getText()), ((ActivityContext) this.extra).getView().getResources().getString(R.string.pattern)) ? !TextUtils2.equalsIgnoreCase(String.valueOf(tc.getText()), ((ActivityContext) this.extra).getView().getResources().getString(R.string.pin)) ? 2 : 0 : 1);
                // Tells each of the first three pages whether it is now the current one; the
                // adapter's pages list must hold at least three entries, or get throws.
                for (int i = 0; i < 3; i++) {
                    ((MediaDeleteHelper) pagerState.pagerAdapter.pages.get(i)).visibilityChanged(pagerState.viewPager.getCurrentItem() == i);
                }
                return;
        }
    }

    public final void handleFailure(Throwable th) {
        switch (this.caseId) {
            case 0:
                // A null Throwable means the Deferred finished normally, so its stored state holds
                // either a value or an exception.
                if (th == null) {
                    FutureCompleter completer = (FutureCompleter) this.receiver;
                    Object state = ((JobSupport) ((Deferred) this.extra)).getState$kotlinx_coroutines_core();
                    // Throws while the job is still Incomplete, so this branch must run only after
                    // the Deferred has finished.
                    if (!(!(state instanceof Incomplete))) {
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                    if (state instanceof CompletedExceptionally) {
                        // A failure stored in the completed state is rethrown unchanged;
                        // sneakyThrow throws itself, so the outer throw never runs.
                        throw sneakyThrow(((CompletedExceptionally) state).cause);
                    }
                    // Unwraps the job's internal state box to the value the Deferred produced.
                    Object result = JobSupportKt.unboxState(state);
                    // The completer is marked settled even when no future is attached.
                    completer.settled = true;
                    CompleterFuture completerFuture = completer.future;
                    if (completerFuture != null) {
                        DelegateFuture delegate = completerFuture.delegate;
                        delegate.getClass();
                        Object obj = result;
                        // A null result is replaced by NULL_VALUE, because the compare-and-set
                        // below treats null in the value slot as "not yet set".
                        if (result == null) {
                            obj = BaseFuture.NULL_VALUE;
                        }
                        // Only the first completion wins; if the value slot was already filled,
                        // this returns without clearing the completer's fields.
                        if (BaseFuture.ATOMIC.casValue(delegate, null, obj)) {
                            BaseFuture.complete(delegate);
                            // After a successful completion the completer drops its tag, future
                            // and cancel future.
                            completer.tag = null;
                            completer.future = null;
                            completer.cancelFuture = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Cancellation cancels the delegate, passing true; the fields are cleared only
                // when that cancel succeeds.
                if (th instanceof CancellationException) {
                    FutureCompleter completer2 = (FutureCompleter) this.receiver;
                    completer2.settled = true;
                    CompleterFuture completerFuture2 = completer2.future;
                    if (completerFuture2 == null || !completerFuture2.delegate.cancel(true)) {
                        return;
                    }
                    completer2.tag = null;
                    completer2.future = null;
                    completer2.cancelFuture = null;
                    return;
                }
                // Any other Throwable becomes the future's exception, and the fields are cleared
                // only if setException accepts it.
                FutureCompleter completer3 = (FutureCompleter) this.receiver;
                completer3.settled = true;
                CompleterFuture completerFuture3 = completer3.future;
                if (completerFuture3 == null || !completerFuture3.delegate.setException(th)) {
                    return;
                }
                completer3.tag = null;
                completer3.future = null;
                completer3.cancelFuture = null;
                return;
            default:
                ((HandlerHost) this.receiver).handler.removeCallbacks((Runnable) this.extra);
                return;
        }
    }

    public final void handleFailure2(ArrayList list) {
        switch (this.caseId) {
            case 6:
                ve1.g(list, "it");
                // Collects items that are not already in extra's list and are Medium instances
                // with a non-null path; other ThumbnailItem types are dropped.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = (ArrayList) this.extra;
                for (ThumbnailItem mediaItem2 : (ArrayList<ThumbnailItem>) list) {
                    if (!CollectionUtils.contains(arrayList2, mediaItem2)) {
                        Medium mediaItem = mediaItem2 instanceof Medium ? (Medium) mediaItem2 : null;
                        if (mediaItem != null && mediaItem.path != null) {
                            arrayList.add(mediaItem);
                        }
                    }
                }
                TopActivity topActivity = (TopActivity) this.receiver;
                MediaListener mediaListener = AppUtils.getMediaListener(topActivity);
                // The list is copied to a Medium array to fit the insert call, and flush runs only
                // after the whole batch is inserted.
                Object[] array = arrayList.toArray(new Medium[0]);
                mediaListener.insert((Medium[]) Arrays.copyOf(array, array.length));
                AppUtils.getMediaListener(topActivity).flush();
                int i2 = TopActivity.instanceCount;
                return;
            case 23: {
                // Case 23 receives the newly loaded media; the cached list it was chained with is
                // still in extra.
                ve1.g(list, "newMedia");
                Context context = (Context) this.receiver;
                ArrayList cachedMedia = (ArrayList) this.extra;
                // Both lists and the context are handed to a GalleryTask posted on the main
                // thread.
                MainThreadRunner.post(new GalleryTask(list, context, cachedMedia, 16));
                return;
            }
            default:
                // The default branch receives the cached media list and starts a fresh load for
                // the path held in extra.
                ve1.g(list, "cached");
                Context context = (Context) this.receiver;
                // The load task gets the application context, while the chained callback keeps the
                // original context as its receiver.
                Context applicationContext = context.getApplicationContext();
                ve1.f(applicationContext, "applicationContext");
                String str = (String) this.extra;
                // The chained case-23 callback carries the cached list as extra, so when the load
                // finishes the case-23 branch sees both the old list and the new one.
                MediaCallback callback = new MediaCallback(context, 23, list);
                // The three false flags and the trailing 0 go to MediaLoadTask as they stand.
                new MediaLoadTask(applicationContext, str, false, false, false, callback, 0).execute(new Void[0]);
                return;
        }
    }

    public final void onConfirmed(boolean confirmed) {
        switch (this.caseId) {
            case 7:
                if (confirmed) {
                    TopActivity topActivity = (TopActivity) this.receiver;
                    String str2 = (String) this.extra;
                    // Opens MediaActivity for the directory path in extra, with
                    // skip_authentication set to true.
                    Intent mediaIntent = new Intent(topActivity, MediaActivity.class).putExtra("skip_authentication", true).putExtra("directory", str2);
                    int i = TopActivity.instanceCount;
                    topActivity.startMedia(mediaIntent);
                }
                return;
            case 8:
                if (confirmed) {
                    ViewPagerActivity viewPagerActivity = (ViewPagerActivity) this.receiver;
                    AlbumInfo folderInfo = (AlbumInfo) this.extra;
                    // The deleted item's path is added to pendingItems before filtering, so the
                    // filter drops it along with any paths already pending.
                    viewPagerActivity.pendingItems.add(folderInfo.path);
                    Iterable iterable = viewPagerActivity.mediaItems;
                    ArrayList arrayList = new ArrayList();
                    // Builds the list of items still shown, removing every item whose path is
                    // pending.
                    for (Object obj : iterable) {
                        if (!viewPagerActivity.pendingItems.contains(((Medium) obj).path)) {
                            arrayList.add(obj);
                        }
                    }
                    // The pager is refreshed only when some items remain, and the refresh runs on
                    // the UI thread.
                    if (!arrayList.isEmpty()) {
                        viewPagerActivity.runOnUiThread(new MediaRefreshRunnable(viewPagerActivity, arrayList, 2));
                    }
                    // When exactly one item remains, page 0 is selected. For example, removing one
                    // of two items leaves one, so page 0 is selected; removing one of three leaves
                    // two, so nothing is selected here.
                    if (arrayList.size() == 1) {
                        viewPagerActivity.onPageSelected(0);
                    }
                    // The item and the filtered list go to mg1.s0 inside a DeleteItemCallback2
                    // built with mode 2.
                    mg1.s0(viewPagerActivity, folderInfo, false, true, new DeleteItemCallback2(viewPagerActivity, folderInfo, arrayList, 2));
                }
                return;
            case 9:
                if (confirmed) {
                    // Runs the same steps as case 8, using this activity's items list,
                    // MediaRefreshRunnable and a PhotoDeleteCallback.
                    ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) this.receiver;
                    AlbumInfo folderInfo2 = (AlbumInfo) this.extra;
                    viewPagerOnePictureActivity.pendingItems.add(folderInfo2.path);
                    Iterable iterable2 = viewPagerOnePictureActivity.items;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        if (!viewPagerOnePictureActivity.pendingItems.contains(((Medium) obj2).path)) {
                            arrayList2.add(obj2);
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        viewPagerOnePictureActivity.runOnUiThread(new MediaRefreshRunnable(viewPagerOnePictureActivity, arrayList2, 2));
                    }
                    if (arrayList2.size() == 1) {
                        viewPagerOnePictureActivity.onPageSelected(0);
                    }
                    mg1.s0(viewPagerOnePictureActivity, folderInfo2, false, true, new PhotoDeleteCallback(viewPagerOnePictureActivity, folderInfo2, arrayList2, 2));
                }
                return;
            case 10:
                if (confirmed) {
                    ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) this.receiver;
                    AlbumInfo folderInfo3 = (AlbumInfo) this.extra;
                    // Otherwise it follows case 8.
                    viewPagerRecentActivity.pendingItems.add(folderInfo3.path);
                    Iterable iterable3 = viewPagerRecentActivity.items;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : iterable3) {
                        if (!viewPagerRecentActivity.pendingItems.contains(((Medium) obj3).path)) {
                            arrayList3.add(obj3);
                        }
                    }
                    if (!arrayList3.isEmpty()) {
                        // This activity's refresh goes through MediaRefreshRunnable2, and the
                        // final call uses a DeleteFileCallback.
                        viewPagerRecentActivity.runOnUiThread(new MediaRefreshRunnable2(viewPagerRecentActivity, arrayList3, 2));
                    }
                    if (arrayList3.size() == 1) {
                        viewPagerRecentActivity.onPageSelected(0);
                    }
                    mg1.s0(viewPagerRecentActivity, folderInfo3, false, true, new DeleteFileCallback(viewPagerRecentActivity, folderInfo3, arrayList3, 2));
                }
                return;
            case 11:
                if (confirmed) {
                    // Runs the same steps as case 8, using ShowAllMediaRunnable for the refresh
                    // and a DeleteItemCallback at the end.
                    ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) this.receiver;
                    AlbumInfo folderInfo4 = (AlbumInfo) this.extra;
                    viewPagerShowAllActivity.pendingItems.add(folderInfo4.path);
                    Iterable iterable4 = viewPagerShowAllActivity.items;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj4 : iterable4) {
                        if (!viewPagerShowAllActivity.pendingItems.contains(((Medium) obj4).path)) {
                            arrayList4.add(obj4);
                        }
                    }
                    if (!arrayList4.isEmpty()) {
                        viewPagerShowAllActivity.runOnUiThread(new ShowAllMediaRunnable(viewPagerShowAllActivity, arrayList4, 2));
                    }
                    if (arrayList4.size() == 1) {
                        viewPagerShowAllActivity.onPageSelected(0);
                    }
                    mg1.s0(viewPagerShowAllActivity, folderInfo4, false, true, new DeleteItemCallback(viewPagerShowAllActivity, folderInfo4, arrayList4, 2));
                }
                return;
            case 12:
                if (confirmed) {
                    // Case 12 is the confirmation set up by case 13. The folder list is read from
                    // the shared ResultBox only now, and nothing is deleted when no listener is
                    // attached.
                    ActivityRef activityRef = ((FolderManager) this.receiver).listener;
                    TopActivity topActivity2 = activityRef != null ? (TopActivity) activityRef : null;
                    if (topActivity2 != null) {
                        topActivity2.deleteFolders((ArrayList) ((ResultBox) this.extra).value);
                    }
                }
                return;
            case 13:
                if (confirmed) {
                    FolderManager folderManager = (FolderManager) this.receiver;
                    ArrayList<String> selectedPaths = folderManager.getSelectedPaths();
                    // Before the main deletion, existing directories in the selection are removed
                    // only when they are empty; a directory with any entry, or whose listing
                    // returns null, is skipped.
                    if (FolderManager.containsFolders(selectedPaths)) {
                        for (String str3 : selectedPaths) {
                            File file = new File(str3);
                            if (file.exists() && file.isDirectory()) {
                                File[] listFiles = file.listFiles();
                                if ((listFiles == null || listFiles.length == 0) ? false : true) {
                                    continue;
                                } else {
                                    Config settingsRepository = folderManager.config;
                                    // If an emptied folder is the configured temp folder, the
                                    // setting is reset to an empty string and the listener
                                    // refreshes, all before the directory is deleted.
                                    if (ve1.c(settingsRepository.getTempFolderPath(), str3)) {
                                        settingsRepository.setTempFolderPath("");
                                        ActivityRef activityRef2 = folderManager.listener;
                                        TopActivity topActivity3 = activityRef2 != null ? (TopActivity) activityRef2 : null;
                                        if (topActivity3 != null) {
                                            topActivity3.refreshItems();
                                        }
                                    }
                                    file.delete();
                                }
                            }
                        }
                    }
                    // The ResultBox lets the case-12 callback read the folder list later, and lets
                    // this method replace that list after filtering.
                    ResultBox resultBox = new ResultBox();
                    resultBox.value = new ArrayList(folderManager.selectedKeys.size());
                    for (Directory albumInfo : (ArrayList<Directory>) this.extra) {
                        // Virtual folders and the recycle bin are never queued as files. The
                        // recycle bin goes through mg1.J with the "recycle_bin" key, and other
                        // virtual folders post a FolderTask instead.
                        if (albumInfo.isVirtual() || albumInfo.isRecycleBin()) {
                            if (albumInfo.isRecycleBin()) {
                                mg1.J(folderManager.activity, "recycle_bin", new ViewIntListener(3, folderManager));
                            } else {
                                MainThreadRunner.post(new FolderTask(folderManager, 3));
                            }
                            // When the selection holds only this one entry, action mode is
                            // finished right away.
                            if (folderManager.selectedKeys.size() == 1) {
                                folderManager.finishActionMode();
                            }
                        } else {
                            ((ArrayList) resultBox.value).add(new File(albumInfo.path));
                        }
                    }
                    // With exactly one real folder, its absolute path and a case-12 callback
                    // sharing the box go to mg1.J; the deletion then happens in case 12.
                    if (((ArrayList) resultBox.value).size() == 1) {
                        BaseActivity baseActivity = folderManager.activity;
                        String absolutePath = ((File) CollectionUtils.first((List) resultBox.value)).getAbsolutePath();
                        ve1.f(absolutePath, "foldersToDelete.first().absolutePath");
                        mg1.J(baseActivity, absolutePath, new MediaCallback(folderManager, 12, resultBox));
                    } else {
                        // For zero or several folders, excluded paths are filtered out and the
                        // rest are deleted directly. For example, three folders with one excluded
                        // leave two to delete, and an empty list still reaches deleteFolders.
                        Iterable iterable5 = (Iterable) resultBox.value;
                        ArrayList arrayList5 = new ArrayList();
                        for (Object obj5 : iterable5) {
                            Config trashRepository = folderManager.config;
                            String absolutePath2 = ((File) obj5).getAbsolutePath();
                            ve1.f(absolutePath2, "it.absolutePath");
                            if (!trashRepository.isExcluded(absolutePath2)) {
                                arrayList5.add(obj5);
                            }
                        }
                        ArrayList remainingFolders = CollectionUtils.toArrayList(arrayList5);
                        // The filtered list is written back into the box before the listener
                        // deletes it.
                        resultBox.value = remainingFolders;
                        ActivityRef activityRef3 = folderManager.listener;
                        TopActivity topActivity4 = activityRef3 != null ? (TopActivity) activityRef3 : null;
                        if (topActivity4 != null) {
                            topActivity4.deleteFolders(remainingFolders);
                        }
                    }
                }
                return;
            case 14:
                if (confirmed) {
                    FolderManager folderManager2 = (FolderManager) this.receiver;
                    // Builds a PropertiesDialog for the path in extra, passing the config's
                    // showHidden flag.
                    new PropertiesDialog(folderManager2.activity, (String) this.extra, folderManager2.config.showHidden);
                }
                return;
            case 15:
                // Case 15 hands extra's folder list straight to the FolderManager's own
                // deleteFolders.
                if (confirmed) {
                    ((FolderManager) this.receiver).deleteFolders((ArrayList) this.extra);
                }
                return;
            case 16:
                if (confirmed) {
                    MediaAdapter mediaAdapter = (MediaAdapter) this.receiver;
                    // Both lists are sized to the current selection; the keys and the media items
                    // are gathered from extra's list in the same pass.
                    ArrayList arrayList6 = new ArrayList(mediaAdapter.selectedKeys.size());
                    ArrayList arrayList7 = new ArrayList(mediaAdapter.selectedKeys.size());
                    // The selected positions are read before media is changed below.
                    ArrayList selectedPositions = SelectionUtils.getSelectedPositions(mediaAdapter);
                    for (Medium mediaItem : (ArrayList<Medium>) this.extra) {
                        arrayList6.add(mediaItem.getKey());
                        arrayList7.add(mediaItem);
                    }
                    // The listener gets the media to delete (onItemsLoaded, the grids' delete),
                    // then onMediaChanged with the shrunk list.
                    mediaAdapter.media.removeAll(arrayList7);
                    FavoritesListener favoritesListener = mediaAdapter.listener;
                    if (favoritesListener != null) {
                        favoritesListener.onItemsLoaded(arrayList7);
                    }
                    FavoritesListener favoritesListener2 = mediaAdapter.listener;
                    if (favoritesListener2 != null) {
                        favoritesListener2.onMediaChanged(mediaAdapter.media);
                    }
                    // The selected rows are removed using the positions read before removeAll.
                    mediaAdapter.removeSelectedItems(selectedPositions);
                    // The stored hash is recomputed only after the list has shrunk, so it matches
                    // the media now held.
                    mediaAdapter.lastMediaHash = mediaAdapter.media.hashCode();
                }
                return;
            case 17:
                if (confirmed) {
                    NameState nameState = (NameState) this.receiver;
                    String str4 = ((AlbumInfo) this.extra).path;
                    nameState.getClass();
                    ve1.g(str4, "<set-?>");
                    // The path is stored before refresh, so refresh works with the newly chosen
                    // path.
                    nameState.path = str4;
                    nameState.refresh();
                }
                return;
            case 18:
                // Passes the path in extra to the holder's path callback only on confirmation.
                if (confirmed) {
                    ((PreferenceHolder) this.receiver).pathCallback.onPathSelected((String) this.extra);
                }
                return;
            default:
                if (confirmed) {
                    // Runs for case 22 and any id without its own branch: it asks the system to
                    // grant access to a document tree, starting at the given path.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    BaseActivity activity = (BaseActivity) this.receiver;
                    String fullPath = (String) this.extra;
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    List knownRoots = PathUtils.knownRoots;
                    ve1.g(activity, "<this>");
                    ve1.g(fullPath, "fullPath");
                    // The initial URI is built from the tree id that PathUtils derives for
                    // fullPath.
                    intent.putExtra("android.provider.extra.INITIAL_URI", PathUtils.createTreeUri(activity, PathUtils.getTreeId(activity, fullPath)));
                    try {
                        // Uses request code 1000; pendingTreePath is recorded only when the launch
                        // returns without throwing.
                        activity.startActivityForResult(intent, 1000);
                        activity.pendingTreePath = fullPath;
                    } catch (Exception e) {
                        intent.setType("*/*");
                        try {
                            activity.startActivityForResult(intent, 1000);
                            activity.pendingTreePath = fullPath;
                        } catch (ActivityNotFoundException e1) {
                            String string = activity.getString(R.string.system_service_disabled);
                            ve1.f(string, "getString(R.string.system_service_disabled)");
                            Application application = activity.getApplication();
                            AppUtils.showToast(activity, string, null, Drawables.getDrawable(application, R.drawable.bg_toast_red), true);
                        } catch (Exception e1) {
                            // Any other failure on the retry shows a red unknown_error_occurred
                            // toast with the final argument false, and pendingTreePath stays
                            // unset.
                            String string = activity.getString(R.string.unknown_error_occurred);
                            ve1.f(string, "getString(R.string.unknown_error_occurred)");
                            Application application = activity.getApplication();
                            AppUtils.showToast(activity, string, null, Drawables.getDrawable(application, R.drawable.bg_toast_red), false);
                        }
                    }
                }
                return;
        }
    }

    // Rethrows a checked cause without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
