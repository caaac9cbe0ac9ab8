package dialogs;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.actions.PathUtils;
import app.callbacks.BaseActivity;
import app.callbacks.ClickHandler;
import app.callbacks.UiTaskRunnable;
import app.files.FileHelper;
import app.listeners.BreadcrumbsListener;
import app.ui.DialogFilepickerBinding;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.views.Breadcrumbs;

/**
 * The folder picker: the folders of path (tap one to go in, a crumb to go back up), shown by
 * UiTaskRunnable 3; OK hands path to callback. showHidden lists dot-named folders too; with
 * canAddShowHiddenButton and without showHidden, a button lists them once the hidden folders'
 * lock lets it (ClickHandler 4). showFAB and the int are the callers' Kotlin arguments for a
 * create-folder button, which this picker has not, and the default-argument mask.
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
    /** The picker's views, which UiTaskRunnable 3 fills with a listing. */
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
        if (canAddShowHiddenButton && !showHidden) {
            FloatingActionButton showHiddenButton = view.findViewById(R.id.filepicker_fab_show_hidden);
            showHiddenButton.setVisibility(View.VISIBLE);
            showHiddenButton.setOnClickListener(new ClickHandler(this, 4, showHiddenButton));
        }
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
        ArrayList<AlbumInfo> folders = new ArrayList<>();
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && (showHidden || finished || !child.getName().startsWith("."))) {
                    folders.add(FileHelper.resolveFile(child, activity));
                }
            }
        }
        new UiTaskRunnable(this, 3, folders).run();
    }

    /** Shows the no-folders text over an empty list. */
    public void showEmptyState() {
        breadcrumbs.setBreadcrumb(root, path);
        list.setAdapter(null);
        placeholder.setVisibility(View.VISIBLE);
    }

    public String getCurrentPath() {
        return path;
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
}
