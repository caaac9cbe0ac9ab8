// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package scheduling;

import java.util.concurrent.Executor;

/** The SDK's scheduler: its executor and two posted tasks it can cancel. */
public interface Scheduler {
    Executor getExecutor();

    void postFirst();

    void postSecond();

    void cancelPending();
}
