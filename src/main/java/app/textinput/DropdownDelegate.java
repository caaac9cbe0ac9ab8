// Material's dropdown-menu end icon (DropdownMenuEndIconDelegate, package-private in Material): the arrow opens and closes the AutoCompleteTextView's dropdown.
package app.textinput;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class DropdownDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean editTextFocused;
    public boolean checked;
    /** set when the dropdown was just shown or dismissed by a touch, so the next toggle only clears it */
    public boolean popupDirty;
    public long popupActivatedAt = Long.MAX_VALUE;

    public DropdownDelegate(EndIconLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            this.autoCompleteTextView = (AutoCompleteTextView) editText;
        }
    }

    /** redraws the end icon for the field's focus */
    public void refreshState() {
        endIconView.setActivated(editTextFocused);
        hostLayout.refreshEndIconDrawableState();
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            endIconView.setChecked(checked);
        }
    }

    public void togglePopup() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (!popupDirty) {
            setChecked(!checked);
            if (checked) {
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            popupDirty = false;
        }
    }
}
