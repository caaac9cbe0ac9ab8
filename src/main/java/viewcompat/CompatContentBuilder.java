package viewcompat;

import android.content.ClipData;

/** The content builder the app's code picks below API 31 (ContentInfoCompat.Builder picks its own). */
public final class CompatContentBuilder extends ContentBuilder {
    public CompatContentBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
