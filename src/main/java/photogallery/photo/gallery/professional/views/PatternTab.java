/*
 * Collects an unlock pattern from a 3 x 3 dot grid and checks or enrols it for the security
 * dialog. Grid turns a drag into a digit string of dot indexes and hands it to onPatternDrawn on
 * lift, where the tab hashes it: with no required hash, the first drawing is kept in firstHash and
 * a matching second one is reported; otherwise the drawing must match the required hash.
 * onFinishInflate links the grid to the tab, and initTab must run before a drawing is finished,
 * since it sets dialog.
 */
package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.dialogs.PagerState;
import app.gallery.MediaDeleteHelper;
import app.toast.ToastBuilder;
import photogallery.photo.gallery.professional.R;

/**
 * The pattern tab of the security dialog (layout tab_pattern): a 3 x 3 grid of dots joined by a
 * drag. The pattern is the dots' numbers (0 to 8) in the order they were reached; a new one is
 * drawn twice, a stored one must match.
 */
public final class PatternTab extends LinearLayout implements MediaDeleteHelper {
    /**
     * Empty means no pattern is stored, so a new one is being set.
     */
    public String requiredHash = "";
    /**
     * Hash of the first drawing of a new pattern; empty until then and after a mismatch.
     */
    public String firstHash = "";
    public PagerState dialog;

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((Grid) findViewById(R.id.pattern_lock_view)).tab = this;
    }

    @Override
    public void initTab(String requiredHash, PagerState dialog) {
        this.requiredHash = requiredHash;
        this.dialog = dialog;
        setTitle(requiredHash.isEmpty() ? R.string.insert_new_pattern : R.string.insert_pattern);
    }

    @Override
    public void visibilityChanged(boolean isVisible) {
    }

    /** A finished drag: pattern lists the dots reached. */
    public final void onPatternDrawn(String pattern) {
        String hash = PagerState.hash(pattern);
        if (requiredHash.isEmpty()) {
            if (firstHash.isEmpty()) {
                firstHash = hash;
                setTitle(R.string.repeat_pattern);
            } else if (firstHash.equals(hash)) {
                // Reports with kind 1, where PinTab passes 0.
                dialog.receivedHash(hash, 1);
            } else {
                // A mismatched repeat restarts enrolment from the first drawing.
                firstHash = "";
                toast(R.string.wrong_pattern);
                setTitle(R.string.insert_new_pattern);
            }
        } else if (requiredHash.equals(hash)) {
            dialog.receivedHash(hash, 1);
        } else {
            toast(R.string.wrong_pattern);
        }
    }

    private void setTitle(int text) {
        ((TextView) findViewById(R.id.pattern_lock_title)).setText(text);
    }

    private void toast(int text) {
        new ToastBuilder(getContext(), 7).show(getContext().getString(text), null, null, false);
    }

    /** The dot grid: it tracks a drag over the dots and tells the tab the pattern on release. */
    public static final class Grid extends View {
        public PatternTab tab;
        public final ArrayList<Integer> reached = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Grid(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** The dot under (x, y), or -1. */
        public final int dotAt(float x, float y) {
            // Example: a 300 x 300 grid has 100-pixel cells and a hit radius of 33.3; (160, 140)
            // is in column 1, row 1, 10 and -10 from its centre, so it hits dot 4, while (100,
            // 100) lies 50 from each neighbouring centre and misses.
            float cellWidth = getWidth() / 3f;
            float cellHeight = getHeight() / 3f;
            int column = (int) (x / cellWidth);
            int row = (int) (y / cellHeight);
            if (column < 0 || column > 2 || row < 0 || row > 2) {
                return -1;
            }
            float dx = x - (column + 0.5f) * cellWidth;
            float dy = y - (row + 0.5f) * cellHeight;
            // The hit radius is a third of the cell, wider than the eighth drawn in onDraw, so
            // dots are easier to hit than they look.
            float radius = Math.min(cellWidth, cellHeight) / 3f;
            return dx * dx + dy * dy <= radius * radius ? row * 3 + column : -1;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    reached.clear();
                    // fall through: the first dot may be under the finger
                case MotionEvent.ACTION_MOVE:
                    int dot = dotAt(event.getX(), event.getY());
                    // Each dot joins once, so a pattern has at most nine digits; only dots under a
                    // reported finger position count, none merely passed between.
                    if (dot != -1 && !reached.contains(dot)) {
                        reached.add(dot);
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A lift with no dot reached reports nothing.
                    if (!reached.isEmpty() && tab != null) {
                        StringBuilder pattern = new StringBuilder();
                        for (int reachedDot : reached) {
                            pattern.append(reachedDot);
                        }
                        tab.onPatternDrawn(pattern.toString());
                    }
                    reached.clear();
                    invalidate();
                    return true;
                default:
                    // Claims every event so the grid keeps receiving the drag.
                    return true;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 3f;
            float cellHeight = getHeight() / 3f;
            float radius = Math.min(cellWidth, cellHeight) / 8f;
            for (int dot = 0; dot < 9; dot++) {
                paint.setColor(reached.contains(dot) ? 0xFF1565C0 : 0xFF9E9E9E);
                // Dot n sits at column n % 3, row n / 3, the inverse of dotAt's row * 3 + column.
                canvas.drawCircle((dot % 3 + 0.5f) * cellWidth, (dot / 3 + 0.5f) * cellHeight, radius, paint);
            }
        }
    }
}
