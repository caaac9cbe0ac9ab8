package app.gallery;

import app.dialogs.PagerState;

/**
 * A page of the security dialog (PagerState): the PIN, pattern or fingerprint tab.
 */
public interface MediaDeleteHelper {
    /** Readies the page: requiredHash is the stored hash to check against, or "" to set a new one. */
    void initTab(String requiredHash, PagerState dialog);

    /** Told when the page comes into view or leaves it. */
    void visibilityChanged(boolean isVisible);
}
