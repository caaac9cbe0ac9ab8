package drm;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * A session acquired ahead of playback from a SessionManager (the served library's own
 * preacquired reference is private): DispatchRunnable case 7 acquires it unless it was released.
 */
public class SessionReference {
    public SessionManager manager;
    public DrmSessionEventListener.EventDispatcher eventDispatcher;
    public boolean released;
    public DrmSession session;
}
