package photogallery.photo.gallery.professional.activities;

import android.widget.TextView;

import java.util.ArrayList;

import adapters.ManageFoldersAdapter;
import app.callbacks.ValidationLambda;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.R;
import theming.ThemeUtils;
import ui.ViewUtils;

/**
 * The excluded-folders list, like RopIncludedFoldersActivity: it shows Config.getExcludedFolders();
 * the adapter removes one and calls onFolderListChanged. Its toolbar's add_folder item is handled
 * by ActionDispatcher 17 (folder picker, then ViewIntListener 2 stores it).
 */
public final class ExcludedFoldersActivity extends FolderListActivity {
    public static final int EMPTY_FLAG = 0;

    public ExcludedFoldersActivity() {
        super(R.string.excluded_folders, 17);
    }

    @Override
    public final void refreshFolders() {
        ArrayList<String> folders = new ArrayList<>(AppUtils.getConfig(this).getExcludedFolders());
        TextView textView = getBinding().manageFoldersPlaceholder;
        textView.setText(getString(R.string.excluded_activity_placeholder));
        ViewUtils.setVisibleIf(textView, folders.isEmpty());
        textView.setTextColor(ThemeUtils.getTextColor(this));
        ManageFoldersAdapter adapter = new ManageFoldersAdapter(this, folders, true, this, getBinding().manageFoldersList, ValidationLambda.nullCheck0);
        getBinding().manageFoldersList.setAdapter(adapter);
    }
}
