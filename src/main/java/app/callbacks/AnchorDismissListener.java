/*
 * Re-enables an anchor view once the popup window it belongs to is dismissed. Both branches of
 * onDismiss end the same way; kind only decides which activity class's static field is read first,
 * so any kind other than 0 takes the second branch.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.ve1;

import app.common.ActivityCompanion;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class AnchorDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final View anchor;

    public AnchorDismissListener(View anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Any nonzero kind, including a negative one, falls into the default branch.
        switch (kind) {
            case 0:
                {
                    int flags = TopActivity.DEFAULT_FLAG;
                    ve1.g(anchor, "$anchor");
                    anchor.setEnabled(true);
                    return;
                }
            default:
                {
                    ActivityCompanion state = TopActivity2.SCREEN_STATE;
                    ve1.g(anchor, "$anchor");
                    anchor.setEnabled(true);
                    return;
                }
        }
    }
}
