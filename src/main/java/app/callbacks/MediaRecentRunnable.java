package app.callbacks;

import photogallery.photo.gallery.professional.activities.MediaRecentActivity;

/**
 * UI steps of MediaRecentActivity: 2 loads the media again, any other mode shows the refresh
 * spinner.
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
        if (mode == 2) {
            activity.reloadMedia();
        } else {
            activity.getBinding().swipeRefresh.setRefreshing(true);
        }
    }
}
