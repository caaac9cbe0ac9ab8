package playback;

/**
 * ExoPlayer's playback-thread half of the player (package-private in the served library): the
 * owner of a message DispatchRunnable case 4 delivers on another thread.
 */
public abstract class PlayerInternal {
}
