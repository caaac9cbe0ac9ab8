package sheet;

/**
 * Material's side-sheet behavior as androidx.activity.d_2 code 16 reaches it (its drag helper i,
 * state h and x, setStateInternal, are private in the served material).
 */
public abstract class SideSheetBehavior<V> {
    public DragHelper i;
    public int h;

    /** Sets the sheet's state. */
    public abstract void x(int state);

    /** The drag helper: whether settling goes on. */
    public interface DragHelper {
        boolean continueSettling();
    }
}
