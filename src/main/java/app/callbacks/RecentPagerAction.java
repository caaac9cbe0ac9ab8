/*
 * Function1 callback for ViewPagerRecentActivity whose behaviour is chosen by index. Kinds 0 and 2
 * take a Boolean, and kind 1 is a filter predicate over thumbnail items. Any other index takes an
 * Integer and opens SetWallpaperActivity for the current path. Every branch returns Unit except
 * kind 1, which returns a Boolean.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import app.helpers.AppUtils;

public final class RecentPagerAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int index;
    public final ViewPagerRecentActivity activity;

    public RecentPagerAction(ViewPagerRecentActivity viewPagerRecentActivity, int i) {
        super(1);
        this.index = i;
        this.activity = viewPagerRecentActivity;
    }

    @Override
    public final Object invoke(Object value) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // index is already 0 in this outer branch, so the inner switch always takes its
                // case 0: the Boolean is saved as the remember-choice setting and the current item
                // is opened.
                switch (index) {
                    case 0:
                        ViewPagerRecentActivity viewPagerRecentActivity = activity;
                        AppUtils.getConfig(viewPagerRecentActivity).setRememberChoice(booleanValue);
                        ViewPagerRecentActivity.openCurrentItem(viewPagerRecentActivity);
                        break;
                    default:
                        if (booleanValue) {
                            ViewPagerRecentActivity viewPagerRecentActivity2 = activity;
                            int i2 = ViewPagerRecentActivity.defaultIndex;
                            viewPagerRecentActivity2.initializeFromIntent();
                        } else {
                            activity.finish();
                        }
                        break;
                }
                return unit;


            case 1:
                ThumbnailItem item2 = (ThumbnailItem) value;
                ve1.g(item2, "it");
                // Keeps only Medium items whose path is not in pendingItems; any other
                // ThumbnailItem type yields false.
                return Boolean.valueOf((item2 instanceof Medium) && !activity.pendingItems.contains(((Medium) item2).path));


            case 2:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                // index is 2 here, so the inner switch always falls to default: true reinitialises
                // from the intent, and false finishes the activity.
                switch (index) {
                    case 0:
                        ViewPagerRecentActivity viewPagerRecentActivity3 = activity;
                        AppUtils.getConfig(viewPagerRecentActivity3).setRememberChoice(booleanValue2);
                        ViewPagerRecentActivity.openCurrentItem(viewPagerRecentActivity3);
                        break;
                    default:
                        if (booleanValue2) {
                            ViewPagerRecentActivity viewPagerRecentActivity4 = activity;
                            int i3 = ViewPagerRecentActivity.defaultIndex;
                            viewPagerRecentActivity4.initializeFromIntent();
                        } else {
                            activity.finish();
                        }
                        break;
                }
                return unit;
            default:
                ve1.g(value, "it");
                ViewPagerRecentActivity viewPagerRecentActivity5 = activity;
                // pendingIndex is set before the Intent is built because the WALLPAPER_FLAG extra
                // reads it back from the activity.
                viewPagerRecentActivity5.pendingIndex = (Integer) value;

                Intent intent = new Intent(viewPagerRecentActivity5, SetWallpaperActivity.class);
                // The data URI is what mg1.D returns for the activity, the current path and the
                // package string.
                intent.setData(mg1.D(viewPagerRecentActivity5, viewPagerRecentActivity5.getCurrentPath(), "photogallery.photo.gallery.professional"));
                intent.putExtra("WALLPAPER_FLAG", viewPagerRecentActivity5.pendingIndex);
                viewPagerRecentActivity5.startActivity(intent);

        }
        return unit;
    }
}
