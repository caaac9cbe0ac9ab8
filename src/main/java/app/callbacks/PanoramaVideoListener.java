/*
 * Receives VR video widget events for the panorama player and mirrors them into the activity's
 * fields and its bottom time bar. A tap on the video toggles fullscreen the same way the
 * fullscreen button does. Completion parks the seek bar at its end and pauses. A successful load
 * sets up the duration and seek bar once, then either starts playback or shows the play icon.
 */
package app.callbacks;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;
import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;

import app.helpers.AppUtils;
import app.runners.ActivityRunnable;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PanoramaVideoActivity;

public final class PanoramaVideoListener extends VrVideoEventListener {
    public final PanoramaVideoActivity activity;
    public final VrVideoView view;

    public PanoramaVideoListener(final PanoramaVideoActivity activity, final VrVideoView view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick() {
        final int none = PanoramaVideoActivity.NONE;
        final PanoramaVideoActivity activity = this.activity;
        activity.isFullscreen ^= true;
        activity.updateFullscreenState();
        if (activity.isFullscreen) {
            mg1.Q(activity, false);
            return;
        }
        mg1.p0(activity, false);
    }

    @Override
    public final void onCompletion() {
        final PanoramaVideoActivity activity = this.activity;
        activity.isPlaying = false;
        // getDuration is in milliseconds; dividing by 1000 and casting truncates to whole seconds,
        // so 65400 ms becomes 65.
        activity.currentTime = (int) (activity.getBinding().vrVideoView.getDuration() / 1000L);
        ((SeekBar) activity.getBinding().bottomVideoTimeHolder.videoSeekbar).setProgress(((SeekBar) activity.getBinding().bottomVideoTimeHolder.videoSeekbar).getMax());
        // At completion the current-time label is filled from duration, the total length in
        // seconds set on first load.
        activity.getBinding().bottomVideoTimeHolder.videoCurrTime.setText(d_2.w(activity.duration));
        activity.pauseVideo();
    }

    @Override
    public final void onLoadSuccess() {
        // duration stays 0 until the first successful load, so this setup runs once; later load
        // events skip straight to the playback choice below. The seek bar's max is in seconds, so
        // every progress value set on it must be in seconds too.
        if (this.activity.duration == 0) {
            this.activity.duration = (int) (this.view.getDuration() / 1000L);
            ((SeekBar) this.activity.getBinding().bottomVideoTimeHolder.videoSeekbar).setMax(this.activity.duration);
            ((TextView) this.activity.getBinding().bottomVideoTimeHolder.videoDuration).setText(d_2.w(this.activity.duration));
            this.activity.setPosition(0);
            this.activity.runOnUiThread(new ActivityRunnable(1, this.activity));
        }
        // A pending playOnReady request is consumed (reset to false) so it starts playback only
        // once, while the autoplay setting starts it on every load.
        if (this.activity.playOnReady || AppUtils.getConfig(this.activity).getAutoplayVideos()) {
            this.activity.playOnReady = false;
            this.activity.isPlaying = true;
            this.activity.playVideo();
        }
        else {
            ((ImageView) this.activity.getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setImageResource(R.drawable.ic_play_outline_vector);
        }
        // The play/pause toggle is made visible in both branches, after its icon has been chosen.
        final ImageView videoTogglePlayPause = (ImageView) this.activity.getBinding().bottomVideoTimeHolder.videoTogglePlayPause;
        ve1.f(videoTogglePlayPause, "binding.bottomVideoTimeHolder.videoTogglePlayPause");
        ViewUtils.show(videoTogglePlayPause);
    }
}
