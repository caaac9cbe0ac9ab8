/*
 * Passes tab events to optional ValueCallbacks. Selection and unselection both go to the first
 * callback with the tab, and reselection goes to the second. A null callback simply drops its
 * events.
 */
package app.actions;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ValueCallback;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class TabSelectListener implements OnTabSelectedListener {

    public final ValueCallback selectedListener;
    public final ValueCallback reselectedListener;

    public TabSelectListener(ValueCallback listener, ValueCallback listener2) {
        this.selectedListener = listener;
        this.reselectedListener = listener2;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        ve1.g(tab, "tab");
        ValueCallback callback = this.selectedListener;
        if (callback != null) {
            callback.onResult(tab);
        }
    }

    @Override
    public final void onTabReselected(Tab tab) {
        ValueCallback callback = this.reselectedListener;
        if (callback != null) {
            callback.onResult(tab);
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        ve1.g(tab, "tab");
        ValueCallback callback = this.selectedListener;
        if (callback != null) {
            callback.onResult(tab);
        }
    }
}
