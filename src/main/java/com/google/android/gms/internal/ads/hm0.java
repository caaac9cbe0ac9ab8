// appcompat's AlertDialog.Builder under its shrunk name; hands on to it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class hm0 extends AlertDialog.Builder {
    /** The builder's dialog settings that callers write directly (TopMenuHandler: cancelable). */
    public final base.DialogParams c = new base.DialogParams();

    public hm0(Context context) {
        super(context);
    }

    public hm0(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog.Builder setCancelable(boolean cancelable) {
        c.cancelable = cancelable;
        return super.setCancelable(cancelable);
    }

    @Override
    public AlertDialog create() {
        super.setCancelable(c.cancelable);
        return super.create();
    }

    /** create() */
    public AlertDialog a() {
        return create();
    }

    /** setNegativeButton(textId, listener) */
    public hm0 d(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setPositiveButton(textId, listener) */
    public hm0 g(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setView(view) */
    public hm0 j(View view) {
        setView(view);
        return this;
    }
}
