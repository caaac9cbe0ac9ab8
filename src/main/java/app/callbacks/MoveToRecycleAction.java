/*
 * Moves the file shown in one of four viewer activities to the recycle bin, with actionId choosing
 * the activity type: 0 is ViewPagerActivity, 1 is ViewPagerOnePictureActivity, 2 is
 * ViewPagerRecentActivity and any other id is ViewPagerShowAllActivity. invoke forwards every id
 * to execute, which casts activity to that type, so an id that does not match the activity passed
 * in throws ClassCastException. Each branch reads the current path. Unless force is set, a path
 * that starts with the recycle bin name is refused with a red toast. Otherwise the path is wrapped
 * as a single AlbumInfo and handed to mg1.r0, together with a FileActionLambda whose id is the
 * branch id plus one.
 */
package app.callbacks;

import android.app.Application;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.compat.Drawables;
import text.TextUtils2;
import app.toast.ToastBuilder;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class MoveToRecycleAction extends BaseTask implements ThunkCallback {
   public final int actionId;
   public final BaseMediaActivity activity;
   /**
    * When true, this skips the recycle-bin prefix check, and it is passed on to both mg1.r0 and
    * FileActionLambda.
    */
   public final boolean force;

   public MoveToRecycleAction(BaseMediaActivity activity, boolean force, int actionId) {
      super(0);
      this.actionId = actionId;
      this.activity = activity;
      this.force = force;
   }

   /**
    * The four branches differ only in the cast and in the FileActionLambda id (1 to 4). A change
    * to the check or to how the file is wrapped has to be made in all four.
    */
   public final void execute() {
      switch(this.actionId) {
      case 0: {
         ViewPagerActivity activity = (ViewPagerActivity)this.activity;
         boolean force = this.force;
         int defaultFlags = ViewPagerActivity.DEFAULT_FLAGS;
         String path = activity.getCurrentPath();
         // Because force short-circuits this test, a forced move goes ahead even for a path
         // already inside the recycle bin. With force false and such a path, only the toast
         // appears and mg1.r0 is not called.
         if (!force && TextUtils2.startsWith(path, PathUtils.getRecycleBinName(activity), false)) {
            Application application = activity.getApplication();
            ve1.f(application, "application");
            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
            String message = activity.getString(R.string.moving_recycle_bin_items_disabled);
            ve1.f(message, "getString(R.string.movin…cycle_bin_items_disabled)");
            Application backgroundContext = activity.getApplication();
            // This toast passes no icon and true as the last argument, while the failure toasts in
            // the other callbacks pass an icon and false.
            toastBuilder.show(message, null, Drawables.getDrawable(backgroundContext, R.drawable.bg_toast_red), true);
         } else {
            AlbumInfo[] files = new AlbumInfo[1];
            String name = com.bumptech.glide.c_2.y(path);
            // Only the path and the name from c_2.y come from the file; the remaining constructor
            // arguments are fixed constants.
            files[0] = new AlbumInfo(path, name, false, 0, 0L, 0L, 124);
            // The same one-element list instance goes to both mg1.r0 and the FileActionLambda.
            ArrayList fileList = mp0.b(files);
            mg1.r0(activity, fileList, force, new FileActionLambda(path, activity, force, fileList, 1));
         }
         break;
      }
      case 1: {
         // Same steps as the branch above, for ViewPagerOnePictureActivity, with lambda id 2.
         ViewPagerOnePictureActivity activity = (ViewPagerOnePictureActivity)this.activity;
         boolean force = this.force;
         int defaultFlags = ViewPagerOnePictureActivity.DEFAULT_FLAG;
         String path = activity.getCurrentPath();
         if (!force && TextUtils2.startsWith(path, PathUtils.getRecycleBinName(activity), false)) {
            Application application = activity.getApplication();
            ve1.f(application, "application");
            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
            String message = activity.getString(R.string.moving_recycle_bin_items_disabled);
            ve1.f(message, "getString(R.string.movin…cycle_bin_items_disabled)");
            Application backgroundContext = activity.getApplication();
            toastBuilder.show(message, null, Drawables.getDrawable(backgroundContext, R.drawable.bg_toast_red), true);
         } else {
            AlbumInfo[] files = new AlbumInfo[1];
            String name = com.bumptech.glide.c_2.y(path);
            files[0] = new AlbumInfo(path, name, false, 0, 0L, 0L, 124);
            ArrayList fileList = mp0.b(files);
            mg1.r0(activity, fileList, force, new FileActionLambda(path, activity, force, fileList, 2));
         }
         break;
      }
      case 2: {
         // Same steps again, for ViewPagerRecentActivity, with lambda id 3.
         ViewPagerRecentActivity activity = (ViewPagerRecentActivity)this.activity;
         boolean force = this.force;
         int defaultIndex = ViewPagerRecentActivity.defaultIndex;
         String path = activity.getCurrentPath();
         if (!force && TextUtils2.startsWith(path, PathUtils.getRecycleBinName(activity), false)) {
            Application application = activity.getApplication();
            ve1.f(application, "application");
            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
            String message = activity.getString(R.string.moving_recycle_bin_items_disabled);
            ve1.f(message, "getString(R.string.movin…cycle_bin_items_disabled)");
            Application backgroundContext = activity.getApplication();
            toastBuilder.show(message, null, Drawables.getDrawable(backgroundContext, R.drawable.bg_toast_red), true);
         } else {
            AlbumInfo[] files = new AlbumInfo[1];
            String name = com.bumptech.glide.c_2.y(path);
            files[0] = new AlbumInfo(path, name, false, 0, 0L, 0L, 124);
            ArrayList fileList = mp0.b(files);
            mg1.r0(activity, fileList, force, new FileActionLambda(path, activity, force, fileList, 3));
         }
         break;
      }
      default: {
         // Any id other than 0, 1 or 2 lands here and needs a ViewPagerShowAllActivity; the lambda
         // id is 4.
         ViewPagerShowAllActivity activity = (ViewPagerShowAllActivity)this.activity;
         boolean force = this.force;
         int defaultFlags = ViewPagerShowAllActivity.DEFAULT_FLAGS;
         String path = activity.getCurrentPath();
         if (!force && TextUtils2.startsWith(path, PathUtils.getRecycleBinName(activity), false)) {
            Application application = activity.getApplication();
            ve1.f(application, "application");
            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
            String message = activity.getString(R.string.moving_recycle_bin_items_disabled);
            ve1.f(message, "getString(R.string.movin…cycle_bin_items_disabled)");
            Application backgroundContext = activity.getApplication();
            toastBuilder.show(message, null, Drawables.getDrawable(backgroundContext, R.drawable.bg_toast_red), true);
         } else {
            AlbumInfo[] files = new AlbumInfo[1];
            String name = com.bumptech.glide.c_2.y(path);
            files[0] = new AlbumInfo(path, name, false, 0, 0L, 0L, 124);
            ArrayList fileList = mp0.b(files);
            mg1.r0(activity, fileList, force, new FileActionLambda(path, activity, force, fileList, 4));
         }
      }
      }

   }

   /**
    * Every id goes to execute, which does the dispatch on actionId itself; the result is Unit.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.actionId) {
      case 0:
         this.execute();
         break;
      case 1:
         this.execute();
         break;
      case 2:
         this.execute();
         break;
      default:
         this.execute();
      }

      return unit;
   }
}
