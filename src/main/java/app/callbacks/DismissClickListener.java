/*
 * Closes the bottom-sheet dialog it was given when clicked. The action number picks a switch case,
 * but every case, including unknown values, does the same thing.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final int action;
    /**
     * The dialog is stored without a check. A null one is caught only on click, when
     * checkNotNullParameter throws NullPointerException before dismiss.
     */
    public DismissClickListener(BottomSheetDialog function, int function1) {this.bottomSheetDialog = function;this.action = function1;}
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
