package playback;

import rendererevents.RendererEventListener;

/**
 * ExoPlayer's component listener inside the player (private in the served library): the player it
 * belongs to.
 */
public class ItemGroup implements RendererEventListener {
    public PlayerImpl player;
}
