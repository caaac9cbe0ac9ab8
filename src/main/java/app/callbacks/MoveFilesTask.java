/*
 * Moves each album entry into folderPath by renaming it on disk, settling name clashes from a
 * per-destination choice looked up in pathCounts. Successful moves collect their new absolute
 * paths. After the loop, those paths are handed, with the activity, the shared counter and the
 * folder, to a MediaTaskRunnable run on the UI thread. The counter drops by one for each file
 * skipped because of a clash. invoke does all the file work synchronously on whatever thread calls
 * it.
 */
package app.callbacks;

import app.actions.PathUtils;
import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import kotlin.Unit;
import app.sort.MainThreadRunner;
import app.util.BaseTask;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MoveFilesTask extends BaseTask implements ThunkCallback {
    public final BaseActivity activity;
    public final ArrayList files;
    /**
     * A Ref.IntRef shared with the creator, so decrements made here are seen by every holder of
     * the same object, including the UI-thread runnable.
     */
    public final Ref.IntRef counter;
    public final String folderPath;
    /**
     * Keyed by destination absolute path; the lookup goes through MainThreadRunner.getPathCount.
     */
    public final java.util.LinkedHashMap pathCounts;

    public MoveFilesTask(ArrayList arrayList, String str, java.util.LinkedHashMap linkedHashMap, Ref.IntRef countdownCounter, BaseActivity baseActivity) {
        super(0);
        this.files = arrayList;
        this.folderPath = str;
        this.pathCounts = linkedHashMap;
        this.counter = countdownCounter;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.files;
        // Sized for the input list but filled only with files that were actually moved.
        ArrayList outputFilePaths = new ArrayList(arrayList.size());
        String str = this.folderPath;
        File targetDir = new File(str);
        Iterator it = arrayList.iterator();
        Ref.IntRef countdownCounter = this.counter;
        BaseActivity baseActivity = this.activity;
        while (it.hasNext()) {
            AlbumInfo albumInfo = (AlbumInfo) it.next();
            // The target name comes from the entry's name field, not from the last segment of its
            // source path.
            File destinationFile = new File(targetDir, albumInfo.name);
            // Name clash: 1 skips the file, 4 keeps both, anything else replaces the existing one
            if (destinationFile.exists()) {
                String absolutePath = destinationFile.getAbsolutePath();
                ve1.f(absolutePath, "newFile.absolutePath");
                java.util.LinkedHashMap linkedHashMap = this.pathCounts;
                if (MainThreadRunner.getPathCount(linkedHashMap, absolutePath) == 1) {
                    // The file stays in place, so the existence check below also skips the move.
                    countdownCounter.element--;
                } else {
                    String absolutePath2 = destinationFile.getAbsolutePath();
                    ve1.f(absolutePath2, "newFile.absolutePath");
                    if (MainThreadRunner.getPathCount(linkedHashMap, absolutePath2) == 4) {
                        // The replacement File is checked again below; if it also exists, nothing
                        // is moved and the counter is not decremented.
                        destinationFile = baseActivity.getAlternativeFile(destinationFile);
                    } else {
                        // The delete result is ignored; if deletion fails, the check below sees
                        // the old file and the move is skipped without touching the counter.
                        destinationFile.delete();
                    }
                }
            }
            // Traced example: choice 1 leaves the clashing file, so this is false and the item is
            // skipped; a replace choice deletes it, so this is true and the rename runs.
            if (!destinationFile.exists()) {
                String sourcePath = albumInfo.path;
                File sourceFile = new File(sourcePath);
                // renameTo returns false, for example across filesystems; such a file is neither
                // recorded nor counted down.
                if (sourceFile.renameTo(destinationFile)) {
                    if (!AppUtils.getPreferences(baseActivity).isKeepModified()) {
                        // Unless the keep-modified preference is on, the moved file gets the
                        // current time as its modification time.
                        destinationFile.setLastModified(System.currentTimeMillis());
                    }
                    outputFilePaths.add(destinationFile.getAbsolutePath());
                    // The scan is requested for the old source path, not the new destination.
                    PathUtils.scanFile(baseActivity, sourcePath, null);
                }
            }
        }
        // Runs even when nothing moved, in which case the runnable receives an empty path list.
        baseActivity.runOnUiThread(new MediaTaskRunnable(outputFilePaths, baseActivity, countdownCounter, str));
        return Unit.INSTANCE;
    }
}
