/*
 * On each scroll change, reads the RecyclerView's vertical offset with
 * computeVerticalScrollOffset, ignoring the scroll arguments. It hands the new and previous
 * offsets to the owning BaseActivity, then stores the new one in that activity's scrollOffset
 * field.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ve1;

import androidx.core.view.ScrollingView;

public final class ScrollOffsetListener implements View.OnScrollChangeListener {
    public final ScrollingView recyclerView;
    public final BaseActivity owner;

    public ScrollOffsetListener(ScrollingView recyclerView, BaseActivity baseActivity) {
        this.recyclerView = recyclerView;
        this.owner = baseActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BaseActivity baseActivity = this.owner;
        ve1.g(baseActivity, "this$0");
        RecyclerView recyclerView = (RecyclerView) this.recyclerView;
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        // Called before the store, so the activity still sees the previous event's offset.
        baseActivity.onScrollOffsetChanged(computeVerticalScrollOffset, baseActivity.scrollOffset);
        baseActivity.scrollOffset = computeVerticalScrollOffset;
    }
}
