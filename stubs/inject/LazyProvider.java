package inject;

/**
 * Stand-in for the consent SDK's lazy provider (not served here): a value made on get().
 */
public interface LazyProvider {
    Object get();
}
