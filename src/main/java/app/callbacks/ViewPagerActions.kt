/*
 * Runs one of the full-screen viewer's actions, chosen by taskId, against the shared state of a
 * ViewPagerShowAllActivity. Several tasks chain into others: task 1 falls back to task 0, task 3
 * hands task 7 to the slideshow dialog, and task 7 passes task 11 to onPageReady. Task 11 lands in
 * the last branch and sets the slideshow running, so it depends on task 7 having filled allItems
 * and the adapter first.
 */
package app.callbacks

import android.os.Handler
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.mg1

import app.gallery.FavoritesDialog as ConfirmDialog
import app.helpers.AppUtils
import rename.RenameItemDialog as FolderCheck
import helpers.concatStorage
import helpers.onPageReady
import transformers.PageTransition as PageStateListener
import slideshow.SlideshowDialog as SlideshowStarter
import app.actions.PathUtils
import app.actions.StorageUtils
import app.sort.MainThreadRunner
import app.toast.ToastBuilder

import java.io.File

import kotlin.jvm.internal.Lambda

import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity
import photogallery.photo.gallery.professional.models.Medium

class ViewPagerActions(
    @JvmField val activity: ViewPagerShowAllActivity,
    @JvmField val taskId: Int
) : Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() {
        when (taskId) {
            0 -> ViewPagerShowAllActivity.openCurrentItem(activity)

            1 -> {
                val c = activity
                // A locked state skips confirmation and runs task 0 instead, and so do SAF mode
                // and the blocked flag.
                if (AppUtils.prefs(c).isLocked) {
                    ViewPagerActions(c, 0).invoke()
                } else if (!AppUtils.prefs(c).isSafMode() && !AppUtils.prefs(c).isBlocked) {
                    val medium = c.currentMediaItem
                    if (medium != null) {
                        val storageText = medium.toFileItem().getProperSize(c, true).concatStorage()
                        // The message argument is the quoted c_2.y result followed by the size
                        // text in parentheses, and format inserts it into the chosen string
                        // resource.
                        var pathText = "\"" + c_2.y(c.currentPath) + "\"" + " ($storageText)"

                        // The recycle-bin wording is used only when recycling is on and the item
                        // is not in the bin yet; items already there get the plain deletion text.
                        val question = if (AppUtils.prefs(c).recycle()) {
                            if (!c.currentMediaItem!!.isInRecycleBin()) R.string.move_to_recycle_bin_confirmation else R.string.deletion_confirmation
                        } else {
                            R.string.deletion_confirmation
                        }
                        pathText = c.resources.getString(question).format(pathText)
                        ConfirmDialog(c, pathText, ShowAllTask(c, 0))
                    }
                } else {
                    ViewPagerShowAllActivity.openCurrentItem(c)
                }
            }

            2 -> {
                // rename
                val c = activity
                val path = c.currentPath
                // True when PathUtils.isInside accepts c_2.F of the path and the path does not
                // begin with AppUtils.sdCardPath, compared case-sensitively.
                val isSdCardPath = PathUtils.isInside(c, c_2.F(path)) && !path.startsWith(AppUtils.sdCardPath(c), false)
                // The restriction toast appears only when all three conditions hold: running on
                // the main thread, the flag is set, and StorageUtils.isRestricted is false.
                // Otherwise the rename dialog opens with ShowAllPathLambda kind 0 as its callback.
                if (MainThreadRunner.isMainThread() && isSdCardPath && !StorageUtils.isRestricted()) {
                    ToastBuilder(
                        c.application,
                        7
                    )
                        .show(
                            c.getString(R.string.rename_in_sd_card_system_restriction),
                            R.drawable.ic_toast_fail,
                            ContextCompat.getDrawable(c.application, R.drawable.bg_toast_red),
                            true
                        )
                } else {
                    val cb = ShowAllPathLambda(c, path, 0)
                    FolderCheck(c, path, false, cb)
                }
            }

            3 -> {
                val c = activity
                // Skipped once the activity is destroyed or has no items. The slideshow dialog
                // opens only when the launching intent set slideshow_start_on_enter.
                if (!c.isDestroyed && c.items.isNotEmpty()) {
                    ViewPagerShowAllActivity.applyItemList(c, c.items, true)
                    if (c.intent.getBooleanExtra("slideshow_start_on_enter", false)) {
                        SlideshowStarter(c, ViewPagerActions(c, 7))
                    }
                }
            }

            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. ViewerUiRunnable kind 4 then runs 500 ms later.
            4 -> Handler().postDelayed(ViewerUiRunnable(activity, 4), 500L)

            5 -> {
                val c = activity
                // A row is inserted only when none exists for mediaPath, so repeated calls do not
                // create duplicates.
                if (AppUtils.fileDao(c).getMediaByPath(c.mediaPath).isEmpty()) {
                    val name = c_2.y(c.mediaPath)
                    val parentPath = c_2.F(c.mediaPath)
                    val kind = ViewPagerShowAllActivity.mediaTypeOf(c.mediaPath)
                    val isHidden = AppUtils.isHiddenPath(c).contains(c.mediaPath)
                    // Duration is looked up only when mediaTypeOf returns 2; a null result, or any
                    // other type, stores 0.
                    val duration = if (kind == 2) AppUtils.durationOf(c, c.mediaPath) ?: 0 else 0
                    // The same now value fills both timestamp arguments.
                    val now = System.currentTimeMillis()
                    val photoModel = Medium(
                        null, name,
                        c.mediaPath, parentPath, now, now,
                        File(c.mediaPath).length(),
                        kind, duration, isHidden, 0L, 0
                    )
                    AppUtils.fileDao(c).insert(photoModel)
                }
            }

            6 -> {
                val c = activity
                c.favoritePaths = AppUtils.favorites(c)
            }

            7 -> {
                val c = activity
                // Images and raw files are always kept; videos and GIFs only when their
                // slideshow prefs are on.
                c.allItems = c.items.filter { it.isImage() || it.isRaw() || (AppUtils.prefs(c).sharedPrefs.getBoolean("slideshow_include_videos", false) && it.isVideo()) || (AppUtils.prefs(c).sharedPrefs.getBoolean("slideshow_include_gifs", false) && it.isGif()) }.toMutableList()
                // Shuffle mode starts at index 0 of the shuffled list. Otherwise, mediaPath is
                // first set to currentPath, and findItemIndex picks the start index in allItems.
                when {
                    AppUtils.prefs(c).isShuffle() -> {
                        c.allItems.shuffle()
                        c.pendingIndex = 0
                    }
                    else -> {
                        c.mediaPath = c.currentPath
                        c.pendingIndex = c.findItemIndex(c.allItems)
                    }
                }
                // If filtering leaves nothing, only a toast is shown and the adapter keeps its
                // current list.
                if (c.allItems.isEmpty()) {
                    ToastBuilder(
                        c.application,
                        7
                    )
                        .show(
                            c.getString(R.string.no_media_for_slideshow),
                            null,
                            ContextCompat.getDrawable(c.application, R.drawable.bg_toast_red),
                            false
                        )
                } else {
                    // The pager adapter switches to the filtered list, and slideshowPending is set
                    // before task 11 is handed to onPageReady.
                    c.setupAdapter(c.allItems)
                    c.slideshowPending = true
                    c.binding.viewPager.onPageReady(ViewPagerActions(c, 11))
                }
            }

            8 -> {
                mg1.K(activity, MoveToRecycleAction(activity, false, 3))
            }

            9 -> activity.applyMode(false)

            10 -> {
                ToastBuilder(
                    activity.application,
                    7
                )
                    .show(
                        activity.getString(R.string.file_saved),
                        R.drawable.ic_toast_ok,
                        ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_green),
                        false
                    )
                val detailsObj = activity.detailsFragment
                // Rotation on the details fragment is reset only when a fragment exists; the
                // selection is reset either way.
                detailsObj?.rotationDegrees = 0
                activity.resetSelection()
            }

            else -> {
                // Reached by task 11 from task 7 and by any id above 10; a destroyed activity is
                // left alone.
                val c = activity
                if (!c.isDestroyed) {
                    // View mode 2 also gets PageStateListener(1) as the page transformer.
                    if (AppUtils.prefs(c).viewMode() == 2) {
                        c.binding.viewPager.setPageTransformer(PageStateListener(1))
                    }
                    mg1.Q(c, true)
                    c.slideshowPaused = false
                    // Interval and direction are read from prefs each time. The paused, active and
                    // screen-on settings are all applied before scheduleNextSlide runs last.
                    c.slideshowIntervalSec = AppUtils.prefs(c).intervalSec()
                    c.slideshowReversed = AppUtils.prefs(c).sharedPrefs.getBoolean("slideshow_move_backwards", false)
                    c.slideshowActive = true
                    // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible.
                    c.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    c.scheduleNextSlide()
                }
            }
        }
    }
}
