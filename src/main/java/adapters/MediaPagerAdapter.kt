package adapters

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.best.DetailsFragment
import app.best.SlideshowFragment
import app.best.ViewerActionsListener
import app.best.ViewerFragment
import photogallery.photo.gallery.professional.models.Medium

/**
 * The viewers' pages: a video page for each video, a picture page for everything else. The pages
 * alive now are kept by position in fragments. shouldInitFragment is set while the viewer builds
 * its first pages.
 */
class MediaPagerAdapter(
    @JvmField val activity: Activity,
    fm: FragmentManager,
    @JvmField val media: List<Medium>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    val fragments = HashMap<Int, ViewerFragment>()

    @JvmField
    var shouldInitFragment = true

    var initialLoad: Boolean
        get() = shouldInitFragment
        set(value) {
            shouldInitFragment = value
        }

    override fun getCount() = media.size

    override fun getItem(position: Int): Fragment {
        val medium = media[position]
        val fragment = if (medium.isVideo()) SlideshowFragment() else DetailsFragment()
        fragment.arguments = ViewerFragment.arguments(medium)
        fragment.listener = activity as? ViewerActionsListener
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as ViewerFragment
        fragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, any)
    }
}
