package viewcompat;

import android.content.ClipData;

/** The content builder the app's code picks on API 31 and up (ContentInfoCompat.Builder picks its own). */
public final class PlatformContentBuilder extends ContentBuilder {
    public PlatformContentBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
