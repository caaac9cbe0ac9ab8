/*
 * Click handler for the pager viewer's bottom action buttons, with type picking the action on the
 * current item. Types 0 and 1 pass the current path to mg1 helpers. Type 2 calls mg1.I with a
 * ViewPagerAction3, type 3 runs a DocumentTreeTask on the path and rebuilds the item list, type 4
 * opens the more menu, type 5 rotates, and type 6 opens the save-as dialog. Any other value closes
 * the viewer. Most cases read the current path at click time, so they act on whichever page is
 * showing then.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import app.dialogs.SaveAsDialog;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.actions.DocumentTreeTask;
import app.actions.PathUtils;
import app.best.DetailsFragment;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

public final class ViewPagerClickListener implements View.OnClickListener {
    // selects which button this listener handles
    public final int type;
    public final ViewPagerActivity activity;

    public ViewPagerClickListener(final ViewPagerActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final int noRotation = 0;
        final ViewPagerActivity viewPagerActivity = this.activity;
        switch (type) {
            case 0: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                mg1.Z(viewPagerActivity, viewPagerActivity.getCurrentPath(), false, 6);
                return;
            }
            case 1: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                mg1.k0(viewPagerActivity, viewPagerActivity.getCurrentPath());
                return;
            }
            case 2: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                // With no current media item, the click is ignored.
                if (viewPagerActivity.getCurrentMediaItem() != null) {
                    mg1.I(viewPagerActivity, "delete_", new ViewPagerAction3(viewPagerActivity, 1));
                }
                return;
            }
            case 3: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                final String currentPath = viewPagerActivity.getCurrentPath();
                // The task is invoked directly on this thread, before loading starts and before
                // the list is rebuilt from mediaItems.
                new DocumentTreeTask(viewPagerActivity, currentPath, 1).invoke();
                viewPagerActivity.startLoadingTask(false);
                final Iterable items = viewPagerActivity.mediaItems;
                final ArrayList list = new ArrayList<>();
                for (final Object next : items) {
                    final Medium mediaItem = (Medium) next;
                    // Items whose path is still in pendingItems are left out; with three items and
                    // one of them pending, the new list holds two.
                    if (!viewPagerActivity.pendingItems.contains(mediaItem.path)) {
                        list.add(next);
                    }
                }
                // An empty result posts nothing, so the pager keeps its previous content.
                if (!list.isEmpty()) {
                    viewPagerActivity.runOnUiThread(new MediaRefreshRunnable(viewPagerActivity, list, 0));
                }
                // When exactly one item remains, onPageSelected(0) is called directly for that
                // only page.
                if (list.size() == 1) {
                    viewPagerActivity.onPageSelected(0);
                }
                return;
            }
            case 4: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                final LinearLayout bottomViewpagerMore = (LinearLayout) viewPagerActivity.getBinding().bottomActions.bottomViewpagerMore;
                ve1.f(bottomViewpagerMore, "binding.bottomActions.bottomViewpagerMore");
                viewPagerActivity.showPopupMenu(bottomViewpagerMore);
                return;
            }
            case 5: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                final DetailsFragment currentDetailsItem = viewPagerActivity.getCurrentDetailsItem();
                // The rotation is the negated current angle, so a fragment at 90 gives -90. A
                // missing fragment counts as 0 and yields a rotation of 0.
                final int n = -((currentDetailsItem != null) ? currentDetailsItem.rotationDegrees : noRotation);
                final String currentPath2 = viewPagerActivity.getCurrentPath();
                // A path that needs document access sends the rotation through
                // handlePathPermission as a SelectionChangeListener. Any other path is rotated at
                // once and the item state refreshed.
                if (PathUtils.needsDocumentAccess(viewPagerActivity, currentPath2)) {
                    viewPagerActivity.handlePathPermission(currentPath2, new SelectionChangeListener(viewPagerActivity, n, 4));
                }
                else {
                    final DetailsFragment currentDetailsItem2 = viewPagerActivity.getCurrentDetailsItem();
                    // The fragment is fetched again here. A null one skips the rotation, but
                    // refreshCurrentItemState still runs.
                    if (currentDetailsItem2 != null) {
                        currentDetailsItem2.rotateBy(n);
                    }
                    viewPagerActivity.refreshCurrentItemState();
                }
                return;
            }
            case 6: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                final String currentPath = viewPagerActivity.getCurrentPath();
                // The path is read once and shared by the dialog and the ViewPagerRenameAction
                // with code 1. The dialog is only constructed; no reference to it is kept.
                new SaveAsDialog(viewPagerActivity, currentPath, new ViewPagerRenameAction(viewPagerActivity, currentPath, 1));
                return;
            }
            default: {
                final int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(viewPagerActivity, "this$0");
                viewPagerActivity.finish();
                return;
            }
        }
    }
}
