/*
 * Contract for scheduler backends: schedule work specs, cancel by id, and report limited
 * concurrency.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    boolean hasLimitedConcurrency();

    void cancel(String id);

    void schedule(WorkSpec... workSpecs);
}
