/*
 * Marks the screen as showing video by setting isVideo before the parent's onCreate reads it.
 */
package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

public final class VideoActivity extends PhotoVideoActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        isVideo = true;
        super.onCreate(savedInstanceState);
    }

}
