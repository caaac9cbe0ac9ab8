/*
 * Runs one of several file operations chosen by taskId. The constructors only store their
 * arguments in the untyped owner, items, callback and path fields, whose meaning changes from task
 * to task, and the third and fourth constructors fix taskId at 5 and 7. invoke casts its argument
 * according to the task: task 0 takes a map and starts a move, tasks 3 and 4 take an AlertDialog,
 * task 5 cleans up after a file-manager operation, and every other id takes a Boolean that is
 * passed to handleResult. A task id paired with fields of other types fails with a
 * ClassCastException.
 */
package app.callbacks

import android.content.ContentValues
import android.content.DialogInterface
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.mg1
import app.callbacks.BaseActivity as BestGalleryActivity

import app.gallery.mediaactions.MediaAdapter
import app.gallery.mediaactions.FolderManager as SelectionUtils
import app.dialogs.RadioGroupDialog as ChoiceDialog
import dialogs.ConfirmClick
import dialogs.FileManagerHolder
import app.helpers.AppUtils
import rename.RenameItemDialog as FolderCheck
import app.callbacks.BaseActivity as ShellActivity
import app.callbacks.ContinuationTask as OperationCallbacks
import app.actions.PathUtils
import app.actions.StorageUtils
import app.sort.MainThreadRunner
import app.toast.ToastBuilder

import java.io.File
import java.io.OutputStream
import java.io.Serializable

import kotlin.jvm.internal.Lambda

import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.models.AlbumInfo
import photogallery.photo.gallery.professional.models.Directory as FolderInfo
import photogallery.photo.gallery.professional.models.OperationStatus as FolderInfoKind

class FileOperationTask : Lambda<Unit>, (Any?) -> Unit {

    @JvmField val taskId: Int
    @JvmField val owner: Any?
    @JvmField val items: Any?
    @JvmField val callback: Any?
    @JvmField val path: Any?

    constructor(taskId: Int, owner: Any?, items: Serializable?, callback: Any?, path: String?) : super(1) {
        this.taskId = taskId
        this.owner = owner
        this.items = items
        this.callback = callback
        this.path = path
    }

    /**
     * Stores the same fields as the constructor above, but takes path and callback as any
     * Serializable and puts the task id last.
     */
    constructor(owner: Any?, items: Any?, path: Serializable?, callback: Serializable?, taskId: Int) : super(1) {
        this.taskId = taskId
        this.owner = owner
        this.items = items
        this.path = path
        this.callback = callback
    }

    /**
     * For task 5, items goes to mg1.v0 together with path, and callback lists the picked paths
     * that are checked afterwards for empty directories.
     */
    constructor(holder: FileManagerHolder, path: String, items: ArrayList<*>, callback: List<*>) : super(1) {
        this.taskId = 5
        this.owner = holder
        this.path = path
        this.items = items
        this.callback = callback
    }

    /**
     * Task 7 stores its arguments crosswise: items holds the result callback, path holds the
     * AlbumInfo, and callback holds the File used when no stream opens.
     */
    constructor(onResult: (Any?) -> Unit, owner: BestGalleryActivity, album: AlbumInfo, file: File) : super(1) {
        this.taskId = 7
        this.items = onResult
        this.owner = owner
        this.path = album
        this.callback = file
    }

    override fun invoke(p0: Any?) {
        when (taskId) {
            0 -> {
                val map = p0 as LinkedHashMap<*, *>
                val activity = owner as BestGalleryActivity
                // The moving toast is shown first. Then a MoveFilesTask, built from the stored
                // list, the target path, the received map and the IntRef in callback, is passed to
                // MainThreadRunner.run.
                ToastBuilder(activity.application, 7)
                    .show(
                        activity.getString(R.string.moving),
                        null,
                        ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_blue),
                        false
                    )
                MainThreadRunner.run(
                    MoveFilesTask(
                        items as ArrayList<*>,
                        path as String,
                        map,
                        callback as kotlin.jvm.internal.Ref.IntRef,
                        activity
                    )
                )
            }

            1, 2 -> handleResult(p0 as Boolean)

            // Both tasks get the created dialog, and they differ only in the 0 or 1 passed last to
            // ConfirmClick.
            3, 4 -> bindDialog(p0 as AlertDialog)

            5 -> {
                val fmHolder = owner as FileManagerHolder
                fmHolder.onComplete.invoke()
                // If the browser still shows the path just handled, its current path is cleared to
                // an empty string.
                if (fmHolder.browser.currentPath == path as String) {
                    fmHolder.browser.currentPath = ""
                }
                mg1.v0(path, items as ArrayList<*>, fmHolder.activity)
                // Each picked path that is now a directory with zero entries is deleted, and its
                // record is removed through AppUtils.deleteEmptyDirEntry. When listFiles() returns
                // null, null == 0 is false, so that path is kept.
                for (picked in callback as List<String>) {
                    val picked2 = File(picked)
                    if (picked2.isDirectory && picked2.listFiles()?.size == 0) {
                        picked2.delete()
                        AppUtils.deleteEmptyDirEntry(fmHolder.activity.applicationContext, picked)
                    }
                }
            }

            else -> handleResult(p0 as Boolean)
        }
    }

    /**
     * Replaces the positive button's click listener with a ConfirmClick that carries the stored
     * fields and the dialog. getButton returns null until the dialog has been shown, so this
     * method needs a dialog that is already shown. A listener set this way also stops the button
     * from dismissing the dialog by itself.
     */
    fun bindDialog(passed: AlertDialog) {
        when (taskId) {
            3 -> passed.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                ConfirmClick(owner as ShellActivity, items as ChoiceDialog, path as kotlin.jvm.internal.Ref.ObjectRef<*>, callback as Function2<*, *, *>, passed, 0)
            )
            else -> passed.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                ConfirmClick(owner as ShellActivity, items as ChoiceDialog, path as kotlin.jvm.internal.Ref.ObjectRef<*>, callback as Function2<*, *, *>, passed, 1)
            )
        }
    }

    /**
     * Every branch except the last does nothing when success is false; the last branch reports the
     * failure through its callback.
     */
    fun handleResult(success: Boolean) {
        when (taskId) {
            1 -> {
                if (success) {
                    val sel = owner as SelectionUtils
                    val view = (items as File).absolutePath
                    // Callback kind 15 carries the selection owner, the FolderInfo in callback and
                    // the path string into FolderCheck, which opens on the file's absolute path.
                    val cb = OperationCallbacks(sel, callback as FolderInfo, path as String, 15)
                    FolderCheck(sel.activity, view, true, cb)
                }
            }

            2 -> {
                if (success) {
                    val adapter = owner as MediaAdapter
                    val ctx = adapter.activity as BestGalleryActivity
                    val pickedItems = items as ArrayList<*>
                    // trimEnd removes every trailing slash, so "/DCIM/Camera/" becomes
                    // "/DCIM/Camera" and "/" becomes an empty string.
                    val folder = (path as String).trimEnd('/')
                    val pickedAlbum = callback as String
                    // Task 2 reads the copy option from the adapter's config, whereas task 6 reads
                    // it from AppUtils.prefs.
                    val config = adapter.config.copyOption
                    val cb = OperationCallbacks(adapter, pickedItems, pickedAlbum, 16)
                    ctx.transferFiles(pickedItems, folder, pickedAlbum, false, config, cb)
                }
            }

            6 -> {
                if (success) {
                    val activity = owner as BestGalleryActivity
                    val pickedItems = items as ArrayList<*>
                    val pickedAlbum = callback as String
                    activity.transferFiles(
                        pickedItems,
                        (path as String).trimEnd('/'),
                        pickedAlbum,
                        false,
                        AppUtils.prefs(activity).copyOption,
                        OperationCallbacks(activity, pickedItems, pickedAlbum, 23)
                    )
                }
            }

            7 -> {
                if (success) {
                    val cb = items as (Any?) -> Unit
                    val activity = owner as BestGalleryActivity
                    // If resolving the URI, calling mg1.k or opening the stream throws, the
                    // exception is ignored and outStream stays null.
                    var outStream: OutputStream? = null
                    try {
                        val uri = StorageUtils.fileUri(activity, (path as AlbumInfo).path)
                        if (!PathUtils.exists(activity, path.path, null)) {
                            mg1.k(activity, path.path)
                        }
                        outStream = activity.applicationContext.contentResolver.openOutputStream(uri)
                    } catch (_: Exception) {
                    }
                    // cb always receives exactly one value: the opened stream, or, when that is
                    // null, the result of mg1.h for the File held in callback.
                    cb(outStream ?: mg1.h(activity, callback as File))
                }
            }

            else -> {
                // This branch is reached by task ids that have no branch of their own. The
                // callback may be null, in which case each result is dropped without notice.
                val pairCb = callback as ((Boolean, FolderInfoKind) -> Unit)?
                if (!success) {
                    pairCb?.invoke(false, FolderInfoKind.NONE)
                } else {
                    val activity = owner as BestGalleryActivity
                    val cv = ContentValues()
                    // Only the _display_name column is written, using the value c_2.y returns for
                    // path.
                    cv.put("_display_name", c_2.y(path as String))
                    try {
                        // Only the first Uri in items is updated. An empty list makes first()
                        // throw inside the try, so it is reported as a failure like any resolver
                        // error.
                        activity.contentResolver.update(
                            (items as List<*>).first() as Uri,
                            cv,
                            null as String?,
                            null as Array<String>?
                        )
                        pairCb?.invoke(true, FolderInfoKind.NONE)
                    } catch (ex: Exception) {
                        AppUtils.reportError(activity, ex)
                        pairCb?.invoke(false, FolderInfoKind.NONE)
                    }
                }
            }
        }
    }
}
