/*
 * Only holds views: it neither inflates nor looks anything up. Each field is exactly what the
 * caller passed, null included, and getRoot returns the top ScrollView for use as the dialog's
 * content.
 */
package ui;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The views of the extended-details dialog (layout dialog_manage_extended_details), found by
 * GalleryDialogHelper kind 7 and passed in: one box per detail shown over a photo.
 */
public final class ExtendedDetailsBinding {
    public final ScrollView root;
    public final CheckBox cameraCheck;
    public final CheckBox dateTakenCheck;
    public final CheckBox exifCheck;
    public final CheckBox gpsCheck;
    public final LinearLayout holder;
    public final CheckBox lastModifiedCheck;
    public final CheckBox nameCheck;
    public final CheckBox pathCheck;
    public final CheckBox resolutionCheck;
    public final ScrollView scrollView;
    public final CheckBox sizeCheck;

    /**
     * Arguments go into the fields in declaration order. root and scrollView are separate
     * parameters, so the caller decides whether they are the same ScrollView.
     */
    public ExtendedDetailsBinding(ScrollView root, CheckBox cameraCheck, CheckBox dateTakenCheck, CheckBox exifCheck, CheckBox gpsCheck, LinearLayout holder, CheckBox lastModifiedCheck, CheckBox nameCheck, CheckBox pathCheck, CheckBox resolutionCheck, ScrollView scrollView, CheckBox sizeCheck) {
        this.root = root;
        this.cameraCheck = cameraCheck;
        this.dateTakenCheck = dateTakenCheck;
        this.exifCheck = exifCheck;
        this.gpsCheck = gpsCheck;
        this.holder = holder;
        this.lastModifiedCheck = lastModifiedCheck;
        this.nameCheck = nameCheck;
        this.pathCheck = pathCheck;
        this.resolutionCheck = resolutionCheck;
        this.scrollView = scrollView;
        this.sizeCheck = sizeCheck;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ScrollView getRoot() {
        return this.root;
    }
}
