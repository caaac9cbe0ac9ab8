package androidx.activity;

/**
 * FullyDrawnReporter (its state is private in the served activity library) as
 * androidx.activity.d_2 code 3 reaches it: under lock f, a tells whether a report was posted, c
 * counts the reporters still drawing and b whether it was already reported; e is the action that
 * reports, and a() tells the waiting listeners.
 */
public abstract class q_2 {
    public final Object f = new Object();
    public boolean a;
    public int c;
    public boolean b;
    public Object e;

    /** Tells and drops the listeners waiting for the report. */
    public abstract void a();
}
