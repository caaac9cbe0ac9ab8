package util;

/** An ExoPlayer event sent to one listener (renamed): onFailure hands it the listener. */
public interface FailureCallback {
    void onFailure(Object listener);
}
