// WorkManager's WorkContinuation base as the shrunk app.work.WorkContinuationImpl extends it: the shrinker kept none of its members, and the real one's abstract members are not implemented there.
package base;

public abstract class WorkContinuation {
}
