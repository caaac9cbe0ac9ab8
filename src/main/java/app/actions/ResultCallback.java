/*
 * Turns a (String, Integer, Boolean) callback into a call on a stored Kotlin function, for callers
 * that only need the boolean result.
 */
package app.actions;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.TripleResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.BaseTask;

/**
 * Adapts a three-argument callback, and only the boolean matters. Modes 0 and 1 invoke target as a
 * Function0 when it is true. Other modes pass it to target as a Function1.
 */
public final class ResultCallback extends BaseTask implements TripleResultCallback {
    public final int mode;
    public final Object target;
    /**
     * target's type must match the mode: Function0 for modes 0 and 1, Function1 for any other
     * mode. A mismatch throws ClassCastException when handle runs.
     */
    public ResultCallback(Object task, int i) {
        super(3);
        mode=i;
        target = task;
    }


    /**
     * The int argument is never used. In modes 0 and 1 a false result calls nothing.
     */
    public final void handle(String str, int i, boolean z) {
        int mode=this.mode;
        Object target=this.target;
        switch (mode){
            case 0:
                ve1.g(str, "<anonymous parameter 0>");
                if (z) {
                    ((Function0) target).invoke();
                }
                break;

            case 1:
                ve1.g(str, "<anonymous parameter 0>");
                if (z) {
                    ((Function0) target).invoke();
                }
                break;

            default:
                ve1.g(str, "<anonymous parameter 0>");
                ((Function1) target).invoke(z);
                break;
        }
    }

    @Override
    public final Unit apply2(Object obj, Integer obj2, Boolean obj3) {
        String str = (String) obj;
        int intValue = obj2.intValue();
        boolean booleanValue = obj3;
        // Every branch calls handle the same way; the mode only makes a difference inside handle.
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
