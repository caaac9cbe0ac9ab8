// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package runnables;

import java.util.HashMap;

/** Posts an event to the overlay's ad web view; no ad web view is ever made here, so it does nothing. */
public final class PostRunnable implements Runnable {
    public PostRunnable(Object source, String eventType, HashMap map, int kind, int flags) {
    }

    @Override
    public void run() {
    }
}
