package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import adapters.ManageFoldersAdapter;
import app.callbacks.BaseActivity;
import app.callbacks.BaseMediaActivity;
import app.callbacks.ValidationLambda;
import app.helpers.AppUtils;
import callbacks.BindingInflater;
import functions.BaseFunction;
import gallery.FolderListListener;
import photogallery.photo.gallery.professional.R;
import theming.ThemeUtils;
import ui.ActivityManageFoldersBinding;
import ui.ViewUtils;

/**
 * The excluded-folders list (layout activity_manage_folders), like RopIncludedFoldersActivity: it
 * shows Config.getExcludedFolders(); the adapter removes one and calls onFolderListChanged. Its
 * toolbar's add_folder item is handled by ActionDispatcher 17 (folder picker, then store).
 */
public final class ExcludedFoldersActivity extends BaseMediaActivity implements FolderListListener {
    public static final int EMPTY_FLAG = 0;
    public final BaseFunction binding = mg1.X(new BindingInflater(this, 10));

    public final ActivityManageFoldersBinding getBinding() {
        return (ActivityManageFoldersBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        refreshFolders();
        getBinding().manageFoldersToolbar.setTitle(getString(R.string.excluded_folders));
        dynamicToolbarEnabled = false;
        setupScrollingToolbar(getBinding().manageFoldersList, getBinding().manageFoldersToolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = getBinding().manageFoldersToolbar;
        BaseActivity.updateToolbarColors(this, materialToolbar);
    }

    public final void refreshFolders() {
        ArrayList<String> folders = new ArrayList<>(AppUtils.getConfig(this).getExcludedFolders());
        TextView textView = getBinding().manageFoldersPlaceholder;
        textView.setText(getString(R.string.excluded_activity_placeholder));
        ViewUtils.setVisibleIf(textView, folders.isEmpty());
        textView.setTextColor(ThemeUtils.getTextColor(this));
        ManageFoldersAdapter adapter = new ManageFoldersAdapter(this, folders, true, this, getBinding().manageFoldersList, ValidationLambda.nullCheck0);
        getBinding().manageFoldersList.setAdapter(adapter);
    }

    @Override
    public final void onFolderListChanged() {
        refreshFolders();
    }
}
