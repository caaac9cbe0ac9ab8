/*
 * Reads the stored sort value, a bit mask, into two radio groups and a checkbox. On OK it rebuilds
 * the mask from them, writes it to the preferences under one of three keys and then runs callback.
 * One bit picks the field and 0x400 adds descending. The constructor builds and shows the dialog
 * itself, so no further call is needed.
 */
package dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import app.helpers.AppUtils;
import kotlin.jvm.functions.Function0;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.helpers.Config;

/**
 * Picks how media (or, with isDirectorySorting, folders) are sorted: by name, size, last
 * modified, date taken or path, ascending or descending; with "use for this folder" ticked the
 * order is kept for path alone. OK stores it and runs callback.
 */
public final class SortDialog {
    public final BaseActivity activity;
    public final boolean isDirectorySorting;
    public final String path;
    public final Function0 callback;
    public final View view;
    public final AlertDialog dialog;
    private final Config config;

    public SortDialog(BaseActivity activity, boolean isDirectorySorting, boolean showFolderCheckbox, String path, Function0 callback) {
        this.activity = activity;
        this.isDirectorySorting = isDirectorySorting;
        // A null path becomes empty, so the per-folder key is "sort_folder_" rather than
        // "sort_folder_null".
        this.path = path != null ? path : "";
        this.callback = callback;
        this.config = AppUtils.getConfig(activity);
        view = activity.getLayoutInflater().inflate(R.layout.dialog_change_sorting, null, false);

        int sorting = isDirectorySorting ? config.getDirectorySortOrder() : config.getFolderSorting(this.path);
        int field = R.id.sorting_dialog_radio_date_taken;
        // The bits are tested in this order, so with several field bits the first match wins:
        // 0x420 checks name and descending, while 0x21 checks path. With no field bit the
        // date-taken button stays checked.
        if ((sorting & 1) != 0) {
            field = R.id.sorting_dialog_radio_path;
        } else if ((sorting & 0x20) != 0) {
            field = R.id.sorting_dialog_radio_name;
        } else if ((sorting & 4) != 0) {
            field = R.id.sorting_dialog_radio_last_modified;
        } else if ((sorting & 2) != 0) {
            field = R.id.sorting_dialog_radio_size;
        }
        ((RadioGroup) view.findViewById(R.id.sorting_dialog_radio_sorting)).check(field);
        ((RadioGroup) view.findViewById(R.id.sorting_dialog_radio_order)).check((sorting & 0x400) != 0
                ? R.id.sorting_dialog_radio_descending : R.id.sorting_dialog_radio_ascending);
        // Its ticked state comes from whether a per-folder key exists, and is set even when the
        // box is hidden.
        CheckBox folderOnly = view.findViewById(R.id.sorting_dialog_use_for_this_folder);
        folderOnly.setVisibility(showFolderCheckbox && !isDirectorySorting ? View.VISIBLE : View.GONE);
        folderOnly.setChecked(config.prefs.contains("sort_folder_" + this.path));

        // OK's listener runs dialogConfirmed and AlertDialog then closes itself; Cancel only
        // closes.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.sort_by)
                .setView(view)
                .setPositiveButton(R.string.ok, (d, which) -> dialogConfirmed())
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
    }

    private void dialogConfirmed() {
        int checked = ((RadioGroup) view.findViewById(R.id.sorting_dialog_radio_sorting)).getCheckedRadioButtonId();
        // 8 stands for date taken. It is also kept when no button is checked (id -1).
        int sorting = 8;
        if (checked == R.id.sorting_dialog_radio_name) {
            sorting = 0x20;
        } else if (checked == R.id.sorting_dialog_radio_size) {
            sorting = 2;
        } else if (checked == R.id.sorting_dialog_radio_last_modified) {
            sorting = 4;
        } else if (checked == R.id.sorting_dialog_radio_path) {
            sorting = 1;
        }
        // For example, size with descending gives 2 | 0x400 = 0x402.
        if (((RadioGroup) view.findViewById(R.id.sorting_dialog_radio_order)).getCheckedRadioButtonId() == R.id.sorting_dialog_radio_descending) {
            sorting |= 0x400;
        }
        // Folder sorting ignores the checkbox and writes one shared key. When the box is unticked,
        // the folder's own key is removed in the same edit that writes the shared sort_order.
        if (isDirectorySorting) {
            config.prefs.edit().putInt("directory_sort_order", sorting).apply();
        } else if (((CheckBox) view.findViewById(R.id.sorting_dialog_use_for_this_folder)).isChecked()) {
            config.prefs.edit().putInt("sort_folder_" + path, sorting).apply();
        } else {
            config.prefs.edit().remove("sort_folder_" + path).putInt("sort_order", sorting).apply();
        }
        // This runs after apply, which updates the in-memory preferences at once, so the callback
        // reads the new value.
        callback.invoke();
    }
}
