/*
 * Lists the folders in the config's included set and lets the user manage them. onCreate builds
 * the list through refreshFolders, routes toolbar menu taps to an ActionDispatcher and makes the
 * toolbar follow list scrolling. The adapter gets this activity as its FolderListListener, so each
 * onFolderListChanged rebuilds the list and placeholder from the config. onResume recolors the
 * toolbar each time the screen comes back.
 */
package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Set;

import app.input.content.ActionDispatcher;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

import app.callbacks.BaseActivity;
import app.callbacks.BaseMediaActivity;
import callbacks.BindingInflater;
import app.callbacks.ValidationLambda;

import ui.ViewUtils;

import app.helpers.AppUtils;

import gallery.FolderListListener;
import adapters.ManageFoldersAdapter;

import theming.ThemeUtils;

import functions.BaseFunction;

import ui.ActivityManageFoldersBinding;

public final class RopIncludedFoldersActivity extends BaseMediaActivity implements FolderListListener {
    /** Read and dropped by the menu handler (ActionDispatcher); never changed. */
    public static final int EMPTY_FLAG = 0;
    /**
     * Lazily built view binding, read through getBinding.
     */
    public final BaseFunction binding = mg1.X(new BindingInflater(this, 10));

    public final ActivityManageFoldersBinding getBinding() {
        return (ActivityManageFoldersBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        refreshFolders();
        getBinding().manageFoldersToolbar.setOnMenuItemClickListener(new ActionDispatcher(22, this));
        getBinding().manageFoldersToolbar.setTitle(getString(R.string.include_folders));
        CoordinatorLayout coordinatorLayout = getBinding().manageFoldersCoordinator;
        MyRecyclerView myRecyclerView = getBinding().manageFoldersList;
        // Cleared before setupScrollingToolbar runs, so that setup sees the value false.
        dynamicToolbarEnabled = false;
        MyRecyclerView myRecyclerView2 = getBinding().manageFoldersList;
        MaterialToolbar materialToolbar = getBinding().manageFoldersToolbar;
        ve1.f(materialToolbar, "binding.manageFoldersToolbar");
        // Ties the toolbar to the list's scrolling; both views come from the same binding.
        setupScrollingToolbar(myRecyclerView2, materialToolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = getBinding().manageFoldersToolbar;
        ve1.f(materialToolbar, "binding.manageFoldersToolbar");
        // Runs on every resume, not just on creation, so toolbar colors are reapplied each time
        // the screen returns.
        BaseActivity.updateToolbarColors(this, materialToolbar);
    }

    public final void refreshFolders() {
        // Copies the set into a list for the adapter; list order follows the set's iteration
        // order.
        ArrayList arrayList = new ArrayList<>();
        for (String folder : (Set<String>) AppUtils.getConfig(this).getIncludedFolders()) {
            arrayList.add(folder);
        }
        TextView textView = getBinding().manageFoldersPlaceholder;
        textView.setText(getString(R.string.included_activity_placeholder));
        // The placeholder is only shown while no folder is included
        ViewUtils.setVisibleIf(textView, arrayList.isEmpty());
        textView.setTextColor(ThemeUtils.getTextColor(this));
        MyRecyclerView myRecyclerView = getBinding().manageFoldersList;
        ve1.f(myRecyclerView, "binding.manageFoldersList");
        ValidationLambda validationLambda = ValidationLambda.nullCheck0;
        // Passes this activity as the listener, which is how a change reported by the adapter
        // comes back through onFolderListChanged.
        ManageFoldersAdapter foldersAdapter = new ManageFoldersAdapter(this, arrayList, false, this, myRecyclerView, validationLambda);
        // Each refresh installs a new adapter built from a fresh read of the config, instead of
        // updating the old one.
        getBinding().manageFoldersList.setAdapter(foldersAdapter);
    }

    @Override
    public final void onFolderListChanged() {
        // Rebuilds everything from the config rather than changing only the affected row.
        refreshFolders();
    }
}
