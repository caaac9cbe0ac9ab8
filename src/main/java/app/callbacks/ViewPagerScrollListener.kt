/*
 * An animator listener that moves one of four pager activities by the animator's change since the
 * previous frame. moveNum picks the type the activity is cast to: 0 ViewPagerActivity, 1
 * ViewPagerOnePictureActivity, 2 ViewPagerRecentActivity, and anything else
 * ViewPagerShowAllActivity. Every branch runs the same steps: act only while the pager's
 * slideActive is set, record the latest animated value, scroll by the delta and stop the slideshow
 * if scrolling throws.
 */
package app.callbacks

import android.animation.ValueAnimator

import photogallery.photo.gallery.professional.activities.ViewPagerActivity
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity

// Drags the view pager by the change of the animated value since the previous frame
class ViewPagerScrollListener(@JvmField val activity: BaseMediaActivity,
                              @JvmField val isScrollingForward: Boolean, @JvmField val moveNum: Int)
    : ValueAnimator.AnimatorUpdateListener {
    /**
     * Holds the animated value from the previous frame. It starts at 0, so the first frame moves
     * by the full animated value. It is never reset, so reusing this listener continues from the
     * last value.
     */
    @JvmField
    var lastValue = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val target = activity
        when (moveNum) {
            0 -> {
                // The cast throws a ClassCastException if moveNum does not match the activity's
                // actual type.
                target as ViewPagerActivity
                val pager = target.binding.viewPager
                if (pager != null && pager.slideActive) {
                    val animatedValue = animation.animatedValue as Int
                    val no = lastValue
                    // Worked example: values 0, 40 and 100 give deltas 40 and 60, and forward
                    // scrolling negates them to -40 and -60.
                    val i0 = animatedValue - no
                    lastValue = animatedValue
                    try {
                        // Any exception from scrollBy stops the slideshow instead of propagating
                        // out of the animation.
                        target.binding.viewPager.scrollBy(i0 * (if (isScrollingForward) -1.0f else 1.0f))
                    } catch (e: Exception) {
                        target.stopSlideshow()
                    }
                }
            }

            1 -> {
                target as ViewPagerOnePictureActivity
                val pager = target.binding.viewPager
                if (pager != null && pager.slideActive) {
                    val animatedValue = animation.animatedValue as Int
                    val no = lastValue
                    val i0 = animatedValue - no
                    lastValue = animatedValue
                    try {
                        target.binding.viewPager.scrollBy(i0 * (if (isScrollingForward) -1.0f else 1.0f))
                    } catch (e: Exception) {
                        target.stopSlideshow()
                    }
                }
            }

            2 -> {
                // The recent activity exposes its pager through viewBinding rather than binding.
                target as ViewPagerRecentActivity
                val pager = target.viewBinding.viewPager
                if (pager != null && pager.slideActive) {
                    val animatedValue = animation.animatedValue as Int
                    val no = lastValue
                    val i0 = animatedValue - no
                    lastValue = animatedValue
                    try {
                        target.viewBinding.viewPager.scrollBy(i0 * (if (isScrollingForward) -1.0f else 1.0f))
                    } catch (e: Exception) {
                        target.stopSlideshow()
                    }
                }
            }

            else -> {
                target as ViewPagerShowAllActivity
                val pager = target.binding.viewPager
                if (pager != null && pager.slideActive) {
                    val animatedValue = animation.animatedValue as Int
                    val no = lastValue
                    val i0 = animatedValue - no
                    lastValue = animatedValue
                    try {
                        target.binding.viewPager.scrollBy(i0 * (if (isScrollingForward) -1.0f else 1.0f))
                    } catch (e: Exception) {
                        target.stopSlideshow()
                    }
                }
            }
        }
    }
}
