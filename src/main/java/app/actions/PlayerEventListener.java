/*
 * Forwards a pager's page selections to a ValueCallback as the selected position. Scroll and
 * scroll-state events are ignored.
 */
package app.actions;

import app.callbacks2.ValueCallback;
import app.pager.ViewPagerListener;
import listeners.ViewIntListener;

public final class PlayerEventListener implements ViewPagerListener {
    public final ValueCallback listener;

    public PlayerEventListener(ViewIntListener onPageSelected) {
        listener = onPageSelected;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is autoboxed to an Integer for onResult.
        listener.onResult(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

}
