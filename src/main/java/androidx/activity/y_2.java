package androidx.activity;

import android.content.Intent;

import app.callbacks2.ValueCallback;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * A folder path handed to the folders screen (a lambda class of the shrunk build, by kind): 2 is
 * the folder the create-folder dialog just made (TopMenuHandler), 3 the folder picked under the
 * root folder (TopActivityCallback). Either way the folder's media screen opens.
 */
public final class y_2 extends BaseTask implements ValueCallback {
    public final int kind;
    public final TopActivity activity;

    public y_2(int kind, TopActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onResult(Object value) {
        activity.startMedia(new Intent(activity, MediaActivity.class)
                .putExtra("skip_authentication", true).putExtra("directory", (String) value));
        return kotlin.Unit.INSTANCE;
    }
}
