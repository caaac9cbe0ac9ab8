// kotlin CollectionsKt members under renamed names; each hands on to the Kotlin stdlib.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** first() of a List */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(index), written with the index first */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** getOrNull(index), written with the index first */
    public static <T> T findAt(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
