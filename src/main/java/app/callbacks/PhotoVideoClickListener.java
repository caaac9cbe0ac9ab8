/*
 * Handles three button taps on a PhotoVideoActivity, chosen by the action code given at
 * construction. Code 0 closes the activity. Code 1 passes the current media URI, as a string, to
 * mg1.Z, and every other code passes it to mg1.l0 along with the app package name. Both URI
 * branches run only when a media URI is set and the bottom action bar is fully opaque.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;

public final class PhotoVideoClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Codes 0 and 1 have their own branches, and any other value takes the
     * default branch.
     */
    public final int action;
    public final PhotoVideoActivity activity;

    public PhotoVideoClickListener(PhotoVideoActivity photoVideoActivity, int i) {
        this.action = i;
        this.activity = photoVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PhotoVideoActivity photoVideoActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PhotoVideoActivity.DEFAULT_FLAG;
                ve1.g(photoVideoActivity, "this$0");
                photoVideoActivity.finish();
                return;
            case 1:
                int i3 = PhotoVideoActivity.DEFAULT_FLAG;
                ve1.g(photoVideoActivity, "this$0");
                // Requires a media URI and a bottom-bar alpha of exactly 1.0. A tap while the bar
                // is faded, even partly, does nothing.
                if (photoVideoActivity.mediaUri != null && photoVideoActivity.getBinding().bottomActions.getRoot().getAlpha() == 1.0f) {
                    Uri uri = photoVideoActivity.mediaUri;
                    ve1.d(uri);
                    String uri2 = uri.toString();
                    ve1.f(uri2, "mUri!!.toString()");
                    mg1.Z(photoVideoActivity, uri2, false, 6);
                    return;
                }
                return;
            default:
                int i4 = PhotoVideoActivity.DEFAULT_FLAG;
                ve1.g(photoVideoActivity, "this$0");
                // This branch uses the same two guards as case 1, so missing media or a faded bar
                // again makes the tap a no-op.
                if (photoVideoActivity.mediaUri != null && photoVideoActivity.getBinding().bottomActions.getRoot().getAlpha() == 1.0f) {
                    Uri uri3 = photoVideoActivity.mediaUri;
                    ve1.d(uri3);
                    String uri4 = uri3.toString();
                    ve1.f(uri4, "mUri!!.toString()");
                    mg1.l0(photoVideoActivity, uri4, "photogallery.photo.gallery.professional");
                    return;
                }
                return;
        }
    }
}
