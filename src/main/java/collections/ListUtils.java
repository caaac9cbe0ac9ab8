// kotlin CollectionsKt.first under a renamed name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** first() of a List */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
