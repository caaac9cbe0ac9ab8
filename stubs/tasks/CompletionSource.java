// Stand-in for the Play services tasks library (not served): a task completion source.
package tasks;

/** Completes a task with a result or an error (the overlay code only makes one). */
public final class CompletionSource {
}
