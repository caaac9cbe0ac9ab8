// kotlin.sequences.TransformingSequence (Sequence.map) under a renamed name.
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Lazily wraps a sequence so that iterating it yields transform applied to each source element,
 * using Kotlin's SequencesKt.map; transform runs as the returned iterator advances, not when the
 * sequence is built.
 */
public final class MappingSequence<T, R> implements Sequence<R> {
    private final Sequence<R> mapped;

    public MappingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        this.mapped = SequencesKt.map(sequence, transform);
    }

    @Override
    public Iterator<R> iterator() {
        return mapped.iterator();
    }
}
