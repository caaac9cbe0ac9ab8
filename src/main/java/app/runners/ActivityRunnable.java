package app.runners;

import photogallery.photo.gallery.professional.activities.PanoramaVideoActivity;

/** A runnable whose work on the activity is chosen by kind: 1 starts the 360° video's progress updates. */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object activity;

    public ActivityRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // kind 1, the only one the app's code names
        ((PanoramaVideoActivity) activity).setupTimer();
    }
}
