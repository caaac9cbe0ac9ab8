/*
 * Inflates dialog_slideshow_interval with no parent and keeps its one input field; nothing here
 * reads, parses or validates the entered text, so the caller must do that.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import photogallery.photo.gallery.professional.R;

/** The views of the slideshow-interval dialog (layout dialog_slideshow_interval): the seconds field. */
public final class IntervalDialogBinding {
    public final View root;
    public final TextInputEditText intervalInput;

    private IntervalDialogBinding(View root) {
        this.root = root;
        // A layout without interval_input leaves this field null.
        this.intervalInput = root.findViewById(R.id.interval_input);
    }

    public static IntervalDialogBinding inflate(LayoutInflater inflater) {
        return new IntervalDialogBinding(inflater.inflate(R.layout.dialog_slideshow_interval, null, false));
    }
}
