/*
 * Runs one of three actions for a PhotoVideoActivity and a file path, chosen by a type fixed at
 * construction; invoke calls perform for every type. Type 1 opens the path, and type 0 passes the
 * path, wrapped in a list, to a helper. Any other type first looks in MediaStore for a row whose
 * _data column equals the path. If no row is found, it gives the helper a new type-1 instance for
 * the same path, and that instance opens the file when invoked.
 */
package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import kotlin.Unit;
import app.callbacks2.ThunkCallback;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;

public final class MediaFileDeleter extends BaseTask implements ThunkCallback {
    public final int type;
    public final PhotoVideoActivity activity;
    public final String path;

    public MediaFileDeleter(PhotoVideoActivity photoVideoActivity, String path, int type) {
        super(0);
        this.type = type;
        this.activity = photoVideoActivity;
        this.path = path;
    }

    public final void perform() {
        int type = this.type;
        PhotoVideoActivity photoVideoActivity = this.activity;
        String path = this.path;
        switch (type) {
            case 0:
                mg1.x(photoVideoActivity, mp0.b(new String[]{path}));
                return;
            case 1:
                PhotoVideoActivity.openMedia(photoVideoActivity, path);
                return;
            default: {
                int index = PhotoVideoActivity.defaultIndex;
                photoVideoActivity.getClass();
                // Queries the external Files collection, which spans all media kinds, by exact
                // file path.
                Uri contentUri = MediaStore.Files.getContentUri("external");
                String[] selectionArgs = {path};
                // Open the file directly when MediaStore already knows it, otherwise go through mg1.e0 first
                boolean indexed = false;
                // Any exception from the query is swallowed and leaves indexed false, so errors
                // take the same route as an unknown file.
                try {
                    Cursor cursor = photoVideoActivity.getContentResolver().query(contentUri, null, "_data = ?", selectionArgs, null);
                    // A null cursor also counts as not indexed.
                    if (cursor != null) {
                        boolean moveToFirst;
                        try {
                            moveToFirst = cursor.moveToFirst();
                        } catch (Throwable error) {
                            ve1.h(cursor, error);
                            throw error;
                        }
                        ve1.h(cursor, null);
                        // True only when at least one matching row exists.
                        indexed = moveToFirst;
                    }
                } catch (Exception e) {
                }
                if (indexed) {
                    PhotoVideoActivity.openMedia(photoVideoActivity, path);
                    return;
                }
                mg1.e0(photoVideoActivity, path, new MediaFileDeleter(photoVideoActivity, path, 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
