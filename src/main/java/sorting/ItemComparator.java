// Comparator of media list entries by the sort flags of the settings, through app.sort.MediumComparator.
package sorting;

import java.util.Comparator;

import app.sort.MediumComparator;

/**
 * sortMode holds the flags of MediumComparator (1 path, 0x20 name, 4 modified, 2 size, else date
 * taken; 0x8000 natural order; 0x400 reversed). Both entries must be Medium.
 */
public final class ItemComparator implements Comparator<Object> {
    private final MediumComparator comparator;

    public ItemComparator(int sortMode) {
        this.comparator = new MediumComparator(sortMode);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.accept(first, second);
    }
}
