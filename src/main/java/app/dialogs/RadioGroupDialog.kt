package app.dialogs

import android.app.Activity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import photogallery.photo.gallery.professional.models.RadioItem

/**
 * A list of choices as radio buttons, checkedItemId checked; tapping one closes the dialog and
 * hands its value to callback. titleId 0 shows no title. The Java form takes the Kotlin
 * default-argument mask and marker after the callback.
 */
class RadioGroupDialog(
    val activity: Activity,
    val items: List<RadioItem>,
    val checkedItemId: Int = -1,
    val titleId: Int = 0,
    val callback: (Any?) -> Any?
) {
    val dialog: AlertDialog

    init {
        val group = RadioGroup(activity)
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        group.setPadding(padding, padding, padding, padding)
        val builder = AlertDialog.Builder(activity).setView(group)
        if (titleId != 0) {
            builder.setTitle(titleId)
        }
        dialog = builder.create()
        for (item in items) {
            val button = RadioButton(activity)
            button.id = item.id
            button.text = item.title
            button.isChecked = item.id == checkedItemId
            button.setOnClickListener {
                dialog.dismiss()
                callback(item.value)
            }
            group.addView(button, RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        dialog.show()
    }

    constructor(activity: Activity, items: List<RadioItem>, checkedItemId: Int, callback: (Any?) -> Any?, mask: Int, marker: Int) :
            this(activity, items, checkedItemId, 0, callback)
}
