package futures;

/** WorkManager's settable future under its renamed name: a BaseFuture its owner sets. */
public final class SettableResult<V> extends BaseFuture<V> {
}
