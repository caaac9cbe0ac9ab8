package util;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util.constrainValue under its renamed name. */
public final class MathUtil {
    private MathUtil() {
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
