package invalidation;

/** Room's multi-instance invalidation client as DispatchRunnable case 13 reads it: its tracker. */
public class InvalidationClient {
    public TableTracker tracker;
}
