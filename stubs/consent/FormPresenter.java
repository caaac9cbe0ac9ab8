// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import tasks.FailureListener;

/** Presents the form of a built ConsentFormTask: its success listener gets the form. */
public final class FormPresenter {
    public final ConsentFormTask task;

    public FormPresenter(ConsentFormTask task) {
        this.task = task;
    }

    public void load(ConsentFormTask success, FailureListener failure) {
        success.onFormLoaded(task.form);
    }
}
