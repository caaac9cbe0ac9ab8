/*
 * Shows media in a grid and keeps it loaded. Creation asks AppUtils for cached media, and every
 * resume restarts a MediaLoadTask through reloadMedia, which first stops any task still running.
 * The FavoritesListener methods react to later changes: onCleared reloads, and onItemsLoaded
 * announces the qualifying items with a toast, then passes them either to mg1.Y with a step-1
 * ActionResultCallback or to mg1.p with a step-0 one. The companion cachedItems list is shared
 * state that ItemClickCallback replaces and ActionResultCallback trims. The binding exists only
 * after onCreateView, so the pause, resume and thumbnail code must run after it.
 */
package app.best

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.callbacks.ListActionCallback
import app.gallery.FavoritesListener
import app.gallery.mediaactions.MediaAdapter
import app.textinput.TouchListener as ViewTouchListener
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import app.helpers.AppUtils
import tasks.MediaLoadTask
import app.actions.PathUtils
import app.actions.GlobalLayoutListener as TabsLayoutListener
import app.util.ThumbnailsAdapter
import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.mg1
import java.io.File
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.BestActivity
import app.callbacks.BaseActivity as BestGalleryActivity
import photogallery.photo.gallery.professional.databinding.FragmentBest3Binding
import photogallery.photo.gallery.professional.models.ThumbnailItem
import photogallery.photo.gallery.professional.views.MyGridLayoutManager

class BestFragment : Fragment(), FavoritesListener {

    lateinit var binding: FragmentBest3Binding
    val query: String = ""
    /**
     * Holds the running load so the next reloadMedia or onDestroy can stop it; it is null until
     * the first reload.
     */
    private var loadTask: MediaLoadTask? = null

    // ---------------------------------------------------------
    // LIFECYCLE
    // ---------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as BestActivity)
        // The position-0 callback fills cachedItems and then triggers reloadMedia(true).
        AppUtils.getCachedMedia(
            requireActivity(),
            "",
            false,
            false,
            ItemClickCallback(this, 0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBest3Binding.inflate(inflater, container, false)
        val bestActivity = activity as BestActivity
        // Marks on the host activity that this fragment's view exists. The cast throws if the
        // fragment is hosted by any other activity.
        bestActivity.fragmentViewCreated = true
        binding.searchGrid.setOnTouchListener(ViewTouchListener(2, this))

        val tabs = activity?.findViewById<View>(R.id.tabs)
        // If the activity has no tabs view, the safe calls skip registration and nothing listens
        // for layout.
        tabs?.viewTreeObserver?.addOnGlobalLayoutListener(TabsLayoutListener(1, tabs, this))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loadTask?.stopFetching()
    }

    override fun onPause() {
        super.onPause()
        (binding.searchGrid.adapter as? MediaAdapter)?.finishActionMode()
        // Paired with the reattachment in onResume, which registers the scroller's observer and
        // scroll listener on the grid again.
        binding.fragmentSearchFastscroller.detachFromRecyclerView()
    }

    override fun onResume() {
        super.onResume()

        reloadMedia(true)

        // reattach the fast scroller to the grid
        binding.fragmentSearchFastscroller.apply {
            recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
            recyclerView.addOnScrollListener(scrollListener)
        }

        val layoutManager = binding.searchGrid.layoutManager as? MyGridLayoutManager
        val config = AppUtils.getConfig(requireActivity())

        // Applies a column count changed in settings while paused, for example 3 to 4. It then
        // marks every item changed so each cell is bound again under the new span count.
        if (layoutManager != null && layoutManager.spanCount != config.getColumnCount()) {
            layoutManager.spanCount = config.getColumnCount()
            (binding.searchGrid.adapter as? MediaAdapter)?.let { adapter ->
                adapter.notifyItemRangeChanged(0, adapter.media.size)
            }
        }
    }

    fun getMediaAdapter(): MediaAdapter? =
        binding.searchGrid.adapter as? MediaAdapter

    fun setThumbnails(media: ArrayList<ThumbnailItem>) {
        // Works only when the saved view type for "show_all" is 1; any other value leaves the grid
        // unchanged.
        if (AppUtils.getConfig(requireActivity()).getViewType("show_all") != 1) return

        // Removes the previous decoration so repeated calls replace it instead of stacking; only
        // index 0 is removed.
        if (binding.searchGrid.itemDecorationCount > 0)
            binding.searchGrid.removeItemDecorationAt(0)

        val spanCount = AppUtils.getConfig(requireActivity()).getColumnCount()
        val replaceThumbs = AppUtils.getConfig(requireActivity()).getReplaceThumbs()
        val cropThumbs = AppUtils.getConfig(requireActivity()).getCropThumbs()
        val scrollHorizontally = AppUtils.getConfig(requireActivity()).getScrollHorizontally()

        val adapter = ThumbnailsAdapter(
            spanCount,
            replaceThumbs,
            cropThumbs,
            scrollHorizontally,
            media,
            true
        )

        // The thumbnails adapter is attached as an item decoration, not as the grid's adapter, so
        // the MediaAdapter returned by getMediaAdapter is not replaced.
        binding.searchGrid.addItemDecoration(adapter)
    }

    // ---------------------------------------------------------
    // MEDIA LOAD
    // ---------------------------------------------------------
    fun reloadMedia(forceReload: Boolean) {
        // Stopping first means only the newest task is kept in loadTask and left running.
        loadTask?.stopFetching()

        loadTask = MediaLoadTask(
            requireActivity().applicationContext,
            ListActionCallback(forceReload, this, 8),
            1
        ).apply { execute() }
    }

    override fun onCleared() {
        reloadMedia(true)
    }

    override fun onItemsLoaded(items: ArrayList<MediaItem>) {
        // Keeps only paths that are existing regular files and pass c_2.Q; directories and missing
        // paths drop out here.
        val mediaToDelete = items.filter { item ->
            val file = File(item.path)
            file.isFile && c_2.Q(item.path)
        }

        // An empty selection ends here, so no toast is shown and nothing is passed on.
        if (mediaToDelete.isEmpty()) return

        var showAll = AppUtils.getConfig(requireActivity()).getUseRecycleBin()

        // The route is chosen from the first item's path only. With the recycle bin enabled and
        // that item outside the bin folder, the list goes to mg1.Y; otherwise it goes to mg1.p.
        if (showAll && !mediaToDelete.first().path.startsWith(PathUtils.getRecycleBinPath(requireActivity()), false)){
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so 3 items pick the plural text with 3 filled in.
            val message = resources.getQuantityString(
                R.plurals.moving_items_into_bin,
                mediaToDelete.size,
                mediaToDelete.size
            )
            AppUtils.showToast(
                requireActivity(),
                message,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_toast_blue),
                false
            )
            // The step-1 callback hands the same list on to mg1.p when this call reports success.
            mg1.Y(activity as BestGalleryActivity, mediaToDelete.map { it.path } as ArrayList<String>, ActionResultCallback(
                this,
                mediaToDelete as ArrayList<MediaItem>, 1))
            
        } else {
            val content = resources.getQuantityString(
                R.plurals.deleting_items,
                mediaToDelete.size,
                mediaToDelete.size
            )
            AppUtils.showToast(
                requireActivity(),
                content,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_toast_blue),
                false
            )
            // Step 0 trims cachedItems on success or shows the error toast on failure.
            mg1.p(activity as BestGalleryActivity,
                mediaToDelete as ArrayList<MediaItem>, ActionResultCallback(
                    this, mediaToDelete, 0
                )
            )
        }



    }

    override fun onItemsAdded(media: ArrayList<MediaItem>?) {}
    override fun onItemsRemoved(media: ArrayList<MediaItem>) {}
    companion object {
        /**
         * Shared across every instance of the fragment; it outlives any single view.
         */
        var cachedItems: ArrayList<ThumbnailItem> = ArrayList()
    }
}
