/*
 * Holds the screen logic shared by the hidden- and excluded-folders lists. A subclass passes its
 * title and ActionDispatcher case, and supplies refreshFolders, which rebuilds the list from the
 * stored folders. onCreate fills the list first and then wires the toolbar. onFolderListChanged,
 * called by the list's adapter after a removal, simply runs refreshFolders again.
 */
package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import com.google.android.gms.internal.ads.mg1;

import app.callbacks.BaseActivity;
import app.callbacks.BaseMediaActivity;
import app.input.content.ActionDispatcher;
import callbacks.BindingInflater;
import functions.BaseFunction;
import gallery.FolderListListener;
import ui.ActivityManageFoldersBinding;

/**
 * What the hidden- and excluded-folders lists do as RopIncludedFoldersActivity does (layout
 * activity_manage_folders): the toolbar with its title and add_folder item (served by the
 * ActionDispatcher case menuCase), and the list made again whenever it changes.
 */
public abstract class FolderListActivity extends BaseMediaActivity implements FolderListListener {
    public final BaseFunction binding = mg1.X(new BindingInflater(this, 10));
    private final int title;
    private final int menuCase;

    FolderListActivity(int title, int menuCase) {
        this.title = title;
        this.menuCase = menuCase;
    }

    public final ActivityManageFoldersBinding getBinding() {
        return (ActivityManageFoldersBinding) this.binding.getValue();
    }

    public abstract void refreshFolders();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding's root becomes the content view before refreshFolders, because subclasses
        // fill that same binding's placeholder and list.
        setContentView(getBinding().root);
        refreshFolders();
        getBinding().manageFoldersToolbar.setOnMenuItemClickListener(new ActionDispatcher(menuCase, this));
        getBinding().manageFoldersToolbar.setTitle(getString(title));
        dynamicToolbarEnabled = false;
        setupScrollingToolbar(getBinding().manageFoldersList, getBinding().manageFoldersToolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Toolbar colours are reapplied on every resume, not just once in onCreate.
        BaseActivity.updateToolbarColors(this, getBinding().manageFoldersToolbar);
    }

    @Override
    public final void onFolderListChanged() {
        refreshFolders();
    }
}
