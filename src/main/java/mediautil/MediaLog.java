package mediautil;

import com.google.android.exoplayer2.util.Log;

/** ExoPlayer's log under its renamed name; hands on to com.google.android.exoplayer2.util.Log. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
