/*
 * Handles the true/false outcome of a file operation started from ViewPagerRecentActivity, and
 * actionId picks the step. At step 1, success hands the same activity, file and remaining-files
 * list to mg1.s0, along with a new instance at step 0, so the follow-up outcome comes back to this
 * class. Failure at step 1 shows a red unknown-error toast. Step 0, and any other id, removes the
 * file's path from the activity's pendingItems and closes the activity once the remaining-files
 * list is empty.
 */
package app.callbacks;

import android.app.Application;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.compat.Drawables;
import app.toast.ToastBuilder;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class DeleteFileCallback extends BaseTask implements ValueCallback {
   public final int actionId;
   public final ViewPagerRecentActivity activity;
   public final AlbumInfo file;
   /**
    * The chained step-0 instance gets this same list reference, so both instances see one list;
    * this class only checks whether it is empty.
    */
   public final ArrayList remainingFiles;

   public DeleteFileCallback(ViewPagerRecentActivity activity, AlbumInfo file, ArrayList remainingFiles, int actionId) {
      super(1);
      this.actionId = actionId;
      this.activity = activity;
      this.file = file;
      this.remainingFiles = remainingFiles;
   }

   public final void onResult(boolean success) {
      switch(this.actionId) {
      case 0: {
         ViewPagerRecentActivity activity = this.activity;
         activity.pendingItems.remove(this.file.path);
         // While files remain, only the pending entry is removed. Once the list is empty, for
         // example after the last delete, the album item is refreshed and then the activity
         // finishes.
         if (this.remainingFiles.isEmpty()) {
            activity.refreshAlbumItem();
            activity.finish();
         }
         break;
      }
      case 1:
         if (success) {
            ViewPagerRecentActivity activity = this.activity;
            AlbumInfo file = this.file;
            ArrayList remainingFiles = this.remainingFiles;
            mg1.s0(activity, file, false, false, new DeleteFileCallback(activity, file, remainingFiles, 0));
         } else {
            Application application = this.activity.getApplication();
            ve1.f(application, "application");
            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
            String message = this.activity.getString(R.string.unknown_error_occurred);
            ve1.f(message, "getString(R.string.unknown_error_occurred)");
            Integer icon = R.drawable.ic_toast_fail;
            Application backgroundContext = this.activity.getApplication();
            toastBuilder.show(message, icon, Drawables.getDrawable(backgroundContext, R.drawable.bg_toast_red), false);
         }
         break;
      default: {
         ViewPagerRecentActivity activity = this.activity;
         activity.pendingItems.remove(this.file.path);
         if (this.remainingFiles.isEmpty()) {
            activity.refreshAlbumItem();
            activity.finish();
         }
      }
      }

   }

   @Override
   public final Object onResult(Object value) {
      // Unboxing makes a null or non-Boolean value throw before any step runs.
      this.onResult(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
