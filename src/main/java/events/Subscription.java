package events;

/**
 * A one-shot subscription to a Notifier (androidx.activity.d_2 code 8): its listener is told the
 * value once, then it leaves its owner.
 */
public class Subscription {
    public Notifier owner;
    public Listener listener;
    public Object value;
    public boolean released;

    /** Told a value. */
    public interface Listener {
        void onChange(Object value);
    }
}
