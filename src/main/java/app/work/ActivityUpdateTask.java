/*
 * Runs one of several deferred updates, chosen by kind, against the target, using the payload and
 * flag captured at construction. Kind 0 forwards a work completion to an ExecutionListener. Kinds
 * 1 to 3 refresh the empty-state views of a media grid activity after a list of Medium is
 * delivered. Kinds 4 to 6, and any other value, update the toolbar menu and bottom bar of a
 * single-medium viewer. Each branch casts target and payload to the types its kind expects, so a
 * mismatched pair makes run throw ClassCastException.
 */
package app.work;

import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.common.ActivityCompanion;
import photogallery.photo.gallery.professional.models.Medium;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkGenerationalId;
import ui.ViewUtils;

public final class ActivityUpdateTask implements Runnable {
    /**
     * Data for the branch: a WorkGenerationalId for kind 0, an ArrayList of Medium for kinds 1 to
     * 3, and the current Medium for every other kind.
     */
    public final Object payload;
    /**
     * For kind 0 this is passed straight to onExecuted. For kinds 1 to 3, true keeps the empty
     * placeholder and icon hidden even when the list is empty. For the viewer kinds, true shows
     * the remove-from-hidden item, and in kind 4 it also hides the favorite and rotate items.
     */
    public final boolean flag;
    /**
     * The object the branch acts on; its required type depends on kind.
     */
    public final Object target;
    /**
     * Selects the branch in run. Any value other than 0 to 6 falls to the default branch, which
     * treats target as a ViewPagerShowAllActivity.
     */
    public final int kind;

    public ActivityUpdateTask(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final int n = this.kind;
        final boolean flag = this.flag;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (n) {
            case 0: {
                ((ExecutionListener) target).onExecuted((WorkGenerationalId) payload, flag);
                return;
            }
            case 1: {
                final MediaActivity mediaActivity = (MediaActivity) target;
                final ArrayList<Medium> list = (ArrayList<Medium>) payload;
                final ActivityCompanion companion = MediaActivity.COMPANION;
                ve1.g(mediaActivity, "this$0");
                ve1.g(list, "$media");
                // Stops the pull-to-refresh spinner whether or not the delivered list is empty.
                mediaActivity.getBinding().swipeRefresh.setRefreshing(false);
                final TextView mediaEmptyTextPlaceholder = mediaActivity.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder, "binding.mediaEmptyTextPlaceholder");
                final boolean empty = list.isEmpty();
                boolean showScroller = false;
                // The placeholder shows only when the list is empty and flag is false. For
                // example, an empty list with flag true leaves both the placeholder and the icon
                // hidden, and a non-empty list hides them whatever flag is.
                ViewUtils.setVisible(mediaEmptyTextPlaceholder, empty && !flag);
                final ImageView mediaEmptyTextPlaceholderIcon = mediaActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                ve1.f(mediaEmptyTextPlaceholderIcon, "binding.mediaEmptyTextPlaceholderIcon");
                ViewUtils.setVisible(mediaEmptyTextPlaceholderIcon, list.isEmpty() && !flag);
                final TextView mediaEmptyTextPlaceholder2 = mediaActivity.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder2, "binding.mediaEmptyTextPlaceholder");
                // The message text depends on the view's resulting visibility, not on the list.
                // Whenever the placeholder is shown here, it carries the no_media_with_filters
                // string.
                if (ViewUtils.isVisible(mediaEmptyTextPlaceholder2)) {
                    mediaActivity.getBinding().mediaEmptyTextPlaceholder.setText(mediaActivity.getString(R.string.no_media_with_filters));
                }
                final RecyclerViewFastScroller mediaFastscroller = mediaActivity.getBinding().mediaFastscroller;
                ve1.f(mediaFastscroller, "binding.mediaFastscroller");
                final TextView mediaEmptyTextPlaceholder3 = mediaActivity.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder3, "binding.mediaEmptyTextPlaceholder");
                // The fast scroller follows the placeholder's hidden state, so it stays off while
                // the empty message is displayed.
                if (ViewUtils.isHidden(mediaEmptyTextPlaceholder3)) {
                    showScroller = true;
                }
                ViewUtils.setVisible(mediaFastscroller, showScroller);
                // Runs after the view changes above, so any state it reads from these views is
                // already current.
                mediaActivity.updateEmptyState();
                return;
            }
            case 2: {
                final MediaRecentActivity mediaRecentActivity = (MediaRecentActivity) target;
                final ArrayList<Medium> list2 = (ArrayList<Medium>) payload;
                final ActivityCompanion companion2 = MediaRecentActivity.COMPANION;
                ve1.g(mediaRecentActivity, "this$0");
                ve1.g(list2, "$media");
                // Same steps as kind 1, applied to MediaRecentActivity's binding.
                mediaRecentActivity.getBinding().swipeRefresh.setRefreshing(false);
                final TextView mediaEmptyTextPlaceholder4 = mediaRecentActivity.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder4, "binding.mediaEmptyTextPlaceholder");
                final boolean empty = list2.isEmpty();
                boolean showScroller = false;
                ViewUtils.setVisible(mediaEmptyTextPlaceholder4, empty && !flag);
                final ImageView mediaEmptyTextPlaceholderIcon2 = mediaRecentActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                ve1.f(mediaEmptyTextPlaceholderIcon2, "binding.mediaEmptyTextPlaceholderIcon");
                ViewUtils.setVisible(mediaEmptyTextPlaceholderIcon2, list2.isEmpty() && !flag);
                final TextView mediaEmptyTextPlaceholder5 = mediaRecentActivity.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder5, "binding.mediaEmptyTextPlaceholder");
                if (ViewUtils.isVisible(mediaEmptyTextPlaceholder5)) {
                    mediaRecentActivity.getBinding().mediaEmptyTextPlaceholder.setText(mediaRecentActivity.getString(R.string.no_media_with_filters));
                }
                final RecyclerViewFastScroller mediaFastscroller2 = mediaRecentActivity.getBinding().mediaFastscroller;
                ve1.f(mediaFastscroller2, "binding.mediaFastscroller");
                final TextView mediaEmptyTextPlaceholder6 = mediaRecentActivity.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder6, "binding.mediaEmptyTextPlaceholder");
                if (ViewUtils.isHidden(mediaEmptyTextPlaceholder6)) {
                    showScroller = true;
                }
                ViewUtils.setVisible(mediaFastscroller2, showScroller);
                mediaRecentActivity.updateEmptyState();
                return;
            }
            case 3: {
                final TopActivity2 topActivity2 = (TopActivity2) target;
                final ArrayList<Medium> list3 = (ArrayList<Medium>) payload;
                final ActivityCompanion companion3 = TopActivity2.COMPANION;
                ve1.g(topActivity2, "this$0");
                ve1.g(list3, "$media");
                // Like kinds 1 and 2 but without a fast scroller: only the spinner, placeholder,
                // icon and message are updated before updateEmptyState.
                topActivity2.getBinding().swipeRefresh.setRefreshing(false);
                final TextView mediaEmptyTextPlaceholder7 = topActivity2.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder7, "binding.mediaEmptyTextPlaceholder");
                ViewUtils.setVisible(mediaEmptyTextPlaceholder7, list3.isEmpty() && !flag);
                final ImageView mediaEmptyTextPlaceholderIcon3 = topActivity2.getBinding().mediaEmptyTextPlaceholderIcon;
                ve1.f(mediaEmptyTextPlaceholderIcon3, "binding.mediaEmptyTextPlaceholderIcon");
                ViewUtils.setVisible(mediaEmptyTextPlaceholderIcon3, list3.isEmpty() && !flag);
                final TextView mediaEmptyTextPlaceholder8 = topActivity2.getBinding().mediaEmptyTextPlaceholder;
                ve1.f(mediaEmptyTextPlaceholder8, "binding.mediaEmptyTextPlaceholder");
                if (ViewUtils.isVisible(mediaEmptyTextPlaceholder8)) {
                    topActivity2.getBinding().mediaEmptyTextPlaceholder.setText(topActivity2.getString(R.string.no_media_with_filters));
                }
                topActivity2.updateEmptyState();
                return;
            }
            case 4: {
                final ViewPagerActivity viewPagerActivity = (ViewPagerActivity) target;
                final Medium mediaItem = (Medium) payload;
                final int default_FLAGS = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                ve1.g(mediaItem, "$currentMedium");
                final Menu menu = viewPagerActivity.getBinding().toolbar.getMenu();
                // Add-to-favorites shows for a non-favorite and remove shows for a favorite, both
                // only when the medium is not hidden and flag is false. For example, a favorite
                // that is not hidden with flag false hides add and shows remove; with flag true
                // both are hidden.
                menu.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!mediaItem.isFavorite && !mediaItem.isHidden() && !flag);
                menu.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(mediaItem.isFavorite && !mediaItem.isHidden() && !flag);
                // Rotate is offered only for images, and in this branch only when flag is false.
                menu.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(mediaItem.isImage() && !flag);
                // The remove-from-hidden item depends on flag alone.
                menu.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(flag);
                final View bottom_viewpager_best_hide = viewPagerActivity.findViewById(R.id.bottom_viewpager_best_hide);
                ve1.f(bottom_viewpager_best_hide, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                int visibility;
                // 0 and 8 are View.VISIBLE and View.GONE. The best-hide bar shows only for a
                // medium that is neither hidden nor favorite, so a favorite gets 8.
                if (!mediaItem.isHidden() && !mediaItem.isFavorite) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                bottom_viewpager_best_hide.setVisibility(visibility);
                final View bottom_viewpager_edit = viewPagerActivity.findViewById(R.id.bottom_viewpager_edit);
                ve1.f(bottom_viewpager_edit, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                int visibility2;
                // The edit button needs an image that is not a video; a medium that reports both
                // gets 8 (GONE).
                if (!mediaItem.isVideo() && mediaItem.isImage()) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = 8;
                }
                bottom_viewpager_edit.setVisibility(visibility2);
                return;
            }
            case 5: {
                final ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) target;
                final Medium mediaItem2 = (Medium) payload;
                final int default_FLAG = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                ve1.g(viewPagerOnePictureActivity, "this$0");
                ve1.g(mediaItem2, "$currentMedium");
                final Menu menu2 = viewPagerOnePictureActivity.getBinding().toolbar.getMenu();
                // Same as kind 4, except flag does not gate the favorite and rotate items and only
                // controls remove_hidden. For example, a non-hidden image with flag true still
                // shows rotate here.
                menu2.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!mediaItem2.isFavorite && !mediaItem2.isHidden());
                menu2.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(mediaItem2.isFavorite && !mediaItem2.isHidden());
                menu2.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(mediaItem2.isImage());
                menu2.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(flag);
                final View bottom_viewpager_best_hide2 = viewPagerOnePictureActivity.findViewById(R.id.bottom_viewpager_best_hide);
                ve1.f(bottom_viewpager_best_hide2, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                int visibility3;
                if (!mediaItem2.isHidden() && !mediaItem2.isFavorite) {
                    visibility3 = 0;
                }
                else {
                    visibility3 = 8;
                }
                bottom_viewpager_best_hide2.setVisibility(visibility3);
                final View bottom_viewpager_edit2 = viewPagerOnePictureActivity.findViewById(R.id.bottom_viewpager_edit);
                ve1.f(bottom_viewpager_edit2, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                int visibility4;
                if (!mediaItem2.isVideo() && mediaItem2.isImage()) {
                    visibility4 = 0;
                }
                else {
                    visibility4 = 8;
                }
                bottom_viewpager_edit2.setVisibility(visibility4);
                return;
            }
            case 6: {
                final ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) target;
                final Medium mediaItem3 = (Medium) payload;
                final int defaultIndex = ViewPagerRecentActivity.defaultIndex;
                ve1.g(viewPagerRecentActivity, "this$0");
                ve1.g(mediaItem3, "$currentMedium");
                final Menu menu3 = viewPagerRecentActivity.getBinding().toolbar.getMenu();
                // Same logic as kind 5, applied to ViewPagerRecentActivity.
                menu3.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!mediaItem3.isFavorite && !mediaItem3.isHidden());
                menu3.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(mediaItem3.isFavorite && !mediaItem3.isHidden());
                menu3.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(mediaItem3.isImage());
                menu3.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(flag);
                final View bottom_viewpager_best_hide3 = viewPagerRecentActivity.findViewById(R.id.bottom_viewpager_best_hide);
                ve1.f(bottom_viewpager_best_hide3, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                int visibility5;
                if (!mediaItem3.isHidden() && !mediaItem3.isFavorite) {
                    visibility5 = 0;
                }
                else {
                    visibility5 = 8;
                }
                bottom_viewpager_best_hide3.setVisibility(visibility5);
                final View bottom_viewpager_edit3 = viewPagerRecentActivity.findViewById(R.id.bottom_viewpager_edit);
                ve1.f(bottom_viewpager_edit3, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                int visibility6;
                if (!mediaItem3.isVideo() && mediaItem3.isImage()) {
                    visibility6 = 0;
                }
                else {
                    visibility6 = 8;
                }
                bottom_viewpager_edit3.setVisibility(visibility6);
                return;
            }
            default: {
                final ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) target;
                final Medium mediaItem4 = (Medium) payload;
                final int default_FLAG2 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ve1.g(viewPagerShowAllActivity, "this$0");
                ve1.g(mediaItem4, "$currentMedium");
                final Menu menu4 = viewPagerShowAllActivity.getBinding().toolbar.getMenu();
                // Reached for 7 and for any value below 0 or above 6; same logic as kind 5,
                // applied to ViewPagerShowAllActivity.
                menu4.findItem(R.id.top_viewpager_menu_add_to_favorites).setVisible(!mediaItem4.isFavorite && !mediaItem4.isHidden());
                menu4.findItem(R.id.top_viewpager_menu_remove_from_favorites).setVisible(mediaItem4.isFavorite && !mediaItem4.isHidden());
                menu4.findItem(R.id.top_viewpager_menu_rotate_right).setVisible(mediaItem4.isImage());
                menu4.findItem(R.id.top_viewpager_menu_remove_hidden).setVisible(flag);
                final View bottom_viewpager_best_hide4 = viewPagerShowAllActivity.findViewById(R.id.bottom_viewpager_best_hide);
                ve1.f(bottom_viewpager_best_hide4, "findViewById<LinearLayou\u2026ttom_viewpager_best_hide)");
                int visibility7;
                if (!mediaItem4.isHidden() && !mediaItem4.isFavorite) {
                    visibility7 = 0;
                }
                else {
                    visibility7 = 8;
                }
                bottom_viewpager_best_hide4.setVisibility(visibility7);
                final View bottom_viewpager_edit4 = viewPagerShowAllActivity.findViewById(R.id.bottom_viewpager_edit);
                ve1.f(bottom_viewpager_edit4, "findViewById<LinearLayou\u2026id.bottom_viewpager_edit)");
                int visibility8;
                if (!mediaItem4.isVideo() && mediaItem4.isImage()) {
                    visibility8 = 0;
                }
                else {
                    visibility8 = 8;
                }
                bottom_viewpager_edit4.setVisibility(visibility8);
            }
        }
    }
}
