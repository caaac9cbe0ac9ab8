// Stand-in for an outside library's data sink the shrunk build carried (GalleryDialogHelper kind 0
// holds one with a source); nothing in the app makes one.
package sinks;

/** A sink of data. */
public interface DataSink {
}
