// A loader's busy flag and the lock it is changed under (bundled library type of unknown origin, as ListenerAdapter uses it).
package app.loader;

public class LoaderState {
    public final Object lock = new Object();
    public boolean loading;
}
