package app.callbacks;

import app.callbacks2.ThunkCallback;

/**
 * What runs after "protection set up" is confirmed (MessageDialog OK) for the app lock, excluded
 * folders, deleting and the general password: nothing more; the toggle was already stored.
 */
public final class ProtectionCallbacks {
    public static final ThunkCallback APP_PASSWORD = () -> kotlin.Unit.INSTANCE;
    public static final ThunkCallback EXCLUDED_PASSWORD = () -> kotlin.Unit.INSTANCE;
    public static final ThunkCallback DELETE_PASSWORD = () -> kotlin.Unit.INSTANCE;
    public static final ThunkCallback PASSWORD = () -> kotlin.Unit.INSTANCE;

    private ProtectionCallbacks() {
    }
}
