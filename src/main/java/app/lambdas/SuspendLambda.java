// kotlin.coroutines.jvm.internal.SuspendLambda (a compiled suspend lambda with a receiver: arity 2) under a renamed name, typed with app.coroutines.Continuation (HideMediaRefresh and MediaAddSuspendLambda both extend it).
package app.lambdas;

import app.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Continuation<Object> {

    protected SuspendLambda(kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
    }

    /** create(value, completion) of the Kotlin class, written with the renamed Continuation. */
    public abstract Continuation<?> create(Object value, Continuation<?> completion);

    // The raw parameter keeps a call with the renamed (raw) Continuation on the method above.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value,
            kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create(value, Continuation.of(completion));
    }
}
