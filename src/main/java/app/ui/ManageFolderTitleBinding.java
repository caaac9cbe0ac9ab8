/*
 * Holds a folder title bar in one of two layouts, told apart by viewType. Constructor 0 takes a
 * LinearLayout root with a Button, RadioGroup and ScrollView placed in the shared fields.
 * Constructor 1 takes a RelativeLayout root. bind builds only the second form: it treats the given
 * root as both the RelativeLayout root and the title container, then requires three children.
 * getRoot casts root back to the type that matches viewType.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

public final class ManageFolderTitleBinding implements ViewBinding {

    // Tells which layout this binding was built for: 0 has a LinearLayout root, 1 a RelativeLayout root
    public final int viewType;

    public final ViewGroup root;

    /**
     * Its runtime type depends on viewType: a Button for 0, and for 1 the same RelativeLayout that
     * is root.
     */
    public final View titleContainer;

    public final View manageFolderTitle;

    public final View overflowMenuAnchor;

    public final ImageView overflowMenuIcon;

    /**
     * Here titleContainer receives the Button, manageFolderTitle the RadioGroup and
     * overflowMenuAnchor the ScrollView. Code that casts these general fields must therefore check
     * viewType first.
     */
    public ManageFolderTitleBinding(LinearLayout rootView, Button titleContainer, ImageView overflowMenuIcon, RadioGroup manageFolderTitle, ScrollView overflowMenuAnchor) {
        this.viewType = 0;
        this.root = rootView;
        this.titleContainer = titleContainer;
        this.overflowMenuIcon = overflowMenuIcon;
        this.manageFolderTitle = manageFolderTitle;
        this.overflowMenuAnchor = overflowMenuAnchor;
    }

    public ManageFolderTitleBinding(RelativeLayout rootView, RelativeLayout titleContainer, TextView manageFolderTitle, View overflowMenuAnchor, ImageView overflowMenuIcon) {
        this.viewType = 1;
        this.root = rootView;
        this.titleContainer = titleContainer;
        this.manageFolderTitle = manageFolderTitle;
        this.overflowMenuAnchor = overflowMenuAnchor;
        this.overflowMenuIcon = overflowMenuIcon;
    }

    public static ManageFolderTitleBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException rather than the missing-view error.
        RelativeLayout titleContainer = (RelativeLayout) rootView;
        // i names the current lookup. For example, if manage_folder_title is found but
        // overflow_menu_anchor is not, the error reports overflow_menu_anchor.
        int i = R.id.manage_folder_title;
        TextView manageFolderTitle = (TextView) ViewUtils.findChildViewById(rootView, R.id.manage_folder_title);
        if (manageFolderTitle != null) {
            i = R.id.overflow_menu_anchor;
            // The anchor is not cast, so any View type with this ID is accepted.
            View overflowMenuAnchor = ViewUtils.findChildViewById(rootView, R.id.overflow_menu_anchor);
            if (overflowMenuAnchor != null) {
                i = R.id.overflow_menu_icon;
                ImageView overflowMenuIcon = (ImageView) ViewUtils.findChildViewById(rootView, R.id.overflow_menu_icon);
                if (overflowMenuIcon != null) {
                    // The root is passed twice, so in this form titleContainer and root are the
                    // same view.
                    return new ManageFolderTitleBinding(titleContainer, titleContainer, manageFolderTitle, overflowMenuAnchor, overflowMenuIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Each constructor pairs a fixed viewType with its root parameter type, so the cast always
        // matches the stored object.
        switch (this.viewType) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
