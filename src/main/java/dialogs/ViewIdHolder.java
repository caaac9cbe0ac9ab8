package dialogs;

/**
 * The id of a radio dialog's checked button, kept while the dialog is built so GalleryTask 8-10
 * can scroll the list to that button once laid out.
 */
public final class ViewIdHolder {
    public int id;
}
