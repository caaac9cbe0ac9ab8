package widget;

/**
 * Drawable state constants of the tint code.
 */
public final class DrawableHelper {
    /** The empty state set. */
    public static final int[] STATE_SET = new int[0];

    private DrawableHelper() {
    }
}
