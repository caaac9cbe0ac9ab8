/*
 * Reacts to the media screen's menu: each item id opens a dialog or starts an action, most of them
 * with a MediaActions callback of a fixed kind. After any item, the activity's sortDialog is
 * dismissed with !!, so it must be non-null whenever a click arrives. onDismiss reloads the list.
 */
package app.callbacks

import android.content.Intent
import android.view.MenuItem

import com.google.android.gms.internal.ads.mg1
import app.callbacks.SelectionChangeListener as ColumnSelectListener
import app.callbacks.MediaActivityTask as MediaActions

import app.dialogs.RadioGroupDialog as ColumnPicker
import dialogs.SortDialog
import listeners.ToolbarListener
import menus.MenuItemListener

import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.MediaActivity
import photogallery.photo.gallery.professional.activities.ViewPagerActivity
import photogallery.photo.gallery.professional.models.RadioItem as ColumnOption
import photogallery.photo.gallery.professional.models.Medium
import photogallery.photo.gallery.professional.views.MyGridLayoutManager

class MediaMenuHandler(@JvmField val activity: MediaActivity) : MenuItemListener, ToolbarListener {

    override fun onMenuItemClick(item: MenuItem) {
        val c = activity
        when (item.itemId) {
            R.id.sort -> SortDialog(c, false, true, c.popupMenu, MediaActions(c, 7))

            R.id.empty_recycle_bin -> mg1.o0(c, MediaActions(c, 3))

            R.id.restore_all_files -> {
                // Only Medium entries of the shared MediaActivity.B0 list contribute paths; other
                // entries are skipped.
                val pathList = MediaActivity.B0.filterIsInstance<Medium>().map { it.path }
                mg1.g0(c, pathList, MediaActions(c, 6))
            }

            R.id.column_count -> {
                // Offers 2 to 6 columns, each labelled by the column_counts plural for that
                // number, with the current span count preselected.
                val columnItems = (2..6).map { ColumnOption(it, c.resources.getQuantityString(R.plurals.column_counts, it, it)) }
                val spanCount = (c.binding.list.layoutManager as MyGridLayoutManager).spanCount
                val rf = ColumnSelectListener(spanCount, c, 0)
                ColumnPicker(c, columnItems, spanCount, rf, 56, 0)
            }

            // Nothing happens when B0 is empty. If B0 holds no Medium, mg1.N has already run but
            // no activity starts.
            R.id.slideshow -> if (MediaActivity.B0.isNotEmpty()) {
                mg1.N(c)
                val intent = Intent(c, ViewPagerActivity::class.java)
                val firstTarget = MediaActivity.B0.firstNotNullOfOrNull { it as? Medium }
                if (firstTarget != null) {
                    // Forwarded from this activity's own intent, defaulting to false.
                    intent.putExtra("skip_authentication", c.intent.getBooleanExtra("skip_authentication", false))
                    intent.putExtra("path", firstTarget.path)
                    intent.putExtra("show_all", c.showAll)
                    intent.putExtra("slideshow_start_on_enter", true)
                    c.startActivity(intent)
                }
            }
        }
        activity.sortDialog!!.dismiss()
    }

    override fun onDismiss() {
        activity.refreshList()
    }
}
