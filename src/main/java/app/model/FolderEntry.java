package app.model;

/** A named folder path, as FolderManager's saved lists hold them (ContinuationTask kind 14). */
public final class FolderEntry {
    public final String name;
    public final String path;

    public FolderEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
