/*
 * Wraps ExoPlayer's HTTP DRM callback so that key-request headers can sit in a map shared across
 * threads and be copied into the wrapped callback just before each key request. Provisioning
 * requests pass straight through without them.
 */
package drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sends DRM key and provisioning requests over HTTP; hands on to HttpMediaDrmCallback. Key
 * requests carry the headers in requestProperties (write them under the map's lock).
 */
public final class HttpDrmCallback implements MediaDrmCallback {
    public final Map<String, String> requestProperties = new HashMap<>();
    public final HttpMediaDrmCallback callback;

    public HttpDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, DataSource.Factory dataSourceFactory) {
        this.callback = new HttpMediaDrmCallback(defaultLicenseUrl, forceDefaultLicenseUrl, dataSourceFactory);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        // Provisioning gets no headers from the map.
        return callback.executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        // The map's lock is held while copying, so a writer using the same lock can't change it
        // mid-iteration. Every entry is set again on each request.
        synchronized (requestProperties) {
            for (Map.Entry<String, String> entry : requestProperties.entrySet()) {
                callback.setKeyRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        return callback.executeKeyRequest(uuid, request);
    }
}
