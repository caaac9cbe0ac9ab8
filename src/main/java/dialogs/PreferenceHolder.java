package dialogs;

import app.best.ViewerActionsListener;

/** The holder of a confirm prompt (MediaCallback kind 18): once confirmed, its viewer opens the path. */
public final class PreferenceHolder {
    public final ViewerActionsListener pathCallback;

    public PreferenceHolder(ViewerActionsListener pathCallback) {
        this.pathCallback = pathCallback;
    }
}
