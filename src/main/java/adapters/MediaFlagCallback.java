package adapters;

import app.callbacks2.ThunkCallback;
import app.gallery.mediaactions.MediaAdapter;
import kotlin.Unit;
import app.util.BaseTask;

/**
 * The media grid's two-way selection actions: kind 1 adds the selection to the favourites (flag
 * true) or removes it (false), off the main thread; kind 0 copies the selection (flag true) or
 * moves it into a folder the user picks.
 */
public final class MediaFlagCallback extends BaseTask implements ThunkCallback {
    public final MediaAdapter adapter;
    public final boolean flag;
    public final int kind;

    public MediaFlagCallback(MediaAdapter adapter, boolean flag, int kind) {
        super(0);
        this.adapter = adapter;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            adapter.toggleFavorites(flag);
        } else {
            adapter.copyMoveTo(flag);
        }
        return Unit.INSTANCE;
    }
}
