/*
 * Carries one of four deferred gallery jobs, chosen by the constructor that built it. Each
 * constructor fixes key to a value from 0 to 3 and stores its arguments in the same four generic
 * fields, whose meaning depends on key. Key 0 reports a copy result through the activity's
 * toaster, and key 1 writes a new directory and its media to the database. Key 2 moves a directory
 * record to a new path and queues a GalleryTask. Key 3 splits cached media into recycle-bin
 * removals and database deletions. run casts the fields back according to key.
 */
package app.callbacks;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.actions.PathUtils;
import app.gallery.MediaListener;
import app.gallery.mediaactions.FolderManager;
import app.sort.MainThreadRunner;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.activities.TopActivity;

public final class MediaTaskRunnable implements Runnable {
    public final int key;
    /**
     * Holds a list for keys 0, 1 and 3, and the Directory for key 2.
     */
    public final Object value;
    /**
     * Holds the activity or FolderManager for keys 0 to 2, and the ObjectRef of media for key 3.
     */
    public final Object callback2;
    /**
     * Holds the IntRef count for key 0, the Directory for key 1, the source path for key 2, or the
     * Context for key 3.
     */
    public final Object callback;
    /**
     * The string argument: destination, folder, new path or OTG path, depending on key.
     */
    public final String callback3;
    public MediaTaskRunnable(Directory function, FolderManager function1, String function2, String function3) {this.key = 2;this.value = function;this.callback2 = function1;this.callback3 = function2;this.callback = function3;}
    public MediaTaskRunnable(TopActivity function, Directory function1, String function2, ArrayList function3) {this.key = 1;this.callback2 = function;this.callback = function1;this.callback3 = function2;this.value = function3;}
    public MediaTaskRunnable(ArrayList function, BaseActivity function1, kotlin.jvm.internal.Ref.IntRef function2, String function3) {this.key = 0;this.value = function;this.callback2 = function1;this.callback = function2;this.callback3 = function3;}
    public MediaTaskRunnable(kotlin.jvm.internal.Ref.ObjectRef function, ArrayList function1, Context function2, String function3) {this.key = 3;this.callback2 = function;this.value = function1;this.callback = function2;this.callback3 = function3;}
    @Override
	public void run() {
        switch (key) {
        case 0:
            Intrinsics.checkNotNullParameter((ArrayList<?>) value, "$updatedPaths");
            Intrinsics.checkNotNullParameter((BaseActivity) callback2, "this$0");
            Intrinsics.checkNotNullParameter((kotlin.jvm.internal.Ref.IntRef) callback, "$fileCountToCopy");
            Intrinsics.checkNotNullParameter(callback3, "$destination");
            // A non-empty list passes whether the expected count is at most the list size and
            // whether exactly one path was updated. For example, 3 expected and 2 updated passes
            // false, then false. An empty list passes true only when nothing was expected.
            if (!((ArrayList) value).isEmpty()) {
                ((BaseActivity) callback2).fileOperationToaster.showCopyResult(false, ((kotlin.jvm.internal.Ref.IntRef) callback).element <= ((ArrayList) value).size(), callback3, ((ArrayList) value).size() == 1);
            } else {
                ((BaseActivity) callback2).fileOperationToaster.showCopyResult(false, ((kotlin.jvm.internal.Ref.IntRef) callback).element == 0, callback3, false);
            }
            return;
        case 1:
            Intrinsics.checkNotNullParameter((TopActivity) callback2, "this$0");
            Intrinsics.checkNotNullParameter((Directory) callback, "$newDir");
            Intrinsics.checkNotNullParameter(callback3, "$folder");
            Intrinsics.checkNotNullParameter((ArrayList<Medium>) value, "$newMedia");
            // Any exception from either insert is caught and dropped, so a failed directory insert
            // also skips the media insert.
            try {
                AppUtils.getDirectoryDao((Context) callback2).insert((Directory) callback);
                // For recycle_bin and favorites only the directory row is written.
                if (!Intrinsics.areEqual(callback3, "recycle_bin") && !Intrinsics.areEqual(callback3, "favorites")) {
                    AppUtils.getMediaDao((Context) callback2).insertAll((ArrayList<Medium>) value);
                }
            } catch (Exception unused) {
            }
            return;
        case 2:
            Directory firstDir = (Directory) value;
            FolderManager this$0 = (FolderManager) callback2;
            String it = callback3;
            String sourcePath = (String) callback;
            Intrinsics.checkNotNullParameter(firstDir, "$firstDir");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(it, "$it");
            Intrinsics.checkNotNullParameter(sourcePath, "$sourcePath");
            // The record is changed in place before refresh runs, so the refresh already sees the
            // new path, the new name and a thumbnail rebuilt under the new path.
            firstDir.path = it;
            firstDir.name = com.bumptech.glide.c_2.y(it);
            firstDir.thumbnail = new File(it, com.bumptech.glide.c_2.y(firstDir.thumbnail)).getAbsolutePath();
            this$0.refresh(this$0.refreshFlag);
            // Queued after the refresh, GalleryTask 4 gets the updated record and the old source
            // path.
            MainThreadRunner.execute(new GalleryTask(this$0, firstDir, sourcePath, 4));
            return;
        default:
            kotlin.jvm.internal.Ref.ObjectRef media = (kotlin.jvm.internal.Ref.ObjectRef) callback2;
            ArrayList mediaToDelete = (ArrayList) value;
            Context this_getCachedMedia = (Context) callback;
            Intrinsics.checkNotNullParameter(media, "$media");
            Intrinsics.checkNotNullParameter(mediaToDelete, "$mediaToDelete");
            Intrinsics.checkNotNullParameter(this_getCachedMedia, "$this_getCachedMedia");
            Intrinsics.checkNotNullParameter(callback3, "$OTGPath");
            ArrayList arrayList = new ArrayList();
            // Media whose path matches the OTG path are skipped and left untouched.
            for (Medium mediaItem : (Iterable<Medium>) media.element) {
                if (!PathUtils.matchesOtgPath(this_getCachedMedia, mediaItem.path, callback3)) {
                    arrayList.add(mediaItem);
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Medium mediaItem2 = (Medium) it2.next();
                // A case-sensitive prefix test against the recycle-bin path. Matching entries go
                // to deleteRecycledEntry, and all others are appended to the caller's own
                // mediaToDelete list, so the caller sees the additions.
                if (kotlin.text.StringsKt.startsWith(mediaItem2.path, PathUtils.getRecycleBinPath(this_getCachedMedia), false)) {
                    AppUtils.deleteRecycledEntry(this_getCachedMedia, mediaItem2.path);
                } else {
                    mediaToDelete.add(mediaItem2);
                }
            }
            if (!mediaToDelete.isEmpty()) {
                try {
                    MediaListener mediaDao = AppUtils.getMediaDao(this_getCachedMedia);
                    Object[] array = mediaToDelete.toArray(new Medium[0]);
                    // All the rows are removed in a single deleteMedia call; toArray and copyOf
                    // give it a Medium array of the same length.
                    mediaDao.deleteMedia(Arrays.copyOf((Medium[]) array, array.length));
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : mediaToDelete) {
                        // Favorites rows are cleared by path only for deleted items flagged
                        // isFavorite. An exception anywhere in this block ends it silently, so a
                        // failed media delete also skips this cleanup.
                        if (((Medium) obj).isFavorite) {
                            arrayList2.add(obj);
                        }
                    }
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        AppUtils.getFavoritesDao(this_getCachedMedia).deleteByPath(((Medium) it3.next()).path);
                    }
                } catch (Exception unused2) {
                }
            }
            return;
        }
	}
}
