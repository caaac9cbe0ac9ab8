/*
 * Click handler for the single-picture viewer's buttons; the action code given at construction
 * chooses each button's behaviour. Most codes act on the file at the activity's current path, read
 * at click time, so one listener follows the viewer as the user pages. The codes cover closing the
 * viewer and a delete confirmation offered only when a current item exists. They also cover a
 * reload that drops pending entries, a popup menu, a rotation that may first ask for write access,
 * and a save-as dialog.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.actions.DocumentTreeTask;
import app.actions.PathUtils;
import app.best.DetailsFragment;
import photogallery.photo.gallery.professional.models.Medium;

import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;

public final class ViewerClickListener implements View.OnClickListener {
    public final int action;
    public final ViewPagerOnePictureActivity activity;

    public ViewerClickListener(ViewPagerOnePictureActivity viewPagerOnePictureActivity, int i) {
        this.action = i;
        this.activity = viewPagerOnePictureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        int i2 = 0;
        int i3 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
        final ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
        switch (i) {
            case 0:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                viewPagerOnePictureActivity.finish();
                break;
            case 1:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                String currentPath = viewPagerOnePictureActivity.getCurrentPath();
                mg1.Z(viewPagerOnePictureActivity, currentPath, false, 6);
                break;
            case 2:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                final String currentPath2 = viewPagerOnePictureActivity.getCurrentPath();
                mg1.k0(viewPagerOnePictureActivity, currentPath2);
                break;
            case 3:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                if (viewPagerOnePictureActivity.getCurrentItem() != null) {
                    // Without a current item the click does nothing, so no confirmation opens on
                    // an empty viewer.
                    mg1.I(viewPagerOnePictureActivity, "delete_", new ViewerActionTask(viewPagerOnePictureActivity, 1));
                }
                break;
            case 4:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                final String currentPath3 = viewPagerOnePictureActivity.getCurrentPath();
                // The document tree task for the path runs first and the media list is reloaded
                // before filtering, so the filter sees the reloaded items.
                new DocumentTreeTask(viewPagerOnePictureActivity, currentPath3, 1).invoke();
                viewPagerOnePictureActivity.loadMedia(false);
                Iterable iterable = viewPagerOnePictureActivity.items;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    Medium mediaItem = (Medium) next;
                    // Entries whose path is in pendingItems are left out. For example, three items
                    // with one pending leave two.
                    if (!viewPagerOnePictureActivity.pendingItems.contains(mediaItem.path)) {
                        arrayList.add(next);
                    }
                }
                // An empty result posts nothing, so the pager stays as it was.
                if (!arrayList.isEmpty()) {
                    viewPagerOnePictureActivity.runOnUiThread(new MediaRefreshRunnable(viewPagerOnePictureActivity, arrayList, i2));
                }
                // With exactly one item left, page 0 is selected explicitly, since it is the only
                // page.
                if (arrayList.size() == 1) {
                    viewPagerOnePictureActivity.onPageSelected(0);
                    break;
                }
                break;
            case 5:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                LinearLayout linearLayout = (LinearLayout) viewPagerOnePictureActivity.getBinding().bottomActions.bottomViewpagerMore;
                ve1.f(linearLayout, "binding.bottomActions.bottomViewpagerMore");
                viewPagerOnePictureActivity.showPopupMenu(linearLayout);
                break;
            case 6:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                DetailsFragment detailsFragment = viewPagerOnePictureActivity.getDetailsFragment();
                // The new rotation undoes the stored one: a fragment at 90 degrees gives -90, and
                // no fragment gives 0.
                int i4 = -(detailsFragment != null ? detailsFragment.rotationDegrees : 0);
                final String currentPath4 = viewPagerOnePictureActivity.getCurrentPath();
                // When the path needs write permission, the angle is handed to requestAccess
                // inside a SelectionChangeListener instead of being applied here. Otherwise it is
                // set and the image is refreshed at once.
                if (PathUtils.needsWritePermission(viewPagerOnePictureActivity, currentPath4)) {
                    viewPagerOnePictureActivity.requestAccess(currentPath4, new SelectionChangeListener(viewPagerOnePictureActivity, i4, 5));
                } else {
                    DetailsFragment detailsFragment2 = viewPagerOnePictureActivity.getDetailsFragment();
                    if (detailsFragment2 != null) {
                        detailsFragment2.setRotation(i4);
                    }
                    viewPagerOnePictureActivity.refreshImage();
                }
                break;
            default:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                String currentPath5 = viewPagerOnePictureActivity.getCurrentPath();
                // The dialog gets the path read once at click time, as an immutable String, so a
                // later page change does not alter what it receives.
                new app.dialogs.SaveAsDialog(viewPagerOnePictureActivity, currentPath5, new PictureShareCallback(viewPagerOnePictureActivity, currentPath5, 1));
                break;
        }
    }
}
