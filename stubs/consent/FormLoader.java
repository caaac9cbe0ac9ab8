// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Loads the privacy options form; it holds none here. */
public final class FormLoader {
    public final AtomicReference<PrivacyForm> pendingForm = new AtomicReference<>();
    public final Executor executor = Runnable::run;
    /** pendingForm under the name TopMenuHandler reads: the cached form (never one here). */
    public final AtomicReference<PrivacyForm> cachedForm = pendingForm;
    /** Builds the task that presents a cached form; never asked for, as no form is cached. */
    public final LazyProvider taskProvider = new LazyProvider(null);
}
