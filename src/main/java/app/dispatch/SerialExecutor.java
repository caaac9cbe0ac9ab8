/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute() wraps
 * each command in a DispatchRunnable and queues it; scheduleNext() hands the head of the queue to
 * the delegate and records it as the active task. Each wrapper calls scheduleNext() when its
 * command ends, so one finished task starts the next. All queue and active-task changes happen
 * under the same lock.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Object lock;
    public final Executor delegate;
    /**
     * The task handed to the delegate and not yet finished; null means nothing is running.
     */
    public Runnable active;
    public final ArrayDeque tasks;
    public final int kind;

    public SerialExecutor(TaskExecutor delegate) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = delegate;
    }

    /**
     * Polls the next task under the lock; an empty queue leaves active null, so the next execute()
     * starts at once.
     */
    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Object object = this.tasks.poll();
                    this.active = (Runnable) object;
                    if (object != null) {
                        this.delegate.execute((Runnable) object);
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                // Example: submitting A then B runs A at once; B waits in the queue until A's
                // wrapper calls scheduleNext().
                synchronized (this.lock) {
                    ArrayDeque arrayDeque = this.tasks;
                    arrayDeque.add(new DispatchRunnable(this, 0, command));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                ve1.g(command, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new DispatchRunnable(this, command));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
        }
    }
}
