// kotlin.sequences.TransformingSequence (Sequence.map) under its shrunk name.
package da;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2<T, R> implements Sequence<R> {
    private final Sequence<R> mapped;

    public k_2(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        this.mapped = SequencesKt.map(sequence, transform);
    }

    @Override
    public Iterator<R> iterator() {
        return mapped.iterator();
    }
}
