package player;

import com.google.android.exoplayer2.video.VideoSize;

/** The size of the playing video (ExoPlayer's VideoSize): width and height in pixels and the pixel ratio. */
public final class ResultSort {
    public final int width;
    public final int height;
    public final float pixelRatio;

    public ResultSort(VideoSize videoSize) {
        this.width = videoSize.width;
        this.height = videoSize.height;
        this.pixelRatio = videoSize.pixelWidthHeightRatio;
    }
}
