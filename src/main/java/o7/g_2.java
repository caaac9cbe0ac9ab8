package o7;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under the name the shrunk callers use (RecentMenuItemListener's day range sheet). */
public class g_2 extends BottomSheetDialog {
    public g_2(Context context, int theme) {
        super(context, theme);
    }
}
