package app.callbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callbacks2.PairCallback;
import app.callbacks2.ValueCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.util.BaseTask;

/**
 * Step callback for walkFolders. It receives a count and a flag, records the count, then continues
 * the walk.
 */
public final class FolderWalker extends BaseTask implements PairCallback {
    public final LinkedHashMap counts;
    public final BaseActivity owner;
    public final ArrayList folders;
    public final String path;
    public final ValueCallback callback;
    public final AlbumInfo album;
    public final int index;

    public FolderWalker(LinkedHashMap linkedHashMap, BaseActivity baseActivity, ArrayList arrayList, String str, ValueCallback valueCallback, AlbumInfo albumInfo, int i) {
        super(2);
        this.counts = linkedHashMap;
        this.owner = baseActivity;
        this.folders = arrayList;
        this.path = str;
        this.callback = valueCallback;
        this.album = albumInfo;
        this.index = i;
    }

    @Override // app.callbacks2.PairCallback
    public final Object accept(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        // A true flag resets the tally: all album counts are dropped and the count is kept under
        // the "" key. The walk then resumes at folders.size(), which is past the last folder.
        if (((Boolean) obj2).booleanValue()) {
            this.counts.clear();
            this.counts.put("", Integer.valueOf(iIntValue));
            BaseActivity baseActivity = this.owner;
            String str = this.path;
            ArrayList arrayList = this.folders;
            baseActivity.walkFolders(arrayList, str, arrayList.size(), this.counts, this.callback);
        } else {
            // Otherwise the count is recorded under the album path (the copy and move look choices
            // up by target path) and the walk moves on to index + 1. A repeated path overwrites the
            // earlier count but keeps its first position in the map.
            this.counts.put(this.album.path, Integer.valueOf(iIntValue));
            this.owner.walkFolders(this.folders, this.path, this.index + 1, this.counts, this.callback);
        }
        return Unit.INSTANCE;
    }
}
