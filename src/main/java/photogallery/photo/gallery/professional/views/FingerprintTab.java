package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.dialogs.PagerState;
import app.gallery.MediaDeleteHelper;

/**
 * The fingerprint tab of the security dialog (layout tab_fingerprint). This build has no
 * fingerprint reader support, so the tab only says so and accepts nothing.
 */
public final class FingerprintTab extends LinearLayout implements MediaDeleteHelper {
    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initTab(String requiredHash, PagerState dialog) {
    }

    @Override
    public void visibilityChanged(boolean isVisible) {
    }
}
