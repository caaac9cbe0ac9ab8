/*
 * No-argument callback whose invoke does nothing but return Unit.INSTANCE. The five shared
 * constants and any new instance behave the same, since the constructor argument changes nothing.
 */
package app.callbacks;

import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.util.BaseTask;

public final class UnitTask extends BaseTask implements ThunkCallback {

    public static final UnitTask ZERO = new UnitTask(0);
    public static final UnitTask ONE = new UnitTask(1);

    public static final UnitTask TWO = new UnitTask(2);

    public static final UnitTask THREE = new UnitTask(3);

    public static final UnitTask FOUR = new UnitTask(4);


    public UnitTask(int i) {
        super(0);
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
