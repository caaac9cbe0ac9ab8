package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks2.ValueCallback;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Told the destination when a copy or move ends (FileOperationToaster), then cleared. */
    public ValueCallback pendingCallback;
    /** Shows the outcome of a copy or move; the callers name it both ways. */
    public final FileOperationToaster copyMoveListener = this instanceof BaseMediaActivity ? new FileOperationToaster((BaseMediaActivity) this) : null;
    public final FileOperationToaster fileOperationToaster = copyMoveListener;
}
