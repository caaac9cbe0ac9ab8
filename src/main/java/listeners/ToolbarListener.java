package listeners;

/** A toolbar menu closing (MediaMenuHandler). */
public interface ToolbarListener {
    void onDismiss();
}
