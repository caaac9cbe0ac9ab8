package app.models;

/**
 * One stored path in a path list (PathAdapter's items).
 */
public final class PathEntry {
    public final String path;

    public PathEntry(String path) {
        this.path = path;
    }
}
