/*
 * Fills the dialog from the saved slideshow settings, then shows it. On OK, save reads each
 * control back from the same view and writes all settings in one SharedPreferences edit before
 * running callback. Cancel writes nothing and never runs callback.
 */
package slideshow;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.helpers.AppUtils;
import kotlin.jvm.functions.Function0;
import photogallery.photo.gallery.professional.R;

/**
 * The slideshow's settings (interval, videos and GIFs, order, direction, loop, animation), asked
 * for before it starts; OK saves them and runs callback. A blank or zero interval is 5 seconds.
 */
public class SlideshowDialog {
    public final Activity activity;
    public final Function0<?> callback;
    public final View view;
    public AlertDialog dialog;

    public SlideshowDialog(Activity activity, Function0<?> callback) {
        this.activity = activity;
        this.callback = callback;
        // The view is inflated with no parent. save finds its controls by id in this same view, so
        // it reads exactly what the user edited.
        view = activity.getLayoutInflater().inflate(R.layout.dialog_slideshow, null, false);
        SharedPreferences prefs = AppUtils.getConfig(activity).prefs;
        ((EditText) view.findViewById(R.id.interval_value)).setText(String.valueOf(AppUtils.getConfig(activity).slideshowInterval()));
        ((CheckBox) view.findViewById(R.id.include_videos)).setChecked(prefs.getBoolean("slideshow_include_videos", false));
        ((CheckBox) view.findViewById(R.id.include_gifs)).setChecked(prefs.getBoolean("slideshow_include_gifs", false));
        ((CheckBox) view.findViewById(R.id.random_order)).setChecked(AppUtils.getConfig(activity).slideshowRandomOrder());
        ((CheckBox) view.findViewById(R.id.move_backwards)).setChecked(prefs.getBoolean("slideshow_move_backwards", false));
        ((CheckBox) view.findViewById(R.id.loop_slideshow)).setChecked(prefs.getBoolean("loop_slideshow", false));
        // The array index is the stored animation value: 0 none, 1 slide, 2 fade. For example, a
        // stored 2 checks animation_fade. slideshowAnimation() must return 0 to 2 to index the
        // array.
        int[] animations = {R.id.animation_none, R.id.animation_slide, R.id.animation_fade};
        ((RadioGroup) view.findViewById(R.id.animation)).check(animations[AppUtils.getConfig(activity).slideshowAnimation()]);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.slideshow)
                .setView(view)
                .setPositiveButton(R.string.ok, (d, which) -> save())
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
    }

    public void save() {
        String text = ((EditText) view.findViewById(R.id.interval_value)).getText().toString().trim();
        // Blank text becomes 0, which the put below stores as 5. For example, "" is stored as 5
        // and "3" is stored as 3.
        int interval = text.isEmpty() ? 0 : Integer.parseInt(text);
        // The checked id maps back to the same indices as the array above. Any id other than fade
        // or slide, including -1 for no selection, is stored as 0.
        int checked = ((RadioGroup) view.findViewById(R.id.animation)).getCheckedRadioButtonId();
        // apply() updates the in-memory preferences at once, so callback already reads the new
        // values.
        AppUtils.getConfig(activity).prefs.edit()
                .putInt("slideshow_interval", interval == 0 ? 5 : interval)
                .putBoolean("slideshow_include_videos", ((CheckBox) view.findViewById(R.id.include_videos)).isChecked())
                .putBoolean("slideshow_include_gifs", ((CheckBox) view.findViewById(R.id.include_gifs)).isChecked())
                .putBoolean("slideshow_random_order", ((CheckBox) view.findViewById(R.id.random_order)).isChecked())
                .putBoolean("slideshow_move_backwards", ((CheckBox) view.findViewById(R.id.move_backwards)).isChecked())
                .putBoolean("loop_slideshow", ((CheckBox) view.findViewById(R.id.loop_slideshow)).isChecked())
                .putInt("slideshow_animation", checked == R.id.animation_fade ? 2 : checked == R.id.animation_slide ? 1 : 0)
                .apply();
        callback.invoke();
    }
}
