/*
 * Adapts a two-argument callback to video player controls: accept checks that both arguments are
 * numbers, ignores their values, and calls invoke, which acts on the activity according to type.
 * Type 0 skips backward, type 2 skips forward, and type 1 and any other type flip fullscreen.
 */
package app.callbacks;

import app.util.BaseTask;
import app.callbacks2.PairCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;

public final class VideoControlFunction extends BaseTask implements PairCallback {

    public final int type;
    public final VideoPlayerActivity activity;

    public final void invoke() {
        int i = this.type;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (i) {
            case 0:
                int skipBackFlag = VideoPlayerActivity.DEFAULT_FLAG;
                videoPlayerActivity.skip(false);
                return;
            case 1:
                int toggleFlag = VideoPlayerActivity.DEFAULT_FLAG;
                // Fullscreen is set to the opposite of isFullscreen, so each call flips it and two
                // calls return to the starting state.
                videoPlayerActivity.setFullscreen(!videoPlayerActivity.isFullscreen);
                return;
            case 2:
                int skipForwardFlag = VideoPlayerActivity.DEFAULT_FLAG;
                videoPlayerActivity.skip(true);
                return;
            default:
                int otherToggleFlag = VideoPlayerActivity.DEFAULT_FLAG;
                videoPlayerActivity.setFullscreen(!videoPlayerActivity.isFullscreen);
                return;
        }
    }

    public VideoControlFunction(VideoPlayerActivity activity, int type) {
        super(2);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object accept(Object obj, Object obj2) {
        // The Number casts and floatValue calls discard their results, but a non-numeric argument
        // throws ClassCastException, and a null one NullPointerException, before invoke runs.
        switch (this.type) {
            case 0:
                ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                invoke();
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                invoke();
                return Unit.INSTANCE;
            case 2:
                ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                invoke();
                return Unit.INSTANCE;
            default:
                ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                invoke();
                return Unit.INSTANCE;
        }
    }
}
