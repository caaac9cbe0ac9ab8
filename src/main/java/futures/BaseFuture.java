package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * concurrent-futures' AbstractResolvableFuture as the merged callbacks reach it (its value, null
 * marker, atomic helper and complete() are private in the served library). value holds the outcome
 * once it is set: NULL_VALUE for a null result, a CancelledState once cancelled, a Failure for an
 * exception. complete() hands that outcome on to a Guava SettableFuture, which runs the listeners
 * and wakes the waiters.
 */
public class BaseFuture<V> implements ListenableFuture<V> {
    public static final Object NULL_VALUE = new Object();
    public static final Atomic ATOMIC = new Atomic();

    public volatile Object value;
    private final SettableFuture<Object> result = SettableFuture.create();

    /** Sets a future's value only while it still holds the expected one. */
    public static final class Atomic {
        public boolean casValue(BaseFuture<?> future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /** An exception the future failed with. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Hands the future's value on to its result. */
    public static void complete(BaseFuture<?> future) {
        Object outcome = future.value;
        if (outcome instanceof Cancellation) {
            future.result.cancel(((Cancellation) outcome).interrupt);
        } else if (outcome instanceof Failure) {
            future.result.setException(((Failure) outcome).exception);
        } else {
            future.result.set(outcome == NULL_VALUE ? null : outcome);
        }
    }

    private boolean settle(Object outcome) {
        if (ATOMIC.casValue(this, null, outcome)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean set(V v) {
        return settle(v == null ? NULL_VALUE : v);
    }

    public boolean setException(Throwable throwable) {
        return settle(new Failure(throwable));
    }

    /** Takes the outcome of future once it is done, unless this one is settled first. */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (value != null) {
            return false;
        }
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return settle(new CancelledState(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get() throws InterruptedException, ExecutionException {
        return (V) result.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) result.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }
}
