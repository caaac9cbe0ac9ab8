/*
 * Declares three no-argument lifecycle callbacks: start, stop and release.
 */
package app.dispatch;

public interface Lifecycle {
    void onStart();
    void onStop();
    void onRelease();
}
