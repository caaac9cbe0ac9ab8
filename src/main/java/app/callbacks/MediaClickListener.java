/*
 * Click handler for the media screen whose mode picks one of three actions: start the slideshow,
 * stop it, or show the options dialog. Starting and stopping first drive the binding's slideshow
 * view. Then, if the activity has an adapter, they set its slideshowRunning flag and call
 * updateState and reloadItems so the items are refreshed for the new state.
 */
package app.callbacks;

import android.view.View;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * 0 starts the slideshow, 1 stops it, and any other value opens the options dialog.
     */
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.MediaActivity activity;

    public MediaClickListener(photogallery.photo.gallery.professional.activities.MediaActivity mediaActivity, int mode) {
        this.mode = mode;
        this.activity = mediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.MediaActivity mediaActivity = this.activity;
        switch (value) {
            case 0:
                app.media.MediaCompanion companion = photogallery.photo.gallery.professional.activities.MediaActivity.Companion;
                com.google.android.gms.internal.ads.ve1.g(mediaActivity, "this$0");
                mediaActivity.getBinding().slideshowView.start();
                app.gallery.mediaactions.MediaAdapter adapter = mediaActivity.getAdapter();
                // With no adapter the slideshow view is still started, but no adapter state
                // changes.
                if (adapter != null) {
                    adapter.slideshowRunning = true;
                    adapter.updateState();
                    adapter.reloadItems();
                    return;
                }
                return;
            case 1:
                app.media.MediaCompanion companion2 = photogallery.photo.gallery.professional.activities.MediaActivity.Companion;
                com.google.android.gms.internal.ads.ve1.g(mediaActivity, "this$0");
                mediaActivity.getBinding().slideshowView.stop();
                app.gallery.mediaactions.MediaAdapter adapter2 = mediaActivity.getAdapter();
                if (adapter2 != null) {
                    adapter2.slideshowRunning = false;
                    adapter2.updateState();
                    adapter2.reloadItems();
                    return;
                }
                return;
            default:
                app.media.MediaCompanion companion3 = photogallery.photo.gallery.professional.activities.MediaActivity.Companion;
                com.google.android.gms.internal.ads.ve1.g(mediaActivity, "this$0");
                android.app.Dialog dialog = mediaActivity.optionsDialog;
                // Nothing happens when the activity has no options dialog yet.
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
