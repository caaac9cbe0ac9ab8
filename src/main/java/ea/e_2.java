// kotlin CollectionsKt.collectionSizeOrDefault under its shrunk name.
package ea;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default (a capacity hint) */
    public static int j0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
