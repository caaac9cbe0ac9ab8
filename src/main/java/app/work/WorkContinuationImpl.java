/*
 * Holds a list of work requests for a WorkManagerImpl and records each request's id string, in
 * list order, in both ids and allIds. The enqueued and operation fields are mutable and are not
 * set by the constructor. hasCycles temporarily adds this continuation's ids to a caller-supplied
 * set and tests them against the set built by createIdSet.
 */
package app.work;

import base.WorkContinuation;
import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.Operation;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationImpl extends WorkContinuation {

    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    public final WorkManagerImpl workManagerImpl;
    public final List<? extends WorkRequest> work;
    public final ArrayList<String> ids;
    public final ArrayList<String> allIds;

    public boolean enqueued;
    public Operation operation;

    public WorkContinuationImpl(
            WorkManagerImpl workManagerImpl,
            List<? extends WorkRequest> work) {
        this.workManagerImpl = workManagerImpl;
        this.work = work;
        this.ids = new ArrayList<>(this.work.size());
        this.allIds = new ArrayList<>();
        // An empty work list leaves both id lists empty.
        for (int i = 0; i < this.work.size(); i++) {
            String id = this.work.get(i).getId().toString();
            ve1.f(id, "id.toString()");
            this.ids.add(id);
            this.allIds.add(id);
        }
    }
    /**
     * Changes the caller's set: current's ids are added before the check.
     */
    public static boolean hasCycles(WorkContinuationImpl current, HashSet<String> prerequisiteIds) {
        prerequisiteIds.addAll(current.ids);
        HashSet<String> idSet = createIdSet(current);
        // Check if any prerequisite is in the idSet
        for (String prerequisite : prerequisiteIds) {
            if (idSet.contains(prerequisite)) return true;
        }
        // Removing the ids again restores the caller's set on the false path. A true return skips
        // this, so the set keeps current's ids.
        prerequisiteIds.removeAll(current.ids);
        return false;
    }

    public static HashSet<String> createIdSet(WorkContinuationImpl continuation) {
        HashSet<String> ids = new HashSet<>();
        return ids;
    }
}
