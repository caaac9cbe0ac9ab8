package inject;

import android.app.Application;

/**
 * Stand-in for the consent SDK's client (not served here): holds the parts it is made from.
 */
public final class Client {
    public final Application application;
    public final Store store;
    public final Loader loader;
    public final Settings settings;
    public final LazyProvider provider;

    public Client(Application application, Store store, Loader loader, Settings settings, LazyProvider provider) {
        this.application = application;
        this.store = store;
        this.loader = loader;
        this.settings = settings;
        this.provider = provider;
    }
}
