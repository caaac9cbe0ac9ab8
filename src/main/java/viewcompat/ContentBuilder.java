/*
 * Wraps one ContentInfoCompat.Builder made in the constructor. Each setter forwards to it and
 * returns this so calls chain, and build returns what the wrapped builder builds, reflecting every
 * setter called before it.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** androidx.core's ContentInfoCompat builder under its renamed name; hands on to ContentInfoCompat.Builder. */
public class ContentBuilder {
    private final ContentInfoCompat.Builder builder;

    public ContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public ContentBuilder setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
        return this;
    }

    public ContentBuilder setExtras(Bundle extras) {
        builder.setExtras(extras);
        return this;
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
