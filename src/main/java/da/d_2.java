// kotlin.sequences.FilteringSequence (Sequence.filter) under its shrunk name.
package da;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    /** Keeps the elements for which predicate returns true. */
    @SuppressWarnings("unchecked")
    public d_2(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        this.filtered = SequencesKt.filter((Sequence<T>) sequence, (Function1<? super T, Boolean>) predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
