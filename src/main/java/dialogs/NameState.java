package dialogs;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.actions.PathUtils;
import app.callbacks.BaseActivity;
import app.files.FileHelper;
import app.gallery.mediaactions.FolderListAdapter;
import app.listener.MediaCallback;
import app.listeners.BreadcrumbsListener;
import app.ui.DialogFilepickerBinding;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.views.Breadcrumbs;

/**
 * The folder picker: the folders of path (tap one to go in, a crumb to go back up); OK hands
 * path to callback. showHidden lists dot-named folders too. The two other flags and the int are
 * the callers' Kotlin arguments for a create-folder button, a show-hidden button and the
 * default-argument mask; this picker has neither button.
 */
public final class NameState implements BreadcrumbsListener {
    public final BaseActivity activity;
    public String path;
    public final boolean showHidden;
    public final Function1 callback;
    /** Set once hidden folders are unlocked: they are listed from then on. */
    public boolean finished;
    /** The callers' int argument. */
    public final int kind;
    public final AlertDialog dialog;
    public final Breadcrumbs breadcrumbs;
    public final RecyclerView list;
    public final TextView placeholder;
    private final String root;
    /** The picker's views, for a listing handed over from elsewhere (UiTaskRunnable kind 3). */
    public final DialogFilepickerBinding mDialogView;
    /** Set while such a listing is awaited. */
    public boolean pendingLoad;
    /** Never set here: this picker has no root or search mode. */
    public boolean rootMode;
    public boolean searchMode;
    /** The list's scroll state per folder path, to come back to where it was. */
    public final HashMap<String, Parcelable> scrollPositions = new HashMap<>();
    /** The folder listed last. */
    public String previousPath;
    private final ArrayList<AlbumInfo> folders = new ArrayList<>();

    public NameState(BaseActivity activity, String currentPath, boolean showHidden, boolean showFAB,
                     boolean canAddShowHiddenButton, Function1 callback, int mask) {
        this.activity = activity;
        this.showHidden = showHidden;
        this.callback = callback;
        this.kind = mask;
        this.root = PathUtils.rootPath(activity);
        this.path = currentPath != null && new File(currentPath).isDirectory() ? currentPath : root;

        this.previousPath = this.path;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_filepicker, null, false);
        mDialogView = DialogFilepickerBinding.bind(view);
        breadcrumbs = view.findViewById(R.id.filepicker_breadcrumbs);
        breadcrumbs.listener = this;
        placeholder = view.findViewById(R.id.filepicker_placeholder);
        list = view.findViewById(R.id.filepicker_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter());
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_destination)
                .setView(view)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> pick());
        refresh();
    }

    /** The picker with hidden folders left out (the callers' PathPickerDialog). */
    public NameState(BaseActivity activity, String currentPath, Function1 callback) {
        this(activity, currentPath, false, false, false, callback, 0);
    }

    /** Lists the folders of path. */
    public void refresh() {
        breadcrumbs.setBreadcrumb(root, path);
        folders.clear();
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && (showHidden || finished || !child.getName().startsWith("."))) {
                    folders.add(FileHelper.resolveFile(child, activity));
                }
            }
        }
        Collections.sort(folders, (a, b) -> a.name.compareToIgnoreCase(b.name));
        placeholder.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(adapter());
    }

    /** Shows the no-folders text over an empty list. */
    public void showEmptyState() {
        folders.clear();
        list.setAdapter(adapter());
        placeholder.setVisibility(View.VISIBLE);
    }

    public String getCurrentPath() {
        return path;
    }

    /** Lists the folder entries among entries (a listing made elsewhere, e.g. on OTG storage). */
    public void showEntries(java.util.List<AlbumInfo> entries) {
        folders.clear();
        for (AlbumInfo entry : entries) {
            if (entry.isFolder) {
                folders.add(entry);
            }
        }
        Collections.sort(folders, (a, b) -> a.name.compareToIgnoreCase(b.name));
        placeholder.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        list.getAdapter().notifyDataSetChanged();
    }

    /** Lists the folders again (after hidden folders were unlocked). */
    public void update() {
        refresh();
    }

    private void pick() {
        dialog.dismiss();
        callback.invoke(path);
    }

    @Override
    public void onBreadcrumbClicked(int index) {
        path = breadcrumbs.getItem(index).path;
        refresh();
    }

    /** The rows: one folder each; a tapped folder opens once its access is confirmed (MediaCallback 17). */
    private FolderListAdapter adapter() {
        return new FolderListAdapter(activity, folders, list, folder -> {
            mg1.J(activity, ((AlbumInfo) folder).path, new MediaCallback(this, 17, folder));
            return null;
        });
    }
}
