// Material's TextInputLayout end-icon delegate base (EndIconDelegate, package-private in Material): the layouts and end icon a delegate works on, and the hooks a delegate fills in.
package app.textinput;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final EndIconLayout endLayout;
    public final TextInputLayout hostLayout;
    public final CheckableImageButton endIconView;

    /**
     * hostLayout and endIconView are read from endLayout once, here, so endLayout must be fully
     * built first. EndIconLayout finds the button by id, so endIconView is null when the layout
     * has no such id.
     */
    public EndIconDelegate(EndIconLayout endLayout) {
        this.endLayout = endLayout;
        this.hostLayout = endLayout.textInputLayout;
        this.endIconView = endLayout.endIconButton;
    }

    public void setUpDelegate() {
    }

    public void refreshVisibility() {
    }

    /**
     * Returns 0 (no resource id) unless a subclass overrides it; DropdownDelegate does not
     * override this or getEndIconDrawable.
     */
    public int getEndIconContentDescription() {
        return 0;
    }

    public int getEndIconDrawable() {
        return 0;
    }

    /**
     * Null means this base supplies no listener; a subclass overrides the getter to provide one.
     */
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    /**
     * Empty here. DropdownDelegate overrides it and keeps the field only when it is an
     * AutoCompleteTextView.
     */
    public void setEditText(EditText editText) {
    }

    public void animateEndIcon(boolean visible) {
    }

    public void onEditTextAttached() {
    }
}
