// kotlin.jvm.internal.Lambda (base class of compiled Kotlin lambdas; the argument is the arity) under its shrunk name; the same type as app.util.BaseTask.
package app.util;

public abstract class h_2 extends BaseTask {
    protected h_2(int arity) {
        super(arity);
    }
}
