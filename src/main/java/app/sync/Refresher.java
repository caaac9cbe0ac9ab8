// What ListenerAdapter refreshes on an event (bundled library type of unknown origin).
package app.sync;

public interface Refresher {
    void refresh();
}
