package support;

/**
 * A memberless object. App hands one to {@link imageloading.LoadDispatcher} (the slot Picasso's dispatcher fills
 * with its downloader) and one to the app-open ad's show callback; the shrunk build merged the classes behind both
 * uses into this one and kept no member of it. It carries no state, and the image loader uses Picasso's own
 * downloader.
 */
public final class StateHolder {
}
