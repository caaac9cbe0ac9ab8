// kotlin CollectionsKt members under their shrunk names; each hands on to the Kotlin stdlib.
package l9;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class h_2 {
    private h_2() {
    }

    /** first() of an Iterable */
    public static <T> T p0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first() of a List */
    public static <T> T q0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull() of a List */
    public static <T> T r0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index), written with the index first */
    public static <T> T s0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** sum() of an Iterable<Long> */
    public static long z0(Iterable<Long> iterable) {
        return CollectionsKt.sumOfLong(iterable);
    }

    /** distinct() */
    public static <T> List<T> E0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** toMutableList() */
    public static <T> List<T> D0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toSet() */
    public static <T> Set<T> G0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** asSequence() */
    public static <T> Sequence<T> m0(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
