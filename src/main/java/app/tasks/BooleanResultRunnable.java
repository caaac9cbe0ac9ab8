package app.tasks;

import app.callbacks2.PairCallback;
import photogallery.photo.gallery.professional.models.OperationStatus;

/** Hands a rename's outcome (success, status NONE) to its callback, if there is one. */
public final class BooleanResultRunnable implements Runnable {
    public final PairCallback callback;
    public final boolean success;
    public final int code;

    public BooleanResultRunnable(PairCallback callback, boolean success, int code) {
        this.callback = callback;
        this.success = success;
        this.code = code;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.accept(success, OperationStatus.NONE);
        }
    }
}
