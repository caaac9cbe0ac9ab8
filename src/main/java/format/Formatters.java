package format;

import android.graphics.Point;

/** Formats values shown in the properties dialog. */
public final class Formatters {
    private Formatters() {
    }

    /** A resolution as "width x height". */
    public static String formatResolution(Point point) {
        return point.x + " x " + point.y;
    }
}
