package mapping;

import com.squareup.picasso.Picasso;

/**
 * Rewrites an image request before it is carried out: Picasso's {@link Picasso.RequestTransformer} under the
 * shrunk build's name.
 */
public interface RequestMapper extends Picasso.RequestTransformer {
}
