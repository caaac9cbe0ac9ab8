package futures;

/** The future inside a CompleterFuture, which its completer sets. */
public final class DelegateFuture<V> extends BaseFuture<V> {
}
