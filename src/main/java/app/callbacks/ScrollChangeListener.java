/*
 * Forwards each scroll of the attached view to the owning activity's onScrolled, passing only the
 * new and previous vertical offsets. Horizontal movement is dropped.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.ve1;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final BaseActivity owner;

    public ScrollChangeListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BaseActivity owner = this.owner;
        ve1.g(owner, "this$0");
        owner.onScrolled(scrollY, oldScrollY);
    }
}
