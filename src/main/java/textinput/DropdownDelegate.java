package textinput;

import android.widget.AutoCompleteTextView;

/**
 * Material's dropdown-menu end icon (package-private in the served material) as
 * androidx.activity.d_2 code 18 reaches it: its text view, the icon update and the popup state last
 * seen.
 */
public abstract class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean wasPopupShowing;

    /** Shows the end icon as the popup is shown or not. */
    public abstract void updateEndIcon(boolean popupShowing);
}
