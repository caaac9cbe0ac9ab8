/*
 * Each instance is bound to one actionId, and invoke runs that step against the single-picture
 * viewer, returning Unit. Steps chain by building new instances: 1 may run 0, 3 may open the
 * slideshow dialog with 7 as its callback, and 7 runs 11 once the pager is laid out. Step 11 falls
 * to the slideshow start in the last branch. Config and prefs are read at each call, so changed
 * settings take effect on the next step.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.actions.PathUtils
import app.actions.StorageUtils
import app.callbacks2.ThunkCallback
import app.gallery.FavoritesDialog
import app.helpers.AppUtils
import app.sort.MainThreadRunner
import app.toast.ToastBuilder
import app.util.BaseTask
import com.google.android.gms.internal.ads.mg1
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity
import photogallery.photo.gallery.professional.models.Medium
import photogallery.photo.gallery.professional.models.ThumbnailItem
import rename.RenameItemDialog
import slideshow.SlideshowDialog
import transformers.PageTransition
import ui.ViewUtils
import java.io.File

/**
 * The single-picture viewer's actions, by actionId: 0 delete the current medium, 1 ask first,
 * 2 rename, 3 show the first media (and the slideshow asked for on entering), 4 hide the bars a
 * little later, 5 list a file opened from the camera, 6 read the favourites, 7 build the
 * slideshow's list, 8 move, 9 reload, 10 "saved", any other start the slideshow.
 */
class ViewerActionTask(
    @JvmField val activity: ViewPagerOnePictureActivity,
    @JvmField val actionId: Int,
) : BaseTask(0), ThunkCallback {
    override fun invoke(): Any {
        when (actionId) {
            0 -> ViewPagerOnePictureActivity.processCurrentItem(activity)
            1 -> {
                val config = AppUtils.getConfig(activity)
                // Instant delete goes through step 0, and skipped confirmation or quick delete
                // calls the same method directly. Only otherwise is a question shown.
                if (config.isInstantDelete()) {
                    ViewerActionTask(activity, 0).invoke()
                } else if (config.isDeleteConfirmationSkipped() || config.isQuickDeleteEnabled()) {
                    ViewPagerOnePictureActivity.processCurrentItem(activity)
                } else {
                    // With no current item the step ends here and nothing is asked.
                    val item = activity.getCurrentItem() ?: return Unit
                    val size = ViewUtils.formatSize(item.toFileItem().getProperSize(activity, true))
                    val name = "\"${com.bumptech.glide.c_2.y(activity.getCurrentItemPath())}\" ($size)"
                    // The recycle-bin wording is chosen only when the bin is on and the item is
                    // not already in it. A file in the bin, or any file with the bin off, gets the
                    // deletion wording.
                    val question = if (config.useRecycleBin() && !item.isInRecycleBin()) {
                        R.string.move_to_recycle_bin_confirmation
                    } else {
                        R.string.deletion_confirmation
                    }
                    FavoritesDialog(activity, String.format(activity.getString(question), name), ViewPagerOnePictureLambda(activity, 0))
                }
            }
            2 -> {
                val path = activity.getCurrentItemPath()
                // Counts as on the SD card only if PathUtils says so and the path does not begin
                // with the internal storage path.
                val onSdCard = PathUtils.isPathOnSdCard(activity, com.bumptech.glide.c_2.F(path)) &&
                    !path.startsWith(AppUtils.getInternalStoragePath(activity))
                // When isRPlus holds, the path is on the SD card and all-files access is missing,
                // a toast refuses the rename and no dialog opens.
                if (MainThreadRunner.isRPlus() && onSdCard && !StorageUtils.hasAllFilesAccess()) {
                    ToastBuilder(activity.application, 7).show(
                        activity.getString(R.string.rename_in_sd_card_system_restriction), R.drawable.ic_toast_fail,
                        ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_red), true
                    )
                } else {
                    RenameItemDialog(activity, path, false, PictureShareCallback(activity, path, 0))
                }
            }
            3 -> {
                // Skipped once the activity is destroyed or while items is empty, so a late call
                // does nothing.
                if (!activity.isDestroyed && activity.items.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    ViewPagerOnePictureActivity.handleLoadedItems(activity, activity.items as ArrayList<ThumbnailItem>, true)
                    if (activity.intent.getBooleanExtra("slideshow_start_on_enter", false)) {
                        SlideshowDialog(activity, ViewerActionTask(activity, 7))
                    }
                }
            }
            // ViewerUiTask 4 runs 500 ms later on the main thread, whatever thread called this.
            4 -> Handler(Looper.getMainLooper()).postDelayed(ViewerUiTask(activity, 4), 500L)
            5 -> {
                val path = activity.currentPath
                // A row is added only when the media table has none for this path, so repeating
                // the step makes no duplicate.
                if (AppUtils.getMediaDao(activity).getMediaByPath(path).isEmpty()) {
                    val type = ViewPagerOnePictureActivity.mediaTypeOf(path)
                    // Duration is read only for videos, and a null reading becomes 0; both time
                    // fields get the same now.
                    val duration = if (type == Medium.TYPE_VIDEO) AppUtils.getVideoDuration(activity, path) ?: 0 else 0
                    val now = System.currentTimeMillis()
                    AppUtils.getMediaDao(activity).insert(
                        Medium(
                            null, com.bumptech.glide.c_2.y(path), path, com.bumptech.glide.c_2.F(path), now, now,
                            File(path).length(), type, duration, AppUtils.getFavoritesDao(activity).isFavorite(path), 0L, 0
                        )
                    )
                }
            }
            6 -> activity.favorites = AppUtils.getFavoritePaths(activity)
            7 -> {
                val prefs = AppUtils.getConfig(activity).prefs
                // Images and raw files always qualify; videos and GIFs only when their pref is
                // set, each defaulting to false.
                activity.allItems = activity.items.filter {
                    it.isImage() || it.isRaw() ||
                        (prefs.getBoolean("slideshow_include_videos", false) && it.isVideo()) ||
                        (prefs.getBoolean("slideshow_include_gifs", false) && it.isGif())
                } as ArrayList<Medium>
                if (AppUtils.getConfig(activity).slideshowRandomOrder()) {
                    activity.allItems.shuffle()
                    activity.currentPosition = 0
                } else {
                    // In fixed order, currentPath is updated before findStartPosition picks the
                    // start position in allItems.
                    activity.currentPath = activity.getCurrentItemPath()
                    activity.currentPosition = activity.findStartPosition(activity.allItems)
                }
                // An empty list, for example only videos with videos excluded, shows a toast and
                // leaves the adapter as it was.
                if (activity.allItems.isEmpty()) {
                    ToastBuilder(activity.application, 7).show(
                        activity.getString(R.string.no_media_for_slideshow), null,
                        ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_red), false
                    )
                } else {
                    activity.setupAdapter(activity.allItems)
                    // The slideshow stays marked paused until step 11 runs after the pager's next
                    // global layout.
                    activity.slideshowPaused = true
                    ViewUtils.onGlobalLayout(activity.binding.viewPager, ViewerActionTask(activity, 11))
                }
            }
            8 -> mg1.K(activity, MoveToRecycleAction(activity, false, 1))
            9 -> activity.loadMedia(false)
            10 -> {
                ToastBuilder(activity.application, 7).show(
                    activity.getString(R.string.file_saved), R.drawable.ic_toast_ok,
                    ContextCompat.getDrawable(activity.application, R.drawable.bg_toast_green), false
                )
                // Saving resets the current page's rotation to 0, if that fragment exists, before
                // the media info is refreshed.
                activity.getCurrentDetailsFragment()?.rotationDegrees = 0
                activity.updateMediaInfo()
            }
            else -> {
                if (!activity.isDestroyed) {
                    // Animation setting 2 swaps in a PageTransition of kind 1; other values leave
                    // the transformer as it is.
                    if (AppUtils.getConfig(activity).slideshowAnimation() == 2) {
                        activity.binding.viewPager.setPageTransformer(PageTransition(1))
                    }
                    mg1.Q(activity, true)
                    // Delay and direction are read from config at start; moving backwards defaults
                    // to false.
                    activity.slideDelaySeconds = AppUtils.getConfig(activity).slideshowInterval()
                    activity.reverseDirection = AppUtils.getConfig(activity).prefs.getBoolean("slideshow_move_backwards", false)
                    activity.slideshowActive = true
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    activity.scheduleSlideshowNext()
                }
            }
        }
        return Unit
    }
}
