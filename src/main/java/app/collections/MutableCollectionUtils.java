// kotlin CollectionsKt.removeAll(predicate) under a renamed name.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    /** MutableList.removeAll(predicate): removes the elements for which predicate returns true */
    @SuppressWarnings("unchecked")
    public static <T> boolean removeAll(List<T> list, Function1<? super T, ?> predicate) {
        return CollectionsKt.removeAll(list, (Function1<? super T, Boolean>) predicate);
    }
}
