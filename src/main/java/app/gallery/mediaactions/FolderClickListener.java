package app.gallery.mediaactions;

import android.view.View;

/**
 * The options of the folders grid's selection bar: 0 deletes the selected folders' media, 1 hides
 * the folders, 2 selects every folder, 3 ends the selection (UiTaskRunnable 2 sets them; the "more"
 * popup is ClickHandler 1).
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderManager manager;
    public final int option;

    public FolderClickListener(FolderManager manager, int option) {
        this.manager = manager;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                manager.askToDelete();
                break;
            case 1:
                manager.hideFolders();
                break;
            case 2:
                manager.selectAll();
                break;
            default:
                manager.finishActionMode();
                break;
        }
    }
}
