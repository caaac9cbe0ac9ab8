// Told that a task completed (bundled library type of unknown origin, as ListenerAdapter implements it).
package app.tasks;

public interface CompletionListener {
    void onComplete();
}
