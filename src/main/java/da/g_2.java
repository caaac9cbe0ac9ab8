// kotlin SequencesKt.toMutableList under its shrunk name.
package da;

import java.util.ArrayList;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 {
    private g_2() {
    }

    /** Sequence.toMutableList(), as the ArrayList it is */
    public static <T> ArrayList<T> i2(Sequence<? extends T> sequence) {
        return SequencesKt.toCollection(sequence, new ArrayList<T>());
    }
}
