/*
 * Shows a swipeable full-screen viewer over a list of media items, with fullscreen toggling, a
 * timed or animated slideshow, a bottom action bar and a popup menu. onCreate copies
 * MediaRecentActivity.recentItems into items and works out the path to open from a content URI or
 * the intent extras. It then either calls setupViewer directly or hands off to an authentication
 * step first. setupViewer sets folderPath, may seed a one-item list and starts MediaLoadTask;
 * loaded lists come back through updateItems, which filters them, skips unchanged ones by hash and
 * passes them to applyItems. applyItems finds the current position and rebuilds the pager via
 * setupPager. currentIndex, items/allItems and the slideshow flags are shared state read by
 * currentItem, onPageSelected and the slideshow scheduler, which posts delayed steps to handler.
 */
package photogallery.photo.gallery.professional.activities

import app.listener.MediaCallback
import transformers.PageTransition
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.work.ActivityUpdateTask
import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.mg1
import photogallery.photo.gallery.professional.models.AlbumInfo
import photogallery.photo.gallery.professional.models.Medium as ThumbnailItem
import app.toast.ToastBuilder
import androidx.appcompat.view.menu.MenuBuilder as o_2
import photogallery.photo.gallery.professional.R
import app.callbacks.ActionTask
import app.callbacks.ToggleBarsRunnable as AlphaEndAction
import app.callbacks.BaseMediaActivity
import app.callbacks.ContinuationTask
import app.callbacks.ListActionCallback
import app.callbacks.MenuItemClickListener
import app.callbacks.OpenFileAction
import app.callbacks.RecentPagerAction
import app.callbacks.SystemUiVisibilityListener
import app.callbacks.ValidationLambda
import app.callbacks.ViewPagerAnimatorListener
import app.callbacks.ViewPagerClickListener2
import app.callbacks.ViewPagerRecentAction
import app.callbacks.ViewPagerScrollListener
import app.callbacks.ViewPagerUpdateRunnable
import adapters.MediaPagerAdapter as ViewPagerAdapter
import tasks.MediaLoadTask
import app.ui.ActivityViewerBinding
import app.actions.PathUtils
import app.pager.ViewPagerListener as f_2
import ui.ViewUtils
import app.best.DetailsFragment
import app.best.SlideshowFragment
import app.best.ViewerActionsListener
import app.best.ViewerFragment
import app.sort.MainThreadRunner
import app.helpers.AppUtils
import theming.ThemeUtils
import popup.PopupMenuHelper as FavoritesManager
import java.io.File
import kotlin.math.min

/**
 * Registers itself as the pager's page change listener in setupPager and answers the viewer
 * fragments' callbacks such as onVideoEnded, toggleFullscreen, goToNext and goToPrevious.
 */
class ViewPagerRecentActivity : BaseMediaActivity(), f_2, ViewerActionsListener {

    /**
     * Replaced with a new instance on every showPopupMenu call.
     */
    var popupMenu : FavoritesManager? = null

    // Fullscreen mode
    @JvmField var fullscreen = false

    // Slideshow mode properties
    @JvmField var slideshowActive = false
    /**
     * Converted to milliseconds in scheduleSlideshowNext, so the default 5 gives a 5000 ms wait
     * per image.
     */
    var slideDelaySeconds = 5
    /**
     * When true, advanceSlideshow steps the pager by -1 instead of +1.
     */
    var reverseDirection = false
    /**
     * If either this flag or slideshowStopped is true, activeList serves allItems instead of
     * items.
     */
    var slideshowPaused = false
    /**
     * stopSlideshow sets this only when the restoreOrderAfterSlideshow setting is on.
     */
    var slideshowStopped = false
    /**
     * onActivityResult matches this code against results that ask to move to the next or previous
     * item.
     */
    @JvmField val requestCode = 1

    @JvmField var currentPath = ""         // store if file opened directly
    @JvmField var folderPath = ""         // actual folder path for Recently Opened, etc.
    /**
     * While this is -1, currentItem returns null, so refreshCurrentItem and updateBottomActions
     * treat the viewer as empty.
     */
    var currentIndex = -1       // marks current position once media is loaded.
    /**
     * onActivityResult resets this to 0 so the next updateItems call cannot match the old hash and
     * skip the reload.
     */
    var listHash = 0            // use list hash to avoid changing the list if there are no changes

    /**
     * Holds only slideshow steps, so removeCallbacksAndMessages(null) cancels any pending advance
     * without touching other work.
     */
    val handler = Handler()

    @JvmField var pendingIndex = -1

    /**
     * Read by activeList once the slideshow is paused or stopped.
     */
    var allItems = ArrayList<ThumbnailItem>()
    /**
     * Replaced as a whole by applyItems on every accepted reload, and seeded from the recent-items
     * copy in onCreate.
     */
    @JvmField var items = ArrayList<ThumbnailItem>()
    /**
     * Paths looked up to set isFavorite on the current item before the UI refresh and the popup
     * menu.
     */
    @JvmField var favorites = ArrayList<String>()
    @JvmField val pendingItems = ArrayList<String>()

    // ViewBinding
    @get:JvmName("getBinding") val viewBinding by lazy { ActivityViewerBinding.inflate(layoutInflater) }

    /**
     * Builds a fresh adapter on every call and swaps it in, doing nothing once the activity is
     * destroyed. The listener is removed before being added again, so repeated reloads never
     * register the activity twice. setCurrentItem(currentIndex) fires onPageSelected with a
     * position equal to currentIndex, which that method ignores, so the jump does not rerun the
     * refresh or slideshow scheduling.
     */
    fun setupPager(items: List<ThumbnailItem>) {
        val adapter = ViewPagerAdapter(this, supportFragmentManager, items)
        if (!isDestroyed) {
            adapter.shouldInitFragment = currentIndex < 5
            viewBinding.viewPager.apply {
                onPageChangeListeners?.remove(this@ViewPagerRecentActivity)
                this.adapter = adapter
                adapter.shouldInitFragment = true
                addOnPageChangeListener(this@ViewPagerRecentActivity)
                setCurrentItem(currentIndex)
            }
        }
    }

    /**
     * Opens the chosen path on the main thread through OpenFileAction.
     */
    override fun onPathSelected(path: String) {
        mg1.N(this)
        MainThreadRunner.run(OpenFileAction(this, path, 1))
    }

    /**
     * Acts only when screenRotation() is 2. It then locks the orientation to the media's aspect,
     * swapping width and height for rotated pictures. For example, a 4000x3000 file with EXIF
     * orientation 6 gives w=3000 and h=4000, so portrait is requested. An EXIF read failure counts
     * as unrotated, a null resolution returns early, and equal sides leave the orientation
     * unchanged.
     */
    fun applyOrientation() {
        if (AppUtils.config(this).screenRotation() == 2) {
            // EXIF orientations 6 and 8 mean the picture is rotated by 90 or 270 degrees
            val rotated = try {
                val orientation = androidx.exifinterface.media.ExifInterface(currentPathOrEmpty()).getAttributeInt("Orientation", -1)
                orientation == 6 || orientation == 8
            } catch (_: Exception) {
                false
            }
            val size = AppUtils.getResolution(this.applicationContext, currentPathOrEmpty()) ?: return
            val w = if (rotated) size.y else size.x
            val h = if (rotated) size.x else size.y

            when {
                w > h -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                w < h -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * State 0 is the ViewPager idle state, so the orientation is re-evaluated only once a swipe
     * has settled and an item exists.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == 0 && currentItem() != null) {
            applyOrientation()
        }
    }

    /**
     * Runs ActionTask code 18 on folderPath only when the deleteEmptyFolders setting is on and the
     * path is an existing directory that isSystemFolder rejects; updateItems calls this just
     * before finishing on an empty list.
     */
    @JvmName("refreshAlbumItem") fun recordHistory() {
        if (AppUtils.config(this).deleteEmptyFolders()) {
            val item = AlbumInfo(folderPath, c_2.y(folderPath), File(folderPath).isDirectory)
            if (!AppUtils.isSystemFolder(item)) {
                if (item.isDirectory) {
                    MainThreadRunner.run(ActionTask(item, 18, this))
                }
            }
        }
    }

    /**
     * First pushes the fullscreen state to every cached fragment, casting each to ViewerFragment,
     * then fades the top bar, bottom actions and toolbar to alpha 0 (fullscreen) or 1. Returns
     * early if no adapter is set yet.
     */
    fun updateOverlayAlpha() {
        val adapter = viewBinding.viewPager.adapter as ViewPagerAdapter? ?: return
        for ((_, fragment) in adapter.fragments) {
            (fragment as ViewerFragment).setFullscreen(fullscreen)
        }

        val toAlpha = if (fullscreen) 0f else 1f

        viewBinding.topBar.animate().alpha(toAlpha).start()

        viewBinding.bottomActions.root.animate().alpha(toAlpha)
            .withStartAction(ViewPagerUpdateRunnable(this, 2))
            .withEndAction(AlphaEndAction(this, toAlpha, 0))
            .start()

        viewBinding.toolbarHolder.animate().alpha(toAlpha)
            .withStartAction(ViewPagerUpdateRunnable(this, 3))
            .withEndAction(AlphaEndAction(this, toAlpha, 1))
            .start()
    }

    /**
     * Advances first, then returns true only while a slideshow runs, telling the fragment the
     * video end was handled here.
     */
    override fun onVideoEnded(): Boolean {
        if (slideshowActive) advanceSlideshow()
        return slideshowActive
    }

    /**
     * Leaving fullscreen also stops any running slideshow before the bars fade back in.
     */
    override fun toggleFullscreen() {
        fullscreen = !fullscreen
        if (fullscreen) {
            mg1.Q(this, true)
        } else {
            stopSlideshow()
            mg1.p0(this, true)
        }
        updateOverlayAlpha()
    }

    /**
     * The adapter's fragment map is keyed by pager position, so this returns null for a position
     * whose fragment is not cached, or when no adapter is set.
     */
    fun currentFragment(): ViewerFragment? {
        val adapter = viewBinding.viewPager.adapter as? ViewPagerAdapter ?: return null
        return adapter.fragments[viewBinding.viewPager.currentItem]
    }

    override fun onPageScrolled(position: Int, offset: Float) {}

    /**
     * The position check stops the pager's own re-selection of the current index from reposting
     * the update, refresh and slideshow timer.
     */
    override fun onPageSelected(position: Int) {
        if (currentIndex != position) {
            currentIndex = position

            this.runOnUiThread(ViewPagerUpdateRunnable(this, 0))

            refreshCurrentItem()

            scheduleSlideshowNext()
        }
    }

    /**
     * The list currentItem indexes into: items during normal viewing, allItems once the slideshow
     * is paused or stopped.
     */
    @JvmName("getActiveItems") fun activeList() = if (!slideshowPaused && !slideshowStopped) items else allItems

    /**
     * Clamps the index to the list end: with currentIndex 7 and 5 items, item 4 is returned.
     */
    @JvmName("getCurrentMedium") fun currentItem() : ThumbnailItem? {
        if (activeList().isEmpty() || currentIndex == -1) return null
        return activeList()[currentIndex.coerceAtMost(activeList().lastIndex)]
    }

    /**
     * Gives an empty string when there is no current item.
     */
    @JvmName("getCurrentPath") fun currentPathOrEmpty(): String = currentItem()?.path.orEmpty()

    @JvmName("getCurrentDetailsItem") fun currentDetailsFragment() = currentFragment() as? DetailsFragment

    /**
     * Has the side effect of setting currentIndex to 0. With a portrait_path extra, it returns the
     * first item whose name equals any file name in that path's parent directory. Otherwise it
     * returns the first path that matches currentPath ignoring case: for currentPath "/a/B.jpg"
     * and the list [/a/a.jpg, /a/b.jpg] the result is 1. If nothing matches, it returns 0.
     */
    fun findIndexOf(list: List<ThumbnailItem>): Int {
        var index = 0
        currentIndex = 0
        for (item in list) {
            if ((intent.getStringExtra("portrait_path") ?: "") != "") {
                val files = (File((intent.getStringExtra("portrait_path") ?: ""))).parentFile?.list()
                if (files != null) {
                    for (filename in files) {
                        if (item.name == filename) return index
                    }
                }
            } else if (item.path.equals(currentPath, ignoreCase = true)) return index
            index++
        }
        return currentIndex
    }

    /**
     * Code 1005 with data reloads from scratch: clearing currentIndex and listHash makes
     * updateItems accept the list and applyItems look up the position again. Code 1004 only shows
     * the wallpaper toast. This activity's own requestCode moves one page per the returned extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1005 && resultCode == RESULT_OK && data != null) {
            this.currentIndex = -1
            this.listHash = 0
            loadMedia(false)
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            ToastBuilder(application).show(
                getString(R.string.wallpaper_set_successfully),
                R.drawable.ic_toast_ok,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_green),
                false
            )
        } else if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null){
            if(data.getBooleanExtra("go_to_next_item", false)){
                goToNext()
            } else if(data.getBooleanExtra("go_to_prev_item", false)){
                goToPrevious()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        setContentView(viewBinding.root)

        // Pushes the toolbar below the status bar; onConfigurationChanged repeats this after
        // rotation.
        val params = viewBinding.toolbarHolder.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = AppUtils.statusBarHeight(this)

        viewBinding.toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, 0))
        viewBinding.toolbar.setNavigationOnClickListener(ViewPagerClickListener2(this, 7))

        refreshCurrentItem()
        // The black-background setting uses fixed colours; otherwise the bar, pager and system bar
        // colours come from theme attributes resolved at runtime.
        if (AppUtils.config(this).blackBackground()) {
            viewBinding.topBar.setBackgroundColor(resources.getColor(R.color.black_background_translucent))
            viewBinding.bottomBar.setBackgroundColor(resources.getColor(R.color.black_background_translucent))
            viewBinding.viewPager.setBackgroundColor(resources.getColor(R.color.black))
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black))
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black))
        } else {
            val attrBlackTranslucent = TypedValue()
            theme.resolveAttribute(R.attr.themeBackgroundTranslucent, attrBlackTranslucent, true)

            viewBinding.topBar.setBackgroundColor(attrBlackTranslucent.data)
            viewBinding.bottomBar.setBackgroundColor(attrBlackTranslucent.data)

            val attrBlack = TypedValue()
            theme.resolveAttribute(R.attr.themeBackgroundBlack, attrBlack, true)

            viewBinding.viewPager.setBackgroundColor(attrBlack.data)

            val attrWhite = TypedValue()
            theme.resolveAttribute(R.attr.themeBackgroundColor, attrWhite, true)
            window.setStatusBarColor(attrWhite.data)
            window.setNavigationBarColor(attrWhite.data)
        }
        window.decorView.setBackgroundColor(ThemeUtils.backgroundColor(this))

        val topToolbar = viewBinding.topBar
        // Sizes the top bar to cover the status bar and action bar plus 10 extra pixels.
        val height = AppUtils.statusBarHeight(this) + AppUtils.actionBarHeight(this) + 10
        topToolbar.layoutParams.height = height

        applyNotchSetting()

        (MediaRecentActivity.recentItems.clone() as ArrayList<ThumbnailItem>).toCollection(items)

        // The labelled block lets each failure path finish and return@setup while still reaching
        // the ViewPagerRecentAction post that follows the block.
        run setup@{
            if (intent.data != null) {
                var cursor: Cursor? = null
                try {
                    // A content URI is turned into a file path through the MediaStore DATA column;
                    // the finally block closes the cursor even if the query throws.
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    cursor = intent.data?.let { this.contentResolver.query(it, projection, null, null, null) }
                    if (cursor != null && cursor.moveToFirst()) {
                        currentPath = mg1.G(cursor, MediaStore.Images.Media.DATA)
                    }
                } finally {
                    cursor?.close()
                }
            } else {
                try {
                    // Without a URI the path comes from the "path" extra, and any exception there
                    // shows an error toast and closes the viewer.
                    currentPath = intent.getStringExtra("path") ?: ""
                    if (AppUtils.config(this).isRecycleBinEnabled() && currentPath.isNotEmpty()) {
                        currentPath.startsWith(PathUtils.recycleBinPath(this))
                    }
                } catch (e: Exception) {
                    AppUtils.showErrorToast(this, e)
                    finish()
                    return@setup
                }
            }

            // A "real_file_path_2" extra overrides whichever path was found above.
            if (intent.extras != null && intent.extras!!.containsKey("real_file_path_2")) {
                currentPath = intent.extras!!.getString("real_file_path_2")!!
            }

            // No usable path: show the failure toast and close.
            if (currentPath.isEmpty()) {
                ToastBuilder(application).show(
                    getString(R.string.unknown_error_occurred),
                    R.drawable.ic_toast_fail,
                    ContextCompat.getDrawable(application, R.drawable.bg_toast_red),
                    false
                )
                finish()
                return@setup
            }

            // When c_2.R accepts the path and no portrait_path is set, the activity relaunches
            // itself with portrait_path set to the original path and path rebuilt from c_2.F
            // applied twice plus c_2.y. The relaunch carries portrait_path, so it does not
            // relaunch again.
            if (c_2.R(currentPath)) {
                if ((intent.getStringExtra("portrait_path") ?: "") == "") {
                    val myIntent = Intent(this, ViewPagerRecentActivity::class.java)
                    myIntent.putExtras(intent.extras!!)
                    myIntent.putExtra("portrait_path", currentPath)
                    myIntent.putExtra("path", c_2.F(c_2.F(currentPath)) + "/" + c_2.y(currentPath))
                    startActivity(myIntent)
                    finish()
                    return@setup
                }
            }

            // A missing file closes the viewer, except in the portrait case where the path was
            // rebuilt above.
            if (!PathUtils.fileExists(this, currentPath, null)
                && (intent.getStringExtra("portrait_path") ?: "") == ""
            ) {
                finish()
                return@setup
            }

            mg1.p0(this, true)

            // The skip_authentication extra calls setupViewer at once; otherwise mg1.J receives
            // the parent path and a RecentPagerAction instead.
            if (intent.getBooleanExtra("skip_authentication", false)) {
                setupViewer()
            } else {
                mg1.J(
                    this, c_2.F(currentPath),
                    RecentPagerAction(this, 2)
                )
            }
        }

        // Posted whether or not the setup block returned early.
        MainThreadRunner.run(ViewPagerRecentAction(this, 6))
    }

    /**
     * Runs once the path is known, either straight from onCreate or through the action passed to
     * mg1.J.
     */
    @JvmName("initializeFromIntent") fun setupViewer() {
        // For view intents it may turn on temporary hidden-file display and marks a third-party
        // intent; onDestroy reverses both.
        if (intent.extras?.containsKey("is_view_intent") == true) {
            // a file is treated as hidden when it or one of its parent folders is hidden or holds a .nomedia file
            val file = File(currentPath)
            var isHidden = file.isHidden
            if (!isHidden) {
                var parentFile = file.parentFile
                while (parentFile != null) {
                    if (parentFile.isHidden || parentFile.list()?.any { it.startsWith(".nomedia") } == true) {
                        isHidden = true
                        break
                    }
                    // Stops at the filesystem root, and the loop also ends when parentFile becomes
                    // null.
                    if (parentFile.absolutePath == "/") break
                    parentFile = parentFile.parentFile
                }
            }
            if (isHidden && !AppUtils.config(this).showHidden()) {
                AppUtils.config(this).setTemporarilyShowHidden(true)
            }
            AppUtils.config(this).setThirdPartyIntent(true)
        }

        val showFavorites = intent.getBooleanExtra("show_favorites", false)
        val showRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        // Favourites and recycle-bin views use fixed keys instead of a folder; otherwise the
        // folder is derived from currentPath with c_2.F.
        folderPath = when {
            showFavorites -> "favorites"
            showRecycleBin -> "recycle_bin"
            else -> c_2.F(currentPath)
        }

        val fileDirItem = AlbumInfo(
            currentPath,
            c_2.y(currentPath),
            PathUtils.isDirectory(this, currentPath)
        )
        viewBinding.dateText.text = ViewUtils.formatDate(fileDirItem.lastModified(this), this)
        viewBinding.timeText.text = ViewUtils.formatTime(fileDirItem.lastModified(this), this)

        ViewUtils.onGlobalLayout(viewBinding.viewPager, ViewPagerRecentAction(this, 3))

        // Seeds a single item so the pager has something to show before the load returns;
        // favourites are excluded. If the filter in updateItems drops this item, the activity
        // finishes.
        if (items.isEmpty() && currentPath.isNotEmpty() && folderPath != "favorites") {
            val file = ThumbnailItem(
                null,
                c_2.y(currentPath),
                currentPath,
                c_2.F(currentPath),
                0L,
                0L,
                0L,
                computeMediaType(currentPath),
                0,
                false,
                0L,
                0
            )
            items.add(file)
            updateItems(this, items, true)
        }

        loadMedia(true)

        // Keeps up to two pages cached on each side; currentFragment returns null for pages
        // outside that range.
        viewBinding.viewPager.offscreenPageLimit = 2

        if (AppUtils.config(this).blackBackground()) {
            viewBinding.viewPager.background = ColorDrawable(Color.BLACK)
        }

        if (AppUtils.config(this).trackPageChanges()) {
            ViewUtils.onGlobalLayout(viewBinding.viewPager, ViewPagerRecentAction(this, 4))
        }

        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this, 6))

        if (intent.action == "com.android.camera.action.REVIEW") {
            MainThreadRunner.run(ViewPagerRecentAction(this, 5))
        }
    }

    /**
     * Undoes the hidden-file and third-party flags set in setupViewer, and empties items unless
     * the viewer was opened from the gallery.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (intent.extras?.containsKey("is_view_intent") == true) {
            AppUtils.config(this).setTemporarilyShowHidden(false)
        }
        if (AppUtils.config(this).prefs.getBoolean("is_third_party_intent", false)) {
            AppUtils.config(this).setThirdPartyIntent(false)
            if ((intent.extras == null || !intent.getBooleanExtra("is_from_gallery", false))) {
                items.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Makes the navigation bar transparent on every resume.
        window.navigationBarColor = Color.TRANSPARENT
        updateBottomActions()

        // Full brightness is set through the window attributes, which affects only this window.
        if (AppUtils.config(this).maxBrightness()) {
            val attributes = window.attributes
            attributes.screenBrightness = 1f
            window.attributes = attributes
        }
        when {
            AppUtils.config(this).screenRotation() == 1 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            AppUtils.config(this).screenRotation() == 0 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        refreshCurrentItem()
        currentItem()?.name ?: c_2.y(currentPath)
        viewBinding.dateText.text = (ViewUtils.formatDate(
            AlbumInfo(
                currentPath,
                c_2.y(currentPath),
                PathUtils.isDirectory(this, currentPath)
            ).lastModified(this), this))

        viewBinding.timeText.text = (ViewUtils.formatTime(
            AlbumInfo(
                currentPath,
                c_2.y(currentPath),
                PathUtils.isDirectory(this, currentPath)
            ).lastModified(this), this))
    }

    /**
     * Jumps without animation. ViewPager clamps an out-of-range index, and onPageSelected fires
     * only if the page actually changes.
     */
    override fun goToNext() {
        viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.currentItem + 1, false)
        applyOrientation()
    }

    override fun goToPrevious() {
        viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.currentItem - 1, false)
        applyOrientation()
    }

    /**
     * Shows the edit button only for images that are not portraits. All seven click listeners are
     * rebuilt on every call, differing only by their action index.
     */
    fun updateBottomActions() {
        val item = currentItem()
        ViewUtils.beVisibleIf(
            viewBinding.bottomActions.bottomViewpagerEdit,
            item != null && item.isImage() && !item.isPortrait()
        )

        viewBinding.bottomActions.bottomViewpagerEdit.setOnClickListener(ViewPagerClickListener2(this, 0))
        viewBinding.bottomActions.bottomViewpagerShare.setOnClickListener(ViewPagerClickListener2(this, 1))
        viewBinding.bottomActions.bottomViewpagerDelete.setOnClickListener(ViewPagerClickListener2(this, 2))
        viewBinding.bottomActions.bottomViewpagerFavorite.setOnClickListener(ViewPagerClickListener2(this, 3))
        viewBinding.bottomActions.bottomViewpagerMore.setOnClickListener(ViewPagerClickListener2(this, 4))
        viewBinding.bottomActions.bottomViewpagerDetails.setOnClickListener(ViewPagerClickListener2(this, 5))
        viewBinding.bottomActions.bottomViewpagerSlideshow.setOnClickListener(ViewPagerClickListener2(this, 6))

        updateBottomPadding()
    }

    /**
     * The bar height is the bottom_actions_height dimension plus the navigation bar height. When
     * the navigation bar sits on the side, the toolbar gets right padding equal to its width.
     */
    fun updateBottomPadding() {
        viewBinding.bottomActions.root.layoutParams.height =
            resources.getDimension(R.dimen.bottom_actions_height).toInt() + AppUtils.navigationBarHeight(this)

        ViewUtils.refreshLayout(viewBinding.bottomActions.root)
        if (!AppUtils.isNavigationBarAtBottom(this) && AppUtils.hasNavigationBar(this) && AppUtils.navigationBarWidth(this) > 0) {
            viewBinding.toolbar.setPadding(0, 0, AppUtils.navigationBarWidth(this), 0)
        } else {
            viewBinding.toolbar.setPadding(0, 0, 0, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateBottomPadding()

        val params = viewBinding.toolbarHolder.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = AppUtils.statusBarHeight(this)
    }

    /**
     * Leaving the screen always stops a running slideshow, which also clears the keep-screen-on
     * flag.
     */
    override fun onPause() {
        super.onPause()
        stopSlideshow()
    }

    /**
     * The menu is inflated before the current item is checked; with no item the method returns and
     * the menu is never shown. Rename is hidden for recycle-bin items, print is shown for images
     * and SVGs, restore only for paths under the recycle-bin folder, and set-as only for images.
     */
    fun showPopupMenu(view: View) {
        popupMenu = FavoritesManager(this, view)
        popupMenu!!.getMenuInflater().inflate(
            R.menu.bottom_menu_viewpager, popupMenu!!.popupHelper as o_2)
        popupMenu!!.setForceShowIcon(true)
        popupMenu!!.onMenuItemClickListener = MenuItemClickListener(this, 1)

        val item = currentItem() ?: return

        item.isFavorite = favorites.contains(item.path)
        currentDetailsFragment()

        (popupMenu!!.popupHelper as o_2).findItem(R.id.bottom_viewpager_menu_rename).isVisible = !item.isInRecycleBin()
        (popupMenu!!.popupHelper as o_2).findItem(R.id.bottom_viewpager_menu_print).isVisible = item.isImage() || item.isSvg()
        (popupMenu!!.popupHelper as o_2).findItem(R.id.bottom_viewpager_menu_restore_file).isVisible = item.path.startsWith(PathUtils.recycleBinPath(this))
        (popupMenu!!.popupHelper as o_2).findItem(R.id.bottom_viewpager_menu_set_as).isVisible = item.isImage()

        popupMenu!!.show()
    }

    override fun isSlideshowActive(): Boolean = slideshowActive

    /**
     * Names starting with "." that contain "_video" or "_image" are flagged for the update task;
     * for example ".clip_video.mp4" gives true.
     */
    @JvmName("updateViewer") fun refreshCurrentItem() {
        val mItem = currentItem() ?: return
        mItem.isFavorite = favorites.contains(mItem.path)
        val isHandledByExternalApp = mItem.name.startsWith(".") &&
                (mItem.name.contains("_video") || mItem.name.contains("_image"))
        this.runOnUiThread(ActivityUpdateTask(this@ViewPagerRecentActivity, mItem, isHandledByExternalApp, 6))
    }

    /**
     * Stores the new list's hash for later comparison in updateItems. The position is looked up
     * again only when resetPosition is true or no position exists yet; otherwise the old index
     * stays and currentItem clamps it to the new list.
     */
    @JvmName("updateMedia") fun applyItems(newItems: ArrayList<ThumbnailItem>, resetPosition: Boolean) {
        listHash = newItems.hashCode()
        items = newItems

        if (resetPosition || currentIndex == -1) {
            val index = findIndexOf(newItems)
            currentIndex = index
            if (index == -1) {
                min(index, newItems.lastIndex)
            }
        }

        this.runOnUiThread(ViewPagerUpdateRunnable(this, 0))
        setupPager(items.toList())
        refreshCurrentItem()
        applyOrientation()
        updateBottomActions()
    }

    /**
     * Skips the load when bit 0x4000 is set in folderPath's flags and the viewer was opened from
     * the gallery. Otherwise results go to ListActionCallback, which carries resetPosition, and
     * recent_days defaults to -7.
     */
    fun loadMedia(resetPosition: Boolean) {
        if ((AppUtils.config(this).getFolderFlags(folderPath) and 0x4000) != 0 &&
            intent.getBooleanExtra("is_from_gallery", false)
        ) return

        MediaLoadTask(
            applicationContext,
            folderPath,
            false,
            false,
            AppUtils.config(this).prefs.getInt("recent_days", -7),
            ListActionCallback(this, resetPosition, 3)
        ).execute()
    }

    /**
     * Clears any pending step first, so at most one advance is ever queued. Items that are not
     * images, GIFs or RAW files are played by their fragment instead, and the slideshow continues
     * through onVideoEnded.
     */
    fun scheduleSlideshowNext() {
        handler.removeCallbacksAndMessages(null)
        if (!slideshowActive) return

        if (!(currentItem()!!.isImage()) &&
            !(currentItem()!!.isGif()) &&
            !(currentItem()!!.isRaw())) {
            (currentFragment() as? SlideshowFragment)!!.startPlayback()
            return
        }

        handler.postDelayed(
            ViewPagerUpdateRunnable(this, 1),
            slideDelaySeconds * 1000L
        )
    }

    /**
     * With looping on, the slideshow wraps to the first page when moving forward or to the last
     * when moving back; otherwise it stops and shows the ended toast.
     */
    @JvmName("handleSlideshowEnd") fun onSlideshowEnd(forward: Boolean) {
        if (AppUtils.config(this).prefs.getBoolean("loop_slideshow", false)) {
            if (forward) {
                viewBinding.viewPager.setCurrentItem(0, false)
            } else {
                viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.adapter!!.count - 1, false)
            }
        } else {
            stopSlideshow()
            ToastBuilder(application).show(
                getString(R.string.slideshow_ended),
                null,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_blue),
                false
            )
        }
    }

    /**
     * Returns at once if no slideshow is active. It resets the page transformer, cancels pending
     * steps, clears keep-screen-on and unpauses the slideshow.
     */
    fun stopSlideshow() {
        if (!slideshowActive) return

        viewBinding.viewPager.setPageTransformer(PageTransition(0))
        slideshowActive = false
        mg1.p0(this, true)

        handler.removeCallbacksAndMessages(null)

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        slideshowPaused = false
        if (AppUtils.config(this).restoreOrderAfterSlideshow())
            slideshowStopped = true
    }

    /**
     * Animation setting 0 jumps directly to the next page. For example, with 5 pages, moving
     * forward from page 4 gives 5, and moving back from page 0 gives -1; both end the slideshow
     * instead.
     */
    fun advanceSlideshow() {
        if (AppUtils.config(this).slideshowAnimation() == 0) {
            val forward = !reverseDirection
            val newIndex = viewBinding.viewPager.currentItem +
                    if (forward) 1 else -1

            if (newIndex == -1 || newIndex > viewBinding.viewPager.adapter!!.count - 1) {
                onSlideshowEnd(forward)
                return
            }

            viewBinding.viewPager.setCurrentItem(newIndex, false)
        } else {
            // slideshow with animation
            val forward = !reverseDirection
            val startPosition = viewBinding.viewPager.currentItem
            // The animator runs from 0 to the pager's width in pixels and drives a fake drag
            // across one page. Setting 1 uses 500 ms with deceleration; any other value uses 1500
            // ms with the animator's default interpolator.
            val endPosition = viewBinding.viewPager.width

            val anim = ValueAnimator.ofInt(0, endPosition)
            anim.addListener(ViewPagerAnimatorListener(this, startPosition, forward, 2))

            val transitionDuration = when (AppUtils.config(this).slideshowAnimation()) {
                1 -> {
                    anim.interpolator = DecelerateInterpolator()
                    500L
                }
                else -> 1500L
            }

            anim.duration = transitionDuration
            anim.addUpdateListener(ViewPagerScrollListener(this, forward, 2))

            // The fake drag is begun before the animator starts, so the pager is already in drag
            // mode when the first update arrives.
            viewBinding.viewPager.beginFakeDrag()
            anim.start()
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Acts only on a non-directory path that c_2.Q accepts. With the recycle bin in use and
         * the item not already in it, the request continues through ContinuationTask; otherwise it
         * continues through MediaCallback.
         */
        @JvmStatic fun openCurrentItem(activity: ViewPagerRecentActivity) {
            val mItem = activity.currentItem() ?: return
            val file = mItem.path ?: return
            if (!PathUtils.isDirectory(activity, file) && c_2.Q(file)) {
                val mediaItem : AlbumInfo = mItem.toAlbumInfo()
                if (AppUtils.config(activity).useRecycleBin() && !activity.currentItem()!!.isInRecycleBin()) {
                    activity.requestFile(mediaItem.path, ContinuationTask(activity, mediaItem, file, 9))
                } else {
                    activity.requestFile(mediaItem.path, MediaCallback(activity, 10, mediaItem))
                }
            }
        }

        /**
         * The checks run in order and the first match wins, so a path accepted by both c_2.V and
         * c_2.M gives 2; anything unmatched gives 1.
         */
        fun computeMediaType(str: String) : Int{
            return when {
                c_2.V(str) -> 2
                c_2.M(str) -> 4
                c_2.T(str) -> 16
                c_2.S(str) -> 8
                c_2.R(str) -> 32
                else -> 1
            }
        }

        /**
         * Filters the list through RecentPagerAction and maps each item with castItem8. An empty
         * result records history and closes the viewer. An unchanged hash, or a gallery-opened
         * slideshow fragment that is still playing, leaves the current list in place; otherwise
         * the list goes to applyItems.
         */
        @JvmStatic @JvmName("applyItemList") fun updateItems(activity: ViewPagerRecentActivity, list: ArrayList<ThumbnailItem>, resetPosition: Boolean) {
            val seq = list.asSequence()
                .filter(RecentPagerAction(activity, 1) as (ThumbnailItem) -> Boolean)
                .map(ValidationLambda.castItem8).toMutableList() as ArrayList<ThumbnailItem>

            if (seq.isEmpty()) {
                activity.recordHistory()
                activity.finish()
                return
            }
            val hash = seq.hashCode()
            if (hash == activity.listHash) return

            val currentSlideshow = activity.currentFragment() as? SlideshowFragment
            if (
                currentSlideshow != null &&
                currentSlideshow.isPlaybackActive &&
                activity.intent.getBooleanExtra("is_from_gallery", false)
            )
                return

            activity.applyItems(seq, resetPosition)
        }
    }

}
