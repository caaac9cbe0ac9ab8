/*
 * A callable action for the recent-items pager screen, where moveNum selects one of twelve steps.
 * These include handling the current item, delete confirmation, renaming, refreshing after load,
 * inserting the current file into the media database, loading favorites, save feedback and
 * starting a slideshow. Several branches create new instances with other codes, so actions chain.
 * Code 1 may rerun as code 0, code 3 opens a slideshow dialog whose callback is code 7, and code 7
 * waits for layout before running code 11, which lands in the else branch.
 */
package app.callbacks

import android.os.Handler
import android.view.WindowManager

import app.helpers.AppUtils
import com.google.android.gms.internal.ads.mg1
import transformers.PageTransition as SlideshowTransformer
import text.Strings as Texts
import androidx.core.content.ContextCompat as Drawables
import ui.ViewUtils
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import app.gallery.FavoritesDialog
import rename.RenameItemDialog
import slideshow.SlideshowDialog
import app.actions.PathUtils
import app.actions.StorageUtils
import text.TextUtils2
import app.sort.MainThreadRunner
import app.toast.ToastBuilder

import java.io.File
import java.util.Collections

import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity

@Suppress("DEPRECATION")
class ViewPagerRecentAction(@JvmField val activity: ViewPagerRecentActivity, @JvmField val moveNum:
Int) : () -> Unit {
    /**
     * Invoking the object as a function runs runAction, so it can be passed wherever a () -> Unit
     * callback is expected.
     */
    override fun invoke(): Unit = runAction()

    fun runAction() {
        val viewer = activity
        when (moveNum) {
            0 -> ViewPagerRecentActivity.openCurrentItem(viewer)
            1 -> {
                // Three config checks decide what happens. skipDeleteConfirmation reruns this
                // action as code 0. If neither the temporary skip nor delete-without-dialog is
                // set, a confirmation dialog is shown. Otherwise openCurrentItem runs directly.
                if (AppUtils.config(viewer).skipDeleteConfirmation()) {
                    ViewPagerRecentAction(viewer, 0).invoke()
                } else if (!AppUtils.config(viewer).tempSkipDeleteConfirmation()
                    && !AppUtils.config(viewer).deleteWithoutDialog()) {
                    val medium = viewer.currentItem()
                    // Without a current item, no dialog is shown and nothing happens.
                    if (medium != null) {
                        val size = ViewUtils.formatSize(medium.toFileItem().properSize(viewer, true))
                        // The title is the quoted result of c_2.y on the current path, followed by
                        // the formatted size in parentheses.
                        val title = Texts.concat("\"", com.bumptech.glide.c_2.y(viewer.currentPathOrEmpty()), "\"") +
                            " (" + size + ")"
                        // The recycle-bin wording is used only when the bin is enabled and the
                        // current item is not already in it; every other case uses the plain
                        // deletion text.
                        val baseString = if (AppUtils.config(viewer).useRecycleBin())
                            if (!viewer.currentItem()!!.isInRecycleBin())
                                R.string.move_to_recycle_bin_confirmation
                            else
                                R.string.deletion_confirmation
                        else
                            R.string.deletion_confirmation
                        val message = String.format(viewer.resources.getString(baseString), title)
                        val callback = RecentPagerAction(viewer, 0)
                        FavoritesDialog(viewer, message, callback)
                    }
                } else {
                    ViewPagerRecentActivity.openCurrentItem(viewer)
                }
            }

            2 -> {
                val path = viewer.currentPathOrEmpty()
                // This is true when PathUtils.isOnSdCard accepts c_2.F of the path and the path
                // does not start with the storage root path.
                val isSdCardPath = PathUtils.isOnSdCard(viewer, com.bumptech.glide.c_2.F(path)) &&
                    !TextUtils2.startsWith(path, AppUtils.storageRootPath(viewer), false)
                // Rename is refused with a red toast only when all three conditions hold:
                // MainThreadRunner.isRestricted(), an SD-card path, and no all-files access.
                if (MainThreadRunner.isRestricted() && isSdCardPath && !StorageUtils.hasAllFilesAccess()) {
                    ToastBuilder(viewer.application, 7).show(viewer.getString(R.string.rename_in_sd_card_system_restriction),
                        R.drawable.ic_toast_fail,
                        Drawables.getDrawable(viewer.application, R.drawable.bg_toast_red),
                        true)
                } else {
                    val callback = RenameCallback(viewer, path, 0)
                    RenameItemDialog(viewer, path, false, callback)
                }
            }

            3 -> {
                // This is skipped when the activity is destroyed or has no items.
                if (!viewer.isDestroyed && viewer.items.isNotEmpty()) {
                    ViewPagerRecentActivity.updateItems(viewer, viewer.items, true)
                    // The slideshow_start_on_enter intent extra opens the slideshow dialog, whose
                    // callback is code 7.
                    if (viewer.intent.getBooleanExtra("slideshow_start_on_enter", false)) {
                        SlideshowDialog(viewer, ViewPagerRecentAction(viewer, 7))
                    }
                }
            }

            // The deprecated no-argument Handler binds to the calling thread's looper, and the
            // update runs 500 ms later.
            4 -> Handler().postDelayed(ViewPagerUpdateRunnable(viewer, 4), 500)

            5 -> {
                // A row is inserted only if the database has no media for this path, so repeated
                // calls add no duplicates.
                if (AppUtils.mediaDao(viewer).getMediaByPath(viewer.currentPath).isEmpty()) {
                    val name = com.bumptech.glide.c_2.y(viewer.currentPath)
                    val parentPath = com.bumptech.glide.c_2.F(viewer.currentPath)
                    val type = ViewPagerRecentActivity.computeMediaType(viewer.currentPath)
                    val isFavorite = AppUtils.favorites(viewer).contains(viewer.currentPath)
                    // Only type 2 gets a duration, and a null duration becomes 0.
                    val duration = if (type == 2) AppUtils.videoDuration(viewer,
                        viewer.currentPath) ?: 0 else 0
                    val currentTimeMillis = System.currentTimeMillis()

                    // Both timestamps are the same current time, and the size comes from
                    // File.length(), which is 0 for a missing file.
                    val medium = MediaItem(null, name, viewer.currentPath, parentPath, currentTimeMillis,
                        currentTimeMillis, File(viewer.currentPath).length(), type, duration, isFavorite,
                        0L, 0)

                    AppUtils.mediaDao(viewer).insert(medium)
                }
            }

            6 -> viewer.favorites = AppUtils.loadPathList(viewer)

            7 -> startSlideshow()

            8 -> mg1.K(viewer, MoveToRecycleAction(viewer, false, 2))

            9 -> viewer.loadMedia(false)

            10 -> {
                ToastBuilder(viewer.application, 7).show(viewer.getString(R.string.file_saved),
                    R.drawable.ic_toast_ok,
                    Drawables.getDrawable(viewer.application, R.drawable.bg_toast_green),
                    false)

                // After the save, the details fragment's rotation is reset to 0 before the item is
                // refreshed.
                viewer.currentDetailsFragment()?.let { it.rotationDegrees = 0 }
                viewer.refreshCurrentItem()
            }

            else -> {
                // Any code above 10 lands here, and startSlideshow queues code 11. This branch
                // sets the slideshow state from config and schedules the next slide.
                if (!viewer.isDestroyed) {
                    // Only slideshow animation setting 2 installs a custom page transformer.
                    if (AppUtils.config(viewer).slideshowAnimation() == 2) {
                        viewer.viewBinding.viewPager.setPageTransformer(SlideshowTransformer(1))
                    }

                    mg1.Q(viewer, true)
                    viewer.slideshowStopped = false
                    viewer.slideDelaySeconds = AppUtils.config(viewer).slideshowInterval()
                    viewer.reverseDirection = AppUtils.config(viewer).prefs
                        .getBoolean("slideshow_move_backwards", false)
                    viewer.slideshowActive = true
                    // keep the screen on while the slideshow runs
                    viewer.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    viewer.scheduleSlideshowNext()
                }
            }
        }
    }

    /**
     * Builds the slideshow list from the activity's items, then orders it and sets up the pager.
     */
    private fun startSlideshow() {
        val items = activity.items
        val list = ArrayList<MediaItem>()
        for (next1 in items) {
            val medium = next1 as MediaItem
            // An item is kept if it is an image or raw file, or a video with
            // slideshow_include_videos on, or a GIF with slideshow_include_gifs on. For example, a
            // plain video with the videos option off fails every test and is skipped.
            if (!medium.isImage() && !medium.isRaw()
                && (!AppUtils.config(activity).prefs.getBoolean("slideshow_include_videos", false) || !medium.isVideo())
                && (!AppUtils.config(activity).prefs.getBoolean("slideshow_include_gifs", false) || !medium.isGif())) {
                continue
            }

            list.add(medium)
        }

        activity.allItems = list
        // Random order shuffles the list in place and starts at index 0. Otherwise currentPath is
        // pinned first, and the start index comes from findIndexOf on the filtered list.
        if (AppUtils.config(activity).slideshowRandomOrder()) {
            Collections.shuffle(activity.allItems)
            activity.currentIndex = 0
        } else {
            activity.currentPath = activity.currentPathOrEmpty()
            activity.currentIndex = activity.findIndexOf(activity.allItems)
        }

        // An empty list shows a toast and leaves the pager untouched.
        if (activity.allItems.isEmpty()) {
            ToastBuilder(activity.application, 7).show(activity.getString(R.string.no_media_for_slideshow),
                null, Drawables.getDrawable(activity.application,
                    R.drawable.bg_toast_red), false)
        } else {
            activity.setupPager(activity.allItems)
            // slideshowPaused is set now, and the action with code 11 runs after the pager's next
            // global layout.
            activity.slideshowPaused = true
            ViewUtils.onGlobalLayout(activity.viewBinding.viewPager, ViewPagerRecentAction(activity, 11))
        }
    }
}
