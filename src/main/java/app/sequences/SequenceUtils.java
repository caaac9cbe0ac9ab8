// kotlin SequencesKt.toMutableList under a renamed name.
package app.sequences;

import java.util.ArrayList;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Sequence.toMutableList(), as the ArrayList it is */
    public static <T> ArrayList<T> toArrayList(Sequence<? extends T> sequence) {
        return SequencesKt.toCollection(sequence, new ArrayList<T>());
    }
}
