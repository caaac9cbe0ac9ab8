/*
 * Handles a result by the position it was built with. Position 0 takes a loaded list into
 * BestFragment.cachedItems, posts d_2(26, fragment) on the main thread and forces a reload. Any
 * other position expects a single media entry and opens its path in ViewPagerOnePictureActivity.
 */
package app.best

import android.content.Intent
import androidx.activity.d_2
import photogallery.photo.gallery.professional.models.Medium as MediaEntry
import app.sort.MainThreadRunner as ThreadRunner
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity
import photogallery.photo.gallery.professional.models.ThumbnailItem

class ItemClickCallback(
    private val fragment: BestFragment,
    private val position: Int
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (position) {
            0 -> {
                val raw = result as ArrayList<*>

                if (raw.isNotEmpty()) {
                    // An empty result leaves the previous cache in place. A non-empty one is
                    // stored as a shallow copy, so later adds or removes on the caller's list
                    // don't reach the cache.
                    BestFragment.cachedItems = raw.clone() as ArrayList<ThumbnailItem>
                }
                ThreadRunner.post(d_2(26, fragment))
                // Forced: it stops the load onResume started and shows its own result in the grid.
                fragment.reloadMedia(true)
            }
            else -> {
                var path: String
                // Anything other than a MediaEntry is ignored, so no activity starts.
                if (result !is MediaEntry) {
                    return
                }
                path = result.path
                var intent = Intent(fragment.activity, ViewPagerOnePictureActivity::class.java)
                intent.putExtra("path", path)
                // Every item opened from here carries show_all set to true alongside its path.
                intent.putExtra("show_all", true)
                fragment.startActivity(intent)
            }
        }
    }
}
