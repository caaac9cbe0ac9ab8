// Stand-in for the Play services task completion source of the ads client (not rebuilt).
package tasks;

/** Completes a task with a result or an error (the overlay code only makes one). */
public final class CompletionSource {
}
