package adapters;

import app.callbacks2.ThunkCallback;
import app.gallery.mediaactions.MediaAdapter;
import kotlin.Unit;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import app.util.BaseTask;

/**
 * The media grid's selection actions, run once their gate or dialog let them (ActionDispatcher,
 * BottomMediaClickListener): 1 hides the selection into the vault, 3 deletes it, 4 renames it,
 * 5 moves it, 7 follows a restore from the recycle bin.
 */
public final class MediaActionCallback extends BaseTask implements ThunkCallback {
    public final MediaAdapter adapter;
    public final int action;

    public MediaActionCallback(MediaAdapter adapter, int action) {
        super(0);
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 1:
                adapter.hideFiles();
                break;
            case 3:
                adapter.checkDeleteConfirmation();
                break;
            case 4:
                adapter.renameFile();
                break;
            case 5:
                adapter.copyMoveTo(false);
                break;
            default:
                // The restored media are back in their folders: they leave the screen's list and
                // the grid, as deleted ones do, and the screen loads again.
                MediaActivity.B0.removeAll(adapter.getSelectedMedia());
                adapter.removeSelectedMedia();
                if (adapter.listener != null) {
                    adapter.listener.onCleared();
                }
                adapter.finishActionMode();
                break;
        }
        return Unit.INSTANCE;
    }
}
