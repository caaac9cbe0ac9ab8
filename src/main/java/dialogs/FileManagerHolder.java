package dialogs;

import app.callbacks.BaseActivity;
import kotlin.jvm.functions.Function0;
import photogallery.photo.gallery.professional.views.Breadcrumbs;

/**
 * A folder browser's state for a move into one of its folders (FileOperationTask 5): the screen,
 * the crumbs of the folder shown, and what runs once the move is done.
 */
public final class FileManagerHolder {
    public final BaseActivity activity;
    public final Breadcrumbs browser;
    public final Function0<?> onComplete;

    public FileManagerHolder(BaseActivity activity, Breadcrumbs browser, Function0<?> onComplete) {
        this.activity = activity;
        this.browser = browser;
        this.onComplete = onComplete;
    }
}
