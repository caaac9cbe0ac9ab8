/*
 * Click handler for rating-dialog buttons, where kind picks which holder slot of the
 * DialogViewHolder to use. Kinds 0 to 3 and 5 write Rate = false into that slot's preferences and
 * dismiss the dialog. Kind 4 does the same on the top-level holder, then shows a blue toast and
 * starts an ExecutorTask thread for TopActivity. Any other kind writes Rate = true synchronously,
 * dismisses the dialog and ends the process.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.TopActivity;
import app.helpers.AppUtils;

public final class RateDialogClickListener implements View.OnClickListener {

    public final PhotoToolbarDialog dialog;
    public final DialogViewHolder owner;
    /**
     * Chooses the branch; the constructor calls it viewId, but it is only compared with 0 to 5.
     */
    public final int kind;

    public RateDialogClickListener(DialogViewHolder dialogViewHolder, PhotoToolbarDialog dialogInstance, int viewId) {

        this.kind = viewId;
        this.owner = dialogViewHolder;
        this.dialog = dialogInstance;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            // Kinds map to slots as follows: 0 thirdSlot, 1 fourthSlot, 2 fifthSlot, 3 sixthSlot,
            // 4 listSlot, 5 secondSlot, default firstSlot.
            case 0:
                DialogViewHolder dialogViewHolder = owner;
                ve1.g(dialogViewHolder, "this$0");
                Dialog dialog2 = dialog;
                ve1.g(dialog2, "$dialog");
                PreferencesHolder holder = dialogViewHolder.thirdSlot;
                ve1.d(holder);
                // apply saves asynchronously, which is enough in these branches because the
                // process keeps running after dismiss.
                holder.preferences.edit().putBoolean("Rate", false).apply();
                dialog2.dismiss();
                return;
            case 1:
                DialogViewHolder dialogViewHolder2 = owner;
                ve1.g(dialogViewHolder2, "this$0");
                Dialog dialog3 = dialog;
                ve1.g(dialog3, "$dialog");
                PreferencesHolder holder2 = dialogViewHolder2.fourthSlot;
                ve1.d(holder2);
                holder2.preferences.edit().putBoolean("Rate", false).apply();
                dialog3.dismiss();
                return;
            case 2:
                DialogViewHolder dialogViewHolder3 = owner;
                ve1.g(dialogViewHolder3, "this$0");
                Dialog dialog4 = dialog;
                ve1.g(dialog4, "$dialog");
                PreferencesHolder holder3 = dialogViewHolder3.fifthSlot;
                ve1.d(holder3);
                holder3.preferences.edit().putBoolean("Rate", false).apply();
                dialog4.dismiss();
                return;
            case 3:
                DialogViewHolder dialogViewHolder4 = owner;
                ve1.g(dialogViewHolder4, "this$0");
                Dialog dialog5 = dialog;
                ve1.g(dialog5, "$dialog");
                PreferencesHolder holder4 = dialogViewHolder4.sixthSlot;
                ve1.d(holder4);
                holder4.preferences.edit().putBoolean("Rate", false).apply();
                dialog5.dismiss();
                return;
            case 4:
                DialogViewHolder dialogViewHolder5 = owner;
                Dialog dialog6 = dialog;
                ve1.g(dialogViewHolder5, "this$0");
                ve1.g(dialog6, "$dialog");
                TopPrefsHolder topHolder = dialogViewHolder5.listSlot;
                ve1.d(topHolder);
                // Same "Rate" = false flag as the other kinds, on the top-level holder.
                topHolder.preferences.edit().putBoolean("Rate", false).apply();
                TopActivity topActivity = topHolder.activity;
                String string = topActivity.getString(R.string.rating_dialog_experience);
                ve1.f(string, "getString(R.string.rating_dialog_experience)");
                Context applicationContext = topHolder.activity.getApplicationContext();
                // The toast is shown for the top activity with a null icon and the blue background
                // drawable.
                AppUtils.showToastWithIcon(topActivity, string, null, androidx.core.content.ContextCompat.getDrawable(applicationContext, R.drawable.bg_toast_blue), false);

                TopActivity topActivity2 = topHolder.activity;
                topActivity2.getClass();
                // Starting the thread is wrapped so that a failure to start still lets the dialog
                // be dismissed below.
                try {
                    new Thread(new ExecutorTask(topActivity2, 2)).start();
                } catch (Exception unused) {
                }
                dialog6.dismiss();
                return;
            case 5:
                DialogViewHolder dialogViewHolder6 = owner;
                ve1.g(dialogViewHolder6, "this$0");
                Dialog dialog7 = dialog;
                ve1.g(dialog7, "$dialog");
                PreferencesHolder holder5 = dialogViewHolder6.secondSlot;
                ve1.d(holder5);
                holder5.preferences.edit().putBoolean("Rate", false).apply();
                dialog7.dismiss();
                return;
            default:
                DialogViewHolder dialogViewHolder7 = owner;
                ve1.g(dialogViewHolder7, "this$0");
                Dialog dialog8 = dialog;
                ve1.g(dialog8, "$dialog");
                PreferencesHolder holder6 = dialogViewHolder7.firstSlot;
                ve1.d(holder6);
                // commit writes synchronously, so Rate = true is persisted before System.exit ends
                // the process; an apply might not finish in time.
                holder6.preferences.edit().putBoolean("Rate", true).commit();
                dialog8.dismiss();
                System.exit(0);
        }

    }
}
