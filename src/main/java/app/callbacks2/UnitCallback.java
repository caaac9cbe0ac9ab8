// kotlin.jvm.functions.Function0 under a renamed name; the same type as ThunkCallback.
package app.callbacks2;

public interface UnitCallback extends ThunkCallback {
}
