/*
 * Dispatches clicks on a ViewPagerRecentActivity by actionId, each case acting on the current path
 * or medium. The cases cover two mg1 helpers called with the path, a tagged delete, and a
 * DocumentTreeTask followed by a reload. They also cover the more-actions popup, a rotation, a
 * save-as dialog and, for any other id, closing the screen.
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
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class ViewPagerClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final ViewPagerRecentActivity activity;

    public ViewPagerClickListener2(ViewPagerRecentActivity viewPagerRecentActivity, int i) {
        this.actionId = i;
        this.activity = viewPagerRecentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        // Rotation used when no details item is shown; see case 5.
        int i2 = 0;
        ViewPagerRecentActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i4 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                mg1.Z(this$0, this$0.getCurrentPath(), false, 6);
                return;
            case 1:
                int i5 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                mg1.k0(this$0, this$0.getCurrentPath());
                return;
            case 2:
                int i6 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                // The "delete_" tag and ViewPagerRecentAction 1 are passed to mg1.I only when a
                // current medium exists; otherwise the click does nothing.
                if (this$0.getCurrentMedium() != null) {
                    mg1.I(this$0, "delete_", new ViewPagerRecentAction(this$0, 1));
                    return;
                }
                return;
            case 3:
                int i7 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                // The task is invoked directly, so the reload starts only after invoke returns.
                new DocumentTreeTask(this$0, this$0.getCurrentPath(), 1).invoke();
                this$0.loadMedia(false);
                Iterable itemArray = this$0.items;
                ArrayList favoritableList = new ArrayList<>();
                // Keeps the items whose path is not in pendingItems. For example, with items at
                // paths a, b and c and pendingItems holding b, the list becomes a and c.
                for (Object obj : itemArray) {
                    if (!this$0.pendingItems.contains(((Medium) obj).path)) {
                        favoritableList.add(obj);
                    }
                }
                // An empty result posts no refresh. A single remaining item also selects page 0,
                // so the pager lands on it.
                if (!favoritableList.isEmpty()) {
                    this$0.runOnUiThread(new MediaRefreshRunnable2(this$0, favoritableList, 0));
                }
                if (favoritableList.size() == 1) {
                    this$0.onPageSelected(0);
                }
                return;
            case 4:
                int i8 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                LinearLayout bottomViewpagerMore = (LinearLayout) this$0.getBinding().bottomActions.bottomViewpagerMore;
                ve1.f(bottomViewpagerMore, "binding.bottomActions.bottomViewpagerMore");
                this$0.showPopupMenu(bottomViewpagerMore);
                return;
            case 5:
                int i9 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                DetailsFragment currentDetailsItem = this$0.getCurrentDetailsItem();
                // Negates the shown rotation: a details item at 90 degrees yields -90, and no
                // details item yields 0.
                int i10 = -(currentDetailsItem != null ? currentDetailsItem.rotationDegrees : i2);
                String currentPath = this$0.getCurrentPath();
                // Writable paths go through requestFile with a SelectionChangeListener carrying
                // the angle. Otherwise the angle is set on the details item and the viewer is
                // updated at once.
                if (PathUtils.isWritable(this$0, currentPath)) {
                    this$0.requestFile(currentPath, new SelectionChangeListener(this$0, i10, 6));
                    return;
                } else {
                    DetailsFragment currentDetailsItem2 = this$0.getCurrentDetailsItem();
                    if (currentDetailsItem2 != null) {
                        currentDetailsItem2.setRotation(i10);
                    }
                    this$0.updateViewer();
                    return;
                }
            case 6:
                int i11 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                String path = this$0.getCurrentPath();
                RenameCallback callback = new RenameCallback(this$0, path, 1);
                new app.dialogs.SaveAsDialog(this$0, path, callback);
                return;
            default:
                int i12 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                this$0.finish();
                return;
        }
    }
}
