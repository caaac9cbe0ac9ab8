package app.best;

import fragments.FragmentTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Best tab's search as a function for MainThreadRunner.run (ListActionCallback, after the
 * cache was refilled): runs the FragmentTask of the same kind and query.
 */
public final class BestTask implements Function0<Unit> {
    public final BestFragment fragment;
    public final int kind;
    public final String query;

    public BestTask(BestFragment fragment, int kind, String query) {
        this.fragment = fragment;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Unit invoke() {
        new FragmentTask(fragment, kind, query).run();
        return Unit.INSTANCE;
    }
}
