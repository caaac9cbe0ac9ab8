// kotlin CollectionsKt.collectionSizeOrDefault under a renamed name.
package app.text;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default (a capacity hint) */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
