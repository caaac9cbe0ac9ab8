package app.work;

import androidx.work.impl.WorkDatabase;

import core.Configuration;
import core.Logger;
import model.WorkSpec;
import model.WorkSpecDao;

import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * Marks eligible work as scheduled, then hands it to every scheduler. A null or empty
     * scheduler list returns before the database is touched.
     */
    public static void schedule(Configuration configuration,
            WorkDatabase workDatabase,
            List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.size() == 0) return;
        WorkSpecDao workSpecDao = workDatabase.v();

        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;

        // Both reads and the marking sit between c() and j(). j() is in finally, so it runs even
        // if a query or a mark throws.
        workDatabase.c();
        try {
            // This batch is capped by maxSchedulerLimit. Only these specs are marked scheduled,
            // all with the same timestamp.
            eligibleWorkSpecs =
                    workSpecDao.getEligibleWorkForSchedule(
                            configuration.maxSchedulerLimit);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWork();

            if (eligibleWorkSpecs.size() > 0) {
                long now = System.currentTimeMillis();

                // Mark all the WorkSpecs as scheduled.
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            workDatabase.o();
        } finally {
            workDatabase.j();
        }

        // Scheduling happens after the database bracket closes, using the lists read inside it.
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleWorkSpecsArray =
                    eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);

            // Delegate to the underlying scheduler.
            for (Scheduler scheduler : schedulers) {
                // hasLimitedConcurrency is asked again in the second loop. It must return the same
                // value both times, or a scheduler gets both lists or neither.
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
                if (!scheduler.hasLimitedConcurrency()) {
                    scheduler.schedule(enqueuedWorkSpecsArray);
                }
            }
        }
    }
}
