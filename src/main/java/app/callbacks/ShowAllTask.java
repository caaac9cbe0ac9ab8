/*
 * Single-argument callback for the show-all photo viewer, where the action code decides both how
 * the argument is read and what comes back. Actions 0 and 2 take a Boolean. Action 1 is a filter
 * predicate over thumbnail items and returns a Boolean. Any other code takes a wallpaper flag and
 * launches the wallpaper screen. All actions except 1 return Unit.INSTANCE. The outer and inner
 * switches test the same action value, so action 0 always lands in the settings branch and action
 * 2 in the reload-or-finish branch.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ValueCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class ShowAllTask extends BaseTask implements ValueCallback {
    public final int action;
    public final ViewPagerShowAllActivity activity;

    public ShowAllTask(ViewPagerShowAllActivity showAllActivity, int i) {
        super(1);
        this.action = i;
        this.activity = showAllActivity;
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        boolean z6;
        Unit unit = Unit.INSTANCE;
        int i3 = this.action;
        final ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
        switch (i3) {
            case 0:
                z6 = ((Boolean) obj).booleanValue();
                switch (i3) {
                    case 0:
                        // The show-hidden choice is persisted first, so updateList rebuilds the
                        // list under the new setting.
                        AppUtils.settings(viewPagerShowAllActivity).setShowHidden(z6);
                        ViewPagerShowAllActivity.updateList(viewPagerShowAllActivity);
                        break;
                    default:
                        if (z6) {
                            int i4 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                            viewPagerShowAllActivity.reloadItems();
                            break;
                        }
                        viewPagerShowAllActivity.finish();
                        break;
                }
                break;
            case 1:
                ThumbnailItem mediaItem2 = (ThumbnailItem) obj;
                ve1.g(mediaItem2, "it");
                // Keeps only Medium entries whose path is not listed in hiddenPaths. Any other
                // ThumbnailItem subtype yields false.
                return Boolean.valueOf((mediaItem2 instanceof Medium) && !viewPagerShowAllActivity.hiddenPaths.contains(((Medium) mediaItem2).path));
            case 2:
                z6 = ((Boolean) obj).booleanValue();
                switch (i3) {
                    case 0:
                        AppUtils.settings(viewPagerShowAllActivity).setShowHidden(z6);
                        ViewPagerShowAllActivity.updateList(viewPagerShowAllActivity);
                        break;
                    default:
                        // True reloads the items; false closes the viewer.
                        if (z6) {
                            int i42 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                            viewPagerShowAllActivity.reloadItems();
                            break;
                        }
                        viewPagerShowAllActivity.finish();
                        break;
                }
                break;
            default:
                ve1.g(obj, "it");
                // The flag is stored on the activity before the intent is built, then also sent as
                // the WALLPAPER_FLAG extra. The current file's path is converted into the intent
                // data.
                viewPagerShowAllActivity.wallpaperFlag = (Integer) obj;
                Intent intent = new Intent(viewPagerShowAllActivity, SetWallpaperActivity.class);
                String currentPath = viewPagerShowAllActivity.getCurrentPath();
                intent.setData(mg1.D(viewPagerShowAllActivity, currentPath, "photogallery.photo.gallery.professional"));
                intent.putExtra("WALLPAPER_FLAG", viewPagerShowAllActivity.wallpaperFlag);
                viewPagerShowAllActivity.startActivity(intent);
                break;
        }
        return unit;
    }
}
