package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener as the viewers' print listener implements it: the load failure carries the
 * exception and the target alone, and the result is reported without an answer. The request
 * builder (com.bumptech.glide.l_2.G) hands Glide's calls on to it.
 */
public interface RequestListener {
    void onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException e, Target target);
}
