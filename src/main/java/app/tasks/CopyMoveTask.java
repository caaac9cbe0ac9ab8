package app.tasks;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import fileops.FileMover;
import app.callbacks.BaseActivity;
import app.callbacks.ContinuationTask;
import app.callbacks.GalleryTask;
import app.callbacks.FileOperationToaster;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.params.OperationParams;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * Copies (copying) or moves the files of its OperationParams into the destination folder, off
 * the main thread; folders go with everything under them. A name already taken in the
 * destination is skipped, replaced or kept beside under another name, as the user chose in
 * conflicts; a folder copy keeps the children already there. The outcome of the items not
 * skipped goes to listener, which shows the toast (none when every item was skipped);
 * finishAfter closes the activity afterwards.
 */
public class CopyMoveTask extends AsyncTask<OperationParams, Void, Boolean> {
    public final BaseActivity activity;
    public final BaseActivity context;
    public final boolean copying;
    public final boolean refreshAfter;
    public final LinkedHashMap conflicts;
    public final FileOperationToaster listener;
    public final boolean finishAfter;
    /** The source files done so far. */
    public final ArrayList<AlbumInfo> processed = new ArrayList<>();
    private int total;
    private String destination = "";

    public CopyMoveTask(BaseActivity activity, boolean copying, boolean refreshAfter, LinkedHashMap conflicts,
                        FileOperationToaster listener, boolean finishAfter) {
        this.activity = activity;
        this.context = activity;
        this.copying = copying;
        this.refreshAfter = refreshAfter;
        this.conflicts = conflicts;
        this.listener = listener;
        this.finishAfter = finishAfter;
    }

    @Override
    protected Boolean doInBackground(OperationParams... params) {
        OperationParams p = params[0];
        destination = p.destination;
        total = p.files.size();
        for (Object item : p.files) {
            AlbumInfo source = (AlbumInfo) item;
            File taken = new File(destination, source.name);
            int choice = taken.exists() ? MainThreadRunner.getPathCount(conflicts, taken.getPath()) : 0;
            if (choice == 1) {
                total--;
                continue;
            }
            String targetPath = (choice == 4 ? activity.getAlternativeFile(taken) : taken).getPath();
            AlbumInfo target = new AlbumInfo(targetPath, source.name, source.isFolder, 0, 0L, 0L);
            if (copyOrMove(source, target)) {
                processed.add(source);
            }
        }
        return processed.size() == total;
    }

    /** Copies source to target (a folder with all it holds), or moves it; true if it went. */
    public boolean copyOrMove(AlbumInfo source, AlbumInfo target) {
        if (!copying) {
            AppUtils.moveFile(context, source.path, target.path);
            return new File(target.path).exists()
                    && (source.path.equals(target.path) || !new File(source.path).exists());
        }
        return transfer(source, target);
    }

    /** Copies the file or folder at source to target; true if every file was copied. */
    public boolean transfer(AlbumInfo source, AlbumInfo target) {
        File from = new File(source.path);
        File to = new File(target.path);
        if (from.isDirectory()) {
            to.mkdirs();
            ArrayList<AlbumInfo> children = new ArrayList<>();
            File[] files = from.listFiles();
            if (files != null) {
                for (File child : files) {
                    children.add(new AlbumInfo(child.getPath(), child.getName(), child.isDirectory(), 0, child.length(), 0L));
                }
            }
            // ContinuationTask 18 copies the children not yet at the target and lists the folder
            // as processed; only the items the copy was asked for stay listed (doInBackground).
            new ContinuationTask(this, target.path, source, 18).onResult(children);
            return processed.remove(source);
        }
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            FileMover.copy(in, out);
        } catch (Exception e) {
            return false;
        }
        new GalleryTask(this, source, target, 6).invoke();
        return true;
    }

    /** Gives target the last-modified time of source (GalleryTask 6, when the date is kept). */
    public void copyDate(AlbumInfo source, AlbumInfo target) {
        new File(target.path).setLastModified(new File(source.path).lastModified());
    }

    @Override
    protected void onPostExecute(Boolean complete) {
        if (listener != null) {
            if (total == 0) {
                activity.pendingCallback = null;
            } else if (processed.isEmpty()) {
                listener.showCopyFailed();
            } else {
                listener.showCopyResult(copying, complete, destination, total == 1);
            }
        }
        if (finishAfter) {
            activity.finish();
        }
    }
}
