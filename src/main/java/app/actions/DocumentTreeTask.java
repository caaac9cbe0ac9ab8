package app.actions;

import android.app.Activity;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mp0;

import java.io.File;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import app.util.BaseTask;
import kotlin.Unit;

/**
 * The viewers' "hide": mode 1 hides the file at path by giving it a dot name (media with dot
 * names are not listed unless hidden media are shown), its media row and scan following.
 */
public final class DocumentTreeTask extends BaseTask implements ThunkCallback {
    public final Activity activity;
    public final String path;
    public final int mode;

    public DocumentTreeTask(Activity activity, String path, int mode) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        String name = c_2.y(path);
        if (!name.startsWith(".")) {
            String hiddenPath = c_2.F(path) + "/." + name;
            if (new File(path).renameTo(new File(hiddenPath))) {
                AppUtils.onMediaRenamed(activity, path, hiddenPath);
                PathUtils.scanPaths(activity, mp0.b(new String[]{path, hiddenPath}), null);
            }
        }
        return Unit.INSTANCE;
    }
}
