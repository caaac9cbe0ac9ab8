/*
 * Each instance is bound to one action code when it is built, and onClick switches on that code.
 * The current path or medium is read from the activity only at click time, so one listener stays
 * right as the pager moves. Most branches hand straight to the activity or to helpers; hiding and
 * rotating do their own work below.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mg1;

import java.util.ArrayList;

import app.actions.DocumentTreeTask;
import app.actions.PathUtils;
import app.best.DetailsFragment;
import app.dialogs.SaveAsDialog;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;
import photogallery.photo.gallery.professional.models.Medium;

/**
 * The show-all viewer's bottom actions, by action: 0 edit, 1 share, 2 delete, 3 hide, 4 more,
 * 5 rotate, 6 save as; any other closes the viewer (the top bar's back arrow).
 */
public final class ShowAllClickListener implements View.OnClickListener {
    public final ViewPagerShowAllActivity activity;
    public final int action;

    public ShowAllClickListener(ViewPagerShowAllActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                mg1.Z(activity, activity.getCurrentPath(), false, 6);
                return;
            case 1:
                mg1.k0(activity, activity.getCurrentPath());
                return;
            case 2:
                // Without a current medium, the delete tap does nothing.
                if (activity.getCurrentMedium() != null) {
                    mg1.I(activity, "delete_", new ViewPagerActions(activity, 1));
                }
                return;
            case 3: {
                new DocumentTreeTask(activity, activity.getCurrentPath(), 1).invoke();
                activity.startLoadingTask(false);
                // Keeps the items whose path is not among pendingItems. With three items and one
                // pending path, two remain: they are posted to the UI thread and no page is
                // forced.
                ArrayList<Medium> left = new ArrayList<>();
                for (Medium medium : activity.items) {
                    if (!activity.pendingItems.contains(medium.path)) {
                        left.add(medium);
                    }
                }
                if (!left.isEmpty()) {
                    activity.runOnUiThread(new ShowAllMediaRunnable(activity, left, 0));
                }
                // Exactly one item left makes the pager show page 0. With none left, nothing is
                // posted and no page is shown.
                if (left.size() == 1) {
                    activity.showPage(0);
                }
                return;
            }
            case 4:
                activity.showPopupMenu(activity.getBinding().bottomActions.bottomViewpagerMore);
                return;
            case 5: {
                DetailsFragment fragment = activity.getDetailsFragment();
                // The negative of the fragment's rotationDegrees, so 90 gives -90; with no
                // fragment it is 0.
                int degrees = -(fragment != null ? fragment.rotationDegrees : 0);
                String path = activity.getCurrentPath();
                // When the path needs access, the rotation waits for requestAccess and is carried
                // by SelectionChangeListener. Otherwise it is applied now and onRotated runs.
                if (PathUtils.needsAccess(activity, path)) {
                    activity.requestAccess(path, new SelectionChangeListener(activity, degrees, 7));
                } else {
                    if (fragment != null) {
                        fragment.rotateBy(degrees);
                    }
                    activity.onRotated();
                }
                return;
            }
            case 6: {
                String path = activity.getCurrentPath();
                new SaveAsDialog(activity, path, new ShowAllPathLambda(activity, path, 1));
                return;
            }
            default:
                activity.finish();
        }
    }
}
