/*
 * Wraps ViewPager so page events fan out to a plain list of ViewPagerListeners, and tracks whether
 * a programmatic (fake) drag is under way. The constructor registers one framework listener that
 * forwards each callback to every list entry; beginFakeDrag, then scrollBy, then endSlide or
 * endFakeDrag make up the hand drag, in that order.
 */
package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.pager.ViewPagerListener;

/**
 * The viewers' pager. It hands page events to the ViewPagerListeners in onPageChangeListeners, and
 * the slideshow drags it by hand (slideActive while such a drag runs).
 */
public class MediaViewPager extends ViewPager {
    public List<ViewPagerListener> onPageChangeListeners = new ArrayList<>();
    /**
     * Same list object as onPageChangeListeners, so adding through either reaches both.
     */
    public List<ViewPagerListener> pageChangeListeners = onPageChangeListeners;
    public boolean slideActive;

    public MediaViewPager(Context context) {
        this(context, null);
    }

    public MediaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Iterates a copy, so a listener may add or remove listeners during dispatch
                // without a ConcurrentModificationException; the pixel offset is dropped.
                for (ViewPagerListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (ViewPagerListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPagerListener listener : new ArrayList<>(onPageChangeListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Only adds to the list; the framework listener registered in the constructor does the
     * delivery.
     */
    public void addOnPageChangeListener(ViewPagerListener listener) {
        onPageChangeListeners.add(listener);
    }

    public void setPageTransformer(PageTransformer transformer) {
        setPageTransformer(false, transformer);
    }

    @Override
    public boolean beginFakeDrag() {
        // slideActive is true only when ViewPager accepted the fake drag.
        slideActive = super.beginFakeDrag();
        return slideActive;
    }

    @Override
    public void endFakeDrag() {
        slideActive = false;
        super.endFakeDrag();
    }

    /** Ends the slideshow's hand drag. */
    public void endSlide() {
        endFakeDrag();
    }

    /** Drags the pager by offset pixels during the slideshow's hand drag. */
    public void scrollBy(float offset) {
        // fakeDragBy needs a fake drag begun by beginFakeDrag; ViewPager throws
        // IllegalStateException otherwise.
        fakeDragBy(offset);
    }
}
