package androidx.lifecycle;

/**
 * ProcessLifecycleOwner under the shrunk build's name, handing on to the real {@link ProcessLifecycleOwner}:
 * {@link #i} is the process-wide instance and {@link #f} its lifecycle.
 */
public final class f0_2 {
    /** The process-wide instance (ProcessLifecycleOwner.get()). */
    public static final f0_2 i = new f0_2(ProcessLifecycleOwner.get());

    /** The process lifecycle (ProcessLifecycleOwner.getLifecycle()). */
    public final Registry f;

    /**
     * Started and resumed activity counts (a, b) and whether pause and stop were sent (c, d), as read and written by
     * the delayed pause/stop check (androidx.activity.d_2, code 5). The real ProcessLifecycleOwner keeps and checks
     * its own counts; nothing here posts that check.
     */
    public int a;
    public int b;
    public boolean c;
    public boolean d;

    private f0_2(LifecycleOwner owner) {
        this.f = new Registry((LifecycleRegistry) owner.getLifecycle());
    }

    /** The process lifecycle's registry: a = addObserver, e = handleLifecycleEvent. */
    public static final class Registry {
        private final LifecycleRegistry registry;

        Registry(LifecycleRegistry registry) {
            this.registry = registry;
        }

        public void a(LifecycleObserver observer) {
            registry.addObserver(observer);
        }

        public void e(Lifecycle.Event event) {
            registry.handleLifecycleEvent(event);
        }
    }
}
