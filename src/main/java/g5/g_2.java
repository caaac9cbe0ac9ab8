package g5;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the shrunk name the app's code uses: k is override(width, height),
 * f centerCrop().
 */
public final class g_2 extends RequestOptions {

    public RequestOptions k(int width, int height) {
        return override(width, height);
    }

    public RequestOptions f() {
        return centerCrop();
    }
}
