// kotlin CollectionsKt.getOrNull under a renamed name.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSearch {
    private ListSearch() {
    }

    /** getOrNull(index), written with the index first */
    public static <T> T findFirst(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
