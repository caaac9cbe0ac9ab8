/*
 * Receives a value from EditActivity2 and acts on it according to actionId. Id 0 treats the value
 * as a brush size: it stores it under the last_editor_brush_size preference through PrefsWriter
 * and then applies it to the activity. Any other id treats the value as a path. A non-null path
 * goes to mg1.l0 with the app's package name, and null shows a red unknown-error toast.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ValueCallback;
import app.dispatch.PrefsWriter;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.compat.Drawables;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;

public final class EditActivityCallback extends BaseTask implements ValueCallback {
   public final int actionId;
   public final EditActivity2 activity;

   public EditActivityCallback(EditActivity2 activity, int actionId) {
      super(1);
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object onResult(Object value) {
      int actionId = this.actionId;
      if (actionId != 0) {
         // The cast lets null through to the error toast below; a value of any other type throws
         // ClassCastException.
         String path = (String)value;
         if (path != null) {
            mg1.l0(this.activity, path, "photogallery.photo.gallery.professional");
         } else {
            Context context = this.activity;
            String message = context.getString(R.string.unknown_error_occurred);
            ve1.f(message, "getString(R.string.unknown_error_occurred)");
            EditActivity2 activity = this.activity;
            AppUtils.showToast(context, message, Drawables.getDrawable(activity, R.drawable.bg_toast_red));
         }

         return Unit.INSTANCE;
      } else {
         // Any boxed number is accepted and truncated, so 12.7 becomes 12. A null value throws
         // when intValue is called.
         int brushSize = ((Number)value).intValue();
         EditActivity2 activity = this.activity;
         PrefsWriter.putInt(AppUtils.settings(activity).preferences, "last_editor_brush_size", brushSize);
         int defaultIndex = EditActivity2.defaultIndex;
         activity.applyBrushSize(brushSize);
         return Unit.INSTANCE;
      }
   }
}
