/*
 * Wraps ExoPlayer's DefaultDrmSessionManager and defers building it. The constructor only fills a
 * builder, and the first call of any DrmSessionManager method builds the real manager from that
 * builder and the callback. Each method then forwards to that manager, while counting prepare and
 * release calls, keeping the playback looper and recording acquired sessions in public fields.
 * mode and offlineKeySetId take effect only if set before that first call.
 */
package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A DRM session manager; hands on to ExoPlayer's DefaultDrmSessionManager, built from the
 * constructor's settings on first use with the mode and offline key set id set by then.
 * sessions lists the open sessions of this object (none before first use).
 */
public final class SessionManager implements DrmSessionManager {
    /**
     * Only acquireSession adds here, and only non-null sessions; nothing in this class removes
     * them.
     */
    public final List<DrmSession> sessions = new ArrayList<>();
    /** prepare calls not yet released, the playback looper of setPlayer, and the references acquired ahead of playback. */
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> sessionReferences = new HashSet<>();
    /**
     * Read only when the manager is built in manager(), so later changes don't reach it.
     */
    public int mode;
    public byte[] offlineKeySetId;

    /**
     * Filled once in the constructor. build runs at most once, because manager is non-null
     * afterwards.
     */
    private final DefaultDrmSessionManager.Builder builder;
    private final MediaDrmCallback callback;
    private DefaultDrmSessionManager manager;

    public SessionManager(UUID uuid, ExoMediaDrm.Provider provider, MediaDrmCallback callback, Map<String, String> keyRequestParameters,
                          boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
                          LoadErrorHandlingPolicy loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.callback = callback;
        this.builder = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, provider)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(useDrmSessionsForClearContentTrackTypes)
                .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setSessionKeepaliveMs(sessionKeepaliveMs);
    }

    /**
     * Every forwarding method goes through this, so whichever is called first (prepare, setPlayer,
     * getCryptoType, …) builds the manager.
     */
    private DefaultDrmSessionManager manager() {
        if (manager == null) {
            manager = builder.build(callback);
            // setMode is applied straight after building, before any session exists.
            manager.setMode(mode, offlineKeySetId);
        }
        return manager;
    }

    @Override
    public void prepare() {
        // Counted before forwarding. For example, two prepare calls followed by one release leave
        // prepareCount at 1.
        prepareCount++;
        manager().prepare();
    }

    @Override
    public void release() {
        prepareCount--;
        manager().release();
    }

    @Override
    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
        // Kept in a field as well as passed on, since the manager receives the looper only through
        // this call.
        this.playbackLooper = playbackLooper;
        manager().setPlayer(playbackLooper, playerId);
    }

    @Override
    public DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Preacquired references are added neither to sessions nor to sessionReferences here.
        return manager().preacquireSession(eventDispatcher, format);
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // The library's acquireSession may return null for a format without DRM data. Such a null
        // is passed on but not recorded.
        DrmSession session = manager().acquireSession(eventDispatcher, format);
        if (session != null) {
            sessions.add(session);
        }
        return session;
    }

    /** Acquires a session for format on playbackLooper (DispatchRunnable case 7); the last flag is unused here. */
    public DrmSession acquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        // playbackLooper is not passed on: the session runs on the looper given to setPlayer.
        return acquireSession(eventDispatcher, format);
    }

    @Override
    public int getCryptoType(Format format) {
        // This may build the manager too, so querying a crypto type alone is enough to fix mode
        // and offlineKeySetId.
        return manager().getCryptoType(format);
    }
}
