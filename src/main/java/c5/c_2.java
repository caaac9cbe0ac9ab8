package c5;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide's DrawableTransitionOptions under the shrunk name the app's code uses: b() is withCrossFade(). */
public final class c_2 {
    private c_2() {
    }

    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
