// Callback for an app.events.Event (bundled library type of unknown origin, as ListenerAdapter implements it).
package app.sync;

import app.events.Event;

public interface EventHandler {
    void onEvent(Event event);
}
