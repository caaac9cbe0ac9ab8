/*
 * Shows and hides the clear-text end icon: it animates in with a scale and fade when the edit text
 * or the icon has focus and the text is non-empty, and fades out otherwise. setUpDelegate builds
 * the animators and must run before any call that reaches animateVisibility, which uses them
 * without a null check. The focus listener built here calls back into animateVisibility on every
 * focus change.
 */
package app.textinput;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.ads.op0;

import app.animation.AnimationUtils2;

import photogallery.photo.gallery.professional.R;

public final class ClearTextDelegate extends EndIconDelegate {
    public final com.google.android.material.datepicker.m_2 clearClickListener = new com.google.android.material.datepicker.m_2(1, (Object)this);
    /**
     * The same listener serves the icon and the edit text, so a focus change on either
     * re-evaluates visibility.
     */
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(0, (Object)this);
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final int scaleDuration;
    public final int showDuration;
    public final TimeInterpolator linearInterpolator;

    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;

    public ClearTextDelegate(final EndIconLayout layout) {
        super(layout);
        // Both durations read the same theme attribute and differ only in their fallbacks, 100 for
        // the fade and 150 for the scale.
        this.showDuration = op0.M(layout.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = op0.M(layout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = op0.N(layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils2.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = op0.N(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils2.EMPHASIZED_INTERPOLATOR);
    }

    @Override
    public final void refreshVisibility() {
        // While suffix text is set this path does nothing, and animateEndIcon acts only in that
        // case, so exactly one of the two can animate the icon at a time.
        if (endLayout.suffixText != null) {
            return;
        }
        this.animateVisibility(this.hasFocusWithText());
    }

    @Override
    public final int getEndIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void setEditText(final EditText editText) {
        this.editText = editText;
        // Attaching a new edit text sets visibility directly, without animation.
        this.hostLayout.setEndIconVisible(this.hasFocusWithText());
    }

    @Override
    public final void animateEndIcon(final boolean visible) {
        if (endLayout.suffixText == null) {
            return;
        }
        this.animateVisibility(visible);
    }

    @Override
    public final void setUpDelegate() {
        // Scale grows from 0.8 to 1 on the emphasized curve while alpha rises from 0 to 1 on the
        // linear curve, both played together; the fade-out reverses alpha from 1 to 0 and reuses
        // update-listener kind 1.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 0.8f, 1.0f });
        ofFloat.setInterpolator((TimeInterpolator)this.emphasizedInterpolator);
        ofFloat.setDuration((long)this.scaleDuration);
        ofFloat.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new IconAnimatorUpdateListener(this, 0));
        final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration((long)this.showDuration);
        ofFloat2.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new IconAnimatorUpdateListener(this, 1));
        (this.animatorSet = new AnimatorSet()).playTogether(new Animator[] { (Animator)ofFloat, (Animator)ofFloat2 });
        this.animatorSet.addListener((Animator.AnimatorListener)new IconAnimatorListener(this, 0));
        final ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(new float[] { 1.0f, 0.0f });
        (this.fadeOutAnimator = fadeOutAnimator).setInterpolator(this.linearInterpolator);
        this.fadeOutAnimator.setDuration((long)this.showDuration);
        this.fadeOutAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new IconAnimatorUpdateListener(this, 1));
        this.fadeOutAnimator.addListener((Animator.AnimatorListener)new IconAnimatorListener(this, 1));
    }

    @Override
    public final void onEditTextAttached() {
        final View editText = (View)this.editText;
        if (editText != null) {
            // Posted to the edit text's message queue, so the runnable runs on a later pass of the
            // UI thread rather than inside this call.
            editText.post((Runnable)new androidx.activity.d_2(17, (Object)this));
        }
    }

    public final void animateVisibility(final boolean show) {
        // When the icon is already in the requested state the animation is jumped to its end.
        final boolean skipAnimation = endLayout.isEndIconVisible() == show;
        // A show request while the show set is running is ignored; a hide request always cancels
        // the show set and restarts the fade-out.
        if (show && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (skipAnimation) {
                this.animatorSet.end();
            }
        }
        else if (!show) {
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            if (skipAnimation) {
                this.fadeOutAnimator.end();
            }
        }
    }

    public final boolean hasFocusWithText() {
        final EditText editText = this.editText;
        // Needs an attached edit text, focus on either the edit text or the end icon, and
        // non-empty text; empty text gives false even with focus.
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
