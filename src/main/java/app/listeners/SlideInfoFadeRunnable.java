/*
 * Fades the slide info view of a MediaSideScroll to fully transparent when run; both kind values
 * take the same path.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.views.MediaSideScroll;

public final class SlideInfoFadeRunnable implements Runnable{

    public final int kind;
    public final MediaSideScroll mediaSideScroll;

    public SlideInfoFadeRunnable(MediaSideScroll mediaSideScroll,int kind) {
        this.kind = kind;
        this.mediaSideScroll = mediaSideScroll;
    }

    @Override
    public final void run() {
        final MediaSideScroll this_ = mediaSideScroll;
        switch (kind) {
            case 0: {
                ve1.g(this_, "this$0");
                View slideInfoView = this_.slideInfoView;

                // If ve1.w returns, throw null raises a NullPointerException, so animate is
                // reached only with a non-null slideInfoView.
                if (slideInfoView == null) {
                    ve1.w("slideInfoView");
                    throw null;
                }
                // Only alpha is animated, to 0, with the animator's default timing; the view's
                // visibility is not changed.
                slideInfoView.animate().alpha(0.0F);
                return;
            }

            default: {
                ve1.g(this_, "this$0");
                View slideInfoView = this_.slideInfoView;

                if (slideInfoView == null) {
                    ve1.w("slideInfoView");
                    throw null;
                }
                slideInfoView.animate().alpha(0.0F);
                return;
            }
        }

    }


}
