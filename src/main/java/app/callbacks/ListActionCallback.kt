/*
 * Dispatches a one-argument callback by its mode number. Modes 0–4, and any mode outside 0–7, take
 * a loaded list and pass it to the screen held in target. Modes 5 and 7 take a Boolean and act on
 * the current selection. Mode 6 is a String predicate, and mode 7 builds a second instance of this
 * class in mode 6 to filter the selected paths. The type of target depends on mode and is cast on
 * each call, so a mismatched pair throws ClassCastException. flag is passed into every downstream
 * call.
 */
package app.callbacks

import androidx.core.content.ContextCompat
import app.actions.PathUtils
import app.best.BestFragment
import app.best.BestTask
import dialogs.NameState as FolderDialog
import app.gallery.mediaactions.FolderManager
import app.gallery.mediaactions.MediaAdapter
import app.gallery.mediaactions.MediumMapper
import app.helpers.AppUtils
import app.sort.MainThreadRunner
import com.google.android.gms.internal.ads.mg1
import kotlin.jvm.internal.Lambda
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.SearchActivity
import photogallery.photo.gallery.professional.activities.ViewPagerActivity
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity
import photogallery.photo.gallery.professional.models.ThumbnailItem

/**
 * Extends Lambda with arity 1 and implements (Any?) -> Any?, so an instance can go wherever a
 * one-argument function is expected. mode is fixed at construction.
 */
class ListActionCallback(private val target: Any?, private val flag: Boolean, private val mode: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes the same fields with flag first. The mode-6 predicate in handleToggle is built through
     * this overload.
     */
    constructor(flag: Boolean, target: Any?, mode: Int) : this(target, flag, mode)

    override fun invoke(obj: Any?): Any? {
        when (this.mode) {
            0, 1, 2, 3, 4 -> handleList(obj as ArrayList<*>)
            5 -> handleToggle(obj as Boolean)
            // With flag set, every string passes. Otherwise a string is kept only if it does not
            // start with target, compared case-sensitively. Example with target "/a/bin":
            // "/a/bin/x.jpg" gives false and "/a/pics/x.jpg" gives true.
            6 -> return if (!this.flag) !(obj as String).startsWith(target as String, false) else true
            7 -> handleToggle(obj as Boolean)
            else -> handleList(obj as ArrayList<*>)
        }
        // Every mode except 6 returns Unit, so only the predicate's result means anything to
        // callers.
        return Unit
    }

    fun handleList(list: ArrayList<*>) {
        when (this.mode) {
            0 -> {
                val activity = target as SearchActivity
                // Stores a shallow copy, so later changes to the caller's list do not alter
                // mediaItems, though the items themselves are shared.
                activity.mediaItems = list.clone() as ArrayList<ThumbnailItem>
                if (this.flag) {
                    // Only with flag set does it also run ActionTask mode 8 with the activity's
                    // current searchQuery. Otherwise only the list is replaced.
                    MainThreadRunner.run(ActionTask(activity, 8, activity.searchQuery))
                }
                return
            }
            1 -> {
                ViewPagerActivity.applyItemList(
                    target as ViewPagerActivity,
                    list as ArrayList<photogallery.photo.gallery.professional.models.Medium>,
                    this.flag
                )
                return
            }
            2 -> {
                ViewPagerOnePictureActivity.handleLoadedItems(
                    target as ViewPagerOnePictureActivity,
                    list as ArrayList<ThumbnailItem>,
                    this.flag
                )
                return
            }
            3 -> {
                ViewPagerRecentActivity.updateItems(
                    target as ViewPagerRecentActivity,
                    list as ArrayList<photogallery.photo.gallery.professional.models.Medium>,
                    this.flag
                )
                return
            }
            4 -> {
                ViewPagerShowAllActivity.applyItemList(
                    target as ViewPagerShowAllActivity,
                    list,
                    this.flag
                )
                return
            }
            else -> {
                // Reached from invoke for any mode outside 0–7. The static cache is filled
                // whatever flag is, but target is cast to BestFragment only when flag is set.
                BestFragment.cachedItems = list.clone() as ArrayList<ThumbnailItem>
                if (this.flag) {
                    val fragment = target as BestFragment
                    MainThreadRunner.run(
                        BestTask(
                            target as BestFragment,
                            3,
                            fragment.query
                        )
                    )
                    return
                }
                return
            }
        }
    }

    /**
     * Does nothing when z is false. invoke routes only mode 7 to the branch below mode 5, which
     * works on a MediaAdapter.
     */
    fun handleToggle(z: Boolean) {
        when (this.mode) {
            5 -> {
                if (z) {
                    val manager = target as FolderManager
                    // Handles a single selection only; zero or several selected entries do
                    // nothing. The first entry is read as a Number and used as the folder index,
                    // and a missing folder or path ends the call.
                    if (manager.selected.size == 1) {
                        val folder = manager.folderAt(
                            (manager.selected.first() as Number).toInt()
                        )
                        var path: String? = null
                        if (folder != null) {
                            path = folder.path
                        }
                        if (path != null) {
                            // With flag set, the folder is removed from the manager at once.
                            // Otherwise a ContinuationTask (mode 14, path given twice) goes to
                            // FolderDialog together with the manager's activity.
                            if (this.flag) {
                                manager.removeFolder(manager.indexOfFolder(path))
                            } else {
                                val task =
                                    ContinuationTask(
                                        manager,
                                        path,
                                        path,
                                        14
                                    )
                                val activity = manager.activity
                                FolderDialog(activity, path, task)
                            }
                        }
                    }
                    return
                }
                return
            }
            else -> {
                if (z) {
                    val adapter = target as MediaAdapter
                    val selectedPaths = adapter.selectedPaths()
                    val parentPaths = selectedPaths.map { com.bumptech.glide.c_2.F(it) }
                    // toSet gives a LinkedHashSet, so each result of c_2.F is kept once, in
                    // first-seen order.
                    val paths =
                        parentPaths.toSet().toMutableList()
                    val rootPath =
                        PathUtils.getRecycleBinPath(
                            adapter.activity
                        )
                    // With flag false, selected paths under the recycle-bin path are dropped. With
                    // flag true, all of them stay. Survivors are mapped through URI_MAPPER.
                    val filtered =
                        app.sequences.FilteringSequence(selectedPaths.asSequence(), ListActionCallback(this.flag, rootPath, 6))
                    val fileItems =
                        app.sequences.MappingSequence(filtered, MediumMapper.URI_MAPPER)
                            .toMutableList() as ArrayList<*>
                    // Warns exactly when the filter removed something. The remaining paths still
                    // go ahead below.
                    if (!this.flag && selectedPaths.isNotEmpty() &&
                        selectedPaths.any { it.startsWith(rootPath, false) }
                    ) {
                        AppUtils.showToast(
                            adapter.activity,
                            adapter.activity.getString(R.string.moving_recycle_bin_items_disabled),
                            null,
                            ContextCompat.getDrawable(
                                adapter.activity,
                                R.drawable.bg_toast_red
                            ),
                            true,
                        )
                    }
                    // Skipped when the filter left nothing, for example when every selected path
                    // was in the recycle bin and flag was false; then only the toast appears.
                    if (fileItems.isNotEmpty()) {
                        mg1.r0(
                            adapter.activity,
                            fileItems,
                            this.flag,
                            FileActionLambda(
                                adapter,
                                fileItems,
                                this.flag,
                                paths,
                                5
                            )
                        )
                    }
                }
                return
            }
        }
    }
}
