/*
 * Long-press handler whose source and argument objects are cast according to the type fixed at
 * construction. Type 0 shows an edit-screen icon's content description as a toast. Type 1 copies a
 * color's hex code to the clipboard. Any other type copies the value text of a properties dialog
 * row. Each branch returns true, consuming the press, and a source or argument of the wrong class
 * for the type throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import app.ui.overlay.PropertiesDialog;
import j4.TextViewUtils;
import app.ui.DialogPropertiesBinding;
import dialogs.ColorPickerDialog;
import app.compat.Drawables;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int type;
    /**
     * Held as Object, so the meaning of each depends on type.
     */
    public final Object source;
    public final Object argument;

    public ViewLongClickListener(Object source, int type, Object argument) {
        this.type = type;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0: {
                View view2 = (ImageView) this.source;
                EditActivity2 editActivity2 = (EditActivity2) this.argument;
                int index = EditActivity2.defaultIndex;
                ve1.g(view2, "$view");
                ve1.g(editActivity2, "this$0");
                CharSequence contentDescription = view2.getContentDescription();
                // An icon without a content description still consumes the press, but nothing is
                // shown.
                if (contentDescription != null) {
                    String description = contentDescription.toString();
                    AppUtils.showToast(editActivity2, description, Drawables.getDrawable(editActivity2, R.drawable.bg_toast_blue));
                }
                return true;
            }
            case 1: {
                ColorPickerDialog colorDialog = (ColorPickerDialog) this.source;
                String str = (String) this.argument;
                ve1.g(colorDialog, "this$0");
                ve1.g(str, "$hexCode");
                AppUtils.copyToClipboard(colorDialog.activity, str);
                return true;
            }
            default: {
                PropertiesDialog propertiesDialog = (PropertiesDialog) this.source;
                DialogPropertiesBinding dialogPropertiesBinding = (DialogPropertiesBinding) this.argument;
                ve1.g(propertiesDialog, "this$0");
                ve1.g(dialogPropertiesBinding, "$propertyViewBinding");
                Activity activity = (Activity) propertiesDialog.activity;
                // A null activity ends the handler by throwing instead of copying.
                if (activity == null) {
                    ve1.w("mActivity");
                    throw null;
                }
                TextView propertyValue = (TextView) dialogPropertiesBinding.propertyValue;
                ve1.f(propertyValue, "propertyViewBinding.propertyValue");
                AppUtils.copyToClipboard(activity, TextViewUtils.getValue(propertyValue));
                return true;
            }
        }
    }
}
