/*
 * Packs many small no-argument actions into one function object. The constructor stores a task
 * number and a target, and each call to invoke casts the target to the type that number expects
 * and then runs that case's work. Most cases act on a UI object, such as refreshing an activity,
 * dialog or player, moving a cursor or laying out buttons, and then return Unit. Cases 0, 1, 2 and
 * 16 return a value of their own instead. Case 13 is the largest: it lists the entries of a
 * dialog's current folder through one of three routes and hands the list to a callback. A target
 * of the wrong type for its task number fails at the cast when invoked.
 */
package androidx.lifecycle

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.callbacks.BaseActivity
import base.DocumentAccessCallback
import callbacks.IndexedCallback
import com.google.android.gms.internal.ads.mg1
import dialogs.NameState as FilePickerDialog
import dialogs.FolderItemsCallback
import dialogs.NameState as RefreshableDialog
import app.dialogs.PagerState as TabsDialog
import app.helpers.AppUtils as ContextExtensions
import fileutils.FileExtensions
import java.io.File
import java.net.URLDecoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.lifecycle.ViewModelStoreOwner as t0_2
import listeners.MediaActionsListener
import photogallery.photo.gallery.professional.models.AlbumInfo as FileEntry
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity
import photogallery.photo.gallery.professional.activities.PanoramaVideoActivity
import photogallery.photo.gallery.professional.activities.RopIncludedFoldersActivity
import photogallery.photo.gallery.professional.activities.SearchActivity
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import photogallery.photo.gallery.professional.views.Breadcrumbs
import photogallery.photo.gallery.professional.views.MediaSideScroll
import app.actions.PathUtils as StorageChecks
import app.gallery.MediaDeleteHelper as TabPage
import app.toast.ToastBuilder

/**
 * A no-argument function whose work on [target] is chosen by [taskId].
 */
class l0_2(
    val taskId : Int,
    val target : Any?
) : Lambda<Any>(0), () -> Any
{
    // Every case begins by casting target, so an instance only works with the target type its task
    // number expects. Cases that do not return early fall through to the final Unit.
    override fun invoke(): Any
    {
        when (taskId)
        {
            0 ->
            {
                // The cast also acts as a smart cast, so target can be passed below as the
                // ViewModel store owner.
                target as t0_2

                val initializers = arrayOf(
                    y0.f_2(
                        n0_2::class.java
                    )
                )
                // The factory is built from a one-element initializer array, spread into the call
                // as varargs.
                val factory = y0.c_2(*initializers)

                // ViewModelProvider caches by key within the owner's store, so later calls with
                // the same fixed key return the same ViewModel instead of creating a new one.
                return ViewModelProvider(
                    target,
                    factory
                ).get("androidx.lifecycle.internal.SavedStateHandlesVM", n0_2::class.java)
            }
            1 ->
            {
                return (target as h.d_2).m()
            }
            2 ->
            {
                target as n3.g_2

                val configuration: SQLiteOpenHelper
                // The name is turned into an absolute path under noBackupFilesDir only when b is
                // set and d is true; for example, a name of app.db becomes
                // noBackupFilesDir/app.db. In every other case b is passed through unchanged,
                // including when it is null.
                if (target.b != null && target.d)
                {
                    val file = File(target.a.noBackupFilesDir, target.b!!)
                    configuration = n3.f_2(
                        target.a, file.absolutePath,
                        e.t0_2(18, null),
                        target.c, target.e
                    )
                }
                else
                {
                    configuration = n3.f_2(
                        target.a, target.b,
                        e.t0_2(18, null),
                        target.c, target.e
                    )
                }

                // Write-ahead logging follows field g. It is set after construction and before the
                // helper reaches the caller.
                configuration.setWriteAheadLoggingEnabled(target.g)

                return configuration
            }
            3 ->
            {
                // The first attempt is a plain document-tree request. Both attempts use request
                // code 1001, so the activity's result handling sees the same code either way.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                target as BaseActivity
                try
                {
                    target.startActivityForResult(intent, 1001)
                }
                catch (e: Exception)
                {
                    // After any failure, the same intent is retried with a wildcard MIME type.
                    // Only failures of this retry are reported to the user.
                    intent.type = "*/*"
                    try
                    {
                        target.startActivityForResult(intent, 1001)
                    }
                    catch (e: ActivityNotFoundException)
                    {
                        // A missing handler activity gets the system-service message with true as
                        // the last argument. Any other error gets the generic message with false.
                        ToastBuilder(target.application, 7).show(
                            target.getString(R.string.system_service_disabled),
                            null,
                            ContextCompat.getDrawable(
                                target.application,
                                R.drawable.bg_toast_red
                            ),
                            true
                        )
                    }
                    catch (e: Exception)
                    {
                        ToastBuilder(target.application, 7).show(
                            target.getString(R.string.unknown_error_occurred),
                            null,
                            ContextCompat.getDrawable(
                                target.application,
                                R.drawable.bg_toast_red
                            ),
                            false
                        )
                    }
                }
            }
            4 ->
            {
                target as HiddenFoldersActivity
                target.refreshFolders()
            }
            5 ->
            {
                target as PanoramaVideoActivity

                // The bottom margin lifts the buttons above the play/pause control: a holder
                // height of 200 px, a 56 px control and a 16 px margin give 128. Each dimension is
                // truncated to an int on its own before subtracting.
                val playerBottom = target.binding.bottomControls.controlsHolder.height -
                    target.resources.getDimension(R.dimen.video_player_play_pause_size).toInt() -
                    target.resources.getDimension(R.dimen.activity_margin).toInt()

                // Both buttons receive the same bottom margin, so they sit at one height. Only the
                // mute button also takes a right margin that clears the navigation bar.
                val bubbleButtonLayoutParams = target.binding.bubbleButton.layoutParams
                        as RelativeLayout.LayoutParams
                bubbleButtonLayoutParams.bottomMargin = playerBottom

                val muteButtonLayoutParams = target.binding.muteButton.layoutParams
                        as RelativeLayout.LayoutParams
                muteButtonLayoutParams.bottomMargin = playerBottom
                muteButtonLayoutParams.rightMargin = ContextExtensions.getNavigationBarRightMargin(target)

                // Editing layout params in place does not trigger a new layout by itself, so a
                // layout pass is requested here.
                target.binding.bubbleButton.requestLayout()
            }
            6 ->
            {
                (target as Ref.BooleanRef).element = true
            }
            7 ->
            {
                (target as RopIncludedFoldersActivity).refreshFolders()
            }
            8 ->
            {
                target as SearchActivity
                // With an empty query, this back action closes the whole screen. When text is
                // present, only the search menu is closed and the activity stays open.
                if (target.binding.searchMenu.currentQuery.isEmpty())
                {
                    target.finish()
                }
                else
                {
                    target.binding.searchMenu.closeSearch()
                }
            }
            9 ->
            {
                target as VideoPlayerActivity
                target.binding.videoPlayer.getController().refresh()
            }
            10 ->
            {
                (target as MediaActionsListener).refresh()
            }
            11 ->
            {
                target as android.widget.EditText
                // Setting the selection to the text length puts the cursor after the last
                // character; for example, it lands at index 5 for "hello".
                target.setSelection(target.text.toString().length)
            }
            12 ->
            {
                target as RefreshableDialog
                target.update()
                target.refresh()
            }
            13 ->
            {
                target as FilePickerDialog
                // The path is read once here, and every branch below works on this same value.
                val path = target.currentPath
                // Both listing branches pass their results to this callback. The permission branch
                // instead hands it on, together with the path, to the document-access callback.
                val mediaFetchResult = FolderItemsCallback(
                    target,
                    4
                )

                // There are three routes. Paths that need document access go through the
                // activity's permission handling first. OTG paths are listed from the stored
                // document tree. All other paths are read from the file system, with dates taken
                // from MediaStore.
                if (StorageChecks.needsDocumentAccess(target.activity, path))
                {
                    target.activity.handlePathPermission(path,
                        DocumentAccessCallback(target, path, mediaFetchResult, 21))
                }
                else if (StorageChecks.isOtgPath(target.activity, path))
                {
                    val folders = ArrayList<FileEntry>()
                    val sdUri = ContextExtensions.getConfig(target.activity).getOtgTreeUri()

                    // If the stored tree URI cannot be opened, the error is shown and the saved
                    // OTG tree URI, partition and path are all cleared. The callback then receives
                    // an empty list for this call.
                    var fileDocument: DocumentFile? = try
                    {
                        DocumentFile.fromTreeUri(
                            target.activity.applicationContext,
                            Uri.parse(sdUri)
                        )
                    }
                    catch (e: Exception)
                    {
                        ContextExtensions.showErrorToast(target.activity, e)
                        ContextExtensions
                            .getConfig(target.activity)
                            .setOtgTreeUri("")
                        ContextExtensions
                            .getConfig(target.activity)
                            .setOtgPartition("")
                        ContextExtensions
                            .getConfig(target.activity)
                            .setOtgPath("")

                        null
                    }
                    if (fileDocument != null)
                    {
                        // The tree is walked one matching child per path segment, skipping empty
                        // segments and the "otg:" prefix; for "otg:/DCIM/Camera" it descends into
                        // DCIM and then Camera. A segment with no match leaves the current
                        // document as it is. When path equals the OTG root, the loop stops at once
                        // and the tree root is listed.
                        val parts = path.split("/")
                            .dropLastWhile { it.isEmpty() }

                        for (part in parts) {
                            if (path == ContextExtensions.getOtgPath(target.activity)) {
                                break
                            }

                            if (part != "" && part != "otg:") {
                                val folder = fileDocument!!.findFile(part)
                                if (folder != null) {
                                    fileDocument = folder
                                }
                            }
                        }

                        // Only children that report that they exist are kept.
                        val contents = fileDocument!!.listFiles()
                        val files = ArrayList<DocumentFile>()
                        for (fi in contents) if (fi.exists()) files.add(fi)

                        // basePart is the document-URI prefix of the partition root and ends in
                        // %3A, the encoded colon. Cutting it from a child's URI and URL-decoding
                        // the rest gives the path below the root: a URI ending in %3ADCIM%2FCamera
                        // yields DCIM/Camera, which is then appended to the OTG path.
                        val basePart = "${ContextExtensions
                            .getConfig(target.activity)
                            .getOtgTreeUri()}/document/" +
                                "${
                                    ContextExtensions
                                        .getConfig(target.activity)
                                        .getOtgPartition()
                                }%3A"

                        for (file in files)
                        {
                            val filename = file.name ?: continue

                            // In this branch, dot-prefixed names are always skipped, whatever the
                            // dialog's showHidden setting.
                            if (filename.startsWith("."))
                            {
                                continue
                            }
                            val isDirectory = file.isDirectory
                            var size: Long = 0
                            var childrenCount = 0
                            val segmentedPath = file.uri.toString()

                            // A folder is recorded with its child count and a size of 0. A file is
                            // recorded with its length and 0 children.
                            if (isDirectory)
                            {
                                childrenCount = file.listFiles().size
                            }
                            else
                            {
                                size = file.length()
                            }

                            folders.add(
                                FileEntry(
                                    "${ContextExtensions.getOtgPath(target.activity)}/" +
                                            URLDecoder.decode(
                                                segmentedPath.substring(basePart.length),
                                                /* enc = */ "UTF-8"
                                            ),
                                    filename,
                                    isDirectory,
                                    childrenCount,
                                    size,
                                    file.lastModified()
                                )
                            )
                        }
                    }
                    mediaFetchResult.onResult(folders)
                }
                else
                {
                    val projection = arrayOf(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATE_MODIFIED
                    )
                    val uri = MediaStore.Files.getContentUri("external")
                    // The first LIKE matches everything under path, and the NOT LIKE drops
                    // anything one level deeper. For /sdcard/DCIM, a row for /sdcard/DCIM/a.jpg
                    // matches but one for /sdcard/DCIM/x/b.jpg does not. Rows without a MIME type
                    // are excluded.
                    val selection =
                        "${MediaStore.MediaColumns.DATA} LIKE ? AND " +
                                "${MediaStore.MediaColumns.DATA} NOT LIKE ? AND " +
                                "${MediaStore.MediaColumns.MIME_TYPE} IS NOT NULL"
                    val selectionArgs = arrayOf("$path/%", "$path/%/%")
                    val sortOrder = null

                    val mediaMap = HashMap<String, Long>()
                    try
                    {
                        target.activity.contentResolver.query(
                            uri,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                        )?.use {

                            if (it.moveToFirst())
                            {
                                do
                                {
                                    try
                                    {
                                        // MediaStore stores DATE_MODIFIED in seconds, so it is
                                        // multiplied by 1000 to get milliseconds; for example,
                                        // 1700000000 becomes 1700000000000.
                                        val dateModified =
                                            mg1.F(
                                                it,
                                                MediaStore.Files.FileColumns.DATE_MODIFIED
                                            ) * 1000L

                                        // Inside a do-while, continue jumps to the moveToNext
                                        // check. A row with no date, or one that throws, is
                                        // therefore skipped without ending the loop.
                                        if (dateModified == 0L)
                                        {
                                            continue
                                        }

                                        val filename =
                                            mg1.G(
                                                it,
                                                MediaStore.MediaColumns.DISPLAY_NAME
                                            )

                                        // The key is rebuilt as path plus display name so it can
                                        // be matched against the absolute paths that
                                        // File.listFiles returns below.
                                        mediaMap["$path/$filename"] = dateModified
                                    }
                                    catch (e: Exception)
                                    {
                                        continue
                                    }
                                } while (it.moveToNext())
                            }
                        }
                    }
                    catch (e: Exception)
                    {
                        // the folder is still listed, just without MediaStore dates
                    }

                    val folders = ArrayList<FileEntry>()
                    // listFiles returns null when path is not a readable directory. In that case
                    // nothing is added, and the callback still receives the empty list.
                    val contents = File(path).listFiles()?.asList()

                    contents?.forEach {

                        // Unlike the OTG route, hidden entries are kept here whenever showHidden
                        // is on.
                        val showHiddenFiles = target.showHidden
                        if (!showHiddenFiles && it.name.startsWith("."))
                        {
                            return@forEach
                        }

                        val filePath = it.absolutePath
                        val filename = com.bumptech.glide.c_2.y(filePath)
                        val size = it.length()
                        // remove takes each date out of the map as soon as it is matched, so every
                        // MediaStore entry is used at most once. Entries that MediaStore does not
                        // know receive a date of 0.
                        val lastModified = mediaMap.remove(filePath)

                        // anything MediaStore knows about is listed as a file
                        val isDirectory = if (lastModified != null)
                        {
                            false
                        }
                        else
                        {
                            it.isDirectory
                        }

                        val childrenCount = if (isDirectory)
                        {
                            // Child counts follow the same showHidden setting that filters this
                            // listing.
                            FileExtensions.countChildren(it, target.activity, target.showHidden)
                        }
                        else
                        {
                            0
                        }

                        folders.add(
                            FileEntry(
                                filePath,
                                filename,
                                isDirectory,
                                childrenCount,
                                size,
                                lastModified ?: 0L
                            )
                        )
                    }

                    mediaFetchResult.onResult(folders)
                }
            }
            14 ->
            {
                target as TabsDialog

                for (i in 0..2)
                {
                    val currentItemIndex =
                        target.viewPager.getCurrentItem()
                    val childPage =
                        target.pagerAdapter.pages[i] as TabPage
                }
            }
            15 ->
            {
                (target as Function0<*>).invoke()
            }
            16 ->
            {
                target as RecyclerViewFastScroller
                // This case runs nothing on the scroller. It returns a new callback bound to the
                // scroller instead.
                return IndexedCallback(1, target)
            }
            17 ->
            {
                target as Breadcrumbs
                // The left edge of the first child is cached for later use, and it falls back to 0
                // when there are no children.
                target.firstChildLeft = if (target.firstLayoutHelper.childCount > 0)
                {
                    target.firstLayoutHelper.getChildAt(0).left
                }
                else
                {
                    0
                }
            }
            else ->
            {
                // Every task number not listed above, negatives included, lands here. It treats
                // target as a MediaSideScroll and caches its current height.
                target as MediaSideScroll
                target.viewHeight = target.height
            }
        }
        return Unit
    }
}
