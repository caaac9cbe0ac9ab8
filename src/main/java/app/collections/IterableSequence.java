// The Sequence kotlin CollectionsKt.asSequence returns, under a renamed name.
package app.collections;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class IterableSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    /**
     * asSequence is taken once here. Each iterator() call asks the wrapped iterable for a fresh
     * iterator, so the sequence can be walked more than once if the iterable allows.
     */
    public IterableSequence(Iterable<? extends T> iterable) {
        this.sequence = CollectionsKt.asSequence(iterable);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
