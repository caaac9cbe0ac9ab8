package mediaactions;

import app.gallery.mediaactions.FolderManager;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;

/**
 * Posted when the favourites album of the folders grid is deleted (MediaCallback kind 13, with
 * kind 3): off the main thread every favourite is dropped, then the folders are read again.
 */
public final class FolderTask implements Runnable {
    public final FolderManager manager;
    public final int kind;

    public FolderTask(FolderManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainThreadRunner.execute(() -> {
            for (String path : AppUtils.getFavoritePaths(manager.activity)) {
                AppUtils.updateFavorite(manager.activity, path, false);
            }
            manager.activity.runOnUiThread(manager.activity::loadDirectories);
            return null;
        });
    }
}
