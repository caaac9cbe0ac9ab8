package app.observers;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.BaseMediaActivity;

/**
 * Watches the image and video stores for a media screen.
 */
public final class MediaContentObserver extends ContentObserver {
    public final BaseMediaActivity activity;

    public MediaContentObserver(BaseMediaActivity activity) {
        super(new Handler(Looper.getMainLooper()));
        this.activity = activity;
    }
}
