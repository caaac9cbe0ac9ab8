// The clear-text end icon's animator updates (Material's ClearTextEndIconDelegate): kind 0 scales the icon, kind 1 sets its alpha.
package app.textinput;

import android.animation.ValueAnimator;

public final class IconAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconDelegate delegate;
    public final int kind;

    public IconAnimatorUpdateListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            delegate.endIconView.setScaleX(value);
            delegate.endIconView.setScaleY(value);
        } else {
            delegate.endIconView.setAlpha(value);
        }
    }
}
