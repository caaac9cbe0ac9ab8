/*
 * A Dialog created with the given theme that only declares public fields for a confirm button,
 * five image buttons and a title view. Nothing in this class assigns those fields.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class PhotoToolbarDialog extends Dialog {
   public Button confirmButton;
   public ImageButton closeButton;
   public ImageButton shareButton;
   public ImageButton deleteButton;
   public ImageButton editButton;
   public ImageButton moreButton;
   public TextView titleView;

   public PhotoToolbarDialog(Context context, int themeResId) {
      super(context, themeResId);
   }
}
