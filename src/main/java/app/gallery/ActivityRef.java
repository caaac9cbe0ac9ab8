package app.gallery;

/** The screen a folders grid (FolderManager) reports to: the folders screen, TopActivity. */
public interface ActivityRef {
}
