package e;

/**
 * A holder the shrinker merged for several libraries, by kind; kind 18 holds the support database
 * an open helper wrapped (n3.f_2), null until it is wrapped.
 */
public final class t0_2 {
    public final int kind;
    public Object value;

    public t0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
