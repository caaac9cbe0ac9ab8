/*
 * Acts on one path from ViewPagerRecentActivity, chosen by actionId. Id 0 passes the path to mg1.x
 * as a one-element list. Any other id asks mg1.D for a Uri and, when one comes back, opens it in
 * another app with a VIEW intent. The intent carries the mime type, read permission, the real
 * path, and flags for whether earlier and later pager items exist. The result returns to the
 * activity under its requestCode. If no app can handle the intent, mg1.u0 is tried before a
 * no-app-found toast, and any other exception goes to AppUtils.handleError.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.compat.Drawables;
import app.toast.ToastBuilder;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class OpenFileAction extends BaseTask implements ThunkCallback {
   public final int actionId;
   public final ViewPagerRecentActivity activity;
   public final String path;

   public OpenFileAction(ViewPagerRecentActivity activity, String path, int actionId) {
      super(0);
      this.actionId = actionId;
      this.activity = activity;
      this.path = path;
   }

   public final void execute() {
      switch(this.actionId) {
      case 0:
         mg1.x(this.activity, mp0.b(new String[]{this.path}));
         break;
      default:
         Uri uri = mg1.D(this.activity, this.path, "photogallery.photo.gallery.professional");
         // A null Uri ends the action with no intent and no toast.
         if (uri != null) {
            // The mime type comes from both the Uri and the raw path and is set together with the
            // data, because setData alone would clear the type.
            String mimeType = AppUtils.getMimeType(this.activity, uri, this.path);
            Intent intent = new Intent();
            String path = this.path;
            ViewPagerRecentActivity activity = this.activity;
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(uri, mimeType);
            // The receiving app can read the URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("is_from_gallery", true);
            intent.putExtra("real_file_path_2", path);
            int defaultIndex = ViewPagerRecentActivity.defaultIndex;
            boolean showItem;
            // show_prev_item is false only on the first page: current item 0 gives false, and item
            // 3 gives true.
            if (activity.getBinding().viewPager.getCurrentItem() != 0) {
               showItem = true;
            } else {
               showItem = false;
            }

            intent.putExtra("show_prev_item", showItem);
            // show_next_item is false only when the current item equals mp0.k(activity.items), and
            // true for every other position.
            if (activity.getBinding().viewPager.getCurrentItem() != mp0.k(activity.items)) {
               showItem = true;
            } else {
               showItem = false;
            }

            intent.putExtra("show_next_item", showItem);

            try {
               activity.startActivityForResult(intent, activity.requestCode);
            } catch (ActivityNotFoundException e) {
               // The toast appears only when mg1.u0 returns false.
               if (!mg1.u0(activity, intent, mimeType, uri)) {
                  Application application = activity.getApplication();
                  ve1.f(application, "application");
                  ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                  String message = activity.getString(R.string.no_app_found);
                  ve1.f(message, "getString(R.string.no_app_found)");
                  Integer icon = R.drawable.ic_toast_fail;
                  Application backgroundContext = activity.getApplication();
                  toastBuilder.show(message, icon, Drawables.getDrawable(backgroundContext, R.drawable.bg_toast_red), false);
               }
            } catch (Exception e) {
               AppUtils.handleError(activity, e);
            }
         }
      }

   }

   /**
    * Both ids go to execute, which does the dispatch on actionId itself; the result is Unit.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.actionId) {
      case 0:
         this.execute();
         break;
      default:
         this.execute();
      }

      return unit;
   }
}
