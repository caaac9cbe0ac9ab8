package rendererevents;

/**
 * ExoPlayer's video renderer event dispatcher as DispatchRunnable cases 9 to 11 read it (its
 * listener is private in the served library's VideoRendererEventListener.EventDispatcher).
 */
public class RendererEventDispatcher {
    public RendererEventListener listener;
}
