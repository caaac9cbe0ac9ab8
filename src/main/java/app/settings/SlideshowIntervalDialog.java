package app.settings;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.ClickHandler;
import app.callbacks2.ThunkCallback;
import app.ui.IntervalDialogBinding;
import photogallery.photo.gallery.professional.R;

/**
 * Asks for the slideshow interval in seconds, starting from the stored one. OK is handled by
 * ClickHandler's default kind: it stores slideshow_interval (blank or zeros give 5), runs
 * callback and closes the dialog.
 */
public final class SlideshowIntervalDialog {
    public final Activity activity;
    public final ThunkCallback callback;
    public final IntervalDialogBinding binding;

    public SlideshowIntervalDialog(Activity activity, ThunkCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.binding = IntervalDialogBinding.inflate(activity.getLayoutInflater());
        this.binding.intervalInput.setText(String.valueOf(app.helpers.AppUtils.getConfig(activity).getSlideshowInterval()));
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.slideshow_interval)
                .setView(this.binding.root)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(this, 7, alertDialog));
    }
}
