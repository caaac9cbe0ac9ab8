package safemap;

import java.util.Iterator;

/** arch-core's SafeIterableMap iterator under its renamed name; hands on to the map's iterator. */
public final class SafeMapIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public SafeMapIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
