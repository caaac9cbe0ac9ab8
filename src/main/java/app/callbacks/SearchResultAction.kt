/*
 * Handles three kinds of search-screen results, picked by actionId. Action 0 stores a new result
 * list and refreshes the screen. Action 1 opens a tapped item. Any other id stores the value as
 * the query and starts an ActionTask with id 8 through MainThreadRunner.
 */
package app.callbacks

import android.content.Intent
import androidx.activity.d_2
import com.google.android.gms.internal.ads.mg1
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import photogallery.photo.gallery.professional.activities.SearchActivity
import photogallery.photo.gallery.professional.activities.ViewPagerActivity
import photogallery.photo.gallery.professional.models.ThumbnailItem
import app.callbacks2.ValueCallback
import app.util.BaseTask
import app.sort.MainThreadRunner

class SearchResultAction(
    val activity: SearchActivity,
    val actionId: Int,
) : BaseTask(1), ValueCallback {
    override fun onResult(value: Any?): Any? {
        when (actionId) {
            0 -> {
                // An empty result keeps the previous mediaItems, but the UI refresh and progress
                // hiding still run.
                if ((value as ArrayList<ThumbnailItem>).isNotEmpty()) {
                    // The activity gets its own clone of the list, not the caller's list.
                    activity.mediaItems = value.clone() as ArrayList<ThumbnailItem>
                }
                activity.runOnUiThread(d_2(22, activity))
                activity.showProgress(false)
            }
            1 -> {
                // A value that is not a MediaItem is ignored.
                if (value is MediaItem) {
                    val path = value.path
                    // Paths that pass this check go to mg1.a0; all others open in
                    // ViewPagerActivity with show_all set to false.
                    if (com.bumptech.glide.c_2.V(path)) {
                        mg1.a0(activity, path, false)
                    } else {
                        val intent = Intent(activity, ViewPagerActivity::class.java)
                        intent.putExtra("path", path)
                        intent.putExtra("show_all", false)
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // Any id besides 0 and 1 lands here, and the value must be a String or the cast
                // throws.
                activity.searchQuery = value as String
                MainThreadRunner.execute(ActionTask(activity, 8, activity.searchQuery))
            }
        }
        return Unit
    }
}
