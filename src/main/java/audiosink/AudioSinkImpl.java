package audiosink;

import java.util.concurrent.ExecutorService;

/**
 * ExoPlayer's audio sink as DispatchRunnable case 6 reaches it: the shared state of pending
 * AudioTrack releases (private statics of the served DefaultAudioSink, which keeps its own).
 */
public final class AudioSinkImpl {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioSinkImpl() {
    }
}
