// The clear-text end icon's show and hide animations (Material's ClearTextEndIconDelegate): kind 0 shows the icon when showing starts, kind 1 hides it when hiding ends.
package app.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IconAnimatorListener extends AnimatorListenerAdapter {
    public final EndIconDelegate delegate;
    public final int kind;

    public IconAnimatorListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.hostLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            delegate.hostLayout.setEndIconVisible(false);
        }
    }
}
