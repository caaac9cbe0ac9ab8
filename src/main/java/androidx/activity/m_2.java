package androidx.activity;

/**
 * ComponentActivity's report-fully-drawn executor (private in the served activity library) as
 * androidx.activity.d_2 code 1 reaches it: b is the runnable waiting to run once.
 */
public class m_2 {
    public Runnable b;
}
