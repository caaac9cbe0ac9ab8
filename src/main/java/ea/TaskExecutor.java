package ea;

import java.util.concurrent.Executor;

/** The background executor under its shrunk name (MainThreadRunner.executor). */
public interface TaskExecutor extends Executor {
}
