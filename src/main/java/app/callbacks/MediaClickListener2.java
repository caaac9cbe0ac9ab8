/*
 * Click listener with two branches, each reading one static value and returning:
 * MediaActivity3.launchMode for kind 0 and SlideshowFragment.currentIndex otherwise.
 */
package app.callbacks;

import android.view.View;

import app.best.SlideshowFragment;
import photogallery.photo.gallery.professional.activities.MediaActivity3;

public final class MediaClickListener2 implements View.OnClickListener {

    public final int kind;


    public MediaClickListener2(int i2) {

        this.kind = i2;
    }


    @Override
    public final void onClick(View view) {

        // Any kind other than 0 takes the second branch.
        switch (kind)
        {
            case 0:
                int i2 = MediaActivity3.launchMode;
                return;

            default:
                int i3 = SlideshowFragment.currentIndex;
                return;
        }

    }
}
