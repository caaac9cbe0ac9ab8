package app.callbacks2;

/** A toolbar's refresh request (TopMenuItemListener, RecentMenuItemListener). */
public interface ToolbarListener {
    void onRefresh();
}
