/*
 * Sets up an end-icon delegate whose behaviour depends on type: type 0 strips long-click handling
 * from the layout's end icon button, and any other type does nothing.
 */
package app.textinput;

import com.google.android.gms.internal.ads.op0;
import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconDelegate extends EndIconDelegate {
    public final int type;

    public CheckableEndIconDelegate(final EndIconLayout layout, final int type) {
        super(layout);
        this.type = type;
    }

    @Override
    public final void setUpDelegate() {
        switch (this.type) {
            case 0: {
                final EndIconLayout layout = this.endLayout;
                // Both the stored long-click listener and the one on the button are cleared, so
                // they stay in agreement.
                layout.endIconLongClickListener = null;
                final CheckableImageButton button = layout.endIconButton;
                button.setOnLongClickListener(null);
                op0.Q(button, null);
                return;
            }
            default:
                return;
        }
    }
}
