/*
 * Moves eligible work from the WorkManager database to a list of Scheduler backends. One
 * transaction reads two lists and marks the capped list as scheduled with the current time.
 * Backends with limited concurrency then receive the capped list, and the others receive the
 * larger list of up to 200 specs.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void schedule(Configuration configuration,
            WorkDatabase workDatabase,
            List<Scheduler> schedulers) {
        // A null or empty scheduler list returns before the database is touched, so nothing is
        // marked scheduled.
        if (schedulers == null || schedulers.size() == 0) return;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;

        workDatabase.beginTransaction();
        try {
            eligibleWorkSpecs =
                    workSpecDao.getEligibleWorkForScheduling(
                            configuration.getMaxSchedulerLimit());
            // The capped list uses the configuration's scheduler limit; only that list is marked
            // scheduled below, never the list of up to 200.
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);

            if (eligibleWorkSpecs.size() > 0) {
                long now = System.currentTimeMillis();

                // Mark all the WorkSpecs as scheduled.
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            // If any step above throws, this is skipped and endTransaction rolls back the marks;
            // the exception then leaves the method before any scheduler is called.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleWorkSpecsArray =
                    eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                // Each limited-concurrency backend gets the same array of work already marked as
                // scheduled.
                if (scheduler.hasLimitedConcurrency()) {
                    scheduler.schedule(eligibleWorkSpecsArray);
                }
            }
        }

        // Schedulers without limited concurrency get all eligible work.
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] enqueuedWorkSpecsArray =
                    allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                // Backends without limited concurrency receive the larger list, which can include
                // specs not marked above.
                if (!scheduler.hasLimitedConcurrency()) {
                    scheduler.schedule(enqueuedWorkSpecsArray);
                }
            }
        }
    }
}
