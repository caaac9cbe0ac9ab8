/*
 * Routes many unrelated callbacks through one class. The constructor stores an int code and a
 * target object, and each interface method casts target to the type it needs. dispatch,
 * getFileDataSource and onMenuItemClick switch on the code to pick a branch; the other methods
 * ignore it, so an instance only works through the interface whose target type it was built with.
 * Menu clicks lead into activities and gallery adapters, and the permission result decides whether
 * the home screen opens. commitContent, called by ContentInputConnection, passes input-method
 * content to the target view as a ClipData, and the remaining methods convert FLAC seek times,
 * update frame timing, deliver stored results or errors to listeners and match folders against a
 * search query.
 */
package app.input.content;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.l0_2;

import adapters.FolderActionCallback;
import app.gallery.mediaactions.FolderManager;
import adapters.MediaActionCallback;
import app.gallery.mediaactions.MediaAdapter;
import adapters.MediaFlagCallback;

import app.callbacks.BaseActivity;
import app.callbacks.FileOperationTask;
import app.callbacks.HiddenFoldersTask;
import app.callbacks.VaultAlbumTask;

import app.listener.MediaCallback;

import collections.CollectionUtils;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import app.dispatch.MessageFormatter;
import common.TaggedValue;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import datasource.FileSource;
import datasource.SourceFactory;

import app.ui.overlay.PropertiesDialog;

import app.gallery.dialog.GalleryDialogHelper;

import groups.ResultGroup;

import app.actions.IntentLauncherTask;
import app.actions.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import listeners.ViewIntListener;

import menu.MenuItemListener;

import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ExcludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;
import photogallery.photo.gallery.professional.activities.MainStartActivity;
import photogallery.photo.gallery.professional.activities.MediaActivity3;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;
import photogallery.photo.gallery.professional.activities.RopIncludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;

import dialogs.NameState;

import playback.ItemGroup;

import refresh.RefreshListener;

import app.util.ResultBox;

import app.compat.Drawables;

import results.ResultEntry;
import results.ResultFilter;
import results.ResultItem;
import results.ResultListener;
import com.google.android.exoplayer2.video.VideoSize;
import results.ResultSource;
import results.SearchQuery;

import app.sort.MainThreadRunner;

import search.EntryMatcher;
import search.FolderEntry;
import search.QueryNames;

import session.SessionListener;

import stream.SeekTimeConverter;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import text.TextUtils2;

import util.FailureCallback;
import util.ListenerEvent;
import util.LogUtil;
import util.MathUtil;

import app.helpers.AppUtils;

import video.FrameTiming;

import viewcompat.CompatContentBuilder;
import viewcompat.ContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewSupport;

import i.MenuItemClickHandler;
import app.menu.MenuClickListener;

public final class ActionDispatcher implements ListenerEvent, FailureCallback, EntryMatcher, SeekTimeConverter, RefreshListener, MenuClickListener, androidx.activity.result.ActivityResultCallback, MenuItemListener, SourceFactory, MenuItemClickHandler {

    /**
     * Each method casts this object to its own expected type. A target that doesn't fit the method
     * being called throws ClassCastException at that cast, not at construction.
     */
    public final Object target;
    /**
     * Picks the branch in dispatch, getFileDataSource and onMenuItemClick. In dispatch any value
     * outside 1 to 7 takes the default branch. In onMenuItemClick any value other than 17, 18, 21,
     * 22, 23 and 25 takes the MediaAdapter branch. In getFileDataSource only 24 differs from the
     * default.
     */
    public final int type;

    /**
     * Nothing is checked here, so a code and target that don't match only fail once the chosen
     * callback runs.
     */
    public ActionDispatcher(int i, Object target) {
        type = i;
        this.target = target;
    }

    /**
     * Permission result callback. The map holds each permission name with its grant result. Only
     * when both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO map to TRUE does it move on to TopActivity
     * (through the app lock). A missing key reads as null and counts as denied.
     */
    @Override
    public final void onActivityResult(Object item) {
        MainStartActivity activity = (MainStartActivity) target;
        Map map = (Map) item;
        ve1.g(activity, "this$0");
        // started is read before either permission is looked at, so a result that arrives after
        // the launch has begun changes nothing.
        if (!activity.started) {
            Object imagesGranted = map.get("android.permission.READ_MEDIA_IMAGES");
            Boolean granted = Boolean.TRUE;
            if (ve1.c(imagesGranted, granted) && ve1.c(map.get("android.permission.READ_MEDIA_VIDEO"), granted)) {
                // With the app lock on, the home opens only once the security dialog accepts its password.
                mg1.I(activity, "app_", () -> {
                    activity.startActivity(new Intent(activity, TopActivity.class));
                    activity.finish();
                    return null;
                });
                // Any later callback on this instance skips both the launch and the prompt.
                activity.started = true;
                return;
            }
        }
        // media access was not granted: show the permission prompt
        if (!activity.started) {
            ((LinearLayout) activity.findViewById(R.id.request_permission_holder)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes target to the listener given as the argument and picks the listener method by type.
     * For example, type 3 hands target over as a List to onResultList, and any type outside 1 to 7
     * sends it as a VideoSize to onResultSort.
     */
    @Override
    public final void dispatch(Object item) {
        switch (type) {

            case 1:
                ((ResultListener) item).onResultItem((ResultItem) target);
                break;

            case 2:
                ((ResultListener) item).onResultEntry((ResultEntry) target);
                break;

            case 3:
                ((ResultListener) item).onResultList((List) target);
                break;

            // Reads player.currentItem when the event is delivered, not when this dispatcher is
            // built, so the listener gets whatever item is current at that moment.
            case 4:
                ((ResultListener) item).onResultItem(((ItemGroup) target).player.currentItem);
                break;

            case 5:
                ((ResultListener) item).onResultSource((ResultSource) target);
                break;

            case 6:
                ((ResultListener) item).onResultGroup((ResultGroup) target);
                break;

            case 7:
                ((ResultListener) item).onResultFilter((ResultFilter) target);
                break;

            default:
                ((ResultListener) item).onResultSort((VideoSize) target);
                break;
        }
    }

    /**
     * Turns a time in microseconds into a sample index and clamps it to 0 through totalSamples
     * minus 1. For example, at 44100 Hz, 1000000 µs gives 44100, and a negative time gives 0.
     * Multiplying before dividing keeps the fraction of a sample. The product stays within a long
     * until about 2×10^14 µs at 44100 Hz.
     */
    @Override
    public final long toTargetTime(long timeUs) {
        FlacStreamMetadata info = (FlacStreamMetadata) target;
        return MathUtil.clamp(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
    }

    /**
     * Hands the stored Exception to the session listener passed in. For this path target must be
     * an Exception.
     */
    @Override
    public final void onFailure(Object item) {
        ((SessionListener) item).onError((Exception) target);
    }

    /**
     * Checks the folder name against both the raw query name and QueryNames.normalizedName(query),
     * so either spelling counts. Because of short-circuit evaluation, accepts is only called after
     * a name has matched.
     */
    @Override
    public final int matches(Object folderObj) {
        SearchQuery query = (SearchQuery) target;
        final FolderEntry folder = (FolderEntry) folderObj;
        final Pattern PATH_NORMALIZER = QueryNames.PATTERN;
        // A null folderObj fails here with NullPointerException before any field is read.
        folder.getClass();
        String queryName = query.name;

        boolean matchFileName = folder.name.equals(queryName) || folder.name.equals(QueryNames.normalizedName(query));

        // 1 only when the name matches and the entry accepts the query
        return (!matchFileName || !folder.accepts(query, false)) ? 0 : 1;

    }


    /**
     * Handles content that an input method commits into the target view. On API 25 and up, when
     * the read flag is set, it first requests the URI permission and stores the platform info
     * object in the extras. It then wraps the content URI in a ClipData, attaches the link URI and
     * extras, and reports true only when ViewSupport.receiveContent returns null.
     */
    public final boolean commitContent(TaggedValue inputContentInfo, int flags, Bundle opts) {
        View view = (View) target;
        int i = Build.VERSION.SDK_INT;
        if (i >= 25) {
            // the caller asked for read access to the content URI
            if ((flags & 1) != 0) {
                try {
                    ((ContentInfo) inputContentInfo.value).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }

                Parcelable contentInfo = (Parcelable) ((ContentInfo) inputContentInfo.value).unwrap();
                // The caller's Bundle is copied rather than changed, so adding the key leaves the
                // input method's opts untouched. A null opts gets a fresh Bundle.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle((Bundle) opts);
                }

                // Puts the platform object itself into the extras, so whoever receives the content
                // can reach the original InputContentInfo.
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);

            }

        }
        ContentBuilder builder;
        // The clip holds exactly one item, and that item carries only the content URI. The
        // description comes from the committed content.
        ClipData clip = new ClipData(((ContentInfo) inputContentInfo.value).getDescription(), new ClipData.Item(((ContentInfo) inputContentInfo.value).getContentUri()));
        // On API 31 and up the platform-backed builder is used, and on older levels the compat
        // one. Both receive the same clip and the same source value 2.
        if (i >= 31) {
            builder = new PlatformContentBuilder(clip, 2);
        } else {
            builder = new CompatContentBuilder(clip, 2);
        }

        ContentBuilder contentBuilder = builder;
        contentBuilder.setLinkUri(((ContentInfo) inputContentInfo.value).getLinkUri());
        // opts is passed on unchanged, and may still be null, when the read flag was clear or the
        // API level is below 25.
        contentBuilder.setExtras(opts);
        return ViewSupport.receiveContent(view, contentBuilder.build()) == null;

    }



    /**
     * Type 24 returns target as a FileDataSource and any other type returns it as a FileSource. If
     * target is the other kind, the cast throws ClassCastException.
     */
    @Override
    public final DataSource getFileDataSource() {
        DataSource fileDataSource;
        switch (type) {
            case 24:
                 fileDataSource = (FileDataSource) target;
                break;
            default:
                 fileDataSource = (FileSource) target;
                break;
        }
        return fileDataSource;
    }



    /**
     * Stops the swipe spinner first, then reloads only when the media count differs from
     * lastCount. For example, with lastCount 10 and 12 media nothing is reloaded unless the two
     * counts differ, which here they do, so reloadMedia runs. Equal counts skip the reload.
     */
    @Override
    public final void onRefreshComplete() {
        MediaActivity3 activity = (MediaActivity3) target;
        ve1.g(activity, "this$0");
        activity.getBinding().swipeRefresh.setRefreshing(false);
        if (activity.lastCount != activity.media.size()) {
            try {
                activity.reloadMedia();
            } catch (NullPointerException e) {
                // a failed reload is ignored
            }
        }

    }


    /**
     * Works out the frame period in nanoseconds from the display's refresh rate, plus a second
     * value at 80 percent of it. For example, 60 Hz gives 1e9 / 60 = 16666666 ns after the cast
     * truncates, and 16666666 * 80 / 100 = 13333332 ns. At 120 Hz the two values are 8333333 and
     * 6666666.
     */
    public final void updateRefreshRate(Display display) {

        FrameTiming timing = (FrameTiming) target;
        timing.getClass();


        if (display != null) {
            long period = (long) (1e9d / display.getRefreshRate());
            timing.refreshPeriod = period;
            timing.adjustedPeriod = period * 80 / 100;


        } else {
            LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both periods are reset together, so neither keeps a value left over from an earlier
            // display.
            timing.refreshPeriod = -9223372036854775807L;
            timing.adjustedPeriod = -9223372036854775807L;
        }


    }


    /**
     * Routes a menu click by type to one activity or adapter. Each branch returns true when it
     * handled the item id and false for an id it doesn't know, so the menu can handle unknown ids
     * elsewhere.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (type) {
            case 21:
                PhotoVideoActivity photoVideoActivity = (PhotoVideoActivity) target;
                int photoFlag = PhotoVideoActivity.EMPTY_FLAG;
                ve1.g(photoVideoActivity, "this$0");
                // When mediaItem or mediaUri is null, no branch runs but the click is still
                // reported as handled.
                if (photoVideoActivity.mediaItem != null) {
                    Uri uri = photoVideoActivity.mediaUri;
                    if (uri != null) {
                        int itemId = item.getItemId();
                        if (itemId == R.id.menu_remove_hidden) {
                            Medium mediaItem = photoVideoActivity.mediaItem;
                            // The original name is kept so that a rename only happens when
                            // unhiding actually changed it.
                            String oldName = mediaItem != null ? mediaItem.name : null;
                            ResultBox newName = new ResultBox();
                            newName.value = mediaItem != null ? mediaItem.name : null;
                            ve1.d((String) newName.value);
                            // For example, ".beach_video" loses its leading dot, and then the
                            // ending "_video" is cut back before its last underscore, which leaves
                            // "beach".
                            if (TextUtils2.startsWith((String) newName.value, ".", false)) {
                                String hiddenName = (String) newName.value;
                                newName.value = hiddenName.substring(1);
                            }

                            if (TextUtils2.endsWith((String) newName.value,"_image",false) || TextUtils2.endsWith((String) newName.value,"_video",false)) {
                                newName.value = TextUtils2.substringBeforeLast((String) newName.value,"_");
                            }


                            // An unchanged name skips the rename entirely, but VaultAlbumTask
                            // below still runs.
                            if (!ve1.c(oldName, newName.value)) {

                                try {
                                    ContentResolver contentResolver = photoVideoActivity.getContentResolver();
                                    Uri documentUri = photoVideoActivity.mediaUri;
                                    ve1.d(documentUri);
                                    // An IllegalArgumentException leads into the recovery path
                                    // below. A FileNotFoundException is rethrown unchecked by
                                    // renameDocument and is not caught here.
                                    renameDocument(contentResolver, documentUri, ((String) newName.value).toString());
                                }
                                catch (IllegalArgumentException e) {
                                    Log.e("PhotoVideoActivity", "Error renaming document: " + e.getLocalizedMessage());
                                    String sanitized = (String) newName.value;
                                    // Each listed character is replaced by empty text, so for
                                    // example "a:b?.jpg" becomes "ab.jpg".
                                    for (String forbidden : new String[]{"/", "\\", ":", "*", "?", "\"", "<", ">", "|"}) {
                                        sanitized = TextUtils2.replace(sanitized, forbidden, "");
                                    }
                                    newName.value = sanitized;
                                    // dotIndex and extension are taken once from the cleaned name
                                    // and reused for every retry. With no dot, the extension stays
                                    // empty.
                                    int dotIndex = TextUtils2.lastIndexOf((String) newName.value, '.');
                                    String extension = "";
                                    if (dotIndex != -1) {
                                        String current = (String) newName.value;
                                        extension = current.substring(dotIndex);
                                        ve1.f(extension, "this as java.lang.String).substring(startIndex)");
                                    }
                                    int attempt = 0;
                                    // try numbered names until one is free
                                    while (true) {
                                        Uri currentUri = photoVideoActivity.mediaUri;
                                        ve1.d(currentUri);
                                        // Looks for the candidate as a child of mediaUri's path.
                                        // Either an existing file or an empty name forces another
                                        // attempt.
                                        if (new File(currentUri.getPath(), (String) newName.value).exists() || ve1.c("", newName.value)) {
                                            if (ve1.c("", newName.value)) {
                                                Log.e("PhotoVideoActivity", "New filename is empty.");
                                                // An empty name is replaced by one built from
                                                // "gallery", the attempt number and the extension,
                                                // and the loop then checks that name.
                                                newName.value = MessageFormatter.concat("gallery", attempt, extension);
                                                attempt++;
                                                continue;
                                            }
                                            Log.e("PhotoVideoActivity", "File already exists with the new name.");
                                            String baseName = (String) newName.value;
                                            // The base keeps only the text before the original
                                            // dot. So if "pic.jpg" exists the next tries are
                                            // "pic0.jpg" and then "pic1.jpg". Without a dot, the
                                            // number is appended to the previous attempt: "pic",
                                            // then "pic0", then "pic01".
                                            if (dotIndex != -1) {
                                                baseName = baseName.substring(0, dotIndex);
                                                ve1.f(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
                                            }
                                            newName.value = baseName + attempt + extension;
                                            attempt++;
                                        } else {
                                            ContentResolver renameResolver = photoVideoActivity.getContentResolver();
                                            Uri targetUri = photoVideoActivity.mediaUri;
                                            ve1.d(targetUri);
                                            // This rename sits outside any catch, so an exception
                                            // from it leaves the click handler.
                                            renameDocument(renameResolver, targetUri, ((String) newName.value).toString());
                                            break;
                                        }
                                    }
                                }

                            }
                           // The task receives the ResultBox itself, so it sees whichever name the
                           // strip and retry steps settled on.
                           new VaultAlbumTask(photoVideoActivity, newName).invoke();
                        } else if (itemId == R.id.menu_set_as) {
                            Uri itemUri = photoVideoActivity.mediaUri;
                            ve1.d(itemUri);
                            String uriString = itemUri.toString();
                            ve1.f(uriString, "mUri!!.toString()");
                            IntentLauncherTask launcherTask = new IntentLauncherTask(photoVideoActivity, uriString, "photogallery.photo.gallery.professional", 0);
                            MainThreadRunner.execute(launcherTask);
                        } else if (itemId == R.id.menu_open_with) {
                            Uri itemUri = photoVideoActivity.mediaUri;
                            ve1.d(itemUri);
                            String uriString = itemUri.toString();
                            ve1.f(uriString, "mUri!!.toString()");
                            mg1.a0(photoVideoActivity, uriString, true);
                        } else if (itemId == R.id.menu_share) {
                            Uri itemUri = photoVideoActivity.mediaUri;
                            ve1.d(itemUri);
                            String uriString = itemUri.toString();
                            ve1.f(uriString, "mUri!!.toString()");
                            mg1.l0(photoVideoActivity, uriString, "photogallery.photo.gallery.professional");
                        } else if (itemId == R.id.menu_edit) {
                            Uri itemUri = photoVideoActivity.mediaUri;
                            ve1.d(itemUri);
                            String uriString = itemUri.toString();
                            ve1.f(uriString, "mUri!!.toString()");
                            mg1.Z(photoVideoActivity, uriString, false, 6);
                        } else if (itemId == R.id.menu_properties) {
                            Uri itemUri = photoVideoActivity.mediaUri;
                            ve1.d(itemUri);
                            String path = itemUri.toString();
                            ve1.d(path);
                            new PropertiesDialog(photoVideoActivity, path, false);
                        } else {
                            return false;
                        }
                    }
                }
                return true;




            case 22:
                RopIncludedFoldersActivity ropIncludedFoldersActivity = (RopIncludedFoldersActivity) target;
                int ropFlag = RopIncludedFoldersActivity.EMPTY_FLAG;
                ve1.g(ropIncludedFoldersActivity, "this$0");
                if (item.getItemId() == R.id.add_folder) {
                    // The folder picker starts from the saved last_filepicker_path, or an empty
                    // string if none is saved, and follows the showHidden setting. Its result goes
                    // to MediaCallback with code 4, which wraps folderTask.
                    l0_2 folderTask = new l0_2(7, ropIncludedFoldersActivity);
                    new NameState(ropIncludedFoldersActivity,
                            AppUtils.getConfig(ropIncludedFoldersActivity).prefs.getString("last_filepicker_path", ""),
                            AppUtils.getConfig(ropIncludedFoldersActivity).showHidden, false, true, new MediaCallback(ropIncludedFoldersActivity, 4, folderTask), 448);
                    return true;
                }
                return false;
            case 23:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                int videoFlag = VideoPlayerActivity.EMPTY_FLAG;
                ve1.g(videoPlayerActivity, "this$0");
                int videoItemId = item.getItemId();
                if (videoItemId == R.id.menu_open_with) {
                    Uri videoUri = videoPlayerActivity.videoUri;
                    ve1.d(videoUri);
                    String uriString = videoUri.toString();
                    ve1.f(uriString, "mUri!!.toString()");
                    mg1.a0(videoPlayerActivity, uriString, true);
                    return true;
                } else if (videoItemId != R.id.menu_share) {
                    return false;
                } else {
                    Uri videoUri = videoPlayerActivity.videoUri;
                    ve1.d(videoUri);
                    String uriString = videoUri.toString();
                    ve1.f(uriString, "mUri!!.toString()");
                    mg1.k0(videoPlayerActivity, uriString);
                    return true;
                }


            case 17:
                ExcludedFoldersActivity excludedFoldersActivity = (ExcludedFoldersActivity) target;
                int excludedFlag = ExcludedFoldersActivity.EMPTY_FLAG;
                ve1.g(excludedFoldersActivity, "this$0");
                if (item.getItemId() != R.id.add_folder) {
                    return false;
                }
                // Only add_folder is handled here. The picker starts from
                // AppUtils.getLastPickerPath, and its result goes to ViewIntListener with code 2.
                new NameState(excludedFoldersActivity, AppUtils.getLastPickerPath(excludedFoldersActivity), AppUtils.getConfig(excludedFoldersActivity).showHidden, false, true, new ViewIntListener(2, excludedFoldersActivity), 192);
                return true;
            case 18:
                HiddenFoldersActivity hiddenFoldersActivity = (HiddenFoldersActivity) target;
                int hiddenFlag = HiddenFoldersActivity.EMPTY_FLAG;
                ve1.g(hiddenFoldersActivity, "this$0");
                if (item.getItemId() != R.id.add_folder) {
                    return false;
                }
                // Unlike the excluded-folders branch, this one reads the preference directly,
                // falling back to an empty string.
                String lastPath = AppUtils.getConfig(hiddenFoldersActivity).prefs.getString("last_filepicker_path", "");
                ve1.d(lastPath);
                new NameState(hiddenFoldersActivity, lastPath, AppUtils.getConfig(hiddenFoldersActivity).showHidden, false, true, new HiddenFoldersTask(hiddenFoldersActivity, 0), 448);
                return true;

            case 25:
                FolderManager folderAdapter = (FolderManager) target;
                ve1.g(folderAdapter, "this$0");
                int folderItemId = item.getItemId();
                if (folderItemId == R.id.bottom_cab_properties) {
                    // With more than one folder selected, favorites, recycle_bin and special paths
                    // are dropped before the properties dialog is built. Otherwise the folder for
                    // the first selected key is used.
                    if (folderAdapter.selectedKeys.size() > 1) {
                        Iterable<String> paths = folderAdapter.getSelectedPaths();
                        ArrayList filtered = new ArrayList();
                        for (Object obj : paths) {
                            String path = (String) obj;
                            if (!ve1.c(path, "favorites") && !ve1.c(path, "recycle_bin") && !folderAdapter.config.isSpecialPath(path)) {
                                filtered.add(obj);
                            }
                        }
                        ArrayList validPaths = CollectionUtils.toArrayList((List) filtered);
                        BaseActivity baseActivity = folderAdapter.activity;
                        new PropertiesDialog(baseActivity, validPaths, folderAdapter.config.showHidden);
                    } else {
                        Directory folderInfo = folderAdapter.getFolder(((Number) CollectionUtils.first(folderAdapter.selectedKeys)).intValue());
                        String folderPath = folderInfo != null ? folderInfo.path : null;
                        // Skips favorites, recycle_bin, and any key that getFolder could not
                        // resolve to a folder.
                        if (folderPath != null && !ve1.c(folderPath, "favorites") && !ve1.c(folderPath, "recycle_bin")) {
                            mg1.J(folderAdapter.activity, folderPath, new MediaCallback(folderAdapter, 14, folderPath));
                        }
                    }
                } else if (folderItemId == R.id.bottom_cab_rename) {
                    // A single selected root folder gets a red toast instead of a rename. Any
                    // other single folder goes through FileOperationTask with its File and
                    // Directory.
                    if (folderAdapter.selectedKeys.size() == 1) {
                        Directory selectedFolder = folderAdapter.getFolder(((Number) CollectionUtils.first(folderAdapter.selectedKeys)).intValue());
                        if (selectedFolder != null) {
                            String folderPath = selectedFolder.path;
                            File file = new File(folderPath);
                            BaseActivity activity = folderAdapter.activity;
                            String absolutePath = file.getAbsolutePath();
                            ve1.f(absolutePath, "dir.absolutePath");
                            if (PathUtils.isRootFolder(activity, absolutePath)) {
                                Context context = folderAdapter.activity;
                                String message = context.getString(R.string.rename_folder_root);
                                ve1.f(message, "activity.getString(R.string.rename_folder_root)");
                                AppUtils.showToast(context, message, null, Drawables.getDrawable(folderAdapter.activity, R.drawable.bg_toast_red), false);
                            } else {
                                mg1.J(folderAdapter.activity, folderPath, new FileOperationTask(1, folderAdapter, file, selectedFolder, folderPath));
                            }
                        }
                    } else {
                        // Any selection size other than one comes here. Root folders and special
                        // paths are filtered out before the batch rename dialog opens.
                        ArrayList selected = folderAdapter.getSelectedPaths();
                        ArrayList renamable = new ArrayList();
                        Iterator it = selected.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            String path = (String) next;
                            if (!PathUtils.isRootFolder(folderAdapter.activity, path) && !folderAdapter.config.isSpecialPath(path)) {
                                renamable.add(next);
                            }
                        }
                        BaseActivity activity = folderAdapter.activity;
                        FolderActionCallback callback = new FolderActionCallback(folderAdapter, 6);
                        new GalleryDialogHelper(activity, renamable, callback);
                    }
                } else if (folderItemId == R.id.bottom_cab_empty_recycle_bin) {
                    mg1.o0(folderAdapter.activity, new FolderActionCallback(folderAdapter, 7));
                } else if (folderItemId == R.id.bottom_cab_copy_to) {
                    // Copy starts straight from the adapter, while move first goes through mg1.H
                    // with callback code 5.
                    folderAdapter.copyMoveTo(true);
                } else if (folderItemId == R.id.bottom_cab_move_to) {
                    FolderActionCallback moveCallback = new FolderActionCallback(folderAdapter, 5);
                    mg1.H(folderAdapter.activity, moveCallback);
                } else {
                    return false;
                }
                return true;
            default:
                MediaAdapter mediaAdapter = (MediaAdapter) target;
                ve1.g(mediaAdapter, "this$0");
                int mediaItemId = item.getItemId();
                BaseActivity mediaActivity = mediaAdapter.activity;
                if (mediaItemId == R.id.bottom_media_cab_properties) {
                    // Zero or one selected item uses the first selected path, and does nothing
                    // when that path is null. More than one uses the full list.
                    if (mediaAdapter.selectedKeys.size() <= 1) {
                        String path = mediaAdapter.getFirstSelectedPath();
                        if (path != null) {
                            new PropertiesDialog(mediaActivity, path, mediaAdapter.config.showHidden);
                        }
                    } else {
                        ArrayList<String> paths = mediaAdapter.getSelectedPaths();
                        new PropertiesDialog(mediaActivity, paths, mediaAdapter.config.showHidden);
                    }
                } else if (mediaItemId == R.id.bottom_media_cab_rename) {
                    mg1.K(mediaActivity, new MediaActionCallback(mediaAdapter, 4));
                } else if (mediaItemId == R.id.bottom_media_cab_add_to_favorites) {
                    // Adding and removing favorites share MediaFlagCallback with code 1 and differ
                    // only in the boolean.
                    MediaFlagCallback favoriteTask = new MediaFlagCallback(mediaAdapter, true, 1);
                    MainThreadRunner.execute(favoriteTask);
                } else if (mediaItemId == R.id.bottom_media_cab_remove_from_favorites) {
                    MediaFlagCallback unfavoriteTask = new MediaFlagCallback(mediaAdapter, false, 1);
                    MainThreadRunner.execute(unfavoriteTask);
                } else if (mediaItemId == R.id.bottom_media_cab_restore_recycle_bin_files) {
                    mg1.g0(mediaActivity, mediaAdapter.getSelectedPaths(), new MediaActionCallback(mediaAdapter, 7));
                } else if (mediaItemId == R.id.bottom_media_cab_copy_to) {
                    // Copy reuses MediaFlagCallback with code 0, not MediaActionCallback.
                    mg1.K(mediaActivity, new MediaFlagCallback(mediaAdapter, true, 0));
                } else if (mediaItemId == R.id.bottom_media_cab_move_to) {
                    mg1.H(mediaActivity, new MediaActionCallback(mediaAdapter, 5));
                } else if (mediaItemId == R.id.bottom_media_cab_best_hide_files) {
                    mg1.H(mediaActivity, new MediaActionCallback(mediaAdapter, 1));
                } else if (mediaItemId == R.id.bottom_media_cab_edit) {
                    String editPath = mediaAdapter.getFirstSelectedPath();
                    if (editPath == null) {
                        // An empty selection is still reported as handled.
                        return true;
                    }
                    mg1.Z(mediaAdapter.activity, editPath, false, 6);
                } else {
                    return false;
                }
                return true;
        }
    }



    /** DocumentsContract.renameDocument with its checked FileNotFoundException passed on unchecked, as the click handler's code expects. */
    private static void renameDocument(ContentResolver resolver, Uri uri, String name) {
        try {
            // The Uri returned by the rename is discarded, so the activity's mediaUri keeps its
            // value from before the rename.
            DocumentsContract.renameDocument(resolver, uri, name);
        } catch (java.io.FileNotFoundException e) {
            // Rethrows the checked FileNotFoundException as it is, without wrapping it, so this
            // method needs no throws clause.
            ActionDispatcher.<RuntimeException>throwUnchecked(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves unchanged. The compiler checks
     * the call against the T chosen by the caller, here RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
