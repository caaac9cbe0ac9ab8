package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.c_2;

import java.io.File;
import java.util.ArrayList;

import app.callbacks.FileOperationCallback;
import app.callbacks2.ValueCallback;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Directory;

/**
 * Fills the empty folder at path (TopActivityCallback 2): the screen's other folders are offered
 * by name; the media files of the one picked (AlbumInfo) go to onFiles and are moved into path,
 * and onMoved is told path once the move has ended (the screen's pendingCallback).
 */
public final class FolderPickDialog {
    public final TopActivity activity;
    public final String path;

    public FolderPickDialog(TopActivity activity, String path, Function1<Object, ?> onFiles, ValueCallback onMoved) {
        this.activity = activity;
        this.path = path;
        ArrayList<Directory> sources = new ArrayList<>();
        for (Directory folder : activity.folders) {
            if (!folder.path.equals(path)) {
                sources.add(folder);
            }
        }
        String[] names = new String[sources.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sources.get(i).name;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.pick_folder)
                .setItems(names, (dialog, which) -> {
                    ArrayList<AlbumInfo> files = mediaFiles(sources.get(which).path);
                    onFiles.invoke(files);
                    if (!files.isEmpty()) {
                        activity.pendingCallback = onMoved;
                        new FileOperationCallback(files, activity, path, false, true, false).onConfirmed(true);
                    } else {
                        onMoved.invoke(path);
                    }
                })
                .show();
    }

    /** The media files right inside folder. */
    private static ArrayList<AlbumInfo> mediaFiles(String folder) {
        ArrayList<AlbumInfo> files = new ArrayList<>();
        File[] children = new File(folder).listFiles();
        if (children == null) {
            return files;
        }
        for (File child : children) {
            if (child.isFile() && c_2.Q(child.getPath())) {
                files.add(new AlbumInfo(child.getPath(), child.getName(), false, 0, child.length(), child.lastModified(), 120));
            }
        }
        return files;
    }
}
