package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.callbacks2.PairCallback;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

/**
 * Export under scoped storage (action 1): asks the system to create the named text file; the
 * chosen place comes back to SettingsActivity under requestCodeCreate, which writes
 * pendingExportValues into it.
 */
public final class ActivityCallback implements PairCallback {
    public final int action;
    public final SettingsActivity activity;

    public ActivityCallback(int action, SettingsActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object accept(Object path, Object filename) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, (String) filename);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            this.activity.startActivityForResult(intent, this.activity.requestCodeCreate);
        } catch (ActivityNotFoundException e) {
            AppUtils.showError(this.activity, e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
