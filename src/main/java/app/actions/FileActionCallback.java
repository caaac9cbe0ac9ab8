/*
 * Acts as a one-argument callback that takes a boolean outcome and, when it is true, schedules a
 * rename through MainThreadRunner. The constructor used fixes the mode. Modes 0 and 1 schedule a
 * RenameFileTask with codes 2 and 4. Mode 2 resolves the path to a DocumentFile and schedules a
 * RenameDocumentTask. When scheduling throws, or in mode 0 when the outcome is false, a
 * ResultRunnable with a numeric code is posted to the UI thread, so the PairCallback still hears
 * back.
 */
package app.actions;

import java.io.File;

import androidx.documentfile.provider.DocumentFile;

import app.callbacks.BaseActivity;
import app.callbacks.UiTaskRunnable;
import app.callbacks2.PairCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.sort.MainThreadRunner;
import app.helpers.AppUtils;

public final class FileActionCallback extends Lambda implements Function1 {
    public final int mode;
    public final BaseActivity context;
    public final String path;
    public final PairCallback callback;
    public final String targetPath;

    /**
     * The three constructors take the same types and differ only in parameter order, and that
     * order alone picks the mode. This order gives mode 2, so reordering arguments at a call site
     * silently changes behaviour.
     */
    public FileActionCallback(BaseActivity activity, String path, PairCallback callback, String targetPath) {
        super(1);
        this.mode = 2;
        this.context = activity;
        this.path = path;
        this.callback = callback;
        this.targetPath = targetPath;
    }

    public FileActionCallback(BaseActivity activity, String path, String targetPath, PairCallback callback) {
        super(1);
        this.mode = 1;
        this.context = activity;
        this.path = path;
        this.targetPath = targetPath;
        this.callback = callback;
    }

    public FileActionCallback(BaseActivity activity, PairCallback callback, String path, String targetPath) {
        super(1);
        this.mode = 0;
        this.context = activity;
        this.callback = callback;
        this.path = path;
        this.targetPath = targetPath;
    }

    public final void invoke(boolean success) {
        BaseActivity baseActivity = this.context;
        PairCallback pairCallback = this.callback;
        switch (this.mode) {
            case 0:
                if (!success) {
                    // Only mode 0 reacts to a false outcome; modes 1 and 2 do nothing on false.
                    baseActivity.runOnUiThread(new ResultRunnable(pairCallback, 4));
                    break;
                }
                try {
                    MainThreadRunner.execute(new RenameFileTask(baseActivity, this.path, this.targetPath, pairCallback, 2));
                } catch (Exception e) {
                    AppUtils.showError(baseActivity, e);
                    // Scheduling failures report code 5 here, 6 in mode 1 and 9 in mode 2, so each
                    // mode's failure can be told apart.
                    baseActivity.runOnUiThread(new ResultRunnable(pairCallback, 5));
                }
                break;
            case 1:
                if (success) {
                    try {
                        MainThreadRunner.execute(new RenameFileTask(baseActivity, this.path, this.targetPath, pairCallback, 4));
                    } catch (Exception e) {
                        AppUtils.showError(baseActivity, e);
                        baseActivity.runOnUiThread(new ResultRunnable(pairCallback, 6));
                    }
                }
                break;
            default:
                if (success) {
                    String str = this.path;
                    DocumentFile document = PathUtils.getDocumentFile(baseActivity, str);
                    Runnable runnable;
                    // the document must exist and agree with the file system on being a folder
                    if (document != null && new File(str).isDirectory() == document.isDirectory()) {
                        try {
                            MainThreadRunner.execute(new RenameDocumentTask(this.context, document, this.targetPath, this.callback, this.path));
                            // Returning here skips the runOnUiThread below and leaves the result
                            // to RenameDocumentTask.
                            return;
                        } catch (Exception e) {
                            AppUtils.showError(baseActivity, e);
                            runnable = new ResultRunnable(pairCallback, 9);
                        }
                    } else {
                        // A missing document, or a folder/file mismatch with the file system,
                        // shows the error toast and reports false without attempting the rename.
                        runnable = new UiTaskRunnable(baseActivity, 9, pairCallback);
                    }
                    baseActivity.runOnUiThread(runnable);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object success) {
        // This bridges the generic Function1 interface. The argument must be a non-null Boolean,
        // otherwise the cast or the unboxing throws.
        invoke(((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }
}
