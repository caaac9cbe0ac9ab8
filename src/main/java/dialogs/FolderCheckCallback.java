package dialogs;

import androidx.emoji2.text.r_2;

import dispatch.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of a folder access check (GalleryTask kind 11) for request's screen: passed on to
 * callback. Its callers give the path and the callback in either order.
 */
public final class FolderCheckCallback implements Function1<Boolean, Unit> {
    public final r_2 request;
    public final String path;
    public final ResultCallback callback;

    public FolderCheckCallback(r_2 request, String path, ResultCallback callback) {
        this.request = request;
        this.path = path;
        this.callback = callback;
    }

    public FolderCheckCallback(r_2 request, ResultCallback callback, String path) {
        this(request, path, callback);
    }

    @Override
    public Unit invoke(Boolean granted) {
        callback.invoke(granted);
        return Unit.INSTANCE;
    }
}
