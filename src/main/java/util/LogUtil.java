package util;

import com.google.android.exoplayer2.util.Log;

/** ExoPlayer's log under its renamed name: warn is Log.w. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
