/*
 * Defers one UI or data step, picked by kind, to a later run. Owner and data carry whatever that
 * step needs as untyped values, and run casts them back. Kinds 0 to 10 each read a fixed pair of
 * types; any other kind treats owner as a thumbnail list and data as a BestFragment, the reverse
 * of the usual roles. Callers must pair each kind with matching objects, since a mismatch fails
 * with ClassCastException only when run executes.
 */
package app.callbacks

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.best.BestFragment
import app.collections.ComparatorWrapper
import app.collections.ListSorter
import app.callbacks2.PairCallback
import app.callbacks2.ValueCallback
import app.gallery.mediaactions.FolderClickListener
import app.gallery.mediaactions.FolderListAdapter
import app.gallery.mediaactions.FolderManager
import app.gallery.mediaactions.PortraitPhotosAdapter
import app.helpers.AppUtils
import app.preferences.MediaRemover
import app.preferences.MediaSaver
import app.preferences.NameListener
import dialogs.NameState
import app.preferences.PreferenceHolder
import app.preferences.SortOptions
import app.compat.Drawables
import text.TextUtils2
import app.ui.overlay.PropertiesDialog
import app.util.CountdownCounter
import app.util.UpdateResult as SuccessResult
import ui.ViewUtils
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.TopActivity2
import photogallery.photo.gallery.professional.models.AlbumInfo
import photogallery.photo.gallery.professional.models.OperationStatus as ResultState
import photogallery.photo.gallery.professional.models.ThumbnailItem

class UiTaskRunnable : Runnable {
    val owner: Any?
    val kind: Int

    val data: Any?

    constructor(owner: Any?, kind: Int, data: Any?) {
        this.kind = kind
        this.owner = owner
        this.data = data
    }

    /**
     * Shortcut for kind 1, the media list refresh on TopActivity2.
     */
    constructor(items: ArrayList<ThumbnailItem>, activity: TopActivity2) {
        this.owner = activity
        this.kind = 1
        this.data = items
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val activity = this.owner as TopActivity2
                val itemsInserted = this.data as List<ThumbnailItem>

                try {
                    AppUtils.getDatabase(activity).insertAll(itemsInserted as List<photogallery.photo.gallery.professional.models.Medium>)
                } catch (e: Exception) {
                }
            }

            1 -> {
                val activity = this.owner as TopActivity2
                val items = this.data as ArrayList<ThumbnailItem>
                // An empty list swaps the refresh layout for the no-items placeholder and a
                // non-empty list does the reverse. In both cases the items still go to showItems
                // and the adapter, so an empty list also clears the adapter.
                if (items.isEmpty()) {
                    val binding = activity.binding
                    binding.mediaEmptyTextPlaceholder.text =
                        activity.getString(R.string.no_items_found)
                    ViewUtils.show(binding.mediaEmptyTextPlaceholder)
                    ViewUtils.hide(binding.mediaRefreshLayout)
                } else {
                    val binding = activity.binding
                    ViewUtils.hide(binding.mediaEmptyTextPlaceholder)
                    ViewUtils.show(binding.mediaRefreshLayout)
                }
                activity.showItems(items)
                val adapter = activity.getMediaAdapter()
                adapter?.setItems(items)
            }

            2 -> {
                val folderManager = this.owner as FolderManager
                val layoutParamsFolderView = this.data as FrameLayout.LayoutParams
                folderManager.container.addView(folderManager.folderView, layoutParamsFolderView)
                val binding = folderManager.bottomDirectoryBinding
                // The folder view is attached with the supplied layout params before the five
                // options get listeners. Options one to four share FolderClickListener with
                // indexes 0 to 3, and the fifth uses ClickHandler kind 1 with the binding; a null
                // option view simply gets no listener.
                binding.firstOption?.setOnClickListener(FolderClickListener(folderManager, 0))
                binding.secondOption?.setOnClickListener(FolderClickListener(folderManager, 1))
                binding.thirdOption?.setOnClickListener(FolderClickListener(folderManager, 2))
                binding.fourthOption?.setOnClickListener(FolderClickListener(folderManager, 3))
                binding.fifthOption?.setOnClickListener(ClickHandler(folderManager, 1, binding))
            }

            3 -> {
                val builder = this.owner as NameState
                val albumInfoArrayList = this.data as ArrayList<AlbumInfo>
                val view1 = builder.mDialogView
                ViewUtils.hide(view1.filepickerPlaceholder)

                // The empty state shows only when no entry is a folder and the picker is not
                // loading, in root mode or in search mode. In every other case the list is
                // rebuilt, even if it holds no folder.
                if (albumInfoArrayList.none { it.isFolder } &&
                    !builder.pendingLoad &&
                    !builder.rootMode &&
                    !builder.searchMode
                ) {
                    builder.showEmptyState()
                } else {
                    // Entries are sorted by the configured primary and secondary SortOptions keys
                    // before the adapter is built.
                    val sortedA = ListSorter.sortedWith(
                        albumInfoArrayList, ComparatorWrapper(
                            1, arrayOf(
                                SortOptions.primaryKey,
                                SortOptions.secondaryKey
                            )
                        )
                    )
                    val filepickerListView = view1.filepickerList
                    val dismiss = NameListener(builder, 5)
                    val activity = builder.activity
                    val adapter = FolderListAdapter(activity, sortedA, filepickerListView, dismiss)

                    val filePickerListLayoutManager =
                        filepickerListView.layoutManager as LinearLayoutManager
                    // Remember the scroll state of the folder being left
                    val state = filePickerListLayoutManager.onSaveInstanceState()
                    builder.scrollPositions[TextUtils2.trimEnd(builder.previousPath, '/')] = state

                    filepickerListView.setAdapter(adapter)
                    view1.breadcrumbs.setBreadcrumb(builder.currentPath)
                    val context11 = view1.root.context

                    if (AppUtils.shouldAnimate(context11)) {
                        filepickerListView.scheduleLayoutAnimation()
                    }
                    // Restores the position last saved for the folder now shown, using the same
                    // trimmed key; for a folder never visited the map has no entry and the lookup
                    // yields null.
                    filePickerListLayoutManager.onRestoreInstanceState(builder.scrollPositions[TextUtils2.trimEnd(builder.currentPath, '/')])
                    builder.pendingLoad = false
                    // Updated only after the list is shown, so the next rebuild files its scroll
                    // state under this folder; the empty-state branch leaves previousPath
                    // unchanged.
                    builder.previousPath = builder.currentPath
                }
            }

            4 -> {
                val activity = this.owner as PreferenceHolder
                val list = this.data as ArrayList<ThumbnailItem>
                // The total size of the items is computed from the holder's activity and passed
                // back to the holder.
                val size = AppUtils.calculateSize(activity.activity, list)
                activity.setValue(size)
            }

            5 -> {
                // Kinds 5 and 6 differ only in the owner: both call save with the items, on a
                // MediaSaver or on a MediaRemover.
                val saveOperation = this.owner as MediaSaver
                val mediaItems = this.data as ArrayList<ThumbnailItem>
                saveOperation.save(mediaItems)
            }

            6 -> {
                val deleteOperation = this.owner as MediaRemover
                val mediaItems = this.data as ArrayList<ThumbnailItem>
                deleteOperation.save(mediaItems)
            }

            7 -> {
                val dialog = this.owner as PropertiesDialog
                val gpsCoordinates = this.data as FloatArray
                // Needs at least two floats; for example [12.5, -3.25] becomes "12.5, -3.25".
                val value = "${gpsCoordinates[0]}, ${gpsCoordinates[1]}"
                dialog.addProperty(R.string.gps_coordinates, 0, value)
            }

            8 -> {
                val callback = this.owner as ValueCallback?
                val result = this.data as SuccessResult
                // A null callback skips delivery; otherwise it receives only the success flag of
                // the result.
                callback?.onResult(result.success)
            }

            9 -> {
                val activity = this.owner as BaseActivity
                val resultCallback = this.data as PairCallback?
                val message = activity.getString(R.string.unknown_error_occurred)
                val application = activity.application
                val errorDrawable =
                    Drawables.getDrawable(
                        application,
                        R.drawable.bg_toast_red
                    )
                AppUtils.showToast(
                    activity,
                    message,
                    null,
                    errorDrawable,
                    false
                )
                resultCallback?.accept(false, ResultState.NONE)
            }

            10 -> {
                val adapter = this.owner as PortraitPhotosAdapter
                val closestMatch = this.data as CountdownCounter
                // Clicks the view registered for the position held by the counter; if no view is
                // mapped to that position, nothing happens.
                adapter.viewsByPosition[closestMatch.value]?.performClick()
            }

            else -> {
                // Here owner is the filtered list and data is the fragment. As in kind 1, the
                // empty placeholder is toggled, and the list is still passed to setThumbnails and
                // the adapter even when it is empty.
                val filteredMedia = this.owner as ArrayList<ThumbnailItem>
                val fragment = this.data as BestFragment
                if (filteredMedia.isEmpty()) {
                    ViewUtils.show(fragment.binding.searchEmptyPlaceholder)
                    fragment.binding.searchEmptyText.text =
                        fragment.getString(R.string.no_items_found)
                } else {
                    ViewUtils.hide(fragment.binding.searchEmptyPlaceholder)
                }
                fragment.setThumbnails(filteredMedia)
                val adapter = fragment.getMediaAdapter()
                adapter?.setItems(filteredMedia)
            }
        }
    }
}
