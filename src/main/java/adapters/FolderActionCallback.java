package adapters;

import app.callbacks2.ThunkCallback;
import app.gallery.mediaactions.FolderManager;

/**
 * A folders-grid selection action run once confirmed: 5 moves the selected folders' media, 6
 * (after a batch rename) reads the folders again, 7 empties the selected (recycle bin) folder.
 */
public final class FolderActionCallback implements dispatch.Dialogs {
    public final FolderManager folderManager;
    public final int kind;

    public FolderActionCallback(FolderManager folderManager, int kind) {
        this.folderManager = folderManager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                folderManager.copyMoveTo(false);
                break;
            case 6:
                folderManager.finishActionMode();
                folderManager.activity.loadDirectories();
                break;
            default:
                folderManager.deleteFolders(folderManager.getSelectedFolders());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
