package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.concurrent.Executor;

import app.imagerequest.LoadListener;
import app.request.BaseOptions;

/**
 * Glide's RequestBuilder under the shrunk name the app's code uses: a copy of the builder the
 * request manager hands out, whose shrunk members hand on to the real ones (H/I load, A apply,
 * G listener, J submit, K transition, E and F into; transform(strategy, transformation) as the
 * vault grid writes it).
 */
public final class l_2<T> extends RequestBuilder<T> implements BaseOptions {

    l_2(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    public l_2<T> H(Object model) {
        return (l_2<T>) load(model);
    }

    public l_2<T> I(String path) {
        return (l_2<T>) load(path);
    }

    public l_2<T> I(File file) {
        return (l_2<T>) load(file);
    }

    public l_2<T> A(BaseRequestOptions<?> options) {
        return (l_2<T>) apply(options);
    }

    /** listener(...) with the shrunk listener of the editor: its calls carry the target alone. */
    public l_2<T> G(final LoadListener listener) {
        return (l_2<T>) listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                return listener.onLoadFailed(e, target);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                listener.onLoaded(resource, model, target, dataSource, isFirstResource);
                return false;
            }
        });
    }

    public FutureTarget<T> J(int width, int height) {
        return submit(width, height);
    }

    public l_2<T> K(TransitionOptions<?, ? super T> transitionOptions) {
        return (l_2<T>) transition(transitionOptions);
    }

    public ViewTarget<ImageView, T> E(ImageView view) {
        return into(view);
    }

    /**
     * into(target) as the shrunk code spells it out: the target, a listener for it alone, the
     * options (this request) and the executor the result is delivered on.
     */
    public <Y extends Target<T>> Y F(Y target, RequestListener<T> targetListener, BaseRequestOptions<?> options, Executor callbackExecutor) {
        return into(target, targetListener, callbackExecutor);
    }

    /** downsample(strategy) then transform(transformation): centerCrop() spelt out. */
    @Override
    public l_2<T> transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (l_2<T>) downsample(strategy).transform(transformation);
    }
}
