/*
 * Builds a vault album path and hands it on in two steps. The (activity, state) constructor makes
 * kind 1, whose execute hands mg1.K a kind 0 task built with the reverse argument order. Kind 0
 * builds the album path, wraps it in a one-item AlbumInfo list and calls mg1.r0 with a kind 1
 * ContinuationTask for the same activity, list and path. invoke runs execute for either kind.
 */
package app.callbacks;

import android.os.Environment;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;

import java.util.ArrayList;

import app.callbacks2.UnitCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.util.BaseTask;
import app.util.ResultBox;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;

public final class VaultAlbumTask extends BaseTask implements UnitCallback {
    public final int kind;
    public final PhotoVideoActivity activity;
    public final ResultBox state;

    public VaultAlbumTask(PhotoVideoActivity activity, ResultBox state) {
        super(0);
        this.kind = 1;
        this.activity = activity;
        this.state = state;
    }

    public final void execute() {
        switch (kind) {
            case 0:
                {
                    // For a Pictures directory of /storage/emulated/0/Pictures and a state.value
                    // of Trip, the path is /storage/emulated/0/Pictures/.vaultalbum/Trip; a null
                    // value is appended as the text null.
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                            + "/.vaultalbum/" + state.value;
                    ArrayList list = mp0.b(new AlbumInfo[]{new AlbumInfo(path, com.bumptech.glide.c_2.y(path), false, 0, 0L, 0L,
                            124)});
                    mg1.r0(activity, list, false, new ContinuationTask(1, activity, list, path));
                    return;
                }
            default:
                mg1.K(activity, new VaultAlbumTask(state, activity));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0:
                execute();
                return done;
            default:
                execute();
                return done;
        }
    }

    /**
     * Argument order alone selects kind 0 here, against kind 1 for the other constructor.
     */
    public VaultAlbumTask(ResultBox state, PhotoVideoActivity activity) {
        super(0);
        this.kind = 0;
        this.state = state;
        this.activity = activity;
    }
}
