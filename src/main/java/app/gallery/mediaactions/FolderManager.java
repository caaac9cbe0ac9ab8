package app.gallery.mediaactions;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.d_2;
import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.callbacks.ContinuationTask;
import app.callbacks.ActionTask;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.ui.ActivityContext;
import app.ui.DirectoryItemBinding;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * The adapter of the folders grid: each folder's cover, name and media count. A tap hands the
 * folder to itemClick; a long press starts selecting folders, by the hash of their path
 * (selectedKeys), and shows the selection bar (bottomDirectoryBinding, added to container) whose
 * options act on the selected folders.
 */
public class FolderManager extends RecyclerView.Adapter<MediaViewHolder> {
    public final TopActivity activity;
    /** The screen this grid reports to (the activity). */
    public final app.gallery.ActivityRef listener;
    public final app.gallery.ActivityRef activityRef;
    public final Context context;
    public final Config config;
    public ArrayList<Directory> items;
    public final MyRecyclerView recyclerView;
    public final Function1<Object, ?> itemClick;
    public int viewFlags;

    /** The selected folders by the hash of their path; selectedItems and selected are the same set. */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> selectedItems = selectedKeys;
    public final LinkedHashSet<Integer> selected = selectedKeys;

    /** Where the selection bar goes, and the bar once made. */
    public final FrameLayout container;
    public View folderView;
    public ActivityContext bottomDirectoryBinding;
    /** The "more" popup built by the selection bar's fifth button (ClickHandler kind 1). */
    public app.gallery.FavoritesManager popupMenu;
    /** The settings whose temp-folder path follows a renamed favorite folder (GalleryTask kind 4). */
    public final Config navigator;
    /** Whether refresh ends the selection too (MediaTaskRunnable passes it after a folder was renamed in place). */
    public boolean refreshFlag = true;

    public FolderManager(TopActivity activity, ArrayList<Directory> items, MyRecyclerView recyclerView, FrameLayout container,
                         Function1<Object, ?> itemClick) {
        this.activity = activity;
        this.context = activity;
        this.listener = activity;
        this.activityRef = activity;
        this.config = AppUtils.getConfig(activity);
        this.navigator = config;
        this.items = items;
        this.recyclerView = recyclerView;
        this.container = container;
        this.itemClick = itemClick;
        this.viewFlags = config.getFlags();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_item, parent, false);
        return new MediaViewHolder(DirectoryItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Directory folder = items.get(position);
        DirectoryItemBinding binding = holder.binding;
        binding.dirName.setText(folder.name);
        binding.photoCnt.setText(String.valueOf(folder.mediaCount));
        boolean isSelected = selectedKeys.contains(folder.path.hashCode());
        binding.dirCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        binding.dirCheckOff.setVisibility(!isSelected && !selectedKeys.isEmpty() ? View.VISIBLE : View.GONE);
        if (folder.thumbnail != null && folder.thumbnail.length() > 0) {
            Glide.with(activity).load(new File(folder.thumbnail)).centerCrop().into(binding.dirThumbnail);
        } else {
            Glide.with(activity).clear(binding.dirThumbnail);
        }
        binding.itemHolder.setOnClickListener(view -> {
            if (selectedKeys.isEmpty()) {
                itemClick.invoke(folder);
            } else {
                toggleSelection(folder);
            }
        });
        binding.itemHolder.setOnLongClickListener(view -> {
            toggleSelection(folder);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the folders anew; the selection of folders still there stays. */
    public void updateDirs(ArrayList<Directory> folders) {
        items = folders;
        LinkedHashSet<Integer> keys = new LinkedHashSet<>();
        for (Directory folder : folders) {
            keys.add(folder.path.hashCode());
        }
        selectedKeys.retainAll(keys);
        notifyDataSetChanged();
        updateSelectionBar();
    }

    public void toggleSelection(Directory folder) {
        int key = folder.path.hashCode();
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key);
        }
        notifyDataSetChanged();
        updateSelectionBar();
    }

    public void selectAll() {
        for (Directory folder : items) {
            selectedKeys.add(folder.path.hashCode());
        }
        notifyDataSetChanged();
        updateSelectionBar();
    }

    public void finishActionMode() {
        selectedKeys.clear();
        notifyDataSetChanged();
        updateSelectionBar();
    }

    /** Shows the folders again after one of them changed in place; endSelection ends the selection too. */
    public void refresh(boolean endSelection) {
        if (endSelection) {
            finishActionMode();
        } else {
            notifyDataSetChanged();
        }
    }

    /** The selection bar shows while a folder is selected; it is made on the first selection. */
    private void updateSelectionBar() {
        if (folderView == null) {
            if (selectedKeys.isEmpty()) {
                return;
            }
            bottomDirectoryBinding = ActivityContext.inflate(LayoutInflater.from(activity), container, false);
            folderView = bottomDirectoryBinding.getRoot();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            new app.callbacks.UiTaskRunnable(this, 2, params).run();
        }
        new d_2(24, this).run();
    }

    /** The paths of the selected folders, in the grid's order. */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Directory folder : items) {
            if (selectedKeys.contains(folder.path.hashCode())) {
                paths.add(folder.path);
            }
        }
        return paths;
    }

    /** The selected folders, in the grid's order. */
    public ArrayList<Directory> getSelectedFolders() {
        ArrayList<Directory> folders = new ArrayList<>();
        for (Directory folder : items) {
            if (selectedKeys.contains(folder.path.hashCode())) {
                folders.add(folder);
            }
        }
        return folders;
    }

    /** The folder whose path hashes to key, or null. */
    public Directory getFolder(int key) {
        for (Directory folder : items) {
            if (folder.path.hashCode() == key) {
                return folder;
            }
        }
        return null;
    }

    public Directory folderAt(int key) {
        return getFolder(key);
    }

    public int indexOfFolder(String path) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    public void removeFolder(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedKeys.remove(items.get(index).path.hashCode());
        items.remove(index);
        notifyItemRemoved(index);
        updateSelectionBar();
    }

    // ---- the selection bar's actions

    /** The media files directly in the folder. */
    public static ArrayList<String> getMediaFiles(String folder) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && c_2.Q(file.getPath())) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /** Whether any of paths is a folder on disk (not a virtual album). */
    public static boolean containsFolders(java.util.List<String> paths) {
        for (String path : paths) {
            if (new java.io.File(path).isDirectory()) {
                return true;
            }
        }
        return false;
    }

    /** Whether any of paths is no folder on disk (a virtual album), which can't be copied or moved. */
    public static boolean hasUnmovableFolder(java.util.List<?> paths) {
        for (Object path : paths) {
            if (!new java.io.File(String.valueOf(path)).isDirectory()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Once the delete lock lets it (mg1.I), asks before deleting, unless the settings skip the
     * question; then access to the first folder's path is asked for (ContinuationTask 13) before
     * the delete (MediaCallback 13).
     */
    public void askToDelete() {
        ArrayList<Directory> folders = getSelectedFolders();
        if (folders.isEmpty()) {
            return;
        }
        mg1.I(activity, "delete_", () -> {
            ContinuationTask delete = new ContinuationTask(this, folders.get(0).path, folders, 13);
            if (config.getSkipDeleteConfirmation()) {
                delete.onResult(true);
                return null;
            }
            String question = activity.getResources().getQuantityString(R.plurals.delete_folders_question, folders.size(), folders.size());
            new AlertDialog.Builder(activity).setMessage(question)
                    .setPositiveButton(R.string.delete, (dialog, which) -> delete.onResult(true))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return null;
        });
    }

    /**
     * Deletes the folders' media (MediaCallback 15): they go into the recycle bin while it is
     * used, else for good; the recycle bin folder itself is emptied (FolderActionCallback 7). The
     * grid is read again after.
     */
    public void deleteFolders(ArrayList<Directory> folders) {
        ArrayList<String> paths = new ArrayList<>();
        boolean emptyBin = false;
        for (Directory folder : folders) {
            if (folder.isRecycleBin()) {
                emptyBin = true;
            } else {
                paths.addAll(getMediaFiles(folder.path));
            }
        }
        finishActionMode();
        if (emptyBin) {
            emptyRecycleBin();
        }
        if (paths.isEmpty()) {
            if (!emptyBin) {
                activity.loadDirectories();
            }
            return;
        }
        Function1<Boolean, Object> done = success -> {
            activity.runOnUiThread(activity::loadDirectories);
            return null;
        };
        if (config.getUseRecycleBin()) {
            mg1.Y(activity, paths, done);
        } else {
            mg1.p(activity, paths, done);
        }
    }

    /** Empties the recycle bin off the main thread (mg1.r), then reads the folders again. */
    public void emptyRecycleBin() {
        mg1.r(activity, () -> {
            activity.loadDirectories();
            return null;
        });
    }

    /** Hides the folders: a .nomedia file in each, and their media leave MediaStore. */
    public void hideFolders() {
        ArrayList<String> paths = getSelectedPaths();
        finishActionMode();
        MainThreadRunner.execute(() -> {
            for (String path : paths) {
                if (config.isSpecialPath(path)) {
                    continue;
                }
                File noMedia = new File(path, ".nomedia");
                try {
                    if (noMedia.exists() || noMedia.createNewFile()) {
                        mg1.a(noMedia.getAbsolutePath(), activity);
                    }
                } catch (Exception e) {
                    AppUtils.showErrorToast(activity, e);
                }
            }
            activity.loadDirectories();
            return null;
        });
    }

    /** Copies or moves the selected folders' media into a folder the user picks. */
    public void copyMoveTo(boolean copy) {
        pickDestination(getSelectedFolders(), copy);
    }

    /** Another folder of the grid to copy or move the folders' media into. */
    private void pickDestination(ArrayList<Directory> folders, boolean copy) {
        ArrayList<Directory> targets = new ArrayList<>();
        for (Directory folder : items) {
            if (!folders.contains(folder) && !config.isSpecialPath(folder.path) && !folder.isRecycleBin() && !folder.isVirtual()) {
                targets.add(folder);
            }
        }
        String[] names = new String[targets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = targets.get(i).path;
        }
        new AlertDialog.Builder(activity).setTitle(copy ? R.string.copy_to : R.string.move_to)
                .setItems(names, (dialog, which) -> copyMoveTo(folders, targets.get(which).path, copy))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Copies or moves the media of the folders into destination; the grid is read again after. */
    public void copyMoveTo(ArrayList<Directory> folders, String destination, boolean copy) {
        finishActionMode();
        MainThreadRunner.execute(() -> {
            ArrayList<String> written = new ArrayList<>();
            for (Directory folder : folders) {
                for (String path : getMediaFiles(folder.path)) {
                    String target = destination + "/" + c_2.y(path);
                    if (new File(target).exists()) {
                        continue;
                    }
                    if (copy) {
                        mg1.g(activity, path, target);
                    } else {
                        AppUtils.moveFile(activity, path, target);
                    }
                    written.add(target);
                }
            }
            new ActionTask(this, 22, written).execute();
            activity.loadDirectories();
            return null;
        });
    }

    /** The key of the list loadItems read last; saveItems writes back under it. */
    public String savedItemsKey = "";

    /**
     * The named folder paths (FolderEntry) saved under key in the preferences, as "name\tpath"
     * lines; remembers key for saveItems.
     */
    public ArrayList loadItems(String key) {
        savedItemsKey = key;
        ArrayList<app.model.FolderEntry> entries = new ArrayList<>();
        String saved = config.prefs.getString("folder_entries_" + key, "");
        for (String line : saved.split("\n")) {
            int tab = line.indexOf('\t');
            if (tab > 0) {
                entries.add(new app.model.FolderEntry(line.substring(0, tab), line.substring(tab + 1)));
            }
        }
        return entries;
    }

    /** Saves the entries (FolderEntry) under the key loadItems read last. */
    public void saveItems(ArrayList list) {
        StringBuilder text = new StringBuilder();
        for (Object item : list) {
            app.model.FolderEntry entry = (app.model.FolderEntry) item;
            text.append(entry.name).append('\t').append(entry.path).append('\n');
        }
        config.prefs.edit().putString("folder_entries_" + savedItemsKey, text.toString()).apply();
    }
}
