package photogallery.photo.gallery.professional.models

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import java.io.File

/**
 * A file or folder on storage, as the file screens, dialogs and copy/move/delete tasks pass it
 * around. Counts, sizes and dates are read from the file system when asked.
 */
class AlbumInfo @JvmOverloads constructor(
    @JvmField var path: String,
    @JvmField var name: String,
    @JvmField var isFolder: Boolean = false,
    @JvmField var children: Int = 0,
    @JvmField var size: Long = 0L,
    @JvmField var modified: Long = 0L
) {
    /** A dot-named file or folder, which the gallery treats as hidden. */
    @JvmField
    val hidden: Boolean = name.startsWith(".")

    /**
     * The Java form of the Kotlin default-argument call: the code passes the default values
     * themselves together with the mask of defaulted parameters, so the mask is not needed.
     */
    constructor(path: String, name: String, isFolder: Boolean, children: Int, size: Long, modified: Long,
                @Suppress("UNUSED_PARAMETER") defaultMask: Int) : this(path, name, isFolder, children, size, modified)

    val isDirectory: Boolean
        get() = isFolder

    /** Files in this folder and its subfolders (1 for a file); hidden ones only if countHidden. */
    fun getFileCount(context: Context, countHidden: Boolean): Int {
        val file = File(path)
        return if (file.isDirectory) countFiles(file, countHidden) else 1
    }

    /** Direct entries of this folder (0 for a file); hidden ones only if countHidden. */
    fun countChildren(context: Context, countHidden: Boolean): Int {
        val entries = File(path).listFiles() ?: return 0
        return if (countHidden) entries.size else entries.count { !it.name.startsWith(".") }
    }

    /**
     * Bytes of the file, or of every file under the folder; hidden ones only if countHidden. A
     * content uri's size is its provider's.
     */
    fun getSize(context: Context, countHidden: Boolean): Long {
        if (path.startsWith("content://")) return contentLong(context, OpenableColumns.SIZE)
        val file = File(path)
        return if (file.isDirectory) folderSize(file, countHidden) else file.length()
    }

    fun getProperSize(context: Context, countHidden: Boolean): Long = getSize(context, countHidden)

    fun properSize(context: Context, countHidden: Boolean): Long = getSize(context, countHidden)

    /** Last-modified time of the file (or its provider's of a content uri) in milliseconds, 0 if unknown. */
    fun getLastModified(context: Context): Long =
        if (path.startsWith("content://")) contentLong(context, DocumentsContract.Document.COLUMN_LAST_MODIFIED) else File(path).lastModified()

    fun lastModified(context: Context): Long = getLastModified(context)

    fun describe(context: Context): Long = getLastModified(context)

    fun getDetails(context: Context): Long = getLastModified(context)

    fun getTimestamp(context: Context): Long = getLastModified(context)

    fun getArtist(context: Context): String? = readMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)

    fun getAlbum(context: Context): String? = readMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)

    private fun readMetadata(key: Int): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(key)
        } catch (e: Exception) {
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }

    /** The number in column of the content uri's row, 0 if its provider has none. */
    private fun contentLong(context: Context, column: String): Long = try {
        context.contentResolver.query(Uri.parse(path), arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst()) it.getLong(it.getColumnIndexOrThrow(column)) else 0L
        } ?: 0L
    } catch (e: Exception) {
        0L
    }

    private fun countFiles(dir: File, countHidden: Boolean): Int {
        var count = 0
        for (child in dir.listFiles() ?: return 0) {
            if (!countHidden && child.name.startsWith(".")) continue
            count += if (child.isDirectory) countFiles(child, countHidden) else 1
        }
        return count
    }

    private fun folderSize(dir: File, countHidden: Boolean): Long {
        var total = 0L
        for (child in dir.listFiles() ?: return 0L) {
            if (!countHidden && child.name.startsWith(".")) continue
            total += if (child.isDirectory) folderSize(child, countHidden) else child.length()
        }
        return total
    }
}
