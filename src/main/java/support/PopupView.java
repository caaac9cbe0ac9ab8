package support;

/**
 * The shown popup of a PopupHelper, for the settings that can still change while it shows.
 */
public interface PopupView {
    void setForceShowIcon(boolean forceShowIcon);
}
