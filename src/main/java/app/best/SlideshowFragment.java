package app.best;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import java.io.File;

import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/**
 * A video page: the video's first frame with a play button; play runs the video in the page.
 * When it ends, a running slideshow moves on.
 */
public class SlideshowFragment extends ZoomableFragment {
    public VideoView videoView;
    public ImageView preview;
    public ImageView playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_video_item, container, false);
        videoView = view.findViewById(R.id.video_view);
        preview = view.findViewById(R.id.video_preview);
        playButton = view.findViewById(R.id.video_play_outline);
        Glide.with(this).load(new File(medium.path)).into(preview);
        playButton.setOnClickListener(v -> playVideo());
        view.setOnTouchListener((v, event) -> {
            processTouch(event);
            return true;
        });
        videoView.setOnCompletionListener(player -> {
            ViewUtils.beVisible(playButton);
            if (listener != null) {
                listener.handleBackPress();
            }
        });
        return view;
    }

    public void playVideo() {
        if (videoView == null) {
            return;
        }
        ViewUtils.beGone(preview);
        ViewUtils.beGone(playButton);
        videoView.setVideoURI(Uri.fromFile(new File(medium.path)));
        videoView.start();
    }

    public void startPlayback() {
        playVideo();
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    public boolean isPlaybackActive() {
        return isPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onFullscreenToggled(boolean fullscreen) {
    }
}
