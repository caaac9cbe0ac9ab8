package events;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable value of a bundled library as androidx.activity.d_2 codes 8 and 9 reach it: its
 * subscriptions, and fire, which tells them a value.
 */
public abstract class Notifier {
    public final List<Subscription> subscriptions = new ArrayList<>();

    public abstract void fire(Object value);
}
