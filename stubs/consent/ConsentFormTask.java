// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.app.Activity;

import app.callbacks.ConsentCallback;

/**
 * A consent form's presentation task (form, build, presenterProvider) and, as the success listener
 * of FormPresenter.load, the step that shows the loaded form; once it is closed the app goes on.
 */
public final class ConsentFormTask {
    public final Activity activity;
    public final ConsentCallback callback;
    public PrivacyForm form;
    public final LazyProvider presenterProvider = new LazyProvider(new FormPresenter(this));

    public ConsentFormTask(Activity activity, ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public ConsentFormTask build() {
        return this;
    }

    /** The form loaded: it shows, and once closed callback proceeds. */
    public void onFormLoaded(PrivacyForm loaded) {
        loaded.show(activity, callback::proceed);
    }
}
