package handlers;

import android.os.Handler;

/**
 * kotlinx-coroutines-android's main dispatcher as MediaCallback case 3 reaches it (its handler is
 * private in the served library): the handler a delayed resume was posted to.
 */
public class HandlerHost {
    public Handler handler;
}
