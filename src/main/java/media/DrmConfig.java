/*
 * Copies the DRM settings of one ExoPlayer MediaItem.DrmConfiguration into final fields at
 * construction, so later player code reads them from this object; nothing here checks or changes
 * the values.
 */
package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The DRM settings of a media item, taken from ExoPlayer's MediaItem.DrmConfiguration.
 */
public final class DrmConfig {
    public final UUID uuid;
    public final Uri licenseUri;
    public final Map<String, String> headers;
    public final boolean multiSession;
    public final boolean playClear;
    public final boolean forceDefaultUri;
    public final List<Integer> trackTypes;
    public final byte[] keySetId;

    public DrmConfig(MediaItem.DrmConfiguration configuration) {
        this.uuid = configuration.scheme;
        this.licenseUri = configuration.licenseUri;
        // The header map and the track-type list are read straight from the configuration's
        // fields, so this object shares those same map and list objects.
        this.headers = configuration.licenseRequestHeaders;
        this.multiSession = configuration.multiSession;
        this.playClear = configuration.playClearContentWithoutKey;
        this.forceDefaultUri = configuration.forceDefaultLicenseUri;
        this.trackTypes = configuration.forcedSessionTrackTypes;
        this.keySetId = configuration.getKeySetId();
    }
}
