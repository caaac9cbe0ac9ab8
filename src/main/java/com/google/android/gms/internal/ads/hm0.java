// appcompat's AlertDialog.Builder under its shrunk name; hands on to it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class hm0 extends AlertDialog.Builder {

    public hm0(Context context) {
        super(context);
    }

    public hm0(Context context, int themeResId) {
        super(context, themeResId);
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
