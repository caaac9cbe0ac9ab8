package workers;

import androidx.work.Logger;

/** The log tag of WorkManager's constraint-tracking worker. */
public final class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private WorkerTags() {
    }
}
