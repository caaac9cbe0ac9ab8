package app.actions;

import com.google.android.gms.internal.ads.mg1;

import java.util.List;

import app.callbacks.BaseActivity;
import app.callbacks2.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * The step of a delete that runs once access to the first file's path is answered
 * (BackgroundTaskLambda kind 2): granted, every file goes (folders too when allowDeleteFolder);
 * the callback then gets, on the UI thread, whether every one went; refused, it gets false.
 */
public final class FileStepTask extends app.util.BaseTask implements ValueCallback {
    public final BaseActivity activity;
    public final AlbumInfo first;
    public final List<AlbumInfo> files;
    public final boolean allowDeleteFolder;
    public final Function1 callback;
    public final int kind;

    public FileStepTask(BaseActivity activity, AlbumInfo first, List<AlbumInfo> files, boolean allowDeleteFolder, Function1 callback, int kind) {
        super(1);
        this.activity = activity;
        this.first = first;
        this.files = files;
        this.allowDeleteFolder = allowDeleteFolder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object onResult(Object granted) {
        boolean all = (Boolean) granted;
        if (all) {
            for (AlbumInfo file : files) {
                mg1.t0(activity, file, allowDeleteFolder);
                all &= !new java.io.File(file.path).exists();
            }
        }
        activity.runOnUiThread(new ResultRunnable(3, callback, all));
        return Unit.INSTANCE;
    }
}
