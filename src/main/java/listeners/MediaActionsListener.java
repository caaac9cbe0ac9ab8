package listeners;

/**
 * A screen whose media list can be shown again after a change.
 */
public interface MediaActionsListener {
    void refresh();
}
