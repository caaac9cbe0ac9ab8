package app.tasks;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import app.gallery.mediaactions.FolderManager;
import app.gallery.mediaactions.MediaAdapter;
import kotlin.Unit;

/**
 * Told whether access to a folder was granted (ContinuationTask kinds 13 and 17); only on true
 * are the items deleted: 13 the folders (Directory) of a FolderManager, 16 the media of a
 * MediaAdapter, handed to its screen as the adapter's own delete does.
 */
public final class PathCallback implements ValueCallback {
    public final Object owner;
    public final int kind;
    public final ArrayList items;

    public PathCallback(Object owner, int kind, ArrayList items) {
        this.owner = owner;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object onResult(Object value) {
        if (!(Boolean) value) {
            return Unit.INSTANCE;
        }
        if (kind == 13) {
            ((FolderManager) owner).deleteFolders(items);
        } else {
            MediaAdapter adapter = (MediaAdapter) owner;
            if (adapter.listener != null) {
                adapter.listener.onItemsLoaded(items);
            }
        }
        return Unit.INSTANCE;
    }
}
