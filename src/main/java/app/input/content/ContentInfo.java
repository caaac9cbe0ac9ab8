/*
 * Describes content an input method commits: its URIs, clip description, permission request and
 * the platform object it wraps.
 */
package app.input.content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    ClipDescription getDescription();

    Object unwrap();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
