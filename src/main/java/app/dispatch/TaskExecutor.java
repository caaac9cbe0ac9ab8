// The executor WorkManager's SerialExecutor (app.dispatch.SerialExecutor) hands its tasks on to, under the shrunk copy's name; any Executor.
package app.dispatch;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
