// kotlin.jvm.internal.Lambda (base class of compiled Kotlin lambdas; the argument is the arity) under a renamed name.
package app.util;

import app.functions.BaseFunction;
import kotlin.jvm.internal.Lambda;

public abstract class BaseTask extends Lambda<Object> implements BaseFunction {
    protected BaseTask(int arity) {
        super(arity);
    }
}
