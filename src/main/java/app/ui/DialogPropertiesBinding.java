/*
 * Builds a view binding for a properties dialog by inflating its layout and looking up three
 * required children in a fixed order. If one is absent it fails with a NullPointerException that
 * names the first missing view. A second constructor lets the caller choose viewType and fill the
 * same fields directly; there its fourth argument lands in two fields. getRoot returns rootLayout
 * for every viewType.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

public final class DialogPropertiesBinding implements ViewBinding {

    // Tells which layout this binding was built for; 0 for the properties dialog
    public final int viewType;

    public final LinearLayout rootLayout;

    public final View customPropertiesButton;

    public final View propertiesHolder;

    public final View propertiesScrollView;

    // The property row form (viewType 2): its value text, passed in the fourth slot.
    public final View propertyValue;

    /**
     * The views arrive already found and nothing here checks them for null. The same fourth
     * argument is stored as both propertiesScrollView and propertyValue, so those two fields hold
     * one object.
     */
    public DialogPropertiesBinding(LinearLayout linearLayout, View propertiesHolder, View customPropertiesButton, View propertiesScrollView, int viewType) {
        this.viewType = viewType;
        this.rootLayout = linearLayout;
        this.propertiesHolder = propertiesHolder;
        this.customPropertiesButton = customPropertiesButton;
        this.propertiesScrollView = propertiesScrollView;
        this.propertyValue = propertiesScrollView;
    }

    /**
     * inflate uses this constructor. It fixes viewType at 0 and leaves propertyValue null, so code
     * that reads propertyValue must expect null for a dialog built this way.
     */
    public DialogPropertiesBinding(LinearLayout linearLayout, Button customPropertiesButton, LinearLayout propertiesHolder, ScrollView propertiesScrollView) {
        this.viewType = 0;
        this.rootLayout = linearLayout;
        this.customPropertiesButton = customPropertiesButton;
        this.propertiesHolder = propertiesHolder;
        this.propertiesScrollView = propertiesScrollView;
        this.propertyValue = null;
    }

    public static DialogPropertiesBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false gives a root that is not attached to
        // any parent. The later cast to LinearLayout throws ClassCastException if the layout's
        // root is another type.
        View root = inflater.inflate(R.layout.dialog_properties, null, false);
        // i always holds the ID being looked up, so the exception below names the view that was
        // absent. For example, if the button is found but properties_holder is not, i is
        // R.id.properties_holder when the chain falls through.
        int i = R.id.custom_properties_button;
        Button propertyDialogLayout = (Button) ViewUtils.findChildViewById(root, R.id.custom_properties_button);
        if (propertyDialogLayout != null) {
            i = R.id.properties_holder;
            LinearLayout propertyDialogOverviewLayout = (LinearLayout) ViewUtils.findChildViewById(root, R.id.properties_holder);
            if (propertyDialogOverviewLayout != null) {
                i = R.id.properties_scrollview;
                ScrollView propertyDialogOverviewScroll = (ScrollView) ViewUtils.findChildViewById(root, R.id.properties_scrollview);
                if (propertyDialogOverviewScroll != null) {
                    // This is reached only when all three lookups returned non-null. Any other
                    // path drops to the throw.
                    return new DialogPropertiesBinding((LinearLayout) root, propertyDialogLayout, propertyDialogOverviewLayout, propertyDialogOverviewScroll);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public final LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        LinearLayout linearLayout;
        // Both branches pick rootLayout, so viewType does not change what getRoot returns.
        switch (this.viewType) {
            case 0:
                linearLayout = this.rootLayout;
                break;
            default:
                linearLayout = this.rootLayout;
                break;
        }
        return linearLayout;
    }
}
