// Stand-in for an outside library's data source the shrunk build carried (GalleryDialogHelper kind 0
// holds one with a sink); nothing in the app makes one.
package sources;

/** A source of data. */
public interface DataSource {
}
