/*
 * Single-argument callback that holds the adapter and one media path and picks its work by mode.
 * Mode 0 takes a Boolean and, when it is true, asks the activity for file access on the path with
 * a ToggleCallback, which later acts on the current selection. Mode 1 takes a String and queues a
 * GalleryTask for the path and that string. Any other mode takes an Integer flag and opens
 * SetWallpaperActivity for the path.
 */
package app.gallery.mediaactions;

import android.content.Intent;

import app.callbacks.BaseActivity;
import app.callbacks.GalleryTask;
import app.sort.MainThreadRunner;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import kotlin.Unit;
import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final MediaAdapter adapter;
    public final String path;

    public ActionCallback(MediaAdapter mediaAdapter, String str, int mode) {
        super(1);
        this.mode = mode;
        this.adapter = mediaAdapter;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException for anything but a Boolean; false does
                // nothing and still returns Unit.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Unit unit = Unit.INSTANCE;
                if (booleanValue) {
                    MediaAdapter mediaAdapter = this.adapter;
                    mediaAdapter.activity.requestFileAccess(this.path, new ToggleCallback(mediaAdapter, 0));
                }
                return unit;
            case 1:
                String str = (String) obj;
                ve1.g(str, "it");
                // The path given at construction and the received string both go to a GalleryTask
                // of kind 5, run through MainThreadRunner.
                MainThreadRunner.run(new GalleryTask(this.adapter, this.path, str, 5));
                return Unit.INSTANCE;
            default:
                ve1.g(obj, "it");
                MediaAdapter mediaAdapter2 = this.adapter;
                // The received Integer is stored on the adapter first, so it stays there after
                // this call, and the intent extra reads it back from that field.
                mediaAdapter2.wallpaperFlag = (Integer) obj;
                BaseActivity baseActivity = mediaAdapter2.activity;
                Intent intent = new Intent(baseActivity, SetWallpaperActivity.class);
                intent.setData(mg1.D(baseActivity, this.path, "photogallery.photo.gallery.professional"));
                intent.putExtra("WALLPAPER_FLAG", mediaAdapter2.wallpaperFlag);
                baseActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
