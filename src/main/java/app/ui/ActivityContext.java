package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;

/**
 * Binding of the folders grid's selection bar (bottom_directory_actions): four option buttons, the
 * fifth that opens the "more" popup, and its anchor bottomCabMore. The 8-argument form binds the
 * rename-items dialog (dialog_rename_items): its hint, radio buttons and value input.
 */
public final class ActivityContext implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final TextView fifthOption;
    public final LinearLayout bottomCabMore;

    // The rename-items form; null in the selection-bar form.
    public final View root;
    public final View renameItemsHint;
    public final View renameItemsHolder;
    public final View renameItemsRadioAppend;
    public final View renameItemsRadioGroup;
    public final View renameItemsRadioPrepend;
    public final View renameItemsValue;
    public final int kind;
    // The view a picked path is written to (ContinuationTask kinds 19/20); no recovered caller
    // builds that form, so it stays null.
    public final View resultView = null;

    public ActivityContext(LinearLayout rootView, TextView firstOption, TextView secondOption, TextView thirdOption,
                           TextView fourthOption, TextView fifthOption, LinearLayout bottomCabMore) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.bottomCabMore = bottomCabMore;
        this.root = null;
        this.renameItemsHint = null;
        this.renameItemsHolder = null;
        this.renameItemsRadioAppend = null;
        this.renameItemsRadioGroup = null;
        this.renameItemsRadioPrepend = null;
        this.renameItemsValue = null;
        this.kind = 0;
    }

    public ActivityContext(View root, View renameItemsHint, View renameItemsHolder, View renameItemsRadioAppend,
                           View renameItemsRadioGroup, View renameItemsRadioPrepend, View renameItemsValue, int kind) {
        this.rootView = null;
        this.firstOption = null;
        this.secondOption = null;
        this.thirdOption = null;
        this.fourthOption = null;
        this.fifthOption = null;
        this.bottomCabMore = null;
        this.root = root;
        this.renameItemsHint = renameItemsHint;
        this.renameItemsHolder = renameItemsHolder;
        this.renameItemsRadioAppend = renameItemsRadioAppend;
        this.renameItemsRadioGroup = renameItemsRadioGroup;
        this.renameItemsRadioPrepend = renameItemsRadioPrepend;
        this.renameItemsValue = renameItemsValue;
        this.kind = kind;
    }

    public static ActivityContext inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_directory_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityContext((LinearLayout) root, root.findViewById(R.id.first_option), root.findViewById(R.id.second_option),
                root.findViewById(R.id.third_option), root.findViewById(R.id.fourth_option), root.findViewById(R.id.fifth_option),
                root.findViewById(R.id.bottom_cab_more));
    }

    /** The root view, for its resources (MediaCallback's tab listeners). */
    public View getView() {
        return getRoot();
    }

    @Override
    public View getRoot() {
        return root != null ? root : rootView;
    }
}
