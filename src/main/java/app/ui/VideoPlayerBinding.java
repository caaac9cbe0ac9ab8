/*
 * Inflates activity_video_player and gathers the player view, the two side strips, the slide info
 * text, the app bar with its toolbar, and a nested BottomVideoTimeHolderBinding for the playback
 * controls. PanoramaVideoBinding uses the same nested class, so a change to
 * bottom_video_time_holder affects both screens.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.player.VideoPlayerView;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.MediaSideScroll;

/** The views of layout activity_video_player: the video, its sides, the slide info, its bottom controls and the app bar. */
public final class VideoPlayerBinding {
    public final RelativeLayout root;
    public final VideoPlayerView videoPlayer;
    public final MediaSideScroll videoLeftSide;
    public final MediaSideScroll videoRightSide;
    public final TextView slideInfo;
    public final BottomVideoTimeHolderBinding bottomVideoTimeHolder;
    public final AppBarLayout videoAppbar;
    public final MaterialToolbar videoToolbar;

    private VideoPlayerBinding(RelativeLayout root) {
        this.root = root;
        this.videoPlayer = root.findViewById(R.id.video_player);
        this.videoLeftSide = root.findViewById(R.id.video_left_side);
        this.videoRightSide = root.findViewById(R.id.video_right_side);
        this.slideInfo = root.findViewById(R.id.slide_info);
        // Built before the app bar fields are set; the nested constructor calls findViewById on
        // the view it gets, so a missing bottom_video_time_holder throws NullPointerException and
        // stops construction.
        this.bottomVideoTimeHolder = BottomVideoTimeHolderBinding.bind(root.findViewById(R.id.bottom_video_time_holder));
        this.videoAppbar = root.findViewById(R.id.video_appbar);
        this.videoToolbar = root.findViewById(R.id.video_toolbar);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return new VideoPlayerBinding((RelativeLayout) inflater.inflate(R.layout.activity_video_player, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
