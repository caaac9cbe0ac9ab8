/*
 * Receives the boolean outcome of a media operation started from BestFragment and reacts according
 * to the step number it was built with. Step 0 is the final step. On success it drops the affected
 * items from the shared BestFragment.cachedItems list and posts an ItemsRunnable to the main
 * thread. On failure it shows a red error toast. Any other step, on success, passes the same list
 * to mg1.p with a new step-0 callback, so a successful first step finishes in the step-0 branch.
 */
package app.best

import androidx.core.content.ContextCompat
import app.callbacks.FavoriteFilterFunction
import photogallery.photo.gallery.professional.models.Medium as MediaItem
import app.helpers.AppUtils
import app.sort.MainThreadRunner
import com.google.android.gms.internal.ads.mg1
import photogallery.photo.gallery.professional.R
import app.callbacks.BaseActivity as BestGalleryActivity

class ActionResultCallback(
    private val fragment: BestFragment,
    private val items: ArrayList<MediaItem>,
    private val position: Int
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        when (position) {
            0 -> {
                if (result) {
                    val cachedItems = BestFragment.cachedItems
                    val predicate = FavoriteFilterFunction(items, 4)
                    // Removal runs on the calling thread before ItemsRunnable is posted, so the
                    // cache is already trimmed when that runnable runs.
                    cachedItems.removeAll(predicate::filter)
                    val run = ItemsRunnable(fragment, 2, items)
                    MainThreadRunner.post(run)
                    return
                }
                AppUtils.showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.unknown_error_occurred),
                    Integer.valueOf(R.drawable.ic_toast_fail),
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_toast_red
                    ),
                    false
                )
            }
            else -> {
                if (result) {
                    val files = items
                    // Chains to the next step. The new callback reuses the same list with step 0,
                    // so its result lands in the branch above.
                    mg1.p(
                        fragment.activity as BestGalleryActivity,
                        files,
                        ActionResultCallback(fragment, files, 0)
                    )
                    return
                }
                AppUtils.showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.unknown_error_occurred),
                    Integer.valueOf(R.drawable.ic_toast_fail),
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_toast_red
                    ),
                    false
                )
            }
        }
    }
}
