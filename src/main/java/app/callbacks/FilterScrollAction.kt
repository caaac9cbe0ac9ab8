/*
 * Applies the filter at a chosen list position to the activity's initial bitmap and shows the
 * result in the preview image, then scrolls the horizontal filter list. If the chosen item sits at
 * the right visible edge, the list scrolls right by scrollDistance. If it sits at the left edge,
 * the list scrolls left by the same amount.
 */
package app.callbacks

import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import models.PathEntry
import photogallery.photo.gallery.professional.activities.EditActivity2
import photogallery.photo.gallery.professional.views.MyRecyclerView
import app.callbacks2.ValueCallback
import app.util.BaseTask

class FilterScrollAction(
    val activity: EditActivity2,
    val filterItems: ArrayList<PathEntry>,
    val scrollDistance: Int,
) : BaseTask(1), ValueCallback {
    /**
     * value must be a Number holding an index into filterItems; any other type throws a
     * ClassCastException.
     */
    override fun onResult(value: Any?): Any {
        val position = (value as Number).toInt()
        val layoutManager = ((activity.binding.filterBar
            .filterList as MyRecyclerView).layoutManager as LinearLayoutManager)

        val item = filterItems[position]
        // Each call filters from filterInitialBitmap rather than from the last preview, so picking
        // filters one after another does not stack them.
        activity.binding.previewImage.setImageBitmap(
            item.filter.processFilter(Bitmap.createBitmap(activity.filterInitialBitmap!!))
        )

        // The partly visible last item counts as well as the fully visible one, so tapping either
        // brings the next filters into view.
        if ((position == layoutManager.findLastVisibleItemPosition()) || (position == layoutManager.findLastCompletelyVisibleItemPosition())) {
            (activity.binding.filterBar.filterList as MyRecyclerView).smoothScrollBy(scrollDistance, 0)
        } else {
            // first completely visible child, or -1 when there is none
            val firstVisible = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
            if (position == (if (firstVisible == null) -1 else layoutManager.getPosition(firstVisible)) ||
                position == layoutManager.findFirstVisibleItemPosition()
            ) {
                (activity.binding.filterBar.filterList as MyRecyclerView).smoothScrollBy(-scrollDistance, 0)
            }
        }
        return Unit
    }
}
