package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import app.actions.PathUtils;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Runs callback(true) when the app may change the file at path: at once for paths it reaches
     * directly; paths that need document access are refused (callback(false)).
     */
    public void handlePathPermission(String path, Function1<? super Boolean, ?> callback) {
        callback.invoke(!PathUtils.needsDocumentAccess(this, path));
    }

    /** handlePathPermission under the single-picture and show-all viewers' name. */
    public void requestAccess(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the recent viewer's name. */
    public void requestFile(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }
}
