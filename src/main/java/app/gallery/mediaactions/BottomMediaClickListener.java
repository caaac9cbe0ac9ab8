/*
 * Click handler for the share, delete, set-as and more buttons of the bottom media bar, chosen by
 * action as wired in BottomMediaTask. Every branch reads the adapter's selection (selectedKeys,
 * getSelectedMedia, getSelectedPaths, getFirstSelectedPath) at click time, so it reflects the
 * selection when tapped, not when the listener was built. The set-as branch chains to
 * ActionCallback mode 2 through a RadioGroupDialog. The more branch builds a new popup into
 * adapter.popupMenu on each click and fits its item visibility to the selection.
 */
package app.gallery.mediaactions;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.callbacks.BaseActivity;
import app.callbacks.GalleryTask;
import app.sort.MainThreadRunner;
import app.input.content.ActionDispatcher;
import app.dialogs.RadioGroupDialog;
import app.actions.PathUtils;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.view.menu.MenuBuilder;
import kotlin.collections.CollectionsKt;
import photogallery.photo.gallery.professional.models.RadioItem;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.R;

public final class BottomMediaClickListener implements View.OnClickListener {
    public final int action;
    public final MediaAdapter adapter;

    public BottomMediaClickListener(MediaAdapter mediaAdapter, int action) {
        this.action = action;
        this.adapter = mediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        // BottomMediaTask attaches action 0 to the share button, 1 to delete, 2 to set-as and any
        // other value, 3 there, to more.
        switch (this.action) {
            case 0: {
                ve1.g(mediaAdapter, "this$0");
                AbstractCollection selectedKeys = mediaAdapter.selectedKeys;
                BaseActivity activity = mediaAdapter.activity;
                // One selected key that is not -1 sends the first selected medium's path to
                // mg1.k0; more than one sends the path list to a GalleryTask of kind 14 on
                // MainThreadRunner; no selection, or a single key of -1, does nothing.
                if (selectedKeys.size() == 1 && ((Number) CollectionsKt.first(selectedKeys)).intValue() != -1) {
                    mg1.k0(activity, ((Medium) CollectionsKt.first(mediaAdapter.getSelectedMedia())).path);
                } else if (selectedKeys.size() > 1) {
                    ArrayList selectedPaths = mediaAdapter.getSelectedPaths();
                    ve1.g(activity, "<this>");
                    MainThreadRunner.run(new GalleryTask(selectedPaths, activity, "photogallery.photo.gallery.professional", 14));
                }
                return;
            }
            case 1:
                ve1.g(mediaAdapter, "this$0");
                // No selection check is made here; the activity and a MediaActionCallback of kind
                // 3 go straight to mg1.K.
                mg1.K(mediaAdapter.activity, new adapters.MediaActionCallback(mediaAdapter, 3));
                return;
            case 2:
                ve1.g(mediaAdapter, "this$0");
                kotlin.text.Regex regex = MainThreadRunner.regex;
                // Only the first selected path is used; when getFirstSelectedPath returns null the
                // click does nothing.
                String firstPath = mediaAdapter.getFirstSelectedPath();
                if (firstPath != null) {
                    Context activity2 = mediaAdapter.activity;
                    RadioItem[] items = new RadioItem[3];
                    String string = activity2.getString(R.string.home_screen);
                    ve1.f(string, "activity.getString(R.string.home_screen)");
                    // Radio ids are 1, 2 and 3 for home, lock and both: length is 1 + 1 = 2, so
                    // the third id is 2 + 1 = 3.
                    items[0] = new RadioItem(1, string);
                    String string2 = activity2.getString(R.string.lock_screen);
                    ve1.f(string2, "activity.getString(R.string.lock_screen)");
                    int length = 1 + 1;
                    items[1] = new RadioItem(2, string2);
                    String string3 = activity2.getString(R.string.home_and_lock_screen);
                    ve1.f(string3, "activity.getString(R.string.home_and_lock_screen)");
                    items[2] = new RadioItem(length + 1, string3);
                    // ActionCallback mode 2 receives the Integer result and launches
                    // SetWallpaperActivity for firstPath.
                    new RadioGroupDialog(mediaAdapter.activity, mp0.b(items), 0, new ActionCallback(mediaAdapter, firstPath, 2), 60, 1);
                    return;
                }
                return;
            default:
                ve1.g(mediaAdapter, "this$0");
                BaseActivity activity3 = mediaAdapter.activity;
                View findViewById = activity3.findViewById(R.id.bottom_media_cab_more);
                ve1.f(findViewById, "activity.findViewById(R.id.bottom_media_cab_more)");
                // A fresh popup anchored to the more button replaces any earlier adapter.popupMenu
                // on each click, and its inflater fills the popup's menu, field b, from
                // bottom_cab_media.
                MenuInflater menuInflater = (mediaAdapter.popupMenu = new za.c_2(activity3, findViewById)).f();
                za.c_2 popupMenu = mediaAdapter.popupMenu;
                ve1.d(popupMenu);
                menuInflater.inflate(R.menu.bottom_cab_media, (MenuBuilder) popupMenu.b);
                za.c_2 popupMenu2 = mediaAdapter.popupMenu;
                ve1.d(popupMenu2);
                popupMenu2.j(true);
                // The ActionDispatcher of kind 26 is assigned to the popup's field e only when
                // something is selected.
                if (!mediaAdapter.selectedKeys.isEmpty()) {
                    za.c_2 popupMenu3 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu3);
                    popupMenu3.e = new ActionDispatcher(26, mediaAdapter);
                }
                ArrayList selectedMedia = mediaAdapter.getSelectedMedia();
                // With no selected media all visibility tuning is skipped, so the items keep what
                // the menu resource declares.
                if (!selectedMedia.isEmpty()) {
                    boolean singleSelected;
                    if (mediaAdapter.selectedKeys.size() == 1) {
                        singleSelected = true;
                    } else {
                        singleSelected = false;
                    }
                    ArrayList paths = new ArrayList(ea.e_2.j0(selectedMedia, 10));
                    Iterator it = selectedMedia.iterator();
                    while (it.hasNext()) {
                        paths.add(((Medium) it.next()).path);
                    }
                    // The recycle-bin and editable checks look only at the first selected medium,
                    // so a mixed selection is judged by that one item.
                    Medium firstItem = (Medium) CollectionsKt.firstOrNull(selectedMedia);
                    boolean inRecycleBin;
                    if (firstItem != null) {
                        inRecycleBin = firstItem.isInRecycleBin();
                    } else {
                        inRecycleBin = false;
                    }
                    Medium firstItem2 = (Medium) CollectionsKt.firstOrNull(selectedMedia);
                    boolean notEditable = firstItem2 != null && firstItem2.isNotEditable();
                    za.c_2 popupMenu4 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu4);
                    ((MenuBuilder) popupMenu4.b).findItem(R.id.bottom_media_cab_rename).setVisible(true ^ inRecycleBin);
                    za.c_2 popupMenu5 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu5);
                    ((MenuBuilder) popupMenu5.b).findItem(R.id.bottom_media_cab_add_to_favorites).setVisible(true ^ inRecycleBin);
                    za.c_2 popupMenu6 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu6);
                    ((MenuBuilder) popupMenu6.b).findItem(R.id.bottom_media_cab_move_to).setVisible(true ^ inRecycleBin);
                    za.c_2 popupMenu7 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu7);
                    ((MenuBuilder) popupMenu7.b).findItem(R.id.bottom_media_cab_edit).setVisible(singleSelected && !notEditable);
                    za.c_2 popupMenu8 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu8);
                    ((MenuBuilder) popupMenu8.b).findItem(R.id.bottom_media_cab_rename).setVisible(singleSelected && !inRecycleBin);
                    za.c_2 popupMenu9 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu9);
                    MenuItem restoreItem = ((MenuBuilder) popupMenu9.b).findItem(R.id.bottom_media_cab_restore_recycle_bin_files);
                    // Restoring is offered only when every selected path lies in the recycle bin
                    boolean allInRecycleBin;
                    // The recycle-bin prefix is fetched from PathUtils again for each path; the
                    // loop stops at the first path not starting with it, and an empty path list
                    // counts as all in the bin.
                    if (!paths.isEmpty()) {
                        Iterator it2 = paths.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                allInRecycleBin = true;
                                break;
                            } else if (!kotlin.text.StringsKt.startsWith((String) it2.next(), PathUtils.getRecycleBinPath(activity3), false)) {
                                allInRecycleBin = false;
                                break;
                            }
                        }
                    } else {
                        allInRecycleBin = true;
                    }
                    restoreItem.setVisible(allInRecycleBin);
                    za.c_2 popupMenu10 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu10);
                    MenuBuilder menu = (MenuBuilder) popupMenu10.b;
                    ve1.f(menu, "popupMenu!!.menu");
                    za.c_2 popupMenu11 = mediaAdapter.popupMenu;
                    ve1.d(popupMenu11);
                    MenuBuilder menu2 = (MenuBuilder) popupMenu11.b;
                    ve1.f(menu2, "popupMenu!!.menu");
                    MenuItem addToFavoritesItem = menu2.findItem(R.id.bottom_media_cab_add_to_favorites);
                    // Unlike the first-item check above, this scans every selected medium; any one
                    // in the recycle bin hides add-to-favorites.
                    boolean anyInRecycleBin = false;
                    if (!selectedMedia.isEmpty()) {
                        Iterator it3 = selectedMedia.iterator();
                        while (it3.hasNext()) {
                            if (((Medium) it3.next()).isInRecycleBin()) {
                                anyInRecycleBin = true;
                                break;
                            }
                        }
                    }
                    boolean showAddToFavorites = false;
                    // Add-to-favorites shows when nothing is in the bin and at least one item is
                    // not a favorite; three photos with one non-favorite show it.
                    if (!anyInRecycleBin && !selectedMedia.isEmpty()) {
                        Iterator it4 = selectedMedia.iterator();
                        while (it4.hasNext()) {
                            if (!((Medium) it4.next()).isFavorite) {
                                showAddToFavorites = true;
                                break;
                            }
                        }
                    }
                    addToFavoritesItem.setVisible(showAddToFavorites);
                    MenuItem removeFromFavoritesItem = menu2.findItem(R.id.bottom_media_cab_remove_from_favorites);
                    boolean anyInRecycleBin2 = false;
                    if (!selectedMedia.isEmpty()) {
                        Iterator it5 = selectedMedia.iterator();
                        while (it5.hasNext()) {
                            if (((Medium) it5.next()).isInRecycleBin()) {
                                anyInRecycleBin2 = true;
                                break;
                            }
                        }
                    }
                    boolean showRemoveFromFavorites = false;
                    if (!anyInRecycleBin2 && !selectedMedia.isEmpty()) {
                        boolean anyFavorite = false;
                        Iterator it6 = selectedMedia.iterator();
                        while (it6.hasNext()) {
                            if (((Medium) it6.next()).isFavorite) {
                                anyFavorite = true;
                                break;
                            }
                        }
                        // This reads the add item's visibility set just above, so that step must
                        // run first: remove shows only when nothing is in the bin and every item
                        // is a favorite, e.g. two favorites show remove and hide add, while one
                        // favorite plus one other shows add only.
                        if (anyFavorite && !menu2.findItem(R.id.bottom_media_cab_add_to_favorites).isVisible()) {
                            showRemoveFromFavorites = true;
                        }
                    }
                    removeFromFavoritesItem.setVisible(showRemoveFromFavorites);
                }
                za.c_2 popupMenu12 = mediaAdapter.popupMenu;
                ve1.d(popupMenu12);
                // Reached whether or not media was selected, after all visibility changes are
                // made.
                popupMenu12.l();
                return;
        }
    }
}
