/*
 * Handles the options menu of MediaRecentActivity, which is held in binding. Each item id starts a
 * dialog, a MediaRecentTask mode or another screen, and the menu dialog is then dismissed. The
 * day-range item builds a bottom sheet, checks its required views before use, and preselects a
 * radio button from the stored "recent_days" value; RadioCheckListener handles later choices.
 * onRefresh reloads the activity's items.
 */
package app.callbacks

import android.content.Intent
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.callbacks.SelectionChangeListener as ColumnCallback
import app.callbacks2.ToolbarListener
import app.dialogs.RadioGroupDialog
import ui.ViewUtils
import app.helpers.AppUtils
import app.listeners.MenuItemListener
import com.google.android.gms.internal.ads.mg1
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.MediaRecentActivity
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity
import photogallery.photo.gallery.professional.models.Medium
import photogallery.photo.gallery.professional.models.RadioItem
import photogallery.photo.gallery.professional.views.MyGridLayoutManager

class RecentMenuItemListener(private val binding: MediaRecentActivity) : MenuItemListener,
    ToolbarListener {
    public override fun onMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            R.id.adjust_days -> {
                // Inflated without a parent, because the view is handed to the bottom-sheet dialog
                // as its content further down.
                val view = binding.layoutInflater.inflate(R.layout.bottom_sheet_dialog, null, false)

                // Before each lookup, missingId is set to the id being looked up, so when a lookup
                // returns null it still names the first missing view for the exception after the
                // nested checks.
                var missingId = R.id.dialog_radio_custom_cancel
                val overflow = ViewUtils.findChildViewById(view, R.id.dialog_radio_custom_cancel) as ImageView?
                if (overflow != null) {
                    missingId = R.id.radioGroup
                    val radioGroup = ViewUtils.findChildViewById(view, R.id.radioGroup) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = R.id.radioMoonButton
                        if ((ViewUtils.findChildViewById(view, R.id.radioMoonButton) as RadioButton?) != null) {
                            missingId = R.id.radioWeekButton
                            if ((ViewUtils.findChildViewById(view, R.id.radioWeekButton) as RadioButton?) != null) {
                                missingId = R.id.radioYearButton
                                if ((ViewUtils.findChildViewById(view, R.id.radioYearButton) as RadioButton?) != null) {
                                    val overflow2 = view as LinearLayout

                                    val dialog =
                                            o7.g_2(
                                                    binding,
                                                    R.style.CustomDialogBottonStyle
                                            )
                                    dialog.setContentView(overflow2)

                                    // Preselect the button matching the stored day range
                                    val currentDays =
                                        AppUtils.config(binding).sharedPreferences.getInt("recent_days", -7)
                                    val selection = when {
                                        currentDays == -366 || currentDays == -365 -> {
                                            R.id.radioYearButton
                                        }
                                        currentDays == -7 -> {
                                            R.id.radioWeekButton
                                        }
                                        currentDays == -31 || currentDays == -30 || currentDays == -29 || currentDays == -28 -> {
                                            R.id.radioMoonButton
                                        }
                                        else -> R.id.radioWeekButton
                                    }
                                    // Checked before the change listener is attached, so this
                                    // preselection never reaches RadioCheckListener.
                                    radioGroup.check(selection)

                                    overflow.setOnClickListener(DismissClickListener(dialog, 1))
                                    radioGroup.setOnCheckedChangeListener(
                                        RadioCheckListener(binding, dialog, 0)
                                    )
                                    dialog.show()
                                    // Dismissed here because the return skips the dismiss at the
                                    // end of the method. The !! throws if menuDialog is null.
                                    binding.menuDialog!!.dismiss()
                                    return
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five lookups returned null. getResourceName turns
                // missingId into a readable resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            R.id.column_count -> {
                val columnCounts = mutableListOf<RadioItem>()
                // Offers 2 through 6 columns, each labelled with the column_counts plural for that
                // number.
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
                    callback = ColumnCallback(columns, binding, 1)
                )
            }
            R.id.empty_recycle_bin -> mg1.o0(
                binding,
                MediaRecentTask(
                    binding,
                    3
                )
            )
            R.id.favorites -> MediaRecentTask(binding, 4).execute()
            // Gathers the path of each Medium in the static mediaItems list, skipping other entry
            // types, and passes the paths along with MediaRecentTask mode 6.
            R.id.restore_all_files -> mg1.g0(
                binding,
                MediaRecentActivity.mediaItems
                    .filterIsInstance<Medium>()
                    .map { it.path } as ArrayList<String>,
                MediaRecentTask(
                    binding,
                    6
                )
            )
            // Opens the recent pager at the first Medium found. It forwards skip_authentication
            // from this activity's intent (false when absent), passes showAll, and asks for the
            // slideshow to start. If no entry is a Medium, the loop ends and the closing dismiss
            // runs instead.
            R.id.slideshow -> if (MediaRecentActivity.mediaItems.isNotEmpty()) {
                mg1.N(binding)
                val intent = Intent(binding, ViewPagerRecentActivity::class.java)
                for (m in MediaRecentActivity.mediaItems) {
                    if (m is Medium) {
                        val mediaItem: Medium = m
                        intent.putExtra("skip_authentication", binding.intent.getBooleanExtra("skip_authentication", false))
                        intent.putExtra("path", mediaItem.path)
                        intent.putExtra("show_all", binding.showAll)
                        intent.putExtra("slideshow_start_on_enter", true)
                        this.binding.startActivity(intent)
                        binding.menuDialog!!.dismiss()
                        return
                    }
                }
            }
            else -> {}
        }
        // Runs for each branch that does not return, including ids with no branch of their own. A
        // null menuDialog throws here.
        binding.menuDialog!!.dismiss()
    }

    /**
     * Reloads the activity's items via refreshItems.
     */
    override fun onRefresh() {
        this.binding.refreshItems()
    }
}
