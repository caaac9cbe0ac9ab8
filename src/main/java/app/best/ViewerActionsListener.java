package app.best;

/**
 * What a viewer page asks of its activity: open a path elsewhere, pass a finished video on,
 * toggle the bars, go to the next or previous page, and whether a slideshow runs.
 *
 * The viewers name each of these differently (toggleControls, toggleFullscreen, ...). Each name
 * hands on to the next one of its ring, so an activity overrides one name of each ring and every
 * other name reaches it; an activity that overrides none of a ring recurses without end.
 */
public interface ViewerActionsListener {

    // opening a path in another screen
    default void onPathChanged(String path) {
        onPathSelected(path);
    }

    default void onPathSelected(String path) {
        onPathChanged(path);
    }

    // a video came to its end: the slideshow moves on (true while it runs)
    default boolean onVideoEnded() {
        return consumeNavigation();
    }

    default boolean consumeNavigation() {
        return onVideoEnded();
    }

    // tap on a page
    default void toggleControls() {
        toggleFullscreen();
    }

    default void toggleFullscreen() {
        toggleControls();
    }

    default void showNextItem() {
        goNext();
    }

    default void goNext() {
        goToNext();
    }

    default void goToNext() {
        showNextItem();
    }

    default void showPreviousItem() {
        goPrevious();
    }

    default void goPrevious() {
        goToPrevious();
    }

    default void goToPrevious() {
        showPreviousItem();
    }

    default boolean isSlideshowRunning() {
        return isSlideshowActive();
    }

    default boolean isSlideshowActive() {
        return isSlideshowRunning();
    }
}
