package rendererevents;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** ExoPlayer's video renderer listener under its renamed name. */
public interface RendererEventListener extends VideoRendererEventListener {
}
