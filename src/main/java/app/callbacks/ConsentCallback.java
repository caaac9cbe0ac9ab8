package app.callbacks;

import photogallery.photo.gallery.professional.activities.TopActivity;

/**
 * The end of the folders screen's ads consent request (TopMenuHandler.requestConsent): consent is
 * not needed or the form was answered, so the screen may show its ads (openWithAd).
 */
public final class ConsentCallback {
    public final TopActivity activity;

    public ConsentCallback(TopActivity activity) {
        this.activity = activity;
    }

    public final void proceed() {
        activity.showAdOnOpen = true;
    }
}
