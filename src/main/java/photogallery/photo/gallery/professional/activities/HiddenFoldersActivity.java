package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import app.callbacks.BaseActivity;
import app.callbacks.BaseMediaActivity;
import app.gallery.mediaactions.TrashAdapter;
import app.helpers.AppUtils;
import callbacks.BindingInflater;
import functions.BaseFunction;
import gallery.FolderListListener;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import theming.ThemeUtils;
import ui.ActivityManageFoldersBinding;
import ui.ViewUtils;

/**
 * The hidden-folders list (layout activity_manage_folders): shows Config.getHiddenFolders() in a
 * TrashAdapter, which unhides one and calls onFolderListChanged. Its toolbar's add_folder item is
 * handled by ActionDispatcher 18 (folder picker, HiddenFoldersTask 0, ActionTask 2 writes .nomedia,
 * l0_2 4 calls refreshFolders).
 */
public final class HiddenFoldersActivity extends BaseMediaActivity implements FolderListListener {
    public static final int EMPTY_FLAG = 0;
    public static final int stableMarker = 0;
    public final BaseFunction binding = mg1.X(new BindingInflater(this, 10));

    public final ActivityManageFoldersBinding getBinding() {
        return (ActivityManageFoldersBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        refreshFolders();
        getBinding().manageFoldersToolbar.setTitle(getString(R.string.hidden_folders));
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
        ArrayList<String> folders = new ArrayList<>(AppUtils.getConfig(this).getHiddenFolders());
        TextView textView = getBinding().manageFoldersPlaceholder;
        textView.setText(getString(R.string.hidden_folders_placeholder));
        ViewUtils.setVisibleIf(textView, folders.isEmpty());
        textView.setTextColor(ThemeUtils.getTextColor(this));
        TrashAdapter adapter = new TrashAdapter(this, folders, this, getBinding().manageFoldersList);
        getBinding().manageFoldersList.setAdapter(adapter);
    }

    /** Asks for write access to path (the .nomedia file to create), then runs callback. */
    public final void requestDocumentAccess(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    @Override
    public final void onFolderListChanged() {
        refreshFolders();
    }
}
