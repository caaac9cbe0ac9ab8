/*
 * Collects the playback controls of a bottom_video_time_holder view that the caller has already
 * inflated; VideoPlayerBinding and PanoramaVideoBinding each build one from their child with that
 * id. The fields are only references: setting times, seek positions or listeners is left to
 * whoever holds the binding.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import photogallery.photo.gallery.professional.R;

/**
 * The views of layout bottom_video_time_holder: previous, play/pause and next, repeat and
 * fullscreen, the current time, the seek bar and the duration.
 */
public final class BottomVideoTimeHolderBinding {
    public final RelativeLayout root;
    public final ImageView videoPrevFile;
    public final ImageView videoTogglePlayPause;
    public final ImageView videoNextFile;
    public final ImageView videoRepeat;
    public final ImageView videoToggleFullscreen;
    public final TextView videoCurrTime;
    public final SeekBar videoSeekbar;
    public final TextView videoDuration;

    private BottomVideoTimeHolderBinding(RelativeLayout root) {
        this.root = root;
        this.videoPrevFile = root.findViewById(R.id.video_prev_file);
        this.videoTogglePlayPause = root.findViewById(R.id.video_toggle_play_pause);
        this.videoNextFile = root.findViewById(R.id.video_next_file);
        this.videoRepeat = root.findViewById(R.id.video_repeat);
        this.videoToggleFullscreen = root.findViewById(R.id.video_toggle_fullscreen);
        this.videoCurrTime = root.findViewById(R.id.video_curr_time);
        this.videoSeekbar = root.findViewById(R.id.video_seekbar);
        this.videoDuration = root.findViewById(R.id.video_duration);
    }

    public static BottomVideoTimeHolderBinding bind(View view) {
        // The passed view must be a RelativeLayout or the cast throws ClassCastException; if an id
        // is missing from the layout, findViewById leaves that field null instead of failing.
        return new BottomVideoTimeHolderBinding((RelativeLayout) view);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
