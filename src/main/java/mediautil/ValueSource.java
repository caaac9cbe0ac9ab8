package mediautil;

/**
 * androidx.core's reply task source (a Callable) as DispatchRunnable case 2 reads it: read() gives
 * the value handed to the consumer.
 */
public interface ValueSource<T> {
    T read();
}
