/*
 * Turns system UI visibility changes into a fullscreen state for one of eight media screens. The
 * mode sets which subclass the stored activity is cast to: 0 panorama photo, 1 panorama video, 2
 * photo/video, 3 video player, 4 pager, 5 single picture, 6 recent, and any other value show-all.
 * From API 35 on, the state comes from mg1.T on the activity and the passed flags are ignored.
 * Below that, it comes from the visibility bits. Each case stores the state on its own screen and
 * then refreshes that screen. The four pager-style cases also stop the slideshow when leaving
 * fullscreen and call mg1.Q or mg1.p0.
 */
package app.callbacks;

import android.os.Build;
import android.view.View;

import app.best.ViewerFragment;
import android.os.Handler;
import app.sort.MainThreadRunner;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity;
import photogallery.photo.gallery.professional.activities.PanoramaVideoActivity;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    /**
     * Must be an instance of the subclass that matches mode, or the cast in that case throws a
     * ClassCastException.
     */
    public final BaseMediaActivity activity;
    public final int mode;

    public SystemUiVisibilityListener(BaseMediaActivity baseMediaActivity, int i) {
        this.mode = i;
        this.activity = baseMediaActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        BaseMediaActivity baseMediaActivity = this.activity;
        switch (this.mode) {
            case 0:
                PanoramaPhotoActivity panoramaPhotoActivity = (PanoramaPhotoActivity) baseMediaActivity;
                int i2 = PanoramaPhotoActivity.code;
                ve1.g(panoramaPhotoActivity, "this$0");
                boolean z = false;
                // On API 35 and higher, the flags argument plays no part in the result.
                if (Build.VERSION.SDK_INT >= 35) {
                    z = mg1.T(panoramaPhotoActivity);
                } else {
                    // Bit 4 is View.SYSTEM_UI_FLAG_FULLSCREEN. For example, flags of 4 or 6 give
                    // true, and flags of 0 or 2 give false.
                    if ((i & 4) != 0) {
                        z = true;
                    }
                }
                // The field is stored before updateFullscreenState so that the refresh reads the
                // new state.
                panoramaPhotoActivity.fullscreen = z;
                panoramaPhotoActivity.updateFullscreenState();
                return;
            case 1:
                PanoramaVideoActivity panoramaVideoActivity = (PanoramaVideoActivity) baseMediaActivity;
                int i3 = PanoramaVideoActivity.slideDelaySeconds;
                ve1.g(panoramaVideoActivity, "this$0");
                boolean z2 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z2 = mg1.T(panoramaVideoActivity);
                } else {
                    if ((i & 4) != 0) {
                        z2 = true;
                    }
                }
                // Same rule as the panorama photo case, stored in isFullscreen instead.
                panoramaVideoActivity.isFullscreen = z2;
                panoramaVideoActivity.updateFullscreenState();
                return;
            case 2:
                PhotoVideoActivity photoVideoActivity = (PhotoVideoActivity) baseMediaActivity;
                int i4 = PhotoVideoActivity.code;
                ve1.g(photoVideoActivity, "this$0");
                boolean z3 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z3 = mg1.T(photoVideoActivity);
                } else {
                    if ((i & 4) != 0) {
                        z3 = true;
                    }
                }
                // This screen keeps no flag of its own; the state goes only to its viewer
                // fragment, and nothing happens while that fragment is null.
                ViewerFragment viewerFragment = photoVideoActivity.viewerFragment;
                if (viewerFragment != null) {
                    viewerFragment.onFullscreenToggled(z3);
                    return;
                }
                return;
            case 3:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) baseMediaActivity;
                int i5 = VideoPlayerActivity.code;
                ve1.g(videoPlayerActivity, "this$0");
                boolean z4 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z4 = mg1.T(videoPlayerActivity);
                } else {
                    if ((i & 4) != 0) {
                        z4 = true;
                    }
                }
                // The video player takes the state through setFullscreen rather than a direct
                // field write.
                videoPlayerActivity.setFullscreen(z4);
                return;
            case 4:
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) baseMediaActivity;
                int i6 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                boolean z5 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z5 = mg1.T(viewPagerActivity);
                } else {
                    Handler handlerHolder = MainThreadRunner.handler;
                    // The multi-window check decides which bits are required in the branch below.
                    if (!viewPagerActivity.isInMultiWindowMode()) {
                        // Outside multi-window, both SYSTEM_UI_FLAG_LOW_PROFILE (1) and
                        // SYSTEM_UI_FLAG_FULLSCREEN (4) must be set. Flags of 5 give true, while
                        // flags of 4 or 1 alone give false.
                        if ((i & 1) != 0 && (i & 4) != 0) {
                            z5 = true;
                        }
                    } else if ((i & 1) != 0) {
                        z5 = true;
                    }
                }
                // Stored before the calls below, which run after the state is known.
                viewPagerActivity.isFullScreen = z5;
                if (z5) {
                    mg1.Q(viewPagerActivity, true);
                } else {
                    // Leaving fullscreen stops any running slideshow before mg1.p0 is called.
                    viewPagerActivity.stopSlideshow();
                    mg1.p0(viewPagerActivity, true);
                }
                // The controls are refreshed last, after the field and the calls above are done.
                viewPagerActivity.updateControlsVisibility();
                return;
            case 5:
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) baseMediaActivity;
                int i8 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                ve1.g(viewPagerOnePictureActivity, "this$0");
                boolean z6 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z6 = mg1.T(viewPagerOnePictureActivity);
                } else {
                    Handler handlerHolder2 = MainThreadRunner.handler;
                    if (!viewPagerOnePictureActivity.isInMultiWindowMode()) {
                        // Same two-bit rule as the pager case; flags of 5 give true and 4 give
                        // false.
                        if ((i & 1) != 0 && (i & 4) != 0) {
                            z6 = true;
                        }
                    } else if ((i & 1) != 0) {
                        z6 = true;
                    }
                }
                // The single-picture screen keeps the state in fullscreen and refreshes through
                // updateFullscreenUi.
                viewPagerOnePictureActivity.fullscreen = z6;
                if (z6) {
                    mg1.Q(viewPagerOnePictureActivity, true);
                } else {
                    viewPagerOnePictureActivity.stopSlideshow();
                    mg1.p0(viewPagerOnePictureActivity, true);
                }
                viewPagerOnePictureActivity.updateFullscreenUi();
                return;
            case 6:
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) baseMediaActivity;
                int i10 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(viewPagerRecentActivity, "this$0");
                boolean z7 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z7 = mg1.T(viewPagerRecentActivity);
                } else {
                    Handler handlerHolder3 = MainThreadRunner.handler;
                    if (!viewPagerRecentActivity.isInMultiWindowMode()) {
                        // Same rule again; in multi-window mode, flags of 1 alone would already
                        // give true.
                        if ((i & 1) != 0 && (i & 4) != 0) {
                            z7 = true;
                        }
                    } else if ((i & 1) != 0) {
                        z7 = true;
                    }
                }
                // The recent screen refreshes by updating its overlay alpha rather than its
                // controls.
                viewPagerRecentActivity.fullscreen = z7;
                if (z7) {
                    mg1.Q(viewPagerRecentActivity, true);
                } else {
                    viewPagerRecentActivity.stopSlideshow();
                    mg1.p0(viewPagerRecentActivity, true);
                }
                viewPagerRecentActivity.updateOverlayAlpha();
                return;
            default:
                ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) baseMediaActivity;
                int i12 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ve1.g(viewPagerShowAllActivity, "this$0");
                boolean z8 = false;
                if (Build.VERSION.SDK_INT >= 35) {
                    z8 = mg1.T(viewPagerShowAllActivity);
                } else {
                    Handler handlerHolder4 = MainThreadRunner.handler;
                    if (!viewPagerShowAllActivity.isInMultiWindowMode()) {
                        // Same rule for the show-all screen, which is the fallback for any mode
                        // above 6.
                        if ((i & 1) != 0 && (i & 4) != 0) {
                            z8 = true;
                        }
                    } else if ((i & 1) != 0) {
                        z8 = true;
                    }
                }
                // Here the state is stored as controlsHidden; true means fullscreen with the
                // controls hidden.
                viewPagerShowAllActivity.controlsHidden = z8;
                if (z8) {
                    mg1.Q(viewPagerShowAllActivity, true);
                } else {
                    // As in the other pager-style screens, the slideshow stops only when
                    // fullscreen is left.
                    viewPagerShowAllActivity.stopSlideshow();
                    mg1.p0(viewPagerShowAllActivity, true);
                }
                viewPagerShowAllActivity.updateControlsVisibility();
                return;
        }
    }
}
