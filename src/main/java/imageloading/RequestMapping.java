package imageloading;

import mapping.RequestMapper;

/** Ready-made {@link RequestMapper}s. */
public final class RequestMapping {
    /** Leaves every request as it is (Picasso's RequestTransformer.IDENTITY). */
    public static final RequestMapper identity = request -> request;

    private RequestMapping() {
    }
}
