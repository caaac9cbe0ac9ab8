/*
 * Holds a named ColorMatrix and applies it to a bitmap by drawing through a
 * ColorMatrixColorFilter; all builds the fixed filter list, whose first entry has no matrix and
 * leaves bitmaps as they are.
 */
package app.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;

/** A named colour filter of the editor's filter strip; processFilter (also apply) filters a bitmap. */
public final class ImageFilter {
    public final String name;
    public final ColorMatrix matrix;

    public ImageFilter(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    /** The bitmap filtered: in place when it can be changed, else a filtered copy. */
    public Bitmap processFilter(Bitmap bitmap) {
        // A null matrix (the original entry from all) returns the same bitmap object, with no copy
        // made.
        if (matrix == null) {
            return bitmap;
        }
        // A mutable input is changed in place and returned; an immutable one is left as it is, and
        // the result is a new ARGB_8888 copy.
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // When target is the input itself, a read-only snapshot is the source, so the filter reads
        // unfiltered pixels while the target is overwritten.
        new Canvas(target).drawBitmap(target == bitmap ? bitmap.copy(bitmap.getConfig(), false) : bitmap, 0f, 0f, paint);
        return target;
    }

    public Bitmap apply(Bitmap bitmap) {
        return processFilter(bitmap);
    }

    /** The strip: the original first (no change), then the filters. */
    public static ArrayList<ImageFilter> all(String originalName) {
        ArrayList<ImageFilter> filters = new ArrayList<>();
        filters.add(new ImageFilter(originalName, null));
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0f);
        filters.add(new ImageFilter("Mono", gray));
        filters.add(new ImageFilter("Sepia", new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0})));
        // Under ColorMatrix each colour channel becomes 255 minus itself, so red 200 becomes 55;
        // alpha is kept.
        filters.add(new ImageFilter("Invert", new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})));
        // Red is scaled by 1.2 and blue by 0.8, so red 230 gives 276, clamped to 255.
        filters.add(new ImageFilter("Warm", new ColorMatrix(new float[]{
                1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0})));
        filters.add(new ImageFilter("Cool", new ColorMatrix(new float[]{
                0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0})));
        return filters;
    }
}
