/*
 * Relays a seek bar's progress to a ValueCallback on every change. Starting and stopping a touch
 * are otherwise ignored.
 */
package app.actions;

import android.widget.SeekBar;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks.EditActivityCallback;
import app.callbacks2.ValueCallback;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ValueCallback callback;

    public SeekBarListener(EditActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ve1.g(seekBar, "seekBar");
        // fromUser is ignored, so progress set from code reaches the callback just as user drags
        // do. progress is boxed to an Integer.
        callback.onResult(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ve1.g(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ve1.g(seekBar, "seekBar");
    }
}
