package worklog;

import androidx.work.Logger;

/** The log tag of WorkManager's constraint-tracking worker. */
public final class ConstraintLogs {
    public static final String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private ConstraintLogs() {
    }
}
