package refresh;

/** A pull-to-refresh listener (swiperefreshlayout's, renamed): told when the user pulled to refresh. */
public interface RefreshListener {
    void onRefreshComplete();
}
