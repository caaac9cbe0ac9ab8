/*
 * Runs one of two cleanup passes for MediaRecentActivity when invoked as a ThunkCallback, and only
 * the constructor's parameter order picks the pass: (items, activity) gives kind 1 and (activity,
 * items) gives kind 0. Kind 0 sends album paths to AppUtils.trash. Kind 1 hands the new items to
 * MediaRecentActivity.processItems, then drops the database rows of media that were in the shared
 * media list but are absent from the new items, and for locked favorites it also drops their
 * favorite entries.
 */
package app.callbacks

import app.callbacks2.ThunkCallback
import app.helpers.AppUtils
import text.TextUtils2
import app.actions.PathUtils
import app.util.BaseTask
import photogallery.photo.gallery.professional.activities.MediaRecentActivity
import photogallery.photo.gallery.professional.models.AlbumInfo
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import photogallery.photo.gallery.professional.models.ThumbnailItem

class RecentMediaTask : BaseTask, ThunkCallback {
    val items: ArrayList<Any>
    val activity: MediaRecentActivity
    val kind: Int

    constructor(items: ArrayList<Any>, activity: MediaRecentActivity) : super(0) {
        this.items = items
        this.activity = activity
        this.kind = 1
    }

    constructor(activity: MediaRecentActivity, items: ArrayList<Any>) : super(0) {
        this.items = items
        this.activity = activity
        this.kind = 0
    }

    fun updateRecentMedia() {
        when (this.kind) {
            0 -> {
                // An album is skipped only when hiding is enabled and its path does not start with
                // the trash path; with hiding disabled every album is trashed.
                val w0 = AppUtils.getConfig(this.activity).isHidingEnabled()
                for (f in this.items as ArrayList<AlbumInfo>) {
                    if (!TextUtils2.startsWith(
                            f.path,
                            PathUtils.getTrashPath(this.activity),
                            false
                        ) && w0
                    ) continue

                    AppUtils.trash(this.activity, f.path)
                }
            }

            else -> {
                // This shallow copy is taken before processItems, so the comparison uses the media
                // list as it stood on entry.
                val clonedItems = MediaRecentActivity.media.clone() as ArrayList<ThumbnailItem>
                try {
                    MediaRecentActivity.processItems(this.activity, this.items, false)
                    val existingPaths = (ArrayList<MediaItem>().also { list ->
                        for (k in this.items) {
                            if (k !is MediaItem) continue
                            list.add(k)
                        }
                    }).map(MediaItem::path)

                    // Example: if the copy held paths a, b and c and the new items hold a and c,
                    // only b is collected and removed; entries that are not MediaItem are ignored
                    // on both sides.
                    val uniqueItems = ArrayList<MediaItem>().also { list ->
                        for (o in clonedItems) {
                            if (o is MediaItem && o.path !in existingPaths) {
                                list.add(o)
                            }
                        }
                    }

                    uniqueItems.forEach { item ->
                        if (this.activity.directory == "favorites" && PathUtils.isLocked(
                                this.activity,
                                item.path,
                                null
                            )
                        ) {
                            AppUtils.getFavorites(this.activity).deleteByPath(item.path)
                            AppUtils.getDatabase(this.activity).removeByPath(item.path)
                        } else {
                            AppUtils.getDatabase(this.activity).removeByPath(item.path)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun invoke() {
        when (this.kind) {
            // Both kinds call the same method, which branches on kind itself.
            0 -> this.updateRecentMedia()
            else -> this.updateRecentMedia()
        }
    }
}
