/*
 * Ends a view pager's slide step when its animation stops, for four pager activities. Variant 0
 * targets ViewPagerActivity, 1 ViewPagerOnePictureActivity, 2 ViewPagerRecentActivity and any
 * other value ViewPagerShowAllActivity, and each cast fails if the activity is of another type. On
 * cancel the slide is ended directly. On end it is ended only while slideActive is set, the
 * slideshow is stopped if ending throws, and handleSlideshowEnd runs only if the pager is still on
 * the recorded position. Start and repeat do no further work.
 */
package app.callbacks;

import android.animation.Animator;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class ViewPagerAnimatorListener implements Animator.AnimatorListener {
    public final int variant;
    public final BaseMediaActivity activity;
    /**
     * The page index recorded when the animation was set up; onAnimationEnd compares it with the
     * pager's current item.
     */
    public final int position;
    /**
     * Passed unchanged to handleSlideshowEnd.
     */
    public final boolean flag;

    /**
     * Argument order is activity, position, flag, then variant, so the last int picks the activity
     * type.
     */
    public ViewPagerAnimatorListener(BaseMediaActivity baseMediaActivity, int i, boolean z, int i2) {
        this.variant = i2;
        this.activity = baseMediaActivity;
        this.position = i;
        this.flag = z;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.variant;
        BaseMediaActivity baseMediaActivity = this.activity;
        switch (i) {
            case 0:
                ve1.g(animator, "animation");
                int i2 = ViewPagerActivity.DEFAULT_FLAGS;
                ((ViewPagerActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                return;
            case 1:
                ve1.g(animator, "animation");
                int i3 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                ((ViewPagerOnePictureActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                return;
            case 2:
                ve1.g(animator, "animation");
                int i4 = ViewPagerRecentActivity.defaultIndex;
                ((ViewPagerRecentActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                return;
            default:
                ve1.g(animator, "animation");
                int i5 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ((ViewPagerShowAllActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.variant;
        int i2 = this.position;
        boolean z = this.flag;
        BaseMediaActivity baseMediaActivity = this.activity;
        switch (i) {
            case 0:
                ve1.g(animator, "animation");
                // When slideActive is false the callback returns without touching the pager or the
                // slideshow.
                if (((ViewPagerActivity) baseMediaActivity).getBinding().viewPager.slideActive) {
                    // If endSlide throws, the exception is swallowed and stopSlideshow runs
                    // instead, and the position check below still follows.
                    try {
                        ((ViewPagerActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                    } catch (Exception unused) {
                        ((ViewPagerActivity) baseMediaActivity).stopSlideshow();
                    }
                    // With position 5, an end while the pager still shows item 5 calls
                    // handleSlideshowEnd(flag); if the current item has become 6, nothing more
                    // happens.
                    if (((ViewPagerActivity) baseMediaActivity).getBinding().viewPager.getCurrentItem() == i2) {
                        ((ViewPagerActivity) baseMediaActivity).handleSlideshowEnd(z);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ve1.g(animator, "animation");
                // Same sequence as variant 0, applied to ViewPagerOnePictureActivity's pager.
                if (((ViewPagerOnePictureActivity) baseMediaActivity).getBinding().viewPager.slideActive) {
                    try {
                        ((ViewPagerOnePictureActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                    } catch (Exception unused2) {
                        ((ViewPagerOnePictureActivity) baseMediaActivity).stopSlideshow();
                    }
                    if (((ViewPagerOnePictureActivity) baseMediaActivity).getBinding().viewPager.getCurrentItem() == i2) {
                        ((ViewPagerOnePictureActivity) baseMediaActivity).handleSlideshowEnd(z);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ve1.g(animator, "animation");
                // Same sequence for ViewPagerRecentActivity, including the swallowed exception and
                // the position check.
                if (((ViewPagerRecentActivity) baseMediaActivity).getBinding().viewPager.slideActive) {
                    try {
                        ((ViewPagerRecentActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                    } catch (Exception unused3) {
                        ((ViewPagerRecentActivity) baseMediaActivity).stopSlideshow();
                    }
                    if (((ViewPagerRecentActivity) baseMediaActivity).getBinding().viewPager.getCurrentItem() == i2) {
                        ((ViewPagerRecentActivity) baseMediaActivity).handleSlideshowEnd(z);
                        return;
                    }
                    return;
                }
                return;
            default:
                ve1.g(animator, "animation");
                // Same sequence for ViewPagerShowAllActivity.
                if (((ViewPagerShowAllActivity) baseMediaActivity).getBinding().viewPager.slideActive) {
                    try {
                        ((ViewPagerShowAllActivity) baseMediaActivity).getBinding().viewPager.endSlide();
                    } catch (Exception unused4) {
                        ((ViewPagerShowAllActivity) baseMediaActivity).stopSlideshow();
                    }
                    if (((ViewPagerShowAllActivity) baseMediaActivity).getBinding().viewPager.getCurrentItem() == i2) {
                        ((ViewPagerShowAllActivity) baseMediaActivity).handleSlideshowEnd(z);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.variant) {
            case 0:
                ve1.g(animator, "animation");
                return;
            case 1:
                ve1.g(animator, "animation");
                return;
            case 2:
                ve1.g(animator, "animation");
                return;
            default:
                ve1.g(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                ve1.g(animator, "animation");
                return;
            case 1:
                ve1.g(animator, "animation");
                return;
            case 2:
                ve1.g(animator, "animation");
                return;
            default:
                ve1.g(animator, "animation");
                return;
        }
    }
}
