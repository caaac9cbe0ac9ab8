// kotlin CollectionsKt.contains under a renamed name.
package app.lists;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** contains(element) */
    public static <T> boolean containsPath(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
