package inject;

/**
 * Stand-in for the consent SDK's provider type (not served here): a factory of one value.
 */
public interface ValueProvider {
    Object get();
}
