package imageloading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The thread pool that runs image loads, handed to Picasso as its executor service. App gives it a
 * {@link java.util.concurrent.PriorityBlockingQueue}, which only takes tasks it can order, so every task given to
 * {@code submit} (the way Picasso hands work on) is wrapped in a future ordered by submission, first in first out.
 */
public final class LoaderExecutor extends ThreadPoolExecutor {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public LoaderExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                          BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new OrderedTask<>(runnable, value);
    }

    private static final class OrderedTask<T> extends FutureTask<T> implements Comparable<OrderedTask<?>> {
        private final long order = SEQUENCE.getAndIncrement();

        OrderedTask(Runnable runnable, T value) {
            super(runnable, value);
        }

        @Override
        public int compareTo(OrderedTask<?> other) {
            return Long.compare(order, other.order);
        }
    }
}
