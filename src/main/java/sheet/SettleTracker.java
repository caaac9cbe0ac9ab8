package sheet;

/**
 * Material's side-sheet settling tracker (private in the served material) as androidx.activity.d_2
 * code 16 reaches it: whether a step is posted, the behavior it settles and the state to reach.
 */
public abstract class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /** Posts the next settling step towards state. */
    public abstract void settle(int state);
}
