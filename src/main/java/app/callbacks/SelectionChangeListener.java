/*
 * Turns result callbacks into screen updates, with type deciding both the expected argument and
 * the target. onResult routes types 0 to 3 to onValueSelected with an Integer mode, and types 4 to
 * 7 to onConfirmed with a Boolean. Any other type goes to the color picker setup, which receives
 * the dialog. Depending on type, the int value holds the mode currently in effect, the value to
 * apply on confirmation, or the color for the picker views.
 */
package app.callbacks;

import android.widget.ImageView;

import com.google.android.gms.internal.ads.ve1;

import app.util.BaseTask;
import app.callbacks2.ValueCallback;
import app.best.DetailsFragment;
import androidx.appcompat.app.AlertDialog;
import app.ui.ColorPickerBinding;
import kotlin.Unit;
import app.common.ActivityCompanion;
import dialogs.ColorPickerDialog;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;
import app.helpers.AppUtils;

public final class SelectionChangeListener extends BaseTask implements ValueCallback {

    public final int type;
    public final int value;
    public final Object target;

    /**
     * On confirmation, value is applied to the current details fragment when one exists, and the
     * screen is refreshed even when none does; a false result changes nothing.
     */
    public final void onConfirmed(boolean confirmed) {
        int i = this.type;
        int current = this.value;
        Object obj = this.target;
        switch (i) {
            // Each case casts target to its own viewer activity; a target of another class throws
            // ClassCastException.
            case 4:
                if (confirmed) {
                    ViewPagerActivity viewPagerActivity = (ViewPagerActivity) obj;
                    int flags = ViewPagerActivity.DEFAULT_FLAGS;
                    DetailsFragment fragment = viewPagerActivity.getCurrentDetailsItem();
                    if (fragment != null) {
                        fragment.applyValue(current);
                    }
                    viewPagerActivity.refreshCurrentItemState();
                }
                return;
            case 5:
                if (confirmed) {
                    ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) obj;
                    int flag = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                    DetailsFragment fragment = viewPagerOnePictureActivity.getDetailsFragment();
                    if (fragment != null) {
                        fragment.applyValue(current);
                    }
                    viewPagerOnePictureActivity.refreshImage();
                    return;
                }
                return;
            case 6:
                if (confirmed) {
                    ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) obj;
                    int index = ViewPagerRecentActivity.defaultIndex;
                    DetailsFragment fragment = viewPagerRecentActivity.getCurrentDetailsItem();
                    if (fragment != null) {
                        fragment.applyValue(current);
                    }
                    viewPagerRecentActivity.updateViewer();
                    return;
                }
                return;
            // Reached by type 7 from onResult, since higher types never call this method.
            default:
                if (confirmed) {
                    ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) obj;
                    int flag = ViewPagerShowAllActivity.DEFAULT_FLAG;
                    DetailsFragment fragment = viewPagerShowAllActivity.getCurrentFragment();
                    if (fragment != null) {
                        fragment.applyValue(current);
                    }
                    viewPagerShowAllActivity.refreshState();
                    return;
                }
                return;
        }
    }

    /**
     * The chosen mode is compared with value, the mode in effect when the listener was built, and
     * only a change is stored and refreshed; e.g. value 2 and a pick of 2 does nothing.
     */
    public final void onValueSelected(Object obj) {
        int i = this.type;
        int current = this.value;
        Object owner = this.target;
        switch (i) {
            case 0:
                ve1.g(obj, "it");
                // Casting to Integer and unboxing throw if the result is not a non-null Integer.
                int mediaMode = (Integer) obj;
                if (current != mediaMode) {
                    MediaActivity mediaActivity = (MediaActivity) owner;
                    AppUtils.getRepository(mediaActivity).setDisplayMode(mediaMode);
                    ActivityCompanion mediaCompanion = MediaActivity.Companion;
                    mediaActivity.refreshItems();
                    return;
                }
                return;
            case 1:
                ve1.g(obj, "it");
                int recentMode = (Integer) obj;
                if (current != recentMode) {
                    MediaRecentActivity mediaRecentActivity = (MediaRecentActivity) owner;
                    AppUtils.getRepository(mediaRecentActivity).setDisplayMode(recentMode);
                    ActivityCompanion recentCompanion = MediaRecentActivity.Companion;
                    mediaRecentActivity.refreshItems();
                    return;
                }
                return;
            case 2:
                ve1.g(obj, "it");
                int folderMode = (Integer) obj;
                if (current != folderMode) {
                    TopActivity topActivity = (TopActivity) owner;
                    // Type 2 writes the folder display mode, while types 0, 1 and 3 write the
                    // display mode through the same repository.
                    AppUtils.getRepository(topActivity).setFolderDisplayMode(folderMode);
                    int topFlag = TopActivity.DEFAULT_FLAG;
                    topActivity.refreshItems();
                    return;
                }
                return;
            default:
                ve1.g(obj, "it");
                int topMode = (Integer) obj;
                if (current != topMode) {
                    TopActivity2 topActivity2 = (TopActivity2) owner;
                    AppUtils.getRepository(topActivity2).setDisplayMode(topMode);
                    ActivityCompanion topCompanion = TopActivity2.Companion;
                    topActivity2.refreshItems();
                    return;
                }
                return;
        }
    }

    /**
     * Stores the activity as the target; the type passed in must match that activity's case or the
     * later cast fails.
     */
    public SelectionChangeListener(int value, BaseMediaActivity baseMediaActivity, int type) {
        super(1);
        this.type = type;
        this.value = value;
        this.target = baseMediaActivity;
    }

    /**
     * General form used when the target is not a BaseMediaActivity, such as a viewer activity or
     * the color picker dialog.
     */
    public SelectionChangeListener(Object target, int value, int type) {
        super(1);
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object onResult(Object obj) {
        // Types that share a handler are listed separately, but only three paths exist.
        switch (this.type) {
            case 0:
                onValueSelected(obj);
                return Unit.INSTANCE;
            case 1:
                onValueSelected(obj);
                return Unit.INSTANCE;
            case 2:
                onValueSelected(obj);
                return Unit.INSTANCE;
            case 3:
                onValueSelected(obj);
                return Unit.INSTANCE;
            case 4:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 5:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 6:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 7:
                onConfirmed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                // The built dialog is stored on the picker, then value is passed to c_2.e together
                // with each of the two arrows and the selected color view.
                AlertDialog alertDialog = (AlertDialog) obj;
                ve1.g(alertDialog, "alertDialog");
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                colorPickerDialog.dialog = alertDialog;
                ColorPickerBinding binding = colorPickerDialog.binding;
                ImageView arrow = binding.colorPickerArrow;
                ve1.f(arrow, "binding.colorPickerArrow");
                com.bumptech.glide.c_2.e(arrow, this.value);
                ImageView hexArrow = binding.colorPickerHexArrow;
                ve1.f(hexArrow, "binding.colorPickerHexArrow");
                com.bumptech.glide.c_2.e(hexArrow, this.value);
                com.bumptech.glide.c_2.e(colorPickerDialog.selectedColorView, this.value);
                return Unit.INSTANCE;
        }
    }
}
