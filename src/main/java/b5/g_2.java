package b5;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop transformation under the shrunk name the app's code uses. */
public final class g_2 extends CenterCrop {
}
