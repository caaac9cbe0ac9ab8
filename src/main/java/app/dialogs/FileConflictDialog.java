package app.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import app.callbacks2.PairCallback;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * Asks what a copy or move does with a name already taken in the destination (the step of
 * BaseActivity's conflict walk, FolderWalker): the callback gets the choice as the move reads it
 * (1 skip, 2 overwrite, 4 keep both) and whether it applies to every conflict (offered only when
 * several files go).
 */
public final class FileConflictDialog {
    public static final int SKIP = 1;
    public static final int OVERWRITE = 2;
    public static final int KEEP_BOTH = 4;

    public final BaseActivity activity;
    public final AlbumInfo item;
    public final PairCallback callback;
    public final AlertDialog dialog;

    public FileConflictDialog(BaseActivity activity, AlbumInfo item, boolean showApplyToAll, PairCallback callback) {
        this.activity = activity;
        this.item = item;
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_file_conflict, null, false);
        ((TextView) view.findViewById(R.id.conflict_dialog_title)).setText(activity.getString(R.string.conflict_title, item.name));
        CheckBox applyToAll = view.findViewById(R.id.conflict_dialog_apply_to_all);
        applyToAll.setVisibility(showApplyToAll ? View.VISIBLE : View.GONE);
        RadioGroup choices = view.findViewById(R.id.conflict_dialog_radio_group);
        this.dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    int checked = choices.getCheckedRadioButtonId();
                    int choice = checked == R.id.conflict_dialog_radio_overwrite ? OVERWRITE
                            : checked == R.id.conflict_dialog_radio_keep_both ? KEEP_BOTH : SKIP;
                    callback.accept(choice, applyToAll.isChecked());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
