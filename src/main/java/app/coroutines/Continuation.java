// kotlin.coroutines.Continuation under a renamed name.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {

    /** Views any kotlin.coroutines.Continuation as this type, forwarding to it. */
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        // A continuation already of this type comes back as is, with no extra wrapper.
        if (continuation instanceof Continuation) {
            return (Continuation<T>) continuation;
        }
        // Otherwise an adapter forwards getContext and resumeWith to the given continuation. Each
        // call makes a new adapter, so two calls give two distinct objects.
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
