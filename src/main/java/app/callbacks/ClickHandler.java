/*
 * Runs one of eight click actions, chosen by kind, with owner and target cast to whatever that
 * action needs. Kind 0 opens the app's system details page, and kind 1 builds and shows the
 * directory actions popup. Kind 2 changes a list selection, kind 3 confirms a dialog and kind 4
 * hands a task to mg1.I. Kind 5 starts moving selected paths, and kind 6 opens a map for a
 * coordinate string. Any other kind saves the slideshow interval. The owner and target pairing is
 * fixed when the listener is built, so a mismatched pair only fails, with a ClassCastException,
 * when the view is clicked.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.actions.PathUtils;
import app.callbacks2.ThunkCallback;
import app.collections.CollectionUtils;
import app.collections.IterableSequence;
import app.dialogs.ConfirmDialog;
import app.dialogs.DestinationPickerDialog;
import app.dialogs.MoveConfirmCallback;
import dialogs.NameState;
import app.dialogs.PathToItemMapper;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import app.dispatch.PrefsWriter;
import app.filters.PathPrefixFilter;
import app.gallery.FavoritesManager;
import app.gallery.mediaactions.FolderManager;
import app.gallery.mediaactions.PathAdapter;
import app.gallery.mediaactions.PathViewHolder;
import app.helpers.AppUtils;
import app.input.content.ActionDispatcher;
import support.MenuModel;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.models.PathEntry;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.sequences.FilteringSequence;
import app.sequences.MappingSequence;
import app.sequences.SequenceUtils;
import app.settings.SlideshowIntervalDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import photogallery.photo.gallery.professional.helpers.Config;
import app.text.StringUtils;
import app.ui.ActivityContext;
import app.ui.IntervalDialogBinding;
import app.ui.overlay.PropertiesDialog;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MainStartActivity;

/**
 * A click listener whose behavior is fixed at construction. It stores owner and target untyped, so
 * any pairing compiles and is only checked by the casts in onClick.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 through 6 each have their own case in onClick. Every other value takes the
     * slideshow-interval branch.
     */
    public final int kind;
    /**
     * The object whose state the action reads or changes, such as an activity, adapter, dialog or
     * manager, depending on kind.
     */
    public final Object owner;
    /**
     * The action's second input, such as the dialog to dismiss, the clicked holder, the selected
     * path list or a coordinate string.
     */
    public final Object target;

    public ClickHandler(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Never set to true; case 1 uses it only as the fallback visibility of the
        // empty-recycle-bin item.
        boolean visible = false;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                Context activity = (MainStartActivity) owner;
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog) target;
                int requestCode = MainStartActivity.REQUEST_CODE;
                ve1.g(activity, "this$0");
                ve1.g(bottomSheetDialog, "$bottomSheetDialog");
                // Opens this app's system details page, which does not remain in this app's back
                // stack or in recents.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: scheme with this app's own package name is what points the settings
                // screen at this app.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                // The sheet is dismissed after startActivity, so it is closed whatever the
                // settings screen does.
                bottomSheetDialog.dismiss();
                break;
            }
            case 1: {
                FolderManager folderManager = (FolderManager) owner;
                ActivityContext activityContext = (ActivityContext) target;
                ve1.g(folderManager, "this$0");
                ve1.g(activityContext, "$this_with");
                LinearLayout linearLayout = (LinearLayout) activityContext.bottomCabMore;
                ve1.f(linearLayout, "bottomCabMore");
                // Each click builds a new popup and stores it in folderManager.popupMenu,
                // replacing any earlier one. All later steps read it back from that field.
                MenuInflater inflater = (folderManager.popupMenu = new FavoritesManager(folderManager.context, linearLayout)).getMenuInflater();
                FavoritesManager manager = folderManager.popupMenu;
                ve1.d(manager);
                inflater.inflate(R.menu.bottom_cab_directories, (MenuModel) manager.source);
                FavoritesManager manager2 = folderManager.popupMenu;
                ve1.d(manager2);
                manager2.setForceShowIcon(true);
                // The ActionDispatcher of kind 25 is attached as the popup's extra only when
                // selectedKeys is non-empty. With no keys, the menu is still shown.
                if (!folderManager.selectedKeys.isEmpty()) {
                    FavoritesManager manager3 = folderManager.popupMenu;
                    ve1.d(manager3);
                    manager3.extra = new ActionDispatcher(25, folderManager);
                }
                ArrayList selectedPaths = folderManager.getSelectedPaths();
                // Visibility is adjusted only when getSelectedPaths returns something. Otherwise
                // the items keep the visibility declared in the menu resource.
                if (!selectedPaths.isEmpty()) {
                    // Counts selected keys, not paths, so rename and empty-recycle-bin depend on
                    // exactly one key.
                    boolean singleSelection = folderManager.selectedKeys.size() == 1;
                    // Properties, copy, move and rename are hidden whenever the paths include the
                    // special "favorites" or "recycle_bin" entries. Copy and move are also hidden
                    // when hasUnmovableFolder reports any path, and rename also needs a single
                    // selection.
                    FavoritesManager manager4 = folderManager.popupMenu;
                    ve1.d(manager4);
                    ((MenuModel) manager4.source).findItem(R.id.bottom_cab_properties)
                            .setVisible(!selectedPaths.contains("favorites") && !selectedPaths.contains("recycle_bin"));
                    FavoritesManager manager5 = folderManager.popupMenu;
                    ve1.d(manager5);
                    ((MenuModel) manager5.source).findItem(R.id.bottom_cab_copy_to)
                            .setVisible(!selectedPaths.contains("favorites") && !selectedPaths.contains("recycle_bin")
                            && !FolderManager.hasUnmovableFolder(selectedPaths));
                    FavoritesManager manager6 = folderManager.popupMenu;
                    ve1.d(manager6);
                    ((MenuModel) manager6.source).findItem(R.id.bottom_cab_move_to)
                            .setVisible(!selectedPaths.contains("favorites") && !selectedPaths.contains("recycle_bin")
                            && !FolderManager.hasUnmovableFolder(selectedPaths));
                    FavoritesManager manager7 = folderManager.popupMenu;
                    ve1.d(manager7);
                    ((MenuModel) manager7.source).findItem(R.id.bottom_cab_rename)
                            .setVisible(!selectedPaths.contains("favorites") && !selectedPaths.contains("recycle_bin") && singleSelection);
                    FavoritesManager manager8 = folderManager.popupMenu;
                    // Example: one key whose first path is "recycle_bin" shows the item. The bin
                    // selected with another folder fails the single-selection test and falls back
                    // to visible, which is false.
                    ve1.d(manager8);
                    ((MenuModel) manager8.source).findItem(R.id.bottom_cab_empty_recycle_bin)
                            .setVisible(singleSelection && ve1.c(CollectionUtils.first(selectedPaths), "recycle_bin") ? true : visible);
                    FavoritesManager manager9 = folderManager.popupMenu;
                    ve1.d(manager9);
                    ve1.f((MenuModel) manager9.source, "popupMenu!!.menu");
                }
                FavoritesManager manager10 = folderManager.popupMenu;
                ve1.d(manager10);
                // The popup is shown in every case, whether or not any item visibility was
                // changed.
                manager10.show();
                break;
            }
            case 2: {
                PathAdapter adapter = (PathAdapter) owner;
                ViewHolder holder = (PathViewHolder) target;
                int viewType = PathViewHolder.VIEW_TYPE;
                ve1.g(adapter, "this$0");
                ve1.g(holder, "this$1");
                // The holder's position indexes adapter.items. When getOrNull gives null, the
                // click ends with no change.
                int position = holder.getPosition();
                PathEntry path = (PathEntry) CollectionUtils.getOrNull(position, adapter.items);
                // For a new non-null path, the selection is replaced and the adapter refreshed
                // before the listener gets the position. The listener therefore runs after the
                // adapter has been updated.
                if (path != null && !ve1.c(adapter.selected, path)) {
                    adapter.selected = path;
                    adapter.refresh();
                    adapter.listener.onItemSelected(position);
                    break;
                }
                break;
            }
            case 3: {
                ConfirmDialog confirmDialog = (ConfirmDialog) owner;
                AppCompatDialog dialog = (AlertDialog) target;
                ve1.g(confirmDialog, "this$0");
                ve1.g(dialog, "$dialog");
                // Passes -1, which is DialogInterface.BUTTON_POSITIVE, so the dialog's own handler
                // treats this as the positive button. The dialog is dismissed only after that
                // handler returns.
                confirmDialog.onClick(dialog, -1);
                dialog.dismiss();
                break;
            }
            case 4: {
                NameState nameState = (NameState) owner;
                FloatingActionButton thisApply = (FloatingActionButton) target;
                ve1.g(nameState, "this$0");
                ve1.g(thisApply, "$this_apply");
                // The task is built with both the button and nameState, then handed with
                // nameState's activity to mg1.I.
                ActionTask actionTask = new ActionTask(thisApply, 24, nameState);
                mg1.I(nameState.activity, actionTask);
                break;
            }
            case 5: {
                DestinationPickerDialog pickerDialog = (DestinationPickerDialog) owner;
                List selectedPaths = (List) target;
                ve1.g(pickerDialog, "this$0");
                ve1.g(selectedPaths, "$selectedPaths");
                BaseActivity baseActivity = pickerDialog.activity;
                String recycleBinPath = PathUtils.getRecycleBinPath(baseActivity);
                Iterable iterable = (Iterable) selectedPaths;
                // The list is presized from the selection's size, with 10 as the fallback, and
                // filled with the value c_2.F gives for each selected path.
                ArrayList parentPaths = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (String selectedPath : (Iterable<String>) iterable) {
                    parentPaths.add(com.bumptech.glide.c_2.F(selectedPath));
                }
                // Passing through a set drops duplicate values before they become a list. This
                // distinct list is later handed to MoveConfirmCallback.
                List distinctParents = CollectionUtils.toList(CollectionUtils.toSet(parentPaths));
                IterableSequence sequence = CollectionUtils.asSequence(iterable);
                PathPrefixFilter prefixFilter = new PathPrefixFilter(recycleBinPath, 3);
                // The paths go through a PathPrefixFilter built from the recycle-bin path with
                // mode 3. Those that pass are mapped by PathToItemMapper and collected into items.
                FilteringSequence filtered = new FilteringSequence(sequence, prefixFilter);
                PathToItemMapper mapper = PathToItemMapper.INSTANCE;
                ArrayList items = SequenceUtils.toArrayList(new MappingSequence(filtered, mapper));
                // Warn once if any selected path lies inside the recycle bin
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        if (StringUtils.startsWith((String) iterator.next(), recycleBinPath, false)) {
                            String string = baseActivity.getString(R.string.moving_recycle_bin_items_disabled);
                            ve1.f(string, "getString(id)");
                            AppUtils.showToast(1, baseActivity, string);
                            break;
                        }
                    }
                }
                // An empty items list skips the move but still dismisses the dialog below. The
                // write check and MoveConfirmCallback both use the c_2.F value of the first item's
                // path.
                if (!items.isEmpty()) {
                    String sourcePath = pickerDialog.sourcePath;
                    String parentPath = com.bumptech.glide.c_2.F(((AlbumInfo) items.get(0)).path);
                    // MoveConfirmCallback receives the items, that first value, the dialog's
                    // sourcePath and the distinct list computed earlier.
                    baseActivity.checkWritePermission(parentPath, new MoveConfirmCallback(pickerDialog, items, parentPath, sourcePath, distinctParents));
                }
                AppCompatDialog dialog = pickerDialog.dialog;
                // The picker's dialog may be null, and the dismiss is skipped in that case.
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
            case 6: {
                PropertiesDialog propertiesDialog = (PropertiesDialog) owner;
                String coordinates = (String) target;
                ve1.g(propertiesDialog, "this$0");
                Activity activity = (Activity) propertiesDialog.activity;
                // With no activity, the branch ends by throwing after ve1.w, so no intent is
                // built.
                if (activity == null) {
                    ve1.w("mActivity");
                    throw null;
                }
                ve1.g(coordinates, "coordinates");
                // Spaces are stripped for the geo part and the original text is URI-encoded as the
                // query, with zoom 16. For example, "51.5, -0.12" gives
                // geo:51.5,-0.12?q=51.5%2C%20-0.12&z=16.
                String str = "geo:".concat(StringUtils.replace(coordinates, " ", "")) + "?q=" + Uri.encode(coordinates) + "&z=16";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                AppUtils.launchIntent(activity, intent);
                break;
            }
            default: {
                SlideshowIntervalDialog intervalDialog = (SlideshowIntervalDialog) owner;
                AppCompatDialog alertDialog = (AlertDialog) target;
                ve1.g(intervalDialog, "this$0");
                ve1.g(alertDialog, "$alertDialog");
                String input = String.valueOf(((TextInputEditText) ((IntervalDialogBinding) intervalDialog.binding).intervalInput).getText());
                // Empty or all-zero input falls back to "5". For example, "007" trims to "7", so
                // "007" is kept, while "000" and "" trim to nothing and become "5".
                String interval = StringUtils.trimStart(input, '0').length() == 0 ? "5" : input;
                Config repo = AppUtils.getConfig(intervalDialog.activity);
                int seconds = mp0.I(interval);
                // The value is stored under slideshow_interval before the callback is invoked and
                // the dialog is dismissed.
                PrefsWriter.putInt(repo.prefs, "slideshow_interval", seconds);
                ((ThunkCallback) intervalDialog.callback).invoke();
                alertDialog.dismiss();
                break;
            }
        }
    }
}
