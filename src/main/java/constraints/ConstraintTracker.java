package constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkManager's constraints tracker as androidx.activity.d_2 code 13 uses it: keeps the work specs
 * it was given and asks the served WorkConstraintsTracker whether a spec's constraints are met
 * (callback, the worker, is not told of later changes).
 */
public final class ConstraintTracker {
    private final WorkConstraintsTracker tracker;
    private final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintTracker(Trackers trackers, Object callback) {
        this.tracker = new WorkConstraintsTracker(trackers);
    }

    /** Tracks the given work specs instead of the earlier ones. */
    public void replace(Iterable<?> workSpecs) {
        specs.clear();
        for (Object spec : workSpecs) {
            specs.add((WorkSpec) spec);
        }
    }

    /** Whether every constraint of the tracked spec with id workSpecId is met. */
    public boolean areAllConstraintsMet(String workSpecId) {
        for (WorkSpec spec : specs) {
            if (spec.id.equals(workSpecId)) {
                return tracker.areAllConstraintsMet(spec);
            }
        }
        return true;
    }
}
