package session;

/** A listener told of a DRM session manager error (ExoPlayer's, renamed). */
public interface SessionListener {
    void onError(Exception error);
}
