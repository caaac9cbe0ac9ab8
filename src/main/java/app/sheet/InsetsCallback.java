// Material's BottomSheetDialog edge-to-edge callback (private in Material) under a renamed name: while the sheet reaches under the status bar, its top padding keeps its content below it. The real callback's status-bar colour switching is left out.
package app.sheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final WindowInsetsCompat insets;
    public Window window;

    public InsetsCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void attach(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View bottomSheet) {
        int statusBarHeight = insets.getSystemWindowInsetTop();
        if (bottomSheet.getTop() < statusBarHeight) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), statusBarHeight - bottomSheet.getTop(),
                    bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }
}
