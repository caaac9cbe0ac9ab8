package futures;

/**
 * concurrent-futures' CallbackToFutureAdapter future (SafeFuture, package-private in the served
 * library) as MediaCallback case 0 reaches it: the future its completer sets.
 */
public final class CompleterFuture<V> {
    public final DelegateFuture<V> delegate = new DelegateFuture<>();
}
