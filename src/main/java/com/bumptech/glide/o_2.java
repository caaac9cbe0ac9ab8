package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Glide's RequestManager under the shrunk name the app's code uses: e() is asBitmap(), n(model)
 * load(model); both hand on to the real manager and return its request as an {@link l_2}.
 */
public final class o_2 {
    public final RequestManager manager;

    public o_2(RequestManager manager) {
        this.manager = manager;
    }

    public l_2<Bitmap> e() {
        return new l_2<>(Bitmap.class, manager.asBitmap());
    }

    public l_2<Drawable> n(String model) {
        return new l_2<>(Drawable.class, manager.load(model));
    }
}
