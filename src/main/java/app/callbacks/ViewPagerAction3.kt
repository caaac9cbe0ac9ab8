/*
 * Runs one of twelve viewer actions for ViewPagerActivity, chosen by actionId when invoked as a
 * ThunkCallback. The actions cover delete confirmation, rename, list loading, adding the current
 * file to the media database, refreshing favourites, slideshow setup and start, moving to the
 * recycle bin, reloading and the saved-file notice. Several actions chain into others. Action 3
 * may open SlideshowDialog with action 7. Action 7 waits for layout with action 11, which runs in
 * the else branch. Action 4 posts ViewPagerActionRunnable with id 5 after 500 ms.
 */
package app.callbacks

import transformers.PageTransition as SlideshowPageTransformer
import android.os.Handler
import android.view.WindowManager
import com.google.android.gms.internal.ads.mg1
import text.TextUtils2
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import app.toast.ToastBuilder
import rename.RenameItemDialog
import java.io.File
import java.util.Collections
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.ViewPagerActivity
import photogallery.photo.gallery.professional.models.ThumbnailItem
import slideshow.SlideshowDialog
import app.callbacks2.ThunkCallback
import app.actions.PathUtils
import app.actions.StorageUtils
import ui.ViewUtils
import app.util.BaseTask
import androidx.core.content.ContextCompat as Drawables
import app.sort.MainThreadRunner
import app.helpers.AppUtils
import app.gallery.FavoritesDialog

class ViewPagerAction3(
    val activity: ViewPagerActivity,
    val actionId: Int,
) : BaseTask(0), ThunkCallback {
    override operator fun invoke(): Any {
        when (actionId) {
            0 -> ViewPagerActivity.openCurrentItem(activity)
            1 -> {
                // The settings are checked in order. Instant delete reruns this class as action 0;
                // skipping confirmation or quick delete opens the current item directly; otherwise
                // a confirmation dialog is shown.
                if (AppUtils.getConfig(activity).isInstantDelete()) {
                    ViewPagerAction3(activity, 0).invoke()
                } else if (AppUtils.getConfig(activity).isDeleteConfirmationSkipped() ||
                    AppUtils.getConfig(activity).isQuickDeleteEnabled()) {
                    ViewPagerActivity.openCurrentItem(activity)
                } else {
                    val item = activity.getCurrentMediaItem()
                    // With no current item, no dialog is shown.
                    if (item == null) {
                        return Unit
                    }

                    val uri = item.toFileItem().getProperSize(activity, true)
                    val fileName = ViewUtils.formatSize(uri)
                    // The dialog label is the quoted result of c_2.y on the current path, followed
                    // by the formatted size in parentheses.
                    val itemCount = "\"${com.bumptech.glide.c_2.y(activity.getCurrentPath())}\" ($fileName)"

                    // The recycle-bin wording is used only when the bin is enabled and the item is
                    // not already in it.
                    val question = if (AppUtils.getConfig(activity).useRecycleBin() &&
                        !(activity.getCurrentMediaItem()!!.isInRecycleBin())) {
                        R.string.move_to_recycle_bin_confirmation
                    } else {
                        R.string.deletion_confirmation
                    }

                    val resources = activity.resources
                    val template = resources.getString(question)
                    val args = arrayOf<Any>(itemCount)
                    val str = String.format(template, *args)
                    // Confirming the dialog runs ViewPagerAction2 with id 0.
                    FavoritesDialog(activity, str, ViewPagerAction2(activity, 0))
                }
            }
            2 -> {
                val path = activity.getCurrentPath()

                // A path counts as an SD-card file when PathUtils places it on the SD card and it
                // does not start with the internal storage path.
                val isSdCardFile = PathUtils.isPathOnSdCard(activity, com.bumptech.glide.c_2.F(path)) &&
                    !TextUtils2.startsWith(path, AppUtils.getInternalStoragePath(activity), false)
                // On R and later, renaming an SD-card file without all-files access is refused
                // with a red failure toast, and no dialog is opened.
                if (MainThreadRunner.isRPlus() && isSdCardFile && !StorageUtils.hasAllFilesAccess()) {
                    val message = activity.getString(R.string.rename_in_sd_card_system_restriction)
                    val binding = activity.application
                    val status = Drawables.getDrawable(activity.application, R.drawable.bg_toast_red)
                    ToastBuilder(binding, 7).show(message, R.drawable.ic_toast_fail, status, true)
                } else {
                    // The rename result is handled by ViewPagerRenameAction with the original
                    // path.
                    val callback = ViewPagerRenameAction(activity, path, 0)
                    RenameItemDialog(activity, path, false, callback)
                }
            }
            3 -> {
                // Nothing is applied when the activity is destroyed or the list is empty, so the
                // slideshow extra is then ignored too.
                if (!activity.isDestroyed && activity.mediaItems.isNotEmpty()) {
                    ViewPagerActivity.applyItemList(activity, activity.mediaItems, true)
                    if (activity.intent.getBooleanExtra("slideshow_start_on_enter", false)) {
                        SlideshowDialog(activity, ViewPagerAction3(activity, 7))
                    }
                }
            }
            4 -> {
                val handler = Handler()
                // Action 5 runs after a 500 ms delay on this thread's looper.
                handler.postDelayed(ViewPagerActionRunnable(activity, 5), 500L)
            }
            5 -> {
                val dbItems = AppUtils.getMediaDao(activity).getMediaByPath(activity.currentPath)
                // A row is inserted only when none exists for the path, which avoids duplicates in
                // the media database.
                if (dbItems.isEmpty()) {
                    val name = com.bumptech.glide.c_2.y(activity.currentPath)
                    val path = com.bumptech.glide.c_2.F(activity.currentPath)
                    val type = ViewPagerActivity.getMediaType(activity.currentPath)
                    val isFavorite = AppUtils.getFavoritesDao(activity).isFavorite(activity.currentPath)
                    // Only type 2 gets a duration; a null result becomes 0.
                    val duration = if (type == 2) {
                        AppUtils.getVideoDuration(activity, activity.currentPath) ?: 0
                    } else 0
                    // One timestamp fills both time fields, so they are equal.
                    val now = System.currentTimeMillis()
                    val mediaItem = MediaItem(
                        null,
                        name,
                        activity.currentPath,
                        path,
                        now,
                        now,
                        File(activity.currentPath).length(),
                        type,
                        duration,
                        isFavorite,
                        0L,
                        0
                    )
                    AppUtils.getMediaDao(activity).insert(mediaItem)
                }
            }
            6 -> {
                activity.favoritePaths = AppUtils.getFavoritePaths(activity)
            }
            7 -> {
                val filtered = ArrayList<MediaItem>()
                for (item in activity.mediaItems) {
                    // Images and raw files are always included; videos and GIFs are included only
                    // when their slideshow preferences are on.
                    if (item.isImage() || item.isRaw() || (((AppUtils.getConfig(activity).prefs
                            .getBoolean("slideshow_include_videos", false) && item.isVideo()) || (AppUtils.getConfig(activity).prefs
                            .getBoolean("slideshow_include_gifs", false) && item.isGif())))) {
                        filtered.add(item)
                    }
                }
                activity.displayedItems = filtered
                // Random order shuffles the list and starts at index 0; otherwise the slideshow
                // starts at the current item's index in the filtered list.
                if (AppUtils.getConfig(activity).slideshowRandomOrder()) {
                    Collections.shuffle(activity.displayedItems)
                    activity.currentIndex = 0
                } else {
                    activity.currentPath = activity.getCurrentPath()
                    val idx = activity.findItemIndex(activity.displayedItems)
                    activity.currentIndex = idx
                }
                // With nothing to show, a red toast appears and the adapter and slideshow are left
                // unchanged.
                if (activity.displayedItems.isEmpty()) {
                    val binding = activity.application
                    val status =
                        Drawables.getDrawable(activity.application, R.drawable.bg_toast_red)
                    ToastBuilder(binding, 7).show(
                        activity.getString(R.string.no_media_for_slideshow),
                        null,
                        status, false
                    )
                } else {
                    activity.setupAdapter(activity.displayedItems)
                    // The slideshow stays paused until the layout callback, action 11, starts it.
                    activity.isSlideShowPaused = true
                    val viewPager = activity.binding.viewPager
                    ViewUtils.onGlobalLayout(viewPager, ViewPagerAction3(activity, 11))
                }
            }
            8 -> {
                val includeHidden = false
                val callback = MoveToRecycleAction(activity, includeHidden, 0)
                // The items are handed to MoveToRecycleAction with includeHidden set to false.
                mg1.K(activity, callback)
            }
            9 -> {
                activity.startLoadingTask(false)
            }
            10 -> {
                val message = activity.getString(R.string.file_saved)
                val binding = activity.application
                val status =
                    Drawables.getDrawable(activity.application, R.drawable.bg_toast_green)
                ToastBuilder(binding, 7).show(
                    message,
                    R.drawable.ic_toast_ok,
                    status,
                    false
                )
                val fragment = activity.getCurrentDetailsItem()
                // After a save, the current item's rotation is reset to 0 before its state is
                // refreshed.
                fragment?.rotationDegrees = 0
                activity.refreshCurrentItemState()
            }
            else -> {
                // This branch handles action 11 and any other id, and it skips a destroyed
                // activity.
                if (!activity.isDestroyed) {
                    // Only animation setting 2 swaps the page transformer; other values keep the
                    // current one.
                    if (AppUtils.getConfig(activity).slideshowAnimation() == 2) {
                        activity.binding.viewPager.setPageTransformer(SlideshowPageTransformer(1))
                    }
                    mg1.Q(activity, true)
                    activity.slideshowStopped = false
                    activity.interval = AppUtils.getConfig(activity).slideshowInterval()
                    activity.slideshowReversed = AppUtils.getConfig(activity).prefs
                        .getBoolean("slideshow_move_backwards", false)
                    activity.isSlideShowActive = true
                    // The display stays awake during the slideshow.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    // The first slide is scheduled only after the interval, direction and active
                    // flag are set, because scheduling reads them.
                    activity.scheduleNextSlide()
                }
            }
        }
        return Unit
    }
}
