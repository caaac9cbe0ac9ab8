/*
 * Inflates layout activity_manage_folders and keeps the toolbar, the folder list and the
 * placeholder, each found by id under the root. The constructor is private, so inflate is the only
 * way in.
 */
package ui;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * The views of the folder lists (layout activity_manage_folders): the toolbar with "add folder",
 * the list and the placeholder shown while it is empty.
 */
public final class ActivityManageFoldersBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout manageFoldersCoordinator;
    public final MaterialToolbar manageFoldersToolbar;
    public final MyRecyclerView manageFoldersList;
    public final TextView manageFoldersPlaceholder;

    private ActivityManageFoldersBinding(CoordinatorLayout root) {
        this.root = root;
        // The root itself is the coordinator, so both fields hold the same CoordinatorLayout.
        this.manageFoldersCoordinator = root;
        this.manageFoldersToolbar = root.findViewById(R.id.manage_folders_toolbar);
        this.manageFoldersList = root.findViewById(R.id.manage_folders_list);
        this.manageFoldersPlaceholder = root.findViewById(R.id.manage_folders_placeholder);
    }

    public static ActivityManageFoldersBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a CoordinatorLayout.
        return new ActivityManageFoldersBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_manage_folders, null, false));
    }
}
