/*
 * Callbacks for changes in status code and in connection state.
 */
package app.ui.overlay;

public interface StatusListener {
    void onStatusCodeChanged(int statusCode);

    void onStateChanged(boolean connected);
}
