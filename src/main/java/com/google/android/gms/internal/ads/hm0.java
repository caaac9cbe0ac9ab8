// appcompat's AlertDialog.Builder under its shrunk name; hands on to it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class hm0 extends AlertDialog.Builder {

    public hm0(Context context) {
        super(context);
    }

    public hm0(Context context, int themeResId) {
        super(context, themeResId);
    }
}
