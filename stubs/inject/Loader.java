package inject;

/**
 * Stand-in for one of the consent SDK's injected parts (not served here); it has no members the
 * app's code uses.
 */
public final class Loader {
}
