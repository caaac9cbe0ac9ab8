// Float arithmetic outline ((a - b) * c + d) under a renamed name.
package app.dispatch;

public final class MathHelper {
    private MathHelper() {
    }

    public static float scaleAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
