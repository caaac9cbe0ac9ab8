package app.actions;

import android.app.Activity;
import android.os.Environment;

import app.callbacks2.ThunkCallback;
import app.gallery.mediaactions.MediumMapper;
import app.helpers.AppUtils;
import app.util.BaseTask;
import kotlin.Unit;

/**
 * The viewers' "hide": mode 1 moves the file at path into the PIN vault (the public Pictures
 * folder's ".vaultalbum") under its hidden name, as the grid's hide does (ToggleCallback 0 with
 * MediumMapper.FILE_MAPPER): ".name_image" for a picture, ".name_video" for a video.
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
        String vaultPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.vaultalbum/";
        AppUtils.moveFile(activity, path, vaultPath + MediumMapper.FILE_MAPPER.toMedium(path).name);
        return Unit.INSTANCE;
    }
}
