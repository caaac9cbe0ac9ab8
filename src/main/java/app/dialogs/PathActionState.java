package app.dialogs;

import app.callbacks.BaseActivity;

/** The screen and flag ContinuationTask kind 21 hands to PathUtils.runPathAction. */
public final class PathActionState {
    public final BaseActivity activity;
    public final boolean flag;

    public PathActionState(BaseActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }
}
