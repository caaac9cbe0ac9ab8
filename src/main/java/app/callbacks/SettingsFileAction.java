/*
 * Takes a (path, filename) pair for the settings screen and acts on it by mode. Mode 0 ignores the
 * path and asks the system document creator for a plain-text document named filename, with the
 * answer returned under requestCodeCreate. Any other mode resolves the path to an AlbumInfo
 * through FileHelper.resolveFile and passes it to mg1.B. accept casts both arguments to String and
 * delegates in every mode.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.callbacks2.PairCallback;
import app.helpers.AppUtils;
import files.FileHelper;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.compat.Drawables;
import kotlin.Unit;
import app.util.BaseTask;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

public final class SettingsFileAction extends BaseTask implements PairCallback {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsFileAction(SettingsActivity settingsActivity, int i) {
        super(2);
        this.mode = i;
        this.activity = settingsActivity;
    }

    public final void onFileChosen(String path, String filename) {
        switch (this.mode) {
            case 0:
                ve1.g(path, "path");
                ve1.g(filename, "filename");
                // Storage Access Framework request: the user picks the location, and the activity
                // receives the new document's URI in its result callback.
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                SettingsActivity settingsActivity = this.activity;
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", filename);
                // OPENABLE limits the request to documents that can be opened as streams.
                intent.addCategory("android.intent.category.OPENABLE");
                try {
                    settingsActivity.startActivityForResult(intent, settingsActivity.requestCodeCreate);
                } catch (ActivityNotFoundException unused) {
                    String string = settingsActivity.getString(R.string.system_service_disabled);
                    ve1.f(string, "getString(R.string.system_service_disabled)");
                    Application application = settingsActivity.getApplication();
                    AppUtils.showToast(settingsActivity, string, null, Drawables.getDrawable(application, R.drawable.bg_toast_blue), true);
                } catch (Exception e) {
                    // Other launch failures go to AppUtils.showError.
                    AppUtils.showError(settingsActivity, e);
                }
                return;
            default:
                ve1.g(path, "path");
                ve1.g(filename, "filename");
                // In this branch the filename is only null-checked; only the path is used.
                File file = new File(path);
                SettingsActivity settingsActivity2 = this.activity;
                AlbumInfo albumInfo = FileHelper.resolveFile(file, settingsActivity2);
                // The result is delivered to SettingsPreferenceLambda in mode 0.
                mg1.B(new SettingsPreferenceLambda(settingsActivity2, 0), settingsActivity2, albumInfo, true);
                return;
        }
    }

    @Override
    public final Object accept(Object obj, Object obj2) {
        // Both arguments must be Strings, or a ClassCastException is thrown before any mode runs.
        String str = (String) obj;
        String str2 = (String) obj2;
        switch (this.mode) {
            case 0:
                onFileChosen(str, str2);
                return Unit.INSTANCE;
            default:
                onFileChosen(str, str2);
                return Unit.INSTANCE;
        }
    }
}
