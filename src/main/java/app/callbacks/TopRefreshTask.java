package app.callbacks;

import app.callbacks2.ThunkCallback;
import photogallery.photo.gallery.professional.activities.TopActivity2;

/** Reads the all-photos screen's media again (on its UI thread), e.g. once its last items went. */
public final class TopRefreshTask implements ThunkCallback {
    public final TopActivity2 activity;
    public final int kind;

    public TopRefreshTask(TopActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.runOnUiThread(activity::reloadMedia);
        return kotlin.Unit.INSTANCE;
    }
}
