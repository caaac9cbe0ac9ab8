/*
 * Delivers an operation result on the UI thread. When a function callback is set, it receives the
 * flag and the code is ignored. Otherwise the code is mapped to a success boolean and passed to
 * the PairCallback, always together with OperationStatus.NONE.
 */
package app.actions;

import app.callbacks2.PairCallback;
import app.callbacks2.ValueCallback;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.OperationStatus;

public final class ResultRunnable implements Runnable {
    /**
     * Codes 4, 5, 6, 7 and 9 report false. Codes 0 to 3, 8 and every other value, such as 10,
     * report true.
     */
    public final int resultCode;
    public final PairCallback callback;
    // Set by the ValueCallback form (ContinuationTask kind 24 without a scan): it gets true.
    public Function1 valueCallback;
    // What the ValueCallback form hands on: true, or the flag of the (code, callback, flag) form.
    public boolean flag = true;

    public ResultRunnable(PairCallback callback, int code) {
        resultCode=code;
        this.callback=callback;
    }

    public ResultRunnable(ValueCallback callback, int code) {
        // callback is null in this form. If the ValueCallback given here is also null, run falls
        // through to the code switch, which then calls nothing.
        this((PairCallback) null, code);
        this.valueCallback = callback;
    }

    /** The function form with the flag it is given (BackgroundTaskLambda's delete: code 3). */
    public ResultRunnable(int code, Function1 callback, boolean flag) {
        this((PairCallback) null, code);
        this.valueCallback = callback;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The function form takes precedence, so resultCode is ignored whenever valueCallback is
        // set.
        if (valueCallback != null) {
            valueCallback.invoke(Boolean.valueOf(flag));
            return;
        }
        OperationStatus statusEnum=OperationStatus.NONE;
        int resultCode=this.resultCode;
        PairCallback callback=this.callback;
        // Example: RenameFileTask mode 4 posts 7 on failure, which gives accept(false, NONE). Its
        // default mode posts 10, which falls to the default branch and gives accept(true, NONE).
        switch (resultCode) {
            case 0:
            if (callback != null) {
                    callback.accept(true,statusEnum);
                }
            break;

            case 1:
                if (callback != null) {
                    callback.accept(true,statusEnum);
                }
                break;

            case 2:
                if (callback != null) {
                    callback.accept(true,statusEnum);
                }
                break;

            case 3:
                if (callback != null) {
                    callback.accept(true,statusEnum);
                }
                break;

            case 4:
                if (callback != null) {
                    callback.accept(false,statusEnum);
                }
                break;

            case 5:
                if (callback != null) {
                    callback.accept(false,statusEnum);
                }
                break;

            case 6:
                if (callback != null) {
                    callback.accept(false, statusEnum);
                }
                break;

            case 7:
                if (callback != null) {
                    callback.accept(false,statusEnum);
                }
                break;

            case 8:
                if (callback != null) {
                    callback.accept(true,statusEnum);
                }
                break;

            case 9:
                if (callback != null) {
                    callback.accept(false,statusEnum);
                }
                break;

            default:
                if (callback != null) {
                    callback.accept(true,statusEnum);
                }
                break;
        }
    }
}
