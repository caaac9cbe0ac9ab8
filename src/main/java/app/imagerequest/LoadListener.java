package app.imagerequest;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener as the editor's shrunk code implements it: the load failure carries the
 * exception and the target alone, and the result is reported without an answer. The request
 * builder (com.bumptech.glide.l_2.G) hands Glide's calls on to it.
 */
public interface LoadListener {
    void onLoaded(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException e, Target target);
}
