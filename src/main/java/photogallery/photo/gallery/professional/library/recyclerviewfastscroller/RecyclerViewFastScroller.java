/*
 * Keeps a gray handle in step with a RecyclerView's scroll position and scrolls that view when the
 * frame is touched. attachFastScrollerToRecyclerView must run first; until then touches are
 * ignored and the handle stays put. After attaching, each scroll and each adapter change calls
 * updateHandlePosition. That method places the handle at the share of the scrollable range already
 * scrolled. Touches map the touch point to a share of the frame's length and jump to the item at
 * that share. scrollVertically picks the axis for both directions.
 */
package photogallery.photo.gallery.professional.library.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast scroller beside a grid: a handle that follows the grid's scroll position and, dragged,
 * scrolls the grid there. Attached to a grid with attachFastScrollerToRecyclerView; it listens
 * through dataObserver and scrollListener, which detachFromRecyclerView removes.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    public RecyclerView recyclerView;
    public final View handle;
    public boolean scrollVertically = true;

    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateHandlePosition();
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            updateHandlePosition();
        }
    };

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        // The handle is 8 dp by 48 dp whatever the axis; at density 2.0 that is 16 by 96 pixels.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(handle, new LayoutParams(size, size * 6));
        // The listener is on the whole frame, not the handle, so a tap anywhere along the track
        // jumps there.
        setOnTouchListener((view, event) -> onHandleTouch(this, event));
    }

    public void attachFastScrollerToRecyclerView(RecyclerView view) {
        recyclerView = view;
        // The observer is registered only if an adapter is already set, so an adapter set after
        // attaching is not watched.
        if (view.getAdapter() != null) {
            view.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        view.addOnScrollListener(scrollListener);
    }

    public void detachFromRecyclerView() {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getAdapter() != null) {
            // Unregistering an observer that was never registered throws IllegalStateException,
            // which is swallowed here.
            try {
                recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
            } catch (IllegalStateException notRegistered) {
            }
        }
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public void setScrollVertically(boolean vertically) {
        scrollVertically = vertically;
    }

    /** Drags the handle: the grid scrolls to the item at the same share of its length. */
    public static boolean onHandleTouch(RecyclerViewFastScroller scroller, MotionEvent event) {
        RecyclerView view = scroller.recyclerView;
        if (view == null || view.getAdapter() == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            // Up is reported as handled; cancel and other actions are not.
            return action == MotionEvent.ACTION_UP;
        }
        float length = scroller.scrollVertically ? scroller.getHeight() : scroller.getWidth();
        float at = scroller.scrollVertically ? event.getY() : event.getX();
        // The share is clamped to 0..1; before layout the length is 0, which gives 0.
        float share = length <= 0 ? 0f : Math.max(0f, Math.min(1f, at / length));
        int count = view.getAdapter().getItemCount();
        if (count > 0) {
            // With 100 items a share of 0.995 gives item 99, and a share of 1 gives 100, which min
            // caps at 99.
            view.scrollToPosition(Math.min(count - 1, (int) (share * count)));
        }
        return true;
    }

    private void updateHandlePosition() {
        if (recyclerView == null) {
            return;
        }
        int range = scrollVertically ? recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                : recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        int offset = scrollVertically ? recyclerView.computeVerticalScrollOffset() : recyclerView.computeHorizontalScrollOffset();
        // When the content fits in view the range is 0 or less and the handle stays at the start.
        // With a range of 2000 and an extent of 500, an offset of 750 gives 750 / 1500 = 0.5. In a
        // 1000-pixel frame with a 96-pixel handle, the handle then sits at y 452.
        float share = range <= 0 ? 0f : (float) offset / range;
        if (scrollVertically) {
            handle.setY(share * Math.max(0, getHeight() - handle.getHeight()));
        } else {
            handle.setX(share * Math.max(0, getWidth() - handle.getWidth()));
        }
    }
}
