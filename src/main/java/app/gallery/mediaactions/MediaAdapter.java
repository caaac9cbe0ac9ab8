package app.gallery.mediaactions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.actions.PathUtils;
import app.callbacks.BaseActivity;
import app.callbacks.ContinuationTask;
import app.callbacks.FileActionLambda;
import app.callbacks.ListActionCallback;
import app.callbacks2.ValueCallback;
import app.gallery.FavoritesDialog;
import app.gallery.FavoritesListener;
import app.helpers.AppUtils;
import kotlin.jvm.internal.Ref;
import rename.RenameItemDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.ThumbnailSection;
import photogallery.photo.gallery.professional.views.MyRecyclerView;
import ui.MediaItemBinding;

/**
 * The media grid of the folder, recent, search and best screens: section headers and media cells,
 * a tap opens the medium through itemClick (or toggles it while selecting), a long tap selects it.
 * Selected media are kept by key (Medium.getKey) in selectedKeys; the selection actions (share,
 * delete, rename, copy/move, favourites, hide, restore) work on them and report to the listener,
 * the host screen.
 */
public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_SECTION = 0;
    public static final int ITEM_MEDIUM = 1;

    public final BaseActivity activity;
    /** Where the bottom actions bar goes (the screen's content view). */
    public final ViewGroup bottomActionsContainer;
    public ArrayList<ThumbnailItem> media;
    public final FavoritesListener listener;
    public final boolean isAGetIntent;
    public final boolean allowMultiplePicks;
    /** The folder shown ("" for several folders, "favorites", "recycle_bin"). */
    public final String path;
    public final MyRecyclerView recyclerView;
    /** Two flags every caller passes as false; kept as given. */
    public final boolean flag1;
    public final boolean flag2;
    /** Called with the tapped Medium. */
    public final Function1<Object, ?> itemClick;
    public final Config config;
    public final LayoutInflater layoutInflater;

    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    /** Paths whose thumbnail is wanted; a pending ThumbnailLoadTask loads only if its path is still here. */
    public final HashSet<String> loadingPaths = new HashSet<>();
    /** Selection mode switched on from the screen: every tap selects. */
    public boolean selectionEnabled;
    public boolean showFileName;
    /** Whether the view below the grid is shown (set by GlobalLayoutListener). */
    public boolean bottomViewVisible;
    public boolean animateGifs;
    public boolean cropThumbnails;
    public boolean roundCorners;
    public int thumbnailOption;
    /** The bottom actions bar and its pending refresh (BottomMediaTask). */
    public View bottomActionsView;
    public boolean updatePending;
    /** The wallpaper target picked for "set as" (ActionCallback). */
    public Integer wallpaperFlag;
    /** The progress dialog of a copy (ContinuationTask). */
    public Dialog busyDialog;
    public int lastMediaHash;
    /** The bottom bar's "more" popup, made anew on each tap (BottomMediaClickListener). */
    public za.c_2 popupMenu;
    /** The selection's action mode while one runs; ended when the selection ends (BottomMediaTask). */
    public androidx.appcompat.view.ActionMode actionMode;
    /**
     * The state of the screen's two-state toolbar button, set before the grid refreshes: expanded
     * on the recent screen (MediaRecentClickHandler), slideshowRunning on the folder screen
     * (MediaClickListener).
     */
    public boolean expanded;
    public boolean slideshowRunning;

    public MediaAdapter(BaseActivity activity, ViewGroup bottomActionsContainer, ArrayList<ThumbnailItem> media,
                        FavoritesListener listener, boolean isAGetIntent, boolean allowMultiplePicks, String path,
                        MyRecyclerView recyclerView, boolean flag1, boolean flag2, Function1<Object, ?> itemClick) {
        this.activity = activity;
        this.bottomActionsContainer = bottomActionsContainer;
        this.media = media;
        this.listener = listener;
        this.isAGetIntent = isAGetIntent;
        this.allowMultiplePicks = allowMultiplePicks;
        this.path = path;
        this.recyclerView = recyclerView;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.itemClick = itemClick;
        this.config = AppUtils.getConfig(activity);
        this.layoutInflater = LayoutInflater.from(activity);
        this.showFileName = config.prefs.getBoolean("display_file_names", false);
        this.animateGifs = config.getAnimateGifs();
        this.cropThumbnails = config.getCropThumbnails();
        this.roundCorners = config.getFileRoundedCorners();
        this.thumbnailOption = config.getFileLoadingPriority();
        this.lastMediaHash = media.hashCode();
    }

    // ---- the list

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_SECTION : ITEM_MEDIUM;
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < media.size() && media.get(position) instanceof ThumbnailSection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_SECTION) {
            return new Holder(layoutInflater.inflate(R.layout.thumbnail_section, parent, false), null);
        }
        MediaItemBinding binding = MediaItemBinding.inflate(layoutInflater, parent, false);
        return new Holder(binding.root, new MediaItemViews(binding));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailItem item = media.get(position);
        if (item instanceof ThumbnailSection) {
            ((TextView) holder.itemView).setText(((ThumbnailSection) item).title);
            return;
        }
        Medium medium = (Medium) item;
        MediaItemViews views = ((Holder) holder).views;
        boolean selected = selectedKeys.contains(medium.getKey());
        boolean selecting = selectionEnabled || !selectedKeys.isEmpty();
        views.getCheckIcon().setVisibility(selected ? View.VISIBLE : View.GONE);
        views.getCheckIcon2().setVisibility(selected ? View.VISIBLE : View.GONE);
        views.getCheckOffIcon().setVisibility(selecting && !selected ? View.VISIBLE : View.GONE);
        views.getFavorite().setVisibility(medium.isFavorite && config.getMarkFavoriteItems() ? View.VISIBLE : View.GONE);
        views.getMediumName().setText(medium.name);
        views.getMediumName().setVisibility(showFileName ? View.VISIBLE : View.GONE);
        views.getMediumNameBottom().setText(medium.name);
        views.getMediumNameBottom().setVisibility(View.GONE);
        boolean showDuration = medium.isVideo() && config.getShowThumbnailVideoDuration();
        views.getDuration().setText(formatDuration(medium.videoDuration));
        views.getDuration().setVisibility(showDuration ? View.VISIBLE : View.GONE);

        Ref.ObjectRef pathRef = new Ref.ObjectRef();
        pathRef.element = medium.path;
        loadingPaths.add(medium.path);
        new ThumbnailLoadTask(this, medium, pathRef, views, 0).run();

        holder.itemView.setOnClickListener(v -> onItemClicked(holder.getBindingAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            toggleSelection(holder.getBindingAdapterPosition());
            return true;
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        MediaItemViews views = ((Holder) holder).views;
        if (views != null && !activity.isDestroyed()) {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0 && position < media.size() && media.get(position) instanceof Medium) {
                loadingPaths.remove(((Medium) media.get(position)).path);
            }
            Glide.with(activity).clear(views.getThumbnail());
        }
    }

    private static String formatDuration(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A tap: toggles the medium while selecting, else hands it to itemClick. */
    public void onItemClicked(int position) {
        if (position < 0 || position >= media.size() || isHeader(position)) {
            return;
        }
        if (selectionEnabled || !selectedKeys.isEmpty()) {
            toggleSelection(position);
        } else {
            itemClick.invoke(media.get(position));
        }
    }

    /** New media for the grid (after a load or a search); the selection is kept for the media still there. */
    public void updateMedia(ArrayList<ThumbnailItem> newMedia) {
        if (newMedia.hashCode() == lastMediaHash) {
            return;
        }
        lastMediaHash = newMedia.hashCode();
        media = newMedia;
        HashSet<Integer> keys = new HashSet<>();
        for (ThumbnailItem item : newMedia) {
            if (item instanceof Medium) {
                keys.add(((Medium) item).getKey());
            }
        }
        selectedKeys.retainAll(keys);
        notifyDataSetChanged();
        updateState();
    }

    public void updateItems(ArrayList<ThumbnailItem> newMedia) {
        updateMedia(newMedia);
    }

    public void setItems(ArrayList<ThumbnailItem> newMedia) {
        updateMedia(newMedia);
    }

    // ---- selection

    public void toggleSelection(int position) {
        if (position < 0 || position >= media.size() || !(media.get(position) instanceof Medium)) {
            return;
        }
        if (isAGetIntent && !allowMultiplePicks) {
            itemClick.invoke(media.get(position));
            return;
        }
        int key = ((Medium) media.get(position)).getKey();
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key);
        }
        if (selectedKeys.size() <= 1) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
        updateState();
    }

    public ArrayList<Medium> getSelectedMedia() {
        ArrayList<Medium> selected = new ArrayList<>();
        for (ThumbnailItem item : media) {
            if (item instanceof Medium && selectedKeys.contains(((Medium) item).getKey())) {
                selected.add((Medium) item);
            }
        }
        return selected;
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Medium medium : getSelectedMedia()) {
            paths.add(medium.path);
        }
        return paths;
    }

    public ArrayList<String> selectedPaths() {
        return getSelectedPaths();
    }

    /** The path of the first selected medium, or null with nothing selected. */
    public String getFirstSelectedPath() {
        ArrayList<String> paths = getSelectedPaths();
        return paths.isEmpty() ? null : paths.get(0);
    }

    /** The path to fall back on when none of a copy's paths is accessible: the first selected one. */
    public String getFallbackPath() {
        return getFirstSelectedPath();
    }

    /** Positions of the selected media, in list order. */
    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < media.size(); i++) {
            ThumbnailItem item = media.get(i);
            if (item instanceof Medium && selectedKeys.contains(((Medium) item).getKey())) {
                positions.add(i);
            }
        }
        return positions;
    }


    public void clearSelection() {
        selectedKeys.clear();
        notifyDataSetChanged();
        updateState();
    }

    /** Ends selecting: no medium selected and selection mode off. */
    public void exitSelectionMode() {
        selectionEnabled = false;
        clearSelection();
    }

    public void finishActionMode() {
        exitSelectionMode();
    }

    /**
     * The media at positions were taken out of media already: tells the grid, then ends the
     * selection.
     */
    public void removeSelectedItems(ArrayList<Integer> positions) {
        ArrayList<Integer> sorted = new ArrayList<>(positions);
        Collections.sort(sorted, Collections.reverseOrder());
        for (int position : sorted) {
            notifyItemRemoved(position);
        }
        selectedKeys.clear();
        updateState();
    }

    /** Removes the selected media from the grid. */
    public void removeSelectedMedia() {
        ArrayList<Integer> positions = getSelectedPositions();
        media.removeAll(getSelectedMedia());
        removeSelectedItems(positions);
        lastMediaHash = media.hashCode();
    }

    // ---- the selection actions

    /**
     * Deletes the selection once the delete lock lets it (mg1.I), asking first unless "don't ask
     * again" was ticked.
     */
    public void checkDeleteConfirmation() {
        mg1.I(activity, "delete_", () -> {
            if (config.isDeleteConfirmationSkipped() || config.getSkipDeleteConfirmation()) {
                deleteFiles();
            } else {
                askConfirmDelete();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The delete dialog with its "remember my choice" box; on confirm the choice is kept and the
     * selection deleted (ToggleCallback(this, 1) does the same).
     */
    public void askConfirmDelete() {
        int count = selectedKeys.size();
        String items = activity.getResources().getQuantityString(R.plurals.delete_items, count, count);
        Medium first = getSelectedMedia().isEmpty() ? null : getSelectedMedia().get(0);
        boolean toRecycleBin = config.getUseRecycleBin() && first != null && !first.path.startsWith(PathUtils.getRecycleBinPath(activity));
        String question = activity.getString(toRecycleBin ? R.string.move_to_recycle_bin_confirmation : R.string.deletion_confirmation, items);
        new FavoritesDialog(activity, question, new ValueCallback() {
            @Override
            public Object onResult(Object remember) {
                config.setOption((Boolean) remember);
                refreshAfterOption(MediaAdapter.this);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Once access to the selection's paths is answered (ContinuationTask 17), takes the selected
     * media off the grid and hands them to the screen to delete (MediaCallback 16).
     */
    public void deleteFiles() {
        ArrayList<Medium> selected = getSelectedMedia();
        if (selected.isEmpty()) {
            return;
        }
        new ContinuationTask(getSelectedPaths(), this, selected, 17).onResult(Boolean.TRUE);
    }

    /**
     * Marks the selected media favourite (add) or not, in the media and favorites tables; runs
     * off the main thread, then the screen loads again and the selection ends.
     */
    public void toggleFavorites(boolean add) {
        for (Medium medium : getSelectedMedia()) {
            medium.isFavorite = add;
            AppUtils.updateFavorite(activity, medium.path, add);
        }
        activity.runOnUiThread(() -> {
            if (listener != null) {
                listener.onCleared();
            }
            finishActionMode();
        });
    }

    /**
     * Copies (isCopy) or moves the selection into a folder the user picks; media in the recycle
     * bin are never moved (a red toast says so). Afterwards (FileActionLambda 5) a move loads the
     * screen again (ListActionCallback 7).
     */
    public void copyMoveTo(boolean isCopy) {
        new ListActionCallback(this, isCopy, 7).invoke(Boolean.TRUE);
    }

    /** Renames the one selected medium to a name the user gives. */
    public void renameFile() {
        ArrayList<Medium> selected = getSelectedMedia();
        if (selected.size() != 1) {
            return;
        }
        String oldPath = selected.get(0).path;
        new RenameItemDialog(activity, oldPath, false, new ActionCallback(this, oldPath, 1));
    }

    /**
     * Hides the selection into the vault: after a yes (ActionCallback 0, then ToggleCallback 0), the
     * files move into the Pictures folder's ".vaultalbum" under hidden names. Media in the recycle
     * bin stay where they are.
     */
    public void hideFiles() {
        if (getSelectedPaths().isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.hide_files_confirmation)
                .setPositiveButton(R.string.yes, (dialog, which) -> new ActionCallback(this, getFirstSelectedPath(), 0).invoke(true))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    // ---- state of the cells after a change of selectionEnabled or of the settings

    /** Shows or hides the check marks and the selection bar after the selection changed. */
    public void updateState() {
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            notifyItemRangeChanged(0, media.size());
        }
        // the selection bar: built on the first selection (BottomMediaTask 2), then shown while any is selected (1)
        if (bottomActionsView == null && !selectedKeys.isEmpty()) {
            new BottomMediaTask(this, 2).run();
        }
        if (bottomActionsView != null) {
            new BottomMediaTask(this, 1).run();
        }
    }

    public void updateItems() {
        updateState();
    }

    public void refreshItems() {
        updateState();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void reloadItems() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /** After the delete dialog kept its choice (ToggleCallback): deletes the selection. */
    /**
     * Shows media in grid: the first time a new adapter, whose tapped medium's path goes to open
     * unless the activity is finishing; later the adapter's media are replaced. True when it is new.
     */
    public static boolean show(BaseActivity activity, FavoritesListener listener, MyRecyclerView grid, ArrayList<ThumbnailItem> media,
                               boolean isAGetIntent, String path, java.util.function.Consumer<String> open) {
        MediaAdapter adapter = (MediaAdapter) grid.getAdapter();
        if (adapter != null) {
            adapter.updateMedia(media);
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        grid.setAdapter(new MediaAdapter(activity, content, media, listener, isAGetIntent, false, path, grid, false, false, item -> {
            if (item instanceof Medium && !activity.isFinishing()) {
                open.accept(((Medium) item).path);
            }
            return Unit.INSTANCE;
        }));
        return true;
    }

    /** The media among items that are files of a media type, as file items: what a delete of a grid acts on. */
    public static ArrayList<AlbumInfo> deletableFiles(ArrayList<?> items) {
        ArrayList<AlbumInfo> files = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Medium && new File(((Medium) item).path).isFile() && c_2.Q(((Medium) item).path)) {
                files.add(((Medium) item).toFileItem());
            }
        }
        return files;
    }

    /**
     * Deletes files of a grid: while the recycle bin is on (and they are not in it already) they move
     * into it, then intoBin gets the outcome; else they are deleted for good, then forGood gets it.
     */
    public static void deleteFiles(Activity activity, ArrayList<AlbumInfo> files, Function1<? super Boolean, ?> intoBin, Function1<? super Boolean, ?> forGood) {
        if (AppUtils.getConfig(activity).getUseRecycleBin() && !files.get(0).path.startsWith(PathUtils.getRecycleBinPath(activity))) {
            String message = activity.getResources().getQuantityString(R.plurals.moving_items_into_bin, files.size(), files.size());
            AppUtils.showToast(activity, message, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_blue), false);
            ArrayList<String> paths = new ArrayList<>();
            for (AlbumInfo file : files) {
                paths.add(file.path);
            }
            mg1.Y(activity, paths, intoBin);
        } else {
            String message = activity.getResources().getQuantityString(R.plurals.deleting_items, files.size(), files.size());
            AppUtils.showToast(activity, message, null, ContextCompat.getDrawable(activity, R.drawable.bg_toast_blue), false);
            mg1.p(activity, files, forGood);
        }
    }

    public static void refreshAfterOption(MediaAdapter adapter) {
        adapter.deleteFiles();
    }

    /** Holder of a header (views null) or a medium cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final MediaItemViews views;

        public Holder(View itemView, MediaItemViews views) {
            super(itemView);
            this.views = views;
        }
    }
}
