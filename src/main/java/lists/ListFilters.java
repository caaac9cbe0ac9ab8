// kotlin CollectionsKt.removeAll(predicate) under a renamed name.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListFilters {
    private ListFilters() {
    }

    /** MutableList.removeAll(predicate): removes the elements for which predicate returns true */
    @SuppressWarnings("unchecked")
    public static <T> boolean removeMatching(List<T> list, Function1<? super T, ?> predicate) {
        return CollectionsKt.removeAll(list, (Function1<? super T, Boolean>) predicate);
    }
}
