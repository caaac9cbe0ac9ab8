// kotlin.sequences.FilteringSequence (Sequence.filter) under a renamed name.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteredSequence<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    /** Keeps the elements for which predicate returns true. */
    @SuppressWarnings("unchecked")
    public FilteredSequence(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        this.filtered = SequencesKt.filter((Sequence<T>) sequence, (Function1<? super T, Boolean>) predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
