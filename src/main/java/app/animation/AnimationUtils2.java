package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.dispatch.MathHelper;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Holds shared interpolator instances and stateless float helpers.
 */
public abstract class AnimationUtils2 {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final FastOutSlowInInterpolator    FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator   FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator             EMPHASIZED_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Linearly interpolates between {@code startValue} and {@code endValue} by {@code fraction}.
     *
     * @param startValue The start value.
     * @param endValue The end value.
     * @param fraction The fraction from the start value to the end value.
     * @return The linear interpolated value.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return MathHelper.scaleAdd(endValue, startValue, fraction, startValue);
    }

    /**
     * Maps {@code value} from the input range (inputMin, inputMax) to the output range
     * (startValue, endValue), returning the range ends for values outside the input range.
     *
     * <p>E.g. mapRangeClamped(startValue = 5, endValue = 15, inputMin = 0, inputMax = 1, value = 0.5) ==
     * 10
     *
     * @param startValue The start value.
     * @param endValue The end value.
     * @param inputMin The min value of the input range.
     * @param inputMax The max value of the input range.
     * @param value The value to map.
     * @return The mapped value.
     */
    public static float mapRangeClamped(
            float startValue,
            float endValue,
            float inputMin,
            float inputMax,
            float value) {
        // A value at or past either end returns that end exactly. This also avoids dividing by
        // zero when inputMin equals inputMax. For example, range 0..4 with value 1 gives fraction
        // 0.25.
        if (value <= inputMin) {
            return startValue;
        } else if (value >= inputMax) {
            return endValue;
        } else {
            return lerp(startValue, endValue, (value - inputMin) / (inputMax - inputMin));
        }
    }

    /**
     * Linearly interpolates between {@code startValue} and {@code endValue} by {@code fraction}
     * and rounds the result to the nearest integer.
     *
     * @param startValue The start value.
     * @param endValue The end value.
     * @param fraction The fraction from the start value to the end value.
     * @return The interpolated integer value rounded to the nearest integer
     */
    public static int lerpRounded(float fraction, int startValue, int endValue) {
        // Only the delta is rounded, so fraction 0 returns startValue exactly. For example, 0.5
        // from 10 to 15 gives 10 + round(2.5) = 13. Note that fraction comes first here, unlike
        // lerp.
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
