package futures;

/**
 * concurrent-futures' CallbackToFutureAdapter.Completer (its fields are package-private in the
 * served library) as MediaCallback case 0 reaches it: whether it was settled, its tag, its future
 * and the future that tells it of a cancellation; the references are dropped once the future is set.
 */
public final class FutureCompleter<V> {
    public boolean settled;
    public Object tag;
    public CompleterFuture<V> future;
    public SettableResult<Void> cancelFuture;
}
