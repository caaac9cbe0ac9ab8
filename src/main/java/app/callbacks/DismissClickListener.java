package app.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every action does the same thing: a null check, then dismiss. The action value does not change
 * the behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final int action;
    public DismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog function, int function1) {this.bottomSheetDialog = function;this.action = function1;}
    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0:
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
            bottomSheetDialog.dismiss();
            break;
        case 1:
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
            bottomSheetDialog.dismiss();
            break;
        case 2:
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
            bottomSheetDialog.dismiss();
            break;
        default:
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
            bottomSheetDialog.dismiss();
            break;
        }
    }
}
