// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The SDK's animator listener for its overlays (kind 3: the interstitial close button's fade-in); the ad is never shown, so it has nothing to do. */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
