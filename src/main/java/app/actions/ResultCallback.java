package app.actions;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ThunkCallback;
import app.callbacks2.TripleResultCallback;
import app.callbacks2.ValueCallback;
import app.functions.BaseFunction;
import kotlin.Unit;
import app.util.BaseTask;

/**
 * Adapts a three-argument callback, and only the boolean matters. Modes 0 and 1 invoke target as a
 * ThunkCallback when it is true. Other modes pass it to target as a ValueCallback.
 */
public final class ResultCallback extends BaseTask implements TripleResultCallback {
    public final int mode;
    public final BaseFunction target;
    public ResultCallback(BaseTask task, int i) {
        super(3);
        mode=i;
        target = task;
    }


    public final void handle(String str, int i, boolean z) {
        int mode=this.mode;
        BaseFunction target=this.target;
        switch (mode){
            case 0:
                ve1.g(str, "<anonymous parameter 0>");
                if (z) {
                    ((ThunkCallback) target).invoke();
                }
                break;

            case 1:
                ve1.g(str, "<anonymous parameter 0>");
                if (z) {
                    ((ThunkCallback) target).invoke();
                }
                break;

            default:
                ve1.g(str, "<anonymous parameter 0>");
                ((ValueCallback)target).onResult(z);
                break;
        }
    }

    @Override
    public final Unit apply2(Object obj, Integer obj2, Boolean obj3) {
        String str = (String) obj;
        int intValue = obj2.intValue();
        boolean booleanValue = obj3;
        switch (mode){
            case 0:
                handle(str, intValue, booleanValue);
                break;

            case 1:

                handle(str, intValue, booleanValue);
                break;

            default:
                handle(str, intValue, booleanValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
