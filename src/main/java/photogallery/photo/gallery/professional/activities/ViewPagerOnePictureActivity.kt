package photogallery.photo.gallery.professional.activities

import adapters.MediaPagerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.ui.ActivityViewerBinding as ActivityViewpagerBinding
import app.listener.MediaCallback as ResultCallback
import com.google.android.gms.internal.ads.mg1
import exif.ExifHelper as ExifReader
import app.actions.PathUtils as FilePaths
import app.best.ViewerActionsListener as FragmentListener
import app.best.BestFragment as MediaListFragment
import app.best.DetailsFragment as PhotoFragment
import app.best.SlideshowFragment as VideoFragment
import app.best.ViewerFragment as ViewPagerFragment
import app.helpers.AppUtils as ContextHelpers
import ui.ViewUtils
import java.io.File
import tasks.MediaLoadTask
import photogallery.photo.gallery.professional.models.AlbumInfo as FileDirItem
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import popup.PopupMenuHelper as ActionPopupMenu
import app.pager.ViewPagerListener as PageChangeListener
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.models.ThumbnailItem
import app.work.ActivityUpdateTask as ItemRunnable
import theming.ThemeUtils as ThemeColors
import app.sort.MainThreadRunner
import app.toast.ToastBuilder as Message
import transformers.PageTransition
import app.callbacks.ContinuationTask as ActionCallback
import app.callbacks.ActionTask
import app.callbacks.ViewerActionTask as ActivityAction
import app.callbacks.ViewPagerOnePictureLambda as ActivityFunction
import app.callbacks.ViewerUiTask as ActivityRunnable
import app.callbacks.ViewerFadeTask as AlphaRunnable
import app.callbacks.BaseMediaActivity
import base.BindingInitializer
import app.callbacks.ListActionCallback as MediaLoadedCallback
import app.callbacks.ViewerMenuListener as MenuClickListener
import app.callbacks.FileActionFunction as PathAction
import app.callbacks.ViewPagerAnimatorListener as SlideAnimatorListener
import app.callbacks.ViewPagerScrollListener as SlideUpdateListener
import app.callbacks.SystemUiVisibilityListener as SystemUiListener
import app.callbacks.ValidationLambda
import app.callbacks.ViewerClickListener as ViewClickListener

class ViewPagerOnePictureActivity : BaseMediaActivity(), PageChangeListener, FragmentListener {

    var popupMenu: ActionPopupMenu? = null

    @JvmField var fullscreen: Boolean = false
    var externalPath = false
    @JvmField var slideshowActive = false
    var listHash = 0
    var reverseDirection = false
    var slideshowPaused = false
    var slideshowStopped = false
    @JvmField val requestCode = 1
    @JvmField var currentPath = ""
    @JvmField var folderPath = ""
    @JvmField var currentPosition = -1
    @JvmField var wallpaperFlag = -1

    val handler = Handler()
    var slideDelaySeconds = 5

    var allItems = ArrayList<MediaItem>()
    @JvmField var items = ArrayList<MediaItem>()
    @JvmField var favorites = ArrayList<String>()

    @JvmField val pendingItems = ArrayList<String>()
    val binding: ActivityViewpagerBinding by lazy(BindingInitializer(this, 20))

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun processCurrentItem(activity: ViewPagerOnePictureActivity) {
            val item = activity.getCurrentItem() ?: return
            val path = item.path ?: return
            if (!FilePaths.isPathDirectory(activity, path) && com.bumptech.glide.c_2.Q(path)) {
                val albumInfo = item.toAlbumInfo()
                val useRecycleBin = ContextHelpers.config(activity).useRecycleBin
                val filePath = albumInfo.path
                if (useRecycleBin) {
                    if (!activity.getCurrentItem()!!.isInRecycleBin()) {
                        activity.requestAccess(filePath, ActionCallback(activity, albumInfo, path, 7))
                        return
                    }
                }
                activity.requestAccess(filePath, ResultCallback(activity, 9, albumInfo))
            }
        }

        @JvmStatic
        fun mediaTypeOf(s: String): Int {
            return when {
                com.bumptech.glide.c_2.V(s) -> 2
                com.bumptech.glide.c_2.M(s) -> 4
                com.bumptech.glide.c_2.T(s) -> 16
                com.bumptech.glide.c_2.S(s) -> 8
                com.bumptech.glide.c_2.R(s) -> 32
                else -> 1
            }
        }

        @JvmStatic @JvmName("applyItemList")
        fun handleLoadedItems(a: ViewPagerOnePictureActivity, items: ArrayList<ThumbnailItem>, shouldSort: Boolean) {
            val media = items.asSequence()
                .filter(ActivityFunction(a, 1) as (ThumbnailItem) -> Boolean)
                .map(ValidationLambda.castItem10)
                .toMutableList() as ArrayList<MediaItem>

            if (media.isEmpty()) {
                a.recordHistory()
                a.finish()
            } else if (media.hashCode() != a.listHash) {
                val videoFragment = a.getCurrentFragment() as? VideoFragment
                if (videoFragment == null || !videoFragment.isPlaying ||
                    !a.intent.getBooleanExtra("is_from_gallery", false)
                ) {
                    a.updateItems(media, shouldSort)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        setContentView(this.binding.root)
        (binding.container.layoutParams as RelativeLayout.LayoutParams).topMargin = ContextHelpers.statusBarHeight(this)
        this.binding.toolbar.setOnMenuItemClickListener(MenuClickListener(this, 0))
        this.binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 0))

        updateMediaInfo()
        window.decorView.setBackgroundColor(ThemeColors.getBackgroundColor(this))
        this.binding.headerLayout.layoutParams.height =
            ContextHelpers.statusBarHeight(this) + ContextHelpers.actionBarHeight(this) + 10
        applyNotchSetting()

        (MediaListFragment.cachedItems.clone() as ArrayList<MediaItem>).toCollection(items)

        val opened = run open@{
            val data = intent.data
            if (data != null) {
                var cursor: Cursor? = null
                try {
                    val proj = arrayOf("_data")
                    cursor = contentResolver.query(data, proj, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        currentPath = mg1.G(cursor, "_data")
                    }
                } finally {
                    cursor?.close()
                }
            } else {
                try {
                    currentPath = intent.getStringExtra("path") ?: ""
                    externalPath = ContextHelpers.config(this).showOtherFolders && currentPath.isNotEmpty() &&
                        !currentPath.startsWith(FilePaths.recycleBinPath(this))
                } catch (e: Exception) {
                    ContextHelpers.showErrorToast(this, e)
                    return@open false
                }
            }

            val extras = intent.extras
            if (extras != null && extras.containsKey("real_file_path_2")) {
                currentPath = intent.extras!!.getString("real_file_path_2")!!
            }

            if (currentPath.isNotEmpty()) {
                if (com.bumptech.glide.c_2.R(currentPath)) {
                    val portraitPath = intent.getStringExtra("portrait_path") ?: ""
                    if (portraitPath == "") {
                        val i = Intent(this, ViewPagerOnePictureActivity::class.java).apply {
                            putExtras(intent.extras!!)
                            putExtra("portrait_path", currentPath)
                            val parent = com.bumptech.glide.c_2.F(currentPath)
                            putExtra("path", "${com.bumptech.glide.c_2.F(parent)}/${com.bumptech.glide.c_2.y(currentPath)}")
                        }
                        startActivity(i)
                        return@open false
                    }
                }

                if (!FilePaths.fileExists(this, currentPath, null)) {
                    val portraitPath = intent.getStringExtra("portrait_path") ?: ""
                    if (portraitPath == "") {
                        return@open false
                    }
                }
                mg1.p0(this, true)
                if (intent.getBooleanExtra("skip_authentication", false)) {
                    this.initViewer()
                } else {
                    val parent = com.bumptech.glide.c_2.F(currentPath)
                    mg1.J(this, parent, ActivityFunction(this, 2))
                }
                return@open true
            }

            Message(application, 7).show(
                getString(R.string.unknown_error_occurred),
                R.drawable.ic_toast_fail,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_red),
                false
            )
            false
        }
        if (!opened) {
            finish()
        }

        MainThreadRunner.run(ActivityAction(this, 6))
    }

    override fun onPause() {
        super.onPause()
        stopSlideshow()
    }

    override fun onResume() {
        super.onResume()
        window.navigationBarColor = Color.TRANSPARENT
        updateBottomActions()

        if (ContextHelpers.config(this).maxBrightness) {
            window.attributes = window.attributes.apply {
                screenBrightness = 1.0f
            }
        }

        when (ContextHelpers.config(this).screenRotation) {
            1 -> this.requestedOrientation = 4
            0 -> this.requestedOrientation = -1
        }

        updateMediaInfo()

        getCurrentItem()?.name ?: com.bumptech.glide.c_2.y(currentPath)

        binding.titleView.text = ViewUtils.formatTitle(
            FileDirItem(currentPath, com.bumptech.glide.c_2.y(currentPath), FilePaths.isPathDirectory(this, currentPath))
                .describe(this), this
        )
        binding.subtitleView.text = ViewUtils.formatSubtitle(
            FileDirItem(currentPath, com.bumptech.glide.c_2.y(currentPath), FilePaths.isPathDirectory(this, currentPath))
                .describe(this), this
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        val extras = intent.extras
        if (extras != null && extras.containsKey("is_view_intent")) {
            ContextHelpers.config(this).temporarilyShowHidden = false
        }

        if (ContextHelpers.config(this).prefs.getBoolean("is_third_party_intent", false)) {
            ContextHelpers.config(this).isThirdPartyIntent = false
            if (intent.extras == null || !intent.getBooleanExtra("is_from_gallery", false)) {
                items.clear()
            }
        }
    }

    fun getCurrentItem(): MediaItem? {
        val list = getActiveList()
        if (list.isEmpty() || currentPosition == -1) {
            return null
        }
        val safeIndex = currentPosition.coerceAtMost(list.size - 1)
        return list[safeIndex]
    }

    fun getActiveList(): List<MediaItem> =
        if (!slideshowPaused && !slideshowStopped) items else allItems

    fun getCurrentFragment(): ViewPagerFragment? {
        val adapter = binding.viewPager.adapter
        return (adapter as? MediaPagerAdapter)?.let {
            it.fragments[binding.viewPager.currentItem]
        }
    }

    @JvmName("getDetailsFragment") fun getCurrentDetailsFragment(): PhotoFragment? {
        return getCurrentFragment() as? PhotoFragment
    }

    fun findStartPosition(items: List<MediaItem>): Int {
        currentPosition = 0
        items.forEachIndexed { index, mediaItem ->
            val portraitPath = intent.getStringExtra("portrait_path") ?: ""
            if (portraitPath != "") {
                // A portrait item matches by file name inside the portrait folder
                File(portraitPath).parentFile?.list()?.forEach {
                    if (mediaItem.name == it) {
                        return index
                    }
                }
            } else if (mediaItem.path.equals(currentPath, true)) {
                return index
            }
        }
        return currentPosition
    }

    fun setupAdapter(visibleItems: List<MediaItem>) {
        val adapter = MediaPagerAdapter(this, this.supportFragmentManager, visibleItems)
        if (!isDestroyed) {
            adapter.shouldInitFragment = currentPosition < 5
            with(binding.viewPager) {
                pageChangeListeners?.remove(this@ViewPagerOnePictureActivity)
                this.adapter = adapter
                adapter.shouldInitFragment = true
                addOnPageChangeListener(this@ViewPagerOnePictureActivity)
                setCurrentItem(this@ViewPagerOnePictureActivity.currentPosition)
            }
        }
    }

    override fun onPathSelected(path: String) {
        mg1.N(this)
        MainThreadRunner.run(PathAction(this, path, 1))
    }

    fun adjustOrientation() {
        if (ContextHelpers.config(this).screenRotation == 2) {
            var isSideways: Boolean
            try {
                val exif = ExifReader(getCurrentItemPath())
                val orientation = exif.getAttributeInt(-1, "Orientation")
                isSideways = orientation == 6 || orientation == 8
            } catch (e: Exception) {
                isSideways = false
            }

            val imageRes = ContextHelpers.getResolution(this.applicationContext, getCurrentItemPath()) ?: return
            val height = if (isSideways) imageRes.y else imageRes.x
            val width = if (isSideways) imageRes.x else imageRes.y
            if (height > width) {
                this.requestedOrientation = 0
            } else if (height < width) {
                this.requestedOrientation = 1
            }
        }
    }

    @JvmName("setItems") fun updateItems(newItems: ArrayList<MediaItem>, init: Boolean) {
        listHash = newItems.hashCode()
        items = newItems

        if (init || currentPosition == -1) {
            val position = findStartPosition(newItems)
            currentPosition = position
            if (position == -1) {
                position.coerceAtMost(newItems.size - 1)
            }
        }

        runOnUiThread(ActivityRunnable(this, 1))

        val visibleItems = items.toMutableList()
        setupAdapter(visibleItems)
        updateMediaInfo()
        adjustOrientation()
        updateBottomActions()
    }

    @JvmName("getCurrentPath") fun getCurrentItemPath(): String = getCurrentItem()?.path ?: ""

    override fun onPageScrolled(i: Int, f: Float) {}

    override fun onPageSelected(i: Int) {
        if (currentPosition != i) {
            currentPosition = i
            runOnUiThread(ActivityRunnable(this, 1))
            updateMediaInfo()
            scheduleSlideshowNext()
        }
    }

    override fun onPageScrollStateChanged(i: Int) {
        if (i == 0 && getCurrentItem() != null) {
            adjustOrientation()
        }
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (i == 1005 && i2 == -1 && intent != null) {
            currentPosition = -1
            listHash = 0
            loadMedia(showProgress = false)
        } else if (i == 1004 && i2 == -1) {
            Message(application, 7).show(
                getString(R.string.wallpaper_set_successfully),
                R.drawable.ic_toast_ok,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_green),
                false
            )
        } else if (i == requestCode && i2 == -1 && intent != null) {
            if (intent.getBooleanExtra("go_to_next_item", false)) {
                goNext()
            } else if (intent.getBooleanExtra("go_to_prev_item", false)) {
                goPrevious()
            }
        }
        super.onActivityResult(i, i2, intent)
    }

    @JvmName("setResultData") fun recordHistory() {
        if (ContextHelpers.config(this).deleteEmptyFolders) {
            val directory = FileDirItem(
                folderPath,
                com.bumptech.glide.c_2.y(folderPath),
                File(folderPath).isDirectory
            )
            if (!ContextHelpers.isSystemFolder(directory) && directory.isDirectory) {
                MainThreadRunner.run(ActionTask(directory, 16, this))
            }
        }
    }

    override fun toggleFullscreen() {
        fullscreen = !fullscreen
        if (fullscreen) {
            mg1.Q(this, true)
        } else {
            stopSlideshow()
            mg1.p0(this, true)
        }
        updateFullscreenUi()
    }

    override fun consumeNavigation(): Boolean {
        if (slideshowActive) {
            navigateSlideshow()
        }
        return slideshowActive
    }

    override fun isSlideshowRunning(): Boolean = slideshowActive

    fun updateFullscreenUi() {
        val adapter = binding.viewPager.adapter
        if (adapter != null) {
            val isFullscreen = fullscreen
            for ((_, fragment) in (adapter as MediaPagerAdapter).fragments) {
                fragment.fullscreenToggled(isFullscreen)
            }
            val alpha = if (fullscreen) 0f else 1f
            binding.headerLayout.animate().alpha(alpha).start()
            binding.bottomActions.root.animate().alpha(alpha)
                .withStartAction(ActivityRunnable(this, 2))
                .withEndAction(AlphaRunnable(this, alpha, 0))
                .start()
            binding.container.animate().alpha(alpha)
                .withStartAction(ActivityRunnable(this, 3))
                .withEndAction(AlphaRunnable(this, alpha, 1))
                .start()
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        updateBottomPadding()
        (binding.container.layoutParams as RelativeLayout.LayoutParams).run {
            topMargin = ContextHelpers.statusBarHeight(this@ViewPagerOnePictureActivity)
        }
    }

    override fun goNext() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
        adjustOrientation()
    }

    override fun goPrevious() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)
        adjustOrientation()
    }

    fun updateBottomActions() {
        val currentItem = getCurrentItem()
        ViewUtils.beVisibleIf(
            binding.bottomActions.bottomViewpagerEdit,
            currentItem != null && currentItem.isImage() && !currentItem.isHeic()
        )
        binding.bottomActions.bottomViewpagerEdit.setOnClickListener(ViewClickListener(this, 1))
        binding.bottomActions.bottomViewpagerShare.setOnClickListener(ViewClickListener(this, 2))
        binding.bottomActions.bottomViewpagerFavorite.setOnClickListener(ViewClickListener(this, 3))
        binding.bottomActions.bottomViewpagerDelete.setOnClickListener(ViewClickListener(this, 4))
        binding.bottomActions.bottomViewpagerRotate.setOnClickListener(ViewClickListener(this, 5))
        binding.bottomActions.bottomViewpagerProperties.setOnClickListener(ViewClickListener(this, 6))
        binding.bottomActions.bottomViewpagerMore.setOnClickListener(ViewClickListener(this, 7))
        updateBottomPadding()
    }

    fun updateBottomPadding() {
        val layoutParams = binding.bottomActions.root.layoutParams
        layoutParams.height = ContextHelpers.navigationBarHeight(this) + resources.getDimension(R.dimen.bottom_actions_height).toInt()
        ViewUtils.refreshLayout(binding.bottomActions.root)
        if (ContextHelpers.isPortrait(this) || !ContextHelpers.hasNavigationBar(this) || ContextHelpers.navigationBarWidth(this) <= 0) {
            binding.toolbar.setPadding(0, 0, 0, 0)
        } else {
            binding.toolbar.setPadding(0, 0, ContextHelpers.navigationBarWidth(this), 0)
        }
    }

    fun initViewer() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("is_view_intent")) {
            val file = File(currentPath)
            // Media counts as hidden if the file, a parent folder, or a parent's .nomedia entry hides it
            var isHiddenMedia = file.isHidden
            if (!isHiddenMedia) {
                var parentFile = file.parentFile
                while (parentFile != null) {
                    if (parentFile.isHidden || parentFile.list()?.any { it.startsWith(".nomedia") } == true) {
                        isHiddenMedia = true
                        break
                    }
                    if (parentFile.absolutePath == "/") {
                        break
                    }
                    parentFile = parentFile.parentFile
                }
            }
            if (isHiddenMedia && !ContextHelpers.config(this).showHiddenMedia) {
                ContextHelpers.config(this).temporarilyShowHidden = true
            }
            ContextHelpers.config(this).isThirdPartyIntent = true
        }

        val showFavorites = intent.getBooleanExtra("show_favorites", false)
        val showRecycleBin = intent.getBooleanExtra("show_recycle_bin", false)
        folderPath = if (showFavorites) "favorites" else if (showRecycleBin) "recycle_bin" else com.bumptech.glide.c_2.F(currentPath)

        binding.titleView.text = ViewUtils.formatTitle(
            FileDirItem(currentPath, com.bumptech.glide.c_2.y(currentPath), FilePaths.isPathDirectory(this, currentPath))
                .describe(this), this
        )
        binding.subtitleView.text = ViewUtils.formatSubtitle(
            FileDirItem(currentPath, com.bumptech.glide.c_2.y(currentPath), FilePaths.isPathDirectory(this, currentPath))
                .describe(this), this
        )

        ViewUtils.onGlobalLayout(binding.viewPager, ActivityAction(this, 3))

        if (items.isEmpty() && currentPath.isNotEmpty() && folderPath != "favorites") {
            val name = com.bumptech.glide.c_2.y(currentPath)
            val parent = com.bumptech.glide.c_2.F(currentPath)
            val type = mediaTypeOf(currentPath)
            items.add(MediaItem(null, name, currentPath, parent, 0L, 0L, 0L, type, 0, false, 0L, 0))
            handleLoadedItems(this, items as ArrayList<ThumbnailItem>, true)
        }

        loadMedia(true)
        binding.viewPager.setOffscreenPageLimit(2)

        if (ContextHelpers.config(this).blackBackground) {
            binding.viewPager.background = ColorDrawable(Color.BLACK)
        }
        if (ContextHelpers.config(this).hideSystemUi) {
            ViewUtils.onGlobalLayout(binding.viewPager, ActivityAction(this, 4))
        }
        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiListener(this, 5))

        if (intent.action == "com.android.camera.action.REVIEW") {
            MainThreadRunner.run(ActivityAction(this, 5))
        }
    }

    fun showPopupMenu(view: View) {
        popupMenu = ActionPopupMenu(this, view)
        val inflater = popupMenu!!.getMenuInflater()
        inflater.inflate(R.menu.bottom_menu_viewpager, popupMenu!!.menu)
        popupMenu!!.setForceShowIcon(true)
        popupMenu!!.onMenuItemClickListener = MenuClickListener(this, 1)

        val activeItem = getCurrentItem() ?: return
        activeItem.isFavorite = favorites.contains(activeItem.path)
        getCurrentDetailsFragment()

        popupMenu!!.menu.findItem(R.id.bottom_viewpager_menu_rename).isVisible = !activeItem.isInRecycleBin()
        popupMenu!!.menu.findItem(R.id.bottom_viewpager_menu_print).isVisible = activeItem.isImage() || activeItem.isSvg()
        popupMenu!!.menu.findItem(R.id.bottom_viewpager_menu_restore_file).isVisible =
            activeItem.path.startsWith(FilePaths.recycleBinPath(this))
        popupMenu!!.menu.findItem(R.id.bottom_viewpager_menu_set_as).isVisible = activeItem.isImage()
        popupMenu!!.show()
    }

    @JvmName("refreshImage") fun updateMediaInfo() {
        val item = getCurrentItem() ?: return
        item.isFavorite = favorites.contains(item.path)
        val isHidden = item.name.startsWith(".") &&
            (item.name.contains("_video") || item.name.contains("_image"))
        runOnUiThread(ItemRunnable(this, item, isHidden, 5))
    }

    fun loadMedia(showProgress: Boolean) {
        val saveSettings = ContextHelpers.config(this).getFolderSorting(folderPath)
        if ((saveSettings and 0x4000) == 0 || !intent.getBooleanExtra("is_from_gallery", false)) {
            MediaLoadTask(applicationContext, folderPath, false, false, externalPath, MediaLoadedCallback(this, showProgress, 2), 1).execute()
        }
    }

    fun scheduleSlideshowNext() {
        handler.removeCallbacksAndMessages(null)
        if (slideshowActive) {
            if (!getCurrentItem()!!.isImage() && !getCurrentItem()!!.isGif() && !getCurrentItem()!!.isRaw()) {
                (getCurrentFragment() as? VideoFragment)!!.playVideo()
                return
            }
            handler.postDelayed(ActivityRunnable(this, 0), slideDelaySeconds * 1000L)
        }
    }

    fun handleSlideshowEnd(goRight: Boolean) {
        if (ContextHelpers.config(this).prefs.getBoolean("loop_slideshow", false)) {
            if (goRight) {
                binding.viewPager.setCurrentItem(0, false)
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.adapter!!.count - 1, false)
            }
        } else {
            stopSlideshow()
            Message(application, 7).show(
                getString(R.string.slideshow_ended),
                null,
                ContextCompat.getDrawable(application, R.drawable.bg_toast_blue),
                false
            )
        }
    }

    fun stopSlideshow() {
        if (slideshowActive) {
            binding.viewPager.setPageTransformer(PageTransition(0))
            slideshowActive = false
            mg1.p0(this, true)
            handler.removeCallbacksAndMessages(null)
            window.clearFlags(128)
            slideshowPaused = false
            if (ContextHelpers.config(this).slideshowKeepList) {
                slideshowStopped = true
            }
        }
    }

    fun navigateSlideshow() {
        if (ContextHelpers.config(this).slideshowAnimation == 0) {
            val goRight = !reverseDirection
            val prevIndex = binding.viewPager.currentItem
            val nextIndex = if (goRight) prevIndex + 1 else prevIndex - 1
            if (nextIndex != -1 && nextIndex <= binding.viewPager.adapter!!.count - 1) {
                binding.viewPager.setCurrentItem(nextIndex, false)
                return
            }
            handleSlideshowEnd(goRight)
            return
        }
        val goRight = !reverseDirection
        val prevIndex = binding.viewPager.currentItem
        val slideAnimator = ValueAnimator.ofInt(0, binding.viewPager.width).apply {
            addListener(SlideAnimatorListener(this@ViewPagerOnePictureActivity, prevIndex, goRight, 1))
            if (ContextHelpers.config(this@ViewPagerOnePictureActivity).slideshowAnimation == 1) {
                interpolator = DecelerateInterpolator()
                duration = 500L
            } else {
                duration = 1500L
            }
        }
        slideAnimator.addUpdateListener(SlideUpdateListener(this, goRight, 1))
        binding.viewPager.beginFakeDrag()
        slideAnimator.start()
    }

}
