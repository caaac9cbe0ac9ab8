package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.appbar.MaterialToolbar;

import photogallery.photo.gallery.professional.R;

/**
 * A toolbar that writes each button's word, its content description, in white under its icon: the
 * navigation button and the menu's action and overflow buttons. Its theme (WordToolbarTheme) lifts
 * the navigation and overflow icons above the words and gives the overflow button its placeholder
 * and word; a menu item's icon leaves that room itself.
 */
public class WordToolbar extends MaterialToolbar {
    private final Paint paint;

    public WordToolbar(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.WordToolbarTheme), attrs);
        paint = WordButton.wordPaint(this, Color.WHITE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawWords(canvas, this, 0);
    }

    /**
     * The words stand on one line at the toolbar's foot. A WordButton writes its own; a button showing
     * its title as text (a wide screen) needs none.
     */
    private void drawWords(Canvas canvas, ViewGroup group, int left) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ActionMenuView) {
                drawWords(canvas, (ViewGroup) child, left + child.getLeft());
            } else if (child.getVisibility() == VISIBLE && !(child instanceof WordButton)
                    && !(child instanceof TextView && ((TextView) child).length() > 0)) {
                WordButton.drawWord(canvas, child, left + (child.getLeft() + child.getRight()) / 2f, getHeight(), paint);
            }
        }
    }
}
