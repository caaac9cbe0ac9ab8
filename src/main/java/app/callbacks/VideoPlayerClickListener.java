/*
 * Click actions for the video player, chosen by mode. Mode 0 pauses, mode 1 plays, mode 2 toggles
 * repeat and mode 3 flips fullscreen. Modes 4 and 5 finish with an OK result carrying
 * go_to_next_item or go_to_prev_item, and any other mode just finishes.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final int mode;

    public VideoPlayerClickListener(VideoPlayerActivity videoPlayerActivity, int i) {
        this.mode = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                // Mode 0 pauses; mode 1 below calls the same setter with true.
                videoPlayerActivity.setPlaying(false);
                return;
            case 1:
                int i2 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                videoPlayerActivity.setPlaying(true);
                return;
            case 2:
                int i3 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                // Repeat is toggled inside the activity; this listener keeps no state of its own.
                videoPlayerActivity.toggleRepeat();
                return;
            case 3:
                int i4 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                // Passes the opposite of the current isFullscreen value, so true becomes false and
                // false becomes true.
                videoPlayerActivity.setFullscreen(!videoPlayerActivity.isFullscreen);
                return;
            case 4:
                int i5 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("go_to_next_item", true);
                // With go_to_next_item set, the caller can advance once the
                // player has closed itself.
                videoPlayerActivity.setResult(Activity.RESULT_OK, intent);
                videoPlayerActivity.finish();
                return;
            case 5:
                int i6 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                Intent intent2 = new Intent();
                // Mirrors mode 4; the caller tells the two apart by which extra is present.
                intent2.putExtra("go_to_prev_item", true);
                // setResult must come before finish, or the caller does not receive this intent.
                videoPlayerActivity.setResult(Activity.RESULT_OK, intent2);
                videoPlayerActivity.finish();
                return;
            default:
                int i7 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                // No result is set here, so the caller gets the default RESULT_CANCELED unless a
                // result was set earlier.
                videoPlayerActivity.finish();
                return;
        }
    }
}
