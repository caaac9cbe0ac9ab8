/*
 * A Runnable that applies a loaded item list to the top activity, with moveNum picking the action:
 * 0 shows the list as directories and then runs directory setup on a copy, 1 inserts the list as
 * media rows into the database, and any other value stops the swipe-refresh spinner before showing
 * directories.
 */
package app.callbacks

import app.helpers.AppUtils
import photogallery.photo.gallery.professional.models.Medium as MediaItem

import photogallery.photo.gallery.professional.activities.TopActivity
import photogallery.photo.gallery.professional.models.Directory

@Suppress("UNCHECKED_CAST")
class TopActivityTask2(@JvmField val activity: TopActivity,
    @JvmField val items: ArrayList<*>, @JvmField val moveNum: Int) : Runnable {
    override fun run() {
        val topActivity = activity
        when (moveNum) {
            0 -> {
                topActivity.updateDirectories(items as ArrayList<Directory>)
                try {
                    // A shallow clone is passed, so setup gets its own list object; a
                    // NullPointerException thrown during setup is swallowed.
                    TopActivity.setupDirectories(topActivity, items.clone() as ArrayList<Directory>, null, false, 6)
                } catch (ignored: NullPointerException) {
                }
            }

            1 -> {
                try {
                    // Any exception from the insert is swallowed.
                    AppUtils.mediaDao(topActivity).insertAll(items as ArrayList<MediaItem>)
                } catch (ignored: Exception) {}
            }

            else -> {
                topActivity.binding.swipeRefresh.isRefreshing = false
                topActivity.updateDirectories(items as ArrayList<Directory>)
            }
        }
    }
}
