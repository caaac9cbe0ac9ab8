/*
 * Carries a message, an optional icon resource, an optional drawable and a length flag, and on run
 * shows them through a newly built ToastBuilder on whatever thread runs it.
 */
package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.ve1;

import app.toast.ToastBuilder;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final Integer iconResId;
    public final Drawable icon;
    public final boolean isLong;

    public ToastRunnable(Context context, String message, Integer iconResId, Drawable icon, boolean isLong) {
        this.context = context;
        this.message = message;
        this.iconResId = iconResId;
        this.icon = icon;
        this.isLong = isLong;
    }

    @Override
    public final void run() {
        Context context = this.context;
        ve1.g(context, "$this_showCustomHandlerToast");
        String str = this.message;
        ve1.g(str, "$message");
        // A fresh ToastBuilder is built on every run, and both icon values are forwarded
        // unchanged.
        ToastBuilder toastBuilder = new ToastBuilder(context, 7);
        toastBuilder.show(str, this.iconResId, this.icon, this.isLong);
    }
}
