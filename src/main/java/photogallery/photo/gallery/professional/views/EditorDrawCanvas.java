/*
 * A drawing surface for the editor. A touch down starts a new stroke, which copies the current
 * brush colour and size. Moves and lifts extend that stroke. onDraw paints the centred picture,
 * then every stroke in the order it was drawn. getBitmap renders the view as it stands into a new
 * bitmap.
 */
package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The editor's drawing surface: the picture (backgroundBitmap) with the strokes drawn over it, each
 * stroke (mPaths, oldest first) with the brush colour and size it was drawn with.
 */
public class EditorDrawCanvas extends View {
    /**
     * Insertion order is the draw order, so newer strokes paint over older ones.
     */
    public final LinkedHashMap<Path, Paint> mPaths = new LinkedHashMap<>();
    public Bitmap backgroundBitmap;
    public int brushColor = 0xFFFF0000;
    public float brushSize = 20f;
    private Path currentPath;

    public EditorDrawCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        brushColor = color;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null) {
            // The picture is centred at its own size, not scaled. A 1000 by 1000 bitmap in a 1080
            // by 1500 view is drawn at (40, 250); a bitmap larger than the view gets negative
            // offsets and is cropped.
            canvas.drawBitmap(backgroundBitmap, (getWidth() - backgroundBitmap.getWidth()) / 2f, (getHeight() - backgroundBitmap.getHeight()) / 2f, null);
        }
        for (Map.Entry<Path, Paint> stroke : mPaths.entrySet()) {
            canvas.drawPath(stroke.getKey(), stroke.getValue());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // Each stroke gets its own Paint, so a later colour or size change leaves earlier
                // strokes as they were.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(brushColor);
                paint.setStrokeWidth(brushSize);
                mPaths.put(currentPath, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Guards against a move or up that arrives with no down before it.
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
        }
        invalidate();
        return true;
    }

    /** The picture with the strokes, at the canvas's size. */
    public Bitmap getBitmap() {
        // Creating the bitmap throws if the view has not been laid out yet, since its width or
        // height is then 0.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
