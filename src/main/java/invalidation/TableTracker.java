package invalidation;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.InvalidationTracker;

import java.util.Iterator;
import java.util.Map;

import safemap.SafeMapIterator;

/**
 * Room's invalidation tracker as DispatchRunnable case 13 reaches it (its observer map is private in
 * the served room-runtime): the observers and their wrappers, in an arch-core SafeIterableMap.
 */
public class TableTracker {
    public final SafeIterableMap<InvalidationTracker.Observer, TableObserverWrapper> observerMap =
            new SafeIterableMap<InvalidationTracker.Observer, TableObserverWrapper>() {
                @Override
                public Iterator<Map.Entry<InvalidationTracker.Observer, TableObserverWrapper>> iterator() {
                    return new SafeMapIterator<>(super.iterator());
                }
            };
}
