/*
 * Shows a folder's media in a swipeable full-screen pager, with a toolbar, a bottom action bar and
 * an optional slideshow. onCreate works out the starting path from the intent, then
 * initializeFromIntent picks the album key and starts MediaLoadTask. Loaded lists reach setItems
 * through applyItemList, which rebuilds the adapter and finds the starting page. currentIndex,
 * mediaItems and the slideshow flags are shared state: getCurrentMediaItem reads them, and most UI
 * refreshes go through it. The slideshow runs on slideshowHandler and stops on pause, on leaving
 * full screen, or at the last item unless looping is on.
 */
package photogallery.photo.gallery.professional.activities

import adapters.MediaPagerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.callbacks.ActionTask as BackgroundFileTask
import app.callbacks.BaseMediaActivity
import base.BindingInitializer
import app.callbacks.ListActionCallback
import app.callbacks.OpenFileAction2 as PathChangeTask
import app.callbacks.SystemUiVisibilityListener
import app.callbacks.ViewPagerAction2
import app.callbacks.ViewPagerAction3
import app.callbacks.ViewPagerActionRunnable
import app.callbacks.ViewPagerAnimatorListener
import app.callbacks.ViewPagerClickListener
import app.callbacks.ContinuationTask as ViewPagerFileCallback
import app.callbacks.ViewPagerMenuListener2
import app.callbacks.ViewPagerScrollListener
import app.callbacks.ValidationLambda
import app.callbacks.ViewerFadeRunnable
import app.ui.ActivityViewerBinding
import app.listener.MediaCallback as FileOperationCallback
import collect.CollectionUtils
import com.google.android.gms.internal.ads.mg1
import com.google.android.gms.internal.ads.mp0
import com.google.android.gms.internal.ads.op0
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.content.ContextCompat as Drawables
import exif.ExifHelper
import app.helpers.AppUtils
import java.io.File
import tasks.MediaLoadTask
import photogallery.photo.gallery.professional.models.AlbumInfo
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import app.pager.ViewPagerListener
import popup.PopupMenuHelper
import app.sequences.FilteringSequence as FilteredSequence
import app.sequences.MappingSequence as MappedSequence
import app.sequences.SequenceUtils
import app.work.ActivityUpdateTask
import text.TextUtils2
import theming.ThemeUtils
import app.sort.MainThreadRunner
import app.toast.ToastBuilder
import transformers.PageTransition as DefaultPageTransformer
import app.best.DetailsFragment
import app.best.SlideshowFragment
import app.best.ViewerActionsListener
import app.best.ViewerFragment
import ui.ViewUtils
import app.actions.PathUtils

class ViewPagerActivity : BaseMediaActivity(), ViewPagerListener, ViewerActionsListener {

    var popupMenu: PopupMenuHelper? = null
    @JvmField var isFullScreen: Boolean = false
    var isFromCapture: Boolean = false
    var isSlideShowActive: Boolean = false
    /**
     * Hash of the last list passed to setItems. applyItemList compares against it to skip
     * rebuilding the adapter for an identical list; resetting it to 0 makes the next list count as
     * new.
     */
    var currentMediaHash: Int = 0
    var slideshowReversed: Boolean = false
    /**
     * When this or slideshowStopped is true, getActiveItems returns displayedItems instead of
     * mediaItems.
     */
    var isSlideShowPaused: Boolean = false
    var slideshowStopped: Boolean = false

    @JvmField val REQUEST_CODE_VIEWER: Int = 1
    @JvmField var currentPath: String = ""
    @JvmField var albumKey: String = ""
    /**
     * -1 means no page is chosen yet; getCurrentMediaItem then returns null and setItems searches
     * for the starting index.
     */
    @JvmField var currentIndex: Int = -1
    val slideshowHandler: Handler = Handler()
    /**
     * Slideshow delay in seconds; scheduleNextSlide multiplies it by 1000, so 5 gives 5000 ms.
     */
    var interval: Int = 5
    var displayedItems: ArrayList<MediaItem> = ArrayList()
    @JvmField var pendingIndex: Int = -1
    @JvmField var mediaItems: ArrayList<MediaItem> = ArrayList()
    /**
     * Paths checked by refreshCurrentItemState and showPopupMenu to set the current item's
     * isFavorite.
     */
    @JvmField var favoritePaths: ArrayList<String> = ArrayList()
    @JvmField val pendingItems: ArrayList<Any> = ArrayList()
    val binding: ActivityViewerBinding by mg1.X(BindingInitializer(this, 19))

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun openCurrentItem(viewPagerActivity: ViewPagerActivity) {
            // Returns quietly when no item is selected or the item has no path.
            val mediaItemParams = viewPagerActivity.getCurrentMediaItem() ?: return
            val path = mediaItemParams.path ?: return
            if (!PathUtils.isPathDirectory(viewPagerActivity, path) && com.bumptech.glide.c_2.Q(path)) {
                val primaryStorage = mediaItemParams.toAlbumInfo()
                val useRecycleBin = AppUtils.config(viewPagerActivity).useRecycleBin()
                val currentFilePath = primaryStorage.path
                // With the recycle bin setting on and the item not already in the bin, callback
                // code 4 is used; otherwise callback code 8. Both go through handlePathPermission
                // on the AlbumInfo's path.
                if (useRecycleBin && !viewPagerActivity.getCurrentMediaItem()!!.isInRecycleBin()) {
                    viewPagerActivity.handlePathPermission(
                        currentFilePath,
                        ViewPagerFileCallback(viewPagerActivity, primaryStorage, path, 4)
                    )
                    return
                }
                viewPagerActivity.handlePathPermission(
                    currentFilePath,
                    FileOperationCallback(viewPagerActivity, 8, primaryStorage)
                )
            }
        }

        @JvmStatic
        fun getMediaType(path: String): Int {
            // Checks run in the order shown and the first one that passes picks the value; a path
            // that passes none gets 1.
            return when {
                com.bumptech.glide.c_2.V(path) -> 2
                com.bumptech.glide.c_2.M(path) -> 4
                com.bumptech.glide.c_2.T(path) -> 16
                com.bumptech.glide.c_2.S(path) -> 8
                com.bumptech.glide.c_2.R(path) -> 32
                else -> 1
            }
        }

        @JvmStatic
        fun applyItemList(
            viewPagerActivity: ViewPagerActivity,
            files: ArrayList<MediaItem>,
            needItemPosition: Boolean
        ) {
            // Filters the list with ViewPagerAction2 code 1, then maps each survivor with
            // castItem6 into a new ArrayList.
            val allItems = CollectionUtils.asSequence(files)
            val filteredSequence = FilteredSequence(allItems, ViewPagerAction2(viewPagerActivity, 1))
            val allFilteredItems =
                SequenceUtils.toArrayList(MappedSequence(filteredSequence, ValidationLambda.castItem6))
            // An empty result doesn't clear the pager; it only hands the album to
            // deleteDirectoryIfEmpty.
            if (allFilteredItems.isEmpty()) {
                viewPagerActivity.deleteDirectoryIfEmpty()
            } else if (allFilteredItems.hashCode() != viewPagerActivity.currentMediaHash) {
                val slideshowFragment = viewPagerActivity.getCurrentFragmentItem() as? SlideshowFragment
                // Keep the current list while a fragment opened from the gallery is still playing
                if (slideshowFragment == null || !slideshowFragment.isPlaying ||
                    !viewPagerActivity.intent.getBooleanExtra("is_from_gallery", false)
                ) {
                    viewPagerActivity.setItems(allFilteredItems as ArrayList<MediaItem>, needItemPosition)
                }
            }
        }
    }

    override fun onPathChanged(path: String) {
        // The path change is handed to PathChangeTask code 1 on MainThreadRunner instead of being
        // applied inline.
        mg1.N(this)
        MainThreadRunner.execute(PathChangeTask(this, path, 1))
    }

    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is the pager's idle state, so orientation is rechecked only once a swipe has
        // settled on a page.
        if (state == 0 && getCurrentMediaItem() != null) {
            adjustOrientation()
        }
    }

    override fun onPageSelected(position: Int) {
        // Repeated callbacks for the page already selected are ignored.
        if (currentIndex == position) return
        // currentIndex must change first, because the refresh and slideshow steps below read the
        // current item through it.
        currentIndex = position
        runOnUiThread(ViewPagerActionRunnable(this, 1))
        refreshCurrentItemState()
        // Restarts the slideshow timer for the new page, so each slide gets a full interval.
        scheduleNextSlide()
    }

    fun findItemIndex(medias: List<MediaItem>): Int {
        // Side effect: currentIndex becomes 0, which is also the value returned when nothing
        // matches.
        currentIndex = 0
        medias.forEachIndexed { index, item ->
            val key =
                intent.getStringExtra("portrait_path") ?: ""
            if (key != "") {
                // Match any file that sits next to the portrait file
                val files = File(key).parentFile?.list()
                if (files != null) {
                    // The first item whose name equals any file name in that folder wins; a folder
                    // that can't be listed gives no match for that item.
                    val iterator = op0.H(files)
                    while (iterator.hasNext()) {
                        val pathFile = iterator.next() as String
                        if (item.name == pathFile)
                            return index
                    }
                }
            } else if (TextUtils2.equalsIgnoreCase(item.path, currentPath)) {
                return index
            }
        }
        return currentIndex
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {

    }

    override fun onVideoEnded(): Boolean {
        // When a video finishes during a slideshow, the pager advances right away instead of
        // waiting for a timer.
        if (isSlideShowActive) {
            advanceSlideshow()
        }
        // Tells the caller whether the slideshow took over the end of the video.
        return isSlideShowActive
    }

    fun refreshCurrentItemState() {
        val item = getCurrentMediaItem() ?: return
        // isFavorite is recomputed from favoritePaths each time instead of being trusted from the
        // loaded item.
        item.isFavorite = favoritePaths.contains(item.path)
        // True for a name that starts with a dot and contains _video or _image;
        // updateControlsVisibility applies the same test.
        val isVideoPreview =
            TextUtils2.startsWith(item.name, ".", false) &&
                    (TextUtils2.contains(item.name, "_video", false) ||
                            TextUtils2.contains(item.name, "_image", false))
        this.runOnUiThread(ActivityUpdateTask(this, item, isVideoPreview, 4))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Code 1005 returning data forces a full reload: index -1 makes setItems search for the
        // position again, and hash 0 makes applyItemList accept the new list.
        if (requestCode == 1005 && resultCode == RESULT_OK && resultData != null) {
            currentIndex = -1
            currentMediaHash = 0
            startLoadingTask(false)
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            ToastBuilder(application, 7).show(
                getString(photogallery.photo.gallery.professional.R.string.wallpaper_set_successfully),
                photogallery.photo.gallery.professional.R.drawable.ic_toast_ok,
                Drawables.getDrawable(
                    application,
                    photogallery.photo.gallery.professional.R.drawable.bg_toast_green
                ),
                false
            )
        } else if (requestCode == REQUEST_CODE_VIEWER && resultCode == RESULT_OK && resultData != null) {
            // A result from REQUEST_CODE_VIEWER may ask the pager to step one page forward or
            // back.
            if (resultData.getBooleanExtra("go_to_next_item", false)) {
                showNextItem()
            } else if (resultData.getBooleanExtra("go_to_prev_item", false)) {
                showPreviousItem()
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun showNextItem() {
        // Jumps without animation and rechecks orientation for the new item.
        binding.viewPager.setCurrentItem(
            binding.viewPager.currentItem + 1,
            false
        )
        adjustOrientation()
    }

    override fun showPreviousItem() {
        binding.viewPager.setCurrentItem(
            binding.viewPager.currentItem - 1,
            false
        )
        adjustOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views pick it up.
        applyTheme()
        setContentView(binding.root)
        val lp = binding.titleHolder.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title below the status bar; onConfigurationChanged repeats this because the
        // bar height can change.
        lp.topMargin = AppUtils.getStatusBarHeight(this)
        binding.toolbar.setOnMenuItemClickListener(ViewPagerMenuListener2(this, 0))
        binding.toolbar.setNavigationOnClickListener(ViewPagerClickListener(this, 7))
        refreshCurrentItemState()
        // The black background setting uses fixed colours; otherwise three theme attributes set
        // the shadows, the pager and the system bars.
        if (AppUtils.config(this).isBlackBackground()) {
            binding.topShadow.setBackgroundColor(
                resources.getColor(
                    photogallery.photo.gallery.professional.R.color.black_background_translucent
                )
            )
            binding.bottomBackground.setBackgroundColor(
                resources.getColor(
                    photogallery.photo.gallery.professional.R.color.black_background_translucent
                )
            )
            binding.viewPager.setBackgroundColor(
                resources.getColor(
                    photogallery.photo.gallery.professional.R.color.black
                )
            )
            window.statusBarColor =
                ColorCompat.getColor(this, photogallery.photo.gallery.professional.R.color.black)
            window.navigationBarColor =
                ColorCompat.getColor(this, photogallery.photo.gallery.professional.R.color.black)
        } else {
            val bottomShadowColor = TypedValue()
            theme.resolveAttribute(
                photogallery.photo.gallery.professional.R.attr.themeBackgroundTranslucent,
                bottomShadowColor,
                true
            )
            binding.topShadow.setBackgroundColor(bottomShadowColor.data)
            binding.bottomBackground.setBackgroundColor(bottomShadowColor.data)

            val backgroundColor = TypedValue()
            theme.resolveAttribute(
                photogallery.photo.gallery.professional.R.attr.themeBackgroundBlack,
                backgroundColor,
                true
            )
            binding.viewPager.setBackgroundColor(backgroundColor.data)

            val statusAndNavBarColor = TypedValue()
            theme.resolveAttribute(
                photogallery.photo.gallery.professional.R.attr.themeBackgroundColor,
                statusAndNavBarColor,
                true
            )
            window.statusBarColor = statusAndNavBarColor.data
            window.navigationBarColor = statusAndNavBarColor.data
        }
        window.decorView.setBackgroundColor(ThemeUtils.getBackgroundColor(this@ViewPagerActivity))

        val params = binding.topShadow.layoutParams
        val statusBarHeight = AppUtils.getStatusBarHeight(this)
        val actionBarHeight = AppUtils.getActionBarHeight(this)
        val extraMargin = 10
        // The top shadow spans the status bar, the action bar and 10 extra pixels, e.g. 24 + 56 +
        // 10 = 90.
        params.height = actionBarHeight + statusBarHeight + extraMargin

        applyNotchSetting()
        // clone gives a shallow copy, so the shared MediaActivity list isn't modified here.
        val mediaListCopy = MediaActivity.getMediaList().clone() as ArrayList<MediaItem>
        CollectionUtils.addAllTo(mediaListCopy, mediaItems)
        // return@loading leaves only this block, so the MainThreadRunner task after it runs even
        // when loading stops early.
        run loading@{
            val uri = intent.data
            if (uri != null) {
                // A content URI is resolved through its _data column; the cursor is closed in
                // finally even if the query or read throws.
                val projection = arrayOf("_data")
                var cursor: Cursor? = null
                try {
                    cursor = contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        currentPath = mg1.G(cursor, "_data")
                    }
                } finally {
                    cursor?.close()
                }
            } else {
                try {
                    currentPath = intent.getStringExtra("path") ?: ""
                    // isFromCapture is set only when hidden media is shown, a path exists, and the
                    // path isn't under the recycle bin path; startLoadingTask passes it to
                    // MediaLoadTask.
                    isFromCapture =
                        AppUtils.config(this).showHiddenMedia() &&
                                currentPath.length > 0 &&
                                !TextUtils2.startsWith(currentPath, PathUtils.getRecycleBinPath(this), false)
                } catch (e1: Exception) {
                    AppUtils.showErrorToast(this, e1)
                    return@loading
                }
            }

            // The real_file_path_2 extra, when present, overrides the path from the URI or the
            // path extra.
            if (intent.extras?.containsKey("real_file_path_2") == true) {
                currentPath = intent.extras!!.getString("real_file_path_2")!!
            }
            // With no path there is nothing to show, so an error toast appears and initialization
            // stops.
            if (currentPath.isEmpty()) {
                ToastBuilder(application, 7).show(
                    getString(photogallery.photo.gallery.professional.R.string.unknown_error_occurred),
                    photogallery.photo.gallery.professional.R.drawable.ic_toast_fail,
                    Drawables.getDrawable(
                        application,
                        photogallery.photo.gallery.professional.R.drawable.bg_toast_red
                    ),
                    false
                )
                return@loading
            }
            // The relaunched activity carries portrait_path, so this branch doesn't fire again
            // there; this instance stops initializing.
            if (com.bumptech.glide.c_2.R(currentPath) && (intent.getStringExtra(
                    "portrait_path"
                ) ?: "") == ""
            ) {
                // Reopen the viewer on the portrait's folder, remembering the portrait file
                Intent(this, ViewPagerActivity::class.java).apply {
                    val sourceIntent = this@ViewPagerActivity.intent

                    putExtras(sourceIntent.extras!!)
                    putExtra("portrait_path", currentPath)
                    putExtra(
                        "path",
                        "${com.bumptech.glide.c_2.F(com.bumptech.glide.c_2.F(currentPath))}/${
                            com.bumptech.glide.c_2.y(currentPath)
                        }"
                    )
                    startActivity(this)
                }
                return@loading
            }
            // A missing file stops initialization unless a portrait path is set, since the
            // portrait flow uses a path built above rather than a real file path.
            if (!PathUtils.pathExists(
                    this,
                    currentPath,
                    null
                ) && (intent.getStringExtra("portrait_path") ?: "") == ""
            ) {
                return@loading
            }
            mg1.p0(this, true)
            // With skip_authentication set, initialization runs at once; otherwise mg1.J receives
            // the activity, a path derived from currentPath and a ViewPagerAction2 code 2
            // callback, and initializeFromIntent isn't called here.
            if (intent.getBooleanExtra(
                    "skip_authentication",
                    false
                )
            ) {
                initializeFromIntent()
            } else {
                mg1.J(
                    this,
                    com.bumptech.glide.c_2.F(currentPath),
                    ViewPagerAction2(this, 2)
                )
            }
        }

        MainThreadRunner.execute(ViewPagerAction3(this, 6))
    }

    fun setupAdapter(mediasList: List<MediaItem>) {
        val fragmentManager = supportFragmentManager
        val mediaMap = MediaPagerAdapter(this, fragmentManager, mediasList)
        // If the activity was destroyed while the list loaded, the pager is left alone.
        if (isDestroyed) return
        // initialLoad is true during setAdapter only for a starting index below 5, e.g. index 3
        // gives true and index 12 gives false; it is set to true afterwards either way.
        mediaMap.initialLoad = currentIndex < 5
        val viewPager = binding.viewPager
        // Removing the listener before adding it again keeps one registration even though setItems
        // can rebuild the adapter many times.
        viewPager.onPageChangeListeners?.remove(this@ViewPagerActivity)
        viewPager.setAdapter(mediaMap)
        mediaMap.initialLoad = true
        viewPager.addOnPageChangeListener(this@ViewPagerActivity)
        viewPager.setCurrentItem(currentIndex)
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // The navigation bar colour set in onCreate is replaced with 0 on every resume.
        window.navigationBarColor = 0
        setupBottomActions()
        if (AppUtils.config(this).maxBrightness()) {
            val attributes = window.attributes
            // 1f is full screen brightness, applied to this window only while the setting is on.
            attributes.screenBrightness = 1f
            window.attributes = attributes
        }
        // Rotation setting 1 follows the sensor and 0 leaves orientation unspecified; for 2,
        // adjustOrientation sets it per item.
        if (AppUtils.config(this).screenRotation() == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else if (AppUtils.config(this).screenRotation() == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        refreshCurrentItemState()
        val mediaItem = getCurrentMediaItem()
        if (mediaItem == null || mediaItem.name == null) {
            com.bumptech.glide.c_2.y(currentPath)
        }
        // Date and time come from currentPath, the file the viewer was opened with, not from the
        // page currently shown.
        binding.dateText.text =
            ViewUtils.formatDate(
                AlbumInfo(
                    path = currentPath,
                    name = com.bumptech.glide.c_2.y(currentPath),
                    isFolder = PathUtils.isPathDirectory(this, currentPath)
                ).getLastModified(this), this
            )
        binding.timeText.text =
            ViewUtils.formatTime(
                AlbumInfo(
                    path = currentPath,
                    name = com.bumptech.glide.c_2.y(currentPath),
                    isFolder = PathUtils.isPathDirectory(this, currentPath)
                ).getLastModified(this), this
            )
    }

    fun initializeFromIntent() {
        // For view intents the parent folders are walked up to the root; a hidden file or folder,
        // or a folder holding a .nomedia entry, turns on temporary hidden-media display, which
        // onDestroy turns off.
        if (intent.extras?.containsKey("is_view_intent") == true) {
            val fileDir = File(currentPath)
            // A hidden file, or a parent folder that is hidden or holds a .nomedia file
            var isInHiddenFolder = fileDir.isHidden
            if (!isInHiddenFolder) {
                var parentDir = fileDir.parentFile
                while (parentDir != null) {
                    if (parentDir.isHidden ||
                        parentDir.list()?.any { TextUtils2.startsWith(it, ".nomedia", false) } == true
                    ) {
                        isInHiddenFolder = true
                        break
                    }
                    if (parentDir.absolutePath == "/") {
                        break
                    }
                    parentDir = parentDir.parentFile
                }
            }
            if (isInHiddenFolder && !AppUtils.config(this).isTempShowHidden()) {
                AppUtils.config(this).setTempShowHidden(true)
            }
            // Marks the session as a third-party intent; onDestroy reads this preference to undo
            // it.
            AppUtils.config(this).setThirdPartyIntent(true)
        }
        val isFavorite = intent.getBooleanExtra("show_favorites", false)
        val isRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        // Favorites and recycle bin extras use fixed album keys, checked in that order; otherwise
        // the key is derived from currentPath.
        albumKey = if (isFavorite) "favorites" else if (isRecycleBin) "recycle_bin" else com.bumptech.glide.c_2.F(
            currentPath
        )
        binding.dateText.text =
            ViewUtils.formatDate(
                AlbumInfo(
                    path = currentPath,
                    name = com.bumptech.glide.c_2.y(currentPath),
                    isFolder = PathUtils.isPathDirectory(this, currentPath)
                ).getLastModified(this), this
            )
        binding.timeText.text =
            ViewUtils.formatTime(
                AlbumInfo(
                    path = currentPath,
                    name = com.bumptech.glide.c_2.y(currentPath),
                    isFolder = PathUtils.isPathDirectory(this, currentPath)
                ).getLastModified(this), this
            )
        val viewPagerBinding = binding.viewPager
        ViewUtils.onGlobalLayout(viewPagerBinding, ViewPagerAction3(this, 3))

        // Before the full load, a single placeholder item built from the path (zeros for sizes and
        // dates, type from getMediaType) is shown so the pager has a page at once; favorites skip
        // this.
        if (mediaItems.isEmpty() && currentPath.isNotEmpty() && albumKey != "favorites") {
            val name = com.bumptech.glide.c_2.y(currentPath)
            val parentPath = com.bumptech.glide.c_2.F(currentPath)
            val type = getMediaType(currentPath)
            val mediaItem =
                MediaItem(null, name, currentPath, parentPath, 0L, 0L, 0L, type, 0, false, 0L, 0)
            mediaItems.add(mediaItem)
            applyItemList(this, mediaItems, true)
        }
        // Loads the whole album; with true, an empty result can still be applied through the
        // callback.
        startLoadingTask(true)
        // Keeps two pages on each side of the current one alive in the pager.
        binding.viewPager.setOffscreenPageLimit(2)
        if (AppUtils.config(this).isBlackBackground())
            binding.viewPager.background = ColorDrawable(Color.BLACK)

        if (AppUtils.config(this).hideSystemUI()) {
            val viewPagerBg = binding.viewPager
            ViewUtils.onGlobalLayout(viewPagerBg, ViewPagerAction3(this, 4))
        }
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this, 4))
        // The camera review action gets an extra step, ViewPagerAction3 code 5, on the main
        // thread.
        if (intent.action == "com.android.camera.action.REVIEW") {
            MainThreadRunner.execute(ViewPagerAction3(this, 5))
        }
    }

    fun scheduleNextSlide() {
        // Clearing pending callbacks first means only one advance is ever queued, even when pages
        // change quickly.
        this@ViewPagerActivity.slideshowHandler.removeCallbacksAndMessages(null)
        if (isSlideShowActive) {
            // Videos advance on their own, everything else waits for the interval
            if (!this@ViewPagerActivity.getCurrentMediaItem()!!.isImage() &&
                !this@ViewPagerActivity.getCurrentMediaItem()!!.isGif() &&
                !this@ViewPagerActivity.getCurrentMediaItem()!!.isRaw()
            ) {
                (this@ViewPagerActivity.getCurrentFragmentItem() as? SlideshowFragment)!!.playVideo()
                return
            }
            // Images, GIFs and RAW files advance after interval seconds, e.g. 5 gives a delay of
            // 5000 ms.
            this@ViewPagerActivity.slideshowHandler.postDelayed(
                ViewPagerActionRunnable(this, 0), this@ViewPagerActivity.interval * 1000L
            )
        }
    }

    fun setItems(mediaItems: ArrayList<MediaItem>, needItemPosition: Boolean) {
        // The hash is stored before the list so applyItemList can detect an unchanged list later.
        currentMediaHash = mediaItems.hashCode()
        this.mediaItems = mediaItems
        // The position is searched only when asked for or when no page is chosen yet; otherwise
        // the old index is kept across reloads.
        if (needItemPosition || currentIndex == -1) {
            val indexFromPath = findItemIndex(mediaItems)
            currentIndex = indexFromPath
            if (indexFromPath == -1) {
                Math.min(indexFromPath, mp0.k(mediaItems))
            }
        }
        runOnUiThread(ViewPagerActionRunnable(this@ViewPagerActivity, 1))
        val displayModeItems = CollectionUtils.toList(this@ViewPagerActivity.mediaItems)
        // The adapter gets a separate list produced by CollectionUtils.toList from mediaItems.
        setupAdapter(displayModeItems)
        refreshCurrentItemState()

        adjustOrientation()
        setupBottomActions()
    }

    override fun toggleControls() {
        // Leaving full screen also stops any running slideshow, since controls coming back ends
        // it.
        isFullScreen = !isFullScreen
        if (isFullScreen) {
            mg1.Q(this, true)
        } else {
            stopSlideshow()
            mg1.p0(this, true)
        }
        updateControlsVisibility()
    }

    fun updateControlsVisibility() {
        val adapter = binding.viewPager.adapter
        if (adapter != null) {
            val pagerAdapter = adapter as MediaPagerAdapter
            val fullscreen = isFullScreen
            // Every fragment the adapter holds is told about the change, not only the visible one,
            // so swiping shows pages in the right mode.
            for ((position, fragment) in pagerAdapter.fragments) {
                fragment.onFullscreenToggled(fullscreen)
            }
            // Controls fade fully out in full screen (alpha 0) and fully in otherwise (alpha 1).
            val alpha = if (isFullScreen) 0f else 1f
            binding.topShadow.animate().alpha(alpha).start()
            val currentItem = getCurrentMediaItem()
            // Items with the hidden preview naming get different start and end actions on the
            // bottom bar than other items.
            if (currentItem != null && TextUtils2.startsWith(currentItem.name, ".", false) &&
                (TextUtils2.contains(currentItem.name, "_video", false) ||
                        TextUtils2.contains(currentItem.name, "_image", false))
            ) {
                binding.bottomActions.root.animate().alpha(alpha).withStartAction(ViewPagerActionRunnable(this, 2))
                    .withEndAction(ViewerFadeRunnable(this, alpha, 0)).start()
            } else {
                binding.bottomActions.root.animate().alpha(alpha).withStartAction(ViewPagerActionRunnable(this, 3))
                    .withEndAction(ViewerFadeRunnable(this, alpha, 1)).start()
            }
            binding.titleHolder.animate().alpha(alpha)
                .withStartAction(ViewPagerActionRunnable(this, 4))
                .withEndAction(ViewerFadeRunnable(this, alpha, 2)).start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps the slideshow timer from firing while the activity is not in the
        // foreground.
        stopSlideshow()
    }

    fun setupBottomActions() {
        val mediaItem = this@ViewPagerActivity.getCurrentMediaItem()
        // Edit shows only for an image that isn't a portrait; with no current item it is hidden.
        ViewUtils.setVisible(
            binding.bottomActions.bottomViewpagerEdit,
            mediaItem != null && mediaItem.isImage() && !mediaItem.isPortrait()
        )
        // Each button gets its own ViewPagerClickListener code; the codes here must match the
        // actions in that listener.
        binding.bottomActions.bottomViewpagerEdit.setOnClickListener(ViewPagerClickListener(this, 0))
        binding.bottomActions.bottomViewpagerShare.setOnClickListener(ViewPagerClickListener(this, 1))
        binding.bottomActions.bottomViewpagerRotate.setOnClickListener(ViewPagerClickListener(this, 5))
        binding.bottomActions.bottomViewpagerFavorite.setOnClickListener(ViewPagerClickListener(this, 3))
        binding.bottomActions.bottomViewpagerDelete.setOnClickListener(ViewPagerClickListener(this, 2))
        binding.bottomActions.bottomViewpagerProperties.setOnClickListener(ViewPagerClickListener(this, 6))
        binding.bottomActions.bottomViewpagerMore.setOnClickListener(ViewPagerClickListener(this, 4))
        updateBottomBarLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the temporary hidden-media display that initializeFromIntent turned on for view
        // intents.
        if (intent.extras?.containsKey("is_view_intent") == true) {
            AppUtils.config(this).setTempShowHidden(false)
        }
        if (AppUtils.config(this).prefs.getBoolean("is_third_party_intent", false)) {
            AppUtils.config(this).setThirdPartyIntent(false)
            // For third-party opens the loaded list is dropped unless the viewer was started from
            // the gallery.
            if (!(intent.extras != null && intent.getBooleanExtra("is_from_gallery", false))) {
                mediaItems.clear()
            }
        }
    }

    fun adjustOrientation() {
        // Only rotation setting 2 makes the orientation follow each item's shape.
        if (AppUtils.config(this).screenRotation() == 2) {
            val isRotated: Boolean = try {
                val currentPath = getCurrentPath()
                val exif =
                    ExifHelper(currentPath)
                val orientation =
                    exif.getAttributeInt(
                        -1,
                        "Orientation"
                    )
                // EXIF orientation values 6 and 8 mean the stored image is turned a quarter turn,
                // so width and height swap below; any read failure counts as not rotated.
                orientation == 6 || orientation == 8
            } catch (e: Exception) {
                false
            }
            val viewSize = AppUtils.getImageResolution(
                applicationContext,
                getCurrentPath()
            ) ?: return
            val width = if (isRotated) viewSize.y else viewSize.x
            val height = if (isRotated) viewSize.x else viewSize.y

            // e.g. 4000 x 3000 with orientation 6 becomes 3000 x 4000 and locks portrait; a square
            // image leaves orientation unchanged.
            when {
                width > height -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                width < height -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Java callers see this method as refreshAlbumItem.
     */
    @JvmName("refreshAlbumItem") fun deleteDirectoryIfEmpty() {
        if (AppUtils.config(this).deleteEmptyFolders()) {
            val albumInfo = AlbumInfo(
                path = albumKey,
                name = com.bumptech.glide.c_2.y(albumKey),
                isFolder = File(albumKey).isDirectory
            )
            // Runs BackgroundFileTask code 14 only when the setting is on, the album isn't a root
            // folder and albumKey is an existing directory.
            if (!AppUtils.isRootFolder(albumInfo) && albumInfo.isFolder) {
                MainThreadRunner.execute(BackgroundFileTask(albumInfo, 14, this))
            }
        }
    }

    fun startLoadingTask(shouldApplyItemsIfEmpty: Boolean) {
        val flags = AppUtils.config(this).getFolderFlags(this@ViewPagerActivity.albumKey)
        // Opened from the gallery with this folder flag set: keep the list that was passed in
        if ((flags and 0x4000) != 0 && this@ViewPagerActivity.intent.getBooleanExtra(
                "is_from_gallery",
                false
            )
        ) {
            return
        }
        val context = applicationContext
        // albumKey and isFromCapture are read once here, so later changes don't affect a load
        // already started.
        val albumKey = this@ViewPagerActivity.albumKey
        val isFromCapture = this@ViewPagerActivity.isFromCapture
        val callback = ListActionCallback(this, shouldApplyItemsIfEmpty, 1)
        val loadTask = MediaLoadTask(context, albumKey, false, false, isFromCapture, callback, 0)
        loadTask.execute()
    }

    fun advanceSlideshow() {
        // Animation setting 0 jumps straight to the next page; other values animate a fake drag
        // across the pager width.
        if (AppUtils.config(
                this
            ).slideshowAnimation() == 0
        ) {
            val moveForward = !slideshowReversed
            val viewPager = binding.viewPager
            val curr = viewPager.currentItem
            val next =
                if (moveForward) curr + 1 else curr - 1
            // e.g. 10 pages at index 9 moving forward gives 10, past the last index 9, so the end
            // handling runs; reversed at index 0 gives -1.
            if (next != -1 && next <= binding.viewPager.adapter!!.count - 1) {
                binding.viewPager.setCurrentItem(next, false)
                return
            }
            handleSlideshowEnd(moveForward)
        } else {
            val moveForward = !slideshowReversed
            val viewPager = binding.viewPager
            val curr = viewPager.currentItem
            val animator = ValueAnimator.ofInt(0, binding.viewPager.width)
            animator.addListener(ViewPagerAnimatorListener(this, curr, moveForward, 0))
            val duration: Long
            // Setting 1 uses a 500 ms decelerating drag; any other non-zero value uses 1500 ms
            // with the animator's default interpolator.
            if (AppUtils.config(this).slideshowAnimation() == 1) {
                animator.interpolator = DecelerateInterpolator()
                duration = 500L
            } else {
                duration = 1500L
            }
            animator.duration = duration
            animator.addUpdateListener(ViewPagerScrollListener(this, moveForward, 0))
            // The fake drag must begin before the animator starts, since the update listener
            // drives the drag from its values.
            binding.viewPager.beginFakeDrag()
            animator.start()
        }
    }

    fun handleSlideshowEnd(moveForward: Boolean) {
        // With looping on, forward play wraps to the first page and reverse play to the last.
        if (AppUtils.config(this).prefs.getBoolean("loop_slideshow", false)) {
            if (moveForward) {
                binding.viewPager.setCurrentItem(0, false)
            } else {
                binding.viewPager.setCurrentItem(
                    binding.viewPager.adapter!!.count - 1,
                    false
                )
            }
        } else {
            stopSlideshow()
            ToastBuilder(application, 7).show(
                getString(photogallery.photo.gallery.professional.R.string.slideshow_ended),
                null,
                Drawables.getDrawable(
                    application,
                    photogallery.photo.gallery.professional.R.drawable.bg_toast_blue
                ),
                false
            )
        }
    }

    fun stopSlideshow() {
        // Does nothing when no slideshow is running, so it is safe to call from onPause and
        // toggleControls every time.
        if (isSlideShowActive) {
            // Restores the plain page transformer in place of the slideshow's.
            binding.viewPager.setPageTransformer(DefaultPageTransformer(0))
            isSlideShowActive = false
            mg1.p0(this, true)
            slideshowHandler.removeCallbacksAndMessages(null)
            window.clearFlags(128)
            isSlideShowPaused = false
            // With this setting, getActiveItems switches to displayedItems once the slideshow
            // stops.
            if (AppUtils.config(this).resetSlideshowItems()) {
                slideshowStopped = true
            }
        }
    }

    override fun isSlideshowRunning(): Boolean {
        return isSlideShowActive
    }

    fun getCurrentFragmentItem(): ViewerFragment? {
        val adapter = binding.viewPager.adapter as? MediaPagerAdapter
        // Uses the pager's own current item, which can differ briefly from currentIndex, the index
        // getCurrentMediaItem uses.
        return adapter?.fragments?.get(
            binding.viewPager.currentItem
        )
    }

    fun getCurrentMediaItem(): MediaItem? {
        // Returns null while no list is loaded or no page is chosen.
        if (getActiveItems().isEmpty() || currentIndex == -1) {
            return null
        }

        return getActiveItems()[Math.min(currentIndex, mp0.k(getActiveItems()))]
    }

    fun getActiveItems(): List<MediaItem> {
        // mediaItems is used only while the slideshow is neither paused nor stopped; otherwise
        // displayedItems is.
        return if (!isSlideShowPaused && !slideshowStopped) mediaItems else displayedItems
    }

    fun getCurrentDetailsItem(): DetailsFragment? {
        return getCurrentFragmentItem() as? DetailsFragment
    }

    fun showPopupMenu(anchorView: View) {
        // A new popup is built each time so item visibility matches the current item.
        popupMenu = PopupMenuHelper(this, anchorView)
        val inflater = popupMenu!!.getMenuInflater()
        inflater.inflate(
            photogallery.photo.gallery.professional.R.menu.bottom_menu_viewpager,
            popupMenu!!.menu
        )
        popupMenu!!.setForceShowIcon(true)
        popupMenu!!.onMenuItemClickListener = ViewPagerMenuListener2(this, 1)

        // Without a current item the menu is never shown.
        val item = getCurrentMediaItem() ?: return
        item.isFavorite = favoritePaths.contains(item.path)

        val detailsFragment = getCurrentDetailsItem()
        // Rename is hidden for recycle bin items, print shows for images and SVGs, restore only
        // under the recycle bin path, and set-as only for images.
        popupMenu!!.menu.findItem(photogallery.photo.gallery.professional.R.id.bottom_viewpager_menu_rename)
            .isVisible = !item.isInRecycleBin()

        popupMenu!!.menu.findItem(photogallery.photo.gallery.professional.R.id.bottom_viewpager_menu_print)
            .isVisible = item.isImage() || item.isSvg()

        popupMenu!!.menu.findItem(photogallery.photo.gallery.professional.R.id.bottom_viewpager_menu_restore_file)
            .isVisible = TextUtils2.startsWith(
            item.path, PathUtils.getRecycleBinPath(this@ViewPagerActivity), false
        )
        popupMenu!!.menu.findItem(photogallery.photo.gallery.professional.R.id.bottom_viewpager_menu_set_as)
            .isVisible = item.isImage()
        popupMenu!!.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation can move the navigation bar and change the status bar height, so both layouts
        // are redone.
        updateBottomBarLayout()
        val layoutParams = binding.titleHolder.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = AppUtils.getStatusBarHeight(this)
    }

    fun getCurrentPath(): String {
        val mediaItem = getCurrentMediaItem()
        // Returns an empty string when there is no current item; adjustOrientation then fails its
        // EXIF read and treats the item as not rotated.
        return mediaItem?.path ?: ""
    }

    fun updateBottomBarLayout() {
        // Height is the dimen plus the navigation bar height, e.g. 56 + 48 = 104 px, so the
        // buttons sit above the bar.
        binding.bottomActions.root.layoutParams.height =
            resources.getDimension(photogallery.photo.gallery.professional.R.dimen.bottom_actions_height)
                .toInt() + AppUtils.getNavigationBarHeight(
                this
            )
        val bottomviewPagerBinding = binding.bottomActions.root
        ViewUtils.adjustBottomPadding(bottomviewPagerBinding)
        // With the navigation bar on the side, the toolbar gets right padding equal to its width;
        // otherwise the padding is reset to 0.
        if (!AppUtils.isNavigationBarAtBottom(this) && AppUtils.hasNavigationBar(this) &&
            AppUtils.getNavigationBarWidth(
                this
            ) > 0
        ) {
            binding.toolbar.setPadding(
                0,
                0,
                AppUtils.getNavigationBarWidth(this),
                0
            )
        } else {
            binding.toolbar.setPadding(0, 0, 0, 0)
        }
    }

}
