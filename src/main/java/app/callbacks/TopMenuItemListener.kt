/*
 * Handles the options menu of TopActivity2. Each item id opens a dialog, runs a TopTask mode,
 * writes a setting or starts another activity, and the menu dialog is dismissed after every
 * branch. The column-count, recycle-bin and favorites items work as in the recent-media menu but
 * with TopTask and a different column callback mode. Restore-all first loads the recycle-bin files
 * through MediaFetcher and then hands their paths on.
 */
package app.callbacks

import android.content.Intent
import android.view.MenuItem
import app.callbacks.SelectionChangeListener as ColumnCallback
import app.callbacks2.ToolbarListener
import app.dialogs.RadioGroupDialog
import app.helpers.AppUtils
import app.listeners.MenuItemListener
import app.sort.MainThreadRunner
import com.google.android.gms.internal.ads.mg1
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.MediaActivity
import photogallery.photo.gallery.professional.activities.MediaRecentActivity
import photogallery.photo.gallery.professional.activities.PinActivity
import photogallery.photo.gallery.professional.activities.SettingsActivity2
import photogallery.photo.gallery.professional.activities.TopActivity
import photogallery.photo.gallery.professional.activities.TopActivity2
import photogallery.photo.gallery.professional.models.Medium
import photogallery.photo.gallery.professional.models.RadioItem
import photogallery.photo.gallery.professional.views.MyGridLayoutManager
import tasks.MediaFetcher

class TopMenuItemListener(private val activity: TopActivity2) : MenuItemListener, ToolbarListener {
    public override fun onMenuItemClick(item: MenuItem) {
        val binding = this.activity
        when (item.itemId) {
            R.id.column_count -> {
                val columnCounts = mutableListOf<RadioItem>()
                for (i in 2..6) {
                    columnCounts.add(
                        RadioItem(
                            i,
                            binding.resources.getQuantityString(
                                R.plurals.column_counts,
                                i,
                                i
                            )
                        )
                    )
                }
                val layoutManager =
                    binding.viewBinding.recyclerView.layoutManager as MyGridLayoutManager?
                val columns = layoutManager!!.spanCount
                RadioGroupDialog(
                    binding,
                    columnCounts,
                    columns,
                    callback = ColumnCallback(columns, binding, 3)
                )
            }
            R.id.empty_recycle_bin -> mg1.o0(
                binding,
                TopTask(
                    binding,
                    3
                )
            )
            R.id.hide_folder -> {
                binding.startActivity(
                    Intent(
                        binding.applicationContext,
                        PinActivity::class.java
                    )
                )
            }
            R.id.favorites -> TopTask(binding, 4).execute()
            R.id.open_recycle_bin -> {
                val intent = Intent(this.activity, MediaActivity::class.java)
                // Uses the same "recycle_bin" directory name that MediaFetcher reads for
                // restore-all below.
                intent.putExtra("directory", "recycle_bin")
                binding.startActivity(intent)
            }
            R.id.recent -> {
                // Switches show-all-photos on in the config before opening MediaRecentActivity
                // with an empty directory extra.
                AppUtils.config(binding).setShowAllPhotos(true)
                val intent = Intent(binding, MediaRecentActivity::class.java)
                intent.putExtra("directory", "")
                binding.startActivity(intent)
            }
            // MediaFetcher is called inside MainThreadRunner.execute. The path list is built and
            // passed to mg1.g0 with TopTask mode 6 inside MainThreadRunner.post. Only Medium
            // entries contribute a path.
            R.id.restore_all_files -> MainThreadRunner.execute {
                val bin = MediaFetcher(binding).getFilesFrom("recycle_bin", false, false, false, 0)
                MainThreadRunner.post {
                    mg1.g0(
                        binding,
                        bin
                            .filterIsInstance<Medium>()
                            .map { it.path } as ArrayList<String>,
                        TopTask(
                            binding,
                            6
                        )
                    )
                }
            }
            R.id.settings -> {
                mg1.N(binding)
                binding.startActivity(
                    Intent(
                        binding.applicationContext,
                        SettingsActivity2::class.java
                    )
                )
            }
            R.id.show_by_album -> {
                mg1.N(binding)
                // apply saves the preference asynchronously. show-all is also cleared through the
                // config before this activity is replaced by TopActivity.
                AppUtils.config(binding).sharedPreferences.edit().putBoolean("show_all_photo_acvitity", false)
                    .apply()
                AppUtils.config(binding).setShowAllPhotos(false)
                binding.startActivity(
                    Intent(
                        binding.applicationContext,
                        TopActivity::class.java
                    )
                )
                // The dismiss after the when still runs after finish, because this branch does not
                // return.
                binding.finish()

            }
        }
        // No branch returns, so every id, handled or not, dismisses the menu here. A null
        // menuDialog throws.
        binding.menuDialog!!.dismiss()
    }

    override fun onRefresh() {
        this.activity.refreshItems()
    }
}
