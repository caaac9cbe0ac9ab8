package app.input;

import app.callbacks.BaseActivity;

/**
 * An input panel of a screen; it keeps the screen, whose keyboard FocusChangeListener (kind 2)
 * hides when the panel's field loses focus.
 */
public final class InputPanel {
    public final BaseActivity activity;

    public InputPanel(BaseActivity activity) {
        this.activity = activity;
    }
}
