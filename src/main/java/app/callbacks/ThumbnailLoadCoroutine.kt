/*
 * Rebuilds the activity's files list from an array of document entries, skipping entries with no
 * name and directories. Entries whose name contains "_video" are added directly, with no
 * thumbnail. Every other entry has its image id taken from the document id and its MediaStore
 * thumbnail looked up, and the resulting GalleryFile is added through MediaAddSuspendLambda on the
 * main dispatcher. HideMediaRefresh then runs on the main dispatcher, including when zipItems is
 * null. The queries run on whichever dispatcher the caller uses.
 */
package app.callbacks

import android.provider.DocumentsContract
import android.provider.MediaStore
import text.TextUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photogallery.photo.gallery.professional.activities.MediaActivity3
import androidx.documentfile.provider.DocumentFile as StorageDocument
import androidx.documentfile.provider.DocumentFile as UriStorageDocument
import ui.ViewUtils

suspend fun MediaActivity3.loadThumbnails(zipItems: Array<StorageDocument>?, scope: CoroutineScope) {
    // The list is cleared first, so a null array leaves files empty before the refresh.
    files.clear()
    if (zipItems != null) for (file in zipItems) {
        if (file.name != null) {
            val document = file as UriStorageDocument
            var str: String? = ViewUtils.queryForString(this, document.uri, "mime_type")
            // Directories report this MIME type, so they are treated as having no type and are
            // skipped by the check below.
            if ("vnd.android.document/directory" == str) {
                str = null
            }
            if (str != null) {
                var mimeType: String? = ViewUtils.queryForString(this, document.uri, "mime_type")
                if ("vnd.android.document/directory" == mimeType) {
                    mimeType = null
                }
                // Video entries are added here in the caller's context, not through the
                // main-dispatcher lambda that images use.
                if (TextUtils2.contains(file.name!!, "_video", false)) {
                    files.add(
                        GalleryFile(file.name!!,
                            document.uri.toString(), null, mimeType!!)
                    )
                } else {
                    val projection = arrayOf("_id", "image_id", "_data")
                    val uri = document.uri
                    val selectionArgs = arrayOfNulls<String>(1)
                    // The second piece of the document id split on ":" is taken as the image id,
                    // e.g. "image:42" gives "42".
                    selectionArgs[0] = TextUtils2.split(DocumentsContract.getDocumentId(uri), arrayOf(":"))[1]

                    // kind = 1 restricts the lookup to MINI_KIND thumbnail rows for this image.
                    val thumbnailId = contentResolver.query(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        projection,
                        "kind = 1 AND image_id = ?",
                        selectionArgs,
                        null
                    )?.use {
                        // Only the first matching row is read; no row gives null.
                        if (it.moveToFirst()) it.getLong(it.getColumnIndex("image_id")) else null
                    }
                    // When no thumbnail row is found, the image id from the document id is used,
                    // or 0 when it is not a number.
                    val id = thumbnailId ?: selectionArgs[0]?.toLongOrNull() ?: 0L

                    // MINI_KIND is requested again; the resulting bitmap may be null, and the
                    // GalleryFile is still added.
                    val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                        contentResolver,
                        id.toString().toLong(),
                        1,
                        null
                    )

                    val galleryFile = GalleryFile(file.name!!, uri.toString(), thumbnail, mimeType)
                    withContext(Dispatchers.Main, MediaAddSuspendLambda(this, galleryFile, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
    val hideMediaRefresh = HideMediaRefresh(this, scope, null)
    withContext(Dispatchers.Main, hideMediaRefresh as suspend CoroutineScope.() -> Unit)
}
