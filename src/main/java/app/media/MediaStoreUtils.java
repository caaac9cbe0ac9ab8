package app.media;

import android.content.ContentResolver;
import android.net.Uri;

/** MediaStore helpers of the rename (RenameMediaTask): the old entry of a renamed file goes. */
public final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    /** Deletes the MediaStore entry at uri. */
    public static void deleteUri(ContentResolver resolver, Uri uri) {
        resolver.delete(uri, null, null);
    }
}
