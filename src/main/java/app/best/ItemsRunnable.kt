package app.best

import photogallery.photo.gallery.professional.models.Medium as MediaItem
import photogallery.photo.gallery.professional.models.ThumbnailItem

/**
 * Posted to the main thread once media of the "best" grid were deleted (kind 2, from
 * ActionResultCallback): the grid drops them and the selection ends.
 */
class ItemsRunnable(
    private val fragment: BestFragment,
    private val kind: Int,
    private val items: ArrayList<MediaItem>
) : Runnable {

    override fun run() {
        val adapter = fragment.getMediaAdapter() ?: return
        val paths = items.map { it.path }
        val left = ArrayList<ThumbnailItem>()
        for (item in adapter.media) {
            if (item !is MediaItem || item.path !in paths) {
                left.add(item)
            }
        }
        adapter.updateMedia(left)
        adapter.finishActionMode()
    }
}
