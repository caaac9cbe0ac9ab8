package h;

/**
 * A lazily made value's owner of a bundled library under its shrunk name: m makes the value
 * (androidx.lifecycle.l0_2 task 1 returns it).
 */
public abstract class d_2 {
    public abstract Object m();
}
