package invalidation;

/** Room's wrapper of an invalidation observer (internal to the served room-runtime); no member is read. */
public class TableObserverWrapper {
}
