package app.imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget as the shrunk code extends it: the loaded resource arrives in onImageReady,
 * and a cleared load leaves nothing to release.
 */
public abstract class SimpleImageTarget extends CustomTarget<Object> {

    public abstract void onImageReady(Object resource, Transition transition);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onImageReady(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
