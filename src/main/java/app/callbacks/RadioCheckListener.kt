/*
 * Reacts to a radio selection in one of three filter menus, with kind choosing which activity and
 * view types the constructor arguments are cast to. Kind 0 stores a negative recent-days window in
 * preferences, updates the date label, reloads media and closes the bottom sheet. Kind 1 drives
 * TopActivity's type filter and any other kind drives TopActivity2's; each records the checked id,
 * sets the title text and the config filter, and closes the popup. A kind that does not match the
 * activity and view passed in makes the casts throw ClassCastException.
 */
package app.callbacks

import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.helpers.AppUtils
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.MediaRecentActivity
import photogallery.photo.gallery.professional.activities.TopActivity
import photogallery.photo.gallery.professional.activities.TopActivity2
import java.util.Calendar

class RadioCheckListener (
    val activity: BaseMediaActivity,
    val view: KeyEvent.Callback,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(this.kind){
            0 -> {
                val activity2 = this.activity as MediaRecentActivity
                val dialog = this.view as BottomSheetDialog
                if (checkedId == R.id.radioWeekButton) {
                    // The window is stored as a negative day count, so the week button writes -7.
                    AppUtils.getConfig(activity2).prefs.edit().putInt("recent_days", -7).apply()
                    activity2.binding.searchMenu.binding.dateFilterText.text =
                        activity2.getString(R.string.last_week)
                    activity2.reloadMedia()
                } else if (checkedId == R.id.radioMoonButton) {
                    // Number of days in the previous month
                    val calendar = Calendar.getInstance().clone() as Calendar
                    // Stepping back one month before asking for the maximum day gives the previous
                    // month's length: in March of a non-leap year this yields 28, so -28 is
                    // stored.
                    calendar.add(Calendar.MONTH, -1)
                    AppUtils.getConfig(activity2).prefs.edit().putInt(
                        "recent_days", -calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    ).apply()
                    activity2.binding.searchMenu.binding.dateFilterText.text =
                        activity2.getString(R.string.last_moon)
                    activity2.reloadMedia()
                } else if (checkedId == R.id.radioYearButton) {
                    val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
                    // The previous year's length uses the Gregorian leap rule: a year divisible by
                    // 4 and not by 100, or divisible by 400, gives 366, while a year divisible by
                    // 100 but not by 400 gives 365.
                    AppUtils.getConfig(activity2).prefs.edit().putInt(
                        "recent_days", -if ((lastYear % 4 == 0) and ((lastYear % 100 != 0) or (lastYear % 400 == 0)))
                            366 else 365
                    ).apply()
                    activity2.binding.searchMenu.binding.dateFilterText.text =
                        activity2.getString(R.string.last_year)
                    activity2.reloadMedia()
                }
                // Runs for any checked id, so the sheet closes even when the id matches none of
                // the three buttons.
                dialog.dismiss()
            }

            1 -> {
                val activity1 = this.activity as TopActivity
                val menuView1 = this.view as View
                // Recorded before the branches, so an id outside the three buttons is still stored
                // while the title and filter stay as they were.
                activity1.filterChoice = checkedId
                if (checkedId == R.id.radio_button1_all) {
                    activity1.menuSearch7Binding.titleText?.setText(R.string.all)
                    menuView1.findViewById<RadioButton>(R.id.radio_button1_all).isChecked = true
                    AppUtils.getConfig(activity1).setFilter(63)
                } else if (checkedId == R.id.radio_button2_photos) {
                    activity1.menuSearch7Binding.titleText?.setText(R.string.photos)
                    menuView1.findViewById<RadioButton>(R.id.radio_button2_photos).isChecked = true
                    AppUtils.getConfig(activity1).setFilter(61)
                } else if (checkedId == R.id.radio_button3_videos) {
                    activity1.menuSearch7Binding.titleText?.setText(R.string.videos)
                    menuView1.findViewById<RadioButton>(R.id.radio_button3_videos).isChecked = true
                    AppUtils.getConfig(activity1).setFilter(2)
                }
                // With no popup open the safe call does nothing.
                activity1.popupWindow?.dismiss()
            }

            else -> {
                val activity2 = this.activity as TopActivity2
                val menuView2 = this.view as View
                // Same flow as kind 1 for TopActivity2, with the buttons tested in a different
                // order; each button applies the same filter value as in kind 1.
                activity2.filterChoice = checkedId
                if (checkedId == R.id.radio_button2_photos) {
                    activity2.menuSearch7Binding.titleText?.setText(R.string.photos)
                    menuView2.findViewById<RadioButton>(R.id.radio_button2_photos).isChecked = true
                    AppUtils.getConfig(activity2).setFilter(61)
                } else if (checkedId == R.id.radio_button3_videos) {
                    activity2.menuSearch7Binding.titleText?.setText(R.string.videos)
                    menuView2.findViewById<RadioButton>(R.id.radio_button3_videos).isChecked = true
                    AppUtils.getConfig(activity2).setFilter(2)
                } else if (checkedId == R.id.radio_button1_all) {
                    activity2.menuSearch7Binding.titleText?.setText(R.string.all)
                    menuView2.findViewById<RadioButton>(R.id.radio_button1_all).isChecked = true
                    AppUtils.getConfig(activity2).setFilter(63)
                }
                activity2.popupWindow?.dismiss()
            }


        }

    }
}
