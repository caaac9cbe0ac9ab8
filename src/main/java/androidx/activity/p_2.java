package androidx.activity;

import android.content.Context;

/**
 * ComponentDialog under its shrunk name: a is the back press the dispatcher falls back to when no
 * callback takes it (androidx.activity.d_2 code 2), the Dialog's own back handling, which cancels it
 * only while it is cancelable.
 */
public class p_2 extends ComponentDialog {
    private boolean cancelable = true;

    public p_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    public static void a(p_2 dialog) {
        if (dialog.cancelable) {
            dialog.cancel();
        }
    }
}
