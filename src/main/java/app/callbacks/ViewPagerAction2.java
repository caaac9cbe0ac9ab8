/*
 * Function1 callback for ViewPagerActivity, built like RecentPagerAction. Kinds 0 and 2 take a
 * Boolean, kind 1 filters thumbnail items, and any other index opens SetWallpaperActivity for the
 * current path. Unlike RecentPagerAction, a false value in kind 2 leaves the activity open.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import app.helpers.AppUtils;

public final class ViewPagerAction2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int index;
    public final ViewPagerActivity activity;

    public ViewPagerAction2(ViewPagerActivity viewPagerActivity, int i2) {

        super(1);
        this.index = i2;
        this.activity = viewPagerActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The outer branch fixes index at 0, so only the inner case 0 runs: the Boolean
                // becomes the remember-choice setting and the current item opens.
                switch (index) {
                    case 0:
                        ViewPagerActivity viewPagerActivity = activity;
                        AppUtils.getConfig(viewPagerActivity).setRememberChoice(booleanValue);
                        ViewPagerActivity.openCurrentItem(viewPagerActivity);
                        break;
                    default:
                        if (booleanValue) {
                            ViewPagerActivity viewPagerActivity2 = activity;
                            int i2 = ViewPagerActivity.DEFAULT_FLAGS;
                            viewPagerActivity2.initializeFromIntent();
                        }
                        break;
                }
                return unit;


            case 1:
                ThumbnailItem item2 = (ThumbnailItem) obj;
                ve1.g(item2, "it");
                // True only for a Medium whose path is absent from pendingItems; other item types
                // give false.
                return Boolean.valueOf((item2 instanceof Medium) && !activity.pendingItems.contains(((Medium) item2).path));


            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // With index 2 the inner default always runs. Only true acts, by calling
                // initializeFromIntent; false does nothing.
                switch (index) {
                    case 0:
                        ViewPagerActivity viewPagerActivity3 = activity;
                        AppUtils.getConfig(viewPagerActivity3).setRememberChoice(booleanValue2);
                        ViewPagerActivity.openCurrentItem(viewPagerActivity3);
                        break;
                    default:
                        if (booleanValue2) {
                            ViewPagerActivity viewPagerActivity4 = activity;
                            int i3 = ViewPagerActivity.DEFAULT_FLAGS;
                            viewPagerActivity4.initializeFromIntent();
                        }
                        break;
                }
                return unit;
            default:
                ve1.g(obj, "it");
                ViewPagerActivity viewPagerActivity5 = activity;
                // The Integer is stored first so the WALLPAPER_FLAG extra can read it from
                // pendingIndex.
                viewPagerActivity5.pendingIndex = (Integer) obj;
                Intent intent = new Intent(viewPagerActivity5, SetWallpaperActivity.class);
                // The Intent data is what mg1.D returns for the activity, the current path and the
                // package string.
                intent.setData(mg1.D(viewPagerActivity5, viewPagerActivity5.getCurrentPath(), "photogallery.photo.gallery.professional"));
                intent.putExtra("WALLPAPER_FLAG", viewPagerActivity5.pendingIndex);
                viewPagerActivity5.startActivity(intent);

        }
        return unit;
    }
}
