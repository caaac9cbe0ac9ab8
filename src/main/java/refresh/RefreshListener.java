package refresh;

/**
 * A pull-to-refresh listener (swiperefreshlayout's, renamed): onRefresh when the user pulled to
 * refresh (TopMenuHandler), onRefreshComplete when a refresh ended (ActionDispatcher).
 */
public interface RefreshListener {
    default void onRefresh() {
    }

    default void onRefreshComplete() {
    }
}
