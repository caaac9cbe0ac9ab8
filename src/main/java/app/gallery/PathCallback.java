/*
 * Declares a one-method callback that is handed a path string.
 */
package app.gallery;

public interface PathCallback {
    void onPath(String path);
}
