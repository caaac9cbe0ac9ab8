package app.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

import app.callbacks.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * When the media scanner has finished a path, runs scanDone (through handler, the main looper)
 * in place of the fallback handler holds.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Handler handler;
    public final BaseActivity activity;
    public final Function0<?> scanDone;

    public ScanCompletedListener(Handler handler, BaseActivity activity, Function0<?> scanDone) {
        this.handler = handler;
        this.activity = activity;
        this.scanDone = scanDone;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        handler.removeCallbacksAndMessages(null);
        handler.post(new CallbackRunnable(3, scanDone));
    }
}
