package mediautil;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util under its renamed name: sdkInt is Util.SDK_INT. */
public final class MediaUtil {
    public static final int sdkInt = Util.SDK_INT;

    private MediaUtil() {
    }
}
