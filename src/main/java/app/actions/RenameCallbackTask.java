/*
 * Background step that hands a rename's outcome back to the UI thread by posting a ResultRunnable
 * for the PairCallback. Mode 0 posts code 2 and any other mode posts code 3. RenameMediaTask gives
 * it to scanNewPaths, with mode 0 for case-only renames and mode 1 for others.
 */
package app.actions;

import android.app.Activity;

import app.callbacks.BaseActivity;
import app.callbacks2.PairCallback;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.util.BaseTask;

public final class RenameCallbackTask extends BaseTask implements ThunkCallback {
    public final int mode;
    public final BaseActivity activity;
    public final PairCallback callback;


    public RenameCallbackTask(BaseActivity activity, PairCallback callback, int m){
        super(0);
        mode = m;
        this.activity=activity;
        this.callback=callback;
    }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;
        PairCallback callback=this.callback;
        Activity activity=this.activity;
        int i=mode;
        // The outer and inner switches test the same value, so there are only two outcomes: mode 0
        // posts code 2 and everything else posts code 3. ResultRunnable turns both codes into
        // accept(true, NONE).
        switch (i){
            case 0:
                switch (i){
                    case 0:
                        activity.runOnUiThread(new ResultRunnable(callback,2));
                        break;
                    default:
                        activity.runOnUiThread(new ResultRunnable(callback,3));
                        break;
                }
                break;

            default:
                switch (i){
                    case 0:
                        activity.runOnUiThread(new ResultRunnable(callback,2));
                        break;
                    default:
                        activity.runOnUiThread(new ResultRunnable(callback,3));
                        break;
                }
                break;
        }
        return unit;
    }
}
