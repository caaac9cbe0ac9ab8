package app.callbacks;

import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * Started on a thread of its own by the rate dialog: runs the folders screen's job of that kind
 * (TopActivityTask; 2 opens the app's store page) on the main thread.
 */
public final class ExecutorTask implements Runnable {
    public final TopActivity activity;
    public final int kind;

    public ExecutorTask(TopActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new TopActivityTask(activity, kind));
    }
}
