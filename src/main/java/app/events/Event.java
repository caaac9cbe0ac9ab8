// An event handed to app.sync.EventHandler / EventListener (bundled library type of unknown origin, as ListenerAdapter uses it: no members).
package app.events;

public class Event {
}
