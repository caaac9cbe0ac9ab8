package app.callbacks;

import app.gallery.mediaactions.FolderManager;
import photogallery.photo.gallery.professional.models.Directory;

/**
 * On the UI thread after a folder of the grid was checked at its new place (ContinuationTask
 * kind 15): the folder item takes the new path and name, and the grid shows it again.
 */
public final class FolderUpdateRunnable implements Runnable {
    public final Directory folder;
    public final FolderManager manager;
    public final String path;
    public final String name;

    public FolderUpdateRunnable(Directory folder, FolderManager manager, String path, String name) {
        this.folder = folder;
        this.manager = manager;
        this.path = path;
        this.name = name;
    }

    @Override
    public void run() {
        folder.path = path;
        folder.name = name;
        manager.notifyDataSetChanged();
    }
}
