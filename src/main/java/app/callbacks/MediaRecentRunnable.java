package app.callbacks;

import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;

/**
 * Steps of MediaRecentActivity: 1 checks MediaStore for changes off the main thread
 * (MediaRecentTask 0), 2 loads the media again, any other mode shows the refresh spinner.
 */
public final class MediaRecentRunnable implements Runnable {
    public final MediaRecentActivity activity;
    public final int mode;

    public MediaRecentRunnable(MediaRecentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            MainThreadRunner.run(new MediaRecentTask(activity, 0));
        } else if (mode == 2) {
            activity.reloadMedia();
        } else {
            activity.getBinding().swipeRefresh.setRefreshing(true);
        }
    }
}
