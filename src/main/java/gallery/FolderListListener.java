package gallery;

/**
 * Told when a folder list (included, excluded or hidden folders) changed.
 */
public interface FolderListListener {
    void onFolderListChanged();
}
