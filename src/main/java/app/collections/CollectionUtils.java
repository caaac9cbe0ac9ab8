// kotlin CollectionsKt members under renamed names; each hands on to the Kotlin stdlib.
package app.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** first() */
    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** getOrNull(index), written with the index first */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList() */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet() */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** asSequence() */
    public static <T> IterableSequence<T> asSequence(Iterable<? extends T> iterable) {
        return new IterableSequence<>(iterable);
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default (a capacity hint) */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** distinct(), as an ArrayList */
    public static <T> ArrayList<T> distinct(Iterable<? extends T> iterable) {
        return new ArrayList<>(CollectionsKt.distinct(iterable));
    }
}
