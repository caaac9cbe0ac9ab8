package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that writes its word, its content description, under its picture; the picture
 * sits in the room its bottom padding leaves (style WordButton). android:textColor colours the word,
 * white when unset. The word follows the button: hidden, faded or clicked with it.
 */
public class WordButton extends AppCompatImageView {
    private final Paint paint;

    public WordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        paint = wordPaint(this, a.getColor(0, Color.WHITE));
        a.recycle();
    }

    /** The paint of a button's word: 11sp, centred, like the words of the viewer's bottom bar. */
    static Paint wordPaint(View view, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, view.getResources().getDisplayMetrics()));
        paint.setColor(color);
        return paint;
    }

    /** Writes view's word centred on x, its descent a little above bottom. */
    static void drawWord(Canvas canvas, View view, float x, float bottom, Paint paint) {
        CharSequence word = view.getContentDescription();
        if (word != null) {
            canvas.drawText(word.toString(), x, bottom - 2 * paint.descent(), paint);
        }
    }

    /** At least as wide as the word, unless the layout fixes the width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence word = getContentDescription();
        int width = word == null ? 0 : (int) Math.ceil(paint.measureText(word.toString())) + getPaddingLeft() + getPaddingRight();
        if (width > getMeasuredWidth()) {
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWord(canvas, this, getWidth() / 2f, getHeight(), paint);
    }
}
