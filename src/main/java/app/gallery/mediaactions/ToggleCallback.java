/*
 * Boolean callback with two modes. Mode 0 acts on true by sending the adapter's selected paths to
 * a FileOperationTask; any other mode stores the value as an adapter config option and refreshes.
 * ActionCallback mode 0 hands a mode 0 instance to requestFileAccess, so the selection is read
 * when the callback fires, not when access was asked for.
 */
package app.gallery.mediaactions;

import android.os.Environment;

import app.callbacks.BaseActivity;
import app.callbacks.FileOperationTask;
import app.filters.PathPrefixFilter;
import app.actions.PathUtils;

import java.util.ArrayList;

import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final MediaAdapter adapter;

    public ToggleCallback(MediaAdapter mediaAdapter, int mode) {
        super(1);
        this.mode = mode;
        this.adapter = mediaAdapter;
    }

    public final void onToggle(boolean z) {
        MediaAdapter mediaAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                // In mode 0, false does nothing.
                if (z) {
                    ArrayList selectedPaths = mediaAdapter.getSelectedPaths();
                    BaseActivity baseActivity = mediaAdapter.activity;
                    String recycleBinPath = PathUtils.getRecycleBinPath(baseActivity);
                    // Selected paths are filtered with PathPrefixFilter on the recycle-bin path,
                    // kind 2, then each remaining path is mapped to an AlbumInfo by FILE_MAPPER.
                    app.sequences.MappingSequence mapped = new app.sequences.MappingSequence(new app.sequences.FilteringSequence(kotlin.collections.CollectionsKt.asSequence(selectedPaths), new PathPrefixFilter(recycleBinPath, 2)), MediumMapper.FILE_MAPPER);
                    ArrayList items = (ArrayList) kotlin.sequences.SequencesKt.toMutableList(mapped);
                    // The target is the .vaultalbum folder under the public Pictures directory,
                    // ending with a slash.
                    String vaultPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/.vaultalbum/";
                    // Access is asked for on the parent of the first item's path only; if the
                    // filter leaves nothing, nothing happens.
                    if (!items.isEmpty()) {
                        String parentPath = com.bumptech.glide.c_2.F(((AlbumInfo) items.get(0)).path);
                        baseActivity.requestPathAccess(parentPath, new FileOperationTask(mediaAdapter, items, parentPath, vaultPath, 2));
                        return;
                    }
                    return;
                }
                return;
            default:
                // The option is saved before refreshAfterOption runs, so the refresh sees the new
                // value.
                mediaAdapter.config.setOption(z);
                MediaAdapter.refreshAfterOption(mediaAdapter);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes unwrap the Boolean the same way and pass it to onToggle, which does the
        // per-mode work.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onToggle(booleanValue);
                return unit;
            default:
                onToggle(booleanValue);
                return unit;
        }
    }
}
